/*
 * Shows the list of check-in machines and lets the user switch each one on or off, add one, or
 * open one for editing. Each onResume sends a MachineModel request, and onSuccess replaces the
 * adapter's rows with the result. Switch and row clicks from the adapter arrive in the same
 * onClick as the title buttons. A switch click sends an UpdateMachineModel, and its success
 * triggers a full reload. When the add or edit screen returns OK, the message it sent back is
 * shown in a dialog.
 */
package com.app.jdt.activity.checkinmachine;

import android.app.Activity;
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
import com.app.jdt.adapter.MachineListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.MachineBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MachineModel;
import com.app.jdt.model.UpdateMachineModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Both request kinds report to the same onSuccess and onError, so the request object's type tells
 * the replies apart.
 */
public class MachineListActivity extends BaseActivity implements View.OnClickListener,ResponseListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.lv_machain)
    ListView lvMachain;

    /**
     * onSuccess reassigns this to the server's result list, while the adapter keeps its own
     * machines list, which is cleared and refilled.
     */
    List<MachineBean> machineList;
    MachineListAdapter machineAdapter;


    /**
     * The loading indicator shown here is hidden again by onSuccess or onError, whichever the
     * reply reaches.
     */
    public void loadMachines() {
        showLoading();
        // The cast holds only if this activity is an RxFragmentActivity at runtime; otherwise it
        // throws ClassCastException.
        CommonRequest.forActivity((RxFragmentActivity) this).sendMachine(new MachineModel(),this);
    }

    /**
     * 显示结果对话框
     */
    public void showWarningDialog(String remark, BaseActivity context) {
        WarningDialog warningDialog = new WarningDialog(context, 0.8F, 0.4F);
        warningDialog.warningIconImage.setImageResource(R.mipmap.win_02);
        // Hiding the bottom layout leaves only the icon and the remark text in the dialog.
        warningDialog.buttomLayout.setVisibility(View.GONE);
        warningDialog.textRemark.setText(remark);
        warningDialog.show();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel result) {

        // cancelLoading runs first on both success and error, so it runs whatever the reply
        // type.
        cancelLoading();
        if (request instanceof MachineModel) {
            // Clearing and refilling the adapter's own list, instead of swapping the list, keeps
            // the data the ListView draws from; notifyDataSetChanged then redraws the rows.
            machineAdapter.machines.clear();
            machineList = ((MachineModel) result).getResult();
            machineAdapter.machines.addAll(machineList);
            machineAdapter.notifyDataSetChanged();
        }else if(request instanceof UpdateMachineModel){
            // The update reply carries nothing to display, so open rows are closed and the list is
            // fetched again to show the new state.
            machineAdapter.closeAllItems();
            //操作设备成功
            loadMachines();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException result) {
        // On failure only the indicator is hidden, and the list keeps what it showed before.
        cancelLoading();
    }

    /**
     * 更改设备状态
     * @param machineBean
     * @param effective  0 开启 1 关闭
     */
    public void setMachineEffective(MachineBean machineBean,int effective){
        UpdateMachineModel model = new UpdateMachineModel();
        // With a null bean the model is sent without a guid, carrying only the effective flag.
        if(machineBean!=null){
            model.setGuid(machineBean.getGuid());
        }
        model.setEffective(effective);//0 开启 1 关闭
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendUpdateMachine(model,this);
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.img_right})
    public void onClick(View view) {
        // it stays null for the branches that start no screen.
        Intent it = null;
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                //跳转到添加设备页面
                it = new Intent(this,AddMachineActivity.class);
                // isUpdata false marks add mode; the item_layout_marchine branch passes true
                // together with the bean to edit.
                it.putExtra("equipmentType",0);
                it.putExtra("isUpdata",false);
                // Request codes 104 (add) and 105 (edit) are the two that onActivityResult answers
                // with a dialog.
                startActivityForResult(it,104);
                break;
            // tv_open, tv_close and item_layout_marchine are not in @OnClick. They reach this
            // method because onCreate set this activity as the adapter's click listener, and each
            // such view's tag holds its row's MachineBean.
            case R.id.tv_open:
                //激活设备
                MachineBean machineBeanOpen = (MachineBean)view.getTag();
                setMachineEffective(machineBeanOpen,0);
                break;
            case R.id.tv_close:
                //去激活设备
                MachineBean machineBeanClose = (MachineBean)view.getTag();
                setMachineEffective(machineBeanClose,1);
                break;
            case R.id.item_layout_marchine:
                MachineBean clickMerchantBean = (MachineBean)view.getTag();
                //跳转到详情更新
                it = new Intent(this,AddMachineActivity.class);
                it.putExtra("isUpdata",true);
                it.putExtra("machineBean",clickMerchantBean);
                startActivityForResult(it,105);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_list);
        ButterKnife.bind(this);
        initTitle();
        // The adapter has to exist before onResume, because the loadMachines reply writes into
        // machineAdapter.machines.
        machineList = new ArrayList<>();
        //设置Adapter
        machineAdapter = new MachineListAdapter(this,machineList);
        machineAdapter.setClickListener(this);
        lvMachain.setAdapter(machineAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add or edit screen shows the dialog, using the returned
        // "dialogmsg" text; any other result is ignored.
        if(resultCode == Activity.RESULT_OK && (requestCode == 104 ||
                requestCode == 105)){
            showWarningDialog(data.getStringExtra("dialogmsg"), MachineListActivity.this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list every time the activity comes
        // back to the front, for example after the add screen closes.
        loadMachines();
    }

    public void initTitle() {
        titleTvTitle.setText("入住机设置");
    }
}
