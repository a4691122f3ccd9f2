/*
 * Base class for expandable group-and-child adapters whose rows can be swiped open. It owns one
 * swipe manager tied to this adapter and an expandedPosition field that subclasses set when groups
 * open or close.
 */
package com.app.jdt.adapter;

import android.content.Context;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * @描述: 公共侧滑抽象类
 */
public
abstract class CommExpandSwipeAdapter<K,E> extends ExpandAdapter<K,E> implements SwipeItemMangerInterface, SwipeAdapterInterface {


    /**
     * Built with this adapter, so subclasses bind rows through it and closeAllItems reaches every
     * open row.
     */
    public SwipeItemRecyclerMangerImpl swipeManager = new SwipeItemRecyclerMangerImpl(this);


    /**
     * -1 means no group is expanded; ClearPersonAdapter writes this field when a group row is
     * tapped.
     */
    public int expandedPosition = -1;

    public CommExpandSwipeAdapter(Context context, List<Entry<K, List<E>>> data) {
        super(context, data, false);
    }

    public void closeAllItems() {
        swipeManager.closeAllItems();
    }
}
