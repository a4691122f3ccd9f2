/*
 * Binds the eight views of the RuzhuChangeRoomActivity layout to its fields and sends clicks on
 * the top left button and the next item to the activity's onViewClicked. unbind clears those same
 * fields afterwards.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

public class RuzhuChangeRoomActivity$$ViewBinder<T extends RuzhuChangeRoomActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Every view is required, so a layout missing any id fails here instead of leaving a null field
   * for initView to hit.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // titleBtnLeft is a Button here, unlike the TextView used on the overstay screen, so the
    // layout must use a Button for this id or castView fails.
    View view = (View)finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
    target.titleBtnLeft = ((Button)finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'"));
    // Both listeners call the one onViewClicked, which switches on the clicked view's id to either
    // finish the screen or move on.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    target.titleTvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'"));
    target.tvTopTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'"));
    target.relCompensation = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rel_compensation, "field 'relCompensation'"), R.id.rel_compensation, "field 'relCompensation'"));
    // lvEndDate must be a CustomListView because the activity attaches its room adapter to it.
    target.lvEndDate = ((CustomListView)finder.castView((View)finder.findRequiredView(source, R.id.lv_end_date, "field 'lvEndDate'"), R.id.lv_end_date, "field 'lvEndDate'"));
    target.txtReceivable = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.txt_receivable, "field 'txtReceivable'"), R.id.txt_receivable, "field 'txtReceivable'"));
    target.layoutContent = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'"), R.id.layout_content, "field 'layoutContent'"));
    View view2 = (View)finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = ((TextView)finder.castView(view2, R.id.tv_next, "field 'tvNext'"));
    view2.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  /**
   * Clears the eight fields set in bind; the click listeners remain on the views.
   */
  @Override
  public void unbind(T target)
  {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.tvTopTitle = null;
    target.relCompensation = null;
    target.lvEndDate = null;
    target.txtReceivable = null;
    target.layoutContent = null;
    target.tvNext = null;
  }
}
