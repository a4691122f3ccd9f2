/*
 * Bottom sheet offering three options whose clicks go to an IClickListener, which receives the
 * dialog itself. The layout comes from getLayoutId, and ButterKnife.bind in the constructor
 * attaches the click handling.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;

public class SelectImageModeDialog extends BasePullFromBottonDialog {
    private IClickListener listener;

    @OnClick({R.id.tv_top1, R.id.tv_top2, R.id.tv_top3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_top1:
                if (listener != null) {
                    // The first option leaves the sheet open; the listener gets the dialog so it
                    // can close it when done.
                    listener.onTop1Click(this);
                }
                break;
            case R.id.tv_top2:
                if (listener != null) {
                    listener.onTop2Click(this);
                }
                // The second and third options close the sheet after the listener has run, even
                // when no listener was given.
                this.cancel();
                break;
            case R.id.tv_top3:
                if (listener != null) {
                    listener.onTop3Click(this);
                }
                this.cancel();
                break;
        }
    }

    public SelectImageModeDialog(Context context, IClickListener listener) {
        super(context);
        this.listener = listener;
        ButterKnife.bind(this);
    }

    public interface IClickListener {
        void onTop1Click(SelectImageModeDialog dialog);

        void onTop2Click(SelectImageModeDialog dialog);

        void onTop3Click(SelectImageModeDialog dialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_image_model;
    }
}
