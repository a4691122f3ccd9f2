/*
 * Binds the activity's views from its inflated layout. Each bound field is looked up by id, cast,
 * and stored on the target. Four of the views also get a click listener that forwards to
 * target.onClick. The unbind method nulls all nine fields set in bind, so the target stops holding
 * references to the view hierarchy.
 */
package com.app.jdt.activity.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class StatementComfirmActivity$$ViewBinder<T extends StatementComfirmActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call throws if its id is missing from the layout. So all nine ids must
     * exist in the layout bound in onCreate. The quoted description only shapes that error
     * message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view is kept in a local because the same instance both fills the field and receives
        // the click listener.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener ignores a click that arrives right after another, so a fast
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        // Views without a click handler are found and cast in a single expression.
        target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
        target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        target.tvPriceLeft = finder.castView(finder.findRequiredView(source, R.id.tv_price_left, "field 'tvPriceLeft'"), R.id.tv_price_left, "field 'tvPriceLeft'");
        target.tvPriceRight = finder.castView(finder.findRequiredView(source, R.id.tv_price_right, "field 'tvPriceRight'"), R.id.tv_price_right, "field 'tvPriceRight'");
        target.rlList = finder.castView(finder.findRequiredView(source, R.id.rl_list, "field 'rlList'"), R.id.rl_list, "field 'rlList'");
        view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft' and method 'onClick'");
        target.tvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'tvBottomLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
        target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
        target.rlInfoAll = finder.castView(finder.findRequiredView(source, R.id.rl_info_all, "field 'rlInfoAll'"), R.id.rl_info_all, "field 'rlInfoAll'");
    }

    /**
     * After this runs, the nine fields read as null.
     */
    @Override public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgRight = null;
        target.tvPriceLeft = null;
        target.tvPriceRight = null;
        target.rlList = null;
        target.tvBottomLeft = null;
        target.tvBottomRight = null;
        target.rlInfoAll = null;
    }
}
