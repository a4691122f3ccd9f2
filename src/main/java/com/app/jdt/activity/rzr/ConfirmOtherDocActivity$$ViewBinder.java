/*
 * Copies the widgets of a ConfirmOtherDocActivity screen into its view fields, and later clears
 * them. bind looks up each widget by resource id in the given source and casts it to the type of
 * the field it fills. unbind sets those same 48 fields back to null. bind has to run before the
 * activity reads any of these fields, and after unbind every one of them is null again.
 */
package com.app.jdt.activity.rzr;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * The type bound T lets this binder fill the fields of a ConfirmOtherDocActivity or any subclass,
 * so the fields must be reachable from this package.
 */
public class ConfirmOtherDocActivity$$ViewBinder<T extends ConfirmOtherDocActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds fields one at a time in a fixed order, and stops at the first failure. If an id is
   * missing from source, or a view has a type its field can't hold, ButterKnife throws, and any
   * fields after that point stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each lookup is cast straight away
    // before the next one replaces it.
    View view;
    // findRequiredView searches source for the id and, as a required lookup, throws instead of
    // returning null. The quoted "field '...'" text only names the field in that error message.
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
    // castView takes its target type from the field being assigned, so changing a field's declared
    // widget type changes the cast with no change here. The id and description are passed again
    // only for the error message.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_left, "field 'titleTvLeft'");
    target.titleTvLeft = finder.castView(view, R.id.title_tv_left, "field 'titleTvLeft'");
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    view = finder.findRequiredView(source, R.id.iv_doc, "field 'ivDoc'");
    target.ivDoc = finder.castView(view, R.id.iv_doc, "field 'ivDoc'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // The two radio buttons and their group are bound as separate fields, so the activity can read
    // the checked button or listen on the group.
    view = finder.findRequiredView(source, R.id.radio_home, "field 'radioHome'");
    target.radioHome = finder.castView(view, R.id.radio_home, "field 'radioHome'");
    view = finder.findRequiredView(source, R.id.radio_abroad, "field 'radioAbroad'");
    target.radioAbroad = finder.castView(view, R.id.radio_abroad, "field 'radioAbroad'");
    view = finder.findRequiredView(source, R.id.radiogroup_phone, "field 'radiogroupPhone'");
    target.radiogroupPhone = finder.castView(view, R.id.radiogroup_phone, "field 'radiogroupPhone'");
    // The next four lookups cover the phone-entry area: two edit fields with their LinearLayout
    // container, then a plain number field with its FrameLayout. The activity can switch views
    // between these containers.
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
    // From here to the country row, each row is bound as a label, an edit field and a container,
    // in that order. A new row needs all three lookups here and all three null assignments in
    // unbind.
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
    // cbAddPhoto and btnNext are plain widgets bound here. Nothing in this method attaches a click
    // or check listener to them.
    view = finder.findRequiredView(source, R.id.cb_add_photo, "field 'cbAddPhoto'");
    target.cbAddPhoto = finder.castView(view, R.id.cb_add_photo, "field 'cbAddPhoto'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // The field name flBottonLeft differs in spelling from its id fl_bottom_left. Renaming the
    // field means changing both this assignment and the one in unbind.
    view = finder.findRequiredView(source, R.id.fl_bottom_left, "field 'flBottonLeft'");
    target.flBottonLeft = finder.castView(view, R.id.fl_bottom_left, "field 'flBottonLeft'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // The scroll view is bound as a field so the activity can read or set its position itself.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // ivHeadOtherDoc and rlOhterDoc are a separate image and its RelativeLayout container, apart
    // from ivHead bound earlier.
    view = finder.findRequiredView(source, R.id.iv_head_other_doc, "field 'ivHeadOtherDoc'");
    target.ivHeadOtherDoc = finder.castView(view, R.id.iv_head_other_doc, "field 'ivHeadOtherDoc'");
    view = finder.findRequiredView(source, R.id.rl_ohter_doc, "field 'rlOhterDoc'");
    target.rlOhterDoc = finder.castView(view, R.id.rl_ohter_doc, "field 'rlOhterDoc'");
  }

  /**
   * Clears, in the same order as bind, every field that bind assigns, so the activity no longer
   * holds references to those views. It touches no views and does no lookups, so it works even if
   * bind stopped partway.
   */
  @Override public void unbind(T target) {
    // Any field added to bind needs a matching null assignment in this list. Without one, that
    // field keeps its view after unbind.
    target.titleBtnLeft = null;
    target.titleTvLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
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
    target.cbAddPhoto = null;
    target.btnNext = null;
    target.flBottonLeft = null;
    target.llBottom = null;
    target.scrollView = null;
    target.ivHeadOtherDoc = null;
    // Once this last assignment runs, every bound field is null, so code that runs after unbind
    // must check for null or call bind again first.
    target.rlOhterDoc = null;
  }
}
