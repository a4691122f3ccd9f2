/*
 * Lets a user enter cost items for an owner's houses and submit them in one request. onCreate
 * loads the owner's houses from the server into expandEntries, which AddCostBAdapter shows as
 * expandable groups of CostType rows. Clicks in the adapter open a cost-type screen or a remark
 * screen, and their results come back through gobackResult, which merges them into the house
 * lists. buildCostBeans turns every CostType into an AddCostBean and recomputes the room count and
 * the total. The confirm dialog and saveCost both use these values, so buildCostBeans must have
 * run before a save.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.adapter.AddCostBAdapter;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.encode.BaseEncoder;
import com.app.jdt.encode.CommonEncoder;
import com.app.jdt.entity.AddCostBean;
import com.app.jdt.entity.CostType;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.House;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.AddCostModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CostHouseModel;
import com.app.jdt.okhttp.JdtRequest;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddCostBActivity extends BaseActivity implements View.OnClickListener, SingleStartHelp.GoBackInterface, OnCustomItemClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.hotel_infor_expandList)
    RecyclerView hotelInforExpandList;
    @Bind(R.id.tv_lock_room_count)
    TextView tvLockRoomCount;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.layout_lock_bottom)
    LinearLayout layoutLockBottom;
    @Bind(R.id.activity_add_cost)
    RelativeLayout activityAddCost;

    /**
     * Adapter over expandEntries; this activity reads and writes its groups list and
     * expandedPosition field directly.
     */
    AddCostBAdapter costAdapter;
    /**
     * Sum of all entered amounts, negative ones included, and the number of houses with at least
     * one non-zero amount; only buildCostBeans recomputes them.
     */
    double totalMoney;
    int roomCount;
    String ownerGuid;
    String ownerName;
    House currentHouse;
    /**
     * Group index of the house whose add button was last clicked; gobackResult adds the picked
     * cost types to this group.
     */
    int currentHousePosition;
    CostType currentCostType;
    List<AddCostBean> costBeans;
    /**
     * File entries of the cost type whose remark is being edited; taken from that type when the
     * remark screen opens and refilled when a remark result comes back.
     */
    ArrayList<HotelFileEntry> remarkFiles;
    /**
     * One entry per house, each pairing the House with its cost-type list; rebuilt on every
     * successful load.
     */
    List<ExpandAdapter.Entry<House, List<CostType>>> expandEntries = new ArrayList<>();

    @OnClick(R.id.title_btn_left)
    @Override
    public void onClick(View v) {
        // Besides the bound back button and btnAdd, the adapter routes its add and remark clicks
        // here. txt_add views carry their group position as tag, and layout_rightB views carry the
        // CostType they show.
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.txt_add:
                currentHousePosition = (int) v.getTag();
                costAdapter.expandedPosition = currentHousePosition;
                currentHouse = expandEntries.get(currentHousePosition).k;
                // The helper is given this activity as its GoBackInterface, and gobackResult reads
                // the picked cost types from the helper's map under the key costMap.
                SingleStartHelp.startForActivity(this, MulCostTypeActivity.class, null, this);
                startActivity(new Intent(this, MulCostTypeActivity.class));
                break;
            case R.id.layout_rightB:
                // The tag carries only the CostType, so the house is searched for; findHouseOf
                // returns null when no house list holds that object.
                currentCostType = (CostType) v.getTag();
                currentHouse = findHouseOf(currentCostType);
                new Fwddzb().setHouse(currentHouse);
                ArrayList<String> fjImageList = new ArrayList<>();
                // Current attachments go to the remark screen as plain paths, so a missing or
                // empty file list sends an empty path list.
                remarkFiles = currentCostType.getHotelFile();
                if (remarkFiles != null && !remarkFiles.isEmpty()) {
                    for (HotelFileEntry hotelFileEntry : remarkFiles) {
                        fjImageList.add(hotelFileEntry.getFilePath());
                    }
                }
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
                Intent intent = new Intent(this, OrderRemarkActivity.class);
                intent.putExtra("fjImageList", fjImageList);
                intent.putExtra("mSubPath", "t2388");
                intent.putExtra("remark", currentCostType.getBeizhu());
                startActivity(intent);
                break;
            case R.id.btn_add:
                checkAmountsAndConfirm();
                break;
        }
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // A remark result takes priority, so when both keys are present only the remark branch
        // runs. Each value is null when the helper's map lacks its key.
        Map<String, CostType> mapCostType = (Map<String, CostType>) singleStartHelp.getObjectMap().get("costMap");
        RemarkBean mRemarkBean = (RemarkBean) singleStartHelp.getObjectMap().get("remark");
        if (mRemarkBean != null) {
            ArrayList<String> mImageList = mRemarkBean.getFjImageList();
            String remark = mRemarkBean.getRemark() == null ? "" : mRemarkBean.getRemark();
            currentCostType.setBeizhu(remark);
            // Reusing the list keeps remarkFiles and currentCostType on one object. The returned
            // paths replace every earlier attachment rather than adding to them, and each becomes
            // an entry tied to currentHouse.
            if (remarkFiles != null) {
                remarkFiles.clear();
            } else {
                remarkFiles = new ArrayList<>();
            }
            if (mImageList != null && mImageList.size() > 0) {
                for (String path : mImageList) {
                    HotelFileEntry entry = new HotelFileEntry();
                    entry.setFilePath(path);
                    entry.setParentGuid(currentHouse.getGuid());
                    entry.setFileType(2);
                    remarkFiles.add(entry);
                }
            }
            currentCostType.setHotelFile(remarkFiles);
            currentCostType.setBeizhu(remark);
            // The rebuild carries the new remark and files into costBeans before any save, and the
            // group is then re-expanded so the edited house stays open.
            buildCostBeans();
            costAdapter.expandGroup(costAdapter.expandedPosition);
            costAdapter.notifyDataSetChanged();
        } else if (mapCostType != null && mapCostType.size() > 0) {
            // Picked types go to the group chosen in the txt_add click, not to currentHouse.
            List<CostType> mCostTypeListl = expandEntries.get(currentHousePosition).k.getListCostType();
            if (mapCostType != null && mapCostType.size() > 0) {
                if (mCostTypeListl != null && mCostTypeListl.size() > 0) {
                    // only add the selected cost types the house does not have yet
                    for (String itemId : mapCostType.keySet()) {
                        boolean isExisted = false;
                        for (CostType costType : mCostTypeListl) {
                            // Types are matched by code. A house that holds only the placeholder
                            // row from loadCostHouses counts as non-empty, so that row stays next
                            // to the added types.
                            if (itemId.equals(costType.getCode())) {
                                isExisted = true;
                            }
                        }
                        if (!isExisted) {
                            CostType costType = mapCostType.get(itemId);
                            // "000000" marks an amount that has not been entered yet
                            costType.setMoney("000000");
                            expandEntries.get(currentHousePosition).k.getListCostType().add(costType);
                        }
                    }
                } else {
                    // A house with no list gets a fresh list of all picked types, each carrying
                    // the same unentered marker.
                    List<CostType> newCostTypeL = new ArrayList<>();
                    if (mapCostType.size() > 0) {
                        for (String itemId : mapCostType.keySet()) {
                            mapCostType.get(itemId).setMoney("000000");
                            newCostTypeL.add(mapCostType.get(itemId));
                        }
                    }
                    expandEntries.get(currentHousePosition).k.setListCostType(newCostTypeL);
                }
            }
            costAdapter.expandGroup(costAdapter.expandedPosition);
            costAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps costBeans, the totals and the bottom summary in step with amounts typed in the
     * adapter.
     */
    class EditBackCall implements AddCostBAdapter.EdtTextResult {
        @Override
        public void onTextResult() {
            buildCostBeans();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cost_b);
        // The bind must come before initView, which uses the bound views. initView must in turn
        // create costAdapter before loadCostHouses, whose success callback uses it.
        ButterKnife.bind(this);
        ownerGuid = getIntent().getStringExtra("guid");
        ownerName = getIntent().getStringExtra("ownerName");
        initView();
        loadCostHouses();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this activity is brought back with a new intent, control passes to
        // SingleStartHelp.executeBackImp with this activity, which implements its GoBackInterface.
        SingleStartHelp.executeBackImp(this);
    }

    private void initView() {
        titleTvTitle.setText("新增费用(" + ownerName + ")");
        // btnAdd gets its listener here because the @OnClick binding covers only the back button.
        btnAdd.setOnClickListener(this);
        costAdapter = new AddCostBAdapter(this, expandEntries, this);
        // The adapter sends its add and remark clicks to this activity's onClick.
        costAdapter.setAddClickListener(this);
        costAdapter.setEdtTextResult(new EditBackCall());
        hotelInforExpandList.setLayoutManager(new LinearLayoutManager(this));
        hotelInforExpandList.setAdapter(costAdapter);
    }

    private void loadCostHouses() {
        try {
            BaseEncoder e = new CommonEncoder();
            CostHouseModel requestModel = new CostHouseModel();
            requestModel.setGuid(ownerGuid);
            // businessType "1" is sent with the owner guid; fields names the two model properties
            // passed to buildTokenRequest.
            requestModel.setBusinessType("1");
            requestModel.setUrl(CommonURL.COST_HOUSE);
            String[] fields = {"guid", "businessType"};
            showLoading();
            JdtRequest jr = e.buildTokenRequest(requestModel, fields, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    CostHouseModel hm = (CostHouseModel) response;
                    // Clearing first makes a reload replace the groups rather than append to them.
                    expandEntries.clear();
                    if (hm.getResult().getHouseList() != null) {
                        for (House house : hm.getResult().getHouseList()) {
                            if (house.getListCostType() == null) {
                                // placeholder row for a house without cost items
                                List<CostType> listType = new ArrayList<>();
                                CostType costType = new CostType();
                                costType.setItemName("-11");
                                // Its amount "0" passes the unentered check and parses to zero, so
                                // the row adds nothing to the total or to the room count.
                                costType.setMoney("0");
                                listType.add(costType);
                                house.setListCostType(listType);
                            }
                            expandEntries.add(new ExpandAdapter.Entry<>(house, house.getListCostType()));
                        }
                    }
                    // Reopens the group at the adapter's expandedPosition once the data set has
                    // been refilled.
                    costAdapter.expandGroup(costAdapter.expandedPosition);
                    costAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(BaseModel request, JdtException je) {
                    // A failed load only hides the loading indicator, because expandEntries is
                    // cleared only on success and so stays as it was.
                    cancelLoading();
                }
            });
            jr.execute(jr.getRequestType());
        } catch (Exception e) {
            // Exceptions raised while building or sending the request are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Reached only from the confirm dialog, which opens when roomCount > 0. roomCount is set only
     * by buildCostBeans, so costBeans is non-null here.
     */
    private void saveCost() {
        try {
            BaseEncoder e = new CommonEncoder();
            AddCostModel requestModel = new AddCostModel();
            // costBeans is only as fresh as the last buildCostBeans call, which runs on edits and
            // remark results.
            requestModel.setParams(JSON.toJSONString(costBeans));
            requestModel.setUrl(CommonURL.ADD_COST);
            String[] fields = {"params"};
            showLoading();
            JdtRequest jr = e.buildTokenRequest(requestModel, fields, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    // The success message with owner and total is left in the helper's map under
                    // dialogMsg, and this activity then goes back.
                    SingleStartHelp.putMap("dialogMsg", ownerName + "\n费用总额：¥" + totalMoney + "\n新增完成！");
                    SingleStartHelp.goBackActivity(AddCostBActivity.this);
                }

                @Override
                public void onError(BaseModel request, JdtException je) {
                    cancelLoading();
                }
            });
            jr.execute(jr.getRequestType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every house and cost type, turns each type into an AddCostBean, and recomputes the
     * totals from scratch. For example, one house with "+50" and "-20" yields an expenditure of
     * 50, an income of 20, totalMoney 30 and roomCount 1. A second house holding only the zero
     * placeholder adds a zero-expenditure bean but no room.
     */
    public void buildCostBeans() {
        totalMoney = 0;
        roomCount = 0;
        costBeans = new ArrayList<>();
        for (int i = 0; i < costAdapter.groups.size(); i++) {
            boolean hasCount = false;
            House mHouse = costAdapter.groups.get(i).k;
            if (mHouse.getListCostType() != null && mHouse.getListCostType().size() > 0) {
                for (CostType cty : mHouse.getListCostType()) {
                    // Any plus sign is stripped and written back to the CostType before parsing;
                    // the unentered marker "000000" parses to 0.
                    if (cty.getMoney() != null && cty.getMoney().contains("+")) {
                        cty.setMoney(cty.getMoney().replace("+", ""));
                    }
                    double currentT = Double.parseDouble(cty.getMoney());
                    totalMoney = MathExtend.add2(totalMoney, currentT);
                    AddCostBean bean = new AddCostBean();
                    // A null code or remark is sent as an empty string.
                    bean.setIncomeItem(cty.getCode() == null ? "" : cty.getCode());
                    // negative amounts are income, the rest expenditure
                    if (currentT < 0) {
                        bean.setIncome(Math.abs(currentT));
                    } else {
                        bean.setExpenditure(currentT);
                    }
                    bean.setRemark(cty.getBeizhu() == null ? "" : cty.getBeizhu());
                    bean.setHouseGuid(mHouse.getGuid());
                    bean.setOwnerGuid(ownerGuid);
                    if (cty.getHotelFile() != null && !cty.getHotelFile().equals("")) {
                        bean.setHotelFile(JSON.toJSONString(cty.getHotelFile()));
                    }
                    // A house counts once toward roomCount if any of its amounts is non-zero,
                    // however many items it has.
                    if (currentT != 0) {
                        hasCount = true;
                    }
                    costBeans.add(bean);
                }
                if (hasCount) {
                    roomCount++;
                }
            }
        }
        tvLockRoomCount.setText("   房间(" + roomCount + ")    总额：¥" + totalMoney);
        layoutLockBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Any cost type still holding the unentered marker blocks the save with a warning. Otherwise
     * the confirm dialog uses roomCount and totalMoney from the last buildCostBeans. The break
     * leaves only the inner loop, which does not change the result.
     */
    public void checkAmountsAndConfirm() {
        boolean hasEmpty = false;
        for (int i = 0; i < costAdapter.groups.size(); i++) {
            House mHouse = costAdapter.groups.get(i).k;
            if (mHouse.getListCostType() != null && mHouse.getListCostType().size() > 0) {
                for (CostType cty : mHouse.getListCostType()) {
                    if (cty.getMoney().equals("000000")) {
                        hasEmpty = true;
                        break;
                    }
                }
            }
        }
        if (hasEmpty) {
            showNoAmountWarning();
        } else {
            showSaveConfirm();
        }
    }

    /**
     * Single-button warning: only the center button is shown, and it just closes the dialog.
     */
    public void showNoAmountWarning() {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.warningIconImage.setVisibility(View.VISIBLE);
        dialog.textRemark.setText("请填写相关费用金额！");
        dialog.rightButton.setVisibility(View.GONE);
        dialog.leftButton.setVisibility(View.GONE);
        dialog.centerButton.setText("知道了");
        dialog.centerButton.setVisibility(View.VISIBLE);
        dialog.centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    public void showSaveConfirm() {
        // When no house has a non-zero amount, a toast asks the user to pick rooms instead of
        // opening the dialog.
        if (roomCount > 0) {
            final WarningDialog dialog = new WarningDialog(this);
            dialog.buttomLayout.setVisibility(View.VISIBLE);
            dialog.warningIconImage.setVisibility(View.VISIBLE);
            dialog.textRemark.setText("房间 " + roomCount + "间 \n新增费用总额: ¥" + totalMoney + "?");
            dialog.rightButton.setVisibility(View.VISIBLE);
            dialog.leftButton.setVisibility(View.VISIBLE);
            dialog.centerButton.setVisibility(View.GONE);
            dialog.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The right button starts the save, while the left one only closes the dialog.
                    saveCost();
                    dialog.cancel();
                }
            });
            dialog.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
            dialog.show();
        } else {
            JiudiantongUtil.showShortToast(AddCostBActivity.this, "请选择要添加的房间");
        }
    }

    /**
     * Compares by reference rather than by code, so only the exact CostType object taken from a
     * house list matches; returns null when none does.
     */
    private House findHouseOf(CostType costType) {
        for (ExpandAdapter.Entry<House, List<CostType>> entry : expandEntries) {
            List<CostType> types = entry.k.getListCostType();
            if (types != null) {
                for (CostType type : types) {
                    if (type == costType) {
                        return entry.k;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onItemClick(int position, Object data) {

    }
}
