/*
 * Searches order verification records. Pressing Enter in the title box resets paging and the
 * request model, shows the result fragment and sends a paged request. The reply comes back through
 * onSuccess or onError. Those handlers fill the public results list with entries that pair each
 * order with its skList, and toggle between the content view and the no-data view. pageNo, results
 * and model are shared between the key handler, loadData and the two callbacks.
 */
package com.app.jdt.activity.finance;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.entity.OrderVerificationResult;
import com.app.jdt.fragment.OrderVerificationFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderVerificationModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单核收搜索窗口
 */

public class OrderVerificationSearchActivity extends BaseActivity implements ResponseListener {

    /**
     * Null until ButterKnife.bind in onCreate fills them, which is why initView runs only after
     * that call.
     */
    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    FragmentManager fragmentManager;
    OrderVerificationFragment fragment;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;

    @Bind(R.id.ll_order_content_w)
    LinearLayout llOrderContentW;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;
    /**
     * Replaced on each new search, so it carries only the current search value along with the
     * status and page set in loadData.
     */
    OrderVerificationModel model = new OrderVerificationModel();
    /**
     * Entries build up across pages and are cleared when a new search starts or when page 1 comes
     * back.
     */
    public  List<ExpandAdapter.Entry<OrderVerificationResult, List<NonCashBean>>> results =
            new ArrayList<>();
    /**
     * The default is overwritten in initView by the "status" intent extra, which is null when the
     * caller did not supply it.
     */
    String status = "0";
    /**
     * Page numbers start at 1, and onSuccess never lets this value drop below 1.
     */
    public int pageNo = 1;

    private void initView() {
        status = getIntent().getStringExtra("status");
        etTitleSearch.setHint("订单号/收款单号/渠道单号/收款人");
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment = new OrderVerificationFragment();
        // The fragment goes into fl_parent at once, before any search, so the container already
        // holds it when the first results arrive.
        transaction.replace(R.id.fl_parent, fragment);
        transaction.commit();
        etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Checking only ACTION_UP means one Enter press starts one search, not one for the
                // key going down and another for it coming up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if(isKeyboardShown) {
                        hideKeyboard();
                    }
                    Log.e("tag", "start on key");
                    String searchValue = etTitleSearch.getText().toString();
                    if (TextUtils.isEmpty(searchValue)) {
                        JiudiantongUtil.showShortToast(OrderVerificationSearchActivity.this, "查询条件不能为空！");
                        // Returning false leaves the key event unconsumed when the query is empty,
                        // so no request is sent.
                        return false;
                    }
                    // Resetting the page, the list and the model together keeps rows or a search
                    // value from an earlier query out of the new request.
                    pageNo = 1;
                    results.clear();
                    model = new OrderVerificationModel();
                    model.setSearchValue(searchValue);
                    showResultFragment(); //填充fragment内容
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.btn_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_title_right:
                finish();
                break;
        }
    }

    /**
     * Reuses the existing fragment if there is one, places it in fl_parent again, then requests
     * the current pageNo with the loading indicator shown.
     */
    protected void showResultFragment() {
        FragmentTransaction fm = fragmentManager.beginTransaction();
        if (fragment == null) {
            fragment = new OrderVerificationFragment();
        }
        fm.replace(R.id.fl_parent, fragment);
        fm.commit();
        loadData(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_verification_search);
        // Must run before initView, which reads etTitleSearch.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (response instanceof OrderVerificationModel) {
            OrderVerificationModel orderVerificationModel = (OrderVerificationModel) response;
            // Only a non-empty list counts as a page of data, so a missing result and an empty
            // list are handled the same way.
            if (orderVerificationModel != null && orderVerificationModel.getResult() != null && orderVerificationModel.getResult() != null && orderVerificationModel.getResult().getList() != null && !orderVerificationModel.getResult().getList().isEmpty()) {
                // A page-1 reply replaces earlier rows, while later pages append to them.
                if (pageNo == 1) results.clear();
                for (OrderVerificationResult result : orderVerificationModel.getResult().getList()) {
                    results.add(new ExpandAdapter.Entry<OrderVerificationResult, List<NonCashBean>>(result,result.getSkList()));
                }
                // Load-more stays on after a non-empty page, since another page may follow.
                if (fragment != null) if (fragment.houseRecyclerView != null)
                    fragment.houseRecyclerView.setLoadMoreEnabled(true);
            } else {
                if (fragment != null) if (fragment.houseRecyclerView != null)
                    fragment.houseRecyclerView.setLoadMoreEnabled(false);
                // An empty page rolls the page back by one: for example, pageNo 3 becomes 2, and
                // pageNo 1 stays 1, so the next load asks for that page again.
                pageNo = (pageNo - 1 < 1 ? 1 : pageNo - 1);
            }
            // Runs on every reply of this type, whether data came back or not.
            if (fragment != null) fragment.resetSelection();
            // The no-data view shows only when nothing at all has been gathered; an empty later
            // page still leaves the earlier rows visible.
            if (results.isEmpty()) {
                llOrderContentW.setVisibility(View.GONE);
                rlOrderNodataW.setVisibility(View.VISIBLE);
            } else {
                llOrderContentW.setVisibility(View.VISIBLE);
                rlOrderNodataW.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On failure results and pageNo are left unchanged, so rows already shown stay on screen.
     */
    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        if (fragment != null) fragment.resetSelection();
        if (results.isEmpty()) {
            llOrderContentW.setVisibility(View.GONE);
            rlOrderNodataW.setVisibility(View.VISIBLE);
        } else {
            llOrderContentW.setVisibility(View.VISIBLE);
            rlOrderNodataW.setVisibility(View.GONE);
        }
    }


    /**
     * Requests whatever page pageNo holds at the time of the call; the reply arrives later in
     * onSuccess or onError, which also close the loading indicator.
     */
    public void loadData(boolean showLoad) {

        if (showLoad){
            showLoading();
        }

        // Ensures a request object exists even if no search has created one yet.
        if (model == null) {
            model = new OrderVerificationModel();
        }
        model.setComplete(status);
        model.setPageNo(pageNo);
        // The cast throws unless this activity, through BaseActivity, is an RxFragmentActivity;
        // this activity also receives the callbacks.
        CommonRequest.forActivity((RxFragmentActivity) this).sendOrderVerification(model, this);
    }
}
