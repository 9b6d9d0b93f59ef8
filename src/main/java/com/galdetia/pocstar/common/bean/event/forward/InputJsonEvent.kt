package com.galdetia.pocstar.common.bean.event.forward

import com.ixlanex.slclient.SlEvent

class InputJsonEvent(@JvmField val event: SlEvent?)
