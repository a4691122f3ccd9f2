/*
 * A two-button confirmation dialog with a close icon, two top text buttons and left and right
 * buttons. All five views share one ButtOnclick instance, which forwards each click to a
 * ClickFourConfirmLister along with this dialog. The four non-close callbacks also receive the
 * current FangJianBean. Clicks are ignored until setLister is called. The bean is read at click
 * time, so setBean can be called before or after showing.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.bluetooth.FangJianBean;

public class GetElectricDialog extends CommDialog {

    @Bind(R.id.close_button)
    ImageView closeButton;
    private ClickFourConfirmLister lister;
    private FangJianBean bean;

    /**
     * ButterKnife.bind must come before setupListeners, because setupListeners dereferences the
     * bound fields.
     */
    public GetElectricDialog(Context context) {
        super(context, R.layout.dialog_qudian_twobutton, 0.8f, 0.45f);
        ButterKnife.bind(this);
        setupListeners();

    }

    public FangJianBean getBean() {
        return bean;
    }


    /**
     * Installs one shared listener on five views. buttomLayout, houseNum and houseQudianMac
     * receive no listener here.
     */
    public void setupListeners() {
        ButtOnclick buttOnclick = new ButtOnclick();
        closeButton.setOnClickListener(buttOnclick);
        btnTop1.setOnClickListener(buttOnclick);
        btnTop2.setOnClickListener(buttOnclick);
        leftButton.setOnClickListener(buttOnclick);
        rightButton.setOnClickListener(buttOnclick);

    }

    public void setLister(ClickFourConfirmLister lister) {
        this.lister = lister;
    }

    public void setBean(FangJianBean bean) {
        this.bean = bean;
    }

    @Bind(R.id.left_button)
    public
    Button leftButton;
    @Bind(R.id.right_button)
    public Button rightButton;

    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.house_num)
    public TextView houseNum;
    @Bind(R.id.house_qudian_mac)
    public TextView houseQudianMac;

    @Bind(R.id.btn_top1)
    public TextView btnTop1;
    @Bind(R.id.btn_top2)
    public TextView btnTop2;

    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A null lister makes every click a no-op.
            if (lister == null){
                return;
            }
            // Each case hands over the bean current at click time, which is null if setBean was
            // never called. The close case passes no bean.
            switch (v.getId()) {
                case R.id.close_button:
                    lister.onCloseClick(GetElectricDialog.this);
                    break;
                case R.id.btn_top1:
                    lister.onTop1Click(GetElectricDialog.this, getBean());
                    break;
                case R.id.btn_top2:
                    lister.onTop2Click(GetElectricDialog.this, getBean());
                    break;

                case R.id.right_button:
                    lister.onRightClick(GetElectricDialog.this, getBean());
                    break;

                case R.id.left_button:
                    lister.onLeftClick(GetElectricDialog.this, getBean());
                    break;

            }
        }
    }

    /**
     * The close callback gets only the dialog. Every other callback also gets the dialog's bean,
     * which may be null.
     */
    public static interface ClickFourConfirmLister {
        public void onCloseClick(Dialog dialog);
        public void onRightClick(Dialog dialog, FangJianBean bean);
        public void onTop2Click(Dialog dialog, FangJianBean bean);
        public void onTop1Click(Dialog dialog, FangJianBean bean);
        public void onLeftClick(Dialog dialog, FangJianBean bean);
    }

}
