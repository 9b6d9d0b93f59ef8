package com.galdetia.pocstar.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话（多人聊天），按登录用户 uid 区分；成员另存于 table_session_member
 */
@Entity(nameInDb = "table_session")
public class SessionEntity {
    @Id
    public Long id;
    public long sessionId;
    public String name;
    public long createTime;
    public long updateTime;
    /** 本地删除标记 */
    public boolean delete;
    /** 登录用户 */
    public String uid;
    public int unRead;
    public long unreadLastTimestamp;

    @Transient
    public List<SessionMemberEntity> members = new ArrayList<>();

    public SessionEntity(Long id, long sessionId, String name, long createTime, long updateTime, boolean delete,
                         String uid, int unRead, long unreadLastTimestamp) {
        this.id = id;
        this.sessionId = sessionId;
        this.name = name;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.delete = delete;
        this.uid = uid;
        this.unRead = unRead;
        this.unreadLastTimestamp = unreadLastTimestamp;
    }

    public SessionEntity() {
    }

    /**
     * 设置成员（替换已有的）
     */
    public void addMembers(List<SessionMemberEntity> members) {
        this.members.clear();
        this.members.addAll(members);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean getDelete() {
        return this.delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getUnRead() {
        return this.unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getUnreadLastTimestamp() {
        return this.unreadLastTimestamp;
    }

    public void setUnreadLastTimestamp(long unreadLastTimestamp) {
        this.unreadLastTimestamp = unreadLastTimestamp;
    }
}
