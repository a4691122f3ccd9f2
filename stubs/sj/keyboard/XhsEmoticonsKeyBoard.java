// Working replacement for sj.keyboard.XhsEmoticonsKeyBoard (XhsEmoticonsKeyboard, not served): the chat input
// bar (text or voice, emoticon and apps buttons, send) over a FuncLayout that shows the emoticon panel
// (key -1) or the apps panel (key -2) in place of the soft keyboard. A subclass inflates the bar and the
// emoticon panel; their views are found by these ids: btn_voice_or_text, btn_voice, et_chat, btn_face,
// rl_input (optional), btn_multimedia, btn_send, ly_kvml in the bar; view_epv (EmoticonsFuncView) and
// view_eiv (EmoticonsIndicatorView) in the panel.
package sj.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import sj.keyboard.adapter.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.EmoticonsFuncView;
import sj.keyboard.widget.EmoticonsIndicatorView;
import sj.keyboard.widget.FuncLayout;

public class XhsEmoticonsKeyBoard extends RelativeLayout implements View.OnClickListener,
        EmoticonsFuncView.OnEmoticonsPageViewListener, EmoticonsEditText.OnBackKeyClickListener,
        FuncLayout.OnFuncChangeListener {
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;

    protected LayoutInflater mInflater;
    protected ImageView mBtnVoiceOrText;
    protected Button mBtnVoice;
    protected EmoticonsEditText mEtChat;
    protected ImageView mBtnFace;
    protected View mRlInput;
    protected ImageView mBtnMultimedia;
    protected Button mBtnSend;
    protected FuncLayout mLyKvml;
    protected EmoticonsFuncView mEmoticonsFuncView;
    protected EmoticonsIndicatorView mEmoticonsIndicatorView;
    protected boolean mDispatchKeyEventPreImeLock = false;
    private boolean softKeyboardPop;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        inflateKeyboardBar();
        initView();
        initFuncView();
        watchSoftKeyboard();
    }

    protected void inflateKeyboardBar() {
    }

    protected View inflateFunc() {
        return null;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(View root, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        // Ids are looked up by name at run time, so an id absent from the app's resources gives
        // null here and the views that use it are skipped; the library binds its views through its
        // own R class.
        return id == 0 || root == null ? null : (V) root.findViewById(id);
    }

    protected void initView() {
        mBtnVoiceOrText = find(this, "btn_voice_or_text");
        mBtnVoice = find(this, "btn_voice");
        mEtChat = find(this, "et_chat");
        mBtnFace = find(this, "btn_face");
        mRlInput = find(this, "rl_input");
        mBtnMultimedia = find(this, "btn_multimedia");
        mBtnSend = find(this, "btn_send");
        mLyKvml = find(this, "ly_kvml");
        // With no rl_input view, the chat field itself is what gets hidden and shown when
        // switching between voice and text.
        if (mRlInput == null) {
            mRlInput = mEtChat;
        }
        for (View v : new View[]{mBtnVoiceOrText, mBtnFace, mBtnMultimedia}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        if (mEtChat != null) {
            mEtChat.setOnBackKeyClickListener(this);
        }
    }

    protected void initFuncView() {
        View keyboardView = inflateFunc();
        if (mLyKvml != null) {
            if (keyboardView != null) {
                mLyKvml.addFuncView(FUNC_TYPE_EMOTION, keyboardView);
            }
            mLyKvml.setOnFuncChangeListener(this);
        }
        mEmoticonsFuncView = find(keyboardView, "view_epv");
        mEmoticonsIndicatorView = find(keyboardView, "view_eiv");
        if (mEmoticonsFuncView != null) {
            mEmoticonsFuncView.setOnIndicatorListener(this);
        }
        initEditView();
    }

    protected void initEditView() {
        if (mEtChat == null) {
            return;
        }
        mEtChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mEtChat.isFocused()) {
                    mEtChat.setFocusable(true);
                    mEtChat.setFocusableInTouchMode(true);
                }
                return false;
            }
        });
        mEtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With text to send, the send button takes the apps button's place.
                boolean hasText = !TextUtils.isEmpty(s);
                if (mBtnSend != null) {
                    mBtnSend.setVisibility(hasText ? VISIBLE : GONE);
                }
                if (mBtnMultimedia != null) {
                    mBtnMultimedia.setVisibility(hasText ? GONE : VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void watchSoftKeyboard() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View root = getRootView();
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int hidden = root.getHeight() - r.bottom;
                boolean pop = hidden > EmoticonsKeyboardUtils.dip2px(getContext(), 100);
                if (pop && !softKeyboardPop) {
                    softKeyboardPop = true;
                    OnSoftPop(hidden);
                } else if (!pop && softKeyboardPop) {
                    softKeyboardPop = false;
                    OnSoftClose();
                }
            }
        });
    }

    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }

    public void setAdapter(PageSetAdapter pageSetAdapter) {
        if (mEmoticonsFuncView != null) {
            // Only the pager gets the adapter here; the library also hands the tabs to its
            // emoticon toolbar.
            mEmoticonsFuncView.setAdapter(pageSetAdapter);
        }
    }

    public void addFuncView(View view) {
        if (mLyKvml != null) {
            mLyKvml.addFuncView(FUNC_TYPE_APPPS, view);
        }
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        if (mLyKvml != null) {
            mLyKvml.addOnKeyBoardListener(listener);
        }
    }

    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this);
        if (mLyKvml != null) {
            mLyKvml.hideAllFuncView();
        }
    }

    protected void showVoice() {
        mRlInput.setVisibility(GONE);
        mBtnVoice.setVisibility(VISIBLE);
        reset();
    }

    /**
     * Does nothing here, unlike the library, which swaps the voice-or-text button's icon depending
     * on whether the voice button shows.
     */
    protected void checkVoice() {
    }

    protected void showText() {
        mRlInput.setVisibility(VISIBLE);
        mBtnVoice.setVisibility(GONE);
    }

    protected void toggleFuncView(int key) {
        showText();
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEtChat);
    }

    @Override
    public void onFuncChange(int key) {
        // The library also sets the face button's icon by key here, while this only calls
        // checkVoice, which does nothing.
        checkVoice();
    }

    protected void setFuncViewHeight(int height) {
        ViewGroup.LayoutParams params = mLyKvml.getLayoutParams();
        if (params != null) {
            params.height = height;
            mLyKvml.setLayoutParams(params);
        }
        mLyKvml.updateHeight(height);
    }

    public void OnSoftPop(int height) {
        mLyKvml.updateHeight(height);
        mLyKvml.setVisibility(true);
        onFuncChange(FuncLayout.DEF_KEY);
    }

    public void OnSoftClose() {
        if (mLyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(mLyKvml.getCurrentFuncKey());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnVoiceOrText) {
            if (mRlInput.isShown()) {
                showVoice();
            } else {
                showText();
                EmoticonsKeyboardUtils.openSoftKeyboard(mEtChat);
            }
        } else if (v == mBtnFace) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        } else if (v == mBtnMultimedia) {
            toggleFuncView(FUNC_TYPE_APPPS);
        }
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        if (mEmoticonsIndicatorView != null) {
            mEmoticonsIndicatorView.playTo(position, pageSetEntity);
        }
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        if (mEmoticonsIndicatorView != null) {
            mEmoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
        }
    }

    /** The back key first closes a function panel that shows. */
    @Override
    public void onBackKeyClick() {
        if (mLyKvml != null && mLyKvml.isShown()) {
            mDispatchKeyEventPreImeLock = true;
            reset();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mDispatchKeyEventPreImeLock) {
                mDispatchKeyEventPreImeLock = false;
                return true;
            }
            if (mLyKvml != null && mLyKvml.isShown()) {
                reset();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public EmoticonsEditText getEtChat() {
        return mEtChat;
    }

    public Button getBtnVoice() {
        return mBtnVoice;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }
}
