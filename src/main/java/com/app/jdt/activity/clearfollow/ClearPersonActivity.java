/*
 * Lets the user assign a set of chosen rooms to one cleaner. onCreate reads a
 * CleanHousePersonModel from the "cleanHousePersonModel" intent extra. showPersonModel then
 * derives the room count, the score total and a comma-joined guid string from the model's chosen
 * list, and builds the expandable cleaner list. Picking a cleaner calls onItemClick, which records
 * selectedPerson and shows the bottom bar. Tapping next asks for confirmation and sends the
 * assignment; on success it returns RESULT_OK with a "successMsg" extra and finishes.
 */
package com.app.jdt.activity.clearfollow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ClearPersonAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.ClearHousePerson;
import com.app.jdt.entity.DoAssignModel;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.HotelCleanScheduleDetail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CleanHousePersonModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClearPersonActivity extends BaseActivity implements OnCustomItemClickListener, View.OnClickListener {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.rv_ks_room)
    RecyclerView rvKsRoom;
    @Bind(R.id.tv_bottom_info)
    TextView tvBottomInfo;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Passed in through the intent. When it is null, showPersonModel does nothing, and the list
     * gets no adapter.
     */
    CleanHousePersonModel personModel;
    /**
     * Holds one entry per cleaner from personModel.getResult(), with the cleaner as key and that
     * cleaner's room list as children. onItemClick walks it to clear other selections.
     */
    List<ExpandAdapter.Entry<ClearHousePerson, List<HotelCleanHouse>>> entries = new ArrayList<>();
    ClearPersonAdapter adapter;

    /**
     * totalScore, roomCount and guids are summed from chooseAllotList in showPersonModel.
     */
    double totalScore = 0;
    int roomCount = 0;
    /**
     * Comma-separated guids of the chosen rooms, built in showPersonModel and sent as the
     * assignment's guids.
     */
    StringBuffer guids;
    //选中的清洁员
    ClearHousePerson selectedPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_person);

        ButterKnife.bind(this);

        // The extra must hold a CleanHousePersonModel; any other serializable type makes this cast
        // throw.
        personModel = (CleanHousePersonModel) getIntent().getSerializableExtra("cleanHousePersonModel");
        showPersonModel();
    }

    @OnClick({R.id.title_btn_left, R.id.tv_next})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_next:
                // Nothing happens until a cleaner has been picked; the bottom bar holding this
                // button is shown only then, by onItemClick.
                if (selectedPerson != null) {
                    String confirinfo = "已选房间" + roomCount + "间，分值" + totalScore +
                            "\n确定分配给" + selectedPerson.getLiablePersonName() + "?";
                    String success = "房间" + roomCount + "间，分值" + totalScore + "\n分配完成！";
                    // Passes the room guids and the cleaner's liable-person id. Both messages are
                    // built now, from the totals as they stand at click time.
                    showConfirmDialog(guids.toString(), selectedPerson.getLiablePersonId(), confirinfo, success);
                }
                break;
        }
    }

    /**
     * Fills the totals and the cleaner list from personModel.
     */
    private void showPersonModel() {

        if (personModel != null) {
            List<HotelCleanScheduleDetail> chooseAllotList = personModel.getChooseAllotList();
            if (chooseAllotList != null) {
                // Totals are reset before summing so a repeat call does not add onto earlier
                // values.
                totalScore = 0;
                roomCount = chooseAllotList.size();
                guids = new StringBuffer();
                for (int i = 0; i < chooseAllotList.size(); i++) {
                    HotelCleanScheduleDetail r = chooseAllotList.get(i);
                    // Each room's score is added into the running total through MathExtend.add2
                    // rather than with plain double addition.
                    totalScore = MathExtend.add2(totalScore, r.getHouseScore().doubleValue());
                    // The first guid is appended bare and each later one after a comma, so rooms
                    // with guids a, b and c give "a,b,c".
                    if (TextUtil.isEmpty(guids.toString())) {
                        guids.append(r.getGuid());
                    } else {
                        guids.append(",");
                        guids.append(r.getGuid());
                    }
                }
                // The room count and score summary is written into the left title button's own
                // text.
                titleBtnLeft.setText("已选房间（" + chooseAllotList.size() + "） 分值" + totalScore);

                // Cleared before refilling, so entries matches personModel's cleaners one to one.
                entries.clear();
                for (ClearHousePerson p : personModel.getResult()) {
                    ExpandAdapter.Entry<ClearHousePerson, List<HotelCleanHouse>> expandData = new ExpandAdapter.Entry<>(p, p.getHotelCleanHouseList());
                    entries.add(expandData);
                }

                // The activity is passed in as the item click listener as well as the context.
                adapter = new ClearPersonAdapter(this, entries, this);
            }

            // The layout manager and adapter are set whenever personModel exists. With no chosen
            // list, the adapter set here is null.
            rvKsRoom.setLayoutManager(new LinearLayoutManager(this));
            rvKsRoom.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(int type, Object data) {

        // Only ClearHousePerson payloads change the selection; clicks carrying any other data are
        // ignored.
        if(data instanceof ClearHousePerson){
            selectedPerson = (ClearHousePerson) data;
            if (selectedPerson != null) {
                llBottom.setVisibility(View.VISIBLE);

                // A null name is shown as empty text rather than the word null.
                String liablePersonName = selectedPerson.getLiablePersonName() == null ? "" : selectedPerson.getLiablePersonName();
                tvBottomInfo.setText("已选：" + liablePersonName);

                //只能选择一个清洁员
                for (ExpandAdapter.Entry<ClearHousePerson, List<HotelCleanHouse>> ex : entries) {
                    ClearHousePerson p = ex.k;
                    // Compares by guid, so the picked cleaner keeps its choose flag while every
                    // other entry's flag is cleared. This method never sets the flag to true
                    // itself.
                    if (!selectedPerson.getGuid().equals(p.getGuid())) {
                        p.setChoose(false);
                    }
                }
            }
        }
    }

    /**
     * guids and eaGuids go into the request. The left button only closes the dialog; the right one
     * sends the assignment.
     */
    private void showConfirmDialog(final String guids, final String eaGuids, String info, final String successInfo) {
        DialogHelp.confirmDialog(this, null, null, info, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();
                // The loading indicator is cancelled on both success and error, so a failed
                // request leaves the user on this screen.
                showLoading();
                DoAssignModel doAssignModel = new DoAssignModel();
                doAssignModel.setEaGuids(eaGuids);
                doAssignModel.setGuids(guids);
                CommonRequest.forActivity(ClearPersonActivity.this).sendDoAssign(doAssignModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel m, BaseModel res) {
                        cancelLoading();
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("successMsg", successInfo);
                        // The caller receives successInfo under "successMsg" with RESULT_OK. On
                        // error no result is set and the activity stays open.
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                    }

                    @Override
                    public void onError(BaseModel baseModel, JdtException e) {
                        cancelLoading();
                    }
                });
            }
        }).show();
    }

}
