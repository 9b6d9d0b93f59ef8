/*
 * Handles the user's answer to an incoming voice call invite. accept and refuse each pass the
 * invite entity straight to the shared VoiceCallWrapper singleton and return its boolean result,
 * keeping no state of their own.
 */
package com.galdetia.pocstar.common.presenter;

import com.galdetia.pocstar.common.bean.entity.NewCallInviteEntity;
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallWrapper;
import com.galdetia.pocstar.common.contract.VoiceCallReceivedInviteContract;

public class VoiceCallReceivedInvitePresenter extends VoiceCallReceivedInviteContract.Presenter {
    public VoiceCallReceivedInvitePresenter(VoiceCallReceivedInviteContract.View view) {
        super(view);
    }

    @Override
    public boolean accept(NewCallInviteEntity entity) {
        return VoiceCallWrapper.instance().acceptCallInvite(entity);
    }

    @Override
    public boolean refuse(NewCallInviteEntity entity) {
        return VoiceCallWrapper.instance().refuseCallInvite(entity);
    }
}
