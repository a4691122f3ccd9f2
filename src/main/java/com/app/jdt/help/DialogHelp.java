/*
 * Builds, configures and hands back the app's pop-up dialogs from static factory methods, most of
 * them thin overloads that fill in defaults and forward to a fuller variant. Examples are the
 * successDialog chain ending in the width/height version and the confirmDialog chain ending in the
 * eleven-argument version. Button taps go to the small callback interfaces declared at the end,
 * which receive the dialog itself so the caller decides when it closes. The payment-type picker
 * loads its list from the server through CommonRequest when needed, and initFinalPayTypes then
 * marks the selected entry and shows the picker. Some methods show their dialog at once, while
 * others return it unshown and the caller must call show().
 */
package com.app.jdt.help;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.BottomDateSelectDialog;
import com.app.jdt.dialog.BottomSexSelectDialog;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.GroupAccountTransferDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.SuofangJiesuoDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.dialog.YinsiDialog;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.Screen;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PayTypeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields and only static methods, so every call builds a new dialog and nothing is shared
 * between calls.
 */
public class DialogHelp {

    /**
     * create nomal warning dialog
     */
    public static void warningDialog(Context mContext, CharSequence remark) {
        // Shows the dialog straight away with the warn_01 icon and the button row hidden, and
        // returns nothing, so the caller gets no handle to the dialog and no listener is attached.
        final WarningDialog dialog = new WarningDialog(mContext);
        dialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        dialog.textRemark.setText(remark);
        dialog.buttomLayout.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 自己定义顶部图片
     */
    public static WarningDialog promptDialog(BaseActivity mContext, int warnImageResId, String cancleStr, CharSequence remark) {
        // Sizes are passed as 0.85f and 0.4f to WarningDialog. An image id of 0 keeps the layout's
        // own icon, and a null remark leaves the remark text unchanged. The dialog is returned
        // unshown.
        final WarningDialog dialog = new WarningDialog(mContext, 0.85f, 0.4f);
        if (warnImageResId != 0)
            dialog.warningIconImage.setImageResource(warnImageResId);
        if (remark != null)
            dialog.textRemark.setText(remark);
        // The button row is hidden first and shown again only when a cancel label is given, so a
        // null or empty cancleStr leaves the dialog with no buttons.
        dialog.buttomLayout.setVisibility(View.GONE);
        // For example, cancleStr "关闭" shows a single left button with that label that just
        // dismisses the dialog, while the right button stays hidden.
        if (!TextUtil.isEmpty(cancleStr)) {
            dialog.buttomLayout.setVisibility(View.VISIBLE);
            dialog.rightButton.setVisibility(View.GONE);
            dialog.leftButton.setText(cancleStr);
            dialog.leftButton.setBackgroundResource(R.drawable.bg_top_line_gray_corner_bottom_right_left);
            dialog.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * create success dialog
     */
    public static WarningDialog successDialog(Context cx, CharSequence remark) {
        // Passes a null content, so the width/height overload leaves textContent as the layout has
        // it.
        return successDialog(cx, remark, null);
    }

    /**
     * The landscape variant uses fixed sizes of 0.5f and 0.6f instead of the default-size
     * constructor.
     */
    public static WarningDialog successDialogBylandscape(Context cx, CharSequence remark) {
        return successDialog(cx, remark, null, 0.5f, 0.6f);
    }

    /**
     * create success dialog
     */
    public static WarningDialog successDialog(Context cx, CharSequence remark,
                                              String content) {
        // Passes -1 for both sizes, which the width/height overload reads as a request for the
        // one-argument WarningDialog constructor.
        return successDialog(cx, remark, content, -1, -1);
    }

    public static WarningDialog successDialog(Context cx, CharSequence remark,
                                              String content, float width, float height) {
        WarningDialog dialog;
        // If either value is -1, the default-size constructor is used and the other value is
        // dropped. For example, (-1, 0.4f) still takes this branch, and 0.4f is never used.
        if (width == -1 || height == -1) {
            dialog = new WarningDialog(cx);
        } else {
            dialog = new WarningDialog(cx, width, height);
        }
        dialog.warningIconImage.setImageResource(R.mipmap.win_02);
        dialog.textRemark.setText(remark);
        // The content line is made visible only when content is non-empty, so null or "" keeps it
        // hidden.
        if (!TextUtils.isEmpty(content)) {
            dialog.textContent.setVisibility(View.VISIBLE);
            dialog.textContent.setText(content);
        }
        // Success dialogs have no buttons and are returned unshown, so the caller must call
        // show().
        dialog.buttomLayout.setVisibility(View.GONE);
        return dialog;
    }

    /**
     * create a confirm dialog
     */
    public static WarningDialog confirmOneDialog(Context cx, String btnText, CharSequence remark, ClickOneConfirmLister lister) {
        // Defaults the icon to warn_01.
        return confirmOneDialog(cx, R.mipmap.warn_01, btnText, remark, lister);
    }

    /**
     * create a confirm dialog
     */
    public static WarningDialog confirmOneDialog(Context cx, int imageId, String btnText, CharSequence remark, final ClickOneConfirmLister lister) {
        final WarningDialog dialog = new WarningDialog(cx, 0.85f, 0.4f);
        // Both 0 and -1 mean keep the icon from the layout.
        if (imageId != 0 && imageId != -1)
            dialog.warningIconImage.setImageResource(imageId);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.leftButton.setVisibility(View.GONE);
        dialog.rightButton.setVisibility(View.GONE);
        // Only the center button is visible. The left and right buttons are hidden even though the
        // row is shown.
        dialog.centerButton.setVisibility(View.VISIBLE);
        if (remark != null)
            dialog.textRemark.setText(remark);
        // The background and label change only for a non-empty btnText. Otherwise the center
        // button keeps the layout's text and background.
        if (!TextUtil.isEmpty(btnText)) {
            dialog.centerButton.setBackgroundResource(R.drawable.bg_top_line_gray_corner_bottom_right_left);
            dialog.centerButton.setText(btnText);
        }
        // With no lister, a tap just dismisses the dialog. With one, the lister gets the dialog
        // and must close it itself if it wants to.
        dialog.centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null)
                    lister.clickCenter(dialog);
                else
                    dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 三键弹出框
     *
     * @param context         界面
     * @param warnImageResId  图片
     * @param leftContent  左键
     * @param centerContent 中间键
     * @param rightContent   右键
     * @param remark          详情
     * @param content         备注
     * @param lister          监听回调
     */
    public static WarningDialog confirmThreeDialog(final BaseActivity context, int warnImageResId, CharSequence leftContent, CharSequence centerContent, CharSequence rightContent, CharSequence remark, CharSequence content, final ClickThreeConfirmLister lister) {
        // Uses the second button row (buttom2Layout) and hides the first. The three labels, the
        // remark and the content each replace the layout's text only when non-empty. The lister is
        // called on each tap without a null check, so callers must supply one. The dialog is
        // returned unshown.
        final WarningDialog dialog = new WarningDialog(context, 0.85f, 0.5f);
        dialog.buttom2Layout.setVisibility(View.VISIBLE);
        dialog.buttomLayout.setVisibility(View.GONE);
        if (warnImageResId != 0) {
            dialog.warningIconImage.setImageResource(warnImageResId);
        }
        // Calling toString lets Spanned or other CharSequence values be checked with
        // TextUtil.isEmpty. A null or empty value keeps the layout's label.
        if (leftContent != null && !TextUtil.isEmpty(leftContent.toString())) {
            dialog.left2Button.setText(leftContent);
        }
        if (centerContent != null && !TextUtil.isEmpty(centerContent.toString())) {
            dialog.center2Button.setText(centerContent);
        }
        if (rightContent != null && !TextUtil.isEmpty(rightContent.toString())) {
            dialog.right2Button.setText(rightContent);
        }
        if (remark != null && !TextUtil.isEmpty(remark.toString())) {
            dialog.textRemark.setText(remark);
        }
        if (content != null && !TextUtil.isEmpty(content.toString())) {
            dialog.textContent.setVisibility(View.VISIBLE);
            dialog.textContent.setText(content);
        }

        // No button closes the dialog on its own. Each tap only passes the dialog to the matching
        // lister method, which must dismiss it.
        dialog.left2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.clickLeft(dialog);
            }
        });
        dialog.center2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.clickCentre(dialog);
            }
        });
        dialog.right2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.clickRight(dialog);
            }
        });
        return dialog;
    }

    /**
     * 两键弹出框
     *
     * @param context         界面
     * @param leftContent  左键
     * @param rightContent   右键
     * @param remark          详情
     * @param lister          监听回调
     */
    public static WarningDialog confirmDialog(BaseActivity context, CharSequence leftContent, CharSequence rightContent, CharSequence remark, ClickTwoConfirmLister lister) {
        // Forwards with a null content, so the content line stays hidden.
        return confirmDialog(context, leftContent, rightContent, remark, null, lister);
    }

    /**
     * 两键弹出框
     *
     * @param context         界面
     * @param leftContent  左键
     * @param rightContent   右键
     * @param remark          详情
     * @param content         备注
     * @param lister          监听回调
     */
    public static WarningDialog confirmDialog(BaseActivity context, CharSequence leftContent, CharSequence rightContent, CharSequence remark, CharSequence content, final ClickTwoConfirmLister lister) {
        // Passes 0 for the image and both colours, which the full variant reads as keeping the
        // layout defaults. The size is fixed at 0.85f by 0.4f.
        return confirmDialog(context, 0, 0, leftContent, 0, rightContent, remark, content, 0.85f, 0.4f, lister);
    }

    /**
     * Same as the portrait version but sized 0.5f by 0.6f.
     */
    public static WarningDialog confirmDialogBylandscape(BaseActivity context, CharSequence leftContent, CharSequence rightContent, CharSequence remark, CharSequence content, final ClickTwoConfirmLister lister) {
        return confirmDialog(context, 0, 0, leftContent, 0, rightContent, remark, content, 0.5f, 0.6f, lister);
    }

    /**
     * Shows fixed labels "取消" on the left and "拨号" on the right, the win_phone icon, and the given
     * text as the remark. Both buttons call the lister without a null check. This method only
     * builds the dialog and returns it unshown; any dialing is up to the lister.
     */
    public static WarningDialog callPhoneDialog(Context context, String numberPhone, final ClickTwoConfirmLister lister) {
        final WarningDialog dialog = new WarningDialog(context, 0.85f, 0.4f);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.leftButton.setText("取消");
        dialog.rightButton.setText("拨号");
        dialog.warningIconImage.setImageResource(R.mipmap.win_phone);
        dialog.textRemark.setText(numberPhone);
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.clickLeft(dialog);
            }
        });
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.clickRight(dialog);
            }
        });
        return dialog;
    }

    /**
     * Adds the default 0.85f by 0.4f size and forwards to the full variant.
     */
    public static WarningDialog confirmDialog(BaseActivity context, int imageid, int colorLeftCancel, CharSequence leftText, int colorRightSure, CharSequence rightText, CharSequence remark, CharSequence content, final ClickTwoConfirmLister lister) {
        return confirmDialog(context, imageid, colorLeftCancel, leftText, colorRightSure, rightText, remark, content, 0.85f, 0.4f, lister);
    }

    /**
     * Every two-button confirm overload ends here. An imageid of 0 keeps the layout icon. A colour
     * of 0 keeps the button's text colour, and any other value is a colour resource resolved
     * through ContextCompat with this activity. Null or empty texts keep the layout's labels, and
     * the content line appears only for non-empty content. The dialog is returned unshown.
     */
    public static WarningDialog confirmDialog(final BaseActivity context, int imageid, @ColorRes int colorLeftCancel, CharSequence leftText, int colorRightSure, CharSequence rightText, CharSequence remark, CharSequence content, float width, float height, final ClickTwoConfirmLister lister) {
        final WarningDialog dialog = new WarningDialog(context, width, height);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        if (imageid != 0)
            dialog.warningIconImage.setImageResource(imageid);
        // For example, R.color.textHintColor passed by successDialog and warningDialog is resolved
        // here to an actual colour for the left button.
        if (colorLeftCancel != 0)
            dialog.leftButton.setTextColor(ContextCompat.getColor(context, colorLeftCancel));
        if (colorRightSure != 0)
            dialog.rightButton.setTextColor(ContextCompat.getColor(context, colorRightSure));
        if (leftText != null && !TextUtil.isEmpty(leftText.toString())) {
            dialog.leftButton.setText(leftText);
        }
        if (rightText != null && !TextUtil.isEmpty(rightText.toString())) {
            dialog.rightButton.setText(rightText);
        }
        if (remark != null && !TextUtil.isEmpty(remark.toString())) {
            dialog.textRemark.setText(remark);
        }
        if (content != null && !TextUtil.isEmpty(content.toString())) {
            dialog.textContent.setVisibility(View.VISIBLE);
            dialog.textContent.setText(content);
        }

        // Neither button dismisses the dialog; the lister gets the dialog and must close it. The
        // lister is not null-checked.
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.clickLeft(dialog);
            }
        });
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lister.clickRight(dialog);
            }
        });
        return dialog;
    }

    //提示多个房间号
    public static WarningDialog roomNumMoreDialog(Context mContext, String message) {
        // Uses the default size of 0.8f by 0.4f.
        return roomNumMoreDialog(mContext, message, 0.8f, 0.4f);
    }

    //提示多个房间号
    public static WarningDialog roomNumMoreDialog(Context mContext, String message, float width, float height) {
        // Unlike most builders here, this one shows the dialog immediately and also returns it.
        // The message is drawn in gray with the warn_01 icon and no buttons.
        final WarningDialog dialog = new WarningDialog(mContext, width, height);
        dialog.textRemark.setText(message);
        dialog.textRemark.setTextColor(mContext.getResources().getColor(R.color.gray));
        dialog.warningIconImage.setImageResource(R.mipmap.warn_01);
        dialog.buttomLayout.setVisibility(View.GONE);
        // textContent is made visible here, but its text is not set in this method.
        dialog.textContent.setVisibility(View.VISIBLE);
        dialog.show();
        return dialog;
    }

    /**
     * 输入备注窗口
     */
    public static void showRemarkDialog(Context context, String edetStr,IclickBzLister lister){
        // Uses the fixed hint "请输入备注信息" for the remark input.
        showUpdateDialog(context, edetStr, "请输入备注信息", lister);
    }

    /**
     * 输入备注窗口
     */
    public static void showUpdateDialog(Context context, String dialogEdit,String ediText,IclickBzLister iclickBzLister) {
        // Only the sure button is wired. It cancels the dialog and then reads the edit text, which
        // still holds what was typed, and passes it to the listener. For example, prefilled "A"
        // edited to "AB" reports "AB", and an emptied field reports "". The dialog is shown before
        // returning.
        final BeizhuDialog dialog = new BeizhuDialog(context, 0.85f, 0.4f);
        dialog.edtBeizhu.setHint(ediText);
        // A null or empty dialogEdit leaves the field empty, so only the hint shows.
        if (!TextUtil.isEmpty(dialogEdit)) {
            dialog.edtBeizhu.setText(dialogEdit);
        }
        dialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                String beizhu = dialog.edtBeizhu.getText().toString();
                if (iclickBzLister != null) {
                    iclickBzLister.remarkBack(beizhu);
                }
            }
        });
        dialog.show();
    }

    /**
     * 底部时间选择的Dialog
     */
    public static BottomTimeSelectDialog bottomTimeSelect(Context context, int startHour, int starMinute, final BottomTimeSelectDialog.OnTimeChange dialog) {
        // Builds both wheels, zero-padding labels to two digits: hours run 0 to 23 and minutes 0
        // to 59. The dialog is returned unshown.
        BottomTimeSelectDialog selectDialog = new BottomTimeSelectDialog(context, startHour, starMinute);
        selectDialog.dtsHour.setAdapter(new NumericWheelAdapter(0, 23) {
            @Override
            public String getItem(int index) {
                // For example, index 7 becomes "07" and index 15 stays "15".
                if (index < 10) {
                    return "0" + index;
                } else {
                    return index + "";
                }

            }
        });
        selectDialog.dtsHour.setUnit("时", 20);
        // The remainder keeps the starting hour on the wheel, so for example 24 selects 0 and 25
        // selects 1.
        selectDialog.dtsHour.setCurrentItem(startHour % 24);
        selectDialog.dtsMinutes.setUnit("分", starMinute % 60);
        selectDialog.dtsMinutes.setAdapter(new NumericWheelAdapter(0, 59) {
            @Override
            public String getItem(int index) {
                if (index < 10) {
                    return "0" + index;
                } else {
                    return index + "";
                }
            }
        });
        // The OnTimeChange callback is attached last, after both wheels are set up.
        selectDialog.setOnTimeChangeListener(dialog);
        return selectDialog;
    }

    /**
     * 底部日期选择的Dialog
     */
    public static BottomDateSelectDialog bottomDateSelect(Context context, int startYear, int startMonth, int startDayOfMonth, final BottomDateSelectDialog.OnTimeChange dialog) {
        // The start date goes straight to the BottomDateSelectDialog constructor. Only the change
        // callback is attached here, and the dialog is returned unshown.
        BottomDateSelectDialog selectDialog = new BottomDateSelectDialog(context, startYear, startMonth, startDayOfMonth);
        selectDialog.setTimeChangeListener(dialog);
        return selectDialog;
    }

    /**
     * 系统的calldial弹框
     */
    public static void callPhoneDialog(final Context mContext, String nameStr, final String phoneStr) {
        // An empty or null number shows a toast and no dialog. Otherwise nameStr is shown as the
        // remark of the lister-based callPhoneDialog, and the dialog is shown at once.
        if (TextUtils.isEmpty(phoneStr)) {
            JiudiantongUtil.showShortToast(mContext, "电话号码为空，不能拨打电话，请先设置.");
        } else {
            callPhoneDialog(mContext, nameStr, new ClickTwoConfirmLister() {
                @Override
                public void clickLeft(BaseDialog dialog) {
                    dialog.cancel();
                }

                @Override
                public void clickRight(BaseDialog dialog) {
                    dialog.cancel();
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                    // rather than placing the call. For example, phoneStr "123" becomes "tel:123".
                    // The dialog is cancelled before the dialer is started.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneStr));
                    mContext.startActivity(intent);
                }
            }).show();
        }
    }

    /**
     * Passes null for all three button labels, so the buttons keep the layout's texts.
     */
    public static WarningDialog confirmThreeDialog(BaseActivity context, int warnImageResId, CharSequence remark, CharSequence content, ClickThreeConfirmLister lister) {
        return confirmThreeDialog(context, warnImageResId, null, null, null, remark, content, lister);
    }

    //创建备注信息件
    public static UpdateDepositDialog updateMsgDialog(Context context, String title, String edtHint, String edtContent, UpdateDialog.IOnUpdateComfirmListener listener, int type) {
        // The type value goes to the UpdateDepositDialog constructor. The hint message is cleared,
        // the input is prefilled only when edtContent is non-null, and input is marked as
        // required. The dialog is returned unshown.
        UpdateDepositDialog dialog = new UpdateDepositDialog(context, type);
        dialog.setTitleText(title);
        dialog.setInputHint(edtHint);
        dialog.setHintMessage("");
        if (edtContent != null) {
            dialog.setInputText(edtContent);
        }
        dialog.setRequireInput(true);
        dialog.setUpdateListener(listener);
        return dialog;
    }


    //创建备注信息件
    public static UpdateDepositDialog updateMsgDialog2(Context context, String title, String edtHint, String edtContent, UpdateDialog.IOnUpdateComfirmListener listener) {
        // Same setup as updateMsgDialog with the type fixed at 0.
        UpdateDepositDialog dialog = new UpdateDepositDialog(context, 0);
        dialog.setTitleText(title);
        dialog.setInputHint(edtHint);
        dialog.setHintMessage("");
        if (edtContent != null) {
            dialog.setInputText(edtContent);
        }
        dialog.setRequireInput(true);
        dialog.setUpdateListener(listener);
        return dialog;
    }

    //创建备注信息件
    public static UpdateDepositDialog updateMsgNoInputDialog(Context context, String title, String edtHint, String edtContent, UpdateDialog.IOnUpdateComfirmListener listener) {
        // Uses the size constructor of 0.85f by 0.3f instead of a type. Otherwise the setup
        // matches the other two, including setRequireInput(true).
        UpdateDepositDialog dialog = new UpdateDepositDialog(context, 0.85f, 0.3f);
        dialog.setTitleText(title);
        dialog.setInputHint(edtHint);
        dialog.setHintMessage("");
        if (edtContent != null) {
            dialog.setInputText(edtContent);
        }
        dialog.setRequireInput(true);
        dialog.setUpdateListener(listener);
        return dialog;
    }


    public static void showPayWayDialog(BaseActivity activity, @Nullable List<PayType> payTypes, @Nullable PayType selectedType, PayTypeListPullFromBottonNewDialog.OnResultListener listener) {
        // Forwards with an empty payTypeStr, so the server query model carries "" as its pay type.
        showPayWayDialog(activity, "", payTypes, selectedType, listener);
    }

    public static void showPayWayDialog(BaseActivity activity, @Nullable List<PayType> payTypes, @Nullable PayType selectedType, boolean isShow, PayTypeListPullFromBottonNewDialog.OnResultListener listener) {
        // Forwards with an empty payTypeStr to the variant that always queries the server.
        showPayWayDialog(activity, "", payTypes, selectedType, isShow, listener);
    }

    /**
     * 没有传入支付方式时先从服务器获取
     */
    public static void showPayWayDialog(final BaseActivity activity, final String payTypeStr, @Nullable List<PayType> payTypes, @Nullable final PayType selectedType,
                                        final PayTypeListPullFromBottonNewDialog.OnResultListener listener) {
        // When payTypes is non-null, finalPayTypes is the caller's own list, so server results are
        // added to it in place. When it is null, a new empty list is used.
        final List<PayType> finalPayTypes = payTypes == null ? new ArrayList<PayType>(0) : payTypes;
        // The server is asked only when no list, or an empty one, is given. A non-empty list goes
        // straight to selection and display.
        if (payTypes == null || payTypes.size() == 0) {
            activity.showLoading();
            PayTypeModel model = new PayTypeModel();
            model.setPayType(payTypeStr);
            CommonRequest.forActivity(activity).sendPayTypeByType(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    // cancelLoading runs first on both success and error, so the loading state
                    // begun by showLoading is closed whatever the outcome.
                    activity.cancelLoading();
                    PayTypeModel payTypeModel = (PayTypeModel) response;
                    // The response is cast to PayTypeModel, and its result list is appended before
                    // the selection is marked and the picker shown.
                    finalPayTypes.addAll(payTypeModel.getResult());
                    initFinalPayTypes(selectedType, finalPayTypes, activity, listener);
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    // On error nothing is shown and the result listener is never called.
                    activity.cancelLoading();

                }
            });

        } else {
            initFinalPayTypes(selectedType, finalPayTypes, activity, listener);
        }
    }

    public static void showPayWayDialog(final BaseActivity activity, final String payTypeStr, @Nullable List<PayType> payTypes, @Nullable final PayType selectedType,
                                        final boolean isShow,
                                        final PayTypeListPullFromBottonNewDialog.OnResultListener listener) {
        // This variant always queries the server, even when payTypes already has entries. Server
        // results are appended after any given ones. For example, a list of two entries plus three
        // from the server shows five.
        final List<PayType> finalPayTypes = payTypes == null ? new ArrayList<PayType>(0) : payTypes;
        activity.showLoading();
        PayTypeModel model = new PayTypeModel();
        model.setPayType(payTypeStr);
        CommonRequest.forActivity(activity).sendPayTypeByType(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                PayTypeModel payTypeModel = (PayTypeModel) response;
                finalPayTypes.addAll(payTypeModel.getResult());
                initFinalPayTypes(selectedType, finalPayTypes, activity, listener);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                activity.cancelLoading();

            }
        });
    }

    public static void messageAndCallDialog(final Context mContext, String userName, final ClickVThreeConfirmLister lister) {
        // The dialog is shown before its listeners are set. A single click listener routes by view
        // id: btn_top1 goes to clickTop, btn_top2 to clickCenter and btn_top3 to clickBottom. None
        // of these three closes the dialog itself.
        final CommDialog mDialog = new CommDialog(mContext, R.layout.dialog_call_phone, 0.8f, 0.45f);
        mDialog.show();
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With a lister, a tap on du_txt_close closes the dialog; with no lister, any tap
                // closes it.
                if (lister != null) {
                    switch (v.getId()) {
                        case R.id.btn_top1:
                            lister.clickTop(mDialog);
                            break;
                        case R.id.btn_top2:
                            lister.clickCenter(mDialog);
                            break;
                        case R.id.btn_top3:
                            lister.clickBottom(mDialog);
                            break;
                        case R.id.du_txt_close:
                            mDialog.cancel();
                            break;
                    }
                } else {
                    mDialog.cancel();
                }
            }
        };
        // The title is replaced only for a non-empty userName; otherwise the layout's title stays.
        if (!TextUtil.isEmpty(userName)) {
            TextView txtRegisterBy = (TextView) mDialog.findViewById(R.id.tv_title);
            txtRegisterBy.setText(userName);
        }

        // All four views share the one listener, so routing depends entirely on the ids checked in
        // onClick.
        mDialog.findViewById(R.id.btn_top1).setOnClickListener(listener);
        mDialog.findViewById(R.id.btn_top2).setOnClickListener(listener);
        mDialog.findViewById(R.id.btn_top3).setOnClickListener(listener);
        mDialog.findViewById(R.id.du_txt_close).setOnClickListener(listener);
    }

    public static ListPullFromBottonDialog bottomSingleSelectDialog(Context context, List<Screen> list, ListPullFromBottonDialog.OnResultListener resultListener) {
        // Just constructs the bottom list dialog with the list and callback, and returns it
        // unshown.
        return new ListPullFromBottonDialog(context, list, resultListener);
    }

    public static ListPullFromBottonDialog bottomSingleSelectDialog(Context context, List<Screen> list, final boolean isFromScreen, ListPullFromBottonDialog.OnResultListener resultListener) {
        // Like the overload above, but also passes isFromScreen to the constructor.
        return new ListPullFromBottonDialog(context, list, isFromScreen, resultListener);
    }

    public static SuofangJiesuoDialog suofangDialog(Context context, String title, String content, String remark,final ClickTwoConfirmLister lister) {
        // The content, remark and lister go to the SuofangJiesuoDialog constructor, and the title
        // is set afterwards. The dialog is shown and also returned.
        SuofangJiesuoDialog dialog = new SuofangJiesuoDialog(context, content, remark, lister);
        dialog.titleSuofangDialog.setText(title);
        dialog.show();
        return dialog;
    }

    /**
     * 输入备注窗口
     */
    public static BeizhuDialog beizhuDialog(Context context, String hintStr, String titleStr, String inputStr,
                                            final ClickTwoConfirmLister lister) {
        // Sets the hint and title and prefills the input only when inputStr is non-empty. The
        // dialog is returned unshown.
        final BeizhuDialog dialog = new BeizhuDialog(context, 0.85f, 0.4f);
        dialog.edtBeizhu.setHint(hintStr);
        dialog.duTxtTitle.setText(titleStr);
        if (!TextUtil.isEmpty(inputStr)) {
            dialog.edtBeizhu.setText(inputStr);
        }
        dialog.edtBeizhu.requestFocus(KeyEvent.KEYCODE_ENTER);
        // Cancel goes to lister.clickLeft when a lister exists; without one it cancels the dialog
        // directly.
        dialog.duTxtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.clickLeft(dialog);
                } else {
                    dialog.cancel();
                }

            }
        });
        // With no lister, a tap on the sure button does nothing, so the dialog stays open.
        dialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.clickRight(dialog);
                }
            }
        });
        return dialog;
    }

    /**
     * 底部性别的dialog
     */
    public static BottomSexSelectDialog bottomSexSelect(Context context, String sex, final BottomSexSelectDialog.OnSexChange dialog) {
        // Passes the current sex value to the constructor, attaches the change callback and
        // returns the dialog unshown.
        BottomSexSelectDialog selectDialog = new BottomSexSelectDialog(context, sex);
        selectDialog.setOnSexChange(dialog);
        return selectDialog;
    }

    public static CommDialog topDownDialog(Context context, String title, String topText, String centerText, final ClickVThreeConfirmLister lister) {
        // Reuses the dialog_call_phone layout but hides btn_top3 and wires only btn_top1 and
        // btn_top2. Unlike messageAndCallDialog, it does not show the dialog and does not wire
        // du_txt_close. With a lister, taps go only to clickTop and clickCenter; with none, either
        // tap cancels.
        final CommDialog mDialog = new CommDialog(context, R.layout.dialog_call_phone, 0.8f, 0.45f);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    switch (v.getId()) {
                        case R.id.btn_top1:
                            lister.clickTop(mDialog);
                            break;
                        case R.id.btn_top2:
                            lister.clickCenter(mDialog);
                            break;
                    }
                } else {
                    mDialog.cancel();
                }
            }
        };
        TextView tvTitle = (TextView) mDialog.findViewById(R.id.tv_title);
        if (!TextUtil.isEmpty(title)) {

            tvTitle.setText(title);
        }
        TextView btnTop1 = (TextView) mDialog.findViewById(R.id.btn_top1);
        TextView btnTop2 = (TextView) mDialog.findViewById(R.id.btn_top2);
        TextView btnTop3 = (TextView) mDialog.findViewById(R.id.btn_top3);
        btnTop3.setVisibility(View.GONE);
        // topText and centerText are dereferenced directly, so they must be non-null. An empty
        // string keeps the layout's label.
        if (!topText.isEmpty()) {
            btnTop1.setText(topText);
        }
        if (!centerText.isEmpty()) {
            btnTop2.setText(centerText);
        }
        btnTop1.setOnClickListener(listener);
        btnTop2.setOnClickListener(listener);
        return mDialog;
    }

    public static YinsiDialog yinsiDialog(Context context, YinsiDialog.ClickListener listener) {
        // Shown immediately and also returned so the caller can keep a handle to it.
        YinsiDialog d = new YinsiDialog(context, listener);
        d.show();
        return d;


    }

    //成功提示
    public static void successDialog(Context mContext, CharSequence leftText, CharSequence rightText, CharSequence remark, final ClickTwoConfirmLister lister) {
        // Does nothing unless mContext is a BaseActivity. It passes the check_on icon, a
        // hint-coloured left button, a dark green right button and an empty content, which keeps
        // the content line hidden. Width -1 and height 0.4f go to the full confirmDialog, which
        // has no -1 check, unlike successDialog's width/height overload.
        if (mContext instanceof BaseActivity) {
            BaseActivity context = (BaseActivity) mContext;
            confirmDialog(context, R.mipmap.check_on, R.color.textHintColor, leftText, R.color.dark_green, rightText, remark, "", -1, 0.4f, lister).show();
        }

    }

    //提示句子
    public static void warningDialog(Context mContext, CharSequence remark, final ClickTwoConfirmLister lister) {
        // Also needs a BaseActivity, or nothing is shown. It uses fixed labels "取消" on the left
        // and "确定" on the right, the warn_01 icon and the same colours and size values as the
        // success variant above.
        if (mContext instanceof BaseActivity) {
            BaseActivity context = (BaseActivity) mContext;
            confirmDialog(context, R.mipmap.warn_01, R.color.textHintColor, "取消", R.color.dark_green, "确定", remark, "", -1, 0.4f, lister).show();
        }
    }

    /**
     * Called either directly with a caller's list or from a server callback once results have
     * arrived. Selection flags are set on the list's own objects before the picker is built, so
     * the picker sees them.
     */
    private static void initFinalPayTypes(PayType selectedType, List<PayType> finalPayTypes, BaseActivity activity, PayTypeListPullFromBottonNewDialog.OnResultListener listender) {
        if (selectedType != null) {
            // Each item is selected exactly when its sklxmc equals the selected type's, so every
            // equal entry is marked and all others are cleared. For example, with [A, B, C] and
            // selected B, only B ends up selected.
            for (PayType item : finalPayTypes) {
                if (item.getSklxmc().equals(selectedType.getSklxmc())) {
                    item.setSelect(true);
                } else {
                    item.setSelect(false);
                }
            }
        } else if (!finalPayTypes.isEmpty()) {
            // With no selectedType the first entry is selected; an empty list selects nothing.
            finalPayTypes.get(0).setSelect(true);
        }
        // The picker is built and shown even when the list is empty.
        PayTypeListPullFromBottonNewDialog professionSelectDialog = new PayTypeListPullFromBottonNewDialog(activity, finalPayTypes, listender);
        professionSelectDialog.show();
    }

    /**
     * 三键弹出框
     *
     * @param context       界面
     * @param groupAccountName          详情
     */
    public static GroupAccountTransferDialog groupAccountTransferDialog(Context context, SpannableStringBuilder groupAccountName, GroupAccountTransferDialog.ClickThreeListener listener) {
        // Sets the remark and the three-button listener on GroupAccountTransferDialog and returns
        // it unshown.
        final GroupAccountTransferDialog dialog = new GroupAccountTransferDialog(context);
        dialog.setRemark(groupAccountName);
        dialog.setClickListener(listener);
        return dialog;
    }


    /**
     * Gets the WarningDialog from confirmOneDialog's center button. Once a lister is given,
     * closing the dialog is up to it.
     */
    public interface ClickOneConfirmLister {
        void clickCenter(WarningDialog dialog);
    }

    /**
     * Fed by confirmThreeDialog: the left2, center2 and right2 buttons map to clickLeft,
     * clickCentre and clickRight. None of them closes the dialog automatically.
     */
    public interface ClickThreeConfirmLister {
        void clickLeft(BaseDialog dialog);

        void clickRight(BaseDialog dialog);

        void clickCentre(BaseDialog dialog);
    }

    /**
     * Receives the plain Dialog because the CommDialog builders pass it. clickBottom can only come
     * from messageAndCallDialog, since topDownDialog hides btn_top3.
     */
    public interface ClickVThreeConfirmLister {

        void clickTop(Dialog dialog);

        void clickCenter(Dialog dialog);

        void clickBottom(Dialog dialog);
    }

    /**
     * Shared by the two-button confirm builders, callPhoneDialog, beizhuDialog and suofangDialog,
     * and by the BaseActivity-only successDialog and warningDialog. Each implementation must
     * dismiss the dialog itself.
     */
    public interface ClickTwoConfirmLister {
        void clickLeft(BaseDialog dialog);

        void clickRight(BaseDialog dialog);
    }

    /**
     * Receives the remark text after the dialog has been cancelled, and only from the sure button
     * in showUpdateDialog and showRemarkDialog.
     */
    public interface IclickBzLister {
        void remarkBack(String beizhu);
    }
}
