/*
 * Binds StatementActivity's title bar, price texts, list and remark views directly, without a base
 * binder. Debounced clicks on the left and right title texts and on the ll_remark row go to the
 * activity's onClick. Unbind nulls the eight view fields; ll_remark only receives a listener and
 * has no field, so nothing is cleared for it.
 */
package com.app.jdt.activity.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class StatementActivity$$ViewBinder<T extends StatementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The view is fetched once and used both for the field and for the click listener.
        View view = (View) finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
        target.titleTvLeft = (TextView) finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        View view2 = (View) finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
        target.titleTvRight = (TextView) finder.castView(view2, R.id.title_tv_right, "field 'titleTvRight'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvPriceLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_left, "field 'tvPriceLeft'"), R.id.tv_price_left, "field 'tvPriceLeft'");
        target.tvPriceRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_right, "field 'tvPriceRight'"), R.id.tv_price_right, "field 'tvPriceRight'");
        // Every lookup here is required, so activity_statement, which onCreate sets before
        // binding, must contain each of these ids.
        target.rlList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rl_list, "field 'rlList'"), R.id.rl_list, "field 'rlList'");
        target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
        target.ivRemark = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_remark, "field 'ivRemark'"), R.id.iv_remark, "field 'ivRemark'");
        ((View) finder.findRequiredView(source, R.id.ll_remark, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Only the field references are cleared here; the listeners attached in bind are not removed.
     */
    @Override
    public void unbind(T target) {
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.tvPriceLeft = null;
        target.tvPriceRight = null;
        target.rlList = null;
        target.tvRemark = null;
        target.ivRemark = null;
    }
}
