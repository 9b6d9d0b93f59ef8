/*
 * Plays one audio file through a MediaPlayer and pushes its progress to the view, tracking the
 * player's lifecycle in a status field so each command is forwarded only from states that accept
 * it. initMediaPlayer must run first; preparePlay then resets, sets the source and prepares
 * asynchronously, and the prepared listener sizes the seek bar and starts playback. Start, stop,
 * pause and release are queued on one single-thread executor, so they run in call order off the
 * calling thread. While playing, a runnable on a private HandlerThread reposts itself every 50 ms
 * and messages a main-looper handler, which reads the position and sends it to the view. release
 * quits that thread's looper, so the timer cannot run again afterwards.
 */
package com.galdetia.pocstar.common.presenter;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.ThreadUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.contract.RecorderAudioPlayContract;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

public class RecorderAudioPlayPresenter extends RecorderAudioPlayContract.Presenter {
    /**
     * Mirrors the MediaPlayer lifecycle, because MediaPlayer throws IllegalStateException when a
     * call arrives in a state that does not allow it.
     */
    enum MediaPlayStatus {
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

    private MediaPlayer mediaPlayer;
    /**
     * Volatile because executor tasks write it while other threads read it in the status checks.
     */
    private volatile MediaPlayStatus status = MediaPlayStatus.IDLE;
    private final ExecutorService singleExecutor = ThreadUtils.getSinglePool();
    /**
     * Runs on the main looper so onSeekUpdate reaches the view on the UI thread.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Copied to a local so that a release on the executor nulling the field cannot take
            // effect between the null check and the use.
            MediaPlayer player = mediaPlayer;
            if (player == null) {
                return;
            }
            try {
                int i = player.getCurrentPosition();
                ((RecorderAudioPlayContract.View) mRootView).onSeekUpdate(i);
            } catch (Exception ex) {
                LogManger.print(TAG, "handleMessage: e = " + ex);
                // A failed position read returns the player to IDLE, so a later preparePlay can
                // set a source again.
                reset();
            }
        }
    };

    public RecorderAudioPlayPresenter(RecorderAudioPlayContract.View rootView) {
        super(rootView);
    }

    /**
     * Timer period in milliseconds, which gives about 20 position updates per second.
     */
    private static final int TIMER_SEEK = 50;
    private final Handler mTimerHandler;
    private final Runnable timerRun;
    private static final int HANDLER_PLAY_TIME = 1;

    {
        // Each presenter starts its own timer thread here, before the constructor body runs, and
        // the thread lives until release quits its looper.
        HandlerThread thread = new HandlerThread("media_timer");
        thread.start();
        mTimerHandler = new Handler(thread.getLooper());
        timerRun = new Runnable() {
            @Override
            public void run() {
                // Reposting before sending keeps the loop going; stopTimer removes the pending
                // post to end it.
                mTimerHandler.postDelayed(this, TIMER_SEEK);
                Message msg = Message.obtain();
                msg.what = HANDLER_PLAY_TIME;
                mUiHandler.sendMessage(msg);
            }
        };
    }

    @Override
    public void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // A new player starts in IDLE, so the status is reset to match it.
        status = MediaPlayStatus.IDLE;
        mediaPlayer.setOnCompletionListener(mp->{
            LogManger.print(TAG, "OnCompletion: status = " + status);
            stopTimer();
            // PLAYBACK_COMPLETED is one of the states startPlay accepts, so the same file can be
            // replayed without preparing again.
            status = MediaPlayStatus.PLAYBACK_COMPLETED;
            ((RecorderAudioPlayContract.View)mRootView).updatePlayIcon(R.mipmap.recorder_audioplay_play);
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            status = MediaPlayStatus.ERROR;
            reset();
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener; reset returns the status to IDLE.
            return true;
        });
        mediaPlayer.setOnPreparedListener(mp -> {
            LogManger.print(TAG, "Prepared: status = " + status);
            status = MediaPlayStatus.PREPARED;
            int totalTime = mp.getDuration();
            ((RecorderAudioPlayContract.View)mRootView).initSeekBar(totalTime);
            // Playback starts as soon as preparation finishes, and getDuration gives the seek bar
            // its maximum in milliseconds.
            startPlay();
        });
    }

