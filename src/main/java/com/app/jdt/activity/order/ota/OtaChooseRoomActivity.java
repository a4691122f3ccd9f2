/*
 * Lets the user choose another room for the order house detail passed in the intent and returns
 * the choice to the caller. initViews reads the detail and builds a search model and a save model
 * from it. It also creates the presenter with its callbacks and gives the embedded hotel-info
 * fragment a callback pair that reads the shared room list and reports the picked room.
 * initContent fills the header views and starts the first search. After that, both radio groups
 * and the confirm button route through onClick, which edits the shared search model and searches
 * again, or saves. A successful save puts the result on the intent and finishes with RESULT_OK.
 * The base class must call initViews before initContent, which uses the models, presenter and
 * fragment set up there.
 */
package com.app.jdt.activity.order.ota;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.fragment.ota.OtaHotelInfoFragment;
import com.app.jdt.interfaces.ota.OtaChooseRoomView;
import com.app.jdt.model.SaveChangeRoomModel;
import com.app.jdt.model.SearchRoomModel;
import com.app.jdt.presenter.ota.OtaChooseRoomPresenterCompl;

import java.util.ArrayList;
import java.util.List;

public class OtaChooseRoomActivity extends BaseOtaOrderActivity {

    /**
     * 选房
     */
    @Bind(R.id.actOtaChooseRoom_type_RG)
    RadioGroup roomTypeRG;
    @Bind(R.id.actOtaChooseRoom_sameType_RB)
    RadioButton sameTypeRB;
    @Bind(R.id.actOtaChooseRoom_differentType_RB)
    RadioButton differTypeRB;
    @Bind(R.id.rb_title_tab_left)
    RadioButton titleLeftRB;
    @Bind(R.id.rb_title_tab_right)
    RadioButton titleRightRB;
    @Bind(R.id.rg_title_tab)
    RadioGroup titleRG;
    @Bind(R.id.itemOtaArrange_position_TV)
    TextView positionTV;
    @Bind(R.id.itemOtaArrange_title_TV)
    TextView titleTV;
    @Bind(R.id.itemOtaArrange_roomType_TV)
    TextView roomTypeTV;
    @Bind(R.id.itemOtaArrange_date_TV)
    TextView dateTV;
    @Bind(R.id.itemOtaArrange_overdue_IV)
    ImageView overdueIV;
    @Bind(R.id.itemOtaArrange_totalAmount_TV)
    TextView totalAmountTV;
    @Bind(R.id.itemOtaArrange_payAmount_TV)
    TextView payAmountTV;
    /**
     * Bound to itemOtaArrange_type_IV; initContent shows the xfz1 image here only for order type
     * 1.
     */
    @Bind(R.id.itemOtaArrange_type_IV)
    ImageView detailOverdueIV;
    /**
     * Hidden until the fragment reports a non-null room; clicking it saves the change.
     */
    @Bind(R.id.actOtaChooseRoom_sure_TV)
    TextView sureTV;
    private int position;
    /**
     * Updated in place by room selection and by the save result, then handed back to the caller.
     */
    private OrderOtaHouseDetail houseDetail;
    private OtaHotelInfoFragment hotelInfoFragment;
    private OtaChooseRoomPresenterCompl presenter;
    /**
     * Shared by reference with the fragment through getRooms.
     */
    private List<SearchRoomBean> roomList;
    private SaveChangeRoomModel saveModel;
    /**
     * A single request object reused by every search. Each radio choice changes only its own
     * fields and keeps the rest: the title tabs set room_state, and the type group sets the
     * room-type pair.
     */
    private SearchRoomModel searchModel;

    @Override
    protected int getLayoutId() {
        return R.layout.act_ota_choose_room;
    }

    @Override
    protected void onPersonAction(int index) {

    }

