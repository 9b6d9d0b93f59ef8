package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlanex.slclient.SLPocService;
import com.ixlanex.slclient.Types;
import com.obsatra.ptt.R;
import com.obsatra.xin.network.XinHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The SOS key sends an alarm; my SOS still open; another member's SOS and its closing. */
@RunWith(RobolectricTestRunner.class)
public class SosTest {

    private static final int SOS_KEY = 132;

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void sosKeySendsReceivedSosShowsSenderAndClosingShowsHandled() {
        assertTrue(host.launchLoggedIn());
        assertTrue(host.runUntil(() -> XinHttpUtils.getInstance().hasSosService(), 10000));

        pressSos();
        assertTrue(host.runUntil(() -> tip().equals(app.getString(R.string.send_success)), 10000));
        List<Types.Alarm> alarms = host.engine().getSOSList(false);
        assertEquals(1, alarms.size());
        assertEquals(1001, alarms.get(0).reporter);
        assertTrue(host.engine().played().contains("xin_sos.wav"));

        pressSos();
        assertTrue(host.runUntil(() -> tip().equals(app.getString(R.string.small_xin_sos_dis_handle)), 10000));
        assertEquals(1, host.engine().getSOSList(false).size());

        remote("remote_sos_close", 1009, alarms.get(0).uuid);
        assertTrue(host.runUntil(() -> handledToastAndNoTip(), 10000));

        ShadowToast.reset();
        remote("remote_sos", 1002, 0);
        assertTrue(host.runUntil(() -> tip().equals("Bravo 1002"), 10000));
        remote("remote_sos_close", 1009, host.engine().getSOSList(false).get(1).uuid);
        assertTrue(host.runUntil(() -> handledToastAndNoTip(), 10000));
    }

    private void pressSos() {
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, SOS_KEY));
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, SOS_KEY));
    }

    private void remote(String action, long uid, long uuid) {
        app.startService(new Intent(app, SLPocService.class).setAction(SLPocService.ACTION_PREFIX + action)
                .putExtra("uid", uid).putExtra("uuid", uuid));
    }

    /** The SOS tip's line on the screen on top, "" when none shows */
    private String tip() {
        TextView name = host.top() == null ? null : host.top().findViewById(R.id.sosTipName);
        return name == null || !name.isShown() ? "" : name.getText().toString();
    }

    private boolean handledToastAndNoTip() {
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(R.id.xinToastText);
        return text != null && text.getText().toString().equals(app.getString(R.string.small_xin_sos_handle)) && tip().isEmpty();
    }
}
