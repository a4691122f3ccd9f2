/*
 * Builds a row of icons from a comma-separated code string, pads numbers to two digits, and
 * supplies a map from two-digit codes to mipmap icon resources.
 */
package com.app.jdt.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.jdt.R;

import java.util.HashMap;

public class RoomUtil {

    public static void fillStateIcons(Context ctx,String reportCode,LinearLayout panelIcons){
        // Null or empty input hides the panel. Otherwise the old icons are removed first, so
        // repeated calls do not pile up views.
        if (TextUtils.isEmpty(reportCode)){
            panelIcons.setVisibility(View.GONE);
            return;
        }
        panelIcons.setVisibility(View.VISIBLE);
        panelIcons.removeAllViews();
        String[] codes = reportCode.split(",");
        ImageView iv ;
        // Each code becomes one ImageView, in string order, unless
        // UtilsStateTransition.getReportIcon returns -1 for it; a repeated code adds its icon
        // again.
        for (int i=0;i<codes.length;i++){
            int resId =  UtilsStateTransition.getReportIcon(codes[i]);
            if (resId!=-1){
                iv = new ImageView(ctx);
                iv.setImageResource(resId);
                panelIcons.addView(iv);
            }
        }

    }

    /**
     * 7 gives "07" and 12 gives "12", the same form as the keys of getStateIconMap.
     */
    public static String padTwoDigits(int val){
        if (val < 10){
            return "0" + val;
        }else{
            return val + "";
        }
    }

    /**
     * Builds a new map on each call, with 13 entries keyed "01" to "13".
     */
    public static HashMap<String,Integer> getStateIconMap(){
        HashMap<String,Integer> maps = new HashMap<String,Integer>();
        maps.put("13", R.mipmap.bluetooth_lock);
       maps.put("01",R.mipmap.icon_state_01);
       maps.put("02",R.mipmap.icon_state_02);
       maps.put("03",R.mipmap.icon_state_03);
       maps.put("04",R.mipmap.icon_state_04);
        maps.put("05",R.mipmap.icon_state_05);
       maps.put("06",R.mipmap.icon_state_06);
       maps.put("07",R.mipmap.icon_state_07);
       maps.put("08",R.mipmap.icon_state_08);
       maps.put("09",R.mipmap.icon_state_09);
        maps.put("10",R.mipmap.icon_state_10);
       maps.put("11",R.mipmap.icon_state_11);
       maps.put("12",R.mipmap.icon_state_12);
        return maps;
    }
}
