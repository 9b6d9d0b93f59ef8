/*
 * Keeps the OEM record settings in RWWrapper and OemAudioDevice in step. init copies the stored
 * engine, delay and save-PCM flag into OemAudioDevice, and the setters write each new value to
 * both.
 */
package com.galdetia.pocstar.common.biz.wrapper

import com.galdetia.pocstar.base.OemAudioDevice

object OEMEngineWrapper {
    fun init() {
        val engine = RWWrapper.getDSPOEMRecordEngine()
        // Nothing is copied when RWWrapper has no engine.
        if (engine != null) {
            val interval = RWWrapper.getDSPOEMRecordDelay()
            OemAudioDevice.setOEMRecordEngine(engine)
            OemAudioDevice.setOEMRecordDelayTime(interval)
            OemAudioDevice.setOEMRecordSavePcm(RWWrapper.getDSPOEMRecordSavePcm())
        }
    }

    fun setOEMBufferType(type: String) {
        RWWrapper.setDSPOEMBufferType(type)
        OemAudioDevice.setOemBufferType(type)
    }

    fun setOEMRecordEngine(engine: String) {
        // The delay follows the engine name: "queue_delay" gives 10, "delay" gives 20 and anything
        // else gives 0.
        val interval = when (engine) {
            "queue_delay" -> 10L
            "delay" -> 20L
            else -> 0L
        }

        RWWrapper.setDSPOEMRecordEngine(engine, interval)
        OemAudioDevice.setOEMRecordEngine(engine)
        OemAudioDevice.setOEMRecordDelayTime(interval)
    }
}
