/*
 * Binds every view field of a TodayOrderActivity to its inflated layout and clears those fields
 * again. bind looks up each required id through the Finder, casts it to the field's declared type
 * and stores it on the target. unbind nulls the same sixteen fields.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The bound T extends TodayOrderActivity, so the same binder also serves its subclasses.
 */
public class TodayOrderActivity$$ViewBinder<T extends TodayOrderActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup; only its latest value matters when the listener is
    // attached below.
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field in the error message. castView does the same when the view has a different
    // type.
    view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = (View) finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    target.rbTitleTabLeft = (RadioButton) finder.castView(view, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
    view = (View) finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    target.rbTitleTabRight = (RadioButton) finder.castView(view, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
    view = (View) finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'");
    target.rgTitleTab = (RadioGroup) finder.castView(view, R.id.rg_title_tab, "field 'rgTitleTab'");
    view = (View) finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = (ImageView) finder.castView(view, R.id.right_button, "field 'rightButton'");
    view = (View) finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'");
    target.calenderLeftButton = (ImageView) finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view = (View) finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = (TextView) finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = (View) finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'");
    target.calenderRightButton = (ImageView) finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view = (View) finder.findRequiredView(source, R.id.fj_calender_button, "field 'fjCalenderButton'");
    target.fjCalenderButton = (ImageView) finder.castView(view, R.id.fj_calender_button, "field 'fjCalenderButton'");
    view = (View) finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = (FrameLayout) finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = (View) finder.findRequiredView(source, R.id.iv_date_line, "field 'mDateLineV'");
    // No castView is needed here because mDateLineV is declared as a plain View.
    target.mDateLineV = (View) view;
    // Only iv_date gets a click listener here. The other views get their listeners in initView,
    // using the activity itself as the listener.
    view = (View) finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onClick'");
    target.ivDate = (ImageView) finder.castView(view, R.id.iv_date, "field 'ivDate'");
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // click has run, so a fast double tap opens the source dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // Forwards to the activity's onClick, which recognises this view by its id rather than by
        // field identity.
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
    target.ivSort = (ImageView) finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view = (View) finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen'");
    target.ivScreen = (ImageView) finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view = (View) finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
    target.layoutBottomScreenSort = (LinearLayout) finder.castView(view, R.id.layout_bottom_screen_sort, "field 'layoutBottomScreenSort'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener set on iv_date stays on that view.
    target.titleBtnLeft = null;
    target.rbTitleTabLeft = null;
    target.rbTitleTabRight = null;
    target.rgTitleTab = null;
    target.rightButton = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.fjCalenderButton = null;
    target.flContent = null;
    target.tvCount = null;
    target.mDateLineV = null;
    target.ivDate = null;
    target.ivSort = null;
    target.ivScreen = null;
    target.layoutBottomScreenSort = null;
  }
}
