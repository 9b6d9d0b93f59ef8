/*
 * Tracks the page number for a patrol list and hands the view a list on each refresh or load-more.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.galdetia.pocstar.common.bean.response.PatrolBean;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.contract.PatrolListContract;

import java.util.ArrayList;

public class PatrolListPresenter extends PatrolListContract.Presenter {
    public int pageSize = 30;
    /**
     * 0 means no refresh has happened yet; load-more is ignored until a refresh sets it to 1.
     */
    public int currentPage = 0;

    public PatrolListPresenter(PatrolListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        } else {
            if (currentPage == 0) {
                return;
            }
            // Each load-more moves forward one page, so a refresh followed by two load-mores gives
            // pages 1, 2 and 3.
            currentPage++;
        }
        LogManger.print(Log.WARN, "LOG_TAG_PATROL", "currentPage:" + currentPage + "  refresh:" + isRefresh);
        ArrayList<PatrolBean> list = new ArrayList<>();
        mRootView.refreshList(list, isRefresh);
    }
}
