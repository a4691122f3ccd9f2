/*
 * Binds XuanPeiJieSongFragment's views through ButterKnife. bind fills the two arrow images, the
 * date label, the pull-to-refresh list, the empty-state label and the summary label. The arrows
 * and the calendar button get debouncing listeners that call target.onClick. unbind nulls the six
 * fields.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class XuanPeiJieSongFragment$$ViewBinder<T extends com.app.jdt.fragment.XuanPeiJieSongFragment>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // The left arrow is both a field and a click source, so one lookup feeds the cast and the
    // listener.
    View view = (View)finder.findRequiredView(source, R.id.calender_left_button, "field 'mCalenderLeftIV' and method 'onClick'");
    target.mCalenderLeftIV = ((ImageView)finder.castView(view, R.id.calender_left_button, "field 'mCalenderLeftIV'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // Shared by every clickable id here; the fragment's onClick picks the action from
        // v.getId().
        target.onClick(v);
      }
    });
    target.mCalenderText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.calender_text, "field 'mCalenderText'"), R.id.calender_text, "field 'mCalenderText'"));
    view = (View)finder.findRequiredView(source, R.id.calender_right_button, "field 'mCalenderRightIV' and method 'onClick'");
    target.mCalenderRightIV = ((ImageView)finder.castView(view, R.id.calender_right_button, "field 'mCalenderRightIV'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.mPullRefreshLV = ((PullToRefreshListView)finder.castView((View)finder.findRequiredView(source, R.id.fraXpglJieSongList_PRL, "field 'mPullRefreshLV'"), R.id.fraXpglJieSongList_PRL, "field 'mPullRefreshLV'"));
    // Required like the rest: a layout without this id makes bind throw before the fragment's
    // initViews runs.
    target.mErrorTV = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.fraXpglJieSongList_error_TV, "field 'mErrorTV'"), R.id.fraXpglJieSongList_error_TV, "field 'mErrorTV'"));
    target.mSumTV = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.fra_xpglJieSong_sum_TV, "field 'mSumTV'"), R.id.fra_xpglJieSong_sum_TV, "field 'mSumTV'"));
    ((View)finder.findRequiredView(source, R.id.fj_calender_button, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // The calendar button's listener has no field, so only these six references are cleared.
    target.mCalenderLeftIV = null;
    target.mCalenderText = null;
    target.mCalenderRightIV = null;
    target.mPullRefreshLV = null;
    target.mErrorTV = null;
    target.mSumTV = null;
  }
}
