/*
 * Connects the room type dialog to its views: bind looks up the required list and cancel views by
 * id, casts them into the target's fields and sends cancel taps to the target's onClick. unbind
 * sets both fields back to null.
 */
package com.app.jdt.dialog.otaOrder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class RoomTypeBottomDialog$$ViewBinder<T extends RoomTypeBottomDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.diaPicker_RV, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.diaPicker_RV, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.diaPicker_cancel_TV, "field 'cancelTV' and method 'onClick'");
    target.cancelTV = (TextView) finder.castView(view, R.id.diaPicker_cancel_TV, "field 'cancelTV'");
    // ButterKnife's debouncing listener passes only the first of several rapid taps on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.cancelTV = null;
  }
}
