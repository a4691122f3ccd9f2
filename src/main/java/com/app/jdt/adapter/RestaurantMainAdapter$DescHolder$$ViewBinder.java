/*
 * Binds the twelve views of one desk cell to a DescHolder and releases them again. bind looks up
 * each id in the source view through the finder, then casts it to the type of the matching field,
 * so the field types declared in DescHolder decide each cast. unbind clears the same fields. bind
 * must run before any field is read, and after unbind every field is null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.TodayHouseLayout;

public class RestaurantMainAdapter$DescHolder$$ViewBinder<T extends RestaurantMainAdapter.DescHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the inflated
    // row, so every id listed here has to exist in the layout; the field strings only feed that
    // error message.
    view = finder.findRequiredView(source, R.id.group_text, "field 'groupText'");
    target.groupText = finder.castView(view, R.id.group_text, "field 'groupText'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_item_name, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tvItemTime'");
    target.tvItemTime = finder.castView(view, R.id.tv_item_time, "field 'tvItemTime'");
    view = finder.findRequiredView(source, R.id.tv_item_number, "field 'tvItemNumber'");
    target.tvItemNumber = finder.castView(view, R.id.tv_item_number, "field 'tvItemNumber'");
    view = finder.findRequiredView(source, R.id.tv_item_amount, "field 'tvItemAmount'");
    target.tvItemAmount = finder.castView(view, R.id.tv_item_amount, "field 'tvItemAmount'");
    view = finder.findRequiredView(source, R.id.chid_layout, "field 'chidLayout'");
    // chidLayout is cast to LinearLayout and itemButtonLayout to TodayHouseLayout, matching their
    // declared field types.
    target.chidLayout = finder.castView(view, R.id.chid_layout, "field 'chidLayout'");
    view = finder.findRequiredView(source, R.id.item_button_layout, "field 'itemButtonLayout'");
    target.itemButtonLayout = finder.castView(view, R.id.item_button_layout, "field 'itemButtonLayout'");
    view = finder.findRequiredView(source, R.id.dong_image, "field 'dongImage'");
    target.dongImage = finder.castView(view, R.id.dong_image, "field 'dongImage'");
    view = finder.findRequiredView(source, R.id.image_gl_select_view, "field 'imageGlSelectView'");
    target.imageGlSelectView = finder.castView(view, R.id.image_gl_select_view, "field 'imageGlSelectView'");
    view = finder.findRequiredView(source, R.id.image_select_view, "field 'imageSelectView'");
    target.imageSelectView = finder.castView(view, R.id.image_select_view, "field 'imageSelectView'");
    view = finder.findRequiredView(source, R.id.tv_reservation, "field 'tvReservation'");
    // tvReservation is cast to ImageView, its declared type, despite its prefix.
    target.tvReservation = finder.castView(view, R.id.tv_reservation, "field 'tvReservation'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each reference lets the holder drop its views; a field added to DescHolder needs a
    // line here as well as in bind.
    target.groupText = null;
    target.tvItemName = null;
    target.tvItemTime = null;
    target.tvItemNumber = null;
    target.tvItemAmount = null;
    target.chidLayout = null;
    target.itemButtonLayout = null;
    target.dongImage = null;
    target.imageGlSelectView = null;
    target.imageSelectView = null;
    target.tvReservation = null;
    target.mainLayout = null;
  }
}
