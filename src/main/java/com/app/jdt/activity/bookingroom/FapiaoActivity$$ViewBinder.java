/*
 * Connects FapiaoActivity's fields to views in its layout, and sends taps on eleven of those views
 * to the activity's single onClick method, using ButterKnife's Finder. bind looks up each resource
 * ID through the finder, casts the result to the field's declared type and assigns it to the
 * target. For each clickable view it also installs a debounced listener that forwards to
 * target.onClick. unbind later clears every field that bind assigned. Every lookup is required, so
 * bind must run only once the layout containing all these IDs is present in source, and before the
 * activity reads any of these fields.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import com.app.jdt.R;

/**
 * The bound type is any subclass of FapiaoActivity, because the binder only writes the target's
 * fields and calls its onClick, which subclasses inherit; those fields must therefore not be
 * private, since they are assigned directly here.
 */
public class FapiaoActivity$$ViewBinder<T extends com.app.jdt.activity.bookingroom.FapiaoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches for each ID, and target receives the results; both
     * may be the same object. ButterKnife's findRequiredView throws IllegalStateException naming
     * the field when an ID is absent. So one view missing from the layout stops bind partway,
     * leaving the fields before it assigned and those after it untouched.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup, so each setOnClickListener call below depends
        // on coming straight after its own findRequiredView; moving it past the next assignment
        // would put the listener on a different view.
        View view;
        view = finder.findRequiredView(source, R.id.et_dw_fpTitle, "field 'etDwFpTitle'");
        // castView converts to the field's declared type through its generic return. If the view
        // with this ID has an incompatible class, it throws IllegalStateException quoting this
        // description string, rather than letting a ClassCastException appear later. The
        // description strings serve only these error messages.
        target.etDwFpTitle = finder.castView(view, R.id.et_dw_fpTitle, "field 'etDwFpTitle'");
        // A description that names both a field and 'onClick' marks a view that is stored and also
        // wired as a click source; the same pattern recurs for each of the eleven clickable views
        // below.
        view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
        target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
        // DebouncingOnClickListener passes a click on only while a flag shared by all its
        // instances is set, and re-enables it by posting to the main thread. A fast double tap, or
        // taps on two different bound views in the same frame, therefore produce one onClick call.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    // Every clickable view forwards to this same target.onClick, so that method
                    // must tell the sources apart from clickedView itself, for example by its
                    // getId(); the anonymous listener reaches target only because the parameter is
                    // declared final.
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
        target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
        view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'");
        target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
        view = finder.findRequiredView(source, R.id.txt_sj, "field 'txtSj'");
        target.txtSj = finder.castView(view, R.id.txt_sj, "field 'txtSj'");
        view = finder.findRequiredView(source, R.id.txtfapiao_price, "field 'txtfapiaoPrice'");
        target.txtfapiaoPrice = finder.castView(view, R.id.txtfapiao_price, "field 'txtfapiaoPrice'");
        view = finder.findRequiredView(source, R.id.img_arrow_fapiao, "field 'imgArrowFapiao'");
        target.imgArrowFapiao = finder.castView(view, R.id.img_arrow_fapiao, "field 'imgArrowFapiao'");
        // The price row is made clickable as a whole layout, while txtfapiaoPrice and
        // imgArrowFapiao inside it get no listener here; taps on them fall through to this row
        // unless the layout itself makes them clickable.
        view = finder.findRequiredView(source, R.id.layout_fapiao_price, "field 'layoutFapiaoPrice' and method 'onClick'");
        target.layoutFapiaoPrice = finder.castView(view, R.id.layout_fapiao_price, "field 'layoutFapiaoPrice'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.layout_itemfapiao, "field 'layoutItemfapiao'");
        target.layoutItemfapiao = finder.castView(view, R.id.layout_itemfapiao, "field 'layoutItemfapiao'");
        // radioPerson, radioUnit and radioFpsx are stored without any listener, so any reaction to
        // their selection has to be registered by the activity after bind has returned.
        view = finder.findRequiredView(source, R.id.radio_person, "field 'radioPerson'");
        target.radioPerson = finder.castView(view, R.id.radio_person, "field 'radioPerson'");
        view = finder.findRequiredView(source, R.id.radio_unit, "field 'radioUnit'");
        target.radioUnit = finder.castView(view, R.id.radio_unit, "field 'radioUnit'");
        view = finder.findRequiredView(source, R.id.radio_fpsx, "field 'radioFpsx'");
        target.radioFpsx = finder.castView(view, R.id.radio_fpsx, "field 'radioFpsx'");
        view = finder.findRequiredView(source, R.id.layout_fpContent, "field 'layoutFpContent'");
        target.layoutFpContent = finder.castView(view, R.id.layout_fpContent, "field 'layoutFpContent'");
        view = finder.findRequiredView(source, R.id.et_fpTitle, "field 'etFpTitle'");
        target.etFpTitle = finder.castView(view, R.id.et_fpTitle, "field 'etFpTitle'");
        view = finder.findRequiredView(source, R.id.et_shuihao, "field 'etShuihao'");
        target.etShuihao = finder.castView(view, R.id.et_shuihao, "field 'etShuihao'");
        view = finder.findRequiredView(source, R.id.txt_fpzl, "field 'txtFpzl'");
        target.txtFpzl = finder.castView(view, R.id.txt_fpzl, "field 'txtFpzl'");
        view = finder.findRequiredView(source, R.id.et_fph, "field 'etFph'");
        target.etFph = finder.castView(view, R.id.et_fph, "field 'etFph'");
        // txtZhifuType and txtQpsj are text fields that act as click sources, unlike etFpTitle,
        // etShuihao and etFph above, which are only stored.
        view = finder.findRequiredView(source, R.id.txt_zhifu_type, "field 'txtZhifuType' and method 'onClick'");
        target.txtZhifuType = finder.castView(view, R.id.txt_zhifu_type, "field 'txtZhifuType'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.txt_qpsj, "field 'txtQpsj' and method 'onClick'");
        target.txtQpsj = finder.castView(view, R.id.txt_qpsj, "field 'txtQpsj'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.layout_fpbz, "field 'layoutFpbz' and method 'onClick'");
        target.layoutFpbz = finder.castView(view, R.id.layout_fpbz, "field 'layoutFpbz'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.layout_fapiaoContent, "field 'layoutFapiaoContent'");
        target.layoutFapiaoContent = finder.castView(view, R.id.layout_fapiaoContent, "field 'layoutFapiaoContent'");
        view = finder.findRequiredView(source, R.id.scrollview_addInfo, "field 'scrollviewAddInfo'");
        target.scrollviewAddInfo = finder.castView(view, R.id.scrollview_addInfo, "field 'scrollviewAddInfo'");
        // The info_ IDs repeat names used above (sj, fapiao price, fpsx, fpTitle, shuihao, fpzl,
        // fph, qpsj, fpbz) with an info prefix. None of them gets a listener here: infoTxtPayType
        // and infoTxtQpsj are plain fields, although their unprefixed counterparts txtZhifuType
        // and txtQpsj are clickable.
        view = finder.findRequiredView(source, R.id.info_txt_sj, "field 'infoTxtSj'");
        target.infoTxtSj = finder.castView(view, R.id.info_txt_sj, "field 'infoTxtSj'");
        view = finder.findRequiredView(source, R.id.info_txtfapiao_price, "field 'infoTxtfapiaoPrice'");
        target.infoTxtfapiaoPrice = finder.castView(view, R.id.info_txtfapiao_price, "field 'infoTxtfapiaoPrice'");
        view = finder.findRequiredView(source, R.id.info_img_arrow_fapiao, "field 'infoImgArrowFapiao'");
        target.infoImgArrowFapiao = finder.castView(view, R.id.info_img_arrow_fapiao, "field 'infoImgArrowFapiao'");
        view = finder.findRequiredView(source, R.id.info_layout_fapiao_price, "field 'infoLayoutFapiaoPrice'");
        target.infoLayoutFapiaoPrice = finder.castView(view, R.id.info_layout_fapiao_price, "field 'infoLayoutFapiaoPrice'");
        view = finder.findRequiredView(source, R.id.info_layout_itemfapiao, "field 'infoLayoutItemfapiao'");
        target.infoLayoutItemfapiao = finder.castView(view, R.id.info_layout_itemfapiao, "field 'infoLayoutItemfapiao'");
        view = finder.findRequiredView(source, R.id.info_txt_fpsx, "field 'infoTxtFpsx'");
        target.infoTxtFpsx = finder.castView(view, R.id.info_txt_fpsx, "field 'infoTxtFpsx'");
        view = finder.findRequiredView(source, R.id.info_layout_fpContent, "field 'infoLayoutFpContent'");
        target.infoLayoutFpContent = finder.castView(view, R.id.info_layout_fpContent, "field 'infoLayoutFpContent'");
        view = finder.findRequiredView(source, R.id.info_txt_fpTitle, "field 'infoTxtFpTitle'");
        target.infoTxtFpTitle = finder.castView(view, R.id.info_txt_fpTitle, "field 'infoTxtFpTitle'");
        view = finder.findRequiredView(source, R.id.info_txt_shuihao, "field 'infoTxtShuihao'");
        target.infoTxtShuihao = finder.castView(view, R.id.info_txt_shuihao, "field 'infoTxtShuihao'");
        view = finder.findRequiredView(source, R.id.info_txt_fpzl, "field 'infoTxtFpzl'");
        target.infoTxtFpzl = finder.castView(view, R.id.info_txt_fpzl, "field 'infoTxtFpzl'");
        view = finder.findRequiredView(source, R.id.info_txt_fph, "field 'infoTxtFph'");
        target.infoTxtFph = finder.castView(view, R.id.info_txt_fph, "field 'infoTxtFph'");
        view = finder.findRequiredView(source, R.id.info_txt_payType, "field 'infoTxtPayType'");
        target.infoTxtPayType = finder.castView(view, R.id.info_txt_payType, "field 'infoTxtPayType'");
        view = finder.findRequiredView(source, R.id.info_txt_qpsj, "field 'infoTxtQpsj'");
        target.infoTxtQpsj = finder.castView(view, R.id.info_txt_qpsj, "field 'infoTxtQpsj'");
        view = finder.findRequiredView(source, R.id.info_layout_fpbz, "field 'infoLayoutFpbz'");
        target.infoLayoutFpbz = finder.castView(view, R.id.info_layout_fpbz, "field 'infoLayoutFpbz'");
        view = finder.findRequiredView(source, R.id.info_txt_czr, "field 'infoTxtCzr'");
        target.infoTxtCzr = finder.castView(view, R.id.info_txt_czr, "field 'infoTxtCzr'");
        view = finder.findRequiredView(source, R.id.info_layout_fapiaoContent, "field 'infoLayoutFapiaoContent'");
        target.infoLayoutFapiaoContent = finder.castView(view, R.id.info_layout_fapiaoContent, "field 'infoLayoutFapiaoContent'");
        view = finder.findRequiredView(source, R.id.scrollview_xpinfo, "field 'scrollviewXpinfo'");
        target.scrollviewXpinfo = finder.castView(view, R.id.scrollview_xpinfo, "field 'scrollviewXpinfo'");
        view = finder.findRequiredView(source, R.id.txt_xpContent, "field 'txtXpContent'");
        target.txtXpContent = finder.castView(view, R.id.txt_xpContent, "field 'txtXpContent'");
        // txtBottomSure is the only click source among the xp and bottom entries;
        // scrollviewXpinfo, txtXpContent and layoutBottomXp are bound as plain fields.
        view = finder.findRequiredView(source, R.id.txt_bottomSure, "field 'txtBottomSure' and method 'onClick'");
        target.txtBottomSure = finder.castView(view, R.id.txt_bottomSure, "field 'txtBottomSure'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.layout_bottom_xp, "field 'layoutBottomXp'");
        target.layoutBottomXp = finder.castView(view, R.id.layout_bottom_xp, "field 'layoutBottomXp'");
        // The aacFj1 to aacFj5 fields are filled from IDs named mlv_fj_1 to mlv_fj_5, so here
        // field names and IDs do not match. Searching the layout for aac_fj_1 finds the view bound
        // to aacFj1Update below, not aacFj1.
        view = finder.findRequiredView(source, R.id.mlv_fj_1, "field 'aacFj1'");
        target.aacFj1 = finder.castView(view, R.id.mlv_fj_1, "field 'aacFj1'");
        view = finder.findRequiredView(source, R.id.mlv_fj_2, "field 'aacFj2'");
        target.aacFj2 = finder.castView(view, R.id.mlv_fj_2, "field 'aacFj2'");
        view = finder.findRequiredView(source, R.id.mlv_fj_3, "field 'aacFj3'");
        target.aacFj3 = finder.castView(view, R.id.mlv_fj_3, "field 'aacFj3'");
        view = finder.findRequiredView(source, R.id.mlv_fj_4, "field 'aacFj4'");
        target.aacFj4 = finder.castView(view, R.id.mlv_fj_4, "field 'aacFj4'");
        view = finder.findRequiredView(source, R.id.mlv_fj_5, "field 'aacFj5'");
        target.aacFj5 = finder.castView(view, R.id.mlv_fj_5, "field 'aacFj5'");
        view = finder.findRequiredView(source, R.id.layout_fj, "field 'layoutFj'");
        target.layoutFj = finder.castView(view, R.id.layout_fj, "field 'layoutFj'");
        // imgFj is the only view of the fj group wired to onClick; layoutFj and the ten numbered
        // views around it are stored only.
        view = finder.findRequiredView(source, R.id.img_fj, "field 'imgFj' and method 'onClick'");
        target.imgFj = finder.castView(view, R.id.img_fj, "field 'imgFj'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        // The five _update views are looked up independently of the mlv_fj views. Each must exist
        // on its own in the layout, and the two sets are never checked against each other.
        view = finder.findRequiredView(source, R.id.aac_fj_1_update, "field 'aacFj1Update'");
        target.aacFj1Update = finder.castView(view, R.id.aac_fj_1_update, "field 'aacFj1Update'");
        view = finder.findRequiredView(source, R.id.aac_fj_2_update, "field 'aacFj2Update'");
        target.aacFj2Update = finder.castView(view, R.id.aac_fj_2_update, "field 'aacFj2Update'");
        view = finder.findRequiredView(source, R.id.aac_fj_3_update, "field 'aacFj3Update'");
        target.aacFj3Update = finder.castView(view, R.id.aac_fj_3_update, "field 'aacFj3Update'");
        view = finder.findRequiredView(source, R.id.aac_fj_4_update, "field 'aacFj4Update'");
        target.aacFj4Update = finder.castView(view, R.id.aac_fj_4_update, "field 'aacFj4Update'");
        view = finder.findRequiredView(source, R.id.aac_fj_5_update, "field 'aacFj5Update'");
        target.aacFj5Update = finder.castView(view, R.id.aac_fj_5_update, "field 'aacFj5Update'");
        view = finder.findRequiredView(source, R.id.ifi_close, "field 'ifiClose'");
        target.ifiClose = finder.castView(view, R.id.ifi_close, "field 'ifiClose'");
        view = finder.findRequiredView(source, R.id.edt_beizhu, "field 'edtBeizhu'");
        target.edtBeizhu = finder.castView(view, R.id.edt_beizhu, "field 'edtBeizhu'");
        view = finder.findRequiredView(source, R.id.txt_email_type, "field 'txtEmailType'");
        target.txtEmailType = finder.castView(view, R.id.txt_email_type, "field 'txtEmailType'");
        // Each binding ties an R.id constant to a field by name in two places. Renaming the layout
        // ID breaks the R.id reference here, and renaming the field breaks the target assignment
        // here and its line in unbind, so both sides must change together.
        view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
        target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
        // addImgButton and the later dkAddImgButton both route to the same onClick, so that method
        // has to separate R.id.add_img_button from R.id.dk_add_img_button to act on the right set.
        view = finder.findRequiredView(source, R.id.add_img_button, "field 'addImgButton' and method 'onClick'");
        target.addImgButton = finder.castView(view, R.id.add_img_button, "field 'addImgButton'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.remark_tv, "field 'remarkTv'");
        target.remarkTv = finder.castView(view, R.id.remark_tv, "field 'remarkTv'");
        view = finder.findRequiredView(source, R.id.email_tv, "field 'emailTv'");
        target.emailTv = finder.castView(view, R.id.email_tv, "field 'emailTv'");
        // The dk_ views form a set parallel to the unprefixed ones, with their own click sources
        // dkZhifuType, dkAddImgButton and dkQpsj. Each shares onClick with txtZhifuType,
        // addImgButton and txtQpsj, so a tap on dk_qpsj and one on txt_qpsj arrive at the same
        // method.
        view = finder.findRequiredView(source, R.id.dk_total_money, "field 'dkTotalMoney'");
        target.dkTotalMoney = finder.castView(view, R.id.dk_total_money, "field 'dkTotalMoney'");
        view = finder.findRequiredView(source, R.id.dk_shuijin, "field 'dkShuijin'");
        target.dkShuijin = finder.castView(view, R.id.dk_shuijin, "field 'dkShuijin'");
        view = finder.findRequiredView(source, R.id.dk_fpsx, "field 'dkFpsx'");
        target.dkFpsx = finder.castView(view, R.id.dk_fpsx, "field 'dkFpsx'");
        view = finder.findRequiredView(source, R.id.dk_fpTitle, "field 'dkFpTitle'");
        target.dkFpTitle = finder.castView(view, R.id.dk_fpTitle, "field 'dkFpTitle'");
        view = finder.findRequiredView(source, R.id.dk_shuihao, "field 'dkShuihao'");
        target.dkShuihao = finder.castView(view, R.id.dk_shuihao, "field 'dkShuihao'");
        view = finder.findRequiredView(source, R.id.dk_fpzl, "field 'dkFpzl'");
        target.dkFpzl = finder.castView(view, R.id.dk_fpzl, "field 'dkFpzl'");
        view = finder.findRequiredView(source, R.id.dk_remark_tv, "field 'dkRemarkTv'");
        target.dkRemarkTv = finder.castView(view, R.id.dk_remark_tv, "field 'dkRemarkTv'");
        view = finder.findRequiredView(source, R.id.dk_fph, "field 'dkFph'");
        target.dkFph = finder.castView(view, R.id.dk_fph, "field 'dkFph'");
        // dkZhifuType is stored before its listener is attached, like every clickable view here,
        // so onClick can already read this field when the first tap arrives.
        view = finder.findRequiredView(source, R.id.dk_zhifu_type, "field 'dkZhifuType' and method 'onClick'");
        target.dkZhifuType = finder.castView(view, R.id.dk_zhifu_type, "field 'dkZhifuType'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.dk_add_img_button, "field 'dkAddImgButton' and method 'onClick'");
        target.dkAddImgButton = finder.castView(view, R.id.dk_add_img_button, "field 'dkAddImgButton'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.dk_email_type, "field 'dkEmailType'");
        target.dkEmailType = finder.castView(view, R.id.dk_email_type, "field 'dkEmailType'");
        view = finder.findRequiredView(source, R.id.dk_qpsj, "field 'dkQpsj' and method 'onClick'");
        target.dkQpsj = finder.castView(view, R.id.dk_qpsj, "field 'dkQpsj'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View clickedView
                ) {
                    target.onClick(clickedView);
                }
            });
        view = finder.findRequiredView(source, R.id.dk_czr, "field 'dkCzr'");
        target.dkCzr = finder.castView(view, R.id.dk_czr, "field 'dkCzr'");
        // This is the final lookup. If control reaches the end of bind, every field listed in
        // unbind holds a view, because findRequiredView throws instead of returning null.
        view = finder.findRequiredView(source, R.id.scrollview_dk_info, "field 'scrollviewDkInfo'");
        target.scrollviewDkInfo = finder.castView(view, R.id.scrollview_dk_info, "field 'scrollviewDkInfo'");
    }

    /**
     * unbind takes no finder or source because it only writes the target. It nulls, in bind's
     * order, each field bind assigned, so the activity stops referencing its views. It does not
     * detach the click listeners, and code that runs after unbind will see these fields as null.
     */
    @Override public void unbind(T target) {
        // A field added to bind needs a matching null assignment here, or the target keeps that
        // view reachable after unbind.
        target.etDwFpTitle = null;
        target.titleBtnLeft = null;
        target.titleTvTitle = null;
        target.titleTvRight = null;
        target.txtSj = null;
        target.txtfapiaoPrice = null;
        target.imgArrowFapiao = null;
        target.layoutFapiaoPrice = null;
        target.layoutItemfapiao = null;
        target.radioPerson = null;
        target.radioUnit = null;
        target.radioFpsx = null;
        target.layoutFpContent = null;
        target.etFpTitle = null;
        target.etShuihao = null;
        target.txtFpzl = null;
        target.etFph = null;
        target.txtZhifuType = null;
        target.txtQpsj = null;
        target.layoutFpbz = null;
        target.layoutFapiaoContent = null;
        target.scrollviewAddInfo = null;
        target.infoTxtSj = null;
        target.infoTxtfapiaoPrice = null;
        target.infoImgArrowFapiao = null;
        target.infoLayoutFapiaoPrice = null;
        target.infoLayoutItemfapiao = null;
        target.infoTxtFpsx = null;
        target.infoLayoutFpContent = null;
        target.infoTxtFpTitle = null;
        target.infoTxtShuihao = null;
        target.infoTxtFpzl = null;
        target.infoTxtFph = null;
        target.infoTxtPayType = null;
        target.infoTxtQpsj = null;
        target.infoLayoutFpbz = null;
        target.infoTxtCzr = null;
        target.infoLayoutFapiaoContent = null;
        target.scrollviewXpinfo = null;
        target.txtXpContent = null;
        target.txtBottomSure = null;
        target.layoutBottomXp = null;
        target.aacFj1 = null;
        target.aacFj2 = null;
        target.aacFj3 = null;
        target.aacFj4 = null;
        target.aacFj5 = null;
        target.layoutFj = null;
        target.imgFj = null;
        target.aacFj1Update = null;
        target.aacFj2Update = null;
        target.aacFj3Update = null;
        target.aacFj4Update = null;
        target.aacFj5Update = null;
        target.ifiClose = null;
        target.edtBeizhu = null;
        target.txtEmailType = null;
        target.textView8 = null;
        target.addImgButton = null;
        target.remarkTv = null;
        target.emailTv = null;
        target.dkTotalMoney = null;
        target.dkShuijin = null;
        target.dkFpsx = null;
        target.dkFpTitle = null;
        target.dkShuihao = null;
        target.dkFpzl = null;
        target.dkRemarkTv = null;
        target.dkFph = null;
        target.dkZhifuType = null;
        target.dkAddImgButton = null;
        target.dkEmailType = null;
        target.dkQpsj = null;
        target.dkCzr = null;
        target.scrollviewDkInfo = null;
    }
}
