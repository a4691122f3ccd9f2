/*
 * Base for swipe-list adapters that keep their rows in a List and leave view creation and filling
 * to subclasses. generateView records the parent's context and calls createItemView, fillValues
 * calls bindItemView, and the swipe layout id comes from getItemLayoutId.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class XuanPeiAdapter<T,V extends RecyclerView.ViewHolder> extends BaseSwipeAdapter {
    public interface MyOnItemClickListener<T>{
        void onItemClick(View view, T item);
        void onOrderGuidClick(@NonNull String orderGuid);
    }

    protected Context context;
    /**
     * One holder shared by all rows; subclasses overwrite it as they create or bind views.
     */
    protected V holder;
    protected MyOnItemClickListener<T> itemClickListener;
    protected List<T> items = new ArrayList<>();

    public void setOnItemClickListener(MyOnItemClickListener<T> itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() { return items.size();}

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public T getItem(int position) { return items.get(position); }

    @Override
    public int getSwipeLayoutResourceId(int position) { return getItemLayoutId(position); }

    @IdRes
    public abstract int getItemLayoutId(int position);

    @Override
    public View generateView(int position, ViewGroup parent) {
        // context stays null until the first row is generated, so subclasses can rely on it only
        // from createItemView onward.
        context = parent.getContext();
        return createItemView(parent,position);
    }

    @Override
    public void fillValues(int position, View convertView) {
        bindItemView(convertView,position);
    }

    public abstract View createItemView(@NonNull ViewGroup parent, int position);

    public  abstract void bindItemView(View view, int position);

    /**
     * Stores the given list itself; a null list makes getCount fail.
     */
    public void setItems(List<T> data){
        this.items = data;
    }
}
