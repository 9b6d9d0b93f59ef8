/*
 * Describes one contact in a sub-group, with two indexes, an id string, a type code and two
 * aliases. It extends EnsTSubGroupContactInfo, so it can be passed where that type is expected.
 * The single constructor sets every field declared here, and toString shows them all.
 */
package com.dream.api.bean;

import android.dsp.ensT.bean.EnsTSubGroupContactInfo;

public class EnsTSubGroupContact extends EnsTSubGroupContactInfo {
    public int subGroupIndex;
    public int contactIndex;
    public String contactId;
    public int contacttype;
    public String subGroupAlias;
    public String contactAlias;

    public EnsTSubGroupContact(int subGroupIndex, int contactIndex, String contactId, int contacttype, String subGroupAlias, String contactAlias) {
        this.subGroupIndex = subGroupIndex;
        this.contactIndex = contactIndex;
        this.contactId = contactId;
        this.contacttype = contacttype;
        this.subGroupAlias = subGroupAlias;
        this.contactAlias = contactAlias;
    }

    @Override
    public String toString() {
        return "EnsTSubGroupContact [subGroupIndex=" + subGroupIndex + ", contactIndex=" + contactIndex + ", contactId=" + contactId + ", contacttype=" + contacttype + ", subGroupAlias=" + subGroupAlias + ", contactAlias=" + contactAlias + "]";
    }
}
