/*
 * Shows a bill read from the launching intent as nine read-only rows with gray values, and opens
 * its remark and attachments in the remark screen without editing. initView computes hasRemark
 * from getCwbz and getFj, sets the visibility of iv_remark and tv_no_beizhu from it, and splits
 * getFj into fjImageList. onClick later reads both values, so initView must run first. Nothing is
 * sent or returned from this screen.
 */
package com.app.jdt.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.entity.Bill;

import java.util.ArrayList;

/**
 * 财务确认详情
 */
public class FinancialConfirmationDetailsActivity extends BaseActivity {
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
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
    @Bind(R.id.rl_seven)
    RelativeLayout rlSeven;
    @Bind(R.id.rl_eight)
    RelativeLayout rlEight;
    @Bind(R.id.iv_remark)
    ImageView ivRemark;
    @Bind(R.id.tv_no_beizhu)
    TextView tvNoBeizhu;
    /**
     * The "bill" extra must be present, because initView reads it without a null check.
     */
    private Bill bill;
    private ArrayList<String> fjImageList;
    /**
     * Set once in initView and read by onClick to decide whether a tap on the remark row does
     * anything.
     */
    private boolean hasRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_confirmation_details);
        ButterKnife.bind(this);
        bill = (Bill) getIntent().getSerializableExtra("bill");
        initView();
    }


    private void initView() {
        /* 标题 */
        titleTvTitle.setText("财务确认详情");

        /**
         * 添加了备注或者附件，才会显示备注按钮。
         * 备注按钮的显示取决于：bill.getCwbz()、bill.getFj()两个字段取值。
         */
        hasRemark = !(TextUtils.isEmpty(bill.getCwbz()) && TextUtils.isEmpty(bill.getFj()));
        // e.g. an empty getCwbz with getFj "x" gives true, so the icon shows and the no-remark
        // text is hidden; only both empty gives false.
        ivRemark.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        tvNoBeizhu.setVisibility(hasRemark ? View.GONE : View.VISIBLE);

        /* 附件 */
        initFjImageList();

        /* 协议单位 */
        setRowTextWithColor(rlZero, "协议单位", bill.getDwmc());
        /* 对账单号 */
        setRowTextWithColor(rlOne, "对账单号", bill.getDzdh());
        /* 对账金额 */
        setRowTextWithColor(rlTwo, "对账金额", bill.getYkStr(this, bill.getDzze()));
        /* 确认对账金额 */
        setRowTextWithColor(rlThree, "确认对账金额", bill.getYkStr(this, bill.getDzze()));
        /* 单位银行 */
        setRowTextWithColor(rlFour, "单位银行", bill.getYh());
        /* 银行卡号 */
        setRowTextWithColor(rlFive, "银行卡号", bill.getKh());
        /* 持卡人 */
        setRowTextWithColor(rlSex, "持卡人", bill.getCkr());
        /* 确认人 */
        setRowTextWithColor(rlSeven, "确认人", bill.getCwclr());
        /* 确认时间 */
        setRowTextWithColor(rlEight, "确认时间", bill.getCwqrsj());
    }

    /**
     * fjImageList stays null when getFj is empty; otherwise "a,b" becomes ["a","b"].
     */
    private void initFjImageList() {
        String fj = bill.getFj();
        if (!TextUtils.isEmpty(fj)) {
            fjImageList = new ArrayList<>();
            // String.split drops trailing empty strings, so "a,b," also gives two ids, but an
            // empty id between commas, as in "a,,b", is kept.
            String[] split = fj.split(",");
            for (String id : split) {
                fjImageList.add(id);
            }
        }
    }

    @OnClick({R.id.title_btn_left, R.id.ll_remark})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                this.finish();
                break;
            case R.id.ll_remark:
                // A tap on the remark row is ignored when the bill has neither a remark nor
                // attachments.
                if (hasRemark) {
                    Intent intent = new Intent(this, OrderRemarkActivity.class);
                    intent.putExtra("fjImageList", fjImageList);
                    // The remark comes from the bill instead of local state, and isEdit false plus
                    // remarkInfor are sent here but not from the confirmation screen.
                    intent.putExtra("isEdit", false);
                    intent.putExtra("remark", bill.getCwbz());
                    intent.putExtra("remarkInfor", "确认人：" + bill.getCwclr() + " / " + bill.getCwqrsj());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Same label and value layout as setRowText in FinancialConfirmationActivity, with the value
     * text colored gray; each row needs tv_left and tv_right TextViews.
     */
    private void setRowTextWithColor(View rlRow, String showName, CharSequence content) {
        ((TextView) rlRow.findViewById(R.id.tv_left)).setText(showName);
        ((TextView) rlRow.findViewById(R.id.tv_right)).setText(content);
        ((TextView) rlRow.findViewById(R.id.tv_right)).setTextColor(getResources().getColor(R.color.gray));
    }

}
