/*
 * Plain list adapter for a dialog that lists House entries as three lines each: room number, a
 * name and floor. getView reuses rows through a ViewHolder kept in the view's tag. It colors all
 * three texts by the style chosen at construction: 0 uses highlightColor, which is dark_green
 * unless setHighlightColor changed it, and 1 uses gray.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.House;
import com.app.jdt.util.RoomUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

/**
 * 类描述：弹框adapter
 */

public class LockedDialogAdapter extends BaseAdapter {
    private ArrayList<House> houses;
    private Context context;
    private int style;
    private int highlightColor;
    private int normalColor;
    /**
     * Both colors are read from resources once here, so each getView only picks between the stored
     * values.
     */
    public LockedDialogAdapter(Context context, ArrayList<House> houses,int style) {
        this.context=context;
        this.houses=houses;
        this.style=style;
        highlightColor = context.getResources().getColor(R.color.dark_green);
        normalColor = context.getResources().getColor(R.color.gray);
    }

    /**
     * Takes a color value, not a resource id. Only rows bound after the call get the new color.
     */
    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    class ViewHolder{
        TextView roomNo;
        TextView hotelName;
        TextView floor;
    }
    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public House getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh ;
        View view;
        // A new row inflates item_lockeddialog and caches its three text views in the tag. A
        // reused row reads them back from the tag instead of searching again.
        if(convertView==null){
            vh = new ViewHolder();
            view=View.inflate(context,R.layout.item_lockeddialog,null);
            vh.roomNo= (TextView) view.findViewById(R.id.txt_fjh);
            vh.hotelName= (TextView) view.findViewById(R.id.txt_hymc);
            vh.floor= (TextView) view.findViewById(R.id.txt_floor);
            view.setTag(vh);
        }else{
            view=convertView;
            vh= (ViewHolder) view.getTag();
        }
        House house=houses.get(position);
        // Styles other than 0 and 1 leave the text colors untouched, so a row keeps the colors of
        // its layout or of its earlier use.
        switch (style) {
            case 0:
                vh.roomNo.setTextColor(highlightColor);
                vh.hotelName.setTextColor(highlightColor);
                vh.floor.setTextColor(highlightColor);
                break;
            case 1:
                vh.roomNo.setTextColor(normalColor);
                vh.hotelName.setTextColor(normalColor);
                vh.floor.setTextColor(normalColor);
                break;
        }
        vh.roomNo.setText(house.getMph()+"房");
        // The name is the Huayuan name when it is not blank, otherwise the house's own name when
        // that is not blank, otherwise an empty string. getHuayuan must not return null here,
        // since it is read before any check.
        vh.hotelName.setText(TextUtil.isBlankString(house.getHuayuan().getHymc())?TextUtil.isBlankString(house.getHymc())?"":house.getHymc():house.getHuayuan().getHymc());
        vh.floor.setText(RoomUtil.padTwoDigits(house.getLouceng())+"楼");
        return view;
    }
}
