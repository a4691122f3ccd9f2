/*
 * Reads a license file, decrypts it with Common.getDesPassword, and parses its XML Devcode,
 * Platform and Product elements into a VersionAuthFileResult. getVersionAuthFile and
 * verifyVersionAuthFile apply the same checks in order: device code, product type, Android
 * platform flag, installed engine version prefix, then auth type. Each returns 0 or the code of
 * the first check that fails. getVersionAuthFile also writes the encrypted authContent to
 * wtversioninit.lsc under external storage when every check passes. getVersionStringByType
 * supplies the installed version from the engine API that matches the type.
 */
package com.dalbelia.lisence;

import android.os.Environment;

import com.dalbelia.jfromex.JFromEx;
import com.dalbelia.plateid.PlateIDAPI;
import com.dalbelia.smartvision.smartvisionAPI;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kernal.idcard.android.IDCardAPI;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import dalbelia.BusinessCard.android.BusinessCardAPI;

public class VersionAuthFileOperate {
	
	

	// 获取在 path 路径下的授权文件的信息
	private VersionAuthFileResult getVersionAuthFileStrings(String path)
			throws IOException, ParserConfigurationException, SAXException {
		VersionAuthFileResult _result = new VersionAuthFileResult();
		FileReader freader = null;
		BufferedReader breader = null;
		String readData = "";

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();

		try {
			freader = new FileReader(path);
			breader = new BufferedReader(freader);
			String fileData = "";
			// Lines are joined with no separators. Read errors are swallowed, which leaves
			// readData empty before decryption.
			String str = breader.readLine();
			while (str != null) {
				fileData += str;
				str = breader.readLine();
			}
			breader.close();
			freader.close();
			readData = fileData;
		} catch (Exception e) {
		}

		Common comm = new Common();
		readData = comm.getDesPassword(readData, "wtversion5_5");
		// The decrypted text is encoded in the platform default charset before XML parsing.
		Document document = builder.parse(new ByteArrayInputStream(
				readData.getBytes()));

		Element rootElement = document.getDocumentElement();

		// 获取设备号
		NodeList dev_codeNodeList = rootElement.getElementsByTagName("Devcode");
		// Only the first Devcode element's Value attribute is used. If the element or the
		// attribute is missing, a NullPointerException propagates to the caller.
		Node dev_codeNode = dev_codeNodeList.item(0);
		if (dev_codeNode.getNodeName().equals("Devcode")) {
			NamedNodeMap dev_codemap = dev_codeNode.getAttributes();
			Node dev_codevalue_Node = dev_codemap.getNamedItem("Value");
			_result.devcode = dev_codevalue_Node.getNodeValue();
		}

		// 平台信息
		NodeList ps_nodeList = rootElement.getElementsByTagName("Platform");
		// 如果节点不存在，则认为授权是可用的
		if (ps_nodeList.getLength() == 0) {
			_result.androidPlatform = "yes";
		} else {
			Node ps_node = ps_nodeList.item(0);
			if (ps_node.getNodeName().equals("Platform")) {
				NamedNodeMap psmap = ps_node.getAttributes();
				Node platform_Node = psmap.getNamedItem("Android");
				// Later checks pass only when this Android attribute equals exactly "yes".
				_result.androidPlatform = platform_Node.getNodeValue();
			}
		}

		// 读取产品信息
		NodeList product_nodeList = rootElement
				.getElementsByTagName("Product");
		// The three arrays are sized to the Product count, and index i holds the Type, Version and
		// Authype attributes of the same product.
		int len = product_nodeList.getLength();
		// productTypes
		_result.productTypes = new String[len];
		// productVersions
		_result.productVersions = new String[len];
		// IDTypes
		_result.IDTypes = new String[len];

		for (int i = 0; i < product_nodeList.getLength(); i++) {
			Node ptc_node = product_nodeList.item(i);
			if (ptc_node.getNodeName().equals("Product")) {
				NamedNodeMap ptc_map = ptc_node.getAttributes();
				Node productType_Node = ptc_map.getNamedItem("Type");
				_result.productTypes[i] = productType_Node.getNodeValue();

				Node productVersions_Node = ptc_map.getNamedItem("Version");
				_result.productVersions[i] = productVersions_Node.getNodeValue();

				Node idType_Node = ptc_map.getNamedItem("Authype");
				_result.IDTypes[i] = idType_Node.getNodeValue();
			}
		}
		return _result;
	}

