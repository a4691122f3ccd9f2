/*
 * Implements ButterKnife's ViewBinder for the server-read ID card fragment. bind finds each of the
 * five views by resource id in the source and casts it to the field's declared type. unbind nulls
 * the same five fields.
 */
package com.app.jdt.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class IDCardServerFragment$$ViewBinder<T extends com.app.jdt.fragment.IDCardServerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the quoted field, when an id is absent, so all five views
        // must exist in the inflated layout.
        View view;
        view = finder.findRequiredView(source, R.id.iv_id_card_machine, "field 'ivIdCardMachine'");
        target.ivIdCardMachine = finder.castView(view, R.id.iv_id_card_machine, "field 'ivIdCardMachine'");
        view = finder.findRequiredView(source, R.id.iv_id_card, "field 'ivIdCard'");
        target.ivIdCard = finder.castView(view, R.id.iv_id_card, "field 'ivIdCard'");
        view = finder.findRequiredView(source, R.id.iv_id_card_arrow, "field 'ivIdCardArrow'");
        target.ivIdCardArrow = finder.castView(view, R.id.iv_id_card_arrow, "field 'ivIdCardArrow'");
        view = finder.findRequiredView(source, R.id.btn_read_idcard, "field 'btnReadIdcard'");
        target.btnReadIdcard = finder.castView(view, R.id.btn_read_idcard, "field 'btnReadIdcard'");
        view = finder.findRequiredView(source, R.id.fl_idcard, "field 'flIdcard'");
        target.flIdcard = finder.castView(view, R.id.fl_idcard, "field 'flIdcard'");
    }

    @Override
	public void unbind(T target) {
        // After unbind these fields are null. The fragment's startCardAnimation and animator
        // callbacks check for that.
        target.ivIdCardMachine = null;
        target.ivIdCard = null;
        target.ivIdCardArrow = null;
        target.btnReadIdcard = null;
        target.flIdcard = null;
    }
}
