/*
 * Shows a month calendar of member counts per day and lets the user open the list for a single
 * day. On start it either draws the month passed in the intent, using day counts parsed from a
 * JSON extra and a preset summary text, or, with no month given, fetches the current month from
 * the server. Each month change in the calendar view calls back through HttpPricImp into
 * loadMonth, which requests that month and redraws the grid and the summary button. TiaoJiaAdapter
 * renders each cell and, for days with members, opens SingleDayCustomActivity for that date.
 */
package com.app.jdt.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.entity.VipMemberResult;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.VipDateNumModel;
import com.app.jdt.model.VipMemberModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class VipCustomeCalenderActivity extends BaseActivity {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.calender_view)
    CalendarView calenderView;
    @Bind(R.id.tiaojia_button)
    Button tiaojiaButton;


    private String info;
    private List<VipDateNumModel> vipDateNums;

    /**
     * Turns the per-day list into a date-to-count map that keeps list order. A null or empty list
     * gives an empty map, so the grid still draws with no counts, and a repeated date keeps its
     * last count. The calendar is set as selected before the counts are applied.
     */
    public void showCalendar(List<VipDateNumModel> vipDateNums, Calendar calendar) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        if (vipDateNums != null && vipDateNums.size() > 0) {
            for (VipDateNumModel item : vipDateNums) {
                map.put(item.getDate(), item.getNum());
            }
        }
        calenderView.setSelectCa(calendar);
        calenderView.setDayNumsAndDate(map, calendar);
    }

    /**
     * Builds the month key from the calendar, adding one because Calendar months start at zero: a
     * month field of 2 becomes "-03" after the year. It requests page 1 of the member list for
     * that month and clears the loading indicator on both success and error.
     */
    public void loadMonth(final Calendar calendar) {
        showLoading();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String dateFlag = String.format("%d-%02d", year, month);
        VipMemberModel model = new VipMemberModel();
        model.setPagingNumber(1);
        model.setDateFlag(dateFlag);
        CommonRequest.forActivity(this).sendVipMemberListByDate(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel resp) {
                cancelLoading();
                VipMemberResult result = ((VipMemberModel) resp).getResult();
                showCalendar(result.getMonthNumDetail(), calendar);
                tiaojiaButton.setText(String.format(getString(R.string.vip_num_total_fee), result.getMemberTotal(), result.getMemberFeeTotal()));
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
                //错误时也要显示日
                showCalendar(null, calendar);
                tiaojiaButton.setText(String.format(getString(R.string.vip_num_total_fee), 0, 0));
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_custorm_num_calender);
        ButterKnife.bind(this);
        initCalendar();
    }

    public void initCalendar() {
        titleBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgRight.setVisibility(View.GONE);

        // The days extra is a JSON array of VipDateNumModel. When it is absent, vipDateNums stays
        // null and showCalendar draws no counts.
        String days = this.getIntent().getStringExtra("days");
        String dateFlag = this.getIntent().getStringExtra("dateFlag");
        info = this.getIntent().getStringExtra("info");
        if (days != null) {
            vipDateNums = JSON.parseArray(days, VipDateNumModel.class);
        }
        titleTvTitle.setText("日期");
        // Replaces the grid's adapter with TiaoJiaAdapter over the calendar view's shared day
        // list. The one-pixel spacing lets the line-colour background show between the cells.
        calenderView.adapter = new TiaoJiaAdapter(this, CalendarView.dayList);
        calenderView.calendarGrid.setAdapter(calenderView.adapter);
        calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
        calenderView.calendarGrid.setHorizontalSpacing(1);
        calenderView.setHttpOrder(new HttpPricImp());
        // A dateFlag in yyyy-MM form skips the network: the month is drawn from the extras, and
        // the button shows the info text as given.
        if (dateFlag != null && dateFlag.length() > 0) {
            Calendar calendar = DateUtilFormat.parseCalendar(dateFlag, "yyyy-MM");
            showCalendar(vipDateNums, calendar);
            tiaojiaButton.setText(info);
        } else {
            loadMonth(DateUtilFormat.currentCalendarSync());
        }
    }

    /***
     * 网络实现
     */
    public class HttpPricImp implements CalendarView.HttpOrder {

        /**
         * Every month the calendar view moves to triggers a fresh server load for that month.
         */
        @Override
        public void onMonthChanged(Calendar c) {
            loadMonth(c);
        }
    }

    /**
     * Cell renderer for the member-count calendar. holder2 holds only the holder of the cell
     * rendered last and is overwritten on every getView.
     */
    public class TiaoJiaAdapter extends CalendarView.CalendarAdapter {

        class ViewHolder {
            @Bind(R.id.remark_text)
            TextView remarkText;
            @Bind(R.id.calender_date)
            TextView calenderDate;
            @Bind(R.id.calender_price)
            TextView calenderPrice;
            @Bind(R.id.item_Layout)
            RelativeLayout itemLayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        ViewHolder holder2;

        public TiaoJiaAdapter(Context context, List<DayInfo> dayList) {
            super(context, dayList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DayInfo dayInfo = this.dayList.get(position);
            // Inflates and tags a new cell only when there is none to recycle; a recycled cell
            // gets its holder back from its tag.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(this.context);
                convertView = inflater.inflate(R.layout.calender_order_gridview_item, null);
                holder2 = new ViewHolder(convertView);
                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder) convertView.getTag();
            }
            holder2.calenderDate.setText(dayInfo.toString());
            holder2.calenderDate.setTextColor(this.context.getResources().getColor(R.color.gray));
            // A count of zero or less shows as empty text, not 0.
            String money = dayInfo.getNum() > 0 ? String.valueOf(dayInfo.getNum()) : null;
            holder2.calenderPrice.setText(money);
            holder2.calenderPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_size_medium));
            holder2.calenderPrice.setTextColor(context.getResources().getColor(R.color.dark_green));
            // Days of the previous or next month keep their cell but show neither date nor count.
            if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE || dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                holder2.calenderDate.setText(null);
                holder2.calenderPrice.setText(null);
            }
            // today's date
            Date date = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync()));
            // Today's cell in the current month is orange even when it has members. Other days
            // with members get light green with black date text, and the rest get the plain
            // background.
            if (dayInfo.getTime() == date.getTime() && dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW) {
                holder2.itemLayout.setBackgroundResource(R.color.orange_color);
            } else if (dayInfo.getNum() > 0) {
                holder2.itemLayout.setBackgroundResource(R.color.light_light_green);
                holder2.calenderDate.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                holder2.itemLayout.setBackgroundResource(R.color.color_f8f8f8);
            }
            // Only days with members respond to taps; other cells keep a listener that is never
            // fired. setOnClickListener makes a view clickable, so the flag is set after it.
            holder2.itemLayout.setOnClickListener(new DayClickImp(dayInfo));
            holder2.itemLayout.setClickable(dayInfo.getNum() > 0);
            // INVISIBLE hides the remark but keeps its space in the cell layout.
            holder2.remarkText.setVisibility(View.INVISIBLE);
            return convertView;
        }

        /**
         * Each listener holds its own DayInfo, so the day it opens is fixed when the cell is
         * rendered.
         */
        class DayClickImp implements View.OnClickListener {

            public DayInfo dayInfo;

            public DayClickImp(DayInfo dayInfo) {
                this.dayInfo = dayInfo;
            }

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipCustomeCalenderActivity.this, SingleDayCustomActivity.class);
                // Zero-pads month and day: a getMoth of 3 and a getDay of 7 give the year followed
                // by "-03-07".
                intent.putExtra("dateFlag", String.format("%d-%02d-%02d", dayInfo.getYear(), dayInfo.getMoth(), dayInfo.getDay()));
                // SingleDayCustomActivity parses this "2" with Integer.parseInt and passes it to
                // applyScreen.
                intent.putExtra("sourceType", "2");
                VipCustomeCalenderActivity.this.startActivity(intent);
            }
        }
    }
}
