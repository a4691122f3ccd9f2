/*
 * Lists one editable price row per day (Ddfjxx) for the order setting screen. getView recycles
 * rows through a ViewHolder that records the position it shows. bindData fills the date and price
 * box while a binding flag is set. The one text watcher added when a row is first created writes
 * typed prices into items at the holder's current position and reports each change to
 * priceListener. A cleared box restores the day's price and discount from originalItems, which
 * holds clone() results taken at construction. setPriceListener has to be called before the user
 * edits, since the watcher calls the listener directly.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.OrderSettingActivity;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class DayPriceAdapter extends BaseAdapter {
    Context context;
    public List<Ddfjxx> items;
    public UpDataPrice priceListener;
    /**
     * Read at the same position as items when a cleared box restores a day's qrfj and djzk.
     */
    public List<Ddfjxx> originalItems;

    public DayPriceAdapter(OrderSettingActivity context, List<Ddfjxx> items, boolean isModify, List<Ddfjxx> originalItems) {
        this.context = context;
        this.items = items;
        this.originalItems = new ArrayList<>();
        // A null or empty list leaves originalItems empty.
        if (originalItems != null && originalItems.size() > 0) {
            for (Ddfjxx ddfjxx : originalItems) {
                this.originalItems.add((Ddfjxx) ddfjxx.clone());
            }
        }
    }

    public void setPriceListener(UpDataPrice listener) {
        priceListener = listener;
    }


    /**
     * Replaces the list that getCount, getItem and every holder read; this method does not call
     * notifyDataSetChanged itself.
     */
    public void setItems(List<Ddfjxx> items) {
        this.items = items;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Ddfjxx getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        getItem(position);
        if (view == null) {
            view = View.inflate(context, R.layout.item_orderday_price, null);
            // The holder keeps the position it is bound to; it is updated when the row is
            // recycled for another position.
            holder = new ViewHolder(view, position);
            view.setTag(holder);
            // The watcher is added once per inflated row; adding it again on every recycle would
            // stack watchers, so one edit would update the item several times.
            holder.addPriceWatcher();
        } else {
            holder = (ViewHolder) view.getTag();
            // Without this update the watcher would write edits into the day the row showed before
            // it was recycled.
            holder.position = position;
        }
        holder.bindData();
        return view;
    }


    class ViewHolder {

        @Bind(R.id.txt_priceDay)
        TextView txtPriceDay;
        @Bind(R.id.edt_priceday_money)
        EditText edtPricedayMoney;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.item_root)
        LinearLayout itemRoot;

        int position;
        boolean binding;

        ViewHolder(View view, int position) {
            ButterKnife.bind(this, view);
            this.position = position;
        }

        void bindData() {
            Ddfjxx ddfjxx = items.get(position);
            SpannableStringBuilder builder = FontFormat.buildTwoPartText(context, R.style.style_font_gray_medium, "",
                    R.style.style_font_black_medium, DateUtilFormat.shortChineseDate(ddfjxx.getRq()));
            txtPriceDay.setText(builder);

            // The flag makes the watcher ignore this programmatic setText, so filling the box is
            // not taken as a user edit that clears djzk and notifies the listener.
            binding = true;
            // In edit-input mode the price is shown even when it is 0, e.g. 0.0 appears as "0.0".
            if (ddfjxx.isEditFjInput()) {
                edtPricedayMoney.setText("" + ddfjxx.getQrfj());
            } else {
                // QRFJ 为 0 时编辑框留空，否则显示 QRFJ 的值
                edtPricedayMoney.setText(ddfjxx.getQrfj() != 0 ? "" + ddfjxx.getQrfj() : "");
            }
            binding = false;
        }

        void addPriceWatcher() {
            edtPricedayMoney.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding) {
                        return;
                    }
                    String value = s.toString();
                    if (value != null && value.length() > 0) {
                        String priceStr = value;
                        // The leading dot is removed from a copy only to test whether anything
                        // else remains: "." alone becomes "" and is ignored, while ".5" goes on.
                        if (priceStr.subSequence(0, 1).equals(".")) {
                            priceStr = priceStr.replace(".", "");
                        }
                        if (priceStr.length() > 0) {
                            // A typed price sets qrfj from s after limitDecimalPlaces, clears
                            // djzk, sets firstFJInit to false and reports the day with type 0.
                            JiudiantongUtil.limitDecimalPlaces(s);
                            items.get(position).setQrfj(Double.parseDouble(s.toString()));
                            items.get(position).setDjzk(0);
                            items.get(position).setFirstFJInit(false);
                            priceListener.onPriceChanged(items.get(position), 0);
                        }
                    } else {
                        // Reached only with an empty string; when the left test holds and
                        // firstFJInit is false, the day's qrfj and djzk are copied back from
                        // originalItems at the same position.
                        if (TextUtil.isEmpty(value) || Double.parseDouble(value) != 0) {
                            if (!items.get(position).isFirstFJInit()) {

                                items.get(position).setQrfj(originalItems.get(position).getQrfj());
                                items.get(position).setDjzk(originalItems.get(position).getDjzk());
                                items.get(position).setFirstFJInit(false);
                                priceListener.onPriceChanged(items.get(position), 0);
                            }
                        } else {
                            items.get(position).setQrfj(Double.parseDouble(value));
                            items.get(position).setDjzk(0);
                            items.get(position).setFirstFJInit(false);
                            priceListener.onPriceChanged(items.get(position), 0);
                        }
                    }
                }
            });
        }
    }


    /**
     * Callback for price edits; it receives the changed day and a type, which every call in this
     * adapter sets to 0.
     */
    public interface UpDataPrice {
        void onPriceChanged(Ddfjxx oldItem, int type);
    }
}
