/*
 * Calendar adapter that passes null for both super constructor arguments and adds nothing.
 */
package com.app.jdt.adapter;

import com.app.jdt.customview.CalendarView;

public class XuanPieCountAdapter extends CalendarView.CalendarAdapter {
    protected XuanPieCountAdapter() {
        super(null, null);
    }
}
