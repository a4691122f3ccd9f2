// Working replacement for com.handmark.pulltorefresh.library.ILoadingLayout (Android-PullToRefresh, not
// served): the texts a loading header or footer shows.
package com.handmark.pulltorefresh.library;

/**
 * This stub has only the three label setters. The library's interface also sets the last-updated
 * label, the loading drawable and the typeface.
 */
public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
