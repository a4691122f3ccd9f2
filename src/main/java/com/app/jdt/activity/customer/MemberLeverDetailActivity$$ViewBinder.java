/*
 * Binds four views of the member level detail screen by id into the target's fields: the back
 * button, the title, the image and the expandable list. No click listeners are attached here,
 * because the activity sets the back button's handler itself. unbind nulls the same four fields.
 */
package com.app.jdt.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

/**
 * 会员权益明细
 */
public class MemberLeverDetailActivity$$ViewBinder<T extends MemberLeverDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is found and cast in a single expression because none of them also needs a
    // listener.
    target.titleBtnLeft = finder.castView(finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgPerson = finder.castView(finder.findRequiredView(source, R.id.img_person, "field 'imgPerson'"), R.id.img_person, "field 'imgPerson'");
    target.leveDetailListView = finder.castView(finder.findRequiredView(source, R.id.leve_detail_list_view, "field 'leveDetailListView'"), R.id.leve_detail_list_view, "field 'leveDetailListView'");
  }

  /**
   * Clears exactly the fields set in bind.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgPerson = null;
    target.leveDetailListView = null;
  }
}
