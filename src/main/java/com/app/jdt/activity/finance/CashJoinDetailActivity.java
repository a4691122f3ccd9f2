/*
 * Shows the details of one cash handover slip and lets the user accept or refuse it. onCreate
 * takes a CashTotalDetail and a type code from the intent, and initView attaches the adapter to
 * the shared details list and requests the full record by guid. onSuccess fills the header views,
 * refills details and decides whether the accept/refuse bar is shown. Refuse and accept each open
 * a confirm dialog that sends the matching request; its success puts the serial number and a
 * result code into SingleStartHelp and goes back. The remark row opens a read-only remark screen
 * with any attached file paths.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.adapter.CashJoinDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CashAcceptModle;
import com.app.jdt.model.CashRefusedModle;
import com.app.jdt.model.CashTotalDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CashJoinDetailActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;


    /**
     * Starts as the object passed in the intent, whose guid is used for the request, and is
     * replaced by the server's record in onSuccess. The dialog, the remark screen and the success
     * results all read whichever value is current.
     */
    CashTotalDetail cashDetail;

    @Bind(R.id.ll_remark)
    RelativeLayout llRemark;
    @Bind(R.id.lv_detail_list)
    CustomListView lvDetailList;
    @Bind(R.id.txt_jujue)
    TextView txtJujue;
    @Bind(R.id.txt_accept)
    TextView txtAccept;
    @Bind(R.id.ll_cash_detail)
    LinearLayout llCashDetail;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.tv_detail_order_no)
    TextView tvDetailOrderNo;
    @Bind(R.id.tv_detail_name)
    TextView tvDetailName;
    @Bind(R.id.tv_detail_num)
    TextView tvDetailNum;
    @Bind(R.id.tv_detail_money)
    TextView tvDetailMoney;
    @Bind(R.id.tv_detail_join_name)
    TextView tvDetailJoinName;
    @Bind(R.id.tv_detail_remark)
    TextView tvDetailRemark;

    /**
     * This list instance is handed to the adapter once, so it is refilled in place (clear, then
     * addAll) rather than reassigned; otherwise the adapter would keep showing the old list.
     */
    List<CashTotalDetail> details = new ArrayList<>();
    /**
     * Comes from the "type" extra and defaults to 0. Only the value 1 makes the accept/refuse bar
     * visible in onSuccess.
     */
    int billType;
    CashJoinDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_join_detail);
        ButterKnife.bind(this);

        // The extra key must match the caller's spelling exactly; if it is absent, cashDetail
        // stays null and no request is sent.
        cashDetail = (CashTotalDetail) getIntent().getSerializableExtra("cashTatalDetail");
        billType = getIntent().getIntExtra("type", 0);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    /**
     * The adapter is attached before the request goes out, so onSuccess only has to refill details
     * and notify.
     */
    private void initView() {
        titleTvTitle.setText("交接单详情");

        adapter = new CashJoinDetailAdapter(this);
        adapter.setData(details);
        lvDetailList.setAdapter(adapter);

        // Loading is shown only when a request is actually sent, so cancelLoading in the
        // callbacks has something to close.
        if (cashDetail != null) {
            showLoading();
            CashTotalDetailModel model = new CashTotalDetailModel();
            model.setGuid(cashDetail.getGuid());
            CommonRequest.forActivity((RxFragmentActivity) this).sendCashTotalDetail(model, this);
        }
    }


    @Override
    public void onSuccess(final BaseModel currentRequst, final BaseModel response) {
        cancelLoading();
        // Detail responses are recognised by the response type, while accept and refuse are
        // recognised by the request type. The order of these checks decides which branch handles a
        // result.
        if (response instanceof CashTotalDetailModel) {
            CashTotalDetailModel detailModel = (CashTotalDetailModel) response;
            if (detailModel != null && detailModel.getResult() != null) {
                cashDetail = detailModel.getResult();

                tvDetailOrderNo.setText(cashDetail.getSerialNo());
                tvDetailName.setText(TextUtil.isEmpty(cashDetail.getApplyPerson()) ? "" : cashDetail.getApplyPerson());
                tvDetailNum.setText(String.valueOf(cashDetail.getTotalNum()));
                // The total is turned into text, passed through TextUtil.parseDoubleSafely and
                // shown after a "¥" prefix styled with style_dark_green_small.
                tvDetailMoney.setText(FontFormat.buildTwoPartText(this, R.style.style_dark_green_small, "¥",
                        -1, String.valueOf(TextUtil.parseDoubleSafely(String.valueOf(cashDetail.getTotalMoney())))));
                tvDetailJoinName.setText(TextUtil.isEmpty(cashDetail.getReceiver()) ? "" : cashDetail.getReceiver());

                // The remark view only marks whether a remark exists; openRemark repeats the same
                // emptiness check before opening anything.
                if (TextUtil.isEmpty(cashDetail.getRemark())) {
                    tvDetailRemark.setVisibility(View.GONE);
                } else {
                    tvDetailRemark.setVisibility(View.VISIBLE);
                }

                details.clear();
                if (!cashDetail.getCashChangeDetails().isEmpty()) {
                    details.addAll(cashDetail.getCashChangeDetails());
                }
                // The selection is reset to -1 together with the new data so the redraw starts
                // without a selection carried over from earlier data.
                adapter.setSelectedPosition(-1);
                adapter.notifyDataSetChanged();

                // The bar is hidden when the slip's applicant is the logged-in user. Otherwise it
                // is made visible only for billType 1; any other type leaves it as it was.
                if (!TextUtil.isEmpty(cashDetail.getApplyPersonId()) && cashDetail.getApplyPersonId().equals(JdtConstant.hotelUser.getLoginId())) {
                    layoutBottom.setVisibility(View.GONE);
                } else {
                    if (billType == 1) {
                        layoutBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (currentRequst instanceof CashAcceptModle) {//接受交接单
            // Result code 1 reports acceptance, even though the dialog used 3 for accept. The
            // serial number is passed so the previous screen can name the slip.
            SingleStartHelp.putMap("msg", cashDetail.getSerialNo());
            SingleStartHelp.putMap("type", 1);
            SingleStartHelp.goBackActivity(this);

        } else if (currentRequst instanceof CashRefusedModle) {//拒绝交接单
            // Result code 2 reports refusal; the dialog used 1 for refuse.
            SingleStartHelp.putMap("msg", cashDetail.getSerialNo());
            SingleStartHelp.putMap("type", 2);
            SingleStartHelp.goBackActivity(this);
        }

    }

    @Override
    public void onError(final BaseModel currentRequst, final JdtException exception) {
        // Errors only close the loading indicator; the screen stays open and the bar keeps its
        // state.
        cancelLoading();
    }


    /**
     * type 1 sends a refuse request and type 3 sends an accept request; any other value only
     * closes the dialog. The prompt is msg, a newline, then the serial number and "?". detail
     * supplies both the serial number and the guid.
     */
    public void showConfirmDialog(final int type, String msg, final CashTotalDetail detail) {
        final WarningDialog dialog = new WarningDialog(CashJoinDetailActivity.this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText(msg + "\n" + detail.getSerialNo() + "?");
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.leftButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setVisibility(View.GONE);
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before loading is shown; the request's callbacks later close
                // the loading through onSuccess or onError.
                dialog.cancel();
                showLoading();
                if (type == 1) {//拒绝交接单
                    CashRefusedModle model = new CashRefusedModle();
                    model.setGuid(detail.getGuid());
                    CommonRequest.forActivity((RxFragmentActivity) CashJoinDetailActivity.this).sendCashRefused(model, CashJoinDetailActivity.this);
                } else if (type == 3) {//接受交接单
                    CashAcceptModle model = new CashAcceptModle();
                    model.setGuid(detail.getGuid());
                    CommonRequest.forActivity((RxFragmentActivity) CashJoinDetailActivity.this).sendCashAccept(model, CashJoinDetailActivity.this);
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
     * Opens only when a remark exists. filePath is split on commas into attachment paths:
     * "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"], a single path is added as it is, and an empty path
     * gives an empty list.
     */
    private void openRemark() {
        if (cashDetail != null && !TextUtil.isEmpty(cashDetail.getRemark())) {
            Intent intentTemp = new Intent(this, OrderRemarkActivity.class);
            List<String> fjImageList = new ArrayList<>();
            if (!TextUtil.isEmpty(cashDetail.getFilePath())) {
                if (cashDetail.getFilePath().contains(",")) {
                    String[] strings = cashDetail.getFilePath().split(",");
                    for (String filePath : strings) {
                        fjImageList.add(filePath);
                    }
                } else {
                    fjImageList.add(cashDetail.getFilePath());
                }

            }
            // The list is cast to Serializable because this putExtra overload needs it; ArrayList
            // satisfies it.
            intentTemp.putExtra("fjImageList", (Serializable) fjImageList);
            intentTemp.putExtra("remark", cashDetail.getRemark());
            // isEdit false asks the remark screen to open read-only.
            intentTemp.putExtra("isEdit", false);
            CashJoinDetailActivity.this.startActivity(intentTemp);
        }
    }

    /**
     * A single handler serves every clickable view bound in this activity and dispatches on the
     * view id.
     */
    @OnClick({R.id.title_btn_left, R.id.txt_accept, R.id.txt_jujue, R.id.ll_remark})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.txt_jujue:
                showConfirmDialog(1, "拒绝交接单", cashDetail);
                break;
            case R.id.txt_accept:
                showConfirmDialog(3, "接受交接单", cashDetail);
                break;
            case R.id.ll_remark:
                openRemark();
                break;
        }
    }
}
