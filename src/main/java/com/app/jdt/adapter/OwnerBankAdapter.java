/*
 * Lists hotel bank accounts, one row each, with a check icon for selection. getView reuses an
 * offered row view together with the ViewHolder kept in its tag. It fills in the account name and
 * a line made of bank name, opening bank and account number. setSelection picks one position and
 * whether its icon is on; every other row shows the icon off.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.HotelBank;

import java.util.ArrayList;
import java.util.List;

public class OwnerBankAdapter extends BaseAdapter {
    private List<HotelBank> banks;
    private BaseActivity activity;
    private int selectedPosition;
    private boolean selected;

    public OwnerBankAdapter(BaseActivity activity, List<HotelBank> banks) {
        // The empty list is replaced at once by the caller's list, which is kept by reference.
        // Changes to that list show after a refresh, and a null list makes getCount throw.
        this.banks = new ArrayList<>();
        this.selectedPosition = -1;
        this.activity = activity;
        this.banks = banks;
    }

    /**
     * Only stores the values; nothing is redrawn until the list is refreshed. For example,
     * setSelection(2, false) leaves every row, row 2 included, unselected.
     */
    public void setSelection(int position, boolean selected) {
        this.selectedPosition = position;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no view is offered for reuse; otherwise the holder stored in
        // its tag is used.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_owner_bank, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HotelBank hotelProject = banks.get(position);
        // Both branches set the icon state, so a recycled view never keeps a stale selection from
        // another position.
        if (position == selectedPosition) {
            holder.ivClick.setSelected(selected);
        } else {
            holder.ivClick.setSelected(false);
        }
        holder.tvItemName.setText(hotelProject.getAccountName());
        // Bank name and opening bank are joined with no separator, followed by two spaces and the
        // account number.
        holder.tvItemDate.setText(hotelProject.getBankName() + hotelProject.getOpeningBank() + "  " + hotelProject.getAccountNo());

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_item_no)
        ImageView tvItemNo;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_date)
        TextView tvItemDate;
        @Bind(R.id.iv_click)
        ImageView ivClick;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
