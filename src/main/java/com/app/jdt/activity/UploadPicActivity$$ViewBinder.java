/*
 * Binds the activity's right title button and XRecyclerView to its mTitleBtnRight and mXrv fields
 * after the parent binder has bound the inherited views, and sets both fields back to null on
 * unbind.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.xrecycleview.XRecyclerView;

public class UploadPicActivity$$ViewBinder<T extends UploadPicActivity> extends CustomBaseActivity$$ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // The parent binder runs first so the inherited title views are bound before these fields;
        // findRequiredView throws if either id is missing from the layout.
        super.bind(finder, target, source);
        View view = null;
        // title_btn_right
        view = finder.findRequiredView(source, R.id.title_btn_right, "field 'mTitleBtnRight'");
        target.mTitleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'mTitleBtnRight'");
        // xrv
        view = finder.findRequiredView(source, R.id.xrv, "field 'mXrv'");
        target.mXrv = finder.castView(view, R.id.xrv, "field 'mXrv'");
    }

    @Override
    public void unbind(T target)
    {
        super.unbind(target);

        target.mTitleBtnRight = null;
        target.mXrv = null;
    }
}
