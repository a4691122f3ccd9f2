/*
 * Binds the four views of a contact group header into a ContactPersonAdapter.GroupHolder when its
 * constructor calls ButterKnife.bind, and nulls them in unbind; a header layout lacking any of the
 * four ids makes bind throw, naming the field.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ContactPersonAdapter$GroupHolder$$ViewBinder<T extends com.app.jdt.adapter.ContactPersonAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_bumen, "field 'txtBumen'");
    target.txtBumen = finder.castView(view, R.id.txt_bumen, "field 'txtBumen'");
    view = finder.findRequiredView(source, R.id.item_parent_layout, "field 'itemParentLayout'");
    target.itemParentLayout = finder.castView(view, R.id.item_parent_layout, "field 'itemParentLayout'");
    view = finder.findRequiredView(source, R.id.txt_bumen_num, "field 'txtBumenNum'");
    target.txtBumenNum = finder.castView(view, R.id.txt_bumen_num, "field 'txtBumenNum'");
    // layoutAdd is the view the adapter tags with the group bean and shows or hides according to
    // its showAddButton flag.
    view = finder.findRequiredView(source, R.id.layout_add, "field 'layoutAdd'");
    target.layoutAdd = finder.castView(view, R.id.layout_add, "field 'layoutAdd'");
  }

  @Override
  public void unbind(T target) {
    target.txtBumen = null;
    target.itemParentLayout = null;
    target.txtBumenNum = null;
    target.layoutAdd = null;
  }
}
