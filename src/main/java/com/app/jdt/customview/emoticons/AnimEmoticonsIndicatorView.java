/*
 * Animates the page-indicator dots of an emoticon keyboard by scaling them, using the base class's
 * dot views and normal and selected drawables. playTo jumps straight to a page: it marks only that
 * dot selected and grows it from quarter size. playBy shrinks the old dot, and when that ends it
 * restores it, marks the new dot and grows it. The three AnimatorSet fields hold the last set of
 * each kind, so one that is still running can be cancelled before a new one starts.
 */
package com.app.jdt.customview.emoticons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import sj.keyboard.data.PageSetEntity;
import sj.keyboard.widget.EmoticonsIndicatorView;

public class AnimEmoticonsIndicatorView extends EmoticonsIndicatorView {
    protected AnimatorSet toPageAnimatorSet;
    protected AnimatorSet toAnimatorSet;
    protected AnimatorSet fromAnimatorSet;

    public AnimEmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void playTo(int position, PageSetEntity pageSetEntity) {
        // When the check fails, no dot changes.
        if(!checkPageSetEntity(pageSetEntity))
            return;
        // The dot count follows the page set, and position must then be a valid index into
        // mImageViews.
        updateIndicatorCount(pageSetEntity.getPageCount());
        for (ImageView imageView : mImageViews) {
            imageView.setImageDrawable(mDrawableNomal);
        }
        mImageViews.get(position).setImageDrawable(mDrawableSelect);


        final ImageView toPage = mImageViews.get(position);
        ObjectAnimator toAnimatorX = ObjectAnimator
                .ofFloat(toPage, "scaleX", 0.25f, 1f);
        ObjectAnimator toAnimatorY = ObjectAnimator
                .ofFloat(toPage, "scaleY", 0.25f, 1f);
        // A previous set is cancelled only while it is running; the field is replaced either
        // way.
        if (toPageAnimatorSet != null) {
            if (toPageAnimatorSet.isRunning()) {
                toPageAnimatorSet.cancel();
                toPageAnimatorSet = null;
            }
        }
        toPageAnimatorSet = new AnimatorSet();
        toPageAnimatorSet.play(toAnimatorX).with(toAnimatorY);
        toPageAnimatorSet.setDuration(100);
        toPageAnimatorSet.start();
    }

    @Override
    public void playBy(int start_position, int next_position, PageSetEntity pageSetEntity) {
        if(!checkPageSetEntity(pageSetEntity))
            return;
        updateIndicatorCount(pageSetEntity.getPageCount());
        int noffset = 0;
        // Negative or equal positions collapse to dot 0, so playBy(2, 2) shrinks and regrows dot 0
        // and leaves it selected.
        if ((start_position < 0) || (next_position < 0)
                || (next_position == start_position)) {
            start_position = 0;
            next_position = 0;
        }
        if (start_position < 0) {
            noffset = -1;
            start_position = 0;
            next_position = 0;
        }
        // With noffset still 0 here, fromPage is the start_position dot and toPage is the
        // next_position dot.
        final ImageView fromPage = mImageViews.get(noffset < 0 ? next_position
                : start_position);
        final ImageView toPage = mImageViews.get(noffset < 0 ? next_position
                : next_position);

        ObjectAnimator fromAnimatorX = ObjectAnimator.ofFloat(
                fromPage, "scaleX", 1f, 0.25f);
        ObjectAnimator fromAnimatorY = ObjectAnimator.ofFloat(
                fromPage, "scaleY", 1f, 0.25f);
        // As in playTo, a running set is cancelled, while a finished one is simply replaced.
        if (fromAnimatorSet != null) {
            if (fromAnimatorSet.isRunning()) {
                fromAnimatorSet.cancel();
                fromAnimatorSet = null;
            }
        }
        fromAnimatorSet = new AnimatorSet();
        fromAnimatorSet.play(fromAnimatorX).with(fromAnimatorY);
        fromAnimatorSet.setDuration(100);

        // generate toAnimator
        ObjectAnimator toAnimatorX = ObjectAnimator.ofFloat(toPage, "scaleX",
                0.25f, 1f);
        ObjectAnimator toAnimatorY = ObjectAnimator.ofFloat(toPage, "scaleY",
                0.25f, 1f);
        if (toAnimatorSet != null) {
            if (toAnimatorSet.isRunning()) {
                toAnimatorSet.cancel();
                toAnimatorSet = null;
            }
        }
        toAnimatorSet = new AnimatorSet();
        toAnimatorSet.play(toAnimatorX).with(toAnimatorY);
        toAnimatorSet.setDuration(100);


        if(noffset < 0){
            toAnimatorSet.start();
        }else{
            // Listening on fromAnimatorX alone is enough, because the set gives both animators the
            // same 100 ms duration.
            Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only fromPage is reset to the normal drawable here, unlike playTo, which
                    // resets every dot.
                    fromPage.setImageDrawable(mDrawableNomal);
                    // A single-value ofFloat starts from the current scale, 0.25 after the shrink,
                    // and returns it to 1.
                    ObjectAnimator toAnimatorX = ObjectAnimator.ofFloat(fromPage, "scaleX", 1f);
                    ObjectAnimator toAnimatorY = ObjectAnimator.ofFloat(fromPage, "scaleY", 1f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(toAnimatorX).with(toAnimatorY);
                    animatorSet.start();
                    toPage.setImageDrawable(mDrawableSelect);
                    // This reads the toAnimatorSet field when the shrink ends, so if playBy ran
                    // again in the meantime, the newer set is the one started.
                    toAnimatorSet.start();
                }

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };
            fromAnimatorX.addListener(animatorListener);
            fromAnimatorSet.start();
        }

    }
}
