/*
 * Describes one recorder home tile with an int name, a background resource, an unread count
 * starting at 0, and a menuType.
 */
package com.galdetia.pocstar.common.bean.entity;

public class RecorderHomeEntity {
    public int name;
    public int bgResId;
    public int unread = 0;
    public int menuType;

    public RecorderHomeEntity(int name, int bgResId, int menuType) {
        this.menuType = menuType;
        this.name = name;
        this.bgResId = bgResId;
    }
}
