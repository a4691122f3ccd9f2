/*
 * Binds DocActivity's three title text views and its document edit field by id, and nulls them on
 * unbind. All four lookups are required, so a layout missing any id fails at bind time rather than
 * leaving a null field.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.app.jdt.R;

/**
 * Binds the views of DocActivity by id (what ButterKnife generates for its @Bind fields).
 */
public class DocActivity$$ViewBinder<T extends DocActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws with the quoted description if title_tv_left is missing, and
        // castView then checks the view is a TextView.
        target.titleTvLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'"), R.id.title_tv_left, "field 'titleTvLeft'");
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'"), R.id.title_tv_right, "field 'titleTvRight'");
        target.etDoc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_doc, "field 'etDoc'"), R.id.et_doc, "field 'etDoc'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after the activity is done drops its references to the view tree.
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.etDoc = null;
    }
}
