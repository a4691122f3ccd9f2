/*
 * Wires the twelve view fields of a ShoukuanAdapter row holder to the views of a row layout, and
 * clears them again. ButterKnife.bind(this, view) in the holder's constructor leads to bind here,
 * with the row view as source. Each field is looked up by its resource id, cast to the field's
 * declared widget type and stored on the target. unbind sets the same fields back to null, so the
 * two methods must stay in step whenever a field is added to or removed from the holder.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ShoukuanAdapter$ViewHolder$$ViewBinder<T extends ShoukuanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field in the quoted text when the layout has
    // no view with this id, so every id used here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.item_txt_name, "field 'itemTxtName'");
    // castView checks the found view against the field's type, so a layout that puts a different
    // widget under this id fails here instead of later inside the adapter.
    target.itemTxtName = (TextView) finder.castView(view, R.id.item_txt_name, "field 'itemTxtName'");
    view = finder.findRequiredView(source, R.id.item_txt_skSL, "field 'itemTxtSkSL'");
    target.itemTxtSkSL = (TextView) finder.castView(view, R.id.item_txt_skSL, "field 'itemTxtSkSL'");
    view = finder.findRequiredView(source, R.id.img_sk_check, "field 'imgSkCheck'");
    target.imgSkCheck = (ImageView) finder.castView(view, R.id.img_sk_check, "field 'imgSkCheck'");
    view = finder.findRequiredView(source, R.id.txt_item_byj, "field 'txtItemByj'");
    target.txtItemByj = (TextView) finder.castView(view, R.id.txt_item_byj, "field 'txtItemByj'");
    view = finder.findRequiredView(source, R.id.item_txt_skMoney, "field 'itemTxtSkMoney'");
    target.itemTxtSkMoney = (TextView) finder.castView(view, R.id.item_txt_skMoney, "field 'itemTxtSkMoney'");
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = (ImageView) finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.layoutItem = (RelativeLayout) finder.castView(view, R.id.layout_item, "field 'layoutItem'");
    view = finder.findRequiredView(source, R.id.item_txt_jiaojie_name, "field 'itemTxtJiaojieName'");
    target.itemTxtJiaojieName = (TextView) finder.castView(view, R.id.item_txt_jiaojie_name, "field 'itemTxtJiaojieName'");
    view = finder.findRequiredView(source, R.id.item_txt_jiaojie_detail, "field 'itemTxtJiaojieDetail'");
    target.itemTxtJiaojieDetail = (TextView) finder.castView(view, R.id.item_txt_jiaojie_detail, "field 'itemTxtJiaojieDetail'");
    view = finder.findRequiredView(source, R.id.item_jiaojie_img, "field 'itemJiaojieImg'");
    target.itemJiaojieImg = (ImageView) finder.castView(view, R.id.item_jiaojie_img, "field 'itemJiaojieImg'");
    view = finder.findRequiredView(source, R.id.layout_item_jiaojie, "field 'layoutItemJiaojie'");
    target.layoutItemJiaojie = (LinearLayout) finder.castView(view, R.id.layout_item_jiaojie, "field 'layoutItemJiaojie'");
    view = finder.findRequiredView(source, R.id.view_item_jiaojie, "field 'viewItemJiaojie'");
    // This field is declared as a plain View, so the found view is stored without a cast.
    target.viewItemJiaojie = view;
  }

  @Override public void unbind(T target) {
    // Nulling the fields only drops the holder's references to the row views; the views themselves
    // are not touched.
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
