/*
 * Lists one house's monthly rent entries for an owner, with paid and unpaid totals above the list,
 * and lets a row be edited through a dialog. onCreate binds views, then initView reads the intent
 * extras, attaches the adapter and starts loadRentList. The activity is the listener for both the
 * list and the update request, so onSuccess branches on the result type, and a finished update
 * triggers a reload. onRentModify stores the row guid and the dialog's gains text in fields that
 * updateRent reads later.
 */
package com.app.jdt.activity.owner;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OwnerMonthlyRentDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.OwnerMonthlyRentUpdateDialog;
import com.app.jdt.entity.OwnerRentDetail;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerRentListModel;
import com.app.jdt.model.OwnerRentUpdateModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class OwnerMonthlyRentDetailActivity extends BaseActivity implements ResponseListener, OwnerMonthlyRentDetailAdapter.OnMonthlyRentModifyListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_earnings_total)
    TextView tvEarningsTotal;
    @Bind(R.id.listview_screen)
    ListView listviewScreen;

    private OwnerMonthlyRentDetailAdapter adapter;
    /**
     * The adapter holds this same list object, so responses clear and refill it in place instead
     * of replacing it.
     */
    private List<OwnerRentDetail> rentList = new ArrayList<>();

    private String ownerGuid;
    private String houseGuid;
    /**
     * selectDate is compared with each row's year-month to pick the row to scroll to and
     * highlight; rentDetailGuid is filled by onRentModify before an update.
     */
    private String selectDate, rentDetailGuid;
    private String roomStr;
    /**
     * Holds the text entered in the dialog and sent with the next update.
     */
    private String gains;

    private void loadRentList() {
        showLoading();
        OwnerRentListModel model = new OwnerRentListModel();
        model.setOwnerGuid(ownerGuid);
        model.setHouseGuid(houseGuid);
        // The response arrives in this activity's onSuccess or onError.
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerRentList(model, this);
    }

    /**
     * payFlag is 1 when the dialog reported the rent as paid and 0 otherwise; the operator name
     * requires JdtConstant.hotelUser to be set.
     */
    private void updateRent(int payFlag) {
        showLoading();
        OwnerRentUpdateModel model = new OwnerRentUpdateModel();
        model.setOwnerGuid(ownerGuid);
        model.setHouseGuid(houseGuid);
        model.setIsPayment(payFlag);
        model.setRentDetailGuid(rentDetailGuid);
        model.setOperator(JdtConstant.hotelUser.getUserName());
        model.setGains(gains);
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerRentUpdate(model, this);
    }

    private void initView() {
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        // A missing or blank extra falls back to the logged-in user's owner guid.
        if (TextUtil.isBlankString(ownerGuid))
            ownerGuid = JdtConstant.hotelUser.getOwnerGuid();
        roomStr = getIntent().getStringExtra("roomStr");
        houseGuid = getIntent().getStringExtra("houseGuid");
        selectDate = getIntent().getStringExtra("selectDate");
        // Defaults to false when the extra is absent, and is handed to the adapter with the shared
        // list.
        boolean isModify = getIntent().getBooleanExtra("isModify", false);
        titleTvTitle.setText(roomStr + "  月租金明细表");
        adapter = new OwnerMonthlyRentDetailAdapter(this, rentList, isModify);
        adapter.setModifyListener(this);
        listviewScreen.setAdapter(adapter);
        // Runs last so the adapter is attached before the response can touch the list.
        loadRentList();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel result) {
        cancelLoading();
        if (result instanceof OwnerRentListModel) {
            final OwnerRentListModel list = (OwnerRentListModel) result;
            // A null result, null list or empty list takes the else branch and empties the rows;
            // the totals text is then left as it was.
            if (list.getResult() != null && list.getResult().getRentList() != null && !list.getResult().getRentList().isEmpty()) {
                // Both amounts are parsed with Float.parseFloat, so the server must send them as
                // numeric strings.
                tvEarningsTotal.setText(FontFormat.buildTwoPartText(
                        this,R.style.font_medium_dark_green, "已付租金：" + getString(R.string.txt_rmb_money, Float.parseFloat(list.getResult().getAlreadyPayment())),
                        -1, "\u0020\u0020\u0020\u0020" + "未付租金：" + getString(R.string.txt_rmb_money, Float.parseFloat(list.getResult().getNoPayment()))
                ));
                rentList.clear();
                rentList.addAll(list.getResult().getRentList());

                // Linear search for the first row whose year-month equals selectDate; if the third
                // row matches, i = 2 is selected and scrolled to. With no match nothing scrolls,
                // but the adapter still gets selectDate.
                for (int i = 0; i < rentList.size(); i++) {
                    if (TextUtil.contentEquals((CharSequence) selectDate, (CharSequence) rentList.get(i).getYearMonth())) {
                        listviewScreen.setSmoothScrollbarEnabled(true);
                        listviewScreen.setSelection(i);
                        listviewScreen.smoothScrollToPosition(i);
                        break;
                    }
                }
                adapter.setSelectedYearMonth(selectDate);
                adapter.notifyDataSetChanged();
            } else {
                rentList.clear();
                adapter.notifyDataSetChanged();
            }

        } else if (result instanceof OwnerRentUpdateModel) {
            // After an update, the list is reloaded so the row and the totals reflect the change.
            loadRentList();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException exception) {
        // Errors from either request only dismiss the loading view.
        cancelLoading();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_monthly_rent_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onRentModify(final OwnerRentDetail rentDetail) {
        // Saved before the dialog opens because updateRent reads this field when the user
        // confirms.
        rentDetailGuid = rentDetail.getGuid();
        OwnerMonthlyRentUpdateDialog dialog = new OwnerMonthlyRentUpdateDialog(this, rentDetail.getRent());
        dialog.setTitleText(rentDetail.getYearMonth() + "租金");
        dialog.setRequired(true);
        dialog.setConfirmListener(new OwnerMonthlyRentUpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String gainsText, boolean isPayment) {
                gains = gainsText;
                // The shared refresh flag is set before the request is sent, so it stays set even
                // if the update fails.
                JdtConstant.refreshOwnerList = true;
                updateRent(isPayment ? 1 : 0);
            }

            @Override
            public void onCancel() {
                // Cancelling sends nothing; gains and rentDetailGuid keep their earlier values
                // until the next confirm.
                dialog.cancel();
            }
        });
        dialog.show();
    }

}
