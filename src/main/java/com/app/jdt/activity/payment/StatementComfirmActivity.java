/*
 * Shows one statement bill. In onCreate it reads the "guid" extra, binds views, sets up the list
 * with a footer and requests the bill detail from the server. Each load first puts the detail rows
 * into the adapter, then calls showBill, which sums those rows into the price labels. The screen
 * reloads in gobackResult, in onActivityResult and on adapter events. Subclasses adjust it through
 * the protected hooks, and initExtras runs before the extras are read and before the adapter is
 * built.
 */
package com.app.jdt.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.WebViewActivity;
import com.app.jdt.adapter.StatementConfirmAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.XRecyclerAdapter;
import com.app.jdt.dialog.SimpleMessageDialog;
import com.app.jdt.entity.Bill;
import com.app.jdt.entity.Detail;
import com.app.jdt.entity.PUbillDetail;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.interfaces.UploadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PUbillDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

public class StatementComfirmActivity extends BaseActivity implements ISimpleObjectListener, SingleStartHelp.GoBackInterface, UploadListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.tv_price_left)
    TextView tvPriceLeft;
    @Bind(R.id.tv_price_right)
    TextView tvPriceRight;
    @Bind(R.id.rl_list)
    RecyclerView rlList;
    @Bind(R.id.tv_bottom_left)
    protected TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    protected TextView tvBottomRight;
    @Bind(R.id.rl_info_all)
    protected RelativeLayout rlInfoAll;
    private TextView tvInfo;
    private StatementConfirmAdapter statementAdapter;
    private XRecyclerAdapter recyclerAdapter;
    /**
     * Copied into the adapter in initView, so it must be set in initExtras; a later change does
     * not reach the adapter.
     */
    protected boolean settled;
    /**
     * Sent to the server to pick the bill and passed to the adapter; null when the extra is
     * absent.
     */
    private String guid;
    /**
     * Null until a load succeeds. onError does not reset it, so after a failed load it keeps the
     * last loaded bill.
     */
    protected Bill bill;
    protected boolean isOrderPay;

    protected void initExtras() {
        // hook for subclasses to set flags before the views are built
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comfirm_statement);
        // This order matters: settled must be set before initView hands it to the adapter.
        initExtras();
        guid = getIntent().getStringExtra("guid");
        String dzdh = getIntent().getStringExtra("dzdh");
        isOrderPay = getIntent().getBooleanExtra("isOrderPay", false);
        // Views must be bound before initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read, so guid and isOrderPay keep their onCreate values.
        SingleStartHelp.executeBackImp(this);
    }

    protected void initView() {
        initTitle();
        initBottomButtons();
        rlList.setLayoutManager(new LinearLayoutManager(this));
        // settled and isOrderPay are passed by value, so they are fixed from here on.
        statementAdapter = new StatementConfirmAdapter(this, this, guid, settled, isOrderPay);
        statementAdapter.setListener(this);
        recyclerAdapter = new XRecyclerAdapter(statementAdapter);
        // The footer is inflated without a parent and attached through the wrapping
        // XRecyclerAdapter, so tvInfo sits below all detail rows.
        View inflate = View.inflate(this, R.layout.item_footview_textview, null);
        tvInfo = (TextView) inflate.findViewById(R.id.tv_info);
        recyclerAdapter.addFooterView(inflate);
        rlList.setAdapter(recyclerAdapter);
        loadBillDetail(true);
    }

    protected void initTitle() {
        // The title stays blank until showBill receives a non-null bill.
        titleTvTitle.setText("");
        imgRight.setVisibility(View.INVISIBLE);
        imgRight.setImageResource(R.mipmap.label_bz);
    }

    protected void initBottomButtons() {
        // Users outside group "167" see neither bottom button.
        if (!JiudiantongUtil.isInGroup("167")) {
            tvBottomLeft.setVisibility(View.GONE);
            tvBottomRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        loadBillDetail(true);
    }

    /**
     * Both result paths end in showBill, so the totals always reflect the rows now in the adapter.
     */
    private void loadBillDetail(final boolean showLoading) {

        if (showLoading) {
            showLoading();
        }
        PUbillDetailModel pubModel = new PUbillDetailModel();
        pubModel.setGuid(guid);
        CommonRequest.forActivity(this).sendPUbillDetail(pubModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                if (showLoading) {
                    // The loading dialog is opened only when showLoading is true, so
                    // cancelLoading runs only on that path, once per request on both success and
                    // error.
                    cancelLoading();
                }
                PUbillDetailModel detailModel = (PUbillDetailModel) response;
                PUbillDetail result = detailModel.getResult();
                // Rows are set before showBill because showBill sums the adapter's data, not the
                // result object.
                statementAdapter.setData(result.getDetail());
                statementAdapter.notifyDataSetChanged();
                // The bill is stored before showBill so the click handlers see the new bill.
                bill = result.getBill();
                showBill(bill);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                if (showLoading) {
                    cancelLoading();
                }
                // The list is cleared in place. showBill(null) then hides the remark icon, blanks
                // the footer and totals an empty list, so each amount is formatted from 0.
                statementAdapter.getData().clear();
                statementAdapter.notifyDataSetChanged();
                showBill(null);

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its request or result code, triggers a reload.
        loadBillDetail(true);
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    protected void navigateBack() {
        // Only a negative return from SingleStartHelp.goBackActivity finishes this activity here.
        if (SingleStartHelp.goBackActivity(this) < 0) {
            finish();
        }
    }

    /**
     * This opens the financial confirmation screen for the loaded bill; it does
     * nothing until a load has succeeded.
     */
    protected void openFinancialConfirmation() {
        if (bill != null) {
            startActivity(new Intent(this, FinancialConfirmationActivity.class)
                    .putExtra("bill", bill));
        }

    }

    /**
     * The title and remark depend on the argument, but the totals come from the adapter's current
     * rows. With null, the title keeps its previous text.
     */
    protected void showBill(Bill bill) {
        if (bill != null) {
            // The first part is the bill number followed by a settled or unsettled marker and a
            // newline. The second part is the unit name in a smaller style.
            titleTvTitle.setText(FontFormat.buildTwoPartText(this,
                    R.style.font_medium_white, bill.getDzdh() + (settled ? " ( 已结 )" : " ( 未结 ) ") + "\n",
                    R.style.font_small_white, bill.getDwmc()));

        }
        imgRight.setVisibility(bill != null && !TextUtils.isEmpty(bill.getBz()) ? View.VISIBLE : View.INVISIBLE);
        tvInfo.setText(bill == null ? "" : "申请人 : " + bill.getSqr() + "  " + bill.getSqsj() + "   ");
        double ff = 0;
        double xy = 0;
        double ysk = 0;
        double zzdf = 0;
        double xfje = 0;
        // The five columns are accumulated row by row with MathExtend.add2, each starting from 0.
        for (Detail detail : statementAdapter.getData()) {
            ff = MathExtend.add2(detail.getFfxj(), ff);
            xy = MathExtend.add2(detail.getXyffxj(), xy);
            xfje = MathExtend.add2(detail.getXfje(), xfje);
            ysk = MathExtend.add2(detail.getYsk(), ysk);
            zzdf = MathExtend.add2(detail.getXydzje(), zzdf);
        }
        String ffStr = "¥" + TextUtil.formatTwoDecimals(ff);
        String xyStr = "¥" + TextUtil.formatTwoDecimals(xy);
        String yskStr = "¥" + TextUtil.formatTwoDecimals(ysk);
        String zzdfStr = "¥" + TextUtil.formatTwoDecimals(zzdf);
        // Each amount is padded against the other amount shown in the same TextView, so the two
        // lines of each label are paired.
        String ffText = TextUtil.padLeftToMatch(ffStr, xyStr);
        String xyText = TextUtil.padLeftToMatch(xyStr, ffStr);
        String yskText = TextUtil.padLeftToMatch(yskStr, zzdfStr);
        String zzdfText = TextUtil.padLeftToMatch(zzdfStr, yskStr);
        tvPriceLeft.setText("房费总额 : " + ffText + "\n" + "协议总额 : " + xyText);
        tvPriceRight.setText("已收总额 : " + yskText + "\n" + "对账总额 : " + zzdfText);
    }

    /**
     * These ids match the four views that the ViewBinder gives debounced listeners.
     */
    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.tv_bottom_right, R.id.tv_bottom_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                onBackPressed();
                break;
            case R.id.img_right:
                // The remark dialog opens only after a bill has loaded.
                if (bill != null) {
                    new SimpleMessageDialog(context, "备注", bill.getBz()).show();
                }
                break;
            case R.id.tv_bottom_left:
                if (bill != null) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    // The relative URL carries the bill guid and the current hotel user's name, so
                    // JdtConstant.hotelUser must be set by now.
                    intent.putExtra("url", "dayin/gldz.html?guid=" + bill.getGuid() + "&printName=" + JdtConstant.hotelUser.getUserName());
                    startActivity(intent);
                }
                break;
            case R.id.tv_bottom_right:
                openFinancialConfirmation();
                break;
        }
    }

    @Override
    public void onEvent(Object... objects) {
        // An adapter event reloads only while rows remain. An empty list goes back through
        // onBackPressed instead.
        if (statementAdapter.getData().size() > 0) {
            loadBillDetail(true);
        } else {
            onBackPressed();
        }
    }
}
