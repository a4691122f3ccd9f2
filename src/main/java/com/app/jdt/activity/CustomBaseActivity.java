/*
 * Base class for screens with a title bar. onCreate runs the subclass hooks in a fixed order: read
 * the intent, inflate the layout, bind views, set up the views, then load data. onDestroy unbinds
 * the views. Subclasses override only the hooks they need, and getContentLayoutId is the one they
 * must supply.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * 描述：带标题栏的Activity基类
 * 子类通过getContentLayoutId提供内容布局，handleIntent读取参数，initViews初始化界面，loadScreenData加载数据
 */
public abstract class CustomBaseActivity extends BaseActivity {
    /**
     * The title bar views are optional, so a layout without them leaves these fields null instead
     * of failing the bind.
     */
    @Nullable
    @Bind(R.id.title_btn_left)
    public Button mTitleBtnLeft;
    @Nullable
    @Bind(R.id.title_tv_title)
    public TextView mTitleTvTitle;
    @Nullable
    @Bind(R.id.title_btn_right)
    public Button mTitleBtnRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is read before any view exists, so subclass state is ready when initViews
        // runs. initViews runs only after bind, so the bound fields are already filled.
        handleIntent(getIntent());
        setContentView(getContentLayoutId());
        ButterKnife.bind(this);
        initViews();
        loadScreenData();
    }

    /**
     * 内容布局
     */
    @LayoutRes
    protected abstract int getContentLayoutId();

    /**
     * activity处理intent
     */
    protected void handleIntent(Intent intent) {
    }

    /**
     * 初始化View，标题栏左键关闭当前界面
     */
    protected void initViews() {
        // The null check covers layouts that have no left title button.
        if (mTitleBtnLeft != null) {
            mTitleBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 加载界面数据
     */
    public void loadScreenData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the bound view references once the screen is destroyed.
        ButterKnife.unbind(this);
    }
}
