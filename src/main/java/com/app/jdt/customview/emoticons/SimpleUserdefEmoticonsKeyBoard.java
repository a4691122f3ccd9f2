/*
 * Customises the library's emoticon keyboard. It inflates its own bar and function-panel layouts,
 * maps the face button to function key -1 and the multimedia button to key -2 at a fixed 120 dp
 * height, and swaps button icons to match the current mode. The voice/text button can be
 * intercepted by a listener before it switches to voice. reset closes the soft keyboard and every
 * function panel.
 */
package com.app.jdt.customview.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.app.jdt.R;

import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class SimpleUserdefEmoticonsKeyBoard extends XhsEmoticonsKeyBoard {

    private IInterceptClickVoiceListener voiceClickListener;

    public SimpleUserdefEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // Re-applies the 120 dp height set when onClick opens the -2 panel, so closing the soft
        // keyboard leaves that panel at the same height.
        if (mLyKvml.getCurrentFuncKey() == -2)
            setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), 120f));
    }

    @Override
    protected void inflateKeyboardBar() {
        // Attached directly to this view, unlike the function layout, which is returned unattached
        // for the base class to place.
        mInflater.inflate(R.layout.view_keyboard_userdef, this);
    }

    @Override
    protected View inflateFunc() {
        return mInflater.inflate(R.layout.view_func_emoticon_userdef, null);
    }

    public void setiInterceptClickVoiceListener(IInterceptClickVoiceListener listener) {
        this.voiceClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_voice_or_text) {
            // A visible text field means text mode. A listener, when set, replaces the switch to
            // voice entirely and must call showVoiceMode itself if the switch should happen.
            if (mEtChat.isShown()) {
                if (voiceClickListener != null) {
                    voiceClickListener.onInterceptVoiceClick();
                } else {
                    showVoiceMode();
                }
            } else {
                // Back to text: the icon changes and the soft keyboard opens for typing.
                showText();
                mBtnVoiceOrText.setImageResource(R.mipmap.talktool_01);
                EmoticonsKeyboardUtils.openSoftKeyboard(mEtChat);
            }
        } else if (id == R.id.btn_face) {
            toggleFuncView(-1);
        } else if (id == R.id.btn_multimedia) {
            toggleFuncView(-2);
            // The height is set after the toggle, so the multimedia panel opens at 120 dp.
            setFuncViewHeight(EmoticonsKeyboardUtils.dip2px(getContext(), 120f));
        }
    }

    @Override
    protected void checkVoice(){
        if (mBtnVoice.isShown()) {//语音
            mBtnVoiceOrText.setImageResource(R.mipmap.talktool_04);
        } else {
            mBtnVoiceOrText.setImageResource(R.mipmap.talktool_01);
        }
    }

    public void showVoiceMode() {
        mBtnVoiceOrText.setImageResource(R.mipmap.talktool_04);
        showVoice();
    }

    @Override
    protected void showVoice() {
        mEtChat.setVisibility(GONE);
        mBtnVoice.setVisibility(VISIBLE);
        // Entering voice mode also closes the soft keyboard and any open function panel.
        reset();
    }

    @Override
    protected void showText() {
        mEtChat.setVisibility(VISIBLE);
        mBtnVoice.setVisibility(GONE);
    }

    @Override
    public void onFuncChange(int key) {
        // Only key -1 gets the alternate face icon; afterwards checkVoice re-syncs the voice/text
        // icon.
        if (-1 == key) {
            mBtnFace.setImageResource(R.mipmap.talktool_04);
        } else {
            mBtnFace.setImageResource(R.mipmap.talktool_02);
        }
        checkVoice();
    }

    @Override
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(getContext());
        mLyKvml.hideAllFuncView();
        mBtnFace.setImageResource(R.mipmap.talktool_02);
    }

    public interface IInterceptClickVoiceListener{
        void onInterceptVoiceClick();
    }
}
