/*
 * Shows a one-page list of account-book entries for one entry type, filtered by the date range and
 * type id passed in the intent. handleIntent reads the chosen HotelItem2 and the dates and sets
 * the title, initView takes the type id from that item, and loadData sends a period-debt request
 * whose list goes to the adapter. convert fills each row with its position, type, time, order or
 * trade number and a coloured amount, and tapping a row opens a detail dialog for that entry.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.NetAccountDetialDialog;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelNetModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**
 * 账本
 * Id    收款金额   收款类型
 */
public class AccountBookDetailActivity extends BaseLogActivity<HotelNetModel.HotelItem> {

    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }

    /**
     * The two dates are read from the intent extras and sent unchanged as the request range.
     */
    String endDate = "";
    String beginDate = "";
    private HotelNetModel hotelNetModel;

    HotelNetModel.HotelItem2 hotelItem2;
    private String cadtId;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        super.initView();
        // hotelItem2 must already be set by handleIntent; if it is null, getCadt_id throws here.
        cadtId = String.valueOf(hotelItem2.getCadt_id());
        Button mTitleBtnRight = this.mTitleBtnRight;
        if (mTitleBtnRight != null)
            mTitleBtnRight.setVisibility(View.GONE);

    }

    @Override
    protected int getTopLayoutRes() {
        return 0;
    }

    @Override
    protected int getBottomLayoutRes() {
        return 0;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // loadData ignores its page argument, so the whole list comes from one request.
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        hotelItem2 = (HotelNetModel.HotelItem2) getIntent().getSerializableExtra("hotelItem2");
        beginDate = getIntent().getStringExtra("beginDate");
        endDate = getIntent().getStringExtra("endDate");

        // The screen title is the type name of the selected entry.
        titleText = hotelItem2.getTypeName();
        cadtId = "";
    }

    @Override
    public void convert(XBaseViewHolder holder, final HotelNetModel.HotelItem item, final int position) {
        holder.setVisible(R.id.loginline, View.GONE)
                .setText(R.id.tv_position, (position + 1) + ".")
                .setText(R.id.tv_middle_top, item.getCadtType());

        String dh = item.getDaybookNumber();
        String sql = item.getSqdh();
        String timStr = item.getTradeTimeStr();
        // Keeps only the part after the first "-", so "A-B" becomes "B"; with no "-" indexOf gives
        // -1, so the substring starts at 0 and the string is left whole.
        timStr = timStr.substring(timStr.indexOf("-") + 1);
        // If the daybook number is empty, the row shows the order number sqdh; otherwise it shows
        // the trade number dh.
        holder.setText(R.id.tv_middle_bottom, timStr + (TextUtil.isEmpty(dh) ? " 订单号：" + sql : " 交易单号：" + dh));
        holder.setText(R.id.tv_right_money, getString(R.string.txt_rmb_money, item.getMoney()));
        // Zero counts as non-negative and is shown green; only negative amounts are brown.
        if (item.getMoney() >= 0) {
            holder.setTextColorRes(R.id.tv_right_money, R.color.dark_green);
        } else {
            holder.setTextColorRes(R.id.tv_right_money, R.color.brown_1);
        }
        ((TextView) holder.getView(R.id.tv_middle_top)).
                setCompoundDrawablesWithIntrinsicBounds(0, 0, ("0".equals("" + item.getIsCanSettled())) ? R.mipmap.bkt_s : 0, 0);

        // The dialog receives the entry's zbGuid, amount, type, method name and cadtId, and
        // requestDetail starts loading it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里需要那一个订单唯一id
                new NetAccountDetialDialog(AccountBookDetailActivity.this, item.getZbGuid(), item.getMoney(),
                        item.getCadtType(), item.getMethodName(),item.getCadtId()).requestDetail();
            }
        });
    }

    @Override
    public void loadData(final boolean refresh, int page) {
        // A refresh does not open the loading dialog; only other loads do.
        if (!refresh) showLoading();
        // This local variable hides the field of the same name, so the success callback writes the
        // field through AccountBookDetailActivity.this.
        HotelNetModel hotelNetModel = new HotelNetModel();
        hotelNetModel.setBeginDate(beginDate);
        hotelNetModel.setEndDate(endDate);
        hotelNetModel.setPeriodDebt("1");//表示周期欠款
        hotelNetModel.setCadtId(cadtId);
        CommonRequest.forActivity(this).sendHotelNet(hotelNetModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                setRefreshing(refresh);
                AccountBookDetailActivity.this.hotelNetModel = (HotelNetModel) response;
                HotelNetModel.ResultEntry result = AccountBookDetailActivity.this.hotelNetModel.getResult();
                showResult(result);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // On failure the loading dialog is dismissed and the adapter is told the load
                // failed.
                cancelLoading();
                adapter.loadFail();
            }
        });
    }

    /**
     * 显示列表
     * @param result 网络数据
     */
    private void showResult(HotelNetModel.ResultEntry result) {
        List<HotelNetModel.HotelItem> list = result.getList();
        // The adapter's rows are replaced with the returned list, with no paging.
        adapter.setData(list);
        result.getBalance();
        String cdmoney = result.getCanWithdraw();
        Double.parseDouble(TextUtil.isEmpty(cdmoney) ? "0.00" : cdmoney);

    }
}
