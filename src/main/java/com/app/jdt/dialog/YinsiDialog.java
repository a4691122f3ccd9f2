/*
 * Shows a fixed title and a scrollable body, both read from string resources, with two text
 * buttons that report back through ClickListener. The constructor stores the listener before
 * initViews, so the click handler finds it. A tap outside does nothing. Each button cancels the
 * dialog first and only then calls the matching listener method with this dialog.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;

public class YinsiDialog extends BaseDialog {

    private ClickListener listener;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.du_txt_cancel)
    TextView duTxtCancel;
    @Bind(R.id.du_txt_sure)
    TextView duTxtSure;

    public YinsiDialog(Context context, ClickListener listener) {
        super(context, R.style.Dialog, .8f, .8f);
        this.listener = listener;
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);
        // The cast requires the context to be a FragmentActivity. Any other context throws
        // ClassCastException out of the constructor, since nothing here catches it.
        setOwnerActivity((FragmentActivity) context);
        setCanceledOnTouchOutside(false);

        ButtOnclick butt = new ButtOnclick();
        duTxtCancel.setOnClickListener(butt);
        duTxtSure.setOnClickListener(butt);

        titleTv.setText(context.getString(R.string.yinsi_title));
        contentTv.setText(context.getString(R.string.yinsi_content));
        // Without a scrolling movement method, long body text would be clipped rather than
        // scrolled inside the TextView.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void setContentLayout() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_yinsi, null);
        setContentView(contentView);
    }

    public interface ClickListener {
        void onSure(YinsiDialog dialog);

        void onCancel(YinsiDialog dialog);
    }

    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.du_txt_cancel:
                    cancel();
                    // A null listener is allowed; the button then only closes the dialog.
                    if (listener != null) {
                        listener.onCancel(YinsiDialog.this);
                    }
                    break;

                case R.id.du_txt_sure:
                    cancel();
                    if (listener != null) {
                        listener.onSure(YinsiDialog.this);
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
