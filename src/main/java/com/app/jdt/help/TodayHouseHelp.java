/*
 * Drives the all-day room-status page for a TodayHouseFullFragment. It builds a status request
 * from the fragment's calendar date, the saved display setting and the fragment's screening map,
 * sends it, and hands the reply to fragment.handleHouseData, or null on failure. The fragment also
 * supplies the rooms picked for batch booking and receives the fetched filter options in its
 * screenKeys field. The reply's nested groups are flattened into list rows, and one room's detail
 * fills the bottom dialog. Every callback cancels the fragment's loading state before passing data
 * on.
 */
package com.app.jdt.help;

import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.FullHouseStatusDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.entity.StatusHouseDetail;
import com.app.jdt.entity.StatusHouseGroup;
import com.app.jdt.fragment.TodayHouseFullFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.StatusHouseModel;
import com.app.jdt.model.StatusHouseTabModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全日房房态页面逻辑：查询房态、筛选、搜索、批量订房，把楼栋分组拆成每行4间的列表，填充房间底部弹框
 */
public class TodayHouseHelp {

    /** 每行房间数 **/
    public static final int ROW_SIZE = 4;

    /** 房间操作按钮的图标和文字，key为服务端返回的按钮编号 **/
    public static final Map<String, Integer> buttonImageMap = new HashMap<>();
    /**
     * Filled here only through putButton, together with buttonImageMap, so both maps start with
     * the same keys.
     */
    public static final Map<String, String> buttonTextMap = new HashMap<>();

    static {
        // Every key gets the same drawable and its own label; keys are the button numbers as
        // strings, so lookups must use the string form.
        putButton("5", "办理入住");
        putButton("6", "买单");
        putButton("7", "换房");
        putButton("8", "续住");
        putButton("9", "订单取消");
        putButton("10", "预退房");
        putButton("11", "跟进");
        putButton("12", "蓝牙开锁");
        putButton("13", "退房");
        putButton("15", "催查");
        putButton("16", "催洁");
        putButton("17", "确认NS");
        putButton("19", "转洁房");
        putButton("21", "催离");
        putButton("22", "入住换房");
        putButton("23", "发权限卡");
        putButton("27", "延住");
        putButton("28", "查房结果");
        putButton("29", "延住");
        putButton("30", "转全天房");
        putButton("31", "NOSHOW");
        putButton("33", "退押金");
        putButton("34", "转钟点房");
        putButton("35", "关联订单");
    }

    private static void putButton(String key, String text) {
        buttonImageMap.put(key, R.drawable.a_ic_house_button);
        buttonTextMap.put(key, text);
    }

    /**
     * Shared page state: the helper reads calendar, screenKeysMap and selectedRooms from it and
     * writes screenKeys and the loaded house data back.
     */
    private final TodayHouseFullFragment fragment;

