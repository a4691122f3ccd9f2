/*
 * Header with a rotating indicator and a status text. The indicator turns in step with the pull,
 * spins during refresh, and the text switches between pull, release and refreshing messages as the
 * state changes.
 */
package cz.privemex.header;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import cz.privemex.R;
import cz.privemex.RefreshState;

public class IndicatorHeader extends RefreshHeader {
    private View indicatorView;
    private TextView textView;
    private RotateAnimation rotateAnimation;

    public IndicatorHeader(Context context, ViewGroup parent) {
        super(context, parent);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the parent for correct layout params but not attached; attaching is
        // left to the header strategy.
        View headerView = inflater.inflate(R.layout.header_indicator_layout, parent, false);
        indicatorView = headerView.findViewById(R.id.iv_indicator);
        textView = (TextView) headerView.findViewById(R.id.text);
        this.headerView = headerView;

        // Two full turns (720 degrees) per second around the view's centre, repeated without end
        // at constant speed.
        rotateAnimation = new RotateAnimation(0f, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    @Override
    public void onPullProgress(float pullProgress, int currentScrollPos, int overallScrollDistance) {
        // setRotation exists only from Honeycomb on, so older devices show no rotation while
        // pulling.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            // For example, progress 0.5 turns the indicator 180 degrees; full progress makes one
            // complete turn.
            indicatorView.setRotation(pullProgress * 360);
        }
    }

    @Override
    public View getHeaderView() {
        return headerView;
    }

    @Override
    public void onStateChanged(RefreshState state) {
        Log.e("PullToRefreshBase", "RefreshState:" + state);
        switch (state) {
            // Only the text changes here; any running spin animation is left as is.
            case RELEASE_START:
                textView.setText(R.string.pull_to_refresh_release);
                break;
            case START_REFRESHING:
            case RELEASE_REFRESHING_START:
                textView.setText(R.string.pull_to_refresh_refreshing);
                indicatorView.startAnimation(rotateAnimation);
                break;
            // Every other state stops the spin and restores the pull prompt.
            default:
                indicatorView.clearAnimation();
                textView.setText(R.string.pull_to_refresh_pull);
        }
    }

}
