/*
 * Presenter for the recorder file list screen; it only passes its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.RecorderFileListContract;

public class RecorderFileListPresenter extends RecorderFileListContract
		.Presenter {
	
	
	public RecorderFileListPresenter(RecorderFileListContract.View
			rootView) {
		super(rootView);
	}
	
	
}
