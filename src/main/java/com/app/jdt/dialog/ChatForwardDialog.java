/*
 * A forwarding dialog whose close image and left button cancel it, while the public rightButton,
 * textRemark and textContent fields are left for callers to fill and handle. The default size
 * arguments are 0.8f and 0.4f.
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
import butterknife.OnClick;

import com.app.jdt.R;

/**
 * 转发
 */
public class ChatForwardDialog extends BaseDialog {

    @Bind(R.id.close_button)
    ImageView closeButton;
    @Bind(R.id.left_button)
    Button leftButton;
    @Bind(R.id.right_button)
    public Button rightButton;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.text_remark)
    public TextView textRemark;
    @Bind(R.id.text_content)
    public TextView textContent;

    public ChatForwardDialog(Context context) {
        this(context, 0.8f, 0.4f);
    }

    public ChatForwardDialog(Context context, float widthPercent, float heightPercent) {
        super(context, R.style.MyDialogStyle, widthPercent, heightPercent);
        // Any exception from binding, such as a missing view, is printed and swallowed, and the
        // affected fields are left null.
        try {
            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        this.setCanceledOnTouchOutside(true);
        // bind finds views only if setContentLayout has already set the layout as the content
        // view.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_chat_forward, null));
    }

    @OnClick ({ R.id.close_button, R.id.left_button})
    public void onViewClicked(View view) {
        // Both cases cancel; right_button is not in the @OnClick list, so its clicks never reach
        // this method.
        switch (view.getId()) {
            case R.id.close_button:
                this.cancel();
                break;
            case R.id.left_button:
                this.cancel();
                break;
        }
    }
}
