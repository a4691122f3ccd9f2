/*
 * Binds the views of CancelCompensationActivity's layout onto the activity's fields, and releases
 * them again. bind looks up each view by id through the ButterKnife Finder, casts it to the
 * field's type and stores it on the target. Four of the views also forward their clicks to the
 * target's onClick. unbind clears every field that bind set. bind must run after the layout has
 * been inflated, which the activity does in onCreate before it reads any field.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

/**
 * The type parameter lets the binder also serve subclasses of the activity, since it only touches
 * fields and onClick declared there.
 */
public class CancelCompensationActivity$$ViewBinder<T extends CancelCompensationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for each view that needs both a field and a click listener, so
        // the lookup happens once per id.
        View view;
        // findRequiredView fails with an exception quoting the description string when the id is
        // absent, so a layout missing this view fails at bind time rather than later with a null
        // field.
        view = (View) finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft' and method 'onClick'");
        // castView checks the view against the field's declared type and reports the same field
        // description on a mismatch.
        target.titleTvLeft = (TextView) finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
        // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
        // handled, so a quick double tap triggers onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click goes to the same target.onClick, which tells the views apart
                // by id.
                target.onClick(v);
            }
        });
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");

        target.titleTvRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'"), R.id.title_tv_right, "field 'titleTvRight'");

        target.txtDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date, "field 'txtDate'");

        target.txtPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'");

        target.txtChangeprice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_changeprice, "field 'txtChangeprice'"), R.id.txt_changeprice, "field 'txtChangeprice'");

        target.rlDatePrice = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_date_price, "field 'rlDatePrice'"), R.id.rl_date_price, "field 'rlDatePrice'");

        // No cast is needed here because the field is declared as a plain View.
        target.driver = (View) finder.findRequiredView(source, R.id.driver, "field 'driver'");

        view = (View) finder.findRequiredView(source, R.id.txt_day_price, "field 'txtDayPrice' and method 'onClick'");
        target.txtDayPrice = (TextView) finder.castView(view, R.id.txt_day_price, "field 'txtDayPrice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutDayPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_day_price, "field 'layoutDayPrice'"), R.id.layout_day_price, "field 'layoutDayPrice'");

        target.arcRooms = (CustomListView) finder.castView((View) finder.findRequiredView(source, R.id.arc_rooms, "field 'arcRooms'"), R.id.arc_rooms, "field 'arcRooms'");

        target.txtRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_remark, "field 'txtRemark'"), R.id.txt_remark, "field 'txtRemark'");

        target.rlRemark = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_remark, "field 'rlRemark'"), R.id.rl_remark, "field 'rlRemark'");

        // Despite its text-style name, this field is an ImageView, and the cast checks for that
        // type.
        target.txtSetLog = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.txt_set_log, "field 'txtSetLog'"), R.id.txt_set_log, "field 'txtSetLog'");

        // This row gets a click listener but its child image above does not, so taps on the image
        // reach onClick through this parent row.
        view = (View) finder.findRequiredView(source, R.id.rl_set_log, "field 'rlSetLog' and method 'onClick'");
        target.rlSetLog = (RelativeLayout) finder.castView(view, R.id.rl_set_log, "field 'rlSetLog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBottomLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");

        view = (View) finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onClick'");
        target.tvBottomCenter = (TextView) finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvBottomRight is bound without a listener; the activity hides it in initView.
        target.tvBottomRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight'"), R.id.tv_bottom_right, "field 'tvBottomRight'");

        target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");

        target.txtOrderNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_orderNum, "field 'txtOrderNum'"), R.id.txt_orderNum, "field 'txtOrderNum'");

        target.cancleWarningRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cancle_warning_remark, "field 'cancleWarningRemark'"), R.id.cancle_warning_remark, "field 'cancleWarningRemark'");

    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the activity's references to its views, so stale views are not
        // held after teardown. The list matches the fields assigned in bind.
        target.titleTvLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.txtDate = null;
        target.txtPrice = null;
        target.txtChangeprice = null;
        target.rlDatePrice = null;
        target.driver = null;
        target.txtDayPrice = null;
        target.layoutDayPrice = null;
        target.arcRooms = null;
        target.txtRemark = null;
        target.rlRemark = null;
        target.txtSetLog = null;
        target.rlSetLog = null;
        target.tvBottomLeft = null;
        target.tvBottomCenter = null;
        target.tvBottomRight = null;
        target.llBottom = null;
        target.txtOrderNum = null;
        target.cancleWarningRemark = null;
    }
}
