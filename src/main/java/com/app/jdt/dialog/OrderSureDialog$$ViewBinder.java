/*
 * Generated binder for the order confirmation dialog. bind looks up sixteen required views by id,
 * casts each into its field on the dialog, and gives five of them a debouncing click listener. All
 * five listeners forward to the one onViewClicked handler, which tells them apart by id. unbind
 * clears every field that bind set, so the dialog stops referencing its views.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

public class OrderSureDialog$$ViewBinder<T extends com.app.jdt.dialog.OrderSureDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable element and holds the found view long enough to cast it
    // into the field and then attach its listener.
    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.txtclose, "field 'txtclose' and method 'onViewClicked'");
    target.txtclose = finder.castView(view, R.id.txtclose, "field 'txtclose'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The close icon and the layout around it share one handler, so a tap on either closes the
    // dialog the same way.
    view = finder.findRequiredView(source, R.id.layout_x, "field 'layoutX' and method 'onViewClicked'");
    target.layoutX = finder.castView(view, R.id.layout_x, "field 'layoutX'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one expression, since no listener needs
    // the intermediate view.
    target.txtTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'");
    target.txtYxTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_yxTitle, "field 'txtYxTitle'"), R.id.txt_yxTitle, "field 'txtYxTitle'");
    target.lvLockedValid = finder.castView((View) finder.findRequiredView(source, R.id.lv_locked_valid, "field 'lvLockedValid'"), R.id.lv_locked_valid, "field 'lvLockedValid'");
    target.layoutYxRoom = finder.castView((View) finder.findRequiredView(source, R.id.layout_yxRoom, "field 'layoutYxRoom'"), R.id.layout_yxRoom, "field 'layoutYxRoom'");
    target.txtWxTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_wxTitle, "field 'txtWxTitle'"), R.id.txt_wxTitle, "field 'txtWxTitle'");
    target.lvLockedInvalid = finder.castView((View) finder.findRequiredView(source, R.id.lv_locked_invalid, "field 'lvLockedInvalid'"), R.id.lv_locked_invalid, "field 'lvLockedInvalid'");
    target.layoutWxRoom = finder.castView((View) finder.findRequiredView(source, R.id.layout_wxRoom, "field 'layoutWxRoom'"), R.id.layout_wxRoom, "field 'layoutWxRoom'");
    target.txtDialogTip = finder.castView((View) finder.findRequiredView(source, R.id.txt_dialog_tip, "field 'txtDialogTip'"), R.id.txt_dialog_tip, "field 'txtDialogTip'");
    // The cancel and confirm buttons both go to onViewClicked, and the dialog decides by view id
    // which listener callback fires.
    view = finder.findRequiredView(source, R.id.txt_lockeddialog_cancel, "field 'txtLockeddialogCancel' and method 'onViewClicked'");
    target.txtLockeddialogCancel = finder.castView(view, R.id.txt_lockeddialog_cancel, "field 'txtLockeddialogCancel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_lockeddialog_confirm, "field 'txtLockeddialogConfirm' and method 'onViewClicked'");
    target.txtLockeddialogConfirm = finder.castView(view, R.id.txt_lockeddialog_confirm, "field 'txtLockeddialogConfirm'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottomSure = finder.castView((View) finder.findRequiredView(source, R.id.layout_bottom_sure, "field 'layoutBottomSure'"), R.id.layout_bottom_sure, "field 'layoutBottomSure'");
    target.txtKnow = finder.castView((View) finder.findRequiredView(source, R.id.txt_know, "field 'txtKnow'"), R.id.txt_know, "field 'txtKnow'");
    target.scrollTx = finder.castView((View) finder.findRequiredView(source, R.id.scroll_tx, "field 'scrollTx'"), R.id.scroll_tx, "field 'scrollTx'");
    // The listener sits on the layout rather than on txtKnow, so a tap anywhere in that bottom bar
    // counts.
    view = finder.findRequiredView(source, R.id.layout_bottom_know, "field 'layoutBottomKnow' and method 'onViewClicked'");
    target.layoutBottomKnow = finder.castView(view, R.id.layout_bottom_know, "field 'layoutBottomKnow'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners stay set on the views
    // themselves.
    target.txtclose = null;
    target.layoutX = null;
    target.txtTitle = null;
    target.txtYxTitle = null;
    target.lvLockedValid = null;
    target.layoutYxRoom = null;
    target.txtWxTitle = null;
    target.lvLockedInvalid = null;
    target.layoutWxRoom = null;
    target.txtDialogTip = null;
    target.txtLockeddialogCancel = null;
    target.txtLockeddialogConfirm = null;
    target.layoutBottomSure = null;
    target.txtKnow = null;
    target.scrollTx = null;
    target.layoutBottomKnow = null;
  }
}
