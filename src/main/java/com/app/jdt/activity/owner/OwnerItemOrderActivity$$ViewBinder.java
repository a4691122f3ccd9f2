/*
 * Extends the parent activity's binder. super.bind binds the inherited fields first, then ten
 * TextViews of the divided-order screen are looked up and stored. Only tv_ddxq gets a click
 * listener, which calls the activity's onClick() with no argument. unbind clears the parent's
 * fields through super, then these ten.
 */
package com.app.jdt.activity.owner;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity$$ViewBinder;

public class OwnerItemOrderActivity$$ViewBinder<T extends OwnerItemOrderActivity> extends CustomBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView throw, so the layout must contain all ten ids.
    view = finder.findRequiredView(source, R.id.tv_fjh, "field 'mTvFjh'");
    target.mTvFjh = finder.castView(view, R.id.tv_fjh, "field 'mTvFjh'");
    view = finder.findRequiredView(source, R.id.tv_rzrq, "field 'mTvRzrq'");
    target.mTvRzrq = finder.castView(view, R.id.tv_rzrq, "field 'mTvRzrq'");
    view = finder.findRequiredView(source, R.id.tv_rzsj, "field 'mTvRzsj'");
    target.mTvRzsj = finder.castView(view, R.id.tv_rzsj, "field 'mTvRzsj'");
    view = finder.findRequiredView(source, R.id.tv_rzr, "field 'mTvRzr'");
    target.mTvRzr = finder.castView(view, R.id.tv_rzr, "field 'mTvRzr'");
    view = finder.findRequiredView(source, R.id.tv_zff, "field 'mTvZff'");
    target.mTvZff = finder.castView(view, R.id.tv_zff, "field 'mTvZff'");
    view = finder.findRequiredView(source, R.id.tv_fcbl, "field 'mTvFcbl'");
    target.mTvFcbl = finder.castView(view, R.id.tv_fcbl, "field 'mTvFcbl'");
    view = finder.findRequiredView(source, R.id.tv_fffc, "field 'mTvFffc'");
    target.mTvFffc = finder.castView(view, R.id.tv_fffc, "field 'mTvFffc'");
    view = finder.findRequiredView(source, R.id.tv_ddxq, "field 'mTvDdxq' and method 'onClick'");
    target.mTvDdxq = finder.castView(view, R.id.tv_ddxq, "field 'mTvDdxq'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Calls the argument-less onClick, matching the @OnClick method in the activity.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ddly, "field 'mTvDdly'");
    target.mTvDdly = finder.castView(view, R.id.tv_ddly, "field 'mTvDdly'");
    view = finder.findRequiredView(source, R.id.tv_ptyjl, "field 'mTvPtyjl'");
    target.mTvPtyjl = finder.castView(view, R.id.tv_ptyjl, "field 'mTvPtyjl'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTvFjh = null;
    target.mTvRzrq = null;
    target.mTvRzsj = null;
    target.mTvRzr = null;
    target.mTvZff = null;
    target.mTvFcbl = null;
    target.mTvFffc = null;
    target.mTvDdxq = null;
    target.mTvDdly = null;
    target.mTvPtyjl = null;
  }
}
