/*
 * Declares a View that takes a Types.Alarm list with a refresh flag, an int failure code and two
 * point callbacks. The Presenter must implement loadData.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface LocationContract {

    interface View extends IView{

        void unread(List<Types.Alarm> alarmList, boolean refresh);

        void refreshUI(int failCode);

        void myPoint();

        void memberPoint();

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadData();

    }

}
