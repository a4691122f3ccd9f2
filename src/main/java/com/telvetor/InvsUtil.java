/*
 * Builds and checks the framed packets exchanged with the card reader and decodes the card record.
 * getCmdData picks a payload for an InvsConst command code and passes it to CmdData, which adds
 * the header, the length and the XOR checksum from ChkSum. checkHead tests a received buffer for
 * the same header. IdCardByte2String slices a response buffer at fixed offsets into an InvsIdCard
 * using the InvsConst nation tables, and the hex helpers convert between bytes and text.
 */
package com.telvetor;

import java.io.UnsupportedEncodingException;

public class InvsUtil {
	/**
	 * XORs len bytes starting at dat[start]; len 0 gives 0, and start+len must stay within dat.
	 */
	public static byte ChkSum(byte[] dat, int start, int len){
		if (len == 0)
			return (byte) 0;
		int i;
		byte c = 0;
		for (i = 0; i < len; i++) {
			c ^= dat[i + start];
		}
		return c;
	}
	
	/**
	 * Frame layout is AA AA AA 96 69, a big-endian length counting the payload plus the checksum
	 * byte, the payload, then the XOR of the two length bytes and the payload. E.g. payload 81 01
	 * gives AA AA AA 96 69 00 03 81 01 83, since 00^03^81^01 = 83.
	 */
	public static byte[] CmdData(byte[] dat) {
		byte[] frame = new byte[dat.length+8];
		frame[0] = (byte)0xaa ;	
		frame[1] =(byte)0xaa ;	
		frame[2] =(byte)0xaa ;	
		frame[3] = (byte)0x96;
		frame[4] = (byte)0x69;
		frame[5] = (byte)((dat.length+1) >> 8 & 255);
		frame[6]= (byte)((dat.length+1) & 255) ;
		System.arraycopy(dat, 0, frame, 7, dat.length);
		frame[dat.length+7] = ChkSum(frame,5,dat.length+2);
		return frame;
	}
	
	/**
	 * Reads UTF-16LE text at fixed offsets: name 14 (30 bytes), sex 44, nation 46, birth 50,
	 * address 66, police 172, start 202, end 218 and the ID number at 136 (36 bytes), plus 1024
	 * photo bytes from 270. databuf must therefore hold at least 1294 bytes. Sex and nation must
	 * decode to digits, or parseInt throws NumberFormatException.
	 */
	public static InvsIdCard IdCardByte2String(byte[] databuf) {
		InvsIdCard iic = new InvsIdCard();
		iic.setName(InvsUtil.byte2Ucs2(databuf, 14, 30));
		iic.setSex(InvsUtil.byte2Ucs2(databuf, 44, 2));
		// Sex codes 0, 1, 2 and 9 are replaced by fixed text; any other code keeps the decoded
		// digits.
		switch (Integer.parseInt(iic.getSex())) {
		case 0: iic.setSex("");break;
		case 1: iic.setSex("");break;
		case 2: iic.setSex("");break;
		case 9: iic.setSex("");break;
		}
		iic.setNation(InvsUtil.byte2Ucs2(databuf, 46, 4));
		int nationIndex = (Integer.parseInt(iic.getNation()));
		// E.g. code 97 reads Nation1[3], while 57 or 0 fall to the default branch and become index
		// 0.
		switch (nationIndex) {
			case 94: iic.setNation(InvsConst.Nation1[nationIndex - 94]);break; 
			case 95: iic.setNation(InvsConst.Nation1[nationIndex - 94]);break;
			case 96: iic.setNation(InvsConst.Nation1[nationIndex - 94]);break;
			case 97: iic.setNation(InvsConst.Nation1[nationIndex - 94]);break;
			case 98: iic.setNation(InvsConst.Nation1[nationIndex - 94]);break;
			default:
				if(nationIndex>56||nationIndex<1)
					nationIndex=0;
				iic.setNation(InvsConst.Nation[nationIndex]);
				break;
		}
        
		 
		 iic.setBirth( InvsUtil.byte2Ucs2(databuf, 50, 16));
		 iic.setAddress( InvsUtil.byte2Ucs2(databuf, 66, 70));
		 iic.setPolice( InvsUtil.byte2Ucs2(databuf, 172, 30));
		 iic.setStart( InvsUtil.byte2Ucs2(databuf, 202, 16));
		 iic.setEnd( InvsUtil.byte2Ucs2(databuf, 218, 16));
		 
		 byte[] picuf = new byte[18];
		 if (iic.getIdNo() != null)
			 System.arraycopy(iic.getIdNo().getBytes(), 0, picuf, 0, 18);
		 //读取身份证号码
		 iic.setIdNo( InvsUtil.byte2Ucs2(databuf, 18*2+100, 18*2));
		 // Copies the photo block into the new card's preallocated 1024-byte wlt array.
		 System.arraycopy(databuf, 270, iic.getWlt(), 0, 1024);
		return iic;
	}
    
    /**
     * Decodes length bytes as UTF-16LE and trims, which strips space padding. Every Java platform
     * must support UTF-16LE, so the empty-string fallback is not reached in practice.
     */
    private static String byte2Ucs2(byte[] bytes, int start, int length) {
		try {
			return new String(bytes, start, length, "UTF-16LE").trim();
		} catch (UnsupportedEncodingException e1) {
		}
		return "";
		
	}
    
