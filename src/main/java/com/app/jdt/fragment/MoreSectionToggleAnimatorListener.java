/*
 * Ties a show or hide animation of a RoomDetailFragment section to the views around it. The toggle
 * view is disabled for the length of the animation. The content view's visibility is switched at
 * the start when expanding or at the end when collapsing. When the animation ends, the fragment's
 * scroll view moves so that the section's container sits at the top.
 */
package com.app.jdt.fragment;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener for expanding or collapsing a section under one of the "more" buttons.
 */
class MoreSectionToggleAnimatorListener implements Animator.AnimatorListener {

    final RoomDetailFragment fragment;
    final View toggleView;
    final boolean expanding;
    final View contentView;

    MoreSectionToggleAnimatorListener(RoomDetailFragment fragment, View toggleView, boolean expanding, View contentView){
        this.fragment = fragment;
        this.toggleView = toggleView;
        this.expanding = expanding;
        this.contentView = contentView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The toggle is disabled while the animation runs, so a second tap cannot start an
        // overlapping animation. The end and cancel callbacks enable it again.
        toggleView.setEnabled(false);
        // When expanding, the content is shown first so the animation has a visible view to grow.
        if (expanding)
            contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Reset values
        toggleView.setEnabled(true);
        // When collapsing, the content is hidden only after the animation, so the shrink stays
        // visible until it ends.
        if (!expanding)
            contentView.setVisibility(View.GONE);
        // The scroll is posted so that it runs after layout has taken in the visibility change and
        // getTop is current.
        fragment.mScrv.post(new Runnable() {
            @Override
            public void run() {
                // Scroll so that the toggled section's container is at the top
                View scrollTarget = fragment.mSsMoreButton == toggleView ? (View) toggleView.getParent() : (View) toggleView.getParent().getParent();
                int top = scrollTarget.getTop();
                // x stays 0 and only the vertical offset changes; for example, a container whose
                // top is 640 scrolls the view to y 640.
                fragment.mScrv.smoothScrollTo(0, top);
            }
        });
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the visibility change and the
        // scroll still happen there.
        toggleView.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
