/*
 * Turns speaking events into outgoing Android intents described by the slclient.json asset. init
 * posts the loading of four intents and a delivery type through XinHandlerUtils, then registers
 * for events. Each SpeakEvent picks one intent by event id, and sendIntent delivers it as an
 * activity start, a broadcast or a service start, depending on that type. Until loading finishes,
 * or if it fails, the intents stay null and type stays -1, so events are either dropped or logged
 * as errors.
 */
package com.obsatra.xin.helper;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.obsatra.xin.utils.XinHandlerUtils;
import com.galdetia.pocstar.base.base.BaseApplication;
import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.base.utils.StringUtil;
import com.galdetia.pocstar.common.bean.event.forward.SpeakEvent;
import com.galdetia.pocstar.common.biz.log.LogManger;
import com.galdetia.pocstar.common.utils.AssetUtils;
import com.galdetia.pocstar.common.utils.CommUtils;
import com.ixlanex.slclient.SlEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XinExtraSpeakHelper {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static XinExtraSpeakHelper instance;
    /**
     * Set before loading starts, so a second init call returns at once even while the first load
     * is still pending.
     */
    private boolean hasInit = false;
    /**
     * Delivery mode read from the JSON: 1 starts an activity, 2 sends a broadcast, 3 starts a
     * service; -1 until loaded.
     */
    private int type = -1;
    private Intent meSpeak;
    private Intent meStop;
    private Intent otherSpeak;
    private Intent otherStop;

    public static XinExtraSpeakHelper getInstance() {
        if (instance == null) {
            synchronized (XinExtraSpeakHelper.class) {
                if (instance == null) {
                    instance = new XinExtraSpeakHelper();
                }
            }
        }
        return instance;
    }

    private XinExtraSpeakHelper() {
        //default
    }

    public void init() {
        if (hasInit) {
            return;
        }
        hasInit = true;
        // Registration below happens right after posting, not after loading, so an early
        // SpeakEvent can find these fields still null.
        XinHandlerUtils.getInstance().post("SPEAK_INTENT", () -> {
            try {
                String jsonStr = AssetUtils.loadFromAssets(BaseApplication.context(), "slclient.json");
                JSONObject jsonObject = new JSONObject(jsonStr);
                if (jsonObject.has("speak_intent")) {
                    String str = StringUtil.getStringValue(jsonStr, "speak_intent");
                    JSONObject intentObj = new JSONObject(str);
                    if (intentObj.has("me_speak")) {
                        this.meSpeak = getSpeakIntent(intentObj.getJSONObject("me_speak"));
                    }
                    if (intentObj.has("me_stop")) {
                        this.meStop = getSpeakIntent(intentObj.getJSONObject("me_stop"));
                    }
                    if (intentObj.has("other_speak")) {
                        this.otherSpeak = getSpeakIntent(intentObj.getJSONObject("other_speak"));
                    }
                    if (intentObj.has("other_stop")) {
                        this.otherStop = getSpeakIntent(intentObj.getJSONObject("other_stop"));
                    }
                    // getInt throws if type is missing; the catch swallows that, leaving the
                    // intents assigned above in place while type stays -1.
                    this.type = intentObj.getInt("type");
                }
            } catch (Exception e) {
                //ignore
            }
        });
        EventBusUtil.register(this);
    }

    /**
     * Builds an intent from optional keys: action, component (only when both pkg and cls are
     * present), category, package and a list of typed extras.
     */
    private Intent getSpeakIntent(JSONObject obj) throws JSONException {
        Intent intent = new Intent();
        if (obj.has("action")) {
            String action = obj.getString("action");
            intent.setAction(action);
        }
        if (obj.has("component_pkg") && obj.has("component_cls")) {
            String pkg = obj.getString("component_pkg");
            String cls = obj.getString("component_cls");
            ComponentName componentName = new ComponentName(pkg, cls);
            intent.setComponent(componentName);
        }
        if (obj.has("category")) {
            String category = obj.getString("category");
            intent.addCategory(category);
        }
        if (obj.has("package")) {
            String packageName = obj.getString("package");
            intent.setPackage(packageName);
        }
        if (obj.has("extra")) {
            JSONArray jsonArray = obj.getJSONArray("extra");
            // Each extra needs name, type and value. Type 1 stores an int, 2 a boolean and 3 a
            // string, and any other type is skipped. For example,
            // {"name":"k","type":2,"value":true} becomes putExtra("k", true). A missing name or
            // type throws and aborts the whole load.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject extraObj = jsonArray.getJSONObject(i);
                if (extraObj != null) {
                    String name = extraObj.getString("name");
                    int type = extraObj.getInt("type");
                    if (type == 1) {
                        int value = extraObj.getInt("value");
                        intent.putExtra(name, value);
                    } else if (type == 2) {
                        boolean value = extraObj.getBoolean("value");
                        intent.putExtra(name, value);
                    } else if (type == 3) {
                        String value = extraObj.getString("value");
                        intent.putExtra(name, value);
                    }
                }
            }
        }
        return intent;
    }

    /**
     * A null intent, from an absent key or a load not yet finished, is skipped silently. The same
     * Intent object is reused on every send. The activity path adds FLAG_ACTIVITY_NEW_TASK because
     * the start comes from the application context.
     */
    private void sendIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (this.type == 1) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.context().startActivity(intent);
            LogManger.print(Log.DEBUG, "LOG_XIN_COM", "start speak act " + CommUtils.getIntentExtraInfo(intent));
        } else if (this.type == 2) {
            BaseApplication.context().sendBroadcast(intent);
            LogManger.print(Log.DEBUG, "LOG_XIN_COM", "send speak broad " + CommUtils.getIntentExtraInfo(intent));
        } else if (this.type == 3) {
            BaseApplication.context().startService(intent);
            LogManger.print(Log.DEBUG, "LOG_XIN_COM", "start speak service " + CommUtils.getIntentExtraInfo(intent));
        } else {
            LogManger.print(Log.ERROR, "LOG_XIN_COM", "type is illegal value: " + this.type);
        }
    }

    /**
     * Any other event id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpeakEvent(SpeakEvent event) {
        if (event != null) {
            SlEvent slEvent = event.slEvent();
            if (slEvent != null) {
                // 59/60: another user starts/stops speaking, 54/55: we start/stop speaking
                if (slEvent.id() == 59) {
                    sendIntent(otherSpeak);
                } else if (slEvent.id() == 60) {
                    sendIntent(otherStop);
                } else if (slEvent.id() == 54) {
                    sendIntent(meSpeak);
                } else if (slEvent.id() == 55) {
                    sendIntent(meStop);
                }
            }
        }
    }
}
