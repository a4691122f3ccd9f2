/*
 * Shows an owner's earnings for one month (a string with "-") or one year (a plain year string): a
 * styled total line and a list of income categories, with arrows to step between periods. dateStr
 * holds the period and is the state everything shares. The arrows rewrite it, and each change
 * calls loadDetail, which displays it and sends the request. onSuccess fills the total and refills
 * incomeList in place, so the adapter built over that list shows the new rows. In month mode,
 * calendar tracks the current month and is formatted back into dateStr. Tapping a row opens
 * OwnerEarningsItemActivity for that category and period.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OwnerEarningsDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.OwnerIncome;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerEarningsDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 业主端 收益详情
 */
public class OwnerEarningsDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ResponseListener {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.tv_date_room)
    TextView tvDateRoom;
    @Bind(R.id.tv_earnings_total)
    TextView tvEarningsTotal;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;//右箭头
    @Bind(R.id.listview_screen)
    ListView listviewScreen;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;


    /**
     * Built once over incomeList; every refresh goes through notifyDataSetChanged rather than a
     * new adapter.
     */
    private OwnerEarningsDetailAdapter adapter;

    private String ownerGuid;
    private String houseGuid;
    /**
     * A value containing "-" selects month mode, both here and in onClick; any other value is
     * treated as a year.
     */
    private String dateStr;
    private String roomStr;
    /**
     * Only read and moved in month mode; in year mode the arrows work on dateStr directly.
     */
    private Calendar calendar;

    /**
     * The same instance the adapter holds, so it is cleared and refilled, never reassigned.
     */
    private List<OwnerIncome> incomeList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_earnings_detail);
        ButterKnife.bind(this);
        // Reads the intent extras, picks the month or year mode, wires the list and fires the
        // first request.
        initView();
    }


    private void initView() {

        // The right title button has no role on this screen.
        titleBtnRight.setVisibility(View.GONE);

        // When no owner is passed in, the logged-in owner's guid is used, so JdtConstant.hotelUser
        // must already be set.
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        if (TextUtil.isEmpty(ownerGuid)) {
            ownerGuid = JdtConstant.hotelUser.getOwnerGuid();
        }
        dateStr = getIntent().getStringExtra("dateStr");
        houseGuid = getIntent().getStringExtra("houseGuid");

        roomStr = getIntent().getStringExtra("roomStr");


        calendar = DateUtilFormat.currentCalendarSync();
        // With no dateStr, no title is set and calendar keeps the current date.
        if(!TextUtil.isEmpty(dateStr)){
            if(dateStr.contains("-")){
                try {
                    titleTvTitle.setText("月收益详情（" + roomStr + "）");
                    // If the first parse yields null, a second attempt appends "-01" to the month
                    // string; any exception is printed and leaves calendar at the current date.
                    Date date = DateUtilFormat.parseDateWithPosition(dateStr, "yyyy-MM");
                    if (date == null) {
                        date = DateUtilFormat.parseDaySafe(dateStr + "-" + "01", "yyyy-MM");
                    }

                    calendar.setTime(date);//Date转型为Calendar
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                // Year mode leaves calendar untouched, since year stepping is plain integer
                // arithmetic.
                titleTvTitle.setText("年收益详情（" + roomStr + "）");

            }
        }


        // The adapter is created before the first request, so an early reply can safely call
        // notifyDataSetChanged.
        adapter = new OwnerEarningsDetailAdapter(this, incomeList);
        listviewScreen.setAdapter(adapter);
        listviewScreen.setOnItemClickListener(this);

        loadDetail();
    }


    private void loadDetail() {
        showLoading();
        // The period label is updated before the reply, so it shows the requested period even if
        // the request fails.
        tvDateRoom.setText(dateStr);

        OwnerEarningsDetailModel detailModel = new OwnerEarningsDetailModel();
        detailModel.setDate(dateStr);
        detailModel.setOwnerGuid(ownerGuid);
        detailModel.setHouseGuid(houseGuid);
        // The reply comes back to this activity's onSuccess or onError, and both cancel the
        // loading shown above.
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerEarningsDetail(detailModel, this);

    }


    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (response instanceof OwnerEarningsDetailModel) {
            OwnerEarningsDetailModel model = (OwnerEarningsDetailModel) response;
            // Three styled parts: a label, the balance, and "(income/expenditure)" in parentheses,
            // each formatted through txt_rmb_money. An empty value counts as 0, so a missing
            // balance shows as zero money.
            tvEarningsTotal.setText(FontFormat.buildThreePartText(this, -1, "收益：", -1,
                    getString(R.string.txt_rmb_money,
                            TextUtil.isEmpty(model.getResult().getBalance()) ? Float.parseFloat("0") :Float.parseFloat(model.getResult().getBalance()))
                    ,-1,
                    " (收入" + getString(R.string.txt_rmb_money,
                            TextUtil.isEmpty(model.getResult().getIncome()) ? Float.parseFloat("0") :Float.parseFloat(model.getResult().getIncome()))

                            + "/支出" + getString(R.string.txt_rmb_money, TextUtil.isEmpty(model.getResult().getExpenditure()) ? Float.parseFloat("0") :Float.parseFloat( model.getResult().getExpenditure())) +")"));

            // A reply with no rows still clears the list, so the previous period's rows do not
            // remain on screen.
            if (model.getResult().getIncomeList() == null || model.getResult().getIncomeList().isEmpty()) {
                incomeList.clear();
                adapter.notifyDataSetChanged();
            } else {
                incomeList.clear();
                incomeList.addAll(model.getResult().getIncomeList());
                adapter.notifyDataSetChanged();
            }

        }
    }


    @OnClick({R.id.title_btn_left, R.id.calender_left_button, R.id.calender_right_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.calender_left_button:

                //上个月份
                if(dateStr.contains("-")){
                    // The shared calendar is stepped back a month and then formatted into the new
                    // dateStr, which keeps the two in step.
                    DateUtilFormat.previousMonthFirst(calendar);
                    dateStr = DateUtilFormat.formatYearMonth(calendar);
                }else{
                    // In year mode the year is parsed as an int and reduced by one, so year N
                    // becomes N-1.
                    dateStr = String.valueOf(Integer.parseInt(dateStr) - 1);
                }
                loadDetail();


                break;

            case R.id.calender_right_button:
                //下个月份
                if(dateStr.contains("-")){
                    // Mirrors the left arrow, but moves the calendar forward a month.
                    DateUtilFormat.nextMonthFirst(calendar);
                    dateStr = DateUtilFormat.formatYearMonth(calendar);
                }else{
                    // Year N becomes N+1.
                    dateStr = String.valueOf(Integer.parseInt(dateStr) + 1);

                }

                loadDetail();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(OwnerEarningsDetailActivity.this, OwnerEarningsItemActivity.class);
        intent.putExtra("dateStr", dateStr);

        // The label reads "name（count）", or is empty when the row has no name.
        intent.putExtra("incomeItem", incomeList.get(position).getIncomeItem());
        intent.putExtra("itemName", TextUtil.isEmpty(incomeList.get(position).getItemName()) ? "" : incomeList.get(position).getItemName() + "（" + incomeList.get(position).getNum() + "）");
        intent.putExtra("ownerGuid",ownerGuid);
        intent.putExtra("houseGuid",houseGuid);
        startActivity(intent);
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // A failure only hides the loading; the total and the rows keep the previous period's
        // values.
        cancelLoading();
    }
}
