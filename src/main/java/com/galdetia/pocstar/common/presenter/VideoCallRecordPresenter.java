/*
 * Fetches one page of video call records through the video wrapper, using a start index, page size
 * and order value, and hands the returned data straight to the view.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.request.VideoCallRecordRequestBean;
import com.galdetia.pocstar.common.bean.response.VideoCallRecordResponseBean;
import com.galdetia.pocstar.common.biz.wrapper.VideoWrapper;
import com.galdetia.pocstar.common.contract.VideoCallRecordContract;
import com.galdetia.pocstar.network.callback.JsonCallback;

/**
 * 视频调度呼叫记录
 */
public class VideoCallRecordPresenter extends VideoCallRecordContract.Presenter {

    public VideoCallRecordPresenter(VideoCallRecordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestDimData(int startIndex, int pageSize,String order) {
        // Only onSuccess is overridden here, so the view is refreshed solely when data comes back.
        VideoWrapper.instance().videoCallRecord(new VideoCallRecordRequestBean(startIndex, pageSize,order), new JsonCallback<VideoCallRecordResponseBean.DataBean>(){
            @Override
            public void onSuccess(VideoCallRecordResponseBean.DataBean dataBean) {
                mRootView.refreshData(dataBean);
            }
        });
    }
}
