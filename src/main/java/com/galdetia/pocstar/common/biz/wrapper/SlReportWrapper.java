/*
 * Forwards diagnostic reports to the remote client held by SLPocWrapper. reportData serializes a
 * ReportEntity to JSON and sends it as one list item of type "comm". Every helper skips the call
 * when no client is bound, and prints and then swallows a RemoteException, so a failed report is
 * dropped, not retried.
 */
package com.galdetia.pocstar.common.biz.wrapper;

import android.os.RemoteException;

import com.blankj.utilcode.util.GsonUtils;
import com.galdetia.pocstar.common.bean.report.ReportEntity;

public class SlReportWrapper {
    public static final String TYPE_COMM = "comm";
    public static final String TYPE_CRASH = "crash";

    /**
     * @param entity please use {@link ReportEntity}
     */
    public static void reportData(ReportEntity entity) {
        reportListItem(TYPE_COMM, GsonUtils.toJson(entity));
    }


    private static void reportObjectItem(String type, String key, String field, String value) {
        // Returning early means a report made before the client is available is lost rather than
        // queued.
        if (SLPocWrapper.instance().client() == null) {
            return;
        }
        try {
            SLPocWrapper.instance().client().reportObjectItem(type, key, field, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private static void reportListItem(String type, String report) {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }
        try {
            SLPocWrapper.instance().client().reportListItem(type, report);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private static void reportListItems(String type, String[] reports) {
        if (SLPocWrapper.instance().client() == null) {
            return;
        }
        try {
            SLPocWrapper.instance().client().reportListItems(type, reports);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


}
