/*
 * Shows a month calendar of per-day prices for one room type or room, and lets the user pick days
 * from today on and set one new price for all of them. initPriceCalendar reads the intent extras,
 * installs TiaoJiaAdapter over CalendarView.dayList and requests the first month; every later
 * month switch comes back through HttpPricImp to requestPrices. Each price response goes to
 * handlePriceResult, which rebuilds priceMap, pushes the prices into the calendar and re-marks the
 * selected days. Cell taps toggle membership in selectedDays, which drives the adjust button, and
 * confirming the price dialog sends every selected day to savePrice, which closes the screen with
 * result 1002 on success.
 */
package com.app.jdt.activity.tiaojia;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CalendarView;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.DayInfo;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetPriceForFxModel;
import com.app.jdt.model.SaveSpecialPriceModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @Description:房型调价
 */
public class FxfjTiaojiaCalenderActivity extends BaseActivity {

    @Bind(R.id.title_btn_left)Button titleBtnLeft;
    @Bind(R.id.title_tv_title)TextView titleTvTitle;
    @Bind(R.id.img_right)ImageView imgRight;
    @Bind(R.id.calender_view)CalendarView calenderView;
    @Bind(R.id.tiaojia_button)Button tiaojiaButton;
    /**
     * guid 房型房间guid
     */
    private String guid;
    /**
     * 全日房或钟点房
     * 0,1
     */
    public String type;
    /**
     * Only 1 and 2 are used here: they pick different button labels, and 2 makes the button show a
     * toast instead of the dialog. It is also passed to sendGetPriceForFx and defaults to 1 when
     * the intent has no extra.
     */
    public int fxfjType;

    /**
     * Shown in the title before the bracketed day-type label.
     */
    private String fjhFx;

    /**
     * Cleared and refilled on each response, so it holds only the last month loaded, keyed by the
     * server's date strings.
     */
    public LinkedHashMap<String, GetPriceForFxModel.TiaoJiaDayInfo> priceMap;//日期：调价信息

    /**
     * Kept across month switches; calendar cells are matched to it by getTime, since a cell's
     * DayInfo may be a different object from the one stored here.
     */
    public List<DayInfo> selectedDays;//所选日期

    /**
     * Registered with the calendar view in initPriceCalendar, so each month change reloads that
     * month's prices.
     */
    public class HttpPricImp implements CalendarView.HttpOrder {
        @Override
        public void onMonthChanged(Calendar ca) {
            requestPrices(ca);
        }
    }

    /**
     * Grid cell renderer that reads dayList from its base class and the selected day from
     * calenderView, and records taps in selectedDays.
     */
    public class TiaoJiaAdapter extends CalendarView.CalendarAdapter {
        /**
         * Holder of whichever cell getView handled last; it carries no per-cell state between
         * calls.
         */
        TiaoJiaAdapter.ViewHolder viewHolder;

        public TiaoJiaAdapter(Context context, List<DayInfo> dayInfos) {
            super(context, dayInfos);
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final DayInfo dayInfo = dayList.get(i);
            // Cells are recycled through the view tag, so the code below resets each color and
            // text it may have set for an earlier day.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.calender_order_gridview_item, null);
                viewHolder = new TiaoJiaAdapter.ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (TiaoJiaAdapter.ViewHolder) view.getTag();
            }
            viewHolder.calenderDate.setText(dayInfo.toString());
            viewHolder.calenderPrice.setText("¥" + dayInfo.getNum());
            viewHolder.calenderPrice.setTextColor(context.getResources().getColor(R.color.gray_5));
            // Spill-over days of the previous or next month keep their slot but show no date or
            // price.
            if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_FORE ||
                    dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NEXT) {
                viewHolder.calenderDate.setText(null);
                viewHolder.calenderPrice.setText(null);
            }

            viewHolder.itemLayout.setBackgroundResource(R.color.white);

