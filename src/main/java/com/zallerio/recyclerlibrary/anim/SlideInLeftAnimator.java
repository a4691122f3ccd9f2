package com.zallerio.recyclerlibrary.anim;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item animator whose new rows fade in while sliding in from the left edge.
 */
public class SlideInLeftAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Shifting by the root view's width starts the row off screen, wherever it sits.
        view.setTranslationX(-view.getRootView().getWidth());
        boolean result = super.animateAdd(holder);
        view.animate().translationX(0).setDuration(getAddDuration());
        return result;
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        // The offset is reset so a recycled holder does not keep it.
        item.itemView.setTranslationX(0);
    }
}
