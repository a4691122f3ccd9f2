/*
 * Fixes the order of a subclass's setup. onAttach keeps the context, and onCreateView inflates the
 * layout and binds views with ButterKnife. onViewCreated then calls initViews before initData, so
 * both can use bound fields. onDestroyView unbinds the views, so subclasses must not touch them
 * after that.
 */
package com.app.jdt.fragment.ota;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.app.jdt.fragment.BaseFragment;

/**
 * OTA订单各界面Fragment的基类
 * 子类通过getLayoutId提供布局，initViews初始化界面，initData填充数据
 */
public abstract class BaseOtaFragment extends BaseFragment {

    protected Context context;

    /** 布局的根View **/
    protected View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super result is ignored; the view returned is always the one inflated here.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 点击事件，子类处理不了的点击交给这里
     */
    public void onClick(View v) {
    }

    /**
     * 布局
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();
}
