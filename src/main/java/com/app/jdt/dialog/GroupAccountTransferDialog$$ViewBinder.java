/*
 * Connects the account transfer dialog's views to its fields and its click handler. bind looks up
 * each view in the source by id and casts it to its field's type; a missing id makes the lookup
 * throw, with the quoted field or method text in the message. Every tap on the top, center or
 * bottom button or on the close icon reaches the same target.onClick, which tells them apart by
 * view id. unbind clears the seven fields and leaves the listeners on the views.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class GroupAccountTransferDialog$$ViewBinder<T extends  com.app.jdt.dialog.GroupAccountTransferDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.dialogGroupAccountTransfer_remark_TV, "field 'remarkTV'");
        target.remarkTV = finder.castView(view, R.id.dialogGroupAccountTransfer_remark_TV, "field 'remarkTV'");
        view = (View) finder.findRequiredView(source, R.id.dialogGroupAccountTransfer_LL, "field 'orderRefundLL'");
        target.orderRefundLL = finder.castView(view, R.id.dialogGroupAccountTransfer_LL, "field 'orderRefundLL'");
        view = (View) finder.findRequiredView(source, R.id.dialogGroupAccountTransfer_payInfo_LL, "field 'payInfoLL'");
        target.payInfoLL = finder.castView(view, R.id.dialogGroupAccountTransfer_payInfo_LL, "field 'payInfoLL'");
        // Each button is looked up once and used twice: once to fill its field and once to attach
        // a DebouncingOnClickListener that collapses rapid repeated taps before forwarding to
        // target.onClick.
        view = (View) finder.findRequiredView(source, R.id.dialogGroupAccountTransfer_top_BT, "field 'topBT' and method 'onClick'");
        target.topBT = finder.castView(view, R.id.dialogGroupAccountTransfer_top_BT, "field 'topBT'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.dialogGroupAccountTransfer_center_BT, "field 'centerBT' and method 'onClick'");
        target.centerBT = finder.castView(view, R.id.dialogGroupAccountTransfer_center_BT, "field 'centerBT'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.dialogGroupAccountTransfer_bottom_BT, "field 'bottomBT' and method 'onClick'");
        target.bottomBT = finder.castView(view, R.id.dialogGroupAccountTransfer_bottom_BT, "field 'bottomBT'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.dialogGroupAccountTransfer_CB, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.dialogGroupAccountTransfer_CB, "field 'checkBox'");
        // The close icon is bound only for its click and has no field, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.dialogGroupAccountTransfer_close_IV, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the views themselves and their listeners are
        // left untouched.
        target.remarkTV = null;
        target.orderRefundLL = null;
        target.payInfoLL = null;
        target.topBT = null;
        target.centerBT = null;
        target.bottomBT = null;
        target.checkBox = null;
    }
}
