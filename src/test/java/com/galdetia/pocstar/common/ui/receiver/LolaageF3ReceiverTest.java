package com.galdetia.pocstar.common.ui.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LolaageF3ReceiverTest {

    @Test
    public void keyEventBecomesStdIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent key = new Intent(LolaageF3Receiver.action)
                .putExtra("com.lolaage.keyEvent.KeyEventAction", 1)
                .putExtra("com.lolaage.keyEvent.keyCode", 142);
        new LolaageF3Receiver().onReceive(app, key);

        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(LolaageF3Receiver.stdAction, sent.get(0).getAction());
        assertEquals(1, sent.get(0).getIntExtra("action", -1));
        assertEquals(142, sent.get(0).getIntExtra("keyCode", -1));
    }
}
