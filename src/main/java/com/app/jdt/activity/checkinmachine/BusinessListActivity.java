/*
 * Shows a list of merchants in one of two modes, chosen by the "isBusiness" extra: managing
 * merchants (add, open, close, edit) or picking one merchant to link and hand back to the caller.
 * onCreate binds the views and gives the adapter an empty list. onResume requests the merchants
 * again each time, and onSuccess copies the reply into the adapter. Taps on a row reach onClick
 * through the adapter's listener with the row's MerchantBean in the view tag. A successful open or
 * close request triggers a reload.
 */
package com.app.jdt.activity.checkinmachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.BusinessListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.MerchantBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MerchantModel;
import com.app.jdt.model.UpdateMerchantModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家列表
 */
public class BusinessListActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    /**
     * The bound fields stay null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.lv_list_business)
    ListView lvListBusiness;
    /**
     * 确定按钮
     */
    @Bind(R.id.btn_bottom_sure)
    TextView btnBottomSure;

    /**
     * 商家列表
     */
    List<MerchantBean> merchants;
    /**
     * 商家列表适配器
     */
    BusinessListAdapter adapter;
    /**
     * 当前操作的商家
     */
    MerchantBean selectedMerchant;

    /**
     * Read in onCreate from the "isBusiness" extra and passed to the adapter, so it must be set
     * before initMerchantList builds the adapter.
     */
    Boolean business = false;  // 是否是商家管理


    /**
     * Shows the loading indicator and asks for the merchant list; the reply comes back to
     * onSuccess or onError on this activity. The cast assumes this activity is an
     * RxFragmentActivity.
     */
    public void loadMerchants() {
        showLoading();
        MerchantModel model = new MerchantModel();
        CommonRequest.forActivity((RxFragmentActivity) this).sendMerchant(model, this);
    }

    /**
     * Sends the open or close change built in onClick; on success, onSuccess reloads the whole
     * list rather than patching one row.
     */
    public void updateMerchant(UpdateMerchantModel model) {
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendUpdateMerchant(model, this);
    }


    /**
     * Picks the branch by the request type, because this activity is the listener for both
     * requests.
     */
    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (request instanceof MerchantModel) {
            // The field now points at the reply's list while the adapter keeps its own list, but
            // both hold the same bean objects, so the setChoose calls in the img_check branch
            // change what the adapter draws.
            merchants = ((MerchantModel) response).getResult();
            // The adapter's list is cleared and refilled in place rather than replaced, so the
            // adapter keeps the same list instance.
            adapter.merchants.clear();
            adapter.merchants.addAll(merchants);


            adapter.closeAllItems();

            adapter.notifyDataSetChanged();
        } else if (request instanceof UpdateMerchantModel) {
            // Reloading after an update makes the row show the merchant's new status from the
            // server.
            loadMerchants();
        }

    }

    /**
     * A failed request only hides the loading indicator, so the list keeps its last contents.
     */
    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
    }

    /**
     * Only three ids are bound here. The other ids handled below come from the adapter's listener,
     * and each expects a MerchantBean in the view's tag.
     */
    @OnClick({R.id.btn_bottom_sure, R.id.img_right, R.id.title_btn_left})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_right:
                startActivity(new Intent(this, AddBusinessActivity.class));
                break;
            // Confirm and back share one path: if a merchant is selected, it is returned as the
            // "merchant" extra with RESULT_OK; otherwise no result is set, so the caller gets
            // RESULT_CANCELED.
            case R.id.btn_bottom_sure: // 确认关联商家
            case R.id.title_btn_left:
                if (adapter.getSelectedMerchant() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("merchant", adapter.getSelectedMerchant());
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.img_check:  //  选择关联商家
                // Tapping the check toggles that bean's choose flag.
                MerchantBean merchantBean = (MerchantBean) v.getTag();
                merchantBean.setChoose(!merchantBean.isChoose());
                if (merchantBean.isChoose()) {
                    adapter.setSelectedMerchant(merchantBean);
                    btnBottomSure.setVisibility(View.VISIBLE);
                    // Keeps one selection: if A was chosen and B is tapped, B becomes true and
                    // this loop clears A by comparing guids. The tapped bean's guid must not be
                    // null.
                    for (MerchantBean bean : merchants) {
                        if (merchantBean.getGuid().equals(bean.getGuid())) {
                            continue;
                        }
                        bean.setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Unchecking hides the confirm button and clears the adapter's selected
                    // merchant, so back returns no merchant.
                    adapter.setSelectedMerchant(null);
                    btnBottomSure.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_close: // 关闭商家
                // Close sends status "1" and open sends status "0"; a null name, address or guid
                // is sent as "", and a null tag sends no request.
                selectedMerchant = (MerchantBean) v.getTag();

                UpdateMerchantModel  model = new UpdateMerchantModel();
                model.setMerchantStatus("1");
                if (null != selectedMerchant) {
                    model.setMerchantAddress(selectedMerchant.getMerchantAddress() == null ? "" : selectedMerchant.getMerchantAddress());
                    model.setGuid(selectedMerchant.getGuid() == null ? "" :     selectedMerchant.getGuid());
                    model.setMerchantName(selectedMerchant.getMerchantName() == null ? "" : selectedMerchant.getMerchantName());
                    updateMerchant(model);
                }





                break;
            case R.id.tv_open:  // 开启商家
                selectedMerchant = (MerchantBean) v.getTag();

                model = new UpdateMerchantModel();
                model.setMerchantStatus("0");
                if (null != selectedMerchant) {
                    model.setMerchantAddress(selectedMerchant.getMerchantAddress() == null ? "" : selectedMerchant.getMerchantAddress());
                    model.setGuid(selectedMerchant.getGuid() == null ? "" :     selectedMerchant.getGuid());
                    model.setMerchantName(selectedMerchant.getMerchantName() == null ? "" : selectedMerchant.getMerchantName());
                    updateMerchant(model);
                }

                break;
            // Opens the edit screen with the bean as "merchantBean"; onResume reloads the list
            // when the user comes back.
            case R.id.layout_itemContent:
            case R.id.txt_ruzhu_rate:  //  修改比例
                selectedMerchant = (MerchantBean) v.getTag();
                Intent intent = new Intent(BusinessListActivity.this, UpdateBusinessActivity.class);
                intent.putExtra("merchantBean", selectedMerchant);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        // The extra is read before binding views, and initMerchantList then uses it to pick the
        // title and adapter mode.
        business = getIntent().getBooleanExtra("isBusiness", false);
        // Binding must come before initMerchantList, which writes to titleTvTitle and
        // lvListBusiness.
        ButterKnife.bind(this);
        initMerchantList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from the add or edit screens.
        loadMerchants();
    }

    public void initMerchantList() {
        if (business) {
            titleTvTitle.setText("商家管理");
        } else {
            titleTvTitle.setText("关联商家");  //关联
        }

        merchants = new ArrayList<MerchantBean>();
        // The adapter gets the mode flag and starts with an empty list until the first load
        // succeeds; this activity handles its row clicks.
        adapter = new BusinessListAdapter(this, merchants, business);
        adapter.setOnClickListener(this);
        lvListBusiness.setAdapter(adapter);
    }


}
