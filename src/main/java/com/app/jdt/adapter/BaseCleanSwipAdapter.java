/*
 * Base for expandable swipe lists, whose entries map a key to a list of children. It adds a
 * selection set, a selection listener and a swipe manager.
 */
package com.app.jdt.adapter;

import android.content.Context;

import com.app.jdt.R;
import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;
import com.app.jdt.interfaces.OnSelectListener;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.HashSet;
import java.util.List;

public abstract class BaseCleanSwipAdapter<K,E> extends CommExpandSwipeAdapter<K,E> {
	/**
	 * Because this is a HashSet, membership follows the entity's equals and hashCode, and adding
	 * an entry that is already present changes nothing.
	 */
	protected HashSet<HotelCleanScheduleDetailsEntity> selectedItems = new HashSet<>();
	protected OnSelectListener selectListener;
	public SwipeItemRecyclerMangerImpl swipeManager = new SwipeItemRecyclerMangerImpl(this);
	protected Context context;
	public BaseCleanSwipAdapter(Context context, List<ExpandAdapter.Entry<K,List<E>>> items) {
		super(context,items);
		this.context = context;
	}

	public void setSelectListener(OnSelectListener listener) {
		selectListener = listener;
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		// Returns the same id for every position, so each row layout must hold a SwipeLayout with
		// id ssl.
		return R.id.ssl;
	}


}
