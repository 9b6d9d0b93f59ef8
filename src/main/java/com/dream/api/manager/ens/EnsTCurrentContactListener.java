/*
 * Callback that receives one EnsTCurrentContact through onCallback.
 */
package com.dream.api.manager.ens;

import com.dream.api.bean.EnsTCurrentContact;

public interface EnsTCurrentContactListener {
    void onCallback(EnsTCurrentContact current_contact);
}
