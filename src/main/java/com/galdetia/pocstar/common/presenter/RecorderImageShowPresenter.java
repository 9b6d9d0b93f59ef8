/*
 * Presenter for the recorder image show screen; it only passes its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.RecorderImageShowContract;

public class RecorderImageShowPresenter extends RecorderImageShowContract
		.Presenter {
	
	
	public RecorderImageShowPresenter(RecorderImageShowContract.View
			rootView) {
		super(rootView);
	}
	
}
