/*
 * Lets the user adjust an order's per-day room and agreed prices, deposit, pay types and remark,
 * then hands an OrderSettingBean back through SingleStartHelp's shared map. onCreate reads the
 * bean from the intent. populateViews fills the widgets and adapters, and bindPriceWatchers then
 * attaches text watchers that push typed amounts into the chosen rooms' Ddfjxx entries and into a
 * shared per-day list, dayPriceList. updateRoomSummary and updatePaidTotal recompute the totals
 * after each edit. On confirm, validatePayTypes snapshots the pay types, then saveSetting resets
 * each room's payment state and splits the snapshot across the chosen rooms, either evenly or room
 * by room in list order. Clearing the setting hands back a bean flagged as cancelled instead.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.DayPriceAdapter;
import com.app.jdt.adapter.OrderPayTypeAdapter;
import com.app.jdt.adapter.XieyiPriceAdapter;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderSettingBean;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;



/**
 * Implements several listener interfaces, but only the click handler, the adapter callbacks and
 * gobackResult do any work; the radio and network callbacks are empty.
 */
public class OrderSettingActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, ResponseListener, SingleStartHelp.GoBackInterface {

    /**
     * ButterKnife.bind in onCreate fills these view fields after setContentView, so they are null
     * until then and nothing may touch them earlier.
     */
    @Bind(R.id.radio_aver)
    RadioButton radioAver;
    @Bind(R.id.radio_house_order)
    RadioButton radioHouseOrder;
    @Bind(R.id.radiogroup_pay_type)
    RadioGroup radiogroupPayType;
    @Bind(R.id.txt_ssk)
    TextView txtSsk;
    @Bind(R.id.edt_pay_money)
            EditText edtPayMoney;
    @Bind(R.id.layout_defalut_ff)
    LinearLayout layoutDefalutFf;
    @Bind(R.id.layout_payType)
    RelativeLayout layoutPayType;
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.txt_totalPrice)
    TextView txtTotalPrice;
    @Bind(R.id.txt_house)
    TextView txtHouse;
    @Bind(R.id.txt_riqi)
    TextView txtRiqi;
    @Bind(R.id.layout_top)
    LinearLayout layoutTop;
    @Bind(R.id.img_addright)
    ImageView imgAddright;
    @Bind(R.id.txt_cancelsetting)
    TextView txtCancelsetting;
    @Bind(R.id.txt_dy_room)
    TextView txtDyRoom;
    @Bind(R.id.img_default_arrow)
    ImageView imgDefaultArrow;
    @Bind(R.id.layout_room)
    LinearLayout layoutRoom;
    @Bind(R.id.txt_zhifu_type)
    TextView txtZhifuType;
    @Bind(R.id.lv_payInfo)
    CustomListView lvPayInfo;
    @Bind(R.id.lv_day_info)
    CustomListView lvDayInfo;
    @Bind(R.id.img_arrow)
    ImageView imgArrow;
    @Bind(R.id.layout_dayList)
    LinearLayout layoutDayList;
    @Bind(R.id.layout_xieyi)
    LinearLayout layoutXieyi;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.view_setting)
    View viewSetting;
    @Bind(R.id.edt_day_yajin)
            EditText edtDayYajin;
    @Bind(R.id.lv_day_xieyifj)
    CustomListView lvDayXieyifj;
    @Bind(R.id.edt_xieyi_money)
    EditText edtXieyiMoney;
    @Bind(R.id.edt_day_money)
    EditText edtDayMoney;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.edt_orderNo)
    EditText edtOrderNo;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_remark_arrow)
    ImageView ivRemarkArrow;
    @Bind(R.id.layout_bz)
    LinearLayout layoutBz;
    @Bind(R.id.iv_arrow_ff)
    ImageView ivArrowFf;
    @Bind(R.id.layout_img_ff)
    LinearLayout layoutImgFf;


    /**
     * The order being edited. Its room list, getOrderFblist, is changed in place by every price,
     * deposit and payment step, and saveSetting then hands back the whole bean.
     */
    OrderSettingBean settingBean;
    /**
     * Extra pay types beyond the default one, passed to OrderPayTypeAdapter. Later code reads and
     * appends to payTypeAdapter.payTypes instead.
     */
    List<PayType> payTypeList;
    OrderPayTypeAdapter payTypeAdapter;
    DayPriceAdapter dayPriceAdapter;
    XieyiPriceAdapter xieyiPriceAdapter;
    /**
     * Holds the clone() results of the default and extra pay types and is filled by
     * validatePayTypes. saveSetting distributes from this list, so validatePayTypes must run
     * before it.
     */
    List payTypeSnapshot;
    /**
     * Per-day list shown by both price adapters. Edits are mirrored here and into the rooms, and
     * saveSetting stores it as the bean's current list so it is restored on the next visit.
     */
    List<Ddfjxx> dayPriceList;
    String remark = "";
    /**
     * Sum of all entered pay amounts. updatePaidTotal rebuilds it from zero, and saveSetting
     * stores it as totalSfkMoney.
     */
    double totalPaid = 0;
    /**
     * Pay type tied to the edtPayMoney field. The text watchers write its amount and order number,
     * and showDefaultPayTypeDialog writes its id and name.
     */
    PayType defaultPayType;
    /**
     * Set to defaultPayType just before its picker opens, so that checkPayTypeState leaves the
     * current choice out; cleared once a selection arrives.
     */
    public PayType pendingPayType;
    /**
     * Read from the intent. It shows the agreed-price section, and it makes saveSetting also store
     * xyffxj.
     */
    boolean isXieyi = false;
    /**
     * Set once the day-price field changes. It only decides the wording of the confirm prompt.
     */
    boolean moneyEdited = false;
    /**
     * Comma-separated attachment paths. onCreate splits them into imagePaths, and gobackResult
     * rebuilds them.
     */
    String payGrfj;
    private ArrayList<String> imagePaths = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_setting);
        ButterKnife.bind(this);

        // The intent must carry extras; settingBean, the remark, isXieyi and payGrfj are all read
        // from them.
        settingBean = (OrderSettingBean) getIntent().getExtras().get("settingBean");
        remark = getIntent().getExtras().getString("beizhu");
        isXieyi = getIntent().getExtras().getBoolean("isXieyi");
        getIntent().getExtras().getInt("roomType");
        payGrfj = getIntent().getExtras().getString("payGrfj");



        if (settingBean != null) {
            // Reuses the per-day list saved by an earlier visit, so per-day prices entered then
            // reappear.
            dayPriceList = settingBean.getCurrentDfList();
        }

        if (!TextUtil.isEmpty(payGrfj)) {
            // For example, "a.jpg,b.jpg," splits into two paths, because split drops the trailing
            // empty piece that gobackResult leaves.
            String[] fjArr = payGrfj.split(",");
            if (fjArr != null && fjArr.length > 0) {
                for (String s : fjArr) {
                    imagePaths.add(s);
                }
            }
        }

        // populateViews runs before the watchers are attached, so its setText calls on the
        // pay-money and deposit fields don't fire them.
        populateViews();
        bindPriceWatchers();


        // Both calls end in updateRoomSummary and updatePaidTotal; updateRoomCount also writes the
        // chosen/total room count.
        refreshSummary();
        updateRoomCount(settingBean.getOrderFblist());


    }


    /**
     * Hands back a fresh bean with only the cancel flag set, not the edited settingBean, so the
     * caller gets none of this screen's changes. The local variable shadows the field.
     */
    public void cancelSetting() {
        OrderSettingBean settingBean = new OrderSettingBean();
        settingBean.setCancel(true);
        SingleStartHelp.putMap("orderSettingBean", settingBean);
        SingleStartHelp.goBackActivity(this);
        SingleStartHelp.putMap("isRemark", false);
    }


    /**
     * The right button clears the setting through cancelSetting; the left button only closes the
     * dialog.
     */
    public void confirmCancelSetting() {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText("确定清空订单设置?");
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.leftButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setVisibility(View.GONE);

        dialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                cancelSetting();
                dialog.cancel();
            }

        });

        dialog.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                dialog.cancel();

            }

        });
        dialog.show();
    }

    public void populateViews() {

        titleTvTitle.setText("订单设置");
        titleTvLeft.setText("取消");

        // A message icon when a remark exists, the plain arrow otherwise.
        if (!TextUtil.isEmpty(remark)) {
            ivRemarkArrow.setBackground(null);
            ivRemarkArrow.setImageResource(R.mipmap.icon_msg);
        } else {
            ivRemarkArrow.setBackground(null);
            ivRemarkArrow.setImageResource(R.mipmap.arrow_06);

        }

        if (settingBean != null) {

            payTypeList = settingBean.getPayTypeList();
            if (payTypeList == null) {
                payTypeList = new ArrayList<>();
            }

            defaultPayType = settingBean.getDefaultPayType();
            // With no saved default, a fallback with a fixed id and name is built, so later code
            // can always dereference defaultPayType.
            if (defaultPayType == null) {

                defaultPayType = new PayType();
                defaultPayType.setSklxguid("1");
                defaultPayType.setSklxmc("现金");
            }

            edtPayMoney.setText(defaultPayType.getPayMoney() == null ? "" : defaultPayType.getPayMoney());
            txtZhifuType.setText(defaultPayType.getSklxmc() == null ? "" : defaultPayType.getSklxmc());

            // The per-day room-price list starts open only when some day already has a nonzero
            // qrfj.
            if (hasDayPriceChange()) {
                lvDayInfo.setVisibility(View.VISIBLE);
            }
            updateRoomCount(settingBean.getOrderFblist());

            // The deposit text is restored only when a non-empty value was saved.
            if (settingBean.getDayHouseYj() != null && !settingBean.getDayHouseYj().equals("")) {
                edtDayYajin.setText(settingBean.getDayHouseYj());

            }

            settingBean.getDayHousePrice();
            settingBean.getXieyifj();

            // The agreed-price section exists only for isXieyi orders. Its per-day list starts
            // open only when some day has a nonzero qrxyj.
            if (isXieyi) {
                layoutXieyi.setVisibility(View.VISIBLE);


                if (hasXieyiPriceChange()) {
                    lvDayXieyifj.setVisibility(View.VISIBLE);
                }

            } else {
                layoutXieyi.setVisibility(View.GONE);
                lvDayXieyifj.setVisibility(View.GONE);
            }

            if (payTypeList.size() > 0) {
                lvPayInfo.setVisibility(View.VISIBLE);
            }

            // Restores the split mode: even split across rooms, or room by room.
            if (settingBean.isAvg()) {

                radioAver.setChecked(true);
                radioHouseOrder.setChecked(false);
            } else
            {
                radioAver.setChecked(false);
                radioHouseOrder.setChecked(true);
            }

            if (defaultPayType.getOrderNO() != null && !defaultPayType.getOrderNO().equals("")) {
                edtOrderNo.setText(defaultPayType.getOrderNO());
            }


            // Start from zeroed copies of the first room's daily prices
            if (dayPriceList == null || (dayPriceList != null && dayPriceList.size() == 0)) {
                dayPriceList = new ArrayList<>();

                // Needs at least one room in getOrderFblist. The clones keep the first room's
                // dates (rq), and the zeroed prices make hasDayPriceChange and hasXieyiPriceChange
                // return false until the user enters something. For example, a 3-night stay yields
                // 3 entries, each with qrfj 0.
                for (Ddfjxx o : settingBean.getOrderFblist().get(0).getDdfjxxList()) {
                    Ddfjxx clonedo = (Ddfjxx) o.clone();
                    clonedo.setQrfj(0.00);
                    clonedo.setQrxyj(0.00);
                    clonedo.setFirstXYInit(true);
                    clonedo.setFirstFJInit(true);
                    clonedo.setXyzk(0.00);
                    clonedo.setDjzk(0.00);

                    dayPriceList.add(clonedo);
                }

            }

            // Both price adapters share dayPriceList and also receive the first room's Ddfjxx
            // list. Their callbacks, UpdatePricaCall and UpdateXieyiPricaCall, copy edits back
            // into the rooms.
            dayPriceAdapter = new DayPriceAdapter(this, dayPriceList, isXieyi,
                    settingBean.getOrderFblist().get(0).getDdfjxxList());
            dayPriceAdapter.setPriceListener(new UpdatePricaCall());
            lvDayInfo.setAdapter(dayPriceAdapter);


            xieyiPriceAdapter = new XieyiPriceAdapter(this, dayPriceList, isXieyi,
                    settingBean.getOrderFblist().get(0).getDdfjxxList());
            xieyiPriceAdapter.setPriceListener(new UpdateXieyiPricaCall());
            lvDayXieyifj.setAdapter(xieyiPriceAdapter);

            // Edits in the pay list call EditBackCall, which rebuilds the paid total.
            payTypeAdapter = new OrderPayTypeAdapter(this, payTypeList);
            payTypeAdapter.setResultListener(new EditBackCall());
            lvPayInfo.setAdapter(payTypeAdapter);
        }

    }


    /**
     * Callback from the room-price list. fjxx carries the edited day and is matched to other
     * entries by its date, rq.
     */
    class UpdatePricaCall implements DayPriceAdapter.UpDataPrice {

        @Override
        public void onPriceChanged(Ddfjxx fjxx, int code) {


            // Whatever code is, the matching template day takes the new qrfj, gets xyzk zeroed and
            // is marked xieyiZdy.
            if (dayPriceList != null) {
                for (Ddfjxx o : dayPriceList) {
                    if (o.getRq().equals(fjxx.getRq())) {
                        o.setQrfj(fjxx.getQrfj());
                        o.setXyzk(0.00);
                        o.setXieyiZdy(true);
                    }
                }
            }

            // Unlike setDayPrice, this touches every non-null room on that date, chosen or not.
            // Code 0 copies qrfj and djzk, code 1 copies qrxyj, xyzk and xieyiZdy, and any other
            // code changes nothing in the rooms.
            for (Fwddzb order : settingBean.getOrderFblist()) {
                if (order != null) {
                    for (Ddfjxx room : order.getDdfjxxList()) {
                        if (fjxx.getRq().equals(room.getRq())) {
                            switch (code) {
                                case 0:
                                    room.setQrfj(fjxx.getQrfj());
                                    room.setDjzk(fjxx.getDjzk());
                                    break;
                                case 1:
                                    room.setQrxyj(fjxx.getQrxyj());
                                    room.setXyzk(fjxx.getXyzk());
                                    room.setXieyiZdy(fjxx.isXieyiZdy());
                                    break;
                            }
                        }
                    }
                }
            }
            // Redraws the room count and total room fee from the updated rooms.
            updateRoomSummary();

        }

    }

    /**
     * Same flow as UpdatePricaCall, except that the template day takes qrxyj and gets djzk zeroed.
     */
    class UpdateXieyiPricaCall implements XieyiPriceAdapter.UpDataPrice {

        @Override
        public void onPriceChanged(Ddfjxx fjxx, int code) {

            if (dayPriceList != null) {
                for (Ddfjxx o : dayPriceList) {
                    if (o.getRq().equals(fjxx.getRq())) {
                        o.setQrxyj(fjxx.getQrxyj());
                        o.setDjzk(0.00);
                        o.setXieyiZdy(true);
                    }
                }
            }

            // Copies into the rooms with the same code switch as UpdatePricaCall, again ignoring
            // isChoose.
            for (Fwddzb order : settingBean.getOrderFblist()) {
                if (order != null) {
                    for (Ddfjxx room : order.getDdfjxxList()) {
                        if (fjxx.getRq().equals(room.getRq())) {
                            switch (code) {
                                case 0:
                                    room.setQrfj(fjxx.getQrfj());
                                    room.setDjzk(fjxx.getDjzk());
                                    break;
                                case 1:
                                    room.setQrxyj(fjxx.getQrxyj());
                                    room.setXyzk(fjxx.getXyzk());
                                    room.setXieyiZdy(fjxx.isXieyiZdy());
                                    break;
                            }
                        }
                    }
                }
            }
            updateRoomSummary();
        }

    }


    /**
     * Rebuilds the paid total whenever the pay-type adapter reports an edited amount.
     */
    class EditBackCall implements OrderPayTypeAdapter.EdtTextResult {

        @Override
        public void onResult() {
            updatePaidTotal();
        }
    }


    /**
     * True as soon as any template day has a nonzero qrfj; for example, qrfj values 0, 0 and 180
     * give true. A null or empty list gives false.
     */
    public boolean hasDayPriceChange() {
        boolean hasChange = false;

        if (dayPriceList != null) {
            for (int i = 0; i < dayPriceList.size(); i++) {
                if (dayPriceList.get(i).getQrfj() != 0) {

                    hasChange = true;
                }
            }
        }
        return hasChange;
    }


    /**
     * Same test on qrxyj, the agreed price.
     */
    public boolean hasXieyiPriceChange() {
        boolean hasChange = false;

        if (dayPriceList != null) {
            for (int i = 0; i < dayPriceList.size(); i++) {
                if (dayPriceList.get(i).getQrxyj() != 0) {

                    hasChange = true;
                }
            }


        }
        return hasChange;
    }


    public void saveSetting() {

        try {
            // First pass over every room, chosen or not. It stores the sums of the per-day prices
            // and resets the payment state, so distribution starts from payClear false, lsPrice 0
            // and an empty, non-null listPaytype. For example, nights at 200 and 220 give ffxj
            // 420.
            for (int i = 0; i < settingBean.getOrderFblist().size(); i++) {

                double sum = 0;
                double xysum = 0;
                for (Ddfjxx o : settingBean.getOrderFblist().get(i).getDdfjxxList()) {
                    sum = MathExtend.add2(sum, o.getQrfj());
                    xysum = MathExtend.add2(xysum, o.getQrxyj());
                }
                settingBean.getOrderFblist().get(i).setPayClear(false);
                settingBean.getOrderFblist().get(i).setFfxj(sum);
                // xyffxj is written only for agreed-price orders.
                if (isXieyi) {
                    settingBean.getOrderFblist().get(i).setXyffxj(xysum);
                }


                settingBean.getOrderFblist().get(i).setLsPrice(0.00);


                if (settingBean.getOrderFblist().get(i).getListPaytype() == null) {
                    settingBean.getOrderFblist().get(i).setListPaytype(new ArrayList<>());
                } else {

                    settingBean.getOrderFblist().get(i).getListPaytype().clear();
                }


            }

            // payTypeSnapshot must already have been filled by validatePayTypes, which the confirm
            // click runs before this.
            settingBean.setCurrentDfList(dayPriceList);
            settingBean.setTotalSfkMoney(totalPaid);
            // If neither radio is checked, no room gets any pay types, and the lists stay emptied
            // by the first pass.
            if (radioAver.isChecked()) {
                distributeAverage(payTypeSnapshot);
            } else if (radioHouseOrder.isChecked()) {
                distributeToHouses(payTypeSnapshot);
            }

            // The stored default takes its amount from the field text at save time.
            PayType p = defaultPayType.clone();
            p.setPayMoney(edtPayMoney.getText().toString());
            settingBean.setDefaultPayType(p);

            // The adapter's list, not payTypeList, is saved as the extra pay types.
            settingBean.setPayTypeList(payTypeAdapter.payTypes);
            settingBean.setAvg(radioAver.isChecked());
            settingBean.setDayHouseYj(edtDayYajin.getText().toString());
            settingBean.setDayHousePrice(edtDayMoney.getText().toString());
            settingBean.setXieyifj(edtXieyiMoney.getText().toString());

            // A cancel flag of false marks a real save; cancelSetting sends true.
            settingBean.setCancel(false);
            settingBean.setBeizhu(remark);
            settingBean.setGrfj(payGrfj);


            // The bean goes into SingleStartHelp's shared map before this screen returns to its
            // caller.
            SingleStartHelp.putMap("orderSettingBean", settingBean);
            SingleStartHelp.putMap("isRemark", false);
            SingleStartHelp.goBackActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean validatePayTypes() {
        boolean validate = true;
        try {
            List<PayType> payTypeList = new ArrayList<>();
            // The default goes first, then the extras, so the snapshot keeps that order for
            // distribution.
            payTypeList.add(defaultPayType);
            payTypeList.addAll(this.payTypeList);
            payTypeSnapshot = new ArrayList<>();
            for (PayType p : payTypeList) {
                // The snapshot is built while checking, so after a failure it holds only the
                // entries reached so far.
                payTypeSnapshot.add(p.clone());
                // An empty amount fails for every type. Two specific ids get their own message,
                // and the rest name the type through sklxmc.
                if (TextUtil.isEmpty(p.getPayMoney())) {

                    if (TextUtil.contentEquals(p.getSklxguid(), "{BFA80142-0000-0000-495D-02DD00000CFD}")) {
                        JiudiantongUtil.showShortToast(this, "请输入大于0的微信支付金额");
                        return false;
                    } else if (TextUtil.contentEquals(p.getSklxguid(), "{BFA80142-0000-0000-495D-58C500000CFE}")) {
                        JiudiantongUtil.showShortToast(this, "请输入大于0的支付宝支付金额");
                        return false;
                    } else {
                        JiudiantongUtil.showShortToast(this, "请输入" + p.getSklxmc() + "支付金额");
                        return false;
                    }
                } else if (Double.parseDouble(p.getPayMoney()) == 0) {

                    if (TextUtil.contentEquals(p.getSklxguid(), "{BFA80142-0000-0000-495D-02DD00000CFD}")) {
                        JiudiantongUtil.showShortToast(this, "请输入大于0的微信支付金额");
                        return false;
                    } else if (TextUtil.contentEquals(p.getSklxguid(), "{BFA80142-0000-0000-495D-58C500000CFE}")) {
                        JiudiantongUtil.showShortToast(this, "请输入大于0的支付宝支付金额");
                        return false;
                    } else if (TextUtil.contentEquals(p.getSklxguid(), "{BFA80142-0000-0000-495D-58C500000CFE}")) {
                        JiudiantongUtil.showShortToast(this, "请输入大于0的农行支付金额");
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return validate;
    }


    /**
     * Counts the chosen rooms and sums their per-day qrfj. For example, two chosen rooms with
     * nights at 200 and 220 give 2 rooms and 840.
     */
    public void updateRoomSummary() {

        List<Fwddzb> list = settingBean.getOrderFblist();
        int roomCount = 0;
        double money = 0;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChoose()) {
                roomCount++;
                for (Ddfjxx room : list.get(i).getDdfjxxList()) {
                    money = MathExtend.add2(money, room.getQrfj());
                }
            }
        }

        txtHouse.setText("房间(" + roomCount + "间)");

        txtTotalPrice.setText(" 总房费 " + getResources().getString(R.string.rmb) + money);

        // The duration label comes from the first room only: an orderType of "1" shows rzts as
        // hours, anything else as nights.
        boolean isHour = TextUtil.contentEquals(list.get(0).getOrderType(), "1");
        if (isHour) {
            txtRiqi.setText("时间(" + list.get(0).getRzts() + "小时)");
        } else {
            txtRiqi.setText("日期(" + list.get(0).getRzts() + "晚)");
        }


    }

    public void bindPriceWatchers() {

        // Day price: applies the typed price to every night of the chosen rooms and to every
        // template day, then redraws the summary and the list.
        edtDayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();

                // Any change, even clearing the field, marks the price as edited for the confirm
                // prompt.
                moneyEdited = true;
                if (s1 != null) {
                    // The dot-stripped s1 only decides between parsing and zero; the parse still
                    // reads the Editable. For example, "." becomes empty and sets 0.0, while ".5"
                    // parses to 0.5.
                    if (!TextUtils.isEmpty(s1) && s1.subSequence(0, 1).equals("."))
                        s1 = s1.replace(".", "");
                    if (s1.length() > 0) {
                        JiudiantongUtil.limitDecimalPlaces(s);
                        setDayPrice(Double.valueOf(Double.parseDouble(s.toString())));
                    } else {
                        setDayPrice(0.0);
                    }
                    updateRoomSummary();
                    // The list is redrawn from the first room's nights.
                    dayPriceAdapter.setItems(settingBean.getOrderFblist().get(0).getDdfjxxList());
                    dayPriceAdapter.notifyDataSetChanged();

                }
            }
        });

        // Agreed price: parsed the same way, but a lone "." changes nothing. updateRoomSummary
        // isn't called here because the summary only sums qrfj.
        edtXieyiMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (s1 != null && s1.length() > 0) {
                    if (s1.subSequence(0, 1).equals("."))
                        s1 = s1.replace(".", "");
                    if (s1.length() > 0) {
                        JiudiantongUtil.limitDecimalPlaces(s);
                        setXieyiPrice(Double.parseDouble(s.toString()));
                    }
                } else {

                    setXieyiPrice(0.0);
                }

                xieyiPriceAdapter.setPrices(settingBean.getOrderFblist().get(0).getDdfjxxList());
                xieyiPriceAdapter.notifyDataSetChanged();
            }
        });
        // Deposit: sets yj on the chosen rooms only; the template list carries no deposit.
        edtDayYajin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (s1 != null && s1.length() > 0) {
                    if (s1.subSequence(0, 1).equals("."))
                        s1 = s1.replace(".", "");
                    if (s1.length() > 0) {
                        JiudiantongUtil.limitDecimalPlaces(s);
                        setDeposit(Double.parseDouble(s.toString()));
                    }
                } else {

                    setDeposit(0.0);
                }
            }
        });

        // Default pay amount: stored as text on defaultPayType, then the paid total is rebuilt.
        // Clearing the field stores "0", and a lone "." is ignored.
        edtPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (s1 != null && s1.length() > 0) {
                    if (s1.subSequence(0, 1).equals("."))
                        s1 = s1.replace(".", "");
                    if (s1.length() > 0) {
                        JiudiantongUtil.limitDecimalPlaces(s);
                        defaultPayType.setPayMoney(s.toString());
                        updatePaidTotal();
                    }
                } else {
                    defaultPayType.setPayMoney("0");
                    updatePaidTotal();
                }
            }
        });
        // Keeps the default pay type's order number in step with the field.
        edtOrderNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString() != null) {
                    defaultPayType.setOrderNO(s.toString());
                }
            }
        });

    }

    /**
     * Recomputes both the room summary and the paid total.
     */
    public void refreshSummary() {
        updateRoomSummary();
        updatePaidTotal();
    }

    public void updatePaidTotal() {
        if (defaultPayType != null) {

            // With no default amount, nothing is recomputed and the old total text stays.
            if (TextUtil.isEmpty(defaultPayType.getPayMoney())) {
                return;
            }

            // Restarts from zero on each call, so repeated calls don't add up.
            totalPaid = 0;
            double defPayMoney = Double.parseDouble(defaultPayType.getPayMoney());
            totalPaid = MathExtend.add2(totalPaid, defPayMoney);
            final String ssjmx = "实收款 ";
            defaultPayType.setPayedMoney(defaultPayType.getPayMoney() == null ? 0 : Double.parseDouble(defaultPayType.getPayMoney()));


            // Before the adapter exists, as during populateViews, only the default's payedMoney is
            // set and the total text is left unchanged.
            if (payTypeAdapter == null) {
                return;
            }
            if (payTypeAdapter.payTypes == null) {
                return;
            }
            if (payTypeAdapter.payTypes != null && payTypeAdapter.payTypes.size() > 0) {

                // For example, a default of "100" plus extras of "50.5" and null gives 150.5; a
                // null amount counts as 0.
                for (PayType o : payTypeAdapter.payTypes) {
                    double price = Double.parseDouble(o.getPayMoney() == null ? "0" : o.getPayMoney());
                    totalPaid = MathExtend.add2(totalPaid, price);
                    o.setPayedMoney(o.getPayMoney() == null ? 0 : Double.parseDouble(o.getPayMoney()));
                }
            }

            txtSsk.setText(ssjmx + getResources().getString(R.string.rmb) + totalPaid);
        }
    }


    /**
     * Lets the user change the default pay type. The rules match showAddPayTypeDialog, except that
     * an accepted choice replaces the default's id and name.
     */
    public void showDefaultPayTypeDialog() {
        DialogHelp.showPayWayDialog(OrderSettingActivity.this,
                null,
                pendingPayType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {

                    @Override
                    public void onPayTypeSelected(PayType type) {

                        // State 1 means the name is already used, and state 2 means a second type
                        // from the online group; see checkPayTypeState.
                        if (checkPayTypeState(type) == 1) {
                            JiudiantongUtil.showShortToast(OrderSettingActivity.this, "已经添加了该支付方式！");

                        } else if (checkPayTypeState(type) == 2) {
                            JiudiantongUtil.showShortToast(OrderSettingActivity.this, "不能同时添加微信和支付宝！");
                        } else {

                            // These two ids are refused with a toast.
                            if (type.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}") ||
                                    type.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}")) {
                                JiudiantongUtil.showShortToast(OrderSettingActivity.this, "该订单暂不支持会员支付！");
                            } else {
                                if (defaultPayType != null) {
                                    defaultPayType.setSklxguid(type.getSklxguid());
                                    defaultPayType.setSklxmc(type.getSklxmc());
                                    txtZhifuType.setText(defaultPayType.getSklxmc());
                                }
                            }
                        }
                        // Runs after every branch. payedMoney is refreshed from the current
                        // amount, and pendingPayType is cleared so later checks count the default
                        // again.
                        defaultPayType.setPayedMoney(defaultPayType.getPayMoney() == null ? 0 : Double.parseDouble(defaultPayType.getPayMoney()));
                        pendingPayType = null;
                    }

                });
    }

    /**
     * Writes the agreed price to every night of the chosen rooms and to every template day,
     * zeroing xyzk and marking the value as user-entered.
     */
    public void setXieyiPrice(double money) {
        for (Fwddzb order : settingBean.getOrderFblist()) {
            if (order.isChoose()) {
                for (Ddfjxx room : order.getDdfjxxList()) {
                    room.setQrxyj(money);
                    room.setXyzk(0.00);
                    room.setXieyiZdy(true);
                    room.setEditXyInput(true);
                }
            }
        }
        if (dayPriceList != null) {
            for (Ddfjxx o : dayPriceList) {
                o.setQrxyj(money);
                o.setXyzk(0.00);
                o.setXieyiZdy(true);
                o.setEditXyInput(true);
            }
        }
    }

    /**
     * Only chosen rooms take the deposit; the others keep their yj.
     */
    public void setDeposit(double money) {
        for (Fwddzb order : settingBean.getOrderFblist()) {
            if (order.isChoose()) {
                order.setYj(money);
            }
        }
    }


    /**
     * Writes the room price to every night of the chosen rooms and to every template day, zeroing
     * djzk and setting editFjInput.
     */
    public void setDayPrice(Double dayPrice) {


        for (Fwddzb order : settingBean.getOrderFblist()) {
            if (order.isChoose()) {
                for (Ddfjxx room : order.getDdfjxxList()) {
                    room.setQrfj(dayPrice);
                    room.setDjzk(0.00);
                    room.setEditFjInput(true);

                }
            }
        }

        if (dayPriceList != null) {
            for (Ddfjxx o : dayPriceList) {
                o.setQrfj(dayPrice);
                o.setDjzk(0.00);
                o.setEditFjInput(true);
            }
        }
    }

    /**
     * Shows chosen over total rooms, e.g. "2/3" when 2 of 3 are chosen, then refreshes both
     * totals.
     */
    public void updateRoomCount(List<Fwddzb> list) {

        int roomCount = 0;
        for (Fwddzb o : list) {

            if (o.isChoose()) {
                roomCount++;
            }
        }

        txtDyRoom.setText(roomCount + "/"
                + list.size());

        updateRoomSummary();
        updatePaidTotal();

    }


    /**
     * The right button runs saveSetting before closing the dialog; the left button only closes it.
     */
    public void confirmSave(String title) {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText(title);
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.leftButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setVisibility(View.GONE);

        dialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                saveSetting();


                dialog.cancel();
            }

        });

        dialog.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                dialog.cancel();

            }

        });
        dialog.show();
    }

    /**
     * Hands the re-delivered intent to SingleStartHelp, with this screen as the GoBackInterface
     * target.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Reads the "remark" entry from the helper's object map; when it is absent, nothing changes.
     */
    @Override
    public void gobackResult(SingleStartHelp startHelp) {

        RemarkBean remarkBean = (RemarkBean) startHelp.getObjectMap().get("remark");
        if (remarkBean != null) {
            // Replaces the attachment list and the remark with the returned values.
            imagePaths = remarkBean.getFjImageList();
            remark = remarkBean.getRemark();
            StringBuffer sb = new StringBuffer();

            // Joins the non-empty paths, each followed by a comma: ["a", "", "b"] gives "a,b,",
            // which split(",") turns back into two paths.
            for (String path : imagePaths) {
                if (!TextUtils.isEmpty(path)) {
                    sb.append(path).append(",");
                }
            }

            payGrfj = sb.toString();

            // Only null selects the arrow here, so an empty remark still shows the message icon.
            if (remark != null) {
                ivRemarkArrow.setBackground(null);
                ivRemarkArrow.setImageResource(R.mipmap.icon_msg);
            } else {
                ivRemarkArrow.setBackground(null);
                ivRemarkArrow.setImageResource(R.mipmap.arrow_06);
            }
        }

    }

    /**
     * Does nothing; saveSetting reads the radios' isChecked directly.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @OnClick({R.id.img_addright, R.id.title_tv_left, R.id.title_tv_right, R.id.txt_cancelsetting,
            R.id.layout_room, R.id.layout_defalut_ff, R.id.layout_dayList, R.id.layout_img_ff, R.id.layout_bz})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_tv_left:
                // Leaves without putting anything into the shared map, unlike cancelSetting.
                finish();
                break;
            case R.id.title_tv_right:
                String payMoney = edtPayMoney.getText().toString();

                String caojiajiageMoney = edtDayMoney.getText().toString();
                boolean isHouses = false;

                // Any night of a chosen room for which JiudiantongUtil.isGreaterOrEqual(qrfj,
                // qrxyj) is false flags the order, and the dialog stops the save.
                if (settingBean != null) {

                    for (Fwddzb order : settingBean.getOrderFblist()) {
                        if (order.isChoose()) {


                            for (Ddfjxx stx : order.getDdfjxxList()) {

                                boolean bool = JiudiantongUtil.isGreaterOrEqual(stx.getQrfj(), stx.getQrxyj());

                                if (!bool) {

                                    isHouses = true;
                                }

                            }


                        }
                    }

                    if (isHouses) {
                        DialogHelp.confirmOneDialog(this,
                                "知道了",
                                "协议价不得高于房间价\n修改价格失败!",
                                null).show();
                        return;
                    }
                }

                // validatePayTypes also fills payTypeSnapshot, which saveSetting needs, so it must
                // run before confirmSave.
                boolean isValid = validatePayTypes();

                if (!isValid) {
                    return;
                }
                // An empty default amount only turns the hint red; nothing is saved.
                if (payMoney == null || payMoney.equals("")) {
                    edtPayMoney.setHintTextColor(Color.RED);

                    edtPayMoney.setHint("请输入支付金额");
                } else {
                    // The prompt asks the user to confirm keeping the prices only when the
                    // day-price field is empty, no template day has a nonzero room or agreed
                    // price, and the field was never edited. Every other case uses the general
                    // confirm text.
                    if (TextUtil.isEmpty(caojiajiageMoney)) {
                        if (!hasDayPriceChange() && !hasXieyiPriceChange()) {
                            if (!moneyEdited) {
                                confirmSave("确定不修改房价吗？");
                            } else {
                                confirmSave("确定订单设置?");
                            }
                        } else {
                            confirmSave("确定订单设置?");
                        }
                    } else {
                        confirmSave("确定订单设置?");
                    }


                }
                break;

            case R.id.txt_cancelsetting:
                confirmCancelSetting();
                break;
            case R.id.img_addright:
                showAddPayTypeDialog();
                break;
            case R.id.layout_bz:
                // Registers this screen with SingleStartHelp, then starts the remark screen with
                // the current attachments and remark.
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
                Intent intent = new Intent(this, OrderRemarkActivity.class);
                intent.putExtra("fjImageList", imagePaths);
                intent.putExtra("mSubPath", "t2410");
                intent.putExtra("remark", remark);
                startActivity(intent);

                break;


            case R.id.layout_room:


                onRoomSelect();

                break;


            case R.id.layout_defalut_ff:

                // Setting pendingPayType makes checkPayTypeState skip the default's own name, so
                // reselecting it isn't reported as a duplicate.
                pendingPayType = defaultPayType;
                showDefaultPayTypeDialog();
                break;

            case R.id.layout_dayList:
                // Toggles the agreed-price day list and flips its arrow.
                if (lvDayXieyifj.getVisibility() == View.VISIBLE) {
                    lvDayXieyifj.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.mipmap.arrow_down_icon);


                } else {
                    lvDayXieyifj.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.mipmap.arrow_up_icon);
                }
                break;
            case R.id.layout_img_ff:
                // Toggles the room-price day list and flips its arrow.
                if (lvDayInfo.getVisibility() == View.VISIBLE) {
                    lvDayInfo.setVisibility(View.GONE);
                    ivArrowFf.setImageResource(R.mipmap.arrow_down_icon);

                } else {
                    lvDayInfo.setVisibility(View.VISIBLE);

                    ivArrowFf.setImageResource(R.mipmap.arrow_up_icon);

                }
                break;

        }


    }

    private void onRoomSelect() {

    }


    /**
     * Offers a further pay type. Accepted types are appended to the adapter's list, and the list
     * is shown.
     */
    public void showAddPayTypeDialog() {
        DialogHelp.showPayWayDialog(OrderSettingActivity.this,
                null,
                pendingPayType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {

                    @Override
                    public void onPayTypeSelected(PayType type) {

                        if (checkPayTypeState(type) == 1) {
                            JiudiantongUtil.showShortToast(OrderSettingActivity.this, "已经添加了该支付方式！");

                        } else if (checkPayTypeState(type) == 2) {
                            JiudiantongUtil.showShortToast(OrderSettingActivity.this, "不能同时添加微信和支付宝！");
                        } else {

                            if (type.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}")
                                    || type.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}")) {
                                JiudiantongUtil.showShortToast(OrderSettingActivity.this, "该订单暂不支持会员支付！");
                            } else {
                                lvPayInfo.setVisibility(View.VISIBLE);
                                payTypeAdapter.payTypes.add(type);
                                payTypeAdapter.notifyDataSetChanged();
                            }
                        }


                    }

                });
    }

    // Fills each chosen room's bill in order; the last chosen room takes whatever remains
    public void distributeToHouses(List<PayType> data) {
        // Payments are taken in order. For each one, every chosen room before the final list
        // position takes as much as it still owes. Example with rooms A (300), B (400) and C last,
        // all chosen: a payment of 500 gives A 300 and settles it, leaving 200. B then takes that
        // 200, its lsPrice becomes 200, and the loop breaks. A second payment of 200 skips A,
        // finds B owing 400 - 200 = 200, gives it 200 and leaves 0, so C gets a clone carrying 0.
        try {
            for (PayType p : data) {
                for (int i = 0; i < settingBean.getOrderFblist().size(); i++) {
                    Fwddzb o = settingBean.getOrderFblist().get(i);
                    if (o.isChoose()) {


                        // The catch-all branch is keyed to the final list index, so it applies
                        // only when the room there is chosen.
                        if (i == (settingBean.getOrderFblist().size() - 1)) {
                            o.getListPaytype().add(p.clone());


                        } else {


                            // Settled rooms are skipped by later payments.
                            if (!o.isPayClear()) {

                                double rooms = 0;
                                double xieyiRooms = 0;

                                for (Ddfjxx m : o.getDdfjxxList()) {
                                    rooms = MathExtend.add2(rooms, m.getQrfj());
                                    xieyiRooms = MathExtend.add2(xieyiRooms, m.getQrxyj());
                                }

                                // lsPrice holds what earlier payments already put toward this
                                // room, so it is subtracted to get what is still owed.
                                rooms = MathExtend.subtract2(rooms, Math.abs(o.getLsPrice()));

                                // The part of the payment left after covering this room; a
                                // negative value means the payment falls short.
                                double userInput = MathExtend.subtract2(Double.parseDouble(p.getPayMoney()), rooms);


                                if (userInput >= 0) {

                                    PayType payType = p.clone();
                                    // The room is billed exactly what it owed, and the payment
                                    // carries the rest on to the next rooms.
                                    payType.setPayMoney("" + rooms);
                                    o.getListPaytype().add(payType);
                                    o.setLsPrice(0.0);
                                    o.setPayClear(true);

                                    p.setPayMoney("" + userInput);
                                    o.setLsPrice(0.00);

                                } else if (userInput < 0) {

                                    // A short payment goes to the room whole and its amount is
                                    // added to lsPrice. The break then moves on to the next
                                    // payment, so no later room sees this one.
                                    o.getListPaytype().add(p);
                                    double payed = Double.parseDouble(p.getPayMoney());
                                    double houseHolds = o.getLsPrice();
                                    double returnMoney = MathExtend.add2(payed, houseHolds);
                                    // True only when the payment amount is 0, so nothing new is
                                    // booked and the room keeps its earlier balance, unsettled.
                                    if (returnMoney == houseHolds) {
                                        o.setLsPrice(houseHolds);

                                        o.setPayClear(false);
                                        break;
                                    }
                                    o.setLsPrice(returnMoney);
                                    o.setPayClear(false);
                                    break;
                                }
                            }
                        }
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns 1 if the pay type is already added, 2 if it conflicts with another online pay type, else 0
    public int checkPayTypeState(PayType payType) {

        // The candidates are the default pay type plus the adapter's extras.
        List<PayType> list = new ArrayList<>();
        if (defaultPayType != null) {

            list.add(defaultPayType);
        }

        if (payTypeAdapter != null) {
            if (payTypeAdapter.payTypes != null && payTypeAdapter.payTypes.size() > 0)
                list.addAll(payTypeAdapter.payTypes);
        }

        // Entries with pendingPayType's name are removed, so the type being replaced doesn't count
        // against its replacement.
        if (pendingPayType != null) {

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSklxmc().equals(pendingPayType.getSklxmc())) {
                    list.remove(i);
                }
            }
        }

        boolean contains = false;
        boolean containVx = false;

        if (payType != null) {
            // Names decide duplicates, while these three ids form the online group that may appear
            // only once.
            for (PayType p : list) {
                if (p.getSklxmc().equals(payType.getSklxmc())) {
                    contains = true;
                }


                if (p.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                        || p.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                        || p.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")) {
                    containVx = true;
                }

            }
        }


        // A duplicate name takes precedence: picking a name already in the list returns 1 even for
        // an online id. An online id not yet in the list returns 2 when another online id is
        // already present.
        if (!contains) {
            if (containVx) {
                if (payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                        || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                        || payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")) {
                    return 2;
                }
            }
        }
        return contains ? 1 : 0;
    }

    @Override
    public void onSuccess(BaseModel basemodel, BaseModel tag) {

    }

    @Override
    public void onError(BaseModel basemodel, JdtException jdtException) {

    }




    /**
     * Splits each payment evenly over the chosen rooms; for example, 300 over 2 chosen rooms gives
     * 150 per room.
     */
    public void distributeAverage(List<PayType> data) {
        try {
            List<PayType> distributes = new ArrayList<>();
            int roomCount = 0;
            for (Fwddzb order : settingBean.getOrderFblist()) {
                if (order.isChoose()) {
                    roomCount++;
                }
            }

            for (PayType p : data) {
                // The share is computed with MathExtend.divide3, and the result is stored back as
                // text.
                double eachMoney = MathExtend.divide3(Double.parseDouble(p.getPayMoney()), (double) roomCount, 2);
                PayType dataCopy = p.clone();
                dataCopy.setPayMoney("" + eachMoney);
                distributes.add(dataCopy);
            }
            // Every chosen room gets the same PayType objects. A room with a null list is given
            // the distributes list itself, and the others receive its entries.
            for (Fwddzb order : settingBean.getOrderFblist()) {
                if (order.isChoose()) {
                    // saveSetting creates these lists beforehand, so the clear-and-add path is the
                    // one normally taken.
                    if (order.getListPaytype() == null) {
                        order.setListPaytype(distributes);
                    } else {
                        order.getListPaytype().clear();
                        order.getListPaytype().addAll(distributes);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
