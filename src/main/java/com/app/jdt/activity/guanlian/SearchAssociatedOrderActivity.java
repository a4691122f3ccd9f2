/*
 * Reuses SearchOrderAddToGroupActivity's search-and-select screen. On submit it links the selected
 * orders to the order whose guid arrived as the "guid" extra. submitSelectedOrders joins the
 * selected guids into one comma-separated string and sends a single link request. On success it
 * goes back through SingleStartHelp and finishes.
 */
package com.app.jdt.activity.guanlian;

import android.os.Bundle;

import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderLinkModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

public class SearchAssociatedOrderActivity extends SearchOrderAddToGroupActivity {

    private String orderGuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderGuid = getIntent().getStringExtra("guid");
    }

    @Override
    protected void submitSelectedOrders() {

        // Returning early on an empty selection also keeps the substring below from running on an
        // empty buffer, where length - 1 would be -1.
        if (selectedOrders == null || selectedOrders.isEmpty()) {
            return;
        }

        OrderLinkModel orderLinkModel = new OrderLinkModel();
        StringBuffer stringBuffer = new StringBuffer();
        for (Fwddzb order : selectedOrders) {
            stringBuffer.append(order.getGuid());
            stringBuffer.append(",");
        }
        orderLinkModel.setGuid(orderGuid);
        // The loop leaves a trailing comma, which is cut here: guids a and b give "a,b," and then
        // "a,b".
        orderLinkModel.setGlddGuids(stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1));
        // The catch covers only exceptions thrown while sending the request; failures reported in
        // the response reach onError instead.
        try {
            CommonRequest.forActivity(this).sendOrderLink(orderLinkModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel baseModelData, BaseModel baseModelResult) {
                    cancelLoading();
                    SingleStartHelp.goBackActivity(SearchAssociatedOrderActivity.this);
                    finish();
                }

                @Override
                public void onError(BaseModel baseModelData, JdtException exception) {
                    cancelLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
