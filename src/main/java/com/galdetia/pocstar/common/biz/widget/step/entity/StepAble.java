package com.galdetia.pocstar.common.biz.widget.step.entity;

/**
 * 可以在步骤条上显示的一步
 */
public interface StepAble {

    Status getStatus();

    enum Status {
        DEFAULT, // 未完成
        COMPLETE, // 已完成
    }
}
