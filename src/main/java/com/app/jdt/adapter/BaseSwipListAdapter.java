/*
 * A swipe-enabled ListView adapter that keeps only a reference to the caller's list and hands all
 * per-row work to a BaseSwipListFragment. The library calls generateView to build a row and
 * fillValues to show its data, and both go to the fragment, which also supplies the swipe layout
 * id. The list is not copied, so changes the caller makes appear after notifyDataSetChanged.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.fragment.BaseSwipListFragment;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

/**
 * 侧滑列表的通用适配器，布局与数据显示交给BaseSwipListFragment处理
 *
 * @param <T>
 */
public class BaseSwipListAdapter<T> extends BaseSwipeAdapter {

    private List<T> data;
    private BaseSwipListFragment fragment;

    public BaseSwipListAdapter(BaseSwipListFragment fragment, List<T> data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public int getSwipeLayoutResourceId(int itemType) {
        // The argument goes unchanged to the fragment's getItemType, and the result is used as the
        // swipe layout id.
        return fragment.getItemType(itemType);
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, or this throws.
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    /**
     * 创建item的View
     *
     * @param position
     * @param parent
     * @return
     */
    @Override
    public View generateView(int position, ViewGroup parent) {
        return fragment.createItemView(position, parent);
    }

    /**
     * 把数据显示给对应的Widget
     *
     * @param position
     * @param view
     */
    @Override
    public void fillValues(int position, View view) {
        // Each element must be a BaseBean, otherwise this cast throws ClassCastException.
        fragment.bindItemView((BaseBean) this.data.get(position), position, view);
    }

    /**
     * 获取item id，即位置
     *
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across inserts or removals.
        return position;
    }
}
