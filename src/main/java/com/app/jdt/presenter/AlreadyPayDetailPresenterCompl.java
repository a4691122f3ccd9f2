/*
 * Drives the paid-transaction detail screen. It can toggle a payment record's priority, offer to
 * revoke a pre-authorization, and offer to pay once a pre-authorization has been revoked. Each
 * action sends a request or opens a dialog through the activity, then asks the view to refresh its
 * detail data when the action succeeds. The view may be null; every view call is guarded, so the
 * actions still run without one.
 */
package com.app.jdt.presenter;

import android.support.annotation.NonNull;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.PreAuthorizedCancelDialog;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.AlreadyPayDetailView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PriorityModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

public class AlreadyPayDetailPresenterCompl extends BasePresenterCompl implements AlreadyPayDetailPresenter {

    private BaseActivity activity;

    private AlreadyPayDetailView view;

    /**
     * Created lazily by showCancelDialog and reused for the life of this presenter.
     */
    private PreAuthorizedCancelDialog cancelDialog;

    public AlreadyPayDetailPresenterCompl(BaseActivity activity, AlreadyPayDetailView alreadyPayDetailView) {
        this.activity = activity;
        view = alreadyPayDetailView;
    }

    /**
     * 切换优先级，成功后需要刷新
     */
    public void togglePriority(@NonNull final Fwddsk skDetail) {
        // The spinner shown here is hidden in both the success and the error callback.
        showLoading();
        PriorityModel priorityModel = new PriorityModel();
        priorityModel.setRelationGuid(skDetail.getZbguid());
        priorityModel.setGuid(skDetail.getGuid());
        // Flips the priority: 1 becomes 0, and any other value, such as 0, becomes 1.
        priorityModel.setPriority(skDetail.priority == 1 ? 0 : 1);
        CommonRequest.forActivity(activity).sendPriority(priorityModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel out) {
                if (view != null) {
                    view.onPayDetailRefresh();
                }
                // The refresh is requested before the spinner is hidden; an error only hides the
                // spinner and triggers no refresh.
                hideLoading();
            }

            @Override
            public void onError(BaseModel model, JdtException e) {
                hideLoading();
            }
        });
    }

    public void showCancelDialog(@NonNull final Fwddsk skDetail) {
        // The dialog is created once; each call sets its callback, so next() reports the record
        // that this call shows.
        if (cancelDialog == null) {
            cancelDialog = new PreAuthorizedCancelDialog(activity);
        }
        cancelDialog.setEvent(new PreAuthorizedCancelDialog.PreAuthorizedEvent() {
            @Override
            public void next() {
                if (view != null) {
                    view.onPayDetailRefresh();
                    view.showPayDetail(skDetail);
                }
            }
        });
        // getSkje must return a non-null value here, because doubleValue is called on it.
        cancelDialog.setRemark("预授权1笔共￥" + TextUtil.formatTwoDecimals(skDetail.getSkje().doubleValue()) + "\n是否撤销？");
        cancelDialog.showForGuids(skDetail.getZbguid(), skDetail.getGuid());
    }

    public void showPayDialog(@NonNull final Fwddsk skDetail) {
        // The left button only closes the dialog. The right button closes it and starts payment of
        // the record's amount against its parent guid.
        DialogHelp.successDialog(activity, "不支付", "立即支付", "预授权已撤销！\n应收款￥" + TextUtil.formatTwoDecimals(skDetail.getSkje().doubleValue()), new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog baseDialog) {
                baseDialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog baseDialog) {
                baseDialog.dismiss();
                ButtonsHelp.pay(activity, skDetail.getZbguid(), "1", skDetail.getSkje(),
                        new SingleStartHelp.GoBackInterface() {
                            @Override
                            public void gobackResult(SingleStartHelp singleStartHelp) {
                                if (view != null) {
                                    view.onPayDetailRefresh();
                                }
                            }
                        });
            }
        });
    }


    /**
     * Both loading helpers do nothing when the view is null.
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
