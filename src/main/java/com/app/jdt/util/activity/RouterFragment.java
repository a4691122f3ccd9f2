/*
 * Platform-fragment router that pairs each started activity with a random request code and hands
 * the result to the stored callback. The callback is removed on delivery, so it runs at most once.
 */
package com.app.jdt.util.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {
    private SparseArray<ActivityLauncher.Callback> callbacks = new SparseArray<>();
    private Random random = new Random();

    void launch(Intent intent, ActivityLauncher.Callback callback) {
        int requestCode = nextRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityLauncher.Callback callback = callbacks.get(requestCode);
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the callbacks map across configuration changes, so a result
        // that arrives after a rotation still finds its callback.
        setRetainInstance(true);
    }

    /**
     * Picks a code in 0..65534 and draws again while that code is still pending, stopping after 10
     * draws. In a crowded map the returned code may already be in use, and put would then replace
     * the older callback.
     */
    private int nextRequestCode() {
        int code;
        int attemps = 0;
        do {
            code = random.nextInt(65535);
            attemps++;
        } while (callbacks.indexOfKey(code) >= 0 && attemps < 10);
        return code;
    }
}
