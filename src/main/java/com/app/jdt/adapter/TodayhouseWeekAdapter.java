/*
 * Fills a list with one row per house, each row showing house details and a seven-day strip of
 * prices, and lets the user pick a run of consecutive days per house. The adapter reads the house
 * list, the price lists keyed by house guid, the seven week-day strings and the per-house
 * selection map straight from the hosting TodayHouseForWeekActivity, and writes selections back
 * into that map. getView reuses row holders; bindHouseInfo then fills the header, and bindPrices
 * routes each price to its day cell, where bindDayCell sets the cell's look. A click on a cell
 * runs ItemOnclick, which grows or shrinks the selection, asks the activity to refresh its bottom
 * bar and redraws every row.
 */
package com.app.jdt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.TodayHouseForWeekActivity;
import com.app.jdt.entity.House;
import com.app.jdt.model.THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TodayhouseWeekAdapter extends BaseAdapter {

    /**
     * Host activity; the adapter reads its houses, priceMap, weekDays and selectedPriceMap fields
     * directly and calls its updateBottomBar after each selection change.
     */
    public TodayHouseForWeekActivity activity;
    public List<House> houseList;
    /**
     * Holds only the holder of the row most recently passed through getView; it is reassigned on
     * every call.
     */
    ViewHolder currentHolder;

    public TodayhouseWeekAdapter(TodayHouseForWeekActivity todayHouseForWeekActivity) {
        this.activity = todayHouseForWeekActivity;
        // Keeps the activity's own list reference rather than a copy, so rows reflect whatever
        // that list holds at the next getCount and notifyDataSetChanged.
        this.houseList = this.activity.houses;
    }

    @Override
    public int getCount() {
        return this.houseList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.houseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row gets one ViewHolder for its header views and seven IncludViewHolders, each
        // bound inside one day layout so the repeated day-cell ids resolve to that layout's own
        // views; the tag lets recycled rows skip this work.
        if (null == convertView) {
            convertView = View.inflate(this.activity, R.layout.today_house_week_item, null);
            this.currentHolder = new ViewHolder(convertView);
            this.currentHolder.firstDay = new IncludViewHolder(this.currentHolder.firstLayout);
            this.currentHolder.secondDay = new IncludViewHolder(this.currentHolder.secondLayout);
            this.currentHolder.thirdDay = new IncludViewHolder(this.currentHolder.threeLayout);
            this.currentHolder.fourthDay = new IncludViewHolder(this.currentHolder.fourLayout);
            this.currentHolder.fifthDay = new IncludViewHolder(this.currentHolder.fiveLayout);
            this.currentHolder.sixthDay = new IncludViewHolder(this.currentHolder.sixLayout);
            this.currentHolder.seventhDay = new IncludViewHolder(this.currentHolder.sevenLayout);
            convertView.setTag(this.currentHolder);
        } else {
            this.currentHolder = (ViewHolder) convertView.getTag();
        }

        // Any exception while binding the row is printed and swallowed, and the row is returned
        // with whatever was set up before it.
        try {
            House currentHouse = this.houseList.get(position);
            bindHouseInfo(this.currentHolder, currentHouse, position);
            bindPrices(this.currentHolder, currentHouse);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    private void bindHouseInfo(ViewHolder holder, House house, int position) {
        // Serial numbers start at 1: position 0 shows "1".
        holder.serNum.setText(position + 1 + "");
        holder.weekHouseNum.setText(FontFormat.getHouseDisplayNo(house));

        // The garden name prefix, followed by a space, is added only when both the garden and its
        // name are non-null; e.g. name "East", floor 5 and type "A" give "East 5楼（A）".
        String phaseName = "";
        if (null != house.getHuayuan() && null != house.getHuayuan().getHymc()) {
            phaseName = house.getHuayuan().getHymc() + " ";
        }

        holder.dongName.setText(phaseName + house.getLouceng() + "楼（" + house.getFangxing() + "）");

        // Only the exact string "1" shows the Bluetooth icon; anything else, including null, hides
        // it with GONE so a recycled row keeps no stale icon.
        if (TextUtils.equals("1", house.getIsBluetoothDoor())) {
            holder.blueToothImage.setVisibility(View.VISIBLE);
            holder.blueToothImage.setImageResource(R.mipmap.state_38);
        } else {
            holder.blueToothImage.setVisibility(View.GONE);
        }

        holder.housePeizhi.setText(house.housePropertySmallLessLess(this.activity));
    }

    private void bindPrices(ViewHolder holder, House house) {
        List<HousePrcieInfo> prices = this.activity.priceMap.get(house.getGuid());
        // The cutoff is the day before the current date: subtracting one day and round-tripping
        // through day formatting and parsing gives that date with no time of day. With the current
        // date the 10th, prices dated the 8th count as past and those dated the 9th or later do
        // not.
        Calendar todayCalendar = DateUtilFormat.currentCalendarSync();
        todayCalendar.add(Calendar.DATE, -1);
        Date todayWithZeroTime = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatDay(todayCalendar));

        // The price list for this house comes from priceMap by house guid; each entry goes to the
        // cell whose week-day string equals its date, checking weekDays[0] through weekDays[6] in
        // turn.
        for (HousePrcieInfo priceInfo : prices) {
            String priceDate = priceInfo.getDate();
            String price = "¥" + priceInfo.getPrice();
            IncludViewHolder dayViewHolder = null;

            if (TextUtil.contentEquals((CharSequence) priceDate, (CharSequence) this.activity.weekDays[0].getTime())) {
                dayViewHolder = holder.firstDay;
            } else if (TextUtil.contentEquals((CharSequence) priceDate, (CharSequence) this.activity.weekDays[1].getTime())) {
                dayViewHolder = holder.secondDay;
            } else if (TextUtil.contentEquals((CharSequence) priceDate, (CharSequence) this.activity.weekDays[2].getTime())) {
                dayViewHolder = holder.thirdDay;
            } else if (TextUtil.contentEquals((CharSequence) priceDate, (CharSequence) this.activity.weekDays[3].getTime())) {
                dayViewHolder = holder.fourthDay;
            } else if (TextUtil.contentEquals((CharSequence) priceDate, (CharSequence) this.activity.weekDays[4].getTime())) {
                dayViewHolder = holder.fifthDay;
            } else if (TextUtil.contentEquals((CharSequence) priceDate, (CharSequence) this.activity.weekDays[5].getTime())) {
                dayViewHolder = holder.sixthDay;
            } else if (TextUtil.contentEquals((CharSequence) priceDate, (CharSequence) this.activity.weekDays[6].getTime())) {
                dayViewHolder = holder.seventhDay;
            }

            // bindDayCell sets background, icons and visibility first; the price text, the
            // invisible week name and the colour are applied afterwards, so they hold for every
            // status, even where bindDayCell hid the price.
            bindDayCell(dayViewHolder, priceInfo, todayWithZeroTime, priceDate, house);
            dayViewHolder.housePriceText.setText(price);
            dayViewHolder.weekName.setVisibility(View.INVISIBLE);
            // Price text is grey before the cutoff and green on or after it.
            if (DateUtilFormat.parseDayOrNull(priceDate).getTime() < todayWithZeroTime.getTime()) {
                dayViewHolder.housePriceText.setTextColor(this.activity.getResources().getColor(R.color.gray));
            } else {
                dayViewHolder.housePriceText.setTextColor(this.activity.getResources().getColor(R.color.font_green));
            }
        }
    }

    private void bindDayCell(IncludViewHolder dayViewHolder, HousePrcieInfo priceInfo, Date todayWithZeroTime, String priceDate, House house) {
        // Cells are recycled, so the lock icon, status icon and price text are reset before the
        // status checks decide what to show.
        dayViewHolder.houseLockImage.setVisibility(View.GONE);
        dayViewHolder.houseStatusImage.setVisibility(View.INVISIBLE);
        dayViewHolder.housePriceText.setVisibility(View.VISIBLE);
        // The click listener is attached before the early returns, so locked cells also receive
        // one; ItemOnclick itself decides whether a click counts.
        dayViewHolder.weekIncludMainlayout.setOnClickListener(new ItemOnclick(house, priceInfo));

        // Status "6" and "7" each show a lock image (sd and sf respectively) on a grey background
        // in place of the price and status icon, and return before the order, selection and weixiu
        // handling below.
        if (TextUtil.contentEquals((CharSequence) "6", (CharSequence) priceInfo.getStatus())) {
            dayViewHolder.weekIncludMainlayout.setBackgroundResource(R.color.gray_5);
            dayViewHolder.houseLockImage.setImageResource(R.mipmap.sd);
            dayViewHolder.houseLockImage.setVisibility(View.VISIBLE);
            dayViewHolder.houseStatusImage.setVisibility(View.GONE);
            dayViewHolder.housePriceText.setVisibility(View.GONE);
            return;
        }
        if (TextUtil.contentEquals((CharSequence) "7", (CharSequence) priceInfo.getStatus())) {
            dayViewHolder.weekIncludMainlayout.setBackgroundResource(R.color.gray_5);
            dayViewHolder.houseLockImage.setImageResource(R.mipmap.sf);
            dayViewHolder.houseLockImage.setVisibility(View.VISIBLE);
            dayViewHolder.houseStatusImage.setVisibility(View.GONE);
            dayViewHolder.housePriceText.setVisibility(View.GONE);
            return;
        }

        Date clickedDay = DateUtilFormat.parseDayOrNull(priceDate);
        // An order guid of "0" marks a day with no order: grey when before the cutoff, white
        // otherwise. Any other value gets a yellow background, plus the state_04 icon for status
        // "5" or state_05 for status "4".
        if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) priceInfo.getOrderGuid())) {
            if (clickedDay.getTime() < todayWithZeroTime.getTime()) {
                dayViewHolder.weekIncludMainlayout.setBackgroundResource(R.color.gray_5);
            } else {
                dayViewHolder.weekIncludMainlayout.setBackgroundResource(R.color.white);
            }
        } else {
            dayViewHolder.weekIncludMainlayout.setBackgroundResource(R.color.yellow_d5);
            if (clickedDay.getTime() < todayWithZeroTime.getTime()) {
                dayViewHolder.houseStatusImage.setVisibility(View.INVISIBLE);
            }
            if (TextUtil.contentEquals((CharSequence) "5", (CharSequence) priceInfo.getStatus())) {
                dayViewHolder.houseStatusImage.setImageResource(R.mipmap.state_04);
                dayViewHolder.houseStatusImage.setVisibility(View.VISIBLE);
            } else if (TextUtil.contentEquals((CharSequence) "4", (CharSequence) priceInfo.getStatus())) {
                dayViewHolder.houseStatusImage.setImageResource(R.mipmap.state_05);
                dayViewHolder.houseStatusImage.setVisibility(View.VISIBLE);
            }
        }

        // The selection tick follows the flag that ItemOnclick sets on this price entry.
        if (priceInfo.isSelect()) {
            dayViewHolder.imageSelect.setVisibility(View.VISIBLE);
        } else {
            dayViewHolder.imageSelect.setVisibility(View.GONE);
        }

        // When the house's weixiu is "1" and the day has no order, this overrides everything above
        // with the state_07 lock on grey, hiding the price, status icon and week name.
        if (TextUtil.contentEquals((CharSequence) house.getWeixiu(), (CharSequence) "1") && TextUtil.contentEquals((CharSequence) "0", (CharSequence) priceInfo.getOrderGuid())) {
            dayViewHolder.weekIncludMainlayout.setBackgroundResource(R.color.gray_5);
            dayViewHolder.houseLockImage.setImageResource(R.mipmap.state_07);
            dayViewHolder.houseLockImage.setVisibility(View.VISIBLE);
            dayViewHolder.houseStatusImage.setVisibility(View.GONE);
            dayViewHolder.housePriceText.setVisibility(View.GONE);
            dayViewHolder.weekName.setVisibility(View.GONE);
        }
    }

    /**
     * Views of one day cell; each row holds one instance per day layout.
     */
    public class IncludViewHolder {
        @Bind(R.id.main_item_layout)
        RelativeLayout weekIncludMainlayout;
        @Bind(R.id.week_name)
        TextView weekName;
        @Bind(R.id.clander_name)
        TextView housePriceText;
        @Bind(R.id.status_image)
        ImageView houseStatusImage;
        @Bind(R.id.select_image)
        ImageView imageSelect;
        @Bind(R.id.house_lock_image)
        ImageView houseLockImage;

        IncludViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row views; the seven day fields are filled by getView, not by ButterKnife, and follow
     * weekday-index order.
     */
    public class ViewHolder {
        @Bind(R.id.ser_num)
        TextView serNum;
        @Bind(R.id.week_house_num)
        TextView weekHouseNum;
        @Bind(R.id.dong_name)
        TextView dongName;
        @Bind(R.id.house_peizhi)
        TextView housePeizhi;
        @Bind(R.id.blue_tooth_image)
        ImageView blueToothImage;
        IncludViewHolder firstDay;
        IncludViewHolder secondDay;
        IncludViewHolder thirdDay;
        IncludViewHolder fourthDay;
        IncludViewHolder fifthDay;
        IncludViewHolder sixthDay;
        IncludViewHolder seventhDay;
        @Bind(R.id.ll_first)
        LinearLayout firstLayout;
        @Bind(R.id.ll_second)
        LinearLayout secondLayout;
        @Bind(R.id.ll_three)
        LinearLayout threeLayout;
        @Bind(R.id.ll_four)
        LinearLayout fourLayout;
        @Bind(R.id.ll_five)
        LinearLayout fiveLayout;
        @Bind(R.id.ll_six)
        LinearLayout sixLayout;
        @Bind(R.id.ll_seven)
        LinearLayout sevenLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Handles a click on one day cell of one house; it only adds a day next to an end of the
     * selection and only removes an end day, so clicks alone keep the selection a run of
     * consecutive days.
     */
    public class ItemOnclick implements View.OnClickListener {

        private InfoSort sort;
        private House house;
        private HousePrcieInfo priceInfo;

        public ItemOnclick(House house, HousePrcieInfo priceInfo) {
            this.house = house;
            this.priceInfo = priceInfo;
            this.sort = new InfoSort();
        }

        @Override
        public void onClick(View v) {
            Date clickedDay;
            // Clicks do nothing when the day's isBook is "0" or the house's weixiu is "1"; no flag
            // changes and nothing is redrawn.
            if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) this.priceInfo.getIsBook()) || TextUtil.contentEquals((CharSequence) this.house.getWeixiu(), (CharSequence) "1")) {
                return;
            }

            List<HousePrcieInfo> selectedPrices = TodayhouseWeekAdapter.this.activity.selectedPriceMap.get(this.house.getGuid());
            boolean isSelect = true;
            // With no selection yet for this house, the clicked day starts a new one-entry list
            // stored under the house guid.
            if (selectedPrices == null || selectedPrices.isEmpty()) {
                selectedPrices = new ArrayList<>();
                selectedPrices.add(this.priceInfo);
                TodayhouseWeekAdapter.this.activity.selectedPriceMap.put(this.house.getGuid(), selectedPrices);
            } else {
                // Sorting by date first makes index 0 the earliest and the last index the latest
                // selected day.
                Collections.sort(selectedPrices, this.sort);
                clickedDay = DateUtilFormat.parseDayOrNull(this.priceInfo.getDate());
                Date firstSelectedDay = DateUtilFormat.parseDayOrNull(selectedPrices.get(0).getDate());
                Date lastSelectDay = DateUtilFormat.parseDayOrNull(selectedPrices.get(selectedPrices.size() - 1).getDate());

                HousePrcieInfo existInfo = TodayhouseWeekAdapter.this.findPriceByDate(selectedPrices, this.priceInfo);
                if (existInfo != null) {
                    // A selected day is removed only when it is the first or last of the run;
                    // clicking one in the middle leaves the list unchanged and sets the flag to
                    // true again.
                    if (clickedDay.getTime() == firstSelectedDay.getTime() || clickedDay.getTime() == lastSelectDay.getTime()) {
                        selectedPrices.remove(existInfo);
                        isSelect = false;
                    }
                } else {
                    try {
                        // An unselected day joins only when it is one day after the last or one
                        // day before the first. With the 9th to 11th selected, the 12th or the 8th
                        // is added; the 13th is refused and its flag cleared, as is any day whose
                        // gap cannot be computed.
                        String strAfter = DateUtilFormat.daysBetweenDates(lastSelectDay, clickedDay);
                        String strBefore = DateUtilFormat.daysBetweenDates(clickedDay, firstSelectedDay);
                        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) strAfter) || TextUtil.contentEquals((CharSequence) "1", (CharSequence) strBefore)) {
                            selectedPrices.add(this.priceInfo);
                        } else {
                            isSelect = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        isSelect = false;
                    }
                }
            }

            // An emptied list is dropped from the map, so after this click the map holds an entry
            // for this house only if at least one day stays selected.
            if (selectedPrices == null || selectedPrices.isEmpty()) {
                TodayhouseWeekAdapter.this.activity.selectedPriceMap.remove(this.house.getGuid());
            }

            // The flag is written on the clicked entry itself, which bindDayCell reads;
            // notifyDataSetChanged then rebinds all rows to show the change.
            this.priceInfo.setSelect(isSelect);
            Collections.sort(selectedPrices, this.sort);
            TodayhouseWeekAdapter.this.activity.updateBottomBar();
            TodayhouseWeekAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan returning the first entry whose date string equals the given entry's date, or
     * null if none; matching is by date, not by object identity.
     */
    public HousePrcieInfo findPriceByDate(List<HousePrcieInfo> prices, HousePrcieInfo price) {
        for (HousePrcieInfo info : prices) {
            if (TextUtil.contentEquals((CharSequence) info.getDate(), (CharSequence) price.getDate())) {
                return info;
            }
        }
        return null;
    }

    class InfoSort implements Comparator<HousePrcieInfo> {
        InfoSort() {
        }

        @Override
        public int compare(HousePrcieInfo info1, HousePrcieInfo info2) {
            Date date1 = DateUtilFormat.parseDayOrNull(info1.getDate());
            Date date2 = DateUtilFormat.parseDayOrNull(info2.getDate());
            // Returns -1 when date1 is on or before date2 and 1 otherwise, which sorts ascending
            // by date; e.g. the 9th against the 10th gives -1, and the 10th against the 9th gives
            // 1.
            return ((date1.getTime() - date2.getTime() > 0 ? 1 : (date1.getTime() - date2.getTime() == 0 ? 0 : -1)) <= 0 ? -1 : 1);
        }
    }
}
