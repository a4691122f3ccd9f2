/*
 * Support-library twin of the platform router: it keeps callbacks keyed by random request codes,
 * starts the intent from the fragment, and hands the matching result back once.
 */
package com.app.jdt.util.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragmentV4 extends Fragment {
    private SparseArray<ActivityLauncher.Callback> callbacks = new SparseArray<>();
    private Random random = new Random();

    /**
     * Codes stay below 65535, inside the lower 16 bits that the support FragmentActivity allows
     * for fragment request codes; up to 10 draws avoid a code that is still pending.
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

    public static RouterFragmentV4 newInstance() {
        return new RouterFragmentV4();
    }

    void launch(Intent intent, ActivityLauncher.Callback callback) {
        int requestCode = nextRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The code is removed before the callback runs, so a repeated or unknown result code finds
     * nothing and is ignored.
     */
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
        setRetainInstance(true);
    }
}
