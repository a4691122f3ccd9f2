/*
 * Screen where staff pick a replacement room for an order: a plain room change, a change with an
 * extended stay, or a switch from an hourly room to a full-day room. onCreate reads the order and
 * mode flags from the Intent, fills in the header for the current room, and then calls initViews,
 * which starts the first room query. The server returns rooms grouped under the keys "mianfei",
 * "tongfangxing" and "qita". The change tabs pick which group the adapter shows, and the adapter's
 * selection callbacks set selectedHouse and the bottom price. The centre button either saves the
 * change and opens the price screen, or, for a group extension, locks the room and hands the
 * result back to the caller.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.groupmanage.ConfirmGroupXuzhuActivity;
import com.app.jdt.adapter.OverstayRoomChangeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupOrderChangeBean;
import com.app.jdt.entity.GroupOrderChangeRoomResult;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ChangeRoomQueryModel;
import com.app.jdt.model.GroupOrderChangeRoomModel;
import com.app.jdt.model.SaveChangeRoomModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.RoomUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 逾期换房（包括续住）
 *
 */
public class OverstayChangeRoomActivity extends BaseActivity implements OverstayRoomChangeAdapter.IOnSecelt {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.rb_title_tab_left)
    protected RadioButton rbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    protected RadioButton rbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;

    @Bind(R.id.tv_room_info)
    TextView tvRoomInfo;
    @Bind(R.id.tv_zaocan)
    TextView tvZaocan;
    @Bind(R.id.txt_price)
    TextView txtPrice;
    @Bind(R.id.fjss_layout)
    LinearLayout fjssLayout;
    @Bind(R.id.iv_bluetooth_lock)
    ImageView ivBluetoothLock;
    @Bind(R.id.iv_clean_status)
    ImageView ivCleanStatus;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.txt_price_type)
    TextView txtPriceType;
    @Bind(R.id.order_avatar)
    ImageView orderAvatar;
    @Bind(R.id.order_grade)
    TextView orderGrade;
    @Bind(R.id.order_ts)
    ImageView orderTs;
    @Bind(R.id.tv_fangxing)
    TextView tvFangxing;
    @Bind(R.id.rg_change_tab)
    RadioGroup rgChangeTab;
    @Bind(R.id.rb_change_tab_free)
    RadioButton rbChangeTabFree;
    @Bind(R.id.rb_change_tab_same_fangxing)
    RadioButton rbChangeTabSameFangxing;
    @Bind(R.id.rb_change_tab_not_same_fangxing)
    RadioButton rbChangeTabNotSameFangxing;
    @Bind(R.id.lv_rooms)
    ListView lvRooms;

    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.tv_bottom_center)
    TextView tvBottomCenter;
    @Bind(R.id.ll_itme)
    RelativeLayout llItme;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.fangjian_remark_text)
    TextView fangjianRemarkText;
    /**
     * Built by createAdapter inside initViews. It holds whichever group list lvRooms is showing at
     * the moment.
     */
    protected OverstayRoomChangeAdapter roomAdapter;

    protected Fwddzb booking; //预订信息和原房间信息
    protected House selectedHouse;// 当前选中的房间
    /**
     * The whole map is replaced on each successful queryRooms. Until then it is null, and
     * onTabChecked does nothing.
     */
    protected Map<String, List<House>> roomGroups;// 可用的房间分组（包括：同房型、不同房型和免费换房）
    /**
     * Overwritten in onCreate by the "lockType" extra. "10" selects the plain change mode, with
     * the balance header and the free tab. Any other value selects extension or turn mode, which
     * hides the free tab and the right bottom button.
     */
    protected String lockType = "10";

    /**
     * Read from the "isTurn" extra. It chooses the SingleStartHelp keys, the bottom button text
     * and the balance formula in updateBottomPrice.
     */
    private boolean turnMode; // 转房模式

    /**
     * Not read here; it is only passed on unchanged to OverstayPriceChangeActivity.
     */
    private String changeRzrq;// 是否调整入住日期的标志

    /**
     * A value of -1 means no row is preselected. The value goes to the adapter and to
     * lvRooms.setSelection when its tab is shown, and queryRooms resets the same-type and
     * other-type positions after each load.
     */
    private int freeIndex = -1, sameTypeIndex = -1, otherTypeIndex = -1;// 免费换房、同房型和不同房型的选中位置

    /**
     * Shown after the "转房日期：" or "续住日期：" prefix, and only outside "10" mode.
     */
    private String title;

    /**
     * False when no booking was passed. Otherwise it picks the labels of the two title tabs.
     */
    protected boolean hourRoom;

    /**
     * When true, the centre button sends the group lock request instead of saving a single-order
     * change.
     */
    private boolean groupXuzhu = false;

    /**
     * Number of days added to the booking's tfrq to get the end date of a group extension.
     * Defaults to 1 when the extra is absent.
     */
    int days = 1;

    /**
     * Views are bound first, then the extras are read and the header is filled, and initViews runs
     * last because its first query needs booking and lockType to be set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overstay_change_room);
        // Must run before any @Bind field is used; until then every bound view is null.
        ButterKnife.bind(this);
        booking = (Fwddzb) getIntent().getSerializableExtra("result");
        lockType = getIntent().getStringExtra("lockType");
        title = getIntent().getStringExtra("title");
        turnMode = getIntent().getBooleanExtra("isTurn", false);
        changeRzrq = getIntent().getStringExtra("isChangeRzrq");
        hourRoom = booking == null ? false : booking.isHourRoom();
        groupXuzhu = getIntent().getBooleanExtra("isGroupXuzhu", false);
        days = getIntent().getIntExtra("days", 1);
        if (booking != null) {
            rbTitleTabLeft.setText(hourRoom ? "空洁房" : "仅洁房");
            rbTitleTabRight.setText(hourRoom ? "未住洁房" : "所有空房");

            // Both title tabs are shown only for an hourly room, or for a house that is not
            // checked in, and only outside turn mode. Otherwise the left tab becomes a single
            // fixed label and the right tab is hidden. The label is "转全日房" in turn mode, "换房" when
            // lockType is "10", and "换房续住" in any other case.
            if ((hourRoom || !booking.isHouseRuzhu()) && !turnMode) {
                rbTitleTabLeft.setBackgroundResource(R.drawable.switch_button_left_white_bg);
                rbTitleTabLeft.setTextColor(getResources().getColorStateList(R.color.switch_white_black));
                rbTitleTabRight.setVisibility(View.VISIBLE);
            } else {
                if (turnMode) {
                    rbTitleTabLeft.setText("转全日房（仅洁房）");
                } else {
                    if (TextUtil.contentEquals(lockType, "10")) {
                        rbTitleTabLeft.setText("换房（仅洁房）");
                    } else {
                        rbTitleTabLeft.setText("换房续住（仅洁房）");
                    }
                }
                // Wrap-content size, a white text colour and no background make the lone left
                // button read as plain title text rather than a switch.
                rbTitleTabLeft.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                rbTitleTabLeft.setTextColor(ContextCompat.getColor(this, R.color.white));
                rbTitleTabLeft.setBackground(null);
                rbTitleTabRight.setVisibility(View.GONE);
            }
            // The right tab's styling is applied in both branches, even when the tab is hidden.
            rbTitleTabRight.setBackgroundResource(R.drawable.switch_button_right_white_bg);
            rbTitleTabRight.setTextColor(getResources().getColorStateList(R.color.switch_white_black));

            // 设置当前原始房间信息
            tvRoomInfo.setText(booking.getHouse().toRoomInfoSimpleStr(this));
            tvZaocan.setText(booking.getHouse().housePropertySmallLess(this));
            RoomUtil.fillStateIcons(this, booking.getHouse().getFlss(), fjssLayout);
            // INVISIBLE rather than GONE keeps the icon's space in the row when the door has no
            // Bluetooth lock, which is any value other than "1".
            ivBluetoothLock.setVisibility(TextUtils.equals("1", booking.getHouse().getIsBluetoothDoor()) ?
                    View.VISIBLE : View.INVISIBLE);
        }
        // A failure while building or loading the image URL is only printed, so the screen still
        // opens, just without the avatar.
        try {
            String img = JiudiantongUtil.buildUrl(booking.getHouse().getHouseImg());
            OkHttp.loadImage(this, img, orderAvatar, R.mipmap.samhotel_a);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String cleanstatus = booking.getHouse().getCleanstatus();
        // Clean status "0", "1" or "2" hides the icon. Any other value, including null, shows it.
        if (TextUtils.equals(cleanstatus, "0") || TextUtils.equals(cleanstatus, "1")
                || TextUtils.equals(cleanstatus, "2")) {
            ivCleanStatus.setVisibility(View.GONE);
        } else {
            ivCleanStatus.setVisibility(View.VISIBLE);
        }
        String teshe = booking.getHouse().getTeshe();
        orderTs.setVisibility(TextUtils.equals(teshe, "1") ? View.VISIBLE : View.GONE);
        orderGrade.setText(booking.getHouse().getAvgScore() + "分");
        tvFangxing.setText(booking.getHouse().getFangxingInfo().getFxmc());

        // In "10" mode the header shows the order balance. A positive getYk is labelled "订单余额",
        // and zero or a negative value is labelled "应收款". Math.abs drops the sign, so a yk of -120
        // shows as "应收款" with 120.
        if(TextUtil.contentEquals(lockType,"10")) {
            initPriceView();
            txtPriceType.setText(booking.getYk() > 0 ? "订单余额" : "应收款");
            txtPrice.setText("¥" + Math.abs(booking.getYk()));
        }else{
            // Outside "10" mode only the centre button stays visible. txtPriceType shows getFfyj
            // struck through, and txtPrice shows getFfxj.
            if(turnMode) {
                tvBottomRight.setVisibility(View.GONE);
                tvBottomCenter.setText("确定转房");
                tvTitle.setText("转房日期："+title);
            }else{
                tvBottomRight.setVisibility(View.GONE);
                tvBottomCenter.setText("确定续住");
                tvTitle.setText("续住日期："+title);
            }
            txtPriceType.setText(getString(R.string.icon_rmb)+booking.getFfyj());
            txtPriceType.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            txtPrice.setText(""+booking.getFfxj());
        }

        // Runs last, because it issues the first query and needs the adapter hooks and every field
        // above to be set.
        initViews();
    }

    /**
     * Overridable hook; initViews calls it before attaching the listener and setting the adapter.
     */
    protected void createAdapter() {
        roomAdapter = new OverstayRoomChangeAdapter(this);
    }

    /**
     * Empty hook, called only in "10" mode and before the balance texts are written.
     */
    protected void initPriceView() {
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // The adapter must exist before the listener and the ListView are wired up. refreshTabs
        // runs before the query, so the tab labels show counts of 0 until data arrives.
        createAdapter();
        roomAdapter.setListener(this);
        lvRooms.setAdapter(roomAdapter);
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each switch of the title tab reloads the groups. The left tab sends "0" as the
                // query's data argument, and the right tab sends null.
                queryRooms(checkedId == R.id.rb_title_tab_left ? "0" : null);
            }
        });
        rgChangeTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                onTabChecked();
            }
        });
        refreshTabs();
        queryRooms(rbTitleTabLeft.isChecked() ? "0" : null);
    }


    /**
     * After a load or a tab switch, the checked tab's group is shown at its stored position. All
     * three labels are then redrawn, because the checked state changes their colours.
     */
    protected void onTabChecked() {
        if (roomGroups != null) {
            if (rbChangeTabFree.isChecked()) {
                selectRoomOfType(freeIndex, "mianfei");
            } else if (rbChangeTabSameFangxing.isChecked()) {
                selectRoomOfType(sameTypeIndex, "tongfangxing");
            } else if (rbChangeTabNotSameFangxing.isChecked()) {
                selectRoomOfType(otherTypeIndex, "qita");
            }
            updateTabText(rbChangeTabFree);
            updateTabText(rbChangeTabSameFangxing);
            updateTabText(rbChangeTabNotSameFangxing);
        }
    }

    /**
     * Builds a two-part label: the tab name, then the group size in brackets. Checked tabs get
     * black styles and the others get white. A missing group or a null map counts as 0, so 3
     * same-type rooms give "同房型 ( 3 ) ".
     */
    private void updateTabText(RadioButton checkBox) {
        boolean checked = checkBox.isChecked();
        if (checkBox == rbChangeTabFree) {
            List<House> list = roomGroups != null ? roomGroups.get("mianfei") : null;
            SpannableStringBuilder ssb = FontFormat.buildTwoPartText(this,
                    checked ? R.style.font_medium_black : R.style.font_medium_white, "免费换房",
                    checked ? R.style.font_small_black : R.style.font_small_white,
                    " ( " + (list != null ? list.size() : 0) + " ) ");
            rbChangeTabFree.setText(ssb);
        } else if (checkBox == rbChangeTabSameFangxing) {
            List<House> list = roomGroups != null ? roomGroups.get("tongfangxing") : null;
            SpannableStringBuilder ssb = FontFormat.buildTwoPartText(this,
                    checked ? R.style.font_medium_black : R.style.font_medium_white, "同房型",
                    checked ? R.style.font_small_black : R.style.font_small_white,
                    " ( " + (list != null ? list.size() : 0) + " ) ");
            rbChangeTabSameFangxing.setText(ssb);
        } else {
            List<House> list = roomGroups != null ? roomGroups.get("qita") : null;
            SpannableStringBuilder ssb = FontFormat.buildTwoPartText(this,
                    checked ? R.style.font_medium_black : R.style.font_medium_white, "不同房型",
                    checked ? R.style.font_small_black : R.style.font_small_white,
                    " ( " + (list != null ? list.size() : 0) + " ) ");
            rbChangeTabNotSameFangxing.setText(ssb);
        }
    }

    /**
     * Callers must make sure roomGroups is non-null. The price bar is filled only when position
     * falls inside the list. A position of -1 or a missing list clears selectedHouse and hides the
     * bar.
     */
    private void selectRoomOfType(int position, String key) {
        roomAdapter.setSelectedPosition(position);
        List<House> roomList = roomGroups.get(key);
        roomAdapter.setData(roomList);
        roomAdapter.notifyDataSetChanged();
        lvRooms.setSelection(position);
        if (roomList != null && position >= 0 && position < roomList.size()) {
            updateBottomPrice(booking.getHouse(), roomList.get(position));
        } else {
            updateBottomPrice(null, null);
        }
    }

    /**
     * In "10" mode the free tab stays and is relabelled. Otherwise the same-type tab is checked
     * and the free tab is hidden. Checking it fires rgChangeTab's listener, which does nothing
     * while roomGroups is still null.
     */
    protected void refreshTabs() {
        boolean rent = TextUtil.contentEquals(lockType, "10");
        if (rent) {
            updateTabText(rbChangeTabFree);
        } else {
            rbChangeTabSameFangxing.setChecked(true);
            rbChangeTabFree.setVisibility(View.GONE);
        }
        updateTabText(rbChangeTabSameFangxing);
        updateTabText(rbChangeTabNotSameFangxing);
    }

    /**
     * 获取可用房间
     */
    protected void queryRooms(String data) {
        // Every response closes the loading state. A success replaces the groups, and an error
        // leaves the previous lists on screen.
        showLoading();
        ChangeRoomQueryModel requestModel = new ChangeRoomQueryModel(booking, data);
        CommonRequest.forActivity(this).sendChangeRoomQuery(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel reqModel, BaseModel responseModel) {
                // Every response path calls cancelLoading first, which ends the loading state
                // started by showLoading.
                cancelLoading();
                final ChangeRoomQueryModel resultModel = (ChangeRoomQueryModel) responseModel;
                // The server's grouped lists are kept as returned; each tab reads them by key.
                roomGroups = resultModel.getResult();
                // Old positions don't match the new lists, so they are cleared before onTabChecked
                // shows the checked tab again.
                sameTypeIndex = -1;
                otherTypeIndex = -1;
                onTabChecked();
                refreshTabs();
            }

            @Override
            public void onError(BaseModel reqModel, JdtException exception) {
                // The failure is not shown to the user; roomGroups and the list keep their last
                // loaded state.
                cancelLoading();
            }
        });
    }

    @OnClick({R.id.title_btn_left, R.id.tv_bottom_right, R.id.tv_bottom_center})
    public void onClick(View v) {
        // The right button goes to the paid-change hook. The centre button goes to the group lock
        // or to the single-order save, depending on groupXuzhu.
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_bottom_right:
                confirmPaidChange();
                break;
            case R.id.tv_bottom_center:
                if(groupXuzhu){
                    confirmGroupXuzhu();
                }else {
                    confirmSelectedRoom();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 确认配房时保存数据
     */
    protected void confirmSelectedRoom() {
        // Room type 1 is set on the booking. The booking and the chosen house are stored under the
        // turn keys or the xuzhu keys, depending on turnMode, before the save request is sent.
        booking.setCurrentRoomType(1);
        if(turnMode){
            SingleStartHelp.putMap("turn_fulltime_fwddzb", booking);
            SingleStartHelp.putMap("turn_fulltime_select", selectedHouse);
        }else {
            SingleStartHelp.putMap("xuzhu_fwddzb", booking);
            SingleStartHelp.putMap("xuzhu_house", selectedHouse);
        }
        saveChangeRoom();
    }

    /**
     * The request carries the order guid, the booking's rzrq and tfrq, the chosen house's guid,
     * lockType, and the user id and name of JdtConstant.hotelUser. The id is turned into a string
     * by concatenation.
     */
    private void saveChangeRoom(){
        showLoading();
        SaveChangeRoomModel requestModel=new SaveChangeRoomModel();
        requestModel.setDdGuid(booking.getGuid());
        requestModel.setBegindates(booking.getRzrq());
        requestModel.setEnddates(booking.getTfrq());
        requestModel.setHouseGuids(selectedHouse.getGuid());
        requestModel.setLockType(lockType);
        requestModel.setUserId(JdtConstant.hotelUser.getUserId()+"");
        requestModel.setUserName(JdtConstant.hotelUser.getUserName());
        CommonRequest.forActivity(this).sendSaveChangeRoom(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel reqModel, BaseModel responseModel) {
                cancelLoading();
                SaveChangeRoomModel respModel=(SaveChangeRoomModel)responseModel;
                String retCode=responseModel.getRetCode();
                // Only retCode "1" with a non-empty result continues to the price screen; anything
                // else closes the loading state and leaves the user on this screen with no message.
                if (retCode.equals("1") && respModel.getResult() != null && !respModel.getResult().isEmpty()){
                    // Only the first result is used; its order guid travels on as
                    // "tempOrderGuids".
                    SaveChangeRoomResult changeRoomResult=respModel.getResult().get(0);
                    // This screen is not finished, so going back from the price screen returns
                    // here.
                    Intent intent=new Intent(OverstayChangeRoomActivity.this,OverstayPriceChangeActivity.class);
                    intent.putExtra("isTurn",turnMode);
                    intent.putExtra("lockType",lockType);
                    intent.putExtra("isChangeRzrq",changeRzrq);
                    intent.putExtra("fwddzb",booking);
                    intent.putExtra("tempOrderGuids",changeRoomResult.getOrderGuid());
                    startActivity(intent);
                }
            }

            @Override
            public void onError(BaseModel reqModel, JdtException exception) {
                cancelLoading();
                // SERVER_FAILED is the only error given a dialog; it shows the stay dates, the
                // night count and the chosen room so the user can see which room was already
                // booked. Other errors only close the loading state.
                if (exception.getErrCode() == JdtException.SERVER_FAILED) {
                    StringBuilder errStr = new StringBuilder()
                            .append(DateUtilFormat.shortChineseDate(booking.getRzrq()) + "-" + DateUtilFormat.shortChineseDate(booking.getTfrq()))
                            .append("  ").append(booking.getRzts()).append(getString(R.string.icon_night)).append("\n");
                    errStr.append(selectedHouse.toRoomInfoStr(OverstayChangeRoomActivity.this)).append("\n");
                    errStr.append(getString(R.string.warn_room_ordered));
                    DialogHelp.promptDialog(OverstayChangeRoomActivity.this, 0, null, errStr.toString()).show();
                }
            }
        });
    }

    /**
     * Empty hook bound to the right bottom button, which is hidden outside "10" mode.
     */
    protected void confirmPaidChange() {
    }

    @Override
    public void onItemSelected(House loc, int position) {
        updateBottomPrice(booking.getHouse(), loc);
    }

    /**
     * selectedHouse is stored even when it is null, so deselecting also clears what the confirm
     * buttons will send.
     */
    protected void updateBottomPrice(House currentRoom, House seletedRoom) {
        this.selectedHouse = seletedRoom;// 当前的选中的房间
        if (currentRoom != null && seletedRoom != null) {
           if(turnMode) {
               // Turn mode shows the night count, defaulting to 1, and the extra due. That amount
               // is the integer part of the new room's pricesum minus getFfxj, floored at 0. A
               // pricesum of 388.5 and ffxj of 100 give 288. An ffxj of 400 gives 0.
               tvBottomLeft.setText(getString(R.string.turn_fulltime_balance, String.valueOf(booking.getRzts() != null ? booking.getRzts() : 1),
                       Double.valueOf(seletedRoom.getHousePrice().getPricesum().intValue()) - booking.getFfxj() > 0 ?
                               Double.valueOf(seletedRoom.getHousePrice().getPricesum().intValue()) - booking.getFfxj() : 0));
           }else{
               // Outside turn mode the full pricesum of the new room is shown as the amount
               // payable.
               tvBottomLeft.setText("应付款  ¥" + seletedRoom.getHousePrice().getPricesum());
           }
            llBottom.setVisibility(View.VISIBLE);
        } else {
            tvBottomLeft.setText("");
            llBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancel() {
        updateBottomPrice(null, null);
    }

    /**
     * Acts only when the booking is selected, is marked as an extension and has order type "0";
     * otherwise the click does nothing. One lock item is sent, running from tfrq to tfrq plus days
     * for the chosen house with lock type "11", serialised as a JSON array.
     */
    public void confirmGroupXuzhu() {
        StringBuilder ids = new StringBuilder();
        if (booking.isSelect() && booking.isXuzhu() && TextUtil.contentEquals(booking.getOrderType(), "0")) {  //选中且续住
            ids.append(booking.getGuid());
            ids.append(",");
            GroupOrderChangeBean bean = new GroupOrderChangeBean();
            bean.setBegindate(booking.getTfrq());
            List<GroupOrderChangeBean> orderItemBean = new ArrayList<>();
            Calendar time = Calendar.getInstance();
            // The date is parsed as "yyyy-MM-dd". Calendar.add rolls over month and year ends, so
            // the last day of a month plus 1 gives the first day of the next month.
            time.setTime(DateUtilFormat.parseWithPattern(booking.getTfrq(),"yyyy-MM-dd"));
            time.add(Calendar.DATE, days);
            bean.setEnddate(DateUtilFormat.formatDay(time));
            bean.setDdGuid(booking.getGuid());
            bean.setHouseGuid(selectedHouse.getGuid());
            bean.setLockType("11");
            orderItemBean.add(bean);

            GroupOrderChangeRoomModel groupOrderModel=new GroupOrderChangeRoomModel();
            groupOrderModel.setLockInfo(JSON.toJSONString(orderItemBean));

            showLoading();
            CommonRequest.forActivity(this).sendGroupOrderChangeRoom(groupOrderModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel reqModel, BaseModel responseModel) {
                    cancelLoading();
                    GroupOrderChangeRoomModel groupOrderModel = (GroupOrderChangeRoomModel) responseModel;
                    List<GroupOrderChangeRoomResult> groupOrderChangeRoomResult = groupOrderModel.getResult();
                    // A non-empty result sends its first entry back to the caller with RESULT_OK
                    // and closes the screen. An empty result is treated as the room being locked
                    // and only shows a toast.
                    if (null != groupOrderChangeRoomResult && groupOrderChangeRoomResult.size() > 0){
                        Intent orderIntent = new Intent(OverstayChangeRoomActivity.this, ConfirmGroupXuzhuActivity.class);
                        orderIntent.putExtra("groupOrderChangeRoomResult",groupOrderChangeRoomResult.get(0));
                        setResult(RESULT_OK,orderIntent);
                        finish();
                    }else{
                        JiudiantongUtil.showShortToast(OverstayChangeRoomActivity.this,"该房间已被锁，请尝试换间房！");
                    }

                }

                @Override
                public void onError(BaseModel reqModel, JdtException exception) {
                    cancelLoading();
                }

            });

        }


    }
}
