/*
 * Lists how many rooms of each room type can still be booked for a chosen order type and date
 * range. onCreate binds the views and runs initViews. initViews builds requestModel with order
 * type 0 and dates taken from the intent or computed as a default, wires clicks and
 * pull-to-refresh, and sends the first request. Each change made through the date picker or the
 * order-type dialog is written into requestModel, after which refreshHeader redraws the summary
 * and loadData sends the request again. loadData clears and refills canBookList, the list the
 * adapter holds, so notifyDataSetChanged shows the new rows.
 */
package com.app.jdt.activity.order.ota;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ota.OtaCanBookAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.FxCanBookNumBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetAllFangxingCanBookNumModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.activity.ActivityLauncher;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OtaCanbookListActivity extends BaseActivity {
    @Bind(R.id.canbook_fx_tv)
    TextView canbookFxTv;
    @Bind(R.id.canbook_time_date)
    TextView canbookTimeDate;
    @Bind(R.id.date_layout)
    RelativeLayout dateLayout;
    @Bind(R.id.fx_layout)
    RelativeLayout fxLayout;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_person)
    ImageView imgPerson;
    @Bind(R.id.title_pf)
    TextView titlePf;
    @Bind(R.id.layout_topTitle)
    RelativeLayout layoutTopTitle;
    @Bind(R.id.roomcan_book_list)
    PullToRefreshRecyclerView roomcanBookList;

    /**
     * The single list given to the adapter. It is cleared and refilled but never replaced, so the
     * adapter keeps seeing current data.
     */
    private List<FxCanBookNumBean> canBookList;//可订房列表
    private OtaCanBookAdapter adapter;
    /**
     * Holds the order type and begin and end dates for every request, and refreshHeader reads its
     * summary from it.
     */
    public GetAllFangxingCanBookNumModel requestModel;
    /**
     * Built on the first tap of fx_layout and reused after that.
     */
    ListPullFromBottonDialog orderTypeDialog;//订单类型选择器

    private void initViews() {
        titleTvTitle.setText(getString(R.string.ota_canbook_room_list));
        imgPerson.setVisibility(View.GONE);
        requestModel = new GetAllFangxingCanBookNumModel();
        canBookList = new ArrayList<>();
        adapter = new OtaCanBookAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        roomcanBookList.setLayoutManager(linearLayoutManager);
        roomcanBookList.setAdapter(adapter);
        adapter.setData(canBookList);

        //参数
        requestModel.setOrderType(0);//全日房
        //时间
        String begin, end;
        begin = getIntent().getStringExtra("beginDate");
        end = getIntent().getStringExtra("endTiDate");
        // The default applies when either extra is missing or empty. Before the hotel's day-change
        // time the stay begins yesterday, otherwise today. For example, with a change time of
        // 06:00, opening at 03:00 on the 10th gives the 9th to the 10th, while opening at 08:00
        // gives the 10th to the 11th.
        if (TextUtil.isEmpty(begin) || TextUtil.isEmpty(end)) {
            //日期没有被传过来
            Calendar middle = DateUtilFormat.currentCalendarSync();
            middle.set(Calendar.HOUR_OF_DAY, Integer.parseInt(JdtConstant.hotelParameter.getChangeDayHours()));
            middle.set(Calendar.MINUTE, Integer.parseInt(JdtConstant.hotelParameter.getChangeDayMinute()));
            Calendar ruzhu = DateUtilFormat.currentCalendarSync();
            if (ruzhu.getTimeInMillis() < middle.getTimeInMillis()) {
                ruzhu.add(Calendar.DAY_OF_MONTH, -1);
            }
            begin = DateUtilFormat.formatDay(ruzhu);
            // Moves the same Calendar forward one day, so the default end is always one night
            // after begin.
            ruzhu.add(Calendar.DAY_OF_MONTH, 1);
            end = DateUtilFormat.formatDay(ruzhu);
        }
        //确定日期
        requestModel.setBegindate(begin);
        requestModel.setEnddate(end);
        //设置点击回调
        ButtOnclick butt = new ButtOnclick();
        titleBtnLeft.setOnClickListener(butt);
        fxLayout.setOnClickListener(butt);
        dateLayout.setOnClickListener(butt);

        //发起订单请求
        loadData();

        //刷新头部
        refreshHeader();

        //下拉刷新
        roomcanBookList.setRefreshMode(RefreshMode.PULL_FROM_START);
        // A refresh resends the current requestModel unchanged.
        roomcanBookList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                loadData();
            }
        });
    }

    /**
     * 刷新头部信息
     */
    public void refreshHeader() {

        String type;
        // Type 1 is labelled 钟点房 and hides titlePf. Any other value, including the initial 0, is
        // labelled 全日房 and shows titlePf.
        if (requestModel.getOrderType() == 1) {
            type = "钟点房";
            titlePf.setVisibility(View.INVISIBLE);
        } else {
            type = "全日房";
            titlePf.setVisibility(View.VISIBLE);
        }
        canbookFxTv.setText(type);

        // For full-day orders the text is the begin date, 至, the end date, then the night count;
        // dates one day apart end in " 1晚". For type 1 the text is replaced by the begin date
        // alone, but the night count is still computed first. If anything in this block throws,
        // the exception is printed and canbookTimeDate keeps its previous text.
        try {
            //已选日期
            String selectDate = requestModel.getBegindate() + "至" + requestModel.getEnddate();
            //计算晚数
            selectDate += " " + DateUtilFormat.daysBetweenStrings(requestModel.getBegindate(), requestModel.getEnddate()) + "晚";
            if (requestModel.getOrderType() == 1) {
                selectDate = requestModel.getBegindate();
            }
            canbookTimeDate.setText(selectDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ota_canbook_room);
        ButterKnife.bind(this);
        // Any exception in initViews is printed and swallowed, so the screen stays open with only
        // the setup done before the failure.
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call shows loading. Both callbacks cancel loading and end the refresh spinner, so a
     * pull-to-refresh always stops.
     */
    public void loadData() {
        showLoading();
        CommonRequest.forActivity(this).sendAllFangxingCanBookNum(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel res) {

                cancelLoading();

                GetAllFangxingCanBookNumModel tag = (GetAllFangxingCanBookNumModel) res;
                List<FxCanBookNumBean> result = tag.getResult();
                // A null or empty result still clears the list, so the screen shows no rows
                // instead of old ones. On error the list keeps its previous rows.
                canBookList.clear();
                if (result != null && !result.isEmpty()) {
                    //有数据
                    canBookList.addAll(result);
                }
                adapter.notifyDataSetChanged();
                roomcanBookList.onRefreshComplete();
            }

            @Override
            public void onError(BaseModel req, JdtException e) {
                //结束刷新
                cancelLoading();
                adapter.notifyDataSetChanged();
                roomcanBookList.onRefreshComplete();
            }
        });
    }

    /**
     * One listener shared by the back button, the date row and the order-type row.
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.date_layout://日期选择
                    Intent intent = new Intent(context, OtaCalendarActivity.class);
                    // The current order type goes to OtaCalendarActivity, which limits type 1 to a
                    // single day.
                    intent.putExtra("orderType", requestModel.getOrderType());
                    ActivityLauncher.create(OtaCanbookListActivity.this)
                            .launch(intent, new ActivityLauncher.Callback() {
                                @Override
                                public void onResult(int resultCode, Intent data) {
                                    // A cancelled picker or missing data leaves the dates unchanged.
                                    if (resultCode == RESULT_OK && data != null) {
                                        //获取选择的日期
                                        Calendar ruzhu = (Calendar) data.getSerializableExtra("ruzhuCalendar");
                                        Calendar lidian = (Calendar) data.getSerializableExtra("lidianCalendar");
                                        requestModel.setBegindate(DateUtilFormat.formatDay(ruzhu));
                                        requestModel.setEnddate(DateUtilFormat.formatDay(lidian));
                                        //刷新头部
                                        refreshHeader();
                                        //重新发起请求
                                        loadData();
                                    }
                                }
                            });
                    break;
                case R.id.fx_layout:
                    //选择房型
                    if (orderTypeDialog == null) {
                        List<Screen> screens = new ArrayList<>();
                        // The fourth argument is the key read back later as srcKey: "0" for 全日房
                        // and "1" for 钟点房.
                        Screen dayRoom = new Screen("全日房", "", 1, "0");
                        Screen minRoom = new Screen("钟点房", "", 0, "1");
                        screens.add(dayRoom);
                        screens.add(minRoom);
                        orderTypeDialog = DialogHelp.bottomSingleSelectDialog(context, screens, false,
                                new ListPullFromBottonDialog.OnResultListener() {
                                    @Override
                                    public void onResult(Screen resultScreen) {
                                        //选择结果存在resultScreen里面
                                        requestModel.setOrderType(Integer.parseInt(resultScreen.srcKey));
                                        //刷新头部
                                        refreshHeader();
                                        //重新发起请求
                                        loadData();
                                    }
                                });
                    }
                    orderTypeDialog.show();
                    break;
            }
        }
    }
}
