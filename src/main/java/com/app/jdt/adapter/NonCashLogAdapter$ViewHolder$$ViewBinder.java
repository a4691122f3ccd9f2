/*
 * Binds the eleven views of one NonCashLogAdapter row to the fields of its ViewHolder, and clears
 * them again. bind finds each view by resource id inside source through the ButterKnife finder and
 * casts it to the field's type. unbind sets the same fields back to null. The holder's constructor
 * starts this through ButterKnife.bind.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * T is bounded to the holder type so the package-private view fields can be assigned directly.
 */
public class NonCashLogAdapter$ViewHolder$$ViewBinder<T extends NonCashLogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is only needed until it is cast into its
        // field.
        View view;
        // findRequiredView fails when the id is missing from source, and the quoted text names the
        // field in that error, so every id listed here must exist in the row layout.
        view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
        // castView converts the found view to the field's declared type, such as TextView or
        // LinearLayout; a layout view of another type fails here.
        target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
        view = finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation'");
        target.tvOperation = finder.castView(view, R.id.tv_operation, "field 'tvOperation'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_operation_date, "field 'tvOperationDate'");
        target.tvOperationDate = finder.castView(view, R.id.tv_operation_date, "field 'tvOperationDate'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'");
        target.tvTypeName = finder.castView(view, R.id.tv_type_name, "field 'tvTypeName'");
        view = finder.findRequiredView(source, R.id.tv_type_content, "field 'tvTypeContent'");
        target.tvTypeContent = finder.castView(view, R.id.tv_type_content, "field 'tvTypeContent'");
        view = finder.findRequiredView(source, R.id.ll_type_layout, "field 'llTypeLayout'");
        target.llTypeLayout = finder.castView(view, R.id.ll_type_layout, "field 'llTypeLayout'");
        view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
        target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's views; reading any of
        // them after unbind gives null.
        target.tvIndex = null;
        target.tvOperation = null;
        target.tvName = null;
        target.tvOperationDate = null;
        target.tvDate = null;
        target.llContent = null;
        target.tvTypeName = null;
        target.tvTypeContent = null;
        target.llTypeLayout = null;
        target.llRemark = null;
        target.tvRemark = null;
    }
}
