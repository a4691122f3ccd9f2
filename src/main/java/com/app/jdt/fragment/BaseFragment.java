/*
 * Base for the fragments below: it posts the host activity's loading dialog show and dismiss to
 * the UI thread, lets a subclass supply an ImManager that is bound in onCreateView and unbound in
 * onDestroy, and logs each resume. getContext returns the host activity, so the loading helpers
 * act only while attached to a BaseActivity.
 */
package com.app.jdt.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.util.Log;
import com.sm.im.chat.ImManager;

public class BaseFragment extends DynamicPermissionsFragment {
    /**
     * Stays null when createImManager supplies none, and then neither bind nor unbind is
     * attempted.
     */
    public ImManager imManager;

    /**
     * Posts the loading dialog's dismissal to the UI thread, so it is safe to call from network
     * callbacks; does nothing when not hosted by a BaseActivity.
     */
    public void cancelLoadingOnUi() {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((BaseActivity) getContext()).cancelLoading();
                }
            });

        }
    }

    public void showLoadingOnUi() {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).runOnUiThread(new Runnable() {
                public void run() {
                    ((BaseActivity) getContext()).showLoading();
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindImManager();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void bindImManager() {
        // Exceptions from creating or binding are printed and swallowed so view creation still
        // completes.
        try {
            imManager = createImManager();
            if (imManager != null) {
                imManager.bindService();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default opts out of binding; subclasses override this to supply a manager.
     */
    public ImManager createImManager() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imManager != null) {
            imManager.unbindService();
        }
    }

    @Override
    public Context getContext() {
        // getActivity returns null once detached, which makes the instanceof checks above fail so
        // nothing is posted.
        return super.getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.debug("fragment", "Displayed---> " + getClass().getSimpleName());
    }
}
