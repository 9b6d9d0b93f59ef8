/*
 * Wraps the media and messaging features: REST calls for group, dispatcher and session messages,
 * local persistence of sessions and messages, and conversion of server payloads into MsgEntity
 * rows. Pushed payloads enter through msgGroupReceive, msgSessionReceive and msgMiscallReceive.
 * Each is parsed by a convert method, built into a MsgEntity by a create method, written through
 * msgInsertOrReplace (which stamps the current user's uid), and then announced with EventBus
 * events, unread events and an optional tone. Offline loaders follow a similar request, convert
 * and store path from HTTP responses. A second part handles voice playback. On middle and large
 * screens it keeps three shared entity slots (requested, playing, queued next), so that only the
 * latest request plays and a new one stops the current one.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.entity.MsgLocEntity;
import com.galdetia.pocstar.common.bean.event.MediaPlayControlEvent;
import com.galdetia.pocstar.common.bean.event.MsgEvent;
import com.galdetia.pocstar.common.bean.event.MsgMiscallEvent;
import com.galdetia.pocstar.common.bean.event.MsgSessionEvent;
import com.galdetia.pocstar.common.bean.event.MsgUnreadEvent;
import com.galdetia.pocstar.common.bean.request.MediaRequestFactory;
import com.galdetia.pocstar.common.bean.response.MsgGroupHistoryResponse;
import com.galdetia.pocstar.common.bean.response.MsgSessionHistoryResponse;
import com.galdetia.pocstar.common.bean.response.SessionMsgCommResponse;
import com.galdetia.pocstar.common.bean.response.SessionMsgResponse;
import com.galdetia.pocstar.common.bean.response.SessionResponse;
import com.galdetia.pocstar.common.bean.response.transmit.MsgDispatchTransmitResponse;
import com.galdetia.pocstar.common.bean.response.transmit.MsgGroupTransmitResponse;
import com.galdetia.pocstar.common.bean.response.transmit.MsgMiscallTransmitResponse;
import com.galdetia.pocstar.common.bean.response.transmit.MsgPttTransmitResponse;
import com.galdetia.pocstar.common.bean.response.transmit.MsgSessionTransmitResponse;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.lang.callback.SingleCallback;
import com.galdetia.pocstar.common.utils.BizUtil;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.galdetia.pocstar.common.utils.GlideUtils;
import com.galdetia.pocstar.db.DbSdk;
import com.galdetia.pocstar.db.enumerate.MsgDirectionEnum;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgStatusEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;
import com.galdetia.pocstar.db.enumerate.MsgVoiceStateEnum;
import com.galdetia.pocstar.db.model.MsgEntity;
import com.galdetia.pocstar.db.model.SessionEntity;
import com.galdetia.pocstar.db.model.SessionMemberEntity;
import com.galdetia.pocstar.network.HttpSdk;
import com.galdetia.pocstar.network.body.BodyMsg;
import com.galdetia.pocstar.network.body.BodyMsgHistory;
import com.galdetia.pocstar.network.body.BodySessionMsg;
import com.galdetia.pocstar.network.callback.FileCallback;
import com.galdetia.pocstar.network.callback.JsonCallback;
import com.ixlanex.slclient.Types;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaWrapper {
    /**
     * Log prefix built from the runtime class name; it is an instance field, so it is only
     * available once the singleton exists.
     */
    private final String TAG = getClass().getSimpleName();

    private MediaWrapper() {
    }

    /**
     * Volatile is required by the double-checked locking in instance(): it makes the fully
     * constructed object visible to threads that read the field outside the synchronized block.
     */
    private static volatile MediaWrapper _instance = null;

    /**
     * Lazily creates the single instance. The first null check avoids locking once the instance
     * exists, and the second check inside the class lock stops two racing threads from each
     * constructing one.
     */
    public static MediaWrapper instance() {
        if (_instance == null) {
            synchronized (MediaWrapper.class) {
                if (_instance == null) {
                    _instance = new MediaWrapper();
                }
            }
        }
        return _instance;
    }

    /**
     * 加载最新的会话列表
     */
    public void loadSessionList() {
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", TAG + ":::loadSessionList::加载会话列表 执行  请求 ");
        // Fetches the server session list and, on success, hands the whole list to the DAO keyed
        // by the current user's uid. On failure nothing is written and the local table keeps its
        // previous contents.
        MediaWrapper.instance().sessionList(new JsonCallback<List<SessionEntity>>() {
            @Override
            public void onSuccess(List<SessionEntity> sessionEntities) {
                DbSdk.instance().getSessionDaoWrapper().sessionInsertOrReplaceList(AccountWrapper.instance().getMyselfUidString(), sessionEntities);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }
        });
    }

    /**
     * Local read only; results are scoped to the current user's uid, so sessions cached for
     * another account never appear here.
     */
    public List<SessionEntity> sessionDbList() {
        List<SessionEntity> sessionEntities = DbSdk.instance().getSessionDaoWrapper().sessionQueryAll(AccountWrapper.instance().getMyselfUidString());
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", TAG + ":::sessionDbList::从数据库查出 会话列表数据 sessionEntities = " + sessionEntities);
        return sessionEntities;
    }

    /**
     * The member rows are filtered by both the current user's uid and the given numeric session
     * id.
     */
    public List<SessionMemberEntity> sessionMemberDbList(long sessionId) {
        List<SessionMemberEntity> sessionMemberEntities = DbSdk.instance().getSessionDaoWrapper().memberQueryAll(AccountWrapper.instance().getMyselfUidString(), sessionId);
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", TAG + ":::sessionMemberDbList::从数据库查出 会话列表成员数据 sessionMemberEntities = " + sessionMemberEntities);
        return sessionMemberEntities;
    }

    /**
     * Returns whatever the DAO gives for this user and id, which may be null; sessionRestore and
     * isSessionNameModify both check for null.
     */
    public SessionEntity sessionDbEntity(String sessionId) {
        SessionEntity sessionEntity = DbSdk.instance().getSessionDaoWrapper().sessionQuerySingle(AccountWrapper.instance().getMyselfUidString(), sessionId);
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", TAG + ":::sessionDbEntity::从数据库查出 会话对象 sessionId=" + sessionId + "  sessionEntity = " + sessionEntity);
        return sessionEntity;
    }

    public void sessionInsertOrUpdate(SessionEntity model) {
        // The uid is always overwritten with the current account's uid before writing, so callers
        // never need to set it and cannot store a session under another user.
        model.uid = AccountWrapper.instance().getMyselfUidString();
        DbSdk.instance().getSessionDaoWrapper().sessionInsertOrReplace(model.uid, model);
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", TAG + ":::sessionInsertOrUpdate::将会话对象插入数据库 model=" + model);
    }

    /**
     * 字段删除
     *
     * @param model : 数据库对象
     */
    public void sessionDelete(SessionEntity model) {
        // A soft delete: the row stays in the table with its delete flag set, which lets
        // sessionRestore bring it back when a new message arrives for the same session.
        String uidString = AccountWrapper.instance().getMyselfUidString();
        model.uid = uidString;
        model.delete = true;
        DbSdk.instance().getSessionDaoWrapper().sessionInsertOrReplace(uidString, model);
        // Marks every stored message of this session as read for the current user, so a hidden
        // session no longer adds to the unread totals.
        DbSdk.instance().getMsgDaoWrapper().msgHaveReadRead(uidString, model.sessionId, MsgModeEnum.SESSION);
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", TAG + ":::sessionDelete::删除会话对象 model=" + model);
    }

    /**
     * 恢复 删除状态 false-字段
     * 使用场景:当收到新的会话消息时，如果消息所在会话已被置位删除，则重新将此会话置为可用会话
     *
     * @param sessionId : 会话id
     */
    public void sessionRestore(String sessionId) {
        SessionEntity model = sessionDbEntity(sessionId);
        // Sessions that are missing or not flagged as deleted are left untouched, so ordinary
        // incoming messages do not cause a database write or a session event.
        if (model == null || !model.delete) {
            return;
        }
        model.delete = false;
        sessionInsertOrUpdate(model);
        // Posted as sticky, so a session list screen that registers after this call still receives
        // the latest MsgSessionEvent and reloads.
        EventBus.getDefault().postSticky(new MsgSessionEvent());
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", TAG + ":::sessionRestore::根据id恢复session数据 （使用场景:当收到新的会话消息时，" +
                "如果消息所在会话已被置位删除，则重新将此会话置为可用会话）  sessionId=" + sessionId);
    }

    public boolean isSessionNameModify(String sessionId) {
        SessionEntity model = sessionDbEntity(sessionId);
        // A session whose name was never changed is assumed to have equal create and update times.
        // For example, createTime 1000 and updateTime 1000 gives false, and updateTime 2000 gives
        // true. A missing row also gives false.
        return model != null && model.createTime != model.updateTime;
    }

    /**
     * 查询会话列表
     */
    public void sessionList(JsonCallback<List<SessionEntity>> callback) {
        // Only builds the request and starts it; results arrive asynchronously in the callback,
        // and nothing is stored here.
        HttpSdk.instance().sessionApi().sessionList(MediaRequestFactory.sessionList(), callback);
    }

    /**
     * 创建会话
     */
    public void sessionAdd(List<Types.Member> users, JsonCallback<SessionResponse> callback) {
        // Sends the selected members to the server to create a session; the local table is not
        // changed here.
        HttpSdk.instance().sessionApi().addSession(MediaRequestFactory.sessionAdd(users), callback);
    }

    /**
     * 更新会话
     */
    public void sessionUpdate(String sessionId, String name, JsonCallback<String> callback) {
        HttpSdk.instance().sessionApi().updateSession(MediaRequestFactory.sessionUpdate(sessionId, name), callback);
    }

    /**
     * 删除会话
     */
    public void sessionDel(String sessionId, JsonCallback<String> callback) {
        HttpSdk.instance().sessionApi().deleteSession(MediaRequestFactory.sessionDel(sessionId), callback);
    }

    /**
     * 添加会话成员
     */
    public void sessionMemberAdd(String sessionId, List<Types.Member> users, JsonCallback<String> callback) {
        HttpSdk.instance().sessionApi().addSessionMember(MediaRequestFactory.sessionMember(sessionId, users), callback);
    }

    /**
     * 删除会话成员
     */
    public void sessionMemberDel(String sessionId, List<Types.Member> users, JsonCallback<String> callback) {
        HttpSdk.instance().sessionApi().deleteSessionMember(MediaRequestFactory.sessionMember(sessionId, users), callback);
    }

    /**
     * Turns the locally stored members of a session into Types.Member objects. Null rows and
     * members whose uid does not resolve to a user through AccountWrapper are skipped, so the
     * result can be shorter than the stored member list.
     */
    public ArrayList<Types.Member> slClientSessionMembers(long sessionId) {
        ArrayList<Types.Member> members = new ArrayList<>();
        List<SessionMemberEntity> sessionMemberEntities = MediaWrapper.instance().sessionMemberDbList(sessionId);
        for (SessionMemberEntity model : sessionMemberEntities) {
            if (model == null) {
                continue;
            }
            // Builds an empty Member from an empty JSON object; its fields are filled in below.
            Types.Member member = GsonUtils.fromJson("{}", Types.Member.class);
            Types.User user = AccountWrapper.instance().getUser(model.uid);
            if (user == null) {
                continue;
            }
            member.user = user;
            // The user returned by getUser is given the uid and display name stored in the session
            // member row, so the member carries the session's own naming.
            user.uid = model.uid;
            user.name = model.name;

            // Every member produced here is flagged as in the group, because each one came from
            // the session's stored member list.
            member.ingroup = true;
            members.add(member);
        }

        return members;
    }

    /**
     * 加载所有会话的离线消息
     */
    public void loadOfflineSessionMsg() {
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "loadOfflineSessionMsg::加载会话离线消息 ");
        // For each server session, requests messages newer than a per-session start time kept in
        // SharedPreferences. It then stores them and moves that start time forward. The requests
        // for the sessions run independently, and there is no failure override, so a failed
        // session keeps its old start time and is retried on the next call.
        sessionList(new JsonCallback<List<SessionEntity>>() {
            @Override
            public void onSuccess(List<SessionEntity> sessionEntities) {
                // An empty or null session list ends the load without touching stored start times.
                if (sessionEntities == null || sessionEntities.size() == 0) {
                    return;
                }
                // The uid is read once before the loop and captured by every inner callback, so
                // all start-time lookups use the account that started the load.
                String uid = AccountWrapper.instance().getMyselfUidString(true);
                for (SessionEntity model : sessionEntities) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "loadOfflineSessionMsg::加载会话离线消息 session:sessionName=" + model.name + ",sessionId=" + model.sessionId);
                    // The preference key is "session_msg_last_request_" plus the session id. For
                    // example, session 42 reads "session_msg_last_request_42", and that value is
                    // sent as the request's start time.
                    long lastTime = SPStaticUtils.getLong("session_msg_last_request_" + model.sessionId);
                    sessionMsgList(String.valueOf(model.sessionId), String.valueOf(lastTime), new JsonCallback<SessionMsgCommResponse>() {
                        @Override
                        public void onSuccess(SessionMsgCommResponse response) {
                            // A response with no rows leaves the stored start time unchanged.
                            if (response.rows == null || response.rows.size() == 0) {
                                return;
                            }
                            List<MsgEntity> entities = new ArrayList<>();
                            for (SessionMsgResponse msgResponse : response.rows) {
                                MsgEntity entity = createSessionMsg(msgResponse);
                                // createSessionMsg marks every row UNREAD, so messages this
                                // account sent from another place are set to SUCCESS to keep them
                                // out of the unread counts.
                                if (entity.msgDirect == MsgDirectionEnum.OUT) {
                                    entity.msgStatus = MsgStatusEnum.SUCCESS;
                                }
                                entities.add(entity);
                            }
                            MediaWrapper.instance().msgInsertOrReplaceAll(entities);
                            //  获取数据库消息表 该会话对应当前用户最新的一条消息的时间,作为下次此会话拉取离线消息的起始时间
                            long lastTime = DbSdk.instance().getMsgDaoWrapper().querySessionLastTime(uid, model.sessionId);
                            SPStaticUtils.put("session_msg_last_request_" + model.sessionId, lastTime);
                            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "loadOfflineSessionMsg::加载会话离线消息 sessionId="
                                    + model.sessionId + "  lastRefreshTime=" + lastTime + "  entities=" + entities);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reports a boolean through the callback on both paths. The result is true only when the body
     * is non-empty and its "message" field equals "success"; any other body or an HTTP error gives
     * false.
     */
    public void clearRemoteMsg(SingleCallback<Boolean> callback) {
        clearRemoteMsgHistory(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                boolean success = false;
                if (!StringUtils.isEmpty(result) && StringUtils.equals("success",
                        StringUtil.getStringValue(result, "message"))) {
                    success = true;
                }

                callback.invoke(success);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callback.invoke(false);
            }
        });
    }

    /**
     * startTime is passed as a string. loadOfflineSessionMsg passes the stored start time for the
     * session.
     */
    public void sessionMsgList(String sessionId, String startTime, JsonCallback<SessionMsgCommResponse> callback) {
        HttpSdk.instance().sessionApi().sessionMsgList(MediaRequestFactory.sessionMsgList(sessionId, startTime), callback);
    }

    /**
     * Uses the numeric uid, unlike most methods here, which use the string form.
     */
    public void clearRemoteMsgHistory(StringCallback callback) {
        HttpSdk.instance().sessionApi().clearMsgHistory(AccountWrapper.instance().getMyselfUid(), callback);
    }

    public void sessionMsgSend(BodySessionMsg body, StringCallback callback) {
        HttpSdk.instance().sessionApi().sendSessionMsg(body, callback);
    }

    /**
     * 下发消息(文本/图片/语音/短视频/文件)
     */
    public void dispatcherMsgSend(BodyMsg body, StringCallback callback) {
        // Sends through the media API's dispatch endpoint; the session API is not used.
        HttpSdk.instance().mediaApi().sendDispatchMsg(body, callback);
    }

    public void patrolMsgSend(BodyMsg body, StringCallback callback) {
        HttpSdk.instance().mediaApi().sendPatrolMsg(body, callback);
    }

    public void sessionDownFile(MsgEntity msgEntity, FileCallback callback) {
        // The download request is built from the message's server and filename fields, whereas
        // sessionMsgVideoDown downloads straight from fileUrl.
        HttpSdk.instance().sessionApi().downloadSessionFile(MediaRequestFactory.sessionMsgDown(msgEntity.server, msgEntity.filename), callback);
    }

    public void sessionMsgVideoDown(MsgEntity msgEntity, FileCallback callback) {
        HttpSdk.instance().sessionApi().downloadSessionFile(msgEntity.fileUrl, callback);
    }

    /**
     * 加载所有群组的离线消息
     */
    public void loadOfflineGroupMsg() {
        // Uses the cached group list; a null list skips the request, so no unread events are
        // posted.
        List<Types.Group> groups = GroupWrapper.instance().getGroupList(true);
        if (groups == null) {
            return;
        }
        String gids = CommUtils.generateGroupIds(groups);
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "loadOfflineGroupMsg::加载群组离线消息 gids=" + gids);
        HttpSdk.instance().mediaApi().getUnreadMsg(MediaRequestFactory.groupMsgList(gids), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // convertMsgList returns an empty list for a blank or unexpected body, so the
                // insert below may receive an empty list.
                List<MsgEntity> entities = MediaWrapper.instance().convertMsgList(response.body());
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "loadOfflineGroupMsg::加载群组离线消息结果 entities=" + entities);
                MediaWrapper.instance().msgInsertOrReplaceAll(entities);
                // When any message arrived, waits 3000 ms on the UI thread. It then plays at most
                // one tone, chosen by the type of the first entity only, and posts unread events
                // for both GROUP and DISPATCHER with count -1 and an empty session id.
                if (entities.size() > 0) {
                    // 延迟3秒播放提示音并发送未读事件
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        MediaWrapper.instance().receivedNewMessageTone(entities.get(0));

                        MediaWrapper.instance().msgUnreadEventPost(MsgModeEnum.GROUP, -1, "");
                        MediaWrapper.instance().msgUnreadEventPost(MsgModeEnum.DISPATCHER, -1, "");
                    }, 3000);
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA", "loadOfflineGroupMsg::加载群组离线消息有结果 播放离线消息提示音");
                }
            }
        });
    }

    public void groupMsgSend(BodyMsg body, StringCallback callback) {
        // Uses the same sendNormalMsg endpoint as groupMsgText, groupMsgImage, groupMsgVoice,
        // groupMsgVideo and groupMsgLoc; the message kind travels inside the BodyMsg.
        HttpSdk.instance().mediaApi().sendNormalMsg(body, callback);
    }

    public void groupMsgForward(BodyMsg body, StringCallback callback) {
        // Forwarding is the only group send that uses a different endpoint from sendNormalMsg.
        HttpSdk.instance().mediaApi().forwardNormalMsg(body, callback);
    }

    public void groupMsgText(BodyMsg body, StringCallback callback) {
        HttpSdk.instance().mediaApi().sendNormalMsg(body, callback);
    }

    public void groupMsgImage(BodyMsg body, StringCallback callback) {
        HttpSdk.instance().mediaApi().sendNormalMsg(body, callback);
    }

    public void groupMsgVoice(BodyMsg body, StringCallback callback) {
        HttpSdk.instance().mediaApi().sendNormalMsg(body, callback);
    }

    public void groupMsgVideo(BodyMsg body, StringCallback callback) {
        HttpSdk.instance().mediaApi().sendNormalMsg(body, callback);
    }

    public void groupMsgLoc(BodyMsg body, StringCallback callback) {
        HttpSdk.instance().mediaApi().sendNormalMsg(body, callback);
    }

    public void groupDownFile(String url, FileCallback callback) {
        // The argument goes through MediaRequestFactory.downloadFile;
        // playDispatcherVoiceByDownFile passes a message id here rather than a full URL.
        HttpSdk.instance().mediaApi().downloadMediaFile(MediaRequestFactory.downloadFile(url), callback);
    }

    public void groupPttVoiceDownFile(MsgEntity msgEntity, FileCallback callback) {
        // Group PTT voice files are addressed by the message's server and filename fields.
        HttpSdk.instance().mediaApi().downPttVoiceFile(MediaRequestFactory.downloadPttVoiceFile(msgEntity.server, msgEntity.filename), callback);
    }

    /**
     * 查询历史消息
     */
    public void groupHistory(BodyMsgHistory body) {
        // Loads one page of group history and stores it as READ messages under body.gid. The
        // response must carry data.pageSize as a numeric string, because Integer.parseInt is
        // applied to it. When the current pageNum is below pageSize, body.pageNum is advanced by
        // one, so a later call with the same body asks for the next page. For example, pageNum 1
        // and pageSize 20 becomes pageNum 2. pageNum is not changed once it reaches pageSize.
        HttpSdk.instance().mediaApi().msgGroupHistory(body, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String str = response.body();

                int pageSize = Integer.parseInt(StringUtil.getStringValue(str, "pageSize", "data"));
                if (body.pageNum < pageSize) {
                    body.pageNum++;
                }
                // data.rows is passed on as raw JSON text; an empty value gives an empty list and
                // nothing is written.
                String rows = StringUtil.getStringValue(str, "rows", "data");
                List<MsgEntity> entityList = MediaWrapper.instance().convertMsgGroupHistoryList(body.gid, rows);
                MediaWrapper.instance().msgInsertOrReplaceAll(entityList);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 加载消息图片
     */
    public void loadMsgImage(MsgEntity msgEntity, ImageView image) {
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "loadMsgImage::加载消息图片 msgEntity=" + msgEntity);
        // Glide loads fileUrl as set by the create methods, using the shared default options; a
        // local path or a remote URL both work here.
        Glide.with(BaseApplication.context()).load(msgEntity.fileUrl).apply(GlideUtils.getDefOptions()).into(image);
        createMediaFileUrl(msgEntity);
    }

    /**
     * 加载消息视频
     */
    public void loadMsgVideo(MsgEntity msgEntity, ImageView video) {
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "loadMsgVideo::加载消息视频 msgEntity=" + msgEntity);
        // Glide loads fileUrl into the view, so video messages show a frame as their preview
        // image.
        Glide.with(BaseApplication.context()).load(msgEntity.fileUrl).apply(GlideUtils.getDefOptions()).into(video);
    }

    /**
     * 获取消息中图片/视频的URL
     *
     * @param msgEntity : MsgEntity消息对象
     */
    private String createMediaFileUrl(MsgEntity msgEntity) {
        String fileUrl;
        if (msgEntity.msgDirect == MsgDirectionEnum.OUT) {
            fileUrl = msgEntity.filename;
        } else {
            if (msgEntity.msgMode == MsgModeEnum.GROUP || msgEntity.msgMode == MsgModeEnum.DISPATCHER) {
                fileUrl = HttpSdk.instance().mediaApi().imgSerUrl(MediaRequestFactory.imgServerUrl(msgEntity.msgId), true);
            } else if (msgEntity.msgMode == MsgModeEnum.SESSION) {
                fileUrl = "http://" + msgEntity.server + "/" + msgEntity.filename;
            } else {
                fileUrl = "";
            }
        }
        return fileUrl;
    }

    /**
     * 异步加载 Dispatch/Group 接收/发送 消息图片
     *
     * @param msgEntity 待显示的图片消息
     * @param image     将图片显示到该图标
     */
    public void loadImage(MsgEntity msgEntity, ImageView image) {
        // Outgoing images load from the local filename. Incoming images load from the image server
        // URL built from msgId, passing false as the second argument, unlike the create methods,
        // which pass true.
        String url;
        if (msgEntity.msgDirect == MsgDirectionEnum.OUT) {
            //本地图片
            url = msgEntity.filename;
            GlideUtils.loadImage(BaseApplication.context(), url, image);
        } else {
            //服务器图片
            url = HttpSdk.instance().mediaApi().imgSerUrl(MediaRequestFactory.imgServerUrl(msgEntity.msgId), false);
            GlideUtils.loadImage(BaseApplication.context(), url, image);
        }
    }

    private void msgUnreadEventPost(MsgModeEnum mode, int count, String sessionId) {
        // Always posts on the main looper, so subscribers run on the UI thread whichever thread
        // received the push. Callers here pass -1 as the count, except the miscall path, which
        // passes the number of entries received.
        new Handler(Looper.getMainLooper()).post(() -> {
            EventBus.getDefault().post(new MsgUnreadEvent(mode, count, sessionId));
        });
    }

    /**
     * 收到群组消息透传
     *
     * @param msg 群组消息
     */
    public void msgGroupReceive(String msg) {
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "msgGroupReceive::收到透传 群组消息 " + msg);
        // Parses the pushed JSON with Gson into a group or dispatcher message; msgMode comes from
        // the payload's sourceFlag.
        MsgEntity msgEntity = MediaWrapper.instance().convertGroupMsg(msg);
        if (msgEntity == null) {
            return;
        }
        // Messages sent by this account are dropped, so the push that echoes a message the user
        // just sent is neither stored twice nor announced.
        if (StringUtils.equals(msgEntity.fromId, AccountWrapper.instance().getMyselfUidString(true))) {
            return;
        }
        // A message is handled only when its mode matches a permission that is turned on: GROUP
        // needs message send/receive, and DISPATCHER needs dispatcher access. Any other mode, or a
        // disabled permission, drops the message without storing it.
        if (AccountPermissionWrapper.instance().isMsgSendReceiveEnable() && msgEntity.msgMode == MsgModeEnum.GROUP) {
            BusyWrapper.active();
            // Storing comes first because msgInsertOrReplace writes the generated row id back into
            // the entity, which the MsgEvent below then carries.
            msgInsertOrReplace(msgEntity);
            EventBusUtil.postMainThread(new MsgEvent(msgEntity));
            msgUnreadEventPost(msgEntity.msgMode, -1, msgEntity.sessionId);
            receivedNewMessageTone(msgEntity);
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "msgGroupReceive::收到透传 群组消息 保存到数据库并发送 msgEvent msgEntity=" + msgEntity);

            // The same entity goes to the lock screen notifier after storage, tone and events.
            LockScreenNotificationWrapper.instance().startMsg(msgEntity);
        } else if (AccountPermissionWrapper.instance().isDispatcherEnable() && msgEntity.msgMode == MsgModeEnum.DISPATCHER) {
            BusyWrapper.active();
            msgInsertOrReplace(msgEntity);
            EventBusUtil.postMainThread(new MsgEvent(msgEntity));
            msgUnreadEventPost(msgEntity.msgMode, -1, msgEntity.sessionId);
            receivedNewMessageTone(msgEntity);
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "msgGroupReceive::调度员下发消息 收到透传 群组消息 保存到数据库并发送 msgEvent msgEntity=" + msgEntity);

            LockScreenNotificationWrapper.instance().startMsg(msgEntity);
        }
    }

    /**
     * 收到会话消息透传
     *
     * @param msg 会话消息
     */
    public void msgSessionReceive(String msg) {
        LogManger.print(Log.INFO, "LOG_TAG_TRANSMIT_MSG", "msgSessionReceive json" + msg);
        // The push's "type" field selects the branch: "2" carries a session created, renamed or
        // removed, and "1" carries a chat message. Any other type is ignored.
        String type = StringUtil.getStringValue(msg, "type");
        if (StringUtils.equals(type, "2")) {
            String data = StringUtil.getStringValue(msg, "data");
            // The session JSON sits under "data"; it is stored for the current user, and the
            // sticky event carries its id so listeners can refresh that one session.
            SessionEntity sessionEntity = convertSession(data);
            sessionInsertOrUpdate(sessionEntity);
            EventBus.getDefault().postSticky(new MsgSessionEvent(sessionEntity.getSessionId()));
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "msgSessionReceive::收到透传 会话 列表 增删改消息 保存到数据库并发送 MsgSessionEvent sessionEntity=" + sessionEntity);
        } else if (StringUtils.equals(type, "1")) {
            // With session messaging turned off, type "1" pushes are dropped before parsing.
            if (!AccountPermissionWrapper.instance().isMsgSessionEnable()) {
                return;
            }
            MsgEntity msgEntity = convertSessionMsg(msg);

            // Echoes of this account's own session messages are dropped, the same way as in the
            // group path.
            if (StringUtils.equals(msgEntity.fromId, AccountWrapper.instance().getMyselfUidString(true))) {
                return;
            }

            BusyWrapper.active();
            MediaWrapper.instance().msgInsertOrReplace(msgEntity);
            // Runs after the insert, so a session the user had soft-deleted reappears in the list
            // together with the new message.
            MediaWrapper.instance().sessionRestore(msgEntity.sessionId);
            // Posted on the calling thread, whereas the group path uses
            // EventBusUtil.postMainThread.
            EventBus.getDefault().post(new MsgEvent(msgEntity));
            msgUnreadEventPost(msgEntity.msgMode, -1, msgEntity.sessionId);
            receivedNewMessageTone(msgEntity);
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "msgSessionReceive::收到透传 会话消息 保存到数据库并发送 MsgEvent msgEntity=" + msgEntity);

            LockScreenNotificationWrapper.instance().startMsg(msgEntity);
        }
    }

    /**
     * 调度消息透传，暂不处理
     */
    public void msgDispatchReceive(String msg) {
    }

    /**
     * 收到漏话透传
     *
     * @param msg 漏话消息
     */
    public void msgMiscallReceive(String msg) {
        // 如果不开通录音记录功能，直接返回不添加呼叫历史记录
        if (!RWWrapper.isSavePttRecord()) {
            LogManger.info("LOG_TAG_TRANSMIT_MSG", "不保存录音记录");
            return;
        }
        String type = TransmitWrapper.instance().type(msg);
        // Type "1" is a batch of missed calls and needs the miscall permission; type "2" is a
        // single PTT voice message.
        if (StringUtils.equals(type, "1")) {
            if (AccountPermissionWrapper.instance().isMiscallEnable()) {
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "收到漏话透传消息 " + msg);
                // convertMiscallMsg keeps at most the first 10 entries of the push.
                List<MsgEntity> entities = convertMiscallMsg(msg);

                if (entities.size() > 0) {
                    BusyWrapper.active();
                    // Missed calls are not written to the message table here; they are handed out
                    // in a sticky event, and the unread event carries the number of entries.
                    EventBus.getDefault().postSticky(new MsgMiscallEvent(entities));
                    msgUnreadEventPost(MsgModeEnum.MISCALL, entities.size(), "");

                    //拿到这次透传中包含的漏话消息的第一条的时间,然后存到缓存中
                    MsgEntity onlyOneMsgEntity = entities.get(0);
                    if (onlyOneMsgEntity != null) {
                        LogManger.info("LOG_TAG_TRANSMIT_MSG", "收到漏话透传消息，保存这一次收到的漏话消息中最新一条的时间:" + onlyOneMsgEntity.timestamp);
                        SPStaticUtils.put("miscall_msg_last_request", onlyOneMsgEntity.timestamp);
                    }
                }
            }
        } else if (StringUtils.equals(type, "2")) {
            // BusyWrapper is activated before the audio check below, so it runs even for PTT
            // messages that are then discarded.
            BusyWrapper.active();
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "收到ptt对讲透传消息 " + msg);
            // 被摇闭时抛弃消息
            Types.User user = AccountWrapper.instance().getMyself(true);
            // When audio is disabled for this user, the PTT message is logged and dropped without
            // being stored.
            if (!user.audio_enabled) {
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "收到ptt对讲透传消息 但是用户被摇闭，抛弃消息 user=" + user);
                return;
            }
            MsgEntity msgEntity = convertPttMsg(msg);
            msgInsertOrReplace(msgEntity);
            EventBus.getDefault().post(new MsgEvent(msgEntity));
            // PTT from the group the user is in is stored and announced through MsgEvent only.
            // Other groups also get an unread event and a tone, matching the UNREAD status that
            // createPttMsg gives them.
            if (!StringUtils.equals(GroupWrapper.instance().getCurrentGroupGidString(), msgEntity.sessionId)) {
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "收到非当前群组ptt对讲透传消息 播放消息提示音和发送有新消息的通知event " + msgEntity);
                msgUnreadEventPost(msgEntity.msgMode, -1, msgEntity.sessionId);
                receivedNewMessageTone(msgEntity);
            }
        } else {
            LogManger.print(Log.ERROR, "LOG_TAG_MEDIA_MSG", "received unknown message type, do nothing, type = " + type);
        }
    }

    /**
     * 收到新的消息播放音效
     */
    private void receivedNewMessageTone(MsgEntity msgEntity) {
        // 大分辨率设备：收到对讲的语音消息，不提示；其他消息均提示
        if (ConfigWrapper.instance().isScreenMiddle() || ConfigWrapper.instance().isScreenLarge()) {
            if (msgEntity.msgType != MsgTypeEnum.PTT_AUDIO) {
                PlayToneWrapper.receivedNewMessage();
            }
            //小分辨率设备：只有文本消息需要提示
        } else if (ConfigWrapper.instance().isScreenSmall()) {
            if (msgEntity.msgType == MsgTypeEnum.TEXT) {
                PlayToneWrapper.receivedNewMessage();
            }
        }
    }

    /**
     * 新增消息记录
     *
     * @param model : MsgEntity消息对象
     */
    public void msgInsertOrReplace(MsgEntity model) {
        // Stamps the current uid, and after the insert copies the id the DAO returns back into the
        // entity, so later updates and events refer to the same row.
        model.uid = AccountWrapper.instance().getMyselfUidString(true);
        long id = DbSdk.instance().getMsgDaoWrapper().insertOrReplace(model);
        model.setId(id);
    }

    /**
     * 将接口返回的消息记录集合 保存到数据库表中
     *
     * @param entities : 消息记录集合
     */
    public void msgInsertOrReplaceAll(List<MsgEntity> entities) {
        // Every entity is stamped with the current uid before the bulk write; unlike
        // msgInsertOrReplace, the generated ids are not copied back.
        for (MsgEntity model : entities) {
            model.uid = AccountWrapper.instance().getMyselfUidString(true);
        }
        DbSdk.instance().getMsgDaoWrapper().insertOrReplaceList(entities);
    }

    /**
     * 清除数据库表里指定用户的消息数据
     */
    public void clearUserMsg() {
        // Removes every stored message of the current user in every mode.
        DbSdk.instance().getMsgDaoWrapper().deleteMsg(AccountWrapper.instance().getMyselfUidString());
    }

    /**
     * Deletes one mode at a time; calling it with no arguments deletes nothing.
     */
    public void clearUserMsg(MsgModeEnum... modes) {
        for (MsgModeEnum mode : modes) {
            msgDelete(mode);
        }
    }

    public void msgDelete(MsgModeEnum mode) {
        DbSdk.instance().getMsgDaoWrapper().deleteMsg(AccountWrapper.instance().getMyselfUidString(), mode);
    }

    /**
     * 查询指定会话中未读消息的数量
     *
     * @param sessionUid : 会话id
     * @return 未读的消息数量
     */
    public int msgUnreadCount(MsgModeEnum mode, long sessionUid) {
        // The count is for one session or group id within one mode for the current user.
        return DbSdk.instance().getMsgDaoWrapper().queryUnread(AccountWrapper.instance().getMyselfUidString(true), sessionUid, mode);
    }

    /**
     * Collects the ids of all stored sessions for this user and asks the DAO for the unread total
     * across them. The long result is narrowed to int.
     */
    public int msgUnreadSessionCount() {
        String myself = AccountWrapper.instance().getMyselfUidString(true);
        List<SessionEntity> entities = DbSdk.instance().getSessionDaoWrapper().sessionQueryAll(myself);
        String[] sessionIds = CommUtils.generateSessionIdsArray(entities);
        long count = 0;
        count = DbSdk.instance().getMsgDaoWrapper().querySessionUnread(myself, sessionIds);
        return (int) count;
    }

    /**
     * Only groups in the current group list are counted, so unread rows for groups the user has
     * left are not included.
     */
    public int msgUnreadGroupCount() {
        List<Types.Group> groups = GroupWrapper.instance().getGroupList(true);
        String[] sessionIds = CommUtils.generateGroupIdsArray(groups);
        long count = DbSdk.instance().getMsgDaoWrapper().queryGroupUnread(AccountWrapper.instance().getMyselfUidString(true), sessionIds);
        return (int) count;
    }

    public int msgUnreadDispatchCount() {
        // Counts unread dispatcher messages for the current user; no id filter is passed.
        long count = DbSdk.instance().getMsgDaoWrapper().queryDispatchUnread(AccountWrapper.instance().getMyselfUidString(true));
        return (int) count;
    }

    public long msgUnreadLastTime(MsgModeEnum mode, long sessionUid) {
        return DbSdk.instance().getMsgDaoWrapper().queryUnreadLastTime(AccountWrapper.instance().getMyselfUidString(true), sessionUid, mode);
    }

    /**
     * Group unread messages are always counted; session unread messages are added only when the
     * multi-message service and session messaging are both enabled. Dispatcher messages are not
     * part of this total. For example, 3 group and 2 session unread messages give 5, or 3 if
     * either flag is off.
     */
    public int msgMediaUnreadCount() {
        int count = 0;

        count = count + msgUnreadGroupCount();
        boolean isMediaOpen = ServiceAvailableWrapper.instance().multiMsgServiceEnable;
        boolean isSessionMsgEnable = AccountPermissionWrapper.instance().isMsgSessionEnable();
        if (isMediaOpen && isSessionMsgEnable) {
            count = count + msgUnreadSessionCount();
        }
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "所有群组和多媒体的未读消息总数 msgMediaUnreadCount =" + count);
        return count;
    }

    /**
     * 将指定消息修改为已读
     *
     * @param model : 消息对象
     */
    public void msgReadFinish(MsgEntity model) {
        // The DAO updates the stored row for this entity to read.
        DbSdk.instance().getMsgDaoWrapper().msgReadFinish(model);
    }

    /**
     * 查询会话的消息集合
     *
     * @param uid     : 会话id
     * @param limit   : 数量限制
     * @param startId : 消息开始id
     * @return 消息集合
     */
    public List<MsgEntity> msgListAll(String uid, int limit, long startId, MsgModeEnum mode) {
        // Returns one page of messages for the conversation id uid in the given mode, starting
        // from startId and holding at most limit entries, scoped to the current account.
        return DbSdk.instance().getMsgDaoWrapper().queryLimit(uid, limit, AccountWrapper.instance().getMyselfUidString(), startId, mode);
    }

    public List<MsgEntity> msgListAll(long selfId, MsgModeEnum mode) {
        // Despite its name, selfId is passed to the DAO in the position where the other overload
        // passes the conversation id, next to the current account's uid and the mode.
        return DbSdk.instance().getMsgDaoWrapper().query(AccountWrapper.instance().getMyselfUidString(), selfId, mode);
    }

    public List<MsgEntity> msgSmallTextList() {
        String myselfUid = AccountWrapper.instance().getMyselfUidString();
        return DbSdk.instance().getMsgDaoWrapper().querySmallTextList(myselfUid);
    }

    public List<MsgEntity> msgSmallRecordList(int limit, long startId, long endId) {
        String myselfUid = AccountWrapper.instance().getMyselfUidString();
        // Without a current uid there is nothing to scope the query by, so an empty list is
        // returned instead of querying.
        if (myselfUid == null) {
            return new ArrayList<>();
        }
        return DbSdk.instance().getMsgDaoWrapper().querySmallRecordList(myselfUid, limit, startId, endId);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 功能:转换处理区域
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 转换会话字符串为对象
     */
    public SessionEntity convertSession(String session) {
        // Gson maps the session JSON directly onto SessionEntity fields.
        return GsonUtils.fromJson(session, SessionEntity.class);
    }

    /**
     * 转换群组消息字符串为集合
     */
    public List<MsgEntity> convertMsgList(String msgListString) {
        // Walks response.items.list in the JSON. Any missing or wrongly typed level, or blank
        // input, returns an empty list. A JSONException from malformed text is logged, and the
        // list collected so far is returned.
        List<MsgEntity> msgEntityList = new ArrayList<>();
        try {
            if (StringUtils.isTrimEmpty(msgListString)) {
                return msgEntityList;
            }
            JSONObject jsonObject = new JSONObject(msgListString);
            if (!jsonObject.has("response")) {
                return msgEntityList;
            }
            JSONObject jsonObject1 = jsonObject.optJSONObject("response");
            if (jsonObject1 == null || !jsonObject1.has("items")) {
                return msgEntityList;
            }
            JSONObject jsonObject2 = jsonObject1.optJSONObject("items");
            if (jsonObject2 == null || !jsonObject2.has("list")) {
                return msgEntityList;
            }
            JSONArray jsonArray = jsonObject2.optJSONArray("list");
            if (jsonArray == null) {
                return msgEntityList;
            }
            // The TypeToken keeps the generic element type, so Gson builds
            // MsgGroupTransmitResponse objects rather than plain maps.
            Type listType = new TypeToken<List<MsgGroupTransmitResponse>>() {
            }.getType();
            List<MsgGroupTransmitResponse> responseList = GsonUtils.fromJson(jsonArray.toString(), listType);
            for (MsgGroupTransmitResponse msgResponse : responseList) {
                msgEntityList.add(createGroupMsg(msgResponse));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msgEntityList;
    }

    public List<MsgEntity> convertMsgGroupHistoryList(long gid, String msgListString) {
        // Every history row is built with the given gid as its session id, because the history
        // rows carry none. Any exception stops the conversion, and the rows converted before it
        // are kept.
        List<MsgEntity> responseList = new ArrayList<MsgEntity>();
        try {
            if (StringUtils.isTrimEmpty(msgListString)) {
                return responseList;
            }
            Type listType = new TypeToken<List<MsgGroupHistoryResponse>>() {
            }.getType();
            List<MsgGroupHistoryResponse> msgResponseList = GsonUtils.fromJson(msgListString, listType);
            for (MsgGroupHistoryResponse msgResponse : msgResponseList) {
                responseList.add(createGroupMsg(String.valueOf(gid), msgResponse));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseList;
    }

    public List<MsgEntity> convertMsgDispatchHistoryList(String msgListString) {
        // Builds the same history row type as the group variant but sends each row through
        // createDispatchMsg, which leaves sessionId empty.
        List<MsgEntity> responseList = new ArrayList<MsgEntity>();
        try {
            if (StringUtils.isTrimEmpty(msgListString)) {
                return responseList;
            }
            Type listType = new TypeToken<List<MsgGroupHistoryResponse>>() {
            }.getType();
            List<MsgGroupHistoryResponse> msgResponseList = GsonUtils.fromJson(msgListString, listType);
            for (MsgGroupHistoryResponse msgResponse : msgResponseList) {
                responseList.add(createDispatchMsg(msgResponse));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseList;
    }

    public List<MsgEntity> convertMsgSessionHistoryList(String msgListString) {
        // Same pattern as the other history converters, using the session history row type, so
        // each entry becomes a SESSION message marked READ.
        List<MsgEntity> responseList = new ArrayList<MsgEntity>();
        try {
            if (StringUtils.isTrimEmpty(msgListString)) {
                return responseList;
            }
            Type listType = new TypeToken<List<MsgSessionHistoryResponse>>() {
            }.getType();
            List<MsgSessionHistoryResponse> msgResponseList = GsonUtils.fromJson(msgListString, listType);
            for (MsgSessionHistoryResponse msgResponse : msgResponseList) {
                responseList.add(createSessionMsg(msgResponse));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseList;
    }

    /**
     * 转换 群组 消息字符串为对象
     */
    public MsgEntity convertGroupMsg(String msg) {
        // The transmit JSON maps straight onto the response type; createGroupMsg returns an empty
        // entity when Gson yields null.
        MsgGroupTransmitResponse response = GsonUtils.fromJson(msg, MsgGroupTransmitResponse.class);
        return createGroupMsg(response);
    }

    /**
     * 转换调度消息字符串为对象
     * 暂无业务场景
     */
    private MsgEntity convertDispatchMsg(String msg) {
        // Dispatcher pushes use their own response type, whose fields sit under data.
        MsgDispatchTransmitResponse response = GsonUtils.fromJson(msg, MsgDispatchTransmitResponse.class);
        return createDispatchMsg(response);
    }

    /**
     * 转换会话消息字符串为对象
     *
     * @param msg 会话消息字符串
     * @return MsgEntity : 消息对象
     */
    private MsgEntity convertSessionMsg(String msg) {
        // 位置消息的msg字段是json对象，转成字符串后再解析
        String msgTypeStr = StringUtil.getStringValue(msg, "msgType", "data");
        // Location messages carry data.msg as a JSON object, while the response type expects a
        // string. When data.msgType equals the LOCATION value, that object is serialized back into
        // text and put back into the payload. For example, "msg":{"a":1} becomes
        // "msg":"{\"a\":1}". If this rewrite throws, the original text is parsed unchanged.
        if (!StringUtils.isTrimEmpty(msgTypeStr)) {
            // data.msgType must be numeric text whenever it is present.
            int msgTypeValue = Integer.parseInt(msgTypeStr);
            MsgTypeEnum msgType = MsgTypeEnum.LOCATION;
            if (msgTypeValue == msgType.getValue()) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    String jsonMsg = jsonData.getJSONObject("msg").toString();
                    jsonData.put("msg", jsonMsg);
                    msg = jsonObject.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        MsgSessionTransmitResponse response = GsonUtils.fromJson(msg, MsgSessionTransmitResponse.class);

        return createSessionMsg(response);
    }

    /**
     * 转换漏话消息字符串为对象
     *
     * @param msg 漏话消息字符串
     * @return 漏话消息对象列表
     */
    private List<MsgEntity> convertMiscallMsg(String msg) {
        // Gson fills the miscall response, and createMiscallMsg turns its data entries into
        // entities.
        MsgMiscallTransmitResponse response = GsonUtils.fromJson(msg, MsgMiscallTransmitResponse.class);
        return createMiscallMsg(response);
    }

    /**
     * 转换ptt消息,msg字符串为对象
     *
     * @param msg ptt消息字符串
     * @return MsgEntity : 消息对象
     */
    private MsgEntity convertPttMsg(String msg) {
        // Gson fills the PTT response, and createPttMsg builds one GROUP entity from its data.
        MsgPttTransmitResponse response = GsonUtils.fromJson(msg, MsgPttTransmitResponse.class);
        return createPttMsg(response);
    }

    /**
     * 制作群组消息对象
     *
     * @param response : 群组消息接口返回对象
     * @return MsgEntity : 群组消息对象
     */
    public MsgEntity createGroupMsg(MsgGroupTransmitResponse response) {
        // Builds an incoming group or dispatcher message, marked UNREAD by default. sourceFlag "1"
        // gives GROUP, "3" gives DISPATCHER, and any other value leaves msgMode as MsgEntity's
        // default. msgType must be numeric text for parseInt.
        MsgEntity model = new MsgEntity();
        if (response != null) {
            model.msgId = response.uuid;
            model.msgType = MsgTypeEnum.parse(Integer.parseInt(response.msgType));
            model.msgDirect = convertResponseDirection(response.from);
            model.fromId = response.from;
            model.fromName = response.fromName;
            model.msgStatus = MsgStatusEnum.UNREAD;
            if (StringUtils.equals("1", response.sourceFlag)) {
                model.msgMode = MsgModeEnum.GROUP;
                //发送方为当前群组的ptt语音消息，直接标记为成功
                if (model.msgType == MsgTypeEnum.PTT_AUDIO && StringUtils.equals(response.source, GroupWrapper.instance().getCurrentGroupGidString())) {
                    model.msgStatus = MsgStatusEnum.SUCCESS;
                }
            } else if (StringUtils.equals("3", response.sourceFlag)) {
                model.msgMode = MsgModeEnum.DISPATCHER;
            }
            model.timestamp = response.sendTime;
            model.sessionId = response.source;
            model.sessionName = response.sourceName;

            model.filename = response.filename;
            model.descriptor = response.msgDescriptor;
            model.server = response.server;
            // For PTT, msgContent holds the duration and timestamp holds the end. For example,
            // sendTime 1000 and endTime 4500 give msgContent "3500" and timestamp 4500. filename
            // is replaced by path.
            if (model.msgType == MsgTypeEnum.PTT_AUDIO) {
                model.filename = response.path;
                model.msgContent = String.valueOf(response.endTime - response.sendTime);
                model.timestamp = response.endTime;
                if (response.payload != null) {
                    model.payload = response.payload;
                }
            } else {
                model.msgContent = response.msg;
            }

            if (model.msgType == MsgTypeEnum.PTT_AUDIO) {
                // The PTT fileUrl uses response.filename, not the path now stored in
                // model.filename. Image, video and file messages point at the image server URL
                // built from msgId.
                model.fileUrl = response.server + "/" + response.filename;
            } else if (model.msgType == MsgTypeEnum.IMAGE || model.msgType == MsgTypeEnum.VIDEO || model.msgType == MsgTypeEnum.FILE) {
                model.fileUrl = HttpSdk.instance().mediaApi().imgSerUrl(MediaRequestFactory.imgServerUrl(model.msgId), true);
                model.fileSize = response.fileSize;
            }
        }
        return model;
    }

    /**
     * Builds a READ group message from a history row, using the caller's gid as the session id and
     * an empty session name. For PTT, the duration logic matches the transmit variant, but fileUrl
     * is built from server and sPath.
     */
    public MsgEntity createGroupMsg(String gid, MsgGroupHistoryResponse response) {
        MsgEntity model = new MsgEntity();
        if (response != null) {
            model.msgId = response.msgUUID;
            model.msgType = MsgTypeEnum.parse(response.msgType);

            model.msgDirect = convertResponseDirection(String.valueOf(response.userId));
            model.fromId = String.valueOf(response.userId);
            model.fromName = response.userName;
            model.msgStatus = MsgStatusEnum.READ;
            model.msgMode = MsgModeEnum.GROUP;

            model.timestamp = response.sendTime;
            model.sessionId = gid;
            model.sessionName = "";

            model.filename = response.path;
            model.descriptor = response.msgDescriptor;
            model.server = response.server;
            model.msgContent = response.msg;
            if (model.msgType == MsgTypeEnum.PTT_AUDIO) {
                model.filename = response.path;
                model.msgContent = String.valueOf(response.endTime - response.sendTime);
                model.timestamp = response.endTime;
                if (response.payload != null) {
                    model.payload = response.payload;
                }
            } else {
                model.msgContent = response.msg;
            }

            if (model.msgType == MsgTypeEnum.PTT_AUDIO) {
                model.fileUrl = response.server + "/" + response.sPath;
            } else if (model.msgType == MsgTypeEnum.IMAGE || model.msgType == MsgTypeEnum.VIDEO || model.msgType == MsgTypeEnum.FILE) {
                model.fileUrl = HttpSdk.instance().mediaApi().imgSerUrl(MediaRequestFactory.imgServerUrl(model.msgId), true);
                model.fileSize = response.fileSize;
            }
        }
        return model;
    }

    /**
     * 制作调度历史消息对象
     *
     * @param response 服务器接口返回历史消息的对象
     * @return 消息对象
     */
    public MsgEntity createDispatchMsg(MsgGroupHistoryResponse response) {


        // History rows for the dispatcher have no session, so sessionId and sessionName are empty
        // strings, and every row is marked READ.
        MsgEntity model = new MsgEntity();
        if (response != null) {
            model.msgId = response.msgUUID;
            model.msgType = MsgTypeEnum.parse(response.msgType);

            model.msgDirect = convertResponseDirection(String.valueOf(response.userId));
            model.fromId = String.valueOf(response.userId);
            model.fromName = response.userName;
            model.msgStatus = MsgStatusEnum.READ;
            model.msgMode = MsgModeEnum.DISPATCHER;

            model.timestamp = response.sendTime;
            model.sessionId = "";
            model.sessionName = "";

            model.filename = response.path;
            model.descriptor = response.msgDescriptor;
            model.server = response.server;
            model.msgContent = response.msg;
            if (response.payload != null) {
                model.payload = response.payload;
            }

            // The payload is copied above for every type, so the repeated copy inside the PTT
            // branch changes nothing; this branch only adds the server/sPath URL.
            if (model.msgType == MsgTypeEnum.PTT_AUDIO) {
                if (response.payload != null) {
                    model.payload = response.payload;
                }
                model.fileUrl = response.server + "/" + response.sPath;
            } else if (model.msgType == MsgTypeEnum.IMAGE || model.msgType == MsgTypeEnum.VIDEO || model.msgType == MsgTypeEnum.FILE) {
                model.fileUrl = HttpSdk.instance().mediaApi().imgSerUrl(MediaRequestFactory.imgServerUrl(model.msgId), true);
                model.fileSize = response.fileSize;
            }

        }
        return model;
    }

    /**
     * 制作会话历史消息对象
     *
     * @param response 服务器接口返回历史消息的对象
     * @return 消息对象
     */
    public MsgEntity createSessionMsg(MsgSessionHistoryResponse response) {
        // Session history rows use sMsgId as the message id and createTime as the timestamp. Both
        // descriptor and msgContent take the message text, and the status is READ.
        MsgEntity model = new MsgEntity();
        if (response != null) {
            model.msgId = String.valueOf(response.sMsgId);
            model.msgType = MsgTypeEnum.parse(response.msgType);

            model.msgDirect = convertResponseDirection(String.valueOf(response.userId));
            model.fromId = String.valueOf(response.userId);
            model.fromName = response.userName;
            model.msgStatus = MsgStatusEnum.READ;
            model.msgMode = MsgModeEnum.SESSION;

            model.timestamp = response.createTime;
            model.sessionId = String.valueOf(response.sessionId);
            model.sessionName = response.sessionName;

            model.filename = response.path;
            model.descriptor = response.msg;
            model.server = response.server;
            model.msgContent = response.msg;

            if (model.msgType == MsgTypeEnum.PTT_AUDIO) {
                model.fileUrl = response.server + "/" + response.sPath;
                if (response.payload != null) {
                    model.payload = response.payload;
                }
            } else if (model.msgType == MsgTypeEnum.IMAGE || model.msgType == MsgTypeEnum.VIDEO || model.msgType == MsgTypeEnum.FILE) {
                model.fileUrl = HttpSdk.instance().mediaApi().imgSerUrl(MediaRequestFactory.imgServerUrl(model.msgId), true);
                model.fileSize = response.fileSize;
            }
        }
        return model;
    }

    public MsgEntity createSessionMsg(MsgSessionTransmitResponse response) {
        MsgEntity model = new MsgEntity();
        if (response != null) {
            model.msgId = String.valueOf(response.data.sMsgId);
            model.msgType = MsgTypeEnum.parse(response.data.msgType);
            model.msgDirect = convertResponseDirection(String.valueOf(response.data.userId));
            model.msgStatus = MsgStatusEnum.UNREAD;
            model.msgMode = MsgModeEnum.SESSION;

            model.fromId = String.valueOf(response.data.userId);
            model.fromName = response.data.userName;
            model.timestamp = response.data.createTime;
            model.sessionId = String.valueOf(response.data.sessionId);
            model.sessionName = response.data.sessionName;
            model.msgContent = response.data.msg;

            model.descriptor = response.data.msg;
            model.filename = response.data.sPath;
            model.server = response.data.server;
            model.fileUrl = "http://" + response.data.server + "/" + response.data.sPath;
            model.fileSize = response.data.fileSize;
            if (response.data.payload != null) {
                model.payload = response.data.payload;
            }

        }
        return model;
    }

    /**
     * 制作会话离线消息对象
     */
    public MsgEntity createSessionMsg(SessionMsgResponse response) {
        // Offline session rows use the same mapping as the pushed form, but read fields directly
        // rather than from data. The status starts as UNREAD, and loadOfflineSessionMsg changes
        // outgoing rows to SUCCESS.
        MsgEntity model = new MsgEntity();
        if (response != null) {
            model.msgId = response.sMsgId;
            model.msgType = MsgTypeEnum.parse(response.msgType);
            model.msgDirect = convertResponseDirection(String.valueOf(response.userId));
            model.msgStatus = MsgStatusEnum.UNREAD;
            model.msgMode = MsgModeEnum.SESSION;

            model.fromId = String.valueOf(response.userId);
            model.fromName = response.userName;
            model.timestamp = response.createTime;
            model.sessionId = response.sessionId;
            model.sessionName = response.sessionName;
            model.msgContent = response.msg;

            model.descriptor = response.msg;
            model.filename = response.sPath;
            model.server = response.server;
            model.fileUrl = "http://" + response.server + "/" + response.sPath;
            model.fileSize = response.fileSize;
            if (response.payload != null) {
                model.payload = response.payload;
            }

        }
        return model;
    }

    /**
     * 将透传的调度信息对象转换为调度消息对象
     *
     * @param response : MsgDispatchTransmitResponse的对象
     * @return MsgEntity : 调度消息对象
     */
    public MsgEntity createDispatchMsg(MsgDispatchTransmitResponse response) {
        // Requires response.data to be non-null. No server or fileUrl is set, so media in these
        // messages has no download URL from this method.
        MsgEntity model = new MsgEntity();
        if (response != null) {
            model.msgId = response.data.uuid;
            model.msgType = MsgTypeEnum.parse(response.data.msgType);
            model.msgDirect = convertResponseDirection(String.valueOf(response.data.from));
            model.msgStatus = MsgStatusEnum.UNREAD;
            model.msgMode = MsgModeEnum.DISPATCHER;

            model.fromId = String.valueOf(response.data.from);
            model.fromName = response.data.fromName;
            model.timestamp = response.data.sendTime;
            model.sessionId = String.valueOf(response.data.source);
            model.sessionName = response.data.sourceName;
            model.msgContent = response.data.msg;

            model.filename = response.data.fileName;
            model.descriptor = response.data.msgDescriptor;
            model.fileSize = response.data.fileSize;
        }
        return model;
    }

    /**
     * 将透传的漏话消息返回对象列表转换为漏话消息对象列表，最多10条
     *
     * @param response : MsgMiscallTransmitResponse的对象
     * @return MsgEntity : 漏话消息对象列表
     */
    private List<MsgEntity> createMiscallMsg(MsgMiscallTransmitResponse response) {
        // Each data entry becomes one MISCALL entity whose msgContent is the call length (endTime
        // minus sendTime) and whose timestamp is endTime. A null or empty response gives an empty
        // list.
        List<MsgEntity> entities = new ArrayList<>();
        if (response != null && response.data != null && response.data.size() > 0) {
            for (MsgMiscallTransmitResponse.DataBean dataBean : response.data) {
                MsgEntity model = new MsgEntity();

                model.msgId = dataBean.uuid;
                model.msgType = MsgTypeEnum.parse(Integer.parseInt(dataBean.msgType));
                model.msgDirect = convertResponseDirection(dataBean.from);
                model.msgStatus = MsgStatusEnum.UNREAD;
                model.msgMode = MsgModeEnum.MISCALL;

                model.fromId = dataBean.from;
                model.fromName = dataBean.fromName;
                model.timestamp = dataBean.endTime;
                model.sessionId = dataBean.source;
                model.sessionName = dataBean.sourceName;
                model.msgContent = String.valueOf(dataBean.endTime - dataBean.sendTime);

                model.filename = dataBean.path;
                model.descriptor = dataBean.path;
                model.server = dataBean.server;
                model.fileSize = dataBean.fileSize;
                if (dataBean.payload != null) {
                    model.payload = dataBean.payload;
                }
                entities.add(model);
            }
        }

        // More than 10 entries are cut to the first 10 as a subList view, and that case returns
        // before the verbose log below.
        if (entities.size() > 10) {
            return entities.subList(0, 10);
        }
        LogManger.verbose("createMiscallMsg 漏话消息  entities=" + GsonUtils.toJson(entities));
        return entities;
    }

    /**
     * 制作ptt消息对象
     *
     * @param response : ptt消息透传对象
     * @return MsgEntity : 群组消息对象
     */
    private MsgEntity createPttMsg(MsgPttTransmitResponse response) {
        // Builds a GROUP PTT entity. endTime, sendTime and fileSize are boxed numbers that are
        // unboxed here, so each must be present in the push.
        MsgEntity model = new MsgEntity();
        if (response != null && response.data != null) {
            MsgPttTransmitResponse.DataDTO dataDTO = response.data;
            model.msgId = dataDTO.uuid;
            model.msgType = MsgTypeEnum.parse(Integer.parseInt(dataDTO.msgType));
            model.msgDirect = convertResponseDirection(dataDTO.from);
            model.sessionId = dataDTO.source;

            // 仅非当前群组的语音才会显示为未读消息
            if (!StringUtils.equals(GroupWrapper.instance().getCurrentGroupGidString(), model.sessionId)) {
                model.msgStatus = MsgStatusEnum.UNREAD;
            } else {
                model.msgStatus = MsgStatusEnum.SUCCESS;
            }

            model.msgMode = MsgModeEnum.GROUP;

            model.fromId = dataDTO.from;
            model.fromName = dataDTO.fromName;
            model.timestamp = dataDTO.endTime;
            model.sessionName = dataDTO.sourceName;
            model.msgContent = String.valueOf(dataDTO.endTime.longValue() - dataDTO.sendTime.longValue());

            model.filename = dataDTO.path;
            model.descriptor = dataDTO.path;
            model.server = dataDTO.server;
            model.fileSize = dataDTO.fileSize.intValue();
            if (dataDTO.payload != null) {
                model.payload = dataDTO.payload;
            }
        }

        return model;
    }

    /**
     * 消息地理位置信息转换
     */
    public MsgLocEntity convertMsgLoc(MsgEntity msgEntity) {
        // msgContent must hold location JSON. For pushed session messages convertSessionMsg stores
        // it as text, and here it is parsed back into MsgLocEntity.
        String msgLocInfo = msgEntity.msgContent;
        return GsonUtils.fromJson(msgLocInfo, MsgLocEntity.class);
    }

    /**
     * 转换消息方向
     *
     * @param uid : 用户id
     * @return MsgDirectionEnum : 收发消息方向枚举类
     */
    public MsgDirectionEnum convertResponseDirection(String uid) {
        // A message counts as OUT only when its sender uid string equals this account's uid
        // string; every other sender, including a null one, gives IN.
        if (StringUtils.equals(AccountWrapper.instance().getMyselfUidString(), uid)) {
            return MsgDirectionEnum.OUT;
        }
        return MsgDirectionEnum.IN;
    }

    /**
     * 保存消息的文件
     * 自己发送且本地存在的文件直接复制到指定目录，否则下载到指定目录
     *
     * @param msgEntity       消息对象
     * @param resultCallback  保存文件后的回调接口
     */
    public void saveMsgFile(MsgEntity msgEntity, SaveMultiMsgResultCallback resultCallback) {
        // Saves the message's media to the public save directory and reports the result through
        // the callback. An outgoing message whose file is still on the device is copied. Anything
        // else is downloaded from fileUrl unless the target already exists. On success the
        // entity's filename is changed in memory to the saved path; it is not written to the
        // database here.
        LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 msgEntity=" + msgEntity);
        // A null callback throws at once, because every outcome below is reported only through it.
        if (resultCallback == null) {
            throw new RuntimeException("callback is null");
        }
        if (msgEntity == null || TextUtils.isEmpty(msgEntity.filename)) {
            resultCallback.failure();
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 消息对象为空");
            return;
        }
        //确认需要保存的文件目标目录
        String targetFileDir;
        // FILE messages go to the file save directory; images, videos and every other type go to
        // the image save directory.
        if (msgEntity.msgType == MsgTypeEnum.FILE) {
            targetFileDir = CachePathWrapper.getFileSaveDirectory();

        } else {
            targetFileDir = CachePathWrapper.getImageSaveDirectory();

        }
        //确切需要保存的完整文件路径
        String targetFileName = msgEntity.filename;
        // Only the last path segment is kept as the file name. For example, "a/b/c.jpg" becomes
        // "c.jpg".
        if (targetFileName.contains("/")) {
            String[] dispatchNames = targetFileName.split("/");
            if (dispatchNames.length > 0) {
                //最后一项为文件名+后缀
                targetFileName = dispatchNames[dispatchNames.length - 1];
            }
        }
        // Plain string concatenation, so the directory string has to end with its separator for
        // the path to be correct.
        String targetAbsolutePath = targetFileDir + targetFileName;
        String fileUrl = msgEntity.fileUrl;

        // For outgoing messages, fileUrl is treated as a local path; a blank value fails, because
        // there is nothing to copy or download.
        if (MsgDirectionEnum.OUT == msgEntity.msgDirect) {
            //自己发送的消息
            if (StringUtil.isBlank(fileUrl)) {
                resultCallback.failure();
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 需要保存的文件 地址为空  保存失败 fileUrl=" + fileUrl);
                return;
            }
            boolean fileExist = FileUtils.isFileExists(fileUrl);
            //判断文件存在
            if (fileExist) {
                //已发送的消息,可直接复制
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 需要保存的文件 已存在本地，复制到指定文件夹 destFileDir=" + targetFileDir);
                // 判断目标存储目录是否存在这个文件
                boolean targetFileExist = FileUtils.isFileExists(targetAbsolutePath);
                // An existing file at the target counts as already saved, and no copy is made.
                if (targetFileExist) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 复制文件到指定目录时，指定目录已存在文件，直接返回保存成功 ");
                    msgEntity.filename = targetAbsolutePath;
                    resultCallback.success(targetAbsolutePath);
                    return;
                }
                if (FileUtils.copy(fileUrl, targetAbsolutePath)) {
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 复制成功 destAbsolutePath=" + targetAbsolutePath);
                    msgEntity.filename = targetAbsolutePath;
                    resultCallback.success(targetAbsolutePath);
                } else {
                    LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 复制失败 ");
                    resultCallback.failure();
                }
                // After a copy attempt, success or not, the method returns, so the download path
                // below never runs for a local outgoing file.
                return;
            } else {
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 需要保存的文件 未存在本地，需要去下载");
            }

        }
        // Reached for incoming messages, and for outgoing ones whose local file is gone. An
        // existing target file is reported as saved without downloading.
        File targetFile = new File(targetAbsolutePath);
        boolean fileExist = targetFile.exists();
        //判断文件存在
        if (fileExist) {
            LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "保存文件 指定目录已存在文件，直接返回保存成功 " + targetAbsolutePath);
            msgEntity.filename = targetAbsolutePath;
            resultCallback.success(targetAbsolutePath);
            return;
        }

        String mediaFileUrl = fileUrl;
        // FileCallback is given the target directory and name, so the download lands at
        // targetAbsolutePath.
        downloadAnyFile(mediaFileUrl, new FileCallback(targetFileDir, targetFileName) {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                LogManger.print(Log.WARN, "LOG_TAG_MEDIA_MSG", "下载 onFailure /code=" + code + "/message=" + message);
                resultCallback.failure();
                // Besides the callback, a failed download shows a short toast built from the
                // current network signal details.
                ToastUtils.showShort(SignalStrengthWrapper.getNetErrDetails());
            }

            @Override
            public void onSuccess(File file) {
                LogManger.print(Log.DEBUG, "LOG_TAG_MEDIA_MSG", "下载成功  已保存到 " + file.getAbsolutePath());
                msgEntity.filename = targetAbsolutePath;
                resultCallback.success(file.getAbsolutePath());
            }
        });
    }

    /**
     * 下载任意的文件
     *
     * @param filePath : 文件路径
     * @param callback : 下载回调
     */
    public void downloadAnyFile(String filePath, FileCallback callback) {
        // Downloads from a full URL; the destination comes from the FileCallback.
        HttpSdk.instance().downloadFileByUrl(filePath, callback);
    }

    /**
     * 保存多媒体消息（图片/文件/视频）的结果回调
     */
    public interface SaveMultiMsgResultCallback {
        /**
         * 保存成功
         *
         * @param path 保存路径
         */
        void success(String path);

        /**
         * 保存失败
         */
        void failure();
    }

    /**
     * 暂时用于判断当前是否正在播放语音消息
     */
    private MsgEntity playingEntity = null;

    public MsgEntity getPlayingEntity() {
        // On middle and large screens this is the entity that playRealExecute last started; it is
        // null when nothing has started or after a reset.
        return playingEntity;
    }

    public void clearPlayingEntity() {
        // Clears only the playing slot; the requested and queued entities are left as they are.
        playingEntity = null;
    }

    /**
     * 重置语音播放的缓存对象
     */
    public void resetPlayCacheEntity() {
        // Clears the playing, requested and queued slots together, so no stale entity is played
        // later by playNextVoiceMsg.
        playingEntity = null;
        playEntity = null;
        nextPlayEntity = null;
    }

    /**
     * 播放结束后播放该语音对象
     */
    private MsgEntity nextPlayEntity = null;

    public void setNextPlayEntity(MsgEntity nextPlayEntity) {
        // Queues one entity to be started by playNextVoiceMsg; a later call replaces the queued
        // one.
        this.nextPlayEntity = nextPlayEntity;
    }

    /**
     * 播放等待中的下一条语音消息
     */
    public void playNextVoiceMsg() {
        // Does nothing when no entity is queued. Clearing the slot before playing means a second
        // call cannot start the same clip again.
        if (nextPlayEntity != null) {
            playEntity = nextPlayEntity;
            // 清除缓存，防止重复播放
            nextPlayEntity = null;
            LogManger.debug("LOG_TAG_MEDIA_MSG", "有下一个等待播放的语音消息对象，启动播放 " + playEntity);
            playVoiceMsg(playEntity);
        }
    }

    /**
     * 当前请求播放的语音消息对象
     */
    private MsgEntity playEntity = null;

    /**
     * 播放语音消息，中/大屏设备有正在播放的语音时先停止，并排队播放新的语音
     */
    public void playVoiceMsg(MsgEntity mediaEntity) {
        // On middle and large screens, the new request becomes the requested entity. If something
        // is already playing, playback is stopped, and a different entity is queued for
        // playNextVoiceMsg; the method then returns without playing. For example, while A plays,
        // tapping B stops A and queues B, while tapping A again only stops A. stopVoiceMsg itself
        // does not reset playingEntity, so whatever clears that slot decides when a request can
        // play straight away.
        if (ConfigWrapper.instance().isScreenMiddle() || ConfigWrapper.instance().isScreenLarge()) {
            playEntity = mediaEntity;
            // 有正在播放的语音时先停止播放
            if (playingEntity != null) {
                LogManger.debug("LOG_TAG_MEDIA_MSG", "开始播放语音消息时，已经有一个语音正在播放，调用停止播放 " + playEntity);
                stopVoiceMsg();
                // 不是正在播放的语音时排队播放
                if (mediaEntity != playingEntity) {
                    nextPlayEntity = mediaEntity;
                }
                return;
            }
        }
        LogManger.debug("LOG_TAG_MEDIA_MSG", "开始播放语音消息 " + mediaEntity);
        // A null entity or one without a file name stops here, after the requested slot may
        // already have been set on larger screens.
        if (mediaEntity == null || StringUtils.isTrimEmpty(mediaEntity.filename)) {
            return;
        }
        // The start-play event is posted before the file is located or downloaded.
        MediaPlayControlEvent.postMediaStartPlay();
        // File names containing "pttaudio_UNKNOW" are changed on the entity itself to "pttaudio_1"
        // before the file is looked up, so the new name stays for later plays.
        if (mediaEntity.filename.contains("pttaudio_UNKNOW")) {
            mediaEntity.filename = mediaEntity.filename.replace("pttaudio_UNKNOW", "pttaudio_1");
        }
        // SESSION, GROUP and DISPATCHER each use their own loader, and MISCALL shares the group
        // PTT loader. Any other mode gets the start event but nothing is played.
        if (mediaEntity.msgMode == MsgModeEnum.SESSION) {
            playSessionVoiceByDownFile(mediaEntity);
        } else if (mediaEntity.msgMode == MsgModeEnum.GROUP) {
            playGroupVoiceByDownFile(mediaEntity);
        } else if (mediaEntity.msgMode == MsgModeEnum.DISPATCHER) {
            playDispatcherVoiceByDownFile(mediaEntity);
        } else if (mediaEntity.msgMode == MsgModeEnum.MISCALL) {
            playGroupVoiceByDownFile(mediaEntity);
        }
    }

    /**
     * 播放会话语音消息时，先判断缓存,
     * 若文件在在本地存在，则直接播放
     * 若文件在本地不存在，则进行下载操作
     */
    private void playSessionVoiceByDownFile(MsgEntity msgEntity) {
        // A session voice message this account sent whose original file is still on the device
        // plays from that path. Otherwise the clip is looked for in the audio cache under
        // BizUtil's name for this message, and it is downloaded only when it is not there.
        String filePath = msgEntity.filename;
        File file = new File(filePath);
        //自己发送且文件在本地存在时直接播放
        if (StringUtils.equals(AccountWrapper.instance().getMyselfUidString(),
                msgEntity.fromId) && file.exists()) {
            LogManger.debug("LOG_TAG_MEDIA_MSG", "会话 播放语音消息时,是自己发送的语音消息，并且文件已在本地存在，直接播放 "
                    + msgEntity + "/filepath=" + filePath);
            playRealExecute(msgEntity, filePath);
        } else {
            String destFileName = BizUtil.getMSGVoiceCacheFileName(msgEntity);
            File destFile = new File(CachePathWrapper.getAudioCacheDirectory(), destFileName);
            if (destFile.exists()) {
                LogManger.debug("LOG_TAG_MEDIA_MSG", "会话 播放语音消息时，文件已在本地存在，直接播放 "
                        + msgEntity + "/filepath=" + destFile.getAbsolutePath());
                playRealExecute(msgEntity, destFile.getAbsolutePath());
                return;
            }
            LogManger.debug("LOG_TAG_MEDIA_MSG", "会话 播放语音消息时，文件在本地不存在，开始下载 "
                    + msgEntity + "/destFileName=" + destFileName);
            // The download callback saves into the same cache file name, so the next play of this
            // message finds it locally.
            sessionDownFile(msgEntity, voiceFileDownloadCallback(msgEntity));

        }
    }

    /**
     * 播放ptt语音消息时，先判断缓存,
     * 若文件在在本地存在，则直接播放
     * 若文件在本地不存在，则进行下载操作
     */
    private void playGroupVoiceByDownFile(MsgEntity msgEntity) {
        // Group and miscall voices are looked up only in the audio cache, then downloaded through
        // the PTT voice endpoint from server and filename.
        String destFileName = BizUtil.getMSGVoiceCacheFileName(msgEntity);
        File destFile = new File(CachePathWrapper.getAudioCacheDirectory(), destFileName);
        if (destFile.exists()) {
            LogManger.debug("LOG_TAG_MEDIA_MSG", "群组 播放语音消息时，文件已在本地存在，直接播放 "
                    + msgEntity + "/filepath=" + destFile.getAbsolutePath());
            playRealExecute(msgEntity, destFile.getAbsolutePath());
            return;
        }
        LogManger.debug("LOG_TAG_MEDIA_MSG", "群组 播放语音消息时，文件在本地不存在，开始下载 "
                + msgEntity + "/destFileName=" + destFileName);
        groupPttVoiceDownFile(msgEntity, voiceFileDownloadCallback(msgEntity));
    }

    /**
     * 播放调度台语音消息时，先判断缓存,
     * 若文件在在本地存在，则直接播放
     * 若文件在本地不存在，则进行下载操作
     */
    private void playDispatcherVoiceByDownFile(MsgEntity msgEntity) {
        // Dispatcher voices are also cached under BizUtil's name. When a download is needed,
        // groupDownFile is given the message id as its argument.
        String destFileName = BizUtil.getMSGVoiceCacheFileName(msgEntity);
        File destFile = new File(CachePathWrapper.getAudioCacheDirectory(), destFileName);
        if (destFile.exists()) {
            LogManger.debug("LOG_TAG_MEDIA_MSG", "调度台 播放语音消息时，文件已在本地存在，直接播放 "
                    + msgEntity + "/filepath=" + destFile.getAbsolutePath());
            playRealExecute(msgEntity, destFile.getAbsolutePath());
            return;
        }
        instance().groupDownFile(msgEntity.msgId, voiceFileDownloadCallback(msgEntity));
    }

    /**
     * 播放语音时采用文件下载方式时使用的回调
     */
    private FileCallback voiceFileDownloadCallback(MsgEntity model) {
        // The download goes straight into the audio cache with the same name the loaders check,
        // and a successful download starts playback. A failure is only logged; no stop event is
        // posted.
        String destFileName = BizUtil.getMSGVoiceCacheFileName(model);
        return new FileCallback(CachePathWrapper.getAudioCacheDirectory(), destFileName) {
            @Override
            public void onSuccess(File file) {
                String filepath = file.getAbsolutePath();
                LogManger.debug("LOG_TAG_MEDIA_MSG", " 播放语音消息时，文件在本地不存在，下载成功 filepath="
                        + filepath);
                playRealExecute(model, filepath);
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                LogManger.debug("LOG_TAG_MEDIA_MSG", " 播放语音消息时，文件在本地不存在，下载失败 "
                        + model + "/message=" + message);
            }
        };
    }

    /**
     * 播放语音消息时的停止接口
     */
    public void stopVoiceMsg() {
        // Posts the stop event and asks TalkWrapper to stop playback; none of the three entity
        // slots is changed here.
        MediaPlayControlEvent.postMediaStopPlay();
        TalkWrapper.instance().stopPlayFile();
    }

    /**
     * 播放语音消息时的执行接口
     *
     * @param msgEntity : ptt或trs消息对象
     * @param playPath  : 播放的语音文件路径
     */
    private void playRealExecute(MsgEntity msgEntity, String playPath) {
        // 中/大屏设备：只播放当前请求播放的语音，并记录正在播放的对象
        if (ConfigWrapper.instance().isScreenMiddle() || ConfigWrapper.instance().isScreenLarge()) {
            // On middle and large screens, a clip that is no longer the requested entity is
            // ignored. For example, if A is still downloading when B is requested, A finishing
            // later does not interrupt B. Entities are compared by reference, not by message id.
            if (playEntity != msgEntity) {
                return;
            }
            LogManger.debug("LOG_TAG_MEDIA_MSG", " 调用底层接口播放语音文件"
                    + msgEntity + "/playPath=" + playPath);
            // playingEntity is set only when TalkWrapper reports that playback started; a failure
            // clears the slot so the next request plays at once.
            if (TalkWrapper.instance().playRecord(playPath, msgEntity.payload)) {
                playingEntity = msgEntity;
            } else {
                playingEntity = null;
                LogManger.debug("LOG_TAG_MEDIA_MSG", " 调用底层接口播放语音文件 失败"
                        + msgEntity + "/playPath=" + playPath);
            }
        }
        // 其他设备：当前可播放时直接播放并刷新消息状态
        if (!MediaPlayControlEvent.getCurrentCanPlay() || ConfigWrapper.instance().isScreenMiddle()
                || ConfigWrapper.instance().isScreenLarge()) {
            return;
        }
        TalkWrapper.instance().playRecord(playPath, msgEntity.payload);
        msgEntity.msgVoiceState = MsgVoiceStateEnum.PLAYING;
        EventBus.getDefault().post(new MsgEvent(2, msgEntity));
    }

    /**
     * 播放最后一条录音
     */
    public void playVoiceLast() {
        // Plays the latest recording through TalkWrapper; none of the entity slots here is
        // involved.
        TalkWrapper.instance().playRecordLast();
    }
}
