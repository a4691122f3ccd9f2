/*
 * Collects the fields of a protocol unit (category, name, contact, address, salesperson, contract
 * period, cooperation mode and amount, arrears choice, bank details, remark and attachments) and
 * sends them to the server as a new unit or as an edit of an existing one. onCreate fixes add or
 * edit mode by whether the starting intent carries an "info" record. In edit mode that record
 * fills both the views and the address, date and salesperson fields. Picker dialogs and child
 * screens write their choices back into those views and fields: the salesperson and date screens
 * through onActivityResult, the remark screen through gobackResult. On confirm, checkForm copies
 * the values into the shared updateModel and stops at the first missing or invalid one, and submit
 * then posts the model.
 */
package com.app.jdt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.SalesManActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomEditText;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.PlaceSelectDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.HotelProtocolunitResult;
import com.app.jdt.entity.InputFilterMinMax;
import com.app.jdt.entity.SalesMan;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelProtocolUnitUpdateModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements GoBackInterface so that SingleStartHelp can hand the remark screen's result to
 * gobackResult.
 */
public class HotelProtocolAddActivity extends BaseActivity implements View.OnClickListener, SingleStartHelp.GoBackInterface{
    @Bind(R.id.title_btn_left)
    Button mTitleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @Bind(R.id.title_btn_right)
    Button mTitleBtnRight;
    @Bind(R.id.tv_liebei)
    TextView mTvLiebei;
    @Bind(R.id.et_dwmc)
    EditText mEtDwmc;
    @Bind(R.id.et_lxr)
    EditText mEtLxr;
    @Bind(R.id.et_lxdh)
    EditText mEtLxdh;
    @Bind(R.id.tv_dwdz)
    TextView mTvDwdz;
    @Bind(R.id.et_xxdz)
    EditText mEtXxdz;
    @Bind(R.id.tv_ywy)
    TextView mTvYwy;
    @Bind(R.id.tv_htqx)
    TextView mTvHtqx;
    @Bind(R.id.tv_hzfs)
    TextView mTvHzfs;
    @Bind(R.id.tv_unital)
    TextView mTvUnital;
    @Bind(R.id.et_jiner)
    CustomEditText mEtJiner;
    @Bind(R.id.rb_1)
    RadioButton mRb1;
    @Bind(R.id.rb_2)
    RadioButton mRb2;
    @Bind(R.id.rg_qkrz)
    RadioGroup mRgQkrz;
    @Bind(R.id.et_dwyh)
    EditText mEtDwyh;
    @Bind(R.id.et_ckr)
    EditText mEtCkr;
    @Bind(R.id.et_yhkh)
    EditText mEtYhkh;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;

    /**
     * The unit being edited. It is null in add mode, and initFromIntent derives isAdd from that
     * null.
     */
    HotelProtocolunitResult unitResult;
    private boolean isAdd;
    /**
     * Comma-separated attachment file paths, built in gobackResult. Together with remark it picks
     * the remark icon, and checkForm sends it as htfj.
     */
    String attachmentPaths;

    private ListPullFromBottonDialog categoryDialog, discountDialog;//协议单位类别,合作方式
    private PlaceSelectDialog placeDialog;//单位地址

    /**
     * province, city and district hold the address dialog's choice or the edited unit's values.
     * checkForm requires only province, and city may be empty.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Set from the date selector's result (request 204) or from the edited unit. checkForm needs
     * both dates.
     */
    private String contractStartDate;
    private String contractEndDate;
    private String remark;

    /**
     * A single instance that checkForm fills step by step and submit sends unchanged. Values set
     * during an earlier failed check stay in it until the next pass overwrites them.
     */
    HotelProtocolUnitUpdateModel updateModel = new HotelProtocolUnitUpdateModel();
    /**
     * Starts non-null so SalesManActivity always gets a "mSalesMan" extra. It is filled from the
     * edited unit or replaced by the result of request 103.
     */
    private SalesMan salesMan =  new SalesMan();


    private List<Screen> categoryList;//类别
    private List<Screen> discountList;//折扣方式

