/*
 * Runs one shared connection to SLPocService. It starts and stops the service, binds to it to
 * obtain the SLPoc interface, and copies bundled config assets into the app's files directory. The
 * static factory keeps a single instance built on the application context. bind uses
 * BIND_AUTO_CREATE, so binding also creates the service when start was never called. When the
 * connection arrives, m_connection starts an EventReceiver on the endpoint the service reports,
 * calls startup and then reports to the IConnectedCallback. unbind and destroy tear the binding
 * and receiver down, while copyConfig is static and needs no instance.
 */
package com.ixlanex.slclient;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Client {

    public static final String TAG = "SLPocService";

    /**
     * Set in onServiceConnected and cleared on disconnect, on binding death and in unbind; bind
     * uses a null value to decide whether to bind at all.
     */
    private SLPoc m_interface;

    /**
     * Guards start and stop so each sends at most one intent until the other is called; it only
     * tracks these calls, not whether the service is actually running.
     */
    private boolean m_start = false;

    /**
     * Set as soon as bindService is called, before any connection arrives, so unbind calls
     * unbindService once for each successful bind call.
     */
    private boolean m_bound = false;

    /**
     * Created from the service's event endpoint on connection, and shut down and dropped on
     * disconnect or unbind.
     */
    private EventReceiver m_event_listener;

    /**
     * Set by createByNoPermission and cleared by destroy; instance() returns null before the first
     * create call or after destroy.
     */
    private static Client s_instance;

    private final Context m_context;

    /**
     * Receives true after the connection setup in m_connection and false when the service
     * disconnects.
     */
    public interface IConnectedCallback {
        void onConnected(boolean connected);
    }

    private IConnectedCallback m_connect_cb;

    /**
     * Uses the application context so the singleton does not keep the Activity alive; once an
     * instance exists, later calls return it and ignore act.
     */
    public static Client createByNoPermission(Activity act) {
        if (s_instance == null) {
            Context context = act.getApplicationContext();
            s_instance = new Client(context);
        }
        return s_instance;
    }

    /**
     * Permissions are requested only while no instance exists, using request code 618, and the
     * client is then created through createByNoPermission either way.
     */
    public static Client create(Activity act) {
        if (s_instance == null) {
            String[] permissions = {Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.VIBRATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECORD_AUDIO,
                    "com.android.alarm.permission.SET_ALARM",
                    Manifest.permission.WAKE_LOCK,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.CHANGE_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.RECEIVE_BOOT_COMPLETED,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS};
            PermissionUtils.requestPermissions(act, 618, permissions);
        }
        return createByNoPermission(act);
    }

    /**
     * Unbinds and drops the singleton so the next create builds a fresh client; the service itself
     * is not stopped here.
     */
    public static void destroy() {
        if (s_instance != null) {
            s_instance.unbind();
            s_instance = null;
        }
    }

    public static Client instance() {
        return s_instance;
    }

    private Client(Context context) {
        m_context = context;
    }

    /**
     * On API 26 and later the service is started with startForegroundService and the
     * start_foreground action, because Android limits plain background service starts there.
     */
    public void start() {
        Log.d(TAG, "slclient version:1.7.4");
        if (!m_start) {
            m_start = true;
            Intent intent = new Intent(m_context, SLPocService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d(TAG, "startForegroundService");
                intent.setAction("com.ixlanex.slclient.SLPocService.start_foreground");
                m_context.startForegroundService(intent);
            } else {
                Log.d(TAG, "startService");
                intent.setAction("com.ixlanex.slclient.SLPocService.start");
                m_context.startService(intent);
            }
        }
    }

    /**
     * Same as start(), but a non-empty title or content is passed as an extra; these extras are
     * only attached on the foreground path, so before API 26 they are dropped.
     */
    public void start(final String title, final String content) {
        if (!m_start) {
            m_start = true;
            Intent intent = new Intent(m_context, SLPocService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d(TAG, "startForegroundService");
                intent.setAction("com.ixlanex.slclient.SLPocService.start_foreground");
                if (title != null && !title.isEmpty()) {
                    intent.putExtra("title", title);
                }
                if (content != null && !content.isEmpty()) {
                    intent.putExtra("content", content);
                }
                m_context.startForegroundService(intent);
            } else {
                Log.d(TAG, "startService");
                intent.setAction("com.ixlanex.slclient.SLPocService.start");
                m_context.startService(intent);
            }
        }
    }

    /**
     * Sends the stop action through stopService; while the client is still bound, Android keeps
     * the service alive until unbind.
     */
    public void stop() {
        if (m_start) {
            Log.d(TAG, "stopService");
            m_start = false;
            Intent intent = new Intent(m_context, SLPocService.class);
            intent.setAction("com.ixlanex.slclient.SLPocService.stop");
            m_context.stopService(intent);
        }
    }

    /**
     * cb replaces any earlier callback. The result arrives later on m_connection, and a failed
     * connection leaves m_bound set with no callback call.
     */
    public void bind(final IConnectedCallback cb) {
        if (m_interface == null) {
            m_connect_cb = cb;
            Intent intent = new Intent(m_context, SLPocService.class);
            intent.setAction("com.ixlanex.slclient.SLPocService.bind");
            m_context.bindService(intent, m_connection, Context.BIND_AUTO_CREATE);
            m_bound = true;
            Log.d(TAG, "try bind service...");
        }
    }

    /**
     * The callback and interface are cleared before unbindService, so no onConnected(false)
     * follows an explicit unbind; the event receiver is shut down even when not bound.
     */
    public void unbind() {
        if (m_bound) {
            m_bound = false;
            m_connect_cb = null;
            m_interface = null;
            m_context.unbindService(m_connection);
        }
        if (m_event_listener != null) {
            m_event_listener.shutdown();
            m_event_listener = null;
        }
    }

    public SLPoc getInterface() {
        return m_interface;
    }

    /**
     * Returns the absolute path of files/slclient.json, or null if the slclient.json asset cannot
     * be opened or rewritten. If only listing the slclient asset folder fails, the path is still
     * returned and no extra files are copied.
     */
    public static String copyConfig(Context context, boolean forceReplace) {
        String ro_path = context.getFilesDir().getAbsolutePath();
        String rw_path = context.getFilesDir().getAbsolutePath() + "/rw";
        String main_json = null;

        AssetManager manager = context.getAssets();
        Log.d(TAG, "roPath: " + ro_path + ", rwPath: " + rw_path);

        String name = "slclient.json";
        String[] files;
        try (InputStream in = manager.open(name)) {
            main_json = copyMainConfig(in, ro_path, rw_path, forceReplace);
            files = manager.list("slclient");
        } catch (IOException e) {
            e.printStackTrace();
            return main_json;
        }

        // Each file directly under the slclient asset folder lands in the same directory as
        // slclient.json; an existing readable copy is kept unless forceReplace is true.
        for (String fileName : files) {
            File ro_file = new File(ro_path, fileName);
            if (ro_file.canRead() && !forceReplace) {
                Log.d(TAG, ro_file.getAbsolutePath() + " exists");
            } else {
                Log.d(TAG, "copy assets file " + fileName + " to " + ro_path);
                copyDefaultConfig(manager, ro_file, fileName);
            }
        }

        return main_json;
    }

    /**
     * Placeholders in the bundled slclient.json; neither contains a regex metacharacter, so they
     * match literally.
     */
    private static String s_ro_file_patten = "<RO_PATH>";
    private static String s_rw_file_patten = "<RW_PATH>";

    /**
     * If the destination is readable and not forced, it returns at once without reading in.
     * Otherwise every placeholder is replaced line by line: with ro_path "/x/files", the text
     * "<RW_PATH>/log" becomes "/x/files/rw/log".
     */
    private static String copyMainConfig(InputStream in, String ro_path, String rw_path, boolean forceReplace) {
        File main_json = new File(ro_path, "slclient.json");
        if (main_json.canRead() && !forceReplace) {
            return main_json.getAbsolutePath();
        }

        Pattern ro_patten = Pattern.compile(s_ro_file_patten);
        Pattern rw_patten = Pattern.compile(s_rw_file_patten);

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in));
             FileOutputStream out = new FileOutputStream(main_json)) {
            String line;
            // readLine strips line terminators and none are written back, so the lines are joined
            // in the output file; getBytes uses the platform default charset.
            while ((line = reader.readLine()) != null) {
                Matcher ro_matcher = ro_patten.matcher(line);
                line = ro_matcher.replaceAll(ro_path);
                Matcher rw_matcher = rw_patten.matcher(line);
                line = rw_matcher.replaceAll(rw_path);
                byte[] c = line.getBytes();
                out.write(c, 0, c.length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The partly written file is removed so a later call does not find it readable and
            // skip the rewrite.
            main_json.delete();
            return null;
        }
        return main_json.getAbsolutePath();
    }

    /**
     * I/O errors are logged and swallowed, so the caller cannot tell whether the copy succeeded;
     * the finally block closes whichever streams were opened.
     */
    private static void copyDefaultConfig(AssetManager am, File dst_file, String fileName) {
        try {
            OutputStream out = null;
            InputStream in = null;
            try {
                out = new FileOutputStream(dst_file);
                in = am.open("slclient/" + fileName);
                copyFile(out, in);
            } finally {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns a non-positive count; neither stream is closed
     * here.
     */
    private static void copyFile(OutputStream out, InputStream in) throws IOException {
        byte[] buff = new byte[1024];
        int read = 0;
        while ((read = in.read(buff)) > 0) {
            out.write(buff, 0, read);
        }
    }

    /**
     * Android delivers these callbacks on the main thread.
     */
    private final ServiceConnection m_connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.i(TAG, "service connected");
            m_interface = SLPoc.Stub.asInterface(iBinder);
            try {
                // A RemoteException from getEventPubEndpoint or startup is only logged, and the
                // callback still receives true; with a null endpoint no event receiver is started.
                String event_ep = m_interface.getEventPubEndpoint();
                Log.d(TAG, "event pub endpoint=" + event_ep);
                if (event_ep != null) {
                    m_event_listener = new EventReceiver(event_ep);
                    m_event_listener.start();
                    Log.i(TAG, "event listener started");
                }
                m_interface.startup();
                Log.i(TAG, "interface started");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (m_connect_cb != null) {
                m_connect_cb.onConnected(true);
            }
            Log.i(TAG, "service connected done.");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i(TAG, "service disconnected");
            m_interface = null;
            if (m_event_listener != null) {
                m_event_listener.shutdown();
                m_event_listener = null;
            }
            if (m_connect_cb != null) {
                m_connect_cb.onConnected(false);
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Log.i(TAG, "service binding die");
            m_interface = null;
        }

        @Override
        public void onNullBinding(ComponentName name) {
            Log.i(TAG, "service null binding");
        }
    };

}
