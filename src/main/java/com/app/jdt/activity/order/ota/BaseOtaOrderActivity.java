package com.app.jdt.activity.order.ota;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;

/**
 * Base for the OTA order screens: onCreate inflates getLayoutId(), binds views, then calls
 * initViews() before initContent(), so subclasses can rely on that order.
 */
public abstract class BaseOtaOrderActivity extends BaseActivity{

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Overrides must call super so the back button and the person icon keep working.
     */
    @CallSuper
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_person:
                onPersonAction(2);
                break;
        }
    }
    /**
     * 右上角人员框点击
     */
    protected abstract void onPersonAction(int select);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated and bound before initViews(), which reads the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initContent();
    }

    /**
     * 初始化各种view
     */
    protected abstract void initViews();

    /**
     * 初始化界面内容
     */
    protected abstract void initContent();

}
