/*
 * Header whose view is a plain FrameLayout holding caller-supplied content. It ignores pull
 * progress and state changes, so the content stays static during pulls and refreshes.
 */
package cz.privemex.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cz.privemex.RefreshState;

public class DisplayHeader extends RefreshHeader{

    public DisplayHeader(Context context, ViewGroup parent) {
        super(context, parent);
        headerView = new FrameLayout(context);
    }

    @Override
    public void onPullProgress(float pullProgress, int currentScrollPos, int overallScrollDistance) {

    }

    @Override
    public void onStateChanged(RefreshState refreshState) {

    }

    /**
     * Replaces any earlier content, so only one child is ever shown; it spans the full width and
     * keeps its own height.
     */
    public void setHeaderContent(View header){
        FrameLayout headerView = (FrameLayout) this.headerView;
        headerView.removeAllViews();
        headerView.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
