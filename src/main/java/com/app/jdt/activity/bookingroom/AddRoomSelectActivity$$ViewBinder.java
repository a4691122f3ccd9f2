/*
 * Connects an AddRoomSelectActivity to the views of its inflated layout. bind looks up each view
 * by resource id through the supplied Finder and casts it into the matching field of the target.
 * For some views it also installs a click listener that forwards to target.onClick, and unbind
 * later clears the same fields back to null. The class keeps no state of its own; all state lives
 * in the target's fields. So bind must run after the layout exists in source and before any code
 * reads those fields, and unbind must come after the last such read. Most ids come in two groups
 * with matching stems, one plain and one prefixed info_, and each id fills its own field.
 */
package com.app.jdt.activity.bookingroom;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type bound lets bind and unbind assign the activity's view fields directly. That only
 * compiles while those fields stay non-private and visible from this package, so making one
 * private or renaming it breaks this class rather than the layout.
 */
public class AddRoomSelectActivity$$ViewBinder<T extends AddRoomSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups strictly in sequence. The first id that cannot be found or cast throws from
   * the finder and stops the method, leaving earlier fields assigned and every later field
   * untouched. The description string passed with each call only feeds that exception's message;
   * for example, a missing R.id.title_btn_left produces a message naming 'titleBtnLeft' and
   * 'onClick'.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Each listener below must be attached
    // before the next findRequiredView call overwrites it, or the listener would land on the wrong
    // view.
    View view;
    view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
    // castView converts the plain View to the declared type of the field it is assigned to. A
    // field typed TextView also accepts an EditText from the layout, since EditText extends
    // TextView. A field typed EditText given a plain TextView fails with an exception naming the
    // field.
    target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
    // DebouncingOnClickListener uses one enabled flag shared by all its instances, and re-arms it
    // with a post to the main thread. A click that arrives before that post runs is dropped,
    // whichever debounced view it hits. So two quick taps on title_btn_left and then
    // title_tv_right within the same frame deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // Every listener in bind calls the same target.onClick with the tapped view, so that
        // method has to tell the 15 clickable views apart from v alone. The listener captures
        // target, which is why the parameter is final.
        target.onClick(v);
      }
    });
    // Bound as a field only, with no listener, like every lookup whose description omits method
    // 'onClick'.
    view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
    target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
    view = finder.findRequiredView(source, R.id.title_tv_right, "field 'titleTvRight' and method 'onClick'");
    target.titleTvRight = finder.castView(view, R.id.title_tv_right, "field 'titleTvRight'");
    // This is a separate listener instance, but it shares the debounce flag with the one above, so
    // the two title views cannot both fire within one frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The plain bed lookups from img_addBed onward bind fields only. Tapping them does not reach
    // onClick through anything in this class.
    view = finder.findRequiredView(source, R.id.img_addBed, "field 'imgAddBed'");
    target.imgAddBed = finder.castView(view, R.id.img_addBed, "field 'imgAddBed'");
    view = finder.findRequiredView(source, R.id.txtBed, "field 'txtBed'");
    target.txtBed = finder.castView(view, R.id.txtBed, "field 'txtBed'");
    view = finder.findRequiredView(source, R.id.txt_benY, "field 'txtBenY'");
    target.txtBenY = finder.castView(view, R.id.txt_benY, "field 'txtBenY'");
    view = finder.findRequiredView(source, R.id.txt_bedMoney, "field 'txtBedMoney'");
    target.txtBedMoney = finder.castView(view, R.id.txt_bedMoney, "field 'txtBedMoney'");
    // layout_bed_Money is a clickable container. The id, including its capital M, must match the
    // layout resource exactly, or R.id.layout_bed_Money will not exist when this class compiles.
    view = finder.findRequiredView(source, R.id.layout_bed_Money, "field 'layoutBedMoney' and method 'onClick'");
    target.layoutBedMoney = finder.castView(view, R.id.layout_bed_Money, "field 'layoutBedMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_itemAddBed, "field 'layoutItemAddBed'");
    target.layoutItemAddBed = finder.castView(view, R.id.layout_itemAddBed, "field 'layoutItemAddBed'");
    // img_bed_reduce and img_bed_add take no listener here. By contrast, img_airport_audlt_reduce
    // and img_airport_audlt_add further down do, so making these respond to taps means changing
    // bind as well as onClick.
    view = finder.findRequiredView(source, R.id.img_bed_reduce, "field 'imgBedReduce'");
    target.imgBedReduce = finder.castView(view, R.id.img_bed_reduce, "field 'imgBedReduce'");
    view = finder.findRequiredView(source, R.id.txt_bed_num, "field 'txtBedNum'");
    target.txtBedNum = finder.castView(view, R.id.txt_bed_num, "field 'txtBedNum'");
    view = finder.findRequiredView(source, R.id.img_bed_add, "field 'imgBedAdd'");
    target.imgBedAdd = finder.castView(view, R.id.img_bed_add, "field 'imgBedAdd'");
    // The days triple of reduce image, text and add image follows the same field-only pattern.
    view = finder.findRequiredView(source, R.id.img_daysReduce, "field 'imgDaysReduce'");
    target.imgDaysReduce = finder.castView(view, R.id.img_daysReduce, "field 'imgDaysReduce'");
    view = finder.findRequiredView(source, R.id.txt_days, "field 'txtDays'");
    target.txtDays = finder.castView(view, R.id.txt_days, "field 'txtDays'");
    view = finder.findRequiredView(source, R.id.img_daysAdd, "field 'imgDaysAdd'");
    target.imgDaysAdd = finder.castView(view, R.id.img_daysAdd, "field 'imgDaysAdd'");
    view = finder.findRequiredView(source, R.id.layout_childBed, "field 'layoutChildBed'");
    target.layoutChildBed = finder.castView(view, R.id.layout_childBed, "field 'layoutChildBed'");
    view = finder.findRequiredView(source, R.id.img_breakfast, "field 'imgBreakfast'");
    target.imgBreakfast = finder.castView(view, R.id.img_breakfast, "field 'imgBreakfast'");
    view = finder.findRequiredView(source, R.id.txt_bf_content, "field 'txtBfContent'");
    target.txtBfContent = finder.castView(view, R.id.txt_bf_content, "field 'txtBfContent'");
    view = finder.findRequiredView(source, R.id.txt_bf_Money, "field 'txtBfMoney'");
    target.txtBfMoney = finder.castView(view, R.id.txt_bf_Money, "field 'txtBfMoney'");
    // layout_bf_money repeats the clickable-container shape of layout_bed_Money; this id is
    // written with a lower-case m.
    view = finder.findRequiredView(source, R.id.layout_bf_money, "field 'layoutBfMoney' and method 'onClick'");
    target.layoutBfMoney = finder.castView(view, R.id.layout_bf_money, "field 'layoutBfMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id here must match the layout file exactly, while the field name must match the
    // activity. The two are tied together only by this line.
    view = finder.findRequiredView(source, R.id.layout_itemBreakfase, "field 'layoutItemBreakfase'");
    target.layoutItemBreakfase = finder.castView(view, R.id.layout_itemBreakfase, "field 'layoutItemBreakfase'");
    view = finder.findRequiredView(source, R.id.img_bfPerson_reduce, "field 'imgBfPersonReduce'");
    target.imgBfPersonReduce = finder.castView(view, R.id.img_bfPerson_reduce, "field 'imgBfPersonReduce'");
    view = finder.findRequiredView(source, R.id.txt_bf_person_num, "field 'txtBfPersonNum'");
    target.txtBfPersonNum = finder.castView(view, R.id.txt_bf_person_num, "field 'txtBfPersonNum'");
    view = finder.findRequiredView(source, R.id.img_bf_person_add, "field 'imgBfPersonAdd'");
    target.imgBfPersonAdd = finder.castView(view, R.id.img_bf_person_add, "field 'imgBfPersonAdd'");
    view = finder.findRequiredView(source, R.id.img_bf_daysReduce, "field 'imgBfDaysReduce'");
    target.imgBfDaysReduce = finder.castView(view, R.id.img_bf_daysReduce, "field 'imgBfDaysReduce'");
    view = finder.findRequiredView(source, R.id.txt_bf_days, "field 'txtBfDays'");
    target.txtBfDays = finder.castView(view, R.id.txt_bf_days, "field 'txtBfDays'");
    view = finder.findRequiredView(source, R.id.img_bf_daysAdd, "field 'imgBfDaysAdd'");
    target.imgBfDaysAdd = finder.castView(view, R.id.img_bf_daysAdd, "field 'imgBfDaysAdd'");
    view = finder.findRequiredView(source, R.id.layout_childbreakfase, "field 'layoutChildbreakfase'");
    target.layoutChildbreakfase = finder.castView(view, R.id.layout_childbreakfase, "field 'layoutChildbreakfase'");
    // The airport lookups start here. Unlike the bed and breakfast counters, most of their plus
    // and minus images are clickable.
    view = finder.findRequiredView(source, R.id.img_airport, "field 'imgAirport'");
    target.imgAirport = finder.castView(view, R.id.img_airport, "field 'imgAirport'");
    view = finder.findRequiredView(source, R.id.layout_itemAirport, "field 'layoutItemAirport'");
    target.layoutItemAirport = finder.castView(view, R.id.layout_itemAirport, "field 'layoutItemAirport'");
    // img_jieji is an image that is itself clickable, not a container like layout_jieji_money
    // below; both route to onClick.
    view = finder.findRequiredView(source, R.id.img_jieji, "field 'imgJieji' and method 'onClick'");
    target.imgJieji = finder.castView(view, R.id.img_jieji, "field 'imgJieji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_jieji_content, "field 'txtJiejiContent'");
    target.txtJiejiContent = finder.castView(view, R.id.txt_jieji_content, "field 'txtJiejiContent'");
    view = finder.findRequiredView(source, R.id.txt_jieji_Money, "field 'txtJiejiMoney'");
    target.txtJiejiMoney = finder.castView(view, R.id.txt_jieji_Money, "field 'txtJiejiMoney'");
    view = finder.findRequiredView(source, R.id.layout_jieji_money, "field 'layoutJiejiMoney' and method 'onClick'");
    target.layoutJiejiMoney = finder.castView(view, R.id.layout_jieji_money, "field 'layoutJiejiMoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_item_jieji, "field 'layoutItemJieji'");
    target.layoutItemJieji = finder.castView(view, R.id.layout_item_jieji, "field 'layoutItemJieji'");
    // et_name and edt_phone use different id prefixes and are bound as fields only.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    // textView5 is bound like the rest, so the layout must contain that id for bind to finish.
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    // The adult and child reduce and add images each get their own listener. A reduce tap followed
    // by an add tap within one frame loses the second tap to the shared debounce flag.
    view = finder.findRequiredView(source, R.id.img_airport_audlt_reduce, "field 'imgAirportAudltReduce' and method 'onClick'");
    target.imgAirportAudltReduce = finder.castView(view, R.id.img_airport_audlt_reduce, "field 'imgAirportAudltReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The counter texts between the images stay field-only. Nothing in this class writes their
    // text; it only stores the references.
    view = finder.findRequiredView(source, R.id.txt_airport_audlt_num, "field 'txtAirportAudltNum'");
    target.txtAirportAudltNum = finder.castView(view, R.id.txt_airport_audlt_num, "field 'txtAirportAudltNum'");
    view = finder.findRequiredView(source, R.id.img_airport_audlt_add, "field 'imgAirportAudltAdd' and method 'onClick'");
    target.imgAirportAudltAdd = finder.castView(view, R.id.img_airport_audlt_add, "field 'imgAirportAudltAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_airport_children_reduce, "field 'imgAirportChildrenReduce' and method 'onClick'");
    target.imgAirportChildrenReduce = finder.castView(view, R.id.img_airport_children_reduce, "field 'imgAirportChildrenReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_children_person_num, "field 'txtChildrenPersonNum'");
    target.txtChildrenPersonNum = finder.castView(view, R.id.txt_children_person_num, "field 'txtChildrenPersonNum'");
    view = finder.findRequiredView(source, R.id.img_airport_children_add, "field 'imgAirportChildrenAdd' and method 'onClick'");
    target.imgAirportChildrenAdd = finder.castView(view, R.id.img_airport_children_add, "field 'imgAirportChildrenAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // et_hbh and ed_jiesong_address are bound as fields only.
    view = finder.findRequiredView(source, R.id.et_hbh, "field 'etHbh'");
    target.etHbh = finder.castView(view, R.id.et_hbh, "field 'etHbh'");
    view = finder.findRequiredView(source, R.id.ed_jiesong_address, "field 'edJiesongAddress'");
    target.edJiesongAddress = finder.castView(view, R.id.ed_jiesong_address, "field 'edJiesongAddress'");
    view = finder.findRequiredView(source, R.id.txt_jjrq, "field 'txtJjrq'");
    target.txtJjrq = finder.castView(view, R.id.txt_jjrq, "field 'txtJjrq'");
    // layout_jjrq and layout_jjtime are clickable containers, while their texts txt_jjrq and
    // txt_jjsj have no listener here. A tap on such a text reaches the container's listener only
    // if the text view itself is not clickable.
    view = finder.findRequiredView(source, R.id.layout_jjrq, "field 'layoutJjrq' and method 'onClick'");
    target.layoutJjrq = finder.castView(view, R.id.layout_jjrq, "field 'layoutJjrq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_jjsj, "field 'txtJjsj'");
    target.txtJjsj = finder.castView(view, R.id.txt_jjsj, "field 'txtJjsj'");
    view = finder.findRequiredView(source, R.id.layout_jjtime, "field 'layoutJjtime' and method 'onClick'");
    target.layoutJjtime = finder.castView(view, R.id.layout_jjtime, "field 'layoutJjtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_airbz, "field 'imgAirbz'");
    target.imgAirbz = finder.castView(view, R.id.img_airbz, "field 'imgAirbz'");
    // layout_air_remark carries the last listener of the plain group.
    view = finder.findRequiredView(source, R.id.layout_air_remark, "field 'layoutAirRemark' and method 'onClick'");
    target.layoutAirRemark = finder.castView(view, R.id.layout_air_remark, "field 'layoutAirRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_child_airport, "field 'layoutChildAirport'");
    target.layoutChildAirport = finder.castView(view, R.id.layout_child_airport, "field 'layoutChildAirport'");
    // scrollview_addInfo and scrollview_xpinfo are distinct scroll containers. Plain and info_ ids
    // are bound into different fields even where their stems repeat, so code that updates one
    // group does not touch the other.
    view = finder.findRequiredView(source, R.id.scrollview_addInfo, "field 'scrollviewAddInfo'");
    target.scrollviewAddInfo = finder.castView(view, R.id.scrollview_addInfo, "field 'scrollviewAddInfo'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    // The info_ group begins here and mirrors the plain bed, breakfast and airport ids with an
    // info_ prefix. None of its members get a listener, except the info_layout_item_jieji
    // container further down.
    view = finder.findRequiredView(source, R.id.info_img_addBed, "field 'infoImgAddBed'");
    target.infoImgAddBed = finder.castView(view, R.id.info_img_addBed, "field 'infoImgAddBed'");
    view = finder.findRequiredView(source, R.id.info_txtBed, "field 'infoTxtBed'");
    target.infoTxtBed = finder.castView(view, R.id.info_txtBed, "field 'infoTxtBed'");
    view = finder.findRequiredView(source, R.id.info_txt_benY, "field 'infoTxtBenY'");
    target.infoTxtBenY = finder.castView(view, R.id.info_txt_benY, "field 'infoTxtBenY'");
    view = finder.findRequiredView(source, R.id.info_txt_bedMoney, "field 'infoTxtBedMoney'");
    target.infoTxtBedMoney = finder.castView(view, R.id.info_txt_bedMoney, "field 'infoTxtBedMoney'");
    // Unlike layout_bed_Money, this twin's description omits method 'onClick', and no listener
    // follows it.
    view = finder.findRequiredView(source, R.id.info_layout_bed_Money, "field 'infoLayoutBedMoney'");
    target.infoLayoutBedMoney = finder.castView(view, R.id.info_layout_bed_Money, "field 'infoLayoutBedMoney'");
    view = finder.findRequiredView(source, R.id.info_layout_itemAddBed, "field 'infoLayoutItemAddBed'");
    target.infoLayoutItemAddBed = finder.castView(view, R.id.info_layout_itemAddBed, "field 'infoLayoutItemAddBed'");
    view = finder.findRequiredView(source, R.id.info_img_bed_reduce, "field 'infoImgBedReduce'");
    target.infoImgBedReduce = finder.castView(view, R.id.info_img_bed_reduce, "field 'infoImgBedReduce'");
    view = finder.findRequiredView(source, R.id.info_txt_bed_num, "field 'infoTxtBedNum'");
    target.infoTxtBedNum = finder.castView(view, R.id.info_txt_bed_num, "field 'infoTxtBedNum'");
    view = finder.findRequiredView(source, R.id.info_img_bed_add, "field 'infoImgBedAdd'");
    target.infoImgBedAdd = finder.castView(view, R.id.info_img_bed_add, "field 'infoImgBedAdd'");
    view = finder.findRequiredView(source, R.id.info_img_daysReduce, "field 'infoImgDaysReduce'");
    target.infoImgDaysReduce = finder.castView(view, R.id.info_img_daysReduce, "field 'infoImgDaysReduce'");
    view = finder.findRequiredView(source, R.id.info_txt_days, "field 'infoTxtDays'");
    target.infoTxtDays = finder.castView(view, R.id.info_txt_days, "field 'infoTxtDays'");
    view = finder.findRequiredView(source, R.id.info_img_daysAdd, "field 'infoImgDaysAdd'");
    target.infoImgDaysAdd = finder.castView(view, R.id.info_img_daysAdd, "field 'infoImgDaysAdd'");
    view = finder.findRequiredView(source, R.id.info_layout_childBed, "field 'infoLayoutChildBed'");
    target.infoLayoutChildBed = finder.castView(view, R.id.info_layout_childBed, "field 'infoLayoutChildBed'");
    view = finder.findRequiredView(source, R.id.info_img_breakfast, "field 'infoImgBreakfast'");
    target.infoImgBreakfast = finder.castView(view, R.id.info_img_breakfast, "field 'infoImgBreakfast'");
    view = finder.findRequiredView(source, R.id.info_txt_bf_content, "field 'infoTxtBfContent'");
    target.infoTxtBfContent = finder.castView(view, R.id.info_txt_bf_content, "field 'infoTxtBfContent'");
    view = finder.findRequiredView(source, R.id.info_txt_bf_Money, "field 'infoTxtBfMoney'");
    target.infoTxtBfMoney = finder.castView(view, R.id.info_txt_bf_Money, "field 'infoTxtBfMoney'");
    view = finder.findRequiredView(source, R.id.info_layout_bf_money, "field 'infoLayoutBfMoney'");
    target.infoLayoutBfMoney = finder.castView(view, R.id.info_layout_bf_money, "field 'infoLayoutBfMoney'");
    view = finder.findRequiredView(source, R.id.info_layout_itemBreakfase, "field 'infoLayoutItemBreakfase'");
    target.infoLayoutItemBreakfase = finder.castView(view, R.id.info_layout_itemBreakfase, "field 'infoLayoutItemBreakfase'");
    view = finder.findRequiredView(source, R.id.info_img_bfPerson_reduce, "field 'infoImgBfPersonReduce'");
    target.infoImgBfPersonReduce = finder.castView(view, R.id.info_img_bfPerson_reduce, "field 'infoImgBfPersonReduce'");
    view = finder.findRequiredView(source, R.id.info_txt_bf_person_num, "field 'infoTxtBfPersonNum'");
    target.infoTxtBfPersonNum = finder.castView(view, R.id.info_txt_bf_person_num, "field 'infoTxtBfPersonNum'");
    view = finder.findRequiredView(source, R.id.info_img_bf_person_add, "field 'infoImgBfPersonAdd'");
    target.infoImgBfPersonAdd = finder.castView(view, R.id.info_img_bf_person_add, "field 'infoImgBfPersonAdd'");
    view = finder.findRequiredView(source, R.id.info_img_bf_daysReduce, "field 'infoImgBfDaysReduce'");
    target.infoImgBfDaysReduce = finder.castView(view, R.id.info_img_bf_daysReduce, "field 'infoImgBfDaysReduce'");
    view = finder.findRequiredView(source, R.id.info_txt_bf_days, "field 'infoTxtBfDays'");
    target.infoTxtBfDays = finder.castView(view, R.id.info_txt_bf_days, "field 'infoTxtBfDays'");
    view = finder.findRequiredView(source, R.id.info_img_bf_daysAdd, "field 'infoImgBfDaysAdd'");
    target.infoImgBfDaysAdd = finder.castView(view, R.id.info_img_bf_daysAdd, "field 'infoImgBfDaysAdd'");
    view = finder.findRequiredView(source, R.id.info_layout_childbreakfase, "field 'infoLayoutChildbreakfase'");
    target.infoLayoutChildbreakfase = finder.castView(view, R.id.info_layout_childbreakfase, "field 'infoLayoutChildbreakfase'");
    view = finder.findRequiredView(source, R.id.info_img_airport, "field 'infoImgAirport'");
    target.infoImgAirport = finder.castView(view, R.id.info_img_airport, "field 'infoImgAirport'");
    view = finder.findRequiredView(source, R.id.info_layout_itemAirport, "field 'infoLayoutItemAirport'");
    target.infoLayoutItemAirport = finder.castView(view, R.id.info_layout_itemAirport, "field 'infoLayoutItemAirport'");
    view = finder.findRequiredView(source, R.id.info_img_jieji, "field 'infoImgJieji'");
    target.infoImgJieji = finder.castView(view, R.id.info_img_jieji, "field 'infoImgJieji'");
    view = finder.findRequiredView(source, R.id.info_txt_jieji_content, "field 'infoTxtJiejiContent'");
    target.infoTxtJiejiContent = finder.castView(view, R.id.info_txt_jieji_content, "field 'infoTxtJiejiContent'");
    view = finder.findRequiredView(source, R.id.info_txt_jieji_Money, "field 'infoTxtJiejiMoney'");
    target.infoTxtJiejiMoney = finder.castView(view, R.id.info_txt_jieji_Money, "field 'infoTxtJiejiMoney'");
    // img_jieji_arrow and layout_jiejie_money have no info_ prefix but sit among the info_
    // lookups. layout_jiejie_money is a different id from layout_jieji_money above, so each fills
    // its own field.
    view = finder.findRequiredView(source, R.id.img_jieji_arrow, "field 'imgJiejiArrow'");
    target.imgJiejiArrow = finder.castView(view, R.id.img_jieji_arrow, "field 'imgJiejiArrow'");
    view = finder.findRequiredView(source, R.id.layout_jiejie_money, "field 'layoutJiejieMoney'");
    target.layoutJiejieMoney = finder.castView(view, R.id.layout_jiejie_money, "field 'layoutJiejieMoney'");
    // info_layout_item_jieji is the only info_ view given a listener, so within that group only
    // this container reaches onClick.
    view = finder.findRequiredView(source, R.id.info_layout_item_jieji, "field 'infoLayoutItemJieji' and method 'onClick'");
    target.infoLayoutItemJieji = finder.castView(view, R.id.info_layout_item_jieji, "field 'infoLayoutItemJieji'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txt_jiejieName and txt_jiejiValue follow that container and are field-only.
    view = finder.findRequiredView(source, R.id.txt_jiejieName, "field 'txtJiejieName'");
    target.txtJiejieName = finder.castView(view, R.id.txt_jiejieName, "field 'txtJiejieName'");
    view = finder.findRequiredView(source, R.id.txt_jiejiValue, "field 'txtJiejiValue'");
    target.txtJiejiValue = finder.castView(view, R.id.txt_jiejiValue, "field 'txtJiejiValue'");
    view = finder.findRequiredView(source, R.id.info_img_airbz, "field 'infoImgAirbz'");
    target.infoImgAirbz = finder.castView(view, R.id.info_img_airbz, "field 'infoImgAirbz'");
    view = finder.findRequiredView(source, R.id.layout_airbz, "field 'layoutAirbz'");
    target.layoutAirbz = finder.castView(view, R.id.layout_airbz, "field 'layoutAirbz'");
    view = finder.findRequiredView(source, R.id.info_layout_child_airport, "field 'infoLayoutChildAirport'");
    target.infoLayoutChildAirport = finder.castView(view, R.id.info_layout_child_airport, "field 'infoLayoutChildAirport'");
    // The tail binds the last scroll container, its text and the bottom bar.
    view = finder.findRequiredView(source, R.id.scrollview_xpinfo, "field 'scrollviewXpinfo'");
    target.scrollviewXpinfo = finder.castView(view, R.id.scrollview_xpinfo, "field 'scrollviewXpinfo'");
    view = finder.findRequiredView(source, R.id.txt_xpContent, "field 'txtXpContent'");
    target.txtXpContent = finder.castView(view, R.id.txt_xpContent, "field 'txtXpContent'");
    // txt_bottomSure is made clickable through its listener alone, and it is the last of the 15
    // listeners. The lookup after it must still succeed, or bind throws with this listener already
    // attached.
    view = finder.findRequiredView(source, R.id.txt_bottomSure, "field 'txtBottomSure' and method 'onClick'");
    target.txtBottomSure = finder.castView(view, R.id.txt_bottomSure, "field 'txtBottomSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last lookup; once it returns, all 97 fields are set and the target may use them.
    view = finder.findRequiredView(source, R.id.layout_bottom_xp, "field 'layoutBottomXp'");
    target.layoutBottomXp = finder.castView(view, R.id.layout_bottom_xp, "field 'layoutBottomXp'");
  }

  /**
   * Clears every field set by bind, in the same order, so the target no longer holds references to
   * the views. It does not call setOnClickListener(null), so the listeners stay on the views and
   * keep their reference to target.
   */
  @Override public void unbind(T target) {
    // After unbind, onClick can still be reached through those remaining listeners, and any field
    // it reads here is now null.
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.titleTvRight = null;
    target.imgAddBed = null;
    target.txtBed = null;
    target.txtBenY = null;
    target.txtBedMoney = null;
    target.layoutBedMoney = null;
    target.layoutItemAddBed = null;
    target.imgBedReduce = null;
    target.txtBedNum = null;
    target.imgBedAdd = null;
    target.imgDaysReduce = null;
    target.txtDays = null;
    target.imgDaysAdd = null;
    target.layoutChildBed = null;
    target.imgBreakfast = null;
    target.txtBfContent = null;
    target.txtBfMoney = null;
    target.layoutBfMoney = null;
    target.layoutItemBreakfase = null;
    target.imgBfPersonReduce = null;
    target.txtBfPersonNum = null;
    target.imgBfPersonAdd = null;
    target.imgBfDaysReduce = null;
    target.txtBfDays = null;
    target.imgBfDaysAdd = null;
    target.layoutChildbreakfase = null;
    target.imgAirport = null;
    target.layoutItemAirport = null;
    target.imgJieji = null;
    target.txtJiejiContent = null;
    target.txtJiejiMoney = null;
    target.layoutJiejiMoney = null;
    target.layoutItemJieji = null;
    // This list must name exactly the fields bind assigns. A field added to bind but left out here
    // keeps its view reachable from the target after unbind.
    target.etName = null;
    target.edtPhone = null;
    target.textView5 = null;
    target.imgAirportAudltReduce = null;
    target.txtAirportAudltNum = null;
    target.imgAirportAudltAdd = null;
    target.imgAirportChildrenReduce = null;
    target.txtChildrenPersonNum = null;
    target.imgAirportChildrenAdd = null;
    target.etHbh = null;
    target.edJiesongAddress = null;
    target.txtJjrq = null;
    target.layoutJjrq = null;
    target.txtJjsj = null;
    target.layoutJjtime = null;
    target.imgAirbz = null;
    target.layoutAirRemark = null;
    target.layoutChildAirport = null;
    target.scrollviewAddInfo = null;
    target.layoutContent = null;
    // The info_ fields are cleared in the same sequence they were bound, so the two methods can be
    // checked against each other entry by entry.
    target.infoImgAddBed = null;
    target.infoTxtBed = null;
    target.infoTxtBenY = null;
    target.infoTxtBedMoney = null;
    target.infoLayoutBedMoney = null;
    target.infoLayoutItemAddBed = null;
    target.infoImgBedReduce = null;
    target.infoTxtBedNum = null;
    target.infoImgBedAdd = null;
    target.infoImgDaysReduce = null;
    target.infoTxtDays = null;
    target.infoImgDaysAdd = null;
    target.infoLayoutChildBed = null;
    target.infoImgBreakfast = null;
    target.infoTxtBfContent = null;
    target.infoTxtBfMoney = null;
    target.infoLayoutBfMoney = null;
    target.infoLayoutItemBreakfase = null;
    target.infoImgBfPersonReduce = null;
    target.infoTxtBfPersonNum = null;
    target.infoImgBfPersonAdd = null;
    target.infoImgBfDaysReduce = null;
    target.infoTxtBfDays = null;
    target.infoImgBfDaysAdd = null;
    target.infoLayoutChildbreakfase = null;
    target.infoImgAirport = null;
    target.infoLayoutItemAirport = null;
    target.infoImgJieji = null;
    target.infoTxtJiejiContent = null;
    target.infoTxtJiejiMoney = null;
    target.imgJiejiArrow = null;
    target.layoutJiejieMoney = null;
    target.infoLayoutItemJieji = null;
    target.txtJiejieName = null;
    target.txtJiejiValue = null;
    target.infoImgAirbz = null;
    target.layoutAirbz = null;
    target.infoLayoutChildAirport = null;
    target.scrollviewXpinfo = null;
    target.txtXpContent = null;
    target.txtBottomSure = null;
    // This is the last field cleared. A later bind on the same target reassigns all 97 fields from
    // a fresh lookup.
    target.layoutBottomXp = null;
  }
}
