package com.galdetia.pocstar.common.bean.event.forward

import com.ixlanex.slclient.SlEvent

class MemberUpdateCountEvent(private val event: SlEvent) {
    fun slEvent(): SlEvent = event
}
