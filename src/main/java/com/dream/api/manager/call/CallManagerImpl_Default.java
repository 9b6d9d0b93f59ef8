/*
 * A concrete call manager that adds nothing beyond the base class's environment-break handling.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;

public class CallManagerImpl_Default extends CallManagerImpl {

    @Override
    protected void onAnalysisBroadcast(Context mContext, Intent intent) {

    }

}
