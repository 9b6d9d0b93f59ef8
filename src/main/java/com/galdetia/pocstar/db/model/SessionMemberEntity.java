package com.galdetia.pocstar.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 会话成员：uid 为成员，userId 为登录用户
 */
@Entity(nameInDb = "table_session_member")
public class SessionMemberEntity {
    @Id
    public Long id;
    public long uid;
    public String name;
    public long sessionId;
    public String userId;

    public SessionMemberEntity(Long id, long uid, String name, long sessionId, String userId) {
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.sessionId = sessionId;
        this.userId = userId;
    }

    public SessionMemberEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
