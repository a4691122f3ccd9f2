/*
 * Shows a bottom sheet of action buttons for one order and runs the one the user picks. The caller
 * sets the order with setOrder and the date with setCurrDate, then calls loadButtons. loadButtons
 * asks the server for a comma-separated list of button keys and refills the list that the
 * horizontal RecyclerView adapter draws. A tapped button's key goes to handleButtonClick, which
 * starts the matching ButtonsHelp action for the order and then closes the sheet. Some actions
 * first need a pre-authorization check or a confirm dialog, and the two callbacks from the
 * constructor are handed on to those actions.
 */
package com.app.jdt.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OrderDetailBottonAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.DrawableBean;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.help.ButtonsHelp;
import com.app.jdt.help.CheckInHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderButtonModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情底部显示框
 *
 */
public class OrderDetailBottonDialog extends BasePullFromBottonDialog implements View.OnClickListener, OrderDetailBottonAdapter.ItemClickListener {
    @Bind(R.id.button_recyclrtView)
    RecyclerView buttonRecyclrtView;

    @Bind(R.id.btn_cancel)
    Button btnCancel;

    private BaseActivity activity;
    /**
     * The adapter shares this list. loadButtons edits it in place, so the adapter sees the changes
     * once notified; assigning a new list object would break that link.
     */
    private List<DrawableBean> buttonList;
    /**
     * Call setOrder before loadButtons or any button click, because both read the order's guid
     * without a null check.
     */
    private Fwddzb order;
    /**
     * This date is sent with the button request, and it stays null if setCurrDate is never called.
     */
    private String currDate;
    private OrderDetailBottonAdapter adapter;
    /**
     * Handed only to ButtonsHelp.checkIn, from key 5 and from the right button of the key 17
     * confirm dialog.
     */
    private CheckInHelp.RuzhuInterface checkInCallback;
    /**
     * Handed to the action of each known key except 5 and 35.
     */
    private SingleStartHelp.GoBackInterface goBackCallback;

    public OrderDetailBottonDialog(BaseActivity activity, CheckInHelp.RuzhuInterface callback, SingleStartHelp.GoBackInterface goBackCallback) {
        super(activity);
        this.activity = activity;
        this.checkInCallback = callback;
        this.goBackCallback = goBackCallback;
        // The list is created before initViews because the adapter is built around it.
        this.buttonList = new ArrayList<>();
        // Views must be bound before initViews, which uses btnCancel and buttonRecyclrtView.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Only btnCancel registers this listener, so no other view reaches this method.
        if (v == btnCancel) {
            dismiss();
        }
    }

    private void initViews() {
        btnCancel.setOnClickListener(this);

        adapter = new OrderDetailBottonAdapter(activity, buttonList);
        adapter.setItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the buttons out in one scrolling row.
        mLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        buttonRecyclrtView.setLayoutManager(mLayoutManager);
        buttonRecyclrtView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_detail_botton;
    }

    public void setOrder(Fwddzb order) {
        this.order = order;
    }

    public void setCurrDate(String currDate) {
        this.currDate = currDate;
    }

