/*
 * Fills the view fields of a StatementAdapter.ViewHolder from a row view, and clears them again.
 * bind looks up each of the five ids through the ButterKnife Finder, which requires the view to
 * exist and casts it to the field's type; the quoted field name is the description the Finder uses
 * when it reports a problem. unbind sets the same five fields back to null so the holder no longer
 * refers to the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class StatementAdapter$ViewHolder$$ViewBinder<T extends StatementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvDel = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_del, "field 'tvDel'"), R.id.tv_del, "field 'tvDel'");
    target.tvPosition = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
    target.tvNotCheckPrice = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_not_check_price, "field 'tvNotCheckPrice'"), R.id.tv_not_check_price, "field 'tvNotCheckPrice'");
    target.tvRoomInfo = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
    target.llContent = finder.<RelativeLayout>castView(finder.<View>findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind(T target) {
    target.tvDel = null;
    target.tvPosition = null;
    target.tvNotCheckPrice = null;
    target.tvRoomInfo = null;
    target.llContent = null;
  }
}
