/*
 * Adapts a platform Fragment to the zzc.zza interface by forwarding each call straight to the
 * wrapped fragment. Views, the activity and resources cross the interface as zzd handles made with
 * zze.a, and incoming zzd handles are unwrapped with zze.c. Related fragments such as the parent
 * or target are wrapped again through the static factory.
 */
package com.google.android.gms.dynamic;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Wraps a Fragment.
 */
@SuppressLint("NewApi")
public final class zzb extends zzc.zza {
    /**
     * Wrapped fragment, assigned once in the constructor; through the factory it is never null.
     */
    private Fragment fragment;

    private zzb(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns null rather than a wrapper for a null fragment, so callers must null-check the
     * result.
     */
    public static zzb a(Fragment fragment) {
        if (fragment != null) {
            return new zzb(fragment);
        }
        return null;
    }

    @Override
    public void a(Intent intent) {
        fragment.startActivity(intent);
    }

    @Override
    public void a(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void a(zzd wrappedView) {
        // Unwraps the handle and casts it to View; a handle wrapping anything other than a View
        // throws ClassCastException here. This overload unregisters, while b(zzd) registers.
        View view = (View) zze.c(wrappedView);
        fragment.unregisterForContextMenu(view);
    }

    @Override
    public void a(boolean hasMenu) {
        fragment.setHasOptionsMenu(hasMenu);
    }

    @Override
    public void b(zzd wrappedView) {
        // Counterpart of a(zzd): same unwrapping and cast, but registers the view for a context
        // menu.
        View view = (View) zze.c(wrappedView);
        fragment.registerForContextMenu(view);
    }

    @Override
    public void b(boolean isVisibleToUser) {
        fragment.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public zzd c() {
        return zze.a(fragment.getView());
    }

    @Override
    public void c(boolean isVisible) {
        fragment.setMenuVisibility(isVisible);
    }

    @Override
    public boolean d() {
        return fragment.isHidden();
    }

    @Override
    public void f(boolean retain) {
        fragment.setRetainInstance(retain);
    }

    @Override
    public boolean f() {
        return fragment.getUserVisibleHint();
    }

    @Override
    public boolean g() {
        return fragment.isRemoving();
    }

    @Override
    public int getId() {
        return fragment.getId();
    }

    @Override
    public String getTag() {
        return fragment.getTag();
    }

    @Override
    public boolean h() {
        return fragment.isResumed();
    }

    @Override
    public boolean isVisible() {
        return fragment.isVisible();
    }

    @Override
    public boolean j() {
        return fragment.isAdded();
    }

    @Override
    public zzc k() {
        // Reuses the factory, so a fragment with no parent yields null instead of a wrapper.
        return a(fragment.getParentFragment());
    }

    @Override
    public boolean l() {
        return fragment.isDetached();
    }

    @Override
    public Bundle m() {
        return fragment.getArguments();
    }

    @Override
    public boolean n() {
        return fragment.getRetainInstance();
    }

    @Override
    public zzd o() {
        // The activity is returned as a zzd handle in the same way as views.
        return zze.a(fragment.getActivity());
    }

    @Override
    public int p() {
        return fragment.getTargetRequestCode();
    }

    @Override
    public zzc r() {
        // Same null rule as k(): no target fragment gives null.
        return a(fragment.getTargetFragment());
    }

    @Override
    public boolean s() {
        return fragment.isInLayout();
    }

    @Override
    public zzd t() {
        return zze.a(fragment.getResources());
    }
}
