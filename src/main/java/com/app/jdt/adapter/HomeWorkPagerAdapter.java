package com.app.jdt.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.GridView;

import java.util.List;

/**
 * Pager over ready-made GridViews; pages are reused and never destroyed.
 */
public class HomeWorkPagerAdapter extends PagerAdapter {
	private List<GridView> gridViews;
	/**
	 * Number of upcoming getItemPosition calls that will still report POSITION_NONE, so the pager
	 * rebuilds its pages after a data change.
	 */
	private int pendingInvalidations = 0;

	public HomeWorkPagerAdapter(List<GridView> gridViews) {
		super();
		this.gridViews = gridViews;
	}

	@Override
	public void destroyItem(ViewGroup arg0, int arg1, Object arg2) {
	}

	@Override
	public int getCount() {
		return gridViews.size();
	}
	// 改变时执行此方法

	/**
	 * * Called when the host view is attempting to determine if an item's
	 * position * has changed. Returns {@link #POSITION_UNCHANGED} if * the
	 * position of the given item has not changed or {@link #POSITION_NONE}
	 * * if the item is no longer present in the adapter.
	 */
	@Override
	public int getItemPosition(Object object) {
		// Each call uses up one pending invalidation, so after notifyDataSetChanged about
		// getCount() pages are rebuilt.
		if (pendingInvalidations > 0) {
			pendingInvalidations--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup arg0, int arg1) {
		GridView gv = gridViews.get(arg1);

		ViewParent vp = gv.getParent();
		if (vp != null) {
			ViewGroup parent = (ViewGroup) vp;
			// A view can have only one parent, so addView would fail if the grid were still
			// attached.
			parent.removeView(gv);// 必须删除，否则报错
		}

		((ViewPager) arg0).addView(gridViews.get(arg1));
		return gridViews.get(arg1);
	}

	@Override
	public void notifyDataSetChanged() {
		// Must be set before the super call, which asks getItemPosition for each page.
		pendingInvalidations = getCount();
		super.notifyDataSetChanged();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == (arg1);
	}

}
