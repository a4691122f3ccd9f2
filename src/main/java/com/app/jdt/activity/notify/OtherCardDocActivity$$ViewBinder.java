/*
 * Connects forty-five views of the OtherCardDocActivity layout to that activity's fields and
 * releases them. bind resolves each id in the source, casts the view to the type of the field it
 * fills and assigns it to the target, in a fixed order. unbind sets the same forty-five fields to
 * null. The two lists must stay matched: a field bound but never cleared keeps its view referenced
 * after unbind, and a field cleared but never bound stays null for the activity.
 */
package com.app.jdt.activity.notify;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Binding through T lets the same binder serve subclasses of OtherCardDocActivity.
 */
public class OtherCardDocActivity$$ViewBinder<T extends OtherCardDocActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so each id below must exist in the layout the source holds. The
   * first missing or mistyped view ends bind with an error naming the field, leaving the fields
   * before it assigned and the ones after it untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.iv_doc, "field 'ivDoc'");
    target.ivDoc = finder.castView(view, R.id.iv_doc, "field 'ivDoc'");
    // ivHead here and ivHead2 near the end use separate ids and fill separate fields, so the
    // layout must contain both.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // The two radio views, radiogroupPhone, the quhao and guowaishouji fields with their ll_
    // container, etPhoneNumber and flPhone are each bound separately. Hiding one of them in the
    // layout still lets bind find it, but removing it breaks bind.
    view = finder.findRequiredView(source, R.id.radio_home, "field 'radioHome'");
    target.radioHome = finder.castView(view, R.id.radio_home, "field 'radioHome'");
    view = finder.findRequiredView(source, R.id.radio_abroad, "field 'radioAbroad'");
    target.radioAbroad = finder.castView(view, R.id.radio_abroad, "field 'radioAbroad'");
    view = finder.findRequiredView(source, R.id.radiogroup_phone, "field 'radiogroupPhone'");
    target.radiogroupPhone = finder.castView(view, R.id.radiogroup_phone, "field 'radiogroupPhone'");
    view = finder.findRequiredView(source, R.id.et_quhao, "field 'etQuhao'");
    target.etQuhao = finder.castView(view, R.id.et_quhao, "field 'etQuhao'");
    view = finder.findRequiredView(source, R.id.et_guowaishouji, "field 'etGuowaishouji'");
    target.etGuowaishouji = finder.castView(view, R.id.et_guowaishouji, "field 'etGuowaishouji'");
    view = finder.findRequiredView(source, R.id.ll_guowaishouji, "field 'llGuowaishouji'");
    target.llGuowaishouji = finder.castView(view, R.id.ll_guowaishouji, "field 'llGuowaishouji'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.fl_phone, "field 'flPhone'");
    target.flPhone = finder.castView(view, R.id.fl_phone, "field 'flPhone'");
    // From here the fields come in threes sharing an id stem: tv_, et_ and ll_. The nine stems are
    // card_no, name, firstname, secondname, sex, nation, birth, address and country. Adding a stem
    // means three ids, three bindings here and three nulls in unbind.
    view = finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.tv_card_no, "field 'tvCardNo'");
    view = finder.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'");
    target.etCardNo = finder.castView(view, R.id.et_card_no, "field 'etCardNo'");
    view = finder.findRequiredView(source, R.id.ll_card_no, "field 'llCardNo'");
    target.llCardNo = finder.castView(view, R.id.ll_card_no, "field 'llCardNo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.tv_firstname, "field 'tvFirstname'");
    target.tvFirstname = finder.castView(view, R.id.tv_firstname, "field 'tvFirstname'");
    view = finder.findRequiredView(source, R.id.et_firstname, "field 'etFirstname'");
    target.etFirstname = finder.castView(view, R.id.et_firstname, "field 'etFirstname'");
    view = finder.findRequiredView(source, R.id.ll_firstname, "field 'llFirstname'");
    target.llFirstname = finder.castView(view, R.id.ll_firstname, "field 'llFirstname'");
    view = finder.findRequiredView(source, R.id.tv_secondname, "field 'tvSecondname'");
    target.tvSecondname = finder.castView(view, R.id.tv_secondname, "field 'tvSecondname'");
    view = finder.findRequiredView(source, R.id.et_secondname, "field 'etSecondname'");
    target.etSecondname = finder.castView(view, R.id.et_secondname, "field 'etSecondname'");
    view = finder.findRequiredView(source, R.id.ll_secondname, "field 'llSecondname'");
    target.llSecondname = finder.castView(view, R.id.ll_secondname, "field 'llSecondname'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.et_sex, "field 'etSex'");
    target.etSex = finder.castView(view, R.id.et_sex, "field 'etSex'");
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
    target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
    view = finder.findRequiredView(source, R.id.tv_nation, "field 'tvNation'");
    target.tvNation = finder.castView(view, R.id.tv_nation, "field 'tvNation'");
    view = finder.findRequiredView(source, R.id.et_nation, "field 'etNation'");
    target.etNation = finder.castView(view, R.id.et_nation, "field 'etNation'");
    view = finder.findRequiredView(source, R.id.ll_nation, "field 'llNation'");
    target.llNation = finder.castView(view, R.id.ll_nation, "field 'llNation'");
    view = finder.findRequiredView(source, R.id.tv_birth, "field 'tvBirth'");
    target.tvBirth = finder.castView(view, R.id.tv_birth, "field 'tvBirth'");
    view = finder.findRequiredView(source, R.id.et_birth, "field 'etBirth'");
    target.etBirth = finder.castView(view, R.id.et_birth, "field 'etBirth'");
    view = finder.findRequiredView(source, R.id.ll_birth, "field 'llBirth'");
    target.llBirth = finder.castView(view, R.id.ll_birth, "field 'llBirth'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.et_country, "field 'etCountry'");
    target.etCountry = finder.castView(view, R.id.et_country, "field 'etCountry'");
    view = finder.findRequiredView(source, R.id.ll_country, "field 'llCountry'");
    target.llCountry = finder.castView(view, R.id.ll_country, "field 'llCountry'");
    // The fields after the triples follow no stem pattern. titleBtnRight reuses the
    // title_btn_right id that the order-detail binder also binds; this works because each binder
    // searches only its own source.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // mainScrollView and the title option views are required like the rest, even if some screen
    // state never shows them.
    view = finder.findRequiredView(source, R.id.main_scrollView, "field 'mainScrollView'");
    target.mainScrollView = finder.castView(view, R.id.main_scrollView, "field 'mainScrollView'");
    view = finder.findRequiredView(source, R.id.title_tv_option, "field 'titleTvOption'");
    target.titleTvOption = finder.castView(view, R.id.title_tv_option, "field 'titleTvOption'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.title_btn_right, "field 'titleBtnRight'");
    target.titleBtnRight = finder.castView(view, R.id.title_btn_right, "field 'titleBtnRight'");
    view = finder.findRequiredView(source, R.id.iv_head2, "field 'ivHead2'");
    target.ivHead2 = finder.castView(view, R.id.iv_head2, "field 'ivHead2'");
    view = finder.findRequiredView(source, R.id.card_image_text, "field 'cardImageText'");
    target.cardImageText = finder.castView(view, R.id.card_image_text, "field 'cardImageText'");
  }

  /**
   * Clears the forty-five fields in the same order bind assigned them. The order has no effect on
   * the result; it only keeps the two lists easy to compare.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.ivDoc = null;
    target.ivHead = null;
    target.radioHome = null;
    target.radioAbroad = null;
    target.radiogroupPhone = null;
    target.etQuhao = null;
    target.etGuowaishouji = null;
    target.llGuowaishouji = null;
    target.etPhoneNumber = null;
    target.flPhone = null;
    // The nine tv, et and ll triples are cleared three lines per stem, mirroring bind.
    target.tvCardNo = null;
    target.etCardNo = null;
    target.llCardNo = null;
    target.tvName = null;
    target.etName = null;
    target.llName = null;
    target.tvFirstname = null;
    target.etFirstname = null;
    target.llFirstname = null;
    target.tvSecondname = null;
    target.etSecondname = null;
    target.llSecondname = null;
    target.tvSex = null;
    target.etSex = null;
    target.llSex = null;
    target.tvNation = null;
    target.etNation = null;
    target.llNation = null;
    target.tvBirth = null;
    target.etBirth = null;
    target.llBirth = null;
    target.tvAddress = null;
    target.etAddress = null;
    target.llAddress = null;
    target.tvCountry = null;
    target.etCountry = null;
    target.llCountry = null;
    // The last seven, from btnNext to cardImageText, end both lists; after this line every bound
    // field of the activity reads null.
    target.btnNext = null;
    target.mainScrollView = null;
    target.titleTvOption = null;
    target.imgRight = null;
    target.titleBtnRight = null;
    target.ivHead2 = null;
    target.cardImageText = null;
  }
}
