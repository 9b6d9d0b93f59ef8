/*
 * Presenter that passes its view to the contract's base presenter, then starts the log upload
 * service whenever it is constructed.
 */
package com.obsatra.ptt.ui.presenter;

import com.obsatra.ptt.ui.contract.XinMainContract;
import com.galdetia.pocstar.common.ui.service.UploadLogService;

public class XinMainPresenter extends XinMainContract.Presenter {
    public XinMainPresenter(XinMainContract.View rootView) {
        super(rootView);
        //服务器端日志上传
        UploadLogService.start();
    }

}
