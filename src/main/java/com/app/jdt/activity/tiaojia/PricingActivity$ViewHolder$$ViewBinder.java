/*
 * Binds the header views held by PricingActivity.ViewHolder. bind finds each of the sixteen
 * required ids inside source, casts it to the field's type and stores it on target. Only the
 * date-range row gets a debounced click listener, which calls the holder's no-argument onClick.
 * unbind sets the same sixteen fields back to null. The three fields declared as plain View, the
 * start-time line and the two divider lines, are stored without any cast.
 */
package com.app.jdt.activity.tiaojia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class PricingActivity$ViewHolder$$ViewBinder<T extends PricingActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // source is the header view passed to the holder's constructor, so every lookup searches
        // only that inflated header and not the activity's own layout.
        view = (View) finder.findRequiredView(source, R.id.ap_txt_start_time, "field 'apTxtStartTime'");
        target.apTxtStartTime = (TextView) finder.castView(view, R.id.ap_txt_start_time, "field 'apTxtStartTime'");
        view = (View) finder.findRequiredView(source, R.id._ll_start_time, "field 'LlStartTime'");
        target.LlStartTime = (LinearLayout) finder.castView(view, R.id._ll_start_time, "field 'LlStartTime'");
        // Assigned directly because the field is declared as View, so castView has nothing to
        // check.
        view = (View) finder.findRequiredView(source, R.id._start_time_line, "field 'StartTimeLine'");
        target.StartTimeLine = view;
        view = (View) finder.findRequiredView(source, R.id._end_time, "field 'EndTime'");
        target.EndTime = (TextView) finder.castView(view, R.id._end_time, "field 'EndTime'");
        view = (View) finder.findRequiredView(source, R.id.ap_txt_end_time, "field 'apTxtEndTime'");
        target.apTxtEndTime = (TextView) finder.castView(view, R.id.ap_txt_end_time, "field 'apTxtEndTime'");
        view = (View) finder.findRequiredView(source, R.id.ap_iv_arraw_right, "field 'apIvArrawRight'");
        target.apIvArrawRight = (ImageView) finder.castView(view, R.id.ap_iv_arraw_right, "field 'apIvArrawRight'");
        // This row is the only clickable view in the header, and tapping it opens the date
        // selector.
        view = (View) finder.findRequiredView(source, R.id.ap_rl_set_time, "field 'apRlSetTime' and method 'onClick'");
        target.apRlSetTime = (RelativeLayout) finder.castView(view, R.id.ap_rl_set_time, "field 'apRlSetTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the holder's onClick, which takes no View and returns at once in read-only
                // mode, so the listener can stay attached in both modes.
                target.onClick();
            }
        });
        // Editable price input; the activity, not this binder, registers the text watcher on it.
        view = (View) finder.findRequiredView(source, R.id.ap_ed_base_pricing, "field 'apEdBasePricing'");
        // Cast to the app's own DeleteEditText, so the layout at this id must use that class.
        target.apEdBasePricing = (DeleteEditText) finder.castView(view, R.id.ap_ed_base_pricing, "field 'apEdBasePricing'");
        view = (View) finder.findRequiredView(source, R.id.ap_txt_base_pricing, "field 'apTxtBasePricing'");
        target.apTxtBasePricing = (TextView) finder.castView(view, R.id.ap_txt_base_pricing, "field 'apTxtBasePricing'");
        view = (View) finder.findRequiredView(source, R.id.ap_txt_standard_clock_time, "field 'apTxtStandardClockTime'");
        target.apTxtStandardClockTime = (TextView) finder.castView(view, R.id.ap_txt_standard_clock_time, "field 'apTxtStandardClockTime'");
        view = (View) finder.findRequiredView(source, R.id.ap_ll_standard_clock, "field 'apLlStandardClock'");
        target.apLlStandardClock = (LinearLayout) finder.castView(view, R.id.ap_ll_standard_clock, "field 'apLlStandardClock'");
        view = (View) finder.findRequiredView(source, R.id.ap_v_standard_clock_time_line, "field 'apVStandardClockTimeLine'");
        target.apVStandardClockTimeLine = view;
        view = (View) finder.findRequiredView(source, R.id.ap_txt_add_lock_time, "field 'apTxtAddLockTime'");
        target.apTxtAddLockTime = (TextView) finder.castView(view, R.id.ap_txt_add_lock_time, "field 'apTxtAddLockTime'");
        view = (View) finder.findRequiredView(source, R.id.ap_ll_add_lock, "field 'apLlAddLock'");
        target.apLlAddLock = (LinearLayout) finder.castView(view, R.id.ap_ll_add_lock, "field 'apLlAddLock'");
        view = (View) finder.findRequiredView(source, R.id.ap_v_add_lock_line, "field 'apVAddLockLine'");
        target.apVAddLockLine = view;
        view = (View) finder.findRequiredView(source, R.id.ap_txt_create_order_message, "field 'apTxtCreateOrderMessage'");
        target.apTxtCreateOrderMessage = (TextView) finder.castView(view, R.id.ap_txt_create_order_message, "field 'apTxtCreateOrderMessage'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these lets the header widgets be released while the holder itself is still
        // referenced; the click listener on the date row is not removed.
        target.apTxtStartTime = null;
        target.LlStartTime = null;
        target.StartTimeLine = null;
        target.EndTime = null;
        target.apTxtEndTime = null;
        target.apIvArrawRight = null;
        target.apRlSetTime = null;
        target.apEdBasePricing = null;
        target.apTxtBasePricing = null;
        target.apTxtStandardClockTime = null;
        target.apLlStandardClock = null;
        target.apVStandardClockTimeLine = null;
        target.apTxtAddLockTime = null;
        target.apLlAddLock = null;
        target.apVAddLockLine = null;
        target.apTxtCreateOrderMessage = null;
    }
}
