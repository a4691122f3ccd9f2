// Working replacement for sj.keyboard.data.EmoticonPageEntity (XhsEmoticonsKeyboard, not served): one page of
// emoticons in line x row cells, with or without a delete button.
package sj.keyboard.data;

import java.util.List;

public class EmoticonPageEntity<T> extends PageEntity<EmoticonPageEntity<T>> {
    public enum DelBtnStatus {
        GONE, FOLLOW, LAST;

        public boolean isShow() {
            return this != GONE;
        }
    }

    private List<T> mEmoticonList;
    private int mLine;
    private int mRow;
    private DelBtnStatus mDelBtnStatus = DelBtnStatus.GONE;

    public List<T> getEmoticonList() {
        return mEmoticonList;
    }

    public void setEmoticonList(List<T> emoticonList) {
        this.mEmoticonList = emoticonList;
    }

    public int getLine() {
        return mLine;
    }

    public void setLine(int line) {
        this.mLine = line;
    }

    public int getRow() {
        return mRow;
    }

    public void setRow(int row) {
        this.mRow = row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return mDelBtnStatus;
    }

    public void setDelBtnStatus(DelBtnStatus delBtnStatus) {
        this.mDelBtnStatus = delBtnStatus;
    }
}
