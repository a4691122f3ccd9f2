/*
 * Shows a list of lock log entries as numbered rows. setLogs supplies the list. getView inflates
 * item_set_log only when no recycled view is given, keeps a ViewHolder in the view's tag, and then
 * rewrites the row from the LockLog at that position. The row shows the operate time and operator,
 * a label chosen by log type, the start–cutoff window without the year, and the delay charge. A
 * row whose log has a remark opens OrderRemarkActivity in read-only mode when tapped.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.entity.LockLog;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class SetLogAdapter extends BaseAdapter {
	private Context context;
	private List<LockLog> logs;

	public SetLogAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the adapter can be attached before setLogs is
		// called.
		return logs == null ? 0 : logs.size();
	}

	@Override
	public Object getItem(int position) {
		// This returns the position itself, boxed, not the LockLog at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder = null;
		if (null == convertView) {
			convertView = View.inflate(context, R.layout.item_set_log, null);
			mHolder = new ViewHolder(convertView);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		// logs is non-null here, because getCount returned at least position + 1.
		final LockLog log = logs.get(position);
		// Rows are numbered from 1, so position 0 shows "1.".
		mHolder.tvItemNum.setText(position + 1 + ".");
		// The operator is appended after " / " only when it is non-empty; otherwise only the
		// reformatted time is shown.
		mHolder.tvOperatorDate.setText(DateUtilFormat.reformatDate(log.getOperateTime(), "yyyy-MM-dd HH:mm") + (TextUtil.isEmpty(log.getOperator()) ? "" : " / " + log.getOperator()));
		// The phone is hidden first, so a recycled row never keeps a number from another entry. It
		// becomes visible again only for type "1" logs that have a send object.
		mHolder.tvPhone.setVisibility(View.GONE);
		if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) log.getType())) {
			mHolder.tvItemName.setText("蓝牙门锁");
			if (!TextUtil.isEmpty(log.getSendObject())) {
				if (log.getSendObject().contains(",")) {
					// For a comma-separated send object, only the first number is shown, followed
					// by the count in full-width parentheses. For example, three numbers show the
					// first one with "（3）".
					String[] mobile = log.getSendObject().split(",");
					mHolder.tvPhone.setText(mobile[0]+"（"+mobile.length+"）");
				} else {
					mHolder.tvPhone.setText(log.getSendObject());
				}
				mHolder.tvPhone.setVisibility(View.VISIBLE);
			}
		} else if ((TextUtil.contentEquals((CharSequence) "2", (CharSequence) log.getType()))) {
			mHolder.tvItemName.setText("订单房卡");
		} else if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) log.getType())) {
			mHolder.tvItemName.setText("延时");
		} else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) log.getType())) {
			mHolder.tvItemName.setText("看房卡");
		}
		// If either end of the window is missing, the text is cleared so a recycled row does not
		// show stale times.
		if (TextUtil.isEmpty(log.getStartTime()) || TextUtil.isEmpty(log.getCutoffTime())) {
			mHolder.tvItemModel.setText("");
		}else{
			String startTime = DateUtilFormat.reformatDate(log.getStartTime(), "yyyy-MM-dd HH:mm");
			// Dropping everything up to the first "-" removes the year, so "yyyy-MM-dd HH:mm"
			// becomes "MM-dd HH:mm".
			startTime = startTime.substring(startTime.indexOf("-") + 1, startTime.length());
			String endTime = DateUtilFormat.reformatDate(log.getCutoffTime(), "yyyy-MM-dd HH:mm");
			endTime = endTime.substring(endTime.indexOf("-") + 1, endTime.length());
			mHolder.tvItemModel.setText(startTime + " 至 " + endTime);
		}
		// An empty delay charge is shown as 0. Any other value goes through Float.parseFloat,
		// which throws NumberFormatException if the text is not a number.
		mHolder.tvItemPrice.setText(context.getString(R.string.txt_rmb_money, TextUtils.isEmpty(log.getDelayCharge()) ? 0f : Float.parseFloat(log.getDelayCharge())));
		// INVISIBLE, unlike GONE, keeps the icon's space, so rows with and without a remark stay
		// aligned.
		mHolder.tvRemark.setVisibility(TextUtil.isEmpty(log.getRemark()) ? View.INVISIBLE : View.VISIBLE);
		if (!TextUtil.isEmpty(log.getRemark())) {
			// The listener captures this row's final log, so a tap shows the remark of the entry
			// currently bound to the row.
			mHolder.llContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent mRemarkIntent = new Intent(context, OrderRemarkActivity.class);
					mRemarkIntent.putExtra("isEdit", false);
					mRemarkIntent.putExtra("remark", log.getRemark());
					context.startActivity(mRemarkIntent);
				}
			});
		} else {
			// a recycled row must not keep the previous item's remark listener
			mHolder.llContent.setOnClickListener(null);
		}

		return convertView;
	}

	/**
	 * Only the reference is stored. The list does not redraw until notifyDataSetChanged is called
	 * on this adapter.
	 */
	public void setLogs(List<LockLog> logs) {
		this.logs = logs;
	}

	/**
	 * The fields are filled by ButterKnife.bind in the constructor and must match the binder's ids
	 * and types.
	 */
	class ViewHolder {
		@Bind(R.id.tv_item_num)
		TextView tvItemNum;
		@Bind(R.id.tv_operator_date)
		TextView tvOperatorDate;
		@Bind(R.id.ll_operator)
		LinearLayout llOperator;
		@Bind(R.id.ll_content)
		RelativeLayout llContent;
		@Bind(R.id.tv_item_name)
		TextView tvItemName;
		@Bind(R.id.tv_item_model)
		TextView tvItemModel;
		@Bind(R.id.tv_phone)
		TextView tvPhone;
		@Bind(R.id.tv_item_price)
		TextView tvItemPrice;
		@Bind(R.id.tv_remark)
		ImageView tvRemark;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
