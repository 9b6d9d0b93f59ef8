package com.galdetia.pocstar.network.api;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.LogManger;
import com.galdetia.pocstar.network.body.BodyMsg;
import com.galdetia.pocstar.network.body.BodyMsgHistory;
import com.galdetia.pocstar.network.body.BodySession;
import com.galdetia.pocstar.network.body.BodySessionMsg;
import com.galdetia.pocstar.network.callback.FileCallback;
import com.galdetia.pocstar.network.callback.JsonCallback;

import java.io.File;

public class SessionApi {

    private static volatile SessionApi INSTANCE = null;
    private String baseUrl;

    private SessionApi() {

    }

    /**
     * Overwrites the shared base URL on every call, so the last host passed wins; an empty host is
     * logged and still stored.
     */
    public static SessionApi instance(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            LogManger.print(Log.ERROR, "LOG_TAG_HTTP", "error!!!  baseUrl mast be not null !");
        }
        if (INSTANCE == null) {
            INSTANCE = new SessionApi();
        }
        INSTANCE.setBaseUrl(baseUrl);
        LogManger.print(Log.VERBOSE, "LOG_TAG_HTTP", "SessionApi baseUrl:" + baseUrl);
        return INSTANCE;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = "http://" + baseUrl;
    }

    /*******************************************
     *      会话接口
     *******************************************/
    /**
     * 新增会话
     */
    public <T> void addSession(BodySession bodySession, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        // The creator is sent apart from memberIds, and no session id goes out because the session
        // does not exist yet.
        params.put("creatorId", bodySession.creatorId);
        params.put("memberIds", bodySession.memberIds);
        HttpWrapper.post(baseUrl + "/media/session/add", params, callback);
    }

    /**
     * 新增多个会话成员
     */
    public <T> void addSessionMember(BodySession bodySession, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("userId", bodySession.userId);
        params.put("sessionId", bodySession.sessionId);
        params.put("memberIds", bodySession.memberIds);
        HttpWrapper.post(baseUrl + "/media/session/member/add", params, callback);
    }

    /**
     * 删除会话
     */
    public <T> void deleteSession(BodySession bodySession, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("userId", bodySession.userId);
        params.put("sessionId", bodySession.sessionId);
        // Uses HTTP DELETE rather than POST, with userId and sessionId as its params.
        HttpWrapper.delete(baseUrl + "/media/session/delete", params, callback);
    }

    /**
     * 删除多个会话成员
     */
    public <T> void deleteSessionMember(BodySession bodySession, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("userId", bodySession.userId);
        params.put("sessionId", bodySession.sessionId);
        params.put("memberIds", bodySession.memberIds);
        // Sends the members to remove from the session, also with HTTP DELETE.
        HttpWrapper.delete(baseUrl + "/media/session/member/delete", params, callback);
    }

    /**
     * 更新（重命名）会话
     */
    public <T> void updateSession(BodySession bodySession, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("userId", bodySession.userId);
        params.put("sessionId", bodySession.sessionId);
        // Renaming sends the new name along with the session id and the acting user's id.
        params.put("name", bodySession.name);
        HttpWrapper.post(baseUrl + "/media/session/update", params, callback);
    }

    /**
     * 获取会话列表
     */
    public <T> void sessionList(BodySession bodySession, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        // The user id is a path segment, so user 12 gives "/media/session/list/12"; the params
        // stay empty.
        HttpWrapper.get(baseUrl + "/media/session/list/" + bodySession.userId, params, callback);
    }


    /*******************************************
     *      消息接口
     *******************************************/

    /**
     * 获取会话消息历史列表
     */
    public void sessionMsgHistoryList(BodyMsgHistory bodyMsgHistory, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("userId", bodyMsgHistory.uid);
        params.put("sessionId", bodyMsgHistory.sessionId);
        // The caller's msgUuid is sent under the name msgId, and pageSize sets how many messages
        // come back.
        params.put("msgId", bodyMsgHistory.msgUuid);
        params.put("pageSize", bodyMsgHistory.pageSize);
        HttpWrapper.get(baseUrl + "/media/session/message/history/list", params, callback);
    }


    /**
     * 获取会话消息列表（最新）
     */
    public <T> void sessionMsgList(BodySession bodySession, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("userId", bodySession.userId);
        params.put("sessionId", bodySession.sessionId);
        // Pages by number and size and also sends lastTime; all three come from the caller's
        // BodySession.
        params.put("page", bodySession.pageNum);
        params.put("pageSize", bodySession.pageSize);
        params.put("lastTime", bodySession.lastTime);
        HttpWrapper.get(baseUrl + "/media/session/message/list", params, callback);
    }

    /**
     * 发送会话消息<br/>
     * 文本、位置直接发送，其他类型附带文件
     */
    public <T> void sendSessionMsg(BodySessionMsg bodySessionMsg, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("userId", bodySessionMsg.userId);
        params.put("userName", bodySessionMsg.userName);
        params.put("sessionId", bodySessionMsg.sessionId);
        params.put("msgType", bodySessionMsg.msgType.getValue());
        params.put("msg", bodySessionMsg.msg);
        String url;
        // The message type picks the endpoint. Text and location post to message/send with the
        // content in msg. Other types attach the file at filepath and post to message/sendfile, so
        // filepath must be non-null for them.
        switch (bodySessionMsg.msgType) {
            case text:       //文本
            case location:   //位置
                url = "/media/session/message/send";
                break;
            default:
                params.put("file", new File(bodySessionMsg.filepath));
                url = "/media/session/message/sendfile";
                break;
        }
        HttpWrapper.post(baseUrl + url, params, callback);
    }

    /**
     * Sends the same fields as sendSessionMsg, but file types go to "/upload/profile" and the
     * reply is parsed by a JsonCallback.
     */
    public <T> void sendSessionMsgTest(BodySessionMsg bodySessionMsg, JsonCallback<T> callback) {
        HttpParams params = new HttpParams();
        params.put("userId", bodySessionMsg.userId);
        params.put("userName", bodySessionMsg.userName);
        params.put("sessionId", bodySessionMsg.sessionId);
        params.put("msgType", bodySessionMsg.msgType.getValue());
        params.put("msg", bodySessionMsg.msg);
        String url;
        switch (bodySessionMsg.msgType) {
            case text:       //文本
            case location:   //位置
                url = "/media/session/message/send";
                break;
            default:
                params.put("file", new File(bodySessionMsg.filepath));
                url = "/upload/profile";
                break;
        }
        HttpWrapper.post(baseUrl + url, params, callback);
    }

    public <T> void downloadSessionFile(BodySessionMsg bodySessionMsg, FileCallback fileCallback) {
        HttpParams params = new HttpParams();
        HttpWrapper.download("http://" + bodySessionMsg.filepath, params, fileCallback);
    }

    /**
     * 下载图片、视频、文件<br/>
     */
    public <T> void downloadSessionFile(String filepath, FileCallback fileCallback) {
        // Uses filepath as the complete URL, so the caller must supply the scheme.
        HttpParams params = new HttpParams();
        HttpWrapper.download(filepath, params, fileCallback);
    }

    /**
     * 图片服务器地址<br/>
     */
    public String imgSerUrl(BodyMsg bodyMsg, boolean isThumb) {
        String imgUrl;
        imgUrl = baseUrl + "//slmedia/api/v1/media/download?user=" + bodyMsg.userId
                + "&uuid=" + bodyMsg.downUuid + "&token=2";
        // isThumb adds "&thumbnail_flag=0"; otherwise the flag is absent.
        if (isThumb) {
            imgUrl += "&thumbnail_flag=0";
        }
        return imgUrl;
    }

    /**
     * 处理(清空)历史消息
     */
    public void clearMsgHistory(long userId, StringCallback callback) {
        HttpParams params = new HttpParams();
        // Only the user id is sent, with no session id, so the request is not limited to one
        // session.
        params.put("userId", userId);
        HttpWrapper.post(baseUrl + "/media/session/clear", params, callback);
    }
}
