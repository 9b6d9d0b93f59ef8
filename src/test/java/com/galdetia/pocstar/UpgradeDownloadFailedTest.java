package com.galdetia.pocstar;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.galdetia.pocstar.common.biz.listener.TextChangeListener;
import com.obsatra.ptt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A newer release whose package is gone from the server when the download asks for it: the status line
 * says the download failed. (Apart from UpgradeTest: the program checks for an upgrade once per process.)
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDownloadFailedTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void missingPackageIsReportedAsFailedDownload() throws Exception {
        // the app center's release 1.7.5 of engine-data.json, offered while the server keeps its package
        File release = new File(app.getDir("slserver", Context.MODE_PRIVATE), "appcenter/com.obsatra.ptt_1.7.5.apk");
        release.getParentFile().mkdirs();
        Files.write(release.toPath(), "release 1.7.5 of com.obsatra.ptt".getBytes(StandardCharsets.UTF_8));
        // what the status line shows; the package is removed as the download starts
        List<String> shown = new ArrayList<>();
        ActivityUtils.addActivityLifecycleCallbacks(new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                TextView status = activity.findViewById(R.id.statusText);
                if (status != null) {
                    status.addTextChangedListener(new TextChangeListener() {
                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                            shown.add(text.toString());
                            if (text.toString().equals(app.getString(R.string.upgrade_tip_downloading))) {
                                release.delete();
                            }
                        }
                    });
                }
            }
        });

        assertTrue(host.launchLoggedIn());

        assertTrue(shown.toString(), host.runUntil(() -> shown.contains(app.getString(R.string.upgrade_tip_download_failed)), 10000));
    }
}
