/*
 * Shows a read-only details card for either an invoice (mode 1) or a pickup booking (any other
 * mode). The card is two parallel multiline text views: one holds labels and the other holds
 * values, joined with newlines in the same order. A remark icon appears when a remark exists, and
 * tapping the remark row opens a BeizhuDialog with that text. The constructor stores the data and
 * then calls initDialog, which binds, fills the card and wires the close button. Any exception
 * there is printed and swallowed, so a failure leaves a partly filled dialog instead of throwing.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.OrderInvoiceInfoBean;
import com.app.jdt.entity.OrderMeetplaneInfo;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

public class FapiaoDialog extends BaseDialog {
    @Bind(R.id.close_button)
    ImageView closeButton;
    @Bind(R.id.info_txt_fapiaoName)
    TextView infoTxtFapiaoName;
    @Bind(R.id.info_txt_fapiaoValue)
    TextView infoTxtFapiaoValue;
    @Bind(R.id.info_layout_fpContent)
    LinearLayout infoLayoutFpContent;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.info_img_fpbz)
    ImageView infoImgFpbz;
    @Bind(R.id.info_layout_fpbz)
    LinearLayout infoLayoutFpbz;
    @Bind(R.id.info_layout_fapiaoContent)
    LinearLayout infoLayoutFapiaoContent;
    @Bind(R.id.info_dialogTitle)
    TextView infoDialogTitle;


    /**
     * Read only when the remark dialog opens, so changing it after construction still takes
     * effect; false disables the remark field.
     */
    public boolean editable = true;
    BeizhuDialog beizhuDialog;
    OrderInvoiceInfoBean invoiceInfo;
    OrderMeetplaneInfo planeInfo;
    /**
     * 显示模式：
     * 1：发票
     * 其他：接送
     */
    int mode;
    /**
     * Used only in pickup mode, where it is shown with a ¥ prefix.
     */
    String amount;

    public FapiaoDialog(Context context, OrderInvoiceInfoBean invoiceInfo, OrderMeetplaneInfo orderMeetplaneInfo, int mode, String amount) {
        this(context, 0.8f, 0.65f, invoiceInfo, orderMeetplaneInfo, mode, amount);
    }

    /**
     * Binding happens here rather than in setContentLayout, so it relies on the content view
     * already being set when the constructor body runs.
     */
    private void initDialog() {
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // Mode 1 reads only invoiceInfo, and other modes read only planeInfo, so the unused one
        // may be null.
        if (mode == 1) {
            fillInvoiceInfo();

        } else {
            fillPickupInfo();
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

    }


    public void fillInvoiceInfo() {
        // The value text below must keep these six lines in the same order, or labels and values
        // will misalign.
        infoTxtFapiaoName.setText("发票属性\n发票抬头\n发票种类\n发票号\n收费项目\n取票方式");
        String invoiceType = invoiceInfo.getInvoiceType() == null ? "0" : invoiceInfo.getInvoiceType();
        // Only "0" means personal; any other code means company. A null code counts as "0", so it
        // shows as personal.
        invoiceType = invoiceType.equals("0") ? "个人" : "单位";
        String title = invoiceInfo.getTitle() == null ? "" : invoiceInfo.getTitle();
        // The point is appended as is; for example, 6 shows as "含税6%".
        String poinst = "含税" + invoiceInfo.getInvoicePoint() + "%";
        String invoiceNo = invoiceInfo.getInvoiceNo() == null ? "" : invoiceInfo.getInvoiceNo();

        String invoiceItem = invoiceInfo.getInvoiceItem() == null ? "其他" : invoiceInfo.getInvoiceItem();
        // A null or empty take type counts as "11". Only "11" maps to the first label, and any
        // other code maps to the second.
        String takeType = TextUtil.isEmpty(invoiceInfo.getTakeType()) ? "11" : invoiceInfo.getTakeType();
        takeType = takeType.equals("11") ? "退房日-送票上门" : "退房日-前台取票";


        infoTxtFapiaoValue.setText(invoiceType + "\n" +
                title + "\n" +
                poinst + "\n" +
                invoiceNo + "\n" +
                invoiceItem + "\n" +
                takeType);

        // Only the icon depends on the remark. The row below stays clickable and opens an empty
        // remark dialog when there is none.
        if (!TextUtil.isEmpty(invoiceInfo.getRemark())) {
            infoImgFpbz.setVisibility(View.VISIBLE);
        } else {
            infoImgFpbz.setVisibility(View.GONE);
        }

        // The remark is read at click time, not when the card is filled.
        infoLayoutFpbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemarkDialog(invoiceInfo.getRemark());
            }
        });


    }

    public void fillPickupInfo() {
        infoDialogTitle.setText("接送");
        // Nine labels here match the nine value lines built below.
        infoTxtFapiaoName.setText("金额\n姓名\n手机\n成人\n儿童\n接送地点\n车次/航班号\n接送日期\n接送时间");
        String amountStr = "¥" + amount;
        String name = planeInfo.getName() == null ? "" : planeInfo.getName();
        String mobilePhone = planeInfo.getMobilePhone() == null ? "" : planeInfo.getMobilePhone();

        // Counts are suffixed with the unit, so 2 becomes "2人".
        String adultNum = planeInfo.getAdultNum() + "人";
        String childrenNum = planeInfo.getChildrenNum() + "人";

        String address = planeInfo.getAddress() == null ? "" : planeInfo.getAddress();
        String flightNo = planeInfo.getFightNo() == null ? "" : planeInfo.getFightNo();

        // Date and time both come from the same "yyyy-MM-dd HH:mm" timestamp and are shown on
        // separate lines.
        String meetPlaneDate = DateUtilFormat.reformatWithPatterns(planeInfo.getMeetPlaneTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        String meetPlaneTime = DateUtilFormat.reformatWithPatterns(planeInfo.getMeetPlaneTime(), "yyyy-MM-dd HH:mm", "HH:mm");
        infoTxtFapiaoValue.setText(amountStr + "\n" +
                name + "\n" +
                mobilePhone + "\n" +
                adultNum + "\n" +
                childrenNum + "\n" +
                address + "\n" +
                flightNo + "\n" +
                meetPlaneDate + "\n" +
                meetPlaneTime);
        if (!TextUtil.isEmpty(planeInfo.getRemark())) {
            infoImgFpbz.setVisibility(View.VISIBLE);

        } else {
            infoImgFpbz.setVisibility(View.GONE);
        }
        infoLayoutFpbz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRemarkDialog(planeInfo.getRemark());
            }
        });
    }


    public FapiaoDialog(Context context, float widthScale, float heightScale, OrderInvoiceInfoBean invoiceInfo, OrderMeetplaneInfo orderMeetplaneInfo, int mode, String amount) {
        super(context, R.style.MyDialogStyle, widthScale, heightScale);
        try {
            this.invoiceInfo = invoiceInfo;
            this.planeInfo = orderMeetplaneInfo;
            this.mode = mode;
            this.amount = amount;
            initDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentLayout() {
        // Sets the layout without binding; binding is done in initDialog.
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_fapiao, null));
    }

    private void showRemarkDialog(String remark) {
        // A new remark dialog is created on each tap, and the field keeps only the latest one.
        beizhuDialog = new BeizhuDialog(context);
        if (!TextUtil.isEmpty(remark)) {
            beizhuDialog.setRemark(remark);
        }
        beizhuDialog.edtBeizhu.setVisibility(View.VISIBLE);
        if (!editable) {
            beizhuDialog.edtBeizhu.setEnabled(false);
        }
        // INVISIBLE hides the buttons but keeps their space, leaving a view-only remark dialog.
        beizhuDialog.llBtns.setVisibility(View.INVISIBLE);
        beizhuDialog.show();
    }

}
