/*
 * Header that shows a Material-style progress drawable. While pulling, the drawable's opacity, arc
 * length, arrow size and rotation all grow with pull progress; once refreshing starts the drawable
 * spins on its own until a non-refresh state stops it.
 */
package cz.privemex.header;

import android.content.Context;
import android.view.ViewGroup;

import cz.privemex.RefreshState;
import cz.privemex.widget.MaterialProgressDrawable;
import cz.privemex.widget.MaterialProgressView;

public class MaterialHeader extends RefreshHeader {
    private MaterialProgressView progressView;

    public MaterialHeader(Context context, ViewGroup parent) {
        super(context, parent);
        progressView = new MaterialProgressView(context);
        // Fixed 60 px top and bottom padding gives the header its height around the drawable.
        progressView.setPadding(0, 60, 0, 60);
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        headerView = progressView;
    }

    @Override
    public void onPullProgress(float pullProgress, int currentScrollPos, int overallScrollDistance) {
        MaterialProgressDrawable drawable = progressView.getMaterialDrawable();
        // Example at progress 0.5: alpha 127, arc end 0.4, arrow scale 0.5, rotation (-0.25 + 0.2
        // + 1.0) * 0.5 = 0.475.
        drawable.setAlpha((int) (255 * pullProgress));
        // The arc length is capped at 0.8, so even a full pull never closes the circle.
        drawable.setStartEndTrim(0f, Math.min(0.8f, 0.8f * pullProgress));
        drawable.setArrowScale(Math.min(1f, pullProgress));
        drawable.setRotation((-0.25f + 0.4f * pullProgress + pullProgress * 2) * 0.5f);
    }

    @Override
    public void onStateChanged( RefreshState refreshState) {
        MaterialProgressDrawable drawable = progressView.getMaterialDrawable();
        switch (refreshState) {
            case RELEASE_START:
                break;
            case START_REFRESHING:
            case RELEASE_REFRESHING_START:
                // Guarded so repeated refresh notifications do not restart an animation already
                // running.
                if (!drawable.isRunning()) {
                    drawable.setShowArrow(false);
                    // Forces full opacity, because the last pull may have left the alpha below
                    // 255.
                    drawable.setAlpha(255);
                    drawable.start();
                }
                break;
            // Stopping here and restoring a full-size arrow gets the drawable ready for the next
            // pull.
            default:
                drawable.stop();
                drawable.setArrowScale(1.0f);
                drawable.setShowArrow(true);
                break;
        }
    }

}
