/*
 * Creates outgoing image and video messages and saves each one to the local message store. It then
 * posts two sticky main-thread events: a MsgEvent for session updates and a MsgSendEvent carrying
 * the same entity. It also deletes temporary files and asks the system to rescan them.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.bean.event.MsgEvent;
import com.galdetia.pocstar.common.bean.event.MsgSendEvent;
import com.galdetia.pocstar.common.bean.request.MediaMsgFactory;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper;
import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.common.contract.MsgVideoContract;
import com.galdetia.pocstar.common.helper.FileScannerHelper;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.ixlanex.slclient.Types;

import java.io.File;

public class MsgVideoPresenter extends MsgVideoContract.Presenter {

    public MsgVideoPresenter(MsgVideoContract.View rootView) {
        super(rootView);
    }

    @Override
    public void msgSendImg(String path, String msg) {
        Types.Group currentGroup = GroupWrapper.instance().getCurrentGroup();
        // Images are sent only to the current group, and only when its type is 1. Otherwise the
        // call returns without storing or posting anything.
        if (currentGroup == null || currentGroup.type != 1) {
            return;
        }
        MsgEntity msgEntity = MediaMsgFactory.createMsgImg(MsgModeEnum.GROUP, path, msg, currentGroup.gid, null);
        // The message is stored before either event is posted.
        MediaWrapper.instance().msgInsertOrReplace(msgEntity);
        //通知会话更新
        EventBusUtil.postStickyMainThread(new MsgEvent(1, msgEntity));
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendImg gid:" + currentGroup.gid + "-->msg:" + msgEntity);

        EventBusUtil.postStickyMainThread(new MsgSendEvent(msgEntity));
    }

    @Override
    public void msgSendVideo(String path, String msg) {
        // Videos always go out in dispatcher mode with a target id of 0, whatever the current
        // group is.
        MsgEntity msgEntity = MediaMsgFactory.createMsgVideo(MsgModeEnum.DISPATCHER, path, msg, 0L, null);
        MediaWrapper.instance().msgInsertOrReplace(msgEntity);
        //通知会话更新
        EventBusUtil.postStickyMainThread(new MsgEvent(1, msgEntity));
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVideo dispatcher:-->msg:" + msgEntity);

        EventBusUtil.postStickyMainThread(new MsgSendEvent(msgEntity));
    }

    public void deleteTemp(String path) {
        if (!StringUtils.isEmpty(path)) {
            File file = new File(path);

            // delete() is tried only on an existing file. An empty path, a missing file or a
            // failed delete all fall through to the error log below.
            if (file.exists() && file.delete()) {
                LogManger.print("LOG_TAG_VIDEO_CHAT", "删除临时文件成功,path=\n" + path);
                //通知系统扫描该文件
                FileScannerHelper.scanFiles(file);
                return;
            }
        }
        LogManger.print(Log.ERROR, "LOG_TAG_VIDEO_CHAT", "删除临时文件失败,path=\n" + path);
    }
}
