/*
 * Loads the current user's patrol history, either page by page or within a time range, and groups
 * each response by start date into sections for the view. Each section holds that date's items in
 * response order, preceded by a header item that carries only the first item's start time.
 * currentPage is shared by paging and search: a refresh or a search resets it to 1, and each
 * load-more moves it forward by one.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.galdetia.pocstar.common.R;
import com.galdetia.pocstar.common.bean.response.PatrolHistoryResponseBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.AccountWrapper;
import com.galdetia.pocstar.common.contract.PatrolRecordContract;
import com.galdetia.pocstar.network.HttpSdk;
import com.galdetia.pocstar.network.callback.JsonCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class PatrolRecordPresenter extends PatrolRecordContract.Presenter {
    /**
     * 0 until the first refresh or search; while it is 0, load-more does nothing.
     */
    public int currentPage = 0;

    public PatrolRecordPresenter(PatrolRecordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh shows the loading indicator. Load-more requests run without it,
            // though both callbacks hide it.
            mRootView.showLoading();
            currentPage = 1;
        } else {
            if (currentPage == 0) {
                return;
            }
            currentPage++;
        }
        LogManger.print(Log.WARN, "LOG_TAG_PATROL", "currentPage:" + currentPage + "  refresh:" + isRefresh);
        HttpSdk.instance().patrolApi().getPatrolHistory(AccountWrapper.instance().getMyselfUidString(), currentPage, new JsonCallback<PatrolHistoryResponseBean>() {
            @Override
            public void onSuccess(PatrolHistoryResponseBean result) {
                // LinkedHashMap keeps dates in the order they first appear. For items A(d1),
                // B(d2), C(d1) the sections are [H1, A, C] and [H2, B], where H1 copies A's start
                // time and H2 copies B's.
                Map<String, List<PatrolHistoryResponseBean.Item>> map = result.getList().stream().collect(Collectors.groupingBy(PatrolHistoryResponseBean.Item::getStartDate, LinkedHashMap::new, Collectors.toList()));
                List<List<PatrolHistoryResponseBean.Item>> list2 = new ArrayList<>();
                Set<String> keys = map.keySet();
                for (String startDate : keys) {
                    List<PatrolHistoryResponseBean.Item> items = map.get(startDate);
                    if (items != null && items.size() > 0) {
                        // The header is a new item with only starttime set, inserted at index 0 so
                        // it leads its section.
                        PatrolHistoryResponseBean.Item item = new PatrolHistoryResponseBean.Item();
                        item.setStarttime(items.get(0).getStarttime());
                        items.add(0, item);
                        list2.add(items);
                    }
                }
                mRootView.refreshList(list2, isRefresh, false);
                mRootView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed load-more steps the page back. If page 2 advances to 3 and fails, the
                // page returns to 2, and the next load-more asks for 3 again. A failed refresh
                // stays at page 1.
                if (!isRefresh && currentPage > 1) {
                    currentPage--;
                }
                mRootView.hideLoading();
            }
        });
    }

    public void search(long starttime, long endtime) {
        mRootView.showLoading();
        // Search resets paging, so a later load-more asks for page 2 of the unfiltered history,
        // not of the searched range.
        currentPage = 1;
        HttpSdk.instance().patrolApi().getPatrolHistory(AccountWrapper.instance().getMyselfUidString(), starttime, endtime, new JsonCallback<PatrolHistoryResponseBean>() {
            @Override
            public void onSuccess(PatrolHistoryResponseBean result) {
                Map<String, List<PatrolHistoryResponseBean.Item>> map = result.getList().stream().collect(Collectors.groupingBy(PatrolHistoryResponseBean.Item::getStartDate, LinkedHashMap::new, Collectors.toList()));
                List<List<PatrolHistoryResponseBean.Item>> list2 = new ArrayList<>();
                Set<String> keys = map.keySet();
                for (String startDate : keys) {
                    List<PatrolHistoryResponseBean.Item> items = map.get(startDate);
                    if (items != null && items.size() > 0) {
                        PatrolHistoryResponseBean.Item item = new PatrolHistoryResponseBean.Item();
                        item.setStarttime(items.get(0).getStarttime());
                        items.add(0, item);
                        list2.add(items);
                    }
                }
                // Search results always replace the list, and the third argument is true here
                // where loadData passes false. Unlike loadData, a failure below also shows a
                // toast.
                mRootView.refreshList(list2, true, true);
                mRootView.hideLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                mRootView.hideLoading();
                ToastUtils.showShort(R.string.select_fail);
            }
        });
    }
}
