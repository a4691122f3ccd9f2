/*
 * Binds the statistics detail screen's views onto CleanStatisticsDetailActivity and releases them
 * again. bind finds each required view by id, casts it to its field type and assigns it. The back
 * button, both calendar arrows and the right-hand image also get a debounced listener that calls
 * the activity's onClick with the tapped view, so that handler branches on view id. unbind nulls
 * the same ten fields bind set.
 */
package com.app.jdt.activity.roomservice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class CleanStatisticsDetailActivity$$ViewBinder<T extends CleanStatisticsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The error text names the field and onClick together, because this id serves both a
        // binding and a click route.
        View view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four listeners in this binder call the same onClick, which tells the source
                // apart by switching on the view's id.
                target.onClick(clicked);
            }
        });
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        // The calender spelling must match the layout ids and the activity's fields exactly, or
        // the lookup or the assignment fails.
        View view2 = (View) finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onClick'");
        target.calenderLeftButton = (ImageView) finder.castView(view2, R.id.calender_left_button, "field 'calenderLeftButton'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvDateRoom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date_room, "field 'tvDateRoom'"), R.id.tv_date_room, "field 'tvDateRoom'");
        target.tvEarningsTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_earnings_total, "field 'tvEarningsTotal'"), R.id.tv_earnings_total, "field 'tvEarningsTotal'");
        View view3 = (View) finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onClick'");
        target.calenderRightButton = (ImageView) finder.castView(view3, R.id.calender_right_button, "field 'calenderRightButton'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The layout must declare this id as the library's PullToRefreshRecyclerView, or castView
        // fails with the field name in its message.
        target.rvLookDetailList = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_look_detail_list, "field 'rvLookDetailList'"), R.id.rv_look_detail_list, "field 'rvLookDetailList'");
        target.tvValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
        // Here imgRight gets a listener, while the statistics screen's binder only stores it. In
        // this activity the tap toggles sorting.
        View view4 = (View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
        target.imgRight = (ImageView) finder.castView(view4, R.id.img_right, "field 'imgRight'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // btnScreen is stored without a listener, so taps on it are never routed to onClick by
        // this binder.
        target.btnScreen = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    }

    @Override
    public void unbind(T target) {
        // The ten fields cleared here match the ten assigned in bind.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.calenderLeftButton = null;
        target.tvDateRoom = null;
        target.tvEarningsTotal = null;
        target.calenderRightButton = null;
        target.rvLookDetailList = null;
        target.tvValue = null;
        target.imgRight = null;
        target.btnScreen = null;
    }
}
