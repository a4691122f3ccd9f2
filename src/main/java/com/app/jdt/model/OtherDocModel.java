/*
 * Holds a header URL, a result string and two HashMaps keyed by string, one mapping to File
 * objects and one to string values, each reached through its own getter and setter.
 */
package com.app.jdt.model;

import java.io.File;
import java.util.HashMap;

public class OtherDocModel extends BaseModel {
	/**
	 * The getter hands back the stored map itself, so entries added or removed through it change
	 * what every holder of this model sees.
	 */
	private HashMap<String, File> fileMaps;
	
	private String headerUrl;
	
	private String result;
	
	private HashMap<String, String> stringMaps;
	
	public HashMap<String, File> getFileMaps() {
		return fileMaps;
	}
	public String getHeaderUrl() {
		return headerUrl;
	}
	public String getResult() {
		return result;
	}
	public HashMap<String, String> getStringMaps() {
		return stringMaps;
	}
	public void setFileMaps(HashMap<String, File> fileMaps) {
		this.fileMaps = fileMaps;
	}
	public void setHeaderUrl(String headerUrl) {
		this.headerUrl = headerUrl;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setStringMaps(HashMap<String, String> stringMaps) {
		this.stringMaps = stringMaps;
	}
}
