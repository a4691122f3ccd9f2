/*
 * Shows the outcome of a check-in as dialogs. It picks by the result's isIn value and the room's
 * bluetooth-door flag: a plain notice, a two-button dialog (print deposit slip, open the room-card
 * animation screen) or a three-button dialog (print, make a card directly through CardCustomHelp,
 * send a bluetooth key). Each action disables its own button while its CommonRequest runs,
 * re-enables it on success and on error, and reports through the dialog's toast. makeCardCount is
 * shared across card clicks and counts successful card makes since the last
 * showCheckInResultDialog call.
 */
package com.app.jdt.help;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.roomcard.RoomCardAnimaActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.LockOrder;
import com.app.jdt.entity.RoomCardBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MakeRoomCardModel;
import com.app.jdt.model.OrderBalanceModel;
import com.app.jdt.model.RuzhuModel;
import com.app.jdt.model.SendBluetoothKeyModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

/**入住完成帮助类
 */

public class CheckInCompleteHelp {
    private SingleStartHelp.GoBackInterface impl;
    /**
     * Reset on each showCheckInResultDialog call and increased only when a card is made
     * successfully.
     */
    private int makeCardCount;//制卡次数

    public CheckInCompleteHelp(SingleStartHelp.GoBackInterface impl) {
        this.impl = impl;
    }

    /**
     * isShowBtn chooses between the action dialogs and the plain notice. Any exception is caught
     * and printed, so a missing house, garden or result ends with no dialog rather than a crash.
     */
    public void showCheckInResultDialog(final BaseActivity mActivity, final Fwddzb order, RuzhuModel ruzhuModel, boolean isShowBtn) {
        try {
            makeCardCount = 0;// 本次打开入住完成窗口，需要复位0
            StringBuffer buffer = new StringBuffer();
            // Single-digit floors get a leading zero, so floor 3 appears as "03楼".
            String louceng = TextUtil.prependZeroIfSingle(String.valueOf(order.getHouse().getLouceng()));
            TextUtil.prependZeroIfSingle(String.valueOf(order.getHouse().getFjh()));
            // isIn "1" means check-in is done, "0" means waiting for the room to be cleaned, and
            // any other value, null included, is shown as a failure with the server message.
            if (TextUtils.equals(ruzhuModel.getResult().getIsIn(), "1")) {
                // The bluetooth-door flag is read from the order in the response, not from the
                // order passed in.
                if ("1".equals(ruzhuModel.getResult().getFwddzb().getHouse().getIsBluetoothDoor())) {
                    StringBuffer ff = new StringBuffer();
                    ff.append(FontFormat.getHouseDisplayNo(order.getHouse()) + "房 ");//房号拼接
                    ff.append(order.getHouse().getHuayuan().getHymc() + louceng + "楼");//楼层 拼接
                    ff.append("\n");
                    ff.append("入住完成,蓝牙密匙已发送！");
                    if (isShowBtn) {
                        showCheckInBlueDialog(mActivity, ff.toString(), order);
                    } else {
                        showCheckInDialog(mActivity, ff.toString());
                    }
                } else {
                    StringBuffer ff = new StringBuffer();
                    ff.append(FontFormat.getHouseDisplayNo(order.getHouse()) + "房 ");//房号拼接
                    ff.append(order.getHouse().getHuayuan().getHymc() + louceng + "楼");//楼层 拼接
                    ff.append("\n");
                    ff.append("入住完成!");
                    if (isShowBtn) {
                        showCheckInRoomCardDialog(mActivity, ff.toString(), order);
                    } else {
                        showCheckInDialog(mActivity, ff.toString());
                    }
                }
            } else if (TextUtils.equals(ruzhuModel.getResult().getIsIn(), "0")) {
                buffer.append(FontFormat.getHouseDisplayNo(order.getHouse()) + "  ");//房号拼接
                buffer.append(order.getHouse().getHuayuan().getHymc() + louceng + "楼");//楼层 拼接
                buffer.append("\n");
                buffer.append("等待房间清洁，待住中...");
                // The waiting notice uses the warning icon and hides the button row, so it offers
                // no actions.
                WarningDialog dialog = new WarningDialog(mActivity, 0.8F, 0.4F);
                dialog.warningIconImage.setImageResource(R.mipmap.warn_01);
                dialog.textRemark.setText(buffer);
                dialog.buttomLayout.setVisibility(View.GONE);
                dialog.show();
            } else {
                //提示入住失败的信息
                buffer.append(FontFormat.getHouseDisplayNo(order.getHouse()) + "  ");//房号拼接
                buffer.append(order.getHouse().getHuayuan().getHymc() + louceng + "楼");//楼层 拼接
                buffer.append("\n");
                // The failure text ends with the server's message from ruzhuModel.getMsg().
                buffer.append("入住失败！" + ruzhuModel.getMsg());
                showCheckInDialog(mActivity, buffer.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 入住完成　后面带　制卡和打印按钮
     */
    public void showCheckInRoomCardDialog(final BaseActivity mActivity, String des, final Fwddzb order) {
        // Left button prints the deposit slip; right button opens the room-card screen for this
        // order.
        DialogHelp.confirmDialog(mActivity, R.mipmap.win_02, R.color.dark_green, "打印押金单", 0, "制房卡", des, null
                , new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        final WarningDialog mdialog = (WarningDialog) dialog;
                        // The print button stays disabled until a response arrives, so repeat taps
                        // cannot send duplicate print requests; both callbacks enable it again.
                        mdialog.leftButton.setClickable(false);//设置 不可点击
                        mdialog.showToast("正在请求打印...");
                        OrderBalanceModel obm = new OrderBalanceModel();
                        obm.setOrderGuid(order.getGuid());
                        CommonRequest.forActivity(mActivity).sendOrderBalance(obm, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                mdialog.leftButton.setClickable(true);//设置 可点击
                                mdialog.showToast("押金单打印中...");
                            }

                            @Override
                            public void onError(BaseModel request, JdtException error) {
                                mdialog.leftButton.setClickable(true);//设置 可点击
                                mdialog.showToast("押金单打印失败");
                            }
                        });

                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                    	// The card screen gets a RoomCardBean built from the order, and the dialog
                    	// is dismissed after the screen starts.
                    	RoomCardBean roomCardBean = new RoomCardBean(order, null);
                    	Intent intent = new Intent(mActivity,RoomCardAnimaActivity.class);
                    	intent.putExtra("roomCardBean", roomCardBean);
                    	mActivity.startActivity(intent);
                    dialog.dismiss();
                        
                    }
                }).show();

    }

