/*
 * Binds the activity's layout views into its fields and sends clicks on five of them to one
 * handler. bind finds each view by resource id, casts it to the field's type and stores it on the
 * target. If a view is missing from the layout, ButterKnife fails with the quoted field
 * description. unbind clears the same ten fields. bind must run after the content view is set,
 * because it searches the inflated layout.
 */
package com.app.jdt.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

/**
 * Typed on the activity (or a subclass) so that bind can write the activity's package-visible
 * fields directly.
 */
public class HomeHotelReportListActivity$$ViewBinder<T extends HomeHotelReportListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a lookup failure says which
    // binding needed this view.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled. All five clickable views forward to the same onViewClicked, which tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onViewClicked'");
    target.titleTvOption = (Button) finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imgRight is bound as a field only; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton' and method 'onViewClicked'");//上一天日期
    target.calenderLeftButton = (ImageView) finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");//上一天日期
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = (TextView) finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = (TextView) finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onViewClicked'");//下一天日期
    target.calenderRightButton = (ImageView) finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");//下一天日期
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list view and the main layout are bound only for direct use; neither gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.houseRecyclerView = (PullToRefreshRecyclerView) finder.castView(view, R.id.house_recycler_view, "field 'houseRecyclerView'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = (LinearLayout) finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate' and method 'onViewClicked'");
    target.calenderBtnDate = (ImageView) finder.castView(view, R.id.calender_btn_date, "field 'calenderBtnDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the same ten fields that bind filled, so views the activity no longer shows are no
   * longer referenced through them.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvOption = null;
    target.imgRight = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.tvTotal = null;
    target.calenderRightButton = null;
    target.houseRecyclerView = null;
    target.mainLayout = null;
    target.calenderBtnDate = null;
  }
}