    @Override
    protected void initViews() {
        position = getIntent().getIntExtra("position", 1);
        // There is no null check here. The later houseDetail field reads in this method and in
        // initContent assume the extra is present.
        houseDetail = (OrderOtaHouseDetail) getIntent()
                .getSerializableExtra("OrderOtaHouseDetail");
        roomList = new ArrayList<>();
        searchModel = new SearchRoomModel();
        saveModel = new SaveChangeRoomModel();
        // The presenter reports back only through this anonymous view, so all three callbacks act
        // on this activity's fields.
        presenter = new OtaChooseRoomPresenterCompl(this, new OtaChooseRoomView() {
            @Override
            public void onChangeRoomSaved(SaveChangeRoomResult result) {
                // The guid from the save result replaces the one on houseDetail before houseDetail
                // is returned.
                houseDetail.setOrderGuid(result.getOrderGuid());
                // putExtra changes the launching intent itself and returns it, so the result
                // intent carries the original extras plus these two.
                setResult(RESULT_OK, getIntent()
                        .putExtra("OrderOtaHouseDetail", houseDetail)
                        .putExtra("roomResult", result));
                finish();
            }

            @Override
            public void showProgress(boolean show) {
                if (show) {
                    showLoading();
                } else {
                    // Hiding the loader goes through cancelLoading rather than a plain dismiss.
                    cancelLoading();
                }
            }

            @Override
            public void showSearchResults(List<SearchRoomBean> arr) {
                // roomList is cleared and refilled in place, never replaced. The fragment's
                // getRooms callback returns this same list object.
                roomList.clear();
                if (arr != null) {
                    roomList.addAll(arr);
                }
                // The fragment receives arr as given, which may be null, while roomList is left
                // empty in that case.
                hotelInfoFragment.updateRooms(arr);
            }
        });
        // Each change of checked button is forwarded to onClick with the newly checked button, so
        // the tabs reuse onClick's switch cases. Tapping a button that is already checked fires no
        // change and so starts no search.
        titleRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onClick(findViewById(checkedId));
            }
        });
        roomTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onClick(findViewById(checkedId));
            }
        });
        // The starting filter matches the left tab and the same-type button: room_state 0 plus
        // this detail's room type.
        searchModel.setRoom_state(0);
        searchModel.setBegindate(houseDetail.checkinDate);
        searchModel.setEnddate(houseDetail.checkoutDate);
        searchModel.setFangxing(houseDetail.fxName);
        searchModel.setFangxingguid(houseDetail.fxGuid);
        searchModel.setDf_type(houseDetail.orderType);
        saveModel.setDdGuid(houseDetail.guid);
        saveModel.setHouseGuids(houseDetail.getHouseGuid());
        saveModel.setBegindates(houseDetail.checkinDate);
        saveModel.setEnddates(houseDetail.checkoutDate);
        saveModel.setLockType("13");
        // Order type 1 maps to save type "2"; any other value, such as 0, maps to "1".
        saveModel.setType(houseDetail.orderType == 1 ? "2" : "1");
        // This must run before initContent starts the first search. Otherwise showSearchResults
        // would hit a null fragment.
        hotelInfoFragment = (OtaHotelInfoFragment)
                getSupportFragmentManager().findFragmentById(R.id.actOtaChooseRoom_FL);
        hotelInfoFragment.setEvent(new OtaHotelInfoFragment.OtaHotelInfoEvent() {
            @Override
            public List<SearchRoomBean> getRooms() {
                return roomList;
            }

            @Override
            public void onHouseSelected(House room) {
                // A null room means nothing is picked, so confirm is hidden and the save falls
                // back to houseDetail's house guid. A non-null pick also writes its guid into
                // houseDetail, so that fallback is the most recently picked room's guid, not the
                // one from the intent.
                sureTV.setVisibility(room == null ? View.GONE : View.VISIBLE);
                saveModel.setHouseGuids(room == null ? houseDetail.getHouseGuid() : room.getGuid());
                houseDetail.isArrange = -255;
                if (room != null) {
                    // houseDetail is changed in place so the caller receives the new floor,
                    // number, garden name and guid. getHuayuan() must be non-null for any picked
                    // room.
                    houseDetail.louceng = room.getHyLouceng();
                    houseDetail.houseNo = room.getHouseNo();
                    houseDetail.hyName = room.getHuayuan().getHymc();
                    houseDetail.setHouseGuid(room.getGuid());
                }
            }
        });
    }

    @Override
    protected void initContent() {
        titleLeftRB.setBackgroundResource(R.drawable.switch_button_left_white_bg);
        titleRightRB.setBackgroundResource(R.drawable.switch_button_right_white_bg);
        titleLeftRB.setTextColor(
                getResources().getColorStateList(R.color.switch_white_black));
        titleRightRB.setTextColor(
                getResources().getColorStateList(R.color.switch_white_black));
        // Only the labels differ by order type; onClick maps the tabs to room_state 0 and 1 either
        // way.
        if (houseDetail != null && houseDetail.orderType == 1) {
            titleLeftRB.setText("空洁房");
            titleRightRB.setText("未住洁房");
        } else {
            titleLeftRB.setText("仅洁房");
            titleRightRB.setText("所有空房");
        }
        // For example, a position of 3 shows "3.", and a missing extra shows "1.".
        positionTV.setText(String.format("%d.", position));
        titleTV.setText(houseDetail.titleName());
        // The title uses textColor when the detail is arranged and gray otherwise.
        titleTV.setTextColor(ContextCompat.getColor(context, houseDetail
                .isArrange() ? R.color.textColor : R.color.gray));
        roomTypeTV.setText(houseDetail.fxName);
        dateTV.setText(String.format("%s %s", houseDetail
                .getCheckDate(), houseDetail.getDateFormat()));
        dateTV.setSelected(houseDetail.isOverdue());
        overdueIV.setImageResource(houseDetail.overdueResId());
        // Resource 0 leaves the image empty, so the marker appears only for order type 1.
        detailOverdueIV.setImageResource(houseDetail.getOrderType() == 1 ? R.mipmap.xfz1 : 0);
        // Two decimals after the yuan sign: for example, 128.5 shows "￥128.50".
        totalAmountTV.setText(String.format("￥%.2f", houseDetail.totalAmount));
        sameTypeRB.setText("同房型");
        differTypeRB.setText("不同房型");
        sureTV.setVisibility(View.GONE);
        // This first search uses the same-type filter and room_state 0 set in initViews.
        presenter.searchRooms(searchModel, houseDetail);
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.actOtaChooseRoom_sure_TV})
    public void onClick(View view) {
        // The four radio ids arrive through the group listeners set in initViews. sureTV and
        // title_btn_left arrive through the bound click listeners.
        switch (view.getId()) {
            // Restores the type filter from houseDetail while keeping room_state from the last
            // tab. For example, after the right tab this searches with room_state 1 and the same
            // type.
            case R.id.actOtaChooseRoom_sameType_RB:
                searchModel.setFangxing(houseDetail.fxName);
                searchModel.setFangxingguid(houseDetail.fxGuid);
                presenter.searchRooms(searchModel, houseDetail);
                break;
            case R.id.actOtaChooseRoom_differentType_RB:
                // Clears both type fields while keeping the current room_state.
                searchModel.setFangxing(null);
                searchModel.setFangxingguid(null);
                presenter.searchRooms(searchModel, houseDetail);
                break;
            case R.id.rb_title_tab_left:
                // Both tab cases change only room_state, keeping whichever type filter was chosen
                // last.
                searchModel.setRoom_state(0);
                presenter.searchRooms(searchModel, houseDetail);
                break;
            case R.id.rb_title_tab_right:
                searchModel.setRoom_state(1);
                presenter.searchRooms(searchModel, houseDetail);
                break;
            case R.id.actOtaChooseRoom_sure_TV:
                // Saves with whatever house guid the last selection left in saveModel.
                presenter.saveChangeRoom(saveModel);
                break;
            // Any other id, including title_btn_left, is handled by the base class.
            default:
                super.onClick(view);
                break;
        }
    }
}
