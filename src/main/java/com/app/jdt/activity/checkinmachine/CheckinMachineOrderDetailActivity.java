/*
 * Shows one order's stay and commission details. initData reads the order guid, order number and
 * unfinished flag from the intent, then loadOrder sends a request for that guid with this activity
 * as listener. onSuccess copies the result's fields into the text views, formatting dates and
 * money and substituting defaults for empty values. The unfinished flag switches the leave date
 * source and adds a status label to the title. onError only closes the loading dialog.
 */
package com.app.jdt.activity.checkinmachine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetSimpleFwddzbInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class CheckinMachineOrderDetailActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_hotel_name)
    TextView tvHotelName;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_rzr_name)
    TextView tvRzrName;
    @Bind(R.id.tv_rz_date)
    TextView tvRzDate;
    @Bind(R.id.tv_ld_date)
    TextView tvLdDate;
    @Bind(R.id.tv_room_amount)
    TextView tvRoomAmount;
    @Bind(R.id.tv_commission_rate)
    TextView tvCommissionRate;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.tv_item_detail)
    TextView tvItemDetail;
    /**
     * Only orderGuid goes into the request; orderNo is used just for the title text.
     */
    private String orderGuid;
    private String orderNo;
    /**
     * Read from the "isUnfinished" extra and used only when filling the views in onSuccess.
     */
    private boolean unfinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkinmachine_order_detail);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because the reply from loadOrder fills the bound text
        // views.
        initData();
    }

    private void initData() {
        orderGuid = getIntent().getStringExtra("orderGuid");
        orderNo = getIntent().getStringExtra("orderNo");
        unfinished = getIntent().getBooleanExtra("isUnfinished", false);
        loadOrder();
    }

    private void loadOrder() {
        // Closed again by cancelLoading in onSuccess or onError.
        showLoading();
        GetSimpleFwddzbInfoModel getSimpleFwddzbInfoModel = new GetSimpleFwddzbInfoModel();
        getSimpleFwddzbInfoModel.setOrderGuid(orderGuid);
        // BaseActivity must be an RxFragmentActivity for this cast; the reply is delivered to
        // onSuccess or onError.
        CommonRequest.forActivity((RxFragmentActivity)this).sendSimpleFwddzbInfo(getSimpleFwddzbInfoModel, this);
    }

    @Override
    public void onSuccess(BaseModel tag, BaseModel data) {
        cancelLoading();
        // instanceof rejects null as well, so a null reply only ends the loading state.
        if (data instanceof GetSimpleFwddzbInfoModel) {
            GetSimpleFwddzbInfoModel getSimpleFwddzbInfoModel = (GetSimpleFwddzbInfoModel) data;
            if (getSimpleFwddzbInfoModel != null && getSimpleFwddzbInfoModel.getResult() != null) {
                GetSimpleFwddzbInfoModel.GetSimpleFwddzbInfoResult getSimpleFwddzbInfoResult = getSimpleFwddzbInfoModel.getResult();
                // Machine code and merchant name are joined by a space, each blank when empty;
                // with a code but no name the text is the code followed by a space.
                tvItemDetail.setText((TextUtil.isEmpty(getSimpleFwddzbInfoResult.getEquipment_code()) ? "" : getSimpleFwddzbInfoResult.getEquipment_code()) + " " + (TextUtil.isEmpty(getSimpleFwddzbInfoResult.getMerchant_name()) ? "" : getSimpleFwddzbInfoResult.getMerchant_name()));
                tvHotelName.setText(getSimpleFwddzbInfoResult.getHotelName());
                // Builds room number, 房, getHymc and the floor through prependZeroIfSingle, ending
                // in 楼.
                tvRoomNum.setText(getSimpleFwddzbInfoResult.getFjh() + "房 " + getSimpleFwddzbInfoResult.getHymc() + TextUtil.prependZeroIfSingle(getSimpleFwddzbInfoResult.getLouceng()) + "楼");
                tvRzrName.setText(getSimpleFwddzbInfoResult.getXm());
                // The check-in time is expected in the seconds pattern and is shown without
                // seconds.
                tvRzDate.setText(DateUtilFormat.reformatWithPatterns(getSimpleFwddzbInfoResult.getReal_live_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                // Unfinished orders show the planned leave date instead of the actual one
                if (unfinished) {
                    tvLdDate.setText(getSimpleFwddzbInfoResult.getTfrq());
                } else {
                    tvLdDate.setText(DateUtilFormat.reformatWithPatterns(getSimpleFwddzbInfoResult.getReal_leave_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
                }
                // The order number, or nothing when empty, then the status description in brackets
                // only for unfinished orders.
                titleTvTitle.setText((TextUtil.isEmpty(orderNo) ? "" : orderNo) + (unfinished ? ("(" + UtilsStateTransition.getRoomStatusDesc(getSimpleFwddzbInfoResult.getOrderStatus()) + ")") : ""));
                // An empty room total is shown as zero; other values must parse as a float.
                tvRoomAmount.setText(getString(R.string.txt_rmb_money, TextUtil.isEmpty(getSimpleFwddzbInfoResult.getFfxj()) ? 0.0F : Float.parseFloat(getSimpleFwddzbInfoResult.getFfxj())));
                // An empty rate shows as "0%"; otherwise the server string is shown as is with a
                // percent sign.
                tvCommissionRate.setText((TextUtil.isEmpty(getSimpleFwddzbInfoResult.getEquipment_commission_rate()) ? "0" : getSimpleFwddzbInfoResult.getEquipment_commission_rate()) + "%");
                // As with the room total, an empty commission shows as zero and any other value
                // must parse as a float or this throws.
                tvCommission.setText(getString(R.string.txt_rmb_money, TextUtil.isEmpty(getSimpleFwddzbInfoResult.getEquipment_commission()) ? 0.0F : Float.parseFloat(getSimpleFwddzbInfoResult.getEquipment_commission())));
            }
        }
    }

    @OnClick({R.id.title_btn_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onError(BaseModel tag, JdtException exception) {
        // On failure the views keep their layout defaults; nothing is retried.
        cancelLoading();
    }
}
