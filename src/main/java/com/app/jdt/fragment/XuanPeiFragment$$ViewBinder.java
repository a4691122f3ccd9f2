/*
 * Connects XuanPeiFragment to its layout via ButterKnife. bind stores the date label, the
 * pull-to-refresh list and the summary label on target, and gives the three calendar buttons
 * debouncing listeners that call target.onClick. unbind nulls the three view fields, while the
 * buttons keep no field.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class XuanPeiFragment$$ViewBinder<T extends com.app.jdt.fragment.XuanPeiFragment>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // Each required lookup is cast to the field's declared type at once; an absent id or a
    // mismatched view type stops binding with an error naming the field.
    target.calenderText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'"));
    target.pullToRefreshListView = ((PullToRefreshListView)finder.castView((View)finder.findRequiredView(source, R.id.fraXpglJieSongList_PRL, "field 'pullToRefreshListView'"), R.id.fraXpglJieSongList_PRL, "field 'pullToRefreshListView'"));
    target.sumTV = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.fra_xpglJieSong_sum_TV, "field 'sumTV'"), R.id.fra_xpglJieSong_sum_TV, "field 'sumTV'"));
    ((View)finder.findRequiredView(source, R.id.calender_left_button, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // All three buttons share target.onClick, which dispatches on the clicked view's id.
        target.onClick(v);
      }
    });
    ((View)finder.findRequiredView(source, R.id.calender_right_button, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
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
    // Clearing these lets the fragment drop its view references after its view is destroyed.
    target.calenderText = null;
    target.pullToRefreshListView = null;
    target.sumTV = null;
  }
}
