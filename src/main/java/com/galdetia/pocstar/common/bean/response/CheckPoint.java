/*
 * Holds one check-in point for a step display, with id, name, status and check-in time; the status
 * is exposed through StepAble's getStatus.
 */
package com.galdetia.pocstar.common.bean.response;

import com.galdetia.pocstar.common.biz.widget.step.entity.StepAble;

import java.util.Objects;

public class CheckPoint implements StepAble {
    /**
     * id
     */
    public long id;
    /**
     * 打卡名称
     */
    public String name;
    /**
     * 打卡状态
     */
    public Status status;
    /**
     * 打卡时间
     */
    public long checkTime;

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Equality and hash use only id. Two points with the same id but a different name, status or
     * time count as equal in sets, maps and list lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CheckPoint that = (CheckPoint) o;
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
