/*
 * Base fragment that shows a pull-to-refresh list of beans and pages it by item offset.
 * onCreateView binds the views, builds an empty item list and its adapter, then calls the
 * subclass's initData. A pull-down calls loadData(0) and a pull-up calls loadData with the current
 * item count. The subclass then reports back through updateListData with the fetched page, or
 * through showError. The list held in items is changed in place and the adapter is notified after
 * each change.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.BaseSwipListAdapter;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.util.JiudiantongUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSwipListFragment<T extends BaseBean> extends BaseFragment {

    @Bind(R.id.fl_base_list)
    FrameLayout flBaseList;
    @Bind(R.id.refresh_listview)
    public PullToRefreshListView refreshListView;
    @Bind(R.id.tv_error)
    public TextView tvError;
    public BaseActivity activity;
    /**
     * Created once in setupListView and handed to the adapter; later code only clears or adds to
     * it, never replaces it.
     */
    public List<T> items;
    public BaseSwipListAdapter<T> adapter;
    /** ListView无数据时显示的文本 */
    public String emptyText = "没有获取到数据";

    /**
     * 设置ListView
     */
    private void setupListView() {
        // emptyText is read here during onCreateView, so a subclass must change it before then for
        // tvError to show the new text.
        tvError.setText(emptyText);
        items = new ArrayList<T>();
        adapter = new BaseSwipListAdapter<T>(BaseSwipListFragment.this, items);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new RefreshListener());
        // BOTH enables pull-down and pull-up; the (false, true) proxy sets labels on the bottom
        // layout only, which is the one used for loading more.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.listview_loadmore));
        refreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.listview_loading));
        refreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.listview_loadstar));

    }

    /** refreshListView刷新数据监听器 */
    class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
        // 上拉加载更多
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> materialRefreshLayout) {
            // For example, with 20 items shown this requests loadData(20), and updateListData
            // later inserts that page at index 20.
            loadData(items.size());
        }

        // 下拉刷新
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> materialRefreshLayout) {
            loadData(0);
        }
    }

    /**
     * 初始化数据
     * @param data
     */
    public void updateListData(List<T> data, int start) {
        // A null page counts as a failed load.
        if (data == null) {
            showError();
            return;
        }
        // Ends the spinner of whichever pull started the load.
        refreshListView.onRefreshComplete();
        tvError.setVisibility(View.GONE);
        if (data.size() > 0) {
            if (start == 0) {
                items.clear();
                items.addAll(data);
            } else {
                // start must lie between 0 and items.size() or addAll throws; passing the current
                // size appends the page.
                items.addAll(start, data);
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page clears the list and shows the empty text; an empty later page
            // means nothing more to load, so the list stays as it is.
            if (start == 0) {
                items.clear();
                adapter.notifyDataSetChanged();
                tvError.setVisibility(View.VISIBLE);
            } else {
                // end of list
                JiudiantongUtil.showShortToast(getActivity(), emptyText);
            }
        }
    }

    /**
     * 异常数据
     */
    public void showError() {
        refreshListView.onRefreshComplete();
        // tvError still holds emptyText, so failures and empty results show the same message.
        tvError.setVisibility(View.VISIBLE);
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public abstract View createItemView(int viewType, ViewGroup parent);

    public abstract void bindItemView(T item, int position, View convertView);

    /**
     * The implementation should end in updateListData with the same start, or in showError,
     * because only those stop the refresh indicator.
     */
    public abstract void loadData(int start);

    public abstract int getItemType(int position);

    public abstract void initData();

    // ================== Lifecycle methods ============================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_list, container, false);
        ButterKnife.bind(this, view);
        // The host activity must extend BaseActivity or this cast throws.
        activity = (BaseActivity) getActivity();
        // Must follow bind because it uses the bound views, and must come before initData so items
        // and adapter exist.
        setupListView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three view fields through the generated binder.
        ButterKnife.unbind(this);
    }
}
