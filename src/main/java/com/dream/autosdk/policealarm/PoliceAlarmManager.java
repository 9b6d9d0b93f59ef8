/*
 * Exposes alarm-record start and stop, ticket-record start, video info lookup, a parameter map and
 * state listener registration. Every method, getInstance included, throws a RuntimeException with
 * "API not supported!", so only the signatures are usable.
 */
package com.dream.autosdk.policealarm;

import java.util.Map;

public class PoliceAlarmManager {
	
	public static PoliceAlarmManager getInstance() {
        throw new RuntimeException("API not supported!");
	}
	
	/**
	 * Package-private, unlike the throwing getInstance, so classes in this package could still
	 * construct an instance, yet every method on it throws.
	 */
	PoliceAlarmManager() {
	}
	
	public interface OnPoliceAlarmStateListener {

		public void onPoliceAlarmFinish(String aj);
		
		public void onPoliceAlarmStart(String aj);

	}
	
	public Map<String, String> getBCPAParams() {
        throw new RuntimeException("API not supported!");
	}
	
	/**
	 * The int result is never produced, because the throw precedes it.
	 */
	public int startPoliceAlarmRecord( String ajbh ) {
        throw new RuntimeException("API not supported!");
	}
	
	public int stopPoliceAlarmRecord(String ajbh) {
        throw new RuntimeException("API not supported!");
	}

	/* Application layer through the police information to check from the videoinfo
	 * @param ajbh
	 * @return
	 */
	public String getVideosInfoByJno(String ajbh) {
        throw new RuntimeException("API not supported!");
	}
	
	public int startTicketRecord( String jjbh ) {
        throw new RuntimeException("API not supported!");
	}

	/*
    Register police listener
	 */	
	public void registerPoliceAlarmStateListener(OnPoliceAlarmStateListener listener) {
        throw new RuntimeException("API not supported!");
	}
	
	/*
    Unregister police listener
	 */
	public void unregisterPoliceAlarmStateListener(OnPoliceAlarmStateListener listener) {
        throw new RuntimeException("API not supported!");
	}
}
