/*
 * Fills the view fields of a StatementConfirmAdapter.ViewHolder from a row view, and clears them
 * again. bind looks up each of the six ids through the ButterKnife Finder, which requires the view
 * to exist and casts it to the field's type. The quoted field name is the description the Finder
 * uses when it reports a problem. This is the same set as the plain statement row plus the detail
 * button tvDetail. unbind sets all six fields back to null, so the holder no longer refers to the
 * row's views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class StatementConfirmAdapter$ViewHolder$$ViewBinder<T extends StatementConfirmAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvDel = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_del, "field 'tvDel'"), R.id.tv_del, "field 'tvDel'");
    target.tvPosition = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
    target.tvNotCheckPrice = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_not_check_price, "field 'tvNotCheckPrice'"), R.id.tv_not_check_price, "field 'tvNotCheckPrice'");
    target.tvRoomInfo = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
    target.llContent = finder.<RelativeLayout>castView(finder.<View>findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    target.tvDetail = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'");
  }

  @Override
  public void unbind(T target) {
    target.tvDel = null;
    target.tvPosition = null;
    target.tvNotCheckPrice = null;
    target.tvRoomInfo = null;
    target.llContent = null;
    target.tvDetail = null;
  }
}
