/*
 * CountDownTimer base that ticks every 200 ms unless another interval is given; onTick does
 * nothing, so subclasses only supply onFinish.
 */
package com.galdetia.pocstar.common.biz.manager.nettest;

import android.os.CountDownTimer;

public abstract class NettestDelayer extends CountDownTimer {
    public NettestDelayer(long millisInFuture) {
        this(millisInFuture, 200L);
    }

    public NettestDelayer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
