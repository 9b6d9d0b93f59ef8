package com.obsatra.xin.manager

import android.app.Activity
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.obsatra.xin.utils.XinHandlerUtils
import com.galdetia.pocstar.base.utils.EventBusUtil
import com.galdetia.pocstar.common.bean.entity.NewCallInviteEntity
import com.galdetia.pocstar.common.bean.event.forward.CallEvent
import com.galdetia.pocstar.common.biz.log.LogManger
import com.galdetia.pocstar.common.biz.wrapper.GroupWrapper
import com.galdetia.pocstar.common.biz.wrapper.RWWrapper
import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper
import com.galdetia.pocstar.common.biz.wrapper.VoiceCallWrapper
import com.galdetia.pocstar.common.utils.BizUtil
import com.ixlanex.slclient.SlEvent
import com.ixlanex.slclient.Types
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object DuplexManager {

    private lateinit var callActivity: Class<out Activity>

    fun setShowActivity(callActivity: Class<out Activity>) {
        this.callActivity = callActivity
    }

    private val DUPLEX_LOCK = "DUPLEX_LOCK"

    init {
        EventBusUtil.register(this)
    }

    fun sendDuplex(user: Types.User): Boolean {
        RWWrapper.setFullDuplex(true)
        val result = VoiceCallWrapper.instance().whisperCall(user.uid)
        log("呼叫[${user.name}/${user.uid}]$result")
        return result
    }

    fun acceptDuplex(duplexId: Long) {
        try {
            val b = SLPocWrapper.instance().client().acceptCallInvite(duplexId, false)
            log("接受双工邀请[$duplexId]$b")
        } catch (e: Exception) {
            log("接受双工邀请[$duplexId]$e", Log.ERROR)
        }
    }

    fun refuseDuplex(duplexId: Long) {
        try {
            val b = SLPocWrapper.instance().client().refuseCallInvite(duplexId, 0, false)
            log("拒绝双工邀请[$duplexId]$b")
        } catch (e: Exception) {
            log("拒绝双工邀请[$duplexId]$e", Log.ERROR)
        }
    }

    fun cancelDuplex(duplexId: Long) {
        try {
            val b = SLPocWrapper.instance().client().cancelWhisperCall(duplexId, false)
            log("取消双工邀请[$duplexId]$b")
        } catch (e: Exception) {
            log("取消双工邀请[$duplexId]$e", Log.ERROR)
        }
    }

    fun hangUpDuplex() {
        try {
            if (null != curInvite){
                Log.e("AAA", "hangUpDuplex: "+GroupWrapper.instance().getCurrentGroup() )
                val leaveGroup = SLPocWrapper.instance().client().leaveGroup(true)
                log("退出双工邀请[${curInvite?.id}]$leaveGroup")
            }
        } catch (e: Exception) {
            log("退出双工邀请 $e", Log.ERROR)
        }
    }

    private var curInvite: NewCallInviteEntity? = null

    private fun log(msg: String, level: Int = Log.DEBUG) {
        LogManger.print(level, "LOG_XIN_DUPLEX", msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewCallInviteEntity(callInvite: NewCallInviteEntity) {
        synchronized(DUPLEX_LOCK) {
        }
        ActivityUtils.startActivity(callActivity)
        if (callInvite.isInComing()){
            Log.e("AAA", "onNewCallInviteEntity() called with: callInvite = $callInvite")
            XinHandlerUtils.getInstance().postDelay("AAA",{ acceptDuplex(callInvite.id )},5000)

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEvent(callEvent: CallEvent) {
        Log.e("AAA", "onCallEvent() called with: callEvent = ${BizUtil.convertSLEventJson(callEvent.slEvent())}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEventa(callEvent: SlEvent) {
        if (callEvent.id() == 34){
            Log.e("AAA", "JOIN_GROUP: "+GroupWrapper.instance().getCurrentGroup() )
        }


    }
}
