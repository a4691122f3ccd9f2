/*
 * Dialog that unlocks one or more rooms, either for the first day or for all days, and can then
 * mark the room dirty. The constructor stores the comma-separated order guids, the house guid and
 * the callback, binds the views and wires one shared click listener. The right button runs
 * submitUnlock, which sends the unlock request and, only after it succeeds and the toggle button
 * is selected, sends the dirty-room request. On unlock failure the dialog only hides the loading
 * indicator and stays open.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.model.ZangzFangModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

public class SuofangJiesuoDialog extends BaseDialog {


    @Bind(R.id.left_button)
    Button leftButton;
    @Bind(R.id.right_button)
    Button rightButton;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.warning_icon_image)
    ImageView warningIconImage;
    @Bind(R.id.title_suofang_dialog)
    public TextView titleSuofangDialog;
    @Bind(R.id.jiesuo_one_day)
    public RadioButton jiesuoOneDay;
    @Bind(R.id.jiesuo_all_day)
    public RadioButton jiesuoAllDay;
    @Bind(R.id.line_view_jiesuo)
    View lineViewJiesuo;
    @Bind(R.id.zhuanzang_radiobutton)
    Button zhuanzangRadiobutton;
    /**
     * Called through clickRight once the unlock succeeds, whether or not the later dirty-room
     * request does; may be null.
     */
    private DialogHelp.ClickTwoConfirmLister listener;
    private String orderGuids;
    private String houseGuid;
    private String resultMessage ="";

    /**
     * Uses a window of 80% of the screen width and 40% of its height.
     */
    public SuofangJiesuoDialog(Context context,String orderGuids,String houseGuid,DialogHelp.ClickTwoConfirmLister listener) {

        this(context, 0.8f, 0.4f,orderGuids,houseGuid,listener);
    }

    /**
     * Any exception from setup is only printed, so construction returns even when the views could
     * not be bound or wired.
     */
    public SuofangJiesuoDialog(Context context, float rateX, float rateY,String orderGuids,String houseGuid,DialogHelp.ClickTwoConfirmLister listener){
        super(context, R.style.MyDialogStyle, rateX, rateY);
        try{
            this.orderGuids = orderGuids;
            this.houseGuid = houseGuid;
            this.listener = listener;
            initView();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initView()
    {

        setCanceledOnTouchOutside(false);
        // The fields are null until this runs, so binding has to come before the listeners below
        // are attached.
        ButterKnife.bind(this);
        ButtOnclick onclick = new ButtOnclick();
        leftButton.setOnClickListener(onclick);
        rightButton.setOnClickListener(onclick);
        zhuanzangRadiobutton.setOnClickListener(onclick);
        // More than one order hides the dirty-room toggle: "a,b" splits into 2 parts and hides it,
        // while "a" keeps it visible.
        if(this.orderGuids.split(",").length>1)
            zhuanzangRadiobutton.setVisibility(View.GONE);
        else
            zhuanzangRadiobutton.setVisibility(View.VISIBLE);

    }
    @Override
    public void setContentLayout() {
        View myContentView = LayoutInflater.from(context).inflate(R.layout.dialog_suofang_jiesuo, null);
        setContentView(myContentView);
    }

    class ButtOnclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.left_button:
                    dismiss();
                    break;
                case R.id.right_button:
                    submitUnlock();

                    break;
                case R.id.zhuanzang_radiobutton:

                    // The button acts as a checkbox: each click flips its selected state, which
                    // submitUnlock's success callback reads.
                    zhuanzangRadiobutton.setSelected(!zhuanzangRadiobutton.isSelected());
                    break;
            }
        }
    }

    private void submitUnlock() {
        // One of the two day options is required; with neither checked it only shows a toast and
        // sends nothing.
        if (!jiesuoOneDay.isChecked()&&!jiesuoAllDay.isChecked()) {
            JiudiantongUtil.showShortToast(context, "请选择解锁天数");
            return;
        }

        ((BaseActivity)context).showLoading();
        UnLockHouseModel model = new UnLockHouseModel();
        model.setOrderGuids(orderGuids);
        // If both are checked the one-day option wins. One day maps to unlock type 2 and all days
        // to type 1; for orders "g1,g2,g3" the message counts 3 rooms.
        if(jiesuoOneDay.isChecked()) {
            model.setUnlockType(2);
            resultMessage = "所选("+orderGuids.split(",").length+"间)房间\n已解锁第一天！";

        }
        else if(jiesuoAllDay.isChecked()) {
            model.setUnlockType(1);
            resultMessage ="所选("+orderGuids.split(",").length+"间)房间\n已解锁全部天数！";
        }
        model.setHouseGuids(houseGuid);
        // The dialog's context has to be a BaseActivity for these casts. The loading shown before
        // this call is hidden in both the success and the error callback.
        CommonRequest.forActivity((BaseActivity)context).sendUnLockHouseByType(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel response, BaseModel resultData) {
                ((BaseActivity)context).cancelLoading();
                // The dirty-room request starts only after the unlock succeeded, with dirty
                // percent 100 for the same house guid.
                if(zhuanzangRadiobutton.isSelected())
                {   ZangzFangModel model = new ZangzFangModel();
                    model.setDirtyPersent(100.0);
                    model.setHouseGuid(houseGuid);
                    model.setLogRemark("解锁房间转脏");
                    CommonRequest.forActivity((BaseActivity)context).sendZangzFang(model, new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel model, BaseModel resultData) {
                            if(listener!=null)
                            {
                                listener.clickRight(SuofangJiesuoDialog.this);
                            }
                        }

                        @Override
                        public void onError(BaseModel response, JdtException e) {
                            // The unlock already succeeded, so a failure of this second request is
                            // reported in a dialog and clickRight is still called.
                            resultMessage ="解锁房间成功，"+"转脏失败！ 请手动转脏！";
                            DialogHelp.successDialog(context,resultMessage).show();
                            if(listener!=null)
                            {
                                listener.clickRight(SuofangJiesuoDialog.this);
                            }
                        }



                    });
                }
                else{
                    if(listener!=null)
                        listener.clickRight(SuofangJiesuoDialog.this);
                }
            }

            @Override
            public void onError(BaseModel response, JdtException e) {
                ((BaseActivity)context).cancelLoading();
            }


        });
    }
}
