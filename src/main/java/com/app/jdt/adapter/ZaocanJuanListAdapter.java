/*
 * Fills a RecyclerView of breakfast vouchers for one order. Each row shows the use date, a fixed
 * remark, room info, dining time and place, and is styled by the voucher's use status. Rows with
 * status 0 show a button. Tapping it opens a bottom picker of the order's guests, and choosing a
 * guest sends a use request with the voucher guid and the guest guid. On success the activity
 * reloads its vouchers and shows a success dialog. Binding, clicks and callbacks all read
 * activity.listResult, so it must already hold order info, house and service info when rows bind.
 */
package com.app.jdt.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanJuaListActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonTwoDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.SelectTimeItem;
import com.app.jdt.entity.ZaocanJuanList;
import com.app.jdt.entity.ZaocanJuanServiceInfo;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TouserZaocanModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

public class ZaocanJuanListAdapter extends ObBaseRecyclerAdapter<ZaocanJuanList> {
   /**
    * Supplies the shared listResult, the loading indicator and the reload call used after a
    * voucher is used.
    */
   private ZaocanJuaListActivity activity;

    public ZaocanJuanListAdapter(ZaocanJuaListActivity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sheshi_zaocan_item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderItem, int position) {
        // The cast holds because createViewHolder always returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) viewHolderItem;
        ZaocanJuanList item = dataList.get(position);
        // Any exception while filling is printed and swallowed, so a row with bad data stays
        // partly filled instead of stopping the list.
        try {
            fillItemView(viewHolder,item,position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fillItemView(ViewHolder holder,ZaocanJuanList item,int position){
        String buyDate=item.getUseDate()+" 早餐劵";
        String remark="仅限当日使用";
        // Room info comes from the order, not the item, so every row shows the same room.
        String houseInfo=activity.listResult.getOrderInfo().getHouse().toRoomInfo();

        // Shows a one-based index, for example position 0 as "1".
        holder.listNum.setText(position+1+"");
        Integer voucherType = item.getUseStatus();
        // These stay null when the status is null or not one of 0, 1, -1 and 2. The three text
        // views are then set to null, which a TextView shows as empty text.
        SpannableStringBuilder sbuyTime=null,sremark = null,shouseInfo = null;
        if(voucherType!=null){
            // Status 0 shows the use button, hides the used-state views and applies yellow, green
            // and dark-green styling on a dark-green background.
            if(item.getUseStatus()==0){
                holder.toUseButton.setVisibility(View.VISIBLE);
                holder.hasUseText.setVisibility(View.INVISIBLE);
                holder.breakFirstImage.setVisibility(View.INVISIBLE);
                holder.caozuorenTv.setVisibility(View.INVISIBLE);
                holder.namePhone.setVisibility(View.INVISIBLE);
                sbuyTime = FontFormat.buildStyledText(activity, R.style.style_font_yellow_small_less_less_less,buyDate);
                sremark=FontFormat.buildStyledText(activity, R.style.style_font_green_small_less_less_less,remark);
                shouseInfo=FontFormat.buildStyledText(activity, R.style.font_medium_dark_green,houseInfo);
                holder.juanLayout.setBackgroundResource(R.drawable.btn_darkgreen_solid_corner);
                holder.listNum.setBackgroundResource(R.mipmap.image_nomember2);
            }else if(item.getUseStatus()==1||item.getUseStatus()==-1||item.getUseStatus()==2){
                holder.toUseButton.setVisibility(View.INVISIBLE);
                holder.hasUseText.setVisibility(View.VISIBLE);
                holder.breakFirstImage.setVisibility(View.VISIBLE);
                holder.caozuorenTv.setVisibility(View.VISIBLE);
                holder.namePhone.setVisibility(View.VISIBLE);
                sbuyTime = FontFormat.buildStyledText(activity, R.style.style_font_gray_small_less_less_less,buyDate);
                sremark=FontFormat.buildStyledText(activity, R.style.style_font_gray_small_less_less_less,remark);
                shouseInfo=FontFormat.buildStyledText(activity, R.style.font_medium_gray,houseInfo);
                if(item.getUseStatus()==-1){
                    holder.hasUseText.setText("已过期");
                }else if(item.getUseStatus()==1){
                    holder.hasUseText.setText("已使用");
                }else if(item.getUseStatus()==2){
                    holder.hasUseText.setText("待使用");
                }
                String namePhone="";
                // The operator line appears only when both the operator name and the use time are
                // non-empty, for example "op/09:30". Otherwise it is hidden, overriding the
                // VISIBLE set above.
                if(item.getOperatorName()!=null&&!item.getOperatorName().isEmpty()&&item.getUseTime()!=null&&!item.getUseTime().isEmpty()){
                    holder.caozuorenTv.setVisibility(View.VISIBLE);
                    holder.caozuorenTv.setText(item.getOperatorName()+"/"+item.getUseTime());
                }else{
                    holder.caozuorenTv.setVisibility(View.INVISIBLE);
                }
                // The guest text is built from whichever parts exist: name only gives "name",
                // phone only gives "/phone", both give "name/phone", and neither gives "".
                if(item.getUseName()!=null&&!item.getUseName().isEmpty()){
                    namePhone=item.getUseName();
                }
                if(item.getUsePhone()!=null&&!item.getUsePhone().isEmpty()){
                    namePhone+="/"+item.getUsePhone();
                }

                holder.namePhone.setVisibility(View.VISIBLE);
                holder.namePhone.setText(namePhone);

                holder.juanLayout.setBackgroundResource(R.drawable.btn_gray_solid_corner);
                holder.listNum.setBackgroundResource(R.mipmap.image_nomember1);
            }
        }
        // A null getVoucherType() is treated like any type other than 2 or 3.
        if(item.getVoucherType()!=null&&(item.getVoucherType().intValue()==3||item.getVoucherType().intValue()==2)){
            holder.zaocanBuyText.setVisibility(View.VISIBLE);
            holder.zaocanBuyText.setText("已购买：¥"+item.getBuyPrice());
        }else{
            holder.zaocanBuyText.setVisibility(View.INVISIBLE);
        }

        ZaocanJuanServiceInfo serviceInfo = activity.listResult.getServiceInfo();

        holder.buyTime.setText(sbuyTime);
        holder.zaocanRemark.setText(sremark);
        holder.houseInfo.setText(shouseInfo);
        // openTime holds a JSON array of time items, and only the first entry is shown. When it
        // parses to null or to an empty list, yongcanTime is not set and keeps any earlier text.
        List<SelectTimeItem> openList = JSON.parseArray(serviceInfo.getOpenTime(), SelectTimeItem.class);
        if(openList!=null&&!openList.isEmpty()){
            holder.yongcanTime.setText("用餐时间/"+openList.get(0).getBeginTime()+"-"+openList.get(0).getEndTime());
        }
        holder.yongcanAddress.setText("用餐地点/"+serviceInfo.getAddress());
        // A new listener is created on each bind so a tap acts on this row's item. It is attached
        // even when the button is hidden.
        ToUserButtOnclick buttOnclick=new ToUserButtOnclick(item);
        holder.toUseButton.setOnClickListener(buttOnclick);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Row holder whose annotated fields ButterKnife fills through the matching ViewBinder when the
     * holder is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.buy_time)
        TextView buyTime;
        @Bind(R.id.zaocan_remark)
        TextView zaocanRemark;
        @Bind(R.id.house_info)
        TextView houseInfo;
        @Bind(R.id.yongcan_address)
        TextView yongcanAddress;
        @Bind(R.id.yongcan_time)
        TextView yongcanTime;
        @Bind(R.id.has_use_text)
        TextView hasUseText;
        @Bind(R.id.toUse_button)
        Button toUseButton;
        @Bind(R.id.breakFirst_image)
        ImageView breakFirstImage;
        @Bind(R.id.caozuoren_tv)
        TextView caozuorenTv;
        @Bind(R.id.name_phone)
        TextView namePhone;
        @Bind(R.id.juan_layout)
        RelativeLayout juanLayout;
        @Bind(R.id.zaocan_buy_text)
        TextView zaocanBuyText;
        @Bind(R.id.list_num)
        TextView listNum;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the voucher of the row it was created for.
     */
    class ToUserButtOnclick implements View.OnClickListener{
        private ZaocanJuanList juanList;
        public ToUserButtOnclick(ZaocanJuanList juanList) {
            this.juanList=juanList;
        }
        @Override
        public void onClick(View v) {
            // The picker opens only when the order has at least one guest; otherwise the tap does
            // nothing. This check also guarantees the list used by showUserPicker is non-empty.
            if(activity.listResult.getOrderInfo()!=null&&activity.listResult.getOrderInfo().getDdrzrList()!=null&&!activity.listResult.getOrderInfo().getDdrzrList().isEmpty()){
                showUserPicker(juanList);
            }
        }
    }
    /**
     * Builds one picker entry per guest, using the guest's guid as srcKey, which is later sent as
     * the guest id.
     */
    public void showUserPicker(final ZaocanJuanList islocksInfo){
        final List<Screen> screens =new ArrayList<>();
        for (Ddrzr guestInfo : activity.listResult.getOrderInfo().getDdrzrList()) {
            Screen screen=new Screen();
            // Label is getXm and getLxdh joined by two spaces.
            screen.name=guestInfo.getXm()+"  "+guestInfo.getLxdh();
            screen.srcKey=guestInfo.getGuid();
            screens.add(screen);
        }
        // Preselects the first guest. This would fail on an empty guest list, which the check in
        // onClick prevents.
        screens.get(0).setStatus(1);
        ListPullFromBottonTwoDialog managePopupWindow=new ListPullFromBottonTwoDialog(context, screens, false, true, new ListPullFromBottonTwoDialog.OnResultListener() {
            @Override
            public void onResult(Screen sc) {
                activity.listResult.getOrderInfo();
                List<ZaocanJuanList> zaocanJuanLists=new ArrayList<>();
                zaocanJuanLists.add(islocksInfo);
                submitUseRequest(zaocanJuanLists, sc.srcKey);
            }
        });
        managePopupWindow.tvTitle.setText("选择使用人");
        managePopupWindow.show();
        // entryType is static, so this reset is seen by every instance of the activity.
        ZaocanJuaListActivity.entryType=0;
    }
    //发送使用请求
    public void submitUseRequest(List<ZaocanJuanList> juanList, String rzrGuid){
        try {
            activity.showLoading();
            TouserZaocanModel touserZaocanModel=new TouserZaocanModel();
            String guids="";
            for(ZaocanJuanList item:juanList){
                guids+=guids.length()==0?item.getGuid():","+item.getGuid();
            }
            touserZaocanModel.setGuids(guids);
            touserZaocanModel.setRzrGuid(rzrGuid);
            CommonRequest.forActivity(activity).sendTouserZaocan(touserZaocanModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel baseModel, BaseModel resultModel) {
                    activity.cancelLoading();
                    // Reloads before the dialog so the list reflects the used voucher.
                    activity.loadVouchers();
                    String name=activity.listResult.getOrderInfo().getHouse().toRoomInfo()+"\n早餐劵已使用";
                    DialogHelp.successDialog(activity,name,"").show();
                }
                @Override
                public void onError(BaseModel baseModel, JdtException e) {
                    // On error the list is left unchanged and no message is shown here.
                    activity.cancelLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
