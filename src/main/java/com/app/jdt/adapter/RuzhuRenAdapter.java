/*
 * Shows Ddrzr entries in swipeable rows and sends each row's action button to a registered
 * callback. generateView inflates ruzhuren_list_item. fillValues binds a fresh ViewHolder to that
 * view and picks icons, visibility and padding from the entry's repeat status, source, put status
 * and member data. The action either asks the callback to change the entry or, through deleteRzr,
 * to delete it, and deleteRzr refuses while only one entry remains. Until setCallback is called,
 * the change and delete calls are skipped.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class RuzhuRenAdapter extends BaseSwipeAdapter {

    private Context context;
    /**
     * The caller's list is stored as given, not copied. getCount, getItem and the size check in
     * deleteRzr all read it directly.
     */
    private List<Ddrzr> rzrList;
    /**
     * Stays null until setCallback is called. Each use checks for null and then skips the call.
     */
    private RzrListCallBack callback;

    public RuzhuRenAdapter(Context context, List<Ddrzr> rzrList) {
        this.context = context;
        this.rzrList = rzrList;
    }

    @Override
    public int getCount() {
        return rzrList.size();
    }

    @Override
    public Object getItem(int position) {
        return rzrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an entry's id changes when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Must name the SwipeLayout inside ruzhuren_list_item. The holder binds the same id as its
        // swipe field.
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflating with a null parent means the layout params of the item's XML root are not
        // applied by the inflater.
        return LayoutInflater.from(context).inflate(R.layout.ruzhuren_list_item, null);
    }

    @Override
    public void fillValues(final int position, View convertView) {
        // A new holder is bound on every call, so no lookups are cached. Every per-entry
        // visibility is therefore set explicitly below.
        ViewHolder holder = new ViewHolder(convertView);
        final Ddrzr rzr = rzrList.get(position);
        holder.tvRzrName.setText(rzr.getXm());
        holder.tvRzrPhone.setText(rzr.getLxdh());
        String source = "";
        // Set visible first because the source branch may hide the icon. This way a view that was
        // filled earlier with a hidden icon shows it again.
        holder.ivRzrStatus.setVisibility(View.VISIBLE);
        if (!"1".equals(rzr.getRepeatStatus()) && !"3".equals(rzr
                .getRepeatStatus())) {//重复状态不为1、3时按来源显示
            // Turning a null source into the empty string keeps the later source.equals calls from
            // throwing.
            if (rzr.getSource() == null) {
                source = "";
            } else {
                source = rzr.getSource();
            }
            // Sources 2, 3, 4 and 6 share one icon, and 1 and 5 each have their own. Any other
            // value, including the empty string, hides the icon.
            if ("4".equals(source) || "3".equals(source) || "2".equals(source)|| "6".equals(source))
                holder.ivRzrStatus.setImageResource(R.mipmap.rzr_2);
            else if ("1".equals(source))
                holder.ivRzrStatus.setImageResource(R.mipmap.rzr_1);
            else if ("5".equals(source))
                holder.ivRzrStatus.setImageResource(R.mipmap.rzr_bb);
            else
                holder.ivRzrStatus.setVisibility(View.GONE);

            //显示排房状态
            if (source.equals("1") || source.equals("2") || source.equals("3") || source.equals
                    ("4")|| source.equals("5")) {
                // Only the text "100" selects put_state_0, and every other put status selects
                // put_state_1. The put icon is shown only for sources 1 to 5, so source 6 keeps
                // the status icon but has no put icon.
                String putState = String.valueOf(rzr.getPutStatus());
                holder.ivPutStatus.setVisibility(View.VISIBLE);
                if ("100".equals(putState)) {
                    holder.ivPutStatus.setImageResource(R.mipmap.put_state_0);
                } else {
                    holder.ivPutStatus.setImageResource(R.mipmap.put_state_1);
                }
            } else
                holder.ivPutStatus.setVisibility(View.GONE);

            // The VIP icon needs the whole chain to be non-null: member, level set and level name.
            // The balance segment below uses the same test.
            if (rzr.getHotelMember() == null || rzr.getHotelMember().getMemberLevelSet() == null ||
                    rzr.getHotelMember().getMemberLevelSet().getLevelName() == null) {
                holder.ivVip.setVisibility(View.GONE);
            } else {
                holder.ivVip.setVisibility(View.VISIBLE);
            }

            // A non-blank source other than "0" shows the detail line and uses the 12 padding.
            // Otherwise the line is hidden and the 24 padding is used. Example: source "2" for a
            // member with a level name shows getXb(), the CardTypeEnum name for getZjlx() and the
            // balance, separated by " / ".
            if (!TextUtil.isBlankString(source) && !"0".equals(source)) {
                holder.tvRzrYue.setVisibility(View.VISIBLE);
                String field = rzr.getXb() + " / " + CardTypeEnum.getStatusName(rzr
                        .getZjlx());
                if (rzr.getHotelMember() != null && rzr.getHotelMember().getMemberLevelSet() !=
                        null && rzr.getHotelMember().getMemberLevelSet().getLevelName() != null) {
                    field += " / 余额 ¥ " + TextUtil
                            .formatTwoDecimals(rzr.getHotelMember()
                                    .getRechargeAmount());
                }
                holder.tvRzrYue.setText(field);
                // getDimension returns pixels as a float. The cast truncates it, and the value is
                // applied to top and bottom only.
                float dimension = context.getResources().getDimension(R.dimen.c_padding_12);
                holder.llContent.setPadding(0, (int) dimension, 0, (int) dimension);
            } else {
                holder.tvRzrYue.setVisibility(View.GONE);
                float dimension = context.getResources().getDimension(R.dimen.c_padding_24);
                holder.llContent.setPadding(0, (int) dimension, 0, (int) dimension);
            }
        } else {
            // With repeat status 1 or 3, the status icon shows the warning image and the other
            // per-guest views are hidden.
            holder.ivRzrStatus.setImageResource(R.mipmap.wran_03);
            holder.ivPutStatus.setVisibility(View.GONE);
            holder.ivVip.setVisibility(View.GONE);
            holder.tvRzrYue.setVisibility(View.GONE);
            // Uses the same larger padding as the blank-source case, because the detail line is
            // hidden here too.
            float dimension = context.getResources().getDimension(R.dimen.c_padding_24);
            holder.llContent.setPadding(0, (int) dimension, 0, (int) dimension);
        }
        // The listener captures the entry that filled this row. An sfmrrzr of "1" goes to
        // onChange, and any other value goes through deleteRzr with its minimum-count check.
        holder.ruzhurenItemDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtil.contentEquals("1", rzr.getSfmrrzr())) {//变更操作
                    if (callback != null)
                        callback.onChange(rzr);
                } else {
                    deleteRzr(rzr);
                }
            }
        });
        // The label uses the same sfmrrzr test as the click handler, showing 变更 (change) or 删除
        // (delete), so the label always matches the action.
        if (TextUtil.contentEquals("1", rzr.getSfmrrzr())) {
            holder.tvDeleteRzr.setText("变更");
        } else {
            holder.tvDeleteRzr.setText("删除");
        }
    }

    /**
     * Passes the entry to onDelete only while more than one entry is listed. With one or zero
     * entries it shows a toast saying at least one 入住人 must be kept. The adapter does not remove
     * anything itself; that is left to the callback.
     */
    public void deleteRzr(Ddrzr rzr) {
        if (rzrList.size() > 1) {
            if (callback != null)
                callback.onDelete(rzr);
        } else {
            Toast.makeText(context, "不可删除，最少保留一位入住人！", Toast
                    .LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces any earlier callback. With null, a tap only triggers the one-entry toast in
     * deleteRzr.
     */
    public void setCallback(RzrListCallBack callback) {
        this.callback = callback;
    }

    public interface RzrListCallBack {
        void onDelete(Ddrzr rzr);
        void onChange(Ddrzr rzr);
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinder, which fails if the row
     * lacks any of the ids.
     */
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
        @Bind(R.id.swipe)
        SwipeLayout swipe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