    /**
     * Builds the picker options. The cooperation list holds only "折扣", so picking from it always
     * selects discount mode; the "自定义" label only appears when an edited unit has hzfs "0".
     */
    public HotelProtocolAddActivity(){
        categoryList = new ArrayList<>();
        categoryList.add(new Screen("商户", "",1));
        categoryList.add(new Screen("旅行社", "",0));
        categoryList.add(new Screen("公司", "",0));

        discountList = new ArrayList<>();
        discountList.add(new Screen("折扣", "",0));
    }

    /**
     * Must run after initFromIntent, because it reads isAdd and unitResult. The default filter
     * keeps the amount within 0 to 100, which suits percentage mode.
     */
    private void initView(){
        mTitleTvTitle.setText("协议单位");
        mTitleBtnLeft.setText("取消");
        mTitleBtnRight.setText(isAdd ? "新增" : "保存");

        //初始化金额的过滤条件
        this.mEtJiner.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});

        //编辑初始化
        if(!isAdd){
            mTvLiebei.setText(unitResult.getLb());
            mEtDwmc.setText(unitResult.getDwmc());
            mEtLxr.setText(unitResult.getLxr());
            mEtLxdh.setText(unitResult.getSj());
            // Joins the address with "-" and drops the city part when it is empty. For example, A,
            // empty and B become "A-B", the same format the address dialog writes.
            mTvDwdz.setText(unitResult.getSheng() + "-" + (TextUtil.isEmpty(unitResult.getShi()) ? "" : unitResult.getShi() + "-") + unitResult.getQu());
            if(!TextUtils.isEmpty(unitResult.getXxdz()))
                mEtXxdz.setText(unitResult.getXxdz());
            mTvYwy.setText(unitResult.getYwy());
            mTvHtqx.setText(unitResult.getHtksrq() + " 至 " + unitResult.getHtjsrq());
            mTvHzfs.setText(("0".equals(unitResult.getHzfs()) ? "自定义" : "折扣"));
            // Only hzfs "1" means a percentage. Every other value uses yuan and an 8-character
            // length limit instead of the 0 to 100 range.
            boolean isDisCount = "1".equals(unitResult.getHzfs());
            if(!isDisCount){
                mEtJiner.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            }
            mTvUnital.setText(isDisCount ? "%" : "元");

            double jiner = unitResult.getZk();
            // In percentage mode zk is a fraction that is scaled and cut to an int, so 0.85 shows
            // "85". An amount shows in Java double form, so 120 shows "120.0".
            mEtJiner.setText(isDisCount ? ((int) (jiner * 100)) + "" : jiner + "");//折扣比例显示
            mEtJiner.setHint(isDisCount ? "请输入折扣" : "请输入金额");

            // "1" checks the first radio button and "0" the second. Any other value leaves both
            // unchecked, and checkForm then sends "".
            if ("1".equals(unitResult.getArrearsLive())) {
                mRb1.setChecked(true);
            } else if ("0".equals(unitResult.getArrearsLive())) {
                mRb2.setChecked(true);
            }

            mEtDwyh.setText(unitResult.getYh());
            mEtCkr.setText(unitResult.getCkr());
            mEtYhkh.setText(unitResult.getKh());
            attachmentPaths = unitResult.getHtfj();
            remark = unitResult.getBz();
            updateRemarkIcon();
        }

    }

    /**更新备注图标*/
    private void updateRemarkIcon(){
        // The arrow shows only when both the remark and the attachments are empty. Otherwise the
        // message icon signals that something has been entered.
        if(TextUtil.isEmpty(remark) && TextUtil.isEmpty(attachmentPaths)){
            mTvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_right, 0);
        }else{
            mTvRemark.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.msg_01, 0);
        }
    }

    /**提交*/
    private void submit(){
        // Expects checkForm to have filled updateModel and showLoading to have run, since both
        // callbacks end the loading state.
        ResponseListener responseListener = new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel result) {
                // This runs on both success and failure, presumably to end the loading state
                // started by showLoading(). Only a result code of "1" leaves the screen. The unit
                // name and the add/edit flag are passed back through SingleStartHelp's map.
                cancelLoading();

                if ("1".equals(result.getRetCode())) {
                    SingleStartHelp.putMap("dwmc", mEtDwmc.getText().toString());
                    SingleStartHelp.putMap("isAdd", isAdd);
                    SingleStartHelp.goBackActivity(HotelProtocolAddActivity.this);
                }
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                // On error the screen stays open with the form intact, so the user can confirm
                // again.
                cancelLoading();
            }
        };
        // The edit request also needs the guid, which checkForm copies from unitResult in edit
        // mode only.
        if(isAdd){
            CommonRequest.forActivity(this).sendAddHotelProtocolUnit(updateModel, responseListener);
        }else{
            CommonRequest.forActivity(this).sendUpdateHotelProtocolUnit(updateModel, responseListener);
        }
    }

    /**显示警告窗*/
    private void showWarning(final String msg){
        // Reuses the two-button confirm dialog but hides the left button, leaving only "知道了". Both
        // handlers simply close the dialog.
        WarningDialog dialog = DialogHelp.confirmDialog(this, "", "知道了", msg, new DialogHelp.ClickTwoConfirmLister(){
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
            }
        });
        dialog.leftButton.setVisibility(View.GONE);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_add);
        ButterKnife.bind(this);

        // Any exception from reading the intent or filling the views is caught and printed, so the
        // screen still opens with whatever was set up before the failure.
        try {
            initFromIntent(getIntent());
            initView();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not read again, so isAdd, unitResult and the entered form keep their
        // values.
        SingleStartHelp.executeBackImp(this);
    }

    /**启动
     * @param unitutil 当单位不为空时，表示编辑*/
    public static void start(BaseActivity context, @Nullable HotelProtocolunitResult unitutil){
        context.startActivity(new Intent(context, HotelProtocolAddActivity.class).putExtra("info", unitutil));
    }

    private void initFromIntent(Intent intent){
        unitResult = (HotelProtocolunitResult) intent.getSerializableExtra("info");
        isAdd = unitResult == null;

        // Copies the address, contract dates and salesperson from the unit, so checkForm accepts
        // those fields without the user reopening the pickers.
        if (!isAdd){
            province = unitResult.getSheng();
            city = unitResult.getShi();
            district = unitResult.getQu();

            contractEndDate = unitResult.getHtjsrq();
            contractStartDate = unitResult.getHtksrq();

            salesMan.setLoginid(unitResult.getYwyid());
            salesMan.setName(unitResult.getYwy());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 103 is matched whatever the request code was. SalesManActivity is started
        // with request code 103.
        if(103 == resultCode && data != null){
            // checkForm sends this object's name and loginid, not the label text.
            salesMan = (SalesMan) data.getSerializableExtra("saleman");
            mTvYwy.setText(salesMan.getName());

        }else if(requestCode == 204 && resultCode == RESULT_OK){
            String sd = data.getStringExtra("startDate");
            String ed = data.getStringExtra("endDate");

            contractStartDate = sd;
            contractEndDate = ed;

            mTvHtqx.setText(sd + " 至 " + ed);
        }
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.tv_liebei, R.id.tv_dwdz, R.id.tv_ywy, R.id.tv_htqx, R.id.tv_hzfs, R.id.tv_remark})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;

            case R.id.title_btn_right:
                // The form is checked only after the user confirms. The first error appears in the
                // warning dialog; otherwise loading starts and the request is sent.
                DialogHelp.confirmDialog(this, "取消", "确定", "确定" + (isAdd ? "新增" : "保存") + "协议单位？", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {

                        dialog.cancel();
                        String error = checkForm();
                        if(TextUtil.isEmpty(error)){
                            showLoading();
                            submit();
                        }else{
                            showWarning(error);
                        }
                    }
                }).show();
                break;
            case R.id.tv_liebei:
                // Each dialog is built on first use and then reused, so earlier selections stay as
                // the dialog left them.
                if(null == categoryDialog){
                    categoryDialog = new ListPullFromBottonDialog(this, categoryList, new ListPullFromBottonDialog.OnResultListener() {
                        @Override
                        public void onResult(Screen screen) {
                            // Only the label changes, because checkForm reads the category back
                            // from this label.
                            if(screen != null && screen.name != null)
                                mTvLiebei.setText(screen.name);
                        }
                    });
                }

                categoryDialog.show();

                break;

            case R.id.tv_dwdz:
                if(null == placeDialog){
                    placeDialog = new PlaceSelectDialog(this, new PlaceSelectDialog.OnResultListener() {
                        @Override
                        public void onResult(Dialog dialog, String province, String city, String district) {
                            HotelProtocolAddActivity.this.province = province;
                            HotelProtocolAddActivity.this.city = city;
                            HotelProtocolAddActivity.this.district = district;
                            // Uses the same "A-B" or "A-C-B" format as initView, with the city
                            // segment left out when it is empty.
                            mTvDwdz.setText(province + (TextUtil.isEmpty(city) ? "" : "-" + city) + "-" + district);

                            dialog.cancel();
                        }
                    });
                }
                placeDialog.show();
                break;

            case R.id.tv_ywy:
                Intent intent=new Intent(this, SalesManActivity.class);//销售经理
                Bundle mBundle = new Bundle();
                // Passes the current salesperson so the list screen can show what is already
                // chosen.
                mBundle.putSerializable("mSalesMan",salesMan);
                intent.putExtras(mBundle);
                startActivityForResult(intent, 103);
                break;
            case R.id.tv_htqx:
                Intent intent1 = new Intent(this, CommonDateSelectorActivity.class);
                // The current dates are passed, and they may be null in add mode before any
                // selection.
                intent1.putExtra("isShowType", 0);
                intent1.putExtra("startDate", contractStartDate);
                intent1.putExtra("endDate", contractEndDate);
                startActivityForResult(intent1, 204);
                break;

            case R.id.tv_hzfs:
                if(null == discountDialog){
                    discountDialog = new ListPullFromBottonDialog(this, discountList, new ListPullFromBottonDialog.OnResultListener() {
                        @Override
                        public void onResult(Screen screen) {
                            if(screen != null && screen.name != null) {
                                mTvHzfs.setText(screen.name);

                                // Switching mode clears the amount, because a value entered in one
                                // unit makes no sense in the other.
                                mEtJiner.setText("");//清空数据

                                //改变计量单位
                                boolean isDiscount = "折扣".equals(screen.name);
                                mTvUnital.setText(isDiscount ? "%" : "元");
                                mEtJiner.setHint(isDiscount ? "请输入折扣" : "请输入金额");
                                // A percentage is limited to 0 to 100 by InputFilterMinMax, and a
                                // yuan amount to 8 characters.
                                if(isDiscount){
                                    mEtJiner.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
                                }else{
                                    mEtJiner.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                                }
                            }
                        }
                    });
                }
                discountDialog.show();
                break;
            case R.id.tv_remark:
                // SingleStartHelp only records the jump (it starts nothing), so that the remark
                // screen's result comes back through gobackResult(). The screen is started once,
                // below, with the current remark and attachment paths as extras.
                SingleStartHelp.startForActivity(this, CommonRemarkActivity.class, null, this);

                // Carries the current remark and attachment paths, so the remark screen opens with
                // what was entered before.
                Intent intent2=new Intent(this, CommonRemarkActivity.class);
                intent2.putExtra("remark", remark);

                // 备注
                intent2.putExtra(
                        "remarkType",
                        0);
                intent2.putExtra("isEdit", true);

                intent2.putExtra("mSubPath", "t2594");
                intent2.putExtra("pics",  attachmentPaths);

                startActivity(intent2);

                break;
        }
    }


    /**
     * Returns "" when the form is valid, otherwise the message for the first failing field in form
     * order. It writes each accepted value into updateModel as it goes, so a failure leaves the
     * model partly refreshed.
     */
    private String checkForm() {

        if(!isAdd){
            updateModel.setGuid(unitResult.getGuid());
        }

        //类别
        String lb = mTvLiebei.getText().toString();
        if(TextUtil.isEmpty(lb))
            return "请选择类别";
        updateModel.setLb(lb);
        //单位名称
        String companyName = mEtDwmc.getText().toString();
        if(TextUtil.isEmpty(companyName))
            return "请填写单位名称";
        updateModel.setDwmc(companyName);

        //联系人
        String lxr = mEtLxr.getText().toString();
        if(TextUtil.isEmpty(lxr))
            return "请填写联系人";
        updateModel.setLxr(lxr);

        //联系方式
        String telphone = mEtLxdh.getText().toString();
        // The phone number must pass JiudiantongUtil.isValidPhone, not merely be non-empty.
        if(!JiudiantongUtil.isValidPhone(telphone))
            return "请填写有效手机号";
        updateModel.setSj(telphone);

        //省
        if(TextUtil.isEmpty(province))
            return "请选择单位地址";
        updateModel.setSheng(province);

        //市
        updateModel.setShi(city);

        //区
        updateModel.setQu(district);

        //详细地址
        String addr = mEtXxdz.getText().toString();
        if(TextUtil.isEmpty(addr))
            return "请填写详细地址";
        updateModel.setXxdz(addr);

        //业务员
        String ywy = mTvYwy.getText().toString();
        // Checks the label but sends salesMan's fields, which match the label in edit mode and
        // after a pick.
        if(TextUtil.isEmpty(ywy))
            return "请选择业务员";
        updateModel.setYwy(salesMan.getName());
        updateModel.setYwyid(salesMan.getLoginid());

        //合同起始日期
        if(TextUtil.isEmpty(contractEndDate) || TextUtil.isEmpty(contractStartDate))
            return "请选择合同期限";
        updateModel.setHtksrq(contractStartDate);
        updateModel.setHtjsrq(contractEndDate);


        //合作方式
        String hzfs = mTvHzfs.getText().toString();
        // isDiscount is worked out before the empty check. An empty label gives false but returns
        // the error anyway.
        boolean isDiscount =  "折扣".equals(hzfs);
        if(TextUtil.isEmpty(hzfs))
            return "请选择合作方式";
        updateModel.setHzfs(isDiscount  ? "1" : "0");

        //金额
        String jihe = mEtJiner.getText().toString();
        if(TextUtil.isEmpty(jihe))
            return "请填写" + (isDiscount ? "折扣比例" : "自定义金额");

        // Only the exact text "0" is rejected in discount mode. An amount of 0 in yuan mode
        // passes.
        if(isDiscount && "0".equals(jihe)){
            return "折扣不可以为0";
        }
        // zk is sent as the entered text, for example "85" for 85% and not the fraction 0.85 that
        // initView reads.
        updateModel.setZk(jihe);

        //欠款入住
        String qkrz = "";
        if(mRb1.isChecked())
            qkrz = "1";
        else if(mRb2.isChecked())
            qkrz = "0";
        updateModel.setArrearsLive(qkrz);

        //银行
        String yh = mEtDwyh.getText().toString();
        if(TextUtil.isEmpty(yh))
            return "请填写银行信息";
        updateModel.setYh(yh);

        //持卡人
        String ckr = mEtCkr.getText().toString();
        if(TextUtil.isEmpty(ckr))
            return "请填写持卡人";
        updateModel.setCkr(ckr);

        //银行卡号
        String kh = mEtYhkh.getText().toString();
        if(TextUtil.isEmpty(kh))
            return "请填写银行卡号";
        updateModel.setKh(kh);

        //备注
        updateModel.setBz(remark);

        //图片
        updateModel.setHtfj(attachmentPaths);


        return "";
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // A null map leaves remark and attachments unchanged. With a map, remark is replaced even
        // when its entry is missing.
        Map<String, Object> map = singleStartHelp.getObjectMap();
        if (map != null) {

            remark = (String) map.get("remark");

            @SuppressWarnings("unchecked")
            ArrayList<HotelFileEntry> fileEntrys = (ArrayList<HotelFileEntry>) map.get("fileEntryList");
            StringBuilder paths = new StringBuilder();
            // Joins the paths with commas and no trailing comma, for example [a.jpg, b.jpg] gives
            // "a.jpg,b.jpg". A missing list gives "" and clears the attachments.
            if (fileEntrys != null) {
                for (int i = 0; i < fileEntrys.size(); i++) {
                    HotelFileEntry hotelFileEntry = fileEntrys.get(i);
                    if(i != fileEntrys.size() - 1){
                        paths.append(hotelFileEntry.getFilePath()).append(",");
                    }else
                        paths.append(hotelFileEntry.getFilePath());
                }
            }
            attachmentPaths = paths.toString();
            // Refreshes the icon so it reflects the remark and attachments just returned.
            updateRemarkIcon();
        }
    }
}
