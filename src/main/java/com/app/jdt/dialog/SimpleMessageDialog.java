/*
 * Shows a title and a remark, with a close control that cancels the dialog.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;

public class SimpleMessageDialog extends BaseDialog {
    @Bind(R.id.idt_txt_title)
    TextView idtTxtTitle;
    @Bind(R.id.tv_remark)
    TextView tvRemark;

    public SimpleMessageDialog(Context context, String title, String remark) {
        super(context, R.style.Dialog, 0.8f, 0.4f);
        // The two text fields are null until this bind, so the texts are set only after it.
        ButterKnife.bind(this);
        idtTxtTitle.setText(title);
        tvRemark.setText(remark);
    }
    @Override
    public void setContentLayout() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_message, null);
        setContentView(view);
    }

    @OnClick({R.id.idt_txt_close})
    public void onClick(View view) {
        // Only the close view reaches this method, through the binder.
        switch (view.getId()) {
            case R.id.idt_txt_close:
                this.cancel();
                break;
        }
    }
}
