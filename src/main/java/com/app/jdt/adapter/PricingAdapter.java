/*
 * Drives an expandable pricing list in which each group, built from one key of the supplied map,
 * lists AdjustPriceDetails records. The group header shows the room-type name and an eye icon
 * taken from its first record, and each child row shows seven weekday prices. A child row shows
 * either read-only text of each stored price plus priceAdjustment, or edit fields whose watchers
 * parse the input through formatPriceInput and write it back into the record with setWeek1 to
 * setWeek7. The adapter flag showEyes and each record's seeEyes flag choose between the two modes;
 * clicking the eye flips the flag and redraws every row. Expanding or collapsing a group animates
 * its divider over the distance given by setOffsets.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.customview.ExpandAnimatorDivider;
import com.app.jdt.entity.AdjustPriceDetails;
import com.app.jdt.util.FontFormat;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * 定价管理列表
 */
public class PricingAdapter extends ExpandAdapter<String, AdjustPriceDetails> {

    /**
     * Shared with the child holders: bindDetails, which is given no context of its own, reads this
     * field to build the styled price text.
     */
    private Context context;
    /**
     * When false the eye icon stays invisible and every child row shows read-only text, whatever
     * each record's seeEyes flag says.
     */
    private boolean showEyes;
    /**
     * Summed with offsetBottom as the divider's animation distance; both stay 0 until setOffsets
     * is called.
     */
    private long offsetTop;
    private long offsetBottom;
    /**
     * Added only to the read-only weekday text, never to the edit fields or the stored record: a
     * stored 200 with an adjustment of 30 shows as ¥230 while the edit field holds 200.
     */
    private int priceAdjustment;

    public PricingAdapter(Context con, HashMap<String, List<AdjustPriceDetails>> datas, boolean showEyes,int priceAdjustment) {
        super(con, datas);
        context = con;
        this.showEyes = showEyes;
        this.priceAdjustment = priceAdjustment;
    }

    /**
     * Neither this setter nor setShowEyes redraws anything, so rows already on screen keep the old
     * value until they are bound again.
     */
    public void setPriceAdjustment(int priceAdjustment) {
        this.priceAdjustment = priceAdjustment;
    }

    public void setShowEyes(boolean showEyes) {
        this.showEyes = showEyes;
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = inflateView(parent, R.layout.item_pricing_group);
        return new GroupViewHolder(view);
    }

    /**
     * Replaces all room-type groups, each shut, and redraws the list.
     */
    public void setData(HashMap<String, List<AdjustPriceDetails>> datas) {
        // Group order follows the HashMap's iteration order, which Java leaves unspecified, so
        // groups are not sorted by key.
        List<Entry<String, List<AdjustPriceDetails>>> entries = new ArrayList<>();
        for (Map.Entry<String, List<AdjustPriceDetails>> entry : datas.entrySet()) {
            entries.add(new Entry<>(entry.getKey(), entry.getValue()));
        }
        swapItems(entries);
    }

