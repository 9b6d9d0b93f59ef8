/*
 * Mode names as string constants; each value is its constant name with the prefix NB_.
 */
package com.dream.api.constant;

public interface NbMode {
    String Tftsb_Gateway = "NB_Tftsb_Gateway";//TFTSB
    String Ens_C = "NB_Ens_C";
    String Ens_T = "NB_Ens_T";
    String Ens_MPT = "NB_Ens_MPT";
    String Tftsb_TMO = "NB_Tftsb_TMO";//TFTSB的TMO模式
    String Tftsb_DMO = "NB_Tftsb_DMO";//TFTSB的DMO模式
    String Tftsb_Repeater = "NB_Tftsb_Repeater";//TFTSB的转发模式
}
