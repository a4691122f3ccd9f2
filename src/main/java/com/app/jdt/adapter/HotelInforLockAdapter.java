/*
 * Feeds an animated expandable list in which each group is a SearchRoomBean and its children are
 * that bean's House entries. getGroupView and getRealChildView inflate a row or reuse a recycled
 * one, keep a holder in the row's tag, and let bindRoom and bindHouse fill the views. A group
 * shows at most two children until its "more" row sets showMore, and collapsing the group clears
 * that flag again. mode, allowCheck and the check listener are read only while rows are bound, so
 * they should be set before the list draws or be followed by notifyDataSetChanged.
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
import java.util.Map;

public class HotelInforLockAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Held by reference: group positions index straight into this list, and its size is the group
     * count.
     */
    public List<SearchRoomBean> roomList;
    public Context context;
    public List<House> houses = new ArrayList<>();
    /**
     * When false, a child whose getIssale() equals "0" shows cSelectShopcart in place of imgCheck.
     * This only applies outside mode 1.
     */
    private boolean allowCheck;

    /**
     * Attached to the imgCheck of both group and child rows. The clicked view's tag carries the
     * bound SearchRoomBean or House, so one listener can tell which was tapped.
     */
    private View.OnClickListener checkClickListener;

    /**
     * Value 1 switches both holders to the time-based price text built from
     * JdtConstant.hotelParameter. Any other value shows plain prices and the shopcart or check
     * choice.
     */
    public int mode = 0;
    /**
     * Shared across calls and overwritten for every child row bound, so it only ever refers to the
     * most recently bound child holder.
     */
    ChildViewHolder childHolder = null;

    public HotelInforLockAdapter(Context context, List<SearchRoomBean> roomsAll) {
        this.roomList = roomsAll;
        this.context = context;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public int getGroupCount() {
        return roomList.size();
    }

    /**
     * Counts come from getYzfnum(), not from the house list's size. For example, yzfnum 5 with
     * showMore false gives 2, and with showMore true gives 5. getChild indexes getHouse() by
     * position, so that list needs at least this many entries.
     */
    @Override
    public int getRealChildrenCount(int groupPosition) {
        SearchRoomBean group = roomList.get(groupPosition);
        int yzfnum = group.getYzfnum();
        if (!group.isShowMore() && yzfnum > 2) {
            yzfnum = 2;
        }
        return yzfnum;
    }

    @Override
    public SearchRoomBean getGroup(int groupPosition) {
        return roomList.get(groupPosition);
    }

    @Override
    public House getChild(int groupPosition, int childPosition) {
        return roomList.get(groupPosition).getHouse().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Collapsing a group resets showMore, so expanding it again starts from two children.
        if (!isExpanded) {
            roomList.get(groupPosition).setShowMore(false);
        }
        GroupViewHolder groupHolder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_hotel_infor_lock_group, null);
            groupHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupViewHolder) convertView.getTag();
        }
        // The separator is hidden under the last group and under any expanded group, whose
        // children follow directly below it.
        if (groupPosition == getGroupCount() - 1 || isExpanded) {
            groupHolder.groupLine.setVisibility(View.GONE); // 最后一组或组展开时，分隔线不显示
        } else {
            groupHolder.groupLine.setVisibility(View.VISIBLE);
        }
        // The up arrow and the gray arrow area appear only while the group is expanded. Both are
        // reset on every bind because the row may be recycled from a group in the other state.
        if (isExpanded) {
            groupHolder.ivArrow.setImageResource(R.mipmap.arrow_up_icon);
            groupHolder.rlArrowGray.setVisibility(View.VISIBLE);
        } else {
            groupHolder.ivArrow.setImageResource(R.mipmap.arrow_down_icon);
            groupHolder.rlArrowGray.setVisibility(View.GONE);
        }

        // 绑定房间
        groupHolder.bindRoom(getGroup(groupPosition));

        return convertView;
    }


    @Override
    public View getRealChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final SearchRoomBean group = roomList.get(groupPosition);
        House child = getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_booking_room_info, null);
            childHolder = new ChildViewHolder(context, convertView);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        // Sets strike-through on the original price; bindHouse sets the paint flags again later in
        // the same bind.
        childHolder.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        childHolder.bindHouse(child);

        // The listener finds the House through this tag. The selected state and background are
        // both driven by the same isSelect() value.
        childHolder.imgCheck.setOnClickListener(checkClickListener);
        childHolder.imgCheck.setTag(child);
        childHolder.imgCheck.setSelected(child.isSelect());
        if (child.isSelect()) {
            childHolder.llContent.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
        } else {
            childHolder.llContent.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The "more" row appears only on the second child (index 1) while the list is truncated.
        // For example, yzfnum 4 with showMore false shows children 0 and 1, and child 1 carries
        // the "more" row with its line hidden.
        if (group != null && !group.isShowMore() && childPosition == 1 && group.getYzfnum() > 2) {
            childHolder.layoutMore.setVisibility(View.VISIBLE);
            childHolder.line.setVisibility(View.GONE);
        } else {
            childHolder.layoutMore.setVisibility(View.GONE);
        }

        // Setting showMore makes getRealChildrenCount return the full yzfnum. notifyDataSetChanged
        // then redraws the group with all of its children.
        childHolder.layoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group.setShowMore(true);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setCheckClickListener(View.OnClickListener onClickListener) {
        this.checkClickListener = onClickListener;
    }

    class GroupViewHolder {
        @Bind(R.id.tv_room_type)
        TextView tvRoomType;
        @Bind(R.id.tv_room_count)
        TextView tvRoomCount;
        @Bind(R.id.tv_room_type_content)
        TextView tvRoomTypeContent;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.tv_room_price_currency)
        TextView tvRoomPriceCurrency;
        @Bind(R.id.tv_room_price)
        TextView tvRoomPrice;
        @Bind(R.id.iv_arrow_gray)
        ImageView ivArrowGray;
        @Bind(R.id.rl_arrow_gray)
        RelativeLayout rlArrowGray;
        @Bind(R.id.rl_item_hotel_info)
        RelativeLayout rlItemHotelInfo;
        @Bind(R.id.txt_zdTime)
        TextView txtZdTime;
        @Bind(R.id.group_line)
        View groupLine;
        @Bind(R.id.img_check)
        ImageView imgCheck;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * A null room returns at once, so a recycled row keeps whatever the previous group left in
         * its views.
         */
        void bindRoom(SearchRoomBean room) {
            if (room != null) {
                tvRoomType.setText(room.getFxmc() == null ? "" : room.getFxmc());
                tvRoomCount.setText("" + room.getYzfnum());
                // Only the exact string "1" counts as set; null or any other value yields 无早 and
                // 无宽带.
                boolean isBf = TextUtils.equals(room.getZaocan(), "1");
                String bf = isBf ? "含早" : "无早";
                boolean isKd = TextUtils.equals(room.getKuandai(), "1");
                String kd = isKd ? "有宽带" : "无宽带";
                String desc = room.getJg() + "/" + room.getCx() + "/" + bf + "/" + kd;
                tvRoomTypeContent.setText(desc);
                tvRoomPrice.setText("" + room.getPrice());
                // The time text is written only in mode 1, and the value falls back to 0 when
                // hotelParameter is null. In other modes txtZdTime keeps its old text.
                if (getMode() == 1) {
                    txtZdTime.setText("起/" + (JdtConstant.hotelParameter == null ? 0 : JdtConstant.hotelParameter.getZdqssj()) + "h");
                }
                // The tag gives checkClickListener the SearchRoomBean behind this header.
                imgCheck.setSelected(room.isChecked());
                imgCheck.setTag(room);
                imgCheck.setOnClickListener(checkClickListener);
            }
        }
    }

    class ChildViewHolder {
        @Bind(R.id.ll_content)
        LinearLayout llContent;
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
        @Bind(R.id.layout_houseItem)
        LinearLayout layoutHouseItem;
        @Bind(R.id.txt_oldTime)
        TextView txtOldTime;
        Context context;

        ChildViewHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            this.context = context;
        }

        /**
         * Everything is wrapped in a catch that only prints the exception. If binding fails
         * partway, the remaining views keep the previous row's content.
         */
        void bindHouse(House item) {
            if (item == null) {
                return;
            }
            try {
                tvFangxing.setVisibility(View.GONE);
                String imgUrl = item.getHouseImg();

                // The avatar tag caches the last loaded image key so a rebind with the same image
                // skips reloading. A house without an image shows the default picture.
                if (imgUrl == null) {
                    orderAvatar.setImageResource(R.mipmap.default_picture_120);
                    orderAvatar.setTag(R.id.order_avatar, null);
                } else if (!imgUrl.equals(orderAvatar.getTag(R.id.order_avatar))) {
                    String img = JiudiantongUtil.buildUrl(item.getHouseImg());
                    OkHttp.loadImage(context, img, orderAvatar, R.mipmap.default_picture_120);
                    orderAvatar.setTag(R.id.order_avatar, item.getHouseImg());
                }
                String cleanStatus = item.getCleanstatus();
                String oldTeshe = item.getTeshe();
                // The clean-status icon is hidden for "0", "1" and "2" and shown for any other
                // value, including null.
                if (TextUtils.equals(cleanStatus, "0") || TextUtils.equals(cleanStatus, "1") || TextUtils.equals(cleanStatus, "2")) {
                    ivCleanStatus.setVisibility(View.GONE);
                } else {
                    ivCleanStatus.setVisibility(View.VISIBLE);
                }
                if (TextUtils.equals(oldTeshe, "1")) {
                    orderTs.setVisibility(View.VISIBLE);
                } else {
                    orderTs.setVisibility(View.GONE);
                }
                String room = String.valueOf(item.getLouceng());
                String floor = TextUtil.prependZeroIfSingle(room);
                String fjh = String.valueOf(item.getFjh());
                TextUtil.prependZeroIfSingle(fjh);
                // The score is shown with a 分 suffix, for example 4.5 becomes "4.5分".
                orderGrade.setText(item.getAvgScore() + "分");
                // A null getHuayuan() leaves the area name empty.
                tvRoomInfo.setText(FontFormat.getHouseDisplayNo(item) + "房  " + (item.getHuayuan() == null ? "" : item.getHuayuan().getHymc()) + floor + "楼");
                txtDate.setVisibility(View.GONE);
                item.getZaocan();
                // Joins room fields with slashes, for example "…/…/2人/30m²". A breakfast prefix is
                // added in front of this text below.
                String desc = item.getFx() + "/" + item.getChuangxing() + "/" + item.getRsxz() + "人" + "/" + item.getFwmj() + "m\u00B2";
                // With breakfast "1", the "含早/" prefix and the description are styled separately
                // via buildTwoPartText. Otherwise both are set as one plain string.
                if (TextUtils.equals(item.getZaocan(), "1")) {
                    SpannableStringBuilder builder = FontFormat.buildTwoPartText(context, R.style.style_font_dark_green_mless, "含早/", R.style.style_font_dark_gray_mless, desc);
                    tvZaocan.setText(builder);
                } else {
                    tvZaocan.setText("无早/" + desc);
                }

                // A missing price object leaves both price texts empty instead of reading
                // getYuanjia or getPrice.
                txtOldPrice.setText(item.getHousePrice() == null ? "" : context.getString(R.string.icon_rmb) + item.getHousePrice().getYuanjia());
                txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                String bluetoothDoor = item.getIsBluetoothDoor();
                if (TextUtils.equals(bluetoothDoor, "1")) {
                    ivBluetoothLock.setVisibility(View.VISIBLE);
                } else {
                    ivBluetoothLock.setVisibility(View.GONE);
                }

                String salePrice = item.getIssale();
                // Outside mode 1 exactly one of cSelectShopcart and imgCheck is visible. In mode 1
                // both keep the visibility from the row's previous bind.
                if (mode != 1) {
                    if (salePrice != null && salePrice.equals("0") && !allowCheck) {
                        cSelectShopcart.setVisibility(View.VISIBLE);
                        imgCheck.setVisibility(View.GONE);
                    } else {
                        cSelectShopcart.setVisibility(View.GONE);
                        imgCheck.setVisibility(View.VISIBLE);
                    }
                }

                // Mode 1 appends "/Nh" after the price, with N falling back to 0 when
                // hotelParameter is null. Other modes hide that suffix.
                if (mode == 1) {
                    txtOldTime.setVisibility(View.VISIBLE);
                    txtNowPrice.setText(item.getHousePrice() == null ? "" : item.getHousePrice().getPrice() + "");
                    txtOldTime.setText("/" + (JdtConstant.hotelParameter == null ? 0 : JdtConstant.hotelParameter.getZdqssj()) + "h");
                } else {
                    txtNowPrice.setText(item.getHousePrice() == null ? "" : item.getHousePrice().getPrice() + "");
                    txtOldTime.setVisibility(View.GONE);
                }
                String fjss = item.getFlss();
                Log.i("Tag", "fnss" + fjss);

                // The bluetooth flag is passed along because it decides the first icon's left
                // margin.
                showFeatureIcons(TextUtils.equals(bluetoothDoor, "1"), fjss, fjssLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 按逗号分隔的房间设施编码显示对应的设施图标
         */
        private void showFeatureIcons(boolean isBluetoothDoor, String fjss, LinearLayout fjssLayout) {
            // Old icons are removed before the empty check, so a recycled row never keeps the
            // previous house's icons.
            fjssLayout.removeAllViews();
            if (TextUtils.isEmpty(fjss)) {
                return;
            }
            String[] fjssIcons = fjss.split(",");
            int fjNum = fjssIcons.length;

            //最多显示10个图标
            if (fjNum > 10) {
                fjNum = 10;
            }
            for (int i = 0; i < fjNum; i++) {
                String facilities = fjssIcons[i];
                Map<String, Integer> featureImgMap = RoomUtil.getStateIconMap();
                if (featureImgMap.containsKey(facilities)) {
                    ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The margin check uses i, the position of the code, not the number of icons
                    // already added. A left margin of 0 applies only when there is no bluetooth
                    // lock and this is the first code; every other icon gets -1.
                    params.setMargins(isBluetoothDoor == false && i == 0 ? 0 : -1, 0, 0, 0);
                    imageView.setLayoutParams(params);
                    imageView.setImageResource(RoomUtil.getStateIconMap().get(facilities));
                    fjssLayout.addView(imageView);
                }
            }
        }
    }

    /**
     * Read by bindHouse at bind time, so a change shows only on rows bound afterwards.
     */
    public void setAllowCheck(boolean allowCheck) {
        this.allowCheck = allowCheck;
    }
}
