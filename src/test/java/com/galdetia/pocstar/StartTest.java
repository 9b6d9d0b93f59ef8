package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;
import com.obsatra.ptt.R;
import com.obsatra.ptt.ui.activity.XinLoginActivity;
import com.obsatra.xin.utils.XinRwWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher starts the engine and shows the login screen with the IMEI, its QR code and a welcome. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void launcherStartsEngineAndShowsImeiQrAndWelcome() {
        host.launch();
        String welcome = XinRwWrapper.getWelcomeTip();
        assertTrue(host.runUntil(() -> host.top() instanceof XinLoginActivity
                && host.engine().spoken().contains(welcome), 10000));

        assertNotNull("engine bound", SLPocWrapper.instance().client());
        XinLoginActivity login = (XinLoginActivity) host.top();
        assertEquals(AndroidHost.IMEI, ((TextView) login.findViewById(R.id.welcomeImei)).getText().toString());
        assertTrue(((ImageView) login.findViewById(R.id.welcomeQR)).getDrawable() instanceof BitmapDrawable);
    }
}
