/*
 * Shows a wheel for choosing a count from 1 up to totalCount minus usedCount, and reports the
 * choice together with the guest through OnResultListener. The constructor binds the views and
 * stores its arguments before calling initViews, which reads both. Both buttons close the dialog
 * and reset the activity's static entryType to 0. Only confirm reports a result.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanJuaListActivity;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.util.FontFormat;

public class ZaocanButtomDialog extends BasePullFromBottonDialog {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_remark)
    TextView tvTitleRemark;
    @Bind(R.id.dts_hour)
    WheelView dtsHour;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;

    private ZaocanJuaListActivity activity;
    private OnResultListener listener;
    private int totalCount;
    private int usedCount;
    private Ddrzr guest;

    public ZaocanButtomDialog(ZaocanJuaListActivity activity, int totalCount, int usedCount, Ddrzr guest, OnResultListener listener) {
        super(activity);
        // Binding comes first because initViews writes into the bound views. The field assignments
        // must also come before initViews, which reads them.
        ButterKnife.bind(this);
        this.activity = activity;
        this.listener = listener;
        this.totalCount = totalCount;
        this.usedCount = usedCount;
        this.guest = guest;
        initViews();
    }

    private void initViews() {
        setCanceledOnTouchOutside(false);

        // The activity's listResult, its order info and the house must all be non-null, or this
        // line throws from the constructor.
        String house = FontFormat.getHouseDisplayNo(activity.listResult.getOrderInfo().getHouse()) + "房 " + guest.getXm() + " " + guest.getLxdh();
        tvTitle.setText(house);

        tvTitleRemark.setText("早餐劵共" + totalCount + " 张，已使用" + usedCount + " 张");

        // Example: totalCount 5 and usedCount 2 give the adapter the bounds 1 and 3.
        dtsHour.setAdapter(new NumericWheelAdapter(1, totalCount-usedCount, null, true));
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);
        dtsHour.setLineColor(0xffaaaaaa);
        dtsHour.setText_size(activity.getResources().getDimensionPixelSize(R.dimen.text_size_big));

        ButtOnclick clickListener = new ButtOnclick();
        tvConfirm.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }

    public interface OnResultListener {
        void onResult(int selectCount, Ddrzr guest);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_zaocan_bottom;
    }

    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ZaocanJuaListActivity.entryType = 0;
            switch (v.getId()) {
                case R.id.tv_cancel://取消按钮
                    cancel();
                    break;
                case R.id.tv_confirm://确定按钮
                    cancel();
                    if (listener != null) {
                        // Adding 1 to the wheel's current item makes the first position report 1,
                        // which matches the adapter's lower bound. The guest is passed back
                        // unchanged.
                        listener.onResult(dtsHour.getCurrentItem() + 1, guest);
                    }
                    break;
            }
        }
    }
}
