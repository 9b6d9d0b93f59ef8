/*
 * Sends an outgoing MsgEntity to the server. It routes the entity first on its mode (group,
 * one-to-one session or dispatcher) and then on its type, reaching the matching
 * MediaRequestFactory builder and MediaWrapper send call. Each send gets a callback from
 * msgCallback that changes the same MsgEntity in place: it marks it as sending at start, then as a
 * success with the server-assigned id, or as a failure. The callback posts a MsgEvent on the
 * default EventBus at each step. Both the success path and the failure path store the entity
 * through msgInsertOrReplace, so the saved record holds the final status. A mode or type without a
 * case sends nothing.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.event.MsgEvent;
import com.galdetia.pocstar.common.bean.event.MsgSendEvent;
import com.galdetia.pocstar.common.bean.request.MediaRequestFactory;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgStatusEnum;
import com.galdetia.pocstar.db.model.MsgEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息发送调出类
 */
public class MsgSendWrapper {


    /**
     * 消息发送API
     *
     * @param event
     */
    public static void msgSend(MsgSendEvent event) {
        // A null payload ends the call before any request is built or any event is posted.
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "MsgService 发送一条新消息 event=" + event);
        MsgEntity model = event.data;
        if (null == model) {
            return;
        }
        switch (model.msgMode) {
            case GROUP:
                sendGroupMsg(model);
                break;
            case SESSION:
                sendSessionMsg(model);
                break;
            case DISPATCHER:
                sendDispatchMsg(model);
                break;
            default:
                break;
        }
    }

    /**
     * 发送群组聊天
     *
     * @param model
     */
    private static void sendGroupMsg(MsgEntity model) {
        // Group requests pass the session id as a string to every builder; media builders take the
        // filename first and msgContent last.
        String sessionId = String.valueOf(model.sessionId);
        switch (model.msgType) {
            case TEXT:
                MediaWrapper.instance().groupMsgSend(MediaRequestFactory.groupMsgTxt(model.msgContent, sessionId), msgCallback(model));
                break;
            case IMAGE:
                MediaWrapper.instance().groupMsgSend(MediaRequestFactory.groupMsgImg(model.filename, sessionId, model.msgContent), msgCallback(model));
                break;
            case AUDIO:
                MediaWrapper.instance().groupMsgSend(MediaRequestFactory.groupMsgVoice(model.filename, sessionId, model.msgContent), msgCallback(model));
                break;
            case VIDEO:
                MediaWrapper.instance().groupMsgSend(MediaRequestFactory.groupMsgVideo(model.filename, sessionId, model.msgContent), msgCallback(model));
                break;
            case LOCATION:
                MediaWrapper.instance().groupMsgSend(MediaRequestFactory.groupMsgLoc(model.msgContent, sessionId), msgCallback(model));
                break;
            case FILE:
                MediaWrapper.instance().groupMsgSend(MediaRequestFactory.groupMsgFile(model.filename, sessionId, model.msgContent), msgCallback(model));
                break;
            default:
                break;
        }
    }

    /**
     * 发送单呼聊天
     *
     * @param model
     */
    private static void sendSessionMsg(MsgEntity model) {
        // One-to-one sessions need a numeric id. sessionId must parse as a decimal long, or
        // Long.parseLong throws NumberFormatException out of msgSend before any request is made.
        long sessionId = Long.parseLong(model.sessionId);
        switch (model.msgType) {
            case TEXT:
                MediaWrapper.instance().sessionMsgSend(MediaRequestFactory.sessionMsgTxt(sessionId, model.msgContent), msgCallback(model));
                break;
            case IMAGE:
                MediaWrapper.instance().sessionMsgSend(MediaRequestFactory.sessionMsgImg(model.filename, model.msgContent, sessionId), msgCallback(model));
                break;
            case AUDIO:
                // The voice builder is the only session builder that takes the id first and as a
                // string, so the parsed id is turned back into text here.
                MediaWrapper.instance().sessionMsgSend(MediaRequestFactory.sessionMsgVoice(String.valueOf(sessionId), model.filename, model.msgContent), msgCallback(model));
                break;
            case VIDEO:
                MediaWrapper.instance().sessionMsgSend(MediaRequestFactory.sessionMsgVideo(model.filename, model.msgContent, sessionId), msgCallback(model));
                break;
            case LOCATION:
                MediaWrapper.instance().sessionMsgSend(MediaRequestFactory.sessionMsgLoc(model.msgContent, sessionId), msgCallback(model));
                break;
            case FILE:
                MediaWrapper.instance().sessionMsgSend(MediaRequestFactory.sessionMsgFile(model.filename, model.msgContent, sessionId), msgCallback(model));
                break;
            default:
                break;
        }
    }

    /**
     * 发送调度台聊天
     *
     * @param model
     */
    private static void sendDispatchMsg(MsgEntity model) {
        String sessionId = String.valueOf(model.sessionId);
        switch (model.msgType) {
            case TEXT:
                // Dispatcher requests are built without the session id, only from the content and
                // the filename.
                MediaWrapper.instance().dispatcherMsgSend(MediaRequestFactory.dispatcherMsgTxt(model.msgContent), msgCallback(model));
                break;
            case IMAGE:
                MediaWrapper.instance().dispatcherMsgSend(MediaRequestFactory.dispatcherMsgImg(model.filename, model.msgContent), msgCallback(model));
                break;
            case AUDIO:
                MediaWrapper.instance().dispatcherMsgSend(MediaRequestFactory.dispatcherMsgVoice(model.filename, model.msgContent), msgCallback(model));
                break;
            case VIDEO:
                MediaWrapper.instance().dispatcherMsgSend(MediaRequestFactory.dispatcherMsgVideo(model.filename, model.msgContent), msgCallback(model));
                break;
            case LOCATION:
                MediaWrapper.instance().dispatcherMsgSend(MediaRequestFactory.dispatcherMsgLoc(model.msgContent), msgCallback(model));
                break;
            case FILE:
                // For files, the descriptor field is passed in place of msgContent.
                MediaWrapper.instance().dispatcherMsgSend(MediaRequestFactory.dispatcherMsgFile(model.filename, model.descriptor), msgCallback(model));
                break;
            default:
                break;
        }
    }


    /**
     * 发送巡更消息
     *
     * @param model
     */
    private static void sendPatrolMsg(MsgEntity model) {
        switch (model.msgType) {
            case TEXT:
                MediaWrapper.instance().patrolMsgSend(MediaRequestFactory.dispatcherMsgTxt(model.msgContent), msgCallback(model));
                break;
            case IMAGE:
                MediaWrapper.instance().patrolMsgSend(MediaRequestFactory.dispatcherMsgImg(model.filename, model.msgContent), msgCallback(model));
                break;
            case AUDIO:
                MediaWrapper.instance().patrolMsgSend(MediaRequestFactory.dispatcherMsgVoice(model.filename, model.msgContent), msgCallback(model));
                break;
            case VIDEO:
                MediaWrapper.instance().patrolMsgSend(MediaRequestFactory.dispatcherMsgVideo(model.filename, model.msgContent), msgCallback(model));
                break;
            default:
                break;
        }
    }

    /**
     * Builds one callback per send and closes over the entity, so each response updates the
     * message that produced it. Every stage posts a MsgEvent carrying this same object, so
     * subscribers see the live instance rather than a copy.
     */
    private static StringCallback msgCallback(final MsgEntity model) {
        return new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                // The status is set before the post, so subscribers reading the event already see
                // SENDING.
                model.msgStatus = MsgStatusEnum.SENDING;
                EventBus.getDefault().post(new MsgEvent(2, model));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // The server id sits in a different place depending on the mode: session responses
                // carry it as msgId under data, while group and dispatcher responses carry it as
                // uuid under response and result.
                if (model.msgMode == MsgModeEnum.SESSION) {
                    model.msgId = StringUtil.getStringValue(body, "msgId", "data");
                } else {
                    model.msgId = StringUtil.getStringValue(body, "uuid", "response", "result");
                }
                // The status and id change before the event is posted and before the row is
                // written, so the UI and the database both get SUCCESS together with the new id.
                model.msgStatus = MsgStatusEnum.SUCCESS;
                EventBus.getDefault().post(new MsgEvent(2, model));
                MediaWrapper.instance().msgInsertOrReplace(model);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // Failed sends are stored too, marked FAIL, so the saved record shows the failure
                // and not SENDING.
                model.msgStatus = MsgStatusEnum.FAIL;
                EventBus.getDefault().post(new MsgEvent(2, model));
                MediaWrapper.instance().msgInsertOrReplace(model);

                // A toast appears only when SignalStrengthWrapper reports non-blank network error
                // text. Otherwise the only signs of the failure are the event and the saved
                // status.
                String netErrDetails = SignalStrengthWrapper.getNetErrDetails();
                if (!StringUtils.isTrimEmpty(netErrDetails)) {
                    ToastUtils.showShort(netErrDetails);
                }
            }
        };
    }
}
