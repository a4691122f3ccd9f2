/*
 * Lets the user choose rooms and amounts for one cost type and submit them as cost records.
 * loadHouses fetches the rooms and builds the adapter; the adapter reports edits and removals
 * through EditBackCall and remark taps through onClick, and these update houseMap, keyed by house
 * guid. Each change reruns buildCostBeans, which recomputes total, the request bodies and the
 * summary line. btn_add opens a confirmation dialog that calls submitAddCost, and remarks come
 * back from OrderRemarkActivity through gobackResult.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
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
import com.app.jdt.adapter.AddCostAdapter;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.AnimatedExpandableListView;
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
import com.app.jdt.model.AddCostModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CostHouseModel;
import com.app.jdt.okhttp.JdtRequest;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCostActivity extends BaseActivity implements View.OnClickListener, SingleStartHelp.GoBackInterface {


    @Bind(R.id.hotel_infor_expandList)
    AnimatedExpandableListView hotelInforExpandList;
    @Bind(R.id.tv_lock_room_count)
    TextView tvLockRoomCount;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.layout_lock_bottom)
    LinearLayout layoutLockBottom;
    @Bind(R.id.activity_add_cost)
    RelativeLayout activityAddCost;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    /**
     * Request bodies for submitAddCost, rebuilt from scratch by buildCostBeans with one bean per
     * entry of houseMap.
     */
    List<AddCostBean> costBeans;

    /**
     * Selected rooms keyed by house guid, so a room edited twice stays one entry holding its
     * latest House.
     */
    Map<String, House> houseMap;
    AddCostAdapter adapter;

    /**
     * Read from the launching intent; the dialog text, buildCostBeans and the success message call
     * it without a null check, so those paths need it set.
     */
    CostType costType;
    String guid;


    ArrayList<HotelFileEntry> hotelFiles;
    /**
     * The room whose remark view was tapped last; gobackResult writes the returned remark and
     * files into it.
     */
    House selectedHouse;
    /**
     * Sum of lsPrice over houseMap, reset and recomputed on every buildCostBeans call.
     */
    double total = 0;


    /**
     * Posts the request bodies last built by buildCostBeans as a JSON array under the single
     * encoded key "params". If the house selection changed without a rebuild, stale beans would be
     * sent.
     */
    private void submitAddCost() {
        try {
            BaseEncoder encoder = new CommonEncoder();
            AddCostModel model = new AddCostModel();
            model.setParams(JSON.toJSONString(costBeans));
            model.setUrl(CommonURL.ADD_COST);
            String[] keys = {"params"};
            showLoading();
            // On success and on error alike, cancelLoading runs first. Only on success is the
            // result text stored under "dialogMsg" before going back.
            JdtRequest re = encoder.buildTokenRequest(model, keys, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestEntity, BaseModel responseEntity) {
                    cancelLoading();
                    SingleStartHelp.putMap("dialogMsg", costType.getItemName() + ":¥" + total + "\n新增完成！");
                    SingleStartHelp.goBackActivity(AddCostActivity.this);
                }

                @Override
                public void onError(BaseModel requestEntity, JdtException error) {
                    cancelLoading();
                }
            });
            re.execute(re.getRequestType());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 加载房间数据
     */
    private void loadHouses() {
        try {
            BaseEncoder encoder = new CommonEncoder();
            CostHouseModel model = new CostHouseModel();
            model.setGuid(guid);
            model.setBusinessType("1");
            model.setUrl(CommonURL.COST_HOUSE);
            String[] keys = {"businessType"};
            showLoading();
            JdtRequest re = encoder.buildTokenRequest(model, keys, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestEntity, BaseModel responseEntity) {
                    cancelLoading();
                    CostHouseModel result = (CostHouseModel) responseEntity;
                    // The adapter is created only here, from the response's hyList, so
                    // gobackResult's notifyDataSetChanged depends on this load having succeeded.
                    adapter = new AddCostAdapter(AddCostActivity.this, result.getResult().getHyList());
                    adapter.setResultListener(new EditBackCall());
                    // Right-click events from rows come back to this activity's onClick, handled
                    // by the layout_right case, which expects the view's tag to be a House.
                    adapter.setRightClickListener(AddCostActivity.this);
                    hotelInforExpandList.setAdapter(adapter);
                }

                @Override
                public void onError(BaseModel requestEntity, JdtException error) {
                    cancelLoading();
                }
            });
            re.execute(re.getRequestType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initView() {

        if (null != costType) {
            titleTvTitle.setText(costType.getItemName() == null ? "" : costType.getItemName());
        }
        imgRight.setBackground(null);
        imgRight.setImageResource(R.mipmap.btn_search);
        btnAdd.setOnClickListener(this);
        // Removing the group indicator hides the default expand arrow.
        hotelInforExpandList.setGroupIndicator(null);
        hotelInforExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (hotelInforExpandList.isGroupExpanded(groupPosition)) {
                    hotelInforExpandList.collapseGroupWithAnimation(groupPosition);
                } else {
                    hotelInforExpandList.expandGroupWithAnimation(groupPosition);
                }
                // Returning true marks the click handled, so the list's own expand/collapse does
                // not run on top of the animated one.
                return true;
            }
        });
    }

    /**
     * 确认后提交数据
     */
    public void showAddConfirmDialog() {
        // With no room selected only a toast appears. Example: two rooms with a total of 30 give
        // "房间 2间 ", a line break, then the item name and ": ¥30.0?", since the double is printed
        // with its decimal.
        if (houseMap != null && houseMap.size() > 0) {
            final WarningDialog dialog = new WarningDialog(this);
            dialog.buttomLayout.setVisibility(View.VISIBLE);
            dialog.warningIconImage.setVisibility(View.VISIBLE);
            dialog.textRemark.setText("房间 " + houseMap.size() + "间 \n" + costType.getItemName() + ": ¥" + total + "?");
            dialog.rightButton.setVisibility(View.VISIBLE);
            dialog.leftButton.setVisibility(View.VISIBLE);
            dialog.centerButton.setVisibility(View.GONE);
            dialog.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed right after the request is started, not after it
                    // returns.
                    submitAddCost();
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
        } else {
            JiudiantongUtil.showShortToast(this, "请选择要添加的房间!");
        }
    }

    // 点击备注图片消息返回
    @Override
    public void gobackResult(SingleStartHelp remarkHelp) {
        // A missing "remark" object leaves the room, houseMap and the beans unchanged.
        RemarkBean bean = (RemarkBean) remarkHelp.getObjectMap().get("remark");
        if (bean != null) {
            ArrayList<String> fjImageList = bean.getFjImageList();
            // selectedHouse is only set in onClick's layout_right case, so this callback needs a
            // remark tap first.
            selectedHouse.setBz(bean.getRemark() == null ? "" : bean.getRemark());
            // hotelFiles is the list taken from the house at that tap; it is emptied and refilled
            // from the returned image paths, then set back on the house.
            if (hotelFiles != null) {
                hotelFiles.clear();
            } else {
                hotelFiles = new ArrayList<>();
            }
            if (fjImageList != null && fjImageList.size() > 0) {
                for (String fileName : fjImageList) {
                    HotelFileEntry file = new HotelFileEntry();
                    file.setFilePath(fileName);
                    file.setParentGuid(selectedHouse.getGuid());
                    // Each returned path becomes an entry with file type 2 and the room's guid as
                    // parent.
                    file.setFileType(2);
                    hotelFiles.add(file);
                }
            }
            selectedHouse.setHotelFile(hotelFiles);
            // Either branch ends with the edited room stored under its guid, so adding a remark
            // also selects the room.
            if (houseMap.containsKey(selectedHouse.getGuid())) {
                houseMap.remove(selectedHouse.getGuid());
                houseMap.put(selectedHouse.getGuid(), selectedHouse);
            } else {
                houseMap.put(selectedHouse.getGuid(), selectedHouse);
            }
            // Rebuilding keeps total, beans and the summary in step with the new remark and files.
            buildCostBeans();
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    @OnClick({R.id.title_btn_left, R.id.img_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left://返回键
                finish();
                break;
            case R.id.btn_add:
                showAddConfirmDialog();
                break;
            case R.id.img_right:
                // The search screen receives only the cost type.
                Intent intent = new Intent(this, SearchCostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("costType", costType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.layout_right:
                selectedHouse = (House) v.getTag();
                Fwddzb mOrder = new Fwddzb();
                mOrder.setHouse(selectedHouse);
                // fjImageList 图片路径
                ArrayList<String> fjImageList = new ArrayList<>();
                // The room's existing image paths are copied into fjImageList so the remark screen
                // opens with them.
                hotelFiles = selectedHouse.getHotelFile();
                if (hotelFiles != null && !hotelFiles.isEmpty()) {
                    for (HotelFileEntry image : hotelFiles) {
                        fjImageList.add(image.getFilePath());
                    }
                }
                // 跳转到页面
                SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
                Intent intent3 = new Intent(this, OrderRemarkActivity.class);
                intent3.putExtra("fjImageList", fjImageList);
                intent3.putExtra("mSubPath", "t2388");
                intent3.putExtra("remark", selectedHouse.getBz());
                startActivity(intent3);

                break;
            default:
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feiyong);
        // Views must be bound before initView, which uses them.
        ButterKnife.bind(this);
        costType = (CostType) getIntent().getSerializableExtra("costType");
        guid = getIntent().getStringExtra("guid");
        initView();
        loadHouses();
        // houseMap starts empty, so the summary and the dialog see no rooms until the adapter
        // reports one.
        houseMap = new HashMap<>();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this running activity hands control to SingleStartHelp.executeBackImp
        // with this activity, which implements GoBackInterface for the remark result.
        SingleStartHelp.executeBackImp(this);
    }


    /**
     * Rebuilds costBeans and total from houseMap on each call; run it after any change to houseMap
     * so submitAddCost and the summary line match the selection.
     */
    public void buildCostBeans() {
        costBeans = new ArrayList<>();
        total = 0;
        for (House h : houseMap.values()) {
            // total is accumulated through MathExtend.add2 rather than plain addition.
            total = MathExtend.add2(total, h.getLsPrice());
            AddCostBean addCostBean = new AddCostBean();
            addCostBean.setIncomeItem(costType.getCode() == null ? "" : costType.getCode());
            // The sign picks the field: lsPrice -20 becomes income 20, lsPrice 50 becomes
            // expenditure 50, and 0 becomes expenditure 0.
            if (h.getLsPrice() < 0) {
                //收入
                addCostBean.setIncome(Math.abs(h.getLsPrice()));
            } else {
                //支出
                addCostBean.setExpenditure((h.getLsPrice()));
            }
            addCostBean.setRemark(h.getBz() == null ? "" : h.getBz());
            addCostBean.setHouseGuid(h.getGuid());
            // The room's file list is sent as a JSON string inside the bean.
            addCostBean.setHotelFile(JSON.toJSONString(h.getHotelFile()));
            // The owner guid is set only when the room has an owner.
            if (h.getHotelOwner() != null)
                addCostBean.setOwnerGuid(h.getHotelOwner().getGuid());
            costBeans.add(addCostBean);
        }


        // Example: two rooms totalling 30 show "房间(2)" and "总额 ¥ 30.0".
        tvLockRoomCount.setText("   房间(" + houseMap.size() + ")    总额 ¥ " + total);
    }


    class EditBackCall implements AddCostAdapter.EdtTextResult {


        @Override
        public void onResult(int type, House item) {
            // Type 0 drops the room and type 1 adds or replaces it by guid; other types are
            // ignored and do not rebuild.
            switch (type) {
                case 0:
                    // 移除
                    houseMap.remove(item.getGuid());
                    buildCostBeans();
                    break;
                case 1:
                    houseMap.put(item.getGuid(), item);
                    buildCostBeans();
                    break;
            }
        }

    }


}
