package android.dream;

/*
 * Stand-in for the listener of the radio's hidden third_interface_service: the call state
 * callbacks CallManagerImpl_THIRD implements.
 */
public interface ICallManagerListener {
    void unsolPocCallStatus(int status);

    void endAllPocCall();

    void onPhoneCallEnter();

    void onPhoneCallEnd();
}
