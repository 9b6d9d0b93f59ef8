/*
 * Fixed texts for user warnings, log lines and exception messages. Entries containing %s use
 * String.format placeholder syntax: every LOG_ entry and EXCEPTION_NOT_SUPPORT_FUTURE_DEVICE take
 * a method name and then a device or mode.
 */
package com.dream.api.constant;

public interface SdkMsg {
    String TOAST_RADIO_INFO_WARN_MSG = "addRadioInfoListener operate invalid parameter!";
    String TOAST_ACCESSORY_WARN_MSG = "AccessoryListener is null ,must addAccessoryListener first";
    /**
     * Takes one argument, the limit; formatting it with 140 gives "your inputted data must not
     * more than 140".
     */
    String TOAST_DATA_LESS_THAN = "your inputted data must not more than %s";
    String TOAST_ESN_LIMIT = "Esn must less than 24 decimal digits";
    String TOAST_INVALID_PARAMETER = "Invalid parameter";
    String TOAST_FORWARD_ESN_LIMIT = "ForwardESN must less than 24 decimal digits";
    String TOAST_INPUT_NULL = "your inputted data is null";
    String TOAST_INPUT_MCC_MNC = "when calledIdType = 1,you must input calledMcc and calledMnc";
    String TOAST_CALL_TYPE_LIMIT = "callType must inputted 0 or 1 ";
    /**
     * Formatting with "send" and "PNC380" yields "send method is support all device, current
     * device is PNC380"; both arguments are required, or String.format throws.
     */
    String LOG_SUPPORT_ALL_DEVICE = "%s method is support all device, current device is %s";
    String LOG_SUPPORT_DEVICE = "%s method is support current device %s";
    String LOG_NOT_SUPPORT_MODE = "%s method is not support current mode %s";
    String LOG_SUPPORT_MODE = "%s method is support current mode %s";
    String LOG_NO_SUPPORT_DEVICE = "Need to test %s method whether it works on current device %s";
    /**
     * Has no placeholder, so it is used as is.
     */
    String EXCEPTION_INIT_FIRST = "you must init SDK first";
    String EXCEPTION_NOT_SUPPORT_FUTURE_DEVICE = "%s method is not compatible current device %s";
}
