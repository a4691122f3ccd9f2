/*
 * Shows a dialog summarising one room order. The constructor picks the order guid, shows a loading
 * indicator and requests the order detail, and the success callback fills the rows through
 * showOrderDetail. The context must be a BaseActivity, since it is cast for loading, for the
 * request and for starting activities. The confirm button then opens the full order page for the
 * guid held by todayOrder.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class JsItemDialog extends MutiItemDialog {
	private TodayOrderBean todayOrder;
	String orderGuid;
	String memberNo;
	BaseBean detailBean;
	public JsItemDialog(final Context context, TodayOrderBean todayOrder, String sqdh, String ddguid,String memberNo) {
		super(context, R.style.Dialog, 0.80f, 0.7f);
		this.todayOrder = todayOrder;
		this.memberNo = memberNo;
		// The guid comes from todayOrder when one is given; otherwise the ddguid argument is used,
		// so at least one of them has to identify the order.
		if(todayOrder != null){
			this.orderGuid = todayOrder.getGuid();
		}else {
            this.orderGuid = ddguid;
        }

		this.titleText.setGravity(Gravity.CENTER_VERTICAL);
		// The title is set only from todayOrder: for example rzts 3 adds the suffix "(3晚)" after
		// the check-in date.
		if (todayOrder != null) {
			this.titleText.setText(FontFormat.buildStyledText(context,
					R.style.style_font_gray_medium, todayOrder.getRzrq() + "("
							+ todayOrder.getRzts() + "晚)"));
		}

		OrderDetailModel detailModel = new OrderDetailModel();
		detailModel.setGuid(this.orderGuid);

        ((BaseActivity)context).showLoading();
		CommonRequest.forActivity((BaseActivity) context).sendOrderDetail(detailModel, new ResponseListener() {


			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				OrderDetailModel res = (OrderDetailModel) response;
				if (res != null) {
					detailBean = res.getResult();
				}
				// A null response leaves detailBean null, and then no rows are added; the loading
				// indicator is closed on both callback paths.
				if(detailBean != null){
					showOrderDetail();
				}
				((BaseActivity) context).cancelLoading();
			}

			@Override
			public void onError(BaseModel request, JdtException error) {
				((BaseActivity) context).cancelLoading();
			}
		});
	}
	private void showOrderDetail() {
		// Rows are filled only for Fwddzb results; any other BaseBean subtype leaves the dialog
		// body empty.
		if (detailBean instanceof Fwddzb) {
			Fwddzb hotelRoomOrder = (Fwddzb) detailBean;
			addLeftRightItem("订单号", hotelRoomOrder.getSqdh()+"");
			hotelRoomOrder.getHouse().getHymc();
			addLeftRightItem("房间号", hotelRoomOrder.getHouse().getMph()+"房"+hotelRoomOrder.getHouse().getHuayuan().getHymc());
			addLeftRightItem("入住日期", hotelRoomOrder.getRzrq()+"");
			// Order type "1" switches the duration row to hours: rzts 5 gives "5小时", and any other
			// type gives "5天".
			boolean isTime = "1".equals(hotelRoomOrder.getOrderType());
			addLeftRightItem(isTime?"入住时长":"入住天数", hotelRoomOrder.getRzts()+(isTime?"小时":"天"));
			addLeftRightItem("订单总额", context.getString(R.string.txt_rmb_money_no_space, hotelRoomOrder.getZje()));
			addLeftRightItem("房费总额", context.getString(R.string.txt_rmb_money_no_space, hotelRoomOrder.getFfxj()));
			addLeftRightItemWithColor("夜间数", hotelRoomOrder.getRzts()+"",
	                context.getResources().getColor(R.color.dark_green),
	                context.getResources().getColor(R.color.dark_green));
			addLeftRightItem("会员编号", memberNo);
			sureText.setText("订单详情");
			sureText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The guid is read from todayOrder again, not from orderGuid, so a dialog
					// built with only ddguid shows the toast instead of opening the page.
					String ddguid = todayOrder == null ? "" : todayOrder.getGuid();
					if (!TextUtil.isBlankString(ddguid)) {
						Intent intent = new Intent(context, OrderDetailActivity.class);
						intent.putExtra("ddguid", ddguid);
						((BaseActivity) context).startActivity(intent);
					}else{
						JiudiantongUtil.showShortToast(context, "缺少订单guid");
					}
				}
			});
		}
	}
}
