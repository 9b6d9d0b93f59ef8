/*
 * Binds the streaming view to its presenter base and opts into the event bus, adding no logic of
 * its own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.VideoStreamingContract;

public class VideoStreamingPresenter extends VideoStreamingContract.Presenter {

    public VideoStreamingPresenter(VideoStreamingContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
