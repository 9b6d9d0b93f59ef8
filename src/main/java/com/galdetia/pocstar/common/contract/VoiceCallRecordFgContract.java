/*
 * Connects a voice call record view with a presenter that loads the records. Records are passed as
 * a List of VoiceCallRecordEntity from the db model package.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.db.model.VoiceCallRecordEntity;

import java.util.List;

/**
 * 语音通话记录
 */
public interface VoiceCallRecordFgContract {

    interface View extends IView {

        /**
         * 刷新数据
         */
        void refreshData(List<VoiceCallRecordEntity> records);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * Takes no paging or filter arguments, unlike the video record presenter.
         */
        public abstract void loadData();
    }

}
