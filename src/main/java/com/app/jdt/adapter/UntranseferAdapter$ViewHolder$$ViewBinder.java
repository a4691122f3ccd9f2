/*
 * Binds each of the ten widget fields of an UntranseferAdapter row holder to the view with the
 * matching id, and clears them again on unbind. bind looks up every id in source with
 * findRequiredView, then castView converts the view to the field's declared type. The quoted field
 * name only labels the error Butter Knife raises when an id is missing or has the wrong type.
 * unbind sets the same ten fields back to null.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class UntranseferAdapter$ViewHolder$$ViewBinder<T extends UntranseferAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_img, "field 'layoutImg'");
    target.layoutImg = finder.castView(view, R.id.layout_img, "field 'layoutImg'");
    view = finder.findRequiredView(source, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    target.imgUndisposedHn = finder.castView(view, R.id.img_undisposed_hn, "field 'imgUndisposedHn'");
    view = finder.findRequiredView(source, R.id.txt_item_payName_hn, "field 'txtItemPayNameHn'");
    target.txtItemPayNameHn = finder.castView(view, R.id.txt_item_payName_hn, "field 'txtItemPayNameHn'");
    view = finder.findRequiredView(source, R.id.txt_item_time_hn, "field 'txtItemTimeHn'");
    target.txtItemTimeHn = finder.castView(view, R.id.txt_item_time_hn, "field 'txtItemTimeHn'");
    view = finder.findRequiredView(source, R.id.txt_fh_hn, "field 'txtFhHn'");
    target.txtFhHn = finder.castView(view, R.id.txt_fh_hn, "field 'txtFhHn'");
    view = finder.findRequiredView(source, R.id.txt_item_house, "field 'txtItemHouse'");
    target.txtItemHouse = finder.castView(view, R.id.txt_item_house, "field 'txtItemHouse'");
    view = finder.findRequiredView(source, R.id.txt_Item_payMoney_hn, "field 'txtItemPayMoneyHn'");
    target.txtItemPayMoneyHn = finder.castView(view, R.id.txt_Item_payMoney_hn, "field 'txtItemPayMoneyHn'");
    view = finder.findRequiredView(source, R.id.img_message_hn, "field 'imgMessageHn'");
    target.imgMessageHn = finder.castView(view, R.id.img_message_hn, "field 'imgMessageHn'");
    view = finder.findRequiredView(source, R.id.layout_undisposed_hn, "field 'layoutUndisposedHn'");
    target.layoutUndisposedHn = finder.castView(view, R.id.layout_undisposed_hn, "field 'layoutUndisposedHn'");
    // view01 is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view01, "field 'view01'");
    target.view01 = view;
  }

  /**
   * Nulling every field drops the holder's references to the row views, so a holder that outlives
   * its row no longer points at them.
   */
  @Override public void unbind(T target) {
    target.layoutImg = null;
    target.imgUndisposedHn = null;
    target.txtItemPayNameHn = null;
    target.txtItemTimeHn = null;
    target.txtFhHn = null;
    target.txtItemHouse = null;
    target.txtItemPayMoneyHn = null;
    target.imgMessageHn = null;
    target.layoutUndisposedHn = null;
    target.view01 = null;
  }
}
