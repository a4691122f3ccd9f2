/*
 * Connects CostDetailActivity's view fields to the views of its inflated layout and routes taps on
 * nine of them to the activity's single onClick. bind looks up each id in the source through the
 * Finder, casts the result into the matching field, and for the clickable views also attaches a
 * debouncing listener. unbind clears every field that bind set. bind must run after the layout
 * exists, because every lookup here is required.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import com.app.jdt.R;

/**
 * The type parameter lets the assignments write straight into the activity's package-visible
 * fields. This works because the binder sits in the same package as the activity.
 */
public class CostDetailActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.CostDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView. If the layout lacks any of these ids, bind throws, and the
   * quoted description names the missing field. The views are found in source, not in target.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shared local keeps the raw lookup so that the click listener can be attached after the
    // cast has stored the view in its field. The same pattern repeats for each view that also has
    // an onClick.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    // castView fails if the found view is not of the field's declared type, which here is a
    // Button.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick. doClick hands
    // the tapped view to the activity's onClick switch, which branches on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Views without a click handler are found and cast in one expression. The description string
    // only appears in an error, when the id is missing or the type does not match.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
    target.txtType = finder.castView(finder.findRequiredView(source, R.id.txt_type, "field 'txtType'"), R.id.txt_type, "field 'txtType'");
    target.txtPrice = finder.castView(finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'");
    // layout_price goes to the same onClick target, where it opens the first attachment just as
    // ifi_img_1 does.
    view = finder.findRequiredView(source, R.id.layout_price, "field 'layoutPrice' and method 'onClick'");
    target.layoutPrice = finder.castView(view, R.id.layout_price, "field 'layoutPrice'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.txtCount = finder.castView(finder.findRequiredView(source, R.id.txt_count, "field 'txtCount'"), R.id.txt_count, "field 'txtCount'");
    target.txtMoney = finder.castView(finder.findRequiredView(source, R.id.txt_money, "field 'txtMoney'"), R.id.txt_money, "field 'txtMoney'");
    target.layoutJine = finder.castView(finder.findRequiredView(source, R.id.layout_jine, "field 'layoutJine'"), R.id.layout_jine, "field 'layoutJine'");
    // The five thumbnails each forward to onClick, which maps them to attachment indexes 0 through
    // 4.
    view = finder.findRequiredView(source, R.id.ifi_img_1, "field 'ifiImg1' and method 'onClick'");
    target.ifiImg1 = finder.castView(view, R.id.ifi_img_1, "field 'ifiImg1'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ifi_img_2, "field 'ifiImg2' and method 'onClick'");
    target.ifiImg2 = finder.castView(view, R.id.ifi_img_2, "field 'ifiImg2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ifi_img_3, "field 'ifiImg3' and method 'onClick'");
    target.ifiImg3 = finder.castView(view, R.id.ifi_img_3, "field 'ifiImg3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ifi_img_4, "field 'ifiImg4' and method 'onClick'");
    target.ifiImg4 = finder.castView(view, R.id.ifi_img_4, "field 'ifiImg4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ifi_img_5, "field 'ifiImg5' and method 'onClick'");
    target.ifiImg5 = finder.castView(view, R.id.ifi_img_5, "field 'ifiImg5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.layoutFj = finder.castView(finder.findRequiredView(source, R.id.layout_fj, "field 'layoutFj'"), R.id.layout_fj, "field 'layoutFj'");
    target.txtBeizhu = finder.castView(finder.findRequiredView(source, R.id.txt_beizhu, "field 'txtBeizhu'"), R.id.txt_beizhu, "field 'txtBeizhu'");
    target.layoutBz = finder.castView(finder.findRequiredView(source, R.id.layout_bz, "field 'layoutBz'"), R.id.layout_bz, "field 'layoutBz'");
    target.txtCzr = finder.castView(finder.findRequiredView(source, R.id.txt_czr, "field 'txtCzr'"), R.id.txt_czr, "field 'txtCzr'");
    target.lauoutOtherxiaofei = finder.castView(finder.findRequiredView(source, R.id.lauout_otherxiaofei, "field 'lauoutOtherxiaofei'"), R.id.lauout_otherxiaofei, "field 'lauoutOtherxiaofei'");
    target.txtZje = finder.castView(finder.findRequiredView(source, R.id.txt_zje, "field 'txtZje'"), R.id.txt_zje, "field 'txtZje'");
    target.lvSupCos = finder.castView(finder.findRequiredView(source, R.id.lv_sup_cos, "field 'lvSupCos'"), R.id.lv_sup_cos, "field 'lvSupCos'");
    target.txtSuperCzr = finder.castView(finder.findRequiredView(source, R.id.txt_super_czr, "field 'txtSuperCzr'"), R.id.txt_super_czr, "field 'txtSuperCzr'");
    target.lauoutSuperMarket = finder.castView(finder.findRequiredView(source, R.id.lauout_superMarket, "field 'lauoutSuperMarket'"), R.id.lauout_superMarket, "field 'lauoutSuperMarket'");
    target.layoutScrollView = finder.castView(finder.findRequiredView(source, R.id.layout_scrollView, "field 'layoutScrollView'"), R.id.layout_scrollView, "field 'layoutScrollView'");
    // txt_peis is the delivery trigger. Its tap reaches the confirmation dialog built in onClick.
    view = finder.findRequiredView(source, R.id.txt_peis, "field 'txtPeis' and method 'onClick'");
    target.txtPeis = finder.castView(view, R.id.txt_peis, "field 'txtPeis'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.imgPeis = finder.castView(finder.findRequiredView(source, R.id.img_peis, "field 'imgPeis'"), R.id.img_peis, "field 'imgPeis'");
    // beizhu_button forwards to onClick, which opens the remark screen in read-only mode.
    view = finder.findRequiredView(source, R.id.beizhu_button, "field 'beizhuButton' and method 'onClick'");
    target.beizhuButton = finder.castView(view, R.id.beizhu_button, "field 'beizhuButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds the views. Listeners
   * already set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.btnScreen = null;
    target.txtType = null;
    target.txtPrice = null;
    target.layoutPrice = null;
    target.txtCount = null;
    target.txtMoney = null;
    target.layoutJine = null;
    target.ifiImg1 = null;
    target.ifiImg2 = null;
    target.ifiImg3 = null;
    target.ifiImg4 = null;
    target.ifiImg5 = null;
    target.layoutFj = null;
    target.txtBeizhu = null;
    target.layoutBz = null;
    target.txtCzr = null;
    target.lauoutOtherxiaofei = null;
    target.txtZje = null;
    target.lvSupCos = null;
    target.txtSuperCzr = null;
    target.lauoutSuperMarket = null;
    target.layoutScrollView = null;
    target.txtPeis = null;
    target.imgPeis = null;
    target.beizhuButton = null;
  }
}
