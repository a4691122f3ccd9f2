/*
 * Extends the parent binder so the edit screen also gets its price-label TextView: bind runs the
 * parent's lookups first, then finds and casts that required view, and unbind clears it after the
 * parent's fields.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SheshiItemDetailEditActivity$$ViewBinder<T extends SheshiItemDetailEditActivity> extends CommonConsumptionActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.consum_price_name, "field 'mConsumPriceName'");
        target.mConsumPriceName = finder.castView(view, R.id.consum_price_name, "field 'mConsumPriceName'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.mConsumPriceName = null;
    }
}
