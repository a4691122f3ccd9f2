/*
 * Fills nine widget fields of a ZaocanZkFragment from a view hierarchy, matching each field to its
 * resource id, and clears them again. The fragment depends on this: its bind call runs before
 * initViews, and its unbind call runs when the view is destroyed. bind looks up each id, casts the
 * view to the field's type and assigns it. unbind sets the same nine fields back to null, so a new
 * field needs a line in both methods.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class ZaocanZkFragment$$ViewBinder<T extends ZaocanZkFragment>
implements ButterKnife.ViewBinder<T>
{
  /**
   * Each lookup is required, so ButterKnife fails the bind if an id is absent from the layout, and
   * the quoted field name appears in the error. castView likewise reports that name when the found
   * view is not the declared type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.calenderZaocanZk = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.calender_zaocan_zk, "field 'calenderZaocanZk'"), R.id.calender_zaocan_zk, "field 'calenderZaocanZk'"));
    target.saomiaoMenu = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.saomiao_menu, "field 'saomiaoMenu'"), R.id.saomiao_menu, "field 'saomiaoMenu'"));
    target.calenderLeftButton = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'"), R.id.calender_left_button, "field 'calenderLeftButton'"));
    target.calenderText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'"));
    target.calenderRightButton = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'"), R.id.calender_right_button, "field 'calenderRightButton'"));
    target.houseZaocanExpandRefresh = ((PullToRefreshExpandRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.house_zaocan_expandRefresh, "field 'houseZaocanExpandRefresh'"), R.id.house_zaocan_expandRefresh, "field 'houseZaocanExpandRefresh'"));
    target.houseZaocanTorefresh = ((PullToRefreshRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.house_zaocan_torefresh, "field 'houseZaocanTorefresh'"), R.id.house_zaocan_torefresh, "field 'houseZaocanTorefresh'"));
    target.tvCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'"));
    target.ivMore = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'"));
  }
  
  /**
   * Nulls every field that bind set. Any fragment code that runs after this, such as a late
   * network callback, finds these widgets null.
   */
  @Override
  public void unbind(T target)
  {
    target.calenderZaocanZk = null;
    target.saomiaoMenu = null;
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.houseZaocanExpandRefresh = null;
    target.houseZaocanTorefresh = null;
    target.tvCount = null;
    target.ivMore = null;
  }
}
