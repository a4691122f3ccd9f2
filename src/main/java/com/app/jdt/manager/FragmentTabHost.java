/*
 * Keeps the FragmentManager passed to setup so that getFragmentByTag can look up a tab's fragment.
 * Before setup has been called, the lookup returns null.
 */
package com.app.jdt.manager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;

/**
 * 首页底部tab：support的FragmentTabHost，可按tab的tag取到其Fragment
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

    private FragmentManager fragmentManager;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup(context, manager, containerId);
        this.fragmentManager = manager;
    }

    /**
     * tab对应的Fragment，还没创建时为null
     */
    public Fragment getFragmentByTag(String tag) {
        // The support tab host adds each tab's fragment under the tab's tag, which is what this
        // lookup relies on.
        return fragmentManager == null ? null : fragmentManager.findFragmentByTag(tag);
    }
}
