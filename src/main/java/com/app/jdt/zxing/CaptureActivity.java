/*
 * Scan screen that hosts a ScanFragment in a FrameLayout built in code. When the fragment reports
 * a result, it calls back into the activity, which returns the text to the caller and closes.
 */
package com.app.jdt.zxing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.Result;

/**
 * 扫一扫：标题取 "title" 附加值；扫到内容后以 RESULT_OK 返回，内容放在 "result" 附加值里。
 */
public class CaptureActivity extends FragmentActivity {

    public static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The fragment transaction places the fragment by container id, so the frame built in code
        // is given one.
        content.setId(android.R.id.content + 1);
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String title = getIntent().getStringExtra("title");
        setTitle(TextUtils.isEmpty(title) ? "扫一扫" : title);
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(content.getId(), new ScanFragment()).commit();
        }
    }

    /**
     * 返回扫码内容并关闭页面。
     */
    public void onScanned(String text) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT, text);
        setResult(RESULT_OK, data);
        finish();
    }

    public static class ScanFragment extends CaptureFragment {
        @Override
        public void onScanResult(Result result, Bitmap barcode) {
            // The check keeps the fragment from casting when it is hosted by another activity or
            // is detached, in which case getActivity() is null and instanceof is false.
            if (getActivity() instanceof CaptureActivity) {
                ((CaptureActivity) getActivity()).onScanned(result.getText());
            }
        }
    }
}
