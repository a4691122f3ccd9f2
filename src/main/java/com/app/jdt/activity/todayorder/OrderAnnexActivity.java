/*
 * Shows one service order's annex details and lets staff edit its platform order number, customer
 * source, payment state, remark and attachments before sending them back in one update. onCreate
 * reads the order from the intent, wires listeners, fills the views through bindOrderData and
 * fetches the system log list. The order object is the shared state: the remark editor callback
 * writes remark and attachment text into it, and bindOrderData and updateConfirmButton read it
 * back. Edit mode flips the editing flag, which unlocks the confirm button. Confirm goes through a
 * dialog before submitOrderChange posts the values.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.OrderLogActivity;
import com.app.jdt.activity.bookingroom.CustomerSourceActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.EditableEditText;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.SystemLogBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SystemLogModel;
import com.app.jdt.model.UpdateSelectiveModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as its own click listener; onClick tells the sources apart by comparing the clicked view
 * with the bound fields.
 */
public class OrderAnnexActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.tv_caozuoren)
    TextView tvCaozuoren;
    @Bind(R.id.tv_khly)
    TextView tvKhly; // 客户来源
    @Bind(R.id.tv_ptdh)
    EditableEditText ptdhET;
    @Bind(R.id.khly_layout)
    LinearLayout khlyLayout;
    @Bind(R.id.iv_msg)
    ImageView ivMsg;
    @Bind(R.id.rl_beizhu)
    RelativeLayout rlBeizhu;
    @Bind(R.id.radio_qiankuan)
    RadioButton radioQiankuan;
    @Bind(R.id.radio_quankuan)
    RadioButton radioQuankuan;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.btn_bianji)
    Button btnBianji;
    @Bind(R.id.btn_queding)
    Button btnQueding;
    @Bind(R.id.line_dwmc)
    View lineDwmc;
    @Bind(R.id.tv_dwmc)
    TextView tvDwmc;
    @Bind(R.id.ll_dwmc)
    LinearLayout llDwmc;
    @Bind(R.id.tv_rizhi_count)
    TextView tvRizhiCount;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.rl_rizhi)
    RelativeLayout rlRizhi;
    @Bind(R.id.xydw_arrow)
    ImageView xydwArrow;

    /**
     * Stays null until a log request succeeds with a result; onClick uses that null to decide
     * whether logs can be opened.
     */
    private List<SystemLogBean> systemLogs;
    /**
     * Holds the chosen customer source. It is seeded from the order in bindOrderData, replaced by
     * the picker result, and its guid is sent on submit.
     */
    private CustomerSourceSelect customerSourceSelect;
    /**
     * Read from the intent in onCreate. Nearly every method dereferences it, so the activity
     * expects the extra to be present.
     */
    private Fwddzb order;
    private boolean editing; // 是否是可编辑状态
    /**
     * Attachment names passed to the remark editor. The list is rebuilt from the order's
     * comma-separated text before each launch.
     */
    private ArrayList<String> annexImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_annex);
        ButterKnife.bind(this);

        // The order must be loaded before setupListeners and bindOrderData, which both read its
        // fields.
        order = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        annexImages = new ArrayList<>();
        setupListeners();
        bindOrderData();
        loadSystemLogs();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeated launch refreshes the logs first and then calls SingleStartHelp.executeBackImp
        // with this activity.
        loadSystemLogs();
        SingleStartHelp.executeBackImp(OrderAnnexActivity.this);
    }

    /**
     * 提交订单修改
     */
    private void submitOrderChange() {
        // The loading indicator is hidden in both callbacks, so it does not stay up after a
        // failure.
        showLoading();

        UpdateSelectiveModel settleModel = new UpdateSelectiveModel();

        settleModel.setGuid(order.getGuid());
        // Remark and attachments come from the order object, where the remark editor callback
        // stored them. The platform number is taken live from the text field.
        settleModel.setBz(order.getBz());
        settleModel.setPtdh(ptdhET.getText().toString());
        settleModel.setFj(order.getFj());
        // The source guid is left unset when no source is known. A source seeded in bindOrderData
        // sends its "-1" guid.
        if (customerSourceSelect != null) {
            settleModel.setPtxxGuid(customerSourceSelect.getGuid());
        }
        // Payment state is sent as the string "1" for arrears and "0" for fully paid, mirroring
        // the order's arrearslive values.
        if (radioQiankuan.isChecked()) {
            settleModel.setArrearslive("1");
        } else {
            settleModel.setArrearslive("0");
        }

        CommonRequest.forActivity(this).sendUpdateSelectiveInfo(settleModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // On success the screen returns through SingleStartHelp. On error it stays open
                // with the user's input intact.
                SingleStartHelp.goBackActivity(OrderAnnexActivity.this);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    public void finish() {
        // Every close path, including the back button in onClick, notifies SingleStartHelp before
        // the activity finishes.
        SingleStartHelp.goBackActivity(OrderAnnexActivity.this);
        super.finishKeepingSingleStart();
    }

    /**
     * 跳转备注页面
     */
    private void openRemarkEditor() {
        // The list is cleared first so entries from an earlier launch are not duplicated. Empty or
        // null attachment text leaves it empty.
        annexImages.clear();
        if (!TextUtil.isEmpty(order.getFj())) {
            String[] list = order.getFj().split(",");
            for (String element : list) {
                annexImages.add(element);
            }
        }
        // The go-back callback is registered before the editor starts, so it is in place when the
        // editor returns.
        SingleStartHelp.startForActivity(
                this,
                OrderRemarkActivity.class,
                null,
                new SingleStartHelp.GoBackInterface() {

                    @Override
                    public void gobackResult(SingleStartHelp singleStartHelp) {
                        RemarkBean bean = (RemarkBean) singleStartHelp.getObjectMap().get("remark");
                        if (bean != null) {
                            // Blank entries are skipped and each kept entry gets a trailing comma.
                            // For example ["a", "", "b"] becomes "a,b,", which the split in this
                            // method reads back as ["a", "b"].
                            annexImages = bean.getFjImageList();
                            // 订单附件
                            StringBuffer stringBuffer = new StringBuffer();
                            for (String string : annexImages) {
                                if (!TextUtils.isEmpty(string)) {
                                    stringBuffer.append(string);
                                    stringBuffer.append(",");
                                }
                            }
                            order.setFj(stringBuffer.toString());
                            order.setBz(bean.getRemark());
                        }
                        // The rebind runs even when no remark bean came back, so the view stays in
                        // step with the order.
                        bindOrderData();
                    }
                });

        Intent intent = new Intent(this, OrderRemarkActivity.class);
        intent.putExtra("fjImageList", annexImages);
        intent.putExtra("remark", order.getBz());
        // The editor receives the current edit flag, a fixed subpath and a limit of one selected
        // image.
        intent.putExtra("isEdit", editing);
        intent.putExtra("mSubPath", "t2410");
        intent.putExtra("maxSelectCount", 1);
        startActivity(intent);
    }

    /**
     * 绑定订单信息
     */
    private void bindOrderData() {
        // updateConfirmButton runs first so radio buttons are settled before the checks below. Any
        // exception is only printed, and the remaining fields stay as they were.
        try {
            updateConfirmButton();
            if (order.getArrearslive() == 1) {// 未付清
                radioQiankuan.setChecked(true);
            } else {
                radioQuankuan.setChecked(true);
            }
            if (!TextUtil.isEmpty(order.getSqdh())) {
                titleTvTitle.setText(String.format(getString(R.string.order_num), order.getSqdh()));
            }
            // 操作人以及来源字段
            String caozor = "";
            if (!TextUtil.isEmpty(order.getSqsj())) {
                // The text is cut at its last colon, so a time written as hours:minutes:seconds
                // shows without seconds. If the value has no colon, substring throws and the catch
                // ends binding early.
                caozor += order.getSqsj().substring(0, order.getSqsj().lastIndexOf(":")) + "\n";
            }
            // Sources 0 to 4 show the applicant name before the source label; any other source
            // shows the applicant phone instead.
            if ((order.getApplyFrom() == 0 || order.getApplyFrom() == 1 || order.getApplyFrom() == 2 || order.getApplyFrom() == 3 || order.getApplyFrom() == 4)) {
                if (!TextUtil.isEmpty(order.getSqr())) {
                    caozor += order.getSqr() + " / ";
                }
                caozor += Fwddzb.applyFromString(order.getApplyFrom());
            } else {
                if (!TextUtil.isEmpty(order.getApplyPhone())) {
                    caozor += order.getApplyPhone() + " / ";
                }
                caozor += Fwddzb.applyFromString(order.getApplyFrom());
            }
            tvCaozuoren.setText(caozor);

            // 客户来源
            if (order.getApplyFrom() == 40 || order.getApplyFrom() == 50) {
                tvKhly.setText(order.getMerchantName());
                if (customerSourceSelect == null) {
                    customerSourceSelect = new CustomerSourceSelect(order.getMerchantName(), "", "-1");
                }
            } else {
                if (order.getOrderSource() != null && !TextUtil.isEmpty(order.getOrderSource().getPtmc())) {
                    tvKhly.setText(order.getOrderSource().getPtmc());
                    if (customerSourceSelect == null) {
                        customerSourceSelect = new CustomerSourceSelect(order.getOrderSource().getPtmc(), "", "-1");
                    }
                }
            }

            //单位名称
            if (!TextUtil.isEmpty(order.getTtmc())) {
                lineDwmc.setVisibility(View.VISIBLE);
                llDwmc.setVisibility(View.VISIBLE);
                tvDwmc.setText(order.getTtmc());
            } else {
                lineDwmc.setVisibility(View.GONE);
                llDwmc.setVisibility(View.GONE);
            }

            // 平台单号
            if (!TextUtil.isEmpty(order.getPtdh())) {
                ptdhET.setText(order.getPtdh());
            }

            // The message icon is hidden only when the order has neither a remark nor attachments.
            if (TextUtil.isEmpty(order.getBz()) && TextUtil.isEmpty(order.getFj())) {
                ivMsg.setVisibility(View.GONE);
            } else {
                ivMsg.setVisibility(View.VISIBLE);
                ivMsg.setImageResource(R.mipmap.msg_01);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupListeners() {
        // The right title image is not used on this screen.
        imgRight.setVisibility(View.GONE);
        titleBtnLeft.setOnClickListener(this);
        btnQueding.setOnClickListener(this);
        btnBianji.setOnClickListener(this);
        rlBeizhu.setOnClickListener(this);
        rlRizhi.setOnClickListener(this);
        // Any change of payment radio re-evaluates whether the confirm button is active.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                updateConfirmButton();
            }
        });
        // When the order has a xydwGuid the customer source row gets no listener and stays
        // unclickable; enterEditMode keeps the same rule.
        if (TextUtil.isEmpty(order.getXydwGuid())) {
            khlyLayout.setOnClickListener(this);
        } else {
            khlyLayout.setClickable(false);
        }
    }

    /**
     * 获取日志信息
     */
    private void loadSystemLogs() {
        // Both callbacks hide the loading indicator. On error, systemLogs keeps its previous
        // value.
        showLoading();

        SystemLogModel systemLogModel = new SystemLogModel();
        systemLogModel.setRelationGuid(order.getGuid());

        CommonRequest.forActivity(this).sendSystemLog(systemLogModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                systemLogs = ((SystemLogModel) response).getResult();
                if (systemLogs != null) {
                    // Sorts newest first. Returning the sign of the long difference keeps large
                    // gaps from overflowing int. An unparsable date compares equal and is only
                    // printed.
                    Collections.sort(systemLogs, new Comparator<SystemLogBean>() {
                        @Override
                        public int compare(SystemLogBean lhs, SystemLogBean rhs) {
                            try {
                                // 按创建时间倒序，比较符号避免差值溢出 int
                                long diff = DateUtilFormat.parseDate("yyyy-MM-dd HH:mm:ss", rhs.getCreateDate()).getTime() - DateUtilFormat.parseDate("yyyy-MM-dd HH:mm:ss", lhs.getCreateDate()).getTime();
                                return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            return 0;
                        }
                    });
                    // An empty list still shows a count of 0 but hides the arrow.
                    tvRizhiCount.setText(systemLogs.size() + "");
                    if (systemLogs.size() > 0) {
                        ivArrow.setVisibility(View.VISIBLE);
                    } else {
                        ivArrow.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * 进入编辑模式
     */
    private void enterEditMode() {
        // Editing always shows the message icon. The arrow image tells the user that an empty
        // remark can be added, and the message image marks existing content.
        editing = true;
        btnBianji.setText("取消编辑");
        ptdhET.setGravity(Gravity.LEFT);
        ptdhET.setEditableState();
        ivMsg.setVisibility(View.VISIBLE);
        if (TextUtil.isEmpty(order.getBz()) && TextUtil.isEmpty(order.getFj())) {
            ivMsg.setImageResource(R.mipmap.arrow_right_gold);
        } else {
            ivMsg.setImageResource(R.mipmap.msg_01);
        }

        // xydwGuid 不为空时，客户来源不能编辑。
        if (TextUtil.isEmpty(order.getXydwGuid())) {
            xydwArrow.setVisibility(View.VISIBLE);
            khlyLayout.setClickable(true);
        } else {
            xydwArrow.setVisibility(View.GONE);
            khlyLayout.setClickable(false);
        }
    }

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        // The platform field is reset from the order, which drops any unsaved typing, before the
        // full rebind.
        editing = false;
        btnBianji.setText("编 辑");
        ptdhET.setGravity(Gravity.RIGHT);
        ptdhET.setText(order.getPtdh());
        ptdhET.setNotEditableState();
        bindOrderData();
    }

    /**
     * 根据付款状态是否改动刷新确定按钮状态
     */
    private void updateConfirmButton() {
        // isRecovery means the screen matches the stored payment state. With no ttmc, fully paid
        // is forced and arrears made unclickable. For example, stored arrearslive 1 with arrears
        // checked gives true, while checking fully paid gives false.
        boolean isRecovery = false;
        if (TextUtil.isEmpty(order.getTtmc())) {
            radioQiankuan.setClickable(false);
            // These setChecked calls can fire the group listener and re-enter this method. The
            // second pass finds the buttons already set and makes no further change.
            radioQiankuan.setChecked(false);
            radioQuankuan.setClickable(true);
            radioQuankuan.setChecked(true);
            isRecovery = true;
        } else if (radiogroup.getCheckedRadioButtonId() == radioQiankuan.getId() && order.getArrearslive() == 1) {
            isRecovery = true;
        } else if (radiogroup.getCheckedRadioButtonId() == radioQuankuan.getId() && order.getArrearslive() == 0) {
            isRecovery = true;
            radioQiankuan.setEnabled(false);
        } else {
            isRecovery = false;
        }
        // Confirm is active when the payment choice differs from the stored state or while
        // editing; otherwise it is grey and unclickable.
        if (!isRecovery || editing) {
            btnQueding.setClickable(true);
            btnQueding.setBackgroundResource(R.drawable.btn_green_solid);
        } else {
            btnQueding.setClickable(false);
            btnQueding.setBackgroundResource(R.drawable.btn_gray_solid);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 102 is the request code used when onClick opens the customer source picker. A
        // cancelled picker returns null data and changes nothing.
        switch (requestCode) {
            case 102:
                if (data == null) {
                    return;
                }
                Bundle extras = data.getExtras();
                CustomerSourceSelect customerSourceSelect = (CustomerSourceSelect)extras.getSerializable("selectedName");
                if (customerSourceSelect != null) {
                    this.customerSourceSelect = customerSourceSelect;
                    tvKhly.setText(customerSourceSelect.getPtmc());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == titleBtnLeft) {// 返回按钮
            finish();
        } else if (view == btnBianji) {// 编辑
            // Completed orders cannot enter edit mode. After a mode switch the confirm button is
            // refreshed, because the editing flag changes its state.
            if (order.isCompleted()) {
                JiudiantongUtil.showShortToast(this, "已完成订单无法编辑！");
            } else {
                if (editing) {
                    exitEditMode();
                } else {
                    enterEditMode();
                }
                updateConfirmButton();
            }
        } else if (view == btnQueding) {// 确认按钮
            // The update is sent only from the right-hand button. Either button dismisses the
            // dialog first.
            DialogHelp.confirmDialog(this, getString(R.string.cancel), getString(R.string.sure_button),
                    getString(R.string.changeOrderContent), new DialogHelp.ClickTwoConfirmLister() {

                        @Override
                        public void clickLeft(BaseDialog baseDialog) {
                            baseDialog.cancel();
                        }

                        @Override
                        public void clickRight(BaseDialog baseDialog) {
                            baseDialog.cancel();
                            submitOrderChange();
                        }
                    }).show();
        } else if (view == rlBeizhu) {// 订单附件
            openRemarkEditor();
        } else if (view == rlRizhi) {// 系统日志
            // The log screen opens only after a log request has succeeded with a result, even if
            // that result is an empty list; it loads by order guid itself.
            if (systemLogs != null) {
                Intent intent = new Intent(this, OrderLogActivity.class);
                intent.putExtra("guid", order.getGuid());
                startActivity(intent);
            } else {
                JiudiantongUtil.showShortToast(this, "没有订单日志!");
            }
        } else if (view == khlyLayout) {// 客户来源
            // The current selection is passed in so the picker can show it, and the result comes
            // back through onActivityResult under code 102.
            Intent intent = new Intent(this, CustomerSourceActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("selectedName", customerSourceSelect);
            extras.putBoolean("isEdit", true);
            intent.putExtras(extras);
            startActivityForResult(intent, 102);
        }
    }
}