    /**
     * length is an exclusive end index rather than a count, clamped to src.length; start 2 and
     * length 5 give bytes 2, 3 and 4 as six lowercase hex digits. Null or empty src returns null.
     */
    public static String bytesToHexString(byte[] src,int start,int length) {
		String stmp;
		StringBuilder sb = new StringBuilder("");
		if (src == null || src.length <= 0) {
			return null;
		}
		if(length>src.length)length=src.length;
		for (int n = start; n < length; n++) {
			stmp = java.lang.Integer.toHexString(src[n] & 0xFF);
			if (stmp.length() < 2)
				sb.append(0);
			sb.append(stmp);
		}
		return sb.toString();
	}
    
    /**
     * Matches the five header bytes that CmdData writes, so the buffer must hold at least five
     * bytes.
     */
    public static boolean checkHead(byte[] tempbuffer){
    	byte HEAD[]={(byte)0xaa,(byte)0xaa,(byte)0xaa,(byte)0x96,(byte)0x69};
    	
    	for(int i = 0;i<5;i++){
    		if (tempbuffer[i]!= HEAD[i]) {
        		return false;
        	}
    	}
    	return true;
    }
    /**
     * Returns null for Cmd_ConnDev, Cmd_CloseDev and any code with no case. dat is read only for
     * Cmd_SetKey, where it follows a 'B' byte and must be non-null. The other commands use fixed
     * payloads; an empty payload gives an 8-byte frame.
     */
    public static byte[] getCmdData(int cmd,byte[] dat){
		byte[] cmddat = null;
		switch (cmd) {
		case InvsConst.Cmd_ConnDev:// connect dev no cmd
		case InvsConst.Cmd_CloseDev:// close dev no cmd
			break;
		case InvsConst.Cmd_FindCard:// card query
		{
			byte[] datacmd={};
			cmddat = InvsUtil.CmdData(datacmd);
		}
			break;
		case InvsConst.Cmd_TestDev:// test dev
		{
			byte[] datacmd={(byte)0x81,0x01};
			cmddat = InvsUtil.CmdData(datacmd);
		}
			break;
		case InvsConst.Cmd_GetSamId:
		case InvsConst.Cmd_GetCardId:
		case InvsConst.Cmd_SetState1:
		case InvsConst.Cmd_SetState2:
		case InvsConst.Cmd_SetState3:
		case InvsConst.Cmd_App:
		{
			byte[] datacmd={};
			cmddat = InvsUtil.CmdData(datacmd);
		}
			break;
		case InvsConst.Cmd_SelCard: // select card
		{
			byte[] datacmd={};
			cmddat = InvsUtil.CmdData(datacmd);
		}
			break;
		case InvsConst.Cmd_SetKey:
		{
			byte[] tempbytes = new byte[dat.length+1];
			tempbytes[0]=(byte)'B';
			System.arraycopy(dat, 0, tempbytes, 1, dat.length);
			cmddat = InvsUtil.CmdData(tempbytes);
		}
			break;
		case InvsConst.Cmd_GetKey:
		{
			byte[] tempbytes = new byte[1];
			tempbytes[0]=(byte)'C';
			cmddat = InvsUtil.CmdData(tempbytes);
		}
			break;
		case InvsConst.Cmd_ReadCardKey:{
			byte[] tempbytes = new byte[2];
			tempbytes[0]=(byte)0xb0;
			tempbytes[1]=(byte)0x01;
			cmddat = InvsUtil.CmdData(tempbytes);
		}
			break;
		case InvsConst.Cmd_Wakeup:
		{
			byte[] tempbytes = new byte[2];
			tempbytes[0]=(byte)0x80;
			tempbytes[1]=(byte)0x01;
			cmddat = InvsUtil.CmdData(tempbytes);
			
		}
			break;
		case InvsConst.Cmd_ReadCard1:
		{
			byte[] datacmd={};
			cmddat = InvsUtil.CmdData(datacmd);
		}
			break;
		case InvsConst.Cmd_ReadCard: {
			byte[] datacmd = { (byte) 0xa0, 3 };
			cmddat = InvsUtil.CmdData(datacmd);
		}
			break;
		case InvsConst.Cmd_GetBat: {
			byte[] datacmd = { (byte)'P', 0 };
			cmddat = InvsUtil.CmdData(datacmd);
		} break;
		case InvsConst.Cmd_GetState:
		{
			byte[] datacmd={(byte)'A', 0};
			cmddat = InvsUtil.CmdData(datacmd);
			
		}
			break;
		default:
			break;
		}
		return cmddat;
	}
	
	/**
	 * Public copy of the InvsDes3 parser: two hex digits per byte, and an odd-length string
	 * throws.
	 */
	public static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        for (int pos = 0, i = 0; pos < hex.length(); pos += 2, i++) {
            result[i] = InvsUtil.HexToByte(hex.charAt(pos), hex.charAt(pos + 1));
        }
        return result;
    }

   /**
    * Computes high*16+low with non-hex characters read as 0; the result narrows to byte, so "FF"
    * gives -1.
    */
   private static byte HexToByte(char high,char low){
        byte re=0;
		for(int i=0;i<2;i++){
			char chr=0;
			chr=(i==0?high:low);
			switch(chr)
			{
            	case '0':
        		case '1':
        		case '2':
        		case '3':
        		case '4':
        		case '5':
        		case '6':
        		case '7':
        		case '8':
        		case '9':chr-='0';
					break;
        		case 'a':
        		case 'b':
        		case 'c':
        		case 'd':
        		case 'e':
        		case 'f':
        			chr+=10;
        			chr-='a';     
					break;
        		case 'A':
        		case 'B':
        		case 'C':
        		case 'D':
        		case 'E':
        		case 'F':
        			chr+=10;
        			chr-='A';
					break;
        		default:
        			chr=0;
					break;
			 }
			re+=(i==0?chr*16:chr);
        }
        return re;
	}
	
}
