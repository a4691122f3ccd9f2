/*
 * Swipeable list adapter for Fwddzb records. Each row shows the stay dates, the unlock mode and
 * the linked House's picture, type, score, room info, prices and status icons. generateView
 * inflates item_lock_already for a new row, and fillValues binds a fresh ViewHolder to the row and
 * has bindData write one record into it. Clicks on the order link, the check icon and the row body
 * go to the IOnLockRommListener set through setListener, which may be absent. The rooms list is
 * kept as passed, not copied, so getCount and getItem reflect changes the caller makes to it.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

/**
 * 类描述：锁房列表adapter
 */
public class LockRoomListAdapter extends BaseSwipeAdapter {

    private List<Fwddzb> rooms;
    private Context context;

    public void setListener(IOnLockRommListener listener) {
        this.listener = listener;
    }

    /**
     * May stay null; each click handler checks for null before calling it.
     */
    private IOnLockRommListener listener;

    public LockRoomListAdapter(Context context, List<Fwddzb> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Fwddzb getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes when rows before it are inserted or removed.
        return position;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return View.inflate(context, R.layout.item_lock_already, null);
    }

    @Override
    public void fillValues(int position, View convertView) {
        // A new holder is bound on every fill, so the row's views are looked up again each time
        // instead of being read back from a tag.
        ViewHolder holder = new ViewHolder(convertView);
        holder.bindData(rooms.get(position));
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Each row's swipe container is sl_layout; the swipe base class uses this id to find it
        // for opening and closing.
        return R.id.sl_layout;
    }


    class ViewHolder {
        @Bind(R.id.iv_clean_status)
        ImageView ivCleanStatus;
        @Bind(R.id.order_avatar)
        ImageView orderAvatar;
        @Bind(R.id.order_ts)
        ImageView orderTs;
        @Bind(R.id.order_grade)
        TextView orderGrade;
        @Bind(R.id.tv_fangxing)
        TextView tvFangxing;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.iv_bluetooth_lock)
        ImageView ivBluetoothLock;
        @Bind(R.id.txt_date)
        TextView txtDate;
        @Bind(R.id.tv_zaocan)
        TextView tvZaocan;//早餐
        @Bind(R.id.fjss_layout)
        LinearLayout fjssLayout;

