/*
 * Shows the result of a shopping-cart check as two room lists: kdHouses under the valid-rooms
 * title and ydHouses under the invalid one. The full constructor binds views, resets the scroll
 * position, stores the caller's listener and then fills the lists through bindData. bindData also
 * joins the valid rooms' order ids into orderGuids. Close, cancel and confirm each dismiss the
 * dialog and report to the listener; cancel also passes orderGuids along.
 */
package com.app.jdt.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.LockedDialogAdapter;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.entity.House;
import com.app.jdt.model.ShoppingCartCheckModel;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;

public class OrderSureDialog extends BaseDialog {

    /**
     * Callbacks for the caller: onConfirm after a confirm tap, and both onCancel forms, in that
     * order, after any close or cancel tap.
     */
    public interface IOnclickListener {
        void onConfirm();

        void onCancel();

        void onCancel(String orderIds);
    }

    @Bind(R.id.txtclose)
    ImageView txtclose;
    @Bind(R.id.layout_x)
    RelativeLayout layoutX;
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.txt_yxTitle)
    TextView txtYxTitle;
    @Bind(R.id.lv_locked_valid)
    CustomListView lvLockedValid;
    @Bind(R.id.layout_yxRoom)
    LinearLayout layoutYxRoom;
    @Bind(R.id.txt_wxTitle)
    TextView txtWxTitle;
    @Bind(R.id.lv_locked_invalid)
    CustomListView lvLockedInvalid;
    @Bind(R.id.layout_wxRoom)
    LinearLayout layoutWxRoom;
    @Bind(R.id.txt_dialog_tip)
    TextView txtDialogTip;
    @Bind(R.id.txt_lockeddialog_cancel)
    Button txtLockeddialogCancel;
    @Bind(R.id.txt_lockeddialog_confirm)
    Button txtLockeddialogConfirm;
    @Bind(R.id.layout_bottom_sure)
    LinearLayout layoutBottomSure;
    @Bind(R.id.scroll_tx)
    ScrollView scrollTx;
    @Bind(R.id.txt_know)
    TextView txtKnow;
    @Bind(R.id.layout_bottom_know)
    public LinearLayout layoutBottomKnow;

    /**
     * Filled by bindData from the check result: kdHouses feed the valid list and orderGuids, and
     * ydHouses feed the invalid list.
     */
    protected ArrayList<House> kdHouses, ydHouses;
    protected IOnclickListener listener;

    View contentView;

    @SuppressLint("InflateParams")
    public void setContentLayout() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_invalidroom, null);
        setContentView(contentView);
    }

    public OrderSureDialog(BaseActivity context, ShoppingCartCheckModel result, IOnclickListener onclickListener) {// 带屏幕宽，高占百分比
        super(context, R.style.Dialog, 0.8f, 0.6f);
        // bindViews() is what binds the views, so it must run before scrollTx or bindData touch
        // any bound field.
        bindViews();
        scrollTx.scrollTo(0, 0);
        // The listener is stored before bindData runs, but bindData never calls it, so only later
        // taps use it.
        listener = onclickListener;
        bindData(result);
    }

    /**
     * ButterKnife.bind(this) runs the generated binder against the dialog's window. Outside taps
     * are disabled, so the dialog closes only through its own controls.
     */
    public void bindViews(){
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.txtclose, R.id.layout_x, R.id.txt_lockeddialog_cancel, R.id.txt_lockeddialog_confirm, R.id.layout_bottom_know})
    public void onViewClicked(View view) {
        // cancel() runs before the callbacks, so the dialog is already dismissing when the
        // listener reacts. orderGuids is still null here if bindData saw no valid room or was
        // never called.
        switch (view.getId()) {
            case R.id.txtclose:
            case R.id.layout_x:
            case R.id.txt_lockeddialog_cancel:
                cancel();
                if (listener != null) {
                    listener.onCancel();
                    listener.onCancel(orderGuids);
                }
                break;
            case R.id.txt_lockeddialog_confirm:
                cancel();
                if (listener != null)
                    listener.onConfirm();
                break;
            // The know bar, made visible in the all-invalid case, just closes the dialog without
            // notifying the listener.
            case R.id.layout_bottom_know:
                cancel();
                break;
            default:
                break;
        }
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n")
    public void bindData(ShoppingCartCheckModel result) {

        if (result != null) {

            ShoppingCartCheckModel.ShoppingCartCheckResult checkResult = result.getResult();
            kdHouses = checkResult.getKdHouseInfo();
            ydHouses = checkResult.getYdHouseInfo();

            int kdSize = kdHouses.size();
            int ydSize = ydHouses.size();
            // With both kinds present, both lists are filled and the titles carry counts: 2 valid
            // and 1 invalid room give 有效房间(2) and 无效房间(1).
            if (kdSize > 0 && ydSize > 0) {
                txtYxTitle.setText("有效房间(" + kdSize + ")");
                txtWxTitle.setText("无效房间(" + ydSize + ")");
                LockedDialogAdapter kdAdapter = new LockedDialogAdapter(context, kdHouses, 0);
                LockedDialogAdapter ydAdapter = new LockedDialogAdapter(context, ydHouses, 1);
                lvLockedValid.setAdapter(kdAdapter);
                lvLockedInvalid.setAdapter(ydAdapter);
                txtDialogTip.setText(context.getResources().getString(R.string.str_continu));
            } else if (kdSize == 0 && ydSize > 0) {
                txtWxTitle.setText("无效房间(" + ydSize + ")");
                LockedDialogAdapter ydAdapter = new LockedDialogAdapter(context, ydHouses, 1);
                lvLockedInvalid.setAdapter(ydAdapter);
                lvLockedInvalid.setVisibility(View.VISIBLE);
                layoutYxRoom.setVisibility(View.GONE);
                layoutWxRoom.setVisibility(View.VISIBLE);
                txtDialogTip.setText(context.getResources().getString(R.string.str_reChooseRoom));

                layoutBottomKnow.setVisibility(View.VISIBLE);
                layoutBottomSure.setVisibility(View.GONE);

            } else {
                JiudiantongUtil.showShortToast(context, "无效的锁房！");
            }
            // Joins the valid order ids with commas, so ids A, B and C become "A,B,C". The i == 0
            // branch overwrites any earlier value, so a repeat call does not append to it.
            if (kdHouses.size() > 0) {
                for (int i = 0; i < kdHouses.size(); i++) {
                    if (i == 0) {
                        orderGuids = kdHouses.get(i).getOrderGuid();
                    } else {
                        orderGuids += "," + kdHouses.get(i).getOrderGuid();
                    }
                }
            }

        }

    }

    public String orderGuids;

    // 构造函数
    public OrderSureDialog(Context context) {
        // This form binds views but sets no listener and no data, so close and cancel only
        // dismiss, and the height share is 0.5 instead of 0.6.
        super(context, R.style.Dialog, 0.8f, 0.5f);
        bindViews();
    }
}
