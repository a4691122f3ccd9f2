/*
 * Shows cleaned rooms grouped by the person responsible, as an expandable list whose groups are
 * ClearHousePerson entries and whose children are HotelCleanHouse records. The base adapter
 * creates group and child holders from item_allot_group and item_yqj_child and calls the two bind
 * methods with positions into the entry list. Group binding shows the name, the room count and the
 * total score, and a tap stores either the group to open or -1 in expandedPosition, then expands
 * that group and redraws. Child binding splits the room's status string into two icons and fills
 * in the room, time, score and cleaner details.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.ClearHousePerson;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.House;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * 已清洁Adapter
 */
public class HadClearAdapter extends CommExpandSwipeAdapter<ClearHousePerson, HotelCleanHouse> {


    Context context;

    /**
     * The entry list is handed to the base adapter, which serves it through getGroup and getChild.
     */
    public HadClearAdapter(Context context, List<ExpandAdapter.Entry<ClearHousePerson, List<HotelCleanHouse>>> list, OnCustomItemClickListener listener) {
        super(context, list);
        this.context = context;
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View childView = LayoutInflater.from(context).inflate(R.layout.item_yqj_child, parent, false);
        return new ChildViewHolder(childView);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View groupView = LayoutInflater.from(context).inflate(R.layout.item_allot_group, parent, false);
        return new GroupViewHolder(groupView);
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, final int groupPosition, final boolean expanded) {
        GroupViewHolder vh = (GroupViewHolder) holder;
        ClearHousePerson p = getGroup(groupPosition);
        if (null != p) {
            // A null name is shown as an empty string rather than the text "null".
            vh.txtGroupName.setText(p.getLiablePersonName() == null ? "" : p.getLiablePersonName());
            // For example, 3 rooms with a score of 12 show as "3间/分值12".
            vh.txtUnfinish.setText(p.getHouseNum() + "间/分值" + p.getHouseScore());
        }
        vh.arrowDownUpButton.setSelected(expanded);
        // The selection box is hidden for every group in this adapter.
        vh.cbSelect.setVisibility(View.INVISIBLE);
        vh.ivArrowBottom.setVisibility(expanded ? View.VISIBLE : View.INVISIBLE);
        // expanded is the state captured at bind time, so a tap on an open group stores -1 and a
        // tap on a closed one stores its position; notifyDataSetChanged then rebinds every header
        // so the arrows and the bottom markers follow the change.
        vh.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandedPosition = expanded ? -1 : groupPosition;
                expandGroup(expandedPosition);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ChildViewHolder vh = (ChildViewHolder) holder;
        HotelCleanHouse ah = getChild(groupPosition, childPosition);

        // getHouseStatus must return a non-null value, since split is called on it directly.
        String roomStatus = ah.getHouseStatus();
        String[] statusArr = roomStatus.split(",");
        // Only a status of exactly two comma-separated parts, such as "a,b", shows icons: the
        // second part picks the room status icon and the first part picks the check-in icon. Any
        // other number of parts hides both.
        if (statusArr.length == 2) {
            vh.ivStatus.setVisibility(View.VISIBLE);
            int resId = UtilsStateTransition.getRoomStatusIcon(statusArr[1]);
            // The room status lookup reports "no icon" as -1, while the check-in lookup below uses
            // 0; each test matches the helper it follows.
            if (resId != -1) {
                vh.ivStatus.setImageResource(resId);
            } else {
                vh.ivStatus.setVisibility(View.GONE);
            }

            // 入住状态
            int rzResId = UtilsStateTransition.getRoomStateIcon(statusArr[0]);
            if (rzResId != 0) {
                vh.rzrStatusImage.setVisibility(View.VISIBLE);
                vh.rzrStatusImage.setImageResource(rzResId);
            } else {
                // The check-in icon is made INVISIBLE so it keeps its space, whereas the room
                // status icon is set to GONE and gives its space up.
                vh.rzrStatusImage.setVisibility(View.INVISIBLE);
            }
        } else {
            vh.ivStatus.setVisibility(View.GONE);
            vh.rzrStatusImage.setVisibility(View.INVISIBLE);
        }


        // 负责人名称含“栋”时才显示清洁人
        ClearHousePerson p = getGroup(groupPosition);
        if (p != null && p.getLiablePersonName() != null && p.getLiablePersonName().contains("栋")) {
            // Both branches set visibility because child holders are reused across groups; a null
            // group or a null name hides the cleaner.
            vh.tvClearPerson.setVisibility(View.VISIBLE);
            vh.tvClearPerson.setText(ah.getCleanPersonName());
        } else {
            vh.tvClearPerson.setVisibility(View.GONE);
        }

        // 订单类型为1时显示标志
        if (TextUtil.contentEquals((CharSequence) ah.getOrderType(), (CharSequence) "1")) {
            vh.imgZdf.setVisibility(View.VISIBLE);
        } else {
            vh.imgZdf.setVisibility(View.GONE);
        }

        // 脏度
        vh.tvPre.setText(ah.getCleanPercent() + "%");
        // A null completion time is shown as empty text.
        vh.tvTime.setText(ah.getCompateTime() == null ? "" : ah.getCompateTime());
        House h = ah.getHouse();
        // Without a house, the text and score are cleared and the status icon is hidden.
        if (h != null) {
            vh.tvInfor1.setText(h.toRoomInfoSimpleStr(context).toString());
            vh.tvInfor2.setText(h.toCleanDetailSmallStr(context).toString());
            vh.tvScore.setText("分值" + ah.getHouseScore());
            // getOrderStateIcon returns -1 when the clean status has no icon; the icon is then
            // hidden but keeps its space in the row.
            int resId = UtilsStateTransition.getOrderStateIcon(h.getCleanstatus());
            if (resId != -1) {
                vh.ivHousestatus.setVisibility(View.VISIBLE);
                vh.ivHousestatus.setImageResource(resId);
            } else {
                vh.ivHousestatus.setVisibility(View.INVISIBLE);
            }
        } else {
            vh.tvInfor1.setText("");
            vh.tvInfor2.setText("");
            vh.tvScore.setText("");
            vh.ivHousestatus.setVisibility(View.INVISIBLE);
        }
        // The same holder that was passed in is returned once it is filled.
        return vh;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every child uses the same swipe layout id, whatever its position.
        return R.id.sw_layout;
    }

