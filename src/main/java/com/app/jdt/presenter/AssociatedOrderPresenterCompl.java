/*
 * Moves an order's assets to an associated order. filterOrders and findAssociatedOrderGuid pick
 * the target, skipping the order itself and any order whose status blocks a transfer. cancelOrder
 * and cancelOrderWithAmount first close the source order through a CancelOrderPresenterCompl, and
 * only if that succeeds do they call transfer to send the account-transfer request. Progress is
 * shown on the optional view; with the one-argument constructor, every view call is skipped.
 */
package com.app.jdt.presenter;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.interfaces.AssociatedOrderView;
import com.app.jdt.interfaces.CancelOrderView;
import com.app.jdt.model.AccountTransferModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AssociatedOrderPresenterCompl extends BasePresenterCompl implements AssociatedOrderPresenter {

    private BaseActivity activity;

    private AssociatedOrderView view;

    public AssociatedOrderPresenterCompl(BaseActivity activity) {
        this.activity = activity;
    }

    public AssociatedOrderPresenterCompl(BaseActivity activity, AssociatedOrderView associatedOrderView) {
        this.activity = activity;
        view = associatedOrderView;
    }

    /**
     * 过滤掉当前订单和不可关联订单
     */
    public List<Fwddzb> filterOrders(List<Fwddzb> inOrders, String outOrderGuid) {
        // Works on a copy, so the caller's list is never changed; inOrders must not be null.
        List<Fwddzb> orderList = new ArrayList<>(inOrders);
        Iterator<Fwddzb> it = orderList.iterator();
        while (it.hasNext()) {
            Fwddzb inOrder = it.next();
            // Example: with outOrderGuid "A" and orders A, B (status "430") and C (status "110"),
            // only C is left.
            if (TextUtil.contentEquals(inOrder.getGuid(), outOrderGuid)) {
                it.remove();
            } else if (!isCancellable(inOrder.getOrderStatus())) {
                it.remove();
            }
        }
        return orderList;
    }


    /**
     * Created on the first transfer call and reused; each call overwrites both guids before it
     * sends.
     */
    private AccountTransferModel transferModel;


    /**
     * @param outGuid 主动方（提供资产的一方）
     * @param inGuid  被动方（资产转入的一方）
     */
    public void transfer(String outGuid, String inGuid) {
        showLoading();
        if (transferModel == null) {
            transferModel = new AccountTransferModel();
        }
        transferModel.setOutOrderGuid(outGuid);
        transferModel.setInOrderGuid(inGuid);
        CommonRequest.forActivity(activity).sendAccountTransfer(transferModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel out) {
                hideLoading();
                // The view is told to show associated orders only on success; an error just hides
                // the spinner.
                if (null != view) {
                    view.showAssociatedOrders();
                }
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                hideLoading();
            }
        });
    }

    public String findAssociatedOrderGuid(Fwddzb order) {
        List<Fwddzb> hotelRoomOrders = filterOrders(order.getAssociatedOrderList(), order.getGuid());
        String associatedOrderGuid = null;
        // Returns the guid of the first order left after filtering, or null when none is left.
        if (null != hotelRoomOrders && hotelRoomOrders.size() > 0) {
            final Fwddzb hotelRoomOrder = hotelRoomOrders.get(0);
            if (null != hotelRoomOrder) {
                associatedOrderGuid = hotelRoomOrder.getGuid();
            }
        }

        return associatedOrderGuid;
    }


    public void cancelOrder(final Fwddzb order, final String inGuid) {
        showLoading();

        new CancelOrderPresenterCompl(activity, new CancelOrderView() {
            @Override
            public void onCancelResult(boolean success) {
                if (success) {
                    // The transfer runs only after the checkout or cancel succeeds, so no transfer
                    // is sent when closing the order fails.
                    transfer(order.getGuid(), inGuid);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void showProgress(boolean show) {
                // Forwards the inner presenter's progress to this view, so its hideLoading before
                // the callback briefly hides the spinner until transfer shows it again.
                if (null != view) {
                    view.showProgress(show);
                }
            }


            @Override
            public void onCheckOutResult(boolean success) {
                // forceCheckOut reports its result through this method.
                if (success) {
                    transfer(order.getGuid(), inGuid);
                } else {
                    hideLoading();
                }
            }
        }).forceCheckOut(order);
    }

    public void cancelOrderWithAmount(final Fwddzb order, final String inGuid, double amount, String remark) {
        showLoading();

        // Same flow as cancelOrder, but the order is closed through cancelWithFee, which reports
        // through onCancelResult; amount and remark go to its cost query.
        new CancelOrderPresenterCompl(activity, new CancelOrderView() {
            @Override
            public void onCancelResult(boolean success) {
                if (success) {
                    transfer(order.getGuid(), inGuid);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void showProgress(boolean show) {
                if (null != view) {
                    view.showProgress(show);
                }
            }


            @Override
            public void onCheckOutResult(boolean success) {
                if (success) {
                    transfer(order.getGuid(), inGuid);
                } else {
                    hideLoading();
                }
            }
        }).cancelWithFee(order, amount, remark);
    }


    /**
     * @param orderStatus 订单状态
     * @return 不可转出房费的订单状态返回false
     */
    public boolean isCancellable(final String orderStatus) {
        // Switching on a null String throws NullPointerException, so orderStatus must not be null.
        switch (orderStatus) {
            // The eight listed statuses return false; any other status returns true.
            case "430":
                return false;
            case "431":
                return false;
            case "510":
                return false;
            case "912":
                return false;
            case "919":
                return false;
            case "920":
                return false;
            case "930":
                return false;
            case "940":
                return false;
            default:
                return true;
        }
    }


    /**
     * Does nothing without a view, as happens with the one-argument constructor.
     */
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
}
