/*
 * Loads the voice call record list for its view. loadData queries VoiceCallRecordWrapper in the
 * calling thread, logs the result at debug level, then hands the same list unchanged to the view's
 * refreshData.
 */
package com.galdetia.pocstar.common.presenter;

import android.util.Log;

import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallRecordWrapper;
import com.galdetia.pocstar.common.contract.VoiceCallRecordFgContract;

import java.util.List;

public class VoiceCallRecordFgPresenter extends VoiceCallRecordFgContract.Presenter {
    public VoiceCallRecordFgPresenter(VoiceCallRecordFgContract.View view) {
        super(view);
    }

    @Override
    public void loadData() {
        List list = VoiceCallRecordWrapper.instance().query();
        LogManger.print(Log.DEBUG, "LOG_TAG_VOICE_CALL_RECORD", "单呼记录结果="+list);
        mRootView.refreshData(list);
    }
}
