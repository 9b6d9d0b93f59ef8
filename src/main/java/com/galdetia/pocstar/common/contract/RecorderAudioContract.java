/*
 * Audio recording contract: the presenter prepares, configures, starts and releases a recorder,
 * and its stop call takes a file name. The view starts and stops a recording timer and a check
 * timer, and can close its activity.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface RecorderAudioContract {
    interface View extends IView {
        void startTime();
        void stopTime();

        void finishActivity();

        void startCheckTime();
        void stopCheckTime();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void prepareRecord();

        public abstract void releaseRecord();

        public abstract void initRecordConfig();

        public abstract void startRecord(boolean canOpenTime);

        public abstract void stopRecord(String fileName);

    }
}
