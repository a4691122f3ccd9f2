/*
 * Fills the twelve view fields of a BeiyongjinAdapter.ViewHolder from a row view, and clears them
 * again on unbind. For each field, bind looks up the view with the matching id inside source and
 * then casts it to the field's type. The quoted field name is used only in the error message when
 * a lookup or cast fails. The ids and types here must stay in step with the @Bind annotations on
 * the holder, so renaming a field or changing its view type needs a matching change on both sides.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class BeiyongjinAdapter$ViewHolder$$ViewBinder<T extends BeiyongjinAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local variable is reused for every lookup.
    View view;
    // findRequiredView fails rather than returning null when the layout has no view with this id,
    // so the row layout must contain every id listed here.
    view = (View) finder.findRequiredView(source, R.id.item_txt_name, "field 'itemTxtName'");
    // castView checks the view against the field type. For example, a layout whose item_txt_name
    // is an ImageView would fail here with a message naming itemTxtName.
    target.itemTxtName = (TextView) finder.castView(view, R.id.item_txt_name, "field 'itemTxtName'");
    view = (View) finder.findRequiredView(source, R.id.item_txt_skSL, "field 'itemTxtSkSL'");
    target.itemTxtSkSL = (TextView) finder.castView(view, R.id.item_txt_skSL, "field 'itemTxtSkSL'");
    view = (View) finder.findRequiredView(source, R.id.img_sk_check, "field 'imgSkCheck'");
    target.imgSkCheck = (ImageView) finder.castView(view, R.id.img_sk_check, "field 'imgSkCheck'");
    view = (View) finder.findRequiredView(source, R.id.txt_item_byj, "field 'txtItemByj'");
    target.txtItemByj = (TextView) finder.castView(view, R.id.txt_item_byj, "field 'txtItemByj'");
    view = (View) finder.findRequiredView(source, R.id.item_txt_skMoney, "field 'itemTxtSkMoney'");
    target.itemTxtSkMoney = (TextView) finder.castView(view, R.id.item_txt_skMoney, "field 'itemTxtSkMoney'");
    view = (View) finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = (ImageView) finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = (View) finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.layoutItem = (RelativeLayout) finder.castView(view, R.id.layout_item, "field 'layoutItem'");
    view = (View) finder.findRequiredView(source, R.id.item_txt_jiaojie_name, "field 'itemTxtJiaojieName'");
    target.itemTxtJiaojieName = (TextView) finder.castView(view, R.id.item_txt_jiaojie_name, "field 'itemTxtJiaojieName'");
    view = (View) finder.findRequiredView(source, R.id.item_txt_jiaojie_detail, "field 'itemTxtJiaojieDetail'");
    target.itemTxtJiaojieDetail = (TextView) finder.castView(view, R.id.item_txt_jiaojie_detail, "field 'itemTxtJiaojieDetail'");
    view = (View) finder.findRequiredView(source, R.id.item_jiaojie_img, "field 'itemJiaojieImg'");
    target.itemJiaojieImg = (ImageView) finder.castView(view, R.id.item_jiaojie_img, "field 'itemJiaojieImg'");
    view = (View) finder.findRequiredView(source, R.id.layout_item_jiaojie, "field 'layoutItemJiaojie'");
    target.layoutItemJiaojie = (LinearLayout) finder.castView(view, R.id.layout_item_jiaojie, "field 'layoutItemJiaojie'");
    view = (View) finder.findRequiredView(source, R.id.view_item_jiaojie, "field 'viewItemJiaojie'");
    // No cast is needed here because this field is declared as a plain View.
    target.viewItemJiaojie = view;
  }

  /**
   * Drops every view reference, so the holder no longer keeps the row views alive after unbinding.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, so the two lists must match.
    target.itemTxtName = null;
    target.itemTxtSkSL = null;
    target.imgSkCheck = null;
    target.txtItemByj = null;
    target.itemTxtSkMoney = null;
    target.itemImg = null;
    target.layoutItem = null;
    target.itemTxtJiaojieName = null;
    target.itemTxtJiaojieDetail = null;
    target.itemJiaojieImg = null;
    target.layoutItemJiaojie = null;
    target.viewItemJiaojie = null;
  }
}
