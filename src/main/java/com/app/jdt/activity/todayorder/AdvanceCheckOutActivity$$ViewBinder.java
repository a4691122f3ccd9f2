/*
 * Binds the activity's layout views to its fields and routes their events back to it. bind looks
 * up each id in the given source, casts the view to the field's type and stores it. Five clickable
 * views get a debounced click listener that calls target.onClick, and the date list gets an
 * item-click listener that calls target.onItemClick. unbind nulls the same sixteen fields. The
 * activity calls bind after setContentView in onCreate and unbind in onDestroy, so the fields are
 * usable only between those two calls.
 */
package com.app.jdt.activity.todayorder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

/**
 * The type parameter is bounded by the activity, so the binder can write the activity's
 * package-visible fields directly without reflection.
 */
public class AdvanceCheckOutActivity$$ViewBinder<T extends AdvanceCheckOutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that needs both a field and a listener, so the view is looked up
        // once and that same instance gets the listener.
        View view;
        // findRequiredView fails with an error built from this description if the id is not in the
        // inflated layout, so every id bound here must exist in it.
        view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
        // castView checks the found view against the field's declared type, so a view class
        // changed in the layout fails at bind time rather than at first use.
        target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        // Views without a listener are found and cast in one expression, because the local view is
        // not needed afterwards.
        target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
        target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        target.txtCompensation = finder.castView(finder.findRequiredView(source, R.id.txt_compensation, "field 'txtCompensation'"), R.id.txt_compensation, "field 'txtCompensation'");
        view = finder.findRequiredView(source, R.id.rel_compensation, "field 'relCompensation' and method 'onClick'");
        target.relCompensation = finder.castView(view, R.id.rel_compensation, "field 'relCompensation'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        // The list gets an item-click listener rather than a plain click listener, since
        // onItemClick needs the row position.
        view = finder.findRequiredView(source, R.id.lv_end_date, "field 'lvEndDate' and method 'onItemClick'");
        target.lvEndDate = finder.castView(view, R.id.lv_end_date, "field 'lvEndDate'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent, View itemView, int position,
                            long id) {
                        // All four arguments pass through unchanged; the activity itself decides
                        // which positions are selectable.
                        target.onItemClick(parent, itemView, position, id);
                    }
                });
        target.txtReceivableTxt = finder.castView(finder.findRequiredView(source, R.id.txt_receivable_txt, "field 'txtReceivableTxt'"), R.id.txt_receivable_txt, "field 'txtReceivableTxt'");
        target.txtDay = finder.castView(finder.findRequiredView(source, R.id.txt_day, "field 'txtDay'"), R.id.txt_day, "field 'txtDay'");
        target.txtReceivable = finder.castView(finder.findRequiredView(source, R.id.txt_receivable, "field 'txtReceivable'"), R.id.txt_receivable, "field 'txtReceivable'");
        target.txtRemarkTxt = finder.castView(finder.findRequiredView(source, R.id.txt_remark_txt, "field 'txtRemarkTxt'"), R.id.txt_remark_txt, "field 'txtRemarkTxt'");
        target.txtRemark = finder.castView(finder.findRequiredView(source, R.id.txt_remark, "field 'txtRemark'"), R.id.txt_remark, "field 'txtRemark'");
        view = finder.findRequiredView(source, R.id.rel_remark, "field 'relRemark' and method 'onClick'");
        target.relRemark = finder.castView(view, R.id.rel_remark, "field 'relRemark'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        target.layoutContent = finder.castView(finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'"), R.id.layout_content, "field 'layoutContent'");
        target.changeCleanCL = finder.castView(finder.findRequiredView(source, R.id.actAdvanceCheckOut_changeClean_CL, "field 'changeCleanCL'"), R.id.actAdvanceCheckOut_changeClean_CL, "field 'changeCleanCL'");
        target.changeCleanCB = finder.castView(finder.findRequiredView(source, R.id.actAdvanceChecjOut_changeClean_CB, "field 'changeCleanCB'"), R.id.actAdvanceChecjOut_changeClean_CB, "field 'changeCleanCB'");
        // Only this text view of the dirty-room group gets a listener here; the checkbox's change
        // listener is attached by the activity in onCreate.
        view = finder.findRequiredView(source, R.id.actAdvanceChecjOut_changeClean_TV, "field 'changeCleanTV' and method 'onClick'");
        target.changeCleanTV = finder.castView(view, R.id.actAdvanceChecjOut_changeClean_TV, "field 'changeCleanTV'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView) {
                        target.onClick(clickedView);
                    }
                });
    }

    @Override
    public void unbind(final T target) {
        // After unbind every bound field is null, so any callback that runs after onDestroy and
        // touches these views would hit null.
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.txtCompensation = null;
        target.relCompensation = null;
        target.lvEndDate = null;
        target.txtReceivableTxt = null;
        target.txtDay = null;
        target.txtReceivable = null;
        target.txtRemarkTxt = null;
        target.txtRemark = null;
        target.relRemark = null;
        target.layoutContent = null;
        target.changeCleanCL = null;
        target.changeCleanCB = null;
        target.changeCleanTV = null;
    }

}
