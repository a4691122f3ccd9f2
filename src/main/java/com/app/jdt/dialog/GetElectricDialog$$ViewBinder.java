/*
 * Connects GetElectricDialog's layout fields. It finds and casts eight required views: the close
 * icon, the left and right buttons, the bottom layout, the two house text views and the two top
 * text buttons. It attaches no listeners, because GetElectricDialog.setupListeners does that after
 * binding. unbind sets all eight fields back to null.
 */
package com.app.jdt.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class GetElectricDialog$$ViewBinder<T extends GetElectricDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or wrong view type here stops binding with an error naming the field, before
    // setupListeners can run.
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'");
    target.buttomLayout = finder.castView(view, R.id.buttom_layout, "field 'buttomLayout'");
    view = finder.findRequiredView(source, R.id.house_num, "field 'houseNum'");
    target.houseNum = finder.castView(view, R.id.house_num, "field 'houseNum'");
    view = finder.findRequiredView(source, R.id.house_qudian_mac, "field 'houseQudianMac'");
    target.houseQudianMac = finder.castView(view, R.id.house_qudian_mac, "field 'houseQudianMac'");
    view = finder.findRequiredView(source, R.id.btn_top1, "field 'btnTop1'");
    target.btnTop1 = finder.castView(view, R.id.btn_top1, "field 'btnTop1'");
    view = finder.findRequiredView(source, R.id.btn_top2, "field 'btnTop2'");
    target.btnTop2 = finder.castView(view, R.id.btn_top2, "field 'btnTop2'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eight fields bind assigns, leaving the dialog's listener setup unable to
    // reach them until it is bound again.
    target.closeButton = null;
    target.leftButton = null;
    target.rightButton = null;
    target.buttomLayout = null;
    target.houseNum = null;
    target.houseQudianMac = null;
    target.btnTop1 = null;
    target.btnTop2 = null;
  }
}
