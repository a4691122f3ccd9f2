/*
 * Binds the three fields of RestaurantButtonRecyAdapter.ViewHolder for ButterKnife. bind finds
 * each id in source, failing when one is absent, and casts it to the field's type; unbind nulls
 * all three so the holder drops its views. These lookups must match the holder's @Bind fields one
 * for one.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class RestaurantButtonRecyAdapter$ViewHolder$$ViewBinder<T extends RestaurantButtonRecyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_image, "field 'topImage'");
    target.topImage = finder.castView(view, R.id.top_image, "field 'topImage'");
    view = finder.findRequiredView(source, R.id.text_button, "field 'textButton'");
    target.textButton = finder.castView(view, R.id.text_button, "field 'textButton'");
    view = finder.findRequiredView(source, R.id.main_button, "field 'mainButton'");
    target.mainButton = finder.castView(view, R.id.main_button, "field 'mainButton'");
  }

  @Override public void unbind(T target) {
    target.topImage = null;
    target.textButton = null;
    target.mainButton = null;
  }
}
