/*
 * Declares a group list View that receives a list of Types.Group and a flag to show or hide one
 * button. Its Presenter must implement loadDataBySdk to produce that data.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface GroupFgContract {

    interface View extends IView {


        void refreshData(List<Types.Group> groupList);

        void refreshWatchAllGroupBtn(boolean show);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadDataBySdk();

    }

}
