/*
 * Wires the six views of one day cell into a TodayhouseWeekAdapter.IncludViewHolder for
 * ButterKnife, and clears them again. bind runs when the holder's constructor calls
 * ButterKnife.bind with a day layout. Each lookup searches only that layout, so seven holders made
 * from seven day layouts each get their own views even though the ids repeat.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TodayhouseWeekAdapter$IncludViewHolder$$ViewBinder<T extends TodayhouseWeekAdapter.IncludViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from source,
        // and castView then casts the found view to the field's type; all six fields follow this
        // pattern.
        target.weekIncludMainlayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_item_layout, "field 'weekIncludMainlayout'"), R.id.main_item_layout, "field 'weekIncludMainlayout'");
        target.weekName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.week_name, "field 'weekName'"), R.id.week_name, "field 'weekName'");
        target.housePriceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.clander_name, "field 'housePriceText'"), R.id.clander_name, "field 'housePriceText'");
        target.houseStatusImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.status_image, "field 'houseStatusImage'"), R.id.status_image, "field 'houseStatusImage'");
        target.imageSelect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.select_image, "field 'imageSelect'"), R.id.select_image, "field 'imageSelect'");
        target.houseLockImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.house_lock_image, "field 'houseLockImage'"), R.id.house_lock_image, "field 'houseLockImage'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound reference lets the holder outlive its views without keeping them
        // reachable; the fields must be bound again before use.
        target.weekIncludMainlayout = null;
        target.weekName = null;
        target.housePriceText = null;
        target.houseStatusImage = null;
        target.imageSelect = null;
        target.houseLockImage = null;
    }
}
