/*
 * Lists machines fetched from the server and lets the user open or close each one. onCreateView
 * binds the ListView and calls setupViews, which creates the adapter and makes the first
 * loadMachines request. Row buttons call back into onClick, which sends an update through
 * updateMachine. After a successful update the list is reloaded, so it always shows the server's
 * state after any change.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.MachineListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.MachineBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MachineModel;
import com.app.jdt.model.UpdateMachineModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

public class MachineZxingFragment extends BaseFragment implements View.OnClickListener {


    @Bind(R.id.lv_machain)
    ListView lvMachain;
    List<MachineBean> machines;
    MachineListAdapter adapter;
    View rootView;

    /**
     * The adapter must exist before loadMachines runs, because the success callback writes into
     * adapter.machines.
     */
    private void setupViews(View view) {

        machines = new ArrayList<>();

        adapter = new MachineListAdapter(getContext(), machines);
        adapter.setClickListener(this);
        lvMachain.setAdapter(adapter);

        loadMachines();


    }


    /**
     * Loads the machine list from the server.
     */
    public void loadMachines() {
        showLoadingOnUi();
        MachineModel machineModel = new MachineModel();
        machineModel.setMerchantGuid("");
        machineModel.setEquipmentType("1");
        CommonRequest.forFragment(MachineZxingFragment.this).sendMachine(machineModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModelReqPack, BaseModel baseModelRespPack) {
                cancelLoadingOnUi();
                adapter.machines.clear();
                machines = ((MachineModel) (baseModelRespPack)).getResult();
                adapter.machines.addAll(machines);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel baseModelReqPack, JdtException e) {
                cancelLoadingOnUi();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                updateMachine((MachineBean) v.getTag(), 0);
                break;
            case R.id.tv_close:
                updateMachine((MachineBean) v.getTag(), 1);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_machine_list, container, false);
        ButterKnife.bind(this, rootView);
        // Any exception during setup is only printed, so the view is still returned, possibly with
        // no adapter.
        try {
            setupViews(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Sends the new effective status for one machine. With a null bean no GUID is set, but the
     * request is still sent. On success, closeAllItems is called on the adapter before the list is
     * reloaded.
     */
    public void updateMachine(final MachineBean machineBean, int status) {

        showLoadingOnUi();
        UpdateMachineModel updateMachineModel = new UpdateMachineModel();

        if (null != machineBean) {
            updateMachineModel.setGuid(machineBean.getGuid());
        }

        updateMachineModel.setEffective(status);
        CommonRequest.forFragment(MachineZxingFragment.this).sendUpdateMachine(updateMachineModel, new ResponseListener() {


            @Override
            public void onSuccess(BaseModel baseModelReqPack, BaseModel baseModelRespPack) {
                cancelLoadingOnUi();
                adapter.closeAllItems();
                loadMachines();
            }

            @Override
            public void onError(BaseModel baseModelReqPack, JdtException e) {
                cancelLoadingOnUi();
            }
        });
    }


}
