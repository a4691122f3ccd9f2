/*
 * A reusable dialog with a title row, remark text, content text and three stacked buttons. The
 * texts and the buttons' handlers are left to callers through the public fields; this class only
 * makes the close icon cancel. Every cancel goes through the overridden cancel method, so the
 * optional callback hears about it before the dialog closes.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;

public class VerticalButtonsDialog extends BaseDialog {
    @Bind(R.id.close_button)
    public ImageView closeButton;
    @Bind(R.id.warning_icon_image)
    public ImageView warningIconImage;
    @Bind(R.id.warning_title_text)
    public TextView warningTitleText;
    @Bind(R.id.warning_title)
    public LinearLayout warningTitle;
    @Bind(R.id.text_remark)
    public TextView textRemark;
    @Bind(R.id.text_content)
    public TextView textContent;
    @Bind(R.id.top_button)
    public Button topButton;
    @Bind(R.id.center_button)
    public Button centerButton;
    @Bind(R.id.bottom_button)
    public Button bottomButton;
    @Bind(R.id.buttom_layout)
    public LinearLayout buttomLayout;
    /**
     * Optional; when null, cancel simply closes.
     */
    CheckInDialogCallBack callback;

    public VerticalButtonsDialog(Context context, float widtn, float height) {
        super(context, R.style.MyDialogStyle, widtn, height);
        // Any exception from binding or wiring is caught and printed, so construction still
        // succeeds but fields that were not bound stay null.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Unlike the other dialogs here, an outside tap closes this one, and that close also
        // passes through cancel and the callback.
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_vertical_button, null));
    }

    /**
     * Notifies the callback before closing; dismiss does not go through this method, so closes
     * made by dismiss skip the callback.
     */
    @Override
    public void cancel() {
        if (callback != null) {
            callback.dialogCancel();
        }
        super.cancel();
    }

    public interface CheckInDialogCallBack {
        void dialogCancel();
    }

    public void setCallBack(CheckInDialogCallBack callback) {
        this.callback = callback;
    }
}
