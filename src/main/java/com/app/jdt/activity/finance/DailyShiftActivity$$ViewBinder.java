/*
 * Connects a DailyShiftActivity to the views in its layout by resource id. bind looks up each view
 * in source, casts it to the type of the matching field, and stores it on the target. For eleven
 * of those views it also attaches a click listener that forwards to the target's single onClick
 * method. unbind clears every field that bind set, so bind must run before the activity touches
 * these fields, and unbind only after it is done with them.
 */
package com.app.jdt.activity.finance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

/**
 * The bound on T lets bind and unbind assign the activity's view fields directly, so those fields
 * cannot be private to DailyShiftActivity.
 */
public class DailyShiftActivity$$ViewBinder<T extends DailyShiftActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is whatever the finder searches for the ids. A required lookup that finds no view
     * fails with an error that quotes the description string, rather than returning null. So after
     * bind returns, each assigned field holds a view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a listener, so one lookup serves both
        // the assignment and setOnClickListener.
        View view;
        // The description names both the field and the method, so a failure message points at both
        // bindings that depend on this id.
        view = finder.findRequiredView(source, R.id.calender_btn_date, "field 'calenderBtnDate' and method 'onClick'");
        // castView checks the found view against the field's declared type. A layout whose view
        // has a different class fails here, again quoting the description.
        target.calenderBtnDate = finder.castView(view, R.id.calender_btn_date, "field 'calenderBtnDate'");
        // The library's debouncing listener drops a second click that arrives before the first has
        // been handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // Every clickable view bound in this method calls the same target.onClick, passing
                // the clicked view. The activity must tell the sources apart, for example by the
                // view's id.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.calendar_left_button, "field 'calendarLeftButton' and method 'onClick'");
        target.calendarLeftButton = finder.castView(view, R.id.calendar_left_button, "field 'calendarLeftButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no listener are found and cast in one expression, since the found view is not
        // needed again.
        target.calenderText = finder.castView(finder.findRequiredView(source, R.id.calender_text, "field 'calenderText'"), R.id.calender_text, "field 'calenderText'");
        view = finder.findRequiredView(source, R.id.calender_right_button, "field 'calenderRightButton' and method 'onClick'");
        target.calenderRightButton = finder.castView(view, R.id.calender_right_button, "field 'calenderRightButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The same find, cast, assign and listen pattern repeats for each id whose description
        // mentions onClick.
        view = finder.findRequiredView(source, R.id.txt_top_right, "field 'txtTopRight' and method 'onClick'");
        target.txtTopRight = finder.castView(view, R.id.txt_top_right, "field 'txtTopRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here, runs of single-line bindings cover the display-only views of each section;
        // only their container layouts get listeners.
        target.llDoneDateSelector = finder.castView(finder.findRequiredView(source, R.id.ll_done_date_selector, "field 'llDoneDateSelector'"), R.id.ll_done_date_selector, "field 'llDoneDateSelector'");
        target.layoutPerson = finder.castView(finder.findRequiredView(source, R.id.layout_person, "field 'layoutPerson'"), R.id.layout_person, "field 'layoutPerson'");
        target.txtNoResult = finder.castView(finder.findRequiredView(source, R.id.txt_noResult, "field 'txtNoResult'"), R.id.txt_noResult, "field 'txtNoResult'");
        target.txtBeiyong = finder.castView(finder.findRequiredView(source, R.id.txt_beiyong, "field 'txtBeiyong'"), R.id.txt_beiyong, "field 'txtBeiyong'");
        target.txtBeiyongNum = finder.castView(finder.findRequiredView(source, R.id.txt_beiyongNum, "field 'txtBeiyongNum'"), R.id.txt_beiyongNum, "field 'txtBeiyongNum'");
        target.txtByRs = finder.castView(finder.findRequiredView(source, R.id.txt_byRs, "field 'txtByRs'"), R.id.txt_byRs, "field 'txtByRs'");
        target.imgByArrow = finder.castView(finder.findRequiredView(source, R.id.img_by_arrow, "field 'imgByArrow'"), R.id.img_by_arrow, "field 'imgByArrow'");
        target.txtByMoney = finder.castView(finder.findRequiredView(source, R.id.txt_byMoney, "field 'txtByMoney'"), R.id.txt_byMoney, "field 'txtByMoney'");
        target.imgAdd = finder.castView(finder.findRequiredView(source, R.id.img_add, "field 'imgAdd'"), R.id.img_add, "field 'imgAdd'");
        // layoutAdd gets a listener while imgAdd, bound just above, does not, so clicks on imgAdd
        // reach onClick only if the layout routes them to a listened view.
        view = finder.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onClick'");
        target.layoutAdd = finder.castView(view, R.id.layout_add, "field 'layoutAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Clicks on layoutByj, layoutSk and layoutOrder each reach onClick with their own view.
        // Any expand or collapse of the lists bound after them happens in the activity, not here.
        view = finder.findRequiredView(source, R.id.layout_byj, "field 'layoutByj' and method 'onClick'");
        target.layoutByj = finder.castView(view, R.id.layout_byj, "field 'layoutByj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field types are not fixed here: castView infers the cast from each field's
        // declaration, so changing a field's type in the activity changes what this line checks.
        target.lvByj = finder.castView(finder.findRequiredView(source, R.id.lv_byj, "field 'lvByj'"), R.id.lv_byj, "field 'lvByj'");
        target.txtSk = finder.castView(finder.findRequiredView(source, R.id.txt_sk, "field 'txtSk'"), R.id.txt_sk, "field 'txtSk'");
        target.txtSkNum = finder.castView(finder.findRequiredView(source, R.id.txt_skNum, "field 'txtSkNum'"), R.id.txt_skNum, "field 'txtSkNum'");
        target.txtSkSL = finder.castView(finder.findRequiredView(source, R.id.txt_skSL, "field 'txtSkSL'"), R.id.txt_skSL, "field 'txtSkSL'");
        target.txtSkMoney = finder.castView(finder.findRequiredView(source, R.id.txt_skMoney, "field 'txtSkMoney'"), R.id.txt_skMoney, "field 'txtSkMoney'");
        target.imgSkArrow = finder.castView(finder.findRequiredView(source, R.id.img_sk_arrow, "field 'imgSkArrow'"), R.id.img_sk_arrow, "field 'imgSkArrow'");
        view = finder.findRequiredView(source, R.id.layout_sk, "field 'layoutSk' and method 'onClick'");
        target.layoutSk = finder.castView(view, R.id.layout_sk, "field 'layoutSk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvSk = finder.castView(finder.findRequiredView(source, R.id.lv_sk, "field 'lvSk'"), R.id.lv_sk, "field 'lvSk'");
        target.txtOrder = finder.castView(finder.findRequiredView(source, R.id.txt_order, "field 'txtOrder'"), R.id.txt_order, "field 'txtOrder'");
        target.txtOrderNum = finder.castView(finder.findRequiredView(source, R.id.txt_order_num, "field 'txtOrderNum'"), R.id.txt_order_num, "field 'txtOrderNum'");
        target.txtOrderMoney = finder.castView(finder.findRequiredView(source, R.id.txt_orderMoney, "field 'txtOrderMoney'"), R.id.txt_orderMoney, "field 'txtOrderMoney'");
        target.imgOrderArrow = finder.castView(finder.findRequiredView(source, R.id.img_order_arrow, "field 'imgOrderArrow'"), R.id.img_order_arrow, "field 'imgOrderArrow'");
        view = finder.findRequiredView(source, R.id.layout_order, "field 'layoutOrder' and method 'onClick'");
        target.layoutOrder = finder.castView(view, R.id.layout_order, "field 'layoutOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvOrder = finder.castView(finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'"), R.id.lv_order, "field 'lvOrder'");
        target.layoutAll = finder.castView(finder.findRequiredView(source, R.id.layout_all, "field 'layoutAll'"), R.id.layout_all, "field 'layoutAll'");
        // The title-bar controls share the same onClick as the section layouts.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption' and method 'onClick'");
        target.titleTvOption = finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last three bindings attach no listener, so taps on imgRight, layoutSkAdd and
        // layoutOrderAdd never reach onClick through this class.
        target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
        target.layoutSkAdd = finder.castView(finder.findRequiredView(source, R.id.layout_sk_add, "field 'layoutSkAdd'"), R.id.layout_sk_add, "field 'layoutSkAdd'");
        target.layoutOrderAdd = finder.castView(finder.findRequiredView(source, R.id.layout_order_add, "field 'layoutOrderAdd'"), R.id.layout_order_add, "field 'layoutOrderAdd'");
    }

    /**
     * Nulls each of the 36 fields that bind assigned and nothing else. Listeners set in bind stay
     * on the views, and only the activity's references are dropped. Reading any of these fields
     * after this call yields null until bind runs again.
     */
    @Override public void unbind(T target) {
        // Fields are cleared in the same order bind set them. A field added to bind needs a
        // matching line here, or the activity keeps holding that view.
        target.calenderBtnDate = null;
        target.calendarLeftButton = null;
        target.calenderText = null;
        target.calenderRightButton = null;
        target.txtTopRight = null;
        target.llDoneDateSelector = null;
        target.layoutPerson = null;
        target.txtNoResult = null;
        target.txtBeiyong = null;
        target.txtBeiyongNum = null;
        target.txtByRs = null;
        target.imgByArrow = null;
        target.txtByMoney = null;
        target.imgAdd = null;
        target.layoutAdd = null;
        target.layoutByj = null;
        target.lvByj = null;
        target.txtSk = null;
        target.txtSkNum = null;
        target.txtSkSL = null;
        target.txtSkMoney = null;
        target.imgSkArrow = null;
        target.layoutSk = null;
        target.lvSk = null;
        target.txtOrder = null;
        target.txtOrderNum = null;
        target.txtOrderMoney = null;
        target.imgOrderArrow = null;
        target.layoutOrder = null;
        target.lvOrder = null;
        target.layoutAll = null;
        target.titleBtnLeft = null;
        target.titleTvOption = null;
        target.imgRight = null;
        target.layoutSkAdd = null;
        // This is the final field bind assigns. Nothing here depends on order, so a new line can
        // go anywhere in the list.
        target.layoutOrderAdd = null;
    }
}
