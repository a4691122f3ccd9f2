/*
 * Copies the search screen's views into the activity's fields after the base search binder has
 * bound its own. Taps on the confirm text and on the title's right button go to the activity's
 * onClick through debounced listeners. unbind reverses this by clearing the same five fields after
 * the base unbind.
 */
package com.app.jdt.activity.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity$$ViewBinder;

public class MessageGroupSearchActivity$$ViewBinder<T extends MessageGroupSearchActivity>
        extends BaseSearchActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds the shared search views first; this class adds only the fields the
        // group search layout declares.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.rv_message_contact, "field 'rvMessageContact'");
        target.rvMessageContact = finder.castView(view, R.id.rv_message_contact, "field 'rvMessageContact'");
        view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'");
        target.tvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
        view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
        target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
        // The bottom-right text is both a field and a click source; the debouncing listener drops
        // rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm_now, "field 'tvConfirmNow'");
        target.tvConfirmNow = finder.castView(view, R.id.tv_confirm_now, "field 'tvConfirmNow'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");


        // The title's right button is wired for clicks but not stored in a field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.btn_title_right, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rvMessageContact = null;
        target.tvBottomLeft = null;
        target.tvBottomRight = null;
        target.tvConfirmNow = null;
        target.llBottom = null;
    }
}
