/*
 * Connects IDCardActivity's nine view fields to its layout and clears them again. bind finds each
 * required id through the Finder and casts it to the field's type. A missing id stops binding with
 * an error that names the quoted field. unbind nulls the same nine fields.
 */
package com.app.jdt.activity.rzr;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Because fields are assigned directly on the target, IDCardActivity must declare them
 * non-private. The T bound also covers subclasses of the activity.
 */
public class IDCardActivity$$ViewBinder<T extends IDCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The radio group comes first, but the order of lookups carries no meaning; each entry
        // stands on its own.
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.rb_service, "field 'rbService'");
        target.rbService = finder.castView(view, R.id.rb_service, "field 'rbService'");
        view = finder.findRequiredView(source, R.id.rb_bluetooth, "field 'rbBluetooth'");
        target.rbBluetooth = finder.castView(view, R.id.rb_bluetooth, "field 'rbBluetooth'");
        view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        // The title bar include is bound here, and IDCardActivity later shows or hides it
        // depending on the intent action.
        view = finder.findRequiredView(source, R.id.title_bar_include, "field 'titleBarInclude'");
        target.titleBarInclude = finder.castView(view, R.id.title_bar_include, "field 'titleBarInclude'");
        view = finder.findRequiredView(source, R.id.rb_ecard, "field 'rbEcard'");
        target.rbEcard = finder.castView(view, R.id.rb_ecard, "field 'rbEcard'");
        // fl_content_full is the second fragment container, separate from fl_content.
        view = finder.findRequiredView(source, R.id.fl_content_full, "field 'flContentFull'");
        target.flContentFull = finder.castView(view, R.id.fl_content_full, "field 'flContentFull'");
    }

    /**
     * unbind must null exactly the fields bind assigned, so the two lists change together.
     */
    @Override
    public void unbind(T target) {
        target.radioGroup = null;
        target.rbService = null;
        target.rbBluetooth = null;
        target.flContent = null;
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.titleBarInclude = null;
        target.rbEcard = null;
        target.flContentFull = null;
    }
}
