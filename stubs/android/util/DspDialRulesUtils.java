package android.util;

import android.content.Context;

/*
 * Stand-in for the radio framework's dial rules, which turn a dialled phone number into the
 * radio's air interface ID and back. No radio dial plan exists here, so both directions are the
 * identity: the ID is the number.
 */
public class DspDialRulesUtils {
    public static int phoneNumber2AirInterfaceID(Context context, String phoneNumber,
            int callType) {
        return Integer.parseInt(phoneNumber.trim());
    }

    public static String airInterfaceID2PhoneNumber(Context context, String airInterfaceId,
            int callType) {
        return airInterfaceId;
    }
}