    public TodayHouseHelp(TodayHouseFullFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 按当前日期和筛选条件查询房态
     */
    public void requestHouseInfo() {
        // No loading indicator is shown here, but both callbacks still cancel it; houseNo stays
        // null, so only the date and the filters narrow the query.
        sendHouseRequest(createHouseModel(null));
    }

    /**
     * 按房号查询当前日期的房态
     */
    public void startSerch(String key) {
        fragment.showLoadingOnUi();
        sendHouseRequest(createHouseModel(key));
    }

    /**
     * Both request paths use this builder, so a search keeps the current date, display setting and
     * screening filters and only adds the room number.
     */
    private StatusHouseModel createHouseModel(String houseNo) {
        StatusHouseModel model = new StatusHouseModel();
        model.setCurrDate(DateUtilFormat.formatDay(fragment.calendar));
        model.setDisplay(SharedPreferencesHelper.getString2(fragment.getContext(), "DISPLAY_KEY", ""));
        // The all-day page sends order type 0; the hourly helper builds the same model with 1.
        model.setOrderType("0");
        model.setHouseNo(houseNo);
        applyScreenKeys(model, fragment.screenKeysMap);
        return model;
    }

    /**
     * 筛选条件按类型放入请求，同一类型的多个条件以逗号分隔
     */
    static void applyScreenKeys(StatusHouseModel model, Map<String, List<ScreenKeys>> screenKeysMap) {
        if (screenKeysMap == null) {
            return;
        }
        // Each entry becomes one comma list of its ids, routed by a substring of the type name;
        // e.g. a type containing 房态 with ids 3 and 7 gives setState("3,7"). The checks run in
        // order, so a name matching several goes to the first, a name matching none is dropped,
        // and an empty list sets an empty string.
        for (Map.Entry<String, List<ScreenKeys>> entry : screenKeysMap.entrySet()) {
            StringBuilder ids = new StringBuilder();
            for (ScreenKeys keys : entry.getValue()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(keys.getId());
            }
            // Two types that map to the same setter overwrite each other, and the later one in map
            // iteration order wins.
            String type = entry.getKey();
            if (type.contains("房态")) {
                model.setState(ids.toString());
            } else if (type.contains("清洁")) {
                model.setCleanStatus(ids.toString());
            } else if (type.contains("价")) {
                model.setPrice(ids.toString());
            } else if (type.contains("房型")) {
                model.setFxGuid(ids.toString());
            }
        }
    }

    /**
     * Shared by the plain query and the search; on error the fragment gets null through the same
     * handleHouseData call, so that method must treat null as a failed load.
     */
    private void sendHouseRequest(StatusHouseModel model) {
        CommonRequest.forFragment(fragment).sendStatusHouse(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                fragment.cancelLoadingOnUi();
                fragment.handleHouseData((StatusHouseModel) response);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                fragment.cancelLoadingOnUi();
                fragment.handleHouseData(null);
            }
        });
    }

    /**
     * 查询筛选条件，open为true时查询后打开筛选界面
     */
    public void requestFilter(final boolean open) {
        ScreenKeys keys = new ScreenKeys();
        keys.setCurrDate(DateUtilFormat.formatDay(fragment.calendar));
        CommonRequest.forFragment(fragment).sendScreenKeys(keys, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                fragment.cancelLoadingOnUi();
                // The cached options are replaced only on success, and the filter opens only then;
                // on error the old screenKeys stays and nothing opens.
                fragment.screenKeys = (ScreenKeys) response;
                if (open) {
                    fragment.openFilter();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                fragment.cancelLoadingOnUi();
            }
        });
    }

    /**
     * 多选的房间批量订房
     */
    public void lockHouse() {
        // With nothing selected no cart check happens. The host activity must be a
        // TodayHouseActivity1, since the cast fails otherwise.
        if (fragment.selectedRooms == null || fragment.selectedRooms.isEmpty()) {
            return;
        }
        ((TodayHouseActivity1) fragment.getActivity()).checkShoppingCart(fragment.calendar, joinRooms(fragment.selectedRooms), "1");
    }

    /**
     * 选中的房间合为一个房间参数，guid以逗号分隔
     */
    static House joinRooms(List<StatusHouseChild> rooms) {
        // For exactly one room that has a House, that room's own House object is reused and its
        // guid is overwritten with the joined string, so the change shows through that room; in
        // every other case a fresh House carries only the guid.
        StringBuilder guids = new StringBuilder();
        for (StatusHouseChild room : rooms) {
            if (guids.length() > 0) {
                guids.append(",");
            }
            guids.append(room.getHouseGuid());
        }
        House house = rooms.size() == 1 && rooms.get(0).getHouse() != null ? rooms.get(0).getHouse() : new House();
        house.setGuid(guids.toString());
        return house;
    }

    /**
     * 楼栋分组拆成列表行：每个楼栋先有一行标题(flag 1)，再是每行4间的房间
     */
    public List<StatusHouseChild[]> getResultModel(List<StatusHouseGroup> groups) {
        List<StatusHouseChild[]> rows = new ArrayList<>();
        addGroups(rows, groups);
        return rows;
    }

    /**
     * Walks the tree depth first: a group's title row and room rows come before those of its
     * subgroups. A group with a null or empty room list adds no title, yet its subgroups are still
     * visited. E.g. 10 rooms give a title row with size "10" and then rows of 4, 4 and 2 rooms.
     */
    private void addGroups(List<StatusHouseChild[]> rows, List<StatusHouseGroup> groups) {
        if (groups == null) {
            return;
        }
        for (StatusHouseGroup group : groups) {
            List<StatusHouseChild> rooms = group.getRoomSituactionInfoList();
            if (rooms != null && !rooms.isEmpty()) {
                StatusHouseChild title = new StatusHouseChild();
                title.setFlag(1);
                title.setHymc(group.getHymc());
                title.setSizeChild(String.valueOf(rooms.size()));
                rows.add(new StatusHouseChild[]{title});
                for (int i = 0; i < rooms.size(); i += ROW_SIZE) {
                    // Math.min trims the last slice; toArray copies the subList view, so each row
                    // no longer depends on the source list.
                    List<StatusHouseChild> row = rooms.subList(i, Math.min(i + ROW_SIZE, rooms.size()));
                    rows.add(row.toArray(new StatusHouseChild[row.size()]));
                }
            }
            addGroups(rows, group.getSubs());
        }
    }

    /**
     * 房间详情弹框：房型、房间信息、订单和底部操作按钮
     */
    public void refreshDialog(StatusHouseTabModel model, FullHouseStatusDialog dialog, View contentView) {
        if (model == null || model.getResult() == null || model.getResult().isEmpty()) {
            return;
        }
        // Only the first detail drives the dialog and is marked selected; a second detail only
        // lends its tab name, and any further ones are ignored.
        StatusHouseDetail detail = model.getResult().get(0);
        detail.setSelect(true);
        FullHouseStatusDialog.ViewHolder holder = dialog.holder;
        House house = detail.getHouse();
        if (house != null) {
            holder.tvFangxing.setText(house.getFangxing());
            // E.g. room number 302 on floor 3 shows "302房 3楼". A null house leaves the earlier
            // texts in place.
            holder.tvRoomInfo.setText(house.getMph() + "房 " + house.getLouceng() + "楼");
        }
        Fwddzb order = detail.getFwddzb();
        if (order != null) {
            holder.roomInfoLayout.setVisibility(View.VISIBLE);
            // The stay range shows only when the check-in date is set; otherwise the field is
            // cleared, even if a checkout date exists.
            holder.orderRuzhuTf.setText(TextUtil.isEmpty(order.getRzrq()) ? "" : order.getRzrq() + " - " + order.getTfrq());
            holder.priceYk.setText(String.valueOf(order.getYk()));
        } else {
            holder.roomInfoLayout.setVisibility(View.GONE);
        }
        holder.tab01.setText(detail.getTabName());
        holder.tab02.setVisibility(model.getResult().size() > 1 ? View.VISIBLE : View.GONE);
        if (model.getResult().size() > 1) {
            holder.tab02.setText(model.getResult().get(1).getTabName());
        }
        dialog.adapter.setDetail(detail);
        holder.mainHouseLayout.setVisibility(View.VISIBLE);
    }
}
