/*
 * Binds the views of JiekuanRenActivity into its fields after its layout is set, and sends clicks
 * on the back button, the finance header row and the confirm text to the activity's onClick. bind
 * looks up each id in the given source, casts the view to the field's type and stores it; unbind
 * nulls the same nine fields so the views can be released.
 */
package com.app.jdt.activity.finance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class JiekuanRenActivity$$ViewBinder<T extends JiekuanRenActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from the inflated
        // layout, so a layout missing any of these ids stops binding at that view.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener drops further clicks until the main thread has run once after
        // the first, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.imgRight = finder.castView(finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
        target.btnScreen = finder.castView(finder.findRequiredView(source, R.id.btn_screen, "field 'btnScreen'"), R.id.btn_screen, "field 'btnScreen'");
        target.txtCaiwu = finder.castView(finder.findRequiredView(source, R.id.txt_caiwu, "field 'txtCaiwu'"), R.id.txt_caiwu, "field 'txtCaiwu'");
        view = finder.findRequiredView(source, R.id.layout_caiwu, "field 'layoutCaiwu' and method 'onClick'");
        target.layoutCaiwu = finder.castView(view, R.id.layout_caiwu, "field 'layoutCaiwu'");
        // Same forwarding for the finance header, whose click shows or hides the finance list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lvCw = finder.castView(finder.findRequiredView(source, R.id.lv_cw, "field 'lvCw'"), R.id.lv_cw, "field 'lvCw'");
        view = finder.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onClick'");
        target.txtSure = finder.castView(view, R.id.txt_sure, "field 'txtSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.leftRecyclerView = finder.castView(finder.findRequiredView(source, R.id.left_recycler_view, "field 'leftRecyclerView'"), R.id.left_recycler_view, "field 'leftRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay on the views.
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.imgRight = null;
        target.btnScreen = null;
        target.txtCaiwu = null;
        target.layoutCaiwu = null;
        target.lvCw = null;
        target.txtSure = null;
        target.leftRecyclerView = null;
    }
}
