/*
 * Copies the eight views of a month-list row into a FaPiaoMonthListFragment.ViewHolder and clears
 * them again. bind looks up each id in the source with findRequiredView, which fails if the id is
 * absent, and casts the view to its field's type. unbind nulls the same eight fields.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FaPiaoMonthListFragment$ViewHolder$$ViewBinder<T extends FaPiaoMonthListFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fjh, "field 'tvFjh'");
    target.tvFjh = finder.castView(view, R.id.tv_fjh, "field 'tvFjh'");
    view = finder.findRequiredView(source, R.id.tv_loudong, "field 'tvLoudong'");
    target.tvLoudong = finder.castView(view, R.id.tv_loudong, "field 'tvLoudong'");
    view = finder.findRequiredView(source, R.id.tv_caozuoren, "field 'tvCaozuoren'");
    target.tvCaozuoren = finder.castView(view, R.id.tv_caozuoren, "field 'tvCaozuoren'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.iv_arr, "field 'ivArr'");
    target.ivArr = finder.castView(view, R.id.iv_arr, "field 'ivArr'");
    view = finder.findRequiredView(source, R.id.tv_zje, "field 'tvZje'");
    target.tvZje = finder.castView(view, R.id.tv_zje, "field 'tvZje'");
    view = finder.findRequiredView(source, R.id.tv_sj, "field 'tvSj'");
    target.tvSj = finder.castView(view, R.id.tv_sj, "field 'tvSj'");
    // Here swipe is cast to the holder's LinearLayout type, so the swipe id in this layout must
    // name a LinearLayout.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
  }

  /**
   * Drops every view reference that bind set.
   */
  @Override public void unbind(T target) {
    target.tvFjh = null;
    target.tvLoudong = null;
    target.tvCaozuoren = null;
    target.llContent = null;
    target.ivArr = null;
    target.tvZje = null;
    target.tvSj = null;
    target.swipe = null;
  }
}
