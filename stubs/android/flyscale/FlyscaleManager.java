package android.flyscale;

/*
 * Stand-in for the device's hidden power and screen service (system service "flyscale"), with
 * only the members the code calls. There is no such device here: getSystemService("flyscale")
 * gives null on this machine, so the code never gets hold of one; the members do nothing and
 * return Java defaults (0, false, null).
 */
public class FlyscaleManager {
    public void goToSleep() {
    }

    public void wakeUp() {
    }

    public boolean isScreenOn() {
        return false;
    }

    public void shutdown() {
    }

    public void reboot(String reason) {
    }

    public int getVolumeLevel() {
        return 0;
    }
}
