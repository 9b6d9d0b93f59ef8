/*
 * Presents a chat screen: it holds the current target (a message mode plus a group or a session)
 * and turns the user's text, voice, image, video, location and file input into message entities.
 * Each send method builds the entity with MediaMsgFactory, stores it through MediaWrapper, posts a
 * sticky MsgEvent on the main thread, logs it, and then posts a sticky MsgSendEvent. setMsgMode
 * and the matching setMsgGroup or setMsgSession must be called before sending, because the send
 * branches read those fields directly. EventBus subscribers refresh or clear the view's unread
 * counts, and a group event can send the user back to the main screen.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.event.MsgEvent;
import com.galdetia.pocstar.common.bean.event.MsgGroupUnreadEvent;
import com.galdetia.pocstar.common.bean.event.MsgSendEvent;
import com.galdetia.pocstar.common.bean.event.MsgUnreadClearEvent;
import com.galdetia.pocstar.common.bean.event.MsgUnreadEvent;
import com.galdetia.pocstar.common.bean.event.ServiceAvailableChangedEvent;
import com.galdetia.pocstar.common.bean.event.forward.GroupEvent;
import com.galdetia.pocstar.common.bean.request.MediaMsgFactory;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.MediaWrapper;
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SignalStrengthWrapper;
import com.galdetia.pocstar.common.contract.ChatContract;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;
import com.galdetia.pocstar.db.model.FileEntity;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.galdetia.pocstar.network.callback.JsonCallback;
import com.ixlanex.slclient.Types;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatPresenter extends ChatContract.Presenter {

    /**
     * Selects which send branch runs. While it is null or MISCALL, every send method does nothing,
     * because none of the three branch tests match.
     */
    private MsgModeEnum msgMode;
    /**
     * Target of GROUP-mode sends, whose gid becomes the message's target id. It must be set before
     * a GROUP send, or reading group.gid throws a NullPointerException.
     */
    private Types.Group group;
    /**
     * Target of SESSION-mode sends. It supplies both sessionId and name, and the same null rule
     * applies as for group.
     */
    private SessionEntity session;

    public ChatPresenter(ChatContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void setMsgMode(MsgModeEnum msgMode) {
        // Changing the mode does not clear group or session, so an earlier target stays in place
        // until it is replaced.
        this.msgMode = msgMode;
    }

    @Override
    public void setMsgGroup(Types.Group group) {
        this.group = group;
    }

    @Override
    public void setMsgSession(SessionEntity session) {
        this.session = session;
    }

    @Override
    public void sessionMemberAdd(String sessionId, List<Types.Member> memberList) {
        // Adds members to the session through the media layer with an asynchronous callback. On
        // success the view shows a toast. On failure the base callback's handling runs first, and
        // then a toast shows the network-error details from SignalStrengthWrapper.
        MediaWrapper.instance().sessionMemberAdd(sessionId, memberList, new JsonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                mRootView.showToastById(R.string.add_success);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtils.showShort(SignalStrengthWrapper.getNetErrDetails());
            }
        });
    }

    @Override
    public void sessionMemberDel(String sessionId, List<Types.Member> memberList) {
        // Follows the same flow as sessionMemberAdd, but it removes the members and reports delete
        // success instead.
        MediaWrapper.instance().sessionMemberDel(sessionId, memberList, new JsonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                mRootView.showToastById(R.string.delete_success);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtils.showShort(SignalStrengthWrapper.getNetErrDetails());
            }
        });
    }

    /**
     * 发送文本消息
     *
     * @param inputMsg 消息内容
     */
    @Override
    public void msgSendTxt(String inputMsg) {
        // At most one of the three branches runs, because msgMode holds a single value. In each
        // branch the entity is stored before any event is posted, and MsgEvent always goes out
        // before MsgSendEvent.
        if (isGroupMsg()) {
            // Group messages pass null as the name; only session messages carry session.name.
            MsgEntity textMsgEntity = MediaMsgFactory.createMsgTxt(MsgModeEnum.GROUP, inputMsg, group.gid, null);
            MediaWrapper.instance().msgInsertOrReplace(textMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, textMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendTxt gid:" + group.gid + "-->msg:" + textMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(textMsgEntity));
        }
        if (isSessionMsg()) {
            MsgEntity textMsgEntity = MediaMsgFactory.createMsgTxt(MsgModeEnum.SESSION, inputMsg, session.sessionId, session.name);
            MediaWrapper.instance().msgInsertOrReplace(textMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, textMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendTxt sessionId:" + session.sessionId + "-->msg:" + textMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(textMsgEntity));
        }
        if (isDispatcherMsg()) {
            // A dispatcher message has no group or session, so the target id is 0L and the name is
            // null.
            MsgEntity textMsgEntity = MediaMsgFactory.createMsgTxt(MsgModeEnum.DISPATCHER, inputMsg, 0L, null);
            MediaWrapper.instance().msgInsertOrReplace(textMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, textMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendTxt dispatcher:" + "-->msg:" + textMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(textMsgEntity));
        }
    }

    /**
     * 发送语音
     */
    @Override
    public void msgSendVoice(Types.MediaFile chooseFile) {
        if (isGroupMsg()) {
            // Takes the duration and path from the picked media file. chooseFile must be non-null
            // whenever a branch runs.
            MsgEntity voiceMsgEntity = MediaMsgFactory.createMsgVoice(MsgModeEnum.GROUP, chooseFile.duration, chooseFile.path, group.gid, null);
            MediaWrapper.instance().msgInsertOrReplace(voiceMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, voiceMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVoice gid:" + group.gid + "-->msg:" + voiceMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(voiceMsgEntity));
        }
        if (isSessionMsg()) {
            MsgEntity voiceMsgEntity = MediaMsgFactory.createMsgVoice(MsgModeEnum.SESSION, chooseFile.duration, chooseFile.path, session.sessionId, session.name);
            MediaWrapper.instance().msgInsertOrReplace(voiceMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, voiceMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVoice sessionId:" + session.sessionId + "-->msg:" + voiceMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(voiceMsgEntity));
        }
        if (isDispatcherMsg()) {
            MsgEntity voiceMsgEntity = MediaMsgFactory.createMsgVoice(MsgModeEnum.DISPATCHER, chooseFile.duration, chooseFile.path, 0L, null);
            MediaWrapper.instance().msgInsertOrReplace(voiceMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, voiceMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVoice dispatcher:" + "-->msg:" + voiceMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(voiceMsgEntity));
        }
    }

    @Override
    public void msgSendImg(FileEntity chooseFile) {
        if (isGroupMsg()) {
            // Takes filepath and dec from the FileEntity. msgSendChooseFile also calls this for
            // IMAGE entries.
            MsgEntity imgMsgEntity = MediaMsgFactory.createMsgImg(MsgModeEnum.GROUP, chooseFile.filepath, chooseFile.dec, group.gid, null);
            MediaWrapper.instance().msgInsertOrReplace(imgMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, imgMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendImg gid:" + group.gid + "-->msg:" + imgMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(imgMsgEntity));
        }
        if (isSessionMsg()) {
            MsgEntity imgMsgEntity = MediaMsgFactory.createMsgImg(MsgModeEnum.SESSION, chooseFile.filepath, chooseFile.dec, session.sessionId, session.name);
            MediaWrapper.instance().msgInsertOrReplace(imgMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, imgMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendImg sessionId:" + session.sessionId + "-->msg:" + imgMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(imgMsgEntity));
        }
        if (isDispatcherMsg()) {
            MsgEntity imgMsgEntity = MediaMsgFactory.createMsgImg(MsgModeEnum.DISPATCHER, chooseFile.filepath, chooseFile.dec, 0L, null);
            MediaWrapper.instance().msgInsertOrReplace(imgMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, imgMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendImg dispatcher:" + "-->msg:" + imgMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(imgMsgEntity));
        }
    }


    /**
     * 发送选中的图片或视频
     */
    @Override
    public void msgSendChooseFile(List<FileEntity> paths) {
        // Routes each entry by msgType: IMAGE goes to msgSendImg, and VIDEO goes to msgSendVideo
        // with its path and dec. Any other type is skipped silently. Messages are created in list
        // order, and an empty list sends nothing.
        for (FileEntity fileEntity : paths) {
            if (fileEntity.msgType == MsgTypeEnum.IMAGE.getValue()) {
                msgSendImg(fileEntity);
            } else if (fileEntity.msgType == MsgTypeEnum.VIDEO.getValue()) {
                msgSendVideo(fileEntity.filepath, fileEntity.dec);
            }
        }
    }

    @Override
    public void msgSendVideo(String filepath, String dec) {
        // Uses the same store-then-post sequence as the other send methods, chosen by the current
        // msgMode.
        if (isGroupMsg()) {
            MsgEntity videoMsgEntity = MediaMsgFactory.createMsgVideo(MsgModeEnum.GROUP, filepath, dec, group.gid, null);
            MediaWrapper.instance().msgInsertOrReplace(videoMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(videoMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVideo gid:" + group.gid + "-->msg:" + videoMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(videoMsgEntity));
        }
        if (isSessionMsg()) {
            MsgEntity videoMsgEntity = MediaMsgFactory.createMsgVideo(MsgModeEnum.SESSION, filepath, dec, session.sessionId, session.name);
            MediaWrapper.instance().msgInsertOrReplace(videoMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, videoMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVideo sessionId:" + session.sessionId + "-->msg:" + videoMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(videoMsgEntity));
        }
        if (isDispatcherMsg()) {
            MsgEntity videoMsgEntity = MediaMsgFactory.createMsgVideo(MsgModeEnum.DISPATCHER, filepath, dec, 0L, null);
            MediaWrapper.instance().msgInsertOrReplace(videoMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, videoMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVideo dispatcher:" + "-->msg:" + videoMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(videoMsgEntity));
        }
    }

    @Override
    public void msgSendLoc(double latitude, double longitude, String address) {
        if (isGroupMsg()) {
            // Latitude, longitude and address pass to the factory unchanged.
            MsgEntity locMsgEntity = MediaMsgFactory.createMsgLoc(MsgModeEnum.GROUP, latitude, longitude, address, group.gid, null);
            MediaWrapper.instance().msgInsertOrReplace(locMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, locMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendLoc gid:" + group.gid + "-->msg:" + locMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(locMsgEntity));
        }
        if (isSessionMsg()) {
            MsgEntity locMsgEntity = MediaMsgFactory.createMsgLoc(MsgModeEnum.SESSION, latitude, longitude, address, session.sessionId, session.name);
            MediaWrapper.instance().msgInsertOrReplace(locMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, locMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendLoc sessionId:" + session.sessionId + "-->msg:" + locMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(locMsgEntity));
        }
        if (isDispatcherMsg()) {
            MsgEntity locMsgEntity = MediaMsgFactory.createMsgLoc(MsgModeEnum.DISPATCHER, latitude, longitude, address, 0L, null);
            MediaWrapper.instance().msgInsertOrReplace(locMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, locMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendLoc dispatcher:" + "-->msg:" + locMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(locMsgEntity));
        }
    }

    @Override
    public void msgSendFile(String filepath, String filename, long size) {
        if (isGroupMsg()) {
            // The filename and size go to the factory together with the path.
            MsgEntity fileMsgEntity = MediaMsgFactory.createMsgFile(MsgModeEnum.GROUP, filepath, filename, size, group.gid, null);
            MediaWrapper.instance().msgInsertOrReplace(fileMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(fileMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVideo gid:" + group.gid + "-->msg:" + fileMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(fileMsgEntity));
        }
        if (isSessionMsg()) {
            MsgEntity fileMsgEntity = MediaMsgFactory.createMsgFile(MsgModeEnum.SESSION, filepath, filename, size, session.sessionId, session.name);
            MediaWrapper.instance().msgInsertOrReplace(fileMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, fileMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVideo sessionId:" + session.sessionId + "-->msg:" + fileMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(fileMsgEntity));
        }
        if (isDispatcherMsg()) {
            MsgEntity fileMsgEntity = MediaMsgFactory.createMsgFile(MsgModeEnum.DISPATCHER, filepath, filename, size, 0L, null);
            MediaWrapper.instance().msgInsertOrReplace(fileMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgEvent(1, fileMsgEntity));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "msgSendVideo dispatcher:" + "-->msg:" + fileMsgEntity);
            EventBusUtil.postStickyMainThread(new MsgSendEvent(fileMsgEntity));
        }
    }


    /**
     * With priority 1, this handler runs before default-priority subscribers in the same thread
     * mode. Only GROUP and SESSION unread changes refresh the view, so DISPATCHER and other modes
     * are ignored.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void msgUnreadCount(MsgUnreadEvent event) {
        if (event.msgMode == MsgModeEnum.GROUP || event.msgMode == MsgModeEnum.SESSION) {
            mRootView.refreshUnread();
        }
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void clearUnread(MsgUnreadClearEvent event) {
        // Clears the view's unread display when the event's modes include GROUP or SESSION.
        if (event.modesContainsAnyOne(MsgModeEnum.GROUP, MsgModeEnum.SESSION)) {
            mRootView.clearUnread();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupUnreadCount(MsgGroupUnreadEvent event) {
        // Group unread changes refresh the view with no mode filter.
        mRootView.refreshUnread();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void serviceAvailableEvent(ServiceAvailableChangedEvent event) {
        // Only writes a log line; the view is not touched when service availability changes.
        LogManger.print(Log.DEBUG, "LOG_TAG_TRANSMIT_MSG", "服务设置的开关 ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(GroupEvent event) {
        // Only id 34 is handled; every other id falls through the switch with no effect. The jump
        // to the main screen is skipped when RWWrapper reports the recorder version.
        switch (event.slEvent().id()) {
            case 34://进入某个组，返回到主界面
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "groupEvent::JOIN_GROUP 消息UI收到进组事件，返回到主UI");
                if (!RWWrapper.getIsRecorderVersion()) {
                    mRootView.gotoMainActivity();
                }
                break;
        }
    }


    /**
     * These tests compare enum constants by identity. Each one returns false while msgMode is
     * null.
     */
    private boolean isSessionMsg() {
        return msgMode == MsgModeEnum.SESSION;
    }

    private boolean isGroupMsg() {
        return msgMode == MsgModeEnum.GROUP;
    }

    private boolean isDispatcherMsg() {
        return msgMode == MsgModeEnum.DISPATCHER;
    }

    private boolean isMiscallMsg() {
        return msgMode == MsgModeEnum.MISCALL;
    }

}
