/*
 * Presenter for the recorder voice setting screen; it only passes its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.RecorderSettingVoiceContract;

public class RecorderSettingVoicePresenter extends RecorderSettingVoiceContract
		.Presenter {
	
	
	public RecorderSettingVoicePresenter(RecorderSettingVoiceContract.View
			rootView) {
		super(rootView);
	}
	
}
