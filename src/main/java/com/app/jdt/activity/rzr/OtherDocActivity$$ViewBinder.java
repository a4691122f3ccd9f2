/*
 * Binds the two views of the activity's layout, a list and a button, to the activity's fields by
 * resource id, and clears both fields on unbind.
 */
package com.app.jdt.activity.rzr;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import butterknife.ButterKnife;
import com.app.jdt.R;

/**
 * Binds the views of OtherDocActivity by id (what ButterKnife generates for its @Bind fields).
 */
public class OtherDocActivity$$ViewBinder<T extends OtherDocActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Both lookups are required, so a layout without either id fails here with the quoted field
     * name instead of leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lvCardType = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_card_type, "field 'lvCardType'"), R.id.lv_card_type, "field 'lvCardType'");
        target.btnTakePhoto = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_take_photo, "field 'btnTakePhoto'"), R.id.btn_take_photo, "field 'btnTakePhoto'");
    }

    @Override
    public void unbind(T target) {
        target.lvCardType = null;
        target.btnTakePhoto = null;
    }
}
