// Working replacement for sj.keyboard.widget.EmoticonsFuncView (XhsEmoticonsKeyboard, not served): the
// pager of emoticon pages; it tells its listener which page of which tab shows, for the indicator.
package sj.keyboard.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import sj.keyboard.adapter.PageSetAdapter;
import sj.keyboard.data.PageSetEntity;

public class EmoticonsFuncView extends ViewPager {
    public interface OnEmoticonsPageViewListener {
        void emoticonSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    private PageSetAdapter pageSetAdapter;
    private OnEmoticonsPageViewListener listener;
    private int currentPagePosition;

    public EmoticonsFuncView(Context context) {
        this(context, null);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkPageChange(position);
                currentPagePosition = position;
            }
        });
    }

    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        this.pageSetAdapter = adapter;
        currentPagePosition = 0;
        if (adapter != null && listener != null && adapter.getCount() > 0) {
            PageSetEntity first = adapter.getPageSetEntity(0);
            listener.emoticonSetChanged(first);
            listener.playTo(0, first);
        }
    }

    public void setOnIndicatorListener(OnEmoticonsPageViewListener listener) {
        this.listener = listener;
    }

    private void checkPageChange(int position) {
        if (pageSetAdapter == null || listener == null) {
            return;
        }
        PageSetEntity newSet = pageSetAdapter.getPageSetEntity(position);
        PageSetEntity oldSet = pageSetAdapter.getPageSetEntity(currentPagePosition);
        int start = pageSetAdapter.getPageSetStartPosition(newSet);
        if (newSet == oldSet) {
            listener.playBy(currentPagePosition - start, position - start, newSet);
        } else {
            listener.emoticonSetChanged(newSet);
            listener.playTo(position - start, newSet);
        }
    }
}
