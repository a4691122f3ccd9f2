/*
 * Shows one quick order's room, guests, hourly start time and money breakdown, and lets staff edit
 * the room charge, deposit, add-ons and guest list. loadOrderInfo fetches the order by orderGuids
 * and, when a customer source with a second name is selected, lays its checkout time, deposit and
 * agreement prices over it. refreshView then repaints and passes the order to
 * DetailChangeCallBack. Guest edits (ID card read, history, member, travel-system import, phone
 * edits, deletion) go to the server first. reloadAfterRzrChange or refreshAfterRzrRemoved then
 * either reload directly or ask for a price recalculation first. operateType and oldPrice are set
 * before each reload so the next refresh can report how the room charge moved.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.AddRoomSelectActivity;
import com.app.jdt.activity.rzr.CheckInSearchCustomerActivity;
import com.app.jdt.activity.rzr.TravelSystemActivity;
import com.app.jdt.activity.todayorder.OrderPriceChangeActivity;
import com.app.jdt.adapter.QuickRzrAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.AddPhoneNumberDialog;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ChangePhoneDialog;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.HourlyStartUnitDialog;
import com.app.jdt.dialog.InputPhoneDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.AgreementUnitPriceBean;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OrderInfoModel;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.entity.VipMember;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.onclick.OnClickDialogListener;
import com.app.jdt.interfaces.onclick.OnSureListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckMemberExistModel;
import com.app.jdt.model.DelRuzhuPersonModel;
import com.app.jdt.model.GetRzrByPhoneModel;
import com.app.jdt.model.OrderPriceModel;
import com.app.jdt.model.ReadIdCradModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.model.TsRzrCountModel;
import com.app.jdt.model.UpdateSystemUserModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.NewModelUtil;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;
import java.util.List;

public class QuickDetailFragment extends BaseFragment implements View.OnClickListener, QuickRzrAdapter.RzrListCallBack, InputPhoneDialog.IInputPhoneNumber {

    @Bind(R.id.line_zhongdian)
    View lineZhongdian;
    @Bind(R.id.line_yajin)
    View lineYajin;
    @Bind(R.id.ll_zhongdian)
    LinearLayout llZhongdian;
    @Bind(R.id.ll_fangfei)
    LinearLayout llFangfei;
    @Bind(R.id.ll_xuanpei)
    LinearLayout llXuanpei;
    @Bind(R.id.ll_yajin)
    LinearLayout llYajin;
    @Bind(R.id.ll_zongjine)
    LinearLayout llZongjine;
    @Bind(R.id.tv_room_type)
    TextView tvRoomType;
    @Bind(R.id.iv_clean_status)
    ImageView ivCleanStatus;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_room_address)
    TextView tvRoomAddress;
    @Bind(R.id.tv_room_score)
    TextView tvRoomScore;
    @Bind(R.id.tv_room_date)
    TextView tvRoomDate;
    @Bind(R.id.tv_room_days)
    TextView tvRoomDays;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.btn_add_rzr)
    Button btnAddRzr;
    @Bind(R.id.tv_zhongdian_money)
    TextView tvZhongdianMoney;
    @Bind(R.id.fraQuickDetail_startTime_TV)
    TextView startTimeTV;//下单后*小时自动启钟
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.tv_yuanfangjia)
    TextView tvYuanfangjia;
    @Bind(R.id.tv_xieyijia)
    TextView tvXieyijia;
    @Bind(R.id.tv_fangjia_money)
    TextView tvFangjiaMoney;
    @Bind(R.id.tv_yajin_money)
    TextView tvYajinMoney;
    @Bind(R.id.tv_xuanpei_money)
    TextView tvXuanpeiMoney;
    @Bind(R.id.tv_xuanpei_content)
    TextView tvXuanpeiContent;
    @Bind(R.id.tv_zongjine_money)
    TextView tvZongjineMoney;
    @Bind(R.id.iv_room_pic)
    ImageView ivRoomPic;
    @Bind(R.id.iv_room_tese)
    ImageView ivRoomTese;
    @Bind(R.id.iv_zdf_icon)
    ImageView ivZdfIcon;
    @Bind(R.id.ruzhuren_list_view)
    CustomListView ruzhurenListView;
    @Bind(R.id.rl_order_top)
    RelativeLayout rlOrderTop;
    @Bind(R.id.rl_add_rzr)
    RelativeLayout rlAddRzr;
    @Bind(R.id.iv_read_check)
    ImageView ivReadCheck;
    @Bind(R.id.iv_bluetooth)
    ImageView ivBluetooth;

    /**
     * Current order, replaced whole on each successful load or price-change result; null until the
     * first load returns, and most handlers read it without a null check.
     */
    private Fwddzb order;
    /**
     * Host activity, set in initRzrList; every request uses it to show and cancel the loading
     * indicator.
     */
    private BaseActivity activity;
    /**
     * Room charge plus add-ons plus deposit, recomputed on every refreshView and written into the
     * order as zje.
     */
    private double totalMoney;
    /**
     * Order key read from the fragment arguments; sent with every order reload and attached to
     * guests read from an ID card.
     */
    private String orderGuids;
    private DetailChangeCallBack callBack;
    private int roomType = 0;
    private QuickRzrAdapter adapter;
    /**
     * Backing list of the guest adapter; refreshRzrList refills it in place, so the adapter keeps
     * the same list instance.
     */
    private List<Ddrzr> rzrList;
    /**
     * Selected customer source; an empty second name is the test used throughout for "no
     * agreement", which is the state of this default value.
     */
    private CustomerSourceSelect customerSource = new CustomerSourceSelect("散客", "", "-1");
    /**
     * Marks the guest change behind the next reload: 200 added, 201 deleted, 202 replaced; 222 is
     * neutral, and refreshView only reapplies agreement prices and compares prices when the value
     * is not 222.
     */
    private int operateType = 222;
    /**
     * Cleared after the first successful order response, so onLoaded and the automatic ID card
     * read run once per fragment instance.
     */
    private boolean firstLoad = true;
    /**
     * Mirrors the "isAutoReadCard" preference (default true); it gates the automatic read after
     * first load and enables the scan button in the guest type dialog.
     */
    private boolean autoReadCard;
    /**
     * Room charge at the last refresh, formatted to two decimals; it is the "before" figure in the
     * adjust-price warning.
     */
    private String oldPrice;
    /**
     * Only the adjust-price warning is kept here, so onStop can dismiss it; other warning dialogs
     * are local.
     */
    private WarningDialog warningDialog;
    /**
     * Placeholder guest shown when the order has no guests; created once and reused across
     * refreshes.
     */
    private Ddrzr defaultRzr;

    /**
     * Created on first use and reused, so its listener always writes into the current order field.
     */
    private HourlyStartUnitDialog hourlyStartUnitDialog;
    // 本订单原始的离店时间、押金
    private double originalDeposit;

    /**
     * Captured from the first loaded order together with originalDeposit; applyCustomerSource
     * restores both when the source is cleared or needs a deposit.
     */
    private String originalCheckoutTime;
    /**
     * 刷新界面
     */
    private void refreshView() {
        // The whole repaint sits in one try block: an exception is printed, and the steps after
        // it, including the callback, are skipped for that refresh.
        try {
            if (order != null) {
                House house = order.getHouse();
                // Order type "1" is the hourly room: the hourly section shows, while the add-on
                // row and the deposit divider are hidden.
                if ("1".equals(order.getOrderType()))
                // 整点房
                {
                    llZhongdian.setVisibility(View.VISIBLE);
                    lineZhongdian.setVisibility(View.VISIBLE);
                    llXuanpei.setVisibility(View.GONE);
                    lineYajin.setVisibility(View.GONE);
                } else {
                    llZhongdian.setVisibility(View.GONE);
                    lineZhongdian.setVisibility(View.GONE);
                    llXuanpei.setVisibility(View.VISIBLE);
                    lineYajin.setVisibility(View.VISIBLE);
                }

                //加载房型图片
                try {
                    // The image load has its own try so a bad image path does not stop the rest of
                    // the repaint.
                    OkHttp.loadImage(activity, JiudiantongUtil.buildUrl(house.getHouseImg()), ivRoomPic, R.mipmap.samhotel_a);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                tvRoomScore.setText(house.getAvgScore() + "");


                // Only "1" shows and "0" hides the feature icon; any other value leaves the icon's
                // visibility as it was.
                if ("1".equals(house.getTeshe())) {
                    ivRoomTese.setVisibility(View.VISIBLE);
                } else if ("0".equals(house.getTeshe())) {
                    ivRoomTese.setVisibility(View.GONE);
                }

                tvRoomNum.setText(house.getMph());

                // Address is the garden name, the floor passed through TextUtil.padTwoDigits, and
                // the floor suffix.
                tvRoomAddress.setText(house.getHuayuan().getHymc() + TextUtil.padTwoDigits(house.getLouceng()) + "楼");

                tvRoomType.setText(house.getFangxing());
                ivCleanStatus.setImageResource(UtilsStateTransition.getOrderStateIcon(house.getCleanstatus()));
                // Hourly orders show only the month and day of the check-in date; other orders
                // show the start–end range and the stay length.
                if ("1".equals(order.getOrderType()))
                // 整点房
                {
                    ivZdfIcon.setVisibility(View.VISIBLE);
                    tvRoomDays.setVisibility(View.GONE);
                    tvRoomDate.setText(DateUtilFormat.formatMonthDay(order.getRzrq()));
                } else  //  非整点房
                {
                    ivZdfIcon.setVisibility(View.GONE);
                    tvRoomDays.setVisibility(View.VISIBLE);
                    tvRoomDate.setText(order.startEndTime());
                    tvRoomDays.setText(order.ruzhuDays());
                }

                tvRemark.setText(house.houseProperty(activity));
                // The Bluetooth door icon shows only when the flag equals "1"; a null flag hides
                // it.
                ivBluetooth.setVisibility((house.getIsBluetoothDoor() !=null&&house.getIsBluetoothDoor().equals("1")) ? View.VISIBLE:View.GONE);


                //刷新入住人列表
                refreshRzrList();


                tvZhongdianMoney.setText(String.format("%d小时".toLowerCase(), order.getRzts()));
                // Zero is treated as unset: the hotel's default start unit is written back into
                // the order, so later reads and saves see the default.
                if (order.getHourlyStartHours() == 0) {
                    order.setHourlyStartHours(JdtConstant.hotelParameter.getHourlyStartUnit());
                }
                startTimeTV.setText(String.format("（下单后%d小时自动启钟）".toLowerCase(), order.getHourlyStartHours()));
                if ("1".equals(order.getOrderType())) {
                    tvDays.setVisibility(View.GONE);
                } else {
                    tvDays.setVisibility(View.VISIBLE);
                    // Nights are counted as Ddfjxx entries, one per night; an order with 3 entries
                    // shows "（3晚）".
                    tvDays.setText(String.format("（%d晚）".toLowerCase(), order.getDdfjxxList().size()));
                }
                tvYuanfangjia.setText(String.format("%s%s", getString(R.string.rmb), TextUtil.formatTwoDecimals(order.getFfyj())));
                // setFlags replaces all paint flags with the strike-through flag, which marks the
                // original price as struck out.
                tvYuanfangjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                // This room-charge text is overwritten further down by the two-style version; only
                // the deposit, add-on and total lines keep this format.
                tvFangjiaMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getFfxj())));
                tvYajinMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getYj())));
                tvXuanpeiMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getXpje())));
                String content = "";
                // Builds the add-on label from other-pay ids: "8" adds breakfast and "5" adds an
                // extra bed, joined by "、"; other ids are skipped and repeated ids repeat the
                // word, so [8, 5] gives "早餐、加床".
                for (OrderOtherPay other : order.getOrderOtherPayList()) {
                    if ("8".equals(other.getOoptId()))// 早餐
                    {
                        if (content.length() == 0) {
                            content += "早餐";
                        } else {
                            content += "、早餐";
                        }
                    } else if ("5".equals(other.getOoptId()))// 加床
                    {
                        if (content.length() == 0) {
                            content += "加床";
                        } else {
                            content += "、加床";
                        }
                    }
                }
                if (TextUtil.isEmpty(content)) {
                    tvXuanpeiContent.setText("");
                } else {
                    tvXuanpeiContent.setText("（" + content + "）");
                }

                // After a guest add, delete or replace, prices are floored at the agreement again
                // and compared with the price before the change; for example, oldPrice "300.00"
                // and a new ffxj of 280 shows "¥300.00 调整到 ¥280.00". operateType goes back to 222
                // so later refreshes do not warn again.
                if (operateType != 222) {
                    applyAgreementPrices();
                    if (Double.parseDouble(oldPrice) != order.getFfxj()) {
                        showAdjustPriceWarning();
                    }
                    operateType = 222;
                }
                // The baseline moves to the current charge only after the comparison above, so the
                // next guest change is measured from here.
                oldPrice = TextUtil.formatTwoDecimals(order.getFfxj());
                SpannableStringBuilder spannableStringBuilder = FontFormat.buildTwoPartText(getActivity(), R.style.style_font_gray_small,
                        "¥ ", R.style.style_font_gray_medium, TextUtil.formatTwoDecimals(order.getFfxj()));
                tvFangjiaMoney.setText(spannableStringBuilder);

                // The agreement total shows only when an agreement source is selected; it comes
                // from computeAgreementTotal.
                if (!TextUtils.isEmpty(customerSource.getSecondName())) {
                    tvXieyijia.setText("(协议总价：¥" + TextUtil.formatTwoDecimals(order.getXyffxj()) + ")");
                } else {
                    tvXieyijia.setText("");
                }

                // Uses MathExtend.add2 for both sums; for example, a room charge of 280, add-ons
                // of 30 and a deposit of 100 give 410, which is also stored in the order.
                totalMoney = MathExtend.add2(MathExtend.add2(order.getFfxj(), order.getXpje()), order.getYj());

                order.setZje(totalMoney);
                tvZongjineMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(totalMoney)));


                // The host receives the same order object this fragment keeps editing, not a
                // snapshot.
                if (callBack != null) {
                    callBack.onOrderChanged(order);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from refreshView while operateType is 200, 201 or 202, so the message starts
     * with the matching action; any other value would leave the prefix empty.
     */
    private void showAdjustPriceWarning() {
        String message = "";
        if (operateType == 200) {
            message += "添加会员";
        } else if (operateType == 201) {
            message += "删除会员";
        } else if (operateType == 202) {
            message += "变更会员";
        }
        message += "调整房费\n";
        message +=
                "\u00A5" + oldPrice + " " + "调整到" + " " + "\u00A5"
                        + TextUtil.formatTwoDecimals(order.getFfxj());
        // Stored in the field rather than a local so onStop can close it when the screen leaves.
        warningDialog = new WarningDialog(activity, 0.8F, 0.4F);
        warningDialog.buttomLayout.setVisibility(View.GONE);
        warningDialog.textRemark.setText(message);
        warningDialog.show();
    }

    /**
     * Radio button 1 means automatic reading on. Confirming writes both the preference and the
     * field and refreshes the icon; close and cancel leave the setting unchanged.
     */
    private void showAutoReadCardDialog() {
        new BaseDialog(activity, R.style.MyDialogStyle, 0.8F, 0.4F) {

            @Override
            public void setContentLayout() {
                View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update_radiogroup, null);
                this.setContentView(contentView);
                final ImageView btnClose = (ImageView) contentView.findViewById(R.id.close_button);
                final Button btnSure = (Button) contentView.findViewById(R.id.sure_button);
                final Button btnCanle = (Button) contentView.findViewById(R.id.cancle_button);


                final RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radiogroup);
                final RadioButton checkedButton = (RadioButton) contentView.findViewById(R.id.radiobutton_1);
                RadioButton unCheckbutton = (RadioButton) contentView.findViewById(R.id.radiobutton_2);
                // Preselects the option that matches the current field value.
                if (autoReadCard) {
                    checkedButton.setChecked(true);
                } else {
                    unCheckbutton.setChecked(true);
                }


                btnClose.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });

                btnSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (radioGroup.getCheckedRadioButtonId() == R.id.radiobutton_1) {
                            SharedPreferencesHelper.saveBoolean(getActivity(), "isAutoReadCard", true);
                            autoReadCard = true;
                        } else {
                            SharedPreferencesHelper.saveBoolean(getActivity(), "isAutoReadCard", false);
                            autoReadCard = false;
                        }
                        dismiss();
                        updateReadCheckIcon();
                    }
                });

                btnCanle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }

        }.show();

    }



    /**
     * The message names the member discount when vipDiscount is strictly between 0 and 100;
     * otherwise it names the plain room charge.
     */
    private void showPriceLowerWarning() {
        final WarningDialog warningDialog = new WarningDialog(getActivity(), 0.8F, 0.4F);
        if (order.getVipDiscount() > 0 && order.getVipDiscount() < 100) {
            warningDialog.textRemark.setText("会员折扣价不能低于协议价！");
        } else {
            warningDialog.textRemark.setText("房费不能低于协议价！");
        }
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        // The left button only dismisses, keeping the agreement prices already applied by the
        // caller.
        warningDialog.leftButton.setText("按协议价");
        // The right button opens the price editor with request code 121; onActivityResult takes
        // the edited order back.
        warningDialog.rightButton.setText("调整房价");
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.dismiss();
            }
        });
        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.dismiss();
                Intent intent = new Intent(getActivity(), OrderPriceChangeActivity.class);
                intent.putExtra("bean", order);
                intent.putExtra("type", 1);
                intent.putExtra("roomType", roomType);
                startActivityForResult(intent, 121);
            }
        });
        warningDialog.show();
    }


    private void updateReadCheckIcon() {
        // Reads the stored preference, not the field, with the same default of true that
        // onCreateView uses.
        boolean autoReadCard = SharedPreferencesHelper.getBoolean2(getActivity(), "isAutoReadCard", true);
        if (autoReadCard) {
            ivReadCheck.setImageResource(R.mipmap.sm_yes);
        } else {
            ivReadCheck.setImageResource(R.mipmap.sm_no);
        }
    }

    /**
     * 房价低于协议价时按协议价重设，返回是否无需调整
     */
    private boolean applyAgreementPrices() {
        // Raises nights priced below their agreement price and rebuilds the room charge. It
        // returns false when any night was raised, true when none needed it.
        boolean priceOk = true;

        for (int i = 0; i < order.getDdfjxxList().size(); i++) {
            double oldPrice = order.getDdfjxxList().get(i).getQrfj();
            // Only applies with an agreement source and only to nights whose confirmed price qrfj
            // is below the confirmed agreement price qrxyj; other nights keep their price.
            if (!TextUtils.isEmpty(customerSource.getSecondName())
                    && oldPrice < order.getDdfjxxList().get(i).getQrxyj()) {
                Ddfjxx ddfjxx = order.getDdfjxxList().get(i);

                // Mode "1" is a discount on the agreement price: xyzk takes the source's zk and
                // both prices become multiplyXyjg(). Other modes use zk itself as the night price,
                // e.g. zk 220 turns a night at 200 into 220.
                if (TextUtils.equals(customerSource.getHzfs(), "1")) {
                    ddfjxx.setXyzk(customerSource.getZk());
                    ddfjxx.setXieyiZdy(false);
                    ddfjxx.setQrxyj(ddfjxx.multiplyXyjg());
                    ddfjxx.setQrfj(ddfjxx.multiplyXyjg());
                    // The per-night discount djzk is cleared whenever a night is reset to the
                    // agreement price.
                    ddfjxx.setDjzk(0);
                } else {
                    ddfjxx.setXyzk(0);
                    ddfjxx.setXieyiZdy(true);
                    ddfjxx.setQrxyj(customerSource.getZk());
                    ddfjxx.setQrfj(customerSource.getZk());
                    ddfjxx.setDjzk(0);
                }

                priceOk = false;
            }
        }

        // The room charge is rebuilt as a plain sum of all nights' qrfj; for example, nights at
        // 220 and 250 give 470, whether or not any night was changed.
        double total = 0;
        for (Ddfjxx fjxx : order.getDdfjxxList()) {
            total += fjxx.getQrfj();
        }

        order.setFfxj(total);

        return priceOk;
    }


    /**
     * Recomputes every night's agreement price qrxyj and the order's agreement total xyffxj, and
     * records the source's second name as ttmc.
     */
    private void computeAgreementTotal() {
        double agreementPriceTotal = 0;
        boolean discountAdjust = false;
        for (Ddfjxx ddfjxx : order.getDdfjxxList()) {
            double agreePrice = 0;
            // Without an agreement source, agreePrice stays 0, so every night's qrxyj and the
            // agreement total become 0 and the agreement flags are cleared.
            if (!TextUtils.isEmpty(customerSource.getSecondName())) {
                if (TextUtils.equals(customerSource.getHzfs(), "1")) {
                    ddfjxx.setXyzk(customerSource.getZk());
                    ddfjxx.setXieyiZdy(false);
                    // In mode "1" the price comes from multiplyXyjg after xyzk is set; this branch
                    // never raises qrfj, so applyAgreementPrices does that afterwards.
                    agreePrice = ddfjxx.multiplyXyjg();
                } else {
                    ddfjxx.setXyzk(0);
                    ddfjxx.setXieyiZdy(true);
                    // zk above 0 is a fixed price; 0 keeps the original night price yfj; below 0
                    // is added to yfj, so yfj 300 with zk -50 gives 250.
                    if (customerSource.getZk() > 0) {
                        agreePrice = customerSource.getZk();
                    } else if (customerSource.getZk() == 0) {
                        agreePrice = ddfjxx.getYfj();
                    } else {
                        agreePrice = ddfjxx.getYfj() + customerSource.getZk();
                    }
                    // In the non-discount modes a night below its agreement price is raised here,
                    // and the warning is shown once after the loop.
                    if (ddfjxx.getQrfj() < agreePrice) {
                        ddfjxx.setQrfj(agreePrice);
                        discountAdjust = true;
                    }
                }
            } else {
                ddfjxx.setXyzk(0);
                ddfjxx.setXieyiZdy(false);
            }

            ddfjxx.setQrxyj(agreePrice);
            // The total uses MathExtend.add2, the same helper as the order total in refreshView.
            agreementPriceTotal = MathExtend.add2(agreementPriceTotal, agreePrice);
        }
        order.setXyffxj(agreementPriceTotal);
        order.setTtmc(customerSource.getSecondName());


        if (discountAdjust) {
            showPriceLowerWarning();
        }
    }

    /**
     * The listener writes the chosen hours into the order and updates the label directly, without
     * a full refresh.
     */
    private void showHourlyStartDialog() {
        if (hourlyStartUnitDialog == null) {
            hourlyStartUnitDialog = new HourlyStartUnitDialog(getContext());
            hourlyStartUnitDialog.setListener(new OnClickDialogListener<Integer>() {
                @Override
                public void onDialogClick(int which, Integer hours) {
                    order.setHourlyStartHours(hours);
                    startTimeTV.setText(String.format("（下单后%d小时自动启钟）".toLowerCase(), order.getHourlyStartHours()));
                }
            });
        }
        // The dialog opens on the order's current start hours.
        hourlyStartUnitDialog.showWithHour(order.getHourlyStartHours());
    }

    /**
     * Runs after a guest add or replace. Without an order or guest list it just reloads; otherwise
     * it counts guests with a member guid.
     */
    private void reloadAfterRzrChange() {
        if (order == null || order.getDdrzrList() == null) {
            loadOrderInfo();
            return;
        }

        int orderNoRzr = 0;
        for (Ddrzr guest : order.getDdrzrList()) {
            if (!TextUtil.isEmpty(guest.getMemberguid())) {
                orderNoRzr++;
            }
        }

        // With no member guests left, the server recalculates the price first, and the request's
        // callbacks then reload the order; with members it only reloads.
        if (orderNoRzr == 0) {
            requestOrderPriceSync();
        } else {
            loadOrderInfo();
        }
    }

    /**
     * A one-row walk-in placeholder is installed so the list is not empty before the order
     * arrives, and this fragment becomes the adapter's callback for delete, default-set and phone
     * events.
     */
    private void initRzrList() {
        activity = (BaseActivity) getActivity();
        loadOrderInfo();
        Ddrzr rzr = new Ddrzr();
        rzr.setXm("散客");
        rzrList = new ArrayList<Ddrzr>();
        rzrList.add(rzr);
        adapter = new QuickRzrAdapter(activity, rzrList);
        ruzhurenListView.setAdapter(adapter);
        adapter.setCallBack(this);
    }

    private void bindClickListeners() {
        llFangfei.setOnClickListener(this);
        llXuanpei.setOnClickListener(this);
        llYajin.setOnClickListener(this);
        btnAddRzr.setOnClickListener(this);
        ivReadCheck.setOnClickListener(this);
        updateReadCheckIcon();
    }

    /**
     * Returns false without an order, house or occupancy limit rsxz. Returns true while the list
     * is shorter than the limit, or when its only row has no ID number (the placeholder).
     * Otherwise it shows a toast and returns false; for example, rsxz 2 with two guests is full.
     */
    private boolean canAddRzr() {
        if (order == null || order.getHouse() == null || order.getHouse().getRsxz() == null) {
            return false;
        }

        if (rzrList == null || rzrList.size() < order.getHouse().getRsxz()) {
            return true;
        }

        if (rzrList.size() == 1 && TextUtil.isEmpty(rzrList.get(0).getSfz())) {
            return true;
        }

        JiudiantongUtil.showShortToast(activity, "该房间可住人数已满");

        return false;
    }

    /**
     * Refills the existing list so the adapter sees the change. With no order guests, the reusable
     * placeholder shows, named after the agreement contact and phone when an agreement source is
     * selected.
     */
    private void refreshRzrList() {
        rzrList.clear();
        if (order.getDdrzrList() != null && order.getDdrzrList().size() > 0) {
            rzrList.addAll(order.getDdrzrList());
        } else {
            if (defaultRzr == null) {
                defaultRzr = new Ddrzr();
                defaultRzr.setXm("散客");
            }
            if (!TextUtils.isEmpty(customerSource.getSecondName())) {
                defaultRzr.setXm(customerSource.getLxr());
                defaultRzr.setLxdh(customerSource.getSj());
            }
            rzrList.add(defaultRzr);
        }
        adapter.notifyDataSetChanged();
        // Collapses any swiped-open rows so their action buttons do not stay exposed over
        // refreshed data.
        adapter.closeAllItems();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_detail, container, false);
        ButterKnife.bind(this, view);
        // The fragment must be created with arguments holding "orderGuids" and "roomType";
        // getArguments is read without a null check.
        orderGuids = getArguments().getString("orderGuids");
        roomType = getArguments().getInt("roomType");
        autoReadCard = SharedPreferencesHelper.getBoolean2(getActivity(), "isAutoReadCard", true);
        bindClickListeners();
        // Must run after bindClickListeners: it sets activity and starts loadOrderInfo, which
        // calls activity.showLoading.
        initRzrList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the adjust-price warning so it does not outlive the visible screen.
        if (warningDialog != null) {
            warningDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 121 comes from the price editor, which returns the edited order under
        // "bean"; it replaces the local order and repaints without a server reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 121) {
            order = (Fwddzb) data.getSerializableExtra("bean");
            refreshView();
        }
    }

    /**
     * Serves both the ButterKnife binding on the room-charge text and the listeners set in
     * bindClickListeners; the switch handles ids, and the chain below compares the clicked view
     * with the bound views.
     */
    @Override
    @OnClick(R.id.tv_fangjia_money)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_zhongdian:
                //启钟时长
                showHourlyStartDialog();
                break;
            case R.id.tv_fangjia_money:

                // The inline room-charge dialog and the full price editor both pass the same
                // permission check first.
                if (canChangePrice()) {
                    showRoomChargeDialog(order);
                }
                break;
            default:
                break;
        }

        if (v == llFangfei) {
            if (canChangePrice()) {
                Intent intent = new Intent(getActivity(), OrderPriceChangeActivity.class);
                intent.putExtra("bean", order);
                intent.putExtra("type", 1);
                intent.putExtra("roomType", roomType);
                startActivityForResult(intent, 121);
            }
        } else if (v == llXuanpei) {
            // The result callback is registered with SingleStartHelp before the add-on screen
            // starts, so the returned order is delivered back here and repainted.
            SingleStartHelp.startForActivity((BaseActivity)getActivity(), AddRoomSelectActivity.class, null, new SingleStartHelp.GoBackInterface() {
                @Override
                public void gobackResult(SingleStartHelp singleStartHelp) {
                    order = (Fwddzb) singleStartHelp.getObjectMap().get("bean");
                    if (order != null) {
                        refreshView();
                        if (order.getOrderOtherPayList() != null) {
                            // The success message shows the number of add-on entries and their
                            // amount, e.g. "选配(2项),金额 ¥ 50.0".
                            String msg = "选配(" + order.getOrderOtherPayList().size() + "项),金额 ¥ " + order.getXpje()
                                    + "\n添加成功!";
                            DialogHelp.successDialog(getActivity(), msg).show();
                        }
                    }
                }
            });
            Intent intent = new Intent(getActivity(), AddRoomSelectActivity.class);
            intent.putExtra("bean", order);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (v == llYajin) {
            showDepositDialog(order);
        } else if (v == btnAddRzr) {// 添加入住人弹框
            // Before the guest type dialog opens, a count is fetched for the fourth button's
            // label; on error -1 is passed, which leaves the count out.
            activity.showLoading();
            TsRzrCountModel countModel = new TsRzrCountModel();
            CommonRequest.forFragment(this).sendTsRzrCount(countModel, new ResponseListener() {

                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    activity.cancelLoading();
                    TsRzrCountModel model = (TsRzrCountModel) response;
                    showCheckInTypeDialog(model.getResult(), null);
                }

                @Override
                public void onError(BaseModel request, JdtException error) {
                    activity.cancelLoading();
                    showCheckInTypeDialog(-1, null);
                }
            });
        } else if (v == ivReadCheck) {
            showAutoReadCardDialog();
        }
    }


    /**
     * Fetches the order by orderGuids and keeps only the first result; a missing or empty result
     * shows a toast and leaves the current order as it was.
     */
    public void loadOrderInfo() {
        activity.showLoading();
        OrderInfoModel model = new OrderInfoModel();
        model.setOrderGuids(orderGuids);
        CommonRequest.forFragment(this).sendOrderInfoByGuids(model, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                OrderInfoModel model = (OrderInfoModel) response;
                List<Fwddzb> result = model.getResult();
                if (result != null && result.size() > 0 && result.get(0) != null) {
                    order = result.get(0);
                    // The original checkout time and deposit are captured only while
                    // originalCheckoutTime is still empty, normally on the first load.
                    if (TextUtil.isEmpty(originalCheckoutTime)) {
                        originalCheckoutTime = order.getTfrqTime();
                        originalDeposit = order.getYj();
                    }

                    // With an agreement source, its checkout time, zero deposit when none is
                    // needed, and agreement floor prices are laid over each freshly loaded order
                    // before the repaint.
                    if (!TextUtils.isEmpty(customerSource.getSecondName())) {
                        order.setTfrqTime(customerSource.getCheckoutTime());

                        if (customerSource.getNeedDeposit() == 0) {
                            order.setYj(0);
                        }

                        computeAgreementTotal();
                        applyAgreementPrices();
                    }

                    refreshView();
                } else {
                    JiudiantongUtil.showShortToast(getActivity(), "订单信息返回失败!");
                }

                // Runs on the first successful response even when the result was empty, so the
                // host's onLoaded and the automatic ID card read happen once either way.
                if (firstLoad) {
                    firstLoad = false;
                    if (callBack != null) {
                        callBack.onLoaded();
                    }
                    if (autoReadCard) {
                        readIdCard(null);
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
                JiudiantongUtil.showShortToast(getActivity(), "订单信息返回失败!");
            }
        });
    }


    /**
     * Asks the server to recalculate the order price (sfxd "0") and then reloads. oldPrice is
     * captured first as the baseline for the adjust-price warning.
     */
    public void requestOrderPrice() {
        activity.showLoading();
        OrderPriceModel reservationModel = new OrderPriceModel();
        reservationModel.setGuid(order.getGuid());
        reservationModel.setSfxd("0");
        CommonRequest.forFragment(this).sendOrderPrice(reservationModel, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                oldPrice = TextUtil.formatTwoDecimals(order.getFfxj());
                loadOrderInfo();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
                // On failure the pending guest-change type is reset, so the reload shows no price
                // warning.
                operateType = 222;
                loadOrderInfo();
            }
        });
    }

    /**
     * Without hotel parameters, or when changePriceNotice is not 0, the user must be in group
     * "360"; otherwise a no-permission warning shows and false is returned.
     */
    public boolean canChangePrice() {
        // 权限控制
        if (JdtConstant.hotelParameter == null || JdtConstant.hotelParameter.getChangePriceNotice() != 0) {
            boolean canChange = JiudiantongUtil.isInGroup("360");
            if (canChange) {
                return true;
            } else {
                WarningDialog warningDialog = new WarningDialog(getContext());
                warningDialog.buttomLayout.setVisibility(View.GONE);
                warningDialog.textRemark.setText("抱歉！您暂时没有权限");
                warningDialog.show();
                return false;
            }
        } else {
            return true;
        }

    }

    /**
     * Only a member guest's removal can change the price path. If other members remain (the
     * removed guid is skipped) it reloads; otherwise the server recalculates first. Removing a
     * non-member just reloads.
     */
    private void refreshAfterRzrRemoved(Ddrzr rzr) {
        if (!TextUtil.isEmpty(rzr.getMemberguid())) {
            int orderNoRzr = 0;
            for (Ddrzr guestInfo : order.getDdrzrList()) {
                if (TextUtil.contentEquals(guestInfo.getGuid(), rzr.getGuid())) {
                    continue;
                }
                if (!TextUtil.isEmpty(guestInfo.getMemberguid())) {
                    orderNoRzr++;
                }
            }

            if (orderNoRzr > 0) {
                loadOrderInfo();
            } else {
                requestOrderPrice();
            }
        } else {
            loadOrderInfo();
        }
    }

    /**
     * The loading indicator stays up through the save chain; the save or reload callbacks cancel
     * it, and this method cancels it only on read failure.
     */
    private void readIdCard(final Ddrzr rzr) {
        activity.showLoading();
        ReadIdCradModel readIdCradModel = new ReadIdCradModel();
        readIdCradModel.setIdCardType("INVS");
        CommonRequest.forFragment(this).sendReadIdCard(readIdCradModel, false, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ReadIdCradModel readResult = (ReadIdCradModel) response;
                Ddrzr guest = readResult.getResult();

                // The read guest is tied to this order. When replacing a guest it takes over the
                // old guid and the "replace" filter, which saveRzrInfo turns into operateType 202.
                guest.setZbGuid(orderGuids);
                if (rzr != null) {
                    guest.setGuid(rzr.getGuid());
                    guest.setFilter("replace");
                }
                // uploadImg is true only for card reads, so only they take a new guid from the
                // save response and update the system user.
                saveRzrInfo(guest, rzr, true);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
                JiudiantongUtil.showShortToast(getActivity(), "扫描身份证失败！");
            }
        });
    }

    /**
     * Saves the guest, then reloads the order and sends the phone-verification flag; the loading
     * indicator is cancelled only in the error path here.
     */
    private void saveRzr(final Ddrzr rzr) {
        SaveOrUpdateRzrModel saveOrUpdateRzrModel = new SaveOrUpdateRzrModel(rzr);
        CommonRequest.forFragment(this).sendSaveOrUpdateRzrFull(saveOrUpdateRzrModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                loadOrderInfo();
                updateSystemUser(rzr);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
            }
        });
    }

    public void updateSystemUser(Ddrzr rzr) {
        activity.showLoading();
        UpdateSystemUserModel updateSystemUserModel = new UpdateSystemUserModel();
        updateSystemUserModel.setGuid(rzr.getGuid());
        // The flag is "1" when the guest's phone is verified, "0" otherwise.
        updateSystemUserModel.setCheckPhoneFlag(rzr.isPhoneVerify() ? "1" : "0");
        CommonRequest.forFragment(this).sendUpdateSystemUser(updateSystemUserModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
            }
        });
    }

    /**
     * Checks the phone EditText of each list child view the ListView returns; empty phones pass,
     * and the first invalid one returns false.
     */
    public boolean arePhonesValid() {
        for (int i = 0; i < adapter.getCount(); i++) {
            View childView = ruzhurenListView.getChildAt(i);
            if (childView != null) {
                EditText textView = (EditText) childView.findViewById(R.id.et_phone);
                if (textView != null) {
                    String phone = textView.getText().toString();
                    if (!TextUtil.isEmpty(phone)) {
                        if (!JiudiantongUtil.isValidPhone(phone)) {
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    public Fwddzb getOrder() {
        return order;
    }

    /**
     * The list always holds at least one row once initRzrList has run, because every refill adds
     * either the order's guests or the placeholder.
     */
    public Ddrzr getFirstRzr() {
        return rzrList.get(0);
    }

    /**
     * Same request and callbacks as requestOrderPrice; reloadAfterRzrChange calls this one.
     */
    public void requestOrderPriceSync() {
        activity.showLoading();
        OrderPriceModel reservationModel = new OrderPriceModel();
        reservationModel.setGuid(order.getGuid());
        reservationModel.setSfxd("0");
        CommonRequest.forFragment(this).sendOrderPrice(reservationModel, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                oldPrice = TextUtil.formatTwoDecimals(order.getFfxj());
                loadOrderInfo();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
                operateType = 222;
                loadOrderInfo();
            }
        });
    }


    /**
     * 无证入住弹出添加手机号按钮打开输入框
     */
    @Override
    public void onArrowClick(final Ddrzr rzr) {
        // With no phone, an add-phone dialog accepts only a valid number and passes it to
        // onPhoneNumberEntered; returning false keeps the dialog open.
        if (TextUtil.isEmpty(rzr.getLxdh())) {//手机号空才试着填写
            AddPhoneNumberDialog editDialog = new AddPhoneNumberDialog(activity);
            editDialog.setOnSureListener(new OnSureListener<String>() {
                @Override
                public boolean confirm(String phone) {
                    if (JiudiantongUtil.isValidPhone(phone)) {
                        onPhoneNumberEntered(phone, rzr);
                        return true;
                    } else {
                        JiudiantongUtil.showShortToast(activity, "请输入正确的手机号!");
                        return false;
                    }
                }
            });
            editDialog.show();
        } else {
            //手机号不空、证件号空时直接修改手机号
            if (TextUtil.isEmpty(rzr.getSfz())) {
                final UpdateDialog dialog = new UpdateDialog(activity);
                dialog.setTitleText("填写手机");
                dialog.setInputHint("请输入手机号");
                dialog.setHintMessage("");
                dialog.setInputText(rzr.getLxdh());
                dialog.etUpdate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                dialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER);
                dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
                    @Override
                    public void onConfirm(String phone) {
                        if (JiudiantongUtil.isValidPhone(phone)) {
                            dialog.dismiss();
                            rzr.setLxdh(phone);
                            adapter.notifyDataSetChanged();
                            adapter.closeAllItems();
                        } else {
                            JiudiantongUtil.showShortToast(activity, "请输入正确的手机号!");
                        }
                    }

                    @Override
                    public void onConfirmValues(int... values) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                verifyPhone(rzr, rzr.getLxdh());
            }
        }
    }

    /**
     * Hourly orders edit the total room charge; other orders edit the nightly figure, shown as
     * ffxj divided by rzts.
     */
    private void showRoomChargeDialog(final Fwddzb order) {
        final UpdateDepositDialog dialog = new UpdateDepositDialog(getActivity());
        if (TextUtil.contentEquals("1", order.getOrderType())) {
            dialog.setTitleText(getString(R.string.xgff));
        } else {
            dialog.setTitleText(getString(R.string.xgffjj));
        }

        dialog.setInputHint(getString(R.string.hint_input_room_charge_fangfei));
        dialog.setHintMessage("");
        if (TextUtil.contentEquals("1", order.getOrderType())) {
            dialog.setInputText(TextUtil.formatTwoDecimals(order.getFfxj()));
        } else {
            dialog.setInputText(TextUtil.formatTwoDecimals(MathExtend.divide2(order.getFfxj(), order.getRzts())));
        }

        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String inputResult) {
                boolean priceValid = true;
                // The yen sign is stripped before parsing; unparsable input is caught below and
                // leaves the order unchanged.
                String roomCharge = inputResult.trim().replace("\u00A5", "");
                LogUtil.logDebug(inputResult.trim().replace("\u00A5", ""));
                try {
                    double newTotal = 0;
                    for (Ddfjxx ddfjxx : order.getDdfjxxList()) {
                        // The entered price goes to every night but never below that night's
                        // agreement price; input 200 with agreement prices 180 and 220 gives 200
                        // and 220, a total of 420, and a warning.
                        if (Double.parseDouble(roomCharge) >= ddfjxx.getQrxyj()) {
                            ddfjxx.setQrfj(Double.parseDouble(roomCharge));
                            ddfjxx.setDjzk(0);
                        } else {
                            ddfjxx.setQrfj(ddfjxx.getQrxyj());
                            ddfjxx.setDjzk(0);
                            priceValid = false;
                        }
                        newTotal = MathExtend.add2(newTotal, ddfjxx.getQrfj());
                    }

                    order.setFfxj(newTotal);
                    refreshView();
                    if (!priceValid) {
                        showPriceLowerWarning();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirmValues(int... values) {

            }
        });
        dialog.show();
    }

    /**
     * Confirming a valid number opens the change-phone dialog for the guest; the dialog stays open
     * until onConfirmValues dismisses it.
     */
    private void verifyPhone(final Ddrzr rzr, final String phone) {
        final UpdateDialog phoneDialog = new UpdateDialog(activity);
        phoneDialog.setTitleText("验证手机");
        phoneDialog.setInputHint("请输入手机号");
        phoneDialog.setHintMessage("");
        phoneDialog.etUpdate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        phoneDialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneDialog.setInputText(phone);
        phoneDialog.txtSure.setText("验证");
        phoneDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String inputResult) {
                if (JiudiantongUtil.isValidPhone(inputResult)) {
                    showChangePhoneDialog(inputResult, rzr);
                } else {
                    JiudiantongUtil.showShortToast(activity, "请输入正确的手机号!");
                }
            }

            @Override
            public void onConfirmValues(int... values) {
                phoneDialog.dismiss();
            }
        });
        phoneDialog.show();
    }

    /**
     * attachedRzr is the guest being replaced, if any. It is used only when a replacement turns
     * out to be the plain walk-in placeholder.
     */
    private void saveRzrInfo(final Ddrzr guest, final Ddrzr attachedRzr, final boolean uploadImg) {
        activity.showLoading();
        SaveOrUpdateRzrModel saveOrUpdateRzrModel = new SaveOrUpdateRzrModel(guest);
        // The check-in image is sent as an empty string on every save from this screen.
        saveOrUpdateRzrModel.setCheckinImg("");
        CommonRequest.forFragment(this).sendSaveOrUpdateRzrFull(saveOrUpdateRzrModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {

                // Card-read saves adopt the guid returned by the server before updating the system
                // user, so the update targets the stored guest.
                if (uploadImg && response != null && response instanceof SaveOrUpdateRzrModel) {
                    SaveOrUpdateRzrModel model = (SaveOrUpdateRzrModel) response;
                    String rzrGuid = model.getResult();
                    guest.setGuid(rzrGuid);
                    updateSystemUser(guest);
                }
                if ("replace".equals(guest.getFilter())) {
                    operateType = 202;
                    // Replacing a guest with a walk-in placeholder without an ID is handled like a
                    // removal, so the price path follows the removed guest's member status.
                    if (TextUtil.contentEquals("散客", guest.getXm()) && TextUtil.isEmpty(guest.getSfz())) {
                        refreshAfterRzrRemoved(attachedRzr);
                        return;
                    }
                } else {
                    operateType = 200;
                }
                reloadAfterRzrChange();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
            }
        });
    }

    /**
     * Called when a customer source is picked: the source's checkout time and deposit rule apply,
     * and clearing the source restores the values captured from the first load.
     */
    public void applyCustomerSource(CustomerSourceSelect selectedSource) {
        customerSource = selectedSource;

        if (!TextUtils.isEmpty(selectedSource.getSecondName())) {
            order.setTfrqTime(selectedSource.getCheckoutTime());
            if (selectedSource.getNeedDeposit() == 0) {
                order.setYj(0);
            } else {
                order.setYj(originalDeposit);
            }
        } else {
            order.setTfrqTime(originalCheckoutTime);
            order.setYj(originalDeposit);
        }

        // In mode "2" the JSON price detail supplies the agreement price for this room type:
        // hourly orders use the _z fields. Type 1 stores the price as zk, and other types store it
        // negated so computeAgreementTotal subtracts it from yfj; price "30" gives zk -30, so 300
        // becomes 270.
        if (!TextUtil.isEmpty(selectedSource.getPriceDetail()) && TextUtil.contentEquals(customerSource.getHzfs(), "2")) {
            List<AgreementUnitPriceBean> agreements = JSON.parseArray(selectedSource.getPriceDetail(), AgreementUnitPriceBean.class);
            if (agreements != null && agreements.size() > 0) {
                for (AgreementUnitPriceBean agreementUnitPriceBean : agreements) {
                    if (TextUtil.contentEquals(agreementUnitPriceBean.getGuid(), order.getHouse().getFangxingInfo().getGuid())) {
                        if (TextUtil.contentEquals(order.getOrderType(), "1")) {
                            if (agreementUnitPriceBean.getType_z() == 1) {//固定
                                customerSource.setZk(Double.parseDouble(agreementUnitPriceBean.getPrice_z()));
                            } else {// 加减
                                customerSource.setZk(-Double.parseDouble(agreementUnitPriceBean.getPrice_z()));
                            }
                        } else {
                            if (agreementUnitPriceBean.getType() == 1) {//固定
                                customerSource.setZk(Double.parseDouble(agreementUnitPriceBean.getPrice()));
                            } else {// 加减
                                customerSource.setZk(-Double.parseDouble(agreementUnitPriceBean.getPrice()));
                            }
                        }
                        // Only the first entry matching the room type guid is used.
                        break;
                    }
                }
            }
        }

        // Agreement prices are computed first so applyAgreementPrices can compare each night with
        // the new qrxyj; a raised night shows the price-lower warning before the repaint.
        computeAgreementTotal();
        if (!applyAgreementPrices()) {
            showPriceLowerWarning();
        }
        refreshView();
    }

    /**
     * 修改手机号
     */
    private void showChangePhoneDialog(String phone, Ddrzr rzr) {
        // Once the new number is verified it is stored and the guest saved; cancel invalidates the
        // adapter so rows drop any unsaved edit.
        ChangePhoneDialog changePhoneDialog = new ChangePhoneDialog(activity, new ChangePhoneDialog.IVerifyPhone() {
            @Override
            public void onPhoneVerified(String phone, Ddrzr rzr) {
                rzr.setLxdh(phone);
                saveRzr(rzr);
            }

            @Override
            public void onCancel() {
                adapter.notifyDataSetInvalidated();
                adapter.closeAllItems();
            }
        });
        changePhoneDialog.setPhoneNumber(phone);
        changePhoneDialog.setDdrzr(rzr);
        changePhoneDialog.setCanceledOnTouchOutside(false);
        changePhoneDialog.show();
    }

    /**
     * Looks up a past guest by phone. A match is saved into this guest's slot (its guid is kept,
     * without the "replace" filter). No match or an error only stores the phone locally.
     */
    public void queryRzrByPhone(final Ddrzr rzr, final String phone) {
        activity.showLoading();
        GetRzrByPhoneModel getRzrByPhoneModel = new GetRzrByPhoneModel();
        getRzrByPhoneModel.setLxdh(phone);
        CommonRequest.forFragment(this).sendGetRzrByPhone(getRzrByPhoneModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                GetRzrByPhoneModel resultModel = (GetRzrByPhoneModel) response;
                Ddrzr guest = resultModel.getResult();
                if (guest != null) {
                    guest.setZbGuid(order.getGuid());
                    guest.setGuid(rzr.getGuid());
                    saveRzrInfo(guest, rzr, false);
                } else {
                    activity.cancelLoading();
                    rzr.setLxdh(phone);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
                rzr.setLxdh(phone);
            }
        });
    }

    @Override
    public void onDelete(final Ddrzr rzr) {
        // The loading indicator stays up on success; refreshAfterRzrRemoved hands it to the reload
        // or price request.
        activity.showLoading();
        DelRuzhuPersonModel delRuzhuPersonModel = new DelRuzhuPersonModel();
        if (rzr != null) {
            delRuzhuPersonModel.setDrid(rzr.getGuid() == null ? "" : rzr.getGuid());
        }
        if (!TextUtil.isEmpty(rzr.getZbGuid())) {
            delRuzhuPersonModel.setZbGuid(rzr.getZbGuid());
        }
        CommonRequest.forFragment(this).sendDelRuzhuPerson(delRuzhuPersonModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Marks the change as a deletion before the reload so refreshView prefixes the
                // price warning accordingly.
                operateType = 201;
                refreshAfterRzrRemoved(rzr);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
            }
        });
    }

    /**
     * Tries a member lookup first and falls back to a past-guest lookup when none is found or the
     * request fails.
     */
    public void queryMemberByPhone(final Ddrzr rzr, final String phone) {
        activity.showLoading();
        CheckMemberExistModel memberExistModel = new CheckMemberExistModel();
        memberExistModel.setMobile(phone);
        CommonRequest.forFragment(this).sendCheckMemberExist(memberExistModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                CheckMemberExistModel resultModel = (CheckMemberExistModel) response;
                VipMember member = resultModel.getResult();
                if (member != null) {
                    // The member becomes a guest in this guest's slot, keeping its guid and
                    // default-guest flag, with source "5".
                    Ddrzr guest = NewModelUtil.vipMemberToDdrzr(member);
                    guest.setZbGuid(order.getGuid());
                    guest.setGuid(rzr.getGuid());
                    guest.setSfmrrzr(rzr.getSfmrrzr());
                    guest.setSource("5");
                    saveRzrInfo(guest, rzr, false);
                } else {
                    queryRzrByPhone(rzr, phone);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                queryRzrByPhone(rzr, phone);
            }
        });
    }

    /**
     * The deposit dialog is prefilled with the current deposit; input that does not parse after
     * removing the yen sign is ignored.
     */
    private void showDepositDialog(final Fwddzb order) {
        if (order == null) {
            return;
        }

        final UpdateDepositDialog dialog = new UpdateDepositDialog(getActivity());
        dialog.setTitleText(getString(R.string.yajin_change));
        dialog.setInputHint(getString(R.string.hint_input_deposit_number));
        dialog.setHintMessage("");
        dialog.setInputText(order.getYj() + "");
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String inputResult) {
                String deposit = inputResult.trim().replace("\u00A5", "");
                LogUtil.logDebug(inputResult.trim().replace("\u00A5", ""));
                try {
                    order.setYj(Double.parseDouble(deposit));
                    refreshView();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirmValues(int... values) {
            }
        });
        dialog.show();
    }

    /**
     * A guest with a guid opens the dialog in replace mode: it is taller and adds a fifth "无"
     * button. A null or new guest opens it in add mode.
     */
    public void showCheckInTypeDialog(int zsRzrCount, final Ddrzr rzr) {
        CommDialog rzrTypeDialog;
        if (rzr != null && !TextUtil.isEmpty(rzr.getGuid())) {
            rzrTypeDialog = new CommDialog(getActivity(), R.layout.dialog_line_button_four, 0.8F, 0.55F);
        } else {
            rzrTypeDialog = new CommDialog(getActivity(), R.layout.dialog_line_button_four,  0.8F, 0.5F);
        }
        OnClickLinstener btnClick = new OnClickLinstener(rzrTypeDialog, rzr);
        TextView btnTop1 = (TextView) rzrTypeDialog.findViewById(R.id.btn_top1);
        btnTop1.setText("扫描证件");
        // When automatic reading is off, the scan button is greyed, not clickable and gets no
        // listener.
        btnTop1.setClickable(autoReadCard ? true : false);
        if (autoReadCard) {
            btnTop1.setBackgroundResource(R.drawable.btn_green_hollow);
            btnTop1.setTextColor(getResources().getColor(R.color.dark_green));
            btnTop1.setOnClickListener(btnClick);
        } else {
            btnTop1.setBackgroundResource(R.drawable.btn_gray_hollow);
            btnTop1.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_4));
        }
        TextView btnTop2 = (TextView) rzrTypeDialog.findViewById(R.id.btn_top2);
        btnTop2.setText("历史客人");
        btnTop2.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop2.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop2.setOnClickListener(btnClick);
        TextView btnTop3 = (TextView) rzrTypeDialog.findViewById(R.id.btn_top3);
        btnTop3.setText("酒店会员");
        btnTop3.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop3.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop3.setOnClickListener(btnClick);
        TextView btnTop4 = (TextView) rzrTypeDialog.findViewById(R.id.btn_top4);
        // A negative count comes from a failed count request and drops the number from the label.
        if (zsRzrCount >= 0) {
            btnTop4.setText("旅业身份信息（" + zsRzrCount + "）");
        } else {
            btnTop4.setText("旅业身份信息");
        }
        btnTop4.setOnClickListener(btnClick);
        if (rzr != null && !TextUtil.isEmpty(rzr.getGuid())) {
            TextView btnTop5 = (TextView) rzrTypeDialog.findViewById(R.id.btn_top5);
            btnTop5.setText("无");
            btnTop5.setBackgroundResource(R.drawable.btn_green_hollow);
            btnTop5.setTextColor(getResources().getColor(R.color.dark_green));
            btnTop5.setOnClickListener(btnClick);
            btnTop5.setVisibility(View.VISIBLE);
        }
        rzrTypeDialog.findViewById(R.id.du_txt_close).setOnClickListener(btnClick);
        rzrTypeDialog.show();
    }

    /**
     * Same flow as the add button, but the guest is passed on so every choice replaces it instead
     * of adding.
     */
    @Override
    public void onDefaultSet(final Ddrzr rzr) {
        activity.showLoading();
        TsRzrCountModel countModel = new TsRzrCountModel();
        CommonRequest.forFragment(this).sendTsRzrCount(countModel, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                TsRzrCountModel model = (TsRzrCountModel) response;
                showCheckInTypeDialog(model.getResult(), rzr);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
                showCheckInTypeDialog(-1, rzr);
            }
        });
    }

    @Override
    public void onPhoneNumberEntered(String phone, Ddrzr rzr) {
        // Guests without an ID number only get the phone locally; guests with one are saved to the
        // server.
        if (TextUtil.isEmpty(rzr.getSfz())) {
            rzr.setLxdh(phone);
            adapter.notifyDataSetChanged();
            adapter.closeAllItems();
        } else {
            rzr.setLxdh(phone);
            saveRzr(rzr);
        }
    }

    @Override
    public void onPhoneChanged(final Ddrzr rzr, String phone) {
        // For a guest without an ID, a phone equal to the agreement contact's is ignored. A
        // changed number triggers a member lookup when the hotel's undocumented check-in setting
        // contains "1"; otherwise it is stored locally.
        if (TextUtil.isEmpty(rzr.getSfz())) {//无证客人
            if (!TextUtils.isEmpty(customerSource.getSecondName()) && TextUtil.contentEquals(customerSource.getSj(), phone)) {
                return;
            }
            if (!TextUtil.contentEquals(rzr.getLxdh(), phone)) {
                if (JdtConstant.hotelParameter.getUndocumentedCheckin() != null && JdtConstant.hotelParameter.getUndocumentedCheckin().contains("1")) {
                    queryMemberByPhone(rzr, phone);
                    adapter.closeAllItems();
                } else {//直接修改
                    rzr.setLxdh(phone);
                }
            }
        } else {//有证客人
            // A guest with an ID and no earlier phone is saved directly; changing an existing
            // phone needs verification.
            if (TextUtil.isEmpty(rzr.getLxdh())) {//以前无手机
                rzr.setLxdh(phone);
                saveRzr(rzr);
            } else {
                verifyPhone(rzr, phone);
            }
        }
    }

    public void setDetailChangeCallBack(DetailChangeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onOrderChanged fires at the end of every successful refreshView; onLoaded fires once, after
     * the first successful load response.
     */
    public interface DetailChangeCallBack {
        void onOrderChanged(Fwddzb order);

        void onLoaded();
    }

    /**
     * One listener serves all buttons of a guest type dialog: a null rzr means adding a guest,
     * non-null means replacing it. Each branch cancels the dialog first.
     */
    class OnClickLinstener implements View.OnClickListener {
        private CommDialog dialog;
        private Ddrzr rzr;

        public OnClickLinstener(CommDialog commonDialog, Ddrzr rzr) {
            dialog = commonDialog;
            this.rzr = rzr;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_top1:
                    // 读身份证
                    dialog.cancel();
                    if (rzr == null && !canAddRzr()) {// 指定了入住人就走替换逻辑，无需判断数量
                        return;
                    }

                    if (rzr != null) {
                        readIdCard(rzr);
                    } else {
                        readIdCard(null);
                    }
                    break;

                case R.id.btn_top2:
                    // 旧客
                    dialog.cancel();
                    if (rzr == null && !canAddRzr()) {// 指定了入住人就走替换逻辑，无需判断数量
                        return;
                    }

                    // The result callback is registered before the search screen starts; a chosen
                    // guest is saved, and returning with none just reloads the order.
                    SingleStartHelp.startForActivity(activity, CheckInSearchCustomerActivity.class, null, new SingleStartHelp.GoBackInterface() {
                        @Override
                        public void gobackResult(SingleStartHelp singleStartHelp) {
                            Ddrzr guest = (Ddrzr) singleStartHelp.getObjectMap().get("ddrzr");
                            if (guest != null) {
                                saveRzrInfo(guest, null, false);
                            } else {
                                loadOrderInfo();
                            }
                        }
                    });

                    Intent intent2 = new Intent(getActivity(), CheckInSearchCustomerActivity.class);
                    // sourceType "1" opens the past-guest search, tied to this order's key;
                    // replace mode also passes the old guest's guid.
                    intent2.putExtra("sourceType", "1");
                    intent2.putExtra("zbguid", orderGuids);
                    if (rzr != null) {
                        intent2.putExtra("guid", rzr.getGuid());
                        intent2.putExtra("rzrChange", true);
                    }
                    intent2.putExtra("isQuickOrder", true);
                    startActivity(intent2);
                    break;

                case R.id.btn_top3:
                    // 会员
                    dialog.cancel();
                    if (rzr == null && !canAddRzr()) {// 指定了入住人就走替换逻辑，无需判断数量
                        return;
                    }

                    SingleStartHelp.startForActivity(activity, CheckInSearchCustomerActivity.class, null, new SingleStartHelp.GoBackInterface() {
                        @Override
                        public void gobackResult(SingleStartHelp singleStartHelp) {
                            Ddrzr guest = (Ddrzr) singleStartHelp.getObjectMap().get("ddrzr");
                            if (guest != null) {
                                saveRzrInfo(guest, null, false);
                            } else {
                                loadOrderInfo();
                            }
                        }
                    });

                    Intent intent3 = new Intent(getActivity(), CheckInSearchCustomerActivity.class);
                    // sourceType "2" opens the member search; here the order's own guid is passed
                    // as zbguid.
                    intent3.putExtra("sourceType", "2");
                    intent3.putExtra("zbguid", order.getGuid());
                    if (rzr != null) {
                        intent3.putExtra("guid", rzr.getGuid());
                        intent3.putExtra("rzrChange", true);
                    }
                    intent3.putExtra("isQuickOrder", true);
                    startActivity(intent3);
                    break;

                case R.id.btn_top4:
                    // 旅业
                    dialog.cancel();
                    if (rzr == null && !canAddRzr()) {// 指定了入住人就走替换逻辑，无需判断数量
                        return;
                    }

                    SingleStartHelp.startForActivity(activity, TravelSystemActivity.class, null, new SingleStartHelp.GoBackInterface() {
                        @Override
                        public void gobackResult(SingleStartHelp singleStartHelp) {
                            // The import saves on its own screen, so only the change type is set
                            // before reloadAfterRzrChange picks the price path.
                            if (rzr != null) {
                                operateType = 202;
                            } else {
                                operateType = 200;
                            }

                            reloadAfterRzrChange();
                        }
                    });

                    Intent intent = new Intent(getActivity(), TravelSystemActivity.class);
                    intent.putExtra("zbguid", orderGuids);
                    if (rzr != null) {
                        intent.putExtra("rzrGuid", rzr.getGuid());
                        intent.putExtra("maxSize", 1);
                    } else {
                        // In add mode the import is capped at the remaining capacity, e.g. a limit
                        // of 3 with one guest allows 2; replace mode allows 1.
                        intent.putExtra("maxSize", order.getHouse().getRsxz() - (order.getDdrzrList() == null ? 0 : order.getDdrzrList().size()));
                    }
                    startActivity(intent);
                    break;

                case R.id.du_txt_close:
                    dialog.cancel();
                    break;

                case R.id.btn_top5:// 无

                    dialog.cancel();

                    // Replaces the guest with a walk-in placeholder under the "replace" filter,
                    // which saveRzrInfo routes to refreshAfterRzrRemoved.
                    if (rzr != null && !TextUtil.isEmpty(rzr.getGuid())) {
                        Ddrzr guest = new Ddrzr();
                        guest.setXm("散客");
                        if (rzr != null) {
                            guest.setGuid(rzr.getGuid());
                            guest.setZbGuid(rzr.getZbGuid());
                            guest.setFilter("replace");
                        }

                        saveRzrInfo(guest, rzr, false);
                    }
                    break;
            }
        }

    }
}
