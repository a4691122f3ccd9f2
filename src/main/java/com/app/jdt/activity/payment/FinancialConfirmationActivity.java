/*
 * Shows one bill read from the launching intent as seven labelled rows, lets the user attach a
 * remark and attachment ids, and on confirmation sends them with the bill's guid through
 * CommonRequest. remark and fjImageList start null and are filled only by gobackResult, the
 * GoBackInterface callback passed to SingleStartHelp.startForActivity. Those values then drive
 * updateRemarkIcon and, on confirm, joinAttachmentIds and submitConfirmation. After a successful
 * request the activity stores a hint message with SingleStartHelp.putMap and leaves through
 * onBackPressed, which hands control to SingleStartHelp.goBackActivity instead of calling finish.
 */
package com.app.jdt.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Bill;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelProtocolunitCwqrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.Map;

/**
 * 财务确认
 */
public class FinancialConfirmationActivity extends BaseActivity implements SingleStartHelp.GoBackInterface  {
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.iv_remark)
    ImageView ivRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.rl_zero)
    RelativeLayout rlZero;
    @Bind(R.id.rl_one)
    RelativeLayout rlOne;
    @Bind(R.id.rl_two)
    RelativeLayout rlTwo;
    @Bind(R.id.rl_three)
    RelativeLayout rlThree;
    @Bind(R.id.rl_four)
    RelativeLayout rlFour;
    @Bind(R.id.rl_five)
    RelativeLayout rlFive;
    @Bind(R.id.rl_sex)
    RelativeLayout rlSex;
    /**
     * bill is the only source for every row and for the guid sent on confirmation.
     */
    private Bill bill;
    private String remark;
    /**
     * Attachment ids as returned by the remark screen; null until a remark result comes back.
     */
    private ArrayList<String> fjImageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_confirmation);
        ButterKnife.bind(this);
        // The "bill" extra must be present, because initView and the confirm dialog both read
        // it with no null check.
        bill = (Bill) getIntent().getSerializableExtra("bill");
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not read; only SingleStartHelp.executeBackImp runs, so bill and the
        // rows keep the values from the first launch.
        SingleStartHelp.executeBackImp(this);
    }

    private void initView() {
        titleTvTitle.setText("财务确认");
        setRowText(rlZero, "协议单位", bill.getDwmc());
        setRowText(rlOne, "对账单号", bill.getDzdh());
        // Rows two and three both format getDzze through getYkStr, so they show the same text.
        setRowText(rlTwo, "对账金额", bill.getYkStr(this, bill.getDzze()));
        setRowText(rlThree, "确认对账金额", bill.getYkStr(this, bill.getDzze()));
        setRowText(rlFour, "单位银行", bill.getYh());
        setRowText(rlFive, "银行卡号", bill.getKh());
        setRowText(rlSex, "持卡人", bill.getCkr());
    }

    @OnClick({R.id.title_btn_left, R.id.ll_remark, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                this.finish();
                break;
            case R.id.ll_remark:
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
                Intent intent = new Intent(this, OrderRemarkActivity.class);
                // The current remark and attachment list go along so the remark screen opens with
                // what was already entered; both are null on the first visit.
                intent.putExtra("fjImageList", fjImageList);
                intent.putExtra("remark", remark);
                startActivity(intent);
                break;
            case R.id.tv_sure:
                // The message shows the bill's getDzdh on its own line; only the right button
                // submits, while the left one just closes the dialog.
                DialogHelp.confirmDialog(this, "取消", "确定", "对账单 : " + bill.getDzdh() + "\n财务确认?", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }
                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        // Attachment ids are joined when the button is pressed, so the latest list
                        // from gobackResult is the one sent.
                        submitConfirmation(joinAttachmentIds(), remark);
                    }
                }).show();
                break;

        }
    }

    /**
     * Returns the ids joined by commas, or null when the list is null or empty; e.g. ["a","b"]
     * builds "a,b," and becomes "a,b".
     */
    private String joinAttachmentIds() {
        String fj = null;
        if (fjImageList != null && fjImageList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (String id : fjImageList) {
                builder.append(id).append(",");
            }
            // Each id appends a trailing comma, so the last character here is always a comma, and
            // removing it leaves no separator at the end.
            if (builder.length() > 0) builder.deleteCharAt(builder.length() - 1);
            fj = builder.toString();
        }
        return fj;
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // Nothing changes when the map or its "remark" entry is absent, so returning without a
        // result keeps the earlier remark and attachments.
        Map<String, Object> map = singleStartHelp.getObjectMap();
        if (map != null) {
            RemarkBean remarkBean = (RemarkBean) map.get("remark");
            if (remarkBean != null) {
                this.remark = remarkBean.getRemark();
                this.fjImageList = remarkBean.getFjImageList();
                updateRemarkIcon();
            }
        }
    }

    @Override
    public void onBackPressed() {
        SingleStartHelp.goBackActivity(this);
    }

    private void updateRemarkIcon() {
        // The icon becomes icon_msg when the remark text is non-empty or at least one attachment
        // id exists; e.g. an empty remark with one id still shows icon_msg, otherwise arrow_06 is
        // shown.
        boolean hasRemark = !TextUtils.isEmpty(remark); // 有备注
        if (!hasRemark) { // 没有备注
            // 判断是否有附件
            hasRemark = fjImageList != null && fjImageList.size() > 0;
        }
        ivRemark.setImageResource(hasRemark ? R.mipmap.icon_msg : R.mipmap.arrow_06);
    }

    /**
     * Each row layout must contain TextViews with ids tv_left and tv_right; the label goes to the
     * left one and the value to the right one.
     */
    private void setRowText(View rlRow, String showName, CharSequence content) {
        ((TextView) rlRow.findViewById(R.id.tv_left)).setText(showName);
        ((TextView) rlRow.findViewById(R.id.tv_right)).setText(content);
    }

    private void submitConfirmation(String fj, String bz) {
        // cancelLoading runs on both the success and the error path, so each path must keep
        // calling it.
        showLoading();
        HotelProtocolunitCwqrModel protocolunitCwqrModel = new HotelProtocolunitCwqrModel();
        protocolunitCwqrModel.setGuid(bill.getGuid());
        protocolunitCwqrModel.setCwbz(bz);
        protocolunitCwqrModel.setFj(fj);
        CommonRequest.forActivity(this).sendHotelProtocolunitCwqr(protocolunitCwqrModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();
                // The message is stored before onBackPressed runs, so it is already in place when
                // control leaves this activity.
                SingleStartHelp.putMap("cwqrHintMessage","对账单 : " + bill.getDzdh() + "\n财务确认完毕，已结算!");
                onBackPressed();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // On error nothing else happens: the activity stays open and keeps its remark and
                // attachments, so the user can confirm again.
                cancelLoading();
            }
        });
    }

}
