/*
 * Requests a member sync for the given group through SLPocWrapper's client and swallows any
 * exception.
 */
package com.obsatra.xin.utils;

import com.galdetia.pocstar.common.biz.wrapper.SLPocWrapper;

public class XinClientUtils {

    public static void syncGroupMember(long groupId){
        try {
            SLPocWrapper.instance().client().synchMember(groupId, true);
        }catch (Exception e){
        }

    }
}
