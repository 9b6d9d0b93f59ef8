/*
 * Declares a map View that shows an address with coordinates, a user description, the closing of
 * an SOS record by id and an unhandled-record flag. Its Presenter adds no abstract methods.
 */
package com.galdetia.pocstar.common.contract;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;

public interface MapContract {

    interface View extends IView {

        void refreshAddress(double lat, double lon, String location);

        void refreshDesc(String userName, String currMap, String photo);

        void closedSos(long sosId);

        void refreshUnHandleSosRecordFlag(boolean show);

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

    }

}