    /**
     * Only stored; the sum is read when a group's expand state changes, so it has to be set before
     * the user toggles a group for the animation to move. Example: 20 and 30 give a distance of
     * 50.
     */
    public void setOffsets(long offsetTop, long offsetBottom) {
        this.offsetTop = offsetTop;
        this.offsetBottom = offsetBottom;
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View view = inflateView(parent, R.layout.item_pricing_child);
        // The adapter's context goes to the holder constructor, where the weekday watchers capture
        // it to style the reformatted input.
        return new ChildViewHolder(context, view);
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int position, boolean isExpand) {
        // The header's name and eye state come from the group's first record, so each group is
        // expected to hold at least one record.
        final AdjustPriceDetails item = getChild(position, 0);
        GroupViewHolder gvh = (GroupViewHolder) holder;

        // Sets the divider state without animation; the animation runs only in
        // onGroupExpandChanged.
        gvh.divider.setIsExpand(isExpand);
        // INVISIBLE rather than GONE keeps the icon's space in the header layout while it is
        // hidden.
        gvh.ivEyes.setVisibility(showEyes && isExpand ? View.VISIBLE : View.INVISIBLE);
        gvh.ivEyes.setImageResource(item.isSeeEyes() ? R.mipmap.eyes_normal : R.mipmap.eyes_selected);
        // A new listener is set on every bind so a recycled header toggles the record it now
        // shows; notifyDataSetChanged then rebinds all rows, and child rows bound to that same
        // record switch between text and edit fields.
        gvh.ivEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSeeEyes(!item.isSeeEyes());
                notifyDataSetChanged();
            }
        });

        gvh.tvRoomType.setText(item.getFangxing().getFxmc());
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // bindDetails keeps this record in the holder, so the weekday watchers write edits into
        // the record currently shown, even after the holder is recycled.
        AdjustPriceDetails item = getChild(groupPosition, childPosition);
        ChildViewHolder cvh = (ChildViewHolder) holder;
        cvh.bindDetails(item);
        return null;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpand, int position) {
        // The base class handles the state change first; then the divider animates, receiving the
        // negated expand flag and offsetTop plus offsetBottom as distance, and the eye icon is
        // refreshed by the same rule as in bindGroupViewHolder.
        super.onGroupExpandChanged(holder, isExpand, position);
        GroupViewHolder gvh = (GroupViewHolder) holder;
        gvh.divider.animateExpand(!isExpand, offsetTop + offsetBottom);
        AdjustPriceDetails item = getChild(position, 0);
        gvh.ivEyes.setVisibility(showEyes && isExpand ? View.VISIBLE : View.INVISIBLE);
        gvh.ivEyes.setImageResource(item.isSeeEyes() ? R.mipmap.eyes_normal : R.mipmap.eyes_selected);
    }


    /**
     * Non-static, so its bindDetails reads the adapter's current showEyes, priceAdjustment and
     * context at bind time.
     */
    public class ChildViewHolder extends BaseViewHolder{
        @Bind(R.id.ipc_txt_monday)
        TextView ipcTxtMonday;
        @Bind(R.id.ipc_ed_monday)
        DeleteEditText ipcEdMonday;
        @Bind(R.id.ipc_txt_tuesday)
        TextView ipcTxtTuesday;
        @Bind(R.id.ipc_ed_tuesday)
        DeleteEditText ipcEdTuesday;
        @Bind(R.id.ipc_txt_wednesday)
        TextView ipcTxtWednesday;
        @Bind(R.id.ipc_ed_wednesday)
        DeleteEditText ipcEdWednesday;
        @Bind(R.id.ipc_txt_thursday)
        TextView ipcTxtThursday;
        @Bind(R.id.ipc_ed_thursday)
        DeleteEditText ipcEdThursday;
        @Bind(R.id.ipc_txt_friday)
        TextView ipcTxtFriday;
        @Bind(R.id.ipc_ed_friday)
        DeleteEditText ipcEdFriday;
        @Bind(R.id.ipc_txt_saturday)
        TextView ipcTxtSaturday;
        @Bind(R.id.ipc_ed_saturday)
        DeleteEditText ipcEdSaturday;
        @Bind(R.id.ipc_txt_sunday)
        TextView ipcTxtSunday;
        @Bind(R.id.ipc_ed_sunday)
        DeleteEditText ipcEdSunday;

        /**
         * The record the watchers write into; it is null until the first bindDetails with a
         * record, and a later null argument keeps it.
         */
        private AdjustPriceDetails details;

        ChildViewHolder(final Context context, View view) {
            super(view);
            // Binding must come before the watchers are added, since the edit fields are null
            // until ButterKnife assigns them.
            ButterKnife.bind(this, view);

            // Each watcher acts only after a change and passes itself to formatPriceInput, which
            // detaches and reattaches it around its own setText; Monday writes week1 and so on up
            // to Sunday and week7.
            ipcEdMonday.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int price = formatPriceInput(context, ipcEdMonday, this);
                    details.setWeek1(price);
                }
            });
            ipcEdTuesday.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int price = formatPriceInput(context, ipcEdTuesday, this);
                    details.setWeek2(price);
                }
            });
            ipcEdWednesday.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int price = formatPriceInput(context, ipcEdWednesday, this);
                    details.setWeek3(price);
                }
            });
            ipcEdThursday.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int price = formatPriceInput(context, ipcEdThursday, this);
                    details.setWeek4(price);
                }
            });
            ipcEdFriday.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int price = formatPriceInput(context, ipcEdFriday, this);
                    details.setWeek5(price);
                }
            });
            ipcEdSaturday.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int price = formatPriceInput(context, ipcEdSaturday, this);
                    details.setWeek6(price);
                }
            });
            ipcEdSunday.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int price = formatPriceInput(context, ipcEdSunday, this);
                    details.setWeek7(price);
                }
            });
        }

        /**
         * Detaches the watcher before rewriting the text so setText does not re-enter it, then
         * reattaches it. Empty or "0" input clears the field, shows a gray "¥0" hint and yields 0.
         * Longer input drops its last character: "12345" becomes "1234". Input that does not parse
         * keeps only its digits, which give the price.
         */
        private int formatPriceInput(Context context, DeleteEditText ed, TextWatcher textWatcher) {
            ed.removeTextChangedListener(textWatcher);
            // Strips the "¥" that an earlier reformat put in front, so "¥120" is read as "120".
            String s = ed.getText().toString().trim().replace("¥", "");
            int price = 0;
            // Whitespace-only input trims to "" and takes this branch too.
            if ("".equals(s) || "0".equals(s)) {
                ed.setText("");
                ed.setHint(FontFormat.buildTwoPartText(context, R.style.style_font_gray_medium, "¥", R.style.style_font_gray_big, "0"));
            } else {
                // Only one character is removed, so a pasted "123456" keeps "12345" and parses to
                // 12345; typing one digit onto a four-digit price is what gets undone.
                if (s.length() > 4) {
                    s = s.substring(0, s.length() - 1);
                }
                try {
                    // parseInt also accepts a leading minus, so "-5" returns -5 without reaching
                    // the fallback.
                    price = Integer.parseInt(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only the digits are kept, and the price returned matches the text shown.
                    s = s.replaceAll("[^0-9]", "");
                    // Example: "1a2" keeps "12" and returns 12; "abc" keeps "" and returns 0,
                    // leaving only the "¥" in the field.
                    price = s.isEmpty() ? 0 : Integer.parseInt(s);
                }
                // The "¥" goes back in front of the kept digits, and the next call strips it again
                // at the trim step.
                SpannableStringBuilder stringBuilder = FontFormat.buildTwoPartText(context, R.style.style_dark_green_medium, "¥", R.style.style_font_dark_green_big, s);
                ed.setText(stringBuilder);
                // The cursor moves to the end of the rebuilt text, "¥" included, so further typing
                // lands after the last digit.
                ed.setSelection(stringBuilder.length());
            }
            // Reattached only after every setText above, so those rewrites never re-enter the
            // watcher, while the next user edit does.
            ed.addTextChangedListener(textWatcher);
            return price;
        }

        /**
         * Redraws from the held record without replacing it, using the current showEyes and
         * priceAdjustment; it does nothing if no record was ever bound.
         */
        public void refresh() {
            bindDetails(null);
        }

        public void bindDetails(AdjustPriceDetails details) {
            // The record is stored before any setText below, because each setText on an edit field
            // fires its watcher, which writes the parsed value back into this record.
            if (details != null) this.details = details;
            if (this.details == null) return;
            // Edit fields show only when showEyes is on and the record's seeEyes is true;
            // otherwise the read-only texts show, so exactly one view of each weekday pair is
            // visible.
            boolean hideEd = !showEyes || !this.details.isSeeEyes();
            // This setText runs the Monday watcher, so the stored week1 is reformatted with "¥"
            // and saved again through formatPriceInput: a stored 0 leaves an empty field with the
            // hint.
            ipcEdMonday.setText("" + this.details.getWeek1());
            ipcEdMonday.setVisibility(hideEd ? View.GONE : View.VISIBLE);
            // Example: week1 of 150 with priceAdjustment 20 shows "¥170".
            ipcTxtMonday.setText(FontFormat.buildTwoPartText(context, R.style.style_font_black_medium, "¥", R.style.style_font_black_big, ""+((this.details.getWeek1())+priceAdjustment)));
            ipcTxtMonday.setVisibility(hideEd ? View.VISIBLE : View.GONE);

            ipcEdTuesday.setText("" + this.details.getWeek2());
            ipcEdTuesday.setVisibility(hideEd ? View.GONE : View.VISIBLE);
            ipcTxtTuesday.setText(FontFormat.buildTwoPartText(context, R.style.style_font_black_medium, "¥", R.style.style_font_black_big, ""+((this.details.getWeek2())+priceAdjustment)));
            ipcTxtTuesday.setVisibility(hideEd ? View.VISIBLE : View.GONE);

            ipcEdWednesday.setText("" + this.details.getWeek3());
            ipcEdWednesday.setVisibility(hideEd ? View.GONE : View.VISIBLE);
            ipcTxtWednesday.setText(FontFormat.buildTwoPartText(context, R.style.style_font_black_medium, "¥", R.style.style_font_black_big, ""+((this.details.getWeek3())+priceAdjustment)));
            ipcTxtWednesday.setVisibility(hideEd ? View.VISIBLE : View.GONE);

            ipcEdThursday.setText("" + this.details.getWeek4());
            ipcEdThursday.setVisibility(hideEd ? View.GONE : View.VISIBLE);
            ipcTxtThursday.setText(FontFormat.buildTwoPartText(context, R.style.style_font_black_medium, "¥", R.style.style_font_black_big, ""+((this.details.getWeek4())+priceAdjustment)));
            ipcTxtThursday.setVisibility(hideEd ? View.VISIBLE : View.GONE);

            ipcEdFriday.setText("" + this.details.getWeek5());
            ipcEdFriday.setVisibility(hideEd ? View.GONE : View.VISIBLE);
            ipcTxtFriday.setText(FontFormat.buildTwoPartText(context, R.style.style_font_black_medium, "¥", R.style.style_font_black_big, ""+((this.details.getWeek5())+priceAdjustment)));
            ipcTxtFriday.setVisibility(hideEd ? View.VISIBLE : View.GONE);

            ipcEdSaturday.setText("" + this.details.getWeek6());
            ipcEdSaturday.setVisibility(hideEd ? View.GONE : View.VISIBLE);
            ipcTxtSaturday.setText(FontFormat.buildTwoPartText(context, R.style.style_font_black_medium, "¥", R.style.style_font_black_big, ""+((this.details.getWeek6())+priceAdjustment)));
            ipcTxtSaturday.setVisibility(hideEd ? View.VISIBLE : View.GONE);

            ipcEdSunday.setText("" + this.details.getWeek7());
            ipcEdSunday.setVisibility(hideEd ? View.GONE : View.VISIBLE);
            ipcTxtSunday.setText(FontFormat.buildTwoPartText(context, R.style.style_font_black_medium, "¥", R.style.style_font_black_big, ""+((this.details.getWeek7())+priceAdjustment)));
            ipcTxtSunday.setVisibility(hideEd ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Header holder; its four fields are assigned by the generated binder when the constructor
     * calls ButterKnife.bind.
     */
    class GroupViewHolder extends BaseViewHolder{
        @Bind(R.id.tv_room_type)
        TextView tvRoomType;
        @Bind(R.id.iv_eyes)
        ImageView ivEyes;
        @Bind(R.id.rl_item_hotel_info)
        RelativeLayout rlItemHotelInfo;
        @Bind(R.id.ead_line)
        ExpandAnimatorDivider divider;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
