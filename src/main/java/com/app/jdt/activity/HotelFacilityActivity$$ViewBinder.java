/*
 * Binds the pull-to-refresh expandable list with id pecv to HotelFacilityActivity.mPecv after the
 * base binder has run, and clears that field on unbind. findRequiredView fails if the layout has
 * no such view.
 */
package com.app.jdt.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;

public class HotelFacilityActivity$$ViewBinder<T extends com.app.jdt.activity.HotelFacilityActivity> extends CustomBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pecv, "field 'mPecv'");
    target.mPecv = (PullToRefreshExpandRecyclerView) finder.castView(view, R.id.pecv, "field 'mPecv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mPecv = null;
  }
}
