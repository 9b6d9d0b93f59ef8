/*
 * Holds one process-wide mutable timestamp, lastBackTime, starting at zero.
 */
package com.obsatra.xin.utils

object XinInstanceUtils {

    var lastBackTime = 0L
}
