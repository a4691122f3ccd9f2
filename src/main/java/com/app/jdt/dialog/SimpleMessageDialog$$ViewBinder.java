/*
 * Binds SimpleMessageDialog's title and remark text views by id into its fields, and sends
 * debounced clicks on the close view to its onClick. The close view is not kept in a field, so
 * unbind clears only the two text views.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class SimpleMessageDialog$$ViewBinder<T extends SimpleMessageDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.idtTxtTitle = finder.castView((View) finder.findRequiredView(source, R.id.idt_txt_title, "field 'idtTxtTitle'"), R.id.idt_txt_title, "field 'idtTxtTitle'");
        target.tvRemark = finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        ((View) finder.findRequiredView(source, R.id.idt_txt_close, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.idtTxtTitle = null;
        target.tvRemark = null;
    }
}
