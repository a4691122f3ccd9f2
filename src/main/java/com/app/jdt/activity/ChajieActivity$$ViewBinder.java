/*
 * Wires the check screen's layout into its ChajieActivity fields and routes taps to the activity's
 * single onClick handler. bind looks up each view by resource id and casts it to its field type.
 * The three option rows, their three arrow views and the bottom button each get a debounced
 * listener, while the icons and the three row labels are bound without one. unbind drops every
 * field reference again. Both methods call the superclass first, so the base screen's own fields
 * are handled in the same pass.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class ChajieActivity$$ViewBinder<T extends ChajieActivity> extends CustomBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the shared title and tab views are set before this
        // screen's fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an exception when the id is absent from source, and the
        // quoted description names the field in that message, so a missing view in the layout
        // shows up at bind time rather than as a later null.
        view = finder.findRequiredView(source, R.id.iv_jiefang_icon, "field 'mIvJiefangIcon'");
        target.mIvJiefangIcon = (ImageView) finder.castView(view, R.id.iv_jiefang_icon, "field 'mIvJiefangIcon'");
        view = finder.findRequiredView(source, R.id.iv_jiefang_arrow_right, "field 'mIvJiefangArrowRight' and method 'onClick'");
        // Fails if the view is not a TextView. A layout change to an ImageView here would need the
        // field type changed in both classes.
        target.mIvJiefangArrowRight = (TextView) finder.castView(view, R.id.iv_jiefang_arrow_right, "field 'mIvJiefangArrowRight'");
        // DebouncingOnClickListener drops a second tap that lands before the first has been
        // handled, so a double tap on an arrow does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The row container gets the same handler as its arrow, and onClick tells them apart by
        // view id.
        view = finder.findRequiredView(source, R.id.ll_jiefang, "field 'mLlJiefang' and method 'onClick'");
        target.mLlJiefang = (LinearLayout) finder.castView(view, R.id.ll_jiefang, "field 'mLlJiefang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_jieci_icon, "field 'mIvJieciIcon'");
        target.mIvJieciIcon = (ImageView) finder.castView(view, R.id.iv_jieci_icon, "field 'mIvJieciIcon'");
        view = finder.findRequiredView(source, R.id.iv_jieci_arrow_right, "field 'mIvJieciArrowRight' and method 'onClick'");
        target.mIvJieciArrowRight = (TextView) finder.castView(view, R.id.iv_jieci_arrow_right, "field 'mIvJieciArrowRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_jieci, "field 'mLlJieci' and method 'onClick'");
        target.mLlJieci = (LinearLayout) finder.castView(view, R.id.ll_jieci, "field 'mLlJieci'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bhg_icon, "field 'mIvBhgIcon'");
        target.mIvBhgIcon = (ImageView) finder.castView(view, R.id.iv_bhg_icon, "field 'mIvBhgIcon'");
        view = finder.findRequiredView(source, R.id.iv_bhg_arrow_right, "field 'mIvBhgArrowRight' and method 'onClick'");
        target.mIvBhgArrowRight = (TextView) finder.castView(view, R.id.iv_bhg_arrow_right, "field 'mIvBhgArrowRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bhg, "field 'mLlBhg' and method 'onClick'");
        target.mLlBhg = (LinearLayout) finder.castView(view, R.id.ll_bhg, "field 'mLlBhg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The bottom button shares onClick too; its id leads to the submit confirmation.
        view = finder.findRequiredView(source, R.id.tv_bottom, "field 'mTvBottom' and method 'onClick'");
        target.mTvBottom = (TextView) finder.castView(view, R.id.tv_bottom, "field 'mTvBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The three row labels are only bound, not clickable; switchTab toggles their selected
        // state.
        view = finder.findRequiredView(source, R.id.tv_jiefang, "field 'mTvJiefang'");
        target.mTvJiefang = (TextView) finder.castView(view, R.id.tv_jiefang, "field 'mTvJiefang'");
        view = finder.findRequiredView(source, R.id.tv_jieci, "field 'mTvJieci'");
        target.mTvJieci = (TextView) finder.castView(view, R.id.tv_jieci, "field 'mTvJieci'");
        view = finder.findRequiredView(source, R.id.tv_bhg, "field 'mTvBhg'");
        target.mTvBhg = (TextView) finder.castView(view, R.id.tv_bhg, "field 'mTvBhg'");
    }

    @Override
    public void unbind(T target) {
        // Base references are cleared first, then this screen's own ones.
        super.unbind(target);

        // Nulling each bound field keeps the activity from holding on to the view tree after
        // unbind.
        target.mIvJiefangIcon = null;
        target.mIvJiefangArrowRight = null;
        target.mLlJiefang = null;
        target.mIvJieciIcon = null;
        target.mIvJieciArrowRight = null;
        target.mLlJieci = null;
        target.mIvBhgIcon = null;
        target.mIvBhgArrowRight = null;
        target.mLlBhg = null;
        target.mTvBottom = null;

        target.mTvJiefang = null;
        target.mTvJieci = null;
        target.mTvBhg = null;

    }
}
