/*
 * Lets staff review and change the nightly prices of several orders being extended together as a
 * group stay, then either take payment now or record the extension for later payment. Intent
 * extras give the order guids and the order beans, and loadRoomInfo fetches each room's days into
 * roomInfoResults, which feeds the list adapter and the totals. Prices change in bulk through the
 * price dialog (applyNewPrices) or per room through OrderPriceChangeActivity, whose result comes
 * back in gobackResult. Both pay buttons set payMode and then call saveDayMoney. The save response
 * in onSuccess then opens PayActivity, or submits a zero cash payment per order and returns
 * through SingleStartHelp.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.adapter.GroupOverstayPriceChangeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.GroupPriceEditDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupOrderDayMoneyBean;
import com.app.jdt.entity.GroupOrderRoomInfoResult;
import com.app.jdt.entity.House;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.SkmxModel;
import com.app.jdt.entity.ZhifuBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GroupOrderRoomInfoModel;
import com.app.jdt.model.PayRoomModel;
import com.app.jdt.model.SaveGroupOrderDayMoneyModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.model.ZhifuInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the ResponseListener for the save request, as the click listener the adapter uses for
 * room rows, and as the go-back receiver for results returned through SingleStartHelp.
 */
public class GroupOverstayPriceChangeActivity extends BaseActivity implements ResponseListener, View.OnClickListener, SingleStartHelp.GoBackInterface {

    /**
     * Set only when a type is picked in the pay-way dialog. The pay-now branch of onSuccess reads
     * it and passes it on as "payTypeModel".
     */
    PayType payType;//支付方式

    @Bind(R.id.title_tv_left)
    TextView                  titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView                  titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView                  titleTvRight;
    @Bind(R.id.txt_changeprice)
    TextView                  txtChangeprice;
    @Bind(R.id.txt_price)
    TextView                  txtPrice;
    @Bind(R.id.txt_xychangeprice)
    TextView                  txtXychangeprice;
    @Bind(R.id.txt_xyprice)
    TextView                  txtXyprice;
    @Bind(R.id.txt_date)
    TextView                  txtDate;
    @Bind(R.id.rl_date_price)
    RelativeLayout            rlDatePrice;
    @Bind(R.id.txt_set_log)
    TextView                  txtSetLog;
    @Bind(R.id.rl_set_log)
    RelativeLayout            rlSetLog;
    @Bind(R.id.txt_remark)
    ImageView                 txtRemark;
    @Bind(R.id.rl_remark)
    RelativeLayout            rlRemark;
    @Bind(R.id.arc_rooms)
    CustomListView            arcRooms;
    @Bind(R.id.main_layout)
    LinearLayout              mainLayout;
    @Bind(R.id.tv_bottom_left)
    TextView                  tvBottomLeft;
    @Bind(R.id.txt_day_price)
    TextView                  txtDayPrice;
    @Bind(R.id.ipc_divider)
    View                      ipcDivider;
    @Bind(R.id.txt_strxyjia)
    TextView                  txtStrxyjia;
    @Bind(R.id.rl_xieyijia)
    RelativeLayout            rlXieyijia;
    @Bind(R.id.driver)
    View                      driver;
    @Bind(R.id.tv_bottom_center)
    TextView                  tvBottomCenter;
    @Bind(R.id.tv_bottom_right)
    TextView                  tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout              llBottom;
    @Bind(R.id.layout_day_price)
    LinearLayout              layoutDayPrice;

    /**
     * Comma-separated guids from the "ddOrderGuid" extra. It is sent as ddGuids for the room query
     * and passed to PayActivity as "guids".
     */
    private String orderGuids;
    /**
     * Comma-joined order guids of the loaded rooms, rebuilt on each successful load that returns
     * at least one room.
     */
    private String joinedGuids;
    /**
     * Fixed to "11" in initData before the room query sends it.
     */
    private String lockType;
    String     serialNo;
    // 可修改的所有订单
    List<Fwddzb> fwddzbList;

