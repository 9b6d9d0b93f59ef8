/*
 * Callback run when a Call is added to, updated in or removed from a list.
 */
package com.dream.calljar.listener;

import com.dream.calljar.bean.Call;

public interface ICallListListener {

    void onAddNewCallIntoList(Call call);

    void onUpdataExistCallInList(Call call);

    void onRemoveExistCallFromList(Call call);

}
