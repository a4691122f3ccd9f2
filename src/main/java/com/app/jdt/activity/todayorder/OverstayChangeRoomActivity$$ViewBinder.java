/*
 * Attaches the views of the overstay room-change screen to the activity's fields and detaches them
 * again, in the form ButterKnife uses for a ViewBinder. bind runs once per layout. For each field
 * it finds the required view by id in source, casts it to the field's type and assigns it. For the
 * back button and the two clickable bottom views it also installs a debouncing listener that calls
 * the activity's single onClick. unbind clears exactly the fields bind set, so the activity holds
 * no views after teardown, and it should only follow a bind.
 */
package com.app.jdt.activity.todayorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.jdt.R;

/**
 * The type parameter lets one binder serve the activity or a subclass. Every field it touches must
 * be non-private in the activity, because this class assigns them directly from the same package.
 */
public class OverstayChangeRoomActivity$$ViewBinder<T extends OverstayChangeRoomActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// Reused for each view that needs both a field and a click listener, since the listener
		// goes on the found view while the field receives it cast to its declared type.
		View view;
		// findRequiredView throws an exception naming this description if the id is absent, so
		// every id bound here must exist in the inflated layout.
		view = finder.findRequiredView(source, R.id.title_btn_left, "field 'titleBtnLeft' and method 'onClick'");
		target.titleBtnLeft = finder.castView(view, R.id.title_btn_left, "field 'titleBtnLeft'");
		// DebouncingOnClickListener drops a click that arrives while an earlier one is still being
		// handled, so a quick double tap does not run onClick twice. Three views share this
		// handler, so it has to tell them apart by the clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		// Views without click handling are found and cast in one expression. castView throws an
		// exception if the view's class does not match the field's declared type.
		target.rbTitleTabLeft = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_left, "field 'rbTitleTabLeft'"), R.id.rb_title_tab_left, "field 'rbTitleTabLeft'");
		target.rbTitleTabRight = finder.castView(finder.findRequiredView(source, R.id.rb_title_tab_right, "field 'rbTitleTabRight'"), R.id.rb_title_tab_right, "field 'rbTitleTabRight'");
		target.rgTitleTab = finder.castView(finder.findRequiredView(source, R.id.rg_title_tab, "field 'rgTitleTab'"), R.id.rg_title_tab, "field 'rgTitleTab'");
		target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
		target.tvFangxing = finder.castView(finder.findRequiredView(source, R.id.tv_fangxing, "field 'tvFangxing'"), R.id.tv_fangxing, "field 'tvFangxing'");
		target.orderAvatar = finder.castView(finder.findRequiredView(source, R.id.order_avatar, "field 'orderAvatar'"), R.id.order_avatar, "field 'orderAvatar'");
		target.orderGrade = finder.castView(finder.findRequiredView(source, R.id.order_grade, "field 'orderGrade'"), R.id.order_grade, "field 'orderGrade'");
		target.orderTs = finder.castView(finder.findRequiredView(source, R.id.order_ts, "field 'orderTs'"), R.id.order_ts, "field 'orderTs'");
		target.ivCleanStatus = finder.castView(finder.findRequiredView(source, R.id.iv_clean_status, "field 'ivCleanStatus'"), R.id.iv_clean_status, "field 'ivCleanStatus'");
		target.tvRoomInfo = finder.castView(finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'"), R.id.tv_room_info, "field 'tvRoomInfo'");
		target.ivBluetoothLock = finder.castView(finder.findRequiredView(source, R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'"), R.id.iv_bluetooth_lock, "field 'ivBluetoothLock'");
		target.tvZaocan = finder.castView(finder.findRequiredView(source, R.id.tv_zaocan, "field 'tvZaocan'"), R.id.tv_zaocan, "field 'tvZaocan'");
		target.fjssLayout = finder.castView(finder.findRequiredView(source, R.id.fjss_layout, "field 'fjssLayout'"), R.id.fjss_layout, "field 'fjssLayout'");
		target.llItme = finder.castView(finder.findRequiredView(source, R.id.ll_itme, "field 'llItme'"), R.id.ll_itme, "field 'llItme'");
		target.fangjianRemarkText = finder.castView(finder.findRequiredView(source, R.id.fangjian_remark_text, "field 'fangjianRemarkText'"), R.id.fangjian_remark_text, "field 'fangjianRemarkText'");
		target.txtPriceType = finder.castView(finder.findRequiredView(source, R.id.txt_price_type, "field 'txtPriceType'"), R.id.txt_price_type, "field 'txtPriceType'");
		target.txtPrice = finder.castView(finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'");
		target.rbChangeTabFree = finder.castView(finder.findRequiredView(source, R.id.rb_change_tab_free, "field 'rbChangeTabFree'"), R.id.rb_change_tab_free, "field 'rbChangeTabFree'");
		target.rbChangeTabSameFangxing = finder.castView(finder.findRequiredView(source, R.id.rb_change_tab_same_fangxing, "field 'rbChangeTabSameFangxing'"), R.id.rb_change_tab_same_fangxing, "field 'rbChangeTabSameFangxing'");
		target.rbChangeTabNotSameFangxing = finder.castView(finder.findRequiredView(source, R.id.rb_change_tab_not_same_fangxing, "field 'rbChangeTabNotSameFangxing'"), R.id.rb_change_tab_not_same_fangxing, "field 'rbChangeTabNotSameFangxing'");
		target.rgChangeTab = finder.castView(finder.findRequiredView(source, R.id.rg_change_tab, "field 'rgChangeTab'"), R.id.rg_change_tab, "field 'rgChangeTab'");
		target.lvRooms = finder.castView(finder.findRequiredView(source, R.id.lv_rooms, "field 'lvRooms'"), R.id.lv_rooms, "field 'lvRooms'");
		target.tvBottomLeft = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_left, "field 'tvBottomLeft'"), R.id.tv_bottom_left, "field 'tvBottomLeft'");
		// The centre and right bottom views feed the same onClick as the back button.
		view = finder.findRequiredView(source, R.id.tv_bottom_center, "field 'tvBottomCenter' and method 'onClick'");
		target.tvBottomCenter = finder.castView(view, R.id.tv_bottom_center, "field 'tvBottomCenter'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'tvBottomRight' and method 'onClick'");
		target.tvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'tvBottomRight'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});

		target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
	}

	/**
	 * Nulls every field set in bind, in the same order. A field added to bind must be added here
	 * too, or its view stays referenced after unbinding.
	 */
	@Override
	public void unbind(T target) {
		target.titleBtnLeft = null;
		target.rbTitleTabLeft = null;
		target.rbTitleTabRight = null;
		target.rgTitleTab = null;
		target.tvTitle = null;
		target.tvFangxing = null;
		target.orderAvatar = null;
		target.orderGrade = null;
		target.orderTs = null;
		target.ivCleanStatus = null;
		target.tvRoomInfo = null;
		target.ivBluetoothLock = null;
		target.tvZaocan = null;
		target.fjssLayout = null;
		target.llItme = null;
		target.fangjianRemarkText = null;
		target.txtPriceType = null;
		target.txtPrice = null;
		target.rbChangeTabFree = null;
		target.rbChangeTabSameFangxing = null;
		target.rbChangeTabNotSameFangxing = null;
		target.rgChangeTab = null;
		target.lvRooms = null;
		target.tvBottomLeft = null;
		target.tvBottomCenter = null;
		target.tvBottomRight = null;
		target.llBottom = null;
	}
}
