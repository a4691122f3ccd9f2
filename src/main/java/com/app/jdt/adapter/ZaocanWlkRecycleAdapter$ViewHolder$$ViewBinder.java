/*
 * Binds the five view fields of a walk-in breakfast row holder to their views in the row layout,
 * and clears them again. bind finds each required id and casts it to its field's type. unbind
 * nulls the same five fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanWlkRecycleAdapter$ViewHolder$$ViewBinder<T extends ZaocanWlkRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with an exception naming the field, and a view of the wrong type
    // fails in castView.
    view = finder.findRequiredView(source, R.id.item_num, "field 'itemNum'");
    target.itemNum = finder.castView(view, R.id.item_num, "field 'itemNum'");
    view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.serialNo_text, "field 'serialNoText'");
    target.serialNoText = finder.castView(view, R.id.serialNo_text, "field 'serialNoText'");
    view = finder.findRequiredView(source, R.id.serial_price, "field 'serialPrice'");
    target.serialPrice = finder.castView(view, R.id.serial_price, "field 'serialPrice'");
    view = finder.findRequiredView(source, R.id.zaocan_wlk_layout, "field 'zaocanWlkLayout'");
    target.zaocanWlkLayout = finder.castView(view, R.id.zaocan_wlk_layout, "field 'zaocanWlkLayout'");
  }

  @Override
  public void unbind(T target) {
    target.itemNum = null;
    target.timeText = null;
    target.serialNoText = null;
    target.serialPrice = null;
    target.zaocanWlkLayout = null;
  }
}
