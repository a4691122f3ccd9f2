/*
 * Base for ListView-style adapters over a list of BaseBean subclasses. getView inflates a row only
 * when no recycled view is passed in, creates the subclass's holder once and keeps it in the
 * view's tag, then calls bindViewHolder on every call, new or recycled. Subclasses supply the
 * layout for each view type, the holder and the binding.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.jdt.entity.BaseBean;

import java.security.InvalidParameterException;
import java.util.List;

/**
 * @param <T> 绑定的entity类型
 * @Description 基础 适配器
 */
public abstract class ObBaseAdapter<T extends BaseBean> extends BaseAdapter
{
	protected Context context;

	protected LayoutInflater inflater;

	/**
	 * Null until setData is called, and getCount reports no rows while it is null.
	 */
	protected List<T> dataList;

	public ObBaseAdapter(Context context)
	{
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	public void addData(List<T> data)
	{
		// addData only appends, so setData must be called first; setData stores the given list
		// itself, so appended items also land in the caller's list.
		if (dataList == null)
		{
			throw new InvalidParameterException("mDate为空，需先调用setmDate()方法.");
		}
		dataList.addAll(data);
	}

	public void setData(List<T> data)
	{
		this.dataList = data;
	}

	@Override
	public int getCount()
	{
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return dataList.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		int itemViewType = getItemViewType(position);
		Object holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(getItemLayoutId(itemViewType), parent, false);
			holder = createViewHolder(convertView, itemViewType);
			convertView.setTag(holder);
		} else
		{
			holder = convertView.getTag();
		}

		bindViewHolder(convertView, holder, position);

		return convertView;
	}

	public List<T> getData()
	{
		return dataList;
	}

	public abstract int getItemLayoutId(int viewType);

	public abstract Object createViewHolder(View view, int viewType);

	public abstract void bindViewHolder(View view, Object viewHolder, int position);
}
