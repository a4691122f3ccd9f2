/*
 * Shows a screen that loads the room rows of an order, lists them and works out the stay span
 * before moving on to ChangeRoomActivity. onCreate reads the order from the intent and calls
 * initView, which fills the titles, attaches the adapter to the shared roomInfoList and sends the
 * room info request. onSuccess replaces the list contents with the result and calls
 * updateStaySummary. That method redraws the list, shows the start and end dates with a night
 * count, and writes the dates and count back onto the order. The next item passes that order on,
 * so it carries the new dates only once a response has been handled.
 */
package com.app.jdt.activity.todayorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.RuzhuChangeRoomAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderRoomInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class RuzhuChangeRoomActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.lv_end_date)
    CustomListView lvEndDate;
    @Bind(R.id.rel_compensation)
    RelativeLayout relCompensation;
    @Bind(R.id.txt_receivable)
    TextView txtReceivable;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    @Bind(R.id.tv_next)
    TextView tvNext;
    /**
     * Comes from the intent extra and is changed in place by updateStaySummary before being
     * forwarded.
     */
    private Fwddzb roomOrder;
    /**
     * Shared with the adapter, so it is cleared and refilled rather than replaced.
     */
    List<OrderRoomInfoModel.OrderRoomInfoResult> roomInfoList = new ArrayList<>();
    RuzhuChangeRoomAdapter roomAdapter;


    private void loadRoomInfo() {
        try {
            showLoading();
            OrderRoomInfoModel model = new OrderRoomInfoModel();
            model.setGuid(roomOrder.getGuid());
            // The response comes back through onSuccess or onError on this activity.
            CommonRequest.forActivity((RxFragmentActivity) this).sendOrderRoomInfo(model, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancelLoading runs on success and on error alike, before the result is examined.
     */
    @Override
    public void onSuccess(BaseModel successModel, BaseModel requestModel) {
        cancelLoading();
        if (requestModel instanceof OrderRoomInfoModel) {
            OrderRoomInfoModel orderRoomInfoModel = (OrderRoomInfoModel) requestModel;
            // A null or empty result leaves the previous rows and summary as they were.
            if (orderRoomInfoModel.getResult() != null && !orderRoomInfoModel.getResult().isEmpty()) {
                roomInfoList.clear();
                roomInfoList.addAll(orderRoomInfoModel.getResult());
                updateStaySummary();
            }
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException error) {
        cancelLoading();
    }

    private void updateStaySummary() {
        try {
            roomAdapter.notifyDataSetChanged();
            String startDate = "";
            String endDate = "";
            // Rows of type 1 carry the check-in date, rows of type 3 the check-out date
            for (int i = 0; i < roomInfoList.size(); i++) {
                String datetype = roomInfoList.get(i).getDatetype();
                if (TextUtils.equals(datetype, "1")) {
                    // If several rows share a type, the last one in the list wins.
                    startDate = DateUtilFormat.formatParsedDay(roomInfoList.get(i).getRq(), "yyyy-MM-dd");
                } else if (TextUtils.equals(datetype, "3")) {
                    endDate = DateUtilFormat.formatParsedDay(roomInfoList.get(i).getRq(), "yyyy-MM-dd");
                }
            }
            // daysBetweenDates returns text that is parsed as an int. For example, a type 1 row
            // and a type 3 row three days later give 3, shown as a three-night span. Any failure
            // here or above skips the rest of the block, leaving the label and the order's dates
            // untouched.
            int days = Integer.parseInt(DateUtilFormat.daysBetweenDates(DateUtilFormat.parseDay(startDate), DateUtilFormat.parseDay(endDate)));
            txtReceivable.setText(DateUtilFormat.formatParsedDay(startDate, "MM月dd日") + "-" + DateUtilFormat.formatParsedDay(endDate, "MM月dd日") + " " + days + "晚");
            // The order is updated only after the label is set, so both reflect the same computed
            // values.
            roomOrder.setRzts(days);
            roomOrder.setRzrq(startDate);
            roomOrder.setTfrq(endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruzhu_change_room);
        ButterKnife.bind(this);
        // The order must be present in the intent, since initView reads its house right away.
        roomOrder = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        initView();
    }

    /**
     * The adapter must be attached before loadRoomInfo, because updateStaySummary calls
     * notifyDataSetChanged on it when the response arrives.
     */
    public void initView() {
        titleTvTitle.setText("换房");
        // The header text depends on whether the order's house reports the flag as the string 1.
        if (TextUtils.equals("1", roomOrder.getHouse().getIsBluetoothDoor())) {
            tvTopTitle.setText(R.string.change_room_bluetooth);
        } else {
            tvTopTitle.setText(R.string.change_room_card);
        }
        roomAdapter = new RuzhuChangeRoomAdapter(this, roomInfoList);
        lvEndDate.setAdapter(roomAdapter);

        loadRoomInfo();
    }

    @OnClick({R.id.title_btn_left, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_next:
                Intent intent = new Intent(RuzhuChangeRoomActivity.this,ChangeRoomActivity.class);
                intent.putExtra("result",roomOrder);
                // The order goes under the key result, along with a fixed lockType of 10.
                intent.putExtra("lockType","10");
                startActivity(intent);
                break;
        }
    }
}
