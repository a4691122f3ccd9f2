/*
 * Shows a weekly grid with one row per GetPaiBanInfo and seven day cells per row, and lets the
 * user toggle a mark on any cell. setItems supplies the rows, and getView writes a numbered label
 * that opens a CalendarForCleanDialog on tap, then fills each cell through bindDayCell. Cell text
 * comes from the row's BanciDay whose riqi equals the matching weekDays time string. The mark
 * reflects selectedInfos, a list passed in by the caller and edited in place by updateSelection.
 * After every toggle the optional IselectListener is told, so its owner can read selectedInfos
 * again.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.dialog.CalendarForCleanDialog;
import com.app.jdt.entity.BanciDay;
import com.app.jdt.entity.GetPaiBanInfo;
import com.app.jdt.entity.WeekDayForCleanSchedu;
import com.app.jdt.util.FontFormat;

import java.util.ArrayList;
import java.util.List;

public class CleanSchedulingAdapter extends BaseAdapter{
    private Context context;
    private List<GetPaiBanInfo> items;
    /**
     * Owned by the caller and changed here. Entries are matched to rows by guid, and each entry
     * holds the BanciDay records currently marked for that guid.
     */
    private List<GetPaiBanInfo> selectedInfos;
    /**
     * Indexed 0 to 6 by day cell with no bounds check, so it needs at least seven elements.
     * weekDays[0] also supplies the text prefix passed to the calendar dialog.
     */
    private WeekDayForCleanSchedu[] weekDays;
    private IselectListener selectListener;

    public CleanSchedulingAdapter(Context context, WeekDayForCleanSchedu[] weekDays, List<GetPaiBanInfo> selectedInfos){
        this.context = context;
        this.weekDays = weekDays;
        this.selectedInfos = selectedInfos;
    }

    @Override
    public int getCount() {
        // Reports zero rows until setItems supplies a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the GetPaiBanInfo at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row is inflated with its ViewHolder stored as the tag; otherwise the tag is
        // reused. Every step below must therefore overwrite all row state, including click
        // listeners.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_clean_scheduling, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        final GetPaiBanInfo item = items.get(position);
        final String employeeName = item.getEmployeeName();
        final String coefficient = item.getCoefficient();
        // Builds the label in three styled parts. For position 0 with coefficient "1.2", it reads
        // "1   ", then the employee name, then " 1.2".
        SpannableStringBuilder show = FontFormat.buildThreePartText(context, R.style.style_font_gray_small, position + 1 + "   ", R.style.style_font_black_medium, employeeName,
                R.style.style_dark_green_small, " " + coefficient);
        viewHolder.tvPostion.setText(show);

        // Only the first row shows the top line. Other rows set GONE explicitly, because a
        // recycled first-row view would otherwise keep it.
        viewHolder.vUpLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        //点击日历弹框
        viewHolder.tvPostion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the name and coefficient as one string, the row's guid, and the first
                // seven characters of weekDays[0]'s time. substring throws if that string is
                // shorter than seven characters.
                new CalendarForCleanDialog(context, employeeName + " " + coefficient, item.getGuid(),weekDays[0].getTime().substring(0,7)).show();
            }
        });
        // Cell i shows weekDays[i], so the holder fields must stay in this order.
        bindDayCell(item, 0, viewHolder.flDayOne);
        bindDayCell(item, 1, viewHolder.flDayTwo);
        bindDayCell(item, 2, viewHolder.flDayThree);
        bindDayCell(item, 3, viewHolder.flDayFour);
        bindDayCell(item, 4, viewHolder.flDayFive);
        bindDayCell(item, 5, viewHolder.flDaySix);
        bindDayCell(item, 6, viewHolder.flDaySeven);
        return convertView;
    }

    /*
      是否是已选择的班次
     */
    private boolean isSelected(GetPaiBanInfo info, int position) {
        String guid = info.getGuid();
        for (GetPaiBanInfo banciInfo : selectedInfos) {
            if(TextUtils.equals(guid, banciInfo.getGuid())){
                List<BanciDay> banciDayList = banciInfo.getBanciDayList();
                for (BanciDay day: banciDayList) {
                    if (TextUtils.equals(day.getRiqi(), weekDays[position].getTime())) {
                        return true;
                    }
                }
                break;
            }
        }

        return false;
    }

    public void setItems(List<GetPaiBanInfo> items) {
        this.items = items;
    }

    public void setSelectListener(IselectListener selectListener) {
        this.selectListener = selectListener;
    }

    /*
     * 刷新某个单元格
     * */
    private void bindDayCell(final GetPaiBanInfo info,final int position, View dayRoot) {
        // 查找该日期的班次
        BanciDay banciDay = findBanciDay(info, position);
        TextView tvDay = (TextView) dayRoot.findViewById(R.id.tv_day);
        // Sets an empty string when no record matches, so a recycled cell never keeps another
        // row's text.
        if (banciDay != null) {
            tvDay.setText(banciDay.getBanci());
        } else {
            tvDay.setText("");
        }

        final View iSelect = dayRoot.findViewById(R.id.iv_select);
        // Recomputes the mark from selectedInfos rather than trusting the view, since the cell may
        // have been recycled from another row.
        iSelect.setVisibility(isSelected(info, position) ? View.VISIBLE : View.GONE);
        dayRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current state from the mark: hidden means this tap selects, shown
                // means it deselects. The view flips first, selectedInfos is updated next, and the
                // listener runs last, so the listener sees the updated list.
                boolean toSelect = iSelect.getVisibility() == View.GONE;
                iSelect.setVisibility(toSelect ? View.VISIBLE : View.GONE);
                updateSelection(info, position, toSelect);

                if(selectListener!=null){
                    selectListener.onSelected();
                }
            }
        });
    }

    /**
     * selectedInfos记录选中的班次日期信息
     */
    private void updateSelection(GetPaiBanInfo info, int position, boolean toSelect) {
        // First looks up this row's own BanciDay for the date; its guid goes into any new record,
        // or null when the row has none that day. Then, for every selectedInfos entry with the
        // same guid, deselecting removes the first record with that date and selecting appends a
        // new one. The last matching entry is remembered for the cleanup below.
        String guid = info.getGuid();
        GetPaiBanInfo selectedBanciInfo = null;
        BanciDay day = null;
        // 当前班次信息
        if(info != null && info.getBanciDayList() != null){
            for(BanciDay banciDay : info.getBanciDayList()){
                if(weekDays[position].getTime().equals(banciDay.getRiqi())){
                    day = banciDay;
                    break;
                }
            }
        }
        // 在selectInfos中找到当前员工已选的班次信息
        for (GetPaiBanInfo banciInfo : selectedInfos) {
            if(TextUtils.equals(guid, banciInfo.getGuid())){
                if (!toSelect) { // 取消
                    // 查找当前日期在已选班次中的位置
                    int index = -1;
                    for (int i = 0; i < banciInfo.getBanciDayList().size(); i++) {
                        BanciDay banciDay = banciInfo.getBanciDayList().get(i);
                        if (TextUtils.equals(banciDay.getRiqi(), weekDays[position].getTime())) {
                            index = i;
                            break;
                        }
                    }
                    if (index > -1) {// 选中班次日期信息中取消
                        banciInfo.getBanciDayList().remove(index);
                    }
                } else { // 选中
                    BanciDay newDay = new BanciDay(weekDays[position].getTime(), day == null ? null : day.getGuid());
                    banciInfo.getBanciDayList().add(newDay);
                }
                selectedBanciInfo = banciInfo;
            }
        }
        // For example, the first tap on a cell whose guid is absent from selectedInfos creates an
        // entry holding one BanciDay. Deselecting that cell empties the entry's list, and the next
        // branch then removes the entry.
        if (toSelect && selectedBanciInfo == null) {// 如果当前点击为选中，selectedInfos中没有该员工已选的班次信息，新增
            GetPaiBanInfo newInfo = new GetPaiBanInfo();
            newInfo.setGuid(guid);
            List<BanciDay> tmpDayList = new ArrayList<>();
            BanciDay newDay = new BanciDay(weekDays[position].getTime(), day == null ? null : day.getGuid());
            tmpDayList.add(newDay);
            newInfo.setBanciDayList(tmpDayList);
            selectedInfos.add(newInfo);
        } else if (!toSelect && selectedBanciInfo != null && selectedBanciInfo.getBanciDayList().size() == 0) {
            selectedInfos.remove(selectedBanciInfo);
        }

    }

    /**
     * Returns the first BanciDay whose riqi equals weekDays[position]'s time, or null for a null
     * or empty list or when nothing matches.
     */
    private BanciDay findBanciDay(GetPaiBanInfo info,int position) {
        List<BanciDay> banciDayList = info.getBanciDayList();
        if (banciDayList != null && banciDayList.size() > 0) {
            for (BanciDay day : banciDayList) {
                if (TextUtils.equals(day.getRiqi(), weekDays[position].getTime()))
                    return day;
            }
        }
        return null;
    }

    /**
     * Each day cell is expected to contain tv_day and iv_select children, which bindDayCell looks
     * up again on every bind.
     */
    static class ViewHolder{
        @Bind(R.id.v_up_line)
        View vUpLine;
        @Bind(R.id.tv_postion)
        TextView tvPostion;
        @Bind(R.id.fl_day_one)
        FrameLayout flDayOne;
        @Bind(R.id.fl_day_two)
        FrameLayout flDayTwo;
        @Bind(R.id.fl_day_three)
        FrameLayout flDayThree;
        @Bind(R.id.fl_day_four)
        FrameLayout flDayFour;
        @Bind(R.id.fl_day_five)
        FrameLayout flDayFive;
        @Bind(R.id.fl_day_six)
        FrameLayout flDaySix;
        @Bind(R.id.fl_day_seven)
        FrameLayout flDaySeven;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called with no arguments after each cell toggle, so the receiver must read selectedInfos
     * itself.
     */
    public interface IselectListener{
        void onSelected();
    }
}
