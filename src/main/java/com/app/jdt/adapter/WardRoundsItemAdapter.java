/*
 * Feeds a swipeable list of WardRoundsBean rows for WardRoundsActivity, one row per bean in the
 * shared list. Rows are inflated from item_mini_consume. fillValues binds a fresh ViewHolder each
 * time and styles the row according to the mode fixed at construction. In modes 1 and 2, tapping
 * the content opens a WardRoundsBottomDialog over the same list, and the dialog's result replaces
 * the list contents and refreshes the adapter. In mode 3, a tap opens WardRoundsRemarkActivity.
 * The swipe-revealed delete button closes all open items and reports the position to the listener.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.roomservice.WardRoundsActivity;
import com.app.jdt.activity.roomservice.WardRoundsRemarkActivity;
import com.app.jdt.dialog.WardRoundsBottomDialog;
import com.app.jdt.entity.WardRoundsResult;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查房耗材Adapter
 */
public class WardRoundsItemAdapter extends BaseSwipeAdapter {

	private WardRoundsActivity activity;
	/**
	 * This is the same list object the caller passed in, and the bottom dialog's result is copied
	 * into it in place, so the caller sees the change.
	 */
	private List<WardRoundsResult.WardRoundsBean> rounds = new ArrayList<>();
	private OnWardRoundsListener listener;
	/**
	 * Set each time a row is tapped in mode 1 or 2, so getBottomDialog returns the most recently
	 * opened dialog, or null before any tap.
	 */
	private WardRoundsBottomDialog bottomDialog;
	/**
	 * Values 1, 2 and 3 select the row style and the click action. Any other value leaves only the
	 * name, remark icon and delete button working, and content taps do nothing.
	 */
	private int mode;

	public WardRoundsItemAdapter(WardRoundsActivity activity,
			List<WardRoundsResult.WardRoundsBean> rounds, int mode,
			OnWardRoundsListener listener) {
		this.activity = activity;
		this.rounds = rounds;
		this.mode = mode;
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return rounds.size();
	}

	@Override
	public Object getItem(int arg0) {
		return rounds.get(arg0);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	public WardRoundsBottomDialog getBottomDialog() {
		return bottomDialog;
	}

	@Override
	public int getSwipeLayoutResourceId(int i) {
		return R.id.sl_layout;
	}

	@Override
	public View generateView(int i, ViewGroup arg1) {
		return View.inflate(activity, R.layout.item_mini_consume, null);
	}

	@Override
	public void fillValues(final int position, View view) {
		// A new holder is bound on every fill instead of being cached in the view tag.
		ViewHolder holder = new ViewHolder(view);
		
		try {
			final WardRoundsResult.WardRoundsBean bean = rounds.get(position);
			holder.tvItemName.setText(bean.getWlmc());
			switch (mode) {
				case 1:
					tobillStyle(holder, bean);
					break;
				case 2:
					tobillOnlyStyle(holder, bean);
					break;
				case 3:
					historyStyle(holder);
					break;
			}
			
			//备注状态
			if(TextUtil.contentEquals((CharSequence) "1", (CharSequence) bean.getBzzt())){
				holder.ivItemRemark.setImageResource(R.mipmap.icon_msg);
			}else{
				holder.ivItemRemark.setImageResource(R.mipmap.arrow_06);
			}

			holder.llContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					switch (mode) {
						case 1:
						case 2:
							// The dialog receives the whole list and the tapped position. Its
							// onResult clears and refills the list, notifies the listener, and
							// then redraws.
							bottomDialog = new WardRoundsBottomDialog(activity, rounds,
									position, mode,
									new WardRoundsBottomDialog.OnResultListener() {
										@Override
										public void onResult(List<WardRoundsResult.WardRoundsBean> data) {
											rounds.clear();
											rounds.addAll(data);
											if (listener != null) {
												listener.onDataChanged();
											}
											notifyDataSetChanged();
										}
									});

							bottomDialog.show();
							break;
						case 3:
							SingleStartHelp.startForActivity(activity,WardRoundsRemarkActivity.class,null,activity);
							Intent intent = new Intent(activity, WardRoundsRemarkActivity.class);
							intent.putExtra("orderGuid", bean.getGuid());
							intent.putExtra("isToSystem", "1");
							intent.putExtra("mSubPath","checks/photo");
							intent.putExtra("wlGuid", bean.getWlguid());
							// remarkType matches the row's remark icon: 1 when bzzt is "1",
							// otherwise 0.
							intent.putExtra("remarkType", TextUtil.contentEquals((CharSequence) "1", (CharSequence) bean.getBzzt())?1:0);
							activity.startActivity(intent);
							break;
						default:
							break;
					}

				}
			});

