/*
 * Wires an AgreementUnitActivity to its inflated layout. bind looks up ten views by resource id,
 * casts each to the type of its matching field and stores it on the target. On four of them (the
 * left title button, the right image, the confirm text and the right title button) it installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the same ten fields so
 * the activity stops holding the views, so bind must run before any field is read.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class AgreementUnitActivity$$ViewBinder<T extends AgreementUnitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming this description string, when the id is absent from the
    // source, so a layout missing any of these ids stops binding here instead of leaving a null
    // field. The same View is reused for the cast and for the listener.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // posted, so a fast double tap on this button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields with no click handler are found and cast in one expression, since the View is not
    // needed again afterwards.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.dauLvCustomerSource = finder.castView(finder.findRequiredView(source, R.id.dau_lv_customer_source, "field 'dauLvCustomerSource'"), R.id.dau_lv_customer_source, "field 'dauLvCustomerSource'");
    view = finder.findRequiredView(source, R.id.dau_txt_sure, "field 'dauTxtSure' and method 'onClick'");
    target.dauTxtSure = finder.castView(view, R.id.dau_txt_sure, "field 'dauTxtSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTitleSearch = finder.castView(finder.findRequiredView(source, R.id.et_title_search, "field 'etTitleSearch'"), R.id.et_title_search, "field 'etTitleSearch'");
    view = finder.findRequiredView(source, R.id.btn_title_right, "field 'btnTitleRight' and method 'onClick'");
    target.btnTitleRight = finder.castView(view, R.id.btn_title_right, "field 'btnTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutSearchTop = finder.castView(finder.findRequiredView(source, R.id.layout_search_top, "field 'layoutSearchTop'"), R.id.layout_search_top, "field 'layoutSearchTop'");
    target.layoutTitle = finder.castView(finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
  }

  /**
   * Nulls every field that bind set, including the four with listeners; the listeners themselves
   * stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.dauLvCustomerSource = null;
    target.dauTxtSure = null;
    target.etTitleSearch = null;
    target.btnTitleRight = null;
    target.layoutSearchTop = null;
    target.layoutTitle = null;
  }
}
