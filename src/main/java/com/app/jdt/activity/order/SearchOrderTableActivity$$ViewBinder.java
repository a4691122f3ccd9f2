/*
 * Binds the search screen's recycler list and pull-to-refresh container after the base search
 * binder runs, casting each to its declared type. Both ids are required. unbind clears the two
 * fields after the base class clears its own.
 */
package com.app.jdt.activity.order;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;

public class SearchOrderTableActivity$$ViewBinder<T extends SearchOrderTableActivity> extends BaseSearchActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // 挂单的recylerview
        target.mRv = (XRecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'mRv'"), R.id.rv_list, "field 'mRv'");
        // 下拉刷新整块
        target.mRfv = (RefreshableView) finder.castView(finder.findRequiredView(source, R.id.rfv, "field 'mRfv'"), R.id.rfv, "field 'mRfv'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mRv = null;
        target.mRfv = null;
    }
}
