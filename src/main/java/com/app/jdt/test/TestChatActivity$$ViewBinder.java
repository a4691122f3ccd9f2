/*
 * Connects TestChatActivity's fields to the views of its layout and disconnects them again. bind
 * looks up sixteen ids in source through the Finder, casts each view to the declared field type
 * and assigns it straight into the target's field. unbind sets the same sixteen fields back to
 * null. ButterKnife.bind(activity) reaches this class by the $$ViewBinder suffix on the activity's
 * class name, so the class name and the field names must stay in step with TestChatActivity.
 */
package com.app.jdt.test;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class TestChatActivity$$ViewBinder<T extends TestChatActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required: findRequiredView throws when source has no view with that id, and
   * castView throws when the view is not of the field's type. The quoted field name only labels
   * those errors. Fields are assigned in order, so a failure partway leaves the earlier fields set
   * and the later ones untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.creat_group, "field 'creatGroup'");
    target.creatGroup = (Button) finder.castView(view, R.id.creat_group, "field 'creatGroup'");
    view = finder.findRequiredView(source, R.id.load_group_chat, "field 'loadGroupChat'");
    target.loadGroupChat = (Button) finder.castView(view, R.id.load_group_chat, "field 'loadGroupChat'");
    view = finder.findRequiredView(source, R.id.delet_group_chat, "field 'deletGroupChat'");
    target.deletGroupChat = (Button) finder.castView(view, R.id.delet_group_chat, "field 'deletGroupChat'");
    view = finder.findRequiredView(source, R.id.send_group_chat, "field 'sendGroupChat'");
    target.sendGroupChat = (Button) finder.castView(view, R.id.send_group_chat, "field 'sendGroupChat'");
    view = finder.findRequiredView(source, R.id.group_add, "field 'groupAdd'");
    target.groupAdd = (Button) finder.castView(view, R.id.group_add, "field 'groupAdd'");
    view = finder.findRequiredView(source, R.id.group_delet, "field 'groupDelet'");
    target.groupDelet = (Button) finder.castView(view, R.id.group_delet, "field 'groupDelet'");
    view = finder.findRequiredView(source, R.id.group_logout, "field 'groupLogOut'");
    target.groupLogOut = (Button) finder.castView(view, R.id.group_logout, "field 'groupLogOut'");
    view = finder.findRequiredView(source, R.id.group_info, "field 'groupLoadInfo'");
    target.groupLoadInfo = (Button) finder.castView(view, R.id.group_info, "field 'groupLoadInfo'");
    view = finder.findRequiredView(source, R.id.history_msg, "field 'historyButton'");
    target.historyButton = (Button) finder.castView(view, R.id.history_msg, "field 'historyButton'");
    view = finder.findRequiredView(source, R.id.group_hist, "field 'groupHist'");
    target.groupHist = (Button) finder.castView(view, R.id.group_hist, "field 'groupHist'");
    view = finder.findRequiredView(source, R.id.delect_employee, "field 'deletEmployee'");
    target.deletEmployee = (Button) finder.castView(view, R.id.delect_employee, "field 'deletEmployee'");
    view = finder.findRequiredView(source, R.id.delect_guest, "field 'deleteguest'");
    target.deleteguest = (Button) finder.castView(view, R.id.delect_guest, "field 'deleteguest'");
    view = finder.findRequiredView(source, R.id.load_emp, "field 'loadEmp'");
    target.loadEmp = (Button) finder.castView(view, R.id.load_emp, "field 'loadEmp'");
    view = finder.findRequiredView(source, R.id.load_guest, "field 'loadGuest'");
    target.loadGuest = (Button) finder.castView(view, R.id.load_guest, "field 'loadGuest'");
    // key_edit_text is the only view cast to EditText rather than Button, so the layout must
    // declare it as an EditText or a subclass of it.
    view = finder.findRequiredView(source, R.id.key_edit_text, "field 'keyEidtText'");
    target.keyEidtText = (EditText) finder.castView(view, R.id.key_edit_text, "field 'keyEidtText'");
    view = finder.findRequiredView(source, R.id.load_guest_key, "field 'loadGuestKey'");
    target.loadGuestKey = (Button) finder.castView(view, R.id.load_guest_key, "field 'loadGuestKey'");
  }

  /**
   * Clears exactly the fields that bind assigned, dropping the target's references to the views;
   * any later use of these fields in the activity meets null.
   */
  @Override public void unbind(T target) {
    target.creatGroup = null;
    target.loadGroupChat = null;
    target.deletGroupChat = null;
    target.sendGroupChat = null;
    target.groupAdd = null;
    target.groupDelet = null;
    target.groupLogOut = null;
    target.groupLoadInfo = null;
    target.historyButton = null;
    target.groupHist = null;
    target.deletEmployee = null;
    target.deleteguest = null;
    target.loadEmp = null;
    target.loadGuest = null;
    target.keyEidtText = null;
    target.loadGuestKey = null;
  }
}
