package com.galdetia.pocstar.network.api;

import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.galdetia.pocstar.network.LogManger;
import com.galdetia.pocstar.network.body.BodyMsg;
import com.galdetia.pocstar.network.body.BodyMsgHistory;
import com.galdetia.pocstar.network.callback.FileCallback;
import com.galdetia.pocstar.network.callback.JsonCallback;

import java.io.File;

public class MediaApi {

    private static volatile MediaApi INSTANCE = null;
    private String baseUrl;

    private MediaApi() {
    }

    public static MediaApi instance(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            LogManger.print(Log.ERROR, "LOG_TAG_HTTP", "error!!!  baseUrl mast be not null !");
        }
        if (INSTANCE == null) {
            INSTANCE = new MediaApi();
        }
        INSTANCE.setBaseUrl(baseUrl);
        LogManger.print(Log.VERBOSE, "LOG_TAG_HTTP", "MediaApi baseUrl:" + baseUrl);
        return INSTANCE;
    }

    private void setBaseUrl(String baseUrl) {
        this.baseUrl = "http://" + baseUrl;
    }

    /**
     * Returns the scheme-prefixed URL, not the bare host given to instance.
     */
    public String getBaseUrl() {
        return this.baseUrl;
    }

    /**
     * 收到普通消息发接收确认回执消息
     */
    public <T> void sendReceiptMsg(long userId, JsonCallback<T> callback) {
        // Only the user id is sent; the receipt names no message.
        HttpParams params = new HttpParams();
        params.put("user", userId);
        HttpWrapper.post(baseUrl + "/slmedia/api/v1/media/receipt", params, callback);
    }

    /**
     * 发送群组消息<br/>
     * 文本、位置、通话记录、文件、PTT语音消息
     */
    public <T> void sendNormalMsg(BodyMsg bodyMsg, StringCallback callback) {
        // The group id and name are sent both as the recipient and as the source, with source_flag
        // set to 1.
        HttpParams params = new HttpParams();
        params.put("from", bodyMsg.userId);
        params.put("from_name", bodyMsg.userName);
        params.put("to", bodyMsg.gid);
        params.put("to_name", bodyMsg.groupName);
        params.put("source", bodyMsg.gid);
        params.put("source_flag", 1);
        params.put("source_name", bodyMsg.groupName);
        params.put("msg", bodyMsg.msg);
        params.put("msg_type", bodyMsg.msgType.getValue());
        params.put("msg_descriptor", bodyMsg.dec);

        // Text and location messages carry their content in msg alone. Every other type attaches
        // the file at filepath as an upload, so filepath must be non-null for those types or new
        // File throws.
        switch (bodyMsg.msgType) {
            case text:
            case location:
                break;
            default:
                params.put("file", new File(bodyMsg.filepath));
                break;
        }
        HttpWrapper.post(baseUrl + "/slmedia/api/v1/media/send", params, callback);
    }

    /**
     * 转发群组消息<br/>
     * 文本、位置、通话记录、文件、PTT语音消息
     */
    public <T> void forwardNormalMsg(BodyMsg bodyMsg, StringCallback callback) {
        // Posts the same fields to the same endpoint as sendNormalMsg but never attaches a file,
        // whatever msgType is.
        HttpParams params = new HttpParams();
        params.put("from", bodyMsg.userId);
        params.put("from_name", bodyMsg.userName);
        params.put("to", bodyMsg.gid);
        params.put("to_name", bodyMsg.groupName);
        params.put("source", bodyMsg.gid);
        params.put("source_flag", 1);
        params.put("source_name", bodyMsg.groupName);
        params.put("msg", bodyMsg.msg);
        params.put("msg_type", bodyMsg.msgType.getValue());
        params.put("msg_descriptor", bodyMsg.dec);
        HttpWrapper.post(baseUrl + "/slmedia/api/v1/media/send", params, callback);
    }

    /**
     * 发送调度消息<br/>
     */
    public <T> void sendDispatchMsg(BodyMsg bodyMsg, StringCallback callback) {
        // Unlike group messages, no recipient or source fields are sent; the report endpoint gets
        // only the content and the sender.
        HttpParams params = new HttpParams();
        params.put("msg", bodyMsg.msg);
        params.put("msg_type", bodyMsg.msgType.getValue());
        params.put("msg_descriptor", bodyMsg.dec);
        params.put("from", bodyMsg.userId);
        params.put("from_name", bodyMsg.userName);

        // Follows the same rule as sendNormalMsg: only types other than text and location attach
        // the file.
        switch (bodyMsg.msgType) {
            case text:
            case location:
                break;
            default:
                params.put("file", new File(bodyMsg.filepath));
                break;
        }
        HttpWrapper.post(baseUrl + "/slmedia/api/v1/media/send/report", params, callback);
    }

    /**
     * 发送巡更消息<br/>
     */
    public <T> void sendPatrolMsg(BodyMsg bodyMsg, StringCallback callback) {
        // Shares sendDispatchMsg's fields and file rule; only the endpoint differs.
        HttpParams params = new HttpParams();
        params.put("msg", bodyMsg.msg);
        params.put("msg_type", bodyMsg.msgType.getValue());
        params.put("msg_descriptor", bodyMsg.dec);
        params.put("from", bodyMsg.userId);
        params.put("from_name", bodyMsg.userName);

        switch (bodyMsg.msgType) {
            case text:
            case location:
                break;
            default:
                params.put("file", new File(bodyMsg.filepath));
                break;
        }
        HttpWrapper.post(baseUrl + "/slmedia/api/v1/media/send/patrol", params, callback);
    }

    /**
     * 获取未拉取的消息
     */
    public <T> void getUnreadMsg(BodyMsg bodyMsg, StringCallback callback) {
        // Sent as a GET query; gid goes out as groupids, and slmfSupport is always 1.
        HttpParams params = new HttpParams();
        params.put("user", bodyMsg.userId);
        params.put("groupids", bodyMsg.gid);
        params.put("slmfSupport", 1);
        HttpWrapper.get(baseUrl + "/slmedia/api/v1/media/query/unfetch", params, callback);
    }

    /**
     * 群组 滚动加载历史记录
     */
    public <T> void msgGroupHistory(BodyMsgHistory bodyMsgHistory, StringCallback callback) {
        // Pages are keyed by msgUuid and sized by pageSize, both taken from the caller's
        // BodyMsgHistory.
        HttpParams params = new HttpParams();
        params.put("groupId", bodyMsgHistory.gid);
        params.put("msgUuid", bodyMsgHistory.msgUuid);
        params.put("userId", bodyMsgHistory.uid);
        params.put("pageSize", bodyMsgHistory.pageSize);
        params.put("slmfSupport", 1);
        HttpWrapper.get(baseUrl + "/slmedia/api/v2/media/group/msg/list", params, callback);
    }

    /**
     * 调度 滚动加载历史记录
     */
    public <T> void msgDispatchHistory(BodyMsgHistory bodyMsgHistory, StringCallback callback) {
        // Uses the same paging keys as msgGroupHistory, but sends only the user, with no group and
        // no slmfSupport.
        HttpParams params = new HttpParams();
        params.put("userId", bodyMsgHistory.uid);
        params.put("msgUuid", bodyMsgHistory.msgUuid);
        params.put("pageSize", bodyMsgHistory.pageSize);
        HttpWrapper.get(baseUrl + "/slmedia/api/v2/media/report/msg/list", params, callback);
    }

    /**
     * 下载图片、视频、文件<br/>
     */
    public <T> void downloadMediaFile(BodyMsg bodyMsg, FileCallback fileCallback) {
        // thumbnail_flag and token are fixed at 0 and 2, and the downloaded file goes to the
        // FileCallback.
        HttpParams params = new HttpParams();
        params.put("user", bodyMsg.userId);
        params.put("uuid", bodyMsg.downUuid);
        params.put("thumbnail_flag", 0);
        params.put("token", 2);
        HttpWrapper.download(baseUrl + "/slmedia/api/v1/media/download", params, fileCallback);
    }

    /**
     * 下载PTT语音文件<br/>
     */
    public <T> void downPttVoiceFile(BodyMsg bodyMsg, FileCallback fileCallback) {
        // No query params are sent, because filepath holds the file's whole location.
        HttpParams params = new HttpParams();
        String filepath = bodyMsg.filepath;
        if (!filepath.contains("http://")) {
            filepath = "http://" + bodyMsg.filepath;
        }
        HttpWrapper.download(filepath, params, fileCallback);
    }

    /**
     * 图片服务器地址<br/>
     */
    public String imgSerUrl(BodyMsg bodyMsg, boolean isThumb) {
        String imgUrl;
        imgUrl = baseUrl + "//slmedia/api/v1/media/download?user=" + bodyMsg.userId
                + "&uuid=" + bodyMsg.downUuid + "&token=2";
        // With isThumb the URL gains "&thumbnail_flag=0"; without it that parameter is left out.
        if (isThumb) {
            imgUrl += "&thumbnail_flag=0";
        }
        return imgUrl;
    }

}
