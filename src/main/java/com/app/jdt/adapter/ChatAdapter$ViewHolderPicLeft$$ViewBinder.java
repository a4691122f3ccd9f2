/*
 * Adds the picture view of a picture row to the shared message views that the parent binder sets,
 * and clears it again on unbind.
 */
package com.app.jdt.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.UpdateLoadImageView;

public class ChatAdapter$ViewHolderPicLeft$$ViewBinder<T extends ChatAdapter.ViewHolderPicLeft> extends ChatAdapter$ViewHolderChatMessage$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first, so the shared fields are bound before ivPic is looked up in the
        // same source.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'ivPic'");
        target.ivPic = finder.castView(view, R.id.iv_pic, "field 'ivPic'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.ivPic = null;
    }
}
