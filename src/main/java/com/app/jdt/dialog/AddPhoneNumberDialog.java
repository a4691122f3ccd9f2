/*
 * Collects a phone number, with a domestic/abroad radio toggle that shows the area-code field only
 * for abroad. On "sure", the trimmed number is handed to an OnSureListener, and the dialog closes
 * only if that listener returns true. The area code is not passed on.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.interfaces.onclick.OnSureListener;

public class AddPhoneNumberDialog extends BaseDialog {

    @Bind(R.id.diaAddPhoneNumber_abroad_RG)
    RadioGroup abroadRG;
    @Bind(R.id.diaAddPhoneNumber_area_ET)
    EditText areaET;
    @Bind(R.id.diaAddPhoneNumber_ET)
    EditText phoneNumberET;

    private OnSureListener<String> listener;

    public AddPhoneNumberDialog(Context _ctx) {
        super(_ctx, R.style.MyDialogStyle, -1, -1);
        // abroadRG and areaET must already be bound by setContentLayout at this point, or this
        // call throws NullPointerException.
        initAreaCodeToggle();
    }

    private void initAreaCodeToggle() {
        abroadRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.diaAddPhoneNumber_inland_RB:
                        areaET.setVisibility(View.GONE);
                        break;
                    case R.id.diaAddPhoneNumber_abroad_RB:
                        areaET.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // The change listener fires only on later changes, so the current selection is applied
        // once here. No selection (-1) shows the area field.
        int checkedId = abroadRG.getCheckedRadioButtonId();
        areaET.setVisibility(checkedId == R.id.diaAddPhoneNumber_inland_RB ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setContentLayout() {
        View v = LayoutInflater.from(this.context).inflate(R.layout.dia_add_phone_number, null);
        setContentView(v);
        // Binding must follow setContentView, since the bound ids are looked up in that layout.
        ButterKnife.bind(this);
    }

    public void setOnSureListener(OnSureListener<String> listener){
        this.listener = listener;
    }

    @OnClick({R.id.diaAddPhoneNumber_close_IV,
            R.id.diaAddPhoneNumber_cancel_TV,
            R.id.diaAddPhoneNumber_sure_TV})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.diaAddPhoneNumber_close_IV:
                dismiss();
                break;
            case R.id.diaAddPhoneNumber_cancel_TV:
                dismiss();
                break;
            case R.id.diaAddPhoneNumber_sure_TV:
                // With no listener the sure button does nothing. A listener that returns false
                // keeps the dialog open, for example to let the user correct the number.
                if (listener != null && listener.confirm(phoneNumberET.getText().toString().trim()))
                    dismiss();
                break;
            default:
                break;
        }
    }
}
