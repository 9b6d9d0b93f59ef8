/*
 * Declares the group screen's view, which takes a full group list to show and reacts to one group
 * change given an event id and group id, with its abstract presenter.
 */
package com.obsatra.ptt.ui.contract;

import com.obsatra.xin.base.BaseXinPresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface XinGroupContract {
    interface View extends IView{

        void refreshRecyclerData(List<Types.Group> list);

        void handleGroupChangedEvent(int id, long gid);
    }
    abstract class Presenter extends BaseXinPresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}
