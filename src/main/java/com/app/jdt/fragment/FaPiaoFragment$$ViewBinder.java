/*
 * Connects FaPiaoFragment's nine view fields to the views of its inflated layout and later clears
 * them. bind looks up each id in source through the finder and casts the view to the field's
 * declared type; the quoted field name goes along with each lookup and cast. unbind sets the same
 * nine fields back to null, so the fragment keeps no views once its view is gone. FaPiaoFragment
 * calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class FaPiaoFragment$$ViewBinder<T extends com.app.jdt.fragment.FaPiaoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every field here uses findRequiredView, so none of these ids is treated as optional; each id
    // and cast type matches the fragment's @Bind annotation and the field's declared class.
    view = finder.findRequiredView(source, R.id.calender_left_button, "field 'calenderLeftButton'");
    target.calenderLeftButton = (ImageView)finder.castView(view, R.id.calender_left_button, "field 'calenderLeftButton'");
    view = finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'");
    target.calenderText = (TextView)finder.castView(view, R.id.calender_text, "field 'calenderText'");
    view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton'");
    target.calenderRightButton = (ImageView)finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
    view = finder.findRequiredView(source, R.id.fj_calender_button, "field 'fjCalenderButton'");
    target.fjCalenderButton = (ImageView)finder.castView(view, R.id.fj_calender_button, "field 'fjCalenderButton'");
    view = finder.findRequiredView(source, R.id.tv_fapiaoshaixuan, "field 'tvFapiaoshaixuan'");
    target.tvFapiaoshaixuan = (TextView)finder.castView(view, R.id.tv_fapiaoshaixuan, "field 'tvFapiaoshaixuan'");
    view = finder.findRequiredView(source, R.id.tv_fapiaojine, "field 'tvFapiaojine'");
    target.tvFapiaojine = (TextView)finder.castView(view, R.id.tv_fapiaojine, "field 'tvFapiaojine'");
    view = finder.findRequiredView(source, R.id.iv_table, "field 'ivTable'");
    target.ivTable = (ImageView)finder.castView(view, R.id.iv_table, "field 'ivTable'");
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen'");
    target.ivScreen = (ImageView)finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view = finder.findRequiredView(source, R.id.ll_bottom_content, "field 'llBottomContent'");
    target.llBottomContent = (LinearLayout)finder.castView(view, R.id.ll_bottom_content, "field 'llBottomContent'");
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is cleared here in the same order, so a field added to bind
    // needs a matching line here.
    target.calenderLeftButton = null;
    target.calenderText = null;
    target.calenderRightButton = null;
    target.fjCalenderButton = null;
    target.tvFapiaoshaixuan = null;
    target.tvFapiaojine = null;
    target.ivTable = null;
    target.ivScreen = null;
    target.llBottomContent = null;
  }
}
