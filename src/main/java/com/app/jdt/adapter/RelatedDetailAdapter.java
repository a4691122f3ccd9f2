/*
 * Read-only list of PayCycleEntry rows, each showing its number, date range and gains: a
 * percentage when sortType is "2", otherwise with a ¥ prefix.
 */
package com.app.jdt.adapter;

import android.content.Context;

import com.app.jdt.R;
import com.app.jdt.entity.PayCycleEntry;
import com.app.jdt.entity.XBaseViewHolder;

public class RelatedDetailAdapter extends SortTimeAdapter {
	public RelatedDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public void onBindViewHolder(XBaseViewHolder holderBase, int position) {
		PayCycleEntry cycleEntry = getItems().get(position);
		// A null entry leaves the view as it was last bound.
		if (null == cycleEntry) return;
		holderBase.setText(R.id.tv_left, position + 1 + "." + cycleEntry.getBeginDate() + " 至 " + cycleEntry.getEndDate());
		// The center text is cleared on every bind, so a recycled view shows none left over from
		// another row.
		holderBase.setText(R.id.tv_center, "");
		// sortType = 2 : 按分成比例
		if ("2".equals(sortType)) {
			holderBase.setText(R.id.tv_right, cycleEntry.getGains() + "%");
		} else {
			holderBase.setText(R.id.tv_right, "¥" + cycleEntry.getGains());
		}
	}

	@Override
	protected int getItemLayoutId(int i) {
		return R.layout.item_related_detail;
	}
}
