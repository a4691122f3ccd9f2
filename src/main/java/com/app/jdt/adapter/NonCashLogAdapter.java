/*
 * Supplies list rows that show the history entries of a problem record, one numbered row per
 * ProblemDetailBean. getView reuses a recycled row through the ViewHolder kept in its tag. It sets
 * the operator and time labels from the entry's remark type, shows a problem-type line only for
 * type 2 and shows a remark marker when a remark exists. Its click handler opens
 * OrderRemarkActivity with the remark, the attachment names and a name/time line. The caller's
 * list is kept by reference and read on every call, so later changes to it change what the rows
 * show.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.entity.ProblemDetailBean;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NonCashLogAdapter extends BaseAdapter {

    private BaseActivity activity;
    /**
     * The empty default is replaced in the constructor, which may store null; getCount allows for
     * null, but getItem and getView do not.
     */
    private List<ProblemDetailBean> problemDetails = new ArrayList<>();

    public NonCashLogAdapter(BaseActivity activity, List<ProblemDetailBean> problemDetails) {
        this.activity = activity;
        this.problemDetails = problemDetails;
    }

    @Override
    public int getCount() {
        return problemDetails == null ? 0 : problemDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return problemDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to entries when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; storing the holder in the
        // tag lets recycled rows skip the view lookups.
        if (convertView == null) {
            view = View.inflate(activity, R.layout.item_problem_detail_log, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        try {
            final ProblemDetailBean problemDetail = problemDetails.get(position);
            // Numbering starts at one: position 0 shows "1.".
            holder.tvIndex.setText((position + 1) + ".");

            // Hidden first because a recycled row may still show the type line of an earlier
            // type-2 entry; only case 2 with a non-empty problem type shows it again.
            holder.llTypeLayout.setVisibility(View.GONE);
            // Values outside 1 to 4 match no case and leave the four label and value texts
            // unchanged.
            switch (problemDetail.getRemarkType()) {
                case 1://核销
                    holder.tvOperation.setText("核销人：");
                    // An empty or null name is shown as an empty string.
                    holder.tvName.setText(TextUtil.isEmpty(problemDetail.getName()) ? "" : problemDetail.getName());
                    holder.tvOperationDate.setText("核销时间：");
                    holder.tvDate.setText(DateUtilFormat.reformatDate(problemDetail.getDate(), "yyyy-MM-dd HH:mm"));
                    break;
                case 2://提交
                    holder.tvOperation.setText("提交人：");
                    holder.tvName.setText(TextUtil.isEmpty(problemDetail.getName()) ? "" : problemDetail.getName());
                    holder.tvOperationDate.setText("提交时间：");
                    holder.tvDate.setText(DateUtilFormat.reformatDate(problemDetail.getDate(), "yyyy-MM-dd HH:mm"));
                    // Only tvTypeContent is filled here; tvTypeName keeps its text from the
                    // layout.
                    if (!TextUtil.isEmpty(problemDetail.getProblemType())) {
                        holder.llTypeLayout.setVisibility(View.VISIBLE);
                        holder.tvTypeContent.setText(problemDetail.getProblemType());
                    }
                    break;
                case 3://收款
                    holder.tvOperation.setText("收款人：");
                    holder.tvName.setText(TextUtil.isEmpty(problemDetail.getName()) ? "" : problemDetail.getName());
                    holder.tvOperationDate.setText("收款时间：");
                    holder.tvDate.setText(DateUtilFormat.reformatDate(problemDetail.getDate(), "yyyy-MM-dd HH:mm"));
                    break;
                case 4://驳回
                    holder.tvOperation.setText("驳回人：");
                    holder.tvName.setText(TextUtil.isEmpty(problemDetail.getName()) ? "" : problemDetail.getName());
                    holder.tvOperationDate.setText("驳回时间：");
                    holder.tvDate.setText(DateUtilFormat.reformatDate(problemDetail.getDate(), "yyyy-MM-dd HH:mm"));
                    break;
            }
            // When a remark exists, the row shows only a message icon on the right of tvRemark;
            // the remark text itself is not set on the row.
            if (TextUtil.isEmpty(problemDetail.getRemark())) {
                holder.llRemark.setVisibility(View.GONE);
            } else {
                holder.llRemark.setVisibility(View.VISIBLE);
                holder.tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_msg, 0);
            }
            // The listener is replaced on every call, so a recycled row opens its current entry,
            // which is captured as problemDetail.
            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without a remark do nothing when tapped.
                    if (TextUtil.isEmpty(problemDetail.getRemark())) return;
                    List<String> fjList = new ArrayList<>();
                    // For example, "a.jpg,b.jpg" becomes two entries, a value with no comma
                    // becomes one entry, and an empty fj sends an empty list.
                    if (!TextUtil.isEmpty(problemDetail.getFj())) {
                        if (problemDetail.getFj().contains(",")) {
                            String fjs[] = problemDetail.getFj().split(",");
                            for (String fj : fjs) {
                                fjList.add(fj);
                            }
                        } else {
                            fjList.add(problemDetail.getFj());
                        }
                    }
                    Intent intent = new Intent(activity, OrderRemarkActivity.class);
                    // The cast selects the Serializable overload of putExtra; ArrayList implements
                    // Serializable.
                    intent.putExtra("fjImageList", (Serializable) fjList);
                    intent.putExtra("remark", problemDetail.getRemark());
                    intent.putExtra("isEdit", false);
                    // The info line joins the name and the reformatted time with a slash.
                    intent.putExtra("remarkInfor", "备注人：" + problemDetail.getName() + "/" + DateUtilFormat.reformatDate(problemDetail.getDate(), "yyyy-MM-dd HH:mm"));
                    activity.startActivity(intent);
                }
            });
        } catch (Exception e) {
            // Any failure while filling, such as a position past the end of the list, is only
            // logged, and the row is still returned, possibly only partly filled.
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Fields are package-private so the binder can assign them without reflection.
     */
    class ViewHolder {
        @Bind(R.id.tv_index)
        TextView tvIndex;
        @Bind(R.id.tv_operation)
        TextView tvOperation;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_operation_date)
        TextView tvOperationDate;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.tv_type_name)
        TextView tvTypeName;
        @Bind(R.id.tv_type_content)
        TextView tvTypeContent;
        @Bind(R.id.ll_type_layout)
        LinearLayout llTypeLayout;
        @Bind(R.id.ll_remark)
        LinearLayout llRemark;
        @Bind(R.id.tv_remark)
        TextView tvRemark;

        /**
         * Binding runs here, so every field is set before getView reads it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
