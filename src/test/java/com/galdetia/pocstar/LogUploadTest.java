package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.galdetia.pocstar.common.biz.wrapper.LoginWrapper;
import com.obsatra.ptt.ui.activity.XinMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** With log upload configured (ixlanex.config.app.log), the day's log is zipped and posted to the log server. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();
    /** Where the log server keeps account 1001's uploads */
    private final File uploads = new File(app.getDir("slserver", Context.MODE_PRIVATE), "logs/1001");

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void configuredUploadPostsTheDaysLogZipped() throws Exception {
        LoginWrapper.instance().setAccount("1001", "123456");
        SPStaticUtils.put("loginMode", "account");
        host.launch();
        app.sendBroadcast(new Intent("ixlanex.config.app.log").putExtra("save_log", "1"));
        assertTrue(host.runUntil(() -> host.top() instanceof XinMainActivity, 10000));

        assertTrue(host.runUntil(() -> uploads.list() != null && uploads.list().length == 1, 10000));
        String day = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(new Date());
        File zip = uploads.listFiles()[0];
        assertTrue(zip.getName().endsWith("_" + day + ".zip"));
        try (ZipFile entries = new ZipFile(zip)) {
            ZipEntry log = entries.entries().nextElement();
            assertTrue(log.getName().contains(day));
            assertTrue(log.getSize() > 0);
            assertEquals(1, entries.size());
        }
    }
}