    private GroupOverstayPriceChangeAdapter adapter;
    /**
     * Only forwarded to PayActivity in the pay-now path.
     */
    private boolean isTurn;
    /**
     * Starts empty so loops and totals work before the first load finishes; a load that returns
     * null replaces it with an empty list, so it is not null after any load.
     */
    List<GroupOrderRoomInfoResult> roomInfoResults = new ArrayList<>();
    String remark = "";
    // 是否有协议价房间
    boolean hasAgreement = false;

    /**
     * This also picks which guid saveDayMoney sends, so it must be set before each save.
     */
    int payMode = 0; // 0 现在支付，1 稍后支付
    /**
     * Bulk prices kept as typed in the price dialog and parsed with Double.parseDouble in
     * applyNewPrices. A submit without an agreement price leaves agreementPrice at its earlier
     * value, and applyNewPrices applies that value again.
     */
    String roomPrice = "";
    String agreementPrice = "";
    /**
     * Filled in onSuccess after a save and handed to PayActivity, or to SingleStartHelp under
     * "msg".
     */
    String payMessage = "";


    private void initData() {
        // Must be set before loadRoomInfo, which copies it into the request.
        lockType = "11";
        orderGuids = getIntent().getStringExtra("ddOrderGuid");
        serialNo = getIntent().getStringExtra("serialNo");
        getIntent().getStringExtra("tempGuid");
        // fastjson returns null for a null string, so this list may be null; onClick returns early
        // in that case.
        fwddzbList = JSON.parseArray(getIntent().getStringExtra("fwddzbList"), Fwddzb.class);
        isTurn = getIntent().getBooleanExtra("isTurn", false);

        // The count comes from the guid string itself, e.g. "a,b,c" gives "续住 (3单)".
        titleTvTitle.setText("续住 (" + orderGuids.split(",").length + "单)");
        titleTvLeft.setText("取消");
        titleTvRight.setVisibility(View.GONE);
        tvBottomCenter.setText("稍后支付");
        tvBottomRight.setText("立即支付");

        // Runs last, because the request reads orderGuids and lockType set above.
        loadRoomInfo();
    }

