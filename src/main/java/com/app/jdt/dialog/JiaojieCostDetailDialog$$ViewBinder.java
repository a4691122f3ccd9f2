/*
 * Connects JiaojieCostDetailDialog's nine view fields to views in source and routes two of them to
 * the dialog's onClick. Each id is looked up with findRequiredView, which reports the quoted
 * description when missing, and cast to the field's type with castView. iv_close and btn_cancel
 * are each stored in a field and given a click listener, and both listeners forward to the same
 * onClick. unbind nulls all nine fields but leaves those two listeners attached.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class JiaojieCostDetailDialog$$ViewBinder<T extends JiaojieCostDetailDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
        // One lookup serves both the ivClose field and its click listener, which is why the
        // description names the field and the method together.
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession after one it has
        // passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_cost_no, "field 'txtCostNo'");
        target.txtCostNo = finder.castView(view, R.id.txt_cost_no, "field 'txtCostNo'");
        view = finder.findRequiredView(source, R.id.txt_cost_type, "field 'txtCostType'");
        target.txtCostType = finder.castView(view, R.id.txt_cost_type, "field 'txtCostType'");
        view = finder.findRequiredView(source, R.id.txt_cost_person, "field 'txtCostPerson'");
        target.txtCostPerson = finder.castView(view, R.id.txt_cost_person, "field 'txtCostPerson'");
        view = finder.findRequiredView(source, R.id.txt_cost_time, "field 'txtCostTime'");
        target.txtCostTime = finder.castView(view, R.id.txt_cost_time, "field 'txtCostTime'");
        view = finder.findRequiredView(source, R.id.txt_cost_money, "field 'txtCostMoney'");
        target.txtCostMoney = finder.castView(view, R.id.txt_cost_money, "field 'txtCostMoney'");
        view = finder.findRequiredView(source, R.id.ll_dialog_main, "field 'llDialogMain'");
        // The view under ll_dialog_main must be a ScrollView, the declared type of llDialogMain,
        // or castView fails.
        target.llDialogMain = finder.castView(view, R.id.ll_dialog_main, "field 'llDialogMain'");
        // Same field-plus-listener pattern as iv_close; the dialog's onClick dismisses for either
        // view.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.txtTitle = null;
        target.ivClose = null;
        target.txtCostNo = null;
        target.txtCostType = null;
        target.txtCostPerson = null;
        target.txtCostTime = null;
        target.txtCostMoney = null;
        target.llDialogMain = null;
        target.btnCancel = null;
    }
}
