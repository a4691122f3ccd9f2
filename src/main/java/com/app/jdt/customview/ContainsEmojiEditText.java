/*
 * An EditText that rolls back edits which insert emoji. Before each change it saves the text and
 * the cursor end. When a change inserts two or more characters and an emoji appears from that
 * cursor onward, it puts the saved text back, moves the cursor to the end and shows a toast. The
 * restoring flag keeps the watcher from reacting to its own setText.
 */
package com.app.jdt.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.emoticons.EmoticonUtil;

@SuppressLint("AppCompatCustomView")
public class ContainsEmojiEditText extends EditText {
    private Context context;
    // 限制表情输入
    private int selectionEnd;
    /**
     * The text as it stood before the current edit, used for the rollback.
     */
    private String lastText;
    private boolean restoring;

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
         addTextChangedListener(new TextWatcher() {
             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                 if (!restoring) {
                     selectionEnd = getSelectionEnd();
                     int selectionStart = getSelectionStart();
                     lastText = s.toString();
                 }
             }

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {

                 if (!restoring) {
                     if (count >= 2) {//表情符号的字符长度最小为2
                         // The scan covers the inserted text and everything after it, starting
                         // from the cursor end saved before the edit.
                         if (selectionEnd < s.length()
                                 && containsEmoji(s.subSequence(selectionEnd, s.length()).toString())) {
                             restoring = true;
                             JiudiantongUtil.showShortToast(context, "不支持输入表情符号！");
                             // setText re-enters this watcher. The nested beforeTextChanged skips
                             // its snapshot, and the nested onTextChanged clears restoring, so the
                             // next real edit is checked again.
                             setText(lastText);
                             Editable text = getText();
                             if (text instanceof Spannable) {
                                 Selection.setSelection(text, text.length());
                             }

                         }
                     }
                 } else {
                     restoring = false;
                 }
             }

             @Override
             public void afterTextChanged(Editable s) {
             }
         });
    }

    public static boolean containsEmoji(String source) {
        return EmoticonUtil.containsEmoji(source);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


}
