/*
 * Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan:autosize, not served here):
 * tells whether a screen class is left out of scaling. The program names none to leave out, so
 * every class is scaled.
 */
package me.jessyan.autosize.external;

public class ExternalAdaptManager {

    public boolean isCancelAdapt(Class<?> cls) {
        return false;
    }
}
