/*
 * Connects MyFragment's view fields to the views of its layout and routes their clicks. bind looks
 * up each view by id in the source, casts it to the field's type and stores it on the target. Ten
 * of the twelve views also get a debouncing click listener that forwards to the target's single
 * onClick, which then tells the views apart by id. unbind sets all twelve fields back to null, so
 * it pairs with bind over one view lifetime.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a listener, so the listener is
    // attached to the same view object that was just stored in the field.
    View view;
    // findRequiredView throws, using this message to name the field and method, when the source
    // has no view with this id, so the layout must contain every id used in bind.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs. Every
    // listener in bind passes the clicked view on unchanged, so MyFragment.onClick can tell them
    // apart only by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPersonInfo and titleTvTitle are bound as fields only and get no click listener.
    target.tvPersonInfo = finder.castView(finder.findRequiredView(source, R.id.tv_person_info, "field 'tvPersonInfo'"), R.id.tv_person_info, "field 'tvPersonInfo'");
    view = finder.findRequiredView(source, R.id.fraMy_vision_TV, "field 'tvVision' and method 'onClick'");
    target.tvVision = finder.castView(view, R.id.fraMy_vision_TV, "field 'tvVision'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' and method 'onClick'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_profile, "field 'tvProfile' and method 'onClick'");
    target.tvProfile = finder.castView(view, R.id.tv_profile, "field 'tvProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scheduling, "field 'tvScheduling' and method 'onClick'");
    target.tvScheduling = finder.castView(view, R.id.tv_scheduling, "field 'tvScheduling'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tutorial, "field 'tvTutorial' and method 'onClick'");
    target.tvTutorial = finder.castView(view, R.id.tv_tutorial, "field 'tvTutorial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onClick'");
    target.tvWallet = finder.castView(view, R.id.tv_wallet, "field 'tvWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_suggestions, "field 'tvSuggestions' and method 'onClick'");
    target.tvSuggestions = finder.castView(view, R.id.tv_suggestions, "field 'tvSuggestions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_tutorial, "field 'tvMyTutorial' and method 'onClick'");
    target.tvMyTutorial = finder.castView(view, R.id.tv_my_tutorial, "field 'tvMyTutorial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llVision gets a listener like the others, but MyFragment.onClick has no case for its id, so
    // its clicks reach the default branch and do nothing.
    view = finder.findRequiredView(source, R.id.ll_vision, "field 'llVision' and method 'onClick'");
    target.llVision = finder.castView(view, R.id.ll_vision, "field 'llVision'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the fragment's references to views of a destroyed layout; any of
    // these fields read after unbind is null until bind runs again.
    target.imgHead = null;
    target.tvPersonInfo = null;
    target.tvVision = null;
    target.titleTvTitle = null;
    target.titleBtnRight = null;
    target.tvProfile = null;
    target.tvScheduling = null;
    target.tvTutorial = null;
    target.tvWallet = null;
    target.tvSuggestions = null;
    target.tvMyTutorial = null;
    target.llVision = null;
  }
}
