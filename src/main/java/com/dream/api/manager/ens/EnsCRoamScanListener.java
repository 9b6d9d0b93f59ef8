/*
 * Callbacks reporting an int state for the roam and scan switches.
 */
package com.dream.api.manager.ens;

public interface EnsCRoamScanListener {
    void unsolEnsCRoamSwitch(int state);

    void unsolEnsCScanSwitch(int state);
}
