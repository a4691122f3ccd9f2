/*
 * Reuses the order search screen to look up hotel net-account transactions by keyword.
 * searchOrders sends the keyword in a HotelNetModel request, and the response list goes into a
 * lazily built adapter, replacing any earlier rows. Each row shows a 1-based index, the card type,
 * the trade time with either a transaction or order number, and a colour-coded amount. Tapping a
 * row builds a detail dialog for that item.
 */
package com.app.jdt.activity;

import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.order.SearchOrderTableActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.RecyclerAdapter;
import com.app.jdt.dialog.NetAccountDetialDialog;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelNetModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

public class NetAccountForSearchActivity extends SearchOrderTableActivity {

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        setSearchHint("交易单号/流水号/名称/关键字");
    }

    @Override
    public RecyclerAdapter getAdapter() {
        // The adapter field comes from the parent screen; it is built on first call and reused, so
        // each search swaps its data rather than making a new adapter.
        if (null == adapter) {
            adapter = new RecyclerAdapter<HotelNetModel.HotelItem>(this) {
                @Override
                public void onBindViewHolder(XBaseViewHolder h, final int position) {
                    final HotelNetModel.HotelItem item = getItems().get(position);
                    // The index is position plus one, so the first row (position 0) shows "1.".
                    h.setVisible(R.id.loginline, View.GONE).setText(R.id.tv_position, position + 1 + ".").setText(R.id.tv_middle_top, item.getCadtType());
                    String daybookNumber = item.getDaybookNumber();
                    String sqdh = item.getSqdh();
                    // A non-empty daybook number is shown as the transaction number; otherwise the
                    // row falls back to the sqdh order number.
                    h.setText(R.id.tv_middle_bottom, item.getTradeTimeStr() + (!TextUtil.isEmpty(daybookNumber) ? " 交易单号："+daybookNumber : " 订单号："+sqdh));
                    h.setText(R.id.tv_right_money, getResources().getString(R.string.txt_rmb_money, item.getMoney()) );

                    // Zero counts as non-negative, so a 0 amount is green like income and only
                    // amounts below zero turn brown.
                    if (item.getMoney() >= 0)
                        h.setTextColorRes(R.id.tv_right_money, R.color.dark_green);
                    else
                        h.setTextColorRes(R.id.tv_right_money, R.color.brown_1);

                    h.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new dialog is created on every tap, filled from this row's values,
                            // and requestDetail is then called on it.
                            NetAccountDetialDialog dialog = new NetAccountDetialDialog(NetAccountForSearchActivity.this, item.getZbGuid(), item.getMoney(), item.getCadtType(),item.getMethodName(),item.getCadtId());
                            dialog.requestDetail();
                        }
                    });
                }

                @Override
                protected int getItemLayoutId(int position) {
                    return R.layout.item_netaccount;
                }
            };

        }
        return adapter;
    }

    @Override
    protected void searchOrders(String keyword) {
        HotelNetModel model = new HotelNetModel();
        model.setKeywords(keyword);
        CommonRequest.forActivity((RxFragmentActivity) this).sendHotelNet(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequest, BaseModel response) {
                // Both the loading indicator and the pull-to-refresh state end on success and on
                // error, so the screen never stays stuck in a loading state.
                cancelLoading();
                mRfv.finishRefresh();
                HotelNetModel hotelNetModel = (HotelNetModel) response;
                List<HotelNetModel.HotelItem> list = hotelNetModel.getResult().getList();
                // setData swaps in the new results in place of the previous search's rows.
                getAdapter().setData(list);
            }

            @Override
            public void onError(BaseModel baseRequest, JdtException error) {
                mRfv.finishRefresh();
                cancelLoading();
                // On failure the list is emptied, so results from an earlier keyword are not left
                // on screen.
                getAdapter().clearData();
            }
        });
    }
}
