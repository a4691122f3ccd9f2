/*
 * Binds the animated icon, idle icon, bubble frame and duration text of a voice row after the
 * parent binder has set the shared message views. unbind clears these four fields after the parent
 * clears its own.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChatAdapter$ViewHolderVoiceLeft$$ViewBinder<T extends ChatAdapter.ViewHolderVoiceLeft> extends ChatAdapter$ViewHolderChatMessage$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice'");
        target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
        view = finder.findRequiredView(source, R.id.iv_voice_default, "field 'ivVoiceDefault'");
        target.ivVoiceDefault = finder.castView(view, R.id.iv_voice_default, "field 'ivVoiceDefault'");
        // castView casts to the field's FrameLayout type, so the view under ll_voices in the voice
        // layouts must be a FrameLayout or a subclass of it.
        view = finder.findRequiredView(source, R.id.ll_voices, "field 'llVoices'");
        target.llVoices = finder.castView(view, R.id.ll_voices, "field 'llVoices'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.ivVoice = null;
        target.ivVoiceDefault = null;
        target.llVoices = null;
        target.tvTime = null;
    }
}
