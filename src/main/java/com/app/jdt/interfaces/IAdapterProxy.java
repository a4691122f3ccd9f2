/*
 * Supplies a row layout id and binds each item to its holder.
 */
package com.app.jdt.interfaces;

import android.support.annotation.LayoutRes;

import com.app.jdt.entity.XBaseViewHolder;

public interface IAdapterProxy<M> {
    @LayoutRes
    int getLayoutId();
    void convert(XBaseViewHolder holder, M mo, int position);
}
