/*
 * Holds a flag that gates a tip toast: showTip shows the aes256_using_tip string only while
 * isEnable is true, using ToastUtils on large or middle screens and SmallToastUtil otherwise, and
 * reset clears the flag.
 */
package com.galdetia.pocstar.common.biz.wrapper

import com.blankj.utilcode.util.ToastUtils
import com.galdetia.pocstar.common.R
import com.galdetia.pocstar.common.utils.SmallToastUtil

object AES256Wrapper {

    var isEnable: Boolean = false

    fun showTip() {
        if (!isEnable) {
            return
        } else if (ConfigWrapper.instance().isScreenLarge || ConfigWrapper.instance().isScreenMiddle) {
            ToastUtils.showShort(R.string.aes256_using_tip)
        } else {
            SmallToastUtil.showToast(R.string.aes256_using_tip)
        }
    }

    fun reset() {
        isEnable = false
    }
}
