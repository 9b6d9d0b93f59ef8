/*
 * Holds compile-time constants that pair a numeric system-parameter key with its default value as
 * a string, grouped into two nested classes. Nothing here reads or writes the parameters. Callers
 * use an _ID constant as the key and the matching _Default as the default value.
 */
package com.dream.api.bean;

/**
 * 系统参数key及默认值
 */
public class CPSParamsBean {
	/**
	 * Each _ID constant is paired with the _Default declared right after it. Defaults are strings
	 * even where they look numeric, such as "1" and "0".
	 */
	public class PocParameterSetting {
        public static final int Enterprise_Organizational_Structure_ID = 6170;
        public static final String Enterprise_Organizational_Structure_Default = "1";
        public static final int Speaker_Alias_ID = 6169;
        public static final String Speaker_Alias_Default = "1";
        public static final int Encryption_ID = 6171;
        public static final String Encryption_Default = "1";
        public static final int Alternate_Server_URL_And_Port_ID = 6172;
        public static final String Alternate_Server_URL_And_Port_Default = "0";
        public static final int Web_Address_And_Port_Of_Main_Server_ID = 6173;
        public static final String Web_Address_And_Port_Of_Main_Server_Default = "0";
        public static final int Wide_And_Narrow_Same_Number_Function_ID = 6188;
        public static final String Wide_And_Narrow_Same_Number_Function_Default = "0";
        public static final int Switch_Knobs_In_The_Same_Group_ID = 6189;
        public static final String Switch_Knobs_In_The_Same_Group_Default = "0";
	}
	
	/**
	 * Holds a single key and default pair, kept apart from the PocParameterSetting group.
	 */
	public class ENSRoIPConnect {
        public static final int BT_Monopolize_Gategory_ID = 6161;
        public static final String BT_Monopolize_Gategory_Default = "0";
	}
}
