/*
 * Fills the fourteen weekday view fields of a pricing child row, a display text and a price edit
 * field for each day from Monday to Sunday, when ButterKnife.bind runs in that holder's
 * constructor, and clears them on unbind. Each field is taken from the inflated row by its
 * resource id, so the row layout must contain all fourteen ids with matching view types.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

/**
 * DO NO EDIT IT!
 */
public class PricingAdapter$ChildViewHolder$$ViewBinder<T extends PricingAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field the id is first looked up in source and then cast to the field's declared type;
   * the quoted field name is the description ButterKnife puts in the exception when the view is
   * absent or of another type, so a missing id fails here, at holder creation, not later at first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local is reused for every lookup; pairs run text then edit field per day, in the
    // same order as the fields are declared in the holder.
    view = finder.findRequiredView(source, R.id.ipc_txt_monday, "field 'ipcTxtMonday'");
    target.ipcTxtMonday = finder.castView(view, R.id.ipc_txt_monday, "field 'ipcTxtMonday'");
    view = finder.findRequiredView(source, R.id.ipc_ed_monday, "field 'ipcEdMonday'");
    target.ipcEdMonday = finder.castView(view, R.id.ipc_ed_monday, "field 'ipcEdMonday'");
    view = finder.findRequiredView(source, R.id.ipc_txt_tuesday, "field 'ipcTxtTuesday'");
    target.ipcTxtTuesday = finder.castView(view, R.id.ipc_txt_tuesday, "field 'ipcTxtTuesday'");
    view = finder.findRequiredView(source, R.id.ipc_ed_tuesday, "field 'ipcEdTuesday'");
    target.ipcEdTuesday = finder.castView(view, R.id.ipc_ed_tuesday, "field 'ipcEdTuesday'");
    view = finder.findRequiredView(source, R.id.ipc_txt_wednesday, "field 'ipcTxtWednesday'");
    target.ipcTxtWednesday = finder.castView(view, R.id.ipc_txt_wednesday, "field 'ipcTxtWednesday'");
    view = finder.findRequiredView(source, R.id.ipc_ed_wednesday, "field 'ipcEdWednesday'");
    target.ipcEdWednesday = finder.castView(view, R.id.ipc_ed_wednesday, "field 'ipcEdWednesday'");
    view = finder.findRequiredView(source, R.id.ipc_txt_thursday, "field 'ipcTxtThursday'");
    target.ipcTxtThursday = finder.castView(view, R.id.ipc_txt_thursday, "field 'ipcTxtThursday'");
    view = finder.findRequiredView(source, R.id.ipc_ed_thursday, "field 'ipcEdThursday'");
    target.ipcEdThursday = finder.castView(view, R.id.ipc_ed_thursday, "field 'ipcEdThursday'");
    view = finder.findRequiredView(source, R.id.ipc_txt_friday, "field 'ipcTxtFriday'");
    target.ipcTxtFriday = finder.castView(view, R.id.ipc_txt_friday, "field 'ipcTxtFriday'");
    view = finder.findRequiredView(source, R.id.ipc_ed_friday, "field 'ipcEdFriday'");
    target.ipcEdFriday = finder.castView(view, R.id.ipc_ed_friday, "field 'ipcEdFriday'");
    view = finder.findRequiredView(source, R.id.ipc_txt_saturday, "field 'ipcTxtSaturday'");
    target.ipcTxtSaturday = finder.castView(view, R.id.ipc_txt_saturday, "field 'ipcTxtSaturday'");
    view = finder.findRequiredView(source, R.id.ipc_ed_saturday, "field 'ipcEdSaturday'");
    target.ipcEdSaturday = finder.castView(view, R.id.ipc_ed_saturday, "field 'ipcEdSaturday'");
    view = finder.findRequiredView(source, R.id.ipc_txt_sunday, "field 'ipcTxtSunday'");
    target.ipcTxtSunday = finder.castView(view, R.id.ipc_txt_sunday, "field 'ipcTxtSunday'");
    view = finder.findRequiredView(source, R.id.ipc_ed_sunday, "field 'ipcEdSunday'");
    target.ipcEdSunday = finder.castView(view, R.id.ipc_ed_sunday, "field 'ipcEdSunday'");
  }

  /**
   * Sets every field assigned in bind back to null; a field added to bind needs a matching line
   * here, or the holder keeps a reference to the old view.
   */
  @Override public void unbind(T target) {
    target.ipcTxtMonday = null;
    target.ipcEdMonday = null;
    target.ipcTxtTuesday = null;
    target.ipcEdTuesday = null;
    target.ipcTxtWednesday = null;
    target.ipcEdWednesday = null;
    target.ipcTxtThursday = null;
    target.ipcEdThursday = null;
    target.ipcTxtFriday = null;
    target.ipcEdFriday = null;
    target.ipcTxtSaturday = null;
    target.ipcEdSaturday = null;
    target.ipcTxtSunday = null;
    target.ipcEdSunday = null;
  }
}
