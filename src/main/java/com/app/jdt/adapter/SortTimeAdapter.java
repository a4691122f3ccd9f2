/*
 * Keeps the PayCycleEntry items of a RecyclerAdapter sorted by begin date. setPayCycleList
 * replaces the contents, while addPayCycle and addEntries append to them. Each of these sorts
 * through sortByBeginDate when given data, then notifies the view.
 */
package com.app.jdt.adapter;

import android.content.Context;

import com.app.jdt.customview.xrecycleview.RecyclerAdapter;
import com.app.jdt.entity.PayCycleEntry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SortTimeAdapter extends RecyclerAdapter<PayCycleEntry> {

    protected String sortType;

    public SortTimeAdapter(Context context) {
        super(context);
    }

    /**
     * The value goes into the protected sortType field; it has no effect on sortByBeginDate.
     */
    public void setHtms(String sortType) {
        this.sortType = sortType;
    }

    /**
     * A null list still clears the items and notifies, which leaves the view empty.
     */
    public void setPayCycleList(List<PayCycleEntry> entries) {
        items.clear();
        if (entries != null) {
            items.addAll(entries);
            sortByBeginDate();
        }
        notifyDataSetChanged();
    }

    protected void sortByBeginDate(){
        // Dates are compared only to the day, as yyyy-MM-dd. Equal dates compare as 0, so same-day
        // entries keep their relative order. A parse failure returns 1.
        Collections.sort(items, new Comparator<PayCycleEntry>() {
            @Override
            public int compare(PayCycleEntry lhs, PayCycleEntry rhs) {

                // temp maps to the result: true gives 1 (lhs after rhs) and false gives -1. For
                // example, lhs one day later gives a diff of 86400000 ms, so temp stays true and
                // lhs sorts after rhs, while an earlier lhs gives a negative diff and -1.
                boolean temp = true;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    //开始时间先比较
                    long diff = sdf.parse(lhs.getBeginDate()).getTime() - sdf.parse(rhs.getBeginDate()).getTime();
                    if (diff == 0) {
                        return 0;
                    } else if (diff < 0) {
                        temp = false;
                    } else {
                        temp = true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return temp ? 1 : -1;
            }
        });
    }
    /**
     * A null entry is ignored and sends no notify. Otherwise the whole list is sorted again, so
     * the new entry lands by its date rather than at the end.
     */
    public void addPayCycle(PayCycleEntry entry) {
        if (entry != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(entry);
            sortByBeginDate();
            notifyDataSetChanged();
        }
    }
    /**
     * Null or empty input changes nothing and sends no notify.
     */
    public void addEntries(List<PayCycleEntry> entries) {
        if (entries != null&&entries.size()>0) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.addAll(entries);
             sortByBeginDate();
            notifyDataSetChanged();
        }
    }
}
