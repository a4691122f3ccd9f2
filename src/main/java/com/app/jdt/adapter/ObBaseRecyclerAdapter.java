/*
 * Base for RecyclerView adapters over a list of T: onCreateViewHolder inflates the subclass's
 * layout for the view type and hands the view to createViewHolder, while binding is left to
 * subclasses.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ObBaseRecyclerAdapter<T> extends RecyclerView.Adapter
{
	protected Context context;

	private LayoutInflater inflater;

	protected List<T> dataList;

	public ObBaseRecyclerAdapter(Context context)
	{
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public abstract int getItemLayoutId(int viewType);

	public abstract ViewHolder createViewHolder(View view, int viewType);

	public void setData(List<T> data)
	{
		this.dataList = data;
	}

	@Override
	public int getItemCount()
	{
		return dataList == null ? 0 : dataList.size();
	}

	/**
	 * Final, so every holder is built from getItemLayoutId's layout and a subclass shapes rows
	 * only through those two hooks.
	 */
	@Override
	public final ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType)
	{
		View convertView = inflater.inflate(getItemLayoutId(viewType), viewGroup, false);
		return createViewHolder(convertView, viewType);
	}

	public List<T> getData()
	{
		return dataList;
	}

}
