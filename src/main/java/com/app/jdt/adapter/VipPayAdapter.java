/*
 * Shows member payment records in an Android list, one row per MemberPayBean in the caller's list.
 * getView reuses a recycled row when one is passed in and takes its ViewHolder from the row's tag.
 * Otherwise it inflates item_vip_pay and binds a new holder through ButterKnife. Each row gets the
 * avatar, the name with an optional mobile, the level name, the balance and integral, and a
 * background marking whether the bean is selected.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.VipImageView;
import com.app.jdt.entity.MemberPayBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class VipPayAdapter extends BaseAdapter {

	private Context context;
	private List<MemberPayBean> beans;

	public VipPayAdapter(Context context, List<MemberPayBean> beans) {
		this.context = context;
		this.beans = beans;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_vip_pay, null);
			holder = new ViewHolder(convertView);
			// Storing the holder as the tag is what lets the else branch find it when this row is
			// recycled.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MemberPayBean bean = beans.get(position);
		holder.ivHead.setVip(true, true);
		// An image load failure is only printed, so the rest of the row still fills in.
		try {
			OkHttp.loadImageWithMode(context,
					JiudiantongUtil.buildUrl(bean.getIdcardImg()), holder.ivHead,
					R.mipmap.head_01, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String name = bean.getName();
		// Example: name "A" with mobile "138" shows "A / 138"; an empty mobile shows the name
		// alone.
		if (!TextUtil.isEmpty(bean.getMobile())) {
			name = name + " / " + bean.getMobile();
		}
		holder.tvName.setText(name);
		holder.tvCard.setText(bean.getLevelName());
		holder.tvZhanghuyue.setText("账户余额：¥"
				+ TextUtil.formatTwoDecimals(bean.getRechargeAmount()) + "   积分："
				+ bean.getIntegral());
		// Both branches set a color because a recycled row may still carry the previous item's
		// selected background.
		if (bean.isSeleted()) {
			convertView.setBackgroundColor(ContextCompat.getColor(context,
					R.color.orange_D5));
		}else{
			convertView.setBackgroundColor(ContextCompat.getColor(context,
					R.color.white));
		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.iv_head)
		VipImageView ivHead;
		@Bind(R.id.tv_name)
		TextView tvName;
		@Bind(R.id.tv_card)
		TextView tvCard;
		@Bind(R.id.tv_zhanghuyue)
		TextView tvZhanghuyue;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
