/*
 * Video detail contract: the presenter is given a message entity and downloads its video. The view
 * receives the local file path when the download succeeds.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.db.model.MsgEntity;

/**
 * 视频详情
 */
public interface MsgVideoDetailContract {
    interface View extends IView {

        void refreshDownloadSuccess(String filePath);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void setMsgEntity(MsgEntity msgEntity);

        //下载视频
        public abstract void downloadVideo();
    }
}
