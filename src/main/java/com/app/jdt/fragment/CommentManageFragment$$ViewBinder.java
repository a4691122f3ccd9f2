/*
 * Binds the fragment's recycler view and refreshable view from the inflated root, and clears both
 * fields on unbind. ButterKnife's findRequiredView fails with the quoted field name if an id is
 * missing, and castView checks that the view has the field's type.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;

public class CommentManageFragment$$ViewBinder<T extends CommentManageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.houseRecyclerView = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'"), R.id.house_recycler_view, "field 'houseRecyclerView'");
        target.rfv = (RefreshableView) finder.castView((View) finder.findRequiredView(source, R.id.rfv, "field 'rfv'"), R.id.rfv, "field 'rfv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the fragment drop its view references when onDestroyView calls
        // ButterKnife.unbind.
        target.houseRecyclerView = null;
        target.rfv = null;
    }
}
