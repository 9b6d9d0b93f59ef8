/*
 * Presenter for the recorder setting list screen; it only passes its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.RecorderSettingListContract;

public class RecorderSettingListPresenter extends RecorderSettingListContract
		.Presenter {
	
	
	public RecorderSettingListPresenter(RecorderSettingListContract.View
			rootView) {
		super(rootView);
	}
	
	
}
