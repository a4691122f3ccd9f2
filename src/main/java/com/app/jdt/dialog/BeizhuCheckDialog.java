/*
 * Read-only remark dialog: it shows a fixed title and the text passed to setRemark. It closes
 * through its close control, not through touches outside the window.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;

public class BeizhuCheckDialog extends BaseDialog {

    @Bind(R.id.du_txt_title)
    TextView duTxtTitle;

    @Bind(R.id.tv_beizhu)
    TextView tvBeizhu;

    /**
     * Goes through cancel(), so BaseDialog hides the keyboard first.
     */
    @OnClick(R.id.txtclose)
    public void onClick() {
        this.cancel();
    }


    public BeizhuCheckDialog(Context context) {
        super(context, R.style.Dialog, (float) 0.8, (float) 0.4);
        // Views are bound here, after the base constructor has set the content, not inside
        // setContentLayout.
        initViews();
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_beizhu_check, null));
    }

    public void initViews() {
        ButterKnife.bind(this);
        duTxtTitle.setText("备注");
        // Requires a FragmentActivity context, as BaseDialog does.
        setOwnerActivity((FragmentActivity) context);
        setCanceledOnTouchOutside(false);
    }


    /**
     * Can be called any time after construction, since the views are bound in the constructor.
     */
    public void setRemark(String remark){
        tvBeizhu.setText(remark);
    }
}
