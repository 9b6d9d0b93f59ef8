package com.galdetia.pocstar.common.bean.event.forward

import com.ixlanex.slclient.SlEvent

class SessionEvent(private val event: SlEvent) {
    fun slEvent(): SlEvent = event
}
