/*
 * Audio playback contract: the presenter sets up a media player and prepares, plays, pauses,
 * seeks, stops, resets and releases it. The view sets up a seek bar with a maximum, follows the
 * current position, swaps the play icon by resource id and can close.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

import java.io.IOException;

/**
 * 语音播放
 */
public interface RecorderAudioPlayContract {
    interface View extends IView {
        void initSeekBar(int max);

        void onSeekUpdate(int currentPosition);

        void finishActivity();

        void updatePlayIcon(int res);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * Declared to throw IOException, so callers must handle it.
         */
        public abstract void preparePlay(String fileName) throws IOException;

        public abstract void release();

        public abstract void seekTo(int position);

        public abstract void startPlay();

        public abstract void initMediaPlayer();

        public abstract void pausePlay();

        public abstract void reset();

        public abstract boolean isPlaying();

        public abstract void stopPlay();
    }
}
