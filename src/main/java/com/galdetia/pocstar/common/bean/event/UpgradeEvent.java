/*
 * Records the user's answer to an upgrade prompt together with the version data; both post methods
 * use postSticky, with status true for accepting and false for refusing.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.bean.response.VersionUpgradeBean;

/**
 * desc : 软件升级事件
 */
public class UpgradeEvent {

    //同意软件升级
    public static void postSureUpgradeEvent(VersionUpgradeBean.Data versionData) {
        EventBusUtil.postSticky(new UpgradeEvent(versionData, true));
    }

    //拒绝软件升级
    public static void postCancelUpgradeEvent(VersionUpgradeBean.Data versionData) {
        EventBusUtil.postSticky(new UpgradeEvent(versionData, false));

    }

    /**
     * 升级APK内容
     */
    private VersionUpgradeBean.Data versionData;

    /**
     * 是否点击了确定按钮
     */
    private boolean status;

    /**
     * Private, so events come only from the two post methods; versionData is stored as given and
     * may be null.
     */
    private UpgradeEvent(VersionUpgradeBean.Data version, boolean status) {
        this.versionData = version;
        this.status = status;
    }

    public VersionUpgradeBean.Data getVersionData() {
        return versionData;
    }

    public boolean isStatus() {
        return status;
    }
}
