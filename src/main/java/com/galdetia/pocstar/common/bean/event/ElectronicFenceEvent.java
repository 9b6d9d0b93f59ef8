/*
 * Posts fence data through EventBusUtil so subscribers can ask whether the fence was crossed; only
 * postElectronicFence creates instances.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.base.utils.EventBusUtil;
import com.galdetia.pocstar.common.bean.response.transmit.ElectronicFenceTransmitBean;
import com.galdetia.pocstar.common.biz.log.LogManger;

/**
 * 电子围栏事件
 */
public class ElectronicFenceEvent {

    private ElectronicFenceTransmitBean electronicFence;

    public static void postElectronicFence(ElectronicFenceTransmitBean electronicFence) {
        EventBusUtil.post(new ElectronicFenceEvent(electronicFence));
    }

    private ElectronicFenceEvent(ElectronicFenceTransmitBean electronicFence) {
        this.electronicFence = electronicFence;
    }

    /**
     * 是否越出栅栏
     */
    public boolean isOverStep() {
        // A null bean or null Info is logged and treated as not crossed; only Flag equal to 1
        // counts as crossed, so Flag 0 or 2 gives false.
        if (electronicFence == null || electronicFence.Info == null){
            LogManger.print("LOG_TAG_COMM", "electronicFence or electronicFence.Info is null");
            return false;
        }
        return electronicFence.Info.Flag == 1;
    }
}
