package com.app.jdt.util.emoticons;

/**
 * 表情面板点击的类型
 */
public class Constants {

    /**
     * 点击的是图片表情(不作为文字插入输入框); 文字表情的类型为 1
     */
    public static final int EMOTICON_CLICK_IMAGE = 2;
}
