/*
 * Fills the view fields of a SuperMarketItemAdapter.ViewHolder from a goods row view, and clears
 * them again. bind looks up each of the seven ids through the ButterKnife Finder, which requires
 * the view to exist. Six of them are cast to the field's ImageView, TextView or RelativeLayout
 * type; the quoted field name is the description the Finder uses when it reports a problem. The
 * price field is found under the id txst_itemPrice. unbind sets all seven fields back to null so
 * the holder stops referring to the row's views.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SuperMarketItemAdapter$ViewHolder$$ViewBinder<T extends SuperMarketItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.imgGoodPic = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.img_goodPic, "field 'imgGoodPic'"), R.id.img_goodPic, "field 'imgGoodPic'");
    target.txtGoodsName = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.txt_goodsName, "field 'txtGoodsName'"), R.id.txt_goodsName, "field 'txtGoodsName'");
    target.txtGoodDes = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.txt_goodDes, "field 'txtGoodDes'"), R.id.txt_goodDes, "field 'txtGoodDes'");
    target.imgChoose = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.img_choose, "field 'imgChoose'"), R.id.img_choose, "field 'imgChoose'");
    target.layoutChildItem = finder.<RelativeLayout>castView(finder.<View>findRequiredView(source, R.id.layout_childItem, "field 'layoutChildItem'"), R.id.layout_childItem, "field 'layoutChildItem'");
    target.textItemPrice = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.txst_itemPrice, "field 'textItemPrice'"), R.id.txst_itemPrice, "field 'textItemPrice'");
    // view01 is declared as a plain View, so it is taken straight from the lookup with no cast.
    target.view01 = finder.<View>findRequiredView(source, R.id.view01, "field 'view01'");
  }

  @Override
  public void unbind(T target) {
    target.imgGoodPic = null;
    target.txtGoodsName = null;
    target.txtGoodDes = null;
    target.imgChoose = null;
    target.layoutChildItem = null;
    target.textItemPrice = null;
    target.view01 = null;
  }
}
