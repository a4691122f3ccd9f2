/*
 * Generated ButterKnife binder for InfomationFragment. bind looks up the title bar button, title
 * text, right-hand image and chat RecyclerView by id and stores them in the fragment's fields.
 * unbind clears those same four fields.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class InfomationFragment$$ViewBinder<T extends InfomationFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view = finder.findRequiredView(source, R.id.rv_info, "field 'rvInfo'");
        target.rvInfo = finder.castView(view, R.id.rv_info, "field 'rvInfo'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields keeps the fragment from holding views after its view hierarchy is
        // destroyed; InfomationFragment.onDestroyView reaches this through ButterKnife.unbind.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgRight = null;
        target.rvInfo = null;
    }
}
