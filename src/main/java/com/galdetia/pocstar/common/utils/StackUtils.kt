/*
 * Logs the current thread's call stack through LogManger, one frame per line.
 */
package com.galdetia.pocstar.common.utils

import com.galdetia.pocstar.common.biz.log.LogManger

object StackUtils {

    @JvmStatic
    fun printStack() {
        // The captured frames include printStack's own call.
        val stacks = Thread.currentThread().stackTrace
        val sb = StringBuilder()
        for (stack in stacks) {
            sb.appendLine(stack)
        }
        LogManger.print("堆栈信息打印：\n$sb")
    }
}