            // Formatting and reparsing cuts the selected calendar down to its day, so its time of
            // day does not affect the comparisons below.
            Date selDate = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatDay(calenderView.getSelectCa()));

            // Days from the selected day onward that are not previous-month spill-overs are
            // active; all others fall to the grey branch.
            if (dayInfo.getTime() >= selDate.getTime() &&
                    dayInfo.dayType != DayInfo.DayType.DAY_TYPE_FORE) {
                // The selected day, which handlePriceResult sets from the server's current time,
                // gets a green cell with white text.
                if (dayInfo.getTime() == selDate.getTime() && dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW) {
                    viewHolder.itemLayout.setBackgroundResource(R.color.light_green);
                    viewHolder.calenderDate.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.calenderPrice.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    viewHolder.calenderPrice.setText("¥" + dayInfo.getNum());
                    viewHolder.itemLayout.setBackgroundResource(R.color.white);
                    viewHolder.calenderDate.setTextColor(context.getResources().getColor(R.color.black));
                    viewHolder.calenderPrice.setTextColor(context.getResources().getColor(R.color.dark_yellow));
                }

                // 3 表示已选中
                if (dayInfo.getRuzhuStatus() == 3) {
                    viewHolder.itemLayout.setBackgroundResource(R.color.font_orange);
                    viewHolder.calenderDate.setTextColor(context.getResources().getColor(R.color.black));
                    viewHolder.calenderPrice.setTextColor(context.getResources().getColor(R.color.white));
                    viewHolder.remarkText.setText("");
                    viewHolder.remarkText.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.itemLayout.setBackgroundResource(R.color.color_f8f8f8);
                viewHolder.calenderDate.setTextColor(context.getResources().getColor(R.color.gray_5));
                viewHolder.itemLayout.setClickable(false);
            }

            // A fresh listener per call ties the tap to this cell's DayInfo, since a recycled view
            // may have shown another day before.
            viewHolder.itemLayout.setOnClickListener(new DayClickImp(dayInfo));
            viewHolder.remarkText.setVisibility(View.INVISIBLE);
            return view;
        }

        class ViewHolder {
            @Bind(R.id.remark_text)
            TextView remarkText;
            @Bind(R.id.calender_date)
            TextView calenderDate;
            @Bind(R.id.calender_price)
            TextView calenderPrice;
            @Bind(R.id.item_Layout)RelativeLayout itemLayout;

            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }


        /**
         * Toggles one day: status 3 means selected and 0 not selected, and selectedDays is kept in
         * step with that status.
         */
        class DayClickImp implements View.OnClickListener {
            public DayInfo dayInfo;

            public DayClickImp(DayInfo dayInfo) {
                this.dayInfo = dayInfo;
            }

            @Override
            public void onClick(View view) {
                if (dayInfo.getRuzhuStatus() == 3) {
                    dayInfo.setRuzhuStatus(0);

                    // After a month reload the cell may hold a different DayInfo for the same day
                    // than the stored one, so the fallback removes the first entry with an equal
                    // getTime; the break stops iteration right after the removal.
                    if (selectedDays.contains(dayInfo)) {
                        selectedDays.remove(dayInfo);
                    }else{
                        for (DayInfo day : selectedDays) {
                            if (day.getTime() == dayInfo.getTime()) {
                                selectedDays.remove(day);
                                break;
                            }
                        }
                    }

                } else {
                    // Start of today, obtained by formatting now as yyyy-MM-dd and parsing it
                    // back, e.g. a tap at 15:00 compares against 00:00 of that day.
                    Calendar t1Calendar = DateUtilFormat.parseCalendar(DateUtilFormat.formatNow("yyyy-MM-dd"),"yyyy-MM-dd");
                    long t1 = t1Calendar.getTimeInMillis();
                    // Only days of the shown month from today on can be added; taps on past or
                    // spill-over days change nothing, but the button and grid are still refreshed
                    // below.
                    if (dayInfo.dayType == DayInfo.DayType.DAY_TYPE_NOW && dayInfo.getTime() >= t1) {
                        dayInfo.setRuzhuStatus(3);
                        selectedDays.add(dayInfo);
                    }
                }
                // Button state follows the new selection size, and the whole grid is redrawn so
                // the changed status color shows.
                updatePriceButton();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Grey and not clickable while nothing is selected, dark yellow and clickable with at least
     * one day; it runs once at setup and after every tap.
     */
    public void updatePriceButton() {
        tiaojiaButton.setBackgroundResource(R.drawable.btn_gray_solid_8);
        boolean clickable = false;
        if (selectedDays != null && !selectedDays.isEmpty()) {
            tiaojiaButton.setBackgroundResource(R.drawable.btn_drak_yellow_solid);
            clickable = true;
        }
        tiaojiaButton.setClickable(clickable);
    }

    public void handlePriceResult(GetPriceForFxModel result) {
        try {

            Calendar mCurrentCalendar = DateUtilFormat.currentCalendarSync();
            // The calendar's current day comes from the response's currentTime, parsed with the
            // yyyy-MM-dd HH:mm:ss pattern.
            Date now = DateUtilFormat.parseDaySafe(result.getCurrentTime(), "yyyy-MM-dd HH:mm:ss");
            mCurrentCalendar.setTime(now);

            List<GetPriceForFxModel.TiaoJiaDayInfo> dayList = result.getResult();
            // priceMap is assigned in initPriceCalendar just after the first request is sent. It
            // must exist before any response is handled.
            priceMap.clear();
            for (GetPriceForFxModel.TiaoJiaDayInfo info : dayList) {
                priceMap.put(info.getDate(), info);
            }
            // The calendar view takes date-to-number prices, so each entry keeps only getNum, in
            // response order.
            LinkedHashMap<String, Integer> priceINTMap = new LinkedHashMap<>();
            for (String key : priceMap.keySet()) {
                priceINTMap.put(key, priceMap.get(key).getNum());
            }

            calenderView.setSelectCa(mCurrentCalendar);
            // The cast holds because LinkedHashMap is a HashMap.
            calenderView.setDayNums((HashMap) priceINTMap);

            // 恢复已选日期的选中状态
            for (DayInfo item : CalendarView.dayList) {
                // Every cell is reset to 0 first, so only days still in selectedDays come back as
                // 3.
                item.setRuzhuStatus(0);
                if (selectedDays != null && !selectedDays.isEmpty()){
                    for (DayInfo day: selectedDays){
                        if (item.getTime() == day.getTime()){
                            item.setRuzhuStatus(3);
                        }
                    }
                }
            }
            // Redraws after re-marking so cells show both the new prices and the restored
            // selection.
            calenderView.adapter.notifyDataSetChanged();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void requestPrices(Calendar calendar) {
        showLoading();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and dates are sent without zero padding, e.g.
        // Calendar.MONTH 1 in year Y gives begindate Y-2-1 and enddate Y-2-N, with N from
        // getDaysInMonth.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        String firstDayStr = currentYear + "-" + currentMonth + "-1";
        String endDayStr = currentYear + "-" + currentMonth + "-" + calenderView.getDaysInMonth(currentYear, currentMonth);

        GetPriceForFxModel model = new GetPriceForFxModel();
        model.setGuid(guid);
        model.setBegindate(firstDayStr);
        model.setEnddate(endDayStr);
        model.setType(type);
        // fxfjType is passed to the request next to the model.
        CommonRequest.forActivity(this).sendGetPriceForFx(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseDomain, BaseModel resultData) {
                // Runs on both success and error before the result is used, in pair with
                // showLoading above.
                cancelLoading();
                GetPriceForFxModel result = (GetPriceForFxModel) resultData;
                handlePriceResult(result);
            }

            @Override
            public void onError(BaseModel baseDomain, JdtException error) {
                // On failure only the loading indicator closes; prices and selection stay as they
                // were.
                cancelLoading();
            }
        },fxfjType);

    }

    public void savePrice(String price){
       try {
           SaveSpecialPriceModel model = new SaveSpecialPriceModel();
           showLoading();
           StringBuffer buffer = new StringBuffer();
           // Each selected day is formatted with formatDay and followed by a comma, then the last
           // comma is cut off, so three days give d1,d2,d3 in selection order.
           for (DayInfo day : selectedDays) {
               Calendar c = DateUtilFormat.currentCalendarSync();
               c.setTimeInMillis(day.getTime());
               buffer.append(DateUtilFormat.formatDay(c)).append(",");
           }
           model.setFxGuid(guid);
           model.setDates(buffer.toString().substring(0, buffer.length() - 1));
           model.setPrice(price);
           model.setType(type);
           CommonRequest.forActivity(this).sendSaveSpecialPrice(model, new ResponseListener() {
               @Override
               public void onSuccess(BaseModel baseDomain, BaseModel resultData) {
                   cancelLoading();
                   // Result code 1002 is set only after a successful save, right before the screen
                   // closes.
                   setResult(1002);
                   finish();
               }

               @Override
               public void onError(BaseModel baseDomain, JdtException error) {
                   cancelLoading();
               }
           });
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiaojia_calender);
        // Views are bound before initPriceCalendar, which uses them at once.
        ButterKnife.bind(this);
        initPriceCalendar();
    }

    public void initPriceCalendar(){
        titleBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgRight.setVisibility(View.GONE);
        StringBuffer sb = new StringBuffer();
        selectedDays = new ArrayList<>();
        guid = getIntent().getStringExtra("guid");
        type = getIntent().getStringExtra("type");
        fxfjType = getIntent().getIntExtra("fxfjType",1);
        fjhFx = getIntent().getStringExtra("fjhFx");
        sb.append(fjhFx).append("(");
        // Type "0" adds the full-day label and "1" the hourly label; any other value leaves the
        // brackets empty.
        if (TextUtil.contentEquals("0",type)){
            sb.append("全日房");
        }else if (TextUtil.contentEquals("1",type)){
            sb.append("钟点房");
        }
        sb.append(")");
        titleTvTitle.setText(sb.toString());
        // The calendar starts at the device's current day, and handlePriceResult later replaces it
        // with the server time.
        Calendar sc = DateUtilFormat.currentCalendarSync();
        calenderView.setSelectCa(sc);
        calenderView.refreshMonth(sc);
        // The month is selected and drawn and any old selection is cleared before the month-change
        // callback is registered and TiaoJiaAdapter replaces the view's adapter over the static
        // CalendarView.dayList.
        calenderView.clearSelection();
        calenderView.setHttpOrder(new HttpPricImp());
        calenderView.adapter = new TiaoJiaAdapter(this, CalendarView.dayList);
        calenderView.calendarGrid.setAdapter(calenderView.adapter);
        requestPrices(sc);
        calenderView.calendarGrid.setBackgroundColor(getResources().getColor(R.color.line_color));
        calenderView.calendarGrid.setHorizontalSpacing(1);
        priceMap = new LinkedHashMap<>();
        tiaojiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For per-room pricing (fxfjType 2) the tap only shows a toast and no dialog
                // opens.
                if (fxfjType == 2){
                    JiudiantongUtil.showShortToast(FxfjTiaojiaCalenderActivity.this,"房间暂不能调价.");
                    return;
                }
                String title = "";
                if (TextUtil.contentEquals("0",type)){
                    title = "全日房";
                }else if (TextUtil.contentEquals("1",type)){
                    title = "钟点房";
                }
                UpdateDepositDialog updateDepositDialog = new UpdateDepositDialog(FxfjTiaojiaCalenderActivity.this);
                updateDepositDialog.setCanceledOnTouchOutside(false);
                updateDepositDialog.setTitleText("房型价格（" + title + "）");
                updateDepositDialog.setInputHint("输入房型价格");
                updateDepositDialog.setHintMessage("");
                // Numeric keyboard, so the price is typed as digits; onConfirm ignores empty
                // input.
                updateDepositDialog.etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER);
                updateDepositDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
                    @Override
                    public void onConfirm(String textView) {
                        if (!TextUtil.isEmpty(textView)) {
                            savePrice(textView);
                        }
                    }
                    @Override
                    public void onConfirmValues(int... position) {
                    }
                });
                updateDepositDialog.show();
            }
        });

        StringBuffer priceSb = new StringBuffer();
        // The label joins the adjustment kind from fxfjType with the day type from type, e.g.
        // fxfjType 1 and type "0" give 房型调价（全日房）.
        if(fxfjType == 1){
            priceSb.append("房型调价");
        }else if (fxfjType == 2){
            priceSb.append("房间调价");
        }

        if (TextUtil.contentEquals("0",type)){
            priceSb.append("（全日房）");
        }else if (TextUtil.contentEquals("1",type)){
            priceSb.append("（钟点房）");
        }

        tiaojiaButton.setText(priceSb);

        // Runs after setOnClickListener, which on Android makes a view clickable, so the button
        // starts grey and unclickable while selectedDays is empty.
        updatePriceButton();
    }

}
