/*
 * Screen for viewing and editing the optional extras of one room order: an extra bed, breakfast
 * and a pickup service. onCreate reads the order from the intent and requests its saved extras.
 * onSuccess passes the reply to applyBean, which shows a read-only summary when extras exist and
 * the edit form otherwise. In the edit form, whether an extra is chosen is held in the selected
 * flag of its toggle image, and its amount is held in its money label; updateTotal sums those
 * labels into selectedCount and totalMoney. Confirming builds OrderOtherPay rows from the same
 * views, sends them, and on the save reply returns to the caller and closes.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.dialog.FapiaoDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OrderMeetplaneInfo;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.entity.XuanPeiBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveXuanpeiModel;
import com.app.jdt.model.XuanpeiModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddRoomSelectActivity extends BaseActivity implements View.OnClickListener, ResponseListener, SingleStartHelp.GoBackInterface {
    /**
     * Order read from the intent extra "bean" in onCreate; its guid keys both the load and the
     * save requests, and buildSaveModel writes the built rows back into it.
     */
    public Fwddzb roomOrder;
    /**
     * Server reply set by applyBean; it supplies unit prices, pickup vehicle capacities and the
     * "0"/"1" availability flags. Most readers check it for null, but showEditForm and
     * buildOtherPayList use it directly.
     */
    XuanPeiBean xuanPeiBean;

    @Bind(R.id.title_btn_left) Button titleBtnLeft;
    @Bind(R.id.title_tv_title) TextView titleTvTitle;
    @Bind(R.id.title_tv_right) TextView titleTvRight;
    @Bind(R.id.scrollview_xpinfo) ScrollView scrollviewXpinfo;
    @Bind(R.id.scrollview_addInfo) ScrollView scrollviewAddInfo;

    @Bind(R.id.layout_itemAirport) LinearLayout layoutItemAirport;
    @Bind(R.id.img_airport) ImageView imgAirport;
    @Bind(R.id.txtBed) TextView txtBed;
    @Bind(R.id.img_jieji) ImageView imgJieji;
    @Bind(R.id.layout_item_jieji) LinearLayout layoutItemJieji;
    @Bind(R.id.txt_jieji_content) TextView txtJiejiContent;
    @Bind(R.id.txt_jiejiValue) TextView txtJiejiValue;
    @Bind(R.id.txt_jiejieName) TextView txtJiejieName;
    @Bind(R.id.layout_child_airport) LinearLayout layoutChildAirport;
    @Bind(R.id.edt_phone) EditText edtPhone;
    @Bind(R.id.img_airport_audlt_reduce) ImageView imgAirportAudltReduce;
    @Bind(R.id.txt_airport_audlt_num) TextView txtAirportAudltNum;
    @Bind(R.id.img_airport_audlt_add) ImageView imgAirportAudltAdd;
    @Bind(R.id.img_airport_children_reduce) ImageView imgAirportChildrenReduce;
    @Bind(R.id.txt_children_person_num) TextView txtChildrenPersonNum;
    @Bind(R.id.img_airport_children_add) ImageView imgAirportChildrenAdd;
    @Bind(R.id.layout_airbz) LinearLayout layoutAirbz;
    @Bind(R.id.img_airbz) ImageView imgAirbz;
    @Bind(R.id.layout_air_remark) LinearLayout layoutAirRemark;
    @Bind(R.id.layout_jjrq) LinearLayout layoutJjrq;
    @Bind(R.id.txt_jjrq) TextView txtJjrq;
    @Bind(R.id.img_daysReduce) ImageView imgDaysReduce;
    @Bind(R.id.txt_days) TextView txtDays;
    @Bind(R.id.img_daysAdd) ImageView imgDaysAdd;
    @Bind(R.id.ed_jiesong_address) EditText edJiesongAddress;
    @Bind(R.id.et_name) EditText etName;
    @Bind(R.id.txt_jjsj) TextView txtJjsj;
    @Bind(R.id.layout_jjtime) LinearLayout layoutJjtime;
    @Bind(R.id.et_hbh) EditText etHbh;
    @Bind(R.id.layout_bottom_xp) LinearLayout layoutBottomXp;
    @Bind(R.id.txt_bottomSure) TextView txtBottomSure;
    @Bind(R.id.txt_xpContent) TextView txtXpContent;
    @Bind(R.id.info_layout_item_jieji) LinearLayout infoLayoutItemJieji;
    @Bind(R.id.txt_benY) TextView txtBenY;
    @Bind(R.id.info_img_jieji) ImageView infoImgJieji;
    @Bind(R.id.info_txt_jieji_content) TextView infoTxtJiejiContent;
    @Bind(R.id.info_txt_jieji_Money) TextView infoTxtJiejiMoney;
    @Bind(R.id.img_addBed) ImageView imgAddBed;
    @Bind(R.id.txt_bed_num) TextView txtBedNum;
    @Bind(R.id.img_bed_reduce) ImageView imgBedReduce;
    @Bind(R.id.img_bed_add) ImageView imgBedAdd;
    @Bind(R.id.txt_bedMoney) TextView txtBedMoney;
    @Bind(R.id.layout_bed_Money) LinearLayout layoutBedMoney;
    @Bind(R.id.layout_itemBreakfase) LinearLayout layoutItemBreakfase;
    @Bind(R.id.img_breakfast) ImageView imgBreakfast;
    @Bind(R.id.txt_bf_content) TextView txtBfContent;
    @Bind(R.id.img_bfPerson_reduce) ImageView imgBfPersonReduce;
    @Bind(R.id.txt_bf_person_num) TextView txtBfPersonNum;
    @Bind(R.id.img_bf_person_add) ImageView imgBfPersonAdd;
    @Bind(R.id.img_bf_daysReduce) ImageView imgBfDaysReduce;
    @Bind(R.id.txt_bf_days) TextView txtBfDays;
    @Bind(R.id.img_bf_daysAdd) ImageView imgBfDaysAdd;
    @Bind(R.id.txt_bf_Money) TextView txtBfMoney;
    @Bind(R.id.layout_bf_money) LinearLayout layoutBfMoney;
    @Bind(R.id.info_txtBed) TextView infoTxtBed;
    @Bind(R.id.info_txt_bed_num) TextView infoTxtBedNum;
    @Bind(R.id.info_txt_days) TextView infoTxtDays;
    @Bind(R.id.info_txt_bedMoney) TextView infoTxtBedMoney;
    @Bind(R.id.layout_itemAddBed) LinearLayout layoutItemAddBed;
    @Bind(R.id.info_txt_bf_content) TextView infoTxtBfContent;
    @Bind(R.id.info_txt_bf_person_num) TextView infoTxtBfPersonNum;
    @Bind(R.id.info_txt_bf_days) TextView infoTxtBfDays;
    @Bind(R.id.info_txt_bf_Money) TextView infoTxtBfMoney;

    @Bind(R.id.textView5) TextView textView5;
    @Bind(R.id.layout_jiejie_money) LinearLayout layoutJiejieMoney;
    @Bind(R.id.txt_jieji_Money) TextView txtJiejiMoney;
    @Bind(R.id.layout_jieji_money) LinearLayout layoutJiejiMoney;
    @Bind(R.id.layout_content) LinearLayout layoutContent;
    @Bind(R.id.layout_childbreakfase) LinearLayout layoutChildbreakfase;
    @Bind(R.id.img_jieji_arrow) ImageView imgJiejiArrow;

    @Bind(R.id.info_img_addBed) ImageView infoImgAddBed;
    @Bind(R.id.layout_childBed) LinearLayout layoutChildBed;
    @Bind(R.id.info_layout_bed_Money) LinearLayout infoLayoutBedMoney;
    @Bind(R.id.info_layout_itemBreakfase) LinearLayout infoLayoutItemBreakfase;
    @Bind(R.id.info_img_breakfast) ImageView infoImgBreakfast;
    @Bind(R.id.info_layout_childbreakfase) LinearLayout infoLayoutChildbreakfase;
    @Bind(R.id.info_layout_bf_money) LinearLayout infoLayoutBfMoney;
    @Bind(R.id.info_img_bed_add) ImageView infoImgBedAdd;
    @Bind(R.id.info_img_bed_reduce) ImageView infoImgBedReduce;
    @Bind(R.id.info_img_bf_daysAdd) ImageView infoImgBfDaysAdd;
    @Bind(R.id.info_img_bf_daysReduce) ImageView infoImgBfDaysReduce;
    @Bind(R.id.info_img_bf_person_add) ImageView infoImgBfPersonAdd;
    @Bind(R.id.info_img_bfPerson_reduce) ImageView infoImgBfPersonReduce;
    @Bind(R.id.info_img_daysAdd) ImageView infoImgDaysAdd;
    @Bind(R.id.info_img_daysReduce) ImageView infoImgDaysReduce;
    @Bind(R.id.info_layout_childBed) LinearLayout infoLayoutChildBed;
    @Bind(R.id.info_layout_itemAddBed) LinearLayout infoLayoutItemAddBed;
    @Bind(R.id.info_layout_itemAirport) LinearLayout infoLayoutItemAirport;
    @Bind(R.id.info_txt_benY) TextView infoTxtBenY;

    @Bind(R.id.info_layout_child_airport) LinearLayout infoLayoutChildAirport;
    @Bind(R.id.info_img_airport) ImageView infoImgAirport;
    @Bind(R.id.info_img_airbz) ImageView infoImgAirbz;

    // 是否可以编辑的
    private boolean changeable;
    /**
     * Counts mirrored from the number labels of the edit form; the money helpers multiply them,
     * and initBedCountIfEmpty/initBreakfastCountIfEmpty treat a pair that is both zero as not yet
     * loaded.
     */
    private int bedDays, bedCount, breakfastPersonCount, breakfastDays;
    /**
     * airRemark holds the pickup remark saved into OrderMeetplaneInfo; defaultDate is only written
     * when showRemarkDialog runs with mode 0.
     */
    String airRemark = "", defaultDate;

    /**
     * Last computed extra-bed and breakfast totals; they are recomputed only when xuanPeiBean is
     * present.
     */
    double bedMoney = 0, breakfastMoney = 0;

    /**
     * Pickup details parsed in applyInfoSummary; the summary row click opens a read-only
     * FapiaoDialog only when this is non-null.
     */
    OrderMeetplaneInfo meetplaneInfo;
    BeizhuDialog beizhuDialog;
    /**
     * Intent extra "type"; when it is 1, the save reply also puts the order back into
     * SingleStartHelp under "bean" before returning.
     */
    private int type = 0;
    /**
     * Number of chosen extras as last counted by updateTotal, shown in the confirm dialog text.
     */
    int selectedCount;
    /**
     * Decimal string total from updateTotal; buildSaveModel parses it with Double.valueOf, so it
     * has to stay a plain number string.
     */
    String totalMoney = "0";
    /**
     * Pickup time, defaulting to 0:30; setPickupTime is the single place in this class that
     * changes both fields and the time label together.
     */
    int pickupHour = 0, pickupMinute = 30;
    /**
     * Nights of the order (getRzts); increment caps both day counters at this value.
     */
    int orderDays = 1;
    /**
     * Running pickup total kept by recalcMeetplaneMoney, which adds or removes the pickup price
     * and resets any negative result to "0".
     */
    String selectionTotal = "0";

    /**
     * Confirmation text rebuilt by confirmAdd each time it opens the dialog.
     */
    public String summaryText = "";
    /**
     * 更新总的加床费用
     */
    private void updateBedMoney(){
        if (xuanPeiBean != null){
            // Days times beds times unit price; for example 2 days, 1 bed and a price of 80 give
            // 160, shown as "160.00".
            bedMoney = MathExtend.multiply2(MathExtend.multiply2(bedDays, bedCount), xuanPeiBean.getAddbedprice());//天数 X 床数 X 加床价格
            txtBedMoney.setText(TextUtil.formatTwoDecimals(bedMoney));
        }
    }
    /**
     * 更新总的早餐费用
     */
    private void updateBreakfastMoney(){
        if (xuanPeiBean != null){
            // Same formula as the bed total: days times persons times the breakfast unit price,
            // e.g. 3 days, 2 persons at 25 give 150.
            breakfastMoney = MathExtend.multiply2(MathExtend.multiply2(breakfastDays, breakfastPersonCount), xuanPeiBean.getBreakfastpirce());
            txtBfMoney.setText(TextUtil.formatTwoDecimals(breakfastMoney)+"");
        }
    }
    /**
     * Rewrites the breakfast label from the current counts, then calls updateTotal so the bottom
     * summary follows every counter change.
     */
    private void refreshBreakfastText(){
        String breakfastContent = "早餐 ( 人数" + breakfastPersonCount + "人/, 天数" + breakfastDays + " )";
        txtBfContent.setText(breakfastContent);
        updateTotal();
    }
    /**
     * 更新加床的床数和天数显示
     */
    private void refreshBedText(){
        // Counterpart of refreshBreakfastText for the bed label, which also ends by recomputing
        // the bottom total.
        String bedContent = "加床 ( 床数/" + bedCount + ", 天数/" + bedDays + " )";
        txtBed.setText(bedContent);
        updateTotal();
    }
    /**
     * 显示备注对话框
     * mode为1时保存为接送备注
     */
    private void showRemarkDialog(String msg, final int mode){
        // A new dialog is built on every call and kept in beizhuDialog so the click handler can
        // read its text after cancel.
        beizhuDialog = new BeizhuDialog(this);
        if (!TextUtil.isEmpty(msg)){
            beizhuDialog.setRemark(msg);
        }
        // The confirm button stores the typed text: mode 0 goes to defaultDate, any other mode to
        // airRemark.
        beizhuDialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beizhuDialog.cancel();
                if (mode == 0){
                    defaultDate = beizhuDialog.edtBeizhu.getText().toString();
                }else {
                    airRemark = beizhuDialog.edtBeizhu.getText().toString();
                }
                // The remark icon is chosen from airRemark in both modes, so a mode 0 save leaves
                // the icon as it was decided by the pickup remark.
                if (airRemark != null && !airRemark.equals("")){
                    imgAirbz.setBackgroundResource(R.mipmap.msg_01);
                }else {
                    imgAirbz.setBackgroundResource(R.mipmap.arrow_06);
                }
            }
        });
        beizhuDialog.show();
    }

    /**
     * 显示新增/修改选配的编辑页面
     */
    public void showEditForm(){
        // Switches to the edit form: the summary scroll view is hidden, the form is shown, and the
        // "修改" title action is hidden.
        titleTvRight.setVisibility(View.GONE);
        scrollviewXpinfo.setVisibility(View.GONE);
        scrollviewAddInfo.setVisibility(View.VISIBLE);
        boolean airportSelected = false;
        // getSelectionList must be non-null here, because size is called on it without a check.
        int selectCount = xuanPeiBean.getSelectionList().size();
        if (selectCount > 0){
            List<OrderOtherPay> selectionList = xuanPeiBean.getSelectionList();
            for (OrderOtherPay selectItem : selectionList){
                String ooptId = selectItem.getOoptId();
                // Rows are matched by option id: "5" is the extra bed, "8" is breakfast and "11"
                // is pickup; rows with any other id are ignored.
                if (ooptId.equals("5")){
                    // 加床
                    txtBedNum.setText(selectItem.getNum()+"");
                    bedCount = selectItem.getNum();
                    // The toggle is only turned on for a positive count, so a saved row with count
                    // 0 fills the number label but leaves the extra unselected.
                    if (selectItem.getNum() > 0){
                        imgAddBed.setSelected(true);
                        layoutChildBed.setVisibility(View.VISIBLE);
                        txtBed.setTextColor(getResources().getColor(R.color.font_orange));
                        refreshBedText();
                    }

                    // otherInfo must be non-null; only its "dcount" entry is read, and a value
                    // that is not a whole number makes Integer.parseInt throw.
                    Map<String , String> otherInfo = selectItem.getOtherInfo();
                    Set<String> strings = otherInfo.keySet();
                    for (String key : strings){
                        if(key.equals("dcount")){
                            txtDays.setText(otherInfo.get(key));
                            bedDays = Integer.parseInt(otherInfo.get(key));
                        }
                    }
                    // The money label gets the saved amount rather than a recomputed one, so a
                    // price edited by hand earlier is kept.
                    txtBedMoney.setText(TextUtil.formatTwoDecimals(selectItem.getMoney().doubleValue())+"");
                }
                if (ooptId.equals("8")){
                    // 早餐
                    txtBfPersonNum.setText(selectItem.getNum()+"");
                    breakfastPersonCount = selectItem.getNum();
                    if (selectItem.getNum() > 0){
                        imgBreakfast.setSelected(true);
                        txtBfContent.setTextColor(getResources().getColor(R.color.font_orange));

                        layoutChildbreakfase.setVisibility(View.VISIBLE);
                        refreshBreakfastText();
                    }

                    Map<String , String> otherInfo = selectItem.getOtherInfo();
                    Set<String> strings = otherInfo.keySet();
                    for (String key : strings){
                        if(key.equals("dcount")){
                            txtBfDays.setText(otherInfo.get(key));
                            breakfastDays = Integer.parseInt(otherInfo.get(key));
                        }
                    }

                    txtBfMoney.setText(TextUtil.formatTwoDecimals(selectItem.getMoney().doubleValue())+"");
                }
                // The pickup row fills its own block through applyMeetplaneSelection, and the flag
                // stops the guest prefill below from overwriting its name and phone.
                if (ooptId.equals("11")){
                    // 接送机
                    applyMeetplaneSelection(xuanPeiBean, selectItem);
                    airportSelected = true;
                }
            }
        }else {
            // With no saved rows, only the pickup availability is checked here; the summary views
            // are greyed when the hotel flag is "0".
            if (xuanPeiBean.getMeetplane() != null && xuanPeiBean.getMeetplane().equals("0")){
                infoImgJieji.setVisibility(View.INVISIBLE);
                infoTxtJiejiContent.setText("接送(本酒店暂不提供接送服务)");
                infoTxtJiejiContent.setTextColor(getResources().getColor(R.color.gray));
            }
        }

        // Recounts the chosen extras from the toggles set by the loop, so the bottom bar matches
        // the loaded rows.
        updateTotal();
        if (!airportSelected){
            // With no saved pickup, the first guest's name and phone and the order's check-in date
            // are used as defaults; an empty guest list leaves the fields blank.
            List<Ddrzr> guestInfoList = roomOrder.getDdrzrList();
            if (guestInfoList != null && guestInfoList.size() > 0){
                if (!TextUtil.isEmpty(guestInfoList.get(0).getXm())){
                    etName.setText(guestInfoList.get(0).getXm());
                }
                if (!TextUtil.isEmpty(guestInfoList.get(0).getLxdh())){
                    edtPhone.setText(guestInfoList.get(0).getLxdh());
                }
                txtJjrq.setText(roomOrder.getRzrq()!=null ?roomOrder.getRzrq(): "");
            }
        }
        // Runs last so the "not offered" texts and disabled rows override any labels filled in
        // above.
        disableUnavailableItems();
    }
    /**
     * 设置一系列的监听事件
     */
    public void bindClickListeners(){
        // The title shows the room number from the house; the pickup label is only initialised
        // when that house exists.
        House house = roomOrder != null ? roomOrder.getHouse() : null;
        if(house != null){
            titleTvTitle.setText(String.format("%s房-选配", house.getMph()));
            setPickupTime(pickupHour, pickupMinute);
        }
        // When the order is not changeable, these views get a null listener, so the pickup block
        // and all counter buttons stop responding.
        layoutChildAirport.setOnClickListener(changeable?this:null);
        layoutChildbreakfase.setOnClickListener(changeable?this:null);
        layoutChildBed.setOnClickListener(changeable?this:null);
        // The bed and breakfast rows listen regardless of changeable, so those extras can still be
        // toggled on or off.
        layoutItemAddBed.setOnClickListener(this);
        layoutItemAirport.setOnClickListener(changeable?this:null);
        layoutItemBreakfase.setOnClickListener(this);

        imgBedReduce.setOnClickListener(changeable ?this:null);
        imgBedAdd.setOnClickListener(changeable ?this:null);
        imgDaysReduce.setOnClickListener(changeable ?this:null);
        imgDaysAdd.setOnClickListener(changeable ?this:null);
        imgBfPersonReduce.setOnClickListener(changeable ?this:null);
        imgBfPersonAdd.setOnClickListener(changeable ?this:null);
        imgBfDaysReduce.setOnClickListener(changeable ?this:null);
        imgBfDaysAdd.setOnClickListener(changeable ?this:null);
    }
    /**
     * 隐藏无法使用的供选配
     */
    public void hideUnavailableItems(){
        // Summary-view counterpart of disableUnavailableItems: a flag that is null or "0" marks
        // the extra as not offered and greys it out.
        if (xuanPeiBean != null){
            if (xuanPeiBean.getAddbed() == null || xuanPeiBean.getAddbed().equals("0")){
                infoImgAddBed.setVisibility(View.INVISIBLE);
                infoTxtBed.setText("加床(暂不提供加床服务)");
                layoutChildBed.setVisibility(View.GONE);
                infoTxtBed.setTextColor(getResources().getColor(R.color.gray));
                infoLayoutBedMoney.setVisibility(View.INVISIBLE);
            }
            if (xuanPeiBean.getBreakfast() == null || xuanPeiBean.getBreakfast().equals("0")){
                infoImgBreakfast.setVisibility(View.INVISIBLE);
                infoTxtBfContent.setText("早餐(暂不提供早餐服务)");
                infoTxtBfContent.setTextColor(getResources().getColor(R.color.gray));
                layoutChildbreakfase.setVisibility(View.GONE);
                infoLayoutBfMoney.setVisibility(View.INVISIBLE);
            }
            if (xuanPeiBean.getMeetplane() == null || xuanPeiBean.getMeetplane().equals("0")){
                infoImgJieji.setVisibility( View.INVISIBLE);
                infoTxtJiejiContent.setText("接送(本酒店暂不提供接送服务)");
                infoTxtJiejiContent.setTextColor(getResources().getColor(R.color.gray));
                layoutJiejieMoney.setVisibility(View.INVISIBLE);
                layoutChildAirport.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 新增加的那表操作
     */
    public void disableUnavailableItems(){
        // A flag that is null or "0" marks the extra as not offered; its row is disabled, its icon
        // hidden and its amount cell made invisible.
        if (xuanPeiBean != null){
            if (xuanPeiBean.getAddbed() == null || xuanPeiBean.getAddbed().equals("0")){
                imgAddBed.setVisibility(View.INVISIBLE);
                txtBed.setText("加床(暂不提供加床服务)");
                layoutItemAddBed.setEnabled(false);
                txtBed.setTextColor(getResources().getColor(R.color.gray));
                layoutBedMoney.setVisibility(View.INVISIBLE);
            }
            if (xuanPeiBean.getBreakfast() == null || xuanPeiBean.getBreakfast().equals("0")){
                imgBreakfast.setVisibility(View.INVISIBLE);
                txtBfContent.setText("早餐(暂不提供早餐服务)");
                layoutItemBreakfase.setEnabled(false);
                txtBfContent.setTextColor(getResources().getColor(R.color.gray));
                layoutBfMoney.setVisibility(View.INVISIBLE);
            }
            if (xuanPeiBean.getMeetplane() == null || xuanPeiBean.getMeetplane().equals("0")){
                imgJieji.setVisibility( View.INVISIBLE);
                layoutItemJieji.setEnabled(false);
                txtJiejiContent.setText("接送(本酒店暂不提供接送服务)");
                txtJiejiContent.setTextColor(getResources().getColor(R.color.gray));
                layoutJiejiMoney.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 重新计算接送费用
     */
    public void recalcMeetplaneMoney(){
        // The selected state is read before any recalculation, so it decides whether the pickup
        // price is added to or taken from selectionTotal.
        boolean showAirport = imgJieji.isSelected();
        if (xuanPeiBean != null) {
            int meetplaneBig = xuanPeiBean.getMeetplaneBig();
            int meetplaneSmall = xuanPeiBean.getMeetplaneSmall();
            // A capacity of zero is treated as one person per vehicle, which also keeps the
            // divisions below from dividing by zero.
            if (xuanPeiBean.getMeetplaneBig() == 0){
                meetplaneBig = 1;
            }
            if (xuanPeiBean.getMeetplaneSmall() == 0){
                meetplaneSmall = 1;
            }
            // Each group size is divided by its vehicle capacity with scale 2; for example 3
            // adults with capacity 2 give 1.50, and 1 child with capacity 4 gives 0.25.
            String adultNum = MathExtend.divideStrings(txtAirportAudltNum.getText().toString(), "" + meetplaneBig, 2);
            String childrenNum = MathExtend.divideStrings("" + txtChildrenPersonNum.getText().toString(), "" + meetplaneSmall, 2);
            double meetPlaneNum = 0;
            // The larger quotient decides the vehicle count and is rounded up: with 1.50 and 0.25
            // the adults win and ceil gives 2 vehicles.
            if (Double.parseDouble(MathExtend.subtractStrings(adultNum, childrenNum)) > 0){
                meetPlaneNum = Math.ceil(Double.parseDouble(adultNum));
            }else {
                meetPlaneNum = Math.ceil(Double.parseDouble(childrenNum));
            }

            if (showAirport) {
                // The label shows price times vehicles, e.g. a price of 100 with 2 vehicles gives
                // 200; updateTotal later sums this label.
                txtJiejiMoney.setText(MathExtend.multiplyStrings("" + xuanPeiBean.getMeetplaneprice(), "" + meetPlaneNum));
                selectionTotal = MathExtend.addStrings(selectionTotal, MathExtend.multiplyStrings("" + xuanPeiBean.getMeetplaneprice(), "" + meetPlaneNum));
            } else {
                txtJiejiMoney.setText("0.00");
                // When pickup is turned off, the same amount is taken from the running total; the
                // check below stops it from going negative.
                selectionTotal = MathExtend.subtractStrings(selectionTotal, MathExtend.multiplyStrings("" + xuanPeiBean.getMeetplaneprice(), "" + meetPlaneNum));
            }
        }
        if (selectionTotal.contains("-")){
            selectionTotal = "0";
        }
        updateTotal();
    }

    /**
     * 有选配时，对选配信息页面进行填充或隐藏
     */
    public void showSelectedSummary(){
        // Shows the read-only summary and offers "修改" as the title action, which leads to
        // showEditForm through the title_tv_right click.
        scrollviewXpinfo.setVisibility(View.VISIBLE);
        scrollviewAddInfo.setVisibility(View.GONE);
        titleTvRight.setVisibility(View.VISIBLE);
        titleTvRight.setText("修改");
        // 总金额
        double totalMoney = 0d;
        if (xuanPeiBean != null){
            List<OrderOtherPay> selectionList = xuanPeiBean.getSelectionList();
            if (selectionList != null && selectionList.size() > 0){
                for (OrderOtherPay orderOtherPay : selectionList){
                    String ooptId = orderOtherPay.getOoptId();
                    // Every row's money is added, whatever its id; this local total is not stored
                    // in the totalMoney field.
                    totalMoney = MathExtend.add2(totalMoney, orderOtherPay.getMoney().doubleValue());
                    if (ooptId.equals("5")){
                        // 加床
                        infoTxtBedNum.setText(orderOtherPay.getNum()+"");
                        bedCount = orderOtherPay.getNum();
                        if (orderOtherPay.getNum() > 0){
                            // The summary keeps the bed counter block hidden for any positive
                            // count, since nothing can be edited here.
                            infoLayoutChildBed.setVisibility(View.GONE);
                        }
                        Map<String , String> otherInfo = orderOtherPay.getOtherInfo();
                        Set<String> strings = otherInfo.keySet();
                        for (String key : strings){
                            if(key.equals("dcount")){
                                // This writes into the edit-form views, so they are filled in
                                // before showEditForm is used.
                                txtDays.setText(otherInfo.get(key));
                                bedDays = Integer.parseInt(otherInfo.get(key));
                            }
                        }
                        // A saved bed row is marked as chosen through the orange text, the dot
                        // icon and the yellow row background.
                        infoTxtBed.setTextColor(getResources().getColor(R.color.font_orange));
                        infoImgAddBed.setBackground(null);
                        infoImgAddBed.setBackgroundResource(R.mipmap.dot_16a);
                        infoTxtBed.setText("加床(床数/"+bedCount+"，天数/"+bedDays+")");
                        infoTxtBedMoney.setText(TextUtil.formatTwoDecimals(orderOtherPay.getMoney().doubleValue())+"");
                        infoLayoutItemAddBed.setBackgroundColor(getResources().getColor(R.color.yellow_ef));
                    }
                    if (ooptId.equals("8")){
                        // 早餐
                        infoTxtBfPersonNum.setText(orderOtherPay.getNum()+"");
                        breakfastPersonCount = orderOtherPay.getNum();
                        if (orderOtherPay.getNum() > 0){
                            // Only the breakfast summary icon gets its selected flag set; the bed
                            // icon is marked by its background alone.
                            infoImgBreakfast.setSelected(true);
                            infoLayoutChildbreakfase.setVisibility(View.GONE);
                        }

                        Map<String , String> otherInfo = orderOtherPay.getOtherInfo();
                        Set<String> strings = otherInfo.keySet();
                        for (String key : strings){
                            if(key.equals("dcount")){
                                // As with the bed row, the breakfast days go into the edit-form
                                // label so a later switch to the edit form starts from them.
                                txtBfDays.setText(otherInfo.get(key));
                                breakfastDays = Integer.parseInt(otherInfo.get(key));
                            }
                        }

                        infoLayoutItemBreakfase.setBackgroundColor(getResources().getColor(R.color.yellow_ef));
                        infoTxtBfMoney.setText(TextUtil.formatTwoDecimals(orderOtherPay.getMoney().doubleValue())+"");
                        infoTxtBfContent.setText("早餐(人数/"+breakfastPersonCount+",天数/"+breakfastDays+")");
                        infoTxtBfContent.setTextColor(getResources().getColor(R.color.font_orange));
                        infoImgBreakfast.setBackgroundResource(R.mipmap.dot_16a);
                    }
                    // Pickup summary text, amount and the stored meetplaneInfo are set by
                    // applyInfoSummary.
                    if (ooptId.equals("11")){
                        // 接送机
                        applyInfoSummary(xuanPeiBean, orderOtherPay);
                    }
                }
                titleTvRight.setText("修改");
            }else {
                // An empty list turns the title action into "新增"; applyBean only calls this method
                // when the list is non-empty.
                titleTvRight.setText("新增");
            }
            // 隐藏不能使用的选配
            hideUnavailableItems();
        }
    }
    /**
     * 初始化提交需要的数据
     */
    public SaveXuanpeiModel buildSaveModel(){
        // Builds the save request from the current edit-form views; the selection field is set to
        // an empty string.
        SaveXuanpeiModel saveXuanpeiModel = new SaveXuanpeiModel();
        List<OrderOtherPay> otherPays = buildOtherPayList();
        saveXuanpeiModel.setOtherPays(otherPays);
        // The same list is stored on the order, so the order handed back after a save with type 1
        // carries the new rows.
        roomOrder.setOrderOtherPayList(otherPays);
        saveXuanpeiModel.setSelection("");
        if (roomOrder != null){
            // totalMoney comes from the last updateTotal run; it must be a valid number string or
            // Double.valueOf throws.
            roomOrder.setXpje(Double.valueOf(totalMoney));
            // Each branch sets the same value, so zbguid is the order's guid whichever toggles are
            // selected.
            if (imgAddBed.isSelected() || imgBreakfast.isSelected()){
                saveXuanpeiModel.setZbguid(roomOrder.getGuid());
            }else if (imgBreakfast.isSelected()){
                saveXuanpeiModel.setZbguid(roomOrder.getGuid());
            }else {
                saveXuanpeiModel.setZbguid(roomOrder.getGuid());
            }
        }
        // Writes the selection back onto itself when it is non-null, which leaves the request
        // unchanged.
        if (saveXuanpeiModel.getSelection() != null){
            saveXuanpeiModel.setSelection(saveXuanpeiModel.getSelection());
        }
        return saveXuanpeiModel;
    }
    /**
     * 提交选配
     */
    public void submitSelection(){
        // Pickup input is only checked when pickup is selected; otherwise the save is sent
        // straight away.
        if (imgJieji.isSelected()){
            // This comparison string is not zero-padded: hour 9 and minute 5 give "<date> 9:5:00",
            // unlike the padded time stored in the request.
            String meetPlanTime = txtJjrq.getText().toString()+" "+pickupHour+":"+pickupMinute+":00";
            String currentDate = DateUtilFormat.formatDateTime(DateUtilFormat.currentCalendarSync());
            String phoneNum = edtPhone.getText().toString();
            String tfsj;
            // When the order has no checkout time, the hotel's default checkout hour and minute
            // from JdtConstant.hotelParameter are used. Both must parse as integers, or this throws.
            if (TextUtil.isEmpty(roomOrder.getTfrqTime())){
                int tfsjXsInt = Integer.parseInt(JdtConstant.hotelParameter.getTfsjXs());
                int tfsjFzInt = Integer.parseInt(JdtConstant.hotelParameter.getTfsjFz());
                tfsj = roomOrder.getTfrq() + " " + tfsjXsInt + ":" + tfsjFzInt + ":00";
            } else {
                // The order's own checkout time is used as given, with ":00" seconds appended.
                tfsj = roomOrder.getTfrq() + " " + roomOrder.getTfrqTime() + ":00";
            }

            // Checks run in order and stop at the first failure: name, phone present, phone
            // format, then pickup date, then the two time limits.
            if (TextUtil.isEmpty(etName.getText().toString())){
                JiudiantongUtil.showShortToast(this, "请填写接送人的姓名");
                return;
            }else if (TextUtil.isEmpty(phoneNum)){
                JiudiantongUtil.showShortToast(this, "请选择接送人的电话号码");
                edtPhone.requestFocus();
                return;
            }else if (!JiudiantongUtil.isValidPhone(phoneNum) && !TextUtils.isEmpty(phoneNum)){
                JiudiantongUtil.showShortToast(this, "你添加的境内手机号码有误");
                edtPhone.requestFocus();
                return;
            } else if(TextUtil.isEmpty(txtJjrq.getText().toString())){
                JiudiantongUtil.showShortToast(this, "请选择接送日期");
                return;
            }
            else {
                // The pickup time is compared with the checkout time built above, and the save
                // stops with a message when the pickup would be too late.
                if (DateUtilFormat.isNotAfter(tfsj, meetPlanTime)) {
                    JiudiantongUtil.showShortToast(this, "接送时间不能晚于离店时间");
                    return;
                }
                // The pickup time is then compared with the current device time, and the save
                // stops when it lies in the past.
                if (!DateUtilFormat.isNotAfter(currentDate, meetPlanTime)){
                    JiudiantongUtil.showShortToast(this, "接送时间不能是早于当前的时间");
                    return;
                }
            }
        }
        // The loading indicator is dismissed in onSuccess or onError once the request ends.
        showLoading();
        // The activity is passed as the listener, so the reply arrives in onSuccess with a
        // SaveXuanpeiModel request.
        CommonRequest.forActivity((RxFragmentActivity) this).sendSaveXuanpei(buildSaveModel(), this);
    }
    /**
     * 加载已有的选配信息
     */
    public void loadSelection(){
        // Requests the saved extras for this order; roomOrder must be non-null here or getGuid
        // throws.
        XuanpeiModel xuanpeiModel = new XuanpeiModel();
        xuanpeiModel.setZbguid(roomOrder.getGuid());
        CommonRequest.forActivity((RxFragmentActivity) this).sendXuanpei(xuanpeiModel,this);
    }
    /**
     * 初始化加床输入默认值
     */
    public void initBedCountIfEmpty(){
        // Counts are only taken from the labels when both are zero, so values loaded from the
        // server are not overwritten; the labels must hold whole numbers.
        if (bedCount == 0 && bedDays == 0){
            bedCount = Integer.parseInt(txtBedNum.getText().toString());
            bedDays = Integer.parseInt(txtDays.getText().toString());
            updateBedMoney();
        }
    }
    /**
     * 初始化早餐输入默认值
     */
    public void initBreakfastCountIfEmpty(){
        // Same rule as for the bed: only a zero person count and zero days are refilled from the
        // labels before the money is recomputed.
        if (breakfastPersonCount == 0 && breakfastDays == 0){
            breakfastPersonCount = Integer.parseInt(txtBfPersonNum.getText().toString());
            breakfastDays = Integer.parseInt(txtBfDays.getText().toString());
            updateBreakfastMoney();
        }
    }
    /**
     * 选配确认添加弹出框
     */
    public void confirmAdd(){
        // Uses the count and total from the last updateTotal run, so the text shows what the
        // bottom bar shows.
        summaryText = "选配 (" + selectedCount + "项)，金额 ¥ " + totalMoney;
        final WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.warningIconImage.setVisibility(View.VISIBLE);
        warningDialog.textRemark.setText(String.format("%s\n 确定添加吗?", summaryText));
        warningDialog.rightButton.setVisibility(View.VISIBLE);
        warningDialog.leftButton.setVisibility(View.VISIBLE);
        warningDialog.centerButton.setVisibility(View.GONE);
        // The right button closes the dialog and starts submitSelection, which can still stop on a
        // validation error; the left button only closes it.
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.cancel();
                submitSelection();
            }
        });
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.cancel();
            }
        });
        warningDialog.show();
    }
    /**
     * 更新底部的选配数量和金额
     */
    public void updateTotal(){
        // Recomputes from scratch on every call: each selected toggle adds one to the count and
        // adds its money label to the sum, e.g. bed "160.00" plus breakfast "150.00" gives 310.
        selectedCount = 0;
        totalMoney = "0.00";
        if (imgAddBed.isSelected()){
            selectedCount++;
            totalMoney = MathExtend.addStrings(totalMoney, txtBedMoney.getText().toString());
        }
        if (imgBreakfast.isSelected()){
            selectedCount++;
            totalMoney = MathExtend.addStrings(totalMoney, txtBfMoney.getText().toString());
        }
        if (imgJieji.isSelected()){
            selectedCount++;
            totalMoney = MathExtend.addStrings(totalMoney, txtJiejiMoney.getText().toString());
        }
        // The bar is only shown here; nothing in this method hides it when the count drops to
        // zero.
        if (selectedCount > 0){
            layoutBottomXp.setVisibility(View.VISIBLE);
        }
        txtXpContent.setText("(" + selectedCount + "项)选配金额¥"+totalMoney);
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // The date picked in JiejiActivity comes back under the key "sleectTime"; an empty value
        // keeps the current date label.
        String jjrq = (String) singleStartHelp.getObjectMap().get("sleectTime");
        if (!TextUtil.isEmpty(jjrq)){
            txtJjrq.setText(jjrq);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.info_layout_item_jieji, R.id.title_tv_right, R.id.layout_jjtime,
            R.id.layout_air_remark, R.id.layout_jieji_money, R.id.layout_jjrq, R.id.layout_bed_Money,
            R.id.img_airport_audlt_add, R.id.img_airport_audlt_reduce, R.id.img_airport_children_reduce,
            R.id.img_airport_children_add, R.id.layout_bf_money, R.id.img_jieji, R.id.txt_bottomSure})
    public void onClick(View view){
        // Ids listed in @OnClick reach this switch directly; the counter and row ids arrive
        // through the listeners set in bindClickListeners.
        switch (view.getId()){
            case R.id.txt_bottomSure:
                confirmAdd();
                break;
            case R.id.btn_screen:
                if ("修改".equals(titleTvRight)){
                    showEditForm();
                }else {
                    confirmAdd();
                }
                break;
            case R.id.title_tv_right:
                showEditForm();
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.img_airport_audlt_reduce:
                // The adult count is taken from its label, floored at zero, and the pickup price
                // is recalculated from the new count.
                int audlt1 = Integer.parseInt(txtAirportAudltNum.getText().toString());
                audlt1 = audlt1-1;
                if(audlt1 < 0){
                    audlt1 = 0;
                }
                txtAirportAudltNum.setText(audlt1+"");
                recalcMeetplaneMoney();
                break;
            case R.id.img_airport_audlt_add:
                // Adding has no upper limit; more people only raise the vehicle count in
                // recalcMeetplaneMoney.
                int audlt2 = Integer.parseInt(txtAirportAudltNum.getText().toString());
                audlt2 = audlt2+1;
                txtAirportAudltNum.setText(audlt2+"");
                recalcMeetplaneMoney();
                break;
            case R.id.img_airport_children_reduce:
                int children1 = Integer.parseInt(txtChildrenPersonNum.getText().toString());
                children1 = children1-1;
                if(children1 < 0){
                    children1 = 0;
                }
                txtChildrenPersonNum.setText(children1+"");
                recalcMeetplaneMoney();
                break;
            case R.id.img_airport_children_add:
                int children2 = Integer.parseInt(txtChildrenPersonNum.getText().toString());
                children2 = children2+1;
                txtChildrenPersonNum.setText(children2+"");
                recalcMeetplaneMoney();
                break;
            case R.id.img_bed_reduce:
                // Bed count floor is 1 through decrement; the money is recomputed before the label
                // text so updateTotal sees the new amount.
                bedCount = decrement(bedCount, txtBedNum);
                updateBedMoney();
                refreshBedText();
                break;
            case R.id.img_bed_add:
                bedCount = increment(bedCount, txtBedNum);
                updateBedMoney();
                refreshBedText();
                break;
            case R.id.layout_air_remark:
                // Mode 1 stores the text as the pickup remark, which is later saved inside
                // OrderMeetplaneInfo.
                showRemarkDialog(airRemark, 1);
                break;
            case R.id.img_bf_daysAdd:
                // Day counters go through increment, which caps them at the order's nights with a
                // toast.
                breakfastDays = increment(breakfastDays, txtBfDays);
                updateBreakfastMoney();
                refreshBreakfastText();
                break;
            case R.id.img_bf_daysReduce:
                breakfastDays = decrement(breakfastDays, txtBfDays);
                updateBreakfastMoney();
                refreshBreakfastText();
                break;
            case R.id.img_bf_person_add:
                breakfastPersonCount = increment(breakfastPersonCount, txtBfPersonNum);
                updateBreakfastMoney();
                refreshBreakfastText();
                break;

            case R.id.img_bfPerson_reduce:
                breakfastPersonCount = decrement(breakfastPersonCount, txtBfPersonNum);
                updateBreakfastMoney();
                refreshBreakfastText();
                break;
            case R.id.img_daysAdd:
                bedDays = increment(bedDays, txtDays);
                updateBedMoney();
                refreshBedText();
                break;
            case R.id.img_daysReduce:
                bedDays = decrement(bedDays, txtDays);
                updateBedMoney();
                refreshBedText();
                break;
            case R.id.layout_jjrq:
                // Registers this screen as the return target with SingleStartHelp, then starts
                // JiejiActivity with the current date label as "sleectTime".
                SingleStartHelp.startForActivity(this, JiejiActivity.class, null, this);
                Intent intent = new Intent(this, JiejiActivity.class);
                intent.putExtra("sleectTime", txtJjrq.getText().toString());
                startActivity(intent);
                break;
            case R.id.layout_jjtime:
                // The picker starts at the current pickup time; its callback ignores the first
                // value and stores hour and minute through setPickupTime.
                BottomTimeSelectDialog dialog1 = DialogHelp.bottomTimeSelect(this, pickupHour, pickupMinute, new BottomTimeSelectDialog.OnTimeChange() {
                    @Override
                    public void onTimeChanged(int year, int hour, int min) {
                        setPickupTime(hour, min);
                    }
                });
                dialog1.setDateText("接送时间");
                dialog1.mLlTop.setVisibility(View.GONE);
                dialog1.show();
                break;
            // Toggles pickup and shows or hides its detail block; recalcMeetplaneMoney then adds
            // or removes the price and refreshes the total.
            case R.id.img_jieji:
                if (imgJieji.isSelected()){
                    layoutChildAirport.setVisibility(View.GONE);
                    imgJieji.setSelected(false);
                    txtJiejiContent.setTextColor(getResources().getColor(R.color.gray));
                }else {
                    layoutChildAirport.setVisibility(View.VISIBLE);
                    imgJieji.setSelected(true);
                    txtJiejiContent.setTextColor(getResources().getColor(R.color.font_orange));
                }
                recalcMeetplaneMoney();
                break;

            case R.id.layout_bed_Money:
                // A price can only be edited by hand while its extra is selected; the dialog
                // writes straight into the given money label.
                if (imgAddBed.isSelected()){
                    showPriceInputDialog(txtBedMoney);
                }
                break;
            case R.id.layout_bf_money:
                if (imgBreakfast.isSelected()) {
                    showPriceInputDialog(txtBfMoney);
                }
                break;
            case R.id.layout_jieji_money:
                if (imgJieji.isSelected()) {
                    showPriceInputDialog(txtJiejiMoney);
                }
                break;

            case R.id.layout_itemAddBed:

                // Turning the bed off zeroes its money label before updateTotal, so the removed
                // amount leaves the total at once.
                if (imgAddBed.isSelected()){
                    layoutChildBed.setVisibility(View.GONE);
                    imgAddBed.setSelected(false);
                    txtBedMoney.setText("0.00");
                    txtBed.setText("加床");
                    txtBed.setTextColor(getResources().getColor(R.color.gray));
                    updateTotal();
                }else {
                    layoutChildBed.setVisibility(View.VISIBLE);
                    imgAddBed.setSelected(true);
                    updateBedMoney();
                    // updateBedMoney runs first with the stored counts; when both are zero this
                    // call reads the labels and recomputes the amount.
                    initBedCountIfEmpty();
                    refreshBedText();
                    txtBed.setTextColor(getResources().getColor(R.color.font_orange));
                }

                break;

            case R.id.layout_itemBreakfase:
                // Breakfast toggle follows the same steps as the bed row, including the zeroed
                // label on deselect.
                if (imgBreakfast.isSelected()){
                    layoutChildbreakfase.setVisibility(View.GONE);
                    imgBreakfast.setSelected(false);
                    txtBfMoney.setText("0.00");
                    txtBfContent.setText("早餐");
                    txtBfContent.setTextColor(getResources().getColor(R.color.gray));
                    updateTotal();
                }else {
                    layoutChildbreakfase.setVisibility(View.VISIBLE);
                    imgBreakfast.setSelected(true);
                    updateBreakfastMoney();
                    initBreakfastCountIfEmpty();
                    refreshBreakfastText();
                    txtBfContent.setTextColor(getResources().getColor(R.color.font_orange));
                }
                break;
            case R.id.info_layout_item_jieji:
                // Opens a read-only detail dialog for the saved pickup, showing the summary
                // amount; nothing happens before applyInfoSummary has parsed the details.
                if (meetplaneInfo != null){
                    FapiaoDialog fapiaoDialog = new FapiaoDialog(this, null, meetplaneInfo, 2, infoTxtJiejiMoney.getText().toString());
                    fapiaoDialog.editable = false;
                    fapiaoDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addroom_select);
        ButterKnife.bind(this);
        // getExtras must be non-null; the "bean" extra must be a serialized Fwddzb, and a missing
        // one leaves roomOrder null.
        roomOrder = (Fwddzb) this.getIntent().getExtras().getSerializable("bean");
        type = this.getIntent().getIntExtra("type", 0);
        if (roomOrder != null){
            // changeable decides in bindClickListeners which views respond; orderDays caps the day
            // counters.
            changeable = roomOrder.isChangeFangfei();
            orderDays = roomOrder.getRzts();
        }
        titleTvRight.setVisibility(View.GONE);

        // The load reply arrives later through onSuccess, so bindClickListeners runs before any
        // server data is shown.
        loadSelection();
        bindClickListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent sent to this running screen is passed to SingleStartHelp, which works with
        // the return target registered before JiejiActivity starts.
        SingleStartHelp.executeBackImp(this);
    }
    /**
     * 添加完整的数据信息
     */
    public List<OrderOtherPay> buildOtherPayList(){
        // Rows are built from the views, not from the count fields, in the order bed, breakfast,
        // pickup; unselected extras are left out.
        List<OrderOtherPay> otherPays = new ArrayList<>();

        if (imgAddBed.isSelected()){
            OrderOtherPay orderOtherPay = new OrderOtherPay();
            // The number labels must hold whole numbers or parseInt throws; the unit price comes
            // from xuanPeiBean, which must be loaded.
            orderOtherPay.setNum(Integer.parseInt(txtBedNum.getText().toString()));
            orderOtherPay.setDcount(Integer.parseInt(txtDays.getText().toString()));
            orderOtherPay.setOoptId("5");
            orderOtherPay.setPrice(xuanPeiBean.getAddbedprice());
            String mString = txtBedMoney.getText().toString();
            if (TextUtil.isEmpty(mString)){
                mString = "0.00";
            }
            // An empty money label is sent as 0.00 instead of failing the parse.
            orderOtherPay.setMoney(Double.parseDouble(mString));
            otherPays.add(orderOtherPay);
        }
        if (imgBreakfast.isSelected()){
            OrderOtherPay orderOtherPay = new OrderOtherPay();
            orderOtherPay.setNum(Integer.parseInt(txtBfPersonNum.getText().toString()));
            orderOtherPay.setDcount(Integer.parseInt(txtBfDays.getText().toString()));
            orderOtherPay.setOoptId("8");
            orderOtherPay.setPrice(xuanPeiBean.getBreakfastpirce());
            String mString = txtBfMoney.getText().toString();
            if (TextUtil.isEmpty(mString)){
                mString = "0.00";
            }
            orderOtherPay.setMoney(Double.parseDouble(mString));
            otherPays.add(orderOtherPay);

        }
        if (imgJieji.isSelected()){
            OrderOtherPay orderOtherPay = new OrderOtherPay();
            // A pickup row has type id "1" and no count or unit price; its details travel as a
            // JSON string inside the row.
            orderOtherPay.setOoptId("11");
            orderOtherPay.setTypeId("1");
            String mString = txtJiejiMoney.getText().toString();
            if (TextUtil.isEmpty(mString)){
                mString = "0.00";
            }
            orderOtherPay.setMoney(Double.parseDouble(mString));

            OrderMeetplaneInfo meetplaneInfo = new OrderMeetplaneInfo();
            meetplaneInfo.setName(etName.getText().toString()==null?"":etName.getText().toString());
            meetplaneInfo.setMobilePhone(edtPhone.getText()==null?"":edtPhone.getText().toString());
            // The null checks cannot apply to a toString result, so the labels' own text is always
            // parsed here.
            meetplaneInfo.setAdultNum(Integer.parseInt(txtAirportAudltNum.getText().toString()==null?"1":txtAirportAudltNum.getText().toString()));
            meetplaneInfo.setChildrenNum(Integer.parseInt(txtChildrenPersonNum.getText().toString()!=null?txtChildrenPersonNum.getText().toString():"1"));
            meetplaneInfo.setFightNo(etHbh.getText().toString()==null?"":etHbh.getText().toString());
            meetplaneInfo.setFightNo(etHbh.getText().toString()==null?"":etHbh.getText().toString());
            meetplaneInfo.setAddress(edJiesongAddress.getText().toString()==null?"":edJiesongAddress.getText().toString());
            meetplaneInfo.setRemark(airRemark);
            String date = txtJjrq.getText().toString()==null?"":txtJjrq.getText().toString();
            // Hour and minute are zero-padded to two digits, so 9 and 5 become "<date> 09:05:00".
            String hh = pickupHour + "";
            String mm = pickupMinute + "";
            if (mm.length() < 2){
                mm = "0" + mm;
            }
            if (hh.length() < 2){
                hh = "0" + hh;
            }
            String timeString = date + " " + hh + ":" + mm + ":00";
            meetplaneInfo.setMeetPlaneTime(timeString);
            orderOtherPay.setOrderMeetplaneInfo(JSON.toJSONString(meetplaneInfo));
            otherPays.add(orderOtherPay);
        }

        return otherPays;
    }
    /**
     * 应用数据,选配画面
     */
    public void applyBean(XuanPeiBean bean){
        // The bean is stored even when null; a non-empty selection list opens the summary,
        // anything else with a bean opens the edit form.
        xuanPeiBean = bean;
        if (bean != null){
            List<OrderOtherPay> selectionList = bean.getSelectionList();
            if (selectionList != null && selectionList.size() > 0){
                showSelectedSummary();
            }else {
                showEditForm();
            }
        }
    }
    /**
     * 加载接送机的具体信息，如有的话按照数据对相应的字段赋值并显示出来
     */
    public void applyMeetplaneSelection(XuanPeiBean xuanPeiBean, OrderOtherPay orderOtherPay){
        if (xuanPeiBean != null){
            // Only a pickup flag of "1" fills the form; any other value leaves the pickup views
            // untouched.
            if (xuanPeiBean.getMeetplane() != null && xuanPeiBean.getMeetplane().equals("1")) {

                imgJieji.setSelected(true);
                txtJiejiContent.setText("接送");
                txtJiejiContent.setTextColor(getResources().getColor(R.color.font_orange));

                if (orderOtherPay != null){
                    String orderMeetplaneInfoString = orderOtherPay.getOrderMeetplaneInfo();
                    // The stored JSON string is turned back into OrderMeetplaneInfo; a null result
                    // hides the detail block.
                    OrderMeetplaneInfo meetplaneInfo = JSON.parseObject(orderMeetplaneInfoString, OrderMeetplaneInfo.class);
                    if(meetplaneInfo != null){

                        layoutChildAirport.setVisibility(View.VISIBLE);
                        if (!TextUtil.isEmpty(meetplaneInfo.getName())){
                            etName.setText(meetplaneInfo.getName());
                        }
                        if (!TextUtil.isEmpty(meetplaneInfo.getMobilePhone())){
                            edtPhone.setText(meetplaneInfo.getMobilePhone());
                        }
                        // 成人数量
                        txtAirportAudltNum.setText(meetplaneInfo.getAdultNum()+"");
                        // 儿童数量
                        txtChildrenPersonNum.setText(meetplaneInfo.getChildrenNum()+"");

                        // The saved pickup amount is shown as is and is not recalculated from the
                        // adult and child counts.
                        txtJiejiMoney.setText(TextUtil.formatTwoDecimals(orderOtherPay.getMoney().doubleValue()));
                        if (!TextUtil.isEmpty(meetplaneInfo.getAddress())){
                            edJiesongAddress.setText(meetplaneInfo.getAddress());
                        }
                        if (!TextUtil.isEmpty(meetplaneInfo.getFightNo())){
                            etHbh.setText(meetplaneInfo.getFightNo());
                        }
                        if (!TextUtil.isEmpty(meetplaneInfo.getMeetPlaneTime())){
                            String date = meetplaneInfo.getMeetPlaneTime();
                            // The date label keeps only the "yyyy-MM-dd" part of the stored time.
                            txtJjrq.setText(DateUtilFormat.reformatDate(date,"yyyy-MM-dd"));
                            // Only the "yyyy-MM-dd HH:mm" start of the string has to match, since
                            // DateFormat.parse ignores any text after it, such as seconds; a
                            // failed parse keeps the earlier time.
                            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String time = meetplaneInfo.getMeetPlaneTime();
                            try {
                                // 重置默认的时分
                                Date date1 = formatDate.parse(time);
                                setPickupTime(date1.getHours(), date1.getMinutes());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // The remark is restored even when empty, and the icon shows the message
                        // image only for a non-empty one.
                        airRemark = meetplaneInfo.getRemark();
                        if (!TextUtil.isEmpty(airRemark)){
                            imgAirbz.setBackground(null);
                            imgAirbz.setBackgroundResource(R.mipmap.msg_01);
                        }else {
                            imgAirbz.setBackground(null);
                            imgAirbz.setBackgroundResource(R.mipmap.arrow_12);
                        }
                    }else {
                        layoutChildAirport.setVisibility(View.GONE);
                    }
                } else {
                    // Reached when pickup is offered but no row is given; the option is then shown
                    // as not provided.
                    imgJieji.setVisibility(View.INVISIBLE);
                    txtJiejiContent.setText("接送(本酒店暂不提供接送服务)");
                    txtJiejiContent.setTextColor(getResources().getColor(R.color.bg_grayf8));
                }

            }
        }
    }

    /**
     * 加载汇总信息
     */
    public void applyInfoSummary(XuanPeiBean xuanPeiBean, OrderOtherPay orderOtherPay){
        // Fills the pickup part of the summary; nothing happens unless the bean has at least one
        // selection row.
        if (xuanPeiBean != null){
            if (xuanPeiBean.getSelectionList() != null && xuanPeiBean.getSelectionList().size() > 0){
                titleTvRight.setText("修改");
                if (xuanPeiBean.getMeetplane() != null && xuanPeiBean.getMeetplane().equals("1")) {
                    infoImgJieji.setVisibility(View.VISIBLE);
                    infoTxtJiejiContent.setText("接送");
                    infoTxtJiejiContent.setTextColor(getResources().getColor(R.color.font_orange));
                    infoImgJieji.setBackground(null);
                    infoImgJieji.setBackgroundResource(R.mipmap.dot_16a);

                    String orderMeetplaneInfoString = orderOtherPay.getOrderMeetplaneInfo();
                    // Stored in the field so a later click on the summary row can open its
                    // details.
                    meetplaneInfo = JSON.parseObject(orderMeetplaneInfoString, OrderMeetplaneInfo.class);
                    if (meetplaneInfo != null){
                        infoLayoutItemJieji.setBackgroundColor(getResources().getColor(R.color.yellow_ef));
                        infoTxtJiejiMoney.setText(TextUtil.formatTwoDecimals(orderOtherPay.getMoney().doubleValue())+"");
                    }
                } else {
                    infoImgJieji.setVisibility(View.INVISIBLE);
                    infoTxtJiejiContent.setText("接送(本酒店暂不提供接送服务)");
                    infoTxtJiejiContent.setTextColor(getResources().getColor(R.color.bg_grayf8));
                }
            }
        }
    }
    /**
     * 修改选配金额
     * @param tv
     */
    private void showPriceInputDialog(final TextView tv) {
        // Lets the user type an amount for one extra; the result is written into the given label
        // and the total is recomputed.
        final UpdateDepositDialog dialog = new UpdateDepositDialog(this);
        dialog.setTitleText((CharSequence) getString(R.string.txt_consumePrice));
        dialog.etUpdate.setHint("输入消费价格");
        dialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setHintMessage("");
        String text = tv.getText().toString();
        // A label of exactly "0" starts the input empty, while "0.00" is shown as is.
        if (TextUtils.equals(text, "0")) {
            text = "";
        }
        dialog.setInputText(text);
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String result) {
                String inputString = result.toString();
                // Any input containing "-" is refused with a toast and the label keeps its old
                // value.
                if (inputString != null && inputString.contains("-")) { // 判断不能输入负值
                    JiudiantongUtil.showShortToast(AddRoomSelectActivity.this, "选配不能输入负值");
                } else {
                    if (inputString != null && inputString.substring(0, 1).equals(".")) {
                        // replaceFirst uses a regex in which "." matches any character, so the
                        // first character is removed: ".5" becomes "5" and is shown as "5.00".
                        inputString = inputString.replaceFirst(".", "");
                    }
                    if (inputString != null && inputString.length() > 0) {
                        // The value is parsed and shown with two decimals, e.g. "12.5" becomes
                        // "12.50".
                        double hold = Double.parseDouble(inputString);
                        tv.setText(TextUtil.formatTwoDecimals(hold));
                        String total = "0.00";
                        if (imgAddBed.isSelected()) {
                            total = MathExtend.addStrings(total, txtBedMoney.getText().toString());
                        }
                        if (imgBreakfast.isSelected()) {
                            total = MathExtend.addStrings(total, txtBfMoney.getText().toString());
                        }
                        if (imgJieji.isSelected()) {
                            total = MathExtend.addStrings(total, txtJiejiMoney.getText().toString());
                        }
                        // updateTotal recomputes count and sum from the labels, including the one
                        // just edited.
                        updateTotal();
                    }
                }
            }

            @Override
            public void onConfirmValues(int... values) {

            }

        });
        dialog.show();
    }
    /**
     * 加一下判断操作
     */
    private int increment(int input, TextView target){
        // Adds one, and for the two day labels limits the result to orderDays with a toast; with
        // orderDays 3, a value of 3 stays 3.
        int output = input + 1;
        if (target == txtBfDays || target == txtDays){
            // 天数不能超过订单的入住天数
            if (output > orderDays){
                JiudiantongUtil.showShortToast(this, "不能超过订单日期");
                output = orderDays;
            }
        }
        target.setText(output+"");
        return output;
    }
    /**
     * 设置接送时间
     */
    private void setPickupTime(int pickupHour, int pickupMinute){
        // The fields are assigned before formatting, so the label and the later submitted time
        // always agree. The label is not zero-padded, so 9:5 shows as "9:5". The padded form is
        // built only in buildOtherPayList.
        this.pickupHour = pickupHour;
        this.pickupMinute = pickupMinute;
        String format = "%d:%d";
        txtJjsj.setText(String.format(format.toLowerCase(),this.pickupHour, this.pickupMinute));
    }
    /**
     * 减一下判断操作，最小为1
     */
    private int decrement(int input, TextView target){
        // Lower bound is 1: a value of 3 becomes 2, while 1 or less is reset to 1, so a counter
        // cannot go to zero through this button.
        if (input > 1){
            target.setText(--input+"");
            return input;
        }else {
            target.setText("1");
            return 1;
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel result) {
        // cancelLoading runs on both success and error, before the result is handled.
        cancelLoading();
        // The request type tells the two calls apart: a load reply is applied to the screen, a
        // save reply closes it.
        if (request instanceof XuanpeiModel) {
            XuanpeiModel xuanpeiModel = (XuanpeiModel) result;
            if (xuanpeiModel != null) {
                applyBean(xuanpeiModel.getResult());
            }
        } else if (request instanceof SaveXuanpeiModel) {
            // With type 1 the updated order is handed back under "bean"; both branches then return
            // to the caller through SingleStartHelp.
            if (type == 1){
                SingleStartHelp.putMap("bean", roomOrder);
                SingleStartHelp.goBackActivity(this);
            }else {
                SingleStartHelp.goBackActivity(this);
            }
            // The screen is closed after the return call whichever type was given.
            finish();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // Errors only hide the loading indicator; no message is shown here and the form keeps its
        // state for another try.
        cancelLoading();
    }
}
