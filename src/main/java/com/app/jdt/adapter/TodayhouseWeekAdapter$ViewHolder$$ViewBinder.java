/*
 * Binds the row-level views of a TodayhouseWeekAdapter.ViewHolder: four text views, one image and
 * the seven day containers ll_first to ll_seven. ButterKnife runs bind when the ViewHolder
 * constructor binds against an inflated row. The adapter then wraps each of the seven
 * LinearLayouts in its own day-cell holder. unbind is the reverse and sets the same twelve fields
 * to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TodayhouseWeekAdapter$ViewHolder$$ViewBinder<T extends TodayhouseWeekAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each required lookup throws, naming the field, if the row layout lacks the id, so a
        // layout that drops one of these views fails here at binding rather than later at use.
        target.serNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ser_num, "field 'serNum'"), R.id.ser_num, "field 'serNum'");
        target.weekHouseNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.week_house_num, "field 'weekHouseNum'"), R.id.week_house_num, "field 'weekHouseNum'");
        target.dongName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dong_name, "field 'dongName'"), R.id.dong_name, "field 'dongName'");
        target.housePeizhi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.house_peizhi, "field 'housePeizhi'"), R.id.house_peizhi, "field 'housePeizhi'");
        target.blueToothImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.blue_tooth_image, "field 'blueToothImage'"), R.id.blue_tooth_image, "field 'blueToothImage'");
        // The seven day containers are bound in weekday-index order; the adapter relies on this,
        // wrapping firstLayout as the cell for weekDays[0] through sevenLayout for weekDays[6].
        target.firstLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_first, "field 'firstLayout'"), R.id.ll_first, "field 'firstLayout'");
        target.secondLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_second, "field 'secondLayout'"), R.id.ll_second, "field 'secondLayout'");
        target.threeLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_three, "field 'threeLayout'"), R.id.ll_three, "field 'threeLayout'");
        target.fourLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_four, "field 'fourLayout'"), R.id.ll_four, "field 'fourLayout'");
        target.fiveLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_five, "field 'fiveLayout'"), R.id.ll_five, "field 'fiveLayout'");
        target.sixLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_six, "field 'sixLayout'"), R.id.ll_six, "field 'sixLayout'");
        target.sevenLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_seven, "field 'sevenLayout'"), R.id.ll_seven, "field 'sevenLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears all twelve references, including the day layouts, but not the seven
        // IncludViewHolder fields, which the adapter sets itself.
        target.serNum = null;
        target.weekHouseNum = null;
        target.dongName = null;
        target.housePeizhi = null;
        target.blueToothImage = null;
        target.firstLayout = null;
        target.secondLayout = null;
        target.threeLayout = null;
        target.fourLayout = null;
        target.fiveLayout = null;
        target.sixLayout = null;
        target.sevenLayout = null;
    }
}
