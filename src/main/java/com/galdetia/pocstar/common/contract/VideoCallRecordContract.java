/*
 * Connects a video call record view with a presenter that requests records page by page. The view
 * receives a single VideoCallRecordResponseBean.DataBean for each refresh.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.response.VideoCallRecordResponseBean;

/**
 * 视频通话记录相关
 */
public interface VideoCallRecordContract {

    interface View extends IView {

        /**
         * 刷新数据
         */
        void refreshData(VideoCallRecordResponseBean.DataBean dataBeans);

    }

    /**
     * requestDimData takes paging values pageNum and pageSize together with keyWords, and the
     * constructor only forwards the view.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View rootView) {
            super(rootView);
        }

        /**
         * 请求数据
         */
        public abstract void requestDimData(int pageNum, int pageSize, String keyWords);


    }

}
