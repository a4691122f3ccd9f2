/*
 * Lists the dates of a room's stay, one row per OrderRoomInfoResult, reusing each row's view
 * through a ViewHolder kept in its tag. Each row shows its date and takes its look from two
 * things: its position and its numeric datetype. The first row is labelled as the start date.
 * Every later row is labelled as the end date, but its label, icon and color depend on the
 * datetype code.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.model.OrderRoomInfoModel;
import com.app.jdt.util.DateUtilFormat;

import java.util.List;

/**
 * 房间日期入住情况列表
 */
public class RuzhuChangeRoomAdapter extends BaseAdapter {
    public Context context;
    public List<OrderRoomInfoModel.OrderRoomInfoResult> orderRoomInfos;
    /**
     * Reassigned on every getView call, so it only refers to the row bound most recently.
     */
    public ViewHolder viewHolder = null;
    private LayoutInflater inflater;
    public RuzhuChangeRoomAdapter(Context context, List<OrderRoomInfoModel.OrderRoomInfoResult> data) {
        this.context = context;
        this.orderRoomInfos = data;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return orderRoomInfos.size();
    }
    @Override
    public Object getItem(int position) {
        return orderRoomInfos.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderRoomInfoModel.OrderRoomInfoResult orderInfo = orderRoomInfos.get(position);
        if (convertView == null) {
            // Inflated with a null parent, so the item layout's own root layout params are not
            // applied against the list.
            convertView = inflater.inflate(R.layout.item_ruzhu_change_room_date, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtValue.setText(DateUtilFormat.shortChineseDate(orderInfo.getRq()));
        // datetype must be a numeric string, because anything else makes parseInt throw
        // NumberFormatException.
        int status = Integer.parseInt(orderInfo.getDatetype());
        // The color is reset to gray first, so a recycled view does not keep dark_yellow from an
        // earlier row.
        viewHolder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.gray));
        // Row 0 always shows the start-date label and hides the icon, whatever its datetype.
        if (position == 0) {
            viewHolder.txtName.setText(R.string.start_date);
            viewHolder.txtName.setVisibility(View.VISIBLE);
            viewHolder.ivHaveLived.setVisibility(View.GONE);
        } else {
            viewHolder.txtName.setText(R.string.end_date);
            // Codes 1 to 3 use dark_yellow and show the icon, and only code 3 also shows the
            // end-date label. Any other value leaves the label visibility and the icon as the
            // recycled view had them.
            switch (status) {
                case 0://无入住
                    viewHolder.txtName.setVisibility(View.INVISIBLE);
                    viewHolder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    viewHolder.ivHaveLived.setVisibility(View.GONE);
                    break;
                case 1://预住
                    viewHolder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.dark_yellow));
                    viewHolder.ivHaveLived.setVisibility(View.VISIBLE);
                    viewHolder.txtName.setVisibility(View.INVISIBLE);
                    break;
                case 2://待退
                    viewHolder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.dark_yellow));
                    viewHolder.ivHaveLived.setVisibility(View.VISIBLE);
                    viewHolder.txtName.setVisibility(View.INVISIBLE);
                    break;
                case 3://离店日期
                    viewHolder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.dark_yellow));
                    viewHolder.ivHaveLived.setVisibility(View.VISIBLE);
                    viewHolder.txtName.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }
    static class ViewHolder {
       @Bind(R.id.txt_name)
        TextView txtName;
        @Bind(R.id.txt_value)
        TextView txtValue;
        @Bind(R.id.iv_have_lived)
        ImageView ivHaveLived;
        @Bind(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            // ButterKnife fills the @Bind fields through the matching ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
