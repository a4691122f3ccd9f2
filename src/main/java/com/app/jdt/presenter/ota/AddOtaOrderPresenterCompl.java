/*
 * Creates or updates an OTA order on the server and loads its details, driving an AddOtaOrderView
 * and the hosting BaseActivity. Each request turns progress on first and off in its callbacks, so
 * showLoading and dismissLoading pair around every call. For create and update, a business code of
 * 20000 keeps the activity open and lists the room types short of rooms in a warning dialog. Any
 * other successful reply returns the order to the caller through the launching Intent with
 * RESULT_OK and finishes the activity. loadOtaDetail only fetches the order and passes it to the
 * view.
 */
package com.app.jdt.presenter.ota;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.ota.AddOtaOrderView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ota.AddOtaOrderModel;
import com.app.jdt.model.ota.OtaDetailModel;
import com.app.jdt.model.ota.UpdateOtaOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.BasePresenterCompl;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class AddOtaOrderPresenterCompl extends BasePresenterCompl implements AddOtaOrderPresenter {
    private AddOtaOrderView view;
    private BaseActivity activity;

    public AddOtaOrderPresenterCompl(BaseActivity activity,AddOtaOrderView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Both progress helpers skip the call when no view is attached, so callbacks never touch a
     * null view.
     */
    protected void dismissLoading() {
        if (view != null) {
            view.showProgress(false);
        }
    }

    protected void showLoading() {
        if (view != null) {
            view.showProgress(true);
        }
    }

    public void submitAddOrder(AddOtaOrderModel addModel) {
        showLoading();
        CommonRequest.forActivity(activity).sendAddOtaOrder(addModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                AddOtaOrderModel addOtaOrderModel = (AddOtaOrderModel) result;
                //20000:订单中有房型房间数不足
                if (TextUtil.contentEquals((CharSequence) addOtaOrderModel.getBusinessCode(), (CharSequence) "20000")) {
                    // Only a non-empty shortage list produces a dialog; an empty or null list
                    // leaves the screen as it was, apart from hiding progress.
                    List<Fangxing> gapRooms = addOtaOrderModel.fangxingResult();
                    if (gapRooms != null && gapRooms.size() > 0) {
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        span.append("以下房型可订房间数不足：\n");
                        for (Fangxing room : gapRooms) {
                            // Each line pairs the room type name and bookable count in the black
                            // style with the overbooked count in orange, computed as getYzfnum
                            // minus getCanBookNum; for example 5 and 3 give 超订：2.
                            span.append(FontFormat.buildTwoPartText(activity, R.style.style_font_black_medium, room.getFxmc() + "  可订：" + room.getCanBookNum() + "   ", R.style.style_font_orange_medium_1, "超订：" + (room.getYzfnum() - room.getCanBookNum())));
                            span.append("\n");
                        }
                        DialogHelp.warningDialog(activity, span);
                    }
                } else {
                    // The saved order is labelled with the name typed on the form: with an empty
                    // XydwGuid it goes to platformName, otherwise to protocolunitName.
                    OtaOrder order = addOtaOrderModel.otaDetailResult();
                    if (TextUtil.isEmpty(addModel.getXydwGuid())) {
                        // not set
                        order.platformName = addModel.getTmpPtName();
                    } else {
                        // 已设置
                        order.protocolunitName = addModel.getTmpPtName();
                    }
                    // The extra is put on the Intent that started this activity, and that same
                    // Intent is returned, so the caller receives its original extras plus
                    // OtaOrderResult under RESULT_OK.
                    Intent data = activity.getIntent();
                    data.putExtra("OtaOrderResult", order);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
                // Runs after finish() in the success branch as well, so progress is cleared on
                // every success path.
                dismissLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                dismissLoading();
            }
        });
    }

    /**
     * Fetches one order and forwards its result to showOtaOrder; errors only hide progress.
     */
    public void loadOtaDetail(OtaDetailModel detailModel) {
        showLoading();
        CommonRequest.forActivity(activity).sendOtaDetail(detailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                OtaDetailModel modelResult = (OtaDetailModel) result;
                if (modelResult != null && view != null) {
                    view.showOtaOrder(modelResult.result);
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
     * 更新订单信息
     */
    public void submitUpdateOrder(UpdateOtaOrderModel updateModel) {
        // Same flow as submitAddOrder, except that the returned order is passed back without
        // setting platformName or protocolunitName.
        showLoading();
        CommonRequest.forActivity(activity).sendUpdateOtaOrder(updateModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                AddOtaOrderModel addOtaOrderModel = (AddOtaOrderModel) result;
                //20000:订单中有房型房间数不足
                if (TextUtil.contentEquals((CharSequence) addOtaOrderModel.getBusinessCode(), (CharSequence) "20000")) {
                    List<Fangxing> gapRooms = addOtaOrderModel.fangxingResult();
                    if (gapRooms != null && gapRooms.size() > 0) {
                        SpannableStringBuilder span = new SpannableStringBuilder();
                        span.append("以下房型可订房间数不足：\n");
                        for (Fangxing room : gapRooms) {
                            // Here the newline is part of the orange second part instead of being
                            // appended separately, so each shortage entry still ends with a line
                            // break.
                            span.append(FontFormat.buildTwoPartText(activity, R.style.style_font_black_medium,
                                    room.getFxmc() + "  可订：" + room.getCanBookNum() + "   ",
                                    R.style.style_font_orange_medium_1,
                                    "超订：" + (room.getYzfnum() - room.getCanBookNum()) + "\n"));
                        }
                        DialogHelp.warningDialog(activity, span);
                    }
                } else {
                    // Returns the server's order unchanged on the launching Intent and closes the
                    // activity with RESULT_OK.
                    Intent data = activity.getIntent();
                    data.putExtra("OtaOrderResult", addOtaOrderModel.otaDetailResult());
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }
                dismissLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                dismissLoading();
            }
        });
    }
}
