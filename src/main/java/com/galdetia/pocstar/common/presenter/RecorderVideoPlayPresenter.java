/*
 * Presenter for the recorder video play screen; it only passes its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.RecorderVideoPlayContract;

public class RecorderVideoPlayPresenter extends RecorderVideoPlayContract
		.Presenter {
	
	
	public RecorderVideoPlayPresenter(RecorderVideoPlayContract.View
			rootView) {
		super(rootView);
	}
	
	
}
