/*
 * Puts ScreenDialog's close icon, title, change button and list, found by id in source, into the
 * dialog's fields, and unbind sets them back to null. No clicks are wired here. findRequiredView
 * fails with the quoted field name when an id is missing.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ScreenDialog$$ViewBinder<T extends ScreenDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.btnClose = finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'btnClose'"), R.id.iv_close, "field 'btnClose'");
        target.txtTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
        target.btnChange = finder.castView((View) finder.findRequiredView(source, R.id.btn_change, "field 'btnChange'"), R.id.btn_change, "field 'btnChange'");
        target.listviewScreen = finder.castView((View) finder.findRequiredView(source, R.id.listview_screen, "field 'listviewScreen'"), R.id.listview_screen, "field 'listviewScreen'");
    }

    @Override
    public void unbind(T target) {
        target.btnClose = null;
        target.txtTitle = null;
        target.btnChange = null;
        target.listviewScreen = null;
    }
}
