/*
 * Fills a pay-type row holder's name text and choice image from the row view for ButterKnife.
 * findRequiredView fails when either id is missing from the row layout, and castView fails on a
 * wrong view type. No listeners are attached, so these rows change only through the adapter.
 * unbind nulls both fields.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PersonChooseListPullFromBottonNewDialog$PayTypeAdapter$ViewHolder$$ViewBinder<T extends PersonChooseListPullFromBottonNewDialog.PayTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.txtTypeName = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.txt_typeName, "field 'txtTypeName'"), R.id.txt_typeName, "field 'txtTypeName'");
        target.imgTypeChoose = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.img_typeChoose, "field 'imgTypeChoose'"), R.id.img_typeChoose, "field 'imgTypeChoose'");
    }

    @Override
    public void unbind(T target) {
        target.txtTypeName = null;
        target.imgTypeChoose = null;
    }
}
