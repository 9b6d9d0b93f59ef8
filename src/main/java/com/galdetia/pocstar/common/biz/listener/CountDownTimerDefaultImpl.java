/*
 * CountDownTimer ticking every second, with empty onTick and onFinish so subclasses override only
 * the callbacks they use.
 */
package com.galdetia.pocstar.common.biz.listener;

import android.os.CountDownTimer;

public class CountDownTimerDefaultImpl extends CountDownTimer {


    public CountDownTimerDefaultImpl(long millisInFuture) {
        super(millisInFuture, 1000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

    }
}
