/*
 * Holds the command codes that InvsUtil.getCmdData switches on to build reader frames. It also
 * holds the nation name tables that InvsUtil.IdCardByte2String indexes with the two-digit nation
 * code read from the card.
 */
package com.telvetor;

public class InvsConst {
	
	public static final String msg="";	
	public static final String msg1="";
	/**
	 * These codes only select a case in getCmdData and are not the bytes sent to the device; codes
	 * with no case there, such as Cmd_NoCmd, Cmd_ScanDev and Cmd_SetState, make it return null.
	 */
	public static final int Cmd_NoCmd=0x00;
	public static final int Cmd_ConnDev=0x01;
	public static final int Cmd_ScanDev=0x02;
	public static final int Cmd_CloseDev=0x03;


	public static final int Cmd_FindCard=0x04;
	public static final int Cmd_SelCard=0x05;
	public static final int Cmd_ReadCard=0x06;
	public static final int Cmd_ReadCard1=0x07;
	public static final int Cmd_GetBat=0x08;
	public static final int Cmd_GetState=0x09;
	public static final int Cmd_SetState=0x0a;
	public static final int Cmd_SetState1=0x0b;
	
	public static final int Cmd_SetState2=0x0c;

	public static final int Cmd_SetState3=0x0d;
	public static final int Cmd_App=0x0f;
	public static final int Cmd_TestDev=0x10;

	public static final int Cmd_GetSamId=0x11;
	
	public static final int Cmd_GetCardId=0x12;
	public static final int Cmd_Wakeup=0x17;
	public static final int Cmd_SetKey=0x14;
	public static final int Cmd_GetKey=0x15;
	public static final int Cmd_ReadCardKey=0x16;	
	

	public static final int State_Value1=0x01;
	public static final int State_Value2=0x02;
	public static final int State_Value3=0x03;

	
    /**
     * Indexed directly by nation codes 1 to 56; any code outside that range and outside 94–98 is
     * mapped to index 0.
     */
    public static final String[] Nation={
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "",
    };
    /**
     * Covers codes 94 to 98, looked up as Nation1[code - 94], so code 94 reads entry 0.
     */
    public static final String[] Nation1={
        "",		    	// 94
        "",		    	// 95
        "",		    	// 96
        "",		    	// 97
        "",		    	// 98
        "",		    "",
    };
}
