/*
 * Binds each view field of a BlueLockDetailActivity to its layout view by resource id, adds click
 * handling, and later clears those fields. bind looks up every id in the source and casts it to
 * the field's declared type before storing it on the target. Six of those views also get a
 * DebouncingOnClickListener that calls target.onViewClicked. unbind nulls the same eighteen
 * fields, so the activity may use its view fields only between a bind and the next unbind.
 */
package com.app.jdt.activity.roomcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type bound on T lets the binder assign the activity's package-private fields directly,
 * because both classes share this package.
 */
public class BlueLockDetailActivity$$ViewBinder<T extends BlueLockDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is not in the source layout. The quoted description
        // names the field in that failure, and castView uses it again if the view has the wrong
        // type.
        target.IblArrow = finder.castView((View) finder.findRequiredView(source, R.id._ibl_arrow, "field 'IblArrow'"), R.id._ibl_arrow , "field 'IblArrow'");
        target.IblStartTime = finder.castView((View) finder.findRequiredView(source, R.id._ibl_start_time, "field 'IblStartTime'"), R.id._ibl_start_time , "field 'IblStartTime'");
        // The ids _ibl_start_time and ibl_start_time differ only by the leading underscore. They
        // fill two separate fields, IblStartTime and iblStartTime, so the case of the first letter
        // matters in both names.
        target.iblStartTime = finder.castView((View) finder.findRequiredView(source, R.id.ibl_start_time, "field 'iblStartTime'"), R.id.ibl_start_time , "field 'iblStartTime'");
        target.FblLlStartTime = finder.castView((View) finder.findRequiredView(source, R.id._fbl_ll_start_time, "field 'FblLlStartTime'"), R.id._fbl_ll_start_time , "field 'FblLlStartTime'");
        target.IblEndTime = finder.castView((View) finder.findRequiredView(source, R.id._ibl_end_time, "field 'IblEndTime'"), R.id._ibl_end_time , "field 'IblEndTime'");
        target.iblEndTime = finder.castView((View) finder.findRequiredView(source, R.id.ibl_end_time, "field 'iblEndTime'"), R.id.ibl_end_time , "field 'iblEndTime'");
        target.FblLlEndTime = finder.castView((View) finder.findRequiredView(source, R.id._fbl_ll_end_time, "field 'FblLlEndTime'"), R.id._fbl_ll_end_time , "field 'FblLlEndTime'");
        // view is reused for each id that needs both a field and a listener, so each such view is
        // looked up once and the same instance is cast and given the listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ibl_rl_time, "field 'iblRlTime' and method 'onViewClicked'");
        target.iblRlTime = finder.castView(view, R.id.ibl_rl_time, "field 'iblRlTime'");
        // The debouncing listener drops further clicks until its re-enable step runs on the main
        // thread, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners route to the same method. The activity tells the sources apart
                // only by v.getId().
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ibl_iv_qr, "field 'iblIvQr' and method 'onViewClicked'");
        target.iblIvQr = finder.castView(view, R.id.ibl_iv_qr, "field 'iblIvQr'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fblLlTime and the start/end rows are bound without listeners, so tapping them does
        // nothing beyond what their own layout defines.
        target.fblLlTime = finder.castView((View) finder.findRequiredView(source, R.id.fbl_ll_time, "field 'fblLlTime'"), R.id.fbl_ll_time , "field 'fblLlTime'");
        target.fblTxtRuzhurenCount = finder.castView((View) finder.findRequiredView(source, R.id.fbl_txt_ruzhuren_count, "field 'fblTxtRuzhurenCount'"), R.id.fbl_txt_ruzhuren_count , "field 'fblTxtRuzhurenCount'");
        target.fblIvAllSelect = finder.castView((View) finder.findRequiredView(source, R.id.fbl_iv_all_select, "field 'fblIvAllSelect'"), R.id.fbl_iv_all_select , "field 'fblIvAllSelect'");
        view = (View) finder.findRequiredView(source, R.id.fbl_ll_all_select, "field 'fblLlAllSelect' and method 'onViewClicked'");
        target.fblLlAllSelect = finder.castView(view, R.id.fbl_ll_all_select, "field 'fblLlAllSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The person list gets no listener here; the activity sets its item-click listener after
        // creating the adapter.
        target.iblLvPerson = finder.castView((View) finder.findRequiredView(source, R.id.ibl_lv_person, "field 'iblLvPerson'"), R.id.ibl_lv_person , "field 'iblLvPerson'");
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onViewClicked'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title , "field 'titleTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.ll_order_detail, "field 'llOrderDetail' and method 'onViewClicked'");
        target.llOrderDetail = finder.castView(view, R.id.ll_order_detail, "field 'llOrderDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fbl_btn_send_blue_key, "field 'fblBtnSendBlueKey' and method 'onViewClicked'");
        target.fblBtnSendBlueKey = finder.castView(view, R.id.fbl_btn_send_blue_key, "field 'fblBtnSendBlueKey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay on the views
        // themselves.
        target.IblArrow = null;
        target.IblStartTime = null;
        target.iblStartTime = null;
        target.FblLlStartTime = null;
        target.IblEndTime = null;
        target.iblEndTime = null;
        target.FblLlEndTime = null;
        target.iblRlTime = null;
        target.iblIvQr = null;
        target.fblLlTime = null;
        target.fblTxtRuzhurenCount = null;
        target.fblIvAllSelect = null;
        target.fblLlAllSelect = null;
        target.iblLvPerson = null;
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.llOrderDetail = null;
        target.fblBtnSendBlueKey = null;
    }
}
