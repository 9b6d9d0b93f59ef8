/*
 * Stand-in for the RTMP kit's RTMPHosterHelper (the native RTMP library, not served here): hears
 * of a pushed stream. The plain RTMPHosterKit here pushes nothing, so it tells nothing.
 */
package org.dorradex.core;

public interface RTMPHosterHelper {

    class Null implements RTMPHosterHelper {
    }
}
