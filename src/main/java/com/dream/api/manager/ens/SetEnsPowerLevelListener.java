/*
 * One-method callback that delivers two ints, bid and result.
 */
package com.dream.api.manager.ens;

public interface SetEnsPowerLevelListener {

	void onCallback(int bid, int result);
}
