/*
 * Shows a list of ConsumeDetailBean entries, each row with an icon, two text fields and a count.
 * createViewHolder wraps a row view in a ViewHolder whose fields ButterKnife binds by id.
 * bindViewHolder fills such a holder from the dataList entry at the position and starts the icon
 * download into it.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.ConsumeDetailBean;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.JiudiantongUtil;

public class ListPullNocheckAdapter extends ObBaseAdapter<ConsumeDetailBean> {

    private Context context;

    @Override
    public Object createViewHolder(View itemView, int position) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(View itemView, Object holder, int position) {
        // Holders of any other type are ignored, so nothing is written to the row.
        if (holder instanceof ViewHolder) {
            try {
                ConsumeDetailBean consumeDetailBean = dataList.get(position);
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.commodityName.setText(consumeDetailBean.getWlmc());
                viewHolder.commodityRemark.setText(consumeDetailBean.getGg());
                viewHolder.commodityNum.setText(consumeDetailBean.getNum() + "");
                // The image load uses the context of the row view being bound.
                this.context = itemView.getContext();
                // The image path from getTp goes through JiudiantongUtil.buildUrl before loading
                // into ivIcon, with default_360_270 also passed as a drawable resource.
                OkHttp.loadImage(this.context, JiudiantongUtil.buildUrl(consumeDetailBean.getTp()), viewHolder.ivIcon, R.mipmap.default_360_270);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.dialog_listpull_nocheck_item;
    }

    protected ListPullNocheckAdapter() {
        super(null);
    }

    /**
     * Every field must have a matching id in the row layout, because binding stops with an error
     * on a missing one.
     */
    class ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.commodity_name)
        TextView commodityName;
        @Bind(R.id.commodity_remark)
        TextView commodityRemark;
        @Bind(R.id.commodity_num)
        TextView commodityNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
