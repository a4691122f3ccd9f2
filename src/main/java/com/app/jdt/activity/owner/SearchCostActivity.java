/*
 * Lets the user search houses, pick some, attach a remark and pictures to each, and then record
 * one cost for every picked house, using the type given by the costType extra. Each change to the
 * search field sends a house search. The results fill lvCost through a new SearchCostAdapter,
 * whose callbacks add or remove houses in houseMap, keyed by guid. After every change to houseMap,
 * buildCostBeans rebuilds costBeans and total, which the confirm dialog shows and submitCost
 * sends. Remarks come back from OrderRemarkActivity either through onActivityResult or through
 * gobackResult.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.adapter.SearchCostAdapter;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.encode.BaseEncoder;
import com.app.jdt.encode.CommonEncoder;
import com.app.jdt.entity.AddCostBean;
import com.app.jdt.entity.CostHouseInfoBean;
import com.app.jdt.entity.CostType;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.House;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.AddCostModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CostHouseModel;
import com.app.jdt.okhttp.JdtRequest;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目搜索费用界面
 */
public class SearchCostActivity extends BaseActivity implements View.OnClickListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.lv_cost)
    ListView lvCost;
    SearchCostAdapter adapter;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;
    @Bind(R.id.tv_lock_room_count)
    TextView tvLockRoomCount;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.layout_lock_bottom)
    LinearLayout layoutLockBottom;

    /**
     * Selected houses keyed by guid; putting the same guid again replaces the entry, so a house is
     * counted once.
     */
    Map<String, House> houseMap;
    CostType costType;
    /**
     * Request bodies for the cost submission, one per entry of houseMap, rebuilt whole by
     * buildCostBeans.
     */
    List<AddCostBean> costBeans;
    /**
     * The sum of lsPrice over houseMap; it is recomputed in buildCostBeans and is only valid after
     * that has run.
     */
    double total = 0;
    /**
     * hotelFiles and currentHouse are set when a layout_right view is clicked and are used when
     * the remark result comes back.
     */
    ArrayList<HotelFileEntry> hotelFiles;
    House currentHouse;

    /**
     * Receives selection changes from the adapter: type 0 drops the house's guid, type 1 adds or
     * replaces it, and any other type is ignored. Both handled types rebuild costBeans and the
     * bottom label.
     */
    class CostEditBackCall implements SearchCostAdapter.EdtTextResult {

        @Override
        public void onResult(int type, House house) {
            if (type == 0) {
                houseMap.remove(house.getGuid());
                buildCostBeans();
            } else if (type == 1) {
                houseMap.put(house.getGuid(), house);
                buildCostBeans();
            }
        }
    }

    /**
     * Sends the costBeans built by the last buildCostBeans call, so buildCostBeans must run after every
     * change to the selection.
     */
    private void submitCost() {
        try {
            BaseEncoder encoder = new CommonEncoder();
            AddCostModel model = new AddCostModel();
            // The whole costBeans list goes out as one JSON string in the params field, the only
            // field named in the params array.
            model.setParams(JSON.toJSONString(costBeans));
            model.setUrl(CommonURL.ADD_COST);
            String[] params = {"params"};
            showLoading(); //请求中
            JdtRequest jdtRequest = encoder.buildTokenRequest(model, params, new ResponseListener() {

                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading(); //请求成功
                    // Before going back, the success message is left in SingleStartHelp under
                    // "dialogMsg"; it uses total from the last rebuild.
                    SingleStartHelp.putMap("dialogMsg", costType.getItemName() + ":\u00A5" + total + "\n新增完成！");
                    SingleStartHelp.goBackActivity(SearchCostActivity.this);

                }

                @Override
                public void onError(BaseModel requestBody, JdtException exception) {
                    cancelLoading();
                }
            });
            jdtRequest.execute(jdtRequest.getRequestType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchHouses(String param) {
        try {
            BaseEncoder encoder = new CommonEncoder();
            CostHouseModel model = new CostHouseModel();
            // The search always sends businessType "1" along with the typed text; the params array
            // names the two fields sent.
            model.setBusinessType("1");
            model.setParam(param);
            model.setUrl(CommonURL.COST_HOUSE);
            String[] params = {"businessType", "param"};
            showLoading(); //请求中
            JdtRequest jdtRequest = encoder.buildTokenRequest(model, params, new ResponseListener() {

                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading(); //请求成功
                    CostHouseModel model = (CostHouseModel) response;
                    CostHouseInfoBean result = model.getResult();
                    // A non-empty house list replaces the adapter with a new one and shows the
                    // list and the bottom bar. A null result, null list or empty list shows only
                    // the no-data view. houseMap is not cleared here, so houses picked in an
                    // earlier search stay in the total.
                    if (result != null && result.getHouseList() != null && result.getHouseList().size() > 0) {
                        adapter = new SearchCostAdapter(SearchCostActivity.this, result.getHouseList());
                        adapter.setResultListener(new CostEditBackCall());
                        adapter.setRightClickListener(SearchCostActivity.this);
                        lvCost.setAdapter(adapter);
                        lvCost.setVisibility(View.VISIBLE);
                        layoutLockBottom.setVisibility(View.VISIBLE);
                        rlOrderNodataW.setVisibility(View.GONE);
                    } else {
                        lvCost.setVisibility(View.GONE);
                        layoutLockBottom.setVisibility(View.GONE);
                        rlOrderNodataW.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onError(BaseModel requestBody, JdtException exception) {
                    cancelLoading();
                }
            });
            jdtRequest.execute(jdtRequest.getRequestType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_cost);
        ButterKnife.bind(this);
        initSearchInput();
        // costType has to be present, since buildCostBeans, the dialog and the success message all
        // read from it.
        costType = (CostType) getIntent().getSerializableExtra("costType");
        String guid = getIntent().getStringExtra("guid");
        // houseMap is created only after initSearchInput, whose text listener uses it through
        // buildCostBeans; it must exist before the first selection.
        houseMap = new HashMap<>();
    }

    public void initSearchInput() {
        btnAdd.setOnClickListener(this);
        etTitleSearch.setHint("姓名/手机号/证件号/房间号");
        etTitleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field searches with an empty param rather than doing nothing. Every
                // other change searches with the full current text, so each keystroke sends one
                // request.
                if (TextUtils.isEmpty(s.toString())) {
                    searchHouses("");
                } else {
                    String query = etTitleSearch.getText().toString();
                    if (query != null && !query.equals("")) {
                        searchHouses(query);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Rebuilds costBeans and total from scratch over houseMap, whose HashMap iteration order sets
     * the order of the beans. A null cost code or remark becomes "", and ownerGuid is set only
     * when the house has a hotel owner. With two selected houses, the list holds two beans and the
     * label reads 房间(2), the item name and the summed total.
     */
    public void buildCostBeans() {

        costBeans = new ArrayList<>();
        total = 0;
        for (House h : houseMap.values()) {
            total = MathExtend.add2(total, h.getLsPrice());
            AddCostBean addCostBean = new AddCostBean();
            addCostBean.setIncomeItem(costType.getCode() == null ? "" : costType.getCode());
            addCostBean.setExpenditure(h.getLsPrice());
            addCostBean.setRemark(h.getBz() == null ? "" : h.getBz());
            addCostBean.setHotelFile(JSON.toJSONString(h.getHotelFile()));
            addCostBean.setHouseGuid(h.getGuid());
            if (h.getHotelOwner() != null) {
                addCostBean.setOwnerGuid(h.getHotelOwner().getGuid());
            }
            costBeans.add(addCostBean);
        }
        tvLockRoomCount.setText("   房间(" + houseMap.size() + ")" + "  " + costType.getItemName() + "  " + "总额" + "\u00A5" + total);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * 显示新增费用确认弹窗
     */
    public void showConfirmDialog() {
        WarningDialog dialog = new WarningDialog(SearchCostActivity.this);
        // WarningDialog's parts are reached as fields and set one by one: the icon and the left
        // and right buttons are shown, and the center button is hidden.
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        // The dialog repeats the count and total from the last buildCostBeans run, so it matches what
        // submitCost will send.
        dialog.textRemark.setText("房间 " + houseMap.size() + "间 \n" + costType.getItemName() + ": \u00A5" + total + "?");
        dialog.rightButton.setVisibility(View.VISIBLE);
        dialog.leftButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setVisibility(View.GONE);
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming starts the request and closes the dialog at once; the loading
                // indicator then covers the wait.
                submitCost();
                dialog.cancel();
            }
        });
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.btn_title_right)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_right:
                finish();
                break;
            // For btn_search, the field text is read and the search is skipped when the text is
            // empty.
            case R.id.btn_search:
                String query = etTitleSearch.getText().toString();
                if (query != null && !query.equals("")) {
                    searchHouses(query);
                }
                break;
            case R.id.btn_add:
                showConfirmDialog();
                break;
            case R.id.layout_right:
                // A layout_right view must carry its House as the tag. That house's file paths
                // become the picture list passed to OrderRemarkActivity, along with its current
                // remark.
                currentHouse = (House) v.getTag();
                Fwddzb room = new Fwddzb();
                room.setHouse(currentHouse);
                ArrayList<String> fjImageList = new ArrayList<>();
                hotelFiles = currentHouse.getHotelFile();
                if (hotelFiles != null && !hotelFiles.isEmpty()) {
                    for (HotelFileEntry hotelFile : hotelFiles) {
                        fjImageList.add(hotelFile.getFilePath());
                    }
                }
                // this is passed as the GoBackInterface, the callback type that gobackResult
                // implements.
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
                Intent intent = new Intent(this, OrderRemarkActivity.class);
                intent.putExtra("fjImageList", fjImageList);
                intent.putExtra("mSubPath", "t2388");
                intent.putExtra("remark", currentHouse.getBz());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair of request code 201 and result code 200 is handled; other results are
        // ignored.
        if (requestCode == 201 && resultCode == 200) {
            //备注
            String remark = data.getStringExtra("remark");
            ArrayList<String> picList = (ArrayList<String>) data.getSerializableExtra("picList");
            // The house's remark and file list are replaced, not merged: each returned path
            // becomes a new entry with fileType 2 and the house's guid as parent.
            currentHouse.setBz(remark == null ? "" : remark);
            if (hotelFiles != null) {
                hotelFiles.clear();
            } else {
                hotelFiles = new ArrayList<HotelFileEntry>() {
                };
            }
            if (picList != null && picList.size() > 0) {
                for (String fjImage : picList) {
                    HotelFileEntry hotelFileEntry = new HotelFileEntry();
                    hotelFileEntry.setFilePath(fjImage);
                    hotelFileEntry.setParentGuid(currentHouse.getGuid());
                    hotelFileEntry.setFileType(2);
                    hotelFiles.add(hotelFileEntry);
                }
            }
            currentHouse.setHotelFile(hotelFiles);
            // Either branch leaves currentHouse under its guid, so saving a remark also selects
            // the house before the cost list is rebuilt.
            if (houseMap.containsKey(currentHouse.getGuid())) {
                houseMap.remove(currentHouse.getGuid());
                houseMap.put(currentHouse.getGuid(), currentHouse);
            } else {
                houseMap.put(currentHouse.getGuid(), currentHouse);
            }
            buildCostBeans();
            // notifyDataSetChanged makes lvCost redraw its rows after the house was changed in
            // place.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void gobackResult(SingleStartHelp helper) {
        // Same update as onActivityResult, but the remark and picture paths arrive as a RemarkBean
        // stored under "remark" in the helper's object map; with no such bean, nothing changes.
        RemarkBean remarkBean = (RemarkBean) helper.getObjectMap().get("remark");
        if (remarkBean != null) {
            //备注图片
            ArrayList<String> fjImageList = remarkBean.getFjImageList();
            String remark = remarkBean.getRemark();
            currentHouse.setBz(remark == null ? "" : remarkBean.getRemark());
            if (hotelFiles != null) {
                hotelFiles.clear();
            } else {
                hotelFiles = new ArrayList<HotelFileEntry>() {
                };
            }
            if (fjImageList != null && fjImageList.size() > 0) {
                for (String fjImage : fjImageList) {
                    HotelFileEntry hotelFileEntry = new HotelFileEntry();
                    hotelFileEntry.setFilePath(fjImage);
                    hotelFileEntry.setParentGuid(currentHouse.getGuid());
                    hotelFileEntry.setFileType(2);
                    hotelFiles.add(hotelFileEntry);
                }
            }
            currentHouse.setHotelFile(hotelFiles);
            if (houseMap.containsKey(currentHouse.getGuid())) {
                houseMap.remove(currentHouse.getGuid());
                houseMap.put(currentHouse.getGuid(), currentHouse);
            } else {
                houseMap.put(currentHouse.getGuid(), currentHouse);
            }
            buildCostBeans();
            adapter.notifyDataSetChanged();
        }
    }
}
