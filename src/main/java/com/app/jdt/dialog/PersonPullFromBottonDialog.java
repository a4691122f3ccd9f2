/*
 * Bottom pull-up dialog that shows two option entries and a cancel entry from its own layout, and
 * only cancel handles clicks. The constructor binds the annotated views, and dismiss releases any
 * held subscription before closing.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;

import io.reactivex.disposables.Disposable;

public class PersonPullFromBottonDialog extends BasePullFromBottonDialog {


    @Bind(R.id.tv_caiwu)
    public TextView tvCaiwu;
    @Bind(R.id.tv_other)
    public TextView tvOther;
    @Bind(R.id.tv_cancel)
    public TextView tvCancel;



    private Disposable disposable;

    public PersonPullFromBottonDialog(Context context) {
        super(context);
        // All three bound views must exist in the layout returned by getLayoutId, or binding
        // fails.
        ButterKnife.bind(this);
    }

    @Override
    public void dismiss() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.dismiss();
    }


    @OnClick({
            R.id.tv_cancel,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: // 取消
                // Dialog.cancel ends by dismissing, so the dismiss override still runs.
                cancel();
                break;

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_person_list_pull_from_bottom;
    }

}
