/*
 * Starts activities through a headless support fragment, so each result comes back to the Callback
 * given with the request and not to the caller's own onActivityResult. Creating a launcher finds
 * or adds the router fragment under one tag. launch then hands the intent and callback to that
 * fragment, which holds the callback until the matching result arrives.
 */
package com.app.jdt.util.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/*
 * 描        述: 通过无界面的路由片段启动Activity，并把onActivityResult的结果直接回调到调用处。
 */
public class ActivityLauncher {
    private Context                context;
    private RouterFragment         routerFragment;
    private RouterFragmentV4       routerFragmentV4;

    public interface Callback {
        void onResult(int i, Intent intent);
    }

    private ActivityLauncher(FragmentActivity activity) {
        this.context = activity;

        routerFragmentV4 = attachRouter(activity);
    }

    public static ActivityLauncher from(Fragment fragment) {
        return create(fragment.getActivity());
    }

    /**
     * Reuses a router already added under the tag, so every launcher on one activity shares one
     * fragment and its pending callbacks.
     */
    private RouterFragmentV4 attachRouter(FragmentActivity activity) {
        RouterFragmentV4 fragment = findRouter(activity);
        if (fragment == null) {
            fragment = RouterFragmentV4.newInstance();
            FragmentManager sfmgr = activity.getSupportFragmentManager();
            // commitAllowingStateLoss avoids the exception thrown once state is saved.
            // executePendingTransactions applies the add at once, so the fragment is attached
            // before launch calls startActivityForResult on it.
            sfmgr.beginTransaction()
                .add(fragment, "ActivityLauncher")
                .commitAllowingStateLoss();
            // 确保路由片段已准备好
            sfmgr.executePendingTransactions();
        }

        return fragment;
    }

    public static ActivityLauncher create(FragmentActivity activity) {
        return new ActivityLauncher(activity);
    }

    private RouterFragmentV4 findRouter(FragmentActivity activity) {
        return (RouterFragmentV4) activity.getSupportFragmentManager()
            .findFragmentByTag("ActivityLauncher");
    }

    public void launch(Intent intent, Callback callback) {
        if (routerFragmentV4 != null) {
            routerFragmentV4.launch(intent, callback);
        }
        else if (routerFragment != null) {
            routerFragment.launch(intent, callback);
        }
    }


}
