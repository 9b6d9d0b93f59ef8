package android.dream;

/*
 * Stand-in for the man-down configuration bean of the radio's hidden framework: the fields
 * MandownManagerImpl_Default fills (types as in com.dream.api.bean.MandownConfigBean).
 */
public class MandownConfig {
    public int preAlertTime;
    public int enterDelayTime;
    public int exitDelayTime;
    public int tiltAngle;
}
