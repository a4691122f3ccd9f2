// Working replacement for com.handmark.pulltorefresh.library.LoadingLayoutProxy (Android-PullToRefresh, not
// served): sets a text on the header, the footer or both at once.
package com.handmark.pulltorefresh.library;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class LoadingLayoutProxy implements ILoadingLayout {
    private final List<LoadingLayout> layouts = new ArrayList<LoadingLayout>();

    /**
     * Adds even a null layout, unlike the library's proxy, which skips null.
     */
    void addLayout(LoadingLayout layout) {
        layouts.add(layout);
    }

    @Override
    public void setPullLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setPullLabel(label);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setRefreshingLabel(label);
        }
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        for (LoadingLayout layout : layouts) {
            layout.setReleaseLabel(label);
        }
    }
}
