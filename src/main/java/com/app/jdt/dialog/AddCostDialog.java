/*
 * A small choice dialog with add-consume and add-supermarket buttons, which are public so callers
 * can attach their own actions. The close and cancel buttons cancel it, and so does a touch
 * outside.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;

public class AddCostDialog extends BaseDialog {
    @Bind(R.id.close_button)
    ImageView closeButton;
    @Bind(R.id.btn_add_consume)
    public Button btnAddConsume;
    @Bind(R.id.btn_add_supermarket)
    public Button btnAddSupermarket;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;

    public AddCostDialog(Context _ctx) {
        // The default size is 80% width by 40% height, passed to the base dialog as ratios.
        this(_ctx, 0.8F, 0.4F);
    }

    public AddCostDialog(Context _ctx, float widthRatio, float heightRatio) {
        super(_ctx, R.style.MyDialogStyle, widthRatio, heightRatio);
        // Any failure while binding or wiring views is only printed. The dialog is still created,
        // but its fields may be null.
        try {
            this.initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i("dialog","Displayed --->"+AddCostDialog.class.getSimpleName());
    }
    private void initViews() {
        this.setCanceledOnTouchOutside(true);
        // This binds against the layout set by setContentLayout, so that layout must already be
        // the content view here.
        ButterKnife.bind(this);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCostDialog.this.cancel();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCostDialog.this.cancel();
            }
        });
    }

    @Override
    public void setContentLayout() {
        // The layout is inflated without a parent, so the root's own layout params are not applied
        // before setContentView.
        View v = LayoutInflater.from(this.context).inflate(R.layout.dialog_add_cost, null);
        this.setContentView(v);
    }
}
