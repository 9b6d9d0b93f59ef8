/*
 * Device model names as string constants, each value spelled exactly like its constant name.
 */
package com.dream.api.constant;

public interface Device {
    String PTC680 = "PTC680";
    String PTC760 = "PTC760";
    String POC868 = "POC868";
    String PDC680 = "PDC680";
    String PDC760 = "PDC760";
    String PDM680 = "PDM680";
    String PNC360S = "PNC360S";
    String PNC460 = "PNC460";
    String PNC380S = "PNC380S";
    String PNC380L = "PNC380L";
    String PNC380D = "PNC380D";
    /**
     * A startsWith test against this value would also match PNC380S, PNC380L and PNC380D.
     */
    String PNC380 = "PNC380";
    String PNC370SE = "PNC370SE";
    String PNC550 = "PNC550";
    String PNC560 = "PNC560";
    String PDC550 = "PDC550";
    String MNC360 = "MNC360";
}
