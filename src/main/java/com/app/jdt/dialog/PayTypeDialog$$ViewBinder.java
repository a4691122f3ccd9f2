/*
 * Connects PayTypeDialog's five view fields to its layout by id and routes clicks on layoutX and
 * txtCancel through debouncing listeners to the dialog's onClick; unbind clears the fields again.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class PayTypeDialog$$ViewBinder<T extends PayTypeDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * All five ids are required and cast to the declared field types, so a missing id or a wrong
     * view type throws with the field named in the description.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T dialog, Object source) {
        dialog.txtclose = finder.castView(finder.findRequiredView(source, R.id.txtclose, "field 'txtclose'"), R.id.txtclose, "field 'txtclose'");
        View view = finder.findRequiredView(source, R.id.layout_x, "field 'layoutX' and method 'onClick'");
        dialog.layoutX = finder.castView(view, R.id.layout_x, "field 'layoutX'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
        // txtPayNow and txtPayAfter get no listener here, since the dialog's @OnClick lists only
        // layout_x and txt_cancel.
        dialog.txtPayNow = finder.castView(finder.findRequiredView(source, R.id.txt_payNow, "field 'txtPayNow'"), R.id.txt_payNow, "field 'txtPayNow'");
        dialog.txtPayAfter = finder.castView(finder.findRequiredView(source, R.id.txt_pay_after, "field 'txtPayAfter'"), R.id.txt_pay_after, "field 'txtPayAfter'");
        View view2 = finder.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onClick'");
        dialog.txtCancel = finder.castView(view2, R.id.txt_cancel, "field 'txtCancel'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                dialog.onClick(view);
            }
        });
    }
    /**
     * Nulling the fields leaves the click listeners from bind on the views.
     */
    @Override
    public void unbind(T dialog) {
        dialog.txtclose = null;
        dialog.layoutX = null;
        dialog.txtPayNow = null;
        dialog.txtPayAfter = null;
        dialog.txtCancel = null;
    }
}
