/*
 * Announces a switch of message folder by carrying the chosen FolderEntity.
 */
package com.galdetia.pocstar.common.bean.event;

import com.galdetia.pocstar.common.bean.entity.FolderEntity;

//短信文件夹切换事件
public class MessageFolderEvent {
    public FolderEntity model;

    public MessageFolderEvent(FolderEntity model) {
        this.model = model;
    }
}
