/*
 * Connects CommonRemarkActivity's fields to the views in its content and routes taps on eight of
 * them to the activity's single onViewClicked method. When ButterKnife.bind is called for the
 * activity, it reaches bind, which looks up each id, casts the view to the field's declared type
 * and stores it on the target. For the clickable views, bind attaches a debouncing listener right
 * after the lookup. unbind clears the same 33 fields, so when a view is added or removed here,
 * both lists must change together.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * T is bounded by CommonRemarkActivity, so every field written below must exist on that class and
 * be visible from this package; a renamed or private field stops this binder from compiling.
 */
public class CommonRemarkActivity$$ViewBinder<T extends CommonRemarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous click listeners capture target. Each
   * findRequiredView call throws if its id is absent from source, quoting the given description,
   * so a layout missing any of these ids fails at bind time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, and each listener is attached before the
    // variable is reassigned. Moving a setOnClickListener below the next lookup would wire it to
    // the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onViewClicked'");
    // If the layout holds a different widget type under this id, castView reports the mismatch
    // using the field description instead of a bare ClassCastException.
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views share onViewClicked, which gets only the tapped view v and has
        // to tell them apart by its id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_two_right, "field 'titleTvTwoRight' and method 'onViewClicked'");
    target.titleTvTwoRight = finder.castView(view, R.id.title_tv_two_right, "field 'titleTvTwoRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onViewClicked'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here to the bottom icons are only looked up and stored. No touch handling for
    // them, including the delete labels and the hold-to-talk button, is attached by this binder.
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.ll_aac_image, "field 'llAacImage'");
    target.llAacImage = finder.castView(view, R.id.ll_aac_image, "field 'llAacImage'");
    view = finder.findRequiredView(source, R.id.tv_voice_delete, "field 'tvVoiceDelete'");
    target.tvVoiceDelete = finder.castView(view, R.id.tv_voice_delete, "field 'tvVoiceDelete'");
    view = finder.findRequiredView(source, R.id.iv_voice_play, "field 'ivVoicePlay'");
    target.ivVoicePlay = finder.castView(view, R.id.iv_voice_play, "field 'ivVoicePlay'");
    view = finder.findRequiredView(source, R.id.tv_voice_length, "field 'tvVoiceLength'");
    target.tvVoiceLength = finder.castView(view, R.id.tv_voice_length, "field 'tvVoiceLength'");
    view = finder.findRequiredView(source, R.id.ll_voice, "field 'llVoice'");
    target.llVoice = finder.castView(view, R.id.ll_voice, "field 'llVoice'");
    view = finder.findRequiredView(source, R.id.swipe_voice, "field 'swipeVoice'");
    target.swipeVoice = finder.castView(view, R.id.swipe_voice, "field 'swipeVoice'");
    view = finder.findRequiredView(source, R.id.tv_video_delete, "field 'tvVideoDelete'");
    target.tvVideoDelete = finder.castView(view, R.id.tv_video_delete, "field 'tvVideoDelete'");
    view = finder.findRequiredView(source, R.id.miv_video_bg, "field 'mivVideoBg'");
    target.mivVideoBg = finder.castView(view, R.id.miv_video_bg, "field 'mivVideoBg'");
    view = finder.findRequiredView(source, R.id.fl_video, "field 'flVideo'");
    target.flVideo = finder.castView(view, R.id.fl_video, "field 'flVideo'");
    view = finder.findRequiredView(source, R.id.swipe_video, "field 'swipeVideo'");
    target.swipeVideo = finder.castView(view, R.id.swipe_video, "field 'swipeVideo'");
    // The bottom input icons go through the same onViewClicked and the same debounce as the title
    // buttons.
    view = finder.findRequiredView(source, R.id.iv_input, "field 'ivInput' and method 'onViewClicked'");
    target.ivInput = finder.castView(view, R.id.iv_input, "field 'ivInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = finder.castView(view, R.id.iv_voice, "field 'ivVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom_btn, "field 'llBottomBtn'");
    target.llBottomBtn = finder.castView(view, R.id.ll_bottom_btn, "field 'llBottomBtn'");
    view = finder.findRequiredView(source, R.id.btn_hold_to_talk, "field 'btnHoldToTalk'");
    target.btnHoldToTalk = finder.castView(view, R.id.btn_hold_to_talk, "field 'btnHoldToTalk'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.rel_btn_voice, "field 'relBtnVoice'");
    target.relBtnVoice = finder.castView(view, R.id.rel_btn_voice, "field 'relBtnVoice'");
    // All five aacFj ids are required lookups, so each must be present in the layout.
    view = finder.findRequiredView(source, R.id.aac_fj_1, "field 'aacFj1'");
    target.aacFj1 = finder.castView(view, R.id.aac_fj_1, "field 'aacFj1'");
    view = finder.findRequiredView(source, R.id.aac_fj_2, "field 'aacFj2'");
    target.aacFj2 = finder.castView(view, R.id.aac_fj_2, "field 'aacFj2'");
    view = finder.findRequiredView(source, R.id.aac_fj_3, "field 'aacFj3'");
    target.aacFj3 = finder.castView(view, R.id.aac_fj_3, "field 'aacFj3'");
    view = finder.findRequiredView(source, R.id.aac_fj_4, "field 'aacFj4'");
    target.aacFj4 = finder.castView(view, R.id.aac_fj_4, "field 'aacFj4'");
    view = finder.findRequiredView(source, R.id.aac_fj_5, "field 'aacFj5'");
    target.aacFj5 = finder.castView(view, R.id.aac_fj_5, "field 'aacFj5'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.title_tv_center, "field 'titleTvCenter'");
    target.titleTvCenter = finder.castView(view, R.id.title_tv_center, "field 'titleTvCenter'");
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight'");
    target.llTitleRight = finder.castView(view, R.id.ll_title_right, "field 'llTitleRight'");
    view = finder.findRequiredView(source, R.id.hscroll_aac_image, "field 'hscrollAacImage'");
    target.hscrollAacImage = finder.castView(view, R.id.hscroll_aac_image, "field 'hscrollAacImage'");
    // The binding goes by id, not by field name, so renaming mTvRemarkInfor means updating this
    // line and its counterpart in unbind.
    view = finder.findRequiredView(source, R.id.tv_remark_infor, "field 'mTvRemarkInfor'");
    target.mTvRemarkInfor = finder.castView(view, R.id.tv_remark_infor, "field 'mTvRemarkInfor'");
  }

  /**
   * Only the field references are cleared. The click listeners stay on the views, and after this
   * call every field listed here reads as null on the activity.
   */
  @Override public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTwoRight = null;
    target.titleTvRight = null;
    target.tvNote = null;
    target.llAacImage = null;
    target.tvVoiceDelete = null;
    target.ivVoicePlay = null;
    target.tvVoiceLength = null;
    target.llVoice = null;
    target.swipeVoice = null;
    target.tvVideoDelete = null;
    target.mivVideoBg = null;
    target.flVideo = null;
    target.swipeVideo = null;
    target.ivInput = null;
    target.ivPhoto = null;
    target.ivImage = null;
    target.ivVoice = null;
    target.ivVideo = null;
    target.llBottomBtn = null;
    target.btnHoldToTalk = null;
    target.ivClose = null;
    target.relBtnVoice = null;
    target.aacFj1 = null;
    target.aacFj2 = null;
    target.aacFj3 = null;
    target.aacFj4 = null;
    target.aacFj5 = null;
    target.llBottom = null;
    target.titleTvCenter = null;
    target.llTitleRight = null;
    target.hscrollAacImage = null;
    target.mTvRemarkInfor = null;
  }
}
