/*
 * Wires ChatVoiceActivity's five recording-overlay views to their layout ids for any subclass T.
 * bind looks up each view, casts it and stores it, and unbind nulls the same fields.
 */
package com.app.jdt.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChatVoiceActivity$$ViewBinder<T extends ChatVoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // None of these views gets a listener here; recordButton is not bound and is set later through
    // setupRecordButton.
    target.llChatVolume = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_chat_volume, "field 'llChatVolume'"), R.id.ll_chat_volume, "field 'llChatVolume'");
    target.ivChatVolumeMicrophone = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_chat_volume_microphone, "field 'ivChatVolumeMicrophone'"), R.id.iv_chat_volume_microphone, "field 'ivChatVolumeMicrophone'");
    target.ivChatVolumeState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_chat_volume_state, "field 'ivChatVolumeState'"), R.id.iv_chat_volume_state, "field 'ivChatVolumeState'");
    target.ivChatVolumeCancel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_chat_volume_cancel, "field 'ivChatVolumeCancel'"), R.id.iv_chat_volume_cancel, "field 'ivChatVolumeCancel'");
    target.tvChatVolumeHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chat_volume_hint, "field 'tvChatVolumeHint'"), R.id.tv_chat_volume_hint, "field 'tvChatVolumeHint'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the recording methods that touch these fields must not run until bind is
    // called again.
    target.llChatVolume = null;
    target.ivChatVolumeMicrophone = null;
    target.ivChatVolumeState = null;
    target.ivChatVolumeCancel = null;
    target.tvChatVolumeHint = null;
  }
}
