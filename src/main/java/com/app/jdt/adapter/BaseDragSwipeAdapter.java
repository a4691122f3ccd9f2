/*
 * Abstract base for list adapters with swipe-to-reveal rows. It keeps the context, an optional
 * click listener and a swipe manager built over this adapter, and closeAllItems passes straight
 * through to that manager.
 */
package com.app.jdt.adapter;

import android.content.Context;

import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.zallerio.recyclerlibrary.adapter.BaseViewAdapter;

import java.util.List;

/**
 * 基于拖拽和删除的支持
 * */
public abstract class BaseDragSwipeAdapter<E> extends BaseViewAdapter<E> implements SwipeItemMangerInterface, SwipeAdapterInterface {

	protected OnCustomItemClickListener clickListener;

	/**
	 * Field initialisers run after the superclass constructor returns, so this is still null in
	 * any code reached from that constructor.
	 */
	public SwipeItemRecyclerMangerImpl swipeManager = new SwipeItemRecyclerMangerImpl(this);
	protected Context context;
	public BaseDragSwipeAdapter(Context context, List<E> items) {
		super(context,items);
		this.context = context;
	}

	public void setClickListener(OnCustomItemClickListener listener){
		clickListener = listener;
	}

	public void closeAllItems() {
		swipeManager.closeAllItems();
	}
}
