/*
 * Binds the views of one agreement-unit list row into the holder's fields, and clears them again.
 * bind looks up each id with ButterKnife's findRequiredView, which throws with the quoted field
 * description if the row has no such view, then casts the view to the field's declared type.
 * unbind nulls the same ten fields, so a released holder keeps no references to its row views.
 */
package com.app.jdt.adapter;

import android.view.View;

import com.app.jdt.R;

public class AgreementUnitAdapter$ViewHolder$$ViewBinder<T extends AgreementUnitAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
        target.tvRoomInfo = finder.castView(view, R.id.tv_room_info, "field 'tvRoomInfo'");
        view = finder.findRequiredView(source, R.id.tv_other_info, "field 'tvOtherInfo'");
        target.tvOtherInfo = finder.castView(view, R.id.tv_other_info, "field 'tvOtherInfo'");
        view = finder.findRequiredView(source, R.id.tv_not_check_price, "field 'tvNotCheckPrice'");
        target.tvNotCheckPrice = finder.castView(view, R.id.tv_not_check_price, "field 'tvNotCheckPrice'");
        view = finder.findRequiredView(source, R.id.tv_change_inValidity, "field 'tvChangeInValidity'");
        target.tvChangeInValidity = finder.castView(view, R.id.tv_change_inValidity, "field 'tvChangeInValidity'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
        target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
        target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
        view = finder.findRequiredView(source, R.id.rl_info, "field 'rlInfo'");
        target.rlInfo = finder.castView(view, R.id.rl_info, "field 'rlInfo'");
        // vClick is stored without castView because the holder declares it as a plain View, so no
        // narrowing is needed.
        view = finder.findRequiredView(source, R.id.v_click, "field 'vClick'");
        target.vClick = view;
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigns is cleared here, so after unbind the holder refers to no
        // view until it is bound again.
        target.tvPosition = null;
        target.tvRoomInfo = null;
        target.tvOtherInfo = null;
        target.tvNotCheckPrice = null;
        target.tvChangeInValidity = null;
        target.tvUpdate = null;
        target.llContent = null;
        target.ivArrow = null;
        target.rlInfo = null;
        target.vClick = null;
    }
}
