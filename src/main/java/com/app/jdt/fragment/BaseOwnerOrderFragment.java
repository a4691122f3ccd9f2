/*
 * Order list for owners built on TodayOrderListFragment: each request reuses one TodayOrderModel
 * filter, stamping it with the page offset and a page size of 20. Responses feed setListData or
 * showErrorView and are also reported to an optional callback as onDataLoaded or onEmpty. Rows
 * reuse the parent's item view with the money column restyled, and a click opens
 * OwnerOrderDetailActivity.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.activity.owner.OwnerOrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;

/**
 * Description: 业主订房订单列表
 */
public class BaseOwnerOrderFragment extends TodayOrderListFragment {

    /**
     * Shared filter state: setModel may replace it, and requestData overwrites only firstNum and
     * num, so other filter values set by the caller carry over to every page.
     */
    protected TodayOrderModel orderModel = new TodayOrderModel();

    @Override
    public void requestData(final int firstNum) {
        orderModel.setFirstNum(firstNum);
        orderModel.setNum(20);
        CommonRequest.forFragment(this).sendTodayOrderByFilter(orderModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                // Called on both success and error so the loading dialog is dismissed after every
                // response.
                cancelLoadingOnUi();
                TodayOrderModel orderResult = (TodayOrderModel) result;
                // A missing result, inner result or list is treated as a failure: the list is
                // cleared and callback.onEmpty fires instead of onDataLoaded.
                if (orderResult != null && orderResult.getResult() != null && orderResult.getResult().getList() != null) {
                    setListData(orderResult.getResult().getList(), firstNum);
                    if (callback != null) {
                        callback.onDataLoaded(orderResult);
                    }
                } else {
                    showErrorView();
                    if (callback != null) {
                        callback.onEmpty();
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // Network errors take the same path as a response without a list.
                cancelLoadingOnUi();
                showErrorView();
                if (callback != null) {
                    callback.onEmpty();
                }
            }
        });
    }

    @Override
    public View getItemView(TodayOrderBean item, int position, View convertView, ViewGroup container) {
        // Relies on the parent's view carrying a ViewHolder as its tag.
        View view = super.getItemView(item, position, convertView, container);
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.tvBillType.setText("房费总额");
        String money = "¥" + item.getFfxj();
        // The range 0 to 1 covers only the leading ¥; e.g. an amount of 350 gives "¥350", and only
        // "¥" gets the text_size_small_less size.
        SpannableString sMoney = FontFormat.createSizedSpannable(
                (int) getResources().getDimension(R.dimen.text_size_small_less), money, 0, 1);
        viewHolder.tvBillMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
        viewHolder.tvBillMoney.setText(sMoney);
        return view;
    }

    @Override
    public void setModel(TodayOrderModel orderModel) {
        this.orderModel = orderModel;
    }

    @Override
    public void onItemClicked(View view, int position, TodayOrderBean item) {
        Intent intent = new Intent(getActivity(), OwnerOrderDetailActivity.class);
        intent.putExtra("ddguid", item.getGuid());
        // The date comes from the current filter model, so a model swapped in through setModel
        // changes what the detail screen receives; the result returns under request code 90.
        intent.putExtra("currday", orderModel.getCurrDate());
        startActivityForResult(intent, 90);
    }
}
