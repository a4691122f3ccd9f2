/*
 * Adds, edits or shows an entry machine. The intent extras pick the mode and prefill the fields
 * from "machineBean". Save checks the code and the commission, then sends an update request in
 * edit mode or a create request otherwise. Both requests report back to this activity. onSuccess
 * returns RESULT_OK with a message in "dialogmsg" that depends on which request succeeded.
 */
package com.app.jdt.activity.checkinmachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.MachineBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveSelectiveMoldel;
import com.app.jdt.model.UpdateMachineModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/**
 * 添加 / 编辑 / 查看入住机。
 * "isShow" 为 true 时只查看 "machineBean"；"isUpdata" 为 true 时编辑 "machineBean"；否则按 "equipmentType" 添加新设备。
 * 保存成功以 RESULT_OK 返回，提示语放在 "dialogmsg"。
 */
public class AddMachineActivity extends BaseActivity implements View.OnClickListener, ResponseListener {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.edt_equipment_code)
    EditText edtEquipmentCode;
    @Bind(R.id.edt_equipment_password)
    EditText edtEquipmentPassword;
    @Bind(R.id.edt_equipment_address)
    EditText edtEquipmentAddress;
    @Bind(R.id.edt_commission)
    EditText edtCommission;

    private MachineBean machineBean;
    private boolean isUpdata;
    private boolean isShow;
    /**
     * Defaults to 0 when the extra is missing. It is sent only when adding.
     */
    private int equipmentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_machine);
        ButterKnife.bind(this);
        machineBean = (MachineBean) getIntent().getSerializableExtra("machineBean");
        isUpdata = getIntent().getBooleanExtra("isUpdata", false);
        isShow = getIntent().getBooleanExtra("isShow", false);
        equipmentType = getIntent().getIntExtra("equipmentType", 0);
        titleTvLeft.setOnClickListener(this);
        titleTvRight.setOnClickListener(this);
        // Fields are prefilled whenever a bean is passed, in any mode. The commission is turned
        // into text with String.valueOf.
        if (machineBean != null) {
            edtEquipmentCode.setText(machineBean.getEquipmentCode());
            edtEquipmentPassword.setText(machineBean.getEquipmentPassword());
            edtEquipmentAddress.setText(machineBean.getEquipmentAddress());
            edtCommission.setText(String.valueOf(machineBean.getCommission()));
        }
        // View mode disables every field and hides save, so save can never run there.
        if (isShow) {
            titleTvTitle.setText("设备详情");
            titleTvLeft.setText("返回");
            titleTvRight.setVisibility(View.GONE);
            edtEquipmentCode.setEnabled(false);
            edtEquipmentPassword.setEnabled(false);
            edtEquipmentAddress.setEnabled(false);
            edtCommission.setEnabled(false);
        } else {
            titleTvTitle.setText(isUpdata ? "编辑设备" : "添加设备");
            titleTvLeft.setText("取消");
            titleTvRight.setText("保存");
            // 编辑时设备编号不可改
            edtEquipmentCode.setEnabled(!isUpdata);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == titleTvLeft) {
            finish();
        } else if (view == titleTvRight) {
            save();
        }
    }

    private void save() {
        // All inputs are trimmed, so a code of only spaces counts as empty.
        String code = edtEquipmentCode.getText().toString().trim();
        String password = edtEquipmentPassword.getText().toString().trim();
        String address = edtEquipmentAddress.getText().toString().trim();
        String commission = edtCommission.getText().toString().trim();
        if (TextUtil.isEmpty(code)) {
            JiudiantongUtil.showShortToast(this, "请输入设备编号！");
            return;
        }
        // An empty commission is treated as "0" instead of being rejected.
        if (TextUtil.isEmpty(commission)) {
            commission = "0";
        }
        double commissionValue;
        // The parse only checks the text in the update path, which sends the string itself. For
        // example "12.5" passes and "abc" stops with a toast before any loading is shown.
        try {
            commissionValue = Double.parseDouble(commission);
        } catch (NumberFormatException e) {
            JiudiantongUtil.showShortToast(this, "请输入正确的佣金！");
            return;
        }
        showLoading();
        // Edit needs both the flag and a bean. isUpdata without a bean falls through to adding a
        // new machine. The update does not send the code, which matches the code field being
        // locked in edit mode.
        if (isUpdata && machineBean != null) {
            UpdateMachineModel model = new UpdateMachineModel();
            model.setGuid(machineBean.getGuid());
            model.setEffective(machineBean.getEffective());
            model.setEquipmentAddress(address);
            model.setCommission(commission);
            model.setEquipmentPassword(password);
            model.setPosition(machineBean.getPosition());
            model.setMerchantGuid(machineBean.getMerchantGuid());
            CommonRequest.forActivity(this).sendUpdateMachine(model, this);
        } else {
            SaveSelectiveMoldel model = new SaveSelectiveMoldel();
            model.setEquipmentCode(code);
            model.setEquipmentAddress(address);
            model.setCommission(commissionValue);
            model.setEquipmentPassword(password);
            model.setEquipmentType(equipmentType);
            // The merchant comes from the logged-in user, and is null when there is none.
            model.setMerchantGuid(JdtConstant.hotelUser != null ? JdtConstant.hotelUser.getMerchantGuid() : null);
            CommonRequest.forActivity(this).sendSaveSelective(model, this);
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        Intent intent = new Intent();
        // The message depends on the request type: "修改" for an update, "添加" for a create.
        intent.putExtra("dialogmsg", request instanceof UpdateMachineModel ? "设备修改成功！" : "设备添加成功！");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // On error the screen stays open with the input kept, and no result is set.
        cancelLoading();
    }
}
