/*
 * Wires the views of a WorkFragment's layout into its fields through ButterKnife. bind looks up
 * each required view by id in source, casts it to the field's type and stores it on target. For
 * the clickable ids it also attaches a debouncing listener that forwards to target.onClick. unbind
 * clears the same view fields, so bind must run before the fragment reads them and they are null
 * again after unbind.
 */
package com.app.jdt.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.NoScrollViewPager;

public class WorkFragment$$ViewBinder<T extends com.app.jdt.fragment.WorkFragment>
    implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // One lookup serves both the field and the click listener, and the description names both, so
    // a missing id reports what needed it. findRequiredView throws rather than returning null when
    // the id is absent.
    View view = (View)finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = ((ImageView)finder.castView(view, R.id.btn_left, "field 'btnLeft'"));
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.mainLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'"));
    target.tvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'"));
    view = (View)finder.findRequiredView(source, R.id.iv_equivalent_value, "field 'ivEquivalentValue' and method 'onClick'");
    target.ivEquivalentValue = ((ImageView)finder.castView(view, R.id.iv_equivalent_value, "field 'ivEquivalentValue'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onClick'");
    target.ivClean = ((ImageView)finder.castView(view, R.id.iv_clean, "field 'ivClean'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The view at this id must really be the app's NoScrollViewPager, or castView fails while
    // binding.
    target.viewPager = ((NoScrollViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'"));
    view = (View)finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen' and method 'onClick'");
    target.btnScreen = ((ImageView)finder.castView(view, R.id.btn_screen, "field 'btnScreen'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.viewpagerAds = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewpager_ads, "field 'viewpagerAds'"), R.id.viewpager_ads, "field 'viewpagerAds'"));
    target.dotLayout = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.dot_layout, "field 'dotLayout'"), R.id.dot_layout, "field 'dotLayout'"));
    view = (View)finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = ((ImageView)finder.castView(view, R.id.img_head, "field 'imgHead'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    target.tvPersonInfo = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_person_info, "field 'tvPersonInfo'"), R.id.tv_person_info, "field 'tvPersonInfo'"));
    ((View)finder.findRequiredView(source, R.id.seting_image, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        // Every clickable id in this binder, including seting_image which has no field, routes to
        // the same target.onClick, which has to tell views apart by id.
        target.onClick(v);
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // Only the field references are cleared here; the click listeners set in bind are not removed,
    // and seting_image has no field to clear.
    target.btnLeft = null;
    target.mainLayout = null;
    target.tvTitle = null;
    target.ivEquivalentValue = null;
    target.ivClean = null;
    target.viewPager = null;
    target.btnScreen = null;
    target.viewpagerAds = null;
    target.dotLayout = null;
    target.imgHead = null;
    target.tvPersonInfo = null;
  }
}
