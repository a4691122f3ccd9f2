/*
 * Changes the room of an order, building on OverstayChangeRoomActivity and using its booking,
 * selectedHouse, lockType, hourRoom, roomGroups and views. queryRooms loads candidate rooms for a
 * date. Picking a room reaches updateBottomPrice, which records selectedHouse and its balance as
 * priceDiff. A free change starts from confirmSelectedRoom and a difference-priced change from
 * confirmPaidChange; both pass through checkAndChangeRoom, which may ask for confirmation before
 * saveChangeRoom. After a successful save, a free change or a non-positive difference is completed
 * by initViews, while a positive difference opens ChangeRoomConfirmPriceNewHouseActivity to settle
 * the price.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.adapter.RoomChangeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ChangeHouseModel;
import com.app.jdt.model.ChangeRoomQueryNewModel;
import com.app.jdt.model.SaveChangeRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class ChangeRoomActivity extends OverstayChangeRoomActivity {
    /**
     * Set only by updateBottomPrice, and read after the save returns, so the most recent room
     * selection decides which path follows.
     */
    protected double priceDiff;

    @Override
    protected void confirmPaidChange() {
        checkAndChangeRoom(false);
    }

    /**
     * Without a selected room this does nothing. Only a paid change to a clean room whose balance
     * is above zero skips the dialog. For example, a clean room with balance 80 saves at once,
     * while a free change always asks first. Both paths set room type 2 and store the booking and
     * house in SingleStartHelp's map before saving.
     */
    private void checkAndChangeRoom(final boolean isFreeChangeRoom) {
        if (selectedHouse == null) return;
        boolean isClean = selectedHouse.getIsCleanRoom();
        if (isClean && selectedHouse.getBalance() > 0

                && !isFreeChangeRoom) {
            booking.setCurrentRoomType(2);
            SingleStartHelp.putMap("xuzhu_fwddzb", booking);
            SingleStartHelp.putMap("xuzhu_house", selectedHouse);
            saveChangeRoom(false);
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(selectedHouse.getMph() + "房 " + selectedHouse.getHuayuan().getHymc() + selectedHouse.getLouceng() + "楼\n");
            // The confirmation text holds the room number, the name from getHuayuan and the floor,
            // plus a not-cleaned note when needed.
            if (!isClean) {
                sb.append("房未洁，");
            }
            DialogHelp.confirmDialog(this, "取消", "确定", sb.append(isFreeChangeRoom ? "确定免费换房吗?" : "确定差额换房吗?").toString(), new DialogHelp.ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog dialog) {
                    dialog.cancel();
                    booking.setCurrentRoomType(2);
                    SingleStartHelp.putMap("xuzhu_fwddzb", booking);
                    SingleStartHelp.putMap("xuzhu_house", selectedHouse);
                    saveChangeRoom(isFreeChangeRoom);
                }
            }).show();
        }
    }

    /**
     * Sends the order guid, the stay dates, the target house guid and the current user. The lock
     * type is "12" when the order status is "2" and the inherited lockType otherwise; type is "2"
     * for hourly rooms and null for others.
     */
    private void saveChangeRoom(final boolean isFreeChangeRoom) {
        showLoading();
        SaveChangeRoomModel model = new SaveChangeRoomModel();
        model.setDdGuid(this.booking.getGuid());
        model.setBegindates(this.booking.getRzrq());
        model.setEnddates(this.booking.getTfrq());
        model.setHouseGuids(this.selectedHouse.getGuid());
        model.setLockType(TextUtil.contentEquals("2", booking.getDdzt())?
                "12" : lockType);
        model.setUserId(JdtConstant.hotelUser.getUserId() + "");
        model.setUserName(JdtConstant.hotelUser.getUserName());
        model.setType(hourRoom ? "2" : null);
        CommonRequest.forActivity(this).sendSaveChangeRoom(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel baseModel) {
                cancelLoading();
                SaveChangeRoomModel changeRoomModel = (SaveChangeRoomModel) baseModel;
                String retCode = baseModel.getRetCode();
                // The first result is read before retCode is checked, so the response must carry a
                // non-empty result list.
                SaveChangeRoomResult result = changeRoomModel.getResult().get(0);
                // Any retCode other than "1" only clears the loading and stays on this screen.
                if (retCode.equals("1")) {
                    // A paid change with priceDiff 120 goes to the price confirmation; a priceDiff
                    // of 0 or a free change completes straight away.
                    if (isFreeChangeRoom || priceDiff <= 0) {
                        initViews();
                    } else {
                        goToConfirmPrice(result);
                    }
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException je) {
                cancelLoading();
                // SERVER_FAILED shows the stay dates (or the hourly time) and the target room with a
                // "room already ordered" warning; other errors only clear the loading.
                if (je.getErrCode() == JdtException.SERVER_FAILED) {
                    WarningDialog dialog = new WarningDialog(ChangeRoomActivity.this);
                    dialog.buttomLayout.setVisibility(View.GONE);
                    String header = (hourRoom ? booking.hourRoomTimeStr() + "\n" : // 时租房显示时间
                            (DateUtilFormat.shortChineseDate(booking.getRzrq()) + "-" + DateUtilFormat.shortChineseDate(booking.getTfrq()) + "  " + booking.getRzts() + getString(R.string.icon_night) + "\n")) // 普通房
                            + selectedHouse.getMph() + "房  " + selectedHouse.getHuayuan().getHymc() + selectedHouse.getLouceng() + "楼\n";// 换成房信息
                    String message = header + getString(R.string.warn_room_ordered);
                    dialog.textRemark.setText(message);
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void createAdapter() {
        // The adapter gets the hourly flag and the number of nights of the booking.
        roomAdapter = new RoomChangeAdapter(this, hourRoom);
        ((RoomChangeAdapter) roomAdapter).setNights(booking.getRzts());
    }

    @Override
    protected void initPriceView() {
        // Hourly bookings show their time string; others show the change date range.
        tvTitle.setText(hourRoom ? booking.hourRoomTimeStr() : ("换房日期:" + booking.getRoomTimeStr()));

    }


    /**
     * Posts the change with isFree "1", a remark built from the booking and the chosen house, and
     * the booking as JSON. It also runs for paid changes whose difference is not above zero. On
     * success it returns with the order guid under "ddGuid"; on error it only clears the loading.
     */
    protected void initViews() {// 免费换房
        ChangeHouseModel model = new ChangeHouseModel();
        model.setGuid(this.booking.getGuid());
        model.setIsFree("1");
        model.setLogRemark(JiudiantongUtil.getTransferText(this.booking, selectedHouse));
        model.setLogOther(JiudiantongUtil.buildFwddzbJson(this.booking));
        CommonRequest.forActivity(this).sendChangeHouse(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel baseModel) {
                cancelLoading();
                SingleStartHelp.goBackActivity(ChangeRoomActivity.this, "ddGuid", booking.getGuid());
            }

            @Override
            public void onError(BaseModel requestModel, JdtException je) {
                cancelLoading();
            }
        });
    }


    @Override
    public void queryRooms(String date) {
        showLoading();
        ChangeRoomQueryNewModel model = new ChangeRoomQueryNewModel(booking,date);
        CommonRequest.forActivity(this).sendChangeRoomQueryNew(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel baseModel) {
                cancelLoading();
                ChangeRoomQueryNewModel changeRoomQueryModel = (ChangeRoomQueryNewModel) baseModel;
                roomGroups = changeRoomQueryModel.getResult();
                onTabChecked();
                refreshTabs();
            }

            @Override
            public void onError(BaseModel requestModel, JdtException je) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void confirmSelectedRoom() {
        checkAndChangeRoom(true);
    }

    /**
     * Passes the inherited lockType and the order guid returned by the save.
     */
    protected void goToConfirmPrice(SaveChangeRoomResult result) {
        Intent intent = new Intent(this, ChangeRoomConfirmPriceNewHouseActivity.class);
        intent.putExtra("bean", booking);
        intent.putExtra("selectHouse", selectedHouse);
        intent.putExtra("lockType", lockType);
        intent.putExtra("orderGuids", result.getOrderGuid());
        startActivity(intent);
    }

    @Override
    protected void updateBottomPrice(House oldHouse, House newHouse) {
        selectedHouse = newHouse;
        if (oldHouse == null || newHouse == null) {
            Log.i("tag", "updateBottomUi null");
            llBottom.setVisibility(View.GONE);
        } else {
            priceDiff = newHouse.getBalance();
            llBottom.setVisibility(View.VISIBLE);
            Log.i("tag", "updateBottomUi diff:" + priceDiff);
            if (priceDiff <= 0) {
                tvBottomLeft.setVisibility(View.GONE);
                tvBottomRight.setVisibility(View.GONE);
            } else {
                tvBottomLeft.setVisibility(View.VISIBLE);
                tvBottomRight.setVisibility(View.VISIBLE);
                tvBottomLeft.setText((hourRoom ? "" : booking.getRzts() + "晚") + "换房差额  ¥" + (priceDiff >= 0 ? priceDiff : 0));
            }
        }
    }
}
