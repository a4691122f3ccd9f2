/*
 * Lists a merchant's check-in machines, and a row opens either that machine's details or its
 * location. The merchant comes from the launching intent. initView builds the adapter and the
 * title, loadEquipment sends the machine request with this activity as listener, and onSuccess
 * replaces the adapter's machines with the reply. Row taps and the back button both end in
 * onClick, which dispatches on the view id and reads the machine from the row's tag.
 */
package com.app.jdt.activity.checkinmachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.SelectLocationActivity;
import com.app.jdt.adapter.EquipmentListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.MachineBean;
import com.app.jdt.entity.MerchantBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MachineModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListActivity extends BaseActivity
        implements View.OnClickListener, ResponseListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.lv_list_equipment)
    ListView lvListEquipment;

    EquipmentListAdapter equipmentAdapter;
    List<MachineBean> equipmentList;
    /**
     * Read from the "currentMerchant" extra; when it is null the title is not set and no request
     * is sent.
     */
    MerchantBean merchant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_list);

        ButterKnife.bind(this);
        merchant = (MerchantBean) getIntent().getSerializableExtra("currentMerchant");
        // initView creates the adapter, so it must run before any response reaches
        // onSuccess.
        initView();
        loadEquipment();
    }

    // 请求当前商户的设备列表
    public void loadEquipment() {
        showLoading();
        if(merchant != null) {
            MachineModel model = new MachineModel();
            model.setMerchantGuid(merchant.getGuid());
            CommonRequest.forActivity((RxFragmentActivity) this).sendMachine(model, this);
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel, BaseModel dataModel) {
        cancelLoading();

        if (baseModel instanceof MachineModel) {
            MachineModel model = (MachineModel) dataModel;
            // The adapter's machines list is cleared and refilled rather than replaced, then the
            // adapter is told to redraw; equipmentList is pointed at the server's result.
            equipmentAdapter.machines.clear();
            equipmentList = model.getResult();
            equipmentAdapter.machines.addAll(equipmentList);
            equipmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * layout_orderNum opens the detail screen for the machine's guid. layout_location opens the
     * location picker without a save option (isShowSave false), passing the position and the
     * address, with empty text for a missing address.
     */
    @OnClick(R.id.title_btn_left)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_orderNum:
                MachineBean machineBean = (MachineBean) view.getTag();
                if(machineBean != null) {
                    Intent intent = new Intent(this, CheckinMachineLookDetailActivity.class);
                    intent.putExtra("equipmentGuid", machineBean.getGuid());
                    intent.putExtra("isOrderCommission", true);
                    intent.putExtra("isMerchant", false);
                    startActivity(intent);
                }
                break;
            case R.id.layout_location:
                MachineBean location = (MachineBean) view.getTag();
                if(location != null) {
                    Intent intent = new Intent(this, SelectLocationActivity.class);
                    intent.putExtra("isShowSave", false);
                    intent.putExtra("POSITION", location.getPosition()).putExtra("DETAIL",
                            location.getEquipmentAddress() == null ? "" : location.getEquipmentAddress());
                    startActivityForResult(intent, 102);
                }
                break;
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    public void initView() {

        equipmentList = new ArrayList<MachineBean>();

        equipmentAdapter = new EquipmentListAdapter(this, equipmentList);
        equipmentAdapter.setItemClickListener(this);
        lvListEquipment.setAdapter(equipmentAdapter);

        if(merchant != null) {
            // A name longer than 12 characters keeps its first 12 and gets "……" added. For
            // example, a 15-character name with 3 machines shows 12 characters, "……", then
            // "(3台设备)". A null name leaves only the count part.
            String name = merchant.getMerchantName() == null ? "" : merchant.getMerchantName();
            if (name != null && name.length() > 12) {
                name = name.substring(0, 12) + "……";
            }
            titleTvTitle.setText(name + "(" + merchant.getEquipmentNum() + "台设备)");
        }
        // A plain listener, so back taps are no longer debounced.
        titleBtnLeft.setOnClickListener(this);

        imgRight.setVisibility(View.GONE);
    }

    /**
     * An error only hides the loading indicator; the list keeps the rows it had before.
     */
    @Override
    public void onError(BaseModel baseModel, JdtException e) {
        cancelLoading();
    }
}