    /**
     * 蓝牙锁入住完成　后面带　制卡和打印按钮
     */
    public void showCheckInBlueDialog(final BaseActivity mActivity,String des, final Fwddzb order) {
        DialogHelp.confirmThreeDialog(mActivity, R.mipmap.win_02, des, null
                , new DialogHelp.ClickThreeConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        final WarningDialog mdialog = (WarningDialog) dialog;
                        // Uses left2Button, the three-button layout's print button, with the same
                        // disable-until-response handling as the two-button dialog.
                        mdialog.left2Button.setClickable(false);//设置 不可点击
						mdialog.showToast("正在请求打印...");
						OrderBalanceModel obm = new OrderBalanceModel();
						obm.setOrderGuid(order.getGuid());
						CommonRequest.forActivity(mActivity).sendOrderBalance(obm, new ResponseListener() {
							@Override
							public void onSuccess(BaseModel request, BaseModel response) {
								mdialog.left2Button.setClickable(true);//设置 可点击
								mdialog.showToast("押金单打印中...");
							}

							@Override
							public void onError(BaseModel request, JdtException error) {
								mdialog.left2Button.setClickable(true);//设置 可点击
								mdialog.showToast("押金单打印失败");
							}
						});

                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        // Here the card is made in place instead of through the animation screen.
                        // The begin date, end date and order guid are taken from a RoomCardBean
                        // built from the order.
                        final WarningDialog mdialog = (WarningDialog) dialog;
                        mdialog.right2Button.setClickable(false);//设置 不可点击
						mdialog.showToast("正在请求制卡...");
                        RoomCardBean roomCardBean = new RoomCardBean(order, null);
                        MakeRoomCardModel model=new MakeRoomCardModel();
                    	model.setBeginDate(roomCardBean.getBeginDate());
                    	model.setEndDate(roomCardBean.getEndDate());
                    	model.setOrderGuid(roomCardBean.getOrderGuid());
                        new CardCustomHelp(mActivity).startCustomCard(model, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                mdialog.right2Button.setClickable(true);
                                // Each success raises the shared count and shows it, so the second
                                // success reads "制卡成功（2）". A failure leaves the count unchanged.
                                makeCardCount++;
                                mdialog.showToast("制卡成功（" + makeCardCount + "）");
                            }

                            @Override
                            public void onError(BaseModel request, JdtException error) {
                                mdialog.right2Button.setClickable(true);
                                mdialog.showToast("制卡失败");
                            }
                        });
                    }

                    @Override
                    public void clickCentre(BaseDialog dialog) {
                        final WarningDialog mdialog = (WarningDialog) dialog;
                        // Selects every guest in the order's list before the LockOrder is built;
                        // this changes the order object passed in.
                        for (Ddrzr g : order.getDdrzrList()) {
                            g.setSelect(true);
                        }
                        LockOrder lockOrder = new LockOrder(order, null);
                        final SendBluetoothKeyModel model = new SendBluetoothKeyModel(lockOrder);
                        // When no phone numbers come out of the model, the method returns before
                        // the button is disabled, so it stays usable.
                        if (model.getPhoneNumbers() == null) {
                            mdialog.showToast("发送失败，手机号为空");
                            return;
                        }
                        mdialog.center2Button.setClickable(false);
                        mdialog.showToast("正在请求发蓝牙...");
                        CommonRequest.forActivity(mActivity).sendBluetoothKey(model, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                mdialog.center2Button.setClickable(true);
                                mdialog.showToast("蓝牙密钥已发送");
                            }

                            @Override
                            public void onError(BaseModel request, JdtException error) {
                                mdialog.center2Button.setClickable(true);
                                mdialog.showToast("蓝牙密钥发送失败");
                            }
                        });
                    }
                }).show();

    }

    /**
     * 入住完成 提示窗口
     */
    public void showCheckInDialog(final BaseActivity mActivity, String des) {
        // A buttonless notice with the success icon, used both for a finished check-in without
        // actions and for a failure message.
        final WarningDialog dialog = new WarningDialog(mActivity, 0.8F, 0.4F);
        dialog.warningIconImage.setImageResource(R.mipmap.win_02);
        dialog.textRemark.setText(des);
        dialog.buttomLayout.setVisibility(View.GONE);
        dialog.show();
    }

	
}
