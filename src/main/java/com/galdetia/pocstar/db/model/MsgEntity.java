package com.galdetia.pocstar.db.model;

import com.galdetia.pocstar.db.enumerate.MsgDirectionEnum;
import com.galdetia.pocstar.db.enumerate.MsgModeEnum;
import com.galdetia.pocstar.db.enumerate.MsgStatusEnum;
import com.galdetia.pocstar.db.enumerate.MsgTypeEnum;
import com.galdetia.pocstar.db.enumerate.MsgVoiceStateEnum;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 消息记录（群组、会话、调度台、漏话），按登录用户 uid 区分
 */
@Entity(nameInDb = "table_msg")
public class MsgEntity {
    @Id
    public Long id;
    @Convert(converter = MsgTypeEnumConverter.class, columnType = Integer.class)
    public MsgTypeEnum msgType;
    @Convert(converter = MsgDirectionEnumConverter.class, columnType = Integer.class)
    public MsgDirectionEnum msgDirect;
    @Convert(converter = MsgStatusEnumConverter.class, columnType = Integer.class)
    public MsgStatusEnum msgStatus;
    @Convert(converter = MsgModeEnumConverter.class, columnType = Integer.class)
    public MsgModeEnum msgMode;
    /** 登录用户 */
    public String uid;
    public String msgId;
    public String fromId;
    public String fromName;
    public long timestamp;
    /** 群组id或会话id */
    public String sessionId;
    public String sessionName;
    public String msgContent;
    public String filename;
    public long fileSize;
    public String descriptor;
    public int payload;
    public String server;
    public long duration;
    public String fileUrl;

    /** 列表显示用：查询时是否未读 */
    @Transient
    public boolean msgUnreadState;
    @Transient
    public MsgVoiceStateEnum msgVoiceState;

    public MsgEntity(Long id, MsgTypeEnum msgType, MsgDirectionEnum msgDirect, MsgStatusEnum msgStatus,
                     MsgModeEnum msgMode, String uid, String msgId, String fromId, String fromName, long timestamp,
                     String sessionId, String sessionName, String msgContent, String filename, long fileSize,
                     String descriptor, int payload, String server, long duration, String fileUrl) {
        this.id = id;
        this.msgType = msgType;
        this.msgDirect = msgDirect;
        this.msgStatus = msgStatus;
        this.msgMode = msgMode;
        this.uid = uid;
        this.msgId = msgId;
        this.fromId = fromId;
        this.fromName = fromName;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.msgContent = msgContent;
        this.filename = filename;
        this.fileSize = fileSize;
        this.descriptor = descriptor;
        this.payload = payload;
        this.server = server;
        this.duration = duration;
        this.fileUrl = fileUrl;
    }

    public MsgEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public MsgTypeEnum getMsgType() {
        return this.msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    public MsgDirectionEnum getMsgDirect() {
        return this.msgDirect;
    }

    public void setMsgDirect(MsgDirectionEnum msgDirect) {
        this.msgDirect = msgDirect;
    }

    public MsgStatusEnum getMsgStatus() {
        return this.msgStatus;
    }

    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }

    public MsgModeEnum getMsgMode() {
        return this.msgMode;
    }

    public void setMsgMode(MsgModeEnum msgMode) {
        this.msgMode = msgMode;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFromId() {
        return this.fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromName() {
        return this.fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionName() {
        return this.sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public String getMsgContent() {
        return this.msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getFilename() {
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getDescriptor() {
        return this.descriptor;
    }

    public void setDescriptor(String descriptor) {
        this.descriptor = descriptor;
    }

    public int getPayload() {
        return this.payload;
    }

    public void setPayload(int payload) {
        this.payload = payload;
    }

    public String getServer() {
        return this.server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public static class MsgTypeEnumConverter implements PropertyConverter<MsgTypeEnum, Integer> {
        @Override
        public MsgTypeEnum convertToEntityProperty(Integer databaseValue) {
            return databaseValue == null ? null : MsgTypeEnum.parse(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(MsgTypeEnum entityProperty) {
            return entityProperty == null ? null : entityProperty.getValue();
        }
    }

    public static class MsgDirectionEnumConverter implements PropertyConverter<MsgDirectionEnum, Integer> {
        @Override
        public MsgDirectionEnum convertToEntityProperty(Integer databaseValue) {
            return databaseValue == null ? null : MsgDirectionEnum.parse(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(MsgDirectionEnum entityProperty) {
            return entityProperty == null ? null : entityProperty.getValue();
        }
    }

    public static class MsgStatusEnumConverter implements PropertyConverter<MsgStatusEnum, Integer> {
        @Override
        public MsgStatusEnum convertToEntityProperty(Integer databaseValue) {
            return databaseValue == null ? null : MsgStatusEnum.parse(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(MsgStatusEnum entityProperty) {
            return entityProperty == null ? null : entityProperty.getValue();
        }
    }

    public static class MsgModeEnumConverter implements PropertyConverter<MsgModeEnum, Integer> {
        @Override
        public MsgModeEnum convertToEntityProperty(Integer databaseValue) {
            return databaseValue == null ? null : MsgModeEnum.parse(databaseValue);
        }

        @Override
        public Integer convertToDatabaseValue(MsgModeEnum entityProperty) {
            return entityProperty == null ? null : entityProperty.getValue();
        }
    }
}
