/*
 * Connects each field of DailyOrderAdapter.ViewHolder to its view in an item_beiyongjin row. bind
 * fetches each id with findRequiredView, which throws with the quoted field description if the
 * view is absent. It then casts the view to the field's type with castView, except for the last
 * field, which is declared as a plain View and is assigned directly. unbind nulls all thirteen
 * fields in turn. bind must therefore run before bindItem reads any field. After unbind, the
 * holder holds no view references.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class DailyOrderAdapter$ViewHolder$$ViewBinder<T extends DailyOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_txt_name, "field 'itemTxtName'");
    target.itemTxtName = finder.castView(view, R.id.item_txt_name, "field 'itemTxtName'");
    view = finder.findRequiredView(source, R.id.item_txt_skSL, "field 'itemTxtSkSL'");
    target.itemTxtSkSL = finder.castView(view, R.id.item_txt_skSL, "field 'itemTxtSkSL'");
    view = finder.findRequiredView(source, R.id.img_sk_check, "field 'imgSkCheck'");
    target.imgSkCheck = finder.castView(view, R.id.img_sk_check, "field 'imgSkCheck'");
    view = finder.findRequiredView(source, R.id.txt_item_byj, "field 'txtItemByj'");
    target.txtItemByj = finder.castView(view, R.id.txt_item_byj, "field 'txtItemByj'");
    view = finder.findRequiredView(source, R.id.item_txt_skMoney, "field 'itemTxtSkMoney'");
    target.itemTxtSkMoney = finder.castView(view, R.id.item_txt_skMoney, "field 'itemTxtSkMoney'");
    view = finder.findRequiredView(source, R.id.item_txt_ms, "field 'itemTxtMs'");
    target.itemTxtMs = finder.castView(view, R.id.item_txt_ms, "field 'itemTxtMs'");
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
    view = finder.findRequiredView(source, R.id.layout_item, "field 'layoutItem'");
    target.layoutItem = finder.castView(view, R.id.layout_item, "field 'layoutItem'");
    view = finder.findRequiredView(source, R.id.item_txt_jiaojie_name, "field 'itemTxtJiaojieName'");
    target.itemTxtJiaojieName = finder.castView(view, R.id.item_txt_jiaojie_name, "field 'itemTxtJiaojieName'");
    view = finder.findRequiredView(source, R.id.item_txt_jiaojie_detail, "field 'itemTxtJiaojieDetail'");
    target.itemTxtJiaojieDetail = finder.castView(view, R.id.item_txt_jiaojie_detail, "field 'itemTxtJiaojieDetail'");
    view = finder.findRequiredView(source, R.id.item_jiaojie_img, "field 'itemJiaojieImg'");
    target.itemJiaojieImg = finder.castView(view, R.id.item_jiaojie_img, "field 'itemJiaojieImg'");
    view = finder.findRequiredView(source, R.id.layout_item_jiaojie, "field 'layoutItemJiaojie'");
    target.layoutItemJiaojie = finder.castView(view, R.id.layout_item_jiaojie, "field 'layoutItemJiaojie'");
    view = finder.findRequiredView(source, R.id.view_item_jiaojie, "field 'viewItemJiaojie'");
    // No cast is needed here, since the field type is View itself.
    target.viewItemJiaojie = view;
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so the two lists must be kept in step when
    // fields are added.
    target.itemTxtName = null;
    target.itemTxtSkSL = null;
    target.imgSkCheck = null;
    target.txtItemByj = null;
    target.itemTxtSkMoney = null;
    target.itemTxtMs = null;
    target.itemImg = null;
    target.layoutItem = null;
    target.itemTxtJiaojieName = null;
    target.itemTxtJiaojieDetail = null;
    target.itemJiaojieImg = null;
    target.layoutItemJiaojie = null;
    target.viewItemJiaojie = null;
  }
}
