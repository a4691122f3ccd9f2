/*
 * Feeds an animated expandable list in which each group is one room type (SearchRoomBean) and each
 * child is one room (House) of that type. The list asks for groups through getGroupCount and
 * getGroupView, and for rooms through getRealChildrenCount and getRealChildView. Each view method
 * inflates its row once, keeps the holder in the row's tag and rebinds that holder when the row is
 * reused. A collapsed type shows at most two rooms; its more row sets the type's showMore flag and
 * refreshes the list, and collapsing the group clears the flag again. displayType switches prices
 * to the hourly form, and shopcartMode together with each room's sale flag decides which selection
 * icon a room row shows.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.RoomUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店详情落地页
 */
public class HotelInforAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {


    /**
     * Set through setOnCheckClickListener and attached to every room's check icon; while it is
     * null, this adapter attaches no listener to that icon.
     */
    private View.OnClickListener clickListener;
    public Context context;
    //民宿房间信息
    public List<SearchRoomBean> roomList;
    //该类房型下的 房间信息
    public List<House> houseList;
    /**
     * 是不是显示为购物车模式
     */
    private boolean shopcartMode;
    /**
     * Point at the holder of the most recently drawn header and room row; every getGroupView or
     * getRealChildView call overwrites them.
     */
    public GroupViewHolder groupHolder = null;
    public ChildViewHolder childHolder = null;

    /**
     * 显示类型，为 1 时价格按小时显示
     */
    public int displayType;


