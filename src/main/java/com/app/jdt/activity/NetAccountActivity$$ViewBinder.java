/*
 * Binds NetAccountActivity's layout views and click handlers onto the activity's fields, after the
 * base binder has handled the inherited ones. bind looks up each view by id in the source, casts
 * it to the field's type and stores it on the target. Clickable views also get a debounced
 * listener that forwards to the single target.onViewClicked method. unbind runs the base unbind,
 * then clears the same fields so the activity stops holding references to its views.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class NetAccountActivity$$ViewBinder<T extends NetAccountActivity> extends BaseLogActivity$$ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the base activity's fields are already set before this class
    // adds its own.
    super.bind(finder, target, source);

    // One local is reused for each view that needs both a field and a click listener, so the
    // listener goes on exactly the view just stored.
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so a
    // missing view surfaces here at bind time.
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'mCalenderLeftButton' and method 'onViewClicked'");
    target.mCalenderLeftButton = finder.castView(view, R.id.calender_left_button, "field 'mCalenderLeftButton'");
    // Every click listener forwards the clicked view to the same onViewClicked, which receives it
    // so it can tell which control fired. The debouncing base class drops repeat clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views skip the local and the listener: lookup and cast happen inline.
    target.mCalenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'mCalenderText'"), R.id.calender_text, "field 'mCalenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'mCalenderRightButton' and method 'onViewClicked'");
    target.mCalenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'mCalenderRightButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fj_calender_button, "field 'mFjCalenderButton' and method 'onViewClicked'");
    target.mFjCalenderButton = finder.castView(view, R.id.fj_calender_button, "field 'mFjCalenderButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNetaccountTvKtye = finder.castView(finder.findRequiredView(source, R.id.netaccount_tv_ktye, "field 'mNetaccountTvKtye'"), R.id.netaccount_tv_ktye, "field 'mNetaccountTvKtye'");
    target.mNetaccountTvBysr = finder.castView(finder.findRequiredView(source, R.id.netaccount_tv_bysr, "field 'mNetaccountTvBysr'"), R.id.netaccount_tv_bysr, "field 'mNetaccountTvBysr'");
    target.mNetaccountTvByzc = finder.castView(finder.findRequiredView(source, R.id.netaccount_tv_byzc, "field 'mNetaccountTvByzc'"), R.id.netaccount_tv_byzc, "field 'mNetaccountTvByzc'");
    target.mTvDuration = finder.castView(finder.findRequiredView(source, R.id.tv_duration, "field 'mTvDuration'"), R.id.tv_duration, "field 'mTvDuration'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = finder.castView(finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'"), R.id.rl_top, "field 'mRlTop'");
    target.mNetaccountTvZhye = finder.castView(finder.findRequiredView(source, R.id.netaccount_tv_zhye, "field 'mNetaccountTvZhye'"), R.id.netaccount_tv_zhye, "field 'mNetaccountTvZhye'");
    target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    // There is no castView call here, so this field takes the view as a plain View.
    target.mIvScreenLine = finder.findRequiredView(source, R.id.iv_screen_line, "field 'mIvScreenLine'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is also kept as a plain View, as with the screen line above.
    target.mIvSortLine = finder.findRequiredView(source, R.id.iv_sort_line, "field 'mIvSortLine'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'mIvSort' and method 'onViewClicked'");
    target.mIvSort = finder.castView(view, R.id.iv_sort, "field 'mIvSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'mLlRight'"), R.id.ll_right, "field 'mLlRight'");
    target.mLayoutBottomScreenSort = finder.castView(finder.findRequiredView(source, R.id.layout_bottom_screen_sort, "field 'mLayoutBottomScreenSort'"), R.id.layout_bottom_screen_sort, "field 'mLayoutBottomScreenSort'");
    view = finder.findRequiredView(source, R.id.tv_tixian, "field 'mTvTixian' and method 'onViewClicked'");
    target.mTvTixian = finder.castView(view, R.id.tv_tixian, "field 'mTvTixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title's right button only gets a listener and is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_btn_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only fields are nulled here; the listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.mCalenderLeftButton = null;
    target.mCalenderText = null;
    target.mCalenderRightButton = null;
    target.mFjCalenderButton = null;
    target.mNetaccountTvKtye = null;
    target.mNetaccountTvBysr = null;
    target.mNetaccountTvByzc = null;
    target.mTvDuration = null;
    target.mIvDelete = null;
    target.mRlTop = null;
    target.mNetaccountTvZhye = null;
    target.mTvCount = null;
    target.mIvScreenLine = null;
    target.mIvSearch = null;
    target.mIvSortLine = null;
    target.mIvSort = null;
    target.mLlRight = null;
    target.mLayoutBottomScreenSort = null;
    target.mTvTixian = null;
  }
}
