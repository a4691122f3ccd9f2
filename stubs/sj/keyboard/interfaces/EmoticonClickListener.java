// Working replacement for sj.keyboard.interfaces.EmoticonClickListener (XhsEmoticonsKeyboard, not served):
// told of a tap on an emoticon (isDelBtn false) or on a page's delete button (isDelBtn true).
package sj.keyboard.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
