/*
 * Lists the audit history of one consumption record: one row per ProcessOpinions entry, followed
 * by one extra row built from the ConsumBean itself. setConsumBean must run before the list is
 * shown. It stores the bean and passes its opinion list to setData, and getCount adds one row for
 * the bean. bindViewHolder treats any position past the list as the bean row, showing the
 * operator, payment time, note and attachment pictures. Other rows show the opinion's role label,
 * person, time and text. Row numbers count down from getCount().
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseImageWatcherActivity;
import com.app.jdt.customview.CheckPicturesLayout;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.entity.ProcessOpinions;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常消费详情 - 审核记录
 */
public class AbnormalConsumptionAuditDetailsAdapter extends ObBaseAdapter<ProcessOpinions> {

    /**
     * Bean whose fields fill the extra row. It is null until setConsumBean runs.
     */
    private ConsumBean consumBean;

    public AbnormalConsumptionAuditDetailsAdapter(Context context) {
        super(context);
    }

    /** 设置头项信息 */
    public void setConsumBean(ConsumBean cb) {
        // The bean must be stored before setData, since refreshing the list can bind the bean row.
        this.consumBean = cb;
        setData(cb.getProcessOpinions());
    }

    @Override
    public int getCount() {
        if (dataList == null) {
            return 0;
        }
        int size = dataList.size();

        // 头
        size += 1;
        return size;
    }

    @Override
    public Object createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(View view, Object viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            String operator;
            String emptyNote = "无";
            String opinion;
            // A position equal to the list size is the bean row.
            if (dataList == null || position >= dataList.size()) {
                holder.tvClearOperatorStr.setText("操作人：");
                operator = consumBean.getOperatorName();
                holder.tvClearOperator.setText(TextUtils.isEmpty(operator) ? "" : operator);
                holder.tvClearOperatorTime.setText("操作时间：" + consumBean.getPayTime());
                holder.tvNote.setText("备注：" + (TextUtils.isEmpty(consumBean.getRemark()) ? emptyNote : consumBean.getObjBz()));
                if (!TextUtils.isEmpty(consumBean.getAttachmentPath())) {
                    // Paths are split on commas, and each becomes a URL through
                    // JiudiantongUtil.buildUrl. A path that throws is printed and skipped, so
                    // "a,b" gives two pictures at most.
                    String[] pathArr = consumBean.getAttachmentPath().split("[,]");
                    if (pathArr.length > 0) {
                        List<String> attachmentList = new ArrayList<>();
                        for (String apath : pathArr) {
                            try {
                                attachmentList.add(JiudiantongUtil.buildUrl(apath));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        holder.ivFj.setVisibility(View.VISIBLE);
                        // The cast requires the hosting context to be a BaseImageWatcherActivity.
                        // The same URL list goes in as both arguments of set.
                        holder.ivFj.setCallback((BaseImageWatcherActivity) context);
                        holder.ivFj.set(attachmentList, attachmentList);
                    } else {
                        // A path of commas only, such as ",", splits to an empty array, so the
                        // pictures are hidden.
                        holder.ivFj.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivFj.setVisibility(View.GONE);
                }
                
            } else {
                ProcessOpinions processOpinions = dataList.get(position);
                String status = processOpinions.getOpStatus();
                // Status "-1" labels the row as a rejection, and "0" or "3" as handling. Any other
                // status sets neither the label nor the time.
                if (TextUtils.equals(status, "-1")) {
                    holder.tvClearOperatorStr.setText("驳回人：");
                    holder.tvClearOperatorTime.setText("驳回时间：" + processOpinions.getYjsj());
                } else if (TextUtils.equals(status, "0") || TextUtils.equals(status, "3")) {
                    holder.tvClearOperatorStr.setText("处理人：");
                    holder.tvClearOperatorTime.setText("处理时间：" + processOpinions.getYjsj());
                }
                operator = processOpinions.getYjr();
                holder.tvClearOperator.setText(TextUtils.isEmpty(operator) ? "" : operator);
                opinion = processOpinions.getYj();
                holder.tvNote.setText("备注：" + (TextUtils.isEmpty(opinion) ? emptyNote : opinion));
                // INVISIBLE, unlike GONE in the bean row, keeps the picture area's space in
                // opinion rows.
                holder.ivFj.setVisibility(View.INVISIBLE);
            }
            // Numbers count down. With 3 opinions, getCount is 4, so position 0 shows 4 and the
            // bean row at position 3 shows 1.
            holder.tvPostion.setText("" + (getCount() - position));
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        // Opinion rows and the bean row share this layout and the one holder type.
        return R.layout.item_have_nuclear_log_4;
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
        @Bind(R.id.iv_fj)
        CheckPicturesLayout ivFj;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
