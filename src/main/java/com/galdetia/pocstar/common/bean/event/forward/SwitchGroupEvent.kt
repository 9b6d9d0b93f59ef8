package com.galdetia.pocstar.common.bean.event.forward

class SwitchGroupEvent(val isNext: Boolean)
