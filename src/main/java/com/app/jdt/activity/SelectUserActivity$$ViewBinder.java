/*
 * Binds SelectUserActivity's views to its fields once the layout is set. bind looks up each view
 * by id in the source, casts it to the field's type and stores it. For the back button and the
 * bottom-right text it also attaches a listener that forwards taps to the activity's onClick.
 * Every id goes through findRequiredView, so a layout missing any of them fails at bind time
 * instead of on first use. unbind clears the same eight fields, so any access after it sees null.
 */
package com.app.jdt.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SelectUserActivity$$ViewBinder<T extends SelectUserActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view found here serves both the field and the listener, which is why the description
    // names both the field and the onClick method.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // The debouncing listener drops a click that follows the previous one too closely, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.leftRecyclerView = finder.castView(finder.findRequiredView(source, R.id.left_recycler_view, "field 'leftRecyclerView'"), R.id.left_recycler_view, "field 'leftRecyclerView'");
    target.tvBottomLeft = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This field is kept as a plain View without a cast, since the activity only toggles its
    // visibility.
    target.mIncludeBottom = finder.findRequiredView(source, R.id.include_bottom, "field 'mIncludeBottom'");
  }

  public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.leftRecyclerView = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.mIncludeBottom = null;
  }
}
