/*
 * Plays a sound file through one MediaPlayer owned by a lazily created singleton. playWav turns a
 * file name into a path in the wav cache directory and hands it to play, which reloads the player
 * with that path and sets it to loop.
 */
package com.galdetia.pocstar.common.biz.helper;

import android.media.MediaPlayer;

import com.galdetia.pocstar.common.biz.wrapper.CachePathWrapper;

import java.io.File;
import java.io.IOException;

/**
 * 播放铃声
 */
public class MediaPlayerHelper {
    /**
     * Created on the first play call and reused afterwards, so only one sound is loaded at a time.
     */
    private MediaPlayer player;

    private MediaPlayerHelper() {
    }

    public static MediaPlayerHelper getInstance() {
        return MediaPlayerHelper.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        /**
         * Built when getInstance first touches SingletonHolder; JVM class initialization creates
         * it once.
         */
        private static MediaPlayerHelper instance = new MediaPlayerHelper();
    }

    public void playWav(String wavName) {
        String wavPath = getWavPath(wavName);
        play(wavPath);
    }

    private String getWavPath(String wavName) {
        return CachePathWrapper.getWavCacheDirectory() + File.separator + wavName;
    }

    public void play(String path) {
        if (player == null) {
            player = new MediaPlayer();
        }
        try {
            // reset returns a reused player to idle so setDataSource accepts the new path; an
            // IOException is only printed.
            player.reset();
            player.setDataSource(path);
            player.prepare();
            //循环播放
            player.setLooping(true);
            player.setOnPreparedListener(MediaPlayer::start);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
