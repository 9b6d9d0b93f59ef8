package com.galdetia.pocstar.common.bean.entity;

/**
 * 短信文件夹
 */
public class FolderEntity {
}
