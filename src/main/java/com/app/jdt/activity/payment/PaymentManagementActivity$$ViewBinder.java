/*
 * Looks up each view that PaymentManagementActivity needs by resource id and stores it, cast to
 * the field's type, in the matching field of the target. Seven of the nine views also get a click
 * listener that forwards to the target's single onClick method. bind has to run before the
 * activity touches any of these fields. unbind sets the same nine fields back to null.
 */
package com.app.jdt.activity.payment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type parameter lets the binder write the activity's package-visible fields directly, with no
 * reflection.
 */
public class PaymentManagementActivity$$ViewBinder<T extends PaymentManagementActivity> implements ButterKnife.ViewBinder<T> {
    public PaymentManagementActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This lookup is required. The description text names both the field and the method, so a
        // view missing from the layout can be reported by name.
        View view = (View)finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = (Button)finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
        // the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onClick'");
        target.titleTvOption = (Button)finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
        target.imgRight = (ImageView)finder.castView(view, R.id.img_right, "field 'imgRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // flContent has no listener, so the looked-up view is cast straight into the field instead
        // of being kept in the local variable.
        target.flContent = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.fl_content, "field 'flContent'"), R.id.fl_content, "field 'flContent'");
        view = (View)finder.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onClick'");
        target.tvCount = (TextView)finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivDateLine is declared as a plain View, so it is stored without a cast.
        target.ivDateLine = (View)finder.findRequiredView(source, R.id.iv_date_line, "field 'ivDateLine'");
        view = (View)finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onClick'");
        target.ivDate = (ImageView)finder.castView(view, R.id.iv_date, "field 'ivDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort' and method 'onClick'");
        target.ivSort = (ImageView)finder.castView(view, R.id.iv_sort, "field 'ivSort'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
        target.ivScreen = (ImageView)finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners stay attached to the
        // views.
        target.titleBtnLeft = null;
        target.titleTvOption = null;
        target.imgRight = null;
        target.flContent = null;
        target.tvCount = null;
        target.ivDateLine = null;
        target.ivDate = null;
        target.ivSort = null;
        target.ivScreen = null;
    }
}
