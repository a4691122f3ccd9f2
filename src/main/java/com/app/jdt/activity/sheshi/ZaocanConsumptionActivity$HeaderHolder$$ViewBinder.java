/*
 * Wires twelve views of a header layout into the fields of a
 * ZaocanConsumptionActivity.HeaderHolder and releases them again. bind looks up each view by
 * resource id in source as a required view through ButterKnife's Finder, casts it to the field's
 * widget type and stores it. unbind sets the same twelve fields back to null. bind has to run
 * before the holder reads any of these fields, and after unbind they stay null until the next
 * bind.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanConsumptionActivity$HeaderHolder$$ViewBinder<T extends ZaocanConsumptionActivity.HeaderHolder> implements ButterKnife.ViewBinder<T> {

    public ZaocanConsumptionActivity$HeaderHolder$$ViewBinder() {
    }

    /**
     * Each lookup is required: if source has no view with that id, or the view isn't of the
     * field's type, ButterKnife throws, and the quoted field description names the failing field
     * in the message. The order of the lines doesn't matter, as no field depends on another.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.consumName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.consum_name, "field 'consumName'"), R.id.consum_name, "field 'consumName'");
        target.consumPhoneNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.consum_phoneNum, "field 'consumPhoneNum'"), R.id.consum_phoneNum, "field 'consumPhoneNum'");
        target.consumType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consum_type, "field 'consumType'"), R.id.consum_type, "field 'consumType'");
        target.priceRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price_remark, "field 'priceRemark'"), R.id.price_remark, "field 'priceRemark'");
        target.consumPriceName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consum_price_name, "field 'consumPriceName'"), R.id.consum_price_name, "field 'consumPriceName'");
        target.consumPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consum_price, "field 'consumPrice'"), R.id.consum_price, "field 'consumPrice'");
        target.consumReduceButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.consum_reduce_button, "field 'consumReduceButton'"), R.id.consum_reduce_button, "field 'consumReduceButton'");
        target.consumPersonNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consum_personNum, "field 'consumPersonNum'"), R.id.consum_personNum, "field 'consumPersonNum'");
        target.consumAddButton = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.consum_add_button, "field 'consumAddButton'"), R.id.consum_add_button, "field 'consumAddButton'");
        target.arrowRightTotal = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.arrow_right_total, "field 'arrowRightTotal'"), R.id.arrow_right_total, "field 'arrowRightTotal'");
        target.consumTotalMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consum_total_money, "field 'consumTotalMoney'"), R.id.consum_total_money, "field 'consumTotalMoney'");
        target.priceLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.price_layout, "field 'priceLayout'"), R.id.price_layout, "field 'priceLayout'");
    }

    /**
     * Clears exactly the fields bind assigns, so the holder no longer references the views; a
     * field added to bind needs a matching line here.
     */
    public void unbind(T target) {
        target.consumName = null;
        target.consumPhoneNum = null;
        target.consumType = null;
        target.priceRemark = null;
        target.consumPriceName = null;
        target.consumPrice = null;
        target.consumReduceButton = null;
        target.consumPersonNum = null;
        target.consumAddButton = null;
        target.arrowRightTotal = null;
        target.consumTotalMoney = null;
        target.priceLayout = null;
    }
}
