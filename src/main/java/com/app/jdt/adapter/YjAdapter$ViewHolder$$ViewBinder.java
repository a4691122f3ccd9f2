/*
 * Links the four fields of YjAdapter.ViewHolder to the views of a row and clears them on unbind.
 * Each lookup goes through findRequiredView and castView, so a missing or mistyped id fails at
 * bind time with the field name in the message; ButterKnife.bind in the holder's constructor
 * drives it.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class YjAdapter$ViewHolder$$ViewBinder<T extends YjAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.txtPayType = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_pay_type, "field 'txtPayType'"), R.id.txt_pay_type, "field 'txtPayType'");
        target.txtPayTypeName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_payTypeName, "field 'txtPayTypeName'"), R.id.txt_payTypeName, "field 'txtPayTypeName'");
        target.ivPayTypeName = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_payTypeName, "field 'ivPayTypeName'"), R.id.iv_payTypeName, "field 'ivPayTypeName'");
        target.llContent = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    }

    @Override
    public void unbind(T target) {
        target.txtPayType = null;
        target.txtPayTypeName = null;
        target.ivPayTypeName = null;
        target.llContent = null;
    }
}
