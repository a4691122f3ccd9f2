/*
 * Shows the rooms of a passed-in order so the user can mark them, lets the user set a percentage
 * for each room, and hands the order back. onCreate reads the "fwddzb" order and the "msg" text
 * from the intent. initView then fills the list from order.getTempListFwddzb() through a
 * GroupZzjAdapter that reports row clicks to this activity. onClick toggles a row's selection,
 * opens the percentage dialog, closes the screen, or returns order with RESULT_OK.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.GroupZzjAdapter;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.DiscountUpdateDialog;
import com.app.jdt.entity.Fwddzb;

/**
 * 已住订单批量转脏房
 */
public class GroupZzjActivity extends BaseActivity implements
        View.OnClickListener {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.txt_order_num)
    TextView txtOrderNum;
    @Bind(R.id.list_zzjRooms)
    CustomListView listZzjRooms;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_center)
    TextView tvBottomCenter;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    Fwddzb order;
    GroupZzjAdapter adapter;
    String message;

    /**
     * The binder wires only title_tv_left and tv_bottom_center. txt_check, txt_fwddzw_info and
     * txt_per can only come from the listener the adapter receives in initView, and each of them
     * relies on the clicked view's tag holding its Fwddzb.
     */
    @Override
    @OnClick({R.id.title_tv_left, R.id.tv_bottom_center})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_tv_left:
                finish();
                break;
            case R.id.txt_check:
            case R.id.txt_fwddzw_info:
                Fwddzb roomOrder = (Fwddzb) v.getTag();
                // Flips the selection on the tagged item, then redraws the list so the row shows
                // the new state.
                roomOrder.setSelect(!roomOrder.isSelect());
                adapter.notifyDataSetChanged();
                break;
            case R.id.txt_per:
                showDiscountDialog((Fwddzb) v.getTag());
                break;
            // setResult runs before finish, so the caller sees RESULT_OK with order under
            // "fwddzb". The back arrow finishes without setting a result.
            case R.id.tv_bottom_center:
                Intent intent = new Intent();
                intent.putExtra("fwddzb", order);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    // 设置转脏比
    private void showDiscountDialog(final Fwddzb roomOrder) {
        DiscountUpdateDialog dialog = new DiscountUpdateDialog<>(context, "转脏比", "取消",
                "确定", true, new DiscountUpdateDialog.IdiscountUpdateListener() {
            @Override
            public void onUpdate(BaseDialog dialog, Object obj, double price) {
                // The value is truncated toward zero, so 87.9 is stored as 87.
                roomOrder.setDirtyPercent((int) price);
                dialog.cancel();
                adapter.notifyDataSetChanged();

            }
        });
        dialog.show();
        // The wheel is moved to index 100 only after show.
        dialog.wheel.setCurrentItem(100);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_zzj);
        ButterKnife.bind(this);
        // No null check: initView reads the room list at once, so callers must always
        // pass "fwddzb" with a list.
        order = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        message = getIntent().getStringExtra("msg");
        initView();
    }

    /**
     * For example, a temp list of 3 rooms shows "订单(3单)", and a null message leaves the
     * bottom-left text empty.
     */
    public void initView() {
        titleTvTitle.setText("已住订单转脏房");
        txtOrderNum.setText("订单(" + order.getTempListFwddzb().size() + "单)");
        titleTvRight.setVisibility(View.GONE);
        adapter = new GroupZzjAdapter(this, order.getTempListFwddzb());
        listZzjRooms.setAdapter(adapter);
        adapter.setClickListener(this);
        adapter.notifyDataSetChanged();
        tvBottomCenter.setText("下一步");
        tvBottomRight.setVisibility(View.GONE);
        tvBottomLeft.setText(message == null ? "" : message);
    }

}
