package com.google.android.gms.dynamic;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * An OnClickListener which starts the activity for the given error code.
 */
final class ErrorDialogClickListener implements View.OnClickListener {
    /**
     * Both fields must be set before onClick runs; a null context would throw when the dialog
     * button is pressed.
     */
    Context context;
    int errorCode;

    @Override
    public void onClick(View view) {
        context.startActivity(GooglePlayServicesUtil.zzbv(errorCode));
    }
};