    class GroupViewHolder extends BaseViewHolder {
        @Bind(R.id.arrow_down_up_button)
        ImageView arrowDownUpButton;
        @Bind(R.id.txt_groupName)
        TextView txtGroupName;
        @Bind(R.id.txt_person_status)
        TextView txtPersonStatus;
        @Bind(R.id.txt_unfinish)
        TextView txtUnfinish;
        @Bind(R.id.cb_select)
        ImageView cbSelect;
        @Bind(R.id.item_root)
        RelativeLayout itemRoot;
        @Bind(R.id.iv_arrow_bottom)
        ImageView ivArrowBottom;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ChildViewHolder extends BaseViewHolder {
        @Bind(R.id.view_drivider)
        View viewDrivider;
        @Bind(R.id.iv_status)
        ImageView ivStatus;
        @Bind(R.id.img_zdf)
        ImageView imgZdf;
        @Bind(R.id.rzr_status_image)
        ImageView rzrStatusImage;
        @Bind(R.id.iv_housestatus)
        ImageView ivHousestatus;
        @Bind(R.id.tv_pre)
        TextView tvPre;
        @Bind(R.id.ll_status)
        RelativeLayout llStatus;
        @Bind(R.id.tv_infor1)
        TextView tvInfor1;
        @Bind(R.id.tv_infor2)
        TextView tvInfor2;
        @Bind(R.id.ll_infor_left)
        LinearLayout llInforLeft;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_clear_person)
        TextView tvClearPerson;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.rl_gen)
        RelativeLayout rlGen;

        ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
