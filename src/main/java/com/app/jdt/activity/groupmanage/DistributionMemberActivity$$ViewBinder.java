/*
 * Connects the member distribution screen's fields to its layout. bind looks up each view by id
 * and assigns it to the matching field. unbind sets the same six fields back to null so the views
 * are no longer referenced.
 */
package com.app.jdt.activity.groupmanage;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class DistributionMemberActivity$$ViewBinder<T extends com.app.jdt.activity.groupmanage.DistributionMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view = finder.findRequiredView(source, R.id.rzr_recycleView, "field 'rzrRecycleView'");
    target.rzrRecycleView = finder.castView(view, R.id.rzr_recycleView, "field 'rzrRecycleView'");
    view = finder.findRequiredView(source, R.id.lv_right, "field 'lvRight'");
    target.lvRight = finder.castView(view, R.id.lv_right, "field 'lvRight'");
    view = finder.findRequiredView(source, R.id.distrib_mem_draglayout, "field 'dragLayout'");
    target.dragLayout = finder.castView(view, R.id.distrib_mem_draglayout, "field 'dragLayout'");
  }

  @Override public void unbind(T target) {
    // Must clear exactly the fields that bind assigns, so a field added to one method needs the
    // other as well.
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.rzrRecycleView = null;
    target.lvRight = null;
    target.dragLayout = null;
  }
}
