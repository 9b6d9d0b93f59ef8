package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.obsatra.ptt.R;
import com.obsatra.ptt.ui.activity.XinMainActivity;
import com.obsatra.xin.network.XinHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On a terminal whose account has no SOS service the SOS key sends nothing and shows the "disabled" tip. */
@RunWith(RobolectricTestRunner.class)
public class SosWithoutServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void sosKeyWithoutSosServiceShowsDisabledTip() {
        // the terminal of account 1004 (sosSwitch 0 in its app_config)
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei(0, "860000000001004");
        shadowOf(app.getSystemService(TelephonyManager.class)).setImei("860000000001004");
        LoginWrapper.instance().setAccount("1004", "123456");
        SPStaticUtils.put("loginMode", "account");
        host.launch();
        // the terminal's service configuration has come
        assertTrue(host.runUntil(() -> host.top() instanceof XinMainActivity
                && XinHttpUtils.getInstance().getAccountPhoneNum().equals("+1 555 0100 1004"), 10000));

        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 132));
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, 132));
        assertTrue(host.runUntil(() -> {
            TextView name = host.top().findViewById(R.id.sosTipName);
            return name != null && name.getText().toString().equals(app.getString(R.string.small_xin_sos_dis_enable));
        }, 10000));
        assertEquals(0, host.engine().getSOSList(false).size());
    }
}
