/*
 * A cash-collection dialog that shows the dialog_cash_list layout; its close image, left button
 * and center button each just cancel it. The generated binder fills the @Bind fields and sends
 * those three clicks to onClick, while right_button is bound but gets no listener. Screen is a
 * serializable value type ordered by srcKey. Every Screen constructor chains to the six-argument
 * one, so both flags are true unless they are passed.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.CustomListView;

import java.io.Serializable;

/**
 * 现金收款
 */
public class CashSkDialog extends BaseDialog implements AdapterView.OnItemClickListener,View.OnClickListener{

    @Bind(R.id.dau_txt_close)
    ImageView dauTxtClose;
    @Bind(R.id.txt_dialog_title)
    TextView txtDialogTitle;
    @Bind(R.id.view_yhs_top)
    View viewYhsTop;
    @Bind(R.id.lv_yh_sk)
    CustomListView lvYhSk;
    @Bind(R.id.left_button)
    public Button leftButton;
    @Bind(R.id.right_button)
    public Button rightButton;
    @Bind(R.id.center_button)
    Button centerButton;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.listview_caiwu)
    CustomListView listviewCaiwu;
    @Bind(R.id.view_qr_line)
    View viewQrLine;
    @Bind(R.id.txt_yqr)
    TextView txtYqr;
    /***********************************************************************************************
     −− 基础方法 −−
     **********************************************************************************************/
    /**
     * 构造方法
     */
    protected CashSkDialog() {
        // The constructor is protected, so only this package or subclasses can create the dialog;
        // it hands null and 0 straight to BaseDialog.
        super(null, 0);
    }

    @Override
    public void setContentLayout() {
        this.setContentView(View.inflate(context, R.layout.dialog_cash_list, null));
    }


    /***********************************************************************************************
     −− 点击事件 −−
     **********************************************************************************************/
    @Override
    @OnClick({R.id.left_button, R.id.center_button, R.id.dau_txt_close})
    public void onClick(View v) {
        // All three cases act alike. Any other id, including right_button if something routes it
        // here, falls through and does nothing.
        switch (v.getId()) {
            case R.id.left_button:
                this.cancel();
                break;
            case R.id.center_button:
                this.cancel();
                break;

            case R.id.dau_txt_close:
                this.cancel();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Screen holds public mutable fields. Sorting a list of them uses compareTo, which looks only
     * at srcKey.
     */
    public static class Screen implements Comparable<Screen>, Serializable {
        public String name;
        public String value;
        public int status;
        public String type;
        /**
         * These initializers never survive construction, because every constructor ends in the
         * six-argument one, which assigns both flags.
         */
        public boolean isClickEnable = true, isLongClick = true;
        public String srcKey;

        /**
         * Yields name, value and srcKey as null, status 0, and both flags true.
         */
        public Screen() {
            this(null, null, 0);
        }

        public Screen(String name, String value, int status) {
            this(name, value, status, null);
        }

        /**
         * Returns isClickEnable, the value of the enable constructor argument, not a separate
         * selection state.
         */
        public boolean isSelected() {
            return isClickEnable;
        }

        public boolean isLongClick() {
            return isLongClick;
        }

        public Screen(String name, String value, int status, String srcKey) {
            this(name, value, status, srcKey, true);
        }

        public Screen(String name, String value, int status, String srcKey, boolean enable) {
            this(name, value, status, srcKey, enable, true);
        }

        public Screen(String name, String value, int status, String srcKey, boolean enable,
                      boolean longClick) {
            this.name = name;
            this.value = value;
            this.status = status;
            this.srcKey = srcKey;
            this.isClickEnable = enable;
            this.isLongClick = longClick;
        }

        @Override
        public int compareTo(Screen o) {
            // A null srcKey sorts before any non-null one and equal to another null one.
            if (srcKey == null)
                return o.srcKey == null ? 0 : -1;
            if (o.srcKey == null)
                return 1;
            // When both keys are non-null, this is String order by UTF-16 code units: "A" against
            // "B" gives 65-66 = -1, and "ab" against "a" gives the length difference 2-1 = 1.
            return srcKey.compareTo(o.srcKey);
        }
    }

}