    @Override
    public void preparePlay(String path) throws IOException {
        if (mediaPlayer == null) {
            // Without a player (init never called, or already released) the screen is closed
            // instead.
            mRootView.finishActivity();
            return;
        }
        // After reset the status is IDLE, so the source is set (INITIALIZED) and the second check
        // then starts prepareAsync (PREPARING).
        reset();
        if (status == MediaPlayStatus.IDLE) {
            mediaPlayer.setDataSource(path);
            status = MediaPlayStatus.INITIALIZED;
        }

        if (status == MediaPlayStatus.INITIALIZED || status == MediaPlayStatus.STOPPED) {
            // Returns at once; playback continues in the prepared listener.
            mediaPlayer.prepareAsync();
            status = MediaPlayStatus.PREPARING;
        }

    }

    @Override
    public void startPlay() {
        LogManger.print(TAG, "start: status = " + status);
        if (status == MediaPlayStatus.PREPARED || status == MediaPlayStatus.STARTED
                || status == MediaPlayStatus.PAUSED || status == MediaPlayStatus.PLAYBACK_COMPLETED) {
            // Set before the queued start runs, so a pause issued right after sees STARTED and
            // queues behind the start on the same thread.
            status = MediaPlayStatus.STARTED;
            singleExecutor.execute(() -> {
                mediaPlayer.start();
                status = MediaPlayStatus.STARTED;
            });
            startTimer();
        }
    }

    @Override
    public void stopPlay() {
        LogManger.print(TAG, "stop: status = " + status);
        if (status == MediaPlayStatus.PAUSED || status == MediaPlayStatus.STARTED
                || status == MediaPlayStatus.PREPARED || status == MediaPlayStatus.PLAYBACK_COMPLETED
                || status == MediaPlayStatus.STOPPED
        ) {
            // STOPPED is accepted too, so repeating stop still closes the screen; finishActivity
            // is called from the executor thread.
            singleExecutor.execute(() -> {
                mediaPlayer.stop();
                status = MediaPlayStatus.STOPPED;
                ((RecorderAudioPlayContract.View)mRootView).finishActivity();
            });
            stopTimer();
        }
    }

    @Override
    public void pausePlay() {
        LogManger.print(TAG, "pause: status = " + status);
        // Accepting PAUSED makes a repeated pause harmless.
        if (status == MediaPlayStatus.STARTED || status == MediaPlayStatus.PAUSED
                ) {
            singleExecutor.execute(() -> {
                mediaPlayer.pause();
                status = MediaPlayStatus.PAUSED;
            });
            stopTimer();
        }
    }

    @Override
    public void seekTo(int progress) {
        LogManger.print(TAG, "seekTo: status = " + status);
        if (status == MediaPlayStatus.PREPARED || status == MediaPlayStatus.STARTED
                || status == MediaPlayStatus.PAUSED || status == MediaPlayStatus.PLAYBACK_COMPLETED
                ) {
            singleExecutor.execute(() -> {
                // Seeking also resumes playback: startPlay queues another start and restarts the
                // timer before the seek is applied.
                startPlay();
                mediaPlayer.seekTo(progress);
            });
            mRootView.updatePlayIcon(R.mipmap.recorder_audioplay_pause);
        }
    }

    @Override
    public void reset() {
        LogManger.print(TAG, "reset: status = " + status);
        // Runs synchronously on the caller's thread, not through the executor.
        mediaPlayer.reset();
        status = MediaPlayStatus.IDLE;
    }

    @Override
    public void release() {
        LogManger.print(TAG, "release: status = " + status);
        // Queued behind any pending commands, so they finish before the player is freed.
        singleExecutor.execute(() -> {
            mediaPlayer.release();
            mediaPlayer = null;
            status = MediaPlayStatus.END;
        });
        stopTimer();
        // Ends the media_timer thread; later timer posts to this handler have no thread left to
        // run on.
        mTimerHandler.getLooper().quit();
        if (mUiHandler != null) {
            // Drops position messages still waiting on the main looper.
            mUiHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void startTimer() {
        LogManger.print(TAG, "startTimer: ");
        // The first update arrives one period after the start, not at once.
        mTimerHandler.postDelayed(timerRun, TIMER_SEEK);
    }

    public void stopTimer() {
        LogManger.print(TAG, "stopTimer: ");
        mTimerHandler.removeCallbacks(timerRun);

    }

}
