/*
 * Backs the add-room screen of an OTA order. It loads the room type filter list, opens
 * OtaCalendarActivity to pick a date range, fetches room numbers for a chosen type and dates, and
 * splits one room detail into per-room copies. Network calls go through CommonRequest and are
 * bracketed by showLoading and dismissLoading, and results reach the AddRoomView only when it is
 * not null. loadRoomNum needs the dates, type guid and order type already filled, and splitDetail
 * runs locally without any request.
 */
package com.app.jdt.presenter.ota;

import android.app.Activity;
import android.content.Intent;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.order.ota.OtaCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.ScreenKeysResult;
import com.app.jdt.entity.ota.OrderOtaRoomDetail;
import com.app.jdt.entity.ota.RoomBacth;
import com.app.jdt.entity.ota.RoomType;
import com.app.jdt.interfaces.ota.AddRoomView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.ota.RoomNumModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.BasePresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.Log;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.activity.ActivityLauncher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加房间
 */
public class AddRoomPresenterCompl extends BasePresenterCompl implements AddRoomPresenter {
    private BaseActivity activity;
    private AddRoomView view;

    public AddRoomPresenterCompl(BaseActivity activity, AddRoomView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * 加载房型
     */
    public void loadRoomTypes() {
        showLoading();
        CommonRequest.forActivity(activity).sendScreenKeys(new ScreenKeys(), new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                ScreenKeys data = (ScreenKeys) result;
                if (data != null) {
                    List<ScreenKeysResult> results = data.getResult();
                    if (results != null && results.size() > 0) {
                        for (ScreenKeysResult screenKeysResult : results) {
                            // Only the first ScreenKeysResult named 房型 is used; the break after it
                            // stops the search even when it yields no room types.
                            if (TextUtil.contentEquals("房型", screenKeysResult.getName())) {
                                List<String[]> filterList = screenKeysResult.getFilterList();
                                if (filterList != null && filterList.size() > 0) {
                                    List<RoomType> roomTypes = new ArrayList<>();
                                    for (String[] strings : filterList) {
                                        // Each filter row supplies the two RoomType constructor
                                        // arguments from its first two entries; rows with fewer
                                        // entries are skipped.
                                        if (strings.length > 1) {
                                            roomTypes.add(new RoomType(strings[0], strings[1]));
                                        }
                                    }
                                    // The view is called only when at least one row was usable, so
                                    // an empty filter leaves it untouched.
                                    if (view != null && roomTypes.size() > 0) {
                                        view.showRoomTypes(roomTypes);
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
                // dismissLoading sits outside every branch, so progress clears whatever the reply
                // contained.
                dismissLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                dismissLoading();
            }
        });
    }

    protected void showLoading() {
        if (view != null) {
            view.showProgress(true);
        }
    }

    protected void dismissLoading() {
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * 加载日历
     */
    public void openCalendar(final int orderType) {
        // orderType is sent to the calendar screen and also decides how its reply is read.
        Intent intent = new Intent(activity, OtaCalendarActivity.class);
        intent.putExtra("orderType", orderType);
        ActivityLauncher.create(activity).launch(intent, new ActivityLauncher.Callback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                Log.debug(new String[]{"resultCod：" + resultCode + "\t" + data});
                // A cancelled pick or missing data changes nothing; otherwise start and end come
                // back as the Calendar extras ruzhuCalendar and lidianCalendar.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Calendar start = (Calendar) data.getSerializableExtra("ruzhuCalendar");
                    Calendar end = (Calendar) data.getSerializableExtra("lidianCalendar");
                    if (view != null) {
                        // For orderType 1, days is always empty; otherwise it is the days extra,
                        // and String.valueOf turns a missing extra into the text null.
                        String days = String.valueOf(orderType == 1 ? "" : data.getStringExtra("days"));
                        view.showDateRange(start, end, days);
                    }
                }
            }
        });
    }

    /**
     * 房间号
     */
    public void loadRoomNum(RoomNumModel roomModel) {
        // Any missing required field ends the call with only a debug log, before progress is
        // shown, so no request is sent and the view is not called.
        if (roomModel == null || TextUtil.isEmpty(roomModel.getBegindate()) ||
                TextUtil.isEmpty(roomModel.getEnddate()) || TextUtil.isEmpty(roomModel.getFangxingguid())
                || TextUtil.isEmpty(roomModel.getOrderType())) {
            Log.debug("RoomNumModel\t少参数");
            return;
        }
        showLoading();
        CommonRequest.forActivity(activity).sendRoomNum(roomModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                RoomNumModel numModel = (RoomNumModel) result;
                if (numModel != null) {
                    // The RoomBacth is passed on even when result holds null.
                    RoomBacth roomBatch = numModel.result;
                    if ( view != null) {
                        view.showRoomBatch(roomBatch);
                    }
                }
                dismissLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                dismissLoading();
            }
        });
    }

    /**
     * 将详情根据房间数拆分为时间一样信息不同的List
     */
    public void splitDetail(OrderOtaRoomDetail detail, int count, int type) {
        // Three amounts are split: total and agreement always get an even share, while pay is
        // split evenly for type 0 and filled room by room for any other type.
        List<OrderOtaRoomDetail> result = new ArrayList<>();
        double total = detail.getTotalAmount();
        double totalAgreement = detail.getAgreementAmount();
        double totalPay = detail.getPayAmount();
        // Each share is MathExtend.divide3 of the amount by count with 2 as the last argument,
        // then cast to float when set on the copies.
        double totlaAvg = MathExtend.divide3(total, count, 2);
        double totalAgreementAvg = MathExtend.divide3(totalAgreement, count, 2);

        if (type == 0) {
            double totalPayAvg = MathExtend.divide3(totalPay, count, 2);
            // The loop variable only counts iterations; count copies are made, each a clone of
            // detail carrying its own amounts.
            for (int i = count; i > 0; i--) {
                OrderOtaRoomDetail subDetail = detail.clone();
                subDetail.setTotalAmount((float) totlaAvg);
                subDetail.setAgreementAmount((float) totalAgreementAvg);
                subDetail.setPayAmount((float) totalPayAvg);
                result.add(subDetail);
            }
        } else {
            // For any type other than 0, pay is handed out in turn from the remaining totalPay.
            for (int i = count; i > 0; i--) {
                OrderOtaRoomDetail subDetail = detail.clone();
                subDetail.setTotalAmount((float) totlaAvg);
                subDetail.setAgreementAmount((float) totalAgreementAvg);
                // 最后一个房间pay仅剩余即可

                if (totalPay < 0) {
                    subDetail.setPayAmount(0);
                } else if (totlaAvg - totalPay > 0) {
                    subDetail.setPayAmount((float) totalPay);
                } else {
                    subDetail.setPayAmount((float) totlaAvg);
                }
                // Subtracting the value actually stored keeps totalPay equal to the amount still
                // unassigned.
                totalPay -= subDetail.getPayAmount();
                result.add(subDetail);
            }
        }

        // The whole list is delivered to the view in one call.
        if (view != null) {
            view.showRoomDetails(result);
        }
    }
}
