/*
 * Bottom-sheet dialog with a list and left and right labels that makes no selection: taps on list
 * items do nothing, the cancel button closes it, and the confirm button reports null to the
 * listener before closing.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.entity.Screen;

public class ListPullFromBottonTwoNoCheckDialog extends BasePullFromBottonDialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;


    private OnResultListener resultListener;

    protected ListPullFromBottonTwoNoCheckDialog() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_list_pull_from_nocheck_bottom;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * Both buttons end in cancel(); the only difference is that confirm first calls onResult(null)
     * when a listener is present.
     */
    @OnClick({R.id.tv_cancel, R.id.txt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.txt_sure:
                if (resultListener != null) {
                    resultListener.onResult(null);
                }
                cancel();
                break;
        }
    }

    public interface OnResultListener {
        void onResult(Screen screen);
    }

}
