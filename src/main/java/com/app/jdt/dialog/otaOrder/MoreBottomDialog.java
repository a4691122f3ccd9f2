/*
 * Bottom menu with search, add and an auto-arrange toggle that reports taps to an
 * OnClickDialogListener as an index plus a flag. show and showWithAutoArrange set the toggle's
 * selected state after the dialog is shown. onClick flips the toggle, reports it and closes the
 * dialog.
 */
package com.app.jdt.dialog.otaOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.dialog.picker.BasePickerDialog;
import com.app.jdt.interfaces.onclick.OnClickDialogListener;

public class MoreBottomDialog extends BasePickerDialog {
    @Bind(R.id.diaMoreOtaBottom_autoArrange_TV)
    TextView autoArrangrTV;
    @Bind(R.id.diaMoreOtaBottom_autoArrange_V)
    View diaMoreOtaBottomAutoArrangeV;

    private OnClickDialogListener<Boolean> listener;

    public void setListener(OnClickDialogListener<Boolean> listener) {
        this.listener = listener;
    }

    protected MoreBottomDialog() {
        super(null, 0, 0, 0);
    }

    public void showWithAutoArrange(boolean bo) {
        super.show();
        autoArrangrTV.setSelected(bo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_ota_bottom_more;
    }

    @Override
    protected void initContent() {
        // Both the auto-arrange container and its text are hidden here, so the toggle cannot be
        // tapped unless something makes them visible again.
        diaMoreOtaBottomAutoArrangeV.setVisibility(View.GONE);
        autoArrangrTV.setVisibility(View.GONE);
    }

    @OnClick({R.id.diaMoreOtaBottom_autoArrange_V, R.id.diaMoreOtaBottom_cancel_TV, R.id.diaMoreOtaBottom_search_TV, R.id.diaMoreOtaBottom_addArrange_TV})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.diaMoreOtaBottom_autoArrange_V:
                // Flips the selection, then reports the new state with index 0; for example, a
                // toggle shown as false reports true.
                autoArrangrTV.setSelected(!autoArrangrTV.isSelected());
                if (listener != null) {
                    listener.onDialogClick(0, autoArrangrTV.isSelected());
                }
                dismiss();
                break;

            case R.id.diaMoreOtaBottom_search_TV:// 搜索
                if (listener != null) {
                    // Search reports index 1 and add reports index 2, both with false because they
                    // carry no state.
                    listener.onDialogClick(1, false);
                }
                dismiss();
                break;

            case R.id.diaMoreOtaBottom_addArrange_TV:
                if (listener != null) {
                    listener.onDialogClick(2, false);
                }
                dismiss();
                break;

            case R.id.diaMoreOtaBottom_cancel_TV: // 取消
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // A plain show always starts with auto-arrange off.
        showWithAutoArrange(false);
    }
}
