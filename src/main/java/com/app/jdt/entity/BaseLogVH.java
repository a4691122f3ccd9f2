/*
 * Provides the base RecyclerView ViewHolder for log list rows, with the item type left generic. An
 * adapter creates a subclass for each row layout and calls bindView with the item for that
 * position, so each subclass fills its own views from a typed item.
 */
package com.app.jdt.entity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Description : BaseLogVH [通过<T>泛型结合，避免具体的BeanId]
 */
public abstract class BaseLogVH<M> extends RecyclerView.ViewHolder{
    public BaseLogVH(View itemView) {
        super(itemView);
    }

    /**
     * 需要子类实现各自的绑定方法
     */
    public abstract void bindView(M item, int pos);

}
