/*
 * Serializable SOS detail record with private fields behind getters and setters. Every field is a
 * boxed or Object type, so an unset value reads as null rather than 0. Callers that unbox getCgId,
 * getSosFromId, getSosMode, getSosMsgId or getSosStamp into primitives must check for null first.
 * sosLocationAt and sosSt are plain Object, so their type depends on whoever sets them, and Java
 * serialization of the bean needs those values to be Serializable too.
 */
package com.galdetia.pocstar.common.bean.entity;

import java.io.Serializable;

public class SosDetailBean implements Serializable {
    private Integer cgId;
    private String cgName;
    private Integer sosFromId;
    private Object sosLocationAt;
    private Integer sosMode;
    private Integer sosMsgId;
    private String sosSendName;
    private Object sosSt;
    private Long sosStamp;

    public Integer getCgId() {
        return cgId;
    }

    public void setCgId(Integer cgId) {
        this.cgId = cgId;
    }

    public String getCgName() {
        return cgName;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public Integer getSosFromId() {
        return sosFromId;
    }

    public void setSosFromId(Integer sosFromId) {
        this.sosFromId = sosFromId;
    }

    public Object getSosLocationAt() {
        return sosLocationAt;
    }

    public void setSosLocationAt(Object sosLocationAt) {
        this.sosLocationAt = sosLocationAt;
    }

    public Integer getSosMode() {
        return sosMode;
    }

    public void setSosMode(Integer sosMode) {
        this.sosMode = sosMode;
    }

    public Integer getSosMsgId() {
        return sosMsgId;
    }

    public void setSosMsgId(Integer sosMsgId) {
        this.sosMsgId = sosMsgId;
    }

    public String getSosSendName() {
        return sosSendName;
    }

    public void setSosSendName(String sosSendName) {
        this.sosSendName = sosSendName;
    }

    public Object getSosSt() {
        return sosSt;
    }

    public void setSosSt(Object sosSt) {
        this.sosSt = sosSt;
    }

    public Long getSosStamp() {
        return sosStamp;
    }

    public void setSosStamp(Long sosStamp) {
        this.sosStamp = sosStamp;
    }
}
