/*
 * Holds the fields parsed from a license file. devcode starts empty, and the other fields stay
 * null until parsing fills them.
 */
package com.dalbelia.lisence;

public class VersionAuthFileResult {
	public VersionAuthFileResult() {
		devcode = "";
	}
	// 是否能在android平台上使用
	public String androidPlatform;

	// 设备号
	public String devcode;

	// 各个产品的类型
	public String[] productTypes;

	// 各个产品的版本号
	public String[] productVersions;

	// 产品识别方式
	public String[] IDTypes;

}
