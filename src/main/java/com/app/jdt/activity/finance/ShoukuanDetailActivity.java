/*
 * Shows one payment record, passed in the "fwddsk" intent extra, in a read-only panel and lets the
 * user switch to an edit panel to change payment type, serial number, remark and attachments.
 * onCreate reads the extras and seeds payType and remark before initViews fills both panels. The
 * remark screen (request 111) and the payment-type dialog update imageList, attachments, remark
 * and payType, which saveUpdate and submitUpdate then send as a PaymentTypeModel. onSuccess copies
 * the edited values into the record, returns it with result code 1002 and finishes; onError only
 * drops the loading indicator.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivityForResult;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.dialog.JiaojieCostDetailDialog;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.entity.DailyHandoverBean;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PaymentTypeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing ResponseListener lets submitUpdate pass the activity itself to the request, so the
 * server reply comes back to onSuccess or onError here.
 */
public class ShoukuanDetailActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, View.OnClickListener,ResponseListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.title_btn_save)
    Button titleBtnSave;
    @Bind(R.id.txt_jkr)
    TextView txtJkr;
    @Bind(R.id.layout_order_detail)
    LinearLayout layoutOrderDetail;
    @Bind(R.id.txt_zhifu_typename)
    TextView txtZhifuTypename;
    @Bind(R.id.tv_paymoney)
    TextView tvPaymoney;
    @Bind(R.id.tv_paytype)
    TextView tvPaytype;
    @Bind(R.id.tv_paynumber)
    TextView tvPaynumber;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_remark_arrow)
    ImageView ivRemarkArrow;
    @Bind(R.id.layout_bz)
    LinearLayout layoutBz;
    @Bind(R.id.tv_name_and_time)
    TextView tvNameAndTime;
    @Bind(R.id.layout_skxq)
    LinearLayout layoutSkxq;
    @Bind(R.id.tv_paymoney_update)
    TextView tvPaymoneyUpdate;
    @Bind(R.id.tv_paytype_update)
    TextView tvPaytypeUpdate;
    @Bind(R.id.tv_paynumber_update)
    EditText tvPaynumberUpdate;
    @Bind(R.id.tv_update_remark)
    TextView tvUpdateRemark;
    @Bind(R.id.iv_update_remark_arrow)
    ImageView ivUpdateRemarkArrow;
    @Bind(R.id.layout_update_bz)
    LinearLayout layoutUpdateBz;
    @Bind(R.id.layout_skxq_update)
    LinearLayout layoutSkxqUpdate;
    @Bind(R.id.view_detail_line)
    View viewDetailLine;

    /**
     * Attachment paths: rebuilt by splitting attachments on commas, or replaced wholesale by the
     * list the remark screen returns.
     */
    private ArrayList<String> imageList = new ArrayList<String>();
    /**
     * Seeded in onCreate from the record's own type guid and name, so saving without opening the
     * picker resends the original sklxguid.
     */
    PayType payType;


    /**
     * Only compared by login id with JdtConstant.hotelUser in showPaymentDetail; a null value
     * hides the edit button.
     */
    DailyHandoverBean.Employee currentEmployee;
    Fwddsk paymentRecord;
    /**
     * Comma-joined attachment paths, sent as fj in submitUpdate and written back to the record in
     * onSuccess.
     */
    private String attachments = "";
    /**
     * Starts as the record's bz and is replaced by the text the remark screen returns.
     */
    private String remark = "";

    /**
     * Defaults to true when the "isEditable" extra is absent. showPaymentDetail runs later and
     * resets the edit button's visibility from the employee check, so this flag can be overridden.
     */
    boolean editable;//是否有编辑权限


    /**
     * The editable check runs after showPaymentDetail, so at start a false flag turns the edit
     * button GONE even when the employee check made it visible.
     */
    private void initViews() {
        fillEditPanel();
        showPaymentDetail();

        titleTvTitle.setText("收款详情");
        titleBtnRight.setText("编辑");
        if (!editable) {
            titleBtnRight.setVisibility(View.GONE);
        }
        if (paymentRecord != null) {
            // Sources 2, 3 and 4 get their own title; any other value keeps the default title set
            // just above.
            if (paymentRecord.getPaymentSource() == 2) {
                titleTvTitle.setText("记账簿");
            } else if (paymentRecord.getPaymentSource() == 3) {
                titleTvTitle.setText("备用金");
            } else if (paymentRecord.getPaymentSource() == 4) {
                titleTvTitle.setText("会员充值");
            }
        }
    }

    /**
     * 填充编辑界面
     */
    public void fillEditPanel() {

        // The amount is only displayed in the edit panel; submitUpdate never sends an amount, so
        // it cannot be changed here.
        tvPaymoneyUpdate.setText(TextUtil.formatTwoDecimals(paymentRecord.getSkje().doubleValue()));
        //支付方式
        tvPaytypeUpdate.setText(paymentRecord.getSklx());
        //交易流水号
        tvPaynumberUpdate.setText(paymentRecord.getLsh());
        attachments = paymentRecord.getFj();
        imageList.clear();
        if (!TextUtil.isEmpty(attachments)) {
            // String.split drops trailing empty parts, so a stored value like "a.jpg,b.jpg," (the
            // trailing-comma form onActivityResult builds) gives the two entries a.jpg and b.jpg.
            String strs[] = attachments.split(",");
            for (String str : strs) {
                imageList.add(str);
            }
        }
        // The arrow icon means no remark and the message icon means a remark exists;
        // setBackground(null) clears any background so only the image shows.
        if (TextUtil.isEmpty(remark)) {
            ivRemarkArrow.setBackground(null);
            ivRemarkArrow.setImageResource(R.mipmap.arrow_06);
        } else {
            ivRemarkArrow.setBackground(null);
            ivRemarkArrow.setImageResource(R.mipmap.icon_msg);
        }
    }

    /**
     * 保存更新
     */
    public void saveUpdate() {

        List<String> fileList = new ArrayList<String>();
        // fileList collects the paths not starting with "http". The remark screen has already
        // uploaded any local picture before it returned, so these are server paths. Both branches
        // submit the same way, and attachments is sent exactly as it currently stands.
        if (imageList.size() > 0) {
            for (String path : imageList) {
                if (!path.startsWith("http")) {
                    fileList.add(path);
                }
            }
            submitUpdate();

        } else {
            submitUpdate();
        }
    }

    /**
     * 编辑收款信息
     */
    public void submitUpdate() {
        String LSH = tvPaynumberUpdate.getText().toString()==null?"":tvPaynumberUpdate.getText().toString();
        // The request carries the record guid plus the edited fj, bz, payment type guid and serial
        // number; fields not set here are not part of the update.
        PaymentTypeModel ptRequest = new PaymentTypeModel();
        ptRequest.setGuid(paymentRecord.getGuid());
        ptRequest.setFj(attachments);
        ptRequest.setBz(remark);
        ptRequest.setSklxguid(payType.getSklxguid());
        ptRequest.setLsh(LSH);
        // The loading indicator is dismissed in both onSuccess and onError, so every reply clears
        // it.
        showLoading();
        CommonRequest.forActivity(this).sendRentList(ptRequest,this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used when opening the remark screen in onClick, and 112 is the
        // result code checked for a returned remark; any other pair is ignored.
        if (requestCode == 111 && resultCode == 112) {
            RemarkBean rb = (RemarkBean) data.getSerializableExtra("remark");
            if (rb != null) {
                imageList = rb.getFjImageList();
                remark = rb.getRemark();
                // Empty paths are skipped and each kept path gets a trailing comma, e.g. ["a.jpg",
                // "", "b.jpg"] becomes "a.jpg,b.jpg,".
                StringBuffer fjBuffer = new StringBuffer();
                for (String path : imageList) {
                    if (!TextUtils.isEmpty(path)) {
                        fjBuffer.append(path);
                        fjBuffer.append(",");
                    }
                }
                attachments = fjBuffer.toString();
                // Only null counts as no remark here, so an empty returned string still shows the
                // message icon on the read panel.
                if (null != remark) {
                    ivRemarkArrow.setBackground(null);
                    ivRemarkArrow.setImageResource(R.mipmap.icon_msg);
                    ivUpdateRemarkArrow.setBackground(null);
                    ivUpdateRemarkArrow.setImageResource(R.mipmap.icon_msg);
                } else {
                    ivRemarkArrow.setBackground(null);
                    ivRemarkArrow.setImageResource(R.mipmap.arrow_06);
                    ivUpdateRemarkArrow.setBackground(null);
                    ivUpdateRemarkArrow.setImageResource(R.mipmap.icon_msg);
                }
            }
        }
    }

    @Override
    @OnClick({R.id.layout_order_detail, R.id.tv_paytype_update, R.id.title_btn_save, R.id.title_btn_right,
            R.id.title_btn_left, R.id.layout_update_bz, R.id.layout_bz})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both remark rows open the same screen with the current list and remark, so a second
            // edit starts from what was picked before rather than from the stored record.
            case R.id.layout_update_bz:
            case R.id.layout_bz:// 备注
                Log.e(tag, "启动OrderRemarkActivityForResult......");
                Intent remarkIntent = new Intent(this,
                        OrderRemarkActivityForResult.class);
                remarkIntent.putExtra("fjImageList", imageList);
                remarkIntent.putExtra("remark", remark);
                startActivityForResult(remarkIntent, 111);
                break;
            case R.id.tv_paytype_update:
                // The picked type replaces payType, whose guid submitUpdate sends, and its name is
                // shown in the edit label.
                DialogHelp.showPayWayDialog(this, null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
                    @Override
                    public void onPayTypeSelected(PayType pt) {
                        payType = pt;
                        if (payType != null) {
                            tvPaytypeUpdate.setText(payType.getSklxmc()==null?"":payType.getSklxmc());
                        }else{
                            JiudiantongUtil.showShortToast(ShoukuanDetailActivity.this,"请选择支付类型");
                        }
                    }
                });
                break;
            case R.id.title_btn_left:
            case R.id.btn_cancel:
                finish();
                break;
            // INVISIBLE rather than GONE keeps the edit button's space in the title bar while the
            // save button takes its place.
            case R.id.title_btn_right:
                layoutSkxq.setVisibility(View.GONE);
                titleBtnRight.setVisibility(View.INVISIBLE);
                titleBtnSave.setVisibility(View.VISIBLE);
                layoutSkxqUpdate.setVisibility(View.VISIBLE);
                break;
            case R.id.title_btn_save:
                // The buttons are swapped back immediately, without waiting for the request. The
                // edit panel stays visible until onSuccess runs showPaymentDetail.
                saveUpdate();
                titleBtnSave.setVisibility(View.GONE);
                titleBtnRight.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_order_detail://跳转点餐栏和会员跳转
