/*
 * Shows checked cleaning records as an expandable list of groups with child rooms, reusing
 * UnCheckCleanAdapter's binding and then overriding parts of each child row. After the parent
 * binds a child, the right-hand text is replaced with the clean person's name above the checker
 * and check time. The arrow becomes a dot, and tapping the row opens CommonRemarkActivity with the
 * check remark when one exists. The constructor passes null as the parent's third argument.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.app.jdt.R;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.TodayCleanModel;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class CheckedCleanAdapter extends UnCheckCleanAdapter {
    public CheckedCleanAdapter(Context context, List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> headAndChild) {
        super(context, headAndChild, null);
    }

    /**
     * Adds nothing beyond the parent's group binding.
     */
    @Override
    public void bindGroupViewHolder(BaseViewHolder baseHolder, int groupPosition, boolean isExpand) {
        super.bindGroupViewHolder(baseHolder, groupPosition, isExpand);
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder baseHolder, final int groupPosition, final int childPosition) {
        // The parent binds first so the lines below overwrite its values for tv_right, the arrow
        // image, its visibility and the rl_gen click.
        super.bindChildViewHolder(baseHolder, groupPosition, childPosition);
        final TodayCleanModel.HoltelCleanHouse cleanHouse = getChild(groupPosition,childPosition);
        XBaseViewHolder holder = (XBaseViewHolder) baseHolder;
        // Builds two styled parts: the clean person's name in small gray, then a new line with
        // checker and check time joined by a slash in green, e.g. a checker B at 10:30 gives
        // "B/10:30".
        holder.setText(R.id.tv_right, FontFormat.buildTwoPartText(context, R.style.font_small_less_gray, cleanHouse.getCleanPersonName(), R.style.font_small_less_standard_green,
                "\n"
                        + cleanHouse.getCheckRoomPerson()
                        + "/"
                        + cleanHouse.getCheckRoomTime()));
        ((ImageView) holder.getView(R.id.iv_arrow_right)).
                setImageResource(R.mipmap.label_dot);

        //布草查房备注事件
        final boolean isEmpty = TextUtil.isEmpty(cleanHouse.getCleanCheckRemark());
        // INVISIBLE rather than GONE keeps the dot's space, so rows with and without a remark keep
        // the same layout.
        holder.setVisible(R.id.iv_arrow_right, isEmpty ? View.INVISIBLE : View.VISIBLE);
        // A new listener is set on every bind, so a recycled row opens the remark of the house it
        // now shows, not an earlier one.
        holder.setOnClickListener(R.id.rl_gen, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty was captured at bind time; tapping a row without a remark does nothing.
                if (isEmpty) {
                    return;
                }
                Intent intent = new Intent(context, CommonRemarkActivity.class);
                // The remark text, house guid, type 1 and isEdit false are passed as extras for
                // CommonRemarkActivity to read.
                intent.putExtra("remark", cleanHouse.getCleanCheckRemark());
                intent.putExtra("parentGuid", cleanHouse.getGuid());
                intent.putExtra("remarkType", 1);
                intent.putExtra("isEdit", false);
                // The header joins checker name, allot date and check time in the form
                // "备注人：checker/date time".
                intent.putExtra("remarkInfor", "备注人：" + cleanHouse.getCheckRoomPerson() + "/" + cleanHouse.getAllotDate() + " " + cleanHouse.getCheckRoomTime());
                context.startActivity(intent);
            }
        });
        return holder;
    }
}
