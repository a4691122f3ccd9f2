/*
 * Fills rows of a swipeable hotel list, one HotelChainBean per row, and hands the row's button
 * taps to an OnSwitchListener given at construction. Binding loads the hotel logo and chooses a
 * chain badge from the hotel type. It also shows the name, address, room count and occupancy. Two
 * checks compare the row's hotel against the shared hotel records in JdtConstant: one decides
 * between the current-hotel marker and the switch button, the other decides whether ivDljd is
 * shown. The switch itself is left to the listener.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelChainBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;

public class HomeHotelListAdapter extends ObBaseSwipeAdapter<HotelChainBean> {
    /**
     * May be null; taps on either button are then ignored.
     */
    OnSwitchListener listener;

    public HomeHotelListAdapter(Context context, OnSwitchListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(View itemView, Object viewHolder, int position) {
        final HotelChainBean hotel = dataList.get(position);
        ViewHolder holder = (ViewHolder) viewHolder;
        // Any exception while binding is printed and swallowed, so the row keeps whatever was set
        // before the failing step and the list goes on drawing.
        try {
            if (hotel.getHotelOtherInfoMap() != null) {
                String hostUrl;
                if (hotel.getHotelOtherInfoMap().containsKey("ip") && hotel.getHotelOtherInfoMap().containsKey("port")) {
                    hostUrl = "http://" + hotel.getHotelOtherInfoMap().get("ip");
                    hostUrl = hostUrl + ":" + hotel.getHotelOtherInfoMap().get("port");
                } else {
                    hostUrl = CommonURL.baseUrl;
                }
                String url = JiudiantongUtil.buildAttachmentUrl(hostUrl, hotel.getHotelOtherInfoMap().get("hotel_logo"));
                OkHttp.loadImage(context, url, holder.orderAvatar, R.mipmap.default_picture_120);
            }

            String chainCode = hotel.getHotelType();
            //连锁状态
            holder.tvChainState.setVisibility(View.GONE);
            if (TextUtil.contentEquals("1", chainCode)) {
                // Type "1" puts the user icon as the bottom drawable on a light green background,
                // and type "2" puts the link icon on orange.
                holder.tvChainState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_hotel_user);
                holder.tvChainState.setBackgroundColor(ContextCompat.getColor(context, R.color.light_green_64));
                holder.tvChainState.setVisibility(View.VISIBLE);
            } else if (TextUtil.contentEquals("2", chainCode)) {
                holder.tvChainState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_hotel_link);
                holder.tvChainState.setBackgroundColor(ContextCompat.getColor(context, R.color.orange));
                holder.tvChainState.setVisibility(View.VISIBLE);
            }

            // With an empty chain name only the csid is shown in full-width brackets, such as
            // "（id）". Otherwise the text is the chain name followed by the chain code in brackets.
            holder.tvRoomInfo.setText(TextUtil.isEmpty(hotel.getChainName()) ? "（" + hotel.getHotelCsid() + "）" : hotel.getChainName() + "（" + hotel.getHotelChainCode() + "）");
            holder.txtDate.setText(hotel.getHotelName());
            holder.tvZaocan.setText(hotel.getHotelAddress());
            // An empty rate displays as zero, so a hotel with 50 rooms and no rate reads "房间数 50
            // 入住率 0%", with the rate part in the dark green style.
            String InCheckRate = TextUtil.isEmpty(hotel.getCheckInrate()) ? "0" : hotel.getCheckInrate();
            holder.tvHouseNum.setText(FontFormat.buildTwoPartText(context, -1, "房间数 " + hotel.getHotelRooms(),
                    R.style.font_small_dark_green, "     入住率 " + InCheckRate + "%"));

            //判断是否当前酒店
            if (TextUtil.contentEquals(JdtConstant.hotelBean.getCs_Id(), hotel.getHotelCsid())) {
                holder.llCurrentHotel.setVisibility(View.VISIBLE);
                holder.btnSwitchHotel.setVisibility(View.GONE);
            } else {
                holder.llCurrentHotel.setVisibility(View.GONE);
                holder.btnSwitchHotel.setVisibility(View.VISIBLE);
            }

            //判断是否登录的酒店
            if (TextUtil.contentEquals(JdtConstant.cachedHotelList.getHotelCsid(), hotel.getHotelCsid())) {
                holder.ivDljd.setVisibility(View.VISIBLE);
            } else {
                holder.ivDljd.setVisibility(View.GONE);
            }

            // The listeners are set again on each bind with the final hotel captured, so a reused
            // row reports the hotel it now shows.
            holder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onOrderDetails(hotel);
                    }
                }
            });

            holder.btnSwitchHotel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onSwitchHotel(hotel);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Must equal the swipe container id in item_home_hotel_list, which the holder also binds
        // as slLayout.
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_home_hotel_list;
    }

    class ViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.order_avatar)
        ImageView orderAvatar;
        @Bind(R.id.tv_chain_state)
        TextView tvChainState;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.txt_date)
        TextView txtDate;
        @Bind(R.id.tv_zaocan)
        TextView tvZaocan;
        @Bind(R.id.tv_house_num)
        TextView tvHouseNum;
        @Bind(R.id.btn_switch_hotel)
        Button btnSwitchHotel;
        @Bind(R.id.ll_current_hotel)
        LinearLayout llCurrentHotel;
        @Bind(R.id.iv_dljd)
        ImageView ivDljd;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks receive the bean of the row that was tapped: onSwitchHotel comes from the
     * switch button and onOrderDetails from the details text.
     */
    public interface OnSwitchListener {
        void onSwitchHotel(HotelChainBean data);

        void onOrderDetails(HotelChainBean data);
    }
}
