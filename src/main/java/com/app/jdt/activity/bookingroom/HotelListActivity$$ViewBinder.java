/*
 * Binds HotelListActivity's title button and title text, and the bottom bar with its two text
 * labels, by id, then clears them on unbind. No click listeners are attached here.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.app.jdt.R;

/**
 * Binds the views of HotelListActivity by id (what ButterKnife generates for its @Bind fields).
 */
public class HotelListActivity$$ViewBinder<T extends HotelListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required: a missing id throws with the quoted field name, and castView
        // checks that the view has the declared type, Button here.
        target.titleBtnLeft = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        // The bottom container is bound as its own field alongside its two labels.
        target.layoutBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
        target.tvBottomLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
        target.tvBottomRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight'"), R.id.tv_bottom_right, "field 'tvBottomRight'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after the activity ends drops its references to the view tree.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.layoutBottom = null;
        target.tvBottomLeft = null;
        target.tvBottomRight = null;
    }
}
