/*
 * Backs the incoming video invitation dialog. Accept, refuse and miss each send a request through
 * the video wrapper and call the view's matching after-hook once a reply comes back, whether it
 * succeeded or failed, so the dialog can close either way. Cancelling sends nothing and only
 * notifies the view.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.response.VideoCallResponseBean;
import com.galdetia.pocstar.common.biz.wrapper.VideoWrapper;
import com.galdetia.pocstar.common.contract.VideoReceivedInviteContract;
import com.galdetia.pocstar.network.callback.JsonCallback;

/**
 * 邀请弹框界面
 */
public class VideoReceivedInvitePresenter extends VideoReceivedInviteContract.Presenter {

    public VideoReceivedInvitePresenter(VideoReceivedInviteContract.View rootView) {
        super(rootView);
    }

    @Override
    public void accept() {
        // The response data is not used; only the arrival of a reply matters.
        VideoWrapper.instance().acceptInvite(new JsonCallback<VideoCallResponseBean.DataBean>() {

            @Override
            public void onFailure(int code, String msg) {
                // Keeps the callback's base failure handling before the view is notified.
                super.onFailure(code, msg);
                mRootView.afterAccept();
            }

            @Override
            public void onSuccess(VideoCallResponseBean.DataBean data) {
                mRootView.afterAccept();
            }
        });
    }

    @Override
    public void refuse() {
        VideoWrapper.instance().refuseInvite(new JsonCallback<VideoCallResponseBean.DataBean>() {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mRootView.afterRefuse();
            }

            @Override
            public void onSuccess(VideoCallResponseBean.DataBean data) {
                mRootView.afterRefuse();
            }
        });
    }

    @Override
    public void miss() {
        // 若当前状态为响应状态，不处理
        if (VideoWrapper.instance().isVideoStateProgress(2)) return;

        VideoWrapper.instance().missInvite(new JsonCallback<VideoCallResponseBean.DataBean>() {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mRootView.afterMiss();
            }

            @Override
            public void onSuccess(VideoCallResponseBean.DataBean data) {
                mRootView.afterMiss();
            }
        });
    }

    @Override
    public void busy() {

    }

    @Override
    public void cancelled() {
        mRootView.afterCancelled();
    }
}
