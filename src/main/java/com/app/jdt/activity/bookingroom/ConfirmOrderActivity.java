/*
 * Runs the confirm-order screen for one or more room orders passed in by guid. It loads the orders
 * and lists them, then lets the clerk set the customer source, contact phone, salesman, remark,
 * platform number and payment choice before submitting. A 15-minute CountDownTimer shows the time
 * left and, when it ends, forces the screen closed through a dialog that cannot be cancelled.
 * roomOrders, orderFbList, orderSetting, originalOrders and settingsSaved are rebuilt by
 * refreshRooms after every load, edit, removal or settings return, and updatePayAmount recomputes
 * the bottom total from them. Submission always passes through buildOrderInfo, which validates
 * input and returns null to stop the flow, and then goes to saveOrder or saveAllAndPay; backing
 * out unlocks the rooms unless lock_status was set.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.TodayOrderActivity;
import com.app.jdt.adapter.ConfirmRoomAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ChoosePhoneDialog;
import com.app.jdt.dialog.PayAfterDialog;
import com.app.jdt.dialog.PayTypeDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.AgreementUnitPriceBean;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.entity.Info;
import com.app.jdt.entity.OrderInfoModel;
import com.app.jdt.entity.OrderSettingBean;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.SalesMan;
import com.app.jdt.entity.SkmxModel;
import com.app.jdt.entity.ZhifuBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveAllOrderInfoModel;
import com.app.jdt.model.SaveOrderModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.model.ZhifuInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        ResponseListener, View.OnClickListener, SingleStartHelp.GoBackInterface {


    /**
     * 订单确认时间倒计时
     */
    OrderTimeCount countDownTimer;
    /**
     * The list object that orderSetting holds. refreshRooms clears and refills it in place rather
     * than replacing it, so any OrderSettingBean that already points at it sees the new rooms.
     */
    List<Fwddzb> orderFbList;
    /**
     * True after creation and in onResume, false after onPause or onStop. OrderTimeCount.onFinish
     * shows the expiry dialog only while this is true; if the timer ends in the background,
     * onResume shows the dialog instead.
     */
    boolean resumed = true;

    /**
     * Created once in initRoomList. refreshRooms later points its orders field at the current
     * roomOrders and notifies it, so both always show the same list.
     */
    ConfirmRoomAdapter roomAdapter;

    @Bind(R.id.lv_roomI)
    ListView lvRoomI;
    @Bind(R.id.txt_source_value)
    TextView txtSourceValue;
    @Bind(R.id.chb_quankuan)
    CheckBox chbQuankuan;
    @Bind(R.id.chb_qiankuan)
    CheckBox chbQiankuan;
    @Bind(R.id.ed_areaNo)
    EditText edAreaNo;
    @Bind(R.id.ed_abPhoneNo)
    EditText edAbPhoneNo;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone_number)
    EditText etPhoneNumber;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;
    @Bind(R.id.txt_hidden)
    TextView txtHidden;
    @Bind(R.id.img_zk)
    ImageView imgZk;
    @Bind(R.id.txt_company)
    TextView txtCompany;
    @Bind(R.id.layout_zhankai)
    LinearLayout layoutZhankai;
    @Bind(R.id.layout_hidden)
    LinearLayout layoutHidden;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.img_bz)
    ImageView imgBz;
    @Bind(R.id.layoutBeizhu)
    LinearLayout layoutBeizhu;

    @Bind(R.id.layout_payType)
    LinearLayout layoutPayType;
    @Bind(R.id.layout_source)
    LinearLayout layoutSource;
    @Bind(R.id.layout_cnPhone_arrow)
    LinearLayout layoutCnPhoneArrow;
    @Bind(R.id.layout_aboardPhone_arrow)
    LinearLayout layoutAboardPhoneArrow;
    @Bind(R.id.layout_lxt)
    LinearLayout layoutLxt;
    @Bind(R.id.layout_ptdh)
    LinearLayout layoutPtdh;
    @Bind(R.id.layout_cnPhone)
    LinearLayout layoutCnPhone;
    @Bind(R.id.layout_aboardPhone)
    LinearLayout layoutAboardPhone;
    @Bind(R.id.layout_salesman)
    LinearLayout layoutSalesman;
    @Bind(R.id.layout_company)
    LinearLayout layoutCompany;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;


    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.txt_name)
    TextView txtName;
    @Bind(R.id.img_right)
    ImageView imgRight;

    @Bind(R.id.txt_lxt)
    TextView txtLxt;
    @Bind(R.id.txt_ptdh)
    TextView txtPtdh;
    @Bind(R.id.txt_salesman)
    TextView txtSalesman;
    @Bind(R.id.txt_salesmanValue)
    TextView txtSalesmanValue;
    @Bind(R.id.txt_companyValue)
    TextView txtCompanyValue;

    @Bind(R.id.txt_source)
    TextView txtSource;
    @Bind(R.id.txt_time)
    TextView txtTime;
    @Bind(R.id.txt_phone)
    TextView txtPhone;
    @Bind(R.id.txt_abordPhone)
    TextView txtAbordPhone;
    @Bind(R.id.txt_lxt_value)
    TextView txtLxtValue;
    @Bind(R.id.txt_ptdh_value)
    TextView txtPtdhValue;
    @Bind(R.id.view_source)
    View viewSource;
    @Bind(R.id.view_lxt)
    View viewLxt;
    @Bind(R.id.view_ptdh)
    View viewPtdh;
    @Bind(R.id.view_phone)
    View viewPhone;
    @Bind(R.id.view_salesman)
    View viewSalesman;
    @Bind(R.id.view_payType)
    View viewPayType;
    @Bind(R.id.view_company)
    View viewCompany;

    /**
     * 当前房间订单列表
     */
    private List<Fwddzb> roomOrders;
    /**
     * 未修改前的订单列表
     */
    List<Fwddzb> originalOrders;

    /**
     * Returns the rooms as they were last loaded or after the last removal. Cancelling or
     * invalidating order settings restores the screen from this list through refreshRooms.
     */
    public List<Fwddzb> getOriginalOrders() {
        return originalOrders;
    }

    public void setOriginalOrders(List<Fwddzb> list) {
        originalOrders = list;
    }

    /**
     * Read from the "lock_status" extra. When true, finish closes at once without an unlock
     * request, and a confirmed room deletion only removes the room locally.
     */
    boolean lockStatus;
    /**
     * The model from the last successful buildOrderInfo call. It is kept across the
     * PayAfterActivity round trip so that onActivityResult can write the deadline into its Info
     * and then save it.
     */
    private OrderInfoModel orderInfoModel;
    /**
     * Guid of the applied customer source. buildOrderInfo sends an empty string while it is still
     * null.
     */
    private String sourceGuid;
    private String companyGuid;

    /**
     * The yj (deposit) of each order, keyed by order guid and captured on the first successful
     * load only. applyCustomerSource restores deposits from this map when a source that keeps
     * deposits is chosen and settings are not saved.
     */
    private HashMap<String, Double> depositByGuid;
    /**
     * tfrqTime of the first loaded order. It is filled only while it is still empty, so its being
     * non-empty also marks that the first load's defaults have been captured and later loads will
     * not overwrite them.
     */
    private String defaultCheckoutTime;
    /**
     * 订单确认时限是否已过
     */
    boolean timeExpired = false;
    /**
     * 图片集合
     */
    private ArrayList<String> fjImageList = new ArrayList<>();

    /**
     * 是否需要自动入住
     */
    private boolean needCheckin = false;
    // orderGuids(list)
    ArrayList<String> orderGuids;
    /**
     * 总确认房价
     */
    double totalSfk;
    /**
     * 是否已保存设置
     */
    private boolean settingsSaved = false;
    /**
     * Results for this code replace the room whose houseGuid matches the returned "bean" and then
     * recompute the total.
     */
    private static final int REQUEST_PRICE_CHANGE = 1;
    /**
     * 二维码支付返回码
     */
    private static final int REQUEST_QRCODE_PAY = 1001;
    /**
     * Handled exactly like REQUEST_QRCODE_PAY and QRCodePayHelp.JUHE_PAYCODE in onActivityResult.
     */
    private static final int REQUEST_QRCODE_Back = 1002;

    /**
     * Starts with empty name and guid and an xylx of "11". That xylx matches none of the branches
     * in applyCustomerSource or the agreement check in openOrderSettings, so the order counts as
     * non-agreement until a source is picked.
     */
    private CustomerSourceSelect customerSource = new CustomerSourceSelect("", "", "11");
    /**
     * Starts empty. buildOrderInfo reads its name and loginid for ywy/ywyid, and onActivityResult
     * replaces the whole object when a salesman comes back.
     */
    private SalesMan salesMan = new SalesMan();
    /**
     * remarkFiles holds the remark image paths joined with a trailing comma. remarkText is the
     * remark body sent as Info.remark.
     */
    private String remarkFiles = "", remarkText = "";

    /**
     * Carries the room list to and from OrderSettingActivity, together with the pay type choices
     * and totals that the payment builders read. It is replaced with a fresh bean whenever saved
     * settings are cancelled or invalidated.
     */
    OrderSettingBean orderSetting;

    private final static int REQUEST_SOURCE = 102;
    private static final int REQUEST_SALESMAN = 103;
    private static final int REQUEST_PAYAFTER = 108;
    private static final int REQUEST_BEIZHU = 10102;
    /**
     * Both come from saved order settings. Every SkmxModel built by buildZhifuInfoList copies them
     * as bz and fj_path.
     */
    private String grfjPath = "", beizhu = "";
    /**
     * The type of the last unlock request. onSuccess reads it because the response alone does not
     * say whether one room (type 1) or the whole order was unlocked.
     */
    private int unlockType = 0;
    /**
     * Updated every second by OrderTimeCount and sent by buildOrderInfo as zdqxsjFz and zdqxsjXs,
     * so a submitted order carries the confirmation time that was still left.
     */
    private long remainMinutes;
    private long remainSeconds;
    /**
     * Earliest rzrq among the rooms, computed before the pay-after page or dialog opens and used
     * as the fallback deadline date in onActivityResult.
     */
    String earliestCheckin = "";

    /**
     * Only the list from buildZhifuInfoList is serialised; the ZhifuInfoModel around it just holds
     * the list and is not sent itself.
     */
    private String buildPayData() {
        ZhifuInfoModel zhifuInfoModel = new ZhifuInfoModel();
        zhifuInfoModel.setListModels(buildZhifuInfoList());
        return JSON.toJSONString(zhifuInfoModel.getListModels());
    }

    /**
     * 是否为国内手机
     */
    private boolean cnPhone = true;

    public boolean isCnPhone() {
        return cnPhone;
    }

    // 是否选择过不填手机号入住
    private boolean noPhoneChosen = false;

    /***
     * 判断入住日期是否含有过去的时间
     * return:true 有过去时间，
     *        false:没有过去时间
     * ***/
    public boolean hasPastCheckin() {
        // With no rooms loaded, no check-in date can lie in the past.
        if (roomOrders == null || roomOrders.isEmpty()) {
            return false;
        }
        for (Fwddzb room : roomOrders) {
            // Both sides are parsed at day precision, and today is first formatted to yyyy-MM-dd,
            // so the time of day drops out: a check-in of yesterday gives true, while a check-in
            // of today gives false at any hour.
            Date rzr = DateUtilFormat.parseDayOrNull(room.getRzrq()); // 入住时间
            Date dqsj = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatNow("yyyy-MM-dd"));

            if (rzr.getTime() < dqsj.getTime()) {

                return true;

            }

        }
        return false;
    }


    /**
     * true 入住日期不一致  false 入住日期一致
     */

    public boolean hasMismatchedCheckinDates() {
        // Despite its name, true here means at least two orders have different stay dates.
        boolean isSame = false;//true 入住日期不一致  false 入住日期一致
        if (orderSetting.getOrderFblist() != null && orderSetting.getOrderFblist().size() > 0) {
            List<Fwddzb> orderFblist = orderSetting.getOrderFblist();
            for (int i = 0; i < orderFblist.size(); i++) {
                // Compares each order's rzrq+tfrq string with the next one's; the bound check
                // skips the last index. For three orders it checks pairs (0,1) and (1,2), and any
                // differing pair sets the flag without ending the loop.
                if (i + 1 <= orderFblist.size() - 1
                        &&
                        !((orderFblist.get(i).getRzrq() + orderFblist.get(i).getTfrq()).equals(orderFblist.get(i + 1)
                                .getRzrq() + orderFblist.get(i + 1).getTfrq()))) {
                    isSame = true;
                }
            }
        }
        return isSame;
    }

    /**
     * The dialog is prefilled with the current value and input is optional, so confirming an empty
     * box clears the platform number. buildOrderInfo sends ptdh only when it is non-empty.
     */
    private void showPlatformNumberDialog() {
        UpdateDialog dialog = new UpdateDialog(this);
        dialog.setTitleText("平台单号");
        dialog.setInputHint(getString(R.string.hint_input_platform_number));
        dialog.setInputText(txtPtdhValue.getText().toString());
        dialog.setHintMessage(getString(R.string.hint_order_number));
        dialog.setRequireInput(false);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirmValues(int... i) {
            }

            @Override
            public void onConfirm(String str) {
                txtPtdhValue.setText(str);
            }
        });
        dialog.show();
    }

    private void loadOrderDetails() {
        try {
            if (orderGuids == null) {
                return;
            }
            // Joins the guids with commas, so ["a","b"] gives "a,b". A null orderGuids returned
            // above with no request sent, and the list then stays empty.
            StringBuffer orderGuidsBuffer = new StringBuffer();

            for (int i = 0; i < orderGuids.size(); i++) {
                orderGuidsBuffer.append(orderGuids.get(i));
                if (i < orderGuids.size() - 1) {
                    orderGuidsBuffer.append(",");
                }
            }
            OrderInfoModel model = new OrderInfoModel();
            model.setOrderGuids(orderGuidsBuffer.toString());
            showLoading();
            // The response arrives in onSuccess or onError, and both cancel the loading indicator
            // shown just before.
            CommonRequest.forActivity(this).sendOrderInfo(model, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one ZhifuInfoModel per PayType per room, each with a single SkmxModel holding the
     * type name, guid, amount, already-paid amount and serial number. Rooms without pay types add
     * nothing, so the result can be empty.
     */
    private ArrayList<ZhifuInfoModel> buildZhifuInfoList() {
        ArrayList<ZhifuInfoModel> listModels = new ArrayList<ZhifuInfoModel>();

        for (Fwddzb room : orderSetting.getOrderFblist()) {
            List<PayType> listPaytype = room.getListPaytype();
            if (listPaytype == null || listPaytype.size() <= 0) {
                continue;
            }

            for (PayType payType : listPaytype) {
                // 新二维码方式下，微信支付宝不再调用支付接口
                if (QRCodePayHelp.isWxZfb(payType.getSklxguid())) {
                    // When isWxZfb and isNewQrCode("5") both hold, the entry is skipped entirely
                    // and no payment record is built for it.
                    if (QRCodePayHelp.isNewQrCode("5")) {
                        continue;
                    }
                }
                ZhifuInfoModel infoModel = new ZhifuInfoModel();

                infoModel.setPayType("5");
                infoModel.setDdGuid(room.getGuid());
                // The operator identity is taken from the logged-in user in JdtConstant.hotelUser
                // and is the same for every entry.
                infoModel.setUserId(JdtConstant.hotelUser.getUserId() + "");
                infoModel.setUserName(JdtConstant.hotelUser.getUserName());
                infoModel.setLoginName(JdtConstant.hotelUser.getLoginId());
                infoModel.setCs_id(JdtConstant.hotelUser.getCsId());

                List<SkmxModel> models = new ArrayList<SkmxModel>();
                SkmxModel model = new SkmxModel();
                model.setSklxmc(payType.getSklxmc());
                model.setSkfs(payType.getSklxguid());
                model.setSkje(payType.getPayMoney() + "");
                model.setBz(beizhu);
                model.setFj_path(grfjPath);
                model.setLsh(payType.getOrderNO());
                // 已支付金额
                model.setPayedMoney(payType.getPayedMoney());
                // For the three fixed sklxguid values, the serial number returned by a QR payment
                // (payMethodLsh) replaces the PayType's own orderNO, but only once it is
                // non-empty.
                if (payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                        || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                        || payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}"))
                    if (!TextUtil.isEmpty(payMethodLsh)) {
                        model.setLsh(payMethodLsh);
                    }
                models.add(model);
                if (QRCodePayHelp.isWxZfb(payType.getSklxguid()) && QRCodePayHelp.isNewQrCode("5")) {
                    infoModel.setSkList(null);
                } else {
                    infoModel.setSkList(models);
                }
                listModels.add(infoModel);
            }

        }

        return listModels;
    }

    /**
     * Returns the default pay type followed by the configured list, leaving out the three fixed
     * sklxguid values. There is no de-duplication, so a default that also appears in the list is
     * returned twice. onActivityResult goes straight to today's orders when this comes back empty.
     */
    private List<PayType> getPayTypeChoices() {
        List<PayType> payTypeChoices = new ArrayList<>();
        //支付方式列表
        List<PayType> payTypeList = orderSetting.getPayTypeList();
        //默认支付方式
        PayType defaultPayType = orderSetting.getDefaultPayType();
        if (defaultPayType != null && !defaultPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                && !defaultPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                && !defaultPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")) {
            payTypeChoices.add(defaultPayType);
        }
        if (payTypeList != null && payTypeList.size() > 0) {
            for (PayType payType : payTypeList) {
                if (!payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                        && !payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                        && !payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")) {
                    payTypeChoices.add(payType);
                }
            }
        }
        return payTypeChoices;
    }

    PayType depositPayType = null;

    /**
     * Also stores its result in depositPayType. The default is checked first and then every list
     * entry, so the last matching entry in payTypeList wins over the default; null means no entry
     * uses one of the three fixed guids.
     */
    private PayType resolveDepositPayType() {

        List<PayType> payTypeList = orderSetting.getPayTypeList();
        PayType defaultPayType = orderSetting.getDefaultPayType();
        depositPayType = null;
        if (defaultPayType != null
                && (defaultPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                || defaultPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                || TextUtil.contentEquals(defaultPayType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}"))) {
            depositPayType = defaultPayType;
        }
        if (payTypeList != null && payTypeList.size() > 0) {
            for (PayType payType : payTypeList) {
                if (payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                        || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                        || TextUtil.contentEquals(payType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}")) {
                    depositPayType = payType;
                }
            }
        }
        return depositPayType;
    }

    /**
     * Collects one PayInfo per room entry that uses one of the three fixed guids, with ysk parsed
     * from payMoney. Double.parseDouble throws NumberFormatException on a non-numeric amount. The
     * total handed to QRCodePayHelp is depositPayType's payMoney, and confirmPayment ensures
     * depositPayType is set before calling here.
     */
    private void showQrCodePay() {
        ArrayList<PayInfo> payInfoList = new ArrayList<>();
        for (Fwddzb room : orderSetting.getOrderFblist()) {
            List<PayType> listPaytype = room.getListPaytype();
            if (listPaytype == null || listPaytype.size() <= 0) {
                continue;
            }
            for (PayType payType : listPaytype) {
                if (payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                        || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                        || payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")) {
                    PayInfo payInfo = new PayInfo();
                    payInfo.setGuid(room.getGuid());
                    payInfo.setYsk(Double.parseDouble(payType.getPayMoney()));
                    payInfoList.add(payInfo);
                }
            }
        }
        qrCodePayHelp = new QRCodePayHelp(depositPayType, joinOrderGuids(), depositPayType.getPayMoney() + "", this, "5",payInfoList);
        qrCodePayHelp.showPayDialog();
    }

    /**
     * 以逗号拼接订单guid
     */
    public String joinOrderGuids() {
        // Uses the same comma join as loadOrderDetails. The joined guids are passed to
        // QRCodePayHelp as the order reference.
        StringBuffer buffer;
        if (orderGuids != null) {
            buffer = new StringBuffer();
            for (int i = 0; i < orderGuids.size(); i++) {
                buffer.append(orderGuids.get(i));
                if (i < orderGuids.size() - 1) {
                    buffer.append(",");
                }
            }
        } else {
            buffer = null;
        }
        return buffer.toString();
    }

    /**
     * Calls super.finish directly and so skips the overridden finish, which would ask to unlock
     * first. Every path that must really close the screen uses this method.
     */
    public void closeActivity() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        orderGuids = getIntent().getStringArrayListExtra("orderGuids");
        lockStatus = getIntent().getBooleanExtra("lock_status", false);
        orderSetting = new OrderSettingBean();
        // The "orderType" extra is read here but its value is not stored.
        getIntent().getIntExtra("orderType", 0);
        roomType = getIntent().getIntExtra("roomType", 0);
        // 1000 * 60 * 15 = 900000 ms, with a tick every 1000 ms, so the clerk has 15 minutes to
        // confirm.
        countDownTimer = new OrderTimeCount(this, 1000 * 60 * 15, 1000 * 1);
        countDownTimer.start();
        orderFbList = new ArrayList<Fwddzb>();
        // The request is sent before initRoomList runs, but initRoomList runs synchronously within
        // onCreate, so roomAdapter exists before refreshRooms needs it when the response arrives.
        loadOrderDetails();
        initRoomList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
        // An intent with action android.intent.action.ASSIST that carries a "selectedName" source
        // is applied like a REQUEST_SOURCE result. getExtras() is dereferenced before that check.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("android.intent.action.ASSIST")) {
            CustomerSourceSelect model = (CustomerSourceSelect) intent.getExtras().getSerializable("selectedName");
            if (model != null) {
                selectCustomerSource(model);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
        // Expiry is detected by the exact text that onFinish writes. The expiredDialog null check
        // stops the dialog from appearing a second time if it is already open.
        if (expiredDialog == null && txtTime.getText().toString().equals("您有0分0秒 确认本订单")) {
            showOrderExpired(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.resumed = false;
    }

    private void setPtdhVisible(boolean visible) {
        layoutPtdh.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewPtdh.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCnPhone(boolean flag) {
        cnPhone = flag;
    }

  
    int roomType = 0;

    /**
     * 更新支付方式部分UI
     *
     * @param isXieyi
     */
    public void updatePayTypeRows(boolean isXieyi) {
        // The company row, the pay type row and the divider are always shown or hidden together.
        txtCompany.setText(customerSource.getPtmc());
        layoutCompany.setVisibility(isXieyi ? View.VISIBLE : View.GONE);
        layoutPayType.setVisibility(isXieyi ? View.VISIBLE : View.GONE);
        // 该view用来分割线
        viewPayType.setVisibility(isXieyi ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton ctbox, boolean ischecked) {
        // Unchecking is ignored, so the clerk can leave both boxes unchecked. buildOrderInfo
        // treats anything other than chbQuankuan being checked as arrears.
        if (!ischecked)
            return;

        // Checking one box unchecks the other, so the pair behaves like radio buttons. The
        // programmatic setChecked(false) calls come back here with ischecked false and return at
        // once.
        if (ctbox == chbQiankuan) {
            chbQuankuan.setChecked(false);
        } else if (ctbox == chbQuankuan) {
            chbQiankuan.setChecked(false);
        }
    }

    /**
     * 选择手机或外宾
     *
     * @param isCnPhone
     */
    public void showPhonePicker(boolean isCnPhone) {
        // Each option cancels the dialog, records the choice on it and switches the visible phone
        // row through switchPhoneType.
        choosePhoneDialog = new ChoosePhoneDialog(this, isCnPhone);
        choosePhoneDialog.layoutAboardPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                choosePhoneDialog.cancel();
                choosePhoneDialog.setCnSelected(false);
                switchPhoneType(choosePhoneDialog.isCnSelected());
            }
        });

        choosePhoneDialog.layoutCnPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                choosePhoneDialog.cancel();
                choosePhoneDialog.setCnSelected(true);
                switchPhoneType(choosePhoneDialog.isCnSelected());
            }
        });
        choosePhoneDialog.show();
    }

    PayType selectedPayType;

    /**
     * 选择支付方式
     *
     * @param type
     */
    public void choosePayWay(final int type) {
        // Type 1 stores the chosen pay type on orderInfoModel and saves it at once with no
        // callback, so success opens PayActivity. Type 2 opens the pay-after page, which uses
        // selectedPayType later. orderInfoModel must already be built, as onBottomRight does
        // before calling here.
        DialogHelp.showPayWayDialog(this, null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType payType) {
                selectedPayType = payType;
                switch (type) {
                    case 1:
                        // 立即支付
                        orderInfoModel.setPayType(selectedPayType);
                        saveOrder(orderInfoModel, null);
                        break;
                    case 2:
                        // 到店支付
                        openPayAfterPage();
                        break;
                }
            }
        });
    }

    /**
     * Set when the expiry dialog is first built and never cleared, so onResume shows that dialog
     * at most once.
     */
    WarningDialog expiredDialog;

    /**
     * 选择支付方式对话框
     */
    public void showPayTypeDialog() {
        final PayTypeDialog dialog = new PayTypeDialog(this);
        dialog.txtPayNow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Pay-now goes through choosePayWay(1) to pick the pay type, while pay-after opens
                // the deadline page directly with no pay type chosen.
                choosePayWay(1);
            }
        });

        dialog.txtPayAfter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                openPayAfterPage();
            }
        });
        dialog.show();
    }

    public void openPayAfterPage() {
        int lastIndex = roomOrders.size() - 1;
        // Finds the earliest rzrq by string compareTo, which matches date order as long as every
        // date uses the same fixed-width format. The loop always compares the next element: rzrq
        // values of day 5, day 3 and day 4 give day 3.
        earliestCheckin = roomOrders.get(0).getRzrq();
        for (int i = 0; i < roomOrders.size(); i++) {
            Fwddzb fwddzb = roomOrders.get(i);
            if (i + 1 < lastIndex || i + 1 == lastIndex) {
                String nextRzrq = roomOrders.get(i + 1).getRzrq();
                if (nextRzrq.compareTo(earliestCheckin) < 0) {
                    earliestCheckin = nextRzrq;
                }
            }
        }
        Intent intent = new Intent(this, PayAfterActivity.class);
        intent.putExtra("zdqxrq", earliestCheckin);
        // The result comes back through REQUEST_PAYAFTER in onActivityResult, which sets zdqxsj
        // and saves the order.
        startActivityForResult(intent, REQUEST_PAYAFTER);
    }

    PayAfterDialog payAfterDialog;

    public void showPayAfterDialog() {

        // Validates the input first; a null return means a prompt is already showing, so no dialog
        // is opened.
        orderInfoModel = buildOrderInfo(2);
        if (orderInfoModel == null) {
            return;
        }

        int lastIndex = roomOrders.size() - 1;
        earliestCheckin = roomOrders.get(0).getRzrq();
        for (int i = 0; i < roomOrders.size(); i++) {
            Fwddzb fwddzb = roomOrders.get(i);
            if (i + 1 < lastIndex || i + 1 == lastIndex) {
                String nextRzrq = roomOrders.get(i + 1).getRzrq();
                if (nextRzrq.compareTo(earliestCheckin) < 0) {
                    earliestCheckin = nextRzrq;
                }
            }
        }
        payAfterDialog = new PayAfterDialog(this, earliestCheckin);
        payAfterDialog.show();
        payAfterDialog.txtConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Builds "HH:mm:00" from the two wheels and joins it to the dialog's end date.
                    // A time that isNotAfterDateTime rejects against now shows a toast and keeps
                    // the dialog open; otherwise the order is saved as pay-after.
                    String zdqxsj = payAfterDialog.wheelHour.getCurrentItemWithZero() + ":" + payAfterDialog.wheelMin.getCurrentItemWithZero() + ":00";
                    String checkOutDatetime = payAfterDialog.endTime + " " + zdqxsj;
                    boolean notAfterNow = DateUtilFormat.isNotAfterDateTime(checkOutDatetime, new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss").format(new Date()));
                    if (notAfterNow) {
                        Toast.makeText(ConfirmOrderActivity.this, "请选择有效时间", Toast.LENGTH_SHORT).show();
                    } else {
                        payAfterDialog.cancel();
                        orderInfoModel.getInfo().setZdqxsj(checkOutDatetime);
                        orderInfoModel.setPayAfter(true);
                        saveOrder(orderInfoModel, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * When saveOrder is given this callback, a successful save runs onDone instead of opening
     * PayActivity.
     */
    public interface WxZfbSaveOrderCallBack {
        void onDone();
    }

    /**
     * 在确定立即支付后获取订单信息
     */
    public void confirmPayment() {
        // If resolveDepositPayType finds one of the three fixed types with a non-null guid, the
        // order is saved first and the QR payment dialog opens when the save succeeds. In every
        // other case saveAllAndPay sends the order and its payment data in one request.
        if (orderSetting == null) {
            return;
        }

        //房费列表中 是否有Md 或者 Wx
        depositPayType = resolveDepositPayType();
        if (depositPayType == null) {
            saveAllAndPay();
        } else {
            if (depositPayType.getSklxguid() == null) {
                saveAllAndPay();
            } else {
                saveOrder(buildOrderInfo(1), new WxZfbSaveOrderCallBack() {
                    @Override
                    public void onDone() {
                        showQrCodePay();
                    }
                });
            }
        }
    }

    /**
     * 保存并支付
     */
    public void saveAllAndPay() {

        // Unlike saveOrder, this sets status "4" and attaches the payment entries from
        // buildPayData in the same request. Success reaches onSuccess as a SaveAllOrderInfoModel
        // and leads to today's orders.
        SaveAllOrderInfoModel result = new SaveAllOrderInfoModel();
        OrderInfoModel infoModel = buildOrderInfo(1);
        if (infoModel != null) {
            showLoading();
            infoModel.getInfo().setDdskzt("5");

            infoModel.getInfo().setStatus("4");
            infoModel.getInfo().setDdzt("1");
            if (infoModel != null) {
                for (Fwddzb h : infoModel.getResult()) {
                    if (h.getHouse() != null) {
                        // Each room's breakfast is copied from its house's zaocan before
                        // serialising, as in saveOrder.
                        h.setBreakfast(h.getHouse().getZaocan());
                    }
                }

                result.setInfo(JSON.toJSONString(infoModel.getInfo()));
                result.setResult(JSON.toJSONString(infoModel.getResult()));
            }
            result.setDdrzrPad("");

            result.setPaydata(buildPayData());
            CommonRequest.forActivity(this).sendSaveAllOrderInfo(result, this);
        }
    }

    /**
     * Triggered by tv_confirm_now, which is shown only after order settings are saved.
     */
    public void onConfirmNow() {
        orderInfoModel = buildOrderInfo(1);
        if (orderInfoModel != null) {
            confirmPayment();
        }
    }

    /**
     * Pay-now is the only path when the first room's order type is "1" or any check-in date is
     * already past; otherwise the clerk chooses between paying now and paying later.
     * showPhoneMissingDialog with from 1 comes back here after "no phone" is chosen.
     */
    public void onBottomRight() {
        orderInfoModel = buildOrderInfo(1);
        if (orderInfoModel == null) {
            return;
        }

        if (roomOrders != null && roomOrders.size() > 0
                && roomOrders.get(0).getOrderType().equals("1")) {
            choosePayWay(1);
            return;
        }
        if (hasPastCheckin()) {
            choosePayWay(1);
        } else {
            showPayTypeDialog();
        }
    }

    /**
     * 选配房间
     */
    private void addPeipei(final Fwddzb fwddzb) {

        // The GoBackInterface is registered before AddRoomSelectActivity starts. When that page
        // returns a "bean", the callback swaps the room with the same houseGuid, recomputes the
        // total and refreshes the list. It checks getOrderPayList for null but counts
        // getOrderOtherPayList in its message.
        SingleStartHelp.startForActivity(this, AddRoomSelectActivity.class, null, new SingleStartHelp.GoBackInterface() {
            @Override
            public void gobackResult(SingleStartHelp op) {

                Fwddzb updatedOrder = (Fwddzb) op.getObjectMap().get("bean");
                if (updatedOrder != null && updatedOrder.getOrderPayList() != null) {
                    String info = "选配(" + updatedOrder.getOrderOtherPayList().size() + "项),金额 ¥ " + updatedOrder.getXpje() + "\n添加成功!";
                    getBaseActivity();
                    DialogHelp.successDialog(ConfirmOrderActivity.this, info).show();
                    // Removing and then adding at the same index replaces the room in place, so
                    // list order and adapter positions stay the same. The same swap is used for
                    // price changes and in gobackResult.
                    for (int i = 0; i < roomOrders.size(); i++) {
                        if (roomOrders.get(i).getHouseGuid().equals(updatedOrder.getHouseGuid())) {
                            roomOrders.remove(i);
                            roomOrders.add(i, updatedOrder);
                        }
                    }
                    // 修改最后的支付金额
                    updatePayAmount(false);
                    refreshRooms(roomOrders);
                }
            }
        });
        Intent intent = new Intent(this, AddRoomSelectActivity.class);
        intent.putExtra("bean", fwddzb);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Sums ffxj + xpje + yj for every non-null room with add2; rooms of (300, 20, 100) and (200,
     * 0, 100) give 720. With needUpdatePayGuids true it also rebuilds guidsBuffer as "g1,g2",
     * which saveOrder passes to PayActivity.
     */
    private void updatePayAmount(boolean needUpdatePayGuids) {
        double sfk = 0;
        if (!needUpdatePayGuids) {
            for (int i = 0; i < roomOrders.size(); i++) {
                Fwddzb fwddzb = roomOrders.get(i);
                if (fwddzb != null) {
                    double price = fwddzb.getFfxj();
                    sfk = MathExtend.add2(sfk, price);
                    sfk = MathExtend.add2(sfk, fwddzb.getXpje());
                    sfk = MathExtend.add2(sfk, fwddzb.getYj());
                }
            }
        } else {
            // 拼接房间guid
            guidsBuffer = new StringBuffer();
            for (int i = 0; i < roomOrders.size(); i++) {
                Fwddzb fwddzb = roomOrders.get(i);
                if (fwddzb != null) {
                    double price = fwddzb.getFfxj();
                    sfk = MathExtend.add2(sfk, price);
                    sfk = MathExtend.add2(sfk, fwddzb.getXpje());
                    sfk = MathExtend.add2(sfk, fwddzb.getYj());
                    guidsBuffer.append(fwddzb.getGuid());
                    if (i != roomOrders.size() - 1) {
                        guidsBuffer.append(",");
                    }
                }
            }

        }
        String formattedPrice = "" + TextUtil.formatTwoDecimals(sfk);
        // Once settings are saved, only the difference from the saved total is shown, and it is
        // not formatted: 720 - 500 shows as 220.0. Before that, the full sum is shown with two
        // decimals.
        String totalPayText = settingsSaved ? "" + MathExtend.subtract2(sfk, totalSfk) : formattedPrice;
        tvBottomLeft.setText("房间(" + roomOrders.size() + ")  应付款¥" + totalPayText);
    }

    public void initRoomList() {
        tvBottomRight.setBackgroundColor(getResources().getColor(R.color.font_orange));
        roomOrders = new ArrayList<>();
        // Starts empty and is filled by refreshRooms when the order info arrives. Item clicks on
        // the adapter are routed to this activity's onClick, which is where tv_order_details and
        // ll_xuanpei are handled.
        roomAdapter = new ConfirmRoomAdapter(ConfirmOrderActivity.this, roomOrders, roomType);
        roomAdapter.setItemClickListener(ConfirmOrderActivity.this);
        roomAdapter.setPriceChangeListener(new ConfirmRoomAdapter.IOnPriceChenge() {

            @Override
            public void onPriceChanged() {
                // 修改最后的支付金额
                updatePayAmount(false);
            }
        });
        lvRoomI.setAdapter(roomAdapter);
        chbQiankuan.setOnCheckedChangeListener(this);
        chbQuankuan.setOnCheckedChangeListener(this);
    }

    /**
     * 打开订单设置页面
     */
    public void openOrderSettings() {
        // A customer source must be picked first, and all rooms must share the same stay dates.
        // The settings result comes back through gobackResult with isRemark false, because this
        // activity is registered as the GoBackInterface.
        if (TextUtils.isEmpty(txtSourceValue.getText().toString().trim())) {
            showWarning("请先选择客户来源！", 0, null);
            return;
        } else if (orderSetting != null && orderSetting.getOrderFblist() != null && orderSetting.getOrderFblist().size() > 0) {

            if (hasMismatchedCheckinDates()) {

                showInfoWarning("确认订单入住日期不一致\n无法订单设置！");
            } else {
                SingleStartHelp.startForActivity(this, OrderSettingActivity.class, null, this);
                Intent intent = new Intent(this, OrderSettingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("settingBean", orderSetting);
                bundle.putString("beizhu", beizhu);
                bundle.putString("grfj", grfjPath);
                bundle.putInt("roomType", roomType);
                //是否为协议单位
                if ("1".equals(customerSource.getXylx()) ||
                        "2".equals(customerSource.getXylx()) ||
                        "3".equals(customerSource.getXylx())) {
                    bundle.putBoolean("isXieyi", true);
                } else {
                    bundle.putBoolean("isXieyi", false);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    @OnClick({R.id.img_right, R.id.title_btn_left, R.id.layout_source,
            R.id.layout_cnPhone_arrow, R.id.layout_aboardPhone_arrow,
            R.id.layout_ptdh, R.id.layout_salesman, R.id.layout_zhankai,
            R.id.tv_confirm_now, R.id.tv_bottom_right,
            R.id.layoutBeizhu})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_right: // 弹出订单设置页面
                // checkChangePricePermission returns true at once when changePriceNotice is 0;
                // otherwise the user needs group "360".
                if (checkChangePricePermission()) {
                    openOrderSettings();
                }
                break;
            case R.id.title_btn_left:
                // Calls the overridden finish, so backing out asks to unlock the rooms instead of
                // closing straight away.
                finish();
                break;
            case R.id.layout_cnPhone_arrow:
                showPhonePicker(true);
                break;
            case R.id.layout_source:
                Intent intent = new Intent(this, CustomerSourceActivity.class);
                Bundle bundle = new Bundle();
                // 将之前选择过的传进去
                bundle.putSerializable("selectedName", customerSource);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_SOURCE);
                break;
            case R.id.layout_aboardPhone_arrow:
                showPhonePicker(false);
                break;
            case R.id.layout_zhankai:
                if (layoutHidden.getVisibility() == View.VISIBLE) {
                    layoutHidden.setVisibility(View.GONE);
                    txtHidden.setText("展开");
                    imgZk.setImageResource(R.mipmap.arrow_down_icon);
                } else {
                    layoutHidden.setVisibility(View.VISIBLE);
                    txtHidden.setText("隐藏");
                    imgZk.setImageResource(R.mipmap.arrow_up_icon);
                }
                break;
            case R.id.layout_ptdh:
                showPlatformNumberDialog();
                break;
            case R.id.tv_confirm_now:
                onConfirmNow();
                break;
            case R.id.layout_salesman:
                Intent intent1 = new Intent(this, SalesManActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("mSalesMan", salesMan);
                intent1.putExtras(mBundle);
                startActivityForResult(intent1, REQUEST_SALESMAN);
                break;
            case R.id.tv_bottom_right:
                onBottomRight();
                break;
            // Comes from the adapter's item click listener, with the Fwddzb carried in the view
            // tag. At least one room must remain. With unsaved settings the room goes straight to
            // the unlock confirmation; with saved settings the clerk is first warned that deleting
            // will drop them.
            case R.id.tv_order_details:
                // 删除房间
                if (orderFbList != null && orderFbList.size() <= 1) {
                    showWarning("请确保订单房间数量大于1", 0, null);
                    return;
                }
                Fwddzb roomOrder = (Fwddzb) v.getTag();
                List<Fwddzb> list = new ArrayList<>();
                list.add(roomOrder);
                if (!settingsSaved) {
                    // 解锁房间
                    showConfirmDelete(list, 1, "确定是否解锁该房间？");
                } else {
                    showWarning("删除房间,订单设置将失效!", 1, list);
                }
                break;
            case R.id.ll_xuanpei:
                final Fwddzb fwddzb = (Fwddzb) v.getTag();

                addPeipei(fwddzb);
                break;
            case R.id.layoutBeizhu:
                // Registered with SingleStartHelp so that the remark page's result comes back
                // through gobackResult with isRemark true; the current images, text and paths are
                // passed along so they can be edited.
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
                Intent intent2 = new Intent(this, OrderRemarkActivity.class);
                intent2.putExtra("fjImageList", fjImageList);
                intent2.putExtra("remark", remarkText);
                intent2.putExtra("mSubPath", "t2410");
                intent2.putExtra("maxSelectCount", 1);

                intent2.putExtra("payGrfj", remarkFiles);
                startActivity(intent2);
                break;
            default:
                break;
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQUEST_PRICE_CHANGE:
                if (data != null) {
                    Fwddzb updatedOrder = (Fwddzb) data.getSerializableExtra("bean");
                    for (int i = 0; i < roomOrders.size(); i++) {
                        if (roomOrders.get(i).getHouseGuid().equals(updatedOrder.getHouseGuid())) {
                            roomOrders.remove(i);
                            roomOrders.add(i, updatedOrder);
                        }
                    }
                    updatePayAmount(false);
                    refreshRooms(roomOrders);

                }
                break;
            // 二维码支付返回
            case REQUEST_QRCODE_PAY:
            case REQUEST_QRCODE_Back:
            case QRCodePayHelp.JUHE_PAYCODE:
                if (resultCode == RESULT_OK) {
                    // The serial number returned by the QR payment is kept for buildZhifuInfoList.
                    // Only when settings are saved are the remaining pay types submitted; with
                    // none left, or nothing built, the flow goes straight to today's orders. On a
                    // failed submit the screen stays open.
                    payMethodLsh = data.getStringExtra("payMethodLsh");
                    if (settingsSaved && orderSetting != null) {
                        List<PayType> payTypeChoices = getPayTypeChoices();
                        if (payTypeChoices == null || payTypeChoices.isEmpty()) {
                            goToTodayOrder();
                        } else {
                            showLoading();
                            ArrayList<ZhifuInfoModel> listModels = buildZhifuInfoList();
                            if (listModels == null || listModels.isEmpty()) {
                                goToTodayOrder();
                            } else {
                                ZhifuBean result = new ZhifuBean();
                                result.setPaydata(JSON.toJSONString(listModels));
                                CommonRequest.forActivity(this).sendZhifuBean(result, "5", new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel m1, BaseModel m2) {
                                        cancelLoading();
                                        goToTodayOrder();
                                    }

                                    @Override
                                    public void onError(BaseModel m, JdtException e) {
                                        cancelLoading();
                                    }
                                });
                            }
                        }
                    }
                }
                break;

            case REQUEST_SOURCE: // 来源返回值

                if (null != data) {
                    CustomerSourceSelect model = (CustomerSourceSelect) data.getExtras().getSerializable(("selectedName"));
                    if (null != model) {
                        // 保存
                        selectCustomerSource(model);
                    }
                }

                break;
            case REQUEST_SALESMAN: // 业务员

                if (null != data) {
                    // The returned salesman replaces the old one completely, and his name is shown
                    // at once.
                    salesMan = (SalesMan) data.getExtras().getSerializable(("saleman"));
                    txtSalesmanValue.setText(salesMan.getName());
                }

                break;
            case REQUEST_PAYAFTER:
                // With result code 109 the deadline is the first room's tfrq at the hotel's
                // change-day time, padded to two digits (hour 12, minute 0 gives "tfrq 12:00:00").
                // It falls back to earliestCheckin only when there are no rooms. Any other result
                // uses the returned "dateTime".
                if (resultCode == 109) {
                    String dateStr;
                    String hour = JiudiantongUtil.padLeftWithZeros(JdtConstant.hotelParameter.getChangeDayHours(), 2);
                    String minute = JiudiantongUtil.padLeftWithZeros(JdtConstant.hotelParameter.getChangeDayMinute(), 2);
                    String defaultTime = earliestCheckin + " " + hour + ":" + minute + ":00";
                    if (roomOrders != null && !roomOrders.isEmpty()) {
                        dateStr = roomOrders.get(0).getTfrq() + " " + hour + ":" + minute + ":00";
                    } else {
                        dateStr = defaultTime;
                    }
                    orderInfoModel.getInfo().setZdqxsj(dateStr);
                } else {
                    if (data == null) {
                        // Without returned data, nothing is saved and the order stays on this
                        // screen.
                        return;
                    }
                    String dateStr = data.getStringExtra("dateTime");
                    orderInfoModel.getInfo().setZdqxsj(dateStr);
                }
                orderInfoModel.setPayAfter(true);
                orderInfoModel.setPayType(selectedPayType);
                saveOrder(orderInfoModel, null);

                break;

            case REQUEST_BEIZHU:

                if (data == null) {
                    return;
                }

                // 获取值

                fjImageList = (ArrayList<String>) data.getSerializableExtra("fjImageList");
                remarkText = data.getStringExtra("remark");

                StringBuffer fjBuffer = new StringBuffer();
                for (String fj : fjImageList) {
                    if (TextUtils.isEmpty(fj)) {
                        continue;
                    }
                    fjBuffer.append(fj);
                    fjBuffer.append(",");
                }
                remarkFiles = fjBuffer.toString();
                if (remarkText != null) {
                    if (remarkText != null) {
                        imgBz.setImageResource(R.mipmap.icon_msg);
                    } else {
                        imgBz.setImageResource(R.mipmap.arrow_06);
                    }
                }

                break;
        }
    }

    /**
     * The last source that was actually applied, either directly or after agreeing to raise the
     * price. It is applied again when saved order settings are cancelled.
     */
    CustomerSourceSelect confirmedSource;

    /**
     * 选择客户来源
     */

    public void selectCustomerSource(final CustomerSourceSelect source) {

        // For each night (Ddfjxx) of each room, computes the agreement price xyj. At the first
        // night whose confirmed price qrfj is below it, the clerk is asked whether to use the
        // agreement price, and "cancel" leaves the previous source in place. When no night falls
        // below, the source is applied directly.
        for (Fwddzb bean : roomOrders) {
            for (Ddfjxx orderInfxx : bean.getDdfjxxList()) {
                double xyj = 0;
                if (TextUtils.isEmpty(source.getSecondName())) {
                    xyj = 0;
                } else if (TextUtils.equals(source.getHzfs(), "1")) {
                    //折扣
                    xyj = Math.floor(MathExtend.multiply2(source.getZk(), orderInfxx.getYfj()));
                } else if (!TextUtil.isEmpty(source.getPriceDetail()) && TextUtil.contentEquals(source.getHzfs(), "2")) {
                    //单独设价
                    List<AgreementUnitPriceBean> list = JSON.parseArray(source.getPriceDetail(), AgreementUnitPriceBean.class);
                    if (list != null && list.size() > 0) {
                        for (AgreementUnitPriceBean price : list) {
                            if (TextUtil.contentEquals(price.getGuid(), bean.getHouse().getFangxingInfo().getGuid())) {
                                if (TextUtil.contentEquals(bean.getOrderType(),"1")) {
                                    if (price.getType_z() == 1) {
                                        xyj = Double.parseDouble(price.getPrice_z());
                                    } else {
                                        xyj = orderInfxx.getYfj() - Double.parseDouble(price.getPrice_z());
                                    }
                                } else {
                                    if (price.getType() == 1) {
                                        xyj = Double.parseDouble(price.getPrice());
                                    } else {
                                        xyj = orderInfxx.getYfj() - Double.parseDouble(price.getPrice());
                                    }
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // For any other hzfs, zk itself is used as the agreement price.
                    xyj = source.getZk();
                }
                if (orderInfxx.getQrfj() < xyj) {
                    DialogHelp.confirmDialog(this, "取消", "按协议价", "房费不能低于协议价,\n是否按协议价设置?", new DialogHelp.ClickTwoConfirmLister() {
                               @Override
                               public void clickLeft(BaseDialog dialog) {
                                   dialog.cancel();
                               }

                               @Override
                               public void clickRight(BaseDialog dialog) {
                                   dialog.cancel();
                                   confirmedSource = source;
                                   applyCustomerSource(source);
                                   applyAgreementPrice(source);
                               }
                           }

                    ).show();
                    // Only one prompt is shown per selection; the dialog's right button applies
                    // the source.
                    return;
                }
            }
        }
        confirmedSource = source;
        applyCustomerSource(source);
        applyAgreementPrice(source);
    }

    public void applyCustomerSource(final CustomerSourceSelect source) {
        // Applying a source also resets the payment choice to full payment.
        customerSource = source;
        txtSourceValue.setText(source.getPtmc());
        txtCompanyValue.setText(customerSource.getSecondName());
        sourceGuid = source.getGuid();
        companyGuid = source.getCompanyGuid();
        // 默认选择全款
        chbQuankuan.setChecked(true);
        chbQiankuan.setChecked(false);

        // With a company name (secondName), each room takes the source's checkout time, and its
        // deposit becomes 0 when needDeposit is 0. Otherwise the default checkout time is used. In
        // both cases deposits come back from depositByGuid only while settings are unsaved,
        // because saved settings own them.
        for (Fwddzb room : roomOrders) {
            if (!TextUtils.isEmpty(customerSource.getSecondName())) {
                room.setTfrqTime(source.getCheckoutTime());
                if (source.getNeedDeposit() == 0) {
                    room.setYj(0.0);
                } else {
                    if (!settingsSaved) {
                        room.setYj(depositByGuid.get(room.getGuid()));
                    }
                }
            } else {
                room.setTfrqTime(defaultCheckoutTime);
                if (!settingsSaved) {
                    room.setYj(depositByGuid.get(room.getGuid()));
                }
            }
        }

        // xylx "-1" hides the platform number, "0" shows it, "1"/"2"/"3" also show the company and
        // pay type rows, and any other value only hides the platform number. The first three
        // branches expand the hidden section.
        if ("-1".equals(customerSource.getXylx())) {
            setPtdhVisible(false);

            updatePayTypeRows(false);

            layoutHidden.setVisibility(View.VISIBLE);
            txtHidden.setText("隐藏");
            imgZk.setImageResource(R.mipmap.arrow_up_icon);

        } else if ("0".equals(customerSource.getXylx())) {
            setPtdhVisible(true);
            updatePayTypeRows(false);

            layoutHidden.setVisibility(View.VISIBLE);
            txtHidden.setText("隐藏");
            imgZk.setImageResource(R.mipmap.arrow_up_icon);

        } else if ("1".equals(customerSource.getXylx()) || "2".equals(customerSource.getXylx()) || "3".equals(customerSource.getXylx())) {
            // 协议单位
            setPtdhVisible(true);
            updatePayTypeRows(true);
            viewCompany.setVisibility(View.VISIBLE);
            layoutCompany.setVisibility(View.VISIBLE);

            layoutHidden.setVisibility(View.VISIBLE);
            txtHidden.setText("隐藏");
            imgZk.setImageResource(R.mipmap.arrow_up_icon);

            Calendar calendar = Calendar.getInstance();
            // With arrearslive 0 the arrears box is disabled. In both branches full payment is
            // checked again.
            int arrears = customerSource.getArrearslive();
            if (arrears == 0) {
                // 不允许欠款时，欠款不可选
                chbQuankuan.setChecked(true);
                chbQiankuan.setChecked(false);
                chbQiankuan.setEnabled(false);

            } else {
                chbQuankuan.setChecked(true);
                chbQiankuan.setChecked(false);
                chbQiankuan.setEnabled(true);
            }

            // 自动填写联系人信息
            if (TextUtil.isEmpty(etName.getText().toString())) {
                etName.setText(customerSource.getLxr());
                etPhoneNumber.setText(customerSource.getSj());
            }
        } else {
            setPtdhVisible(false);
        }
    }

    /**
     * Only the right button is shown. With type 1 and a non-empty list it chains into
     * showConfirmDelete with type 1, so the clerk confirms twice when deleting a room after
     * settings were saved.
     */
    public void showWarning(String info, final int type, final List<Fwddzb> lists) {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText(info);
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.leftButton.setVisibility(View.GONE);
        dialog.centerButton.setVisibility(View.GONE);
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (type == 1) {
                    // 提示删除房间订单设置将失效
                    if (lists != null && lists.size() > 0) {
                        showConfirmDelete(lists, 1, "删除房间，订单设置将失效！");
                    }

                }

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
     * A plain notice with a single gray "知道了" button that only closes the dialog.
     */
    public void showInfoWarning(String info) {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText(info);
        dialog.rightButton.setVisibility(View.GONE);
        dialog.leftButton.setVisibility(View.GONE);
        dialog.centerButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setText("知道了");
        dialog.centerButton.setTextColor(getResources().getColor(R.color.gray));
        dialog.centerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });
        dialog.show();
    }

    /**
     * Its button moves focus to the name field and forces the soft keyboard up before closing.
     */
    public void showNameWarning() {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText("姓名未填写！");
        dialog.rightButton.setVisibility(View.GONE);
        dialog.leftButton.setVisibility(View.GONE);
        dialog.centerButton.setText("填写姓名");
        dialog.centerButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                etName.requestFocus();
                InputMethodManager imm = (InputMethodManager) etName.getContext().getSystemService(
                        INPUT_METHOD_SERVICE);
                //软键盘从下而起
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * 改价权限检测
     *
     * @return
     */

    public boolean checkChangePricePermission() {
        // 改价提醒
        HotelParameter hotelParameter = JdtConstant.hotelParameter;
        // A null hotelParameter does not grant access by itself; the group check below still
        // decides.
        if (hotelParameter != null && hotelParameter.getChangePriceNotice() == 0) {
            return true;
        }
        // 权限
        boolean hasPermission = JiudiantongUtil.isInGroup("360");
        if (!hasPermission) {
            WarningDialog dialog = new WarningDialog(this);
            dialog.buttomLayout.setVisibility(View.GONE);
            dialog.textRemark.setText("抱歉！您暂时没有权限");
            dialog.show();
        }
        return hasPermission;
    }


    /**
     * 提示手机未填写
     *
     * @param from 调用来源
     */
    public void showPhoneMissingDialog(final int from) {
        // "No phone" sets noPhoneChosen, so buildOrderInfo stops asking, and then re-runs the flow
        // that was interrupted: from 1 goes to onBottomRight, from 2 to showPayAfterDialog, and
        // after saved settings to confirmPayment. The flag is cleared only when "fill in phone" is
        // chosen.
        final WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.buttomLayout.setVisibility(View.VISIBLE);
        warningDialog.warningIconImage.setVisibility(View.VISIBLE);
        warningDialog.textRemark.setText("手机未填写！");

        warningDialog.rightButton.setText("无手机入住");
        warningDialog.leftButton.setTextColor(getResources().getColor(R.color.dark_green));
        warningDialog.leftButton.setText("填写手机");

        warningDialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noPhoneChosen = true;
                warningDialog.cancel();
                if (!settingsSaved) {
                    if (from == 1) {
                        onBottomRight();
                    } else if (from == 2) {
                        showPayAfterDialog();
                    }
                } else {
                    confirmPayment();
                }

            }
        });
        // 填写手机号
        warningDialog.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                etPhoneNumber.requestFocus();
                noPhoneChosen = false;

                InputMethodManager imm = (InputMethodManager) etPhoneNumber.getContext().getSystemService(
                        INPUT_METHOD_SERVICE);
                //软键盘从下而起
                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

                warningDialog.cancel();
            }
        });
        warningDialog.show();

    }

    /****
     * 选择手机或者外宾
     *
     * @param isCnPhone
     */
    public void switchPhoneType(boolean isCnPhone) {
        // Shows only the domestic row or only the foreign row, matching the mode that
        // buildOrderInfo validates.
        setCnPhone(isCnPhone);
        if (cnPhone) {
            layoutCnPhone.setVisibility(View.VISIBLE);
            layoutAboardPhone.setVisibility(View.GONE);

        } else {

            layoutCnPhone.setVisibility(View.GONE);
            layoutAboardPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null info is the back-out confirmation for the whole order (type 0). For a single room the
     * message is rebuilt from its house number, building and zero-padded floor.
     */
    public void showConfirmDelete(final List<Fwddzb> lists, final int type, String info) {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        if (info == null) {
            dialog.textRemark.setText("返回操作，订单将解锁，\n是否返回？");
        } else {
            if (lists != null && lists.size() == 1) {
                // 拼接: 房号 + 楼栋楼层 + 确定删除？
                String floor = TextUtil.prependZeroIfSingle(lists.get(0).getHouse().getLouceng() + "");
                String roomNumber = TextUtil.prependZeroIfSingle(lists.get(0).getHouse().getFjh() + "");
                String housr = lists.get(0).getHouse().getHuayuan().getHymc() + floor + "楼";
                info = FontFormat.getHouseDisplayNo(lists.get(0).getHouse()) + "房" + housr + "\n确定删除？";
            }
            dialog.textRemark.setText(info);
        }
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Type 1 also drops saved settings: it restores originalOrders and replaces
                // orderSetting with a fresh bean that shares orderFbList.
                if (type == 1) {
                    refreshRooms(originalOrders);
                    settingsSaved = false;
                    orderSetting = new OrderSettingBean();
                    orderFbList.clear();
                    orderFbList.addAll(roomOrders);
                    orderSetting.setOrderFblist(orderFbList);
                }
                // Unless the order came in lock_status, the rooms are unlocked on the server and
                // removed in onSuccess; with lock_status the room is removed locally at once.
                if (!lockStatus) {
                    unlockOrders(lists, type);
                } else {
                    // 刷新重置无需接口解锁
                    removeOrderByGuid(lists.get(0).getGuid());
                }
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
     * Rebuilds the list without the given guid and makes it the new originalOrders, so a later
     * settings reset will not bring the room back. onSuccess passes the comma-joined guids of the
     * unlock request, which for a single room is just its guid.
     */
    public void removeOrderByGuid(String ddGuid) {
        List<Fwddzb> list = new ArrayList<>();
        for (int i = 0; i < orderFbList.size(); i++) {
            if (!orderFbList.get(i).getGuid().equals(ddGuid)) {
                list.add(orderFbList.get(i));
            }
        }
        setOriginalOrders(list);
        refreshRooms(list);
    }

    /**
     * An inner class, so it writes timeExpired, txtTime and the remaining-time fields of this
     * activity directly.
     */
    class OrderTimeCount extends CountDownTimer {
        ConfirmOrderActivity activity;

        public OrderTimeCount(ConfirmOrderActivity activity,
                              long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            if (activity == null) {
                return;
            }
            // After this, finish no longer offers to unlock; only the expiry dialog's button
            // closes the screen. The text must match the check in onResume exactly.
            timeExpired = true;
            txtTime.setText("您有0分0秒 确认本订单");
            if (resumed) {
                showOrderExpired(activity);
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity == null) {
                return;
            }
            // Whole seconds left, split into minutes and seconds: 125000 ms gives 125 s, that is 2
            // min 5 s.
            long secondsUntilFinished = millisUntilFinished / 1000;
            remainMinutes = secondsUntilFinished / 60;
            remainSeconds = secondsUntilFinished % 60;
            txtTime.setText("您有" + remainMinutes + "分" + remainSeconds + "秒 确认本订单");
        }
    }


    /**
     * Checks the name, then the phone, then the customer source. Each failure shows a prompt and
     * returns null, and every caller stops on null. from is passed to the missing-phone dialog so
     * that it can resume the right flow. The model uses the live roomOrders list as its result.
     */
    private OrderInfoModel buildOrderInfo(int from) {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // 姓名不能为空！
            showNameWarning();
            return null;
        }

        String cnPhone = "";
        String countryNo = "";
        String aboardPhone = "";
        if (isCnPhone()) {
            // 国内手机
            cnPhone = etPhoneNumber.getText().toString().trim();
            // An empty domestic number is accepted only after "no phone" was chosen; a non-empty
            // number must pass isValidPhone.
            if (TextUtils.isEmpty(cnPhone) && !noPhoneChosen) {
                showPhoneMissingDialog(from);
                return null;
            }
            if (!JiudiantongUtil.isValidPhone(cnPhone) && !TextUtils.isEmpty(cnPhone)) {
                JiudiantongUtil.showShortToast(ConfirmOrderActivity.this, "你添加的境内手机号码有误");
                etPhoneNumber.requestFocus();
                return null;
            }
        } else {
            // 外宾
            countryNo = edAreaNo.getText().toString().trim();
            aboardPhone = edAbPhoneNo.getText().toString().trim();
            // A foreign number is required, and an area code is required whenever one is given.
            // lxdh is the area code and number joined with no separator, so "1" and "2345" give
            // "12345".
            if (!TextUtils.isEmpty(aboardPhone) && TextUtils.isEmpty(countryNo)) {
                JiudiantongUtil.showShortToast(ConfirmOrderActivity.this, "请添加区号！");
                edAreaNo.requestFocus();
                return null;
            } else if (TextUtils.isEmpty(aboardPhone)) {
                JiudiantongUtil.showShortToast(ConfirmOrderActivity.this, "请添加境外手机号码！");
                edAbPhoneNo.requestFocus();
                return null;
            }
        }

        if (TextUtils.isEmpty(txtSourceValue.getText().toString().trim())) {
            JiudiantongUtil.showShortToast(ConfirmOrderActivity.this, "请先选择客户来源！");
            txtSourceValue.requestFocus();
            return null;
        }

        OrderInfoModel orderInfoModel = new OrderInfoModel();
        orderInfoModel.setResult(roomOrders);

        Info orderinfo = new Info();
        orderinfo.setIsSaveRzr("1");
        orderinfo.setLxr(name);

        orderinfo.setPtxxGuid(sourceGuid == null ? "" : sourceGuid);
        // 切换手机号，外宾
        orderinfo.setLxdh(isCnPhone() ? cnPhone : (countryNo + aboardPhone));

        orderinfo.setRemark(remarkText == null ? "" : remarkText); // 备注
        orderinfo.setFilePath(remarkFiles == null ? "" : remarkFiles);
        orderinfo.setYwy(salesMan.getName()); // 业务员
        orderinfo.setYwyid(salesMan.getLoginid()); // 业务员id
        String ptdh = txtPtdhValue.getText().toString();
        if (!TextUtil.isEmpty(ptdh)) {
            orderinfo.setPtdh(ptdh);
        }

        orderinfo.setZdqxsjFz(remainMinutes + "");
        orderinfo.setZdqxsjXs(remainSeconds + "");
        orderinfo.setXydwGuid(companyGuid != null ? companyGuid : "");
        orderinfo.setTtmc(customerSource.getSecondName());
        // arrearslive 0 means full payment, and 1 is sent whenever the full-payment box is
        // unchecked.
        if (chbQuankuan.isChecked()) {
            // 全款0
            orderinfo.setArrearslive(0);

        } else {
            //挂账1
            orderinfo.setArrearslive(1);
        }

        orderInfoModel.setInfo(orderinfo);

        return orderInfoModel;
    }

    // 解锁订单
    public void unlockOrders(List<Fwddzb> list, int type) {
        // Joins the guids with commas and records the type for onSuccess. A null list sends no
        // request and leaves unlockType unchanged.
        UnLockHouseModel model = new UnLockHouseModel();
        model.setType(type);
        StringBuffer orderGuidsBuffer = new StringBuffer();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i + 1 != list.size()) {
                    orderGuidsBuffer.append(list.get(i).getGuid() + ",");
                } else {
                    orderGuidsBuffer.append(list.get(i).getGuid());
                }
            }
            model.setOrderGuids(orderGuidsBuffer.toString());
            unlockType = model.getType();
            showLoading();
            CommonRequest.forActivity(this).sendUnLockHouse(model, this);
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // The first load captures the default checkout time and deposits, and every load refreshes
        // the list and becomes the new originalOrders.
        if (request instanceof OrderInfoModel) {
            OrderInfoModel orderInfo = (OrderInfoModel) response;
            List<Fwddzb> result = orderInfo.getResult();
            if (TextUtil.isEmpty(defaultCheckoutTime)) {
                defaultCheckoutTime = result.get(0).getTfrqTime();
                depositByGuid = new HashMap<>();
                for (Fwddzb order : result) {
                    depositByGuid.put(order.getGuid(), order.getYj());
                }
            }
            refreshRooms(result);
            setOriginalOrders(result);
        } else if (request instanceof UnLockHouseModel) {
            UnLockHouseModel unlockRequest = (UnLockHouseModel) request;
            UnLockHouseModel unlockResponse = (UnLockHouseModel) response;
            // A type 1 unlock removes the single room. Any other type closes the screen whether or
            // not retCode is "1"; the timer is cancelled only on success.
            if (unlockType == 1) {
                removeOrderByGuid(unlockRequest.getOrderGuids());
            } else {
                if (TextUtils.equals(unlockResponse.getRetCode(), "1")) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    closeActivity();
                } else {
                    // 订单解锁失败就关闭页面
                    JiudiantongUtil.showShortToast(this, "取消订单锁定失败！");
                    closeActivity();
                }
            }
        } else if (request instanceof SaveAllOrderInfoModel) {
            goToTodayOrder();
        }
    }

    private void saveOrder(final OrderInfoModel infoModel, final WxZfbSaveOrderCallBack callBack) {
        if (infoModel == null) {
            return;
        }
        // These status values differ from saveAllAndPay's: status is "5" here and "4" there.
        infoModel.getInfo().setStatus("5");
        infoModel.getInfo().setDdskzt("5");
        infoModel.getInfo().setDdzt("1");
        SaveOrderModel orderList = new SaveOrderModel();

        // Breakfast is copied from the house, and orderOtherPayList is cleared on the room objects
        // themselves before they are serialised.
        for (Fwddzb f : infoModel.getResult()) {
            if (f.getHouse() != null) {
                f.setBreakfast(f.getHouse().getZaocan());
            }
            f.setOrderOtherPayList(null);
        }

        orderList.setResult(JSON.toJSONString(infoModel.getResult()));
        orderList.setInfo(JSON.toJSONString(infoModel.getInfo()));
        showLoading();
        CommonRequest.forActivity(this).sendSaveOrder(orderList, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel m1, BaseModel m2) {
                cancelLoading();
                // A pay-after save opens today's orders with action OrderDetailRefresh. Otherwise,
                // with no callback, PayActivity opens with the guids from guidsBuffer (built by
                // refreshRooms) and PayBeforGoBackImp registered. With a callback, onDone runs. On
                // error only the loading indicator is cancelled.
                if (infoModel.isPayAfter()) {
                    // 显示今日订单详情页面
                    Intent intent = new Intent(ConfirmOrderActivity.this, TodayOrderActivity.class);
                    intent.setAction("OrderDetailRefresh");
                    startActivity(intent);
                } else {
                    if (callBack == null) {
                        SingleStartHelp.startForActivity(ConfirmOrderActivity.this, PayActivity.class, null, null).setBeforGobackInter(new PayBeforGoBackImp());
                        Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
                        intent.putExtra("payType", "5");
                        intent.putExtra("guids", guidsBuffer.toString());
                        intent.putExtra("isBack", false);
                        intent.putExtra("contextFrom", 1);
                        intent.putExtra("roomType", roomType);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("payTypeModel", infoModel.getPayType());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        if (callBack != null) {
                            callBack.onDone();
                        }
                    }
                }
            }

            @Override
            public void onError(BaseModel m, JdtException e) {
                cancelLoading();
            }

        });
    }

    /**
     * Runs before PayActivity returns: it opens today's orders on the guid and roomType in the
     * helper's object map, then unregisters itself and removes the helper so that it runs only
     * once.
     */
    class PayBeforGoBackImp implements SingleStartHelp.BeforGobackInter {
        @Override
        public void beforGoBack(SingleStartHelp op, Context ct) {
            Intent intent = new Intent(ct, TodayOrderActivity.class);
            intent.setAction("OrderSpecify");
            intent.putExtra("ddGuid", (String) op.getObjectMap().get("guid"));
            intent.putExtra("orderType", (String) op.getObjectMap().get("roomType"));
            ct.startActivity(intent);
            op.setBeforGobackInter(null);
            SingleStartHelp.removeSignHelp(op);
        }

    }


    /**
     * 订单限时已过时弹出对话框，点击知道了按钮关闭页面
     */
    public void showOrderExpired(final ConfirmOrderActivity activity) {
        getBaseActivity();
        // The dialog cannot be cancelled and hides its close button, so "知道了" is the only way out;
        // it calls closeActivity, which skips the unlock prompt in finish.
        expiredDialog = new WarningDialog(this);
        expiredDialog.buttomLayout.setVisibility(View.VISIBLE);
        expiredDialog.warningIconImage.setVisibility(View.VISIBLE);
        expiredDialog.closeButton.setVisibility(View.INVISIBLE);
        expiredDialog.rightButton.setVisibility(View.GONE);
        expiredDialog.leftButton.setText("知道了");
        expiredDialog.textRemark.setText("订单限时已过！");
        expiredDialog.setCanceledOnTouchOutside(false);
        expiredDialog.setCancelable(false);
        expiredDialog.leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                expiredDialog.cancel();
                activity.closeActivity();
            }
        });

        expiredDialog.show();
    }

    @Override
    public void onError(BaseModel m, JdtException e) {
        cancelLoading();
        // Loading is cancelled for every failed request, but only a failed order load shows a
        // toast.
        if (m instanceof OrderInfoModel) {
            JiudiantongUtil.showShortToast(this, "订单信息返回失败!");
        }

    }

    /**
     * @param orderBeans 展示所有房间数据
     */
    public void refreshRooms(List<Fwddzb> orderBeans) {
        // A null or empty list is ignored, so the screen keeps its current rooms.
        if (orderBeans == null || orderBeans.size() <= 0) {
            return;
        }
        orderFbList.clear();
        orderFbList.addAll(orderBeans);
        orderSetting.setOrderFblist(orderFbList);
        // The settings icon changes when stay dates differ, which matches the check that blocks
        // openOrderSettings.
        if (hasMismatchedCheckinDates()) {
            imgRight.setImageResource(R.mipmap.ddszz);
        } else {
            imgRight.setImageResource(R.mipmap.ddsz);
        }
        if (orderBeans.size() > 0) {
            roomOrders = orderBeans;
            roomAdapter.orders = roomOrders;
            roomAdapter.closeAllItems();
            roomAdapter.notifyDataSetChanged();
            // Shows the room count, for example "确认订单(3)".
            titleTvTitle.setText(String.format("确认订单(%d)", orderBeans.size()).toLowerCase());
            tvBottomRight.setText("支付");
            // Passing true also rebuilds guidsBuffer, so saveOrder always has the guids of the
            // rooms currently shown.
            updatePayAmount(true);
            // Order settings are offered only for two or more rooms. A single room shows "散客" as
            // the source text, though customerSource and sourceGuid stay as they were.
            if (orderBeans.size() >= 2) {
                imgRight.setVisibility(View.VISIBLE);
            } else {
                imgRight.setVisibility(View.GONE);
                txtSourceValue.setText("散客");
            }
        }
    }

    QRCodePayHelp qrCodePayHelp;
    // 需要支付的房间guid
    public StringBuffer guidsBuffer;
    /**
     * The serial number from the last successful QR payment result; it stays empty until one
     * returns RESULT_OK.
     */
    String payMethodLsh = "";


    private void goToTodayOrder() {
        cancelLoading();
        Intent msgIntent3 = new Intent(this, TodayOrderActivity.class);
        msgIntent3.setAction("OrderSpecify");
        // ddGuid is sent here as the ArrayList of order guids, whereas PayBeforGoBackImp sends a
        // single String.
        msgIntent3.putExtra("ddGuid", orderGuids);
        msgIntent3.putExtra("orderType", "" + roomType);
        msgIntent3.putExtra("isNeedCheckin", needCheckin);
        startActivity(msgIntent3);
        // The timer is cancelled so that it cannot show the expiry dialog after the order is done.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        finishKeepingSingleStart();
    }

    @Override
    public void finish() {
        // With lock_status the screen closes at once. Otherwise, before expiry, the clerk must
        // confirm an unlock of every room, and the unlock's success closes the screen. After
        // expiry this does nothing and the expiry dialog handles closing.
        if (lockStatus) {
            closeActivity();
        } else {
            if (!timeExpired) {
                showConfirmDelete(orderFbList, 0, null);
            }
        }
    }

    @Override
    public void gobackResult(SingleStartHelp help) {
        // Three pages report back here: a room edit sends "bean", the remark page sends isRemark
        // true, and order settings send isRemark false. When there is no bean, "isRemark" is
        // unboxed, so it must be present.
        Fwddzb bean = (Fwddzb) help.getObjectMap().get("bean");
        if (bean != null) {
            for (int i = 0; i < roomOrders.size(); i++) {
                if (roomOrders.get(i).getHouseGuid().equals(bean.getHouseGuid())) {
                    roomOrders.remove(i);
                    roomOrders.add(i, bean);
                }
            }
            updatePayAmount(false);
            refreshRooms(roomOrders);
        } else {
            RemarkBean remarkBean = (RemarkBean) help.getObjectMap().get("remark");
            boolean isRemark = (Boolean) help.getObjectMap().get("isRemark");
            if (!isRemark) {
                orderSetting = (OrderSettingBean) help.getObjectMap().get("orderSettingBean");
            }
            if (isRemark) {
                // 备注返回
                if (remarkBean != null) {
                    fjImageList = remarkBean.getFjImageList();
                    remarkText = remarkBean.getRemark();
                    // Keeps only non-empty paths, each followed by a comma: "a.jpg", "" and
                    // "b.jpg" give "a.jpg,b.jpg,".
                    StringBuffer fjBuffer = new StringBuffer();
                    for (String fj : fjImageList) {
                        if (!TextUtils.isEmpty(fj)) {
                            fjBuffer.append(fj);
                            fjBuffer.append(",");
                        }
                    }
                    remarkFiles = fjBuffer.toString();
                    if (remarkText != null) {
                        if (remarkText != null) {
                            imgBz.setImageResource(R.mipmap.icon_msg);
                        } else {
                            imgBz.setImageResource(R.mipmap.arrow_06);
                        }
                    }
                }
            } else {
                // 订单设置返回
                if (orderSetting != null) {
                    // Cancelling restores originalOrders, clears the saved state, swaps the
                    // buttons back, and applies the last confirmed source again so that its
                    // agreement prices and deposits return.
                    if (orderSetting.isCancel()) {
                        List<Fwddzb> list = getOriginalOrders();
                        refreshRooms(list);
                        settingsSaved = false;
                        tvBottomRight.setVisibility(View.VISIBLE);
                        tvConfirmNow.setVisibility(View.GONE);
                        if (orderFbList != null) {
                            orderFbList.clear();
                            orderSetting = new OrderSettingBean();
                            orderSetting.setOrderFblist(orderFbList);
                            orderFbList.addAll(list);
                        }
                        if (confirmedSource != null) {
                            applyCustomerSource(confirmedSource);
                            applyAgreementPrice(confirmedSource);
                        }
                    } else {
                        // Saving stores the remark, attachment path and totalSfk (later subtracted
                        // in updatePayAmount), shows the rooms from the settings, and replaces the
                        // pay button with the confirm button.
                        settingsSaved = true;
                        beizhu = orderSetting.getBeizhu();
                        totalSfk = orderSetting.getTotalSfkMoney();
                        grfjPath = orderSetting.getGrfj();
                        if (orderSetting != null) {
                            refreshRooms(orderSetting.getOrderFblist());
                        }
                        tvBottomRight.setVisibility(View.GONE);
                        tvConfirmNow.setVisibility(View.VISIBLE);
                        tvConfirmNow.setText("确认订单");
                        WarningDialog dialog = new WarningDialog(this);
                        dialog.buttomLayout.setVisibility(View.VISIBLE);
                        dialog.warningIconImage.setImageResource(R.mipmap.win_02);
                        dialog.warningIconImage.setVisibility(View.VISIBLE);
                        dialog.textRemark.setText("订单设置已保存");
                        dialog.rightButton.setVisibility(View.GONE);
                        dialog.leftButton.setVisibility(View.GONE);
                        dialog.centerButton.setVisibility(View.GONE);
                        dialog.show();
                    }
                }
            }
        }
    }

    ChoosePhoneDialog choosePhoneDialog;


    /**
     * Writes the discount, custom flag and agreement price qrxyj on each night. A confirmed price
     * below the agreement price is raised to it and the difference is added to the room's ffxj:
     * qrfj 200 and xyj 238 add 38 and set qrfj to 238. The agreement prices are also summed into
     * xyffxj.
     */
    private void applyAgreementPrice(final CustomerSourceSelect source) {
        for (Fwddzb bean : roomOrders) {
            double totlaPay = 0;
            for (Ddfjxx orderInfxx : bean.getDdfjxxList()) {
                double xyj = 0;
                if (TextUtils.isEmpty(source.getSecondName())) {
                    xyj = 0;
                    orderInfxx.setXyzk(0);
                    orderInfxx.setXieyiZdy(false);
                } else if (TextUtils.equals(source.getHzfs(), "1")) {
                    //折扣
                    orderInfxx.setXyzk(source.getZk());
                    orderInfxx.setXieyiZdy(false);
                    xyj = orderInfxx.multiplyXyjg();
                } else {
                    orderInfxx.setXyzk(0);
                    orderInfxx.setXieyiZdy(true);
                    if (!TextUtil.isEmpty(source.getPriceDetail()) && TextUtil.contentEquals(source.getHzfs(), "2")) {
                        //单独设价
                        List<AgreementUnitPriceBean> list = JSON.parseArray(source.getPriceDetail(), AgreementUnitPriceBean.class);
                        if (list != null && list.size() > 0) {
                            for (AgreementUnitPriceBean price : list) {
                                if (TextUtil.contentEquals(price.getGuid(), bean.getHouse().getFangxingInfo().getGuid())) {
                                    if (TextUtil.contentEquals(bean.getOrderType(), "1")) {
                                        if (price.getType_z() == 1) {
                                            xyj = Double.parseDouble(price.getPrice_z());
                                        } else {
                                            xyj = orderInfxx.getYfj() - Double.parseDouble(price.getPrice_z());
                                        }
                                    } else {
                                        if (price.getType() == 1) {
                                            xyj = Double.parseDouble(price.getPrice());
                                        } else {
                                            xyj = orderInfxx.getYfj() - Double.parseDouble(price.getPrice());
                                        }
                                    }
                                    // A matched price whose value parses to 0 falls back to yfj,
                                    // so a zero entry means the list price.
                                    if (Double.parseDouble(TextUtil.contentEquals(bean.getOrderType(), "1") ? price.getPrice_z() : price.getPrice()) == 0) {
                                        xyj = orderInfxx.getYfj();
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        xyj = source.getZk();
                        // A zk of 0 also falls back to yfj, which keeps the agreement price from
                        // dropping to zero.
                        if (xyj == 0) {
                            xyj = orderInfxx.getYfj();
                        }
                    }
                }
                orderInfxx.setQrxyj(xyj);
                if (orderInfxx.getQrfj() < xyj) {
                    double increase = MathExtend.subtract2(xyj, orderInfxx.getQrfj());
                    bean.setFfxj(MathExtend.add2(bean.getFfxj(), increase));
                    orderInfxx.setQrfj(xyj);
                    orderInfxx.setDjzk(0);
                    orderInfxx.setXieyiZdy(true);
                }
                totlaPay = MathExtend.add2(totlaPay, xyj);
            }
            bean.setXyffxj(totlaPay);
            bean.setTtmc(source.getSecondName());
        }
        roomAdapter.notifyDataSetChanged();
        // Recomputes the bottom total after any prices were raised above.
        updatePayAmount(false);
    }

}