    /**
     * Shows loading and queries room info for every guid in orderGuids. On success it rebuilds the
     * adapter from the new list and recalculates totals. On error it only hides loading, which
     * leaves the previous list and adapter in place.
     */
    private void loadRoomInfo() {
        showLoading();
        GroupOrderRoomInfoModel roomInfoModel = new GroupOrderRoomInfoModel();
        roomInfoModel.setDdGuids(orderGuids);
        roomInfoModel.setLockType(lockType);
        CommonRequest.forActivity(this).sendGroupOrderRoomInfo(roomInfoModel, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel model, BaseModel result) {
                GroupOverstayPriceChangeActivity.this.cancelLoading();

                GroupOrderRoomInfoModel roomInfoModel = (GroupOrderRoomInfoModel) result;

                roomInfoResults = roomInfoModel.getResult();
                if (roomInfoResults == null) {
                    roomInfoResults = new ArrayList<>();
                }
                // On a null or empty result joinedGuids keeps its previous value, while
                // roomInfoResults becomes an empty list and the adapter and totals below are built from it.
                if (roomInfoResults!=null && roomInfoResults.size()>0){
                    StringBuffer tempbuffer=new StringBuffer();
                    for (GroupOrderRoomInfoResult room:roomInfoResults) {
                        tempbuffer.append(room.getBaseInfo().getOrderGuid());
                        tempbuffer.append(",");
                    }
                    if(tempbuffer.length()>0){
                        // Drops the trailing comma, e.g. rooms with guids A and B give "A,B," and
                        // then "A,B".
                        joinedGuids= tempbuffer.substring(0,tempbuffer.length()-1);
                    }else{
                        joinedGuids=null;
                    }

                }


                // 刷新房间列表
                adapter = new GroupOverstayPriceChangeAdapter(GroupOverstayPriceChangeActivity.this, roomInfoResults);
                // A fresh adapter is created on each load, so the item click listener has to be
                // set again every time.
                arcRooms.setAdapter(adapter);
                // Row taps then reach onClick with the row's GroupOrderRoomInfoResult as the view
                // tag.
                adapter.setItemClickListener(GroupOverstayPriceChangeActivity.this);
                adapter.notifyDataSetChanged();

                // 其他项目
                refreshPriceTotals();
            }

            @Override
            public void onError(BaseModel model, JdtException ex) {
                GroupOverstayPriceChangeActivity.this.cancelLoading();
            }
        });
    }

    /**
     * Builds one bean per loaded room holding its guid and current day list, serialises them with
     * fastjson into the dayPrice field, and posts them. The reply goes to this activity's
     * onSuccess or onError.
     */
    private void saveDayMoney() {

        showLoading();

        List<GroupOrderDayMoneyBean> saveMoneyBeans = new ArrayList<>();

        for (GroupOrderRoomInfoResult roomInfo : roomInfoResults) {
            GroupOrderDayMoneyBean orderMoney = new GroupOrderDayMoneyBean();
            // Pay now takes the guid from the room's base info, pay later from the room itself;
            // both callers set payMode first.
            if (payMode == 0) {
                orderMoney.setGuid(roomInfo.getBaseInfo().getOrderGuid());
            } else {
                orderMoney.setGuid(roomInfo.getOrderGuid());
            }
            orderMoney.setDdfjxxList(roomInfo.getDayList());
            saveMoneyBeans.add(orderMoney);
        }

        String dayPrice = JSON.toJSONString(saveMoneyBeans);

        SaveGroupOrderDayMoneyModel saveMoney = new SaveGroupOrderDayMoneyModel();
        saveMoney.setDayPrice(dayPrice);
        CommonRequest.forActivity(this).sendSaveGroupOrderDayMoney(saveMoney, this);
    }

    /**
     * 显示支付方式dialog
     */
    private void showPayWayDialog() {


        // The save starts only from onPayTypeSelected, so closing the dialog without a choice
        // saves nothing.
        DialogHelp.showPayWayDialog(this, null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {

            @Override
            public void onPayTypeSelected(PayType s) {

                payType = s;
                // Forced to 0 here as well, so the save always takes the pay-now branch after a
                // type is chosen.
                payMode = 0;
                saveDayMoney();

            }
        });

    }

    /**
     * Called after a load, after a bulk price change and after a per-room edit returns.
     */
    public void refreshPriceTotals() {
        calculatePriceTotals();
    }

    /**
     * Overwrites every day of every room: qrfj becomes roomPrice, djzk is reset to 0, and qrxyj
     * becomes agreementPrice when that is non-empty. For example, roomPrice "300" over two rooms
     * of two days each sets four days to 300, and the total becomes 1200. An empty or non-numeric
     * roomPrice makes Double.parseDouble throw NumberFormatException.
     */
    public void applyNewPrices() {
        for (GroupOrderRoomInfoResult roomInfo : roomInfoResults) {
            for (Ddfjxx day : roomInfo.getDayList()) {
                day.setQrfj(Double.parseDouble(roomPrice));
                day.setDjzk(0D);
                if (!TextUtil.isEmpty(agreementPrice)) {
                    day.setQrxyj(Double.parseDouble(agreementPrice));
                }
            }
        }
        adapter.notifyDataSetChanged();
        refreshPriceTotals();
    }

    /**
     * Accepts a bulk price only when the room price is not below the agreement price. For example,
     * room 300 with agreement 300 is accepted, while room 280 with agreement 300 is rejected.
     */
    class GroupPriceEditListener implements GroupPriceEditDialog.DialogResultListner {

        // 做一下协议价和调后房价的判断
        @Override
        public void onSubmit(String privateRoomPrice, String privateAgreementPrice, BaseDialog dialog) {// 点击确认
            if (!TextUtils.isEmpty(privateAgreementPrice)) {
                // 有协议房
                if (JiudiantongUtil.isGreaterOrEqual(Double.parseDouble(privateRoomPrice), Double.parseDouble(privateAgreementPrice))) {
                    // 协议价小于房间价
                    dialog.cancel();
                    roomPrice = privateRoomPrice;
                    agreementPrice = privateAgreementPrice;
                    applyNewPrices();
                } else {
                    // The price dialog is not cancelled here, so the user can correct the values
                    // and submit again.
                    DialogHelp.confirmOneDialog(context, "知道了", "房间价不得低于协议价", null).show();
                }

            } else {
                dialog.cancel();
                roomPrice = privateRoomPrice;
                applyNewPrices();
            }

            // Runs after every submit, including a rejected one.
            txtDayPrice.setText("");

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * hasAgreement is passed straight through as isAgreement.
     */
    public void showPriceEditDialog(boolean isAgreement) {

        GroupPriceEditDialog dialog = new GroupPriceEditDialog(this, isAgreement);
        dialog.setResultListener(new GroupPriceEditListener());
        dialog.show();
    }


    /**
     * Takes the edited Fwddzb stored under "bean" and copies its day list into each room whose
     * order guid matches. When no bean is stored nothing is copied, but the list and totals are
     * still refreshed.
     */
    @Override
    public void gobackResult(SingleStartHelp start) {

        // 接受点击的返回参数
        Fwddzb ordeule = (Fwddzb) start.getObjectMap().get("bean");

        for (GroupOrderRoomInfoResult roomInfo : roomInfoResults) {
            // The null check comes first, so the guid comparison is skipped when no bean came
            // back.
            if (ordeule != null && roomInfo.getOrderGuid().equals(ordeule.getGuid())) {
                roomInfo.setDayList(ordeule.getDdfjxxList());
            }
        }
        adapter.notifyDataSetChanged();
        refreshPriceTotals();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 单独处理点击跳转到修改日房价
    @Override
    public void onClick(View v) {
        // Handles only row views with id laout_item; taps on other views do nothing.
        if (v.getId() == R.id.laout_item) {
            hideKeyboard();
            hideKeyboard();
            // Hands OrderPriceChangeActivity, a "saved" dialog and this activity as the go-back
            // receiver to SingleStartHelp. The edited bean therefore returns through gobackResult.
            SingleStartHelp.startForActivity(this, OrderPriceChangeActivity.class, DialogHelp.successDialog(this, "房费修改已保存！"), this);
            hideKeyboard();
            Intent intent = new Intent(this, OrderPriceChangeActivity.class);
            // The tag must be a GroupOrderRoomInfoResult, or this cast throws.
            GroupOrderRoomInfoResult roomInfo = (GroupOrderRoomInfoResult) v.getTag();
            PayRoomModel.PayRoomResult.BaseInfo baseInfo = roomInfo.getBaseInfo();

            // 查找到相关信息
            if (fwddzbList == null) {
                return;
            }

            // Sends only the first order whose guid matches the tapped room, because of the break
            // below. The matched Fwddzb is changed in place, and these same objects are later used
            // to build logOther in onSuccess.
            for (Fwddzb hotelRoomOrder : fwddzbList) {
                if (TextUtil.contentEquals(hotelRoomOrder.getGuid(), roomInfo.getOrderGuid())) {
                    // 相等
                    hotelRoomOrder.setGuid(roomInfo.getOrderGuid());

                    hotelRoomOrder.setDdfjxxList(roomInfo.getDayList());
                    hotelRoomOrder.setTtmc("1");
                    hotelRoomOrder.setOrderType("0");
                    if (baseInfo != null){
                        // 天数
                        hotelRoomOrder.setRzts(roomInfo.getDayList().size());

                        House house = new House();
                        house.setMph(baseInfo.getMph());
                        hotelRoomOrder.setHouse(house);
                    }

                    // Putting an object extra requires Fwddzb to be Serializable or Parcelable.
                    intent.putExtra("bean", hotelRoomOrder);
                    intent.putExtra("isShowXy", hasAgreement);

                    startActivity(intent);
                    break;
                }
            }
        }

    }

    /**
     * ButterKnife.bind must run before initData, which writes to the bound title and bottom views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_overstay_change_price);
        ButterKnife.bind(this);
        SingleStartHelp.executeBackImp(this);
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    @OnClick({R.id.tv_bottom_right, R.id.layout_day_price, R.id.rl_remark,R.id.tv_bottom_center, R.id.title_tv_left, R.id.txt_strxyjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:
                finish();
                break;
            case R.id.tv_bottom_right:
                // Only chooses the mode; the save runs after a pay type is picked.
                payMode = 0;
                showPayWayDialog();
                break;
            case R.id.tv_bottom_center:
                // Pay later skips the dialog and saves at once with payType left as it was.
                payMode = 1;
                saveDayMoney();
                break;
            case R.id.layout_day_price:
                // 修改日房价
                showPriceEditDialog(hasAgreement);
                break;
            case R.id.rl_remark:

                // The existing remark is prefilled. On confirm the remark is stored, and the icon
                // switches to the message icon when text is present or back to the arrow when it
                // is empty.
                final BeizhuDialog dialog = new BeizhuDialog(this);
                if (!TextUtil.isEmpty(remark)) {
                    dialog.setRemark(remark);
                }
                dialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        remark = dialog.edtBeizhu.getText().toString();
                        if (!TextUtils.isEmpty(remark)) {
                            txtRemark.setBackground(null);
                            txtRemark.setImageResource(R.mipmap.icon_msg);
                        } else {
                            txtRemark.setBackground(null);
                            txtRemark.setImageResource(R.mipmap.arrow_06);
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Sums yfj, qrfj and qrxyj over every day of every room with MathExtend.add2; rooms with a
     * null day list add nothing. hasAgreement is set true when any room's base info has a
     * non-empty ttmc and is never set back to false here. For example, two days with qrfj 300.5
     * and 200 give 500.5.
     */
    public void calculatePriceTotals() {
        double yfjcount = 0;
        double qrfjcount = 0;
        double qrxyjcount = 0;
        for (int i = 0; i < roomInfoResults.size(); i++) {
            GroupOrderRoomInfoResult roomInfo = roomInfoResults.get(i);
            // Every loaded room needs base info here, because it is dereferenced without a check.
            String ttmc = roomInfo.getBaseInfo().getTtmc();
            if (!TextUtil.isEmpty(ttmc)) {
                hasAgreement = true;
            }
            List<Ddfjxx> dayList = roomInfo.getDayList();
            if (dayList != null) {
                for (Ddfjxx ddfjxx : dayList) {
                    ddfjxx.getYfj();//原价
                    double yfj = ddfjxx.getYfj();//原总房价
                    yfjcount = MathExtend.add2(yfj, yfjcount);


                    double qrfj = ddfjxx.getQrfj(); // 实时总房价
                    qrfjcount = MathExtend.add2(qrfj, qrfjcount);

                    double qrxyj = ddfjxx.getQrxyj();  // 实时总协议价
                    qrxyjcount = MathExtend.add2(qrxyj, qrxyjcount);


                }
            }
        }

        // 原房价
        txtPrice.setText(getString(R.string.txt_rmb_money_no_space, yfjcount));
        // Paint.setFlags replaces all paint flags with strike-through rather than adding it.
        txtPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The original-price row under the agreement section also shows yfjcount, the original
        // room total.
        txtXyprice.setText(getString(R.string.txt_rmb_money_no_space, yfjcount));
        txtXyprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Splits on a literal dot, since "[.]" is a regex character class. For example, 500.5
        // formatted as "500.50" becomes "¥", "500" and ".50" in three styles. namemoney[1] is
        // read, so the formatted text must contain a dot.
        String[] namemoney = TextUtil.formatTwoDecimals(qrfjcount).split("[.]");
        SpannableStringBuilder stylebuilder = FontFormat.buildThreePartText(this, R.style.style_font_black_small, "¥", R.style.style_font_black_medium, namemoney[0], R.style.style_font_black_small, "." + namemoney[1]);
        txtChangeprice.setText(stylebuilder);
        tvBottomLeft.setText("应付款 " + getString(R.string.txt_rmb_money, qrfjcount));

        String[] xynamemoney = TextUtil.formatTwoDecimals(qrxyjcount).split("[.]");
        SpannableStringBuilder xystylebuilder = FontFormat.buildThreePartText(this, R.style.style_font_gray_small, "¥", R.style.style_font_gray_medium, xynamemoney[0], R.style.style_font_gray_small, "." + xynamemoney[1]);
        txtXychangeprice.setText(xystylebuilder);

        // The agreement row and its divider appear only when a room with ttmc was found.
        rlXieyijia.setVisibility(hasAgreement ? View.VISIBLE : View.GONE);
        ipcDivider.setVisibility(hasAgreement ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the save reply and the unlock reply have branches; any other model just hides loading.
     */
    @Override
    public void onSuccess(BaseModel model, BaseModel result) {
        // Every response path calls cancelLoading first, including errors, so the loading shown
        // by showLoading is always paired; keep this call before any early return or
        // exception-prone step.
        cancelLoading();

        if (model instanceof SaveGroupOrderDayMoneyModel) {
            SaveGroupOrderDayMoneyModel saveGroupOrderDayMoneyModel = (SaveGroupOrderDayMoneyModel) result;
            List<?> saveKeepLiveModels = saveGroupOrderDayMoneyModel.getResult();
            // For example, serial "S1" and three saved results give
            // "关联订单-S1\n3单，续住完成！\n续住当日需按续住日期重新制卡。".
            payMessage = "关联订单-" + serialNo + "\n" + saveKeepLiveModels.size()
                    + "单，续住完成！\n" + "续住当日需按续住日期重新制卡。";
            if (payMode == 0) {
                Intent intent = new Intent(this, PayActivity.class);
                intent.putExtra("payType", "4");
                intent.putExtra("isTurn", isTurn);
                intent.putExtra("guids", orderGuids);
                intent.putExtra("msg", payMessage);
                HashMap<String, String> logOtherMap = new HashMap<>();
                // Keyed by each Fwddzb guid, so duplicate guids keep the last entry's JSON.
                for (Fwddzb roomOrder : fwddzbList) {
                    String logther = JiudiantongUtil.buildFwddzbJson(roomOrder);
                    logOtherMap.put(roomOrder.getGuid(), logther);
                }
                intent.putExtra("logOtherMap", logOtherMap);
                Bundle bundle = new Bundle();
                bundle.putSerializable("payTypeModel", payType);
                // The int is autoboxed to Integer, which is Serializable.
                bundle.putSerializable("contextFrom", 3);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                // Pay later: each room gets a payment of type "4" with one cash line of amount "0"
                // and the cashier id from JdtConstant.hotelUser. When several Fwddzb match a room,
                // the last match supplies logOther.
                ZhifuBean zhifuModel = new ZhifuBean();
                List<ZhifuInfoModel> paydata = new ArrayList<>();
                for (GroupOrderRoomInfoResult room : roomInfoResults) {
                    ZhifuInfoModel zhifuInfoModel = new ZhifuInfoModel();
                    zhifuInfoModel.setPayType("4");
                    zhifuInfoModel.setDdGuid(room.getOrderGuid());
                    zhifuInfoModel.setCs_id(JdtConstant.hotelUser.getCsId());
                    List<SkmxModel> skmxList = new ArrayList<>();
                    SkmxModel skmx = new SkmxModel();
                    skmx.setSkfs("1");
                    skmx.setSklxmc("现金");
                    skmx.setSkje("0");
                    skmxList.add(skmx);
                    zhifuInfoModel.setSkList(skmxList);
                    for (Fwddzb roomOrder : fwddzbList) {
                        if (TextUtil.contentEquals(roomOrder.getGuid(), room.getOrderGuid())) {
                            String logOther = JiudiantongUtil.buildFwddzbJson(roomOrder);
                            zhifuInfoModel.setLogOther(logOther);
                        }
                    }
                    paydata.add(zhifuInfoModel);
                }
                zhifuModel.setPaydata(JSON.toJSONString(paydata));
                // On success the message is stored under "msg" before goBackActivity, so the
                // screen returned to can read it. On error only loading is hidden and the user
                // stays here.
                CommonRequest.forActivity(this).sendZhifuBean(zhifuModel, "4", new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel model, BaseModel result) {
                        GroupOverstayPriceChangeActivity.this.cancelLoading();
                        SingleStartHelp.putMap("msg",payMessage);
                        SingleStartHelp.goBackActivity(GroupOverstayPriceChangeActivity.this);
                    }

                    @Override
                    public void onError(BaseModel model, JdtException ex) {
                        GroupOverstayPriceChangeActivity.this.cancelLoading();

                    }
                });
            }

        } else if (model instanceof UnLockHouseModel) {
            // An unlock reply closes the screen.
            finish();
        }
    }

    /**
     * Only hides loading, so the user stays on this screen with the current prices and can try
     * again.
     */
    @Override
    public void onError(BaseModel model, JdtException ex) {
        cancelLoading();
    }
}
