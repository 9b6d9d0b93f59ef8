/*
 * Plays one sound at a time through a single MediaPlayer: a file path (type 0), a looping fence
 * tone (2) or a looping video-call tone (5). Every play call rebuilds the player and prepares it
 * asynchronously. The player starts only if type still matches when preparation ends, so a later
 * request or stop cancels an earlier one. Listeners get start, end and status updates, plus
 * position updates polled every 100 ms while playing.
 */
package com.obsatra.xin.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;

import com.blankj.utilcode.util.ObjectUtils;
import com.obsatra.xin.R;
import com.obsatra.xin.utils.XinHandlerUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.common.biz.manager.AudioChannelManager;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayManager {
    private final Object playLock = new Object();
    /**
     * Type of the current request: -1 none, 0 file, 2 fence tone, 5 video tone; it is matched by
     * prepare callbacks and by the type-specific stop calls.
     */
    private int type = -1;
    /**
     * Path of the file being played, empty for tones; it is passed to listeners and compared by
     * stopSound.
     */
    private String voicePath = "";
    private MediaPlayer mediaPlayer;
    private MediaPlayStatus status = MediaPlayStatus.IDLE;
    private final List<MediaPlayListener> playListenerList = new ArrayList<>();
    private Handler seekHan;

    private MediaPlayManager() {
        //default
    }

    private volatile static MediaPlayManager instance;

    public static MediaPlayManager getInstance() {
        if (instance == null) {
            synchronized (MediaPlayManager.class) {
                if (instance == null) {
                    instance = new MediaPlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stops and releases any old player, ignoring state errors, then creates a fresh one on the
     * local volume stream. Replacing a player this way gives no onPlayEnd for the old sound. The
     * error listener returns true, so MediaPlayer skips the completion callback after an error,
     * and each path ends in onPlayComplete exactly once.
     */
    private void initMedia() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception e) {
                //ignore
            }
            try {
                mediaPlayer.release();
            } catch (Exception e) {
                //ignore
            }
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioChannelManager.getLocalVolumeType());
        status = MediaPlayStatus.IDLE;
        postMediaStatus();
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            status = MediaPlayStatus.PLAYBACK_COMPLETED;
            postMediaStatus();
            stopSeekTimer();
            onPlayComplete();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            status = MediaPlayStatus.ERROR;
            postMediaStatus();
            stopSeekTimer();
            onPlayComplete();
            return true;
        });
    }

    public void addPlayListener(MediaPlayListener playListener) {
        if (playListener != null && !playListenerList.contains(playListener)) {
            playListenerList.add(playListener);
        }
    }

    public void removePlayListener(MediaPlayListener playListener) {
        if (playListener != null) {
            playListenerList.remove(playListener);
        }
    }

    /**
     * Notifies listeners of the ended type and path, then clears both, so a later stop call for
     * that type finds nothing to stop.
     */
    private void onPlayComplete() {
        synchronized (playLock) {
            for (MediaPlayListener playListener : playListenerList) {
                if (playListener != null) {
                    playListener.onPlayEnd(type, voicePath);
                }
            }
            type = -1;
            voicePath = "";
        }
    }

    private void postMediaStatus() {
        postMediaStatus(0);
    }

    /**
     * Apart from the status, each listener also gets the current position; an exception from
     * getCurrentPosition, such as on a released or null player, is swallowed.
     */
    private void postMediaStatus(long time) {
        for (MediaPlayListener playListener : playListenerList) {
            if (playListener != null) {
                playListener.onStatusChange(status, time);
                try {
                    playListener.onSeekChange(mediaPlayer.getCurrentPosition());
                } catch (Exception e) {
                    //ignore
                }
            }
        }
    }

    private void onStartPlay() {
        onStartPlay("");
    }

    private void onStartPlay(String voicePath) {
        this.voicePath = voicePath;
        for (MediaPlayListener playListener : playListenerList) {
            if (playListener != null) {
                playListener.onPlayStart(type, voicePath);
            }
        }
    }

    /**
     * Re-arms itself every 100 ms while the player is STARTED, sending the position each time;
     * once status changes, the chain ends. Clearing pending callbacks first keeps a single chain
     * running.
     */
    private void startSeekTimer() {
        if (seekHan == null) {
            seekHan = XinHandlerUtils
                    .getInstance()
                    .getHan("MEDIA_SEEK");
        }
        seekHan.removeCallbacksAndMessages(null);
        seekHan.postDelayed(() -> {
            if (mediaPlayer != null && status == MediaPlayStatus.STARTED) {
                try {
                    for (MediaPlayListener playListener : playListenerList) {
                        if (playListener != null) {
                            playListener.onSeekChange(mediaPlayer.getCurrentPosition());
                        }
                    }
                } catch (Exception e) {
                    //ignore
                }
                startSeekTimer();
            }
        }, 100);
    }

    private void stopSeekTimer() {
        if (seekHan != null) {
            seekHan.removeCallbacksAndMessages(null);
        }
    }

    private Context getContext() {
        return BaseApplication.context().getApplicationContext();
    }

    /**
     * Start is guarded by type. For example, stopFence during preparation sets type to -1, and
     * stop leaves the player alone because it is not yet playing. onReadyStart(2) then sees -1 and
     * does not start the tone.
     */
    private void onReadyStart(int readyType) {
        synchronized (playLock) {
            if (type == readyType) {
                mediaPlayer.start();
                status = MediaPlayStatus.STARTED;
                mediaPlayer.setVolume(1f, 1f);
                postMediaStatus();
                startSeekTimer();
            }
        }
    }

    /**
     * Any setup failure, such as an unreadable path, ends in onPlayComplete, so listeners still
     * receive onPlayEnd.
     */
    public void playSound(String voicePath) {
        try {
            type = 0;
            initMedia();
            mediaPlayer.setDataSource(voicePath);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                onReadyStart(0);
            });
            onStartPlay(voicePath);
        } catch (Exception e) {
            onPlayComplete();
        }
    }

    /**
     * Unlike the other play methods, this one calls no onStartPlay, so listeners get no
     * onPlayStart and voicePath keeps its previous value.
     */
    public void playVideoTone() {
        try {
            type = 5;
            initMedia();
            mediaPlayer.setDataSource(getContext(), Uri.parse(getToneUriStr(R.raw.video_call)));
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                onReadyStart(5);
            });
        } catch (Exception e) {
            onPlayComplete();
        }
    }

    public void stopVideoTone() {
        if (type == 5) {
            stop();
        }
    }

    /**
     * Acts only when a file with this same path is playing, so the call cannot cut off a tone or a
     * different file.
     */
    public void stopSound(String voicePath) {
        if (type == 0 && ObjectUtils.equals(this.voicePath, voicePath)) {
            stop();
        }
    }


    public void playFence() {
        try {
            type = 2;
            initMedia();
            mediaPlayer.setDataSource(getContext(), Uri.parse(getToneUriStr(R.raw.fence_receiced)));
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                onReadyStart(2);
            });
            onStartPlay();
        } catch (Exception e) {
            onPlayComplete();
        }
    }

    public void stopFence() {
        if (type == 2) {
            stop();
        }
    }

    /**
     * Builds an android.resource URI from the package name and the numeric raw id.
     */
    private String getToneUriStr(int id) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + getContext().getPackageName() + "/" + id;
    }

    /**
     * Resets type first so pending prepare callbacks are ignored. The player is released only if
     * it is actually playing; otherwise it stays until the next initMedia. Listeners see STOPPED
     * then END, but no onPlayEnd.
     */
    private void stop() {
        type = -1;
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                status = MediaPlayStatus.STOPPED;
                postMediaStatus();
                mediaPlayer.release();
                status = MediaPlayStatus.END;
                postMediaStatus();
                mediaPlayer = null;
                stopSeekTimer();
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Named after MediaPlayer's states; this class only ever sets IDLE, STARTED,
     * PLAYBACK_COMPLETED, ERROR, STOPPED and END.
     */
    public enum MediaPlayStatus {
        IDLE,
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        STOPPED,
        PLAYBACK_COMPLETED,
        ERROR,
        END
    }

    public interface MediaPlayListener {
        void onPlayStart(int type, String ext);

        void onPlayEnd(int type, String ext);

        void onStatusChange(MediaPlayStatus status, long duration);

        void onSeekChange(int time);

        /**
         * Empty defaults let a listener override only the callbacks it needs.
         */
        interface Adapter extends MediaPlayListener {
            default void onPlayStart(int type, String ext) {
                //default
            }

            default void onPlayEnd(int type, String ext) {
                //default
            }

            default void onStatusChange(MediaPlayStatus status, long duration) {
                //default
            }

            default void onSeekChange(int time) {
                //default
            }
        }
    }
}
