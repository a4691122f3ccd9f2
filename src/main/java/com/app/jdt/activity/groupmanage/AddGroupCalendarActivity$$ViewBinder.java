/*
 * Wires up the extra confirm view on top of the shared calendar bindings. The parent binds its
 * views first. The required confirm text view is then stored on the activity, and its debounced
 * clicks go to onViewClicked. Unbind clears that field after the parent's unbind.
 */
package com.app.jdt.activity.groupmanage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.activity.calendar.CommonCalendarActivity$$ViewBinder;

public class AddGroupCalendarActivity$$ViewBinder<T extends AddGroupCalendarActivity> extends CommonCalendarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.dau_txt_sure, "field 'dauTxtSure' and method 'onViewClicked'");
    target.dauTxtSure = finder.castView(view, R.id.dau_txt_sure, "field 'dauTxtSure'");
    // DebouncingOnClickListener drops rapid repeat taps, so one press of the confirm view reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.dauTxtSure = null;
  }
}
