/*
 * Base for pull-to-refresh headers. Subclasses create the view and assign it to headerView in
 * their constructors, and the layout strategy reports pull progress and state changes through the
 * two abstract callbacks.
 */
package cz.privemex.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cz.privemex.RefreshState;

public abstract class RefreshHeader {
    protected View headerView;

    public RefreshHeader(Context context, ViewGroup parent){
        // Only validates the arguments; nothing is stored, so subclasses keep what they need.
        if(context == null || parent == null){
            throw new NullPointerException("context or parent is null!");
        }
    }

    public int getHeaderHeight(){
        // Uses the measured height, so it is 0 until the view has been measured.
        return headerView.getMeasuredHeight();
    }

    public View getHeaderView(){
        return headerView;
    }

    public abstract void onPullProgress(float pullProgress, int currentScrollPos, int overallScrollDistance);

    public abstract void onStateChanged(RefreshState refreshState);


}
