/*
 * Lists the dates of a room order for early checkout, one row per entry in the supplied list. The
 * first row is always the start date and is marked as already lived. Every later row is an
 * end-date candidate, styled by three inputs: its checked flag, the selectedPosition set from
 * outside, and its numeric datetype code. While binding, the adapter records the position of a row
 * with datetype 1, and getHaveLivedPosition exposes it to the caller.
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
 * 提前退房 - 日历明细
 */
public class AdvanceCheckOutAdapter extends BaseAdapter {

    public Context context;
    public List<OrderRoomInfoModel.OrderRoomInfoResult> dateInfos;

    private LayoutInflater inflater;
    /**
     * Holds whichever holder getView bound last, not one per row.
     */
    public ViewHolder holder = null;

    /**
     * -1 matches no row, so no checked row gets the orange highlight until a position is set.
     */
    private int selectedPosition = -1;//选中的position

    /**
     * Starts at 0 and is written only while an unchecked, non-first row with datetype 1 is bound.
     * It therefore depends on getView having run and reflects the last such row bound.
     */
    private int haveLivedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public AdvanceCheckOutAdapter(Context ctx, List<OrderRoomInfoModel.OrderRoomInfoResult> roomDateInfos) {
        this.context = ctx;
        this.dateInfos = roomDateInfos;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must not be null, since its size is read directly.
        return dateInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return dateInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final OrderRoomInfoModel.OrderRoomInfoResult dateInfo = dateInfos.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_advance_checkout_date, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtValue.setText(DateUtilFormat.shortChineseDate(dateInfo.getRq()));

        // getDatetype must hold an integer string, or parseInt throws NumberFormatException before
        // the row is styled.
        int dateType = Integer.parseInt(dateInfo.getDatetype());

        // Colours and the money text are reset first because a recycled row may carry another
        // date's styling.
        holder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.gray));
        holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.gray));
        holder.txtMoney.setText(context.getResources().getString(R.string.txt_rmb_money, dateInfo.getQrfj()));
        if (position == 0) { //开始日期
            holder.txtMoney.setVisibility(View.VISIBLE);
            holder.txtName.setText(R.string.start_date);
            holder.txtName.setVisibility(View.VISIBLE);
            holder.ivHaveLived.setVisibility(View.GONE);
            holder.txtHaveLived.setVisibility(View.VISIBLE);
            holder.txtHaveLived.setText("已住");

        } else {
            holder.txtName.setText(R.string.end_date);
            // On a checked row the money is hidden and the check icon shown. Only the row at
            // selectedPosition turns orange and shows the end-date label; other checked rows
            // switch to the off icon with a hidden label.
            if (dateInfo.isChecked()) {
                holder.txtMoney.setVisibility(View.GONE);
                holder.ivHaveLived.setImageResource(R.mipmap.clean_cheack_on);
                holder.ivHaveLived.setVisibility(View.VISIBLE);
                holder.txtHaveLived.setVisibility(View.GONE);
                holder.txtHaveLived.setText("");
                if (position == selectedPosition) { //是否是提前退房日期
                    holder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.font_lightOrange));
                    holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.font_lightOrange));
                    holder.txtName.setVisibility(View.VISIBLE);

                } else {
                    holder.ivHaveLived.setImageResource(R.mipmap.clean_cheack_off);
                    holder.ivHaveLived.setVisibility(View.VISIBLE);
                    holder.txtHaveLived.setVisibility(View.GONE);
                    holder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    holder.txtName.setVisibility(View.INVISIBLE);
                }

            } else {
                // An unchecked row starts as a black, unmarked date with the check_02 icon. The
                // switch then restyles it, and datetype values other than 0, 1 and 3 keep this
                // default.
                holder.txtMoney.setVisibility(View.VISIBLE);
                holder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.txtName.setVisibility(View.INVISIBLE);
                holder.ivHaveLived.setImageResource(R.mipmap.check_02);
                holder.ivHaveLived.setVisibility(View.VISIBLE);
                holder.txtHaveLived.setVisibility(View.GONE);
                holder.txtHaveLived.setText("");

                switch (dateType){
                    case 0: //已住
                        holder.ivHaveLived.setVisibility(View.GONE);
                        holder.txtHaveLived.setVisibility(View.VISIBLE);
                        holder.txtHaveLived.setText("已住");
                        holder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.gray));
                        holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.gray));
                        break;

                    case 1:
                        // Unlike cases 0 and 3, this case changes no styling and only remembers
                        // the row's position.
                        haveLivedPosition = position;
                        break;

                    case 3:
                        // datetype 3 marks the row the same way as a checked row at
                        // selectedPosition: on icon, orange text and a visible end-date label.
                        holder.ivHaveLived.setImageResource(R.mipmap.clean_cheack_on);
                        holder.ivHaveLived.setVisibility(View.VISIBLE);
                        holder.txtHaveLived.setVisibility(View.GONE);
                        holder.txtValue.setTextColor(ContextCompat.getColor(context, R.color.font_lightOrange));
                        holder.txtName.setTextColor(ContextCompat.getColor(context, R.color.font_lightOrange));
                        holder.txtName.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        

        return convertView;
    }

    public int getHaveLivedPosition() {
        return haveLivedPosition;
    }

    static class ViewHolder {
        @Bind(R.id.txt_name)
        TextView txtName;
        @Bind(R.id.txt_value)
        TextView txtValue;
        @Bind(R.id.txt_money)
        TextView txtMoney;
        @Bind(R.id.txt_have_lived)
        TextView txtHaveLived;
        @Bind(R.id.iv_have_lived)
        ImageView ivHaveLived;
        @Bind(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
