/*
 * One row of a net-test list: either a title row whose text sits in content, or a data row holding
 * a DetailDTO, plus vertical padding.
 */
package com.galdetia.pocstar.common.bean.entity;

public class SmallNettestAdapterItem {
    public boolean isTitle;

    public String content;
    public NettestResultEntity.DetailDTO data;
    public int paddingVertical = 0;//单位 dp
    public SmallNettestAdapterItem(boolean isTitle, String title, NettestResultEntity.DetailDTO detailDTO) {
        this.isTitle = isTitle;
        this.content = title;
        this.data = detailDTO;
    }
}
