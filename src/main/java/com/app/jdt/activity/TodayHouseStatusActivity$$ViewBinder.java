/*
 * Binds TodayHouseStatusActivity's views. After the CustomBaseActivity binder runs, bind looks up
 * the title text, the right title button, the list and the refresh container by id, casts each and
 * stores it on the activity's own fields. unbind clears the base fields and then these four. Every
 * id is required, so a layout without one fails at bind time.
 */
package com.app.jdt.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.RefreshableView;

public class TodayHouseStatusActivity$$ViewBinder<T extends TodayHouseStatusActivity> extends CustomBaseActivity$$ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    target.mTitleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'mTitleTvTitle'"), R.id.title_tv_title, "field 'mTitleTvTitle'");
    target.mTitleBtnRight = finder.castView(finder.findRequiredView(source, R.id.title_btn_right, "field 'mTitleBtnRight'"), R.id.title_btn_right, "field 'mTitleBtnRight'");
    target.mRcv = finder.castView(finder.findRequiredView(source, R.id.rcv, "field 'mRcv'"), R.id.rcv, "field 'mRcv'");
    target.mRefreshView = finder.castView(finder.findRequiredView(source, R.id.refresh_view, "field 'mRefreshView'"), R.id.refresh_view, "field 'mRefreshView'");
  }

  public void unbind(T target) {
    super.unbind(target);
    target.mTitleTvTitle = null;
    target.mTitleBtnRight = null;
    target.mRcv = null;
    target.mRefreshView = null;
  }
}
