/*
 * Attaches the views of a BlueLockTimeSetActivity to its fields and routes their taps to the
 * activity. bind looks up each required view by id in the source, casts it to the field's declared
 * widget type and stores it on the target. Seven of the views also get a click listener that
 * forwards to the single target.onClick, which then switches on the view id. unbind clears the
 * same eighteen fields, so it should run when the activity is destroyed, after which the fields
 * must not be used.
 */
package com.app.jdt.activity.roomcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class BlueLockTimeSetActivity$$ViewBinder<T extends BlueLockTimeSetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so binding fails at once if the layout lacks any
   * of these ids; the description text is only used to name the field or method in that failure.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each clickable view, because the same instance is both cast into a
    // field and given a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
    target.titleTvLeft = (TextView) finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    // DebouncingOnClickListener collapses rapid repeated taps, so one quick double tap on cancel
    // or save reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in a single expression, since nothing
    // else needs the raw view.
    target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = (TextView) finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.atsTvStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ats_tv_start_time, "field 'atsTvStartTime'"), R.id.ats_tv_start_time, "field 'atsTvStartTime'");
    target.atsTvEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ats_tv_end_time, "field 'atsTvEndTime'"), R.id.ats_tv_end_time, "field 'atsTvEndTime'");
    target.rbCustom = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_custom, "field 'rbCustom'"), R.id.rb_custom, "field 'rbCustom'");
    target.rbHalfDay = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_half_day, "field 'rbHalfDay'"), R.id.rb_half_day, "field 'rbHalfDay'");
    // Only the radio group is stored here; the reaction to checked changes is attached later by
    // the activity, not during binding.
    target.rgTime = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_time, "field 'rgTime'"), R.id.rg_time, "field 'rgTime'");
    target.atsTvExtendedTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ats_tv_extended_time, "field 'atsTvExtendedTime'"), R.id.ats_tv_extended_time, "field 'atsTvExtendedTime'");
    // The tappable row for the extended time gets the listener rather than its inner text view, so
    // a tap anywhere on the row reaches onClick.
    view = (View) finder.findRequiredView(source, R.id.ats_ll_extended_time, "field 'atsLlExtendedTime' and method 'onClick'");
    target.atsLlExtendedTime = (LinearLayout) finder.castView(view, R.id.ats_ll_extended_time, "field 'atsLlExtendedTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The minus and plus images for the count each get their own listener; the activity tells them
    // apart by id inside onClick.
    view = (View) finder.findRequiredView(source, R.id.img_bfPerson_reduce, "field 'imgBfPersonReduce' and method 'onClick'");
    target.imgBfPersonReduce = (ImageView) finder.castView(view, R.id.img_bfPerson_reduce, "field 'imgBfPersonReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtBfPersonNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_bf_person_num, "field 'txtBfPersonNum'"), R.id.txt_bf_person_num, "field 'txtBfPersonNum'");
    view = (View) finder.findRequiredView(source, R.id.img_bf_person_add, "field 'imgBfPersonAdd' and method 'onClick'");
    target.imgBfPersonAdd = (ImageView) finder.castView(view, R.id.img_bf_person_add, "field 'imgBfPersonAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.atsLlExtendedTimeHour = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ats_ll_extended_time_hour, "field 'atsLlExtendedTimeHour'"), R.id.ats_ll_extended_time_hour, "field 'atsLlExtendedTimeHour'");
    target.atsTvExtendedPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ats_tv_extended_price, "field 'atsTvExtendedPrice'"), R.id.ats_tv_extended_price, "field 'atsTvExtendedPrice'");
    // As with the other rows, the whole price row is the tap target, and the price text inside it
    // is bound separately as atsTvExtendedPrice.
    view = (View) finder.findRequiredView(source, R.id.ats_ll_extended_price, "field 'atsLlExtendedPrice' and method 'onClick'");
    target.atsLlExtendedPrice = (LinearLayout) finder.castView(view, R.id.ats_ll_extended_price, "field 'atsLlExtendedPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.atsTvRemarkArraw = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ats_tv_remark_arraw, "field 'atsTvRemarkArraw'"), R.id.ats_tv_remark_arraw, "field 'atsTvRemarkArraw'");
    view = (View) finder.findRequiredView(source, R.id.ats_ll_remark, "field 'atsLlRemark' and method 'onClick'");
    target.atsLlRemark = (LinearLayout) finder.castView(view, R.id.ats_ll_remark, "field 'atsLlRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls every bound field, including those with listeners, so no view references are kept after
   * the activity releases its layout.
   */
  @Override
  public void unbind(T target) {
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.atsTvStartTime = null;
    target.atsTvEndTime = null;
    target.rbCustom = null;
    target.rbHalfDay = null;
    target.rgTime = null;
    target.atsTvExtendedTime = null;
    target.atsLlExtendedTime = null;
    target.imgBfPersonReduce = null;
    target.txtBfPersonNum = null;
    target.imgBfPersonAdd = null;
    target.atsLlExtendedTimeHour = null;
    target.atsTvExtendedPrice = null;
    target.atsLlExtendedPrice = null;
    target.atsTvRemarkArraw = null;
    target.atsLlRemark = null;
  }
}
