/*
 * Binds a chat screen's views on top of the bindings that ChatVoiceActivity's binder already
 * makes. bind calls the parent binder first and then fills this class's eight fields. Four of
 * those views get a debouncing listener that forwards to target.onViewClicked. unbind clears the
 * parent's fields first and then this class's own fields.
 */
package com.app.jdt.activity.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ChatActivity2$$ViewBinder<T extends ChatActivity2> extends ChatVoiceActivity$$ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs the parent binder first so the fields declared for ChatVoiceActivity are set before
    // this class adds its own.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tappable views share onViewClicked, which receives the tapped view to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prrvList = finder.castView(finder.findRequiredView(source, R.id.prrv_list, "field 'prrvList'"), R.id.prrv_list, "field 'prrvList'");
    // The field ekBar is filled from the id all_content; the field name and the id differ, so
    // search by the id when changing the layout.
    target.ekBar = finder.castView(finder.findRequiredView(source, R.id.all_content, "field 'ekBar'"), R.id.all_content, "field 'ekBar'");
    // No castView call here because findRequiredView already returns a View, which is the type
    // this field receives.
    target.flCheckinInfo = finder.findRequiredView(source, R.id.fl_checkin_info, "field 'flCheckinInfo'");
    view = finder.findRequiredView(source, R.id.tv_checkin_info, "field 'tvCheckinInfo' and method 'onViewClicked'");
    target.tvCheckinInfo = finder.castView(view, R.id.tv_checkin_info, "field 'tvCheckinInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = finder.castView(finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
  }

  @Override
  public void unbind(T target) {
    // Lets the parent binder clear its fields before this class clears its own eight.
    super.unbind(target);
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.prrvList = null;
    target.ekBar = null;
    target.flCheckinInfo = null;
    target.tvCheckinInfo = null;
    target.ivStatus = null;
  }
}
