/*
 * Declares the map fragment's View for markers, zoom, style, focus and SOS display. The abstract
 * Presenter must load business data and read the fragment's argument Bundle.
 */
package com.galdetia.pocstar.common.contract;

import android.os.Bundle;

import com.galdetia.pocstar.base.mvp.BasePresenter;
import com.galdetia.pocstar.base.mvp.IView;
import com.galdetia.pocstar.common.bean.entity.MapMarkerEntity;
import com.ixlanex.slclient.Types;

import java.util.List;

public interface MapFgContract {

    interface View extends IView {

        /**
         * Returns a plain Object, so a caller must know the concrete type the implementation
         * produces and cast to it.
         */
        Object drawMarker(int mapSelected, double offsetLat, double offsetLon);

        void zoom(boolean add);

        void changeMapStyle(int styleIndex);

        void focusLocation();

        void refreshMapDefault(List<MapMarkerEntity> initData);

        void focusMapCenter(double firstPointLat, double firstPointLon);

        void refreshSosDetail(Types.Alarm alarm);

        void refreshSosDefault(Types.Alarm alarm);

        void receivedSosClosed();

        void receivedSos(Types.Alarm sosItem);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void loadBizData();

        public abstract void initActivityArguments(Bundle arguments);

    }

}
