// Working replacement for com.sj.emoji.EmojiBean (the emoji module of XhsEmoticonsKeyboard, not served; the
// tree holds only its R): one emoji, its picture and its text.
package com.sj.emoji;

public class EmojiBean {
    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
