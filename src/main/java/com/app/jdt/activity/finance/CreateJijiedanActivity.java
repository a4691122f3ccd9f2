/*
 * Builds a new handover sheet from the receipts in guid. Setup sends two requests at once: one
 * creates the sheet and one fetches the list of receivers. Only the sheet response is handled
 * here, where it fills the header fields and the rows. Every other response goes to the parent
 * class.
 */
package com.app.jdt.activity.finance;

import com.app.jdt.R;
import com.app.jdt.adapter.CreateJiaojiedanAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.CashNoChangeBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CreateJjorderModel;
import com.app.jdt.model.JiaojiePersonModel;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.Map;

/**
 * 生成交接单: the checked receipts ("guid", joined by commas) are gathered into a new handover
 * sheet. Picking the receiver, the remark, removing rows and submitting (type 0) work as on the
 * handover sheet screen; the sheet number goes back to the caller as "orderNo".
 */
public class CreateJijiedanActivity extends JiaojiedanDetailActivity {

    @Override
    public void initHandoverSheet() {
        titleTvTitle.setText("生成交接单");
        titleTvRight.setText("提交");
        // Submit starts disabled and grey; nothing in this class enables it.
        titleTvRight.setEnabled(false);
        titleTvRight.setTextColor(getResources().getColor(R.color.gray));
        titleTvLeft.setText("取消");
        adapter = new CreateJiaojiedanAdapter(this, cashTotalDetails);
        lvPaytype.setAdapter(adapter);
        adapter.setOnClickListener(this);
        CreateJjorderModel model = new CreateJjorderModel();
        // The receipt guids already held by the parent are sent unchanged.
        model.setGuids(guid);
        showLoading();
        // The loading indicator is cancelled only when the sheet request succeeds, not when the
        // receiver list does.
        CommonRequest.forActivity((RxFragmentActivity) this).sendCreateJjorder(model, this);
        CommonRequest.forActivity((RxFragmentActivity) this).sendJiaojiePerson(new JiaojiePersonModel(), this);
    }

    @Override
    public void onSuccess(BaseModel model, BaseModel result) {
        // Responses are told apart by the request object. The receiver list and any other response
        // go to the parent.
        if (model instanceof CreateJjorderModel) {
            cancelLoading();
            // The server time is kept from the sheet response.
            currentTime = result.getCurrentTime();
            CashNoChangeBean bean = ((CreateJjorderModel) result).getResult();
            if (bean != null) {
                // The header is filled from totalInfo by key: applicant, sheet number, and the
                // amount with the currency sign before it. A null map leaves the header unchanged.
                Map<String, String> totalInfo = bean.getTotalInfo();
                if (totalInfo != null) {
                    txtOrderPerson.setText(totalInfo.get(CashNoChangeBean.APPLYPERSON));
                    txtOrderNo.setText(totalInfo.get(CashNoChangeBean.TOTALNUM));
                    txtJkMoney.setText(getResources().getString(R.string.rmb) + " " + totalInfo.get(CashNoChangeBean.TOTALMONEY));
                }
                // The rows are replaced, not appended, and a null result list leaves the table
                // empty.
                adapter.details.clear();
                if (bean.getResultInfo() != null) {
                    adapter.details.addAll(bean.getResultInfo());
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            super.onSuccess(model, result);
        }
    }
}
