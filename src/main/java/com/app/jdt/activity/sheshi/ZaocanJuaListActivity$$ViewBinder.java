/*
 * Binds the title bar's left button, title text and right button, and the pull-to-refresh voucher
 * list of ZaocanJuaListActivity, to its fields, and nulls them on unbind. The activity calls
 * ButterKnife.bind(this) right after setContentView, so all four fields are set before its
 * initView uses them.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

public class ZaocanJuaListActivity$$ViewBinder<T extends ZaocanJuaListActivity> implements ButterKnife.ViewBinder<T> {

    public ZaocanJuaListActivity$$ViewBinder() {
    }

    /**
     * A missing id or a view of another widget type makes ButterKnife throw, naming the field
     * given in the description string.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleBtnLeft = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleBtnRight = (Button) finder.castView((View) finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'"), R.id.title_btn_right, "field 'titleBtnRight'");
        target.sheshiZaocanjuanList = (PullToRefreshRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sheshi_zaocanjuan_list, "field 'sheshiZaocanjuanList'"), R.id.sheshi_zaocanjuan_list, "field 'sheshiZaocanjuanList'");
    }

    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.titleBtnRight = null;
        target.sheshiZaocanjuanList = null;
    }
}
