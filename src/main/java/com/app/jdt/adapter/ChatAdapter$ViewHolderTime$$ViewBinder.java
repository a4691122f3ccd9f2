/*
 * Binds and clears the single text view of a date separator row. It has no parent binder because
 * ViewHolderTime does not extend ViewHolderChatMessage.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChatAdapter$ViewHolderTime$$ViewBinder<T extends ChatAdapter.ViewHolderTime> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override public void unbind(T target) {
        target.tvName = null;
    }
}
