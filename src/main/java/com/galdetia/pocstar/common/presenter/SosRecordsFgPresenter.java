/*
 * Builds the SOS alarm list for one tab. loadSosData filters the alarms held by SOSWrapper by
 * whether this user reported them, sorts them newest first and hands the list to the view. A
 * main-thread subscription rebuilds the same tab when an alarm closes and passes search-word
 * changes on to the view.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.galdetia.pocstar.common.bean.event.MapSosEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.biz.wrapper.SOSWrapper;
import com.galdetia.pocstar.common.contract.SosRecordsFgContract;
import com.ixlanex.slclient.Types;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SosRecordsFgPresenter extends SosRecordsFgContract.Presenter {
    private int type;
    /**
     * Reused across loads: it is cleared and refilled in place, so the view receives the same list
     * instance each time.
     */
    public List<Types.Alarm> sosList = new ArrayList<>();

    private long myUid;

    public SosRecordsFgPresenter(SosRecordsFgContract.View view) {
        super(view);
        // The user's uid is read once, at construction, and used for every later filter.
        myUid = AccountWrapper.instance().getMyselfUid();
    }

    @Override
    public void loadSosData(int type) {
        // The type is remembered so that event-driven reloads rebuild the same tab.
        this.type = type;
        sosList.clear();
        List<Types.Alarm> recSosList = SOSWrapper.instance().getSOSList();
        // With no alarms the view still receives the emptied list.
        if (CollectionUtils.isEmpty(recSosList)) {
            LogManger.print(Log.WARN, "LOG_TAG_SOS", "empty sos records ");
            mRootView.refreshSosList(sosList);
            return;
        }
        // Type 101 keeps the alarms this user reported and 100 keeps the rest. Any other type
        // leaves the list empty, and the empty list is still sorted and sent.
        if (type == 101) {
            LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "我发送的 sos records ");
            for (Types.Alarm alarm : recSosList) {
                if (myUid == alarm.reporter) {
                    sosList.add(alarm);
                }
            }
        } else if (type == 100) {
            LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "我收到的 sos records ");
            for (Types.Alarm alarm : recSosList) {
                if (myUid != alarm.reporter) {
                    sosList.add(alarm);
                }
            }
        }
        // Descending by report_epoch, so the most recent alarm comes first.
        Collections.sort(this.sosList, (o1, o2) -> (int) (o2.report_epoch - o1.report_epoch));
        mRootView.refreshSosList(sosList);
        LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "sosList " + GsonUtils.toJson(sosList));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupEvent(MapSosEvent event) {
        // Code 305 rebuilds the list for the last type; 401 only passes the search word to the
        // view.
        switch (event.code) {
            case 305:
                LogManger.print(Log.DEBUG, "LOG_TAG_SOS", "sos 关闭" + event.closedSosUuid);
                loadSosData(this.type);
                break;
            case 401:
                mRootView.searchWordChange(event.sosRecordsSearchWord);
                break;
            default:
                break;

        }

    }
}
