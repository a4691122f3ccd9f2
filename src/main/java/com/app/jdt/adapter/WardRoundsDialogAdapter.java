/*
 * Lists WuliaoMulu entries for a dialog, one row per entry in the caller's list. getView recycles
 * rows through a ViewHolder kept in the row tag. It fills each row in one of two modes fixed at
 * construction. Simple mode shows the name with an arrow. Full mode adds the model, picture and
 * price, plus a mark showing whether the entry is selected, checked or neither. The adapter keeps
 * the caller's list object, so later changes by the caller appear after notifyDataSetChanged.
 */
package com.app.jdt.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.model.WuliaoMuluModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 耗用明细Adapter
 */
public class WardRoundsDialogAdapter extends BaseAdapter {

	private BaseActivity activity;
	private List<WuliaoMuluModel.WuliaoMulu> muluList = new ArrayList<>();
	/**
	 * Fixed for the adapter's lifetime and taken from the constructor's siampleMode argument.
	 */
	private boolean simpleMode;

	public WardRoundsDialogAdapter(BaseActivity activity,
			List<WuliaoMuluModel.WuliaoMulu> muluList, boolean siampleMode) {
		this.activity = activity;
		this.muluList = muluList;
		this.simpleMode = siampleMode;
	}

	@Override
	public int getCount() {
		return muluList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return muluList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int i, View view, ViewGroup arg2) {
		ViewHolder holder;
		if (view == null) {
			view = View.inflate(activity, R.layout.item_dialog_consume, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		WuliaoMuluModel.WuliaoMulu muluBean = muluList.get(i);
		holder.tvItemName.setText(muluBean.getWlmc());
		if (simpleMode) {
			holder.ivItemIcon.setVisibility(View.GONE);
			holder.tvItemModel.setVisibility(View.GONE);
			holder.tvItemPrice.setText("");
			holder.tvItemPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_12,
					0);
		} else {
			// Any exception while filling the full-mode views is printed, and the row is returned
			// partly filled.
			try {
				holder.ivItemIcon.setVisibility(View.VISIBLE);
				holder.tvItemModel.setVisibility(View.VISIBLE);
				holder.tvItemModel.setText(muluBean.getXh());
				// The icon's tag under R.id.iv_item_icon remembers which tp was last loaded into
				// this ImageView. A recycled row with the same tp skips the reload, and a
				// different tp loads and updates the tag. An empty tp shows the samhotel_a
				// placeholder and clears the tag, so the next non-empty tp always loads.
				if (!TextUtil.isEmpty(muluBean.getTp())
						&& !muluBean.getTp().equals(
								holder.ivItemIcon.getTag(R.id.iv_item_icon))) {
					OkHttp.loadImage(activity,
							JiudiantongUtil.buildUrl(muluBean.getTp()),
							holder.ivItemIcon, R.mipmap.samhotel_a);
					holder.ivItemIcon.setTag(R.id.iv_item_icon,
							muluBean.getTp());
				} else if (TextUtil.isEmpty(muluBean.getTp())) {
					holder.ivItemIcon.setImageResource(R.mipmap.samhotel_a);
					holder.ivItemIcon.setTag(R.id.iv_item_icon, null);
				}
				// The price text is the txt_rmb_money string resource formatted with xsje.
				holder.tvItemPrice.setText(activity
						.getResources()
						.getString(R.string.txt_rmb_money, muluBean.getXsje()));

				// Selected takes precedence over checked, so an entry with both flags set shows
				// check_02. Only entries with neither flag are drawn in gray.
				if (muluBean.isSelected()) {
					holder.tvItemPrice.setCompoundDrawablesWithIntrinsicBounds(
							0, 0, R.mipmap.check_02, 0);
					holder.tvItemModel.setTextColor(ContextCompat.getColor(activity,R.color.black));
					holder.tvItemPrice.setTextColor(ContextCompat.getColor(activity,R.color.black));
				} else if (muluBean.isChecked()) {
					holder.tvItemPrice.setCompoundDrawablesWithIntrinsicBounds(
							0, 0, R.mipmap.clean_cheack_on, 0);
					holder.tvItemModel.setTextColor(ContextCompat.getColor(activity,R.color.black));
					holder.tvItemPrice.setTextColor(ContextCompat.getColor(activity,R.color.black));
				} else {
					holder.tvItemPrice.setCompoundDrawablesWithIntrinsicBounds(
							0, 0, R.mipmap.clean_cheack_off, 0);
					holder.tvItemModel.setTextColor(ContextCompat.getColor(activity,R.color.gray));
					holder.tvItemPrice.setTextColor(ContextCompat.getColor(activity,R.color.gray));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return view;
	}

	class ViewHolder {
		@Bind(R.id.iv_item_icon)
		ImageView ivItemIcon;
		@Bind(R.id.tv_item_name)
		TextView tvItemName;
		@Bind(R.id.tv_item_model)
		TextView tvItemModel;
		@Bind(R.id.tv_item_price)
		TextView tvItemPrice;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
