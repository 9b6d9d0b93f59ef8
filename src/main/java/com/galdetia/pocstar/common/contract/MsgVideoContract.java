/*
 * Capture contract whose view is empty and whose presenter sends either an image or a video. Each
 * send takes a message id and a file path.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

/**
 * 视频录制
 */
public interface MsgVideoContract {
    interface View extends IView {

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        //图片发送
        public abstract void msgSendImg(String msgId, String imgPath);

        //视频发送
        public abstract void msgSendVideo(String msgId, String videoPath);
    }
}
