package android.os;

/*
 * Stand-in for the device's hidden LED and infrared light service (system service "led"), with
 * only the members the code calls. There is no such device here: getSystemService("led") gives
 * null on this machine, so the code never gets hold of one; the members do nothing and return
 * Java defaults (0, false, null).
 */
public class LedManager {
    public void setCustomFlashing(int id, boolean flash) {
    }

    public boolean getLanguageSound() {
        return false;
    }

    public void setInfraredLight(boolean on) {
    }

    public boolean getInfraredLightStatus() {
        return false;
    }
}
