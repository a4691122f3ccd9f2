/*
 * Stores and reads app settings in one private SharedPreferences file named by preferencesName,
 * through typed save and get wrappers. Every save commits synchronously and returns the commit
 * result. A user is kept as a fastjson string under a key the caller chooses. A hotel bean is kept
 * as six string fields under fixed keys, which saveHotelBean and loadHotelBean must keep in step.
 */
package com.app.jdt.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.entity.HotelUser;

/**
 * 保存一些信息
 */
public class SharedPreferencesHelper {

    /**
     * SharedPreferences名称
     */
    private static String preferencesName	= "config";

    /**
     * 获得SharedPreferences
     * @param context
     * @return
     */
    public static SharedPreferences getPreferences(Context context) {
        // Every method goes through here, so all values share the "config" file, and MODE_PRIVATE
        // keeps it readable only by this app.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * 保存Boolean类型的字段
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean saveBoolean(Context context, String key, Boolean value) {
        SharedPreferences preferences = getPreferences(context);
        Editor editor = preferences.edit();
        // A null value throws NullPointerException when the Boolean is unboxed.
        editor.putBoolean(key, value);
        // commit writes on the calling thread and returns false if the write failed.
        return editor.commit();
    }

    /**
     * 保存Int类型的字段
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean saveInt(Context context, String key, int value) {
        SharedPreferences preferences = getPreferences(context);
        Editor editor = preferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * 保存String类型的字段
     * @param context
     * @param key
     * @param value
     * @return
     */
    public static boolean saveString(Context context, String key, String value) {
        SharedPreferences preferences = getPreferences(context);
        Editor editor = preferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static boolean saveUser(Context context, String key, HotelUser user){
        // Stored as JSON text so that loadUser can parse it back into a HotelUser.
        return saveString(context,key,JSON.toJSONString(user));
    }

    public static HotelUser loadUser(Context context, String key,Object defValue){
        // Reads with an empty default, so a missing key, a blank string and a parse failure all
        // produce null.
        String value = getString2(context,key,"");
        HotelUser user = null;
        if (value!=null&&value.trim().length()>0){
            try {
                user = JSON.parseObject(value,HotelUser.class);
            }catch (Exception e){
                e.printStackTrace();
                user = null;
            }
        }
        return user;
    }

    /**
     * Always returns a new bean; any key never saved comes back as an empty string.
     */
    public static HotelBean loadHotelBean(Context context) {
        HotelBean hb = new HotelBean();
        SharedPreferences pref = getPreferences(context);
        hb.setCarouselImages(pref.getString("carouselImages", ""));
        hb.setCs_Id(pref.getString("cs_Id", ""));
        hb.setHomeImage(pref.getString("homeImage", ""));
        hb.setHotelEnglishName(pref.getString("hotelEnglishName", ""));
        hb.setHotelLogo(pref.getString("hotelLogo", ""));
        hb.setHotelName(pref.getString("hotelName", ""));
        return hb;
    }

    /**
     * 保存酒店信息Bean
     * @param context
     * @param hb
     * @return
     */
    public static boolean saveHotelBean(Context context, HotelBean hb) {
        SharedPreferences pref = getPreferences(context);
        Editor editor = pref.edit();
        // With a null bean nothing is put, so the empty edit still commits and the stored values
        // stay as they were.
        if (hb != null) {
            // These six keys must match the ones read in loadHotelBean.
            editor.putString("carouselImages", hb.getCarouselImages());
            editor.putString("cs_Id", hb.getCs_Id());
            editor.putString("homeImage", hb.getHomeImage());
            editor.putString("hotelEnglishName", hb.getHotelEnglishName());
            editor.putString("hotelLogo", hb.getHotelLogo());
            editor.putString("hotelName", hb.getHotelName());
        }
        return editor.commit();
    }

    /**
     * 获得String类型的字段
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static String getString2(Context context, String key, String defValue) {
        SharedPreferences preferences = getPreferences(context);
        // Returns defValue when the key is absent; a key stored with a different type makes
        // getString throw ClassCastException.
        return preferences.getString(key, defValue);
    }

    /**
     * 获得Int类型的字段
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt2(Context context, String key, int defValue) {
        SharedPreferences preferences = getPreferences(context);
        return preferences.getInt(key, defValue);
    }
    /**
     * 获得Boolean类型的字段
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean2(Context context, String key, Boolean defValue) {
        SharedPreferences alarmpreferences = getPreferences(context);
        // A null defValue throws NullPointerException on unboxing.
        return alarmpreferences.getBoolean(key, defValue);
    }

    /**
     * 获得Long类型的字段
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static long getLong2(Context context, String key, long defValue) {
        SharedPreferences alarmpreferences = getPreferences(context);
        return alarmpreferences.getLong(key, defValue);
    }

}