// 数据来源 2，记账簿 4，会员 5，交接班 其余为订单
                if (paymentRecord.getPaymentSource() == 4) {
                    new MemberItemDialog(this, paymentRecord.getZbguid()).show();
                } else if (paymentRecord.getPaymentSource() == 2) {

                    new BookkeepingDetailDialog(this, paymentRecord.getZbguid()).show();
                } else if (paymentRecord.getPaymentSource() == 5) {
                    //交接班
                    new JiaojieCostDetailDialog(this, paymentRecord.getZbguid()).show();
                } else {
                    OrderDetailActivity.start(this, paymentRecord.getZbguid(), null, 1);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoukuan_info);

        // Binding must come after setContentView and before initViews, which writes to the bound
        // views straight away.
        ButterKnife.bind(this);

        // The "fwddsk" extra is a precondition: the record is dereferenced a few lines below with
        // no null check.
        paymentRecord = (Fwddsk) getIntent().getSerializableExtra("fwddsk");
        currentEmployee = (DailyHandoverBean.Employee)getIntent().getSerializableExtra("currentEmployee");
        // Defaults to true when the caller does not pass "isEditable".
        editable = getIntent().getBooleanExtra("isEditable", true);
        payType = new PayType();
        payType.setSklxguid(paymentRecord.getSklxguid());
        payType.setSklxmc(paymentRecord.getSklx());
        remark = paymentRecord.getBz();

        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 设置窗口可见
     */
    public void showPaymentDetail() {
        // Returns to the read-only panel; called at start and again after a successful save.
        layoutSkxqUpdate.setVisibility(View.GONE);
        layoutSkxq.setVisibility(View.VISIBLE);

        tvPaymoney.setText(TextUtil.formatTwoDecimals(paymentRecord.getSkje().doubleValue()));
        //支付方式
        tvPaytype.setText(paymentRecord.getSklx());
        //交易流水号
        tvPaynumber.setText(paymentRecord.getLsh()==null?"":paymentRecord.getLsh());
        //操作人名/时间
        String operator = paymentRecord.getXm()==null?"":paymentRecord.getXm();
        // Drops the last three characters of the time, e.g. "10:15:30" becomes "10:15"; a value
        // shorter than three characters would throw.
        String opTime = paymentRecord.getSksj()==null?"":paymentRecord.getSksj().substring(0, paymentRecord.getSksj().length() - 3);
        tvNameAndTime.setText("操作人："+operator+"/"+opTime+"  ");

        // 当前时间段的收款人和当前人是同一个，显示编辑，否则不显示
        if (currentEmployee != null && currentEmployee.getLoginId().equals(JdtConstant.hotelUser.getLoginId())) {
            titleBtnRight.setVisibility(View.VISIBLE);
        } else {
            titleBtnRight.setVisibility(View.INVISIBLE);
        }
        // Rebuilt from the stored record, so any attachment picks not yet saved are discarded.
        attachments = paymentRecord.getFj();
        imageList.clear();
        if (!TextUtil.isEmpty(attachments)) {
            String strs[] = attachments.split(",");
            for (String str : strs) {
                imageList.add(str);
            }
        }
        if (TextUtil.isEmpty(remark)) {
            ivRemarkArrow.setBackground(null);
            ivRemarkArrow.setImageResource(R.mipmap.arrow_06);
        } else {
            ivRemarkArrow.setBackground(null);
            ivRemarkArrow.setImageResource(R.mipmap.icon_msg);
        }
    }


    @Override
    public void onError(BaseModel oldBaseModel, JdtException e) {
        cancelLoading();
    }

    @Override
    public void onSuccess(BaseModel baseModel, BaseModel oldBaseModel) {
        cancelLoading();
        if (baseModel instanceof PaymentTypeModel) {
            String LSH = tvPaynumberUpdate.getText().toString()==null?"":tvPaynumberUpdate.getText().toString();
            paymentRecord.setSklx(tvPaytypeUpdate.getText().toString());
            paymentRecord.setLsh(LSH);
            paymentRecord.setBz(remark);
            // Writes the non-"http" paths, then appends the "http" paths, so each path appears
            // once in the stored attachments.
            StringBuffer sb = new StringBuffer();
            for (String path : imageList) {
                if (!path.startsWith("http")) {
                    sb.append(path);
                    sb.append(",");
                }
            }
            for (String path : imageList) {
                if (path.startsWith("http")) {
                    sb.append(path);
                    sb.append(",");
                }
            }
            attachments = sb.toString();
            paymentRecord.setFj(attachments);
            //设置窗口可见
            showPaymentDetail();
            // The updated record goes back under the same "fwddsk" key it arrived with, marked by
            // result code 1002.
            Intent dataIntent = new Intent();
            dataIntent.putExtra("fwddsk", paymentRecord);
            setResult(1002, dataIntent);
            finish();
        }
    }
}
