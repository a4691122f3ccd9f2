/*
 * Shows the cart items of a ShopCartBean list as swipeable rows, with one item_shop_cart layout
 * per row. fillValues looks up every view of the row on each call and fills them from the bean and
 * its House: room type, image, clean and special flags, stay dates, score, breakfast text, prices,
 * lock state and checked state. The check icon and the details text carry the bean as their tag
 * and share one click listener supplied from outside, so that listener can tell which item was
 * tapped. getSwipeLayoutResourceId points the swipe base class at the SwipeLayout inside each row.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.entity.House;
import com.app.jdt.entity.ShopCartBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends BaseSwipeAdapter {
    /**
     * Holds the same list object the caller passed in, so getCount and getItem read whatever the
     * caller's list contains at the moment they are asked.
     */
    public List<ShopCartBean> dataList;

    /**
     * Starts empty in the constructor and is public, so callers fill and read it themselves.
     */
    public List<ShopCartBean> selectedList;

    Context context;
    private View.OnClickListener clickListener;


    public ShopCartAdapter(Context context, List<ShopCartBean> cartItems) {
        this.context = context;
        this.dataList = cartItems;
        selectedList = new ArrayList<>();
    }

    /**
     * fillValues attaches whatever listener is held when a row is filled, so rows filled before
     * this call keep the earlier listener or none.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflated without a parent. The swipe view inside this layout is found through
        // getSwipeLayoutResourceId.
        return View.inflate(context, R.layout.item_shop_cart, null);
    }

    @Override
    public ShopCartBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public void fillValues(final int position, View convertView) {


        TextView tvOrderDetails = (TextView) convertView.findViewById(R.id.tv_order_details);
        TextView tvFangxing = (TextView) convertView.findViewById(R.id.tv_fangxing);
        ImageView order_avatar = (ImageView) convertView.findViewById(R.id.order_avatar);
        TextView order_grade = (TextView) convertView.findViewById(R.id.order_grade);
        ImageView order_ts = (ImageView) convertView.findViewById(R.id.order_ts);
        ImageView ivCleanStatus = (ImageView) convertView.findViewById(R.id.iv_clean_status);
        TextView roomInfoText = (TextView) convertView.findViewById(R.id.tv_room_info);
        ImageView ivBluetoothLock = (ImageView) convertView.findViewById(R.id.iv_bluetooth_lock);
        TextView txtDate = (TextView) convertView.findViewById(R.id.txt_date);
        TextView tvZaocan = (TextView) convertView.findViewById(R.id.tv_zaocan);
        LinearLayout fjssLayout = (LinearLayout) convertView.findViewById(R.id.fjss_layout);
        RelativeLayout llItme = (RelativeLayout) convertView.findViewById(R.id.ll_itme);

        TextView txtOldPrice = (TextView) convertView.findViewById(R.id.txt_old_price);
        TextView txtPriceNow = (TextView) convertView.findViewById(R.id.txt_price_now);
        ImageView imgCheck = (ImageView) convertView.findViewById(R.id.img_check);
        View line = convertView.findViewById(R.id.line);
        TextView txtLocked = (TextView) convertView.findViewById(R.id.txt_locked);
        SwipeLayout slLayout = (SwipeLayout) convertView.findViewById(R.id.sl_layout);
        LinearLayout item_shopcart = (LinearLayout) convertView.findViewById(R.id.item_shopcart);

        /**订单信息*/
        ShopCartBean shopCartBean = getItem(position);

        // With a null bean or a null house nothing is set, so a recycled row keeps showing the
        // previous item's values.
        if (shopCartBean != null) {
            /**房屋信息*/
            House house = shopCartBean.getHouse();
            if (house != null) {
                // Any exception is printed and swallowed, so views after the failing step keep old
                // values. For example, a failure in the room info line stops binding before the checked state
                // and prices are set.
                try {

                    String fangxingSting = house.getFangxing() == null ? "" : house.getFangxing();
                    tvFangxing.setText(fangxingSting);//房型
                    String houseImg = JiudiantongUtil.buildUrl(house.getHouseImg());
                    OkHttp.loadImage(context, houseImg, order_avatar, R.mipmap.default_picture_120);

                    //清洁状态
                    String cleanStatus = house.getCleanstatus();
                    String teshe = house.getTeshe();

                    // Clean status "0", "1" or "2" hides the icon. Any other value, null included,
                    // shows it, because TextUtils.equals compares null without throwing.
                    if (TextUtils.equals(cleanStatus, "0") || TextUtils.equals(cleanStatus, "1") || TextUtils.equals(cleanStatus, "2")) {
                        ivCleanStatus.setVisibility(View.GONE);
                    } else {
                        ivCleanStatus.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.equals(teshe, "1")) {
                        order_ts.setVisibility(View.VISIBLE);
                    } else {
                        order_ts.setVisibility(View.GONE);
                    }
                    // Shows check-in and check-out from getRzrq and getTfrq joined by "-", then
                    // two spaces, then the night count from getRzts followed by 晚.
                    txtDate.setText(DateUtilFormat.monthDayChinese(shopCartBean.getRzrq()) + "-"
                            + DateUtilFormat.monthDayChinese(shopCartBean.getTfrq()) + "  " + shopCartBean.getRzts() + "晚");

                    // The bean is stored as the tag on both tappable views, so the shared click
                    // listener reads the item from the tapped view instead of needing the
                    // position.
                    imgCheck.setTag(shopCartBean);
                    tvOrderDetails.setTag(shopCartBean);

                    tvOrderDetails.setOnClickListener(clickListener);
                    imgCheck.setOnClickListener(clickListener);

                    String hyLceng = String.valueOf(house.getLouceng());
                    String hyFjh = String.valueOf(house.getFjh());
                    hyLceng = TextUtil.prependZeroIfSingle(hyLceng);
                    hyFjh = TextUtil.prependZeroIfSingle(hyFjh);
                    order_grade.setText(house.getAvgScore() + "分");

                    // If getHuayuan is null, the text ends with the two spaces and an empty name.
                    roomInfoText.setText(FontFormat.getHouseDisplayNo(house) + "房" + "  " + (house.getHuayuan() == null ? "" : house.getHuayuan().getHymc())
                    );
                    // The background chosen here by checked state can be overwritten below. A
                    // locked item, status "1", always ends with a white background, even when it
                    // is checked.
                    imgCheck.setSelected(shopCartBean.isChecked());
                    if (shopCartBean.isChecked()) {
                        item_shopcart.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
                    } else {
                        item_shopcart.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    String zaocan = house.getZaocan();
                    // Any null field becomes the text "null" through concatenation. For example,
                    // fx "A", chuangxing "B", rsxz 2 and fwmj 30 give "A/B/2人/30m²".
                    String desc = house.getFx() + "/" + house.getChuangxing() + "/" + house.getRsxz() + "人/" + house.getFwmj() + "m²";
                    // Zaocan "1" gets a two-appearance text, the 含早/ prefix in one style and desc
                    // in another. Any other value, null included, gets plain 无早/ text.
                    if (TextUtils.equals(house.getZaocan(), "1")) {
                        tvZaocan.setText(FontFormat.buildTwoAppearanceText(context, "含早/",
                                R.style.style_font_dark_green_mless, desc, R.style.style_font_dark_gray_mless));

                    } else {
                        tvZaocan.setText("无早/" + desc);
                    }
                    // The old price is prefixed with the icon_rmb string resource, and a missing
                    // HousePrice gives an empty text.
                    txtOldPrice.setText(house.getHousePrice() == null ? "" : context.getString(R.string.icon_rmb) + house.getHousePrice().getYuanjia());
                    // setFlags replaces the paint's whole flag set with only the strike-through
                    // flag.
                    txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

                    String blueToothDoor = house.getIsBluetoothDoor();

                    if (TextUtils.equals(blueToothDoor, "1")) {

                        ivBluetoothLock.setVisibility(View.VISIBLE);
                    } else {
                        ivBluetoothLock.setVisibility(View.GONE);
                    }
                    // A locked item, status "1", hides the check icon and shows the locked label
                    // in its place, so it can no longer be tapped for selection.
                    if ("1".equals(shopCartBean.getStatus())) {
                        txtLocked.setVisibility(View.VISIBLE);
                        imgCheck.setVisibility(View.GONE);
                        item_shopcart.setBackgroundColor(context.getResources().getColor(R.color.white));
                    } else {
                        txtLocked.setVisibility(View.GONE);
                        imgCheck.setVisibility(View.VISIBLE);

                    }
                    house.getIssale();
                    // The current price uses a literal ¥ prefix, unlike the resource used for the
                    // old price. A missing HousePrice gives an empty text.
                    txtPriceNow.setText(house.getHousePrice() == null ? "" : "¥" + house.getHousePrice().getPrice());

                    Log.i("Tag", "fnss" + house.getFlss());

                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.tv_fangxing)
        TextView tvFangxing;
        @Bind(R.id.order_avatar)
        ImageView orderAvatar;
        @Bind(R.id.order_grade)
        TextView orderGrade;
        @Bind(R.id.order_ts)
        ImageView orderTs;
        @Bind(R.id.iv_clean_status)
        ImageView ivCleanStatus;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.iv_bluetooth_lock)
        ImageView ivBluetoothLock;
        @Bind(R.id.txt_date)
        TextView txtDate;
        @Bind(R.id.tv_zaocan)
        TextView tvZaocan;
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
        @Bind(R.id.line)
        View line;
        @Bind(R.id.txt_locked)
        TextView txtLocked;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;
    }
}
