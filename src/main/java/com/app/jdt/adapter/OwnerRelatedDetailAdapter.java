/*
 * Shows pay-cycle entries taken from the SortTimeAdapter items, one per row, each with its date
 * range and gains. When sortType is "2", the gains appear as a percentage labelled 分成比例 and the
 * range is cleared. Otherwise the gains appear as an amount prefixed with ¥.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.entity.PayCycleEntry;
import com.app.jdt.entity.XBaseViewHolder;

public class OwnerRelatedDetailAdapter extends SortTimeAdapter {

    public OwnerRelatedDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_related_detail;
    }


    @Override
    public void onBindViewHolder(XBaseViewHolder holder, int position) {
        PayCycleEntry data = getItems().get(position);
        // A null entry leaves the row as it was.
        if (data == null)
            return;

        // Only the first row shows the left label; the others use INVISIBLE, which hides it but
        // keeps its space so the columns stay aligned.
        holder.setVisible(R.id.tv_left, position == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.tv_center, "(" + data.getBeginDate() + " 至 " + data.getEndDate() + ") ");
        // In mode "2" the range set just above is blanked. The label is written on every row but
        // shows only on the first.
        if ("2".equals(sortType)) {
            holder.setText(R.id.tv_center, "");
            holder.setText(R.id.tv_left, "分成比例");
            holder.setText(R.id.tv_right, data.getGains() + "%");
        } else
            holder.setText(R.id.tv_right, "¥" + data.getGains());
    }
}
