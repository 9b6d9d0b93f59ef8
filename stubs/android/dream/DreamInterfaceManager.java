package android.dream;

import android.os.SystemProperties;

/*
 * Stand-in for the radio's hidden framework service "dream_interface_service" (call type
 * arbitration between POC and phone calls, MDM parameters, home key), with only the members the
 * com.dream.api SDK calls. There is no radio here: getSystemService("dream_interface_service")
 * gives null on this machine, while getInstance() hands out one plain object so that the
 * model-specific call managers can run. Its members do nothing and return Java defaults (0,
 * null), except getSystemProperties, which reads the system property.
 */
public class DreamInterfaceManager {
    private static final DreamInterfaceManager sInstance = new DreamInterfaceManager();

    public static DreamInterfaceManager getInstance() {
        return sInstance;
    }

    public String getSystemProperties(String key) {
        return SystemProperties.get(key);
    }

    public int handup_getActiveCallType() {
        return 0;
    }

    public int handup_getActiveCallPriority() {
        return 0;
    }

    public int handup_setActiveCallType(int callType) {
        return 0;
    }

    public int handup_setActiveCallTypePriority(int callType, int priority) {
        return 0;
    }

    public void handup_clearActiveCallType(int callType) {
    }

    public void handup_setHomeKeyDisable(boolean disable) {
    }

    public String getMdmCPSParam(int index) {
        return null;
    }

    public String getMdmCPSParamDecrypt(String name) {
        return null;
    }
}
