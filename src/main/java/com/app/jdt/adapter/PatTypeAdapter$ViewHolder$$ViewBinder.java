/*
 * Binds the three views of PatTypeAdapter's ViewHolder to their layout ids, and nulls them on
 * unbind. Each id is looked up in source and cast to the field's type, and a missing id fails at
 * bind with the quoted field name.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PatTypeAdapter$ViewHolder$$ViewBinder<T extends PatTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public PatTypeAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each find and cast pair uses the same id; reusing the local view between pairs is
        // harmless.
        View view = (View)finder.findRequiredView(source, R.id.txt_typeName, "field \'txtTypeName\'");
        target.txtTypeName = (TextView)finder.castView(view, R.id.txt_typeName, "field \'txtTypeName\'");
        view = (View)finder.findRequiredView(source, R.id.img_typeChoose, "field \'imgTypeChoose\'");
        target.imgTypeChoose = (ImageView)finder.castView(view, R.id.img_typeChoose, "field \'imgTypeChoose\'");
        view = (View)finder.findRequiredView(source, R.id.layout_item_payType, "field \'layoutItemPaytype\'");
        target.layoutItemPaytype = (RelativeLayout)finder.castView(view, R.id.layout_item_payType, "field \'layoutItemPaytype\'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind sets.
        target.txtTypeName = null;
        target.imgTypeChoose = null;
        target.layoutItemPaytype = null;
    }
}
