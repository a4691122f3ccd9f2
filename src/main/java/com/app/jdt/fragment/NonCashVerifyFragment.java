/*
 * Shows a pull-to-refresh list of NonCashBean items whose checked state drives a summary bar on
 * the host activity. The host pushes rows in through setData, which refills the same beans list
 * the adapter was built with. The adapter reports checkbox changes back through
 * onSelectionChanged, which totals the checked rows. A pull-down loads nothing here; it asks the
 * host, VerificationActivity or VerificationSearchActivity, to reload.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.VerificationActivity;
import com.app.jdt.activity.finance.VerificationSearchActivity;
import com.app.jdt.adapter.NonCashVerifyListAdapter;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class NonCashVerifyFragment extends BaseFragment implements NonCashVerifyListAdapter.IOnNonCashListener {

    @Bind(R.id.pull_refresh_list)
    public PullToRefreshListView pullRefreshList;

    private BaseActivity activity;
    public NonCashVerifyListAdapter adapter;
    /**
     * Never reassigned; setData clears and refills it, so the reference passed to the adapter in
     * initListView stays the one being filled.
     */
    private List<NonCashBean> beans = new ArrayList<>();

    private void initListView() {
        activity = (BaseActivity) getActivity();
        adapter = new NonCashVerifyListAdapter(activity, beans);
        adapter.setListener(this);
        pullRefreshList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        pullRefreshList.getRefreshableView().addFooterView(ViewUtils.createEmptyView(getActivity()));
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//不可以上拉
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only these two host types react; any other host does nothing on a pull.
                if (activity instanceof VerificationActivity) {
                    ((VerificationActivity) activity).refreshUi();
                } else if (activity instanceof VerificationSearchActivity) {
                    ((VerificationSearchActivity) activity).refreshList();
                }
            }
        });

    }

    @Override
    public void onSelectionChanged() {
        // Example: three beans with two checked, at 100 and 50.5, give count 2 and money 150.5;
        // with none checked the bar is hidden and gets a null label.
        int count = 0;
        float money = 0;
        if (beans != null && !beans.isEmpty()) {
            for (NonCashBean bean : beans) {
                if (bean.isCheked()) {
                    count++;
                    money += bean.getDdsk_skje();
                }
            }
        }

        // The label joins the count with money formatted through R.string.txt_rmb_money; both host
        // types receive the same arguments.
        if (activity instanceof VerificationActivity) {
            ((VerificationActivity) activity).setBottomBar(count > 0, count > 0 ? "已选收款单（" + count + "） 金额 " + getString(R.string.txt_rmb_money, money) : null);
        } else if (activity instanceof VerificationSearchActivity) {
            ((VerificationSearchActivity) activity).setBottomBar(count > 0, count > 0 ? "已选收款单（" + count + "） 金额 " + getString(R.string.txt_rmb_money, money) : null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_non_cash_verify_list, null);
        ButterKnife.bind(this, view);
        // If initListView throws, the exception is only printed and the view is still returned, so
        // adapter can stay null and setData then only fills beans.
        try {
            initListView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * A null list clears the rows. Before the view exists the beans are still stored and the
     * adapter built later is given them, but opTag reaches the adapter only here, when adapter is
     * non-null.
     */
    public void setData(List<NonCashBean> list, String opTag) {
        beans.clear();
        if (list != null) {
            beans.addAll(list);
        }
        if (adapter != null) {
            adapter.setOptionType(opTag);
            adapter.notifyDataSetChanged();
        }
    }
}
