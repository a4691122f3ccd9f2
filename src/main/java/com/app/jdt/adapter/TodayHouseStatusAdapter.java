/*
 * Renders House records as cards. Each card has a title of room number, two-digit floor, garden
 * name and layout, a coloured type badge combining the room type name with a price or percentage,
 * a detail line, a photo loaded with Glide and a contract countdown. One click listener serves the
 * badge, which opens ContractDetailActivity, and the photo, which opens RoomDetailActivity.
 * Whether htms equals "1" decides the badge colour, the money format and the flag passed to the
 * room detail screen.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import com.app.jdt.R;
import com.app.jdt.activity.ContractDetailActivity;
import com.app.jdt.activity.RoomDetailActivity;
import com.app.jdt.customview.xrecycleview.RecyclerAdapter;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class TodayHouseStatusAdapter extends RecyclerAdapter<House>{

    public TodayHouseStatusAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_today_house_status;
    }
    private String floorText(House model) {
        // Floors above 9 are printed as they are and lower ones get a leading zero: 5 gives "05"
        // and 12 gives "12".
        return model.getLouceng().intValue() > 9 ? model.getLouceng() + "" : "0" + model.getLouceng();
    }
    @Override
    public void onBindViewHolder(XBaseViewHolder holder, int position) {
        final House model = getItems().get(position);

        // A null item returns before any view is set, so the recycled row keeps what it showed
        // last.
        if(model==null) return;
        Huayuan huayuan = model.getHuayuan();

        final String zt = model.getHtms();

        String teshe = model.getTeshe();
        final boolean statusDay = "1".equals(zt);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared listener dispatches on the tapped view's id; other ids do nothing.
                switch (view.getId()){
                    case R.id.tv_house_type:
                        ContractDetailActivity.start(context,model);
                        break;
                    case R.id.iv_house_pic:
                        RoomDetailActivity.start(context,model.getGuid(),statusDay);
                        break;
                    default:
                        break;
                }

            }
        };
        holder.setOnClickListener(R.id.iv_house_pic,listener);
        holder.setOnClickListener(R.id.tv_house_type,listener);
        //房号 楼层 花园
        StringBuilder title = new StringBuilder()
                .append(model.getMph()).append("房 ")
                .append(floorText(model)).append("楼 ")
                .append(huayuan!=null?huayuan.getHymc()+" ":" ")
                //户型
                .append(model.getFangxing());
        //状态
        String st = UtilsStateTransition.getRoomTypeName(zt);
        // The trailing newline puts the money part on a second line inside the badge.
        st=st+"\n";
        // For htms "1" the amount is a monthly price, e.g. 3000 gives "¥3000/月"; otherwise it is a
        // percentage, e.g. 80 gives "80%".
        String money = "1".equals(zt)?"¥"+model.getFcbl()+"/月":model.getFcbl()+"%";
        SpannableStringBuilder typeInfor = FontFormat.buildTwoPartText(context,Color.WHITE,st, R.style.font_small_white,money);
        // Rows are numbered from 1.
        holder.setText(R.id.tv_index,(position+1)+"");
        holder.setVisible(R.id.iv_house_status,false);
        holder.setText(R.id.tv_house_infor,title.toString());
        holder.setText(R.id.tv_house_bottom,houseDetail(model));
        // Any exception while building or starting the image load is printed and the rest of the
        // row still binds.
        try {
            DrawableRequestBuilder request = Glide.with(context).load(JiudiantongUtil.buildUrl(model.getHouseImg()));
            request.centerCrop();
            request.crossFade();
            request.into((ImageView) holder.getView(R.id.iv_house_pic));
        }catch (Exception ex){ex.printStackTrace();}
        holder
                .setText(R.id.tv_time_current_down,"合同倒计时："+model.getDjsts()+"天")
                .setText(R.id.tv_house_type,typeInfor);
        // Green background when htms is "1", brown otherwise.
        holder.getView(R.id.tv_house_type).setBackgroundResource(statusDay?R.drawable.btn_green_solid:R.drawable.btn_brown_solid);
        // The special icon shows only when teshe equals "1".
        holder.setVisible(R.id.tv_icon_ts,"1".equals(teshe));
    }

    private String houseDetail(House model){
        if(model==null)
            return "";
        StringBuilder sb = new StringBuilder();
       // An empty layout or bed type is dropped together with its slash, e.g. fx "A", no bed type,
       // 2 people and 30 area give "A/2人/30m²".
       String houseDetail = sb.append(TextUtil.isEmpty(model.getFx())? "" : model.getFx() + "/")
                .append(TextUtil.isEmpty(model.getChuangxing())? "" : model.getChuangxing() + "/")
                .append(model.getRsxz()).append("人/")
                .append(model.getFwmj()).append("m²").toString();;
        return houseDetail;
    }
}
