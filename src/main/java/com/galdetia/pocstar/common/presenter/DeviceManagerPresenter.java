/*
 * Presenter for device state management. Its only code forwards the view to the base contract
 * presenter.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.contract.DeviceManagerContract;

/**
 * @desc :        状态管理逻辑处理
 */
public class DeviceManagerPresenter extends DeviceManagerContract.Presenter {
    public DeviceManagerPresenter(DeviceManagerContract.View rootView) {
        super(rootView);
    }
}
