/*
 * Shows the petty-cash list of a shift handover, with one ListView row per
 * DailyHandoverBean.Employee. getView inflates a row only when there is no recycled convertView to
 * reuse. It keeps the row's ViewHolder in the view tag, so a reused row skips the view lookups.
 * bindData then hides three of the row's views and fills in the name and the amount.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.DailyHandoverBean;

import java.util.List;

/**
 * 交接班中备用金的说明
 */

public class BeiyongjinAdapter extends BaseAdapter {
    private Context context;

	/**
	 * This is the caller's list, held by reference. A null list makes getCount throw.
	 */
	public List<DailyHandoverBean.Employee> employees;

    public BeiyongjinAdapter(Context context, List<DailyHandoverBean.Employee> employees) {
        this.context = context;
        this.employees = employees;
    }

    @Override
    public int getCount() {
        return employees.size();
    }

    @Override
    public DailyHandoverBean.Employee getItem(int position) {
        return employees.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // The row is inflated with no parent, so the layout params of its root element are not
            // applied.
            convertView = View.inflate(context, R.layout.item_beiyongjin, null);
            holder = new ViewHolder(convertView);
            // The tag holds the holder, so the else branch can get it back when this row view is
            // recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindData(position);
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.txt_item_byj)
        TextView txtItemByj;
        @Bind(R.id.item_txt_name)
        TextView itemTxtName;
        @Bind(R.id.item_txt_skSL)
        TextView itemTxtSkSL;
        @Bind(R.id.item_txt_skMoney)
        TextView itemTxtSkMoney;
        @Bind(R.id.img_sk_check)
        ImageView imgSkCheck;
        @Bind(R.id.layout_item)
        RelativeLayout layoutItem;
        @Bind(R.id.item_img)
        ImageView itemImg;
        @Bind(R.id.item_txt_jiaojie_name)
        TextView itemTxtJiaojieName;
        @Bind(R.id.item_txt_jiaojie_detail)
        TextView itemTxtJiaojieDetail;
        @Bind(R.id.item_jiaojie_img)
        ImageView itemJiaojieImg;
        @Bind(R.id.layout_item_jiaojie)
        LinearLayout layoutItemJiaojie;
        @Bind(R.id.view_item_jiaojie)
        View viewItemJiaojie;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Every view this method touches is reset each time it is called. A recycled row therefore
         * never shows icons or counts left from an earlier position.
         */
        void bindData(int position) {
            DailyHandoverBean.Employee employee = getItem(position);
            // INVISIBLE rather than GONE keeps the space of these views in the row layout.
            itemImg.setVisibility(View.INVISIBLE);
            itemTxtSkSL.setVisibility(View.INVISIBLE);
            imgSkCheck.setVisibility(View.INVISIBLE);
            // When the employee is null, the name and amount keep whatever text the recycled row
            // had before.
            if(employee != null) {
                itemTxtName.setText(employee.getUserName());
                // The amount is shown after the rmb string resource. For a total of 100, the text
                // is that prefix followed by the string form of 100.
                itemTxtSkMoney.setText(context.getResources().getString(R.string.rmb) + employee.getTotalAmount());
            }
        }
    }
}
