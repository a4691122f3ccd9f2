/*
 * Finds each required child view of the GeneralMapFragment layout by resource id, casts it into
 * the matching field on the target, and clears those eleven fields again on unbind. bind runs
 * against source, the root being searched. Four views, the hotel image, the set-cover text and the
 * two hotel-type rows, send their clicks to the target's single onViewClicked method and pass it
 * the clicked view so it can tell them apart. unbind only nulls the fields and leaves the click
 * listeners attached to the views.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.MLImageView;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;

public class GeneralMapFragment$$ViewBinder<T extends GeneralMapFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found under source, and the quoted description
    // names the field in that error. A layout missing any of these ids therefore fails during bind
    // instead of leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.house_recycler_view, "field 'houseRecyclerView'");
    target.houseRecyclerView = finder.castView(view, R.id.house_recycler_view, "field 'houseRecyclerView'");
    view = finder.findRequiredView(source, R.id.rfv, "field 'rfv'");
    target.rfv = finder.castView(view, R.id.rfv, "field 'rfv'");
    view = finder.findRequiredView(source, R.id.iv_hotel_image, "field 'ivHotelImage' and method 'onViewClicked'");
    target.ivHotelImage = finder.castView(view, R.id.iv_hotel_image, "field 'ivHotelImage'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap on the image reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This goes to the same handler as the image, so the view argument is the only thing that
    // separates a set-cover click from an image click.
    view = finder.findRequiredView(source, R.id.tv_set_cover, "field 'tvSetCover' and method 'onViewClicked'");
    target.tvSetCover = finder.castView(view, R.id.tv_set_cover, "field 'tvSetCover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hotel_no, "field 'tvHotelNo'");
    target.tvHotelNo = finder.castView(view, R.id.tv_hotel_no, "field 'tvHotelNo'");
    view = finder.findRequiredView(source, R.id.tv_hotel_type, "field 'tvHotelType'");
    target.tvHotelType = finder.castView(view, R.id.tv_hotel_type, "field 'tvHotelType'");
    view = finder.findRequiredView(source, R.id.tv_hotel_type1, "field 'tvHotelType1'");
    target.tvHotelType1 = finder.castView(view, R.id.tv_hotel_type1, "field 'tvHotelType1'");
    // The listener sits on the row layout rather than on tvHotelType1, which gets none here, so a
    // tap on the row's text is handled by the row.
    view = finder.findRequiredView(source, R.id.ll_hotel_type1, "field 'llHotelType1' and method 'onViewClicked'");
    target.llHotelType1 = finder.castView(view, R.id.ll_hotel_type1, "field 'llHotelType1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hotel_type2, "field 'tvHotelType2'");
    target.tvHotelType2 = finder.castView(view, R.id.tv_hotel_type2, "field 'tvHotelType2'");
    view = finder.findRequiredView(source, R.id.ll_hotel_type2, "field 'llHotelType2' and method 'onViewClicked'");
    target.llHotelType2 = finder.castView(view, R.id.ll_hotel_type2, "field 'llHotelType2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  /**
   * After this runs the target holds no view references, but the listeners set in bind stay on the
   * views and still point at target.
   */
  @Override public void unbind(T target) {
    target.houseRecyclerView = null;
    target.rfv = null;
    target.ivHotelImage = null;
    target.tvSetCover = null;
    target.tvHotelNo = null;
    target.tvHotelType = null;
    target.tvHotelType1 = null;
    target.llHotelType1 = null;
    target.tvHotelType2 = null;
    target.llHotelType2 = null;
    target.llContent = null;
  }
}
