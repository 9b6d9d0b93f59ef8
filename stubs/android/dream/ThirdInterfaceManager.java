package android.dream;

/*
 * Stand-in for the radio's hidden framework service for third-party POC call arbitration (system
 * service "third_interface_service"), with only the members the code calls. There is no such
 * device here: getSystemService("third_interface_service") gives null on this machine, so the
 * code never gets hold of one; the members do nothing and return Java defaults (0, false, null).
 */
public class ThirdInterfaceManager {
    public void addCallManagerListener(ICallManagerListener listener) {
    }

    public void removeCallManagerListener(ICallManagerListener listener) {
    }

    public boolean isPocAllowedInitiateCall(int priority) {
        return false;
    }

    public boolean isPocAllowedAcceptCall(int priority) {
        return false;
    }

    public void notifyPocCallStatus(String callId, int priority, boolean hasCall) {
    }

    public int getPocCallStatus() {
        return 0;
    }
}
