/*
 * Remark input dialog. The user edits text in edtBeizhu, a text watcher copies every change into
 * remark, and getRemark returns the current value. The close area and the cancel button both
 * cancel the dialog. The title, editor, cancel and confirm views are public fields.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;

public class BeizhuDialog extends BaseDialog implements View.OnClickListener {

    @Bind(R.id.txtclose)
    ImageView txtclose;
    @Bind(R.id.layout_x)
    RelativeLayout layoutX;
    @Bind(R.id.du_txt_title)
    public TextView duTxtTitle;
    @Bind(R.id.edt_beizhu)
    public EditText edtBeizhu;
    @Bind(R.id.du_txt_cancel)
    public TextView duTxtCancel;
    @Bind(R.id.du_txt_sure)
    public TextView duTxtSure;
    @Bind(R.id.ll_btns)
    LinearLayout llBtns;
    /**
     * Kept equal to the editor's text by the watcher; it starts empty and stays so until the text
     * first changes.
     */
    private String remark = "";

    public String getRemark() {
        return remark;
    }

    public BeizhuDialog(Context context) {
        super(context, R.style.Dialog, (float) 0.8, (float) 0.45);
        initViews();
    }

    public void initViews() {
        // Binding happens here, after the base constructor has set the content in
        // setContentLayout.
        ButterKnife.bind(this);
        setOwnerActivity((FragmentActivity) context);
        setCanceledOnTouchOutside(false);
        layoutX.setOnClickListener(this);
        duTxtCancel.setOnClickListener(this);
        edtBeizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including setText from setRemark, so getRemark reflects set
                // text as well as typed text.
                remark = editable.toString();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both the close area and the cancel button go through cancel(), which hides the keyboard;
        // other ids are ignored.
        switch (view.getId()) {
            case R.id.layout_x:
            case R.id.du_txt_cancel:
                cancel();
                break;
        }
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_beizhu, null));
    }

    /**
     * Same as the one-argument constructor but with a caller-chosen screen fraction; -1 leaves
     * that dimension unchanged.
     */
    public BeizhuDialog(Context context, float width, float height) {
        super(context, R.style.Dialog, width, height);
        initViews();
    }

    public void setRemark(String remark) {
        // A null remark leaves the current text as it is. Otherwise the cursor moves to the end,
        // for example after index 5 for a 5-character remark.
        if (remark != null) {
            edtBeizhu.setText(remark);
            edtBeizhu.setSelection(remark.length());
        }
    }
}
