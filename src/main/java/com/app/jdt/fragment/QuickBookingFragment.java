/*
 * Fragment that collects the payment and source options for a quick room booking: the receivable
 * amount, payment type, customer source, salesperson, a remark with at most one image, whether the
 * deposit is included, and whether payment is collected now. Each picker updates a field, then
 * refreshViews re-derives all labels and row visibility from payType, customerSource, salesMan and
 * remark. The host feeds in amounts through onPayableChanged and updateOwedText, and reads the
 * result back through buildInfo and the buildPaymentList methods. onCreateView binds the views,
 * attaches listeners and fills the defaults before the first refreshViews, because refreshViews
 * dereferences payType, customerSource and salesMan.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.CustomerSourceActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.activity.bookingroom.QuickBookingActivity;
import com.app.jdt.activity.bookingroom.SalesManActivity;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.Info;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.SalesMan;
import com.app.jdt.entity.SkmxModel;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 快捷开房订单
 */
public class QuickBookingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Host activity, kept as a BaseActivity and used as the context for dialogs, intents and
     * toasts.
     */
    BaseActivity activity;
    /**
     * receivable is the amount shown and sent as skje, and it can be edited by hand. payable is
     * the last value given to onPayableChanged and is sent as yfk. The two differ when the deposit
     * is excluded or the amount was edited.
     */
    public double receivable, payable;  //应收款和应付款
    /**
     * The name is shown in the payment-type row. The guid decides whether the serial-number row
     * appears, and buildPaymentList sends it as skfs.
     */
    public PayType payType;

    //是否收款
    public boolean isPaid = true;

    //房间类型, 为1时隐藏收款选项
    private int roomType = 0;
    @Bind(R.id.radiogroup_pay)
    RadioGroup radiogroupPay;
    @Bind(R.id.rl_yingshoukuan)
    LinearLayout rlYingshoukuan;
    @Bind(R.id.tv_yingshoukuan)
    TextView tvYingshoukuan;
    @Bind(R.id.rl_shoukuanfangshi)
    LinearLayout rlShoukuanfangshi;
    @Bind(R.id.tv_shoukuanfangshi)
    TextView tvShoukuanfangshi;
    @Bind(R.id.tv_qianshou)
    TextView tvQianshou;
    @Bind(R.id.rl_kehulaiyuan)
    LinearLayout rlKehulaiyuan;
    @Bind(R.id.tv_kehulaiyuan)
    TextView tvKehulaiyuan;
    @Bind(R.id.tv_pingtaidanhao)
    EditText tvPingtaidanhao;
    @Bind(R.id.rl_zhifudanhao)
    LinearLayout rlZhifudanhao;
    @Bind(R.id.tv_zhifudanhao)
    EditText tvZhifudanhao;
    @Bind(R.id.rl_danweimingchen)
    LinearLayout rlDanweimingchen;
    @Bind(R.id.tv_danweimingchen)
    TextView tvDanweimingchen;
    @Bind(R.id.radiobutton_quankuan)
    RadioButton radiobuttonQuankuan;
    @Bind(R.id.radiobutton_qiankuan)
    RadioButton radiobuttonQiankuan;
    @Bind(R.id.rl_yewuyuan)
    LinearLayout rlYewuyuan;
    @Bind(R.id.tv_yewuyuan)
    TextView tvYewuyuan;
    @Bind(R.id.radiobutton_pay)
    RadioButton radiobuttonPay;
    @Bind(R.id.radiobutton_not_pay)
    RadioButton radiobuttonNotPay;
    @Bind(R.id.radiogroup_qiankuan)
    RadioGroup radiogroupQiankuan;
    @Bind(R.id.rl_pingtaidanhao)
    LinearLayout rlPingtaidanhao;
    @Bind(R.id.rl_beizhu)
    LinearLayout rlBeizhu;
    @Bind(R.id.iv_beizhu)
    ImageView ivBeizhu;
    /**
     * Image paths returned by the remark screen. They are passed back when that screen is
     * reopened, so the earlier pick is shown again.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Holds only the first returned image path; see the remark callback in onClick.
     */
    private String filePath = "";//上传后保存到数据库的路径
    private String remark = "";//备注
    //客户来源
    private CustomerSourceSelect customerSource;
    private SalesMan salesMan;

    @Bind(R.id.radiobutton_han_yajin)
    public RadioButton radiobuttonHanYajin;
    @Bind(R.id.radiobutton_buhan_yajin)
    public RadioButton radiobuttonBuhanYajin;
    @Bind(R.id.radiogroup_yajin)
    RadioGroup radiogroupYajin;
    @Bind(R.id.line_zhifudanhao)
    View lineZhifudanhao;
    @Bind(R.id.line_pay)
    View linePay;
    @Bind(R.id.line_qiankuan)
    View lineQiankuan;
    @Bind(R.id.line_danweimingchen)
    View lineDanweimingchen;
    @Bind(R.id.line_pingtaidanhao)
    View linePingtaidanhao;
    @Bind(R.id.line_yewuyuan)
    View lineYewuyuan;
    @Bind(R.id.line_beizhu)
    View lineBeizhu;
    /**
     * Set through setCallBack and told about amount and customer-source changes. It may stay null,
     * so each call site checks it first.
     */
    private OptionChangeCallBack callBack;

    public interface OptionChangeCallBack {
        void onAmountChanged(double newAmount);

        void onCustomerSourceChanged(CustomerSourceSelect newSource);
    }

    /**
     * Set only when a confirmed manual amount differs from the current one. Nothing in this class
     * resets it, so from then on onPayableChanged ignores every update.
     */
    private boolean amountEdited;  //标识应收款是否被人为修改过

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initListeners touches them. initData must run before
        // refreshViews, which reads the defaults it creates.
        View view = inflater.inflate(R.layout.fragment_quick_booking, container, false);
        ButterKnife.bind(this, view);
        activity = (BaseActivity) getActivity();
        initListeners();
        initData();
        refreshViews();
        return view;
    }

    /**
     * Default state: the payment type named "现金" with guid "1", the default customer source with
     * xylx "-1", and an empty salesman. These keep refreshViews and buildInfo from reading nulls.
     */
    private void initData() {
        payType = new PayType();
        payType.setSklxmc("现金");
        payType.setSklxguid("1");

        //客户来源默认设置为散客
        customerSource = new CustomerSourceSelect("散客", "", "-1");

        salesMan = new SalesMan();
    }

    private void initListeners() {
        rlYingshoukuan.setOnClickListener(this);
        rlShoukuanfangshi.setOnClickListener(this);
        rlKehulaiyuan.setOnClickListener(this);
        rlYewuyuan.setOnClickListener(this);
        rlBeizhu.setOnClickListener(this);
        //roomType为1时隐藏收款选项
        roomType = getArguments().getInt("roomType");
        if (roomType == 1) {
            radiogroupPay.setVisibility(View.GONE);
            linePay.setVisibility(View.GONE);
        }

        // Keeps isPaid in step with the radio group. buildInfo reads radiobuttonPay directly
        // rather than this flag.
        radiogroupPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                if (checkedId == R.id.radiobutton_pay)
                    isPaid = true;
                else if (checkedId == R.id.radiobutton_not_pay)
                    isPaid = false;

            }
        });
        //默认含押金
        radiobuttonHanYajin.setChecked(true);
        // The listener is attached after the default deposit option is checked, so that initial
        // check does not trigger an order update.
        radiogroupYajin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    // Casts the host to QuickBookingActivity and hands the detail fragment's
                    // current order to onOrderChanged; a null order is skipped. Any exception,
                    // such as a different host or a detail fragment that is not ready, is printed
                    // instead of crashing the toggle.
                    Fwddzb order = ((QuickBookingActivity) getActivity()).detailFragment.getOrder();
                    if (order != null)
                        ((QuickBookingActivity) getActivity()).onOrderChanged(order);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == rlYingshoukuan) {  // 应收款
            showReceivableDialog();
        } else if (v == rlShoukuanfangshi) {  // 收款方式
            showPayTypeDialog();
        } else if (v == rlKehulaiyuan) {  // 客户来源
            // Request code 102 is matched in onActivityResult. The current source is sent under
            // "selectedName" so it can be preselected.
            Intent intent = new Intent(activity, CustomerSourceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectedName", customerSource);
            intent.putExtras(bundle);
            startActivityForResult(intent, 102);
        } else if (v == rlYewuyuan) {  // 业务员
            // Request code 103 is matched in onActivityResult, with the current salesman passed
            // under "mSalesMan".
            Intent intent = new Intent(activity, SalesManActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("mSalesMan", salesMan);
            intent.putExtras(bundle);
            startActivityForResult(intent, 103);
        } else if (v == rlBeizhu) {  // 备注
            // Registers the return callback before the screen is launched. The result comes back
            // through gobackResult and the "remark" object-map entry, not through
            // onActivityResult.
            SingleStartHelp.startForActivity(activity, OrderRemarkActivity.class, null, new SingleStartHelp.GoBackInterface() {
                @Override
                public void gobackResult(SingleStartHelp singleStartHelp) {
                    RemarkBean remarkBean = (RemarkBean) singleStartHelp.getObjectMap().get("remark");
                    if (remarkBean != null) {
                        // Only the first image is kept as filePath, which matches maxSelectCount
                        // 1. An empty list clears it, while an empty first entry leaves the
                        // previous filePath in place.
                        imagePaths = remarkBean.getFjImageList();
                        remark = remarkBean.getRemark();
                        if (imagePaths.size() == 0)
                            filePath = "";
                        else if (!TextUtil.isEmpty(imagePaths.get(0)))
                            filePath = imagePaths.get(0);
                        refreshViews();
                    }
                }
            });
            // Started with a plain startActivity; the result is delivered by the SingleStartHelp
            // callback registered above.
            Intent intent = new Intent(activity, OrderRemarkActivity.class);
            //带图片
            intent.putExtra("fjImageList", imagePaths);
            intent.putExtra("mSubPath", "t2410");
            intent.putExtra("remark", remark);//带备注
            intent.putExtra("isEdit", true);//可编辑
            intent.putExtra("maxSelectCount", 1);//最多选一张
            startActivity(intent);
        }
    }

    /**
     * 应收款（房费） 对话框
     */
    private void showReceivableDialog() {
        // The dialog opens prefilled with the current receivable formatted to two decimals.
        UpdateDialog dialog = new UpdateDialog(activity);
        dialog.setTitleText((CharSequence) "收款");
        dialog.setInputText(TextUtil.formatTwoDecimals(receivable));
        dialog.setInputHint("请输入应收款");
        dialog.setHintMessage("");
        dialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String etName) {
                if (!TextUtil.isEmpty(etName)) {
                    // Input is limited to decimal digits by the input type set above; a lone "."
                    // still passes the empty check and is rejected here.
                    double temp;
                    try {
                        temp = Double.parseDouble(etName);
                    } catch (NumberFormatException e) {
                        JiudiantongUtil.showShortToast(activity, "请输入应收款！");
                        return;
                    }
                    // Confirming the same value, for example 100 over 100.00, leaves amountEdited
                    // false, so automatic updates from onPayableChanged continue.
                    if (receivable != temp) {
                        receivable = temp;
                        amountEdited = true;
                    }
                    // The view refresh and the callback run on every valid confirm, even when the
                    // value did not change.
                    refreshViews();
                    dialog.dismiss();
                    //应收款变化
                    if (callBack != null)
                        callBack.onAmountChanged(receivable);
                } else
                    JiudiantongUtil.showShortToast(activity, "请输入应收款！");
            }

            @Override
            public void onConfirmValues(int... values) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds every label and visibility from current state and is called after each state
     * change. It needs payType, customerSource and salesMan to be non-null.
     */
    private void refreshViews() {
        tvYingshoukuan.setText(getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(receivable));
        tvShoukuanfangshi.setText(payType.getSklxmc());
        //除以下收款方式外需要录入支付单号
        if (!payType.getSklxguid().equals("0") &&
                !payType.getSklxguid().equals("1") &&
                !payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") &&
                !payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") &&
                !payType.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}") &&
                !payType.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}") &&
                !payType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}")) {
            // Only the row is hidden. buildPaymentList reads tvZhifudanhao whatever its
            // visibility, so text typed before a type change is still sent.
            rlZhifudanhao.setVisibility(View.VISIBLE);
            lineZhifudanhao.setVisibility(View.VISIBLE);
        } else {
            rlZhifudanhao.setVisibility(View.GONE);
            lineZhifudanhao.setVisibility(View.GONE);
        }
        tvKehulaiyuan.setText(customerSource.getPtmc());
        tvDanweimingchen.setText(customerSource.getSecondName());
        // Every refresh starts from full payment; a previously selected arrears option is restored
        // below while the customer source still allows arrears.
        boolean keepArrears = radiobuttonQiankuan.isChecked();
        radiobuttonQuankuan.setChecked(true);
        // Branches on xylx. "-1" hides platform number, company name and arrears. "0" shows only
        // the platform number. "1", "2" and "3" show all three. Any other value hides the platform
        // number and leaves the other rows as they were.
        if ("-1".equals(customerSource.getXylx())) {
            //散客
            rlPingtaidanhao.setVisibility(View.GONE);
            linePingtaidanhao.setVisibility(View.GONE);

            rlDanweimingchen.setVisibility(View.GONE);
            lineDanweimingchen.setVisibility(View.GONE);

            radiogroupQiankuan.setVisibility(View.GONE);
            lineQiankuan.setVisibility(View.GONE);

        } else if ("0".equals(customerSource.getXylx())) {
            rlPingtaidanhao.setVisibility(View.VISIBLE);
            linePingtaidanhao.setVisibility(View.VISIBLE);

            rlDanweimingchen.setVisibility(View.GONE);
            lineDanweimingchen.setVisibility(View.GONE);

            radiogroupQiankuan.setVisibility(View.GONE);
            lineQiankuan.setVisibility(View.GONE);
        } else if ("1".equals(customerSource.getXylx()) || "2".equals(customerSource.getXylx()) || "3".equals(customerSource.getXylx())) {
            rlPingtaidanhao.setVisibility(View.VISIBLE);
            linePingtaidanhao.setVisibility(View.VISIBLE);

            rlDanweimingchen.setVisibility(View.VISIBLE);
            lineDanweimingchen.setVisibility(View.VISIBLE);

            radiogroupQiankuan.setVisibility(View.VISIBLE);
            lineQiankuan.setVisibility(View.VISIBLE);

            // An arrears limit of zero disables the arrears option and checks full payment;
            // otherwise the previous choice is kept.
            if (customerSource.getArrearslive() == 0) {
                //不允许欠款
                radiobuttonQuankuan.setChecked(true);
                radiobuttonQiankuan.setChecked(false);
                radiobuttonQiankuan.setEnabled(false);
            } else {
                radiobuttonQuankuan.setChecked(!keepArrears);
                radiobuttonQiankuan.setChecked(keepArrears);
                radiobuttonQiankuan.setEnabled(true);
            }
        } else {
            // Unknown xylx: the company-name and arrears rows keep their previous visibility, but
            // full payment has already been checked above.
            rlPingtaidanhao.setVisibility(View.GONE);
            linePingtaidanhao.setVisibility(View.GONE);
        }
        // Shows the current salesman's name in the salesman row.
        tvYewuyuan.setText(salesMan.getName());

        //备注
        if (!TextUtil.isEmpty(remark)) {
            // The icon follows the remark text only; images alone do not change it.
            ivBeizhu.setImageResource(R.mipmap.icon_msg);
        } else {
            ivBeizhu.setImageResource(R.mipmap.arrow_06);
        }
    }

    /**
     * 构建info
     */
    public Info buildInfo(Ddrzr rzrl) {

        // Each failed check shows a toast and returns null, so callers must treat null as a
        // cancelled submission.
        if (rzrl == null) {
            JiudiantongUtil.showShortToast(getActivity(), "入住人数据异常!");
            return null;
        }
        if (TextUtil.isEmpty(rzrl.getXm())) {
            JiudiantongUtil.showShortToast(getActivity(), "入住人姓名不能为空!");
            return null;
        }

        Info info = new Info();

        // The status comes from radiobuttonPay: "1" when pay is checked, otherwise "5".
        if (radiobuttonPay.isChecked()) {
            info.setDdskzt("1");
        } else {
            info.setDdskzt("5");
        }

        info.setIsSaveRzr("1");
        // The contact is filled from the occupant only when there is no ID number; otherwise lxr
        // and lxdh stay unset.
        if (TextUtil.isEmpty(rzrl.getSfz())) {
            //无身份证时以入住人为联系人
            info.setLxr(rzrl.getXm());
            info.setLxdh(rzrl.getLxdh());
        }

        //平台单号
        String ptdh = tvPingtaidanhao.getText().toString();
        if (!TextUtil.isEmpty(ptdh)) {
            info.setPtdh(ptdh);
        }

        //渠道信息
        info.setPtxxGuid(customerSource.getGuid() == null ? "" : customerSource.getGuid());

        //协议单位信息
        info.setXydwGuid(customerSource.getCompanyGuid() == null ? "" : customerSource.getCompanyGuid());
        // Company name comes from the source's second name, as shown in the company-name row.
        info.setTtmc(customerSource.getSecondName());

        // For sources that hide the arrears group, refreshViews has checked full payment, so this
        // gives 0. It gives 1 only when the visible arrears option is checked.
        if (radiobuttonQuankuan.isChecked())
            info.setArrearslive(0);
        else
            info.setArrearslive(1);

        //备注
        info.setRemark(remark == null ? "" : remark);

        //图片路径
        info.setFilePath(filePath == null ? "" : filePath);

        //业务员
        info.setYwy(salesMan.getName());
        // Salesman name and login id come from the current SalesMan, which is the empty default
        // until one is picked.
        info.setYwyid(salesMan.getLoginid());

        return info;
    }

    /**
     * 创建付款list
     */
    public List<SkmxModel> buildPaymentList(String logicalSerial) {
        // Always returns one entry, built from payType, receivable and payable.
        List<SkmxModel> skmxModels = new ArrayList<>();
        SkmxModel skmxModel = new SkmxModel();
        skmxModel.setSklxmc(payType.getSklxmc());
        skmxModel.setSkfs(payType.getSklxguid());

        // The amount is sent as a string built from the double, not through formatTwoDecimals, so it
        // can carry Java's double formatting.
        skmxModel.setSkje(receivable + "");

        // payable is the last value set by onPayableChanged, which may predate a manual edit of
        // receivable.
        skmxModel.setYfk(payable);

        // A non-empty logicalSerial overrides the typed number. Typed "A1" with a passed "B2"
        // gives "B2"; when both are empty, lsh stays unset.
        String serialNumber = tvZhifudanhao.getText().toString();
        if (!TextUtil.isEmpty(serialNumber))
            skmxModel.setLsh(serialNumber);
        if (!TextUtil.isEmpty(logicalSerial))  //传入的流水号优先
            skmxModel.setLsh(logicalSerial);

        skmxModels.add(skmxModel);
        return skmxModels;
    }

    public PayType getPayType() {
        return payType;
    }


    public void showPayTypeDialog() {
        // A null selection shows a toast and keeps the previous payment type.
        DialogHelp.showPayWayDialog(activity, null, payType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType selected) {
                if (selected != null) {
                    payType = selected;
                    refreshViews();
                } else
                    JiudiantongUtil.showShortToast(activity, "请选择支付类型");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned data with a matching request code is applied.
        switch (requestCode) {
            // 客户来源
            case 102:
                if (data != null) {
                    // A null extra leaves the current source untouched, and the callback fires
                    // only on a real selection.
                    CustomerSourceSelect selectedName = (CustomerSourceSelect) data.getExtras().getSerializable("selectedName");
                    if (selectedName != null) {
                        customerSource = selectedName;
                        refreshViews();
                        if (callBack != null)
                            callBack.onCustomerSourceChanged(selectedName);
                    }
                }
                break;
            //业务员
            case 103:
                if (data != null) {
                    // The salesman is read under "saleman", which is not the key "mSalesMan" used
                    // when launching.
                    salesMan = (SalesMan) data.getExtras().getSerializable("saleman");
                    refreshViews();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ButterKnife bindings when the view goes away; the bound fields are not used
        // after this.
        ButterKnife.unbind(this);
    }

    /**
     * Hides the not-pay option for an overdue order. Only visibility changes; the checked state is
     * left as is.
     */
    public void updateNotPayVisibility(Fwddzb order) {
        if (isOverdue(order)) {
            radiobuttonNotPay.setVisibility(View.GONE);
        } else {
            radiobuttonNotPay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignored entirely once amountEdited is set, so payable also stops updating after a manual
     * edit.
     */
    public void onPayableChanged(double payable, Fwddzb hotelRoomOrder) {
        //应收款已被手动修改, 则不被动调整页面状态
        if (!amountEdited) {
            this.payable = payable;
            if (radiobuttonBuhanYajin.isChecked()) {
                // With the deposit excluded, the deposit is subtracted and the result clamped at
                // zero. Payable 800 with yj 200 gives 600; payable 300 with yj 500 gives 0. If
                // neither deposit option is checked, receivable keeps its old value.
                receivable = MathExtend.subtract2(payable, hotelRoomOrder.getYj()) < 0 ? 0 : MathExtend.subtract2(payable, hotelRoomOrder.getYj());
            } else if (radiobuttonHanYajin.isChecked()) {
                this.receivable = payable;
            }
            refreshViews();
            // The new receivable is passed to the callback so the host can react to the recomputed
            // amount.
            if (callBack != null)
                callBack.onAmountChanged(receivable);
        }
    }

    //入住日期早于今天则为过期订单
    public boolean isOverdue(Fwddzb order) {
        // Both dates are parsed at day precision from date strings, so the time of day is ignored
        // and a check-in today is not overdue.
        Date rzrq = DateUtilFormat.parseDay(order.getRzrq());  //入住
        Date today = DateUtilFormat.parseDay(DateUtilFormat.formatNow("yyyy-MM-dd"));  //当前时间
        if (rzrq.getTime() < today.getTime())
            return true;
        return false;
    }

    /**
     * @param prepaid  已收金额
     * @param total 应收款
     */
    public void updateOwedText(double prepaid, double total) {
        // Colour and label depend on the comparison. Prepaid 120 against total 100 gives "超收 ¥
        // 20.00" in green. Equal amounts give "欠收 ¥ 0.00" in gray. Prepaid 80 against 100 gives
        // "欠收 ¥ 20.00" in yellow.
        String text;
        if (prepaid > total) {
            //超收金额
            text = "（超收 ¥ " + TextUtil.formatTwoDecimals(MathExtend.subtract2(prepaid, total)) + "）";
            tvQianshou.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
        } else if (prepaid == total) {
            text = "（欠收 ¥ " + TextUtil.formatTwoDecimals(MathExtend.subtract2(total, prepaid)) + "）";
            tvQianshou.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_5));
        } else {
            text = "（欠收 ¥ " + TextUtil.formatTwoDecimals(MathExtend.subtract2(total, prepaid)) + "）";
            tvQianshou.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_yellow));
        }
        tvQianshou.setText(text);
    }

    /**
     * Like buildPaymentList, except that w replaces the payment-type guid as skfs and upfront is
     * used as both skje and payedMoney. The name still comes from payType, and no passed serial
     * overrides the typed one.
     */
    public List<SkmxModel> buildPaymentListWithWay(double upfront, String w) {
        List<SkmxModel> skmxModels = new ArrayList<>();
        SkmxModel skmxModel = new SkmxModel();
        skmxModel.setSklxmc(payType.getSklxmc());
        skmxModel.setSkfs(w);
        skmxModel.setSkje(upfront + "");
        skmxModel.setYfk(payable);

        String serialNumber = tvZhifudanhao.getText().toString();
        if (!TextUtil.isEmpty(serialNumber))
            skmxModel.setLsh(serialNumber);

        skmxModel.setPayedMoney(upfront);
        skmxModels.add(skmxModel);
        return skmxModels;
    }

    /**
     * Replaces any previous listener; passing null stops notifications.
     */
    public void setCallBack(OptionChangeCallBack callBack) {
        this.callBack = callBack;
    }

}
