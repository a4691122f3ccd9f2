/*
 * Fills the view fields of a daily price holder from its row view. bind looks up each view by
 * resource id in source through the ButterKnife Finder, casts it to the field's declared type and
 * stores it in target. findRequiredView fails with the quoted field name when a view is missing,
 * so the row layout must contain every id listed here. unbind clears the same thirteen fields to
 * null so the holder no longer references any views. The ids used here and the holder's @Bind
 * fields must match one for one.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PriceChangeAdapter$ViewHolderPrice$$ViewBinder<T extends PriceChangeAdapter.ViewHolderPrice> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted description is used only in the error raised when the view is missing or has
        // the wrong type.
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_fj_state, "field 'tvFjState'");
        target.tvFjState = (TextView) finder.castView(view, R.id.tv_fj_state, "field 'tvFjState'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_price_type, "field 'tvPriceType'");
        target.tvPriceType = (TextView) finder.castView(view, R.id.tv_price_type, "field 'tvPriceType'");
        view = (View) finder.findRequiredView(source, R.id.txt_vip_discount, "field 'txtVipDiscount'");
        target.txtVipDiscount = (TextView) finder.castView(view, R.id.txt_vip_discount, "field 'txtVipDiscount'");
        view = (View) finder.findRequiredView(source, R.id.txt_changeprice, "field 'txtChangeprice'");
        target.txtChangeprice = (TextView) finder.castView(view, R.id.txt_changeprice, "field 'txtChangeprice'");
        view = (View) finder.findRequiredView(source, R.id.ll_date_price, "field 'llDatePrice'");
        target.llDatePrice = (LinearLayout) finder.castView(view, R.id.ll_date_price, "field 'llDatePrice'");
        view = (View) finder.findRequiredView(source, R.id.txt_strxyjia, "field 'txtStrxyjia'");
        // There is no cast here because txtStrxyjia is declared as a plain View in the holder.
        target.txtStrxyjia = view;
        view = (View) finder.findRequiredView(source, R.id.txt_xieyizk, "field 'txtXieyizk'");
        target.txtXieyizk = (TextView) finder.castView(view, R.id.txt_xieyizk, "field 'txtXieyizk'");
        view = (View) finder.findRequiredView(source, R.id.txt_vip_discount_xiye, "field 'txtVipDiscountXiye'");
        target.txtVipDiscountXiye = (TextView) finder.castView(view, R.id.txt_vip_discount_xiye, "field 'txtVipDiscountXiye'");
        view = (View) finder.findRequiredView(source, R.id.txt_xieyichangeprice, "field 'txtXieyichangeprice'");
        target.txtXieyichangeprice = (TextView) finder.castView(view, R.id.txt_xieyichangeprice, "field 'txtXieyichangeprice'");
        view = (View) finder.findRequiredView(source, R.id.txt_xieyiprice, "field 'txtXieyiprice'");
        target.txtXieyiprice = (TextView) finder.castView(view, R.id.txt_xieyiprice, "field 'txtXieyiprice'");
        view = (View) finder.findRequiredView(source, R.id.ll_xieyijia, "field 'llXieyijia'");
        target.llXieyijia = (LinearLayout) finder.castView(view, R.id.ll_xieyijia, "field 'llXieyijia'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind set must be nulled here as well; the order does not matter.
        target.tvDate = null;
        target.tvFjState = null;
        target.tvPrice = null;
        target.tvPriceType = null;
        target.txtVipDiscount = null;
        target.txtChangeprice = null;
        target.llDatePrice = null;
        target.txtStrxyjia = null;
        target.txtXieyizk = null;
        target.txtVipDiscountXiye = null;
        target.txtXieyichangeprice = null;
        target.txtXieyiprice = null;
        target.llXieyijia = null;
    }
}
