/*
 * Wires the order-list dialog's views to its fields once its layout is set. bind looks up each
 * required view by id, casts it into the matching field and routes taps on the close icon to the
 * dialog's onClick. unbind nulls the same fields so the dialog stops holding its views.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class OrderListDialog$$ViewBinder<T extends com.app.jdt.dialog.OrderListDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dau_txt_close, "field 'dauTxtClose' and method 'onClick'");
    target.dauTxtClose = finder.castView(view, R.id.dau_txt_close, "field 'dauTxtClose'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    target.txtDialogTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_dialog_title, "field 'txtDialogTitle'"), R.id.txt_dialog_title, "field 'txtDialogTitle'");
    target.listviewCaiwu = finder.castView((View) finder.findRequiredView(source, R.id.listview_caiwu, "field 'listviewCaiwu'"), R.id.listview_caiwu, "field 'listviewCaiwu'");
  }

  @Override
  public void unbind(T target) {
    target.dauTxtClose = null;
    target.txtDialogTitle = null;
    target.listviewCaiwu = null;
  }
}
