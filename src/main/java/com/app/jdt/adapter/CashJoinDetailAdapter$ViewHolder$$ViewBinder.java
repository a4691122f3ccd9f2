/*
 * Fills the four view fields of a CashJoinDetailAdapter.ViewHolder from a row view by id, and sets
 * them back to null on unbind; ButterKnife.bind in that holder finds this class by its name.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class CashJoinDetailAdapter$ViewHolder$$ViewBinder<T extends CashJoinDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so a layout without the id makes ButterKnife throw an error
        // naming the field given in the string; castView then casts the view to the field's type.
        target.fjhText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fjh_text, "field 'fjhText'"), R.id.fjh_text, "field 'fjhText'");
        target.startEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.start_end_time, "field 'startEndTime'"), R.id.start_end_time, "field 'startEndTime'");
        target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.itemMainLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_main_layout, "field 'itemMainLayout'"), R.id.item_main_layout, "field 'itemMainLayout'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references means the holder no longer keeps the row's views.
        target.fjhText = null;
        target.startEndTime = null;
        target.tvMoney = null;
        target.itemMainLayout = null;
    }
}
