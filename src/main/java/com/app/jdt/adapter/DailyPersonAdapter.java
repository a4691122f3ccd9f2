/*
 * Shows one row per employee of a daily handover in a list. getView reuses recycled rows through a
 * ViewHolder kept in the view's tag, then styles each row by the employee's selected flag and
 * shows a verified or unverified marker. A row whose login id is "_all" instead appends the
 * handover's checked and total employee counts to its name and hides the marker. The list and
 * handover are the ones passed to the constructor.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.DailyHandoverBean;

import java.util.List;

public class DailyPersonAdapter extends BaseAdapter {

    /**
     * getCount and getItem read this public list directly, so a caller that changes it has to call
     * notifyDataSetChanged for the list to update.
     */
    public List<DailyHandoverBean.Employee> employees;
    DailyHandoverBean handover;
    Context context;

    public DailyPersonAdapter(Context context, List<DailyHandoverBean.Employee> employees, DailyHandoverBean handover) {
        this.context = context;
        this.employees = employees;
        this.handover = handover;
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
        // The row id is the position itself, so ids do not follow an employee when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a new row is inflated and given a holder in its tag; a recycled row reuses the
        // holder it already carries.
        if (view == null) {
            view = View.inflate(context, R.layout.item_daily_person, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DailyHandoverBean.Employee clientType = getItem(position);
        if (clientType != null) {


            // Both branches set the background, text colour and icon visibility, so a recycled row
            // never keeps the previous employee's selection look.
            if (clientType.isSelect()) {

                holder.layoutItemBm.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
                holder.txtBm.setTextColor(context.getResources().getColor(R.color.font_orange));
                holder.imgUndisposedHn.setVisibility(View.VISIBLE);
            } else {

                holder.layoutItemBm.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.txtBm.setTextColor(context.getResources().getColor(R.color.dack_gray));
                holder.imgUndisposedHn.setVisibility(View.GONE);
            }
            holder.txtBm.setText(clientType.getUserName() == null ? "" : clientType.getUserName());
            // The "_all" entry gets the counts added to its name, e.g. name "X" with checkNum 3
            // and allEmployeeNum 5 gives "X(已核3人/全部5人)".
            if (!clientType.getLoginId().equals("_all")) {
                // A verify of 1 shows the verified marker in green; any other value shows the
                // unverified marker in orange.
                if (clientType.getVerify() == 1) {
                    holder.txtHs.setText("(已核)");
                    holder.txtHs.setTextColor(context.getResources().getColor(R.color.dark_green));
                } else {
                    holder.txtHs.setText("(未核)");
                    holder.txtHs.setTextColor(context.getResources().getColor(R.color.font_orange));
                }
                holder.txtHs.setVisibility(View.VISIBLE);
            } else {

                String text = (clientType.getUserName() != null ? clientType.getUserName() : "")
                        + "(已核" + handover.getCheckNum() + "人/全部" + handover.getAllEmployeeNum() + "人)";
                holder.txtBm.setText(text);
                // INVISIBLE hides the marker but keeps its space in the layout, unlike GONE.
                holder.txtHs.setVisibility(View.INVISIBLE);
            }

        }
        return view;
    }

    public void setItemClickListener(View.OnClickListener listener) {
    }


    /**
     * These fields are filled by ButterKnife.bind through the matching ViewBinder class.
     */
    static
    class ViewHolder {
        @Bind(R.id.txt_bm)
        TextView txtBm;
        @Bind(R.id.txt_hs)
        TextView txtHs;
        @Bind(R.id.img_undisposed_hn)
        ImageView imgUndisposedHn;
        @Bind(R.id.layout_item_bm)
        LinearLayout layoutItemBm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
