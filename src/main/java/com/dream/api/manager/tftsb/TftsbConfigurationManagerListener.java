/*
 * Callback interface for net mode switch notices, default SIM duplex call acks and
 * transmit-inhibit mode broadcasts.
 */
package com.dream.api.manager.tftsb;

public interface TftsbConfigurationManagerListener {

	
	public void unsolNetModeSwitch(int NetMode,int stateEmUR,int ActionFailedEmUR);

	public void setDefSimDuplexCallAck(int defSimNum, int result);

	void HRCPP_TFTSB_P_Broadcast_TxInhibitMode(int Value);
}
