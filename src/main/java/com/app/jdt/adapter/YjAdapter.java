/*
 * Shows a list of PayInfo entries, one row each, holding an amount with a ¥ sign and a line built
 * from room, name and floor. Rows use the item_yj layout, and holders bind their views through
 * ButterKnife.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.util.TextUtil;

public class YjAdapter extends ObBaseRecyclerAdapter<PayInfo> {

    public YjAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        PayInfo item = getData().get(position);

        // A null item leaves the recycled row showing what it held before.
        if (item != null) {
            // The temporary amount string wins unless TextUtil reports it empty; then getYj() is
            // used, e.g. empty and 200 give "¥200".
            String money = TextUtil.isEmpty(item.getTempYj()) ? "" + item.getYj() : item.getTempYj();
            vh.txtPayTypeName.setText("¥" + money);

            // The room prefix appears only when getFh() is non-null: "101", X and 3 give "101房
            // X3楼".
            String rmg = item.getFh() != null ? (item.getFh() + "房  ") : "";
            String msg = item.getHymc() + item.getLouceng() + "楼";
            vh.txtPayType.setText(rmg +msg);
        }
    }

    public void setItemClickListener(View.OnClickListener listener) {

    }

    @Override
    public int getItemLayoutId(int pos) {
        // Every position uses the same layout.
        return R.layout.item_yj;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.txt_pay_type)
        TextView txtPayType;
        @Bind(R.id.txt_payTypeName)
        TextView txtPayTypeName;
        @Bind(R.id.iv_payTypeName)
        ImageView ivPayTypeName;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
