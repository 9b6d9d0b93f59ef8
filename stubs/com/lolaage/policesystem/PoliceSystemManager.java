package com.lolaage.policesystem;

/*
 * Stand-in for the device maker's hidden police light service (system service "police_system"),
 * with only the members the code calls. There is no such device here:
 * getSystemService("police_system") gives null on this machine, so the code never gets hold of
 * one; the members do nothing and return Java defaults (0, false, null).
 */
public class PoliceSystemManager {
    public static final String POLICE_SYSTEM_SERVICE = "police_system";

    public void setAlertLight(int light, int value) {
    }
}
