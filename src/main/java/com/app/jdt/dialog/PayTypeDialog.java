/*
 * Shows a small choice dialog whose close area and cancel text both cancel it; txtPayNow and
 * txtPayAfter are public and get no handler in this class.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;

public class PayTypeDialog extends BaseDialog implements View.OnClickListener {


    @Bind(R.id.txtclose)
    ImageView txtclose;
    @Bind(R.id.layout_x)
    RelativeLayout layoutX;
    @Bind(R.id.txt_payNow)
    public TextView txtPayNow;
    @Bind(R.id.txt_pay_after)
    public TextView txtPayAfter;
    @Bind(R.id.txt_cancel)
    TextView txtCancel;

    public PayTypeDialog(Context context) {
        super(context, R.style.Dialog, 0.8f, 0.4f);
        // Binding here requires the content view to be set before the constructor reaches this
        // line.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_paytype, null));
    }

    @Override
    @OnClick({R.id.layout_x, R.id.txt_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_x:
                cancel();
                break;
            case R.id.txt_cancel:
                cancel();
                break;
            default:
                break;
        }
    }
}
