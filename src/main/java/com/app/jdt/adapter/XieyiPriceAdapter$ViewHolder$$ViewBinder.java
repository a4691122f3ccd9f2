/*
 * Wires the four views of one agreement-price row into a XieyiPriceAdapter.ViewHolder: bind looks
 * each id up in the source view and casts it to the field's type, and unbind clears the same
 * fields.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class XieyiPriceAdapter$ViewHolder$$ViewBinder<T extends XieyiPriceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_price_xieyi, "field 'txtPriceXieyi'");
        target.txtPriceXieyi = finder.castView(view, R.id.txt_price_xieyi, "field 'txtPriceXieyi'");
        view = finder.findRequiredView(source, R.id.edt_pricexieyi_money, "field 'edtPricexieyiMoney'");
        target.edtPricexieyiMoney = finder.castView(view, R.id.edt_pricexieyi_money, "field 'edtPricexieyiMoney'");
        // viewLine is a plain View, so the lookup result is stored without a cast.
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        view = finder.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
        target.itemRoot = finder.castView(view, R.id.item_root, "field 'itemRoot'");
    }

    @Override 
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row's views.
        target.txtPriceXieyi = null;
        target.edtPricexieyiMoney = null;
        target.viewLine = null;
        target.itemRoot = null;
    }
}
