/*
 * Bottom menu for an order that reports the chosen action to the listener as an integer: arrange
 * 0, edit 1, delete 2. showForMode chooses which of the three actions are visible. onClick
 * forwards the tap, then closes the dialog whichever view was tapped.
 */
package com.app.jdt.dialog.otaOrder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.dialog.picker.BasePickerDialog;
import com.app.jdt.interfaces.onclick.OnClickSelectListener;

public class MoreArrangeDialog extends BasePickerDialog {
    @Bind(R.id.diaMoreOtaArrange_arrange_TV)
    TextView arrangrTV;
    @Bind(R.id.diaMoreOtaArrange_editor_TV)
    TextView editorTV;
    @Bind(R.id.diaMoreOtaArrange_delete_TV)
    TextView deleteTV;

    private OnClickSelectListener<Integer> listener;

    public MoreArrangeDialog(Context context){
        // Uses the bottom slide-in style and pins the window to the screen bottom; the 1 and -1
        // are passed to BasePickerDialog as they stand.
        super(context , R.style.PullFromBottonDialogStyle ,1 ,-1);
        setGravity(Gravity.BOTTOM);
    }

    public void setOnSelectListener(OnClickSelectListener<Integer> listener) {
        this.listener = listener;
    }

    /**
     * Mode 0 shows all three actions, 1 hides delete, and 2 hides all three so only cancel
     * remains; any other value leaves visibility as the layout or the last call left it.
     */
    public void showForMode(int mode){
        super.show();
        switch (mode){
            case 0:
                arrangrTV.setVisibility(View.VISIBLE);
                editorTV.setVisibility(View.VISIBLE);
                deleteTV.setVisibility(View.VISIBLE);
                break;

            case 1:
                arrangrTV.setVisibility(View.VISIBLE);
                editorTV.setVisibility(View.VISIBLE);
                deleteTV.setVisibility(View.GONE);
                break;

            case 2:
                arrangrTV.setVisibility(View.GONE);
                editorTV.setVisibility(View.GONE);
                deleteTV.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dia_ota_more_arrange;
    }

    @Override
    protected void initContent() {

    }

    @OnClick({R.id.diaMoreOtaArrange_arrange_TV  , R.id.diaMoreOtaArrange_delete_TV  , R.id.diaMoreOtaArrange_editor_TV ,R.id.diaMoreOtaArrange_cancel_TV})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.diaMoreOtaArrange_arrange_TV:
                if (listener != null){
                    listener.onSelected(0);
                }
                break;

            case R.id.diaMoreOtaArrange_editor_TV: // 编辑单子
                if (listener != null){
                    listener.onSelected(1);
                }
                break;

            case R.id.diaMoreOtaArrange_delete_TV:
                if (listener != null){ // 删除单子
                    listener.onSelected(2);
                }
                break;
        }
        // Runs for every tap, cancel included, and only after the listener, so the callback runs
        // while the dialog is still open.
        dismiss();
    }
}