    /**
     * Keeps the caller's list itself as roomList, so the caller's changes appear after
     * notifyDataSetChanged. displayType starts at 0, meaning prices are not shown per hour.
     */
    public HotelInforAdapter(Context ctx, List<SearchRoomBean> listgroup) {
        displayType = 0;
        this.roomList=listgroup;
        new ArrayList<>();
        houseList = new ArrayList<House>();
        this.context=ctx;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    // 房间成员
    @Override
    public House getChild(int groupPosition, int childPosition) {

        // Indexes the type's house list rather than yzfnum, so that list must hold at least as
        // many entries as getRealChildrenCount reports.
        return roomList.get(groupPosition).getHouse().get(childPosition);//一个房型有多个房间
    }

    // 房间成员个数
    @Override
    public int getRealChildrenCount(int groupPosition) {
        // The count comes from yzfnum and is capped at two while showMore is false. For example,
        // yzfnum 5 shows 2 rooms while collapsed, and all 5 once the more row has set showMore.
        SearchRoomBean roomBean = roomList.get(groupPosition);
        int yzf = roomBean.getYzfnum();
        if (!roomBean.isShowMore() && yzf > 2) {
            yzf = 2;
        }
        return yzf;
    }

    // 获取房间的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }


    @Override
    public View getRealChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
        final SearchRoomBean roomBean = roomList.get(groupPosition);
        final House houseBean = getChild(groupPosition, childPosition);
        if (convertView == null) {
            // A row is inflated only when there is no recycled view; reused rows take their holder
            // back from the tag.
            convertView = View.inflate(context, R.layout.item_booking_room_info, null);
            childHolder = new ChildViewHolder(context, convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        childHolder.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        childHolder.bindHouse(houseBean);

        if (clickListener != null) {
            childHolder.imgCheck.setOnClickListener(clickListener);
        }
        // The House is stored in the check icon's tag, so the shared click listener can tell which
        // room was tapped.
        childHolder.imgCheck.setTag(houseBean);

        childHolder.imgCheck.setSelected(houseBean.isSelect());
        //这里显示选中和未选中的状态。
        if (houseBean.isSelect()) {
            // Selected rooms get a yellow background; the else branch resets a recycled row to
            // white.
            childHolder.llContent.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
        } else {
            childHolder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The more row appears only on the second room (index 1) of a collapsed type with more
        // than two rooms, which is the last row the capped count lets through. For example, yzfnum
        // 4 shows rooms 0 and 1, and room 1 carries the more row with its divider hidden.
        if (roomBean != null && !roomBean.isShowMore() && childPosition == 1 && roomBean.getYzfnum() > 2) {
            childHolder.layoutMore.setVisibility(View.VISIBLE);
            childHolder.line.setVisibility(View.GONE);
        } else {
            childHolder.layoutMore.setVisibility(View.GONE);
        }

        // Setting showMore and refreshing makes getRealChildrenCount return the full yzfnum for
        // this type.
        childHolder.layoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                roomBean.setShowMore(true);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    // 房间是否可选
    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    // 房型成员
    @Override
    public SearchRoomBean getGroup(int groupPosition) {
        return roomList.get(groupPosition);
    }

    // 房型成员个数
    @Override
    public int getGroupCount() {
        return roomList.size();
    }

    // 获取组的ID
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 房型条目
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Collapsing clears showMore, so reopening the type starts again with only two rooms.
        if (!isExpanded) {
            roomList.get(groupPosition).setShowMore(false);//房型数据中增加一个字段，表示该房型下 加载所有房间信息还是加载2条信息
        }
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_hotel_infor_group, null);
            groupHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }

        // The divider under the header is hidden for the last type and for an open type, whose
        // rooms follow directly below it.
        if (groupPosition == getGroupCount() - 1 || isExpanded) {
            groupHolder.groupLine.setVisibility(View.GONE);
        } else {
            groupHolder.groupLine.setVisibility(View.VISIBLE);
        }

        // An open type shows the up arrow and the gray arrow area; a closed type shows the down
        // arrow and hides that area.
        if (isExpanded) {
            groupHolder.ivArrow.setImageResource(R.mipmap.arrow_up_icon);
            groupHolder.rlArrowGray.setVisibility(View.VISIBLE);
        } else {
            groupHolder.ivArrow.setImageResource(R.mipmap.arrow_down_icon);
            groupHolder.rlArrowGray.setVisibility(View.GONE);
        }
        groupHolder.bindGroup(getGroup(groupPosition));
        return convertView;
    }

    public void setOnCheckClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Read by bindHouse, so a change takes effect on rows only as they are rebound.
     */
    public void setShopcartMode(boolean shopcartMode) {
        this.shopcartMode = shopcartMode;
    }

    public class GroupViewHolder {
        @Bind(R.id.tv_room_type)
        TextView tvRoomType;
        @Bind(R.id.tv_room_count)
        TextView tvRoomCount;
        @Bind(R.id.tv_room_type_content)
        TextView tvRoomTypeContent;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.tv_room_price_currency)
        public
        TextView tvRoomPriceCurrency;
        @Bind(R.id.tv_room_price)
        public
        TextView tvRoomPrice;
        @Bind(R.id.iv_arrow_gray)
        ImageView ivArrowGray;
        @Bind(R.id.rl_arrow_gray)
        RelativeLayout rlArrowGray;
        @Bind(R.id.rl_item_hotel_info)
        RelativeLayout rlItemHotelInfo;
        @Bind(R.id.txt_zdTime)
        public TextView txtZdTime;
        @Bind(R.id.group_line)
        View groupLine;

        GroupViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

        /**
         * A null bean leaves the recycled header showing its earlier texts. The summary joins jg
         * and cx with breakfast and broadband words; for example, zaocan "1" and kuandai "0" give
         * jg/cx/含早/无宽带.
         */
        void bindGroup(SearchRoomBean r) {
            if (r != null) {
                tvRoomType.setText(r.getFxmc() == null ? "" : r.getFxmc());
                tvRoomCount.setText(r.getYzfnum() + "");
                String isBreakfast = TextUtils.equals(r.getZaocan(), "1") ? "含早" : "无早";
                String isBroadband = TextUtils.equals(r.getKuandai(), "1") ? "有宽带" : "无宽带";
                String roomType = r.getJg() + "/" + r.getCx() + "/" + isBreakfast + "/" + isBroadband;
                tvRoomTypeContent.setText(roomType);
                tvRoomPrice.setText(r.getPrice() + "");
                if (getDisplayType() == 1) {
                    // Written only in hourly mode, using zdqssj from the shared hotel parameter,
                    // or 0 when that parameter is not set.
                    txtZdTime.setText("起/" + (JdtConstant.hotelParameter == null ? 0 : JdtConstant.hotelParameter.getZdqssj()) + "h");
                }
            }

        }

    }

