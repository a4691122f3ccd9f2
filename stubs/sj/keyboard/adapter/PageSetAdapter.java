// Working replacement for sj.keyboard.adapter.PageSetAdapter (XhsEmoticonsKeyboard, not served): the pages
// of all the emoticon tabs, one after another, for the emoticon panel's pager.
package sj.keyboard.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sj.keyboard.data.PageEntity;
import sj.keyboard.data.PageSetEntity;

public class PageSetAdapter extends PagerAdapter {
    private final ArrayList<PageSetEntity> mPageSetEntityList = new ArrayList<PageSetEntity>();

    public void add(PageSetEntity pageSetEntity) {
        mPageSetEntityList.add(pageSetEntity);
    }

    /** The pager position of a tab's first page. */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        int start = 0;
        for (PageSetEntity set : mPageSetEntityList) {
            // Tabs are matched by identity rather than by uuid as in the library, and a tab never
            // added gives the total page count.
            if (set == pageSetEntity) {
                return start;
            }
            start += set.getPageCount();
        }
        return start;
    }

    public PageEntity getPageEntity(int position) {
        for (PageSetEntity set : mPageSetEntityList) {
            if (position < set.getPageCount()) {
                return (PageEntity) set.getPageEntityList().get(position);
            }
            position -= set.getPageCount();
        }
        return null;
    }

    /** The tab that holds the page at that pager position. */
    public PageSetEntity getPageSetEntity(int position) {
        for (PageSetEntity set : mPageSetEntityList) {
            if (position < set.getPageCount()) {
                return set;
            }
            position -= set.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity set : mPageSetEntityList) {
            count += set.getPageCount();
        }
        return count;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageEntity page = getPageEntity(position);
        View view = page.instantiateItem(container, position, page);
        if (view == null) {
            return null;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
