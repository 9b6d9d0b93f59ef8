package com.galdetia.pocstar.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 呼叫记录（多呼由应用层记录；单呼来自底层的 invite 记录）
 */
@Entity(nameInDb = "table_voice_call_record")
public class VoiceCallRecordEntity {
    @Id
    public Long id;
    /** 登录用户 */
    public long uid;
    public long gid;
    public String groupName;
    public long inviteTime;
    /** 0 对方未接听 1 接听 2 对方拒绝 */
    public int state;
    /** 0 普通组 1 单呼 */
    public int groupType;
    /** 成员uid，逗号分隔 */
    public String members;

    public VoiceCallRecordEntity(Long id, long uid, long gid, String groupName, long inviteTime, int state,
                                 int groupType, String members) {
        this.id = id;
        this.uid = uid;
        this.gid = gid;
        this.groupName = groupName;
        this.inviteTime = inviteTime;
        this.state = state;
        this.groupType = groupType;
        this.members = members;
    }

    public VoiceCallRecordEntity() {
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

    public long getGid() {
        return this.gid;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getInviteTime() {
        return this.inviteTime;
    }

    public void setInviteTime(long inviteTime) {
        this.inviteTime = inviteTime;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getGroupType() {
        return this.groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getMembers() {
        return this.members;
    }

    public void setMembers(String members) {
        this.members = members;
    }
}
