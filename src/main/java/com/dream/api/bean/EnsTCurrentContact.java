/*
 * Plain holder for a current contact: its sub-group and contact indexes plus their alias strings,
 * set by the constructor and printed by toString.
 */
package com.dream.api.bean;

public class EnsTCurrentContact {
    public int subGroupIndex;
    public int contactIndex;
    public String subGroupAlias;
    public String contactAlias;

    public EnsTCurrentContact(int subGroupIndex, int contactIndex, String subGroupAlias, String contactAlias) {
        this.subGroupIndex = subGroupIndex;
        this.contactIndex = contactIndex;
        this.subGroupAlias = subGroupAlias;
        this.contactAlias = contactAlias;
    }

    @Override
    public String toString() {
        return "EnsTCurrentContact  [subGroupIndex=" + subGroupIndex + ", contactIndex=" + contactIndex + ", subGroupAlias=" + subGroupAlias + ", contactAlias=" + contactAlias;
    }
}
