/*
 * Loads a native library at class initialization, only logging if it is missing, and declares
 * native Wlt2Bmp.
 */
package com.telvetor;

import android.util.Log;

public class invswlt {
	static{ 
    	 try{
    		 System.loadLibrary(""); 
    	 }catch(UnsatisfiedLinkError e){	
    	      Log.d("invs","invs wlt library not found!");   	     
    	  } ; // 装入动态库
    } 
	public native static byte [] Wlt2Bmp(byte [] wlt);
}
