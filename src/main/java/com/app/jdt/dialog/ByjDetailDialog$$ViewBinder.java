/*
 * Connects ByjDetailDialog's fields to the views of its layout. bind looks up each view by id in
 * source, casts it into the matching field on target and, for the close icon and the cancel
 * button, installs a debouncing click listener that forwards the clicked view to target.onClick.
 * Each lookup throws if its id is missing from the layout. unbind sets every field that bind
 * assigned back to null.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ByjDetailDialog$$ViewBinder<T extends ByjDetailDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
        // The close icon is both stored as a field and given a click listener, so the description
        // names both uses.
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_item_no, "field 'tvItemNo'");
        target.tvItemNo = finder.castView(view, R.id.tv_item_no, "field 'tvItemNo'");
        view = finder.findRequiredView(source, R.id.tv_item_skr, "field 'tvItemSkr'");
        target.tvItemSkr = finder.castView(view, R.id.tv_item_skr, "field 'tvItemSkr'");
        view = finder.findRequiredView(source, R.id.txt_item_sksj, "field 'txtItemSksj'");
        target.txtItemSksj = finder.castView(view, R.id.txt_item_sksj, "field 'txtItemSksj'");
        view = finder.findRequiredView(source, R.id.tv_item_totalMoney, "field 'tvItemTotalMoney'");
        target.tvItemTotalMoney = finder.castView(view, R.id.tv_item_totalMoney, "field 'tvItemTotalMoney'");
        view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
        target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
        view = finder.findRequiredView(source, R.id.ll_dialog_main, "field 'llDialogMain'");
        target.llDialogMain = finder.castView(view, R.id.ll_dialog_main, "field 'llDialogMain'");
        // The cancel button is wired the same way as the close icon; onClick tells them apart by
        // id.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.txtTitle = null;
        target.ivClose = null;
        target.tvItemNo = null;
        target.tvItemSkr = null;
        target.txtItemSksj = null;
        target.tvItemTotalMoney = null;
        target.tvPerson = null;
        target.llDialogMain = null;
        target.btnCancel = null;
    }
}
