/*
 * Describes one main-menu tile: an int name, the Activity class it opens, a background resource,
 * an unread count starting at 0, and a menuType key. Equality depends on menuType alone.
 */
package com.galdetia.pocstar.common.bean.entity;

import android.app.Activity;

import androidx.annotation.Nullable;

public class MenuMainEntity {
    public int name;
    public Class<? extends Activity> type;
    public int bgResId;
    public int unread = 0;
    public int menuType;

    /**
     * Only menuType is set here; type stays null, and name and bgResId stay 0.
     */
    public MenuMainEntity( int menuType) {
        this.menuType = menuType;
    }
    public MenuMainEntity(Class<? extends Activity> type, int bgResId,  int menuType) {
        this.menuType = menuType;
        this.type = type;
        this.bgResId = bgResId;
    }
    public MenuMainEntity(Class<? extends Activity> type, int name, int bgResId,  int menuType) {
        this.menuType = menuType;
        this.name = name;
        this.type = type;
        this.bgResId = bgResId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MenuMainEntity that = (MenuMainEntity) obj;
        // Two entries with the same menuType are equal even when their other fields differ, so
        // List.indexOf or contains matches by menuType alone.
        return menuType == that.menuType;
    }
    @Override
    public String toString() {
        return "MenuMainEntity{" +
                "name=" + name +
                ", type=" + type +
                ", bgResId=" + bgResId +
                ", unread=" + unread +
                ", menuType=" + menuType +
                '}';
    }
}
