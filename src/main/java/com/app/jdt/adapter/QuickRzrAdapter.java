/*
 * Drives a swipeable list of Ddrzr entries in two row forms. An entry with an empty sfz gets
 * editable name and phone fields that write back into the entry. Any other entry gets a read-only
 * summary with icons chosen by its repeat status, source, put status and member data. generateView
 * inflates a row and fillValues binds an entry to it. Deletions, arrow taps, default changes and
 * phone edits all go out through the RzrListCallBack given to setCallBack. Phone edits are first
 * queued through a Handler, so they reach the callback later, on the Handler's thread.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class QuickRzrAdapter extends BaseSwipeAdapter {

    /**
     * The list is held as given, not copied. Name edits are written straight into its elements,
     * and getCount reads its size, so it must not be null.
     */
    private List<Ddrzr> data;

    private Context context;

    public QuickRzrAdapter(Context context,List<Ddrzr> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The swipe library finds the swipe layout inside each inflated row by this id.
        return R.id.swipe;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when entries are removed.
        return position;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.quick_ruzhuren_list_item, null);
        // fillValues sets a new listener on this same view every time it binds the row, which
        // replaces this position-based one.
        v.findViewById(R.id.ruzhuren_item_delet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem(position);
            }
        });
        return v;
    }

    /**
     * With one entry or none it shows the toast and stops. Otherwise it only passes the entry to
     * onDelete and leaves data unchanged; removing the entry and refreshing is up to the callback.
     */
    public void removeItem(int position) {
        if (data.size() <= 1) {
            Toast.makeText(context, "不可删除，最少保留一位入住人！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (callBack != null) {
            callBack.onDelete(data.get(position));
        }
    }

    /**
     * May be null until setCallBack is called. Most handlers check it, but the arrow handler below
     * does not.
     */
    private RzrListCallBack callBack;

    /**
     * Fills an item. A new holder is built on every call, and listeners are added each time. On a
     * reused view, the text watcher from the earlier binding is removed before the new one is added.
     */
    @Override
    public void fillValues(int position, View convertView) {
        // A new holder is built on every fill, so any state must live on the views themselves. For
        // example, the current text watcher is kept in each EditText's tag.
        final ViewHolder holder = new ViewHolder(convertView);
        final Ddrzr guestInfo = data.get(position);
        if (TextUtil.isEmpty(guestInfo.getSfz())) {
            holder.llSankeContent.setVisibility(View.VISIBLE);
            // The old watchers are detached before setText. Otherwise filling in this entry's name
            // would fire the watcher of the entry previously shown in this view and overwrite that
            // entry's name.
            setWatcher(holder.etName, null);
            setWatcher(holder.etPhone, null);
            holder.etName.setText(guestInfo.getXm());
            holder.etPhone.setText(guestInfo.getLxdh());

            setWatcher(holder.etName, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes the field into the entry on every change, so the list always holds
                    // the typed name with no save step.
                    guestInfo.setXm(holder.etName.getText().toString());
                }
            });
            holder.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returns true only for a key event whose code is Enter, consuming it. Editor
                    // actions that arrive with a null event return false and get default handling.
                    return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
            });

            // Captured at bind time: typing back the number the entry had when bound posts
            // nothing, while any other valid number does.
            final String original = guestInfo.getLxdh();
            setWatcher(holder.etPhone, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable edit) {
                    String editable = holder.etPhone.getText().toString();
                    // 手机号有效且有变化时，通过 handler 通知回调
                    if (JiudiantongUtil.isValidPhone(editable) && !editable.equals(original)) {
                        // Drops a queued phone change that has not yet been handled. If several
                        // valid numbers are typed before the Handler runs, only the last one
                        // reaches onPhoneChanged.
                        handler.removeMessages(0);
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ddrzr", guestInfo);
                        bundle.putString("phone", editable);
                        message.setData(bundle);
                        handler.sendMessage(message);
                    }
                }
            });

            holder.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
            });
        } else {
            holder.llSankeContent.setVisibility(View.GONE);
            holder.etPhone.setText("");
            holder.tvRzrName.setText(guestInfo.getXm());
            if (TextUtil.isEmpty(guestInfo.getLxdh())) {
                holder.tvRzrPhone.setVisibility(View.GONE);
            } else {
                holder.tvRzrPhone.setVisibility(View.VISIBLE);
                holder.tvRzrPhone.setText(guestInfo.getLxdh());
            }
            holder.ivRzrStatus.setVisibility(View.VISIBLE);

            // Repeat status "1" or "3" shows the warning icon and hides the put status, VIP and
            // detail line, with the larger 24 padding. The source is then not examined at all.
            if ("1".equals(guestInfo.getRepeatStatus()) || "3".equals(guestInfo.getRepeatStatus())) {
                holder.ivRzrStatus.setImageResource(R.mipmap.wran_03);
                holder.ivPutStatus.setVisibility(View.GONE);
                holder.ivVip.setVisibility(View.GONE);
                holder.tvRzrYue.setVisibility(View.GONE);
                holder.llContent.setPadding(0, (int) context.getResources().getDimension(R.dimen.c_padding_24), 0, (int) context.getResources().getDimension(R.dimen.c_padding_24));
            } else {
                // A null source is treated as an empty string, so the equals checks below cannot
                // throw.
                String status = "";
                if (guestInfo.getSource() != null) {
                    status = guestInfo.getSource();
                }

                // Sources 2, 3, 4 and 6 share one icon, while 1 and 5 each have their own. Any
                // other value, including empty, hides the status icon.
                if ("4".equals(status) || "3".equals(status) || "2".equals(status) || "6".equals(status)) {
                    holder.ivRzrStatus.setImageResource(R.mipmap.rzr_2);
                } else if ("1".equals(status)) {
                    holder.ivRzrStatus.setImageResource(R.mipmap.rzr_1);
                } else if ("5".equals(status)) {
                    holder.ivRzrStatus.setImageResource(R.mipmap.rzr_bb);
                } else {
                    holder.ivRzrStatus.setVisibility(View.GONE);
                }

                // Put status appears for sources 1 to 5 but not for 6. "100" picks put_state_0,
                // and any other value, including null, picks put_state_1.
                if (status.equals("1") || status.equals("2") || status.equals("3") || status.equals("4") || status.equals("5")) {
                    holder.ivPutStatus.setVisibility(View.VISIBLE);
                    if ("100".equals(guestInfo.getPutStatus())) {
                        holder.ivPutStatus.setImageResource(R.mipmap.put_state_0);
                    } else {
                        holder.ivPutStatus.setImageResource(R.mipmap.put_state_1);
                    }
                } else {
                    holder.ivPutStatus.setVisibility(View.GONE);
                }

                // The VIP badge needs the member, its level set and its level name to all be
                // present. A null at any step hides it.
                if (guestInfo.getHotelMember() != null && guestInfo.getHotelMember().getMemberLevelSet() != null && guestInfo.getHotelMember().getMemberLevelSet().getLevelName() != null) {
                    holder.ivVip.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVip.setVisibility(View.GONE);
                }

                // An empty or "0" source hides the detail line and uses the 24 padding. Any other
                // source shows "xb / card type name", plus " / 余额 ¥ " and the formatted recharge
                // amount when a member exists, with the tighter 12 padding.
                if (TextUtil.isEmpty(status) || "0".equals(status)) {
                    holder.tvRzrYue.setVisibility(View.GONE);
                    holder.llContent.setPadding(0, (int) context.getResources().getDimension(R.dimen.c_padding_24), 0, (int) context.getResources().getDimension(R.dimen.c_padding_24));
                } else {
                    holder.tvRzrYue.setVisibility(View.VISIBLE);
                    String type = guestInfo.getXb() + " / "
                            + CardTypeEnum.getStatusName(guestInfo.getZjlx());

                    if (guestInfo.getHotelMember() != null) {
                        type = type + " / 余额 ¥ " + TextUtil.formatTwoDecimals(guestInfo.getHotelMember().getRechargeAmount());
                    }
                    holder.tvRzrYue.setText(type);
                    holder.llContent.setPadding(0, (int) context.getResources().getDimension(R.dimen.c_padding_12), 0, (int) context.getResources().getDimension(R.dimen.c_padding_12));
                }
            }
        }
        // This handler calls the callback without a null check, so setCallBack must be called
        // before a row can be tapped.
        holder.ivArr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onArrowClick(guestInfo);
            }
        });
        holder.ruzhurenItemDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a single entry, or when sfmrrzr is "1", the delete view asks onDefaultSet
                // rather than onDelete. For example, with two entries where the second has sfmrrzr
                // "1", tapping the second calls onDefaultSet.
                if (data.size() <= 1 || TextUtil.contentEquals((CharSequence) "1", (CharSequence) guestInfo.getSfmrrzr())) {
                    if (callBack != null) {
                        callBack.onDefaultSet(guestInfo);
                    }
                } else {
                    if (callBack != null) {
                        callBack.onDelete(guestInfo);
                    }
                }
            }
        });
        // The label mirrors the tap rule above: "删除" when the tap would call onDelete, and "变更"
        // when it would call onDefaultSet.
        if (this.data.size() > 1 && !TextUtil.contentEquals((CharSequence) "1", (CharSequence) guestInfo.getSfmrrzr())) {
            holder.tvDeleteRzr.setText("删除");
        } else {
            holder.tvDeleteRzr.setText("变更");
        }
    }



    public void setCallBack(RzrListCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Stores the active watcher in the EditText's tag so the next bind can find and remove it. A
     * null watcher removes the old one and clears the tag, so these fields' tags must not be used
     * for anything else.
     */
    private static void setWatcher(EditText editText, TextWatcher watcher) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        if (watcher != null) {
            editText.addTextChangedListener(watcher);
        }
        editText.setTag(watcher);
    }

    static class ViewHolder {

        @Bind(R.id.ruzhuren_item_delet)
        LinearLayout ruzhurenItemDelet;
        @Bind(R.id.tv_delete_rzr)
        TextView tvDeleteRzr;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.iv_rzr_status)
        ImageView ivRzrStatus;
        @Bind(R.id.iv_put_status)
        ImageView ivPutStatus;
        @Bind(R.id.iv_arr)
        ImageView ivArr;
        @Bind(R.id.tv_rzr_name)
        TextView tvRzrName;
        @Bind(R.id.tv_rzr_phone)
        TextView tvRzrPhone;
        @Bind(R.id.tv_rzr_yue)
        TextView tvRzrYue;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.et_name)
        EditText etName;
        @Bind(R.id.et_phone)
        EditText etPhone;
        @Bind(R.id.ll_sanke_content)
        LinearLayout llSankeContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A Handler built with no Looper argument uses the Looper of the thread that constructs the
     * adapter, and messages are handled there. Only what 0 is handled, and only while a callback
     * is set; otherwise the message is dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0 && callBack != null) {
                Bundle bundle = msg.getData();
                Ddrzr ddrzr = (Ddrzr) bundle.getSerializable("ddrzr");
                String editable = bundle.getString("phone");
                callBack.onPhoneChanged(ddrzr, editable);
                Log.i("tin", "onEditTextChangedSave:    " + editable);
            }
        }
    };

    /**
     * Callbacks for the four row events: a valid changed phone, a delete request, an arrow tap,
     * and a change request for a default or sole entry.
     */
    public interface RzrListCallBack {
        void onPhoneChanged(Ddrzr guestInfo, String editable);

        void onDelete(Ddrzr guestInfo);

        void onArrowClick(Ddrzr guestInfo);

        void onDefaultSet(Ddrzr guestInfo);
    }
}