			holder.tvDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// closeAllItems returns any swiped-open row to closed before the listener acts
					// on the position.
					closeAllItems();
					if (listener != null) {
						listener.onItemDelete(position);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 模式1样式：价格不可点击
	 * 
	 * @param holder
	 * @param bean
	 */
	private void tobillStyle(ViewHolder holder, WardRoundsResult.WardRoundsBean bean) {
		OkHttp.loadImage(activity, JiudiantongUtil.buildUrl(bean.getTp()),
				holder.ivItemIcon, R.mipmap.default_picture_120);
		holder.tvItemModel.setVisibility(View.VISIBLE);
		holder.tvItemOldPrice.setVisibility(View.GONE);
		holder.tvItemModel.setText(bean.getXh());
		holder.txtBfPersonNum.setText(bean.getSl()+ "");
		holder.tvItemOldPrice.setText("");
        holder.tvItemPrice.setEnabled(false);
		// Example: pcje 0 with zje 12.5 shows 12.5, while pcje 10 shows 10 whatever zje is.
		holder.tvItemPrice.setText(activity
				.getResources()
				.getString(R.string.txt_rmb_money, bean.getPcje()==0?bean.getZje():bean.getPcje()));
		holder.tvItemPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
				0);
	}

	/**
	 * 模式2样式：价格不同时显示划线原价
	 *
	 * @param holder
	 * @param bean
	 */
	private void tobillOnlyStyle(ViewHolder holder, WardRoundsResult.WardRoundsBean bean) {
		OkHttp.loadImage(activity, JiudiantongUtil.buildUrl(bean.getTp()),
				holder.ivItemIcon, R.mipmap.default_picture_120);
		holder.tvItemModel.setVisibility(View.VISIBLE);
		holder.tvItemModel.setText(bean.getXh());
		holder.txtBfPersonNum.setText(bean.getSl()+ "");
		// Example: pcje 8 with zje 10 shows price 8 and a crossed-out old price of 10. Equal
		// values hide the old price.
		if(bean.getPcje()==bean.getZje()) {
			holder.tvItemOldPrice.setVisibility(View.GONE);
		}else{
			holder.tvItemOldPrice.setVisibility(View.VISIBLE);
			holder.tvItemOldPrice.setText(activity
					.getResources()
					.getString(R.string.txt_rmb_money, bean.getZje()));
			holder.tvItemOldPrice.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG);
		}
		holder.tvItemPrice.setEnabled(true);
		holder.tvItemPrice.setText(activity
				.getResources()
				.getString(R.string.txt_rmb_money, bean.getPcje()));
	}

	/**
	 * 模式3样式：隐藏图片、型号和价格
	 * 
	 * @param holder
	 */
	private void historyStyle(ViewHolder holder) {
		// Mode 3 leaves txtBfPersonNum and the remark icon as fillValues sets them and clears only
		// the picture, model and both prices.
		holder.ivItemIcon.setVisibility(View.GONE);
		holder.tvItemModel.setVisibility(View.GONE);
		holder.tvItemOldPrice.setText("");
		holder.tvItemPrice.setText("");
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
		@Bind(R.id.tv_item_old_price)
		TextView tvItemOldPrice;
		@Bind(R.id.iv_item_remark)
		ImageView ivItemRemark;
		@Bind(R.id.ll_content)
		LinearLayout llContent;
		@Bind(R.id.tv_delete)
		TextView tvDelete;
		@Bind(R.id.txt_bf_person_num)
		TextView txtBfPersonNum;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * 监听
	 */
	public interface OnWardRoundsListener {
		/**
		 * Called with the row position after its delete button is tapped. The adapter does not
		 * remove the item itself.
		 */
		public void onItemDelete(int position);

		/**
		 * Called after the bottom dialog's result has replaced the list and before the adapter
		 * redraws.
		 */
		public void onDataChanged();
	}

}
