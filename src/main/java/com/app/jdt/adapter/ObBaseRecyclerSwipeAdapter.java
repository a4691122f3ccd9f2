/*
 * Adds a swipe manager to the recycler base adapter; closeAllItems forwards to it, and subclasses
 * supply the swipe interfaces' remaining methods.
 */
package com.app.jdt.adapter;

import android.content.Context;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

public abstract class ObBaseRecyclerSwipeAdapter<T> extends
        ObBaseRecyclerAdapter<T> implements SwipeItemMangerInterface, SwipeAdapterInterface
{

    /**
     * Public, so code outside the adapter can reach this manager directly.
     */
    public SwipeItemRecyclerMangerImpl swipeManager = new SwipeItemRecyclerMangerImpl(this);

    public ObBaseRecyclerSwipeAdapter(Context context)
    {
        super(context);
    }

    public void closeAllItems()
    {
        swipeManager.closeAllItems();
    }
}
