/*
 * Connects ChangePriceLogAdapter.ViewHolder to its row layout. bind looks up the four views by id,
 * stores them in the holder's fields and sends taps on the note icon to the holder's onClick.
 * unbind clears the same four fields. findRequiredView fails for any id that is missing from the
 * layout, so the layout and the holder must keep the same ids.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ChangePriceLogAdapter$ViewHolder$$ViewBinder<T extends ChangePriceLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
    view = finder.findRequiredView(source, R.id.tv_room_price, "field 'tvRoomPrice'");
    target.tvRoomPrice = finder.castView(view, R.id.tv_room_price, "field 'tvRoomPrice'");
    // One lookup of the note icon fills the ivNote field and also gets the click listener.
    view = finder.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'onClick'");
    target.ivNote = finder.castView(view, R.id.iv_note, "field 'ivNote'");
    // The debouncing listener lets a quick burst of taps run onClick once, not once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvPosition = null;
    target.tvRoomInfo = null;
    target.tvRoomPrice = null;
    target.ivNote = null;
  }
}
