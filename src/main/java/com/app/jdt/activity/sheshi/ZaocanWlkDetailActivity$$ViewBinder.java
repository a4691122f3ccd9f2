/*
 * Connects the detail screen's layout views to its fields and later clears them. bind runs when
 * the activity calls ButterKnife.bind(this) after setting its layout. For each field it looks up a
 * required view by id in the source and casts it to the field's type. unbind sets the same eleven
 * fields back to null.
 */
package com.app.jdt.activity.sheshi;

import android.view.View;

import butterknife.ButterKnife;

import com.app.jdt.R;

public class ZaocanWlkDetailActivity$$ViewBinder<T extends ZaocanWlkDetailActivity> implements ButterKnife.ViewBinder<T> { 
	@Override 
	public void bind(final ButterKnife.Finder finder, final T target, Object source) { 
		// One local is reused for every lookup, because each view is cast into its field straight
		// after it is found.
		View view;
		// Each pair of lines finds one required view and casts it; the quoted text names the field
		// in the error raised when the view is missing or of the wrong type.
		view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft'");
		target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
		view = finder.findRequiredView(source, R.id.title_tv_title, "field 'titleTvTitle'");
		target.titleTvTitle = finder.castView(view, R.id.title_tv_title, "field 'titleTvTitle'");
		view = finder.findRequiredView(source, R.id.detail_name, "field 'detailName'");
		target.detailName = finder.castView(view, R.id.detail_name, "field 'detailName'");
		view = finder.findRequiredView(source, R.id.detail_phone_num, "field 'detailPhoneNum'");
		target.detailPhoneNum = finder.castView(view, R.id.detail_phone_num, "field 'detailPhoneNum'");
		view = finder.findRequiredView(source, R.id.detail_skType, "field 'detailSkType'");
		target.detailSkType = finder.castView(view, R.id.detail_skType, "field 'detailSkType'");
		view = finder.findRequiredView(source, R.id.detail_price, "field 'detailPrice'");
		target.detailPrice = finder.castView(view, R.id.detail_price, "field 'detailPrice'");
		view = finder.findRequiredView(source, R.id.detail_person_num, "field 'detailPersonNum'");
		target.detailPersonNum = finder.castView(view, R.id.detail_person_num, "field 'detailPersonNum'");
		view = finder.findRequiredView(source, R.id.detail_total_money, "field 'detailTotalMoney'");
		target.detailTotalMoney = finder.castView(view, R.id.detail_total_money, "field 'detailTotalMoney'");
		view = finder.findRequiredView(source, R.id.detail_pay_type, "field 'detailPayType'");
		target.detailPayType = finder.castView(view, R.id.detail_pay_type, "field 'detailPayType'");
		view = finder.findRequiredView(source, R.id.detail_order_num, "field 'detailOrderNum'");
		target.detailOrderNum = finder.castView(view, R.id.detail_order_num, "field 'detailOrderNum'");
		view = finder.findRequiredView(source, R.id.detail_caozuoren, "field 'detailCaozuoren'");
		target.detailCaozuoren = finder.castView(view, R.id.detail_caozuoren, "field 'detailCaozuoren'");
	} 

	@Override 
	public void unbind(T target) { 
		// Every field that bind fills is set back to null here, so the activity stops holding the
		// views; a field added to bind needs a matching line in this method.
		target.titleBtnLeft = null;
		target.titleTvTitle = null;
		target.detailName = null;
		target.detailPhoneNum = null;
		target.detailSkType = null;
		target.detailPrice = null;
		target.detailPersonNum = null;
		target.detailTotalMoney = null;
		target.detailPayType = null;
		target.detailOrderNum = null;
		target.detailCaozuoren = null;
	} 
}
