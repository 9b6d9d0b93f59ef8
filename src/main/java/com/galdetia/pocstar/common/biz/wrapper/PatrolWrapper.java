/*
 * Reports whether the patrol service flag held by ServiceAvailableWrapper is set.
 */
package com.galdetia.pocstar.common.biz.wrapper;

public class PatrolWrapper {

    /**
     * 巡更插件是否ready
     *
     * @return true=ready false=noready
     */
    public static boolean isPatrolV2Enable() {
        return ServiceAvailableWrapper.instance().patrolServiceEnable;
    }

}
