/*
 * A support-library Fragment that forwards its lifecycle to an IMapFragmentDelegate, an ap created
 * on first use and kept in a field. Each callback gets the delegate through getMapFragmentDelegate
 * and calls its matching method. A RemoteException is handed to ci.a and swallowed, so the
 * callback carries on and its super call still runs. onCreateView returns the delegate's view, or
 * null if the delegate threw.
 */
package com.amap.api.maps2d;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.interfaces.IMapFragmentDelegate;
import com.amap.api.mapcore2d.ap;
import com.amap.api.mapcore2d.ci;

/**
 * SupportMapFragment类
 */
public class SupportMapFragment extends Fragment {

    private IMapFragmentDelegate fragmentDelegate;

    /**
     * 获得IMapFragmentDelegate
     */
    protected IMapFragmentDelegate getMapFragmentDelegate() {
        // Created lazily, so every callback, whatever runs first, works on the same single
        // instance.
        if (this.fragmentDelegate == null) {
            this.fragmentDelegate = new ap();

        }
        // Runs on every lookup, not only the first, so the delegate is handed the current activity
        // each time; when the fragment is detached, getActivity() is null and that null is passed
        // on.
        this.fragmentDelegate.a(getActivity());
        return this.fragmentDelegate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
            Bundle paramBundle) {
        try {
            // With no saved state, the fragment arguments are used instead, so a bundle given
            // through setArguments reaches the delegate on first creation.
            if (paramBundle == null) {
                paramBundle = getArguments();
            }
            IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
            return localIMapFragmentDelegate.a(paramLayoutInflater, paramViewGroup, paramBundle);
        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "SupportMapFragment", "onCreateView");
        }

        // Reached only after a RemoteException; a fragment with a null view shows nothing.
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
            // The delegate is torn down before super.onDestroy, while the fragment is still in its
            // destroying state.
            localIMapFragmentDelegate.b();
        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "SupportMapFragment", "onDestroy");
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        try {
            IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
            // The delegate releases its view before super.onDestroyView runs.
            localIMapFragmentDelegate.d();
        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "SupportMapFragment", "onDestroyView");
        }
        super.onDestroyView();
    }


    @Override
    public void onInflate(Activity paramActivity, AttributeSet paramAttributeSet,
                          Bundle paramBundle) {
        // Super runs first; the delegate then gets a fresh default AMapOptions, and the
        // AttributeSet is not forwarded, so XML attributes do not change those options.
        super.onInflate(paramActivity, paramAttributeSet, paramBundle);
        try {
            IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
            AMapOptions aMapOptions = new AMapOptions();
            localIMapFragmentDelegate.a(paramActivity, aMapOptions, paramBundle);
        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "SupportMapFragment", "onInflate");
        }
    }

    @Override
    public void onLowMemory() {
        // For low memory, pause and resume, super runs before the delegate, while destroy,
        // destroyView and saveInstanceState call the delegate first.
        super.onLowMemory();
        try {
            IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
            localIMapFragmentDelegate.onLowMemory();
        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "SupportMapFragment", "onLowMemory");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
            localIMapFragmentDelegate.onPause();
        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "SupportMapFragment", "onPause");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
            // Resume goes to the delegate's e(), not a method named onResume.
            localIMapFragmentDelegate.e();
        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "SupportMapFragment", "onResume");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle paramBundle) {
        try {
            IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
            // The delegate writes its state into the bundle before super saves the fragment's own.
            localIMapFragmentDelegate.a(paramBundle);
        } catch (RemoteException localRemoteException) {
            ci.a(localRemoteException, "SupportMapFragment", "onSaveInstanceState");
        }
        super.onSaveInstanceState(paramBundle);
    }

    @Override
    public void setArguments(Bundle paramBundle) {
        super.setArguments(paramBundle);
    }

}
