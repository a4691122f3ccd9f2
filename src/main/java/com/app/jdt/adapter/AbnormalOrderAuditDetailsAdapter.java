/*
 * Lists an abnormal order's audit trail. Each OpinionDetail gets one row, and one more row for the
 * order's own handling record follows them. setData supplies both sources. getCount adds them
 * together. getView uses the position to choose the source and fills a ViewHolder that stays on
 * the recycled row as its tag. Rows are numbered in reverse, so the last row shows 1.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.entity.OpinionDetail;

import java.util.List;

public class AbnormalOrderAuditDetailsAdapter extends BaseAdapter {
    private Context context;
    private List<OpinionDetail> details;
    private AbnormalOrder order;

    public AbnormalOrderAuditDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the references, with no notifyDataSetChanged here, so the caller must refresh
     * the list after calling it.
     */
    public void setData(List<OpinionDetail> details, AbnormalOrder order) {
        this.details = details;
        this.order = order;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (details != null) {
            count += details.size();
        }
        // the order itself is shown as one extra row after the opinions
        if (order != null) {
            count++;
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the OpinionDetail or the order.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_have_nuclear_log_3, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions below details.size() are opinion rows, and any later position is the order
        // row. getCount counts that row only when order is non-null, so the else branch never runs
        // with a null order.
        if (details != null && position < details.size()) {
            OpinionDetail detail = details.get(position);
            Integer opStatus = detail.getOpStatus();
            // Only opStatus -1, 0 and 3 set the label and time text. Other values, null included,
            // leave both as they were last set on this row.
            if (opStatus != null && opStatus == -1)
            {
                holder.tvClearOperatorStr.setText("驳回人：");
                holder.tvClearOperatorTime.setText("驳回时间：" + detail.getYjsj());
            }
            else  if (opStatus != null && opStatus == 0)
            {
                holder.tvClearOperatorStr.setText("提交人：");
                holder.tvClearOperatorTime.setText("提交时间：" + detail.getYjsj());
            }
            else  if (opStatus != null && opStatus == 3)
            {
                holder.tvClearOperatorStr.setText("审核人：");
                holder.tvClearOperatorTime.setText("审核时间：" + detail.getYjsj());
            }
            holder.tvClearOperator.setText(TextUtils.isEmpty(detail.getYjr()) ? "" : detail.getYjr());
            holder.tvNote.setText("意见：" + (!TextUtils.isEmpty(detail.getYj()) ? detail.getYj() : "无"));
        } else {
            holder.tvClearOperatorStr.setText("处理人：");
            holder.tvClearOperator.setText(TextUtils.isEmpty(order.getException_operator_person()) ? "" : order.getException_operator_person());
            holder.tvClearOperatorTime.setText("处理时间：" + order.getYcsj());
            holder.tvNote.setText("意见：" + (!TextUtils.isEmpty(order.getRemark()) ? order.getRemark() : "无"));
        }
        // Counts down from the total. With 3 opinions and an order, getCount is 4, so position 0
        // shows "4" and the order row at position 3 shows "1".
        holder.tvPostion.setText((getCount() - position) + "");
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_clear_operator_str)
        TextView tvClearOperatorStr;
        @Bind(R.id.tv_clear_operator)
        TextView tvClearOperator;
        @Bind(R.id.tv_clear_operator_time)
        TextView tvClearOperatorTime;
        @Bind(R.id.tv_note)
        TextView tvNote;
        @Bind(R.id.tv_postion)
        TextView tvPostion;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
