// Working replacement for sj.keyboard.data.PageSetEntity (XhsEmoticonsKeyboard, not served): a set of pages
// of the emoticon panel (one tab), with its icon and whether the page indicator shows.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PageSetEntity<T extends PageEntity> {
    protected final String uuid = UUID.randomUUID().toString();
    protected int mPageCount;
    protected boolean mIsShowIndicator = true;
    protected String mIconUri;
    protected List<T> mPageEntityList = new ArrayList<T>();

    public PageSetEntity() {
    }

    public PageSetEntity(List<T> pages, String iconUri, boolean showIndicator) {
        mPageEntityList = pages;
        mPageCount = pages.size();
        mIconUri = iconUri;
        mIsShowIndicator = showIndicator;
    }

    public String getUuid() {
        return uuid;
    }

    public int getPageCount() {
        return mPageEntityList == null ? 0 : mPageEntityList.size();
    }

    public List<T> getPageEntityList() {
        return mPageEntityList;
    }

    public String getIconUri() {
        return mIconUri;
    }

    public boolean isShowIndicator() {
        return mIsShowIndicator;
    }
}
