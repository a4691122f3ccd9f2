/*
 * Decides whether this device holds a valid license for a project type and returns 0 on success or
 * a negative status code. getDalbeliaAuth first checks a stored license: the per-project .lsc
 * file, else the encrypted copy cached in the old_lsc table of wt.db, else wt.lsc read through
 * DalbeliaLSCOperateTools. If that fails, it activates anew: with a PC serial number, snTask posts
 * AES-encrypted identifiers to a web service; otherwise an activation file is parsed. Both
 * activation paths write a license with CreateAuthFile, read it back, re-check it with
 * CDKey.checkjhm and end with accordTypeDateNumber.
 */
package com.dalbelia.lisence;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.dalbelia.cipher.AESWithoutJCE;
import com.dalbelia.cipher.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class ProcedureAuthOperate
{
	private Context context;
	/**
	 * The Context is kept for the SQLite helper and also handed to DalbeliaLSCOperateTools, so
	 * this object must be built before that helper's ReadAuthFile or CreateAuthFile is used here.
	 */
	public ProcedureAuthOperate(Context context){
		this.context = context;
		DalbeliaLSCOperateTools.setContext(context);
	}
	public int getDalbeliaAuth(String formalID, String PCSerialnumber, String path,
			String mno, String imSi, String serialno, String sno)
	{
		// Arguments pass by position, so imSi arrives as imei, serialno as imsi and sno as
		// simserial in the overload below, with an empty uuid.
		return getDalbeliaAuth(formalID, PCSerialnumber, path, mno, imSi, serialno, sno, "");
	}
	public int getDalbeliaAuth(String formalID, String PCSerialnumber,
			String authFileName, String mno, String imei, String imsi,
			String simserial, String uuid) {
		// Twelve slots let the catch below set indexes 1 and 2 even when reading the file fails.
		String[] authFileInfo = new String[12];
		int testprojectName = 1;
		int flag = -1;
		CDKey wdeskcdky = new CDKey();
		String filepath = this.getOriginalAuthFilePathByProjectType(formalID);
		String wtLSCpath = Environment.getExternalStorageDirectory().toString() + "/AndroidWT/wt.lsc";
		File deviceIDTxtFile = new File(filepath);
		File wtLSCFile = new File(wtLSCpath);
		// Every branch of these nested checks sets testprojectName to 0, so the stored-license
		// lookup always runs before any new activation.
		if(!deviceIDTxtFile.exists()){
			if(!wtLSCFile.exists()){
				if(!wtLSCFile.exists()){
					testprojectName = 0;
				}
			}else{
				testprojectName = 0;
			}
		}else{
			testprojectName = 0;
		}
		if (testprojectName == 0) {
			boolean isSuc = false;
			if (deviceIDTxtFile.exists()) {
				try{
					// The decrypted fields are read in pairs: index 2 is the activation code
					// checked against index 1, and indexes 8 and 7 form a second pair tried when
					// the first fails.
					authFileInfo = readOriginalAuthFileContent(filepath);
				} catch (Exception e) {
					authFileInfo[1] = "";
					authFileInfo[2] = "";
				}
				isSuc = wdeskcdky.checkjhm(authFileInfo[2], mno, authFileInfo[1]);
				if (!isSuc)
				{
					if ((authFileInfo.length >= 8) && (authFileInfo[8] != null) && (authFileInfo[7] != null))
					{
						isSuc = wdeskcdky.checkjhm(authFileInfo[8], mno, authFileInfo[7]);
					}
				}
			} else {
				// With no .lsc file present, the cached row _id=1 of old_lsc holds the same
				// encrypted text that readOriginalAuthFileContent stores.
				SqliteHelperUtils db = new SqliteHelperUtils(context, "wt.db", 2);
				String result = db.queryData(query_old_lsc, null);
				if(result != null && !result.equals("")){
					try {
						Common common = new Common();
						String password = "YOUR_LICENSE_KEY";
						String plainText = common.getSrcPassword(result, password);
						authFileInfo = plainText.split(",");
						isSuc = wdeskcdky.checkjhm(authFileInfo[2], mno, authFileInfo[1]);
						if (!isSuc)
						{
							if ((authFileInfo.length >= 8) && (authFileInfo[8] != null) && (authFileInfo[7] != null))
							{
								isSuc = wdeskcdky.checkjhm(authFileInfo[8], mno, authFileInfo[7]);
							}
						}

						File sourceFile = new File(Environment.getExternalStorageDirectory().toString() + "/dalbelia/");
						if (!sourceFile.exists())
						{
							sourceFile.mkdirs();
						}
						// Writes the cached encrypted text back to the project .lsc path, so the
						// next call takes the file branch above.
						FileOutputStream out = new FileOutputStream(filepath);
						out.write(result.getBytes());
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else if(!wtLSCFile.exists() && wtLSCFile.exists()){
					isSuc = false;
					testprojectName = 1;
				}else{
					System.out.println("授权开始");
					// The license is looked up by imei; a decoded license must pass both the
					// activation-code check and the type, due-date and count check.
					DalbeliaLSCXMLInformation lscInformation = DalbeliaLSCOperateTools.ReadAuthFile(imei);
					System.out.println("读取数据结束");
					if(lscInformation != null){
						String strJHM = lscInformation.anoString;
						String asnr = lscInformation.snoString;
						isSuc = wdeskcdky.checkjhm(strJHM, mno, asnr);
						if(isSuc){
							if(DalbeliaAuthOperateTools.accordTypeDateNumber(formalID, lscInformation.typeStrings, lscInformation.duedateStrings, lscInformation.sumStrings) == 0){
								isSuc = true;
							}else{
								isSuc = false;
							}
						}
					}else{
						isSuc = false;
					}
				}
			}
			// A failed stored check sets testprojectName to 1, which sends control to the
			// activation paths below.
			if (isSuc)
				flag = 0;
			else
				testprojectName = 1;
		}

		if (testprojectName != 0) {
			// The literal string "null" is treated like a missing value, as it is for authFileName
			// and imei below.
			if ((PCSerialnumber != null) && (!PCSerialnumber.equals("")) && (!PCSerialnumber.equals("null"))) {
				String[] params={formalID,PCSerialnumber,mno,imsi,imei,simserial,uuid};
				try {
					// If get() is interrupted or the task throws, flag keeps -10014.
					flag=-10014;
					// get() blocks this thread until doInBackground returns; snTask is one
					// AsyncTask field, and an AsyncTask instance can be executed only once.
					snTask.execute(params);
					flag = (Integer) snTask.get();
				}catch (InterruptedException e) {
				} catch (ExecutionException e) {
				}
			} else {
				if ((authFileName != null) && (!authFileName.equals("")) && (!authFileName.equals("null")) && (!authFileName.equals(" "))) {
					String deviceID = imei;
					// With no usable imei, imsi serves as the device id used to match file names.
					if (  (imei == null) || (imei.equals("")) || (imei.equals("null")))
					{
						deviceID = imsi;
					}
					int type_int = getParameterAuthFileType(authFileName,deviceID);
					Log.e("auth.jar", "type_int:" + type_int);
					flag =  createDalbeliaLSCByAuthFile(formalID,type_int,authFileName,mno,imsi,imei,simserial);
				} else {
					String deviceID = imei;
					if ((imei == null) || (imei.equals("")) || (imei.equals("null")))
					{
						deviceID = imsi;
					}
					// Without a given path, the activation file is searched for under external
					// storage; type 4 gives an empty path, which createDalbeliaLSCByAuthFile
					// answers with -10012.
					int type_int = getAuthFileTypeFromRootDirectly(formalID,deviceID);
					String authFilePath = getRootDirectlyAuthFileFromTypeInt(type_int,formalID,deviceID);
					System.out.println("创建授权文件");
					flag =  createDalbeliaLSCByAuthFile(formalID,type_int,authFilePath,mno,imsi,imei,simserial);
				}
			}
		}
		return flag;
	}


	/**
	 * Maps "10", "11" and "12" to plateid.lsc, idcard.lsc and namecard.lsc under /dalbelia/; any
	 * other value, including null, "" or "null", gets the fixed fallback path.
	 */
	public String getOriginalAuthFilePathByProjectType(String projectType) {
		String filePath = "";

		if ((projectType != null) && (!projectType.equals("")) && (!projectType.equals("null"))) {
			if (projectType.equals("10"))
				filePath = Environment.getExternalStorageDirectory().toString() + "/dalbelia/plateid.lsc";
			else if (projectType.equals("11"))
				filePath = Environment.getExternalStorageDirectory().toString() + "/dalbelia/idcard.lsc";
			else if (projectType.equals("12"))
				filePath = Environment.getExternalStorageDirectory().toString() + "/dalbelia/namecard.lsc";
			else
				filePath = Environment.getExternalStorageDirectory().toString() + "/we/fdfsf/gdgdg/ww.lsc";
		}
		else
		{
			filePath = Environment.getExternalStorageDirectory().toString() + "/we/fdfsf/gdgdg/ww.lsc";
		}

		return filePath;
	}

	/**
	 * Returns <storage>/<deviceID>_cp.txt for "10", <storage>/<deviceID>_zj.txt for "11" and ""
	 * otherwise; projectType must not be null.
	 */
	private String getOriginalAuthActivationFilePathStringByProjectType(String projectType,String deviceID)
	{
		String deviceIDTxtfilepath = "";
		if (projectType.equals("10")){
			deviceIDTxtfilepath = Environment.getExternalStorageDirectory().toString() + "/"+deviceID+"_cp.txt";
		}
		if (projectType.equals("11")){
			deviceIDTxtfilepath = Environment.getExternalStorageDirectory().toString() + "/"+deviceID+"_zj.txt";
		}
		return deviceIDTxtfilepath;
	}
	/**
	 * Order sets priority: the project-specific file (1), then <deviceID>.txt (2), then
	 * authfile.db (3); 4 means none of them exists.
	 */
	private int getAuthFileTypeFromRootDirectly(String projectType,String deviceID)
	{
		String OriginalPath = getOriginalAuthActivationFilePathStringByProjectType(projectType,deviceID);
		String deviceIDTxtFilePath = Environment.getExternalStorageDirectory().toString() + "/"+deviceID+".txt";
		String databaseFilePath = Environment.getExternalStorageDirectory().toString() + "/authfile.db";

		int type = 4;
		File OriginalFile = new File(OriginalPath);
		if (OriginalFile.exists()){
			type = 1;
		} else {
			File deviceIDTxtFile = new File(deviceIDTxtFilePath);
			if (deviceIDTxtFile.exists()){
				type = 2;
			} else {
				File databaseFile = new File(databaseFilePath);
				if (databaseFile.exists()){
					type = 3;
				}else{
					type=4;
				}
			}
		}
		return type;
	}
	/**
	 * Turns a type from getAuthFileTypeFromRootDirectly back into its path; type 4 falls through
	 * and returns "".
	 */
	private String getRootDirectlyAuthFileFromTypeInt(int type,String projectType,String deviceID)
	{
		String tempString = "";
		switch (type){
		case 1:
			tempString = getOriginalAuthActivationFilePathStringByProjectType(projectType,deviceID);
			break;
		case 2:
			tempString = Environment.getExternalStorageDirectory().toString() + "/"+deviceID+".txt";
			break;
		case 3:
			tempString = Environment.getExternalStorageDirectory().toString() + "/authfile.db";
			break;
		}
		return tempString;
	}
	private String getTypeByAuthFilePathString(String authFilePath)
	{
		String type = "";
		try{
			// Takes the text between the last '_' and the last '.', so "/sdcard/868_cp.txt" gives
			// "cp"; a name with no '.' makes substring throw and yields "".
			int lastDot = authFilePath.lastIndexOf(".");
			int lastUnderLine = authFilePath.lastIndexOf("_");
			type = authFilePath.substring(lastUnderLine+1, lastDot);
		}
		catch(Exception e)
		{
			type = "";
		}
		// "cp" becomes "10" and "zj" becomes "11"; any other suffix is returned unchanged.
		if( (type != null) && (!type.equals("")) && (type.equals("cp")) )
		{
			type = "10";
		}
		if( (type != null) && (!type.equals("")) && (type.equals("zj")) )
		{
			type = "11";
		}

		return type;
	}
	//读取并解密授权文件，同时将原始内容保存到数据库
	public String[] readOriginalAuthFileContent(String fileName) throws IOException {
		// Lines are joined without separators before decryption, so the file text is read as a
		// single comma-separated record once decrypted.
		Common common = new Common();
		String result = "";
		String txtbuffer = "";
		String password = "YOUR_LICENSE_KEY";
		FileReader fReader = new FileReader(fileName);
		BufferedReader bReader = new BufferedReader(fReader);
		txtbuffer = bReader.readLine();
		while (txtbuffer != null) {
			result = result + txtbuffer;
			txtbuffer = bReader.readLine();
		}
		bReader.close();
		fReader.close();
		// Decrypts with getSrcPassword and the fixed password, then splits the plain text on
		// commas; the array is returned to the caller after the cache step.
		String FinalResultNo = common.getSrcPassword(result, password);
		String[] info = FinalResultNo.split(",");
		System.out.println("查询数据库");
		SqliteHelperUtils db = new SqliteHelperUtils(context, "wt.db", 2);
		String queryMD5=db.queryData(query_old_lsc, null);
		// Stores the still-encrypted text in row _id=1: update when a value comes back, insert
		// when the query returns "", and nothing when it returns null.
		if(queryMD5!=null&&!queryMD5.equals("")){
			System.out.println("开始更新数据库");
			Object[] params = {result, 1};
			db.executeData(update_old_lsc, params);
			System.out.println("更新数据库结束");
		}else if(queryMD5!=null&&queryMD5.equals("")){
			System.out.println("插入数据库");

			Object[] params = { 1, result};
			db.executeData(insert_old_lsc, params);
		}
		return info;
	}
	/**
	 * Classifies a caller-given path: 3 for authfile.db, 1 for <id>_xx.ext, 2 for <id>.ext, 4
	 * otherwise; the name is expected to contain a '.'.
	 */
	private int getParameterAuthFileType(String authFileName,String imei)
	{
		Log.e("auth.jar", "devID:" + imei);
		int type = 4;
		int lastindex=authFileName.lastIndexOf(".");
		int lastindex_slash=authFileName.lastIndexOf("/");
		int lastindex_underline=0;

		try{
			lastindex_underline = authFileName.lastIndexOf("_");
		}catch(Exception e){
			lastindex_underline=0;
		}
		if(authFileName.substring(lastindex, authFileName.length()).equals(".db")){
			if(authFileName.substring(lastindex_slash+1, lastindex).equals("authfile")){
				type=3;
			}else{
				type=4;
			}
		}else{
			// Exactly three characters from '_' to '.', as in "868_cp.txt", marks the
			// project-specific form; its part before '_' must equal the device id.
			if(lastindex_underline>0 && lastindex-lastindex_underline==3){
				String deviceidTXT=authFileName.substring(lastindex_slash+1, lastindex_underline);
				Log.e("auth.jar", "-3.deviceidTXT:" + deviceidTXT);
				if(deviceidTXT.equals(imei)||deviceidTXT.equals(imei)){
					type=1;
				}else{
					type=4;
				}
			}else{
				// Otherwise the whole base name must equal the device id, for example "868.txt"
				// when the id is "868".
				String deviceidTXT=authFileName.substring(lastindex_slash+1, lastindex);
				Log.e("auth.jar", "-else.deviceidTXT:" + deviceidTXT);
				if(deviceidTXT.equals(imei)||deviceidTXT.equals(imei)){
					type=2;
				}else{
					type=4;
				}
			}
		}
		return type;
	}
	/**
	 * Parameters arrive in the order (mno, imsi, imei, simserial) from getDalbeliaAuth, so
	 * pcSerialno holds mno, which every checkjhm call here uses.
	 */
	private int createDalbeliaLSCByAuthFile(String project,int type_int,String authFilePath,String pcSerialno,String serialno,String imei,String pcImSi)
	{
		String createPcImeisString = serialno;
		int flag = -1;
		DalbeliaLSCXMLInformation lscInformation = new DalbeliaLSCXMLInformation();
		lscInformation.mnoString = pcSerialno;
		lscInformation.androidIdString = serialno;
		lscInformation.deviceIdString = imei;
		lscInformation.simnoString = pcImSi;
		File authFile = new File(authFilePath);

		// An empty or absent path returns -10012 and never reaches the file-writing step.
		if((authFilePath)!=null&&(!authFilePath.equals("")))
		{
			if(authFile.exists())
			{
				CDKey wdeskcdkey = new CDKey();
				String strJHM = "";
				String asnr = "";
				switch (type_int) {
				case 1: {
					String result = "";
					try{
						String txtbuffer = "";
						FileReader fReader = new FileReader(authFilePath);
						BufferedReader bReader = new BufferedReader(fReader);
						txtbuffer = bReader.readLine();
						while (txtbuffer != null) {
							result = result + txtbuffer;
							txtbuffer = bReader.readLine();
						}
						bReader.close();
						fReader.close();
					}catch (IOException e) {
						result = "";
					}
					// Type 1 content is "serial*code"; the type comes from the file-name suffix,
					// with a fixed due date and Integer.MAX_VALUE as the count.
					String[] infos = result.split("\\*");
					if(infos.length>=2)
					{
						asnr = infos[0];
						strJHM = infos[1];
						lscInformation.snoString = infos[0];
						lscInformation.anoString = infos[1];
						String typeString = getTypeByAuthFilePathString(authFilePath);
						lscInformation.typeStrings[0] = typeString;
						lscInformation.duedateStrings[0] = "2113-01-01";
						lscInformation.sumStrings[0] = "2147483647";
					}
					// Code and serial are upper-cased before the check; if the content had fewer
					// than two fields, both are empty strings here.
					boolean flug1=wdeskcdkey.checkjhm(strJHM.toString().toUpperCase(), pcSerialno.toString(), asnr.toString().toUpperCase());
					if(!flug1)
					{
						flag=-10015;
					}else{
						flag=0;
					}
					break;
				}

				case 2: {
					String result = "";
					// The decoding key below is the last character of imei when imei is usable,
					// else of serialno, for example "5" for an id ending in 5.
					if ((imei != null) && (!imei.equals("")) && (!imei.equals("null")))
					{
						createPcImeisString = imei;
					}
					try {
						FileReader fReader = new FileReader(authFilePath);
						BufferedReader bReader = new BufferedReader(fReader);
						String txtbuffer = bReader.readLine();
						while (txtbuffer != null) {
							result = result + txtbuffer;
							txtbuffer = bReader.readLine();
						}
						bReader.close();
						fReader.close();
					} catch (IOException e) {
						result = "";
					}
					// flag is 0 before the field count is checked, so content with fewer than four
					// fields still reaches the write-and-recheck step with empty codes.
					flag=0;
					String[] infos = result.split("\\*");
					if(infos.length>=4)
					{
						asnr = infos[1];
						strJHM = infos[2];
						lscInformation.anoString = infos[2];
						lscInformation.snoString = infos[1];
						// Indexes 3 to 5 hold the types, due dates and counts, each decoded and
						// then split on '#' into parallel arrays.
						String typedes = DalbeliaAuthOperateTools.decodeBase64StringWithSecretKey(""+createPcImeisString.charAt(createPcImeisString.length()-1), infos[3]);
						String duedatedes = DalbeliaAuthOperateTools.decodeBase64StringWithSecretKey(""+createPcImeisString.charAt(createPcImeisString.length()-1), infos[4]);
						String sumdes = DalbeliaAuthOperateTools.decodeBase64StringWithSecretKey(""+createPcImeisString.charAt(createPcImeisString.length()-1), infos[5]);
						lscInformation.typeStrings = typedes.split("#");
						lscInformation.duedateStrings = duedatedes.split("#");
						lscInformation.sumStrings = sumdes.split("#");
						boolean flug1=wdeskcdkey.checkjhm(strJHM.toString().toUpperCase(), pcSerialno.toString(), asnr.toString().toUpperCase());
						if(!flug1)
						{
							flag=-10015;
						}else{
							flag=0;
						}
					}
					break;
				}

				case 3: {
					if ((imei != null) && (!imei.equals("")) && (!imei.equals("null")))
					{
						createPcImeisString = imei;
					}
					// The database reader returns [serial, code, types, dates, sums], with the
					// last three '#'-separated; null gives -10015.
					String[] result = AuthFileReadDB.getInformationStringsByDB(authFilePath,createPcImeisString);
					if (result != null)
					{
						asnr = result[0];
						strJHM = result[1];
						lscInformation.snoString = result[0];
						lscInformation.anoString = result[1];

						lscInformation.typeStrings = result[2].split("#");
						lscInformation.duedateStrings = result[3].split("#");
						lscInformation.sumStrings = result[4].split("#");
						boolean flug=wdeskcdkey.checkjhm(strJHM.toString().toUpperCase(), pcSerialno.toString(), asnr.toString().toUpperCase());
						if(!flug)
						{
							flag=-10015;
						}else
						{
							flag=0;
						}
					}
					else
					{
						flag=-10015;
					}
					break;
				}
				// Any type other than 1, 2 or 3, including 4, gives -10015.
				default:
					flag=-10015;
				}
			}
			else
			{
				flag=-10012;
			}
		}
		else
		{
			flag=-10012;
		}

		// Success writes the license, reads it back by imei and re-checks its code against the
		// stored mno, so a write that does not read back correctly fails with -10015.
		if (flag >= 0)
		{
			boolean isSuccess = DalbeliaLSCOperateTools.CreateAuthFile(lscInformation);
			if (isSuccess)
			{
				CDKey wdeskcdky = new CDKey();
				DalbeliaLSCXMLInformation lscInformation1 = DalbeliaLSCOperateTools.ReadAuthFile(imei);
				String asnr1 = lscInformation1.snoString;
				String jhm1 = lscInformation1.anoString;
				boolean isPass;

				isPass = wdeskcdky.checkjhm(jhm1.toUpperCase(),lscInformation1.mnoString.toString(), asnr1.toString().toUpperCase());

				if (isPass)
				{
					flag = DalbeliaAuthOperateTools.accordTypeDateNumber(project, lscInformation1.typeStrings, lscInformation1.duedateStrings, lscInformation1.sumStrings);
				}
				else
				{
					flag = -10015;
				}
			}
			else
			{
				flag = -10013;
			}
		}
		return flag;
	}
	/**
	 * Parameters come from snTask in the order (formalID, PCSerialnumber, mno, imsi, imei,
	 * simserial, uuid); snno is the PC serial number.
	 */
	private int createDalbeliaLSCBySerialNumber(String project, String snno, String pcSerialno,String serialno,String imei,String pcImSi,String uuid)
	{
		DalbeliaLSCXMLInformation lscInformation = new DalbeliaLSCXMLInformation();
		lscInformation.mnoString = pcSerialno;
		lscInformation.snoString = snno;
		lscInformation.deviceIdString = imei;
		lscInformation.androidIdString = serialno;
		lscInformation.simnoString = pcImSi;
		String use_serial=serialno;
		String wdeskjhmString = "";
		int flag = -10015;
		// The device identifier sent is imei when usable, else serialno.
		if ((imei != null) && (!imei.equals("")) && (!imei.equals("null")))
		{
			use_serial=imei;
		}
		String pcaes = ""; String pcimei_aes = "";
		AESWithoutJCE aesWithoutJCE = new AESWithoutJCE();
		try {
			byte[] encryResult1 = aesWithoutJCE.Encrypt(snno.toString().getBytes("UTF-8"), "YOUR_LICENSE_KEY".getBytes());//加密pc序列号
			byte[] encryResult2 = aesWithoutJCE.Encrypt(pcSerialno.toString().getBytes("UTF-8"), "YOUR_LICENSE_KEY".getBytes());//aes加密pcimei
			byte[] encryResult3 = aesWithoutJCE.Encrypt(use_serial.toString().getBytes("UTF-8"), "YOUR_LICENSE_KEY".getBytes());//aes加密设备号
			// After AES, each value is Base64-encoded with '+' turned into '*' and '/' into '-'.
			pcaes=new Base64().encodeStrFromArray(encryResult1).replace("+", "*").replace("/", "-");
			pcimei_aes=new Base64().encodeStrFromArray(encryResult2).replace("+", "*").replace("/", "-");
			use_serial=new Base64().encodeStrFromArray(encryResult3).replace("+", "*").replace("/", "-");
			wdeskjhmString=CallWebService.post(pcaes,pcimei_aes,project,use_serial,uuid);
			System.out.println("jhm received");
		} catch (Exception e) {
			// Any failure while encrypting or posting leaves an empty reply, which returns -10006.
			wdeskjhmString="";
		}

		if ((wdeskjhmString == null) || (wdeskjhmString.equals("")))
		{
			return -10006;
		}
		// Each known error reply maps to its own negative code; any other reply is parsed as a
		// license.
		if ((wdeskjhmString.equals("Please check Serial Number")) || (wdeskjhmString == "Please check Serial Number"))
		{
			return -10007;
		}
		if ((wdeskjhmString.equals("Used")) || (wdeskjhmString == "Used"))
		{
			return -10008;
		}
		if ((wdeskjhmString.equals("Timeout")) )
		{
			return -10021;
		}
		if ((wdeskjhmString.equals("NoSuchKey")) )
		{
			return -10022;
		}
		if ((wdeskjhmString.equals("AboveQuota")) )
		{
			return -10023;
		}
		if ((wdeskjhmString.equals("KeyError")) )
		{
			return -10024;
		}
		if ((wdeskjhmString.equals("EmptySno")) )
		{
			return -10025;
		}
		if ((wdeskjhmString.equals("NoSuchType")) )
		{
			return -10026;
		}
		if ((wdeskjhmString.equals("Sorry , activate the number has more than 5 times this year !!!")) )
		{
			return -10027;
		}
		try
		{
			// A reply reads "code*types*dates*sums", with the last three '#'-separated; fewer than
			// four fields throw and give -10015.
			String[] infos = wdeskjhmString.split("\\*");
			lscInformation.anoString = infos[0];
			lscInformation.typeStrings = infos[1].split("#");
			lscInformation.duedateStrings = infos[2].split("#");
			lscInformation.sumStrings = infos[3].split("#");
			CDKey wdeskcdkey = new CDKey();
			// Unlike the file paths, code and serial are checked as received, without
			// upper-casing.
			boolean flug = wdeskcdkey.checkjhm(infos[0], pcSerialno, snno);
			System.out.println("fleg:" + flug);
			// A failed check leaves flag at -10015 and writes nothing.
			if (flug)
			{
				boolean isSuccess = DalbeliaLSCOperateTools.CreateAuthFile(lscInformation);
				if (isSuccess)
				{
					DalbeliaLSCXMLInformation lscInformation1 = DalbeliaLSCOperateTools.ReadAuthFile(imei);

					flag = DalbeliaAuthOperateTools.accordTypeDateNumber(project, lscInformation1.typeStrings, lscInformation1.duedateStrings, lscInformation1.sumStrings);
				}
				else
				{
					flag = -10013;
				}
			}
		} catch (Exception e) {
			flag = -10015;
		}
		return flag;
	}


	/**
	 * Runs the serial-number activation off the calling thread; any exception inside becomes
	 * -10014.
	 */
	private AsyncTask snTask = new AsyncTask<String, Integer, Integer>()
	{
		@Override
		protected Integer doInBackground(String... params) {
			int flag=-10014;
			try{
				flag=createDalbeliaLSCBySerialNumber(params[0],params[1],params[2],params[3],params[4],params[5],params[6]);
			}catch (Exception e) {
				flag=-10014;
			}
			return flag;
		}
	};
	/**
	 * Row _id=1 of old_lsc holds the one cached license text in wt_content; insert binds (id,
	 * content) and update binds (content, id), matching the parameter arrays built in
	 * readOriginalAuthFileContent.
	 */
	private static String query_old_lsc="select * from old_lsc where _id=1";
	private static String insert_old_lsc="insert into old_lsc(_id,wt_content) values(?,?)";
	private static String update_old_lsc="update old_lsc set wt_content=? where _id=?";

}