	// 校验授权文件，通过后将授权内容写入 wtversioninit.lsc
	public int getVersionAuthFile(String path, String devCode, String type,
			String authType, String authContent) {
		int _return = 0;
		// 读取授权文件
		File file = new File(path);
		if (file.exists()) {
			VersionAuthFileResult pir = null;
			try {
				pir = getVersionAuthFileStrings(path);
			} catch (Exception e) {
			}
			// 判断设备号对不对
			if (pir.devcode.equals(devCode)) {
				// 与文件中的产品来进行比较
				int _pos = 111;
				for (int i = 0; i < pir.productTypes.length; i++) {
					if (pir.productTypes[i] != null
							&& !pir.productTypes[i].equals("")
							&& !pir.productTypes[i].equals("null")) {
						if (pir.productTypes[i].equals(type)) {
							_pos = i;
						}
					} else {
						continue;
					}
				}
				if (_pos != 111) {
					if (pir.androidPlatform == null
							|| pir.androidPlatform.equals("")
							|| pir.androidPlatform.equals("null")
							|| !pir.androidPlatform
									.equals("yes")) {
						// 平台不可用
						_return = -10207;
					} else {
						String verString = getVersionStringByType(type);
						// The version check is a prefix match: a file Version of "5.5" accepts an
						// installed "5.5.1", and also "5.50".
						if (verString.startsWith(pir.productVersions[_pos])) {
							// This is a substring test, so an authType of "2" passes for "1,2,3"
							// and also for "12".
							if (pir.IDTypes[_pos].contains(authType)) {
								// 授权内容存放目录
								String SDPathString = Environment
										.getExternalStorageDirectory().getPath()
										+ "/AndroidWT";

								File SDPathFile = new File(SDPathString);
								// 创建目录
								if (!SDPathFile.exists()) {
									SDPathFile.mkdirs();
								}
								try {
									// 创建wtversioninit.lsc文件
									File _f = new File(SDPathString
											+ "/wtversioninit.lsc");
									// Any earlier file is deleted and recreated, so the new
									// content replaces it rather than being appended.
									if (_f.exists()) {
										_f.delete();
									}
									_f.createNewFile();
									Common comm = new Common();
									// authContent goes through the same getDesPassword call used
									// to decrypt the license file before it is written.
									authContent = comm.getDesPassword(authContent, "wtversion5_5");
									FileOutputStream fstr_out = new FileOutputStream(
											_f);
									fstr_out.write(new StringBuffer().append(
											authContent).toString().getBytes());
									fstr_out.close();
								} catch (Exception er) {
									// 创建或写入文件失败
									_return = -10205;
								}
							} else {
								// 识别方式未授权
								_return = -10203;
							}
						} else {
							// 版本不符
							_return = -10202;
						}
					}
				} else {
					// 未包含该产品
					_return = -10201;
				}
			} else {
				// 设备号无效
				_return = -10200;
			}
		} else {
			// 文件不存在
			_return = -10204;
		}
		System.out.println("AUTH-ReturnAuthority:" + _return);
		return _return;
	}

	// 获取版本信息
	public String getVersionStringByType(String type) {
		String verString = "";
		// // 判断产品类型
		if (type.equals("13")) {
			String verinfo = JFromEx.jGetVersionInfo();
			verString = verinfo.substring(9, verinfo.length());
		}
		if (type.equals("11")) {
			IDCardAPI ic = new IDCardAPI();
			String verinfo = ic.GetVersionInfo();
			verString = verinfo.substring(11, verinfo.length());
		}
		if (type.equals("10")) {
			PlateIDAPI plateidapi = new PlateIDAPI();
			verString = plateidapi.TH_GetVersion();
			System.out.println("verString10=" + verString);
		}
		if (type.equals("12")) {
			BusinessCardAPI bc = new BusinessCardAPI();
			String verinfo = bc.ObtainVersionInfo();
			verString = verinfo.substring(17);
		}
		if (type.equals("17")) {
			smartvisionAPI sv = new smartvisionAPI();
			verString = sv.svGetVesionNumber();
		}
		System.out.println("verString=" + verString);
		return verString;
	}

	// 读取授权文件并校验指定产品的授权
	public int verifyVersionAuthFile(String path, String devCode, String type,
			String authType) {
		int _return = 0;
		// 读取授权文件
		File file = new File(path);
		if (file.exists()) {
			VersionAuthFileResult pir = null;
			try {
				pir = getVersionAuthFileStrings(path);
			} catch (Exception e) {
			}

			// 判断设备号对不对
			if (pir.devcode.equals(devCode)) {
				// 与文件中的产品来进行比较
				int _pos = 111;
				for (int i = 0; i < pir.productTypes.length; i++) {
					if (pir.productTypes[i] != null
							&& !pir.productTypes[i].equals("")
							&& !pir.productTypes[i].equals("null")) {
						if (pir.productTypes[i].equals(type)) {
							_pos = i;
						}
					} else {
						continue;
					}
				}
				if (_pos != 111) {
					if (pir.androidPlatform == null
							|| pir.androidPlatform.equals("")
							|| pir.androidPlatform.equals("null")
							|| !pir.androidPlatform
									.equals("yes")) {
						_return = -10207;
					} else {
						String verString = getVersionStringByType(type);
						if (verString.startsWith(pir.productVersions[_pos])) {
							// The empty branch leaves _return at 0, which means success.
							if (pir.IDTypes[_pos].contains(authType)) {

							} else {
								_return = -10203;
							}
						} else {
							_return = -10202;
						}
					}
				} else {
					_return = -10201;
				}
			} else {
				_return = -10200;
			}
		} else {
			_return = -10204;
		}
		return _return;
	}

}
