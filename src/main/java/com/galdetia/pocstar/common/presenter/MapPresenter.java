/*
 * Relays MapSosEvent codes from the EventBus to the map view on the main thread. User description,
 * send address, unhandled-SOS flag and closed-SOS events each map to one view method, and other
 * codes are ignored.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.event.MapSosEvent;
import com.galdetia.pocstar.common.contract.MapContract;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapPresenter extends MapContract.Presenter {


    public MapPresenter(MapContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(MapSosEvent event) {
        switch (event.code) {
            case 100: {
                mRootView.refreshDesc(event.userInfo, event.distance, event.time);
                break;
            }
            case 101: {
                // Code 101 clears the description by passing empty strings, not null, in the same
                // three-argument call used by code 100.
                mRootView.refreshDesc("", "", "");
                break;
            }
            case 102: {
                mRootView.refreshAddress(event.sendLocationLat, event.sendLocationLon, event.sendLocationAddress);
                break;
            }
            case 103: {
                mRootView.refreshUnHandleSosRecordFlag(event.hasUnHandleSosRecordFlag);
                break;
            }
            case 305: {
                mRootView.closedSos(event.closedSosUuid);
                break;
            }
            default:
                break;
        }
    }
}
