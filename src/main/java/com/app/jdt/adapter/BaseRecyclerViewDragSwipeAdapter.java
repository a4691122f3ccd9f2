package com.app.jdt.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.interfaces.onclick.OnItemClickListener;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于RecyclerView扩展的 侧滑菜单 + 拖动 的数据适配抽象类
 *
 * @param <D> 加载的数据对象Bean
 * @param <V> 是ViewHolder 继承自BaseViewHolder
 */
public abstract class BaseRecyclerViewDragSwipeAdapter<D, V extends BaseViewHolder>
        extends RecyclerSwipeAdapter<V> {

    /**
     * Null until inflateView has run at least once.
     */
    protected Context context;
    protected OnItemClickListener<D> itemClickListener; // 点击回调函数
    /**
     * The manager is built with this adapter and tracks open and closed swipe layouts for it.
     */
    protected SwipeItemRecyclerMangerImpl swipeManager = new SwipeItemRecyclerMangerImpl(this);
    protected List<D> items = new ArrayList<>();                // 数据集合
    /**
     * Overwritten on every onCreateViewHolder call, so it points only at the latest holder.
     */
    protected V viewHolder;         // 最近一次创建的ViewHolder

    /**
     * ViewHolder 在扩展类中实现
     * 创建Item的展示内容 并创建holder对象
     *
     * @param parent
     * @param viewType
     * @return
     */
    protected abstract V createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 获取对应位置的侧滑布局的ID
     *
     * @param position
     * @return
     */
    @IdRes
    public abstract int getSwipeLayoutRes(int position);

    /**
     * 交给扩展类提供侧滑布局的ID
     *
     * @param position
     * @return
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Must return the id of a swipe layout inside the item view, or the swipe library cannot
        // find it.
        return getSwipeLayoutRes(position);

    }

    public void setItemClickListener(OnItemClickListener<D> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 清空所有数据
     */
    public void clear() {
        // A full refresh is used because the removed range is not reported.
        if (this.items != null) {
            this.items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 获取对应位置的item对象
     *
     * @param position 位置
     * @return item 对象
     */
    public D getItem(int position) {
        // A position at or past the end gives null; a negative one throws.
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * 获取数据集合的大小
     *
     * @return Item 数量
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 重写父类,创建ViewHolder 并缓存
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        viewHolder = createItemViewHolder(parent, viewType);
        return viewHolder;
    }

    /**
     * 使用父容器的Context加载对应的layout 返回View对象，并记录该Context
     *
     * @param viewGroup  父容器
     * @param resourceId 对应的layout布局
     * @return
     */
    protected View inflateView(@NonNull ViewGroup viewGroup, @LayoutRes int resourceId) {
        context = viewGroup.getContext();
        // Inflated without attaching, leaving the attach to RecyclerView while keeping the
        // parent's layout params.
        return LayoutInflater.from(context).inflate(resourceId, viewGroup, false);
    }

    /**
     * 追加一个items 集合
     *
     * @param items 数据
     */
    public void addItems(List<D> items) {
        // A null argument only triggers the refresh below.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
