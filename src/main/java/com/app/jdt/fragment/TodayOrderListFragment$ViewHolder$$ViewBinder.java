/*
 * Fills and clears the fields of a TodayOrderListFragment.ViewHolder from one inflated order row.
 * bind resolves each of the twenty-one ids against the row view passed as source, casts the view
 * to the field's declared type and stores it. unbind nulls the same fields. The holder's
 * constructor calls ButterKnife.bind, which locates this class by its generated name, so a holder
 * is fully populated before getItemView reads any of its views.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.jdt.R;

/**
 * Typed to the nested ViewHolder, whose package-private fields this class, in the same package,
 * assigns directly.
 */
public class TodayOrderListFragment$ViewHolder$$ViewBinder<T extends TodayOrderListFragment.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Lookups run in field order and stop at the first missing id or wrong widget type, and the
   * quoted field name appears in the failure. A holder is built only when a row is inflated, so
   * this cost is paid once per inflation and not each time a row is reused.
   */
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.orderStatusImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.order_status_image, "field 'orderStatusImage'"), R.id.order_status_image, "field 'orderStatusImage'"));
    holder.rzrStatusImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.rzr_status_image, "field 'rzrStatusImage'"), R.id.rzr_status_image, "field 'rzrStatusImage'"));
    holder.ivZdfIcon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_zdf_icon, "field 'ivZdfIcon'"), R.id.iv_zdf_icon, "field 'ivZdfIcon'"));
    holder.fjhText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.fjh_text, "field 'fjhText'"), R.id.fjh_text, "field 'fjhText'"));
    holder.tvFjhText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fjh_text, "field 'tvFjhText'"), R.id.tv_fjh_text, "field 'tvFjhText'"));
    holder.tvLoudong = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_loudong, "field 'tvLoudong'"), R.id.tv_loudong, "field 'tvLoudong'"));
    holder.ivJiefang = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_jiefang, "field 'ivJiefang'"), R.id.iv_jiefang, "field 'ivJiefang'"));
    holder.llStateIconList = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_state_icon_list, "field 'llStateIconList'"), R.id.ll_state_icon_list, "field 'llStateIconList'"));
    holder.ivGldd = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_gldd, "field 'ivGldd'"), R.id.iv_gldd, "field 'ivGldd'"));
    holder.nameText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_text, "field 'nameText'"), R.id.name_text, "field 'nameText'"));
    holder.phoneNumText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.phone_num_text, "field 'phoneNumText'"), R.id.phone_num_text, "field 'phoneNumText'"));
    holder.personNumText = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.person_num_text, "field 'personNumText'"), R.id.person_num_text, "field 'personNumText'"));
    holder.llMiddle = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_middle, "field 'llMiddle'"), R.id.ll_middle, "field 'llMiddle'"));
    holder.startEndTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.start_end_time, "field 'startEndTime'"), R.id.start_end_time, "field 'startEndTime'"));
    holder.ruzhuDays = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ruzhu_days, "field 'ruzhuDays'"), R.id.ruzhu_days, "field 'ruzhuDays'"));
    // The id is spelled tv_checkin_time while the field is tvCheckInTime; the layout must use the
    // id exactly as written here.
    holder.tvCheckInTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_checkin_time, "field 'tvCheckInTime'"), R.id.tv_checkin_time, "field 'tvCheckInTime'"));
    holder.layoutMain = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_main, "field 'layoutMain'"), R.id.layout_main, "field 'layoutMain'"));
    holder.tvBillMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bill_money, "field 'tvBillMoney'"), R.id.tv_bill_money, "field 'tvBillMoney'"));
    holder.tvBillType = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bill_type, "field 'tvBillType'"), R.id.tv_bill_type, "field 'tvBillType'"));
    // Resource ids are case sensitive, so the layout must declare lanya_Image with the capital I.
    holder.lanyaImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.lanya_Image, "field 'lanyaImage'"), R.id.lanya_Image, "field 'lanyaImage'"));
    holder.itemMainLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.item_main_layout, "field 'itemMainLayout'"), R.id.item_main_layout, "field 'itemMainLayout'"));
  }
  
  /**
   * Clears all twenty-one references, so the holder no longer keeps the row's child views
   * reachable.
   */
  public void unbind(T holder)
  {
    holder.orderStatusImage = null;
    holder.rzrStatusImage = null;
    holder.ivZdfIcon = null;
    holder.fjhText = null;
    holder.tvFjhText = null;
    holder.tvLoudong = null;
    holder.ivJiefang = null;
    holder.llStateIconList = null;
    holder.ivGldd = null;
    holder.nameText = null;
    holder.phoneNumText = null;
    holder.personNumText = null;
    holder.llMiddle = null;
    holder.startEndTime = null;
    holder.ruzhuDays = null;
    holder.tvCheckInTime = null;
    holder.layoutMain = null;
    holder.tvBillMoney = null;
    holder.tvBillType = null;
    holder.lanyaImage = null;
    holder.itemMainLayout = null;
  }
}
