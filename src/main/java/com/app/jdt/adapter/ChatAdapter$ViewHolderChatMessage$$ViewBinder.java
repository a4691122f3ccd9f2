/*
 * Binds the four views that every chat message row shares into a ViewHolderChatMessage, and clears
 * them again. bind finds each view by its resource id in the source through the ButterKnife
 * Finder, casts it to the field's type and stores it on the holder. unbind nulls the same four
 * fields. The text, picture and voice binders extend this one and call it first.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChatAdapter$ViewHolderChatMessage$$ViewBinder<T extends ChatAdapter.ViewHolderChatMessage> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field description when the layout has no view
        // with this id, so every message row layout needs all four ids.
        view = finder.findRequiredView(source, R.id.iv_voice_point, "field 'ivVoicePoint'");
        target.ivVoicePoint = finder.castView(view, R.id.iv_voice_point, "field 'ivVoicePoint'");
        view = finder.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'");
        target.pbProgress = finder.castView(view, R.id.pb_progress, "field 'pbProgress'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override public void unbind(T target) {
        target.ivVoicePoint = null;
        target.pbProgress = null;
        target.ivHead = null;
        target.tvName = null;
    }
}
