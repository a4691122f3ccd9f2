/*
 * Shows an owner's houses in a RecyclerView, one row per House. Each row has a picture, a contract
 * countdown, a score, the room layout, a lock icon, room info, and a contract-mode badge with a
 * rent or a share. onBindViewHolder passes the House at each position from dataList to bindData,
 * which fills the views and keeps the House for the click handler. A tap on a row opens
 * RelatedInforActivity with that House and the OwnerDetail given to setOwnerDetail. The owner is
 * read at tap time, so it should be set before the user can tap, or null is passed.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.owner.RelatedInforActivity;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class OwnerRoomAdapter extends ObBaseRecyclerAdapter<House> {

    /**
     * Passed unchanged to every row's detail screen, and null until setOwnerDetail is called.
     */
    private OwnerDetail ownerDetail;

    public OwnerRoomAdapter(Context context) {
        super(context);
    }

    public void setOwnerDetail(OwnerDetail ownerDetail) {
        this.ownerDetail = ownerDetail;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v, int position) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders of this adapter's own ViewHolder type are filled; any other holder is left
        // as it was.
        if (holder instanceof ViewHolder)
            ((ViewHolder) holder).bindData(position, dataList.get(position));
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_owner_room;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.c_room_contract)
        TextView cRoomContract;//合同倒计时
        @Bind(R.id.order_grade)
        TextView orderGrade;//评分
        @Bind(R.id.order_ts)
        ImageView orderTs;
        @Bind(R.id.order_avatar)
        ImageView orderAvatar;//图片
        @Bind(R.id.iv_clean_status)
        ImageView ivCleanStatus;
        @Bind(R.id.c_room_type)
        TextView cRoomType;//房间类型
        @Bind(R.id.c_bluetooth_lock_image)
        ImageView cBluetoothLockImage;//蓝牙锁
        @Bind(R.id.c_roomNum)
        TextView cRoomNum;//房间号
        @Bind(R.id.c_breakfast)
        TextView cBreakfast;
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
        @Bind(R.id.tv_room_contract_type)
        TextView tvRoomContractType;
        @Bind(R.id.c_salary)
        TextView cSalary;
        @Bind(R.id.ll_contract_type)
        LinearLayout llContractType;
        @Bind(R.id.layout_image_select)
        LinearLayout layoutImageSelect;
        @Bind(R.id.chid_main_layout)
        LinearLayout chidMainLayout;
        /**
         * The House last bound to this holder. onClick uses it, so a reused holder opens the house
         * it currently shows.
         */
        private House house;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(int position, House house) {
            this.house = house;
            // All binding sits in one try. An exception from any step, for example a null house,
            // is printed and the rest is skipped, so the later views keep the values of the row
            // the view showed before.
            try {
                OkHttp.loadImage(context, JiudiantongUtil.buildUrl(house.getHouseImg()), orderAvatar, R.mipmap.default_picture_120);
                cRoomContract.setText("合同倒计时 " + house.getDjsts() + "天");
                orderGrade.setText(house.getAvgScore() + "分");
                cRoomType.setText(house.getFangxing());
                // The lock icon shows only when getIsBluetoothDoor is "1". INVISIBLE keeps its
                // space in the row.
                cBluetoothLockImage.setVisibility(TextUtils.equals("1", house.getIsBluetoothDoor()) ? View.VISIBLE : View.INVISIBLE);
                cRoomNum.setText(house.toRoomInfo());
                cBreakfast.setText(house.houseProperty(context));

                // fcbl means different things by contract mode. With htms "1" and fcbl 3000 the
                // badge shows the rmb string followed by "3000/月", and with htms "2" and fcbl 30
                // it shows "30%".
                int fcbl = house.getFcbl();
                // An htms outside "1" to "5" changes none of the three badge views, so they keep
                // whatever a reused row last set.
                if (TextUtil.contentEquals("1", house.getHtms())) {
                    llContractType.setBackgroundResource(R.color.light_green);
                    tvRoomContractType.setText("包租房");
                    cSalary.setText(context.getString(R.string.rmb) + fcbl + "/月");
                } else if (TextUtil.contentEquals("2", house.getHtms())) {
                    llContractType.setBackgroundResource(R.color.light_yellow);
                    tvRoomContractType.setText("分成房");
                    cSalary.setText(fcbl + "%");
                } else if (TextUtil.contentEquals("3", house.getHtms())) {
                    llContractType.setBackgroundResource(R.color.light_green);
                    tvRoomContractType.setText("业主房");
                    cSalary.setText(context.getString(R.string.rmb) + fcbl + "/月");
                } else if (TextUtil.contentEquals("4", house.getHtms())) {
                    llContractType.setBackgroundResource(R.color.light_yellow);
                    tvRoomContractType.setText("管家房");
                    cSalary.setText(context.getString(R.string.rmb) + fcbl + "/月");
                } else if (TextUtil.contentEquals("5", house.getHtms())) {
                    llContractType.setBackgroundResource(R.color.light_green);
                    tvRoomContractType.setText("其它房");
                    cSalary.setText(context.getString(R.string.rmb) + fcbl + "/月");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Opens the detail screen for the house bound last, passing the owner and the mode string
         * "1".
         */
        @OnClick(R.id.chid_main_layout)
        public void onClick() {
            RelatedInforActivity.start(context, house, ownerDetail, "1");
        }
    }
}
