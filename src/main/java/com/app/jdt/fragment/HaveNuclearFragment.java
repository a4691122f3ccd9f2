/*
 * Lists one month of abnormal orders with paging in both directions, plus month arrows. Loading
 * goes through an IUpdateMessage listener. Pull-down and arrow clicks request page 1, pull-up
 * requests the next page, and the caller returns rows through showOrders, which replaces or
 * appends them based on page. date and page are the shared state. setDate keeps the header and
 * right-arrow state in step with date, and currentDateFlag exposes it. setDate and
 * setUpdateListener may be called before the view exists.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.HaveNuclearAdapter;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class HaveNuclearFragment extends BaseFragment {
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.self_check_order_list)
    PullToRefreshListView selfCheckOrderList;
    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;

    private HaveNuclearAdapter adapter;
    /**
     * Null until setUpdateListener; while null, pulls and month changes only change local state.
     */
    private IUpdateMessage listener;
    /**
     * Page of the most recent request; 1 means the next showOrders call replaces the list.
     */
    private int page;
    /**
     * Month passed to DateUtilFormat and the listener; null until setDate runs.
     */
    private String date;

    /**
     * 初始化数据
     */
    private void setupList() {
        // 为selfCheckOrderList设置点击监听
        selfCheckOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });


        selfCheckOrderList.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        selfCheckOrderList.getRefreshableView().addFooterView(ViewUtils.createEmptyView(getActivity()));
        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page.
        selfCheckOrderList.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new HaveNuclearAdapter(getContext());
        selfCheckOrderList.setAdapter(adapter);
        selfCheckOrderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Increments page before requesting, e.g. 1 to 2; if that reply is empty, showOrders
            // decrements it back so the next pull-up asks for 2 again.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 上拉动作
                page++;
                if (listener != null) {
                    listener.onMessageUpdate(page, date);
                }
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 下拉动作
                page = 1;
                if (listener != null) {
                    listener.onMessageUpdate(page, date);
                }
            }
        });
        // Applies a date stored by setDate before onCreateView bound the views.
        if (tvDays != null) {
            tvDays.setText(date);
        }
        if (ivArrowRight != null) {
            // The right arrow is disabled whenever isNotAfter(currentYearMonth(), date) is true,
            // blocking moves to a later month.
            if (DateUtilFormat.isNotAfter(DateUtilFormat.currentYearMonth(), date)) {
                // 大于可以查询的时间不可点击
                ivArrowRight.setEnabled(false);
            } else {
                ivArrowRight.setEnabled(true);
            }
        }
    }

    /**
     * Updates only the stored month and the header and arrow views; no request is sent, so onClick
     * calls the listener itself afterwards.
     */
    public void setDate(String date) {
        this.date = date;
        if (tvDays != null) {
            tvDays.setText(date);
        }
        if (ivArrowRight != null) {
            if (DateUtilFormat.isNotAfter(DateUtilFormat.currentYearMonth(), date)) {
                // 大于可以查询的时间不可点击
                ivArrowRight.setEnabled(false);
            } else {
                ivArrowRight.setEnabled(true);
            }
        }
    }

    /**
     * Returns the stored month, or null if setDate has never been called.
     */
    public String currentDateFlag() {
        return date;
    }


    @OnClick({R.id.iv_arrow_left, R.id.iv_arrow_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_left: {
                String preDate = DateUtilFormat.previousMonth(date);
                // Both arrows reset page to 1, so results for the new month replace the old rows.
                page = 1;
                setDate(preDate);
                if (listener != null) {
                    listener.onMessageUpdate(page, date);
                }
                break;
            }
            case R.id.iv_arrow_right:
                setDate(DateUtilFormat.nextMonth(date));
                page = 1;
                if (listener != null) {
                    listener.onMessageUpdate(1, date);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_have_nuclear, container, false);
        ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views become null here, which the null checks in setDate rely on.
        ButterKnife.unbind(this);
    }

    /**
     * Lets the caller set page directly, which changes whether the next showOrders replaces or
     * appends.
     */
    public void setPageIndex(int page) {
        this.page = page;
    }

    public void setUpdateListener(IUpdateMessage listener) {
        this.listener = listener;
    }

    /**
     * Stops the refresh animation, then chooses. Page 1 passes data to setOrders unchanged, even
     * when null or empty. A later page with rows appends them. A later page with none undoes the
     * pull-up's increment, e.g. page 4 becomes 3.
     */
    public void showOrders(List<AbnormalOrder> data) {
        selfCheckOrderList.onRefreshComplete();
        if (page == 1) {
            adapter.setOrders(data);
            adapter.notifyDataSetChanged();
        } else if (data != null && data.size() != 0) {
            adapter.addOrders(data);
            adapter.notifyDataSetChanged();
        } else {
            page--;
        }

    }
}
