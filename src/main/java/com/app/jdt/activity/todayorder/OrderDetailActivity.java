/*
 * Shows one order, fetched by its guid, and lets staff act on it: guests, price, deposit, invoice,
 * linked orders and check-in. onCreate reads the extras and calls loadOrderDetail. Every
 * successful load stores the result in order and calls refreshOrderDetail, which fills the house,
 * guest, detail and money views and then uses operationType to pick a follow-up step. Value 2
 * compares prices, 0 runs any pending check-in step, and other values fetch the price preview
 * through loadOrderPrice, which resets operationType to 0 and refreshes again. Screens opened from
 * here report back through the static SingleStartHelp chain, onActivityResult or onNewIntent, and
 * each path ends in another load.
 */
package com.app.jdt.activity.todayorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.WebViewActivity;
import com.app.jdt.activity.bookingroom.AddRoomSelectActivity;
import com.app.jdt.activity.bookingroom.AlreadyPayDetailActivity;
import com.app.jdt.activity.bookingroom.CostListActivity;
import com.app.jdt.activity.bookingroom.FapiaoActivity;
import com.app.jdt.activity.guanlian.SearchAssociatedOrderActivity;
import com.app.jdt.activity.housestatus.ChaFangActivity;
import com.app.jdt.activity.housestatus.GuestActivity;
import com.app.jdt.activity.rzr.CameraActivity;
import com.app.jdt.activity.rzr.CheckInSearchCustomerActivity;
import com.app.jdt.activity.rzr.ConfirmRzrActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.activity.rzr.TravelSystemActivity;
import com.app.jdt.adapter.RuzhuRenAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.customview.NumberProgressBar;
import com.app.jdt.customview.countdown.CountdownTiming;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.OrderDetailBottonDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.entity.RuzhuResult1;
import com.app.jdt.entity.SaveYajinModel;
import com.app.jdt.entity.TfcfStatistics;
import com.app.jdt.help.ActivityGoBackImpHelp;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.CheckInCompleteHelp;
import com.app.jdt.help.CheckInHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DelRuzhuPersonModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.OrderPriceModel;
import com.app.jdt.model.RuzhuModel;
import com.app.jdt.model.SelDdrzrByGuidModel;
import com.app.jdt.model.TsRzrCountModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.app.jdt.util.activity.ActivityLauncher;
import com.sm.im.chat.SyncServiceTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：订单详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, RuzhuRenAdapter.RzrListCallBack,
        CheckInHelp.RuzhuInterface,SingleStartHelp.GoBackInterface{

    /**
     * Set in onStart, so it points at the instance of this screen that started most recently;
     * other classes can reach the screen through it.
     */
    public static OrderDetailActivity instance;

    /**
     * Size of the associated-order list plus one, shown on the badge next to the link icon, so two
     * linked orders give a badge of 3.
     */
    private int associatedCount;

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.ll_order_detail)
    LinearLayout llOrderDetail;
    @Bind(R.id.rl_order_top)
    RelativeLayout rlOrderTop;
    @Bind(R.id.iv_order_state)
    ImageView ivOrderState;
    @Bind(R.id.tv_order_ddh)
    TextView tvOrderDdh;
    @Bind(R.id.img_right_lyb)
    ImageView ivLiuyanban;
    @Bind(R.id.iv_room_pic)
    ImageView ivRoomPic;
    @Bind(R.id.tv_room_score)
    TextView tvRoomScore;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_room_tese)
    ImageView ivRoomTese;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_room_address)
    TextView tvRoomAddress;
    @Bind(R.id.tv_room_type)
    TextView tvRoomType;
    @Bind(R.id.iv_clean_status)
    ImageView ivCleanStatus;
    @Bind(R.id.iv_zdf_icon)
    ImageView ivZdfIcon;
    @Bind(R.id.tv_room_date)
    TextView tvRoomDate;
    @Bind(R.id.tv_room_days)
    TextView tvRoomDays;
    @Bind(R.id.edit_riqi_img)
    ImageView editRiqiImg;
    @Bind(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_zongjine)
    LinearLayout llZongjine;
    @Bind(R.id.tv_zongjine_money)
    TextView tvZongjineMoney;
    @Bind(R.id.tv_zongjine_hanyajin)
    TextView tvZongjineHanyajin;
    @Bind(R.id.ll_yishoukuan)
    LinearLayout llYishoukuan;
    @Bind(R.id.tv_yishoukuan_money)
    TextView tvYishoukuanMoney;
    @Bind(R.id.ll_zhongdian)
    LinearLayout llZhongdian;
    @Bind(R.id.tv_zhongdian_money)
    TextView tvZhongdianMoney;
    @Bind(R.id.line_zhongdianfang)
    View lineZhongdianfang;
    @Bind(R.id.ll_fangfei)
    LinearLayout llFangfei;
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.tv_yuanfangjia)
    TextView tvYuanfangjia;
    @Bind(R.id.tv_xieyijia)
    TextView tvXieyijia;
    @Bind(R.id.tv_fangjia_money)
    TextView tvFangjiaMoney;
    @Bind(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @Bind(R.id.line_youhuiquan)
    View lineYouhuiquan;
    @Bind(R.id.tv_youhuiquan_money)
    TextView tvYouhuiquanMoney;
    @Bind(R.id.tv_youhuiquan_count)
    TextView tvYouhuiquanCount;
    @Bind(R.id.ll_yajin)
    LinearLayout llYajin;
    @Bind(R.id.line_yajin)
    View lineYajin;
    @Bind(R.id.tv_yajin_money)
    TextView tvYajinMoney;
    @Bind(R.id.ll_xuanpei)
    LinearLayout llXuanpei;
    @Bind(R.id.line_xuanpei)
    View lineXuanpei;
    @Bind(R.id.tv_xuanpei_money)
    TextView tvXuanpeiMoney;
    @Bind(R.id.tv_xuanpei_content)
    TextView tvXuanpeiContent;
    @Bind(R.id.ll_xiaofei)
    LinearLayout llXiaofei;
    @Bind(R.id.line_xiaofei)
    View lineXiaofei;
    @Bind(R.id.tv_xiaofei_money)
    TextView tvXiaofeiMoney;
    @Bind(R.id.tv_xiaofei_content)
    TextView tvXiaofeiContent;
    @Bind(R.id.ll_yingshoukuan)
    LinearLayout llYingshoukuan;
    @Bind(R.id.tv_yingshoukuan_text)
    TextView tvYingshoukuanText;
    @Bind(R.id.tv_yingshoukuan_money)
    TextView tvYingshoukuanMoney;
    @Bind(R.id.iv_yingshoukuan_arrow)
    ImageView ivYingshoukuanArrow;
    @Bind(R.id.line_yingshoukuan)
    View lineYingshoukuan;
    @Bind(R.id.ll_chafang)
    LinearLayout llChafang;
    @Bind(R.id.line_chafang)
    View lineChafang;
    @Bind(R.id.tv_chafang_content)
    TextView tvChafangContent;
    @Bind(R.id.tv_chafang_money)
    TextView tvChafangMoney;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.tv_data_err)
    TextView tvDataErr;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.ruzhuren_list_view)
    CustomListView ruzhurenListView;
    @Bind(R.id.btn_add_rzr)
    Button btnAddRzr;
    @Bind(R.id.btn_create_fapiao)
    Button btnCreateFapiao;
    @Bind(R.id.tv_chakan_yajindan)
    TextView tvChakanYajindan;
    @Bind(R.id.tv_chakan_zhangdan)
    TextView tvChakanZhangdan;

    @Bind(R.id.btn_deal_with)
    Button btnDealWith;
    @Bind(R.id.tv_zdf_time)
    TextView tvZdfTime;
    @Bind(R.id.rl_add_rzr)
    RelativeLayout rlAddRzr;
    @Bind(R.id.numberbar)
    NumberProgressBar numberbar;
    @Bind(R.id.rl_zdf_progress)
    RelativeLayout rlZdfProgress;

    @Bind(R.id.iv_duizhangzt)
    ImageView ivDuizhangzt;
    @Bind(R.id.actOrderDetail_CDC)
    CountdownTiming zhongdianTimeCDC;
    @Bind(R.id.ll_preview)
    LinearLayout llPreview;
    @Bind(R.id.ll_bottom_money)
    LinearLayout llBottomMoney;
    @Bind(R.id.tv_bottom_money)
    TextView tvBottomMoney;


    /**
     * Keeps the most recent price-change warning; showPriceChangeWarning replaces it each time a
     * new one is built.
     */
    private WarningDialog priceChangeDialog;
    /**
     * The adapter was handed ruzhuRenList in initViews, so that list has to exist before initViews
     * runs, as onCreate ensures.
     */
    private RuzhuRenAdapter ruzhuRenAdapter;
    private List<Ddrzr> ruzhuRenList;
    private OrderDetailBottonDialog bottomDialog;
    /**
     * Current order; null until the first detail load succeeds. Almost every handler dereferences
     * it without a check, so only the title button works before data arrives.
     */
    private Fwddzb order;
    /**
     * Sent as the hide parameter of both print web pages; refreshOrderDetail sets it from
     * getSfycfj.
     */
    private boolean hidePrice;
    /**
     * Guid of the order this screen shows; it comes from the "ddguid" extra and can be replaced by
     * a later intent in onNewIntent.
     */
    private String ddGuid;
    /**
     * Snapshot of getFfxj formatted to two decimals, taken before an action that may change the
     * price. It is later parsed back to a double and compared with the new order's value.
     */
    private String originalFfxj;
    /**
     * Follow-up mode for refreshOrderDetail. Handlers set 1 after adding a guest, 2 after removing
     * the last member guest and 3 after replacing a guest. Every path in refreshOrderDetail,
     * loadOrderPrice and showPriceChangeWarning returns it to 0 so the chain ends.
     */
    public int operationType;
    private AlphaAnimation blinkAnimation;
    public boolean needCheckIn; // 是否需要入住
    /**
     * Set by ruzhuSucess and used by the next refreshOrderDetail that runs with operationType 0 to
     * show the check-in result dialog once, after which it is cleared.
     */
    private boolean ruzhuSucceeded; // 是否入住成功
    /**
     * Business day chosen on the screen that opened this one; when it is empty the bottom dialog
     * falls back to the order's getRzrq.
     */
    private String currentDay; // 当前页面已选择的营业日
    /**
     * Current time reported by the server with the last successful detail response.
     */
    private String serverTime; // 服务器时间
    RuzhuModel ruzhuModel;
    /**
     * Request model of the last detail load; the paid-amount screen receives it as "orderDetail".
     */
    OrderDetailModel orderDetailModel;


    /**
     * Opens an input dialog prefilled with the order's getYj value. On confirm the text is
     * trimmed, every "¥" is removed and the rest is parsed as a double, then saved for this
     * order's guid. A successful save reloads the order, so the page shows the value the server
     * stored.
     */
    private void showUpdateDepositDialog() {
        final UpdateDepositDialog dialog = new UpdateDepositDialog(this);
        dialog.setTitleText(getString(R.string.yajin_change));
        dialog.setInputHint(getString(R.string.hint_input_deposit_number));
        dialog.setHintMessage("");
        dialog.setInputText(order.getYj() + "");
        dialog.setRequireInput(true);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirmValues(int... values) {

            }

            @Override
            public void onConfirm(String inputText) {
                showLoading();
                try {
                    // For example " ¥200 " becomes 200.0. Text that is not a number throws
                    // NumberFormatException; the catch below hides the loading spinner and shows a
                    // format toast, and nothing is sent.
                    double yajin = Double.parseDouble(inputText.trim().replace("¥", ""));
                    SaveYajinModel model = new SaveYajinModel();
                    model.setGuid(order.getGuid());
                    model.setYj(yajin);
                    CommonRequest.forActivity(OrderDetailActivity.this).sendSaveYajin(model, new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel request, BaseModel response) {
                            cancelLoading();
                            // Reloading, rather than editing order locally, keeps every amount
                            // that depends on this value consistent with the server.
                            loadOrderDetail();
                        }

                        @Override
                        public void onError(BaseModel request, JdtException e) {
                            cancelLoading();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    cancelLoading();
                    JiudiantongUtil.showShortToast(OrderDetailActivity.this, "押金格式错误!");
                }
            }
        });
        dialog.show();
    }

    /**
     * Runs after each load that replaced order. It publishes the order, binds all sections, sets
     * the invoice button and link badge, then branches on operationType. Any exception after the
     * binding steps is printed and dropped, so a failed follow-up leaves the views already bound.
     */
    private void refreshOrderDetail() {
        if (order == null) {
            JiudiantongUtil.showShortToast(this, "数据错误!");
            return;
        }
        // Each refresh stores the latest order in the SingleStartHelp map under "Fwddzb", so
        // screens started from here can read the current data.
        SingleStartHelp.putMap("Fwddzb", order);
        // 绑定房间信息
        bindHouseInfo();
        // 绑定入住人列表
        bindRuzhuRenList();
        // 设置显示项
        bindDetailItems();
        //金额栏
        bindMoneyInfo();
        // 开发票按钮
        String orderStatus = order.getOrderStatus();
        // For orderType "0" the invoice button is hidden when the hotel parameter getInvoice is
        // "0" or the status is in the listed set, and shown otherwise.
        if (order.getOrderType().equals("0")) {
            if (JdtConstant.hotelParameter.getInvoice().equals("0") || orderStatus.equals("100") || orderStatus.equals("110")
                    || orderStatus.equals("120") || orderStatus.equals("220") || orderStatus.equals("210") || orderStatus.equals("310") ||
                    orderStatus.equals("320") || orderStatus.equals("340") || orderStatus.equals("910") || orderStatus.equals("911") || orderStatus.equals("912")
                    || orderStatus.equals("919") || orderStatus.equals("920") || orderStatus.equals("930") || orderStatus.equals("610") || orderStatus.equals("620")) {
                btnCreateFapiao.setVisibility(View.INVISIBLE);
            } else {
                btnCreateFapiao.setVisibility(View.VISIBLE);
            }
        }
        // For orderType "1" the logic is inverted: the button is shown only for the listed
        // statuses, and only when getInvoice is not "0". Other order types leave the visibility
        // from the previous refresh untouched.
        if (order.getOrderType().equals("1")) {
            if (JdtConstant.hotelParameter.getInvoice().equals("0") || (!orderStatus.equals("421") && !orderStatus.equals("320") && !orderStatus.equals("430") && !orderStatus.equals("450")
                    && !orderStatus.equals("420") && !orderStatus.equals("350") && !orderStatus.equals("412") && !orderStatus.equals("414") && !orderStatus.equals("440")
                    && !orderStatus.equals("510") && !orderStatus.equals("431"))) {
                btnCreateFapiao.setVisibility(View.INVISIBLE);
            } else {
                btnCreateFapiao.setVisibility(View.VISIBLE);
            }
        }
        // The invoice status sets the button's text and style. Status 2 also forces the button
        // visible, overriding both visibility rules above; any other value keeps the previous text
        // and style.
        int invoiceStatus = order.getInvoiceStatus();
        switch (invoiceStatus) {
            case 0:
                btnCreateFapiao.setText("开发票");
                btnCreateFapiao.setTextColor(getResources().getColor(R.color.dark_green));
                btnCreateFapiao.setBackgroundResource(R.drawable.btn_green_hollow);
                break;
            case 1:
                btnCreateFapiao.setText("待开发票");
                btnCreateFapiao.setTextColor(getResources().getColor(R.color.white));
                btnCreateFapiao.setBackgroundResource(R.drawable.btn_brown85_solid);
                break;
            case 2:
                btnCreateFapiao.setText("已开发票");
                btnCreateFapiao.setTextColor(getResources().getColor(R.color.white));
                btnCreateFapiao.setBackgroundResource(R.drawable.btn_green98_solid);
                btnCreateFapiao.setVisibility(View.VISIBLE);
                break;
        }

        // 刷新关联右上角的图标
        if (null == order.getAssociatedOrderList() || 0 >= order.getAssociatedOrderList().size()) {
            imgRight.setImageResource(R.mipmap.gla18);
            tvCount.setVisibility(View.GONE);
        } else {
            imgRight.setImageResource(R.mipmap.glb18);
            tvCount.setVisibility(View.VISIBLE);
            // The current order counts toward the total, so a list of two associated orders shows
            // 3.
            associatedCount = order.getAssociatedOrderList().size() + 1;
            tvCount.setText(String.valueOf(associatedCount));
        }

        // 判断调用预览接口是否需要 隐藏信息
        if (TextUtil.isEmpty(order.getSfycfj())
                || "0".equals(order.getSfycfj())) {
            // An empty or "0" getSfycfj clears hidePrice and "1" sets it; any other value keeps
            // whatever the previous refresh left there.
            hidePrice = false;
        } else if ("1".equals(order.getSfycfj())) {
            hidePrice = true;
        }

        //入住下一步
        try {
            // 变更房间金额时，判断是否有改变
            if (operationType == 2) {
                // Mode 2 is reached through reloadAfterRzrUpdate and confirmPriceAndReload.
                // originalFfxj was captured before the removal, so for example 300.00 against a
                // reloaded 280.0 differs and shows the warning. The mode is then reset so later
                // refreshes do not warn again.
                double newPrice = Double.parseDouble(originalFfxj);
                double oldPrice = order.getFfxj();
                if (newPrice != oldPrice) {
                    showPriceChangeWarning(order);
                }
                operationType = 0;
            } else if (operationType == 0) {
                // A pending check-in result comes first. After the dialog the flag is cleared, the
                // back chain runs, and operationType is set to 1 so that loadOrderPrice fetches
                // the price preview and refreshes once more with mode 0.
                if (ruzhuSucceeded && ruzhuModel != null) { // 入住成功
                    // 显示入住成功后的界面
                    new CheckInCompleteHelp(this)
                            .showCheckInResultDialog(this, order, ruzhuModel, true);
                    ruzhuSucceeded = false;
                    SingleStartHelp.executeBackImp(this);
                    operationType = 1;
                    loadOrderPrice();
                } else if (needCheckIn) {
                    // Started with the "isNeedCheckin" extra, the screen begins the room check-in
                    // flow once, after the first data has arrived, and then clears the flag so
                    // later refreshes skip it.
                    CheckInHelp inHelp = CheckInHelp.getInstance(this, order.getGuid(), this, CheckInHelp.CHECK_IN_ROOM);
                    inHelp.setOrderDetail(null);
                    inHelp.ruzhuMain();
                    needCheckIn = false;
                }else if((SingleStartHelp.getFirstSigleHelp() != null && SingleStartHelp.getFirstSigleHelp().getObjectMap() != null && SingleStartHelp.getFirstSigleHelp().getObjectMap().containsKey("xuzhu_fwddzb"))
                    && CheckInHelp.getInstance(this, order.getGuid(), this, CheckInHelp.TEMP_CHECKIN).checkFlag()){
                    // A "xuzhu_fwddzb" entry in the first SingleStartHelp map, together with a set
                    // temporary check-in flag, starts the temporary check-in flow. The entry and
                    // its helper are removed first, so this branch runs only once for that entry.
                    SingleStartHelp.getFirstSigleHelp().getObjectMap().remove("xuzhu_fwddzb");
                    SingleStartHelp.removeSignHelp(SingleStartHelp.getFirstSigleHelp());
                    CheckInHelp inHelp = CheckInHelp.getInstance(this, order.getGuid(), this, CheckInHelp.TEMP_CHECKIN);
                    inHelp.setOrderDetail(null);
                    inHelp.ruzhuMain();
                }else{
                    // When there is nothing to follow up, the SingleStartHelp back action for this
                    // screen runs.
                    SingleStartHelp.executeBackImp(this);
                }
            } else {
                // 添加、变更和删除房间会员信息成功，调用预览接口
                loadOrderPrice();
            }

            // getIntent() is updated in onNewIntent, so this check-out dialog appears on each
            // refresh while the current intent carries the action "action_check_out".
            if (TextUtil.contentEquals(getIntent().getAction(), "action_check_out")) {
                House hou = order.getHouse();
                String mph = hou.getMph() + "";
                WarningDialog dialog = DialogHelp.successDialog(OrderDetailActivity.this, FontFormat.buildStyledMiddleText(1, "", "房" + " " + (hou == null ? "" : hou.getHyLouceng()) + "\n退房完成！", mph));
                ButtonsHelp.sendToCheckOut(this, order, dialog, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every clickable view to this activity's onClick, which tells them apart by reference.
     * It also binds the guest list and builds the blink animation used for one cleaning state.
     */
    private void initViews() {
        titleBtnLeft.setOnClickListener(this);
        titleTvTitle.setText(getString(R.string.order_details));

        imgRight.setImageResource(R.mipmap.gla18);
        imgRight.setOnClickListener(this);
        ivLiuyanban.setVisibility(View.VISIBLE);
        ivLiuyanban.setOnClickListener(this);
        rlOrderTop.setOnClickListener(this);
        btnAddRzr.setOnClickListener(this);
        llYishoukuan.setOnClickListener(this);
        llXiaofei.setOnClickListener(this);
        llFangfei.setOnClickListener(this);
        llYouhuiquan.setOnClickListener(this);
        llYajin.setOnClickListener(this);
        btnCreateFapiao.setOnClickListener(this);
        llXuanpei.setOnClickListener(this);
        tvChakanYajindan.setOnClickListener(this);
        tvChakanZhangdan.setOnClickListener(this);
        editRiqiImg.setOnClickListener(this);

        // The adapter's swipe and action callbacks arrive at onChange and onDelete through
        // RzrListCallBack.
        ruzhuRenAdapter = new RuzhuRenAdapter(this, ruzhuRenList);
        ruzhuRenAdapter.setCallback(this);
        ruzhurenListView.setAdapter(ruzhuRenAdapter);
        ruzhurenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The position is looked up in ruzhuRenList. The list is refilled in
                    // bindRuzhuRenList, so a stale position would throw and be swallowed by the
                    // catch.
                    onRzrItemClick(ruzhuRenList.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btnDealWith.setOnClickListener(this);

        // Fades between full and half opacity every 300 ms without end; bindHouseInfo starts it on
        // the cleaning-status icon for status "4".
        blinkAnimation = new AlphaAnimation(1.0F, 0.5F);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setDuration(300);
    }

    /**
     * 底部操作对话框
     */
    private void showBottomDialog() {
        // The dialog is built once and reused, but it gets the latest order and date before each
        // show. loadButtons runs after show, on the dialog that is already visible.
        if (bottomDialog == null) {
            bottomDialog = new OrderDetailBottonDialog(this, this, this);
        }
        bottomDialog.setOrder(order);
        if (TextUtil.isEmpty(currentDay)) {
            bottomDialog.setCurrDate(order.getRzrq());
        } else {
            bottomDialog.setCurrDate(currentDay);
        }
        bottomDialog.show();
        bottomDialog.loadButtons();
    }

    /**
     * 入住人点击事件
     */
    private void onRzrItemClick(Ddrzr ddrzr) {
        // A guest that hasSource is fetched again by guid and stored in CheckInManager. If the
        // fresh copy still hasSource, a confirm screen opens for result 500, editable only while
        // the order is not checked in. If not, operationType 1 is set and the ID scan starts.
        if (ddrzr.hasSource()) {
            showLoading();
            String ddrGuid = ddrzr.getGuid();
            SelDdrzrByGuidModel model = new SelDdrzrByGuidModel();
            model.setGuid(ddrGuid);
            CommonRequest.forActivity(OrderDetailActivity.this).sendSelDdrzrByGuid(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    Ddrzr returnRzr = ((SelDdrzrByGuidModel) response).getResult();
                    CheckInManager.getInstance().setDdrzr(returnRzr);
                    if (returnRzr.hasSource()) {
                        Intent intent = new Intent(OrderDetailActivity.this, ConfirmRzrActivity.class);
                        intent.putExtra("isEditable", !order.isCheckIn());
                        OrderDetailActivity.this.startActivityForResult(intent, 500);
                    } else {
                        operationType = 1;
                        startCheckInScan(returnRzr, false);
                    }
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    cancelLoading();
                }
            });
        } else if (order.isChangeFangfei()) {
            // A guest without a source can be scanned only when the order allows changing the room
            // fee; otherwise the toast refuses.
            operationType = 1;
            startCheckInScan(ddrzr, false);
        } else {
            JiudiantongUtil.showShortToast(this, "已退订单无法扫描证件！");
        }
    }

    /**
     * Row kinds that bindDetailItems can show. Only membership in its list matters, so the order
     * of the constants and of the adds has no effect on layout.
     */
    public enum DetailItem {
        ZHONGDIAN, FANGFEI, YAJIN,
        XUANPEI, XIAOFEI, CHAFANG, YOUHUIQUAN
    }

    /**
     * 根据已有的订单信息设置界面显示项
     */
    public void bindDetailItems() {
        // First builds the set of rows to show from the order type and status, then walks each row
        // and either fills it or hides it together with its divider. An empty status returns
        // before anything is touched. Any other status must be numeric, because Integer.parseInt
        // throws on other text.
        String orderStatus = order.getOrderStatus();
        if (TextUtil.isEmpty(orderStatus)) {
            return;
        }
        // The room fee row is always included; the coupon row is added only when the coupon list
        // is non-empty.
        List<DetailItem> listItems = new ArrayList<>();
        listItems.add(DetailItem.FANGFEI);
        if(null != order.getHotelCouponsDetails() && order.getHotelCouponsDetails().size()>0 ){
            listItems.add(DetailItem.YOUHUIQUAN);
        }
        // 钟点房
        if ("1".equals(order.getOrderType())) {
            // For orderType "1", status "350" with getQtfy 0 gives FANGFEI, ZHONGDIAN, XIAOFEI and
            // CHAFANG. Status "120" gives FANGFEI, ZHONGDIAN and YAJIN. Statuses 910, 919, 911 and
            // 340 fall to YAJIN even though they exceed 300.
            listItems.add(DetailItem.ZHONGDIAN);
            if (order.getQtfy() != null && order.getQtfy() != 0.0) {
                listItems.add(DetailItem.XIAOFEI);
            }
            // XIAOFEI may already be in the list from a non-zero getQtfy, so contains() stops it
            // from being added twice.
            if (!TextUtil.isEmpty(orderStatus) && Integer.parseInt(orderStatus) > 300 && !orderStatus.equals("910")
                    && !orderStatus.equals("919") && !orderStatus.equals("911")
                    && !orderStatus.equals("340")) {
                if (!listItems.contains(DetailItem.XIAOFEI)) {
                    listItems.add(DetailItem.XIAOFEI);
                }
                listItems.add(DetailItem.CHAFANG);
            } else {
                listItems.add(DetailItem.YAJIN);
            }
        } else
        // 日租房 或 小时房
        {
            // Other order types always show the XUANPEI row. The status test matches the one above
            // without the 340 exclusion, so status "340" shows CHAFANG here but YAJIN for
            // orderType "1".
            listItems.add(DetailItem.XUANPEI);
            if (order.getQtfy() != null && order.getQtfy() != 0.0) {
                listItems.add(DetailItem.XIAOFEI);
            }
            if (!TextUtil.isEmpty(orderStatus) && Integer.parseInt(orderStatus) > 300 && !orderStatus.equals("910")
                    && !orderStatus.equals("919") && !orderStatus.equals("911")) {
                if (!listItems.contains(DetailItem.XIAOFEI)) {
                    listItems.add(DetailItem.XIAOFEI);
                }
                listItems.add(DetailItem.CHAFANG);
            } else {
                listItems.add(DetailItem.YAJIN);
            }
        }
        //钟点房
        if (listItems.contains(DetailItem.ZHONGDIAN)) {
            // Outside statuses 430 and 431 the row shows the booked hours. For those two it shows
            // the real stay, from getRealLiveTime to getRealLeaveTime, so 90 minutes between them
            // passes 5,400,000 ms to formatDurationMinutes.
            llZhongdian.setVisibility(View.VISIBLE);
            lineZhongdianfang.setVisibility(View.VISIBLE);//设置view
            if (!TextUtil.contentEquals(orderStatus, "430") && !TextUtil.contentEquals(orderStatus, "431")) {
                tvZhongdianMoney.setText(order.getRzts() + "小时");
            } else {
                long checkInTime = DateUtilFormat.parseMillis(order.getRealLiveTime(), "yyyy-MM-dd HH:mm");
                long checkOutTime = DateUtilFormat.parseMillis(order.getRealLeaveTime(), "yyyy-MM-dd HH:mm");
                tvZhongdianMoney.setText(DateUtilFormat.formatDurationMinutes(checkOutTime - checkInTime));
            }
            // The progress bar counts in minutes, so getRzts 4 gives a maximum of 240.
            if (order.isCheckIn() || "340".equals(orderStatus) || "360".equals(orderStatus)) {
                rlZdfProgress.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.VISIBLE);
                zhongdianTimeCDC.setVisibility(View.GONE);
                numberbar.setMax(order.getRzts() * 60);

                // 已退订单不显示进度
                if (orderStatus.equals("430") || orderStatus.equals("431")) {
                    // Statuses 430 and 431 show a fixed time span with a gray background instead
                    // of live progress, and ivAdd keeps the VISIBLE set just above.
                    tvZdfTime.setText(order.getRzrqTime() + "—" + order.getTfrqTime() + " 已退");
                    tvZdfTime.setBackgroundResource(R.color.gray_5);
                } else {
                    tvZdfTime.setBackgroundResource(R.color.transparent);
                    // Minutes used are counted from the synced server clock, not the device clock.
                    // For example getRzts 3 with check-in 100 minutes ago gives 100 used and 80
                    // left, shown as 1 hour 20 minutes. The abs keeps the bar positive when
                    // check-in lies in the future.
                    long currentTime = SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds();
                    long checkinTime = DateUtilFormat.parseMillis(order.getRzrq() + " " + order.getRzrqTime(), "yyyy-MM-dd HH:mm");
                    int usedMinute = (int) ((currentTime - checkinTime) / 1000 / 60);
                    int surplusMinute = order.getRzts() * 60 - usedMinute;
                    numberbar.setProgress(Math.abs(usedMinute));
                    if (surplusMinute > 0) {
                        tvZdfTime.setText("剩余" + surplusMinute / 60 + "小时" + surplusMinute % 60 + "分钟");
                    } else {
                        // Past the booked time the bar is pinned at its maximum and the overrun is
                        // shown. For example 130 minutes over shows 2 hours 10 minutes, while 60
                        // minutes exactly fails the > 60 test and shows as 60 minutes.
                        surplusMinute = Math.abs(surplusMinute);
                        numberbar.setProgress(order.getRzts() * 60);
                        if (surplusMinute > 60) {
                            tvZdfTime.setText("超时" + surplusMinute / 60 + "小时" + surplusMinute % 60 + "分钟");
                        } else {
                            tvZdfTime.setText("超时" + surplusMinute + "分钟");
                        }
                    }
                    // 仅这几种状态可以添加房间人
                    if ("350".equals(orderStatus) || "360".equals(orderStatus) || "913".equals(orderStatus)) {
                        // Only statuses 350, 360 and 913 keep the add icon; every other live
                        // status hides it again.
                        ivAdd.setVisibility(View.VISIBLE);
                    } else {
                        ivAdd.setVisibility(View.GONE);
                    }
                }
            } else {
                rlZdfProgress.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                if (!TextUtil.isEmpty(orderStatus) && (orderStatus.equals("110") || orderStatus.equals("120")
                        || orderStatus.equals("210") || orderStatus.equals("220"))) {
                    // For statuses 110, 120, 210 and 220 the countdown gets the absolute gap
                    // between now and the planned check-in, so a check-in 30 minutes away and one
                    // 30 minutes past both start it at 1,800,000 ms.
                    long checkinTime = DateUtilFormat.parseMillis(order.getRzrq() + " " + order.getRzrqTime(), "yyyy-MM-dd HH:mm");
                    long millisUntilFinished = Math.abs(SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds() - checkinTime);
                    zhongdianTimeCDC.startCountdown(millisUntilFinished);
                } else {
                    zhongdianTimeCDC.setText("（" + order.getRzrqTime() + "—" + order.getTfrqTime() + "）");
                }
            }
        } else {
            llZhongdian.setVisibility(View.GONE);
            lineZhongdianfang.setVisibility(View.GONE);
        }
        //房费
        if (listItems.contains(DetailItem.FANGFEI)) {
            llFangfei.setVisibility(View.VISIBLE);
            if ("1".equals(order.getOrderType())) {
                tvDays.setVisibility(View.GONE);
            } else {
                tvDays.setVisibility(View.VISIBLE);
                // The night count is the size of getDdfjxxList, so three entries give "（3晚）".
                tvDays.setText("（" + order.getDdfjxxList().size() + "晚）");
            }
            tvYuanfangjia.setText(getString(R.string.rmb) + TextUtil.formatTwoDecimals(order.getFfyj()));
            // setFlags replaces all paint flags with the strike-through flag alone rather than
            // adding to them.
            tvYuanfangjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Orders with a non-empty getTtmc also show the getXyffxj total next to the original
            // price.
            if (!TextUtil.isEmpty(order.getTtmc())) {
                tvXieyijia.setVisibility(View.VISIBLE);
                tvXieyijia.setText("（协议总价" + "  " + getString(R.string.rmb) + TextUtil.formatTwoDecimals(order.getXyffxj()) + "）");
            } else {
                tvXieyijia.setVisibility(View.GONE);
            }
            // highlightYenSign gets the small text size in pixels and the whole "¥ amount" string;
            // the same call formats every money row below.
            tvFangjiaMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getFfxj())));
        } else {
            llFangfei.setVisibility(View.GONE);
        }
        //优惠券
        if (listItems.contains(DetailItem.YOUHUIQUAN)) {
            llYouhuiquan.setVisibility(View.VISIBLE);
            lineYouhuiquan.setVisibility(View.VISIBLE);//设置view
            tvYouhuiquanCount.setText("（" + order.getHotelCouponsDetails().size() + "项）");
            tvYouhuiquanMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getYhje())));
        } else {
            llYouhuiquan.setVisibility(View.GONE);
            lineYouhuiquan.setVisibility(View.GONE);//设置view
        }
        //押金
        if (listItems.contains(DetailItem.YAJIN)) {
            llYajin.setVisibility(View.VISIBLE);
            lineYajin.setVisibility(View.VISIBLE);//设置view
            tvYajinMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getYj())));
        } else {
            llYajin.setVisibility(View.GONE);
            lineYajin.setVisibility(View.GONE);//设置view
        }
        //选配
        if (listItems.contains(DetailItem.XUANPEI)) {
            llXuanpei.setVisibility(View.VISIBLE);
            lineXuanpei.setVisibility(View.VISIBLE);
            tvXuanpeiMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getXpje())));
            // Builds the label from the extra-pay list: ids "8", "5", "10" and "11" map to fixed
            // words joined by "、", and any other id is skipped. For example ids 8 then 11 give
            // "（早餐、接送）"; with no matching ids the label is empty.
            String item = "";
            for (OrderOtherPay itemName : order.getOrderOtherPayList()) {
                if ("8".equals(itemName.getOoptId())) {
                    if (item.length() == 0) {
                        item += "早餐";
                    } else {
                        item += "、早餐";
                    }
                } else if ("5".equals(itemName.getOoptId())) {
                    if (item.length() == 0) {
                        item += "加床";
                    } else {
                        item += "、加床";
                    }
                } else if ("10".equals(itemName.getOoptId())) {
                    if (item.length() == 0) {
                        item += "发票";
                    } else {
                        item += "、发票";
                    }
                } else if ("11".equals(itemName.getOoptId())) {
                    if (item.length() == 0) {
                        item += "接送";
                    } else {
                        item += "、接送";
                    }
                }
            }
            if (TextUtil.isEmpty(item)) {
                tvXuanpeiContent.setText("");
            } else {
                tvXuanpeiContent.setText("（" + item + "）");
            }
        } else {
            llXuanpei.setVisibility(View.GONE);
            lineXuanpei.setVisibility(View.GONE);
        }
        //消费
        if (listItems.contains(DetailItem.XIAOFEI)) {
            llXiaofei.setVisibility(View.VISIBLE);
            lineXiaofei.setVisibility(View.VISIBLE);//设置view
            tvXiaofeiMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getQtfy())));
            // The count in brackets is the size of getOrderPayList, while the amount comes from
            // getQtfy.
            if (order.getOrderPayList().size() > 0) {
                tvXiaofeiContent.setText("（" + order.getOrderPayList().size() + "项）");
            } else {
                tvXiaofeiContent.setText("");
            }
        } else {
            llXiaofei.setVisibility(View.GONE);
            lineXiaofei.setVisibility(View.GONE);//设置view
        }
        //查房
        if (listItems.contains(DetailItem.CHAFANG)) {
            llChafang.setVisibility(View.VISIBLE);
            lineChafang.setVisibility(View.VISIBLE);//设置view
            // The listener is set anew on each refresh, so the inspection screen always receives
            // the current order; its result 500 reloads the order in onActivityResult.
            llChafang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChaFangActivity.start(OrderDetailActivity.this, order, 500);
                }
            });
            if (order.getTfcf() != null) {
                // Adds up getTotalCount from every statistic, each parsed with Integer.parseInt,
                // so "2" and "3" give "（5项）". Without getTfcf the count is hidden and the amount
                // shows zero.
                int xmc = 0;
                for (TfcfStatistics statistic : order.getTfcf().getTfcfStatisticsList()) {
                    xmc += Integer.parseInt(statistic.getTotalCount());
                }
                tvChafangContent.setVisibility(View.VISIBLE);
                tvChafangContent.setText("（" + xmc + "项）");
                tvChafangMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getTfcf().getTotalMoney())));
            } else {
                tvChafangContent.setVisibility(View.INVISIBLE);
                tvChafangMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(0.00)));
            }
        } else {
            llChafang.setVisibility(View.GONE);
            lineChafang.setVisibility(View.GONE);//设置view
        }
    }

    /**
     * 房间入住信息
     */
    public void bindHouseInfo() {
        // Fills the top card from the order and its house: status icon, source line, message-board
        // icon, photo, score, room data, date line, and the date-edit and Bluetooth icons. The
        // house must be non-null, since nearly every line dereferences it.
        House house = order.getHouse();
        String orderStatus = order.getOrderStatus();

        //订单状态
        ivOrderState.setImageResource(UtilsStateTransition.getRoomStatusIcon(orderStatus));
        //订单、渠道等
        String topDesc = order.getSqdh();
        // When getSqdh is set, the line is extended with " / 业务员：" and getYwy when that is
        // non-empty. It then adds " / ", getPtmc of the order source, "：" and getTtmc when both
        // are non-empty. Without getSqdh the whole line is blank.
        if (!TextUtil.isEmpty(topDesc)) {
            String ywy = order.getYwy();
            if (!TextUtil.isEmpty(ywy)) {
                topDesc += " / 业务员：" + ywy;
            }
            String agentName = order.getOrderSource().getPtmc();
            String memberCardNum = order.getTtmc();
            if (!TextUtil.isEmpty(memberCardNum) && !TextUtil.isEmpty(agentName)) {
                topDesc += " / " + agentName + "：" + memberCardNum;
            }
            tvOrderDdh.setText(topDesc);
        } else {
            tvOrderDdh.setText("");
        }
        //留言板
        if (order.getIscomment() == 1) {
            // getIscomment 1 selects the alternate message-board icon.
            ivLiuyanban.setImageResource(R.mipmap.lyb_80b);
        } else {
            ivLiuyanban.setImageResource(R.mipmap.lyb_80a);
        }
        //照片
        try {
            // A failure to build the URL or to load the image is printed and ignored; the
            // placeholder drawable stands in.
            OkHttp.loadImage(this, JiudiantongUtil.buildUrl(house.getHouseImg()), ivRoomPic, R.mipmap.samhotel_a);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //评分
        tvRoomScore.setText("" + house.getAvgScore());
        //特色
        if ("1".equals(house.getTeshe())) {
            // getTeshe values other than "1" or "0" leave the icon as the previous refresh left
            // it.
            ivRoomTese.setVisibility(View.VISIBLE);
        } else if ("0".equals(house.getTeshe())) {
            ivRoomTese.setVisibility(View.GONE);
        }
        tvRoomNum.setText(house.getMph());
        //房间地址
        tvRoomAddress.setText(house.getHuayuan().getHymc() + TextUtil.padTwoDigits(house.getLouceng()) + "楼");
        //房型
        tvRoomType.setText(house.getFangxing());
        //清洁状态
        ivCleanStatus.setImageResource(UtilsStateTransition.getOrderStateIcon(house.getCleanstatus()));
        //清洁状态
        if ("4".equals(house.getCleanstatus())) {
            // Status "4" starts the infinite blink, and nothing in this screen stops it.
            ivCleanStatus.startAnimation(blinkAnimation);
        }
        //钟点房
        if ("1".equals(order.getOrderType())) {   //钟点房
            ivZdfIcon.setVisibility(View.VISIBLE);
            tvRoomDays.setVisibility(View.GONE);
            // getRzrq is split on "-", and its second and third parts become month and day. Past
            // status 300, except 910 and 919, the check-in and leave times follow; otherwise the
            // booked hours in brackets follow.
            String dateStr = order.getRzrq().split("-")[1] + "月" + order.getRzrq().split("-")[2] + "日";
            if (!TextUtil.isEmpty(orderStatus) && Integer.parseInt(orderStatus) > 300 && !orderStatus.equals("910") && !orderStatus.equals("919")) {
                dateStr += (" " + order.getRzrqTime() + "—" + order.getTfrqTime());
            } else {
                dateStr += (" （" + order.getRzts() + "小时）");
            }
            tvRoomDate.setText(dateStr);
        } else {    //日租房、小时房
            ivZdfIcon.setVisibility(View.GONE);
            // Status "110" shows only the deadline from getZdqxsj and hides the day count.
            if (orderStatus.equals("110")) {
                tvRoomDays.setVisibility(View.GONE);
                tvRoomDate.setText("截止时间：" + DateUtilFormat.shortDateTime(order.getZdqxsj()));
            } else {
                tvRoomDays.setVisibility(View.VISIBLE);
                tvRoomDate.setText(order.startEndTime());
                tvRoomDays.setText(order.ruzhuDays());
            }
        }
        //修改入住时间图标
        if (TextUtil.contentEquals(order.getOrderType(), "0") && order.isUpdateRzRq()) {
            // The date-edit icon appears only for orderType "0" orders whose isUpdateRzRq is true;
            // its tap opens RuzhuTimeUpdateActivity.
            editRiqiImg.setVisibility(View.VISIBLE);
        } else {
            editRiqiImg.setVisibility(View.GONE);
        }
        //房间属性
        tvRemark.setText(house.houseProperty(this));
        //是否蓝牙
        if (house.getIsBluetoothDoor() != null && house.getIsBluetoothDoor().equals("1")) {
            ivBluetooth.setVisibility(View.VISIBLE);
        } else {
            ivBluetooth.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the total, received amount, reconciliation icon and bottom balance bar from the order.
     * The preview links appear only for checked-in orders.
     */
    public void bindMoneyInfo() {
        String orderStatus = order.getOrderStatus();

        tvZongjineMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getZje())));
        // The "含押金" note shows only before status 300, or for 910 and 919, and the cast drops the
        // fraction, so 199.9 shows as 199.
        if (TextUtil.isEmpty(orderStatus) || Integer.parseInt(orderStatus) <= 300 || orderStatus.equals("910") || orderStatus.equals("919")) {
            tvZongjineHanyajin.setText("（含押金¥" + String.valueOf((int) order.getYj()) + "）");
        } else {
            tvZongjineHanyajin.setText("");
        }
        tvYishoukuanMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getYsk())));

        // The reconciliation icon appears for orders with a getTtmc; getDuizhangzt "2" selects the
        // second icon.
        if (!TextUtil.isEmpty(order.getTtmc())) {//协议订单
            ivDuizhangzt.setVisibility(View.VISIBLE);
            String duizhangzt = order.getDuizhangzt();
            if (!TextUtil.isEmpty(duizhangzt) && duizhangzt.equals("2")) {//已对账
                ivDuizhangzt.setImageResource(R.mipmap.bill2);
            } else {
                ivDuizhangzt.setImageResource(R.mipmap.bill1);
            }
        } else {//非协议订单
            ivDuizhangzt.setVisibility(View.GONE);
        }
        //应收款
        double yk = order.getYk();

        // The receivable row is always hidden here, and the bottom bar carries the figure instead.
        llBottomMoney.setVisibility(View.VISIBLE);
        llYingshoukuan.setVisibility(View.GONE);
        lineYingshoukuan.setVisibility(View.GONE);

        // The sign of getYk picks label and colour, and the absolute value is shown. For example
        // 50 shows the balance label in green, while -150 shows the receivable label with 150.00
        // in brown; 0 uses the receivable label in black.
        if (yk > 0) {//订单有余额
            tvBottomMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.dingdanyue) + "  " + getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(Math.abs(yk))));
            tvBottomMoney.setTextColor(ContextCompat.getColor(this, R.color.dark_green));
            tvBottomMoney.setBackgroundResource(R.color.green_light);
        } else if (yk == 0) {//应收款为0
            tvBottomMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.yingshoukuan) + "  " + getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(Math.abs(yk))));
            tvBottomMoney.setTextColor(ContextCompat.getColor(this, R.color.black));
            tvBottomMoney.setBackgroundResource(R.color.orange_D5);
        } else {//应收款<0
            tvBottomMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.yingshoukuan) + "  " + getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(Math.abs(yk))));
            tvBottomMoney.setTextColor(ContextCompat.getColor(this, R.color.brown_2));
            tvBottomMoney.setBackgroundResource(R.color.orange_D5);
        }

        if (order.isCheckIn()) {//入住了
            llPreview.setVisibility(View.VISIBLE);
        } else {
            llPreview.setVisibility(View.GONE);
        }
    }


    /**
     * Fetches the price preview for this order with sfxd "1". A null result simply refreshes
     * again. Otherwise the preview replaces order, after a warning if its getFfxj differs from the
     * current one.
     */
    public void loadOrderPrice() {
        showLoading();
        OrderPriceModel model = new OrderPriceModel();
        model.setGuid(order.getGuid());
        model.setSfxd("1");
        CommonRequest.forActivity(OrderDetailActivity.this).sendOrderPriceSfxd(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                Fwddzb newOrder = ((OrderPriceModel) response).getResult();
                if (newOrder == null) {
                    // operationType is reset before the refresh; with any value other than 0 or 2,
                    // refreshOrderDetail would call this method again.
                    operationType = 0; // 避免死循环
                    refreshOrderDetail();
                    return;
                }
                operationType = 0; // 避免死循环

                // At this point operationType is already 0, so the warning built from here carries
                // no action word, only the price line.
                originalFfxj = TextUtil.formatTwoDecimals(order.getFfxj());
                double newPrice = Double.parseDouble(originalFfxj);
                double oldPrice = newOrder.getFfxj();
                if (newPrice != oldPrice) {
                    showPriceChangeWarning(newOrder);
                }
                // The preview replaces order completely, so the views show the previewed amounts
                // until the next loadOrderDetail.
                order = newOrder;
                refreshOrderDetail();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // The error path resets operationType but does not refresh, so the views keep the
                // data they had.
                operationType = 0; // 避免死循环
                cancelLoading();
            }
        });
    }

    /**
     * 接口加载订单详情
     */
    public void loadOrderDetail() {
        // Without a guid nothing is requested; the toast shows and this screen's SingleStartHelp
        // state is cleared.
        if (TextUtil.isEmpty(ddGuid)) {
            JiudiantongUtil.showShortToast(this, "ddguid不能为空!");
            SingleStartHelp.clearSingleHelp(this);
        } else {
            showLoading();
            orderDetailModel = new OrderDetailModel();
            orderDetailModel.setGuid(ddGuid);
            CommonRequest.forActivity(OrderDetailActivity.this).sendOrderDetail(orderDetailModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    Fwddzb newOrder = ((OrderDetailModel) response).getResult();
                    // A null result keeps the previous order and views, and no follow-up runs.
                    if (newOrder == null) {
                        return;
                    }
                    llOrderDetail.setVisibility(View.VISIBLE);
                    tvDataErr.setVisibility(View.GONE);
                    serverTime = response.getCurrentTime();
                    order = newOrder;
                    refreshOrderDetail();
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    cancelLoading();
                    // After an error the SingleStartHelp state is cleared in every case. The error
                    // view replaces the content only when no order was ever loaded, so an older
                    // order stays visible.
                    SingleStartHelp.clearSingleHelp(OrderDetailActivity.this);//发生错误时清除SingleStartHelp
                    if (order == null) {
                        llOrderDetail.setVisibility(View.GONE);
                        tvDataErr.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Submits the price with sfxd "1" through sendOrderPrice, the call that differs from the
     * preview, and then reloads the order either way.
     */
    public void confirmPriceAndReload() {
        showLoading();
        OrderPriceModel model = new OrderPriceModel();
        model.setGuid(order.getGuid());
        model.setSfxd("1");
        CommonRequest.forActivity(OrderDetailActivity.this).sendOrderPrice(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // operationType is left unchanged on success, so mode 2 from reloadAfterRzrUpdate
                // reaches refreshOrderDetail and triggers the price comparison.
                cancelLoading();
                // 确认价格后，重新加载订单信息
                loadOrderDetail();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                // On failure the mode is reset first, so the reload does not compare against a
                // price that was never confirmed.
                operationType = 0;
                loadOrderDetail();
            }
        });
    }

    /**
     * Returns true at once when the hotel parameters exist and getChangePriceNotice is 0.
     * Otherwise it asks whether the user is in group "360" and shows a no-permission dialog when
     * not. Missing hotel parameters also fall through to the group check.
     */
    public boolean checkPriceChangePermission() {
        if (JdtConstant.hotelParameter != null && JdtConstant.hotelParameter.getChangePriceNotice() == 0) {
            return true;
        }
        boolean isRight = JiudiantongUtil.isInGroup("360");
        if (!isRight) {
            WarningDialog dialog = new WarningDialog(this);
            dialog.buttomLayout.setVisibility(View.GONE);
            dialog.textRemark.setText("抱歉！您暂时没有权限");
            dialog.show();
        }
        return isRight;
    }

    @Override
    public void finish() {
        // If the first SingleStartHelp entry was started from this class, closing is handed to
        // SingleStartHelp.goBackActivity instead of the normal finish.
        if (SingleStartHelp.getFirstSigleHelp() != null && this.getClass().getName()
                .equals(SingleStartHelp.getFirstSigleHelp().getStartClassName())) {
            SingleStartHelp.goBackActivity(this);
        } else {
            // Otherwise the caller always gets RESULT_OK, including on a plain back tap.
            this.setResult(RESULT_OK);
            super.finish();
        }
    }


    @Override
    public void gobackResult(SingleStartHelp mSingleStartHelp) {
        try {
            // A returning screen that left "addDdrzr" or "addCount" in the first helper map means
            // a guest was added. The price preview is then fetched in mode 1; any other return
            // goes to ActivityGoBackImpHelp with the returning helper's map.
            if (SingleStartHelp.getFirstSigleHelp() != null && SingleStartHelp.getFirstSigleHelp().getObjectMap() != null
                    && (SingleStartHelp.getFirstSigleHelp().getObjectMap().containsKey("addDdrzr")
                    || SingleStartHelp.getFirstSigleHelp().getObjectMap().containsKey("addCount"))
                    ) { // 添加入住人完成后
                operationType = 1;
                loadOrderPrice();
            } else {
                ActivityGoBackImpHelp mActivityGoBackImpHelp = new ActivityGoBackImpHelp(this);
                mActivityGoBackImpHelp.goBackResult(mSingleStartHelp.getObjectMap(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 500 (guest confirm, room inspection) and 90 (message board, payments, costs)
        // reload only on RESULT_OK. Result code 156 reloads whatever the request code.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            loadOrderDetail();
        } else if (requestCode == 90 && resultCode == RESULT_OK) {
            loadOrderDetail();
        } else if (resultCode == 156) {
            loadOrderDetail();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        // Views are matched by reference, except the date-edit icon at the end, which is matched
        // by id.
        if (v == titleBtnLeft) {
            finish();
        } else if (v == imgRight) {  //关联订单
            if (null == order) {
                return;
            }
            // Linking is refused for completed orders and for orders in status 430 or 431 that
            // have no linked orders yet.
            if ((order.getAssociatedOrderList().size() == 0 && (order.getOrderStatus().equals("430")
                    || order.getOrderStatus().equals("431"))) || order.isCompleted()) {
                JiudiantongUtil.showShortToast(this, "已退订单无法关联其他订单！");
                return;
            }
            if (null == order) {
                return;
            }
            // 没有已关联订单
            if (0 >= order.getAssociatedOrderList().size()) {
                // With no links yet, statuses 920, 430, 431 and 912 are refused. Any other status
                // registers the search screen with SingleStartHelp, together with a success dialog
                // and this activity as callback, before starting it with this order's guid.
                String status = order.getOrderStatus();
                if (!status.equals("920") &&
                        !status.equals("430") &&
                        !status.equals("431") &&
                        !status.equals("912")) {
                    WarningDialog mGlSuccessDialog = DialogHelp.successDialog(OrderDetailActivity.this, "订单已关联！");
                    SingleStartHelp.startForActivity(OrderDetailActivity.this, SearchAssociatedOrderActivity.class, mGlSuccessDialog, this);
                    intent = new Intent(OrderDetailActivity.this, SearchAssociatedOrderActivity.class);
                    intent.putExtra("guid", ddGuid);
                    startActivity(intent);
                } else {
                    JiudiantongUtil.showShortToast(this, "已退或已取消或确认NS的订单，不能再关联其它订单!");
                }
            } else {
                // With existing links, ButtonsHelp.toGuanLian takes over.
                ButtonsHelp.toGuanLian(this, order, this);
            }
        } else if (v == rlOrderTop) {//订单详情2

            // Each SingleStartHelp.startForActivity here is called before the matching
            // startActivity, so the entry for that target is in place when the target starts.
            SingleStartHelp.startForActivity(this, OrderAnnexActivity.class, null, this);
            intent = new Intent(this, OrderAnnexActivity.class);
            intent.putExtra("fwddzb", order);
            startActivity(intent);
        } else if (v == btnCreateFapiao) {   //开发票
            // When the invoice screen comes back, its "fwddzb" entry, if present, yields a success
            // message built from the house floor, room number and garden name. The order is
            // reloaded in either case.
            SingleStartHelp.startForActivity(this, FapiaoActivity.class, null, new SingleStartHelp.GoBackInterface() {
                @Override
                public void gobackResult(SingleStartHelp mSingleStartHelp) {
                    Fwddzb order = (Fwddzb) mSingleStartHelp.getObjectMap().get("fwddzb");
                    if (order != null) {
                        String tipSting = TextUtil.padTwoDigits(order.getHouse().getLouceng()) + TextUtil.padTwoDigits(order.getHouse().getFjh())
                                + "房" + "  " + order.getHouse().getHuayuan().getHymc() + TextUtil.padTwoDigits(order.getHouse().getLouceng())
                                + "楼";
                        DialogHelp.successDialog(OrderDetailActivity.this, tipSting + "\n" + "开票成功！").show();
                    }
                    loadOrderDetail();
                }
            });
            intent = new Intent(this, FapiaoActivity.class);
            intent.putExtra("fwddzb", order);
            startActivity(intent);
        } else if (v == ivLiuyanban) {
            if (order != null) {//留言板
                intent = new Intent(this, GuestActivity.class);
                intent.putExtra("house", order.getHouse());
                intent.putExtra("fwddzb", order);
                startActivityForResult(intent, 90);
            }
        } else if (v == btnAddRzr) {
            // Fetches a count first, then shows the add-guest option dialog. On error -1 is
            // passed, which leaves the count out of the fourth button's label.
            showLoading();
            TsRzrCountModel model = new TsRzrCountModel();
            CommonRequest.forActivity(OrderDetailActivity.this).sendTsRzrCount(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    TsRzrCountModel cm = ((TsRzrCountModel) response);
                    showCheckInOptionDialog(cm.getResult(), null);
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    cancelLoading();
                    showCheckInOptionDialog(-1, null);
                }
            });
        } else if (v == btnDealWith) {//办理业务
            // Completed orders cannot open the bottom action dialog.
            if (order.isCompleted()) {
                JiudiantongUtil.showShortToast(this, "已完成订单无法办理业务！");
            } else {
                showBottomDialog();
            }
        } else if (v == llYishoukuan) {//已收款
            // The paid-amount screen gets both the last request model and the order; its result
            // arrives as request 90.
            intent = new Intent(this, AlreadyPayDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderDetail", orderDetailModel);
            bundle.putSerializable("resultBean", order);
            intent.putExtras(bundle);
            startActivityForResult(intent, 90);
        } else if (v == llXiaofei) {//消费详情
            intent = new Intent(this, CostListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("fwddzb", this.order);
            // The cost screen also gets this class as "startClass".
            bundle.putSerializable("startClass", OrderDetailActivity.this.getClass());
            intent.putExtras(bundle);
            startActivityForResult(intent, 90);
        } else if (v == llFangfei) {//变更房费
            if (order.isCompleted()) {
                JiudiantongUtil.showShortToast(this, "已完成订单无法修改房费！");
                return;
            }
            // Completed orders and users failing checkPriceChangePermission never reach the
            // price-change screen.
            if (checkPriceChangePermission()) {
                getBaseActivity();
                getBaseActivity();
                WarningDialog mWarningDialog = DialogHelp.successDialog(this, "房费修改已保存！");
                // The "saved" dialog goes along with the SingleStartHelp entry; gobackResult on
                // this activity handles the return.
                SingleStartHelp.startForActivity(this, OrderPriceChangeActivity.class, mWarningDialog, this);
                getBaseActivity();
                Intent intentFangfei = new Intent(this, OrderPriceChangeActivity.class);
                intentFangfei.putExtra("bean", order);
                intentFangfei.putExtra("OrderDetail", true);
                startActivity(intentFangfei);
            }
        } else if (v == llYouhuiquan) {//优惠券
            Intent intent1 = new Intent(this, HotelCouponsDetailActivity.class);
            intent1.putExtra("fwddzb", order);
            startActivity(intent1);
        } else if (v == llXuanpei) {//选配
            // When the add-on screen comes back with a "bean" order, the order is reloaded and a
            // dialog shows that order's extra-pay count and getXpje.
            SingleStartHelp.startForActivity(this, AddRoomSelectActivity.class, null, new SingleStartHelp.GoBackInterface() {
                @Override
                public void gobackResult(SingleStartHelp mSingleStartHelp) {
                    Fwddzb order = (Fwddzb) mSingleStartHelp.getObjectMap().get("bean");
                    if (order != null) {
                        loadOrderDetail();
                        if (order.getOrderPayList() != null) {
                            String msgTip =
                                    "选配(" + order.getOrderOtherPayList().size() + "项),金额 ¥ " + order.getXpje() + "\n添加成功!";
                            DialogHelp.successDialog(getBaseActivity(), msgTip).show();
                        }
                    }
                }
            });
            intent = new Intent(this, AddRoomSelectActivity.class);
            intent.putExtra("bean", order);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (v == llYajin) { // 押金变更
            // The deposit row opens the input dialog directly; the saved value comes back through
            // loadOrderDetail.
            showUpdateDepositDialog();
        } else if (v == tvChakanYajindan) { //查看押金单
            intent = new Intent(this, WebViewActivity.class);
            // Both print pages get the order guid, the logged-in user's name and hidePrice as
            // query parameters.
            intent.putExtra("url", "dayin/ddye.html?guid=" + order.getGuid() + "&printName=" + JdtConstant.hotelUser.getUserName() + "&hide=" + hidePrice);
            startActivity(intent);
        } else if (v == tvChakanZhangdan) {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "dayin/zdmx.html?guid=" + order.getGuid() + "&printName=" + JdtConstant.hotelUser.getUserName() + "&hide=" + hidePrice);
            startActivity(intent);
        } else if (v.getId() == R.id.edit_riqi_img) {
            intent = new Intent(this, RuzhuTimeUpdateActivity.class);
            intent.putExtra("guid", order.getGuid());
            intent.putExtra("rzts", order.getRzts());
            intent.putExtra("rzrq", order.getRzrq());
            // ActivityLauncher delivers the result to this callback rather than to
            // onActivityResult, and only RESULT_OK reloads.
            ActivityLauncher.create(this).launch(intent, new ActivityLauncher.Callback() {
                @Override
                public void onResult(int resultCode, Intent data) {
                    if (Activity.RESULT_OK == resultCode) {
                        loadOrderDetail();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        // Reads the order guid, the chosen day and the check-in flag. The list has to exist before
        // initViews hands it to the adapter.
        ddGuid = getIntent().getStringExtra("ddguid");
        currentDay = getIntent().getStringExtra("currday");
        needCheckIn = getIntent().getBooleanExtra("isNeedCheckin", false);
        ruzhuRenList = new ArrayList<>();
        initViews();
        loadOrderDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls, such as the check-out check in
        // refreshOrderDetail, see the new intent.
        setIntent(intent);
        // An ORDER_DETAIL_REQUEST_CODE of 90 only reloads; the SingleStartHelp branches below are
        // then skipped.
        if (intent.getIntExtra("ORDER_DETAIL_REQUEST_CODE", 0) == 90) {
            loadOrderDetail();
        } else if (SingleStartHelp.getFirstSigleHelp() != null && SingleStartHelp.getFirstSigleHelp().getObjectMap() != null
                && SingleStartHelp.getFirstSigleHelp().getObjectMap().containsKey("addDdrzr")) {
            try {
                // The check-in helper reads the "ddGuid" extra, a key distinct from the "ddguid"
                // that holds this screen's order guid.
                String sourceGuid = !TextUtil.isEmpty(intent.getStringExtra("ddGuid")) ? intent.getStringExtra("ddGuid") : "";
                CheckInHelp checkInHelp = CheckInHelp.getInstance(this, sourceGuid, this, CheckInHelp.TEMP_CHECKIN);
                needCheckIn = checkInHelp.checkFlag();
                SingleStartHelp.clearSingleHelp(this);
                operationType = 1;// 表示有添加入住人
                // operationType 1 makes the next refresh fetch the price preview. When no check-in
                // is pending, a detail load also runs, so two requests are in flight.
                loadOrderPrice(); // 添加入住人后需要再加载订单
                if (!needCheckIn) { // 不需要check就需要刷新界面
                    loadOrderDetail();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if( (SingleStartHelp.getFirstSigleHelp() != null && SingleStartHelp.getFirstSigleHelp().getObjectMap() != null
                && SingleStartHelp.getFirstSigleHelp().getObjectMap().containsKey("xuzhu_fwddzb")) || !checkInFromIntent(intent)){
            // This branch runs when the first helper map holds "xuzhu_fwddzb". Otherwise
            // checkInFromIntent is evaluated, which itself starts ruzhuMain, and the branch runs
            // when that returns false. Extras that are present replace the guid and day before the
            // reload.
            if(!TextUtil.isEmpty(intent.getStringExtra("ddguid"))){
                ddGuid = intent.getStringExtra("ddguid");
            }
            if(!TextUtil.isEmpty(intent.getStringExtra("currday"))){
                currentDay = intent.getStringExtra("currday");
            }
            loadOrderDetail();
        }else{
            // When the check-in started through checkInFromIntent returns true, only this screen's
            // SingleStartHelp state is cleared and nothing is reloaded.
            SingleStartHelp.clearSingleHelp(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reassigned on every start, so returning to this screen makes it current again.
        instance = this;
    }

    ///// 入住扫描
    @Override
    public void ruzhuFaile(String msg, JdtException e) {

    }

    @Override
    public void ruzhuCancel() {
        // A cancelled check-in clears the pending result and reloads, so the next refresh falls
        // through to the other mode-0 branches.
        ruzhuSucceeded = false;
        loadOrderDetail();
    }

    @Override
    public void ruzhuSucess(Fwddzb fwddzb,RuzhuModel model) {
        // The flag and model stay pending until a refresh runs with operationType 0. The bottom
        // dialog is closed so the result dialog is not shown underneath it.
        ruzhuSucceeded = true;
        ruzhuModel = model;

        if (null != bottomDialog && bottomDialog.isShowing()) {
            bottomDialog.cancel();
        }
        loadOrderDetail();
    }


    @Override
    public void verifyCheckin(Ddrzr ddrzr, RuzhuResult1 ruzhuResult1) {
        // getIsComplete "2" routes to the camera for document checks, and any other value to the
        // ID card screen. Both first point CheckInManager at the result order's guid and this
        // guest.
        if (TextUtil.contentEquals(ruzhuResult1.getIsComplete(), "2")) {
            CheckInManager.getInstance().init(ruzhuResult1.getFwddzb().getGuid(), ddrzr, this);
            // 证件核验
            Intent intent = new Intent(OrderDetailActivity.this, CameraActivity.class);
            startActivity(intent);
        } else {
            CheckInManager.getInstance().init(ruzhuResult1.getFwddzb().getGuid(), ddrzr, this);
            Intent intent = new Intent(OrderDetailActivity.this, IDCardActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 绑定入住人列表及添加按钮
     */
    public void bindRuzhuRenList() {
        // The list is cleared and refilled in place, keeping the object given to the adapter in
        // initViews.
        ruzhuRenList.clear();
        ruzhuRenList.addAll(order.getDdrzrList());
        ruzhuRenAdapter.notifyDataSetChanged();
        ruzhuRenAdapter.closeAllItems();
        String orderStatus = order.getOrderStatus();//订单状态
        // Adding is allowed only while the guest count is below getRsxz and the status is below
        // 411 or empty. For example getRsxz 2 with one guest shows the button at status 350 and
        // hides it at 411.
        if (ruzhuRenList.size() < order.getHouse().getRsxz()) {//入住人数未达上限
            if (!TextUtil.isEmpty(orderStatus) && Integer.parseInt(orderStatus) >= 411) {
                // 状态411及以后不能再添加入住人
                btnAddRzr.setVisibility(View.INVISIBLE);
            } else {
                btnAddRzr.setVisibility(View.VISIBLE);
            }

        } else {//房间已满
            btnAddRzr.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 价格变更提示
     */
    private void showPriceChangeWarning(Fwddzb newOrder) {
        String message = "";
        // The action word depends on operationType, then the old price from originalFfxj and the
        // new getFfxj follow. Afterwards the snapshot is reset to the current order's price and
        // the mode returns to 0.
        if (operationType == 1) {
            message += "添加会员";
        } else if (operationType == 2) {
            message += "删除会员";
        } else if (operationType == 3) {
            message += "变更会员";
        }
        message += "调整房费" + "\n";
        message += "¥" + originalFfxj + " 调整到 ¥" + TextUtil.formatTwoDecimals(newOrder.getFfxj());
        priceChangeDialog = new WarningDialog(this, 0.8f, 0.4f);
        priceChangeDialog.buttomLayout.setVisibility(View.GONE);
        priceChangeDialog.textRemark.setText(message);
        priceChangeDialog.show();
        // The snapshot is taken from order, which loadOrderPrice has not yet replaced, so it still
        // holds the pre-preview price.
        originalFfxj = TextUtil.formatTwoDecimals(order.getFfxj());
        operationType = 0;
    }

    public static void start(Context context, String ddguid, @Nullable String currDay, int requestCode) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("ddguid", ddguid);
        if (currDay != null) {
            intent.putExtra("currday", currDay);
        }
        // A non-negative request code uses startActivityForResult and needs context to be a
        // BaseActivity, or the cast throws; a negative code starts the screen plainly.
        if (requestCode >= 0) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onChange(Ddrzr ddrzr) {
        // Replacing a guest is offered only before check-in. It opens the same option dialog as
        // adding, with the guest passed in so every option works in replace mode.
        if (!order.isCheckIn()) {
            showLoading();
            TsRzrCountModel cm = new TsRzrCountModel();
            CommonRequest.forActivity(OrderDetailActivity.this).sendTsRzrCount(cm, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    TsRzrCountModel cm = ((TsRzrCountModel) response);
                    showCheckInOptionDialog(cm.getResult(), ddrzr);
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    cancelLoading();
                    showCheckInOptionDialog(-1, ddrzr);
                }
            });
        } else {
            JiudiantongUtil.showShortToast(this, "已住订单不可变更入住人！");
        }
    }

    /**
     * Shared click handler for the four option buttons and the close link. A null rzr means a new
     * guest is added, and a non-null rzr means that guest is replaced. Every option cancels the
     * dialog first.
     */
    class OnClickLinstener implements View.OnClickListener {
        private CommDialog dialog;
        private Ddrzr rzr;

        public OnClickLinstener(CommDialog dialog, Ddrzr rzr) {
            this.dialog = dialog;
            this.rzr = rzr;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Replace mode marks the guest and sets operationType 3; add mode sets 1. The mode
                // is read only when a later refresh runs, after the scan screen has started.
                case R.id.btn_top1://扫描证件
                    dialog.cancel();
                    if (rzr != null) {
                        startCheckInScan(rzr, true);
                        operationType = 3;
                    } else {
                        startCheckInScan(null, false);
                        operationType = 1;
                    }
                    break;
                case R.id.btn_top2://历史客人
                    dialog.cancel();
                    SingleStartHelp.startForActivity(OrderDetailActivity.this, CheckInSearchCustomerActivity.class, null, OrderDetailActivity.this);
                    Intent intent = new Intent(OrderDetailActivity.this, CheckInSearchCustomerActivity.class);
                    // Option 2 sends sourceType "1" and option 3 sends "2". In replace mode both
                    // also send the guest's guid and "rzrChange" and set operationType 3.
                    intent.putExtra("sourceType", "1"); // '类型 1：历史客人 2： 会员 3：旅业身份信息'
                    if (rzr != null) {
                        intent.putExtra("guid", rzr.getGuid());
                        intent.putExtra("rzrChange", true);
                        operationType = 3;
                    }
                    intent.putExtra("zbguid", order.getGuid());
                    startActivity(intent);
                    break;
                case R.id.btn_top3://酒店会员
                    dialog.cancel();
                    SingleStartHelp.startForActivity(OrderDetailActivity.this, CheckInSearchCustomerActivity.class, null, OrderDetailActivity.this);
                    intent = new Intent(OrderDetailActivity.this, CheckInSearchCustomerActivity.class);
                    intent.putExtra("sourceType", "2"); // '类型 1：历史客人  2： 会员 3：旅业身份信息'
                    if (rzr != null) {
                        intent.putExtra("guid", rzr.getGuid());
                        intent.putExtra("rzrChange", true);
                        operationType = 3;
                    }
                    intent.putExtra("zbguid", order.getGuid());
                    startActivity(intent);
                    break;
                case R.id.btn_top4://旅业身份信息
                    dialog.cancel();
                    SingleStartHelp.startForActivity(OrderDetailActivity.this, TravelSystemActivity.class, null, OrderDetailActivity.this);
                    intent = new Intent(OrderDetailActivity.this, TravelSystemActivity.class);
                    intent.putExtra("zbguid", order.getGuid());
                    if (rzr != null) {
                        intent.putExtra("rzrGuid", rzr.getGuid());
                        // Replacement allows one record. Adding allows getRsxz minus the current
                        // guest count, so getRsxz 3 with one guest allows 2; it falls back to 0
                        // when the house, its getFangxingInfo or the guest list is null.
                        intent.putExtra("maxSize", 1);
                        operationType = 3;
                    } else {
                        if (order != null && order.getHouse() != null &&
                                order.getHouse().getFangxingInfo() != null &&
                                order.getDdrzrList() != null) {
                            intent.putExtra("maxSize", order.getHouse().getRsxz() - order.getDdrzrList().size());
                        } else {
                            intent.putExtra("maxSize", 0);
                        }
                    }
                    startActivity(intent);
                    break;
                case R.id.du_txt_close:
                    dialog.cancel();
                    break;
            }
        }
    }


    public boolean checkInFromIntent(Intent intent){
        // Starts the temporary check-in flow for the "ddGuid" extra and returns what ruzhuMain
        // returns; calling it always starts the flow, not just tests for it.
        String sourceGuid = !TextUtil.isEmpty(intent.getStringExtra("ddGuid")) ? intent.getStringExtra("ddGuid") : "";
        CheckInHelp inHelp = CheckInHelp.getInstance(this, sourceGuid, this, CheckInHelp.TEMP_CHECKIN);
        inHelp.setOrderDetail(null);
        return inHelp.ruzhuMain();
    }

    /**
     * 业务完成后，根据情况重新加载订单信息
     */
    private void reloadAfterRzrUpdate(Ddrzr ddrzr) {
        // Captures the current room fee before reloading, so mode 2 in refreshOrderDetail compares
        // against the price from before the removal.
        originalFfxj = TextUtil.formatTwoDecimals(order.getFfxj());
        int count = 0;
        // Counts the other guests with a member guid, skipping the removed one by guid. With
        // members A and B, removing A leaves 1 and a plain reload follows. Removing the only
        // member leaves 0, which confirms the new price first in mode 2.
        if (!TextUtil.isEmpty(ddrzr.getMemberguid())) { // 会员
            for (Ddrzr roomRzr : order.getDdrzrList()) { // 获取有多少个会员
                if (TextUtil.contentEquals(roomRzr.getGuid(), ddrzr.getGuid())) { // 排除当前，其他还有多少个会员
                    continue;
                }
                if (!TextUtil.isEmpty(roomRzr.getMemberguid())) {
                    count++;
                }
            }
            if (count > 0) { // 存在其它会员的情况下,直接刷新订单即可,如果不存在其它会员的情况下需要进行变价
                loadOrderDetail();
            } else {
                operationType = 2;
                confirmPriceAndReload();
            }
        } else {
            loadOrderDetail();
        }
    }

    /**
     * 入住登记提示框
     */
    public void showCheckInOptionDialog(int money, final Ddrzr rzr) {
        // Builds the four-option guest dialog at 80% by 55% of the screen, with one listener bound
        // to this dialog and rzr. money is shown in the fourth label when it is 0 or more, so 3
        // shows "（3）"; -1 from a failed count omits it.
        final CommDialog dialog = new CommDialog(this, R.layout.dialog_line_button_four, 0.8f, 0.55f);
        OnClickLinstener linstener = new OnClickLinstener(dialog, rzr);
        TextView btnTop1 = (TextView) dialog.findViewById(R.id.btn_top1);
        //扫描证件
        btnTop1.setText("扫描证件");
        btnTop1.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop1.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop1.setOnClickListener(linstener);
        //历史客人
        TextView btnTop2 = (TextView) dialog.findViewById(R.id.btn_top2);
        btnTop2.setText("历史客人");
        btnTop2.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop2.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop2.setOnClickListener(linstener);
        //会员
        TextView btnTop3 = (TextView) dialog.findViewById(R.id.btn_top3);
        btnTop3.setText("酒店会员");
        btnTop3.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop3.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop3.setOnClickListener(linstener);
        //旅业信息
        TextView btnTop4 = (TextView) dialog.findViewById(R.id.btn_top4);
        if (money >= 0) {
            btnTop4.setText("旅业身份信息（" + money + "）");
        } else {
            btnTop4.setText("旅业身份信息");
        }
        btnTop4.setOnClickListener(linstener);
        //取消
        dialog.findViewById(R.id.du_txt_close).setOnClickListener(linstener);
        dialog.show();
    }

    /**
     * 删除入住用户
     */
    @Override
    public void onDelete(Ddrzr ddrzr) {
        // Sends the guest's guid, or an empty one, and its getZbGuid when set. The success handler
        // does not hide the spinner itself, because the load started by reloadAfterRzrUpdate hides
        // it when it finishes.
        showLoading();
        DelRuzhuPersonModel model = new DelRuzhuPersonModel();
        if (ddrzr != null) {
            model.setDrid(ddrzr.getGuid() == null ? "" : ddrzr.getGuid());
        }
        if (!TextUtil.isEmpty(ddrzr.getZbGuid())) {
            model.setZbGuid(ddrzr.getZbGuid());
        }
        CommonRequest.forActivity(OrderDetailActivity.this).sendDelRuzhuPerson(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                reloadAfterRzrUpdate(ddrzr); // 根据情况重新加载订单信息
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * 证件扫描
     */
    public void startCheckInScan(Ddrzr rzr, boolean isReplace) {
        // Replace mode changes the passed guest object itself, setting filter "replace" and
        // sfmrrzr "1" before it is handed to CheckInManager.
        if (isReplace && rzr != null) {
            rzr.setFilter("replace");
            rzr.setSfmrrzr("1");
        }
        // CheckInManager is pointed at the current order's guid and this guest, or null for a new
        // one, before the ID card screen opens; that screen takes its data from the manager, not
        // from intent extras.
        CheckInManager.getInstance().init(order.getGuid(), rzr, this);
        Intent intent = new Intent(OrderDetailActivity.this, IDCardActivity.class);
        startActivity(intent);
    }

}
