/*
 * Shows a chooser with two mutually exclusive rows, the cn phone row and the aboard phone row, and
 * keeps the current choice in cnSelected. The constructor seeds the flag, binds the views and
 * marks the starting row. It then registers the dialog as click listener for the close area and
 * both rows. Each row tap runs the matching select method, which sets that row's text and icon
 * selected, clears the other row and updates the flag, so isCnSelected reports the marked row.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;

public class ChoosePhoneDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Only the select methods keep this in step with the views; setCnSelected alone changes the
     * flag without redrawing either row.
     */
    private boolean cnSelected;
    @Bind(R.id.txtclose)
    ImageView txtclose;
    @Bind(R.id.layout_x)
    RelativeLayout layoutX;
    @Bind(R.id.view01)
    View view01;
    @Bind(R.id.txt_cn_phone)
    TextView txtCnPhone;
    @Bind(R.id.chb_cn_phone)
    ImageView chbCnPhone;
    @Bind(R.id.layout_cn_phone)
    public RelativeLayout layoutCnPhone;
    @Bind(R.id.view_wifi)
    View viewWifi;
    @Bind(R.id.txt_abordPhone)
    TextView txtAbordPhone;
    @Bind(R.id.chb_abord_phone)
    ImageView chbAbordPhone;
    @Bind(R.id.layout_aboardPhone)
    public RelativeLayout layoutAboardPhone;
    @Bind(R.id.view03)
    View view03;
    @Bind(R.id.txt_cancel)
    public TextView txtCancel;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.txt_confirm)
    public TextView txtConfirm;
    @Bind(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @Bind(R.id.layout_bottom_sure)
    RelativeLayout layoutBottomSure;


    /**
     * Order matters. The flag must be set before initView, which reads it to choose the starting
     * option. initClickListeners, which only wires click listeners, must come after initView binds the
     * views, or the layouts are still null.
     */
    public ChoosePhoneDialog(Context context, boolean isCnPhone) {
        super(context, R.style.Dialog, 0.8f, 0.3f);
        setCnSelected(isCnPhone);
        initView();
        initClickListeners();
    }


    public void setCnSelected(boolean cnSelected) {
        this.cnSelected = cnSelected;
    }

    /**
     * Only layoutX and the two row layouts are wired; txtCancel and txtConfirm get no listener in
     * this class.
     */
    public void initClickListeners() {
        layoutX.setOnClickListener(this);
        layoutAboardPhone.setOnClickListener(this);
        layoutCnPhone.setOnClickListener(this);
    }

    public void initView() {
        // Binding looks views up in the dialog's content, so the layout must already be set
        // through setContentLayout by this point.
        ButterKnife.bind(this);
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException
        // during construction.
        setOwnerActivity((FragmentActivity) context);
        setCanceledOnTouchOutside(false);
        if (cnSelected) {
            selectCnPhone();
        } else {
            selectAboardPhone();
        }
    }

    public boolean isCnSelected() {
        return cnSelected;
    }

    public void selectAboardPhone() {
        txtAbordPhone.setSelected(true);
        chbAbordPhone.setSelected(true);
        txtCnPhone.setSelected(false);
        chbCnPhone.setSelected(false);
        setCnSelected(false);
    }

    public void selectCnPhone() {
        txtAbordPhone.setSelected(false);
        chbAbordPhone.setSelected(false);
        txtCnPhone.setSelected(true);
        chbCnPhone.setSelected(true);
        setCnSelected(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close area cancels the dialog, while taps on either row only change the
            // selection and leave it open.
            case R.id.layout_x:
                cancel();
                break;
            case R.id.layout_aboardPhone:
                selectAboardPhone();
                break;
            case R.id.layout_cn_phone:
                selectCnPhone();
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_choose_phone, null));
    }
}
