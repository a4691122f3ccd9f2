/*
 * Expands and collapses an expandable list, fading children in when a group is opened through
 * expandGroupWithAnimation. That method marks the group on the nested adapter. The adapter's final
 * getChildView then starts a fade on each child of that group as it is bound, and clears the mark
 * at the last child. setAdapter rejects any adapter that does not extend the nested class.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * Expandable list whose groups can open and shut with the children fading in. Its adapter must be
 * an AnimatedExpandableListAdapter.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * Fade length in milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;
    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // super.setAdapter runs first, so a rejected adapter, including null, is already installed
        // when the ClassCastException is thrown.
        if (adapter instanceof AnimatedExpandableListAdapter) {
            this.adapter = (AnimatedExpandableListAdapter) adapter;
        } else {
            throw new ClassCastException(adapter + " must implement AnimatedExpandableListAdapter");
        }
    }

    /**
     * Opens the group, fading its children in.
     */
    public boolean expandGroupWithAnimation(int groupPos) {
        // The mark is set before expandGroup, so the child views built by the expansion see it.
        if (adapter != null) {
            adapter.animatingGroup = groupPos;
        }
        return expandGroup(groupPos);
    }

    /**
     * Shuts the group.
     */
    public boolean collapseGroupWithAnimation(int groupPos) {
        // Collapsing clears any pending mark and calls collapseGroup with no fade of its own.
        if (adapter != null) {
            adapter.animatingGroup = -1;
        }
        return collapseGroup(groupPos);
    }

    /**
     * Adapter of an AnimatedExpandableListView: subclasses give the real children through
     * getRealChildView and getRealChildrenCount.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {
        /**
         * -1 means no group is fading. The outer class writes this field directly.
         */
        private int animatingGroup = -1;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // The fade applies to every child of the marked group that is bound while the mark
            // lasts, recycled views included.
            if (groupPosition == animatingGroup) {
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(ANIMATION_DURATION);
                view.startAnimation(fadeIn);
                // The mark clears only when the last child is bound, so later scrolling does not
                // fade again. A group with no children, or whose last child is never bound, keeps
                // the mark until the next expand or collapse.
                if (isLastChild) {
                    animatingGroup = -1;
                }
            }
            return view;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
