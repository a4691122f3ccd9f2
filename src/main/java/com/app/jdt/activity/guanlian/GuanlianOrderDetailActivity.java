/*
 * Reuses OrderDetailActivity's screen unchanged and adds launch, which puts the order guid under
 * "ddguid" and, only when it is non-null, the day under "currday".
 */
package com.app.jdt.activity.guanlian;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;

public class GuanlianOrderDetailActivity extends OrderDetailActivity {


    public static void launch(Context context, String guid, @Nullable String currDay, int requestCode) {
        Intent intent = new Intent(context, GuanlianOrderDetailActivity.class);
        intent.putExtra("ddguid", guid);
        if (currDay != null) {
            intent.putExtra("currday", currDay);
        }
        // A negative requestCode, such as -1, starts the screen without a result. Zero or above
        // casts context to BaseActivity to call startActivityForResult, so context must be one.
        if (requestCode >= 0) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }
}
