package com.app.jdt.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于RecyclerView扩展的数据适配抽象类
 *
 * @param <D> 加载的数据对象Bean
 * @param <V> 是ViewHolder 继承自BaseViewHolder
 */
public abstract class BaseRecyclerViewAdapter<D, V extends BaseViewHolder> extends RecyclerView.Adapter<V> {

    /**
     * Set only by inflateView, so it stays null until the first item view is created through that
     * helper.
     */
    protected Context context;

    // 数据集合
    protected List<D> items = new ArrayList<>();

    /**
     * 创建Item的展示内容 并创建holder对象， 在扩展类中实现
     *
     * @param parent
     * @param viewType
     * @return
     */
    public abstract V createItemViewHolder(ViewGroup parent, int viewType);

    // 最近一次创建的ViewHolder
    protected V viewHolder;

    /**
     * 使用父容器的Context加载对应的layout 返回View对象，并记录该Context
     *
     * @param viewGroup 父容器
     * @param layoutRes 对应的layout布局
     * @return
     */
    protected View inflateView(@NonNull ViewGroup viewGroup, @LayoutRes int layoutRes) {
        // Keeps the parent's Context so subclasses can reach resources after inflation.
        context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView attaches the item view itself; passing the
        // parent still applies its layout params.
        return LayoutInflater.from(context).inflate(layoutRes, viewGroup, false);
    }

    /**
     * 获取对应的item对象
     *
     * @param position 位置
     * @return Item 得到D
     */
    public D getItem(int position) {
        // Only the upper bound is checked, so a negative position still throws from List.get.
        if (position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /**
     * 重写 父类方法，获取数据集合的大小
     *
     * @return 集合大小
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
        // Holds only the most recently created holder, not the one bound at any given position.
        viewHolder = createItemViewHolder(parent, viewType);
        return viewHolder;
    }

    /**
     * 追加一个items 集合
     *
     * @param items 数据
     */
    public void addItems(List<D> items) {
        // A null list adds nothing, but the full refresh below still runs.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made through it are not shown until a notify call.
     */
    public List<D> getItems() {
        return items;
    }

    /**
     * 清空所有数据
     */
    public void clear() {
        if (this.items != null) {
            this.items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 移除对应的item对象
     *
     * @param item
     */
    public void removeItem(D item) {
        if (item != null) {
            if (this.items != null && this.items.size() > 0) {
                // Removes the first element equal to item by equals(); nothing happens if it is
                // absent.
                this.items.remove(item);
            }
        }
        notifyDataSetChanged();
    }
}
