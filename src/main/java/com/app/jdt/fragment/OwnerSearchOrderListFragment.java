/*
 * Shows an order list fetched with the order-history request, paged by firstNum, using a history
 * flag taken from the fragment arguments. onCreate sets that flag before requestData sends it.
 * Each response either fills the list through setListData or falls back to the error view, and the
 * optional callback hears onDataLoaded or onEmpty. Rows reuse the parent's layout with the type
 * and amount relabelled.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

public class OwnerSearchOrderListFragment extends TodayOrderListFragment {

    private String isHistory;

    /**
     * Reuses the inherited model, so only firstNum and the history flag change between calls. The
     * same firstNum is handed on to setListData together with the returned list.
     */
    @Override
    public void requestData(final int firstNum) {
        model.setFirstNum(firstNum);
        model.setIsHistory(isHistory);
        CommonRequest.forFragment(this).sendTodayOrderHistory(model, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                refreshListView.setVisibility(View.VISIBLE);
                TodayOrderModel r = (TodayOrderModel) response;
                // A response missing its result or its list counts as empty, while a non-null but
                // empty list still goes through setListData. A request error takes the same path
                // as an empty response.
                if (r == null || r.getResult() == null || r.getResult().getList() == null) {
                    showErrorView();
                    if (callback != null)
                        callback.onEmpty();
                    return;
                } else {
                    setListData(r.getResult().getList(), firstNum);
                    if (callback != null)
                        callback.onDataLoaded(r);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                refreshListView.setVisibility(View.VISIBLE);
                showErrorView();
                if (callback != null)
                    callback.onEmpty();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an arguments bundle. A missing or empty ISHISTORY value falls back to "0".
        isHistory = getArguments().getString("ISHISTORY");
        if (TextUtils.isEmpty(isHistory)) {
            isHistory = "0";
        }
    }

    @Override
    public void onItemClicked(View view, int position, TodayOrderBean item) {
        super.onItemClicked(view, position, item);
    }

    @Override
    public View getItemView(TodayOrderBean item, int position, View convertView,
                        ViewGroup parent) {

        // The parent builds or recycles the row. Only the type text and the amount are then
        // overwritten, the amount being the rmb string, a space and ddfj.
        convertView = super.getItemView(item, position, convertView, parent);

        TextView tvType = (TextView) convertView.findViewById(R.id.tv_bill_type);
        tvType.setText("房费总额");
        String ddfj = getString(R.string.rmb) + " " + item.getDdfj();
        TextView tvTotal = (TextView) convertView.findViewById(R.id.tv_bill_money);
        tvTotal.setText(ddfj);

        return convertView;
    }
}