    public class ChildViewHolder {
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.tv_fangxing)
        TextView tvFangxing;
        @Bind(R.id.layout_houseItem)
        LinearLayout layoutHouseItem;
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
        public TextView txtOldPrice;
        @Bind(R.id.tv_now_price_prefix)
        public TextView txtNowPricePrefix;
        @Bind(R.id.txt_now_price)
        public TextView txtNowPrice;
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
        @Bind(R.id.txt_oldTime)
        TextView txtOldTime;

        Context context;

        /**
         * The context is needed for image loading, for string and style lookups, and for creating
         * facility icon views.
         */
        ChildViewHolder(Context c, View v) {
            ButterKnife.bind(this, v);
            this.context = c;
        }

        /**
         * 绑定房间数据到holder.
         *
         * @param v
         */

        void bindHouse(House v) {
            // Everything is inside one try, so a failure stops binding halfway and the row keeps
            // stale values for the fields not yet set.
            if (v != null) {
                try {
                    //房型图
                    tvFangxing.setVisibility(View.GONE);
                    // A house without an image shows the default picture.
                    String avatar = v.getHouseImg();
                    //设置头像
                    if (avatar == null) {
                        // Clearing the tag makes sure the next row bound here with a real image
                        // loads it.
                        orderAvatar.setImageResource(R.mipmap.default_picture_120);
                        orderAvatar.setTag(R.id.order_avatar, null);
                    } else if (!avatar.equals(orderAvatar.getTag(R.id.order_avatar))) {
                        // The image URL is kept in a tag under the avatar's id, so a recycled row
                        // that already shows this URL skips the reload.
                        OkHttp.loadImage(context, JiudiantongUtil.buildUrl(v.getHouseImg()), orderAvatar, R.mipmap.default_picture_120);
                        orderAvatar.setTag(R.id.order_avatar, v.getHouseImg());
                    }
                    //房间状态
                    String cleanStatus = v.getCleanstatus();
                    //房型特色
                    String houseCharacteristic = v.getTeshe();


                    //打扫状态
                    boolean isToBeCleaned = TextUtils.equals(cleanStatus, "0") || TextUtils.equals(cleanStatus, "1") || TextUtils.equals(cleanStatus, "2");
                    // cleanStatus "0", "1" or "2" hides the clean-status icon; any other value,
                    // null included, shows it.
                    if (isToBeCleaned) {
                        ivCleanStatus.setVisibility(View.GONE);
                    } else {
                        ivCleanStatus.setVisibility(View.VISIBLE);
                    }

                    //特殊房型
                    if (TextUtils.equals(houseCharacteristic, "1")) {
                        orderTs.setVisibility(View.VISIBLE);
                    } else {
                        orderTs.setVisibility(View.GONE);
                    }

                    // The floor text ends the room info line, after the display number and the
                    // garden name (empty when the room has no garden).
                    String hymc = TextUtil.prependZeroIfSingle(String.valueOf(v.getLouceng()));//楼层
                    TextUtil.prependZeroIfSingle(String.valueOf(v.getFjh()));

                    //设置评分
                    orderGrade.setText(v.getAvgScore() + "分");
                    //设置房间号,楼层
                    tvRoomInfo.setText(FontFormat.getHouseDisplayNo(v) + "房  " + (v.getHuayuan() == null ? "" : v.getHuayuan().getHymc()) + hymc + "楼");

                    txtDate.setVisibility(View.GONE);


                    v.getZaocan();
                    // Builds a description such as fx/chuangxing/2人/30m² from type, bed, guest
                    // count and area; it follows a breakfast prefix below.
                    String desc = v.getFx() + "/" + v.getChuangxing() + "/" + v.getRsxz() + "人/" + v.getFwmj() + "m²";
                    // With breakfast, the 含早/ prefix and the description get separate text styles;
                    // without it, both go into one plain string.
                    if (TextUtils.equals(v.getZaocan(), "1")) {
                        SpannableStringBuilder zaocanDesc = FontFormat.buildTwoAppearanceText(context, "含早/",
                                R.style.style_font_dark_green_mless, desc, R.style.style_font_dark_gray_mless);
                        tvZaocan.setText(zaocanDesc);
                    } else {
                        tvZaocan.setText("无早/" + desc);
                    }
                    //房间原价
                    txtOldPrice.setText(v.getHousePrice() == null ? "" : context.getString(R.string.icon_rmb) + v.getHousePrice().getYuanjia());
                    txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                    //是否是蓝牙门锁
                    String isBluetooth = v.getIsBluetoothDoor();
                    if (TextUtils.equals(isBluetooth, "1")) {
                        ivBluetoothLock.setVisibility(View.VISIBLE);
                    } else {
                        ivBluetoothLock.setVisibility(View.GONE);
                    }

                    String isSale = v.getIssale(); //是否正在售卖中
                    // The icon is chosen only outside hourly mode; in hourly mode both icons keep
                    // whatever visibility the row already had.
                    if (displayType != 1) {
                        // The cart icon replaces the check icon only when issale is "0" and
                        // shopcart mode is off. Any other value, null, or shopcart mode shows the
                        // check icon.
                        if (isSale != null && isSale.equals("0") && !shopcartMode) {
                            cSelectShopcart.setVisibility(View.VISIBLE);
                            imgCheck.setVisibility(View.GONE);
                        } else {
                            cSelectShopcart.setVisibility(View.GONE);
                            imgCheck.setVisibility(View.VISIBLE);
                        }
                    }

                    //按小时显示价格
                    if (displayType == 1) {
                        txtOldTime.setVisibility(View.VISIBLE);
                        txtNowPrice.setText(v.getHousePrice() == null ? "" : v.getHousePrice().getPrice() + "");
                        txtOldTime.setText("/" + (JdtConstant.hotelParameter != null ? JdtConstant.hotelParameter.getZdqssj() : 0) + "h");
                    } else {
                        txtNowPrice.setText(v.getHousePrice() == null ? "" : v.getHousePrice().getPrice() + "");
                        txtOldTime.setVisibility(View.GONE);
                    }

                    //房间设施
                    String flss = v.getFlss();
                    Log.i("Tag", "fnss" + flss);

                    boolean hasBluetooth = TextUtils.equals(isBluetooth, "1");
                    // The bluetooth flag passed here only changes the left margin of the first
                    // facility icon.
                    showFacilityIcons(hasBluetooth, flss, fjssLayout);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        private void showFacilityIcons(boolean hasBluetoothLock, String facilities, LinearLayout showIconViewGroup) {
            // Clearing first keeps a recycled row from gathering icons from rooms it showed
            // before.
            showIconViewGroup.removeAllViews();

            if (TextUtils.isEmpty(facilities)) {
                return;
            }
            // Only the first ten comma-separated codes are examined. Codes missing from the icon
            // map use up one of those ten slots but add no icon, so 12 codes with one unknown
            // among the first ten give 9 icons.
            String[] flss = facilities.split(",");
            int maxShowIcons = 10;
            if (flss.length < maxShowIcons) {
                maxShowIcons = flss.length;
            }

            for (int i = 0; i < maxShowIcons; i++) {
                boolean showIcon = RoomUtil.getStateIconMap().containsKey(flss[i]);
                if (showIcon) {
                    ImageView iv = new ImageView(context);
                    LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    //如果不是蓝牙门锁的话，第一个图标左边距为0，其它设置成-1
                    int leftMargin = hasBluetoothLock ? -1 : (i == 0 ? 0 : -1);
                    // A margin of -1 pixel overlaps each icon onto its neighbour. Only entry 0
                    // without a bluetooth lock gets 0, and i counts codes rather than icons shown,
                    // so if code 0 has no icon the first icon shown still gets -1.
                    ivParams.setMargins(leftMargin, 0, 0, 0);
                    iv.setLayoutParams(ivParams);
                    // The icon resource comes from the same map that the containsKey check above
                    // used, so the lookup has a value.
                    iv.setImageResource(RoomUtil.getStateIconMap().get(flss[i]));
                    showIconViewGroup.addView(iv);
                }
            }
        }
    }

}
