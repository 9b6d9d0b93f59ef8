/*
 * Presenter for the recorder setting home screen; it only passes its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.RecorderSettingHomeContract;

public class RecorderSettingHomePresenter extends RecorderSettingHomeContract
		.Presenter {
	
	
	public RecorderSettingHomePresenter(RecorderSettingHomeContract.View
			rootView) {
		super(rootView);
	}
	
}
