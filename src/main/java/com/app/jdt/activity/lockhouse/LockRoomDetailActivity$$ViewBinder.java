/*
 * Binds LockRoomDetailActivity's view fields to the views of its layout and routes clicks on five
 * of those views to its single onViewClicked handler. bind looks up each view by id through the
 * Finder in source, casts it to the field's declared type and stores it on target. unbind sets the
 * same sixteen fields back to null. The description string passed with each lookup names the
 * field, and the method where there is one, so a failed lookup or cast reports which binding
 * broke. bind must run before the activity touches any of these fields.
 */
package com.app.jdt.activity.lockhouse;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The bound T lets one binder serve LockRoomDetailActivity and its subclasses, writing to the
 * fields they inherit.
 */
public class LockRoomDetailActivity$$ViewBinder<T extends LockRoomDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a rapid double tap reaches onViewClicked only once. The anonymous
        // class captures the final target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Views without a click handler are looked up and cast in one expression, because nothing
        // else needs the raw view.
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.txtLockDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_lock_date, "field 'txtLockDate'"), R.id.txt_lock_date, "field 'txtLockDate'");
        target.relLockDate = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_lock_date, "field 'relLockDate'"), R.id.rel_lock_date, "field 'relLockDate'");
        target.txtLockDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_lock_day, "field 'txtLockDay'"), R.id.txt_lock_day, "field 'txtLockDay'");
        target.relLockDay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_lock_day, "field 'relLockDay'"), R.id.rel_lock_day, "field 'relLockDay'");
        target.txtOperationDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_operation_date, "field 'txtOperationDate'"), R.id.txt_operation_date, "field 'txtOperationDate'");
        target.txtUnlockDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_unlock_date, "field 'txtUnlockDate'"), R.id.txt_unlock_date, "field 'txtUnlockDate'");
        // rel_unlock_date opens the unlock time setting for this locked room.
        view = (View) finder.findRequiredView(source, R.id.rel_unlock_date, "field 'relUnlockDate' and method 'onViewClicked'");
        // The cast type must match the element type in the layout, or castView fails at bind time.
        target.relUnlockDate = (LinearLayout) finder.castView(view, R.id.rel_unlock_date, "field 'relUnlockDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The activity may disable this button later, and a disabled button no longer delivers
        // taps to the listener attached here.
        view = (View) finder.findRequiredView(source, R.id.center_button, "field 'centerButton' and method 'onViewClicked'");
        target.centerButton = (Button) finder.castView(view, R.id.center_button, "field 'centerButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onViewClicked'");
        target.rightButton = (Button) finder.castView(view, R.id.right_button, "field 'rightButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.buttomLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.buttom_layout, "field 'buttomLayout'"), R.id.buttom_layout, "field 'buttomLayout'");
        target.imgPerson = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_person, "field 'imgPerson'"), R.id.img_person, "field 'imgPerson'");
        target.imgBeizhu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_beizhu, "field 'imgBeizhu'"), R.id.img_beizhu, "field 'imgBeizhu'");

        view = (View) finder.findRequiredView(source, R.id.layout_beizhu, "field 'layoutBeizhu' and method 'onViewClicked'");
        target.layoutBeizhu = (LinearLayout) finder.castView(view, R.id.layout_beizhu, "field 'layoutBeizhu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtRz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_rz, "field 'txtRz'"), R.id.txt_rz, "field 'txtRz'");
    }

    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.txtLockDate = null;
        target.relLockDate = null;
        target.txtLockDay = null;
        target.relLockDay = null;
        target.txtOperationDate = null;
        target.txtUnlockDate = null;
        target.relUnlockDate = null;
        target.centerButton = null;
        target.rightButton = null;
        target.buttomLayout = null;
        target.imgPerson = null;
        target.imgBeizhu = null;
        target.layoutBeizhu = null;
        target.txtRz = null;
    }
}
