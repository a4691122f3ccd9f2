/*
 * Connects ConfirmOrderActivity's layout views to the activity's fields and routes clicks on
 * eleven of those views into the activity's onClick. bind looks up each view by id in the source,
 * casts it to the field's type and stores it on the target. For clickable views it also attaches a
 * debouncing listener. unbind later sets each of those same fields back to null. bind must run
 * before the activity reads any of these fields, and unbind ends that window.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type parameter lets one binder serve ConfirmOrderActivity or any subclass, since every field
 * written here is reached through target.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are looked up in the order written, through ButterKnife's Finder, which hides whether
   * source is an activity or a view. findRequiredView throws when an id is absent, and the quoted
   * description names the field and method in that error. A throw partway leaves the fields bound
   * before it set and the rest unset. castView fails the same way when the view found is not of
   * the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds a found view long enough to both store it and attach a listener, so each clickable id
    // is looked up only once.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it in a runnable posted to the view. A second tap on any of these views before
    // that runnable runs is dropped rather than reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Every clickable view here calls the same target.onClick, passing the view that was
        // tapped.
        target.onClick(v);
      }
    });
    // Views that take no clicks are looked up and cast in one expression and keep no local
    // reference.
    target.titleTvTitle = finder.castView(finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.txtTime = finder.castView(finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'"), R.id.txt_time, "field 'txtTime'");
    target.txtName = finder.castView(finder.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.txtPhone = finder.castView(finder.findRequiredView(source, R.id.txt_phone, "field 'txtPhone'"), R.id.txt_phone, "field 'txtPhone'");
    target.etPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'"), R.id.et_phone_number, "field 'etPhoneNumber'");
    // The same look up, store, then listen pattern as the title button, repeated for each
    // clickable row below.
    view = finder.findRequiredView(source, R.id.layout_cnPhone_arrow, "field 'layoutCnPhoneArrow' and method 'onClick'");
    target.layoutCnPhoneArrow = finder.castView(view, R.id.layout_cnPhone_arrow, "field 'layoutCnPhoneArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layoutCnPhone itself gets no listener; only its arrow view does.
    target.layoutCnPhone = finder.castView(finder.findRequiredView(source, R.id.layout_cnPhone, "field 'layoutCnPhone'"), R.id.layout_cnPhone, "field 'layoutCnPhone'");
    target.txtAbordPhone = finder.castView(finder.findRequiredView(source, R.id.txt_abordPhone, "field 'txtAbordPhone'"), R.id.txt_abordPhone, "field 'txtAbordPhone'");
    target.edAreaNo = finder.castView(finder.findRequiredView(source, R.id.ed_areaNo, "field 'edAreaNo'"), R.id.ed_areaNo, "field 'edAreaNo'");
    target.edAbPhoneNo = finder.castView(finder.findRequiredView(source, R.id.ed_abPhoneNo, "field 'edAbPhoneNo'"), R.id.ed_abPhoneNo, "field 'edAbPhoneNo'");
    view = finder.findRequiredView(source, R.id.layout_aboardPhone_arrow, "field 'layoutAboardPhoneArrow' and method 'onClick'");
    target.layoutAboardPhoneArrow = finder.castView(view, R.id.layout_aboardPhone_arrow, "field 'layoutAboardPhoneArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAboardPhone = finder.castView(finder.findRequiredView(source, R.id.layout_aboardPhone, "field 'layoutAboardPhone'"), R.id.layout_aboardPhone, "field 'layoutAboardPhone'");
    // Stored as the plain View that findRequiredView returns, with no castView step, so no type
    // check applies to this field.
    target.viewPhone = finder.findRequiredView(source, R.id.view_phone, "field 'viewPhone'");
    target.txtSource = finder.castView(finder.findRequiredView(source, R.id.txt_source, "field 'txtSource'"), R.id.txt_source, "field 'txtSource'");
    target.txtSourceValue = finder.castView(finder.findRequiredView(source, R.id.txt_source_value, "field 'txtSourceValue'"), R.id.txt_source_value, "field 'txtSourceValue'");
    view = finder.findRequiredView(source, R.id.layout_source, "field 'layoutSource' and method 'onClick'");
    target.layoutSource = finder.castView(view, R.id.layout_source, "field 'layoutSource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewSource, viewCompany, viewLxt, viewPayType, viewPtdh and viewSalesman are bound the same
    // uncast way as viewPhone.
    target.viewSource = finder.findRequiredView(source, R.id.view_source, "field 'viewSource'");
    target.txtCompany = finder.castView(finder.findRequiredView(source, R.id.txt_company, "field 'txtCompany'"), R.id.txt_company, "field 'txtCompany'");
    target.txtCompanyValue = finder.castView(finder.findRequiredView(source, R.id.txt_companyValue, "field 'txtCompanyValue'"), R.id.txt_companyValue, "field 'txtCompanyValue'");
    // Unlike layoutSource above, layoutCompany is bound without a click listener.
    target.layoutCompany = finder.castView(finder.findRequiredView(source, R.id.layout_company, "field 'layoutCompany'"), R.id.layout_company, "field 'layoutCompany'");
    target.viewCompany = finder.findRequiredView(source, R.id.view_company, "field 'viewCompany'");
    target.txtLxt = finder.castView(finder.findRequiredView(source, R.id.txt_lxt, "field 'txtLxt'"), R.id.txt_lxt, "field 'txtLxt'");
    target.txtLxtValue = finder.castView(finder.findRequiredView(source, R.id.txt_lxt_value, "field 'txtLxtValue'"), R.id.txt_lxt_value, "field 'txtLxtValue'");
    // layoutLxt is also bound with no listener.
    target.layoutLxt = finder.castView(finder.findRequiredView(source, R.id.layout_lxt, "field 'layoutLxt'"), R.id.layout_lxt, "field 'layoutLxt'");
    target.viewLxt = finder.findRequiredView(source, R.id.view_lxt, "field 'viewLxt'");
    // Both check boxes are only bound here. Any change listener on them is not set by this binder.
    target.chbQiankuan = finder.castView(finder.findRequiredView(source, R.id.chb_qiankuan, "field 'chbQiankuan'"), R.id.chb_qiankuan, "field 'chbQiankuan'");
    target.chbQuankuan = finder.castView(finder.findRequiredView(source, R.id.chb_quankuan, "field 'chbQuankuan'"), R.id.chb_quankuan, "field 'chbQuankuan'");
    target.layoutPayType = finder.castView(finder.findRequiredView(source, R.id.layout_payType, "field 'layoutPayType'"), R.id.layout_payType, "field 'layoutPayType'");
    target.viewPayType = finder.findRequiredView(source, R.id.view_payType, "field 'viewPayType'");
    target.txtPtdh = finder.castView(finder.findRequiredView(source, R.id.txt_ptdh, "field 'txtPtdh'"), R.id.txt_ptdh, "field 'txtPtdh'");
    target.txtPtdhValue = finder.castView(finder.findRequiredView(source, R.id.txt_ptdh_value, "field 'txtPtdhValue'"), R.id.txt_ptdh_value, "field 'txtPtdhValue'");
    // layoutPtdh is the only view in its group that gets a listener. txtPtdh and txtPtdhValue are
    // plain fields.
    view = finder.findRequiredView(source, R.id.layout_ptdh, "field 'layoutPtdh' and method 'onClick'");
    target.layoutPtdh = finder.castView(view, R.id.layout_ptdh, "field 'layoutPtdh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewPtdh = finder.findRequiredView(source, R.id.view_ptdh, "field 'viewPtdh'");
    target.txtSalesman = finder.castView(finder.findRequiredView(source, R.id.txt_salesman, "field 'txtSalesman'"), R.id.txt_salesman, "field 'txtSalesman'");
    target.txtSalesmanValue = finder.castView(finder.findRequiredView(source, R.id.txt_salesmanValue, "field 'txtSalesmanValue'"), R.id.txt_salesmanValue, "field 'txtSalesmanValue'");
    view = finder.findRequiredView(source, R.id.layout_salesman, "field 'layoutSalesman' and method 'onClick'");
    target.layoutSalesman = finder.castView(view, R.id.layout_salesman, "field 'layoutSalesman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewSalesman = finder.findRequiredView(source, R.id.view_salesman, "field 'viewSalesman'");
    target.imgBz = finder.castView(finder.findRequiredView(source, R.id.img_bz, "field 'imgBz'"), R.id.img_bz, "field 'imgBz'");
    // The id layoutBeizhu is written in camel case, unlike the underscored ids around it, so the
    // layout must use that exact name for the lookup to succeed.
    view = finder.findRequiredView(source, R.id.layoutBeizhu, "field 'layoutBeizhu' and method 'onClick'");
    target.layoutBeizhu = finder.castView(view, R.id.layoutBeizhu, "field 'layoutBeizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutHidden = finder.castView(finder.findRequiredView(source, R.id.layout_hidden, "field 'layoutHidden'"), R.id.layout_hidden, "field 'layoutHidden'");
    target.txtHidden = finder.castView(finder.findRequiredView(source, R.id.txt_hidden, "field 'txtHidden'"), R.id.txt_hidden, "field 'txtHidden'");
    target.imgZk = finder.castView(finder.findRequiredView(source, R.id.img_zk, "field 'imgZk'"), R.id.img_zk, "field 'imgZk'");
    // The tap target is layoutZhankai. imgZk and txtHidden just above are bound without listeners.
    view = finder.findRequiredView(source, R.id.layout_zhankai, "field 'layoutZhankai' and method 'onClick'");
    target.layoutZhankai = finder.castView(view, R.id.layout_zhankai, "field 'layoutZhankai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // lvRoomI is cast to whatever type its field declares. A layout that uses another view class
    // under this id fails at castView.
    target.lvRoomI = finder.castView(finder.findRequiredView(source, R.id.lv_roomI, "field 'lvRoomI'"), R.id.lv_roomI, "field 'lvRoomI'");
    target.tvBottomLeft = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
    // Of the two bottom text views, only the right one takes clicks.
    view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
    target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutBottom = finder.castView(finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'");
    // imgRight is looked up after layoutBottom. A missing img_right id would throw only after all
    // earlier fields were already set.
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onClick'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvConfirmNow is the last view bound and the eleventh wired to onClick.
    view = finder.findRequiredView(source, R.id.tv_confirm_now, "field 'tvConfirmNow' and method 'onClick'");
    target.tvConfirmNow = finder.castView(view, R.id.tv_confirm_now, "field 'tvConfirmNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears exactly the fields bind assigned, in the same order, so the activity no longer holds
   * those views. Listeners attached in bind are not removed here, and any read of these fields
   * after unbind returns null.
   */
  @Override public void unbind(T target) {
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.txtTime = null;
    target.txtName = null;
    target.etName = null;
    target.txtPhone = null;
    target.etPhoneNumber = null;
    target.layoutCnPhoneArrow = null;
    target.layoutCnPhone = null;
    target.txtAbordPhone = null;
    target.edAreaNo = null;
    target.edAbPhoneNo = null;
    target.layoutAboardPhoneArrow = null;
    target.layoutAboardPhone = null;
    target.viewPhone = null;
    target.txtSource = null;
    target.txtSourceValue = null;
    target.layoutSource = null;
    target.viewSource = null;
    target.txtCompany = null;
    target.txtCompanyValue = null;
    target.layoutCompany = null;
    target.viewCompany = null;
    target.txtLxt = null;
    target.txtLxtValue = null;
    target.layoutLxt = null;
    target.viewLxt = null;
    target.chbQiankuan = null;
    target.chbQuankuan = null;
    target.layoutPayType = null;
    target.viewPayType = null;
    target.txtPtdh = null;
    target.txtPtdhValue = null;
    target.layoutPtdh = null;
    target.viewPtdh = null;
    target.txtSalesman = null;
    target.txtSalesmanValue = null;
    target.layoutSalesman = null;
    target.viewSalesman = null;
    target.imgBz = null;
    target.layoutBeizhu = null;
    target.layoutHidden = null;
    target.txtHidden = null;
    target.imgZk = null;
    target.layoutZhankai = null;
    target.lvRoomI = null;
    target.tvBottomLeft = null;
    target.tvBottomRight = null;
    target.layoutBottom = null;
    target.imgRight = null;
    target.tvConfirmNow = null;
  }
}
