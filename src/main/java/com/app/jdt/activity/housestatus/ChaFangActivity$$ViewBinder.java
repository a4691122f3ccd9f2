/*
 * Binds ChaFangActivity's views for its three charge sections and its inspector line, after the
 * base binder has bound the shared views. Each view is required and is cast to its field's type.
 * The three section containers, ll_minibar, ll_wphs and ll_ylwp, also get a
 * DebouncingOnClickListener that forwards to target.onClick. unbind calls the base unbind and then
 * nulls every field this binder set.
 */
package com.app.jdt.activity.housestatus;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity$$ViewBinder;

public class ChaFangActivity$$ViewBinder<T extends ChaFangActivity> extends CustomBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields inherited from CustomBaseActivity are set before this
    // subclass's.
    super.bind(finder, target, source);

    View view;
    // The description names both the field and the onClick method, so a missing view is reported
    // for both.
    view = finder.findRequiredView(source, R.id.ll_minibar, "field 'mLlMinibar' and method 'onClick'");
    target.mLlMinibar = finder.castView(view, R.id.ll_minibar, "field 'mLlMinibar'");
    // The debouncing listener drops a tap that follows too quickly after one just handled, then
    // calls onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Count, crossed-out price and price views for the minibar section.
    view = finder.findRequiredView(source, R.id.tv_minibar_num, "field 'mTvMinibarNum'");
    target.mTvMinibarNum = finder.castView(view, R.id.tv_minibar_num, "field 'mTvMinibarNum'");
    view = finder.findRequiredView(source, R.id.tv_mini_pre_price, "field 'mTvMiniPrePrice'");
    target.mTvMiniPrePrice = finder.castView(view, R.id.tv_mini_pre_price, "field 'mTvMiniPrePrice'");
    view = finder.findRequiredView(source, R.id.tv_mini_price, "field 'mTvMiniPrice'");
    target.mTvMiniPrice = finder.castView(view, R.id.tv_mini_price, "field 'mTvMiniPrice'");
    // Count, crossed-out price and price views for the wphs section.
    view = finder.findRequiredView(source, R.id.tv_wphs_num, "field 'mTvWphsNum'");
    target.mTvWphsNum = finder.castView(view, R.id.tv_wphs_num, "field 'mTvWphsNum'");
    view = finder.findRequiredView(source, R.id.tv_wphs_pre_price, "field 'mTvWphsPrePrice'");
    target.mTvWphsPrePrice = finder.castView(view, R.id.tv_wphs_pre_price, "field 'mTvWphsPrePrice'");
    view = finder.findRequiredView(source, R.id.tv_wphs_price, "field 'mTvWphsPrice'");
    target.mTvWphsPrice = finder.castView(view, R.id.tv_wphs_price, "field 'mTvWphsPrice'");
    view = finder.findRequiredView(source, R.id.ll_wphs, "field 'mLlWphs' and method 'onClick'");
    target.mLlWphs = finder.castView(view, R.id.ll_wphs, "field 'mLlWphs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Count and price views for the ylwp section; ChaFangActivity leaves both price views blank.
    view = finder.findRequiredView(source, R.id.tv_ylwp_num, "field 'mTvYlwpNum'");
    target.mTvYlwpNum = finder.castView(view, R.id.tv_ylwp_num, "field 'mTvYlwpNum'");
    view = finder.findRequiredView(source, R.id.tv_ylwp_pre_price, "field 'mTvYlwpPrePrice'");
    target.mTvYlwpPrePrice = finder.castView(view, R.id.tv_ylwp_pre_price, "field 'mTvYlwpPrePrice'");
    view = finder.findRequiredView(source, R.id.tv_ylwp_price, "field 'mTvYlwpPrice'");
    target.mTvYlwpPrice = finder.castView(view, R.id.tv_ylwp_price, "field 'mTvYlwpPrice'");
    view = finder.findRequiredView(source, R.id.ll_ylwp, "field 'mLlYlwp' and method 'onClick'");
    target.mLlYlwp = finder.castView(view, R.id.ll_ylwp, "field 'mLlYlwp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cfr, "field 'mTvCfr'");
    target.mTvCfr = finder.castView(view, R.id.tv_cfr, "field 'mTvCfr'");
  }

  @Override public void unbind(T target) {
    // Base fields are released first, then this subclass's.
    super.unbind(target);

    // Only the field references are dropped; the click listeners stay attached to the views.
    target.mLlMinibar = null;
    target.mTvMinibarNum = null;
    target.mTvMiniPrePrice = null;
    target.mTvMiniPrice = null;
    target.mTvWphsNum = null;
    target.mTvWphsPrePrice = null;
    target.mTvWphsPrice = null;
    target.mLlWphs = null;
    target.mTvYlwpNum = null;
    target.mTvYlwpPrePrice = null;
    target.mTvYlwpPrice = null;
    target.mLlYlwp = null;
    target.mTvCfr = null;
  }
}
