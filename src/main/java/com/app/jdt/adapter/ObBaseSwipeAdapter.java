package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.entity.BaseBean;
import com.daimajia.swipe.implments.SwipeItemAdapterMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

/**
 * @param <T> 绑定的entity类型  
 * @description 带滑动的 基础 适配器
 */
public abstract class ObBaseSwipeAdapter<T extends BaseBean> extends
        ObBaseAdapter<T> implements SwipeItemMangerInterface,
        SwipeAdapterInterface
{

    protected SwipeItemAdapterMangerImpl swipeManager = new SwipeItemAdapterMangerImpl(this);

    public ObBaseSwipeAdapter(Context context)
    {
        super(context);
    }

    public void closeAllItems()
    {
        swipeManager.closeAllItems();
    }

    /**
     * Final so the swipe manager sees every row: a new view goes to initialize(), and a recycled view goes
     * to updateConvertView() with its new position, before it is bound.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        int itemViewType = getItemViewType(position);
        Object holder;
        if (convertView == null)
        {
            convertView = inflater.inflate(getItemLayoutId(itemViewType), parent, false);
            holder = createViewHolder(convertView, itemViewType);
            convertView.setTag(holder);
            // Must come after setTag and before bindViewHolder so the row is registered with the
            // manager while it is still fresh.
            swipeManager.initialize(convertView, position);
        } else
        {
            holder = convertView.getTag();
            swipeManager.updateConvertView(convertView, position);
        }

        bindViewHolder(convertView, holder, position);

        return convertView;
    }
}
