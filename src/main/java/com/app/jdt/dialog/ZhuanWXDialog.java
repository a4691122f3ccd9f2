/*
 * Confirmation dialog that moves a room into repair status, or takes it out of repair, depending
 * on the fixStatus argument. readArguments checks the argument map and initViews turns it into a
 * bold room-number title plus a question. checkCanFixRoom sends the server check, and the dialog
 * appears only when onSuccess receives an IsCanfixRoomModel reply. A TofixRoomStatusModel reply
 * with code 1 instead closes this dialog, notifies ResultBack and opens a success dialog. Each
 * showLoading call is paired with cancelLoading in onSuccess or onError.
 */
package com.app.jdt.dialog;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.IsCanfixRoomModel;
import com.app.jdt.model.TofixRoomStatusModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.HashMap;

/**
 * 转维修功能对话框
 */
public class ZhuanWXDialog extends SystemDialog implements View.OnClickListener,ResponseListener {
    /**
     * Callback run only after a TofixRoomStatusModel reply with code 1; it stays null when the
     * four-argument constructor is used directly.
     */
    public interface ResultBack{
        void onSuccess();
    }
    private ResultBack resultBack;
    /** 转维修功能标志 1:转维修  其他:撤销维修  */
    private String fixStatus;
    /** 房间guid */
    private String houseGuid;
    private String buildingName;
    /** 房号 */
    private String roomNumber;

    /** 警告对话框视图 */
    View warningView;
    @Bind(R.id.warning_icon_image)
    public ImageView warningIconImage;
    @Bind(R.id.warning_title_text)
    public TextView warningTitleText;
    @Bind(R.id.warning_title)
    public LinearLayout warningTitle;
    @Bind(R.id.text_remark)
    public TextView textRemark;
    @Bind(R.id.left_button)
    public Button leftButton;
    @Bind(R.id.right_button)
    public Button rightButton;
    @Bind(R.id.buttom_layout)
    public LinearLayout buttomLayout;
    @Bind(R.id.close_button)
    public ImageView closeButton;
    @Bind(R.id.text_content)
    public TextView textContent;
    @Bind(R.id.third_button)
    public Button thirdButton;
    @Bind(R.id.center_button)
    public Button centerButton;
    /**
     * Bold room number followed by the building and floor line; built once in initViews and copied
     * as the start of the success text in onSuccess.
     */
    SpannableStringBuilder roomTitle;
    private BaseActivity activity;


    /**
     * Sizes the dialog to 85% of the width and 40% of the height; resultBack is assigned after the
     * delegated constructor, so it is still null while readArguments and initViews run.
     */
    public ZhuanWXDialog(BaseActivity activity, ResultBack resultBack, HashMap<String, String> args){
        this(activity, 0.85f, 0.40f, args);
        this.resultBack = resultBack;
    }
    public ZhuanWXDialog(BaseActivity activity, float widthPercent,
                      float heightPercent, HashMap<String, String> args) {
        super(activity, R.style.MyDialogStyle, widthPercent, heightPercent);
        this.activity = activity;
        // An exception here, such as the one for a missing houseGuid, is only printed and the
        // constructor still returns; if readArguments throws, initViews never runs, so views stay
        // unbound and without listeners.
        try {
            readArguments(args);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws when TextUtil.isEmpty reports houseGuid empty, which keeps initViews from running.
     */
    private void readArguments(HashMap<String, String> args) {
        fixStatus = args.get("fixStatus");
        houseGuid = args.get("houseGuid");
        buildingName = "" + args.get("hym");
        // Prefixing "" turns a missing key into the text "null" instead of a null reference, so
        // the roomNumber.length() and substring calls in initViews cannot hit null.
        roomNumber = "" + args.get("fjh");
        if (TextUtil.isEmpty(houseGuid)) {
            throw new IllegalArgumentException("缺少关键参数 houseGuid");
        }
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        buttomLayout.setVisibility(View.VISIBLE);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        //标题
        String remark = "房 " + buildingName + (roomNumber.length() >= 2 ? roomNumber.substring(0, 2) + "楼" : "") + "\n";
        // Example: roomNumber "0312" and building "A" give the remark "房 A03楼" plus a newline, so
        // the text reads 0312 in bold, then 房 A03楼, then the question on the next line; a room
        // number shorter than two characters drops the floor part.
        roomTitle = new SpannableStringBuilder(roomNumber);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading onto the remark appended right
        // after the room number.
        roomTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, roomNumber.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        roomTitle.append(remark);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(roomTitle);
        // Only the exact string 1 asks to switch into repair; any other value, null included, asks
        // to undo it.
        if ("1".equals(fixStatus)) {
            builder.append("确认转维修房？");
        } else {
            builder.append("撤销维修房状态？");
        }
        textRemark.setText(builder);
    }

    /**
     * Asks the server whether the room can go into repair; the dialog is
     * shown only from the reply in onSuccess.
     */
    public void checkCanFixRoom(){
        // The loading indicator is cleared by cancelLoading in onSuccess or onError, whichever the
        // request ends in.
        activity.showLoading();
        IsCanfixRoomModel model = new IsCanfixRoomModel();
        model.setHouseGuid(houseGuid);
        CommonRequest.forActivity(activity).sendIsCanfixRoom(model, this);

    }

    /**
     * The left button cancels the dialog; the right button turns on loading and calls confirm only
     * when fixStatus is 1.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button: // 取消
                cancel();
                break;
            case R.id.right_button: // 确定
                try {
                    activity.showLoading();
                    if (TextUtil.contentEquals(fixStatus, "1")) {
                        confirm();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void show() {
        // warningView comes from initContent, so show depends on initContent having run; the
        // layout is raised to the front of its parent before the dialog appears.
        warningView.bringToFront();
        super.show();
    }

    @Override
    public void initContent() {
        // Inflating with no parent means the root's layout params are ignored; setContentView then
        // attaches the inflated view.
        warningView = LayoutInflater.from(context).inflate(R.layout.warning_dialog, null);
        setContentView(warningView);
    }

    private void confirm(){

    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        activity.cancelLoading();
        // Builds the success text from a copy of roomTitle so the shared title stays unchanged,
        // notifies resultBack, and cancels this dialog before showing the success dialog.
        if(response instanceof  TofixRoomStatusModel && "1".equals(response.getRetCode())){
            SpannableStringBuilder builder = new SpannableStringBuilder(roomTitle);
            WarningDialog warningDialog;
            if ("1".equals(fixStatus)) {
                builder.append("已转维修！");
                warningDialog = DialogHelp.successDialog(activity,builder);
            } else {
                builder.append("维修状态已撤销！");
                warningDialog = DialogHelp.successDialog(activity,builder);
            }
            if(resultBack != null)resultBack.onSuccess();
            cancel();
            warningDialog.show();
        }else if(response instanceof IsCanfixRoomModel){
            IsCanfixRoomModel.ResultEntry resultEntry = ((IsCanfixRoomModel)response).getResult();
            if(resultEntry == null){
                return;
            }
            if("1".equals(resultEntry.getIsCanFixRoom())){
                show();
            }else if("0".equals(resultEntry.getIsCanFixRoom())){
                textRemark.setText(response.getMsg());
                rightButton.setVisibility(View.GONE);
                show();
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        // Only clears loading; the dialog is not shown and no message is displayed.
        activity. cancelLoading();
    }
}
