/*
 * Shows the room-inspection summary of one order: the room number in the title, a count and an
 * amount for minibar, damaged-item and left-behind sections, and who inspected the room and when.
 * A caller passes either a full Fwddzb or only an order guid through start, and handleIntent
 * derives orderGuid from whichever was given. loadScreenData fetches the order detail only when no
 * Fwddzb came with the intent, then calls initViews again; initViews draws nothing until the order
 * is present. Tapping a section opens its detail screen. When the damaged-item screen returns
 * RESULT_OK, the order is reloaded, a success dialog is shown, and RESULT_OK is passed back to the
 * caller.
 */
package com.app.jdt.activity.housestatus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Tfcf;
import com.app.jdt.entity.TfcfStatistics;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class ChaFangActivity extends CustomBaseActivity {
    @Bind(R.id.ll_minibar)
    LinearLayout mLlMinibar;
    @Bind(R.id.tv_minibar_num)
    TextView mTvMinibarNum;
    @Bind(R.id.tv_mini_pre_price)
    TextView mTvMiniPrePrice;
    @Bind(R.id.tv_mini_price)
    TextView mTvMiniPrice;
    @Bind(R.id.tv_wphs_num)
    TextView mTvWphsNum;
    @Bind(R.id.tv_wphs_pre_price)
    TextView mTvWphsPrePrice;
    @Bind(R.id.tv_wphs_price)
    TextView mTvWphsPrice;
    @Bind(R.id.ll_wphs)
    LinearLayout mLlWphs;
    @Bind(R.id.tv_ylwp_num)
    TextView mTvYlwpNum;
    @Bind(R.id.tv_ylwp_pre_price)
    TextView mTvYlwpPrePrice;
    @Bind(R.id.tv_ylwp_price)
    TextView mTvYlwpPrice;
    @Bind(R.id.ll_ylwp)
    LinearLayout mLlYlwp;
    @Bind(R.id.tv_cfr)
    TextView mTvCfr;
    /**
     * Null until it comes from the intent or the detail request; initViews returns early while it
     * is null.
     */
    Fwddzb fwddzb;
    /**
     * The guid sent in every detail request and passed on to the three section screens.
     */
    String orderGuid;

    @Override
    public void loadScreenData() {
        super.loadScreenData();
        // Skips the request when the full order came through the intent.
        if (fwddzb == null) {
            OrderDetailModel orderDetailModel = new OrderDetailModel();
            orderDetailModel.setGuid(orderGuid);
            CommonRequest.forActivity(this).sendOrderDetail(orderDetailModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                    fwddzb = ((OrderDetailModel) responseModel).getResult();
                    initViews();
                }

                @Override
                public void onError(BaseModel requestModel, JdtException jdtException) {
                }
            });
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // GONE removes the right title button from the layout.
        if (mTitleBtnRight != null)
            mTitleBtnRight.setVisibility(View.GONE);

        // Returns early until the order is loaded; loadScreenData calls this again once the order
        // arrives.
        if (fwddzb == null)
            return;

        House house = fwddzb.getHouse();
        // Without a house, the title becomes just "房-查房" with no room number in front.
        String houseTitle = "";
        if (house != null)
            houseTitle = house.getMph();
        if (mTitleTvTitle != null)
            mTitleTvTitle.setText(houseTitle + "房-查房");

        final Tfcf tfcf = fwddzb.getTfcf();
        if (tfcf != null) {
            List<TfcfStatistics> list = tfcf.getTfcfStatisticsList();
            for (int i = 0, len = list.size(); i < len; i++) {
                TfcfStatistics tfcfStatistics = list.get(i);
                String money = tfcfStatistics.getMoney();
                // Empty amounts become "0" so Double.valueOf below does not throw on an empty
                // string; "12.5" is formatted as 12.5.
                if (TextUtil.isEmpty(money)) {
                    money = "0";
                }
                // Matching is by type string; a type other than the three listed leaves every view
                // untouched.
                switch (tfcfStatistics.getType()) {
                    case "krxfmx":
                        mTvMinibarNum.setText(tfcfStatistics.getTotalCount());
                        mTvMiniPrePrice.setText("");
                        mTvMiniPrice.setText(getString(R.string.txt_rmb_money_no_space, Double.valueOf(money)));
                        break;
                    case "krshmx":
                        mTvWphsNum.setText(tfcfStatistics.getTotalCount());
                        mTvWphsPrePrice.setText("");
                        mTvWphsPrice.setText(getString(R.string.txt_rmb_money_no_space, Double.valueOf(money)));
                        break;
                    case "kryl":
                        mTvYlwpNum.setText(tfcfStatistics.getTotalCount());
                        mTvYlwpPrePrice.setText("");
                        // Left-behind items show only a count; their money value is parsed but
                        // never displayed.
                        mTvYlwpPrice.setText("");
                        break;
                }
            }
            // The inspection time is reformatted to the pattern yyyy-MM-dd HH:mm after the
            // inspector's name.
            mTvCfr.setText("查房人：" + tfcf.getCfr() + "/" + DateUtilFormat.reformatDate(tfcf.getCfsj(), "yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        fwddzb = (Fwddzb) intent.getSerializableExtra("fwddzb");
        // A passed order supplies its own guid; otherwise the "orderGuid" extra is used.
        orderGuid = fwddzb == null ? intent.getStringExtra("orderGuid") : fwddzb.getGuid();
    }

    public static void start(BaseActivity activity, String orderGuid, int requestCode) {
        // Each convenience overload passes null for whichever value it does not take.
        start(activity, orderGuid, null, requestCode);
    }

    public static void start(BaseActivity activity, Fwddzb fwddzb, int requestCode) {
        start(activity, null, fwddzb, requestCode);
    }

    public static void start(BaseActivity activity, String orderGuid, Fwddzb fwddzb, int requestCode) {
        Intent intent = new Intent(activity, ChaFangActivity.class);
        // Both extras are always written, one of them possibly null; handleIntent prefers
        // "fwddzb".
        intent.putExtra("fwddzb", fwddzb);
        intent.putExtra("orderGuid", orderGuid);
        // Started for a result, so the caller learns through requestCode whether amounts changed.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_chafang;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 200 reloads. That is the code onClick gives WphsActivity; the minibar and
        // left-behind screens are not started with it.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            showLoading();
            OrderDetailModel orderDetailModel = new OrderDetailModel();
            orderDetailModel.setGuid(orderGuid);
            CommonRequest.forActivity(this).sendOrderDetail(orderDetailModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                    cancelLoading();
                    fwddzb = ((OrderDetailModel) responseModel).getResult();
                    // After the dialog, RESULT_OK tells the caller that the amount changed, and
                    // initViews redraws from the reloaded order.
                    DialogHelp.successDialog(ChaFangActivity.this, "金额修改成功").show();
                    setResult(Activity.RESULT_OK);
                    initViews();
                }

                @Override
                public void onError(BaseModel requestModel, JdtException jdtException) {
                    cancelLoading();
                }
            });
        }
    }
    @OnClick({R.id.ll_minibar, R.id.ll_wphs, R.id.ll_ylwp})
    public void onClick(View v) {
        // Dispatches on the tapped container's id; each branch opens that section's screen for the
        // same orderGuid.
        switch (v.getId()) {
            case R.id.ll_minibar:
                MinibarActivity.start(this, orderGuid);
                break;
            case R.id.ll_wphs:
                WphsActivity.start(this, orderGuid, 200);
                break;
            case R.id.ll_ylwp:
                CarryOverActivity.start(this, orderGuid);
                break;
        }
    }
}
