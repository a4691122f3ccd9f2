/*
 * Connects views found by resource id inside a source object to 76 fields of an
 * OrderDetailActivity, and later clears those fields. bind runs once the views exist in source:
 * for each field it looks the view up by id, casts it to the field's declared type where needed,
 * and stores it on the target. unbind sets the same 76 fields back to null. The two methods share
 * no state of their own; they work only on the target's fields, so a field added to or removed
 * from one method must be changed in the other as well. Any read of these fields after unbind sees
 * null until bind runs again.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.customview.NumberProgressBar;
import com.app.jdt.customview.countdown.CountdownTiming;

/**
 * Implements ButterKnife's ViewBinder for OrderDetailActivity or any subclass of it, since every
 * field is reached through target of type T. The assignments require each bound field to be
 * visible from this package, so none of them can be private. The binder keeps no fields of its
 * own, so one instance can serve any number of targets.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Fills the fields strictly in statement order. source is whatever the passed Finder searches,
   * and the layout holding these ids must already be in it, or the first lookup fails. Each lookup
   * can throw, so a missing id stops the method at that statement. Fields above it are then set,
   * and the fields below keep their previous values.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent, and its error message includes the
    // description string. castView then casts to the field's declared type, which the generic call
    // infers from the assignment, and throws with the same description if the view is another
    // class. Keep each string in step with its field name so errors point to the right field.
    target.editRiqiImg = finder.castView((View) finder.findRequiredView(source, R.id.edit_riqi_img, "field 'editRiqiImg'"), R.id.edit_riqi_img, "field 'editRiqiImg'");
    target.btnCreateFapiao = finder.castView((View) finder.findRequiredView(source, R.id.btn_create_fapiao, "field 'btnCreateFapiao'"), R.id.btn_create_fapiao, "field 'btnCreateFapiao'");
    target.titleBtnLeft = finder.castView((View) finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'"), R.id.title_btn_left, "field 'titleBtnLeft'");
    target.titleTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'"), R.id.title_tv_title, "field 'titleTvTitle'");
    target.imgRight = finder.castView((View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight'"), R.id.img_right, "field 'imgRight'");
    target.tvCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    target.ivOrderState = finder.castView((View) finder.findRequiredView(source, R.id.iv_order_state, "field 'ivOrderState'"), R.id.iv_order_state, "field 'ivOrderState'");
    target.rlOrderTop = finder.castView((View) finder.findRequiredView(source, R.id.rl_order_top, "field 'rlOrderTop'"), R.id.rl_order_top, "field 'rlOrderTop'");
    // The field name and the id name differ here. Only R.id.img_right_lyb decides which view is
    // bound, so renaming the field leaves the lookup unchanged, but renaming the id in the layout
    // requires changing this line.
    target.ivLiuyanban = finder.castView((View) finder.findRequiredView(source, R.id.img_right_lyb, "field 'ivLiuyanban'"), R.id.img_right_lyb, "field 'ivLiuyanban'");
    target.tvOrderDdh = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_ddh, "field 'tvOrderDdh'"), R.id.tv_order_ddh, "field 'tvOrderDdh'");
    target.ivRoomPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_room_pic, "field 'ivRoomPic'"), R.id.iv_room_pic, "field 'ivRoomPic'");
    target.tvRoomScore = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_score, "field 'tvRoomScore'"), R.id.tv_room_score, "field 'tvRoomScore'");
    target.ivRoomTese = finder.castView((View) finder.findRequiredView(source, R.id.iv_room_tese, "field 'ivRoomTese'"), R.id.iv_room_tese, "field 'ivRoomTese'");
    target.ivZdfIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_zdf_icon, "field 'ivZdfIcon'"), R.id.iv_zdf_icon, "field 'ivZdfIcon'");
    target.tvRoomNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_num, "field 'tvRoomNum'"), R.id.tv_room_num, "field 'tvRoomNum'");
    target.tvRoomAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_address, "field 'tvRoomAddress'"), R.id.tv_room_address, "field 'tvRoomAddress'");
    target.tvRoomType = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_type, "field 'tvRoomType'"), R.id.tv_room_type, "field 'tvRoomType'");
    target.ivCleanStatus = finder.castView((View) finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'"), R.id.iv_clean_status, "field 'ivCleanStatus'");
    target.tvRoomDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_date, "field 'tvRoomDate'"), R.id.tv_room_date, "field 'tvRoomDate'");
    target.tvRoomDays = finder.castView((View) finder.findRequiredView(source, R.id.tv_room_days, "field 'tvRoomDays'"), R.id.tv_room_days, "field 'tvRoomDays'");
    target.tvRemark = finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    target.ivBluetooth = finder.castView((View) finder.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth'"), R.id.iv_bluetooth, "field 'ivBluetooth'");
    // Fields whose types are the custom widget classes imported above rely on the same cast check.
    // If the layout holds a different class at the id, bind fails here instead of later, when the
    // field is used.
    target.ruzhurenListView = finder.castView((View) finder.findRequiredView(source, R.id.ruzhuren_list_view, "field 'ruzhurenListView'"), R.id.ruzhuren_list_view, "field 'ruzhurenListView'");
    target.btnAddRzr = finder.castView((View) finder.findRequiredView(source, R.id.btn_add_rzr, "field 'btnAddRzr'"), R.id.btn_add_rzr, "field 'btnAddRzr'");
    target.rlAddRzr = finder.castView((View) finder.findRequiredView(source, R.id.rl_add_rzr, "field 'rlAddRzr'"), R.id.rl_add_rzr, "field 'rlAddRzr'");
    // Bound like the others; any setup of this widget must happen after bind has returned, because
    // the field is null or stale before then.
    target.numberbar = finder.castView((View) finder.findRequiredView(source, R.id.numberbar, "field 'numberbar'"), R.id.numberbar, "field 'numberbar'");
    target.tvZdfTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_zdf_time, "field 'tvZdfTime'"), R.id.tv_zdf_time, "field 'tvZdfTime'");
    target.rlZdfProgress = finder.castView((View) finder.findRequiredView(source, R.id.rl_zdf_progress, "field 'rlZdfProgress'"), R.id.rl_zdf_progress, "field 'rlZdfProgress'");
    target.ivAdd = finder.castView((View) finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'"), R.id.iv_add, "field 'ivAdd'");
    // Another case where the id name does not follow the field name. The id actOrderDetail_CDC is
    // the only link to the layout.
    target.zhongdianTimeCDC = finder.castView((View) finder.findRequiredView(source, R.id.actOrderDetail_CDC, "field 'zhongdianTimeCDC'"), R.id.actOrderDetail_CDC, "field 'zhongdianTimeCDC'");
    target.tvZhongdianMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhongdian_money, "field 'tvZhongdianMoney'"), R.id.tv_zhongdian_money, "field 'tvZhongdianMoney'");
    target.llZhongdian = finder.castView((View) finder.findRequiredView(source, R.id.ll_zhongdian, "field 'llZhongdian'"), R.id.ll_zhongdian, "field 'llZhongdian'");
    // Without castView the lookup result is assigned straight to the field. The seven
    // line-prefixed fields are bound this way. If such a field is given a more specific type, wrap
    // the lookup in castView like the surrounding lines, so a type mismatch is reported with the
    // field description.
    target.lineZhongdianfang = finder.findRequiredView(source, R.id.line_zhongdianfang, "field 'lineZhongdianfang'");
    target.tvDays = finder.castView((View) finder.findRequiredView(source, R.id.tv_days, "field 'tvDays'"), R.id.tv_days, "field 'tvDays'");
    target.tvYuanfangjia = finder.castView((View) finder.findRequiredView(source, R.id.tv_yuanfangjia, "field 'tvYuanfangjia'"), R.id.tv_yuanfangjia, "field 'tvYuanfangjia'");
    target.tvXieyijia = finder.castView((View) finder.findRequiredView(source, R.id.tv_xieyijia, "field 'tvXieyijia'"), R.id.tv_xieyijia, "field 'tvXieyijia'");
    target.tvFangjiaMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_fangjia_money, "field 'tvFangjiaMoney'"), R.id.tv_fangjia_money, "field 'tvFangjiaMoney'");
    target.llFangfei = finder.castView((View) finder.findRequiredView(source, R.id.ll_fangfei, "field 'llFangfei'"), R.id.ll_fangfei, "field 'llFangfei'");
    // From here the bindings repeat a pattern: a line field, one or more tv fields, then an ll
    // field. Each member is looked up on its own, so deleting one of them from the layout breaks
    // bind even if its siblings remain.
    target.lineYouhuiquan = finder.findRequiredView(source, R.id.line_youhuiquan, "field 'lineYouhuiquan'");
    target.tvYouhuiquanCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_youhuiquan_count, "field 'tvYouhuiquanCount'"), R.id.tv_youhuiquan_count, "field 'tvYouhuiquanCount'");
    target.tvYouhuiquanMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_youhuiquan_money, "field 'tvYouhuiquanMoney'"), R.id.tv_youhuiquan_money, "field 'tvYouhuiquanMoney'");
    target.llYouhuiquan = finder.castView((View) finder.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan'"), R.id.ll_youhuiquan, "field 'llYouhuiquan'");
    target.lineYajin = finder.findRequiredView(source, R.id.line_yajin, "field 'lineYajin'");
    target.tvYajinMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_yajin_money, "field 'tvYajinMoney'"), R.id.tv_yajin_money, "field 'tvYajinMoney'");
    target.llYajin = finder.castView((View) finder.findRequiredView(source, R.id.ll_yajin, "field 'llYajin'"), R.id.ll_yajin, "field 'llYajin'");
    target.lineXuanpei = finder.findRequiredView(source, R.id.line_xuanpei, "field 'lineXuanpei'");
    target.tvXuanpeiContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_xuanpei_content, "field 'tvXuanpeiContent'"), R.id.tv_xuanpei_content, "field 'tvXuanpeiContent'");
    target.tvXuanpeiMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_xuanpei_money, "field 'tvXuanpeiMoney'"), R.id.tv_xuanpei_money, "field 'tvXuanpeiMoney'");
    target.llXuanpei = finder.castView((View) finder.findRequiredView(source, R.id.ll_xuanpei, "field 'llXuanpei'"), R.id.ll_xuanpei, "field 'llXuanpei'");
    target.lineXiaofei = finder.findRequiredView(source, R.id.line_xiaofei, "field 'lineXiaofei'");
    target.tvXiaofeiContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_xiaofei_content, "field 'tvXiaofeiContent'"), R.id.tv_xiaofei_content, "field 'tvXiaofeiContent'");
    target.tvXiaofeiMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_xiaofei_money, "field 'tvXiaofeiMoney'"), R.id.tv_xiaofei_money, "field 'tvXiaofeiMoney'");
    target.llXiaofei = finder.castView((View) finder.findRequiredView(source, R.id.ll_xiaofei, "field 'llXiaofei'"), R.id.ll_xiaofei, "field 'llXiaofei'");
    target.lineChafang = finder.findRequiredView(source, R.id.line_chafang, "field 'lineChafang'");
    target.tvChafangContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_chafang_content, "field 'tvChafangContent'"), R.id.tv_chafang_content, "field 'tvChafangContent'");
    target.tvChafangMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_chafang_money, "field 'tvChafangMoney'"), R.id.tv_chafang_money, "field 'tvChafangMoney'");
    target.llChafang = finder.castView((View) finder.findRequiredView(source, R.id.ll_chafang, "field 'llChafang'"), R.id.ll_chafang, "field 'llChafang'");
    target.tvZongjineMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_zongjine_money, "field 'tvZongjineMoney'"), R.id.tv_zongjine_money, "field 'tvZongjineMoney'");
    target.tvZongjineHanyajin = finder.castView((View) finder.findRequiredView(source, R.id.tv_zongjine_hanyajin, "field 'tvZongjineHanyajin'"), R.id.tv_zongjine_hanyajin, "field 'tvZongjineHanyajin'");
    target.llZongjine = finder.castView((View) finder.findRequiredView(source, R.id.ll_zongjine, "field 'llZongjine'"), R.id.ll_zongjine, "field 'llZongjine'");
    target.tvYishoukuanMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_yishoukuan_money, "field 'tvYishoukuanMoney'"), R.id.tv_yishoukuan_money, "field 'tvYishoukuanMoney'");
    target.ivDuizhangzt = finder.castView((View) finder.findRequiredView(source, R.id.iv_duizhangzt, "field 'ivDuizhangzt'"), R.id.iv_duizhangzt, "field 'ivDuizhangzt'");
    target.ivYingshoukuanArrow = finder.castView((View) finder.findRequiredView(source, R.id.iv_yingshoukuan_arrow, "field 'ivYingshoukuanArrow'"), R.id.iv_yingshoukuan_arrow, "field 'ivYingshoukuanArrow'");
    target.llYishoukuan = finder.castView((View) finder.findRequiredView(source, R.id.ll_yishoukuan, "field 'llYishoukuan'"), R.id.ll_yishoukuan, "field 'llYishoukuan'");
    target.lineYingshoukuan = finder.findRequiredView(source, R.id.line_yingshoukuan, "field 'lineYingshoukuan'");
    target.tvYingshoukuanText = finder.castView((View) finder.findRequiredView(source, R.id.tv_yingshoukuan_text, "field 'tvYingshoukuanText'"), R.id.tv_yingshoukuan_text, "field 'tvYingshoukuanText'");
    target.tvYingshoukuanMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_yingshoukuan_money, "field 'tvYingshoukuanMoney'"), R.id.tv_yingshoukuan_money, "field 'tvYingshoukuanMoney'");
    target.llYingshoukuan = finder.castView((View) finder.findRequiredView(source, R.id.ll_yingshoukuan, "field 'llYingshoukuan'"), R.id.ll_yingshoukuan, "field 'llYingshoukuan'");
    target.tvBottomMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_bottom_money, "field 'tvBottomMoney'"), R.id.tv_bottom_money, "field 'tvBottomMoney'");
    target.btnDealWith = finder.castView((View) finder.findRequiredView(source, R.id.btn_deal_with, "field 'btnDealWith'"), R.id.btn_deal_with, "field 'btnDealWith'");
    target.llBottomMoney = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_money, "field 'llBottomMoney'"), R.id.ll_bottom_money, "field 'llBottomMoney'");
    target.llOrderDetail = finder.castView((View) finder.findRequiredView(source, R.id.ll_order_detail, "field 'llOrderDetail'"), R.id.ll_order_detail, "field 'llOrderDetail'");
    target.tvDataErr = finder.castView((View) finder.findRequiredView(source, R.id.tv_data_err, "field 'tvDataErr'"), R.id.tv_data_err, "field 'tvDataErr'");
    target.tvChakanYajindan = finder.castView((View) finder.findRequiredView(source, R.id.tv_chakan_yajindan, "field 'tvChakanYajindan'"), R.id.tv_chakan_yajindan, "field 'tvChakanYajindan'");
    target.tvChakanZhangdan = finder.castView((View) finder.findRequiredView(source, R.id.tv_chakan_zhangdan, "field 'tvChakanZhangdan'"), R.id.tv_chakan_zhangdan, "field 'tvChakanZhangdan'");
    // Last binding. A new field must be added below this line and, in step, to unbind, or the
    // target keeps its view reference after unbind.
    target.llPreview = finder.castView((View) finder.findRequiredView(source, R.id.ll_preview, "field 'llPreview'"), R.id.ll_preview, "field 'llPreview'");
  }

  /**
   * Drops the target's references to the bound views by setting each field to null, so the widgets
   * are no longer reachable through these fields. It changes nothing on the views themselves, such
   * as listeners or visibility. After this call, code that reads one of these fields without a
   * null check throws NullPointerException. Calling bind again with a source that holds the layout
   * restores them.
   */
  @Override public void unbind(T target) {
    // The assignments mirror bind one for one and in the same order, which makes a missing pair
    // easy to spot when comparing the two methods.
    target.editRiqiImg = null;
    target.btnCreateFapiao = null;
    target.titleBtnLeft = null;
    target.titleTvTitle = null;
    target.imgRight = null;
    target.tvCount = null;
    target.ivOrderState = null;
    target.rlOrderTop = null;
    target.ivLiuyanban = null;
    target.tvOrderDdh = null;
    target.ivRoomPic = null;
    target.tvRoomScore = null;
    target.ivRoomTese = null;
    target.ivZdfIcon = null;
    target.tvRoomNum = null;
    target.tvRoomAddress = null;
    target.tvRoomType = null;
    target.ivCleanStatus = null;
    target.tvRoomDate = null;
    target.tvRoomDays = null;
    target.tvRemark = null;
    target.ivBluetooth = null;
    target.ruzhurenListView = null;
    target.btnAddRzr = null;
    target.rlAddRzr = null;
    target.numberbar = null;
    target.tvZdfTime = null;
    target.rlZdfProgress = null;
    target.ivAdd = null;
    target.zhongdianTimeCDC = null;
    target.tvZhongdianMoney = null;
    target.llZhongdian = null;
    // Fields bound without castView are cleared the same way as the cast ones; the declared type
    // makes no difference to unbinding.
    target.lineZhongdianfang = null;
    target.tvDays = null;
    target.tvYuanfangjia = null;
    target.tvXieyijia = null;
    target.tvFangjiaMoney = null;
    target.llFangfei = null;
    target.lineYouhuiquan = null;
    target.tvYouhuiquanCount = null;
    target.tvYouhuiquanMoney = null;
    target.llYouhuiquan = null;
    target.lineYajin = null;
    target.tvYajinMoney = null;
    target.llYajin = null;
    target.lineXuanpei = null;
    target.tvXuanpeiContent = null;
    target.tvXuanpeiMoney = null;
    target.llXuanpei = null;
    target.lineXiaofei = null;
    target.tvXiaofeiContent = null;
    target.tvXiaofeiMoney = null;
    target.llXiaofei = null;
    target.lineChafang = null;
    target.tvChafangContent = null;
    target.tvChafangMoney = null;
    target.llChafang = null;
    target.tvZongjineMoney = null;
    target.tvZongjineHanyajin = null;
    target.llZongjine = null;
    target.tvYishoukuanMoney = null;
    target.ivDuizhangzt = null;
    target.ivYingshoukuanArrow = null;
    target.llYishoukuan = null;
    target.lineYingshoukuan = null;
    target.tvYingshoukuanText = null;
    target.tvYingshoukuanMoney = null;
    target.llYingshoukuan = null;
    target.tvBottomMoney = null;
    target.btnDealWith = null;
    target.llBottomMoney = null;
    target.llOrderDetail = null;
    target.tvDataErr = null;
    target.tvChakanYajindan = null;
    target.tvChakanZhangdan = null;
    // Last field cleared. unbind does not check whether bind ran or completed, so after a bind
    // that stopped at a missing id it also nulls the fields that bind never reached.
    target.llPreview = null;
  }
}
