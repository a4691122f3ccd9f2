/*
 * Shows the orders chosen on the unbooked-order screen as a statement preview, totals their
 * amounts and, after the user confirms, asks the server to generate the statement. The orders
 * arrive either as fastjson text in the intent or, for large selections, through the static
 * orderList. onCreate settles orderList before binding views so that initView can hand it to the
 * adapter. The adapter's onEvent callback recomputes the totals in delete mode and closes the
 * screen once the list is empty. On success the server's result is stored in SingleStartHelp's map
 * under hintMessage, the key SearchUnbookedOrderActivity checks when it is returned to.
 */
package com.app.jdt.activity.payment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.StatementAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GeneratePUbillModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.List;

//确认并生成对账单
public class StatementActivity extends BaseActivity implements ISimpleObjectListener {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.tv_price_left)
    TextView tvPriceLeft;
    @Bind(R.id.tv_price_right)
    TextView tvPriceRight;
    @Bind(R.id.rl_list)
    RecyclerView rlList;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_remark)
    ImageView ivRemark;

    /**
     * Static hand-off for large selections; it is set by the caller before start and is cleared in
     * onDestroy once the screen finishes.
     */
    public static List<Fwddzb> orderList;

    private String orderName;
    private StatementAdapter adapter;
    private String remark;
    private String unitGuid;

    @OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.ll_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:
                finish();
                break;
            case R.id.title_tv_right:
                // An empty list only shows a toast, so no generate request is sent without order
                // guids.
                if (adapter.getData().size() == 0) {
                    getBaseActivity();
                    JiudiantongUtil.showShortToast(this, "订单为空，无法生成对账单!");
                }
                else DialogHelp.confirmDialog(this, "取消", "确定", "确定生成对账单?",
                        new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        showLoading();
                        // The request carries the remark (null if it was never edited), the unit
                        // guid from the intent and the comma-joined guids of the rows still in the
                        // list. Rows removed on this screen are therefore left out of the
                        // statement.
                        GeneratePUbillModel model = new GeneratePUbillModel();
                        model.setBz(remark);//备注
                        model.setXydwGuid(unitGuid);
                        model.setOrderGuid(buildOrderGuids());
                        getBaseActivity();
                        CommonRequest.forActivity(StatementActivity.this).sendGeneratePUbill(model,
                                new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                cancelLoading();
                                // The message waits in SingleStartHelp's map for the screen being
                                // returned to; for a result of "B01" it reads "对账单:B01\n已生成！".
                                SingleStartHelp.putMap("hintMessage",
                                        "对账单:" + ((GeneratePUbillModel) response).getResult() + "\n已生成！");
                                SingleStartHelp.goBackActivity(StatementActivity.this);
                            }

                            @Override
                            public void onError(BaseModel request, JdtException e) {
                                // Only the loading indicator is cancelled here; the list and the
                                // remark stay as they were.
                                cancelLoading();
                            }
                        });
                    }
                }).show();
                break;
            case R.id.ll_remark:
                DialogHelp.showRemarkDialog(this, remark, new DialogHelp.IclickBzLister() {
                    @Override
                    public void remarkBack(String str) {
                        // The remark icon's selected state follows whether a non-empty remark is
                        // stored; an empty string counts as no remark.
                        remark = str;
                        ivRemark.setSelected(!TextUtils.isEmpty(remark));
                    }
                });
                break;
        }
    }

    private void initView() {
        titleTvLeft.setText("取消");
        titleTvTitle.setText(FontFormat.buildTwoPartText(this, R.style.font_medium_white, "对账单 \n",
                R.style.font_small_white, orderName));
        titleTvRight.setText("生成");
        rlList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StatementAdapter(this, true);
        adapter.setListener(this);
        // orderList must already be set at this point: onCreate either parsed it from json or kept
        // the list the caller provided.
        adapter.setData(orderList);
        rlList.setAdapter(adapter);
        // Passing false skips the empty-list close, so an empty starting list still shows all
        // totals as 0.00.
        updateTotals(false);
    }

    //计算对账总额，删除后列表为空时关闭页面
    private void updateTotals(boolean isDelete) {
        if (isDelete && adapter.getData().size() == 0) {
            finish();
        } else {
            double roomCost = 0;
            double aggementCost = 0;
            double cashCost = 0;
            double reconciliationCost = 0;
            double allTotalXfprice = 0;
            // Each total is accumulated with MathExtend.add2 instead of plain addition, one row at
            // a time.
            for (Fwddzb zb : adapter.getData()) {
                roomCost = MathExtend.add2(roomCost, zb.getFfxj());
                aggementCost = MathExtend.add2(aggementCost, zb.getXyffxj().doubleValue());
                allTotalXfprice = MathExtend.add2(allTotalXfprice, zb.totalXf());
                cashCost = MathExtend.add2(cashCost, zb.getYsk().doubleValue());
                reconciliationCost = MathExtend.add2(reconciliationCost, zb.getXydzje().doubleValue());
            }
            String roomText = "¥" + TextUtil.formatTwoDecimals(roomCost);
            String agreementText = "¥" + TextUtil.formatTwoDecimals(aggementCost);
            String cashText = "¥" + TextUtil.formatTwoDecimals(cashCost);
            String reconciliationText = "¥" + TextUtil.formatTwoDecimals(reconciliationCost);
            // Each amount is padded against the other amount in the same TextView, so the room and
            // agreement values line up as a pair, and so do the cash and reconciliation values.
            String alignedRoom = TextUtil.padLeftToMatch(roomText, agreementText);
            String alignedAgreement = TextUtil.padLeftToMatch(agreementText, roomText);
            String alignedCash = TextUtil.padLeftToMatch(cashText, reconciliationText);
            String alignedReconciliation = TextUtil.padLeftToMatch(reconciliationText, cashText);
            tvPriceLeft.setText("房费总额 : " + alignedRoom + "\n协议总额 : " + alignedAgreement);
            tvPriceRight.setText("已收总额 : " + alignedCash + "\n对账总额 : " + alignedReconciliation);
        }
    }

    //拼接列表中订单的guid，以","分隔
    private String buildOrderGuids() {
        // For guids a, b and c the builder holds "a,b,c," and the trailing comma is then removed,
        // giving "a,b,c"; with no rows the length check skips the removal.
        StringBuilder sb = new StringBuilder();
        for (Fwddzb data : adapter.getData()) {
            sb.append(data.getGuid());
            sb.append(",");
        }
        // 去除最后一个","
        int len = sb.length();
        if (len > 0) {
            sb.deleteCharAt(len - 1);
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statement);
        // A true bigDate means the caller already placed the list in orderList, so the json extra
        // is not read.
        boolean isBigData = getIntent().getBooleanExtra("bigDate", false);
        orderName = getIntent().getStringExtra("ddmc");
        unitGuid = getIntent().getStringExtra("guid");
        if (!isBigData) orderList = JSON.parseArray(getIntent().getStringExtra("json"), Fwddzb.class);
        // Views are bound after orderList is settled and before initView, which needs both.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The list is cleared as well as nulled; on the large path it is the caller's own
        // selection list. A screen that is only being recreated keeps it for its new instance.
        if (orderList != null && isFinishing()) {
            orderList.clear();
            orderList = null;
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(Object... args) {
        // Every event is handled as a row removal; updateTotals(true) finishes the screen when no
        // rows remain and otherwise recomputes the totals.
        updateTotals(true);
    }
}
