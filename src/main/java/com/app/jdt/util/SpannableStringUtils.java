/*
 * Builds styled text piece by piece: start marks where the latest appended piece begins, and
 * setStyle and setStrikethrough put their span from that mark to the current end.
 */
package com.app.jdt.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;

/**
 * 分段设置样式的文字: append 一段文字, setStyle 给这段文字设样式, create 得到结果。
 */
public class SpannableStringUtils {

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Offset in builder where the current piece starts; append and endSpan both move it to the
         * current end.
         */
        private int start;

        /**
         * 追加一段文字, 之后的 setStyle 作用于这段文字
         */
        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text);
            return this;
        }

        /**
         * 给最近追加的一段文字设置样式(TextAppearance)
         */
        public Builder setStyle(int styleRes) {
            // The span runs from start to the current end, so a piece appended later is not
            // covered. TextAppearanceSpan reads the style through JdtConstant.context, which must
            // be set before this call.
            builder.setSpan(new TextAppearanceSpan(JdtConstant.context, styleRes), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 给最近追加的一段文字加删除线
         */
        public Builder setStrikethrough() {
            builder.setSpan(new StrikethroughSpan(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 结束当前一段, 之后的样式不再作用于它
         */
        public Builder endSpan() {
            start = builder.length();
            return this;
        }

        public SpannableStringBuilder create() {
            // Returns the builder itself, not a copy, so later calls on this Builder also change
            // the text already handed out.
            return builder;
        }
    }
}
