/*
 * Holds one patrol check-in record as public fields: who checked in and when, the position as
 * latitude, longitude and address strings, an active flag, and creation and update fields.
 */
package com.galdetia.pocstar.common.bean.response;

/**
 * Des 巡更
 *
 */

public class PatrolDetailResponseBean {
    public int id;
    public String remark;
    public String patrolTime;
    public String patrolLat;
    public String patrolLon;
    public String patrolAddress;
    public int patrolUser;
    public int isActive;
    public String createUser;
    public String createTime;
    public String updateUser;
    public String updateTime;
    public int collectionId;
    /**
     * 巡更打卡人名
     */
    public String collectUser;
}
