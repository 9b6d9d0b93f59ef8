/*
 * Declares the view callbacks for loaded record data and playback, plus an empty presenter base.
 */
package com.obsatra.ptt.ui.contract

import com.obsatra.xin.base.BaseXinPresenter
import com.galdetia.pocstar.base.mvp.IView

interface XinAudioRecordContract {
    interface View : IView {
        fun onGetData()

        fun startPlay(filePath: String)
    }

    abstract class Presenter(rootView: View) : BaseXinPresenter<View>(rootView) {

    }
}
