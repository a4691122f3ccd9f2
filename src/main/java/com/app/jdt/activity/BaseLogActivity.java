/*
 * Base screen for a paged history list: a subclass supplies rows through loadData and the proxy
 * adapter, while this class builds the page, wires pull-to-refresh and load-more, and shows an
 * empty-view text. onCreate inflates the frame layout, optionally swaps in title bar, top and
 * bottom layouts, binds views, then runs handleIntent, initView and loadFirstPage in that order. A
 * refresh calls loadData(true, 0), the first page and the empty-view retry call loadData(false,
 * 0), and load-more passes an item offset computed from the page index.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.BaseProxyAdapter;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.interfaces.IView;
import com.app.jdt.util.JdtConstant;

import java.util.Date;

/**
 * 描述：历史任务抽象类
 */
public abstract class BaseLogActivity<M> extends BaseActivity implements
        XRecyclerView.OnRefreshAndLoadMoreListener, IView,
        XRecyclerView.StateCallback, IAdapterProxy<M> {
    @Nullable
    @Bind(R.id.title_btn_left)
    public Button mTitleBtnLeft;
    @Nullable
    @Bind(R.id.title_tv_title)
    public TextView mTitleTvTitle;
    @Nullable
    @Bind(R.id.title_btn_right)
    public Button mTitleBtnRight;
    @Bind(R.id.plv_history)
    protected XRecyclerView mPlvHistory;

    protected BaseProxyAdapter<M> adapter;
    /**
     * 是否支持下拉刷新
     */
    boolean refreshEnabled;
    /**
     * 是否支持加载更多
     */
    boolean loadMoreEnabled;
    /**
     * 标题文字
     */
    protected CharSequence titleText = "";

    /**
     * Divider between rows in gray_4, c_padding_half thick, inset by c_padding_20 on both sides,
     * and also drawn after the last row; subclasses override this to change it.
     */
    protected HorizontalDividerItemDecoration createItemDecoration() {
        int paddingLeft = (int) getResources().getDimension(R.dimen.c_padding_20);
        return new HorizontalDividerItemDecoration.Builder(this).color(getResources().getColor(R.color.gray_4))
                .sizeResId(R.dimen.c_padding_half).margin(paddingLeft, paddingLeft).showLastDivider().build();
    }

    /**
     * @return 将会被用作xrecyclerview 的 Adapter 的 data wrapper
     */
    public final BaseProxyAdapter<M> getProxyAdapter() {
        // Created lazily and shared: initView installs this same instance on the list, and
        // onDestroy drops it, so a call after destroy builds a fresh adapter that no list uses.
        if (adapter == null) {
            adapter = new BaseProxyAdapter<M>(this, this);
        }
        return adapter;
    }

    /**
     * 加载数据
     *
     * @param refresh 是否为下拉刷新
     * @param page    从第几条开始
     */
    public abstract void loadData(boolean refresh, int page);

    /**
     * 默认加载第一页
     */
    protected void loadFirstPage() {
        loadData(false, 0);
    }

    /**
     * 初始化View
     */
    protected void initView() {
        if (mTitleBtnLeft != null)
            mTitleBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        // The right button is hidden and the title applied only when both views were bound;
        // titleText must already be set when initView runs, for example in handleIntent.
        if (mTitleBtnRight != null && mTitleTvTitle != null) {
            mTitleBtnRight.setVisibility(View.GONE);
            mTitleTvTitle.setText(titleText);
        }
        mPlvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPlvHistory.addItemDecoration(createItemDecoration());
        mPlvHistory.setItemAnimator(new DefaultItemAnimator());
        mPlvHistory.setAdapter(getProxyAdapter());
        // Read once here, so changing what isRefreshEnabled or isLoadMoreEnabled return later has
        // no effect on this screen.
        refreshEnabled = isRefreshEnabled();
        loadMoreEnabled = isLoadMoreEnabled();
        mRfv.setReflushEnable(refreshEnabled);
        mPlvHistory.setRefreshEnabled(refreshEnabled);
        // Listeners are only attached when at least one paging mode is on, so a list with both off
        // never calls onRefresh or onLoadMore.
        if (refreshEnabled || loadMoreEnabled) {
            mPlvHistory.setOnRefreshAndLoadMoreListener((XRecyclerView.OnRefreshAndLoadMoreListener) BaseLogActivity.this);
            mPlvHistory.setStateCallback((XRecyclerView.StateCallback) BaseLogActivity.this);
        }
        // A pull on the outer RefreshableView is forwarded to the list's refresh(), with the
        // current time as the second argument.
        if (refreshEnabled)
            mRfv.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
                @Override
                public void onRefresh() {
                    mPlvHistory.refresh();
                }
            }, new Date().getTime());
        if (loadMoreEnabled) {
            mPlvHistory.initLoadMore();
            mPlvHistory.setLoadMoreEnabled(true);
        }
        // The empty text starts hidden; tapping it hides it again and reloads from offset 0,
        // acting as a retry.
        mTvEmpty.setVisibility(View.GONE);
        mTvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvEmpty.setVisibility(View.GONE);
                loadFirstPage();
            }
        });
    }

    @Override
    public void onRefreshStateChanged(boolean state) {
        Log.i("refresh", "" + state);
    }

    public void setLoading(boolean loading) {
    }

    @Override
    public void onStateChanged(boolean clickable, int index) {
    }

    protected void setRefreshing(boolean refreshing) {
        if (refreshing) {
            stopRefreshing();
        } else {
            cancelLoading();
        }
    }

    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.rfv)
    RefreshableView mRfv;
    FrameLayout bottomContainer;
    FrameLayout titleBarContainer;
    FrameLayout topContainer;

    public void showEmpty() {
        mTvEmpty.setVisibility(View.VISIBLE);
    }

    public void hideEmpty() {
        mTvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base layout must be set first, because fl_titlebar, fl_top and fl_bottom are looked
        // up in activity_listlog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listlog);
        titleBarContainer = topContainer = (FrameLayout) findViewById(R.id.fl_titlebar);
        topContainer = (FrameLayout) findViewById(R.id.fl_top);
        bottomContainer = (FrameLayout) findViewById(R.id.fl_bottom);
        // A layout id of 0 or less keeps what the frame already holds; the title bar default
        // returns a real layout, so that frame is replaced unless a subclass returns 0.
        if (getTitleBarLayoutRes() > 0) {
            // This clears the title bar frame the layout is inflated into.
            titleBarContainer.removeAllViews();
            LayoutInflater.from(this).inflate(getTitleBarLayoutRes(),
                    titleBarContainer, true);
        }
        if (getTopLayoutRes() > 0) {
            topContainer.removeAllViews();
            LayoutInflater.from(this).inflate(getTopLayoutRes(), topContainer,
                    true);
        }
        if (getBottomLayoutRes() > 0) {
            bottomContainer.removeAllViews();
            LayoutInflater.from(this).inflate(getBottomLayoutRes(),
                    bottomContainer, true);
        }
        // Bound after the optional layouts are inflated, so title bar views inside them are found.
        ButterKnife.bind(this);
        // An exception from intent handling, view setup or the first load is printed and closes
        // the activity.
        try {
            handleIntent(getIntent());
            initView();
            loadFirstPage();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * activity处理intent
     *
     */
    protected void handleIntent(Intent intent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts at offset 0 with the refresh flag set, letting loadData
        // tell a reload from an append.
        loadData(true, 0);
    }

    @LayoutRes
    protected int getTopLayoutRes() {
        return 0;
    }

    @LayoutRes
    protected int getBottomLayoutRes() {
        return 0;
    }

    @LayoutRes
    protected int getTitleBarLayoutRes() {
        // Default title bar layout; return 0 or less to keep what fl_titlebar already contains.
        return R.layout.includ_bar_left_center_right_btn;
    }

    /**
     * 是否支持下拉刷新
     *
     */
    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 是否支持加载更多
     *
     */
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected void stopRefreshing() {
        // Posted to the UI thread so loading code running on another thread can end the refresh on
        // mRfv.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRfv.finishRefresh();
            }
        });
    }

    /**
     * 加载分页
     *
     * @param pageIndex 页码
     */
    @Override
    public void onLoadMore(int pageIndex) {
        // The page index becomes an item offset: page 1 gives 0, page 3 gives 2 * PAGE_SIZE.
        // Nothing loads when load-more was off at initView time.
        if (loadMoreEnabled)
            loadData(false, (pageIndex - 1) * JdtConstant.PAGE_SIZE);
    }
}
