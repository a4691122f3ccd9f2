/*
 * Closes orders on behalf of other presenters, either by forced checkout or by cancellation with a
 * fee. forceCheckOut sends one request and reports through onCheckOutResult. cancelWithFee first
 * asks for the cost with queryCancelCost. When that reply's return code is "1", it calls
 * dispatchCancel, which picks the cancel request by order status and reports through
 * onCancelResult. The optional view receives progress and results, and calls are skipped when it
 * is null.
 */
package com.app.jdt.presenter;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.interfaces.CancelOrderView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancleOrderModel;
import com.app.jdt.model.CheckOutCost;
import com.app.jdt.model.CheckOutModelNew;
import com.app.jdt.model.HalfDayOrderModel;
import com.app.jdt.model.NoShowModel;
import com.app.jdt.model.NoshowCostModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**
 * 取消订单 强制离店逻辑复用
 */
public class CancelOrderPresenterCompl extends BasePresenterCompl implements CancelOrderPresenter {

	private BaseActivity activity;

	private CancelOrderView view;

	public CancelOrderPresenterCompl(BaseActivity activity, CancelOrderView cancelOrderView) {
		this.activity = activity;
		view = cancelOrderView;
	}


	/**
	 * 半日房取消
	 */
	private void submitHalfDayCancel(Fwddzb order, ResponseListener responseListener) {
		HalfDayOrderModel model = new HalfDayOrderModel();
		model.setGuid(order.getGuid());

		model.setQxbz(null);
		model.setDirtyPercent(0);
		model.setType(2);

		CommonRequest.forActivity(activity).sendHalfDayOrder(model, responseListener);

	}

    /**
     * 未到店 承担房费
     */
	private void submitNoShow(Fwddzb order, ResponseListener responseListener) {

		NoShowModel model = new NoShowModel();
		model.setGuid(order.getGuid());
        model.setNoshowqrbz(null);

        CommonRequest.forActivity(activity).sendNoShow(model, responseListener);
	}


	public void queryCancelCost(String remark, Fwddzb order, double amount, ResponseListener responseListener) {
        // 未到店订单需要单独处理
        if (TextUtil.contentEquals("910", order.getOrderStatus())) {
            NoshowCostModel model = new NoshowCostModel();
            model.setUrl(CommonURL.NO_SHOW_COST);
            model.setGuid(order.getGuid());
            model.setTqtfje(amount);
            model.setNoshowqrbz(remark);
            CommonRequest.forActivity(activity).sendNoshowCost(model, responseListener);
        } else {
            CheckOutCost costModel = new CheckOutCost();
            costModel.setGuid(order.getGuid());
            costModel.setTqtfje(amount);
            costModel.setQxbz(remark);
            CommonRequest.forActivity(activity).sendCheckOutCost(costModel, responseListener);
        }
    }

	protected void showLoading() {
		if (view != null) {
			view.showProgress(true);
		}
	}

	protected void hideLoading() {
		if (view != null) {
			view.showProgress(false);
		}
	}

	/**
	 * 强制离店
	 */
	public void forceCheckOut(Fwddzb order) {
		showLoading();
		final CheckOutModelNew comn = new CheckOutModelNew();
		comn.setForceCheckOut("1");
		comn.setGuid(order.getGuid());
		CommonRequest.forActivity(activity).sendCheckOutModelNew(comn, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel model, BaseModel out) {
				hideLoading();
				if (view != null) {
					// Loading is hidden before the view hears the result, so a follow-up request
					// started in onCheckOutResult can show its own spinner.
					view.onCheckOutResult(true);
				}
			}

			@Override
			public void onError(BaseModel model, JdtException e) {
				hideLoading();
				if (view != null) {
					view.onCheckOutResult(false);
				}
			}
		});
	}

    /**
     * 分发 取消订单机制
     */
    public void dispatchCancel(Fwddzb order, double amount, ResponseListener responseListener) {
        // Status "910" sends the no-show request, "110" and "120" send the plain cancel, and any
        // other status sends the half-day cancel; a null status throws NullPointerException.
        switch (order.getOrderStatus()) {
            case "910":
                submitNoShow(order, responseListener);
                break;

            case "110":
            case "120":
                submitCancel(order, responseListener);
                break;

            default:
                submitHalfDayCancel(order, responseListener);
        }

    }


	private void submitCancel(Fwddzb order, ResponseListener responseListener) {
		// 撤销订单

		CancleOrderModel model = new CancleOrderModel();
		model.setGuid(order.getGuid());
		model.setDirtyPercent(0);
		CommonRequest.forActivity(activity).sendCancleOrder(model, responseListener);
	}

	/**
	 * 取消订单承担费用
	 */

	public void cancelWithFee(final Fwddzb order, final double shouldPayForRoom, final String remark) {
		showLoading();
		queryCancelCost(remark, order, shouldPayForRoom, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel model, BaseModel out) {
				// Only a return code of "1" on the cost reply continues to the cancel;
				// shouldPayForRoom was sent as tqtfje in the cost query.
				if ("1".equals(out.getRetCode())) {
                    dispatchCancel(order, shouldPayForRoom, new ResponseListener() {
						@Override
						public void onSuccess(BaseModel model, BaseModel out) {
							// The cancel request's own success or error, not the cost query's,
							// decides what onCancelResult reports.
							hideLoading();
							if (view != null) {
								view.onCancelResult(true);
							}
						}

						@Override
						public void onError(BaseModel model, JdtException e) {
							hideLoading();
							if (view != null) {
								view.onCancelResult(false);
							}
						}
					});

				}
			}

			@Override
			public void onError(BaseModel model, JdtException e) {
				// A failed cost query hides loading but sends no result to the view.
				hideLoading();
			}
		});

	}

}
