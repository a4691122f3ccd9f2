/*
 * Binds the seven views of the common reply screen onto CommentCommonReplyActivity and routes four
 * of its buttons to onViewClicked. Each lookup fails with the quoted description when the id is
 * missing or the view has another type, so the layout must contain all of them. The edit, reply,
 * left title and right title buttons each get a listener that passes the clicked view to
 * onViewClicked, which tells them apart by id. The list, the title text and titleBtnSave get no
 * listener.
 */
package com.app.jdt.activity.comment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

public class CommentCommonReplyActivity$$ViewBinder<T extends CommentCommonReplyActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rvCommonReplyList = (RecyclerView) finder.castView((View) finder.findRequiredView(
                source, R.id.rv_common_reply_list, "field 'rvCommonReplyList'"), R.id
                .rv_common_reply_list, "field 'rvCommonReplyList'");
        // One local is reused for each button. It is bound to the field and given its listener
        // before being reassigned to the next lookup.
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' " +
                "and method 'onViewClicked'");
        target.btnEdit = (Button) finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
        // ButterKnife's debouncing listener ignores a click that arrives right after another, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_reply, "field 'btnReply' " +
                "and method 'onViewClicked'");
        target.btnReply = (Button) finder.castView(view, R.id.btn_reply, "field 'btnReply'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' " +
                "and method 'onViewClicked'");
        target.titleBtnLeft = (Button) finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // titleBtnSave is only bound, and nothing here gives it a click listener.
        target.titleBtnSave = (Button) finder.castView((View) finder.findRequiredView
                (source, R.id.title_btn_save, "field 'titleBtnSave'"), R.id.title_btn_save, "field 'titleBtnSave'");
        view = (View) finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight' " +
                "and method 'onViewClicked'");
        target.titleBtnRight = (Button) finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTvTitle = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title,
                        "field 'titleTvTitle'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding nulls every bound field, but the listeners set in bind stay on the views and
        // still call target.
        target.rvCommonReplyList = null;
        target.btnEdit = null;
        target.btnReply = null;
        target.titleBtnLeft = null;
        target.titleBtnSave = null;
        target.titleBtnRight = null;
        target.titleTvTitle = null;
    }
}
