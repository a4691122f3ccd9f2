/*
 * Lists houses as numbered rows showing room info and a photo count. The clickable row layout is
 * tagged with its house, so a shared click listener can tell which house was picked. Rows are
 * inflated once and then reused through the holder kept in the view's tag. The click listener is
 * copied at bind time, so it should be set before the rows are shown.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Photos;

import java.util.List;

public class SearchRoomListAdapter extends BaseAdapter {
    List<House> houses;
    Context context;
    /**
     * Applied to each row when it is bound. A later change reaches only rows bound after it.
     */
    private
    View.OnClickListener clickListener;

    public SearchRoomListAdapter(Context context, List<House> houses) {
        this.houses = houses;
        this.context = context;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public House getItem(int i) {
        return houses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Declares no methods. Nothing in this adapter uses it.
     */
    public interface EdtTextResult {

    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_search_roommanager, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        House house = getItem(i);
        if (house != null) {
            // The number shown is the position plus one, so the first row reads "1".
            holder.txtNo.setText((i + 1) + "");
            holder.txtHouseNum.setText(house.toRoomInfo());
            Photos photos = house.getPhotos();
            // The picture count is set only when the house has photos with a non-null list.
            // Otherwise this text view is cleared.
            if(photos != null && photos.getD() != null){
                holder.txtHousePicNum.setText(photos.getD().size() +"");
            } else {
                holder.txtHousePicNum.setText("");
            }
            // The tag is set on each bind so that the listener, whichever row it fires for, reads
            // that row's current house from the view.
            holder.layoutChildItem.setTag(house);
            holder.layoutChildItem.setOnClickListener(clickListener);
        }
        return view;
    }

    /**
     * Bound through SearchRoomListAdapter$ViewHolder$$ViewBinder. txtFangxing, line and
     * itemShopcart are bound but getView leaves them as the layout sets them.
     */
    class ViewHolder {

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        @Bind(R.id.txt_no)
        TextView txtNo;
        @Bind(R.id.txt_houseNum)
        TextView txtHouseNum;
        @Bind(R.id.txt_fangxing)
        TextView txtFangxing;
        @Bind(R.id.txt_house_picNum)
        TextView txtHousePicNum;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.item_shopcart)
        LinearLayout itemShopcart;
        @Bind(R.id.layout_childItem)
        LinearLayout layoutChildItem;
    }
}
