/*
 * Shows a pull-to-refresh list of PuBill statements fetched with CommonRequest.sendPuBillList,
 * using billListModel as the request. Filter keys and sort choices arrive through setScreenKeys
 * and setScreen; the base class stores them, they are copied into billListModel, and the list
 * reloads. The close icon clears both. Every response, or an error, goes through showResult, which
 * refills the bills list, refreshes the adapter and the filter summary, and tells refreshListener
 * whether any bills came back. onCreateView must run before any reload, because it creates bills,
 * the adapter and the model.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.ObBaseAdapter;
import com.app.jdt.adapter.UnpaidBillsAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.PuBill;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IpaymentListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PuBillListModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 待付款
 */

public class PaymentUnpaidBillsFragment extends PaymentBaseFragment implements IpaymentListener {

    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.ll_filter)
    LinearLayout llFilter;
    @Bind(R.id.prl_list)
    PullToRefreshListView prlList;

    @Bind(R.id.tv_not_check)
    TextView tvNotCheck;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Passed to the PuBillListModel constructor only when onCreateView finds no model yet.
     */
    protected String queryParam = "0";

    protected PuBillListModel billListModel;
    protected ObBaseAdapter adapter;

    private List<PuBill> bills;                                        // 对账单列表

    @Bind(R.id.tv_info)
    TextView tvInfo;

    @Bind(R.id.fl_fliter)
    FrameLayout flFliter;

    /**
     * 应用筛选关键字
     */
    private void applyScreenKeys(Map<String, ScreenKeys> keys) {

        // A null map clears all four filter fields, so the next request is sent without them.
        if (null == keys) {
            billListModel.setLb(null);
            billListModel.setHzfs(null);
            billListModel.setArrearslive(null);
            billListModel.setXydwGuid(null);
        } else {

            // Each field takes the id that getScreenId returns for its category label in the map.
            billListModel.setLb(getScreenId(keys, "单位类别"));

            billListModel.setHzfs(getScreenId(keys, "合作方式"));

            billListModel.setArrearslive(getScreenId(keys, "欠款入住"));

            billListModel.setXydwGuid(getScreenId(keys, "单位名称"));

        }
    }

    private void updateFilterInfo() {

        String keysText = getKeysText();
        String screenName = getScreenName();

        // With no filter keys and no sort, the filter bar is hidden and tvInfo shows the default
        // title with the count. Otherwise the bar shows the key text (or the default title when
        // that is empty), then the count, then the sort name; for example, 3 bills read as the
        // title followed by " ( 3 ) " and the name.
        if (isScreenKeysEmpty() && isScreenEmpty()) {
            llFilter.setVisibility(View.GONE);
            tvInfo.setText("全部对账单" + " ( " + bills.size() + " )");
        } else {
            llFilter.setVisibility(View.VISIBLE);
            tvFilter.setText((TextUtils.isEmpty(keysText) ? "全部对账单" : keysText)
                    + " ( " + bills.size() + " ) " + screenName);
        }
    }

    @Override
    public void onSearch(String key) {

        billListModel.setSearchValue(key);
        loadData(true);
    }

    @OnClick(R.id.iv_filter_close)
    public void onClick(View view) {

        // The base-class state and the request fields are cleared together, so the summary and the
        // next request agree.
        if (view.getId() == R.id.iv_filter_close) {
            // 关闭
            screen = null;
            screenKeys = null;
            applyScreenKeys(null);
            applyOrderBy(null);
            loadData(true);
            notifyListener();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        readArguments();

        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        // The title stub is inflated before binding, so any views it adds already exist when
        // findRequiredView looks them up.
        inflateTitleStub(view); // 填充标题
        ButterKnife.bind(this, view);

        // An existing model is kept, so search and filter values set earlier survive recreation of
        // the view.
        if (null == billListModel) {
            billListModel = new PuBillListModel(queryParam);
        }

        setupListView();

        // In search mode nothing loads until onSearch supplies a key.
        if (!isSearchMode()) {
            loadData(true);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the view binder's unbind, which nulls the bound view fields.
        ButterKnife.unbind(this);
    }

    /**
     * 创建列表适配器
     */
    protected void createAdapter() {

        adapter = new UnpaidBillsAdapter(getContext(), this);

        // 设置返回监听接口
        if (getContext() instanceof SingleStartHelp.GoBackInterface) {
            ((UnpaidBillsAdapter) adapter).setGoBackListener((SingleStartHelp.GoBackInterface) getContext());
        }
    }

    /**
     * 设置列表
     */
    protected void setupListView() {

        llTitle.setVisibility(isSearchMode() ? View.GONE : View.VISIBLE);
        flFliter.setVisibility(isSearchMode() ? View.GONE : View.VISIBLE);
        // bills is created before updateFilterInfo, which reads its size, and before the adapter
        // receives it.
        bills = new ArrayList<>();

        updateFilterInfo();
        tvNotCheck.setText("对账总额 / 单数");

        prlList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        prlList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        createAdapter();
        adapter.setData(bills);
        prlList.setAdapter(adapter);

        // A pull reloads without the loading overlay; showResult ends the pull indicator.
        prlList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });
    }

    protected void inflateTitleStub(View view) {

        ViewStub stub = (ViewStub) view.findViewById(R.id.vs_top);

        stub.setLayoutResource(R.layout.include_payment_agreement_unit_title);

        stub.inflate();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData(final boolean showLoading) {

        // Pull-to-refresh and onPaymentResult pass false, so no overlay appears for them.
        if (showLoading) {
            showLoadingOnUi();
        }

        // The host context is cast to RxFragmentActivity, so the fragment must be attached to one.
        CommonRequest.forActivity((RxFragmentActivity) getContext())

                .sendPuBillList(billListModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {

                        // This local shadows the field: it is the response, while the request
                        // model in the field keeps its values.
                        PuBillListModel billListModel = (PuBillListModel) response;
                        List<PuBill> result = billListModel.getResult();

                        showResult(result, showLoading);
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {

                        // A failed request is shown as an empty list.
                        showResult(null, showLoading);
                    }
                });
    }

    private void showResult(List<PuBill> result, boolean showLoading) {

        if (showLoading) {
            cancelLoadingOnUi();
        }

        prlList.onRefreshComplete();

        // bills is refilled in place, keeping the same instance that was passed to adapter.setData
        // in setupListView.
        bills.clear();

        if (null != result) {
            bills.addAll(result);
        }

        adapter.notifyDataSetChanged();

        updateFilterInfo();

        // refreshListener learns only whether the list is non-empty.
        if (null != refreshListener) {
            refreshListener.onPaymentRefresh(bills.size() > 0);
        }
    }

    /**
     * 设置排序参数
     */
    private void applyOrderBy(Screen screen) {

        billListModel.setOrderBy(null == screen ? null : screen.srcKey);
    }

    @Override
    public void setScreenKeys(Map<String, ScreenKeys> result) {

        // super runs first, so the base-class state is already updated when the reload's
        // updateFilterInfo reads it.
        super.setScreenKeys(result);

        applyScreenKeys(result);

        loadData(true);
    }

    @Override
    public void setScreen(Screen screen) {

        super.setScreen(screen);

        applyOrderBy(screen);

        loadData(true);
    }

    @Override
    public void onPaymentResult(String msg) {

        // After a payment the success dialog is shown and the list reloads without the overlay.
        DialogHelp.successDialog(getContext(), msg).show();

        loadData(false);
    }
}
