/*
 * ListView adapter that holds the list and asks the fragment to build each row; item ids are the
 * positions.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.jdt.entity.BaseBean;
import com.app.jdt.fragment.BaseListFragment;

import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter{

	/**
	 * Stored by reference, so later changes to the caller's list show up after
	 * notifyDataSetChanged.
	 */
	private List<T> items;
	private BaseListFragment fragment;
	public BaseListAdapter(BaseListFragment fragment,List<T> items){
		this.fragment=fragment;
		this.items=items;
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each element is cast to BaseBean, so T must be a BaseBean type or this throws
		// ClassCastException.
		return fragment.getItemView((BaseBean) items.get(position), position, convertView, parent);
	}

}
