/*
 * Abstract recycler list that builds its view tree once and keeps it across view recreation. It
 * wires a RefreshableView whose pull triggers the XRecyclerView refresh, plus an optional bottom
 * layout, a divider and the subclass adapter. The first loadData(false, 0) happens once, from
 * whichever of onActivityCreated or setUserVisibleHint first finds the fragment visible with its
 * view built. Later pulls call loadData(true, 0) through onRefresh.
 */
package com.app.jdt.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.interfaces.IView;

public abstract class BaseRecycleListFragment extends BaseFragment implements XRecyclerView.OnRefreshAndLoadMoreListener, IView {
    /**
     * Keeps the first load to at most once per instance, although the visibility and lifecycle
     * callbacks can fire repeatedly.
     */
    private boolean dataRequested = false;
    protected ViewGroup rootView;
    @Bind(R.id.ll_bottom)
    protected LinearLayout mLlBottom;
    @Bind(R.id.rcv)
    protected XRecyclerView mRcv;
    @Bind(R.id.rfv)
    protected RefreshableView mRfv;

    protected boolean isRefreshEnabled() {
        return true;
    }

    /**
     * 获取adapter
     */
    public abstract RecyclerView.Adapter createAdapter();

    /**
     * 获取分页的页数
     */
    protected abstract int getPageSize();

    /**
     * 获取底部布局文件，可为空
     */
    @LayoutRes
    protected abstract int getBottomLayoutId();

    /**
     * 加载数据
     */
    protected abstract void loadData(boolean isRefresh, int page);

    protected void setupRecycler(LayoutInflater inflater) {
        // Binding here is needed because the setup below uses the views before onCreateView's own
        // bind.
        ButterKnife.bind(this, rootView);

        // A value of zero means no bottom layout; otherwise the layout is inflated and attached
        // inside mLlBottom.
        if (getBottomLayoutId() > 0) {
            inflater.inflate(getBottomLayoutId(), mLlBottom, true);
        }

        mRfv.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                mRcv.refresh();
            }
        }, getPageSize());

        mRcv.setLinearLayout(getContext());

        RecyclerView.ItemDecoration dividerItemDecoration = createItemDecoration();

        if (dividerItemDecoration != null) {
            mRcv.addItemDecoration(dividerItemDecoration);
        }

        mRcv.setAdapter(createAdapter());

        // With refresh disabled, the pull gesture is switched off and the listener is cleared; the
        // cast gives the null argument the listener type.
        mRfv.setReflushEnable(isRefreshEnabled());

        if (isRefreshEnabled()) {
            mRcv.initLoadMore();
            mRcv.setOnRefreshAndLoadMoreListener(BaseRecycleListFragment.this);
        } else {
            mRcv.setOnRefreshAndLoadMoreListener((XRecyclerView.OnRefreshAndLoadMoreListener) null);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Handles a fragment already visible when its activity is created; setUserVisibleHint
        // handles becoming visible later.
        if (getUserVisibleHint() && !dataRequested) { // get data once the fragment is visible.
            loadData(false, 0);
            dataRequested = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree is built only once; on later calls the kept rootView is detached from its
        // old parent first, since a View that has a parent cannot be added to another.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.fragment_base_recycle_list, null);
            setupRecycler(inflater);
        } else {
            ViewParent viewParent = rootView.getParent();
            if (viewParent != null)
                ((ViewGroup) viewParent).removeView(rootView);
        }

        // Rebinds on every call because onDestroyView unbinds the fields even though rootView is
        // kept.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        Resources resources = getResources();
        // Margins are rounded to the nearest pixel by adding 0.5 before truncation, e.g. 93.6
        // becomes 94; an override returning null skips the divider.
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .margin((int) (resources.getDimension(R.dimen.c_padding_94) + 0.5),
                        (int) (resources.getDimension(R.dimen.c_padding_94) + 0.5))
                .showLastDivider()
                .size(1.0F)
                .color(resources.getColor(R.color.line_color))
                .build();
    }

    @Override
    public void onRefresh() {
        loadData(true, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // rootView is null before the first onCreateView, so a visibility change that early leaves
        // the first load to onActivityCreated.
        if (rootView != null && isVisibleToUser && !dataRequested) {
            // Load data.
            loadData(false, 0);
            dataRequested = true;
        }
    }
}
