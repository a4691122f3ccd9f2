/*
 * Copies each bound view of LoginChangeActivity out of an inflated layout into the activity's
 * fields, and clears them again. bind looks up every id on source through the ButterKnife finder,
 * which fails with the quoted field description if a required view is absent. It then casts the
 * view to the field's declared type. unbind sets the same fields back to null, so the two methods
 * must stay in step: a field added to bind but left out of unbind keeps its view referenced after
 * unbinding.
 */
package com.app.jdt.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class LoginChangeActivity$$ViewBinder<T extends LoginChangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup per field in a fixed order, reusing the local view for each. The quoted
   * description only feeds error messages, so a wrong id fails here with a message naming that
   * field rather than as a later null dereference.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Title bar views come first; the rest belong to the two network options and the confirm text.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = (TextView) finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.img_wifi, "field 'imgWifi'");
    target.imgWifi = (ImageView) finder.castView(view, R.id.img_wifi, "field 'imgWifi'");
    view = finder.findRequiredView(source, R.id.txt_wifi, "field 'txtWifi'");
    target.txtWifi = (TextView) finder.castView(view, R.id.txt_wifi, "field 'txtWifi'");
    view = finder.findRequiredView(source, R.id.chb_wifi, "field 'chbWifi'");
    target.chbWifi = (ImageView) finder.castView(view, R.id.chb_wifi, "field 'chbWifi'");
    view = finder.findRequiredView(source, R.id.layout_wifi, "field 'layoutWifi'");
    target.layoutWifi = (RelativeLayout) finder.castView(view, R.id.layout_wifi, "field 'layoutWifi'");
    view = finder.findRequiredView(source, R.id.edt_code, "field 'edtCode'");
    target.edtCode = (EditText) finder.castView(view, R.id.edt_code, "field 'edtCode'");
    view = finder.findRequiredView(source, R.id.linearlayout_wifi, "field 'linearlayoutWifi'");
    target.linearlayoutWifi = (LinearLayout) finder.castView(view, R.id.linearlayout_wifi, "field 'linearlayoutWifi'");
    // viewWifi and view04 are declared as plain View, so they are assigned with no castView step
    // and any view type under these ids is accepted.
    view = finder.findRequiredView(source, R.id.view_wifi, "field 'viewWifi'");
    target.viewWifi = view;
    view = finder.findRequiredView(source, R.id.img_juyunet, "field 'imgJuyunet'");
    target.imgJuyunet = (ImageView) finder.castView(view, R.id.img_juyunet, "field 'imgJuyunet'");
    view = finder.findRequiredView(source, R.id.txt_net, "field 'txtNet'");
    target.txtNet = (TextView) finder.castView(view, R.id.txt_net, "field 'txtNet'");
    view = finder.findRequiredView(source, R.id.chb_net, "field 'chbNet'");
    target.chbNet = (ImageView) finder.castView(view, R.id.chb_net, "field 'chbNet'");
    view = finder.findRequiredView(source, R.id.layout_juyu, "field 'layoutJuyu'");
    target.layoutJuyu = (RelativeLayout) finder.castView(view, R.id.layout_juyu, "field 'layoutJuyu'");
    view = finder.findRequiredView(source, R.id.edt_ip, "field 'edtIp'");
    target.edtIp = (EditText) finder.castView(view, R.id.edt_ip, "field 'edtIp'");
    view = finder.findRequiredView(source, R.id.edt_port, "field 'edtPort'");
    target.edtPort = (EditText) finder.castView(view, R.id.edt_port, "field 'edtPort'");
    view = finder.findRequiredView(source, R.id.layout_edtNet, "field 'layoutEdtNet'");
    target.layoutEdtNet = (LinearLayout) finder.castView(view, R.id.layout_edtNet, "field 'layoutEdtNet'");
    view = finder.findRequiredView(source, R.id.linearlayout_IP, "field 'linearlayoutIP'");
    target.linearlayoutIP = (LinearLayout) finder.castView(view, R.id.linearlayout_IP, "field 'linearlayoutIP'");
    view = finder.findRequiredView(source, R.id.view04, "field 'view04'");
    target.view04 = view;
    view = finder.findRequiredView(source, R.id.txt_change, "field 'txtChange'");
    target.txtChange = (TextView) finder.castView(view, R.id.txt_change, "field 'txtChange'");
  }

  /**
   * Nulls all twenty fields that bind assigned, so the activity stops holding the view tree; any
   * later use of these fields in the activity would dereference null.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.imgWifi = null;
    target.txtWifi = null;
    target.chbWifi = null;
    target.layoutWifi = null;
    target.edtCode = null;
    target.linearlayoutWifi = null;
    target.viewWifi = null;
    target.imgJuyunet = null;
    target.txtNet = null;
    target.chbNet = null;
    target.layoutJuyu = null;
    target.edtIp = null;
    target.edtPort = null;
    target.layoutEdtNet = null;
    target.linearlayoutIP = null;
    target.view04 = null;
    target.txtChange = null;
  }
}
