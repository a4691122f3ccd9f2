/*
 * Wires PricingActivity's title-bar views and date list to their layout ids through ButterKnife.
 * bind looks up each required view in source, casts it into the matching field of target, and
 * gives the four title-bar controls a debouncing click listener that forwards to
 * target.onClick(View). unbind nulls the same six fields. bind has to run after the layout is in
 * place, because findRequiredView reports an error when an id cannot be found.
 */
package com.app.jdt.activity.tiaojia;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class PricingActivity$$ViewBinder<T extends PricingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener is attached before view is
        // reassigned, so it lands on the right widget.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
        target.titleTvLeft = (TextView) finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
        // The debouncing listener keeps quick repeated taps from all reaching onClick, and it
        // passes the tapped View so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title text and the list below get only a field and no listener.
        view = (View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
        target.titleTvRight = (TextView) finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.prerv_date, "field 'prervDate'");
        target.prervDate = (PullToRefreshExpandRecyclerView) finder.castView(view, R.id.prerv_date, "field 'prervDate'");
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_iv_right, "field 'titleIvRight' and method 'onClick'");
        target.titleIvRight = (ImageView) finder.castView(view, R.id.title_iv_right, "field 'titleIvRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners stay set on the views.
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.prervDate = null;
        target.titleBtnLeft = null;
        target.titleIvRight = null;
    }
}
