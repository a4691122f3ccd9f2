/*
 * Fills a RecyclerView of rooms whose fee can be changed, one Fwddzb record per row, using data
 * held by the HouseListActivity passed in. onBindViewHolder picks the record at the row's position
 * and hands it to bindHouseItem. That method writes the row number, room label, stay dates and
 * current fee, and shows the earlier fee struck through when the activity's fwddzbMap holds a
 * different one for the same guid. Tapping a row opens OrderPriceChangeActivity with the record
 * attached, and holders are built from the layout given by getItemLayoutId and wired through
 * ButterKnife.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.comm.HouseListActivity;
import com.app.jdt.activity.todayorder.OrderPriceChangeActivity;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

public class HouseListAdapter extends ObBaseRecyclerAdapter<Fwddzb> {

	private HouseListActivity activity;

	public HouseListAdapter(HouseListActivity context) {
		super(context);
		this.activity = context;
	}

	@Override
	public int getItemCount() {
		return super.getItemCount();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder arg0, int arg1) {// arg1从0开始
		// An exception while filling the row is caught and printed, so the row keeps whatever was
		// set before the throw and the rest of the list still binds.
		ViewHolder viewHolder = (ViewHolder) arg0;
		Fwddzb fwrzdzb = dataList.get(arg1);
		try {
			bindHouseItem(viewHolder, fwrzdzb, arg1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
		return new ViewHolder(view);
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.pst_num)
		TextView pstNum;
		@Bind(R.id.house_info_tv)
		TextView houseInfoTv;
		@Bind(R.id.rz_tf_Time)
		TextView rzTfTime;
		@Bind(R.id.price_now)
		TextView priceNow;
		@Bind(R.id.price_old)
		TextView priceOld;
		@Bind(R.id.main_item_layout)
	    LinearLayout mainItemLayout;
		@Bind(R.id.zdf_img)
		ImageView zdfImg;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

	}

	private void bindHouseItem(ViewHolder viewHolder,
			Fwddzb fwrzList, int position) {
		// Addition runs before string concatenation, so position 0 shows "1." and position 9 shows
		// "10.".
		viewHolder.pstNum.setText(position + 1 + ".");
		House house = fwrzList.getHouse();
		// 房间信息
		String houseText = FontFormat.getHouseDisplayNo(house);
		SpannableStringBuilder style = FontFormat.buildTwoPartText(activity,
				R.style.font_big_less_black,
				houseText, R.style.style_font_black_medium_less, "房  "+house.getHyLouceng());
		viewHolder.houseInfoTv.setText(style);
		// 入住时间
		if ("1".equals(fwrzList.getOrderType())) {
			String timesss = DateUtilFormat.monthDayChinese(fwrzList.getRzrq())
					+ " " + fwrzList.getRzts() + "小时";
			viewHolder.rzTfTime.setText(timesss);
			viewHolder.zdfImg.setVisibility(View.VISIBLE);
		} else {
			String timesss = DateUtilFormat.monthDayChinese(fwrzList.getRzrq())
					+ "-"
					+ DateUtilFormat.monthDayChinese(fwrzList.getTfrq())
					+ " " + fwrzList.getRzts() + "晚";
			viewHolder.rzTfTime.setText(timesss);
			viewHolder.zdfImg.setVisibility(View.GONE);
		}
		// 房费
		if (activity.fwddzbMap != null && !activity.fwddzbMap.isEmpty()) {
			Fwddzb old = activity.fwddzbMap.get(fwrzList.getGuid());
			if (old.getFfxj() == fwrzList.getFfxj()) {
				viewHolder.priceOld.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.priceOld.setVisibility(View.VISIBLE);
				viewHolder.priceOld.setText(activity.getString(R.string.rmb)
						+ TextUtil.formatTwoDecimals(old.getFfxj()));
				viewHolder.priceOld.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG); // 中划线

			}

		} else {
			viewHolder.priceOld.setVisibility(View.INVISIBLE);
		}

		viewHolder.priceNow
				.setText(FontFormat.highlightYenSign(
						(int) activity.getResources().getDimension(
								R.dimen.text_size_small_less),
						activity.getString(R.string.rmb) + " "
								+ TextUtil.formatTwoDecimals(fwrzList.getFfxj())));

        // A new listener on each bind captures this row's record, so a reused holder opens the
        // record it currently shows.
        ButtOnclick buttOnclick = new ButtOnclick(fwrzList);
        viewHolder.mainItemLayout.setOnClickListener(buttOnclick);
	}

	class ButtOnclick implements View.OnClickListener {
		private Fwddzb fwddzb;

		public ButtOnclick(Fwddzb fwddzb) {
			this.fwddzb = fwddzb;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.main_item_layout:
				SingleStartHelp.startForActivity(activity,
						OrderPriceChangeActivity.class, DialogHelp
								.successDialog(activity, "房费修改已保存！"), null);
				Intent intent = new Intent(activity,
						OrderPriceChangeActivity.class);
				intent.putExtra("isSaoMiao", true);
				intent.putExtra("bean", fwddzb);
				// roomType is the order type parsed as an int, so the order type must be a numeric
				// string when a row is tapped.
				intent.putExtra("roomType", Integer.parseInt(fwddzb.getOrderType()));
				activity.startActivity(intent);
				break;
			}
		}
	}

	@Override
	public int getItemLayoutId(int viewType) {
		return R.layout.qtt_change_price_house_item;
	}

}
