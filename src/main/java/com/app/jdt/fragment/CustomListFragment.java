/*
 * Abstract list screen that subclasses feed through requestData(refresh, startOffset).
 * onViewCreated inflates optional title, top and bottom layouts into fixed frames, then binds
 * views, parses arguments, configures the list and runs the first load, in that order.
 * Pull-to-refresh always requests offset 0, load-more converts a page number into an offset, and
 * tapping the empty view repeats the first load. Rows come from a lazily created BaseProxyAdapter
 * that calls back into this fragment as its IAdapterProxy, and the adapter is dropped in
 * onDestroy.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.BaseProxyAdapter;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.interfaces.IView;
import com.app.jdt.util.JdtConstant;

import java.util.Date;

/**
 * @Description: 自定义列表Fragment,定制点有:
 *               1. 列表布局,可以根据需要在setupRecyclerView方法中定制
 *               2. 每行布局
 *               3. 是否有下拉刷新和自动加载更多功能
 *               4. 数据请求和返回步骤
 */
public abstract class CustomListFragment<M> extends BaseFragment implements XRecyclerView.OnRefreshAndLoadMoreListener, IView, XRecyclerView.StateCallback, IAdapterProxy<M> {

    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.rfv)
    RefreshableView mRfv;

    protected BaseProxyAdapter<M> adapter;

    /**
     * These are copied from isRefreshEnabled and isLoadMoreEnabled once, in setupRecyclerView, so
     * results that change later have no effect.
     */
    boolean refreshEnabled;
    boolean loadMoreEnabled;
    @Bind(R.id.plv_history)
    protected XRecyclerView mPlvHistory;
    FrameLayout titleBarLayout;
    FrameLayout topLayout;
    FrameLayout bottomLayout;

    /**
     * XRecyclerView calls this through StateCallback, and it mirrors the flag onto the outer
     * RefreshableView so both agree.
     */
    @Override
    public void onRefreshStateChanged(boolean enable) {
        Log.i("refresh",""+enable);
        mRfv.setReflushEnable(enable);
    }

    @Override
    public void onLoadMore(int page) {
        // The offset follows requestData's start-item meaning: page 1 maps to 0 and page 3 to 2 *
        // PAGE_SIZE.
        if (loadMoreEnabled){
            requestData(false, (page - 1) * JdtConstant.PAGE_SIZE);
        }
    }

    public void showEmptyView() {
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        mTvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onStateChanged(boolean clickable, int index) {
    }

    /**
     * 获取适配器,首次调用时创建
     *
     * @return
     */
    public final BaseProxyAdapter<M> getAdapter() {
        if (adapter == null) {
            // The cast requires a BaseActivity host. The same adapter is returned on every call
            // until onDestroy clears it.
            adapter = new BaseProxyAdapter<>((BaseActivity) getContext(), this);
        }
        return adapter;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_listlog, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled so that a later getAdapter call builds a new adapter.
        adapter = null;
    }

    @Override
    public void onRefresh() {
        requestData(true, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // topLayout briefly gets the title bar frame here, but the next line replaces it with its
        // own frame.
        titleBarLayout = topLayout = (FrameLayout) view.findViewById(R.id.fl_titlebar);
        topLayout = (FrameLayout) view.findViewById(R.id.fl_top);
        bottomLayout = (FrameLayout) view.findViewById(R.id.fl_bottom);
        // A layout id of 0, the default, leaves the frame's own content. A positive id replaces
        // that content with the subclass layout.
        if (getTitleLayoutRes() > 0) {
            titleBarLayout.removeAllViews();
            LayoutInflater.from(view.getContext()).inflate(getTitleLayoutRes(), titleBarLayout, true);
        }
        if (getTopLayoutRes() > 0) {
            topLayout.removeAllViews();
            LayoutInflater.from(view.getContext()).inflate(getTopLayoutRes(), topLayout, true);
        }
        if (getBottomLayoutRes() > 0) {
            bottomLayout.removeAllViews();
            LayoutInflater.from(view.getContext()).inflate(getBottomLayoutRes(), bottomLayout, true);
        }
        // Binding comes before setupRecyclerView, which uses the bound list, refresh view and
        // empty view.
        ButterKnife.bind(this, view);
        // Any exception from these three steps is printed and swallowed, so the remaining steps
        // are skipped but the view is still shown.
        try {
            parseArguments(getArguments());
            setupRecyclerView();
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected HorizontalDividerItemDecoration createDivider() {
        // The same 20-padding margin is applied on both sides, and a divider is also drawn after
        // the last row.
        int padding = (int) getResources().getDimension(R.dimen.c_padding_20);
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.gray_2))
                .sizeResId(R.dimen.c_padding_half)
                .margin(padding, padding)
                .showLastDivider()
                .build();
    }


    protected void loadData() {
        // Used for the first load and for the empty-view retry: a non-refresh request starting at
        // offset 0.
        requestData(false, 0);
    }

    /**
     * 请求数据
     *
     * @param refresh 是否为下拉刷新
     * @param page    从第几条开始
     */
    public abstract void requestData(boolean refresh, int page);

    /**
     * 是否有下拉刷新功能
     *
     * @return
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 设置下拉刷新,上拉加载及空白的处理
     */
    protected void setupRecyclerView() {
        mPlvHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mPlvHistory.addItemDecoration(createDivider());
        mPlvHistory.setItemAnimator(new DefaultItemAnimator());
        mPlvHistory.setAdapter(getAdapter());
        refreshEnabled = isRefreshEnabled();
        loadMoreEnabled = isLoadMoreEnabled();
        mRfv.setReflushEnable(refreshEnabled);
        mPlvHistory.setRefreshEnabled(refreshEnabled);
        // Listeners are registered only when at least one of refresh or load-more is on.
        if (refreshEnabled || loadMoreEnabled) {
            mPlvHistory.setOnRefreshAndLoadMoreListener((XRecyclerView.OnRefreshAndLoadMoreListener) this);
            mPlvHistory.setStateCallback((XRecyclerView.StateCallback) this);
        }
        if (refreshEnabled) {
            // A pull on the outer view is handed to the list's own refresh, with the current time
            // passed as the second argument.
            mRfv.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
                @Override
                public void onRefresh() {
                    mPlvHistory.refresh();
                }
            }, new Date().getTime());
        }

        if (loadMoreEnabled) {
            mPlvHistory.initLoadMore();
            mPlvHistory.setLoadMoreEnabled(true);
        }
        // The empty view starts hidden and is shown through showEmptyView. Tapping it hides it and
        // calls loadData again.
        mTvEmpty.setVisibility(View.GONE);
        mTvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvEmpty.setVisibility(View.GONE);
                CustomListFragment.this.loadData();
            }
        });
    }

    /**
     * 是否有加载更多功能
     *
     * @return
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * 解析传入到fragment的参数,供子类参考
     */
    protected void parseArguments(Bundle arguments) {
    }

    public void onLoadMoreStateChanged(boolean enable) {
    }

    @LayoutRes
    protected int getTitleLayoutRes() {
        return 0;
    }

    @LayoutRes
    protected int getTopLayoutRes() {
        return 0;
    }

    @LayoutRes
    protected int getBottomLayoutRes() {
        return 0;
    }
}
