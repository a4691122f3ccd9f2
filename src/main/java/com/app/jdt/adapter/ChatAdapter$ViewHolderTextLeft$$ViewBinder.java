/*
 * Adds the message text view of a text row to the shared message views that the parent binder
 * sets, and clears it again on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChatAdapter$ViewHolderTextLeft$$ViewBinder<T extends ChatAdapter.ViewHolderTextLeft> extends ChatAdapter$ViewHolderChatMessage$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds the shared fields first, then tvMessage comes from the same source.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.tvMessage = null;
    }
}