        @Bind(R.id.ll_itme)
        RelativeLayout llItme;
        @Bind(R.id.txt_old_price)
        TextView txtOldPrice;
        @Bind(R.id.txt_price_now)
        TextView txtPriceNow;
        @Bind(R.id.img_check)
        ImageView imgCheck;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.tv_auto_unlock)
        TextView tvAutoUnlock;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.tv_auto_unlock_detail)
        TextView tvAutoUnlockDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        Fwddzb room;

        void bindData(Fwddzb room) {
            this.room = room;
            try {
                txtDate.setVisibility(View.VISIBLE);
                // The date line is the check-in day and the check-out day, both as MM月dd日 and
                // joined by a dash, then the night count from getRzts followed by 晚.
                txtDate.setText(DateUtilFormat.formatParsedDay(room.getRzrq(), "MM月dd日") + "-" + DateUtilFormat.formatParsedDay(room.getTfrq(), "MM月dd日") + " " + room.getRzts() + "晚");
                // Selection drives both the check icon's selected state and the content
                // background: white_yellow when selected, white otherwise. Both are set on every
                // bind so a reused row never keeps an earlier record's selection look.
                imgCheck.setSelected(this.room.isSelect());
                if (this.room.isSelect()) {
                    llContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white_yellow));
                } else {
                    llContent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                }
                // In this list the facility strip is always hidden and the user name always blank.
                fjssLayout.setVisibility(View.GONE);
                tvUserName.setText("");
                // For unlock type 0 with hotel parameters loaded, the row shows the reminder time
                // and interval under 手动解锁. Type 2 shows the auto-unlock time marked 第一天. Every
                // other case, including type 0 while hotelParameter is null, shows it marked 每一天.
                // Both of these last two use the 自动解锁时间 label.
                if (room.getUnlockType() == 0 && JdtConstant.hotelParameter != null) {
                    tvAutoUnlockDetail.setText(" 当日" + JdtConstant.hotelParameter.getUnlockRemindTime() + "提醒解锁，每隔" + JdtConstant.hotelParameter.getUnlockRemindInterval() + "分钟提醒一次。");
                    tvAutoUnlock.setText("手动解锁");
                } else {
                    if (this.room.getUnlockType() == 2) {
                        // getZdqxsj is reformatted to yyyy-MM-dd HH:mm before the day suffix is
                        // added.
                        tvAutoUnlockDetail.setText(DateUtilFormat.reformatDate(this.room.getZdqxsj(), "yyyy-MM-dd HH:mm") + "(第一天)");
                    } else {
                        tvAutoUnlockDetail.setText(DateUtilFormat.reformatDate(this.room.getZdqxsj(), "yyyy-MM-dd HH:mm") + "(每一天)");
                    }
                    tvAutoUnlock.setText("自动解锁时间");
                }

                tvOrderDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Open swiped rows are closed first. The callback needs both the record
                        // guid and the house guid, so it is skipped when getHouse is null.
                        closeAllItems();
                        if (listener != null && room.getHouse() != null) {
                            listener.onOrderClick(room.getGuid(), room.getHouse().getGuid());
                        }
                    }
                });


                // Check and row clicks pass the whole record and leave any selection change to the
                // listener; isSelect is only read in this adapter.
                imgCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onCheckClick(room);
                        }
                    }
                });

                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onItemClick(room);
                        }
                    }
                });

                House house = room.getHouse();
                // A room with no house clears the house fields of the recycled row.
                if (house == null) {
                    tvFangxing.setText("");
                    orderAvatar.setImageResource(R.mipmap.default_picture_120);
                    ivCleanStatus.setVisibility(View.GONE);
                    orderTs.setVisibility(View.GONE);
                    orderGrade.setText("");
                    tvRoomInfo.setText("");
                    tvZaocan.setText("");
                    txtOldPrice.setText("");
                    txtPriceNow.setText("");
                    ivBluetoothLock.setVisibility(View.GONE);
                    // The return skips the remaining house fields, which were all just cleared
                    // above. The click handlers are already set, so they still work for a row
                    // without a house.
                    return;
                }
                tvFangxing.setText(house.getFangxing());
                OkHttp.loadImage(context, JiudiantongUtil.buildUrl(house.getHouseImg()), orderAvatar, R.mipmap.default_picture_120);  //房间图片
                String cleanstatus = house.getCleanstatus();
                String teshe = house.getTeshe();//是否特社
                // The clean-status icon shows for any value other than 0, 1 or 2, including null,
                // because TextUtils.equals with one null argument and one non-null argument is
                // false.
                if (!(TextUtils.equals(cleanstatus, "0")) && !TextUtils.equals(cleanstatus, "1") && !TextUtils.equals(cleanstatus, "2")) {
                    ivCleanStatus.setVisibility(View.VISIBLE);
                } else {
                    ivCleanStatus.setVisibility(View.GONE);
                }
                // The special mark shows only when teshe is exactly 1; null or any other value
                // hides it.
                if (TextUtils.equals(teshe, "1")) {
                    orderTs.setVisibility(View.VISIBLE);
                } else {
                    orderTs.setVisibility(View.GONE);
                }
                orderGrade.setText(house.getAvgScore() + "分");

                tvRoomInfo.setText(house.toRoomInfoSimpleStr(context));
                tvZaocan.setText(house.housePropertySmallLess(context));
                // A house without price data shows empty prices.
                if (house.getHousePrice() != null) {
                    txtOldPrice.setText(context.getString(R.string.icon_rmb) + house.getHousePrice().getYuanjia());
                    txtPriceNow.setText(context.getString(R.string.icon_rmb) + house.getHousePrice().getPrice());
                } else {
                    txtOldPrice.setText("");
                    txtPriceNow.setText("");
                }
                // The old price is drawn struck through, whether or not it is empty.
                txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (TextUtils.equals(house.getIsBluetoothDoor(), "1")) {
                    ivBluetoothLock.setVisibility(View.VISIBLE);
                } else {
                    ivBluetoothLock.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onCheckClick and onItemClick receive the whole record; onOrderClick receives the record guid
     * and its house guid.
     */
    public interface IOnLockRommListener {
        void onCheckClick(Fwddzb room);

        void onItemClick(Fwddzb room);

        void onOrderClick(String orderId, String houseId);

    }
}
