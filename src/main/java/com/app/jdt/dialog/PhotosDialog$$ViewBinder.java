/*
 * Looks up the photo dialog's close icon, photo grid, confirm, back and title views and stores
 * them in the target's fields. No click listeners are attached here, since PhotosDialog registers
 * its own in initListeners, and unbind clears all five fields.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class PhotosDialog$$ViewBinder<T extends PhotosDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.dp_txt_close, "field 'txtclose'");
        target.txtclose = (ImageView) finder.castView(view, R.id.dp_txt_close, "field 'txtclose'");
        // The grid with id dp_gv_photo lands in the field lvCustomerSource, and the confirm view
        // dp_txt_sure lands in txtKnow.
        view = (View) finder.findRequiredView(source, R.id.dp_gv_photo, "field 'lvCustomerSource'");
        target.lvCustomerSource = (GridView) finder.castView(view, R.id.dp_gv_photo, "field 'lvCustomerSource'");
        view = (View) finder.findRequiredView(source, R.id.dp_txt_sure, "field 'txtKnow'");
        target.txtKnow = (TextView) finder.castView(view,  R.id.dp_txt_sure, "field 'txtKnow'");
        view = (View) finder.findRequiredView(source, R.id.dp_txt_back, "field 'txtBack'");
        target.txtBack = (TextView) finder.castView(view, R.id.dp_txt_back, "field 'txtBack'");
        view = (View) finder.findRequiredView(source, R.id.dp_txt_title, "field 'txtTitle'");
        target.txtTitle = (TextView) finder.castView(view, R.id.dp_txt_title, "field 'txtTitle'");
    }


    /**
     * Nulls each field so the target no longer holds the views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.txtclose = null;
        target.lvCustomerSource = null;
        target.txtKnow = null;
        target.txtBack = null;
        target.txtTitle = null;

    }
}
