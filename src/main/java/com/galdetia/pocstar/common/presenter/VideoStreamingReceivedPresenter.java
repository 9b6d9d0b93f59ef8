/*
 * Binds the received-streaming view to its presenter base, adding no behaviour and leaving the
 * event-bus setting to the base.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.VideoStreamingReceivedContract;

public class VideoStreamingReceivedPresenter extends VideoStreamingReceivedContract.Presenter {

    public VideoStreamingReceivedPresenter(VideoStreamingReceivedContract.View rootView) {
        super(rootView);
    }

}
