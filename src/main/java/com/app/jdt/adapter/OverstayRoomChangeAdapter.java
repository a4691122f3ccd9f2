/*
 * Shows a list of House rooms as rows where at most one row is selected at a time.
 * createViewHolder wraps a row view in a ViewHolder. bindViewHolder fills the row through bindItem
 * and bindPrices and installs a click listener. A click toggles selectedPosition, tells the
 * optional IOnSecelt listener, and calls notifyDataSetChanged so the visible rows rebind and show
 * their state through llContent. setSelectedPosition changes the selection without calling the
 * listener or refreshing.
 */
package com.app.jdt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.House;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.RoomUtil;

public class OverstayRoomChangeAdapter extends ObBaseAdapter<House> {
    /**
     * Index of the selected row, or -1 for none; written by setSelectedPosition and by row clicks,
     * and read in bindItem.
     */
    private int selectedPosition = -1;
    private IOnSecelt listener;

    public OverstayRoomChangeAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the value, so the caller must refresh the list for rows to show it. No bounds
     * check is done; an index outside the list simply matches no row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(IOnSecelt listener) {
        this.listener = listener;
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(final View convertView, Object holder, final int position) {
        // A holder of any other type is left unbound and its row gets no click listener.
        if (holder instanceof ViewHolder) {
            final House house = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            bindItem(viewHolder, house, position);
            // Each bind installs a new listener over the old one, so a recycled view always acts
            // for the position and house of its latest bind.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 再次点击已选中的项则取消选中
                    if (selectedPosition == position) {
                        selectedPosition = -1;
                        if (listener != null) {
                            listener.onCancel();
                        }
                    } else {
                        // Selecting another row moves the selection: with row 2 selected, clicking
                        // row 5 sets 5 and reports house 5, and the refresh below clears row 2's
                        // look.
                        selectedPosition = position;
                        if (listener != null) {
                            listener.onItemSelected(house, position);
                        }
                    }
                    LogUtil.logDebug("selectPositon:" + selectedPosition);
                    // Rebinds the visible rows so the old row loses its selected look and the new
                    // one gains it; bindItem reads the state only from selectedPosition.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns at once for a null house. Any exception during binding is caught and printed, which
     * leaves the rest of the row from its earlier bind.
     */
    void bindItem(ViewHolder holder, House house, int position) {
        if (house == null) {
            return;
        }
        try {
            holder.tvFangxing.setText(house.fangxingStr());
            holder.tvFangxing.setVisibility(View.VISIBLE);
            // The image URL is stored as a tag on the view, so the image is only loaded again when
            // a recycled view moves to a different picture; a null getHouseImg shows the default.
            if (house.getHouseImg() == null) {
                holder.orderAvatar.setImageResource(R.mipmap.default_picture_120);
                holder.orderAvatar.setTag(R.id.order_avatar, null);
            } else if (!house.getHouseImg().equals(holder.orderAvatar.getTag(R.id.order_avatar))) {
                OkHttp.loadImage(context, JiudiantongUtil.buildUrl(house.getHouseImg())
                        , holder.orderAvatar, R.mipmap.default_picture_120);
                holder.orderAvatar.setTag(R.id.order_avatar, house.getHouseImg());
            }
            String cleanstatus = house.getCleanstatus();
            String teshe = house.getTeshe();
            // Clean status "0", "1" or "2" hides the clean icon; any other value, null included,
            // shows it.
            if (TextUtils.equals(cleanstatus, "0") || TextUtils.equals(cleanstatus, "1") || TextUtils.equals(cleanstatus, "2")) {
                holder.ivCleanStatus.setVisibility(View.GONE);
            } else {
                holder.ivCleanStatus.setVisibility(View.VISIBLE);
            }
            // The teshe marker shows only when the value is exactly "1"; null or any other value
            // hides it.
            if (TextUtils.equals(teshe, "1")) {
                holder.orderTs.setVisibility(View.VISIBLE);
            } else {
                holder.orderTs.setVisibility(View.GONE);
            }
            // Appends 分 to the average score, e.g. 4.5 shows as 4.5分.
            holder.orderGrade.setText(house.getAvgScore() + "分");
            holder.tvRoomInfo.setText(house.toRoomInfoSimpleStr(context));
            // The date line is hidden in every row of this list.
            holder.txtDate.setVisibility(View.GONE);
            holder.tvZaocan.setText(house.housePropertySmallLess(context));
            // The constant is the receiver of equals, so a null getIsBluetoothDoor hides the lock
            // icon instead of throwing.
            holder.ivBluetoothLock.setVisibility("1".equals(house.getIsBluetoothDoor()) ? View.VISIBLE : View.GONE);
            // Runs before the facility icons and the selected state. If getHousePrice is null, the
            // exception lands in the catch below and those later steps are skipped for this row.
            bindPrices(holder, house);
            RoomUtil.fillStateIcons(context, house.getFlss(), holder.fjssLayout);
            boolean isSelecte = position == selectedPosition;
            LogUtil.logDebug("position:" + position + ";isSelecte:" + isSelecte);
            holder.llContent.setSelected(isSelecte);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定价格
     */
    @SuppressLint("SetTextI18n")
    protected void bindPrices(ViewHolder holder, House objectItem) {
        // The old price gets the currency symbol from R.string.icon_rmb as a prefix and is drawn
        // struck through.
        holder.txtOldPrice.setText(context.getString(R.string.icon_rmb) + objectItem.getHousePrice().getYuanjia());
        holder.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The current price is shown as a bare number with no symbol.
        holder.txtNowPrice.setText("" + (objectItem.getHousePrice().getPrice()));
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_booking_room_info;
    }

    /**
     * Row click callback: onItemSelected fires when a row becomes selected, and onCancel fires
     * when the selected row is clicked again.
     */
    public interface IOnSecelt {
        void onItemSelected(House house, int position);

        void onCancel();
    }

    /**
     * Holds one row's views. The constructor binds every field through ButterKnife, which throws
     * if any id is absent from the row view.
     */
    class ViewHolder {
        @Bind(R.id.tv_fangxing)
        TextView tvFangxing;

        /***********
         * 房间信息
         ********/
        @Bind(R.id.order_avatar)
        ImageView orderAvatar;
        @Bind(R.id.order_grade)
        TextView orderGrade;
        @Bind(R.id.order_ts)
        ImageView orderTs;
        @Bind(R.id.iv_clean_status)
        ImageView ivCleanStatus;//清洁
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.iv_bluetooth_lock)
        ImageView ivBluetoothLock;//蓝牙门锁
        @Bind(R.id.txt_date)
        TextView txtDate;
        @Bind(R.id.tv_zaocan)
        TextView tvZaocan;
        //房间施设
        @Bind(R.id.fjss_layout)
        LinearLayout fjssLayout;

        @Bind(R.id.ll_itme)
        RelativeLayout llItme;
        @Bind(R.id.txt_old_price)
        TextView txtOldPrice;
        @Bind(R.id.tv_now_price_prefix)
        TextView txtNowPricePrefix;
        @Bind(R.id.txt_now_price)
        TextView txtNowPrice;
        @Bind(R.id.img_check)
        ImageView imgCheck;
        @Bind(R.id.c_select_shopcart)
        ImageView cSelectShopcart;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.text_more)
        TextView textMore;
        @Bind(R.id.layout_more)
        LinearLayout layoutMore;
        @Bind(R.id.ll_content)
        LinearLayout llContent;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
