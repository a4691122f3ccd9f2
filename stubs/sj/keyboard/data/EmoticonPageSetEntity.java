// Working replacement for sj.keyboard.data.EmoticonPageSetEntity (XhsEmoticonsKeyboard, not served): a tab of
// emoticons, cut into pages of line x row cells (less one cell for the delete button when it shows). Pages
// without their own PageViewInstantiateListener show as a grid (EmoticonPageView) that reports taps to the
// set's EmoticonClickListener.
package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.widget.EmoticonPageView;

public class EmoticonPageSetEntity<T> extends PageSetEntity<EmoticonPageEntity<T>> {
    private int mLine;
    private int mRow;
    private List<T> mEmoticonList;

    public int getLine() {
        return mLine;
    }

    public int getRow() {
        return mRow;
    }

    public List<T> getEmoticonList() {
        return mEmoticonList;
    }

    public static class Builder<T> {
        private int line = 3;
        private int row = 7;
        private List<T> emoticonList = new ArrayList<T>();
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private PageViewInstantiateListener pageViewInstantiateListener;
        private EmoticonClickListener<Object> emoticonClickListener;
        private String iconUri;
        private boolean showIndicator = true;

        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setEmoticonList(List<T> list) {
            this.emoticonList = list;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus status) {
            this.delBtnStatus = status;
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
            this.pageViewInstantiateListener = listener;
            return this;
        }

        public Builder<T> setOnEmoticonClickListener(EmoticonClickListener<Object> listener) {
            this.emoticonClickListener = listener;
            return this;
        }

        public EmoticonPageSetEntity<T> build() {
            EmoticonPageSetEntity<T> set = new EmoticonPageSetEntity<T>();
            set.mLine = line;
            set.mRow = row;
            set.mEmoticonList = emoticonList;
            // The builder has no setter for iconUri or showIndicator, so every set gets a null
            // icon uri and shows its indicator; the library's builder has setIconUri.
            set.mIconUri = iconUri;
            set.mIsShowIndicator = showIndicator;
            int perPage = line * row - (delBtnStatus.isShow() ? 1 : 0);
            int count = emoticonList.size();
            // An empty list still makes one empty page, where the library's rounded-up division
            // gives none; for example, 3 x 7 cells with a delete button hold 20 per page, so 45
            // emoticons make 3 pages.
            int pages = Math.max(1, (count + perPage - 1) / perPage);
            for (int i = 0; i < pages; i++) {
                EmoticonPageEntity<T> page = new EmoticonPageEntity<T>();
                page.setLine(line);
                page.setRow(row);
                page.setDelBtnStatus(delBtnStatus);
                page.setEmoticonList(new ArrayList<T>(emoticonList.subList(i * perPage, Math.min(count, (i + 1) * perPage))));
                page.setIPageViewInstantiateItem(pageViewInstantiateListener != null ? pageViewInstantiateListener
                        : gridPage(emoticonClickListener));
                set.mPageEntityList.add(page);
            }
            set.mPageCount = set.mPageEntityList.size();
            return set;
        }

        private static <T> PageViewInstantiateListener<EmoticonPageEntity<T>> gridPage(final EmoticonClickListener<Object> listener) {
            return new PageViewInstantiateListener<EmoticonPageEntity<T>>() {
                @Override
                public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity<T> pageEntity) {
                    if (pageEntity.getRootView() == null) {
                        pageEntity.setRootView(new EmoticonPageView(container.getContext(), pageEntity, listener));
                    }
                    return pageEntity.getRootView();
                }
            };
        }
    }
}
