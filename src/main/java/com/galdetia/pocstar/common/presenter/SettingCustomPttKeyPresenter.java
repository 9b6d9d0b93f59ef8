/*
 * Presenter for the custom PTT key setting screen; it only passes its view to the base presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.SettingCustomPttKeyContract;

public class SettingCustomPttKeyPresenter extends SettingCustomPttKeyContract
		.Presenter {
	
	
	public SettingCustomPttKeyPresenter(SettingCustomPttKeyContract.View
			rootView) {
		super(rootView);
	}
	
	
}
