/*
 * Presenter for the recorder file home screen; it only passes its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.RecorderFileHomeContract;

public class RecorderFileHomePresenter extends RecorderFileHomeContract
		.Presenter {
	
	
	public RecorderFileHomePresenter(RecorderFileHomeContract.View
			rootView) {
		super(rootView);
	}
	
}
