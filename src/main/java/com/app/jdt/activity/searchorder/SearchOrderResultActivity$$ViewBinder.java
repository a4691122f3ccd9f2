/*
 * Binds the search-result screen's seventeen views into its activity's fields and clears them
 * again. They cover the title bar (back button, two-tab radio group, right button), the ID header
 * (photo, name, sex, nation, birth year, month and day, address, number), the no-order panel, the
 * fragment container and the order panel. bind pairs a findRequiredView lookup by id with a
 * castView to the field's type for each field. unbind nulls all of them, so any code that touches
 * these fields afterwards gets a NullPointerException.
 */
package com.app.jdt.activity.searchorder;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class SearchOrderResultActivity$$ViewBinder<T extends SearchOrderResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One view variable is reused for every lookup; only the cast result is stored on the
        // target.
        View view;
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // The two tab buttons and their group are bound separately: the activity compares checked
        // ids against each button's id and sets the listener on the group.
        view = finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
        target.rbTitleTabLeft = finder.castView(view, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
        view = finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
        target.rbTitleTabRight = finder.castView(view, R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
        view = finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'");
        target.rgTitleTab = finder.castView(view, R.id.rg_title_tab, "field 'rgTitleTab'");
        view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
        target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
        // These header fields are filled in the activity from an ID card or from a stored guest
        // record, whichever was passed in.
        view = finder.findRequiredView(source, R.id.iv_id_card_photo, "field 'ivIdCardPhoto'");
        target.ivIdCardPhoto = finder.castView(view, R.id.iv_id_card_photo, "field 'ivIdCardPhoto'");
        view = finder.findRequiredView(source, R.id.tv_id_card_name, "field 'tvIdCardName'");
        target.tvIdCardName = finder.castView(view, R.id.tv_id_card_name, "field 'tvIdCardName'");
        view = finder.findRequiredView(source, R.id.tv_id_card_sex, "field 'tvIdCardSex'");
        target.tvIdCardSex = finder.castView(view, R.id.tv_id_card_sex, "field 'tvIdCardSex'");
        view = finder.findRequiredView(source, R.id.tv_id_card_nation, "field 'tvIdCardNation'");
        target.tvIdCardNation = finder.castView(view, R.id.tv_id_card_nation, "field 'tvIdCardNation'");
        view = finder.findRequiredView(source, R.id.tv_id_card_year, "field 'tvIdCardYear'");
        target.tvIdCardYear = finder.castView(view, R.id.tv_id_card_year, "field 'tvIdCardYear'");
        view = finder.findRequiredView(source, R.id.tv_id_card_month, "field 'tvIdCardMonth'");
        target.tvIdCardMonth = finder.castView(view, R.id.tv_id_card_month, "field 'tvIdCardMonth'");
        view = finder.findRequiredView(source, R.id.tv_id_card_day, "field 'tvIdCardDay'");
        target.tvIdCardDay = finder.castView(view, R.id.tv_id_card_day, "field 'tvIdCardDay'");
        view = finder.findRequiredView(source, R.id.tv_id_card_addres, "field 'tvIdCardAddres'");
        target.tvIdCardAddres = finder.castView(view, R.id.tv_id_card_addres, "field 'tvIdCardAddres'");
        view = finder.findRequiredView(source, R.id.tv_id_card_number, "field 'tvIdCardNumber'");
        target.tvIdCardNumber = finder.castView(view, R.id.tv_id_card_number, "field 'tvIdCardNumber'");
        view = finder.findRequiredView(source, R.id.ll_no_order, "field 'llNoOrder'");
        target.llNoOrder = finder.castView(view, R.id.ll_no_order, "field 'llNoOrder'");
        // fl_content is the container id that the activity's fragment transaction replaces with
        // the order list fragment.
        view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
        view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
        target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
    }

    /**
     * Clears the same seventeen fields that bind set, in the same order.
     */
    @Override
    public void unbind(T target) {
        target.titleBtnLeft = null;
        target.rbTitleTabLeft = null;
        target.rbTitleTabRight = null;
        target.rgTitleTab = null;
        target.titleBtnRight = null;
        target.ivIdCardPhoto = null;
        target.tvIdCardName = null;
        target.tvIdCardSex = null;
        target.tvIdCardNation = null;
        target.tvIdCardYear = null;
        target.tvIdCardMonth = null;
        target.tvIdCardDay = null;
        target.tvIdCardAddres = null;
        target.tvIdCardNumber = null;
        target.llNoOrder = null;
        target.flContent = null;
        target.llOrder = null;
    }
}
