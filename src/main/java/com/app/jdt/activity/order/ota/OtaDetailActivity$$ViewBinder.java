/*
 * Connects OtaDetailActivity's four view fields to the matching views found in the source, and
 * sends clicks on the person icon and the title's left button to the target's onClick through
 * debouncing listeners.
 */
package com.app.jdt.activity.order.ota;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OtaDetailActivity$$ViewBinder<T extends OtaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.title_tv_title, "field 'titleTV'");
    // The img_person view is looked up once and used twice: it fills the rightMoreIV field and
    // also gets the click listener.
    view = finder.findRequiredView(source, R.id.img_person, "field 'rightMoreIV' and method 'onClick'");
    target.rightMoreIV = finder.castView(view, R.id.img_person, "field 'rightMoreIV'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.actOtaDetail_allCost_TV, "field 'allCostTV'");
    target.allCostTV = finder.castView(view, R.id.actOtaDetail_allCost_TV, "field 'allCostTV'");
    view = finder.findRequiredView(source, R.id.actOtaDetail_arrange_IV, "field 'arrangeIV'");
    target.arrangeIV = finder.castView(view, R.id.actOtaDetail_arrange_IV, "field 'arrangeIV'");
    // The left title button has no field, so only its click listener is attached.
    view = finder.findRequiredView(source, R.id.title_btn_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the four fields are cleared; the listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleTV = null;
    target.rightMoreIV = null;
    target.allCostTV = null;
    target.arrangeIV = null;
  }
}
