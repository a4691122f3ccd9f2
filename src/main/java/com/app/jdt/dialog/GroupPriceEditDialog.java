/*
 * A dialog for entering a price and, optionally, a phone number, built from dialog_dayprice_edit.
 * The constructor binds the views and then wires the click and text listeners. While the price is
 * typed, beforeTextChanged keeps the old text and afterTextChanged puts it back when the new text
 * has too many integer or decimal digits. Confirm checks for empty fields before handing both
 * values to the result listener; close and cancel dismiss the dialog and call onCancel.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;

public class GroupPriceEditDialog extends BaseDialog implements View.OnClickListener, TextWatcher {

    /**
     * Raised to 6 once the text contains '-', so a sign plus five digits such as "-12345" still
     * fits. It is not set back to 5 anywhere in this class.
     */
    public int maxIntegerLength = 5;//最大的整数位数
    private int maxDecimalLength = 2;//最大的小数位数
    @Bind(R.id.du_txt_close)
    ImageView duTxtClose;
    @Bind(R.id.du_txt_cancel)
    TextView duTxtCancel;
    @Bind(R.id.du_txt_sure)
    TextView duTxtSure;
    @Bind(R.id.ll_btns)
    LinearLayout llBtns;
    @Bind(R.id.du_txt_title)
    TextView duTxtTitle;
    @Bind(R.id.du_et_update)
    DeleteEditText duEtUpdate;
    @Bind(R.id.du_et_phone)
    DeleteEditText duEtPhone;
    @Bind(R.id.layout_xyj)
    LinearLayout layoutXyj;
    /**
     * Snapshot taken in beforeTextChanged; afterTextChanged restores it when an edit breaks the
     * digit limits.
     */
    CharSequence previousText;
    /**
     * Decides whether layoutXyj is shown and whether an empty phone blocks submit. It is read by
     * setupViews, so it must be set before that runs.
     */
    boolean phoneRequired = false;
    private DialogResultListner resultListener;

    /**
     * 0.85 and 0.5 are passed to BaseDialog as the width and height ratios.
     */
    public GroupPriceEditDialog(Context context, boolean phoneRequired) {
        this(context, 0.85F, 0.5F, phoneRequired);
    }


    private void setupViews() {
        try {
            if(phoneRequired){
                layoutXyj.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the hidden phone row still takes up its space in
                // the layout.
                layoutXyj.setVisibility(View.INVISIBLE);
            }
            duTxtClose.setOnClickListener(this);
            duTxtCancel.setOnClickListener(this);

            duTxtSure.setOnClickListener(this);
            // At first only the price field is watched.
            duEtUpdate.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_dayprice_edit, null));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is detached so that clear and append below do not call back into this method
        // while it runs.
        if (duEtPhone.isFocusable()) {
            duEtPhone.removeTextChangedListener(this);
        }
        if (duEtUpdate.isFocusable()) {
            duEtUpdate.removeTextChangedListener(this);
        }
        String temp = s.toString();
        // Empty text is never checked, so the field can always be cleared.
        if(!"".equals(temp)){
            int posDot = temp.indexOf(".");
            if (temp.contains("-")) {
                maxIntegerLength = 6;
            }
            // With 5 integer digits, "123456" has no dot and length 6, so it rolls back to the
            // previous "12345".
            if (posDot < 0) {
                if (temp.length() > maxIntegerLength) {
                    s.clear();
                    s.append(previousText);
                }
            } else {
                // For "123456.1", the dot sits at index 6, which is past 5, so the text rolls
                // back.
                if (posDot > maxIntegerLength) {
                    s.clear();
                    s.append(previousText);
                }
                // For "12.345", 6 - 2 - 1 = 3 decimals is more than 2, so it rolls back to
                // "12.34". Both checks read temp, taken before any clear, and both restore the
                // same previousText.
                if (temp.length() - posDot - 1 > maxDecimalLength) {
                    s.clear();
                    s.append(previousText);
                }
            }
        }
        // Re-attaches the watcher to each focusable field, including the phone field. From the
        // first price edit on, phone input goes through the same digit limits.
        if (duEtPhone.isFocusable()) {
            duEtPhone.addTextChangedListener(this);
        }
        if (duEtUpdate.isFocusable()) {
            duEtUpdate.addTextChangedListener(this);
        }
    }

    public void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.subSequence(0, s.length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only this route asks canClose, so a subclass can keep the dialog open on cancel; the
            // close icon always dismisses.
            case R.id.du_txt_cancel:
                if (canClose()) {
                    cancel();
                    if (resultListener != null) {
                        resultListener.onCancel();
                    }
                }
                break;
            case R.id.du_txt_close:
                cancel();
                if (resultListener != null) {
                    resultListener.onCancel();
                }
                break;
            case R.id.du_txt_sure:
                String update = duEtUpdate.getText().toString().trim();
                String phone = duEtPhone.getText().toString().trim();
                // The price is checked first, so when both fields are empty only the price is
                // tinted.
                if (update.isEmpty()) {
                    duEtUpdate.setTextColor(context.getResources().getColor(R.color.orange_red));
                } else if (phone.isEmpty() && phoneRequired) {
                    duEtPhone.setTextColor(context.getResources().getColor(R.color.orange_red));
                } else {
                    if (resultListener != null) {
                        // The dialog stays open here; the listener receives it and decides what to
                        // do with it.
                        resultListener.onSubmit(update, phone, this);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Views are bound before setupViews because setupViews uses the bound fields, and
     * phoneRequired is assigned before both.
     */
    public GroupPriceEditDialog(Context context, float widthRatio, float heightRatio, boolean phoneRequired) {
        super(context, R.style.Dialog, widthRatio, heightRatio);
        this.phoneRequired = phoneRequired;
        bindViews();
        setupViews();
    }

    public void setResultListener(DialogResultListner resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Hook for subclasses; here cancel is always allowed.
     */
    protected boolean canClose() {
        return true;
    }


    /**
     * onSubmit receives the trimmed price and phone strings. The phone may be empty when it is not
     * required.
     */
    public interface DialogResultListner {
        void onSubmit(String price, String phone, BaseDialog dialog);

        void onCancel();
    }

    public interface IOnUpdateComfirmListener {
    }
}
