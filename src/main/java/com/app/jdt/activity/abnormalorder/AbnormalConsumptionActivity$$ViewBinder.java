/*
 * Wires the abnormal-consumption screen's views into the activity's fields. It looks each required
 * view up by id in the source and casts it to the field's type. The three debounced click
 * listeners all forward to target.onClick, which picks its action by view id. unbind nulls the
 * same seven fields so the activity stops holding the views; it does not remove the click
 * listeners.
 */
package com.app.jdt.activity.abnormalorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class AbnormalConsumptionActivity$$ViewBinder<T extends AbnormalConsumptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string if the layout lacks the
    // id, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.rb_left, "field 'rbLeft'");
    target.rbLeft = finder.castView(view, R.id.rb_left, "field 'rbLeft'");
    view = finder.findRequiredView(source, R.id.rb_right, "field 'rbRight'");
    target.rbRight = finder.castView(view, R.id.rb_right, "field 'rbRight'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.iv_sort_line, "field 'ivSortLine'");
    // The field is declared as a plain View, so no cast is needed.
    target.ivSortLine = view;
    // One lookup serves both the field and the click listener, and the description names both so a
    // missing view reports both uses.
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
    target.ivSort = finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button and the search icon get a click listener but no field.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rgTab = null;
    target.titleTvTitle = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.tvCount = null;
    target.ivSortLine = null;
    target.ivSort = null;
  }
}
