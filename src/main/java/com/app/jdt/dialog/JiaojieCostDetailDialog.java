/*
 * Dialog showing the details of one cost record identified by guid. Construction immediately sends
 * a JiaojieCostDetailModel request for that guid through CommonRequest, with the dialog itself as
 * ResponseListener, so loading starts when the object is created rather than when it is shown.
 * onSuccess fills the number, type, person, time and money views from the returned
 * JiaojieCostDetailBean, and onError only clears the activity's loading indicator. The cancel
 * button and close icon both dismiss.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.JiaojieCostDetailBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.JiaojieCostDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

public class JiaojieCostDetailDialog extends BaseDialog implements View.OnClickListener,
        ResponseListener {

    private BaseActivity activity;
    private String guid;
    private List<String> costDetailList = new ArrayList<>();

    public JiaojieCostDetailDialog(BaseActivity activity, String guid) {
        super(activity, R.style.Dialog, 0.9f, 0.7f);
        this.activity = activity;
        this.guid = guid;
        init();
    }

    private void loadDetail() {
        // Every request path below calls cancelLoading, on success and on error, to balance this
        // loading call.
        activity.showLoading();
        JiaojieCostDetailModel model = new JiaojieCostDetailModel();
        model.setGuid(guid);
        CommonRequest.forActivity(activity).sendJiaojieCostDetail(model, this);
    }

    private void init() {
        // Touching outside the dialog also dismisses it, in addition to the two close controls.
        setCanceledOnTouchOutside(true);
        loadDetail();
    }

    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.txt_cost_no)
    TextView txtCostNo;
    @Bind(R.id.txt_cost_type)
    TextView txtCostType;
    @Bind(R.id.txt_cost_person)
    TextView txtCostPerson;
    @Bind(R.id.txt_cost_time)
    TextView txtCostTime;
    @Bind(R.id.txt_cost_money)
    TextView txtCostMoney;
    @Bind(R.id.ll_dialog_main)
    ScrollView llDialogMain;
    @Bind(R.id.btn_cancel)
    Button btnCancel;

    @Override
    public void setContentLayout() {
        // bind must follow setContentView, because it looks the bound fields up among the views
        // just inflated.
        setContentView(View.inflate(context, R.layout.dialog_jiaojiecost_detail, null));
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.btn_cancel, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        activity.cancelLoading();
        // A response of any other model type, or a null result, leaves every text view as the
        // layout defined it.
        if (response instanceof JiaojieCostDetailModel) {
            JiaojieCostDetailModel jiaojieCostDetailModel = (JiaojieCostDetailModel) response;
            JiaojieCostDetailBean jiaojieCostDetailBean = jiaojieCostDetailModel.getResult();
            if (jiaojieCostDetailBean != null) {
                txtCostNo.setText(jiaojieCostDetailBean.getCshopId() == null ? "" : jiaojieCostDetailBean.getCshopId());
                txtCostType.setText(jiaojieCostDetailBean.getTypeName() == null ? "" : jiaojieCostDetailBean.getTypeName());
                // Null strings show as empty text, except the person, which falls back to the
                // label 外来客 instead of blank.
                txtCostPerson.setText(jiaojieCostDetailBean.getXm() == null ? "外来客" : jiaojieCostDetailBean.getXm());
                txtCostTime.setText(jiaojieCostDetailBean.getPayTime() == null ? "" : jiaojieCostDetailBean.getPayTime());
                // Money is concatenated after the ¥ sign with no formatting, so a value of 12.5
                // shows as ¥12.5.
                txtCostMoney.setText("¥" + jiaojieCostDetailBean.getMoney());
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException ex) {
        // The error is not shown to the user; the fields stay as laid out and the dialog remains
        // open.
        activity.cancelLoading();
    }
}
