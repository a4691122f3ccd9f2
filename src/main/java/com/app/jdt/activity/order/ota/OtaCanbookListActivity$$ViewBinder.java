/*
 * Connects ten views of OtaCanbookListActivity. bind looks each view up by id in source and stores
 * it in the matching field, and unbind clears the same ten fields to null. findRequiredView throws
 * when an id is missing from the layout, and the quoted text names the field in that error, so the
 * layout must contain all ten ids.
 */
package com.app.jdt.activity.order.ota;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class OtaCanbookListActivity$$ViewBinder<T extends com.app.jdt.activity.order.ota.OtaCanbookListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused across all lookups. Each pair finds a view by id and casts it to the
   * field's declared type (Button, TextView, ImageView, RelativeLayout or
   * PullToRefreshRecyclerView), so a layout view of another type fails at the cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_person, "field 'imgPerson'");
    target.imgPerson = finder.castView(view, R.id.img_person, "field 'imgPerson'");
    view = finder.findRequiredView(source, R.id.layout_topTitle, "field 'layoutTopTitle'");
    target.layoutTopTitle = finder.castView(view, R.id.layout_topTitle, "field 'layoutTopTitle'");
    view = finder.findRequiredView(source, R.id.canbook_fx_tv, "field 'canbookFxTv'");
    target.canbookFxTv = finder.castView(view, R.id.canbook_fx_tv, "field 'canbookFxTv'");
    view = finder.findRequiredView(source, R.id.canbook_time_date, "field 'canbookTimeDate'");
    target.canbookTimeDate = finder.castView(view, R.id.canbook_time_date, "field 'canbookTimeDate'");
    view = finder.findRequiredView(source, R.id.roomcan_book_list, "field 'roomcanBookList'");
    target.roomcanBookList = finder.castView(view, R.id.roomcan_book_list, "field 'roomcanBookList'");
    view = finder.findRequiredView(source, R.id.fx_layout, "field 'fxLayout'");
    target.fxLayout = finder.castView(view, R.id.fx_layout, "field 'fxLayout'");
    view = finder.findRequiredView(source, R.id.date_layout, "field 'dateLayout'");
    target.dateLayout = finder.castView(view, R.id.date_layout, "field 'dateLayout'");
    view = finder.findRequiredView(source, R.id.title_pf, "field 'titlePf'");
    target.titlePf = finder.castView(view, R.id.title_pf, "field 'titlePf'");
  }

  /**
   * Clears every bound field so the activity stops referring to its views after unbinding; the
   * fields match bind one for one.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgPerson = null;
    target.layoutTopTitle = null;
    target.canbookFxTv = null;
    target.canbookTimeDate = null;
    target.roomcanBookList = null;
    target.fxLayout = null;
    target.dateLayout = null;
    target.titlePf = null;
  }
}
