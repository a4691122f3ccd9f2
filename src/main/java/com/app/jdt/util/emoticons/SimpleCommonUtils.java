/*
 * Emoji support for chat, built on one lazily filled list of EmojiBean. Each drawable in the emoji
 * library's mipmap resources whose name is emoji_0x plus hex digits becomes an icon paired with
 * its character. The same list feeds the emoticon panel adapter and setEmojiSpans. setEmojiSpans
 * lays an ImageSpan over each occurrence of an emoji character, both in the chat input after every
 * edit and in message text shown in a TextView.
 */
package com.app.jdt.util.emoticons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.sj.emoji.EmojiBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sj.keyboard.adapter.PageSetAdapter;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * 聊天输入的表情: 表情面板、输入框和消息文字里的表情图片、删除键
 */
public class SimpleCommonUtils {

    /**
     * Filled once by getEmojis and null until its first call.
     */
    private static List<EmojiBean> emojis;

    /**
     * com.sj.emoji 的表情: 图片 emoji_0x1f319 对应字符 U+1F319
     */
    private static synchronized List<EmojiBean> getEmojis() {
        // Because the method is synchronized, the null check builds the list only once, even when
        // it is first called from several threads.
        if (emojis == null) {
            emojis = new ArrayList<>();
            // Reflection over R.mipmap's public fields: a field named emoji_0x1f319 gives code
            // point 0x1F319, and its static int value is the drawable id. A name whose tail is not
            // valid hex is logged and skipped.
            for (Field field : com.sj.emoji.R.mipmap.class.getFields()) {
                if (field.getName().startsWith("emoji_0x")) {
                    try {
                        int codePoint = Integer.parseInt(field.getName().substring("emoji_0x".length()), 16);
                        emojis.add(new EmojiBean(field.getInt(null), new String(Character.toChars(codePoint))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return emojis;
    }

    /**
     * 表情面板: 每页 3 行 7 列, 最后一格为删除键
     */
    public static PageSetAdapter createEmoticonAdapter(Context context, EmoticonClickListener listener) {
        PageSetAdapter adapter = new PageSetAdapter();
        // A single page set of 3 lines by 7 rows covering the whole list, with the delete button
        // in the last cell; a page of 21 cells thus holds 20 emoji.
        EmoticonPageSetEntity<EmojiBean> pageSet = new EmoticonPageSetEntity.Builder<EmojiBean>()
                .setLine(3)
                .setRow(7)
                .setEmoticonList(getEmojis())
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.LAST)
                .setOnEmoticonClickListener(listener)
                .build();
        adapter.add(pageSet);
        return adapter;
    }

    /**
     * 输入框里的表情字符显示为表情图片
     */
    public static void initEmoticonsEditText(final EmoticonsEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and sizes the images to the line height. Ranges that
                // already carry an ImageSpan are left alone, so only newly typed or pasted emoji
                // get new images.
                setEmojiSpans(editText.getContext(), s, editText.getLineHeight());
            }
        });
    }

    /**
     * 删除键: 删去光标前的一个字符或表情
     */
    public static void onDeleteClick(EditText editText) {
        // Sends a DEL key down and then up to the field, so the deletion goes through the same key
        // handling as a keyboard's delete key.
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        editText.onKeyUp(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    /**
     * 显示消息文字, 其中的表情字符显示为表情图片
     */
    public static void setEmoticonContent(TextView textView, String content) {
        // A null content is shown as empty text.
        SpannableString text = new SpannableString(content == null ? "" : content);
        setEmojiSpans(textView.getContext(), text, textView.getLineHeight());
        textView.setText(text);
    }

    private static void setEmojiSpans(Context context, Spannable text, int size) {
        String string = text.toString();
        for (EmojiBean emoji : getEmojis()) {
            // Each next occurrence is searched from the end of the previous one, so two moon emoji
            // in a row get two spans.
            int index = string.indexOf(emoji.emoji);
            while (index >= 0) {
                int end = index + emoji.emoji.length();
                // A range that already holds an ImageSpan is skipped, which keeps repeated calls
                // on the same text from stacking images.
                if (text.getSpans(index, end, ImageSpan.class).length == 0) {
                    // Each span gets its own Drawable with square bounds of the given size, which
                    // callers pass as the view's line height.
                    Drawable drawable = context.getResources().getDrawable(emoji.icon);
                    drawable.setBounds(0, 0, size, size);
                    text.setSpan(new ImageSpan(drawable), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                index = string.indexOf(emoji.emoji, end);
            }
        }
    }
}
