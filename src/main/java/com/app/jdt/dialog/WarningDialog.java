/*
 * Shows a reusable alert dialog whose views are all public, so callers fill in its title, text and
 * buttons after construction. Construction binds the views, lets a tap outside cancel the dialog
 * and makes the close icon cancel it. showToast writes a message into tvToast and starts a timer
 * through scheduleHide; when that timer fires it either hides the message or, if closeAfterToast
 * is set, cancels the dialog. dismiss disposes the pending timer so it cannot act on a closed
 * dialog.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.util.RxJavaUtil;

import io.reactivex.disposables.Disposable;

public class WarningDialog extends BaseDialog {
    @Bind(R.id.warning_icon_image)
    public ImageView warningIconImage;
    @Bind(R.id.warning_title_text)
    public TextView warningTitleText;
    @Bind(R.id.warning_title)
    public LinearLayout warningTitle;
    @Bind(R.id.text_remark)
    public TextView textRemark;
    @Bind(R.id.left_button)
    public Button leftButton;
    @Bind(R.id.right_button)
    public Button rightButton;
    @Bind(R.id.buttom_layout)
    public LinearLayout buttomLayout;
    @Bind(R.id.close_button)
    public ImageView closeButton;
    @Bind(R.id.text_content)
    public TextView textContent;
    @Bind(R.id.center_button)
    public Button centerButton;
    @Bind(R.id.left2_button)
    public Button left2Button;
    @Bind(R.id.center2_button)
    public Button center2Button;
    @Bind(R.id.right2_button)
    public Button right2Button;
    @Bind(R.id.buttom2_layout)
    public LinearLayout buttom2Layout;
    @Bind(R.id.tv_toast)
    public TextView tvToast;
    @Bind(R.id.cb_hint)
    public CheckBox checkBox;
    @Bind(R.id.txt_yj_payName)
    public TextView txtYjPayName;
    @Bind(R.id.txt_yj_payMoney)
    public TextView txtYjPayMoney;
    @Bind(R.id.layout_yj)
    public LinearLayout layoutYj;
    /**
     * Handle of the last timer started by scheduleHide, kept so dismiss can stop it.
     */
    private Disposable hideTimer;
    private boolean closeAfterToast;
    private long toastDuration;

    public WarningDialog(Context context) {
        // The default size passes 0.8 and 0.4 as the width and height scales to BaseDialog.
        this(context, .8f, .4f);
    }

    public WarningDialog(Context context, float widthScale, float heightScale) {
        super(context, R.style.MyDialogStyle, widthScale, heightScale);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentLayout() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_warning, null);
        setContentView(contentView);
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void scheduleHide(long delay) {
        hideTimer = RxJavaUtil.runDelayed(delay, new io.reactivex.functions.Action() {
            @Override
            public void run() throws Exception {
                // The flag is cleared before cancelling, so any timer scheduled later only hides
                // the message.
                if (!closeAfterToast) {
                    tvToast.setVisibility(View.GONE);
                } else {
                    closeAfterToast = false;
                    cancel();
                }
            }
        });
    }

    public void showToast(String msg) {
        tvToast.setText(msg);
        tvToast.setVisibility(View.VISIBLE);
        // The message stays up for 2000 ms, the delay handed to scheduleHide.
        scheduleHide(2000);
    }

    @Override
    public void dismiss() {
        // hideTimer stays null until the first scheduleHide call, hence the check. cancel() also
        // ends up in this method, so the close button and outside taps stop the timer too.
        if (hideTimer != null) {
            hideTimer.dispose();
        }
        super.dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i("dialog", "Displayed --->" + getClass().getSimpleName());
    }

    @Override
    public void show() {
        super.show();
        // Showing the dialog starts a timer only when closeAfterToast is set, and that timer
        // cancels the dialog after toastDuration.
        if (closeAfterToast) {
            scheduleHide(toastDuration);
        }
    }

}
