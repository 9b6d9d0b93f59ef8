package com.dream.autosdk.led;

import android.content.Context;

    /**
     * Led set the status manager and change
     * 	public static final int LED_ID_SEND 	            		        =  		1;
		public static final int LED_ID_CALL_HOLD  	            		    =  		2;
		public static final int LED_ID_ALARM_STOP 	            		    =  		3;
		public static final int LED_ID_RECEIVE  		            		=  		4;
		public static final int LED_ID_TF_LACK  		            		=  		5;
		public static final int LED_ID_TF_FULL  		            		=  		6;
		public static final int LED_ID_LOW_POWER 		           			=  		7;
		public static final int LED_ID_VIDEO_RECORD	           			    =  		8;
		public static final int LED_ID_AUDIO_RECORD        			        =  		9;	
		public static final int LED_ID_BT_MATCHING_NO_BLE	           		=  		10;
		public static final int LED_ID_BT_CONNECTED_NO_BLE	           		=  		11;	
		public static final int LED_ID_BLE_CONNECTED 		           		=  		12;
		public static final int LED_ID_BT_MATCHING_HAS_BLE                  =       13;
		public static final int LED_ID_BT_CONNECTED_HAS_BLE                 =       14;
		public static final int LED_ID_NOT_VIEWED_SMS                  		=       15;
		public static final int LED_ID_CHARGING                  			=       16;
		public static final int LED_ID_CHARGING_FULL                  		=       17;
		public static final int LED_ID_BOOT                  	         =       18;	
     */
public class LedServiceManager {
	
	public static final int LED_ID_SEND 	            		        =  		1;
	public static final int LED_ID_CALL_HOLD  	            		    =  		2;
	public static final int LED_ID_ALARM_STOP 	            		    =  		3;
	public static final int LED_ID_RECEIVE  		            		=  		4;
	public static final int LED_ID_TF_LACK  		            		=  		5;
	public static final int LED_ID_TF_FULL  		            		=  		6;
	public static final int LED_ID_LOW_POWER 		           			=  		7;
	public static final int LED_ID_VIDEO_RECORD	           			    =  		8;
	public static final int LED_ID_AUDIO_RECORD        			        =  		9;
	public static final int LED_ID_BT_MATCHING_NO_BLE	           		=  		10;		
	public static final int LED_ID_BT_CONNECTED_NO_BLE	           		=  		11;	
	public static final int LED_ID_BLE_CONNECTED 		           		=  		12;	
	public static final int LED_ID_BT_MATCHING_HAS_BLE                  =       13;
	public static final int LED_ID_BT_CONNECTED_HAS_BLE                 =       14;
	public static final int LED_ID_NOT_VIEWED_SMS                  		=       15;
	public static final int LED_ID_CHARGING                  			=       16;
	public static final int LED_ID_CHARGING_FULL                  		=       17;
	public static final int LED_ID_BOOT                  		        =       18;
	
	private LedServiceManager() {
	}

	synchronized public static LedServiceManager getInstance() {
        throw new RuntimeException("API not supported!");
	}

	/*
	Set the individual LED status
	 */
	public void setCustomFlashing(Context context, int ledType, boolean mode) {
        throw new RuntimeException("API not supported!");
	}
	
	/*
    Get input switch sound
	 */
	public boolean getLanguageSound( Context context ) {
        throw new RuntimeException("API not supported!");
	}
	
	/*
    Set infrared lamp
	 */
	public void setInfraredLight( Context context, boolean enable ) {
        throw new RuntimeException("API not supported!");
	}

	/*
    Get infrared lamp status
	 */
	public boolean getInfraredLightStatus( Context context ) {
        throw new RuntimeException("API not supported!");
	}
	
	/*
    Set infrared cleavage mode
	 */
	public void setInfraredLightCut( Context context, boolean enable ) {
        throw new RuntimeException("API not supported!");
	}
	
	/*
	 * Get infrared cleavage mode
	 */
	public boolean getInfraredLightCutStatus( Context context ) {
        throw new RuntimeException("API not supported!");
	}
	
	/*
	 * Set the flash 
	 */
	public void setFlashLight( Context context, boolean on ) {
        throw new RuntimeException("API not supported!");
	}

	/*
	 * Get flash status 
	 */
	public boolean gettFlashLightStatus( Context context) {
        throw new RuntimeException("API not supported!");
	}
 
}
