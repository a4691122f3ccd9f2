/*
 * Abstract pull-to-refresh list screen: onCreateView inflates a fixed layout, binds views, builds
 * the item list and adapter, then calls setupViews. Pulling down calls requestData(0), and pulling
 * up calls requestData with the current item count as offset. The subclass passes the fetched page
 * back to setListData with the same offset, which replaces the list, inserts the page, or shows
 * the empty text or a toast. Item clicks are turned into list indices before reaching
 * onItemClicked.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.BaseListAdapter;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.util.JiudiantongUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 基础列表显示框架
 */
public abstract class BaseListFragment<T extends BaseBean> extends BaseFragment {
    @Bind(R.id.fl_base_list)
    FrameLayout flBaseList;
    @Bind(R.id.refresh_listview)
    public PullToRefreshListView refreshListView;
    @Bind(R.id.tv_error)
    public TextView tvError;
    public List<T> items;
    public BaseListAdapter<T> adapter;
    public BaseActivity baseActivity;
    /**
     * Read when initListView sets tvError's text and again on each empty later page for the toast,
     * so a change after view creation affects only the toast.
     */
    public String emptyMessage = "没有获取到数据";

    /**
     * Uses the bound views, so it must run after ButterKnife.bind; Mode.BOTH enables both pull
     * directions, and the three labels are set on the bottom (load-more) indicator only.
     */
    private void initListView() {
        tvError.setText(emptyMessage);
        items = new ArrayList<>();
        adapter = new BaseListAdapter<>(this, items);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new RefreshListener());
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.listview_loadmore));
        refreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.listview_loading));
        refreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.listview_loadstar));
        refreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are shifted by one before indexing, so clicked position 1 maps to
                // items.get(0), and that shifted index is what onItemClicked receives.
                onItemClicked(view, position - 1, items.get(position - 1));
            }
        });
    }

    /**
     * 列表条目单击回调
     */
    public abstract void onItemClicked(View view, int position, T item);

    /**
     * 设置view布局绑定事件
     */
    public abstract void setupViews();

    /**
     * 获取条目展示视图
     */
    public abstract View getItemView(T item, int position, View convertView, ViewGroup container);

    /**
     * 加载页面所需数据
     */
    public abstract void requestData(int firstNum);

    /**
     * 设置数据
     */
    public void setListData(List<T> list, int firstNum) {
        // A null list counts as a failed load: showErrorView clears any loaded items and shows the
        // error text.
        if (list == null) {
            showErrorView();
            return;
        }

        refreshListView.onRefreshComplete();
        tvError.setVisibility(View.GONE);
        if (list.size() > 0) {
            if (firstNum == 0) {
                items.clear();
                items.addAll(list);
            } else {
                // firstNum must lie between 0 and items.size(), as ArrayList.addAll throws
                // otherwise; e.g. with 20 items shown, a pull-up requests offset 20 and a returned
                // page of 20 is inserted at index 20, giving 40 items.
                items.addAll(firstNum, list);
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page clears the list and shows the empty text; an empty later page
            // only toasts emptyMessage and keeps the items already shown.
            if (firstNum == 0) {
                items.clear();
                adapter.notifyDataSetChanged();
                tvError.setVisibility(View.VISIBLE);
            } else {
                JiudiantongUtil.showShortToast(getActivity(), emptyMessage);
            }
        }

    }

    public void showErrorView() {
        // Also stops the refresh indicator, so a failed pull does not leave it spinning.
        refreshListView.onRefreshComplete();
        tvError.setVisibility(View.VISIBLE);
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // BaseFragment.onCreateView is not called, so bindImManager does not run for this class;
        // setupViews runs last so subclasses can use items, adapter and baseActivity.
        View rootView = inflater.inflate(R.layout.fragment_base_list, container, false);
        ButterKnife.bind(this, rootView);
        baseActivity = (BaseActivity) getActivity();
        initListView();
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // The current item count is the offset of the next page.
            requestData(items.size());
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            requestData(0);
        }

    }

}
