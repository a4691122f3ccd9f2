/*
 * Lets the user change an order's per-day room fee and protocol fee, optionally change the order
 * source, and then save. Intent extras supply the order and choose the mode. The adapter holds the
 * Ddfjxx day list. The fee dialog, the protocol dialog and a source change each alter those days
 * and then call calculatePriceTotals, which sums the adapter's list back into the order and
 * redraws the totals. Saving goes through confirmSave: with type 1 the edited order is handed back
 * as the activity result, otherwise saveRoomPrice posts the days; in scan mode it then saves yj
 * and releases the unique key.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.CustomerSourceActivity;
import com.app.jdt.adapter.PriceChangeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.FfxgLog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.SaveYajinModel;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ChangeRoomPriceModel;
import com.app.jdt.model.FfxgLogModel;
import com.app.jdt.model.ProtocolunitPriceModel;
import com.app.jdt.model.UniqueModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**
 * Screen for editing an order's per-day room prices and protocol prices, with an optional change
 * of order source. The day list lives in the adapter; the order totals are rebuilt from it by
 * calculatePriceTotals after each edit.
 */
public class OrderPriceChangeActivity extends BaseActivity {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.actRoomCharge_ptmc_TV)
    TextView mPtmcTV;
    @Bind(R.id.actRoomCharge_ptmc_LL)
    ConstraintLayout mPtmcCL;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.tv_changeprice)
    TextView tvChangeprice;
    @Bind(R.id.v_divider)
    View vDivider;
    @Bind(R.id.tv_xieyichangeprice)
    TextView tvXieyichangeprice;
    @Bind(R.id.ll_xieyijia)
    LinearLayout llXieyijia;
    @Bind(R.id.rv_days_price)
    RecyclerView rvDaysPrice;

    /**
     * Read from the "bean" extra and changed in place by every edit. The same object is sent to
     * the server, put in the shared map, or returned as the result.
     */
    private Fwddzb order;
    private String uniqueKey;
    /**
     * Comes from the "type" extra. The value 1 means edits go back to the caller as an activity
     * result instead of being saved on the server, and the change logs are not loaded.
     */
    private int entryType;
    /**
     * Set by calculatePriceTotals to the sums of qrfj and qrxyj over the adapter's days.
     */
    private double roomFeeTotal;
    private double protocolFeeTotal;
    /**
     * Passed to the adapter. It is true when there is no order; otherwise it follows
     * order.isChangeFangfei().
     */
    private boolean changeFangfei;

    /**
     * Set in initViews from the "isSaoMiao" extra. When true, the unique key is taken on open, and
     * a successful save also stores yj before the key is released.
     */
    private boolean isSaoMiao = false;
    private boolean isOrderDetail;
    /**
     * Stays null until the order source is changed, and is sent with the price save.
     */
    private String logRemark;//修改订单来源后的备注
    private PriceChangeAdapter priceChangeAdapter;
    /**
     * Copied onto the order's house as a string, for example 2 becomes "2".
     */
    int roomType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_charge);
        ButterKnife.bind(this);
        order = (Fwddzb) getIntent().getSerializableExtra("bean");
        entryType = getIntent().getIntExtra("type", 0);
        roomType = getIntent().getIntExtra("roomType", 0);
        uniqueKey = getIntent().getStringExtra("uniqueKey");
        isShowXy = getIntent().getBooleanExtra("isShowXy", false);

        // With no order there is nothing to restrict, so fee editing is allowed by default.
        changeFangfei = order == null || order.isChangeFangfei();
        if (order != null)
            order.getHouse().setZhongdian("" + roomType);

        isOrderDetail = getIntent().getBooleanExtra("OrderDetail", false);

        // initViews must run first: calculatePriceTotals reads the adapter it creates and writes
        // to the bound views.
        initViews();
        calculatePriceTotals();
        // Change logs are fetched only when there is an order and the result will be saved on the
        // server.
        if (order != null && entryType != 1) {
            loadFfxgLogs();
        }
    }

    private void initViews() {
        titleTvLeft.setText("取消");
        titleTvTitle.setText(order.priceRoom());
        titleTvRight.setText("保存");
        Intent intent = getIntent();
        // Read here, before the adapter is built, because the adapter takes it as a constructor
        // argument.
        isSaoMiao = intent.getBooleanExtra("isSaoMiao", false);
        rvDaysPrice.setLayoutManager(new LinearLayoutManager(this));
        priceChangeAdapter = new PriceChangeAdapter(this, order, changeFangfei, entryType, isSaoMiao);
        rvDaysPrice.setAdapter(priceChangeAdapter);
        // In scan mode the unique key is taken (type 1) as soon as the screen opens.
        if (isSaoMiao) sendUniqueOperation(1);
        // The order-source row is shown only when opened from order detail, and only then is it
        // filled with the current ptmc.
        mPtmcCL.setVisibility(isOrderDetail ? View.VISIBLE : View.GONE);
        if (isOrderDetail) mPtmcTV.setText(order.getOrderSource().getPtmc());
    }

    /**
     * Fetches the change logs for the order's guid and hands them to the adapter. On error it only
     * hides the loading indicator, and the adapter has no logs.
     */
    private void loadFfxgLogs() {
        showLoading();
        FfxgLogModel ffxgLogModel = new FfxgLogModel();
        ffxgLogModel.setZbGuid(order.getGuid());
        CommonRequest.forActivity(this).sendFfxgLog(ffxgLogModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel bm, BaseModel baseModel) {
                cancelLoading();
                FfxgLogModel ffxgLogModel = (FfxgLogModel) baseModel;
                List<FfxgLog> logs = ffxgLogModel.getResult();
                priceChangeAdapter.setChangeLogs(logs);
                priceChangeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel bm, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * 保存修改后的房价
     */
    private void saveRoomPrice() {
        showLoading();
        // The adapter's day list, with every edit made so far, is serialized to JSON as a whole.
        String dayPriceStr = JSON.toJSONString(priceChangeAdapter.getData());
        ChangeRoomPriceModel priceModel = new ChangeRoomPriceModel();
        priceModel.setDayPrice(dayPriceStr);
        priceModel.setOrderGuid(order.getGuid());
        priceModel.setPtxxGuid(order.getPtxxGuid());
        priceModel.setXydwGuid(order.getXydwGuid());
        // Null unless onCustomerSourceSelected ran, which sends the description of the source
        // change with the price update.
        priceModel.setLogRemark(logRemark);
        CommonRequest.forActivity(this).sendChangeRoomPrice(priceModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // Finishes without setting a result. confirmSave already returns early for type 1
                // without calling this method.
                if (entryType == 1) {//直接返回
                    OrderPriceChangeActivity.this.finish();
                } else if (isSaoMiao) {//扫码修改房费
                    // Loading is shown again while the order's current yj is saved as a second
                    // request. The key release or the return follows only when that request
                    // succeeds.
                    showLoading();
                    try {
                        double yj = order.getYj();
                        SaveYajinModel saveYajinModel = new SaveYajinModel();
                        saveYajinModel.setGuid(order.getGuid());
                        saveYajinModel.setYj(yj);
                        CommonRequest.forActivity(OrderPriceChangeActivity.this).sendSaveYajin(saveYajinModel, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                // With a key, sendUniqueOperation(2) releases it and leaves the
                                // screen on success. Without one, it returns right away.
                                if (null != uniqueKey && !uniqueKey.isEmpty()) {
                                    sendUniqueOperation(2);
                                } else {
                                    cancelLoading();
                                    SingleStartHelp.goBackActivity(OrderPriceChangeActivity.this);
                                }
                            }

                            @Override
                            public void onError(BaseModel request, JdtException e) {
                                cancelLoading();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//保存成功
                    // The edited order is stored in SingleStartHelp's map under "bean" before
                    // going back.
                    SingleStartHelp.putMap("bean", order);
                    SingleStartHelp.goBackActivity(OrderPriceChangeActivity.this);
                }
            }

            @Override
            public void onError(BaseModel bm, JdtException e) {
                cancelLoading();
            }
        });
    }

    private void confirmSave() {
        // Completed orders are rejected before any dialog appears, so nothing is saved or
        // returned.
        if (order.isComplete()) {
            JiudiantongUtil.showShortToast(this, "已完成订单无法编辑！");
            return;
        }
        DialogHelp.confirmDialog(OrderPriceChangeActivity.this, null, null, "确定保存房费修改？",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        // Type 1 sends no request. The mutated order is returned to the caller
                        // with RESULT_OK.
                        if (entryType == 1) {//直接返回修改后的订单
                            Intent i = new Intent();
                            i.putExtra("bean", order);
                            setResult(RESULT_OK, i);
                            OrderPriceChangeActivity.this.finish();
                        } else {
                            //保存房租信息
                            saveRoomPrice();
                        }
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 192 is the request code used by selectCustomerSource. A cancelled pick with no data, or
        // no "selectedName" extra, changes nothing.
        if (requestCode == 192 && data != null) {
            CustomerSourceSelect customerSourceSelect = (CustomerSourceSelect) data.getSerializableExtra("selectedName");
            if (customerSourceSelect != null) {
                onCustomerSourceSelected(customerSourceSelect);
            }

        }
    }

    @OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.tv_changeprice, R.id.tv_xieyichangeprice, R.id.actRoomCharge_ptmc_LL})
    public void onClick(View view) {
        // Cancel finishes without saving. Every other id opens a dialog or a picker rather than
        // changing prices directly.
        switch (view.getId()) {
            case R.id.title_tv_left:
                finish();
                break;

            case R.id.title_tv_right:
                confirmSave();
                break;

            case R.id.tv_changeprice:
                editRoomFee();
                break;

            case R.id.tv_xieyichangeprice:
                showAgreementPriceDialog();
                break;

            case R.id.actRoomCharge_ptmc_LL:
                selectCustomerSource();
                break;
        }
    }

    /**
     * 选择客源
     */
    private void selectCustomerSource() {
        if (!order.isComplete()) {
            Intent intn = new Intent(this, CustomerSourceActivity.class);
            // The current ptmc and xylx are passed as the preselected source. Its guid slot is
            // null.
            intn.putExtra("selectedName", new CustomerSourceSelect(order.getOrderSource().getPtmc(), null, order.getOrderSource().getXylx()));
            startActivityForResult(intn, 192);
        } else {
            JiudiantongUtil.showShortToast(this, "已完成订单无法编辑！");
        }
    }

    /**
     * 客源选择返回
     */
    private void onCustomerSourceSelected(CustomerSourceSelect customerSourceSelect) {
        mPtmcTV.setText(customerSourceSelect.getPtmc());
        // The remark is built before the next line overwrites ptmc, so it records the old and new
        // names in that order.
        logRemark = String.format("订单来源“%s”修改为“%s”".toLowerCase(), order.getOrderSource().getPtmc(), customerSourceSelect.getPtmc());
        order.getOrderSource().setPtmc(customerSourceSelect.getPtmc());
        order.getOrderSource().setGuid(customerSourceSelect.getGuid());
        order.setPtxxGuid(customerSourceSelect.getGuid());
        // A source with a company guid loads that company's protocol prices, which replace the day
        // list. Otherwise the company guid is cleared and the totals are rebuilt from the existing
        // days.
        if (!TextUtil.isEmpty(customerSourceSelect.getCompanyGuid())) {
            order.setXydwGuid(customerSourceSelect.getCompanyGuid());
            loadProtocolUnitPrice(customerSourceSelect.getCompanyGuid());
        } else {
            order.setXydwGuid("null");
            calculatePriceTotals();
            priceChangeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询协议单位的协议房价
     */
    private void loadProtocolUnitPrice(String companyGuid) {
        // Sends the order guid together with the chosen company guid. On success the returned day
        // list replaces the current one via applyRoomList; on error the days stay as they were.
        showLoading();
        ProtocolunitPriceModel priceModel = new ProtocolunitPriceModel();
        priceModel.setGuid(order.getGuid());
        priceModel.setXydwGuid(companyGuid);
        CommonRequest.forActivity(this).sendProtocolunitPrice(priceModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel bm, BaseModel baseModel) {
                cancelLoading();
                ProtocolunitPriceModel protocolunitPriceModel = (ProtocolunitPriceModel) baseModel;
                applyRoomList(protocolunitPriceModel.getResult());
            }

            @Override
            public void onError(BaseModel bm, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * int type:    1：获取，  2：释放
     */

    public void sendUniqueOperation(int type) {
        // With no key, this only hides the loading indicator. That clears any indicator a caller
        // showed before calling it.
        if (null == uniqueKey || uniqueKey.isEmpty()) {
            cancelLoading();
            return;
        }
        showLoading();
        UniqueModel uniqueModel = new UniqueModel();
        uniqueModel.setType(type);
        uniqueModel.setKey(uniqueKey);
        CommonRequest.forActivity(this).sendUnique(uniqueModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel bm, BaseModel baseModel) {
                cancelLoading();
                // Only a release (type 2) leaves the screen, with result code 1002. An acquire
                // just hides loading.
                if (type == 2) {
                    SingleStartHelp.goBackActivity(OrderPriceChangeActivity.this);
                    setResult(1002);
                    finish();
                }
            }

            @Override
            public void onError(BaseModel bm, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * Set from the "isShowXy" extra. It makes calculatePriceTotals show the protocol section even
     * when the order has no company guid and no ttmc.
     */
    boolean isShowXy = false;

    /**
     * 修改协议房价
     */
    private void showAgreementPriceDialog() {
        //协议房费(均价)修改
        final UpdateDepositDialog updateDepositDialog = new UpdateDepositDialog(this);
        // Order type "1" edits the protocol total. Any other type edits the per-day average.
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) order.getOrderType()))
            updateDepositDialog.setTitleText((CharSequence) "修改协议房费");
        else
            updateDepositDialog.setTitleText((CharSequence) "修改协议房费(均价)");
        updateDepositDialog.setInputHint(getString(R.string.hint_input_room_charge_xieyi));
        updateDepositDialog.setInputText("");
        // The prefill is xyffxj as it is, or xyffxj divided by rzts; for example 600 over 3 nights
        // gives 200.00.
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) order.getOrderType()))
            updateDepositDialog.setInputText(TextUtil.formatTwoDecimals(order.getXyffxj().doubleValue()));
        else
            updateDepositDialog.setInputText(TextUtil.formatTwoDecimals(MathExtend.divide2(order.getXyffxj().doubleValue(), order.getRzts().intValue())));
        updateDepositDialog.setRequireInput(true);
        updateDepositDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String xieyifangfeijunjia) {

                // The whitespace and the ¥ sign are removed first. Text that still fails to parse
                // throws before the loop, so no day changes.
                xieyifangfeijunjia = xieyifangfeijunjia.trim().replace("¥", "");
                LogUtil.logDebug("协议房费(均价)\t" + xieyifangfeijunjia);
                try {
                    double v = Double.parseDouble(xieyifangfeijunjia);
                    double xyTotal = 0.00;
                    for (Ddfjxx ddfjxx : order.getDdfjxxList()) {
                        double qrfj = ddfjxx.getQrfj();
                        // Only days whose qrfj is at least the new value take it as qrxyj, so the
                        // protocol price never rises above that day's room fee. For example, with
                        // 150 entered, a day at 200 gets 150, while a day at 120 keeps its old
                        // qrxyj. A zero xyzk and the XieyiZdy flag mark the day as custom.
                        if (JiudiantongUtil.isGreaterOrEqual(qrfj, v)) {
                            ddfjxx.setXyzk(0.0);// 设置为自定义折扣
                            ddfjxx.setXieyiZdy(true);
                            ddfjxx.setQrxyj(v);
                        }
                        // This sums qrfj, not qrxyj. calculatePriceTotals then replaces xyffxj with
                        // the qrxyj sum anyway.
                        xyTotal = MathExtend.add2(xyTotal, ddfjxx.getQrfj());
                    }
                    order.setXyffxj(xyTotal);
                    //变更了每天的协议价格
                    priceChangeAdapter.notifyDataSetChanged();
                    // 重新计算均价
                    calculatePriceTotals();
                } catch (Exception e) {
                    // Any parse or data error is only printed; the dialog result is dropped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirmValues(int... mParams) {

            }
        });
        updateDepositDialog.show();
    }

    /**
     * 修改房费
     */
    private void editRoomFee() {
        final UpdateDepositDialog updateDepositDialog = new UpdateDepositDialog(this);
        // As with the protocol dialog, order type "1" edits the total room fee and other types
        // edit the average.
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) order.getOrderType()))
            updateDepositDialog.setTitleText((CharSequence) getString(R.string.xgff));
        else
            updateDepositDialog.setTitleText((CharSequence) getString(R.string.xgffjj));
        updateDepositDialog.setInputHint(getString(R.string.hint_input_room_charge_fangfei));
        updateDepositDialog.setInputText("");
        // The prefill is ffxj, or ffxj divided by rzts; for example 900 over 3 nights gives
        // 300.00.
        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) order.getOrderType()))
            updateDepositDialog.setInputText(TextUtil.formatTwoDecimals(order.getFfxj()));
        else
            updateDepositDialog.setInputText(TextUtil.formatTwoDecimals(MathExtend.divide2(order.getFfxj(), order.getRzts().intValue())));
        updateDepositDialog.setRequireInput(true);
        updateDepositDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String fangfei) {

                fangfei = fangfei.trim().replace("¥", "");
                LogUtil.logDebug("房费\t" + fangfei);
                try {
                    double ffxjTotal = 0.0;
                    for (Ddfjxx ddfjxx : order.getDdfjxxList()) {
                        // The entered fee applies only to days where it is not below qrxyj. A
                        // lower value sets qrfj to qrxyj; for example, 100 entered against a qrxyj
                        // of 120 gives 120, and a toast appears for each such day. The text is
                        // parsed inside the loop, so an empty day list skips parsing and sets ffxj
                        // to 0.
                        if (Double.parseDouble(fangfei) >= ddfjxx.getQrxyj()) {
                            ddfjxx.setQrfj(Double.parseDouble(fangfei));
                            ddfjxx.setDjzk(0.0);
                        } else {
                            ddfjxx.setQrfj(ddfjxx.getQrxyj());
                            ddfjxx.setDjzk(0.0);
                            // The keyboard is hidden before the toast is shown.
                            hideKeyboard();
                            JiudiantongUtil.showShortToast(OrderPriceChangeActivity.this, "房间价不得低于协议价，修改价格失败！");
                        }
                        ffxjTotal = MathExtend.add2(ffxjTotal, ddfjxx.getQrfj());
                    }
                    order.setFfxj(ffxjTotal);

                    //变更了每天的房价
                    priceChangeAdapter.notifyDataSetChanged();
                    // 重新计算均价
                    calculatePriceTotals();
                } catch (Exception e) {
                    // A parse failure on the first day leaves every day as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onConfirmValues(int... mParams) {

            }
        });
        updateDepositDialog.show();
    }

    /**
     * 初始化价格以及费用
     */
    public void calculatePriceTotals() {
        // With no order there are no days to total, and the views keep their layout defaults.
        if (order == null)
            return;

        // Reset on each call, because the sums are rebuilt from scratch over the adapter's current
        // list.
        roomFeeTotal = 0.0;
        protocolFeeTotal = 0.0;
        // 有协议单位或团队名称时为1
        int isxieyiqiye = TextUtil.isEmpty(order.getXydwGuid()) && TextUtil.isEmpty(order.getTtmc()) ? 0 : 1;
        double allPrice = 0.00;
        // Walks the adapter's list, not order.getDdfjxxList(). applyRoomList keeps the two the
        // same object.
        for (Ddfjxx ddfjxx : priceChangeAdapter.getData()) {
            // The yfj sum is the original price, shown struck through beside the edited totals.
            double yfj = ddfjxx.getYfj();
            if (!ddfjxx.isXieyiZdy()) {
                ddfjxx.getXyzk();
            }

            allPrice = MathExtend.add2(allPrice, yfj);
            roomFeeTotal = MathExtend.add2(roomFeeTotal, ddfjxx.getQrfj());
            protocolFeeTotal = MathExtend.add2(protocolFeeTotal, ddfjxx.getQrxyj());
        }

        // These sums overwrite any ffxj or xyffxj set earlier by the dialogs, so the order always
        // matches its days.
        order.setFfxj(roomFeeTotal);
        order.setXyffxj(protocolFeeTotal);

        tvAllPrice.setText(getString(R.string.icon_rmb) + TextUtil.formatTwoDecimals(allPrice));
        tvAllPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The two-decimal string is split at the point, so 1234.50 becomes "1234" and "50", shown
        // as a small ¥, a medium integer part and a small ".50". This relies on formatTwoDecimals
        // always producing a decimal point.
        String[] feeTV = TextUtil.formatTwoDecimals(roomFeeTotal).split("[.]");
        // 实际房费
        SpannableStringBuilder ssb = FontFormat.buildThreePartText(this,
                R.style.style_font_black_small, "¥",
                R.style.style_font_black_medium, feeTV[0],
                R.style.style_font_black_small, "." + feeTV[1]);

        tvChangeprice.setText(ssb);

        // The protocol total is built the same way, but in gray styles.
        String[] feeTV1 = TextUtil.formatTwoDecimals(protocolFeeTotal).split("[.]");
        // 协议房费
        SpannableStringBuilder ssb1 = FontFormat.buildThreePartText(this, R.style.style_font_gray_small, "¥",
                R.style.style_font_gray_medium, feeTV1[0],
                R.style.style_font_gray_small, "." + feeTV1[1]);
        tvXieyichangeprice.setText(ssb1);

        // The protocol-price section and its divider are shown when the extra forces it, or when
        // the order has a company guid or a ttmc.
        if (isShowXy || isxieyiqiye != 0) {
            //这里是判断是否显示协议价清单
            llXieyijia.setVisibility(View.VISIBLE);
            vDivider.setVisibility(View.VISIBLE);
        } else {
            llXieyijia.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 覆盖房价信息
     */
    private void applyRoomList(List<Ddfjxx> result) {
        // 设置房价
        order.setDdfjxxList(result);
        // The adapter is given the same list object as the order, so later edits to either are
        // seen by calculatePriceTotals.
        priceChangeAdapter.setData(result);
        priceChangeAdapter.notifyDataSetChanged();
        // The totals are rebuilt after the new list is displayed, so the order's ffxj and xyffxj
        // follow the loaded protocol prices.
        calculatePriceTotals();
    }
}
