package com.galdetia.pocstar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** After login the upgrade server is asked; its newer release is downloaded and passes the MD5 check. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void newerReleaseIsDownloadedAndChecked() throws Exception {
        // the app center's release 1.7.5 of engine-data.json, as the server keeps it
        byte[] apk = "release 1.7.5 of com.obsatra.ptt".getBytes(StandardCharsets.UTF_8);
        File release = new File(app.getDir("slserver", Context.MODE_PRIVATE), "appcenter/com.obsatra.ptt_1.7.5.apk");
        release.getParentFile().mkdirs();
        Files.write(release.toPath(), apk);

        assertTrue(host.launchLoggedIn());

        assertTrue(host.runUntil(() -> checked() != null, 10000));
        File downloaded = new File(app.getExternalFilesDirs(null)[0], "1.7.5.apk");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
    }

    /** The broadcast that UpgradeWrapper sends when the download's MD5 is the server's */
    private Intent checked() {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.ixlanex.upgrade.apk.download".equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
