package com.zallerio.recyclerlibrary.anim;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item animator whose new rows fade in while sliding down from a quarter of their height above.
 */
public class FadeInDownAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The offset is set before super.animateAdd so the row starts there. An 80px row starts
        // 20px higher.
        view.setTranslationY(-view.getHeight() * .25f);
        boolean result = super.animateAdd(holder);
        view.animate().translationY(0).setDuration(getAddDuration());
        return result;
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder item) {
        // The offset is reset so a recycled holder does not keep it.
        item.itemView.setTranslationY(0);
    }
}
