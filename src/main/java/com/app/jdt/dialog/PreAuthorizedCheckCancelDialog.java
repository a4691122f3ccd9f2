/*
 * Asks the server whether an order guid has a pre-authorization and, only when it does, fills in a
 * confirmation message and shows itself. The overridden show() does nothing, so showAuthorizeInfo
 * is the one route to the screen. Callers set a PreAuthorizedEvent listener and optionally
 * notifyOnClose, then call checkPreAuthorized. The cancel button hands the dialog to
 * onCancelClicked, after which the listener may call completePos; its success reports
 * onResult(true) and dismisses.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.AuthorizeInfo;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckPreAuthorizedModel;
import com.app.jdt.model.CompletePosModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class PreAuthorizedCheckCancelDialog extends BaseDialog {
    private PreAuthorizedEvent eventListener;
    private boolean notifyOnClose;

    @Bind(R.id.diaAuthorizedCancel_remark_TV)
    TextView remarkTV;

    public PreAuthorizedCheckCancelDialog(Context context) {
        super(context, R.style.MyDialogStyle, -1.0F, -1.0F);
    }

    /**
     * Shows a loading indicator that both callbacks release through cancelLoading; on error the
     * dialog is dismissed without notifying the listener.
     */
    private void queryPreAuthorized(final BaseActivity activity, String guid) {
        activity.showLoading();
        CheckPreAuthorizedModel req = new CheckPreAuthorizedModel();
        req.setGuid(guid);
        CommonRequest.forActivity(activity).sendCheckPreAuthorized(req, new ResponseListener() {
            @Override
            public void onError(BaseModel request, JdtException exception) {
                activity.cancelLoading();
                if (isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                activity.cancelLoading();
                CheckPreAuthorizedModel response = (CheckPreAuthorizedModel) result;
                // Only business code 10004 with at least one AuthorizeInfo shows the dialog, using
                // the first entry. Any other code, or an empty or null list, reports
                // onResult(false) and leaves the dialog unshown.
                if (TextUtil.contentEquals("10004", response.businessCode)) {
                    List<AuthorizeInfo> authorizeInfoList = response.getResult();
                    if (authorizeInfoList != null && authorizeInfoList.size() > 0) {
                        showAuthorizeInfo(authorizeInfoList.get(0));
                    } else {
                        if (eventListener != null) {
                            eventListener.onResult(false);
                        }
                    }
                } else {
                    if (eventListener != null) {
                        eventListener.onResult(false);
                    }
                }
            }
        });
    }

    public void checkPreAuthorized(BaseActivity activity, String guid) {
        queryPreAuthorized(activity, guid);
    }

    /**
     * Cancel does not dismiss; it passes this dialog to the listener so the listener can decide,
     * for example by calling completePos. The close button dismisses and reports onResult(false)
     * only when notifyOnClose was set; the close icon dismisses without telling the listener.
     */
    @OnClick({R.id.diaAuthorizedCancel_close_IV, R.id.diaAuthorizedCancel_close_BT, R.id.diaAuthorizedCancel_cancel_BT})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diaAuthorizedCancel_cancel_BT:
                if (eventListener != null) {
                    eventListener.onCancelClicked(this);
                }
                break;
            case R.id.diaAuthorizedCancel_close_BT:
                if (notifyOnClose) {
                    if (eventListener != null) {
                        eventListener.onResult(false);
                    }
                }
                dismiss();
                break;
            case R.id.diaAuthorizedCancel_close_IV:
                dismiss();
                break;
        }
    }

    /**
     * Calls the base show directly, skipping the no-op override below.
     */
    private void showDialog() {
        super.show();
    }

    // The dialog is only shown once the pre-authorization info has been loaded
    @Override
    public void show() {

    }

    public PreAuthorizedCheckCancelDialog setEventListener(PreAuthorizedEvent eventListener) {
        this.eventListener = eventListener;
        return this;
    }

    @Override
    public void setContentLayout() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_authorized_cancel, null);
        setContentView(view);
        // Must come after setContentView, because Butter Knife finds remarkTV in the dialog's
        // inflated content; binding earlier would fail the required-view lookup.
        ButterKnife.bind(this);
    }

    /**
     * onResult(true) comes only from a successful completePos. onResult(false) comes from a query
     * with another business code or no entries, or from the close button when notifyOnClose is
     * true.
     */
    public interface PreAuthorizedEvent {
        void onResult(boolean success);
        void onCancelClicked(PreAuthorizedCheckCancelDialog dialog);
    }

    /**
     * Defaults to false, so the close button dismisses silently unless this is called with true;
     * returns this for chaining like setEventListener.
     */
    public PreAuthorizedCheckCancelDialog setNotifyOnClose(boolean notifyOnClose) {
        this.notifyOnClose = notifyOnClose;
        return this;
    }

    private void showAuthorizeInfo(AuthorizeInfo authorizeInfo) {
        // The message combines the count from getSl and the amount from getSkje passed through
        // TextUtil.formatTwoDecimals, followed by a second line asking whether to revoke.
        String info = "预授权" + authorizeInfo.getSl()
                + "笔，¥" + TextUtil.formatTwoDecimals(authorizeInfo.getSkje())
                + "\n是否撤销？";
        SpannableStringBuilder ssb = FontFormat.buildStyledText(context, R.style.font_medium_black, info);
        remarkTV.setText(ssb);

        showDialog();
    }

    /**
     * Shows the activity's loading indicator until the reply arrives. On error the dialog stays
     * open and the listener hears nothing, so the cancel button is still available.
     */
    public void completePos(BaseActivity activity, String guid) {
        activity.showLoading();
        CompletePosModel request = new CompletePosModel();
        request.setGuid(guid);
        CommonRequest.forActivity(activity).sendCompletePos(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                if (eventListener != null) {
                    eventListener.onResult(true);
                }
                dismiss();
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                activity.cancelLoading();
            }
        });
    }
}