    /**
     * The request carries the order's guid and currDate, so setOrder must have been called first.
     */
    public void loadButtons() {
        OrderButtonModel request = new OrderButtonModel();
        request.setGuid(order.getGuid());
        request.setCurrDate(currDate);
        CommonRequest.forActivity(activity).sendOrderButton(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                OrderButtonModel model = (OrderButtonModel) response;
                String result = model.getResult();
                // The list is cleared only on success. On error, onError does nothing and the
                // previous buttons stay.
                buttonList.clear();
                if (!TextUtil.isEmpty(result)) {
                    // For a result of "5,,9", the split gives "5", "" and "9"; the empty token is
                    // skipped, leaving two buttons. If creating a DrawableBean from a token
                    // throws, that token is logged and left out, and the rest still load.
                    String strs[] = result.split(",");
                    for (String str : strs) {
                        try {
                            if (!TextUtil.isEmpty(str)) {
                                buttonList.add(new DrawableBean(str));
                            }
                        } catch (Exception e) {
                            Log.i("tag", "err str:" + str);
                            e.printStackTrace();
                        }
                    }
                }
                if (adapter != null)
                    adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(BaseModel request, JdtException err) {

            }
        });
    }

    /**
     * position indexes buttonList directly, the same list the adapter shows, so a tapped item maps
     * to its own key.
     */
    @Override
    public void onItemClick(View v, int position) {
        handleButtonClick(buttonList.get(position).key);
    }

    /**
     * 根据按钮key执行对应操作
     *
     * @param key
     */
    public void handleButtonClick(String key) {
        // A null key returns before the final dismiss, so the sheet stays open.
        if (key == null)
            return;
        LogUtil.logDebug("key:" + key);
        //办理入住
        if ("5".equals(key)) {
            ButtonsHelp.checkIn(activity, order.getGuid(), checkInCallback, CheckInHelp.CHECK_IN_ROOM);
        }
        //买单
        else if ("6".equals(key)) {
            ButtonsHelp.pay(activity, order.getGuid(), "1", order.getYk(), goBackCallback);
        }
        //换房
        else if ("7".equals(key)) {
            ButtonsHelp.sendToChangeRoom(activity, order, "10", null, goBackCallback);
        }
        //续住
        else if ("8".equals(key)) {
            ButtonsHelp.sendToOverstay(activity, order, "11", null, goBackCallback);
        }
        //订单取消
        else if (TextUtils.equals("9", key)) {
            // Keys 9, 10, 13, 17 and 31 go through showPreAuthorizedDialog, and their order action
            // starts only from the onResult callback. In each case, onCancelClicked hands the
            // activity and the order guid to that dialog's completePos.
            showPreAuthorizedDialog(new PreAuthorizedCheckCancelDialog.PreAuthorizedEvent() {
                @Override
                public void onCancelClicked(PreAuthorizedCheckCancelDialog dialog) {
                    dialog.completePos(activity, order.getGuid());
                }

                @Override
                public void onResult(boolean needCancelPreAuthorized) {
                    // The success dialog is built before the request and handed to ButtonsHelp,
                    // with the order number in its text.
                    ButtonsHelp.sendToCancleOrder(activity, order.getGuid(), order, DialogHelp.successDialog(activity,
                            "订单：" + order.getSqdh() + "\n已取消！"), goBackCallback);
                }
            });
        }
        //预退房
        else if ("10".equals(key)) {
            showPreAuthorizedDialog(new PreAuthorizedCheckCancelDialog.PreAuthorizedEvent() {
                @Override
                public void onCancelClicked(PreAuthorizedCheckCancelDialog dialog) {
                    dialog.completePos(activity, order.getGuid());
                }

                @Override
                public void onResult(boolean needCancelPreAuthorized) {
                    // A missing house gives empty room text. For example, with house null, the
                    // middle text becomes "房 \n离店日期修改完成！" and tips is "".
                    House house = order.getHouse();
                    String tips = house == null ? "" : house.getMph();
                    SpannableStringBuilder sb = FontFormat.buildStyledMiddleText(1, "",
                            "房 " + (house == null ? "" : house.getHyLouceng()) + "\n离店日期修改完成！",
                            tips);

                    ButtonsHelp.sendToAdvanceCheckOut(activity, order, DialogHelp.successDialog(activity, sb), goBackCallback);
                }
            });

        }
        //跟进
        else if ("11".equals(key)) {
            House house = order.getHouse();
            String tips = house == null ? "" : house.getMph();
            SpannableStringBuilder sb = FontFormat.buildStyledMiddleText(1, "",
                    "房 " + (house == null ? "" : house.getHyLouceng()) + "\n已跟进！",
                    tips);

            // The success dialog is only created here; ButtonsHelp receives it along with the
            // order.
            WarningDialog dialog = DialogHelp.successDialog(activity, sb);
            ButtonsHelp.sendToGenjin(activity, order, dialog, goBackCallback);
        }
        //蓝牙开锁
        else if ("12".equals(key)) {
            // No success dialog is passed for this action.
            ButtonsHelp.blueLock(activity, order, null, goBackCallback);
        }
        //退房
        else if ("13".equals(key)) {
            showPreAuthorizedDialog(new PreAuthorizedCheckCancelDialog.PreAuthorizedEvent() {
                @Override
                public void onCancelClicked(PreAuthorizedCheckCancelDialog dialog) {
                    dialog.completePos(activity, order.getGuid());
                }

                @Override
                public void onResult(boolean needCancelPreAuthorized) {
                    House house = order.getHouse();
                    String tips = "" + (house == null ? "" : house.getMph());
                    SpannableStringBuilder sb = FontFormat.buildStyledMiddleText(1, "",
                            "房 " + (house == null ? "" : house.getHyLouceng()) + "\n退房完成！",
                            tips);

                    WarningDialog dialog = DialogHelp.successDialog(activity, sb);
                    ButtonsHelp.sendToCheckOut(activity, order, dialog, goBackCallback);
                }
            });
        }
        //催查
        else if ("15".equals(key)) {
            House house = order.getHouse();
            String tips = house == null ? "" : house.getMph();
            SpannableStringBuilder sb = FontFormat.buildStyledMiddleText(1, "",
                    "房 " + (house == null ? "" : house.getHyLouceng()) + "\n已催查！",
                    tips);

            WarningDialog dialog = DialogHelp.successDialog(activity, sb);
            ButtonsHelp.sendToCuiCha(activity, order.getGuid(), dialog, goBackCallback);
        }
        //催洁
        else if ("16".equals(key)) {
            House house = order.getHouse();
            String tips = house == null ? "" : house.getMph();
            SpannableStringBuilder sb = FontFormat.buildStyledMiddleText(1, "",
                    "房 " + (house == null ? "" : house.getHyLouceng()) + "\n已催洁！",
                    tips);

            WarningDialog dialog = DialogHelp.successDialog(activity, sb);
            // Besides the order guid, this call also sends the house guid taken from the order.
            ButtonsHelp.sendToCuiJie(activity, order.getGuid(), order.getHouseGuid(), dialog, goBackCallback);
        }
        //确认NS
        else if ("17".equals(key)) {
            showPreAuthorizedDialog(new PreAuthorizedCheckCancelDialog.PreAuthorizedEvent() {
                @Override
                public void onCancelClicked(PreAuthorizedCheckCancelDialog dialog) {
                    dialog.completePos(activity, order.getGuid());
                }

                @Override
                public void onResult(boolean needCancelPreAuthorized) {
                    final SpannableStringBuilder sb = FontFormat.buildTwoPartText(activity, R.style.font_medium_less_black,
                            "确定NS订单：" + order.getSqdh() + "？",
                            R.style.font_small_black, "\nNS订单将归为异常订单");

                    // In the confirm dialog, the left button submits the NS and the right button
                    // starts check-in instead. Each one dismisses the confirm dialog first.
                    WarningDialog dialog = DialogHelp.confirmDialog(activity, "NS订单",
                            "入住", sb, new DialogHelp.ClickTwoConfirmLister() {
                                @Override
                                public void clickLeft(BaseDialog dialog) {
                                    dialog.dismiss();
                                    ButtonsHelp.sendToNS(activity, order.getGuid(),
                                            DialogHelp.successDialog(activity, "订单：" + order.getSqdh() + "\n已NOSHOW！"),
                                            goBackCallback);
                                }

                                @Override
                                public void clickRight(BaseDialog dialog) {
                                    dialog.dismiss();
                                    ButtonsHelp.checkIn(activity, order.getGuid(), checkInCallback, CheckInHelp.CHECK_IN_ROOM);
                                }
                            });
                    // The left button's text colour is set before showing, and the confirm dialog
                    // is shown from onResult, after the pre-authorization step.
                    dialog.leftButton.setTextColor(dialog.leftButton.getResources().getColor(R.color.brown_1));
                    dialog.show();
                }
            });

        }
        //转洁房
        else if ("19".equals(key)) {
            House house = order.getHouse();
            String tips = house == null ? "" : house.getMph();
            SpannableStringBuilder sb = null;
            // The success text depends on the hotel setting read from JdtConstant.hotelParameter;
            // that config must be loaded before this key is used.
            if (TextUtil.contentEquals(JdtConstant.hotelParameter.getQjjc(), "1")) {
                sb = FontFormat.buildStyledMiddleText(1, "",
                        "房 " + (house == null ? "" : house.getHyLouceng()) + "\n已清洁，待检查！",
                        tips);
            } else {
                sb = FontFormat.buildStyledMiddleText(1, "",
                        "房 " + (house == null ? "" : house.getHyLouceng()) + "\n已转洁房！",
                        tips);
            }

            WarningDialog dialog = DialogHelp.successDialog(activity, sb);
            // This call passes the house guid before the order guid, the reverse of the order used
            // in the key 16 call.
            ButtonsHelp.sendToZhangJie(activity, order.getHouseGuid(), order.getGuid(), 1, dialog, goBackCallback, null);
        }
        //催离
        else if ("21".equals(key)) {
            House house = order.getHouse();
            String tips = house == null ? "" : house.getMph();
            SpannableStringBuilder sb = FontFormat.buildStyledMiddleText(1, "",
                    "房 " + (house == null ? "" : house.getHyLouceng()) + "\n已催离！",
                    tips);

            WarningDialog dialog = DialogHelp.successDialog(activity, sb);
            ButtonsHelp.sendToCuili(activity, order.getGuid(), dialog, goBackCallback);
        }
        //入住换房
        else if ("22".equals(key)) {
            ButtonsHelp.sendRuzhuChangeRoom(activity, order, null, goBackCallback);
        }
        //发权限卡
        else if ("23".equals(key)) {
            ButtonsHelp.roomCard(activity, order, null, goBackCallback);
        }
        //延住
        else if ("27".equals(key)||"29".equals(key)) {
            ButtonsHelp.delayCheckOutRoom(activity, order, goBackCallback);
        }
        //查看查房结果
        else if ("28".equals(key)) {
            ButtonsHelp.wardRounds(activity, order, goBackCallback);
        }
        //转全天房
        else if ("30".equals(key)) {
            // This uses the same "11" argument as key 8, but a different ButtonsHelp action.
            ButtonsHelp.sendToTurnFulltimeRoom(activity, order, "11", null, goBackCallback);
        }
        else if ("31".equals(key)) {
            // This branch submits the NS straight from onResult, without the confirm dialog that
            // key 17 shows.
            showPreAuthorizedDialog(new PreAuthorizedCheckCancelDialog.PreAuthorizedEvent() {
                @Override
                public void onCancelClicked(PreAuthorizedCheckCancelDialog dialog) {
                    dialog.completePos(activity, order.getGuid());
                }

                @Override
                public void onResult(boolean needCancelPreAuthorized) {
                    ButtonsHelp.sendToNS(activity, order.getGuid(),
                            DialogHelp.successDialog(activity, "订单：" + order.getSqdh() + "\n已NOSHOW！"),
                            goBackCallback);
                }
            });
        }
        //退押金
        else if ("33".equals(key)) {
            ButtonsHelp.refunds(activity, order.getGuid(), goBackCallback);

        }
        //转钟点房
        else if ("34".equals(key)) {
            ButtonsHelp.sendToHalfDayRent(activity, order.getGuid(), DialogHelp.successDialog(activity, "订单：" + order.getSqdh() + "\n退房成功！"), goBackCallback);

        }
        //关联订单
        else if ("35".equals(key)) {
            // No callback is passed, so goBackCallback plays no part for this key.
            ButtonsHelp.sendGuanLianOrderListActivity(activity, order, null);
        }

        else
        {
            // Unknown keys show a toast and still reach the dismiss below.
            JiudiantongUtil.showShortToast(getContext(), "功能正在开发中，请稍后！");
        }
        // This runs for every non-null key right after its branch, so the sheet closes whether the
        // branch started its action or only opened another dialog.
        dismiss();
    }

    /**
     * A new PreAuthorizedCheckCancelDialog is made for each click. Nothing here calls show on it;
     * the callback and setNotifyOnClose(false) are set before checkPreAuthorized starts with the
     * activity and the order guid.
     */
    private void showPreAuthorizedDialog(PreAuthorizedCheckCancelDialog.PreAuthorizedEvent callBack) {
        PreAuthorizedCheckCancelDialog dialog = new PreAuthorizedCheckCancelDialog(activity);
        dialog.setEventListener(callBack);
        dialog.setNotifyOnClose(false);
        dialog.checkPreAuthorized(activity, order.getGuid());
    }
}
