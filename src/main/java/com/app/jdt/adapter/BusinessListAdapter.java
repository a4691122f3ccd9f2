/*
 * Fills merchant rows of a swipeable list with name, address and open/close controls. When
 * showDetails is set, each row also shows a serial number, a device count and sales figures. Each
 * row's check image, content area, rate text and both status actions share one
 * View.OnClickListener. Each view carries the row's MerchantBean as its tag, so one listener can
 * tell which merchant was tapped. selectedMerchant is only stored and returned here; row filling
 * never reads it.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.MerchantBean;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

/**
 * 展示界面能够打烊 和营业 的状态
 *
 */
public class BusinessListAdapter extends BaseSwipeAdapter {

    /**
     * The list is kept as the caller passed it, so the caller's changes to it affect getCount and
     * getItem.
     */
    public List<MerchantBean> merchants;
    public MerchantBean selectedMerchant;
    Context context;
    private View.OnClickListener itemClickListener;
    /**
     * Fixed when the adapter is constructed. It switches every row between selection mode and
     * details mode.
     */
    boolean showDetails;

    public BusinessListAdapter(Context context, List<MerchantBean> merchants, boolean showDetails) {
        this.context = context;
        this.merchants = merchants;
        this.showDetails=showDetails;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public MerchantBean getSelectedMerchant() {
        return selectedMerchant;
    }

    @Override
    public int getCount() {
        return merchants.size();
    }

    public void setSelectedMerchant(MerchantBean merchantBean) {
        this.selectedMerchant = merchantBean;
    }

    @Override
    public MerchantBean getItem(int position) {
        return merchants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the item id, so ids are not stable if the list changes order.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id.
        return R.id.sl_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return View.inflate(context, R.layout.item_business_list, null);
    }

    @Override
    public void fillValues(int position, View convertView) {
        TextView tvOpen = (TextView) convertView.findViewById(R.id.tv_open);
        ImageView imgCheck = (ImageView) convertView.findViewById(R.id.img_check);
        TextView txtMachineName = (TextView) convertView.findViewById(R.id.txt_machineName);
        TextView txtMachineAddress = (TextView) convertView.findViewById(R.id.txt_machineName_address);
        View line = convertView.findViewById(R.id.line);
        TextView txtLocked = (TextView) convertView.findViewById(R.id.txt_locked);
        TextView txtruzhurate = (TextView) convertView.findViewById(R.id.txt_ruzhu_rate);
        SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(R.id.sl_layout);
        LinearLayout item_shopcart = (LinearLayout) convertView.findViewById(R.id.item_shopcart);
        LinearLayout layout_itemContent = (LinearLayout) convertView.findViewById(R.id.layout_itemContent);
        TextView tvClose = (TextView) convertView.findViewById(R.id.tv_close);
        TextView txtNo = (TextView) convertView.findViewById(R.id.txt_no);
        TextView txtMachineNameNum = (TextView) convertView.findViewById(R.id.txt_machineNameNum);
        TextView txtOrderNum = (TextView) convertView.findViewById(R.id.txt_orderNum);
        MerchantBean merchantBean = getItem(position);
        // A null bean fills nothing, so a recycled view keeps whatever it showed for its previous
        // row.
        if (null != merchantBean) {
            txtMachineName.setText(merchantBean.getMerchantName() == null ? "" : merchantBean.getMerchantName());
            txtMachineAddress.setText(merchantBean.getMerchantAddress() == null ? "" : merchantBean.getMerchantAddress());
            imgCheck.setSelected(merchantBean.isChoose());
            // Tags are set again on every fill, so a reused view always points at the merchant it
            // now shows.
            imgCheck.setTag(merchantBean);
            tvClose.setTag(merchantBean);
            tvOpen.setTag(merchantBean);
            layout_itemContent.setTag(merchantBean);
            txtruzhurate.setTag(merchantBean);

            // The listener is read when the row is filled. A row filled before setOnClickListener
            // was called keeps a null listener until it is filled again.
            imgCheck.setOnClickListener(itemClickListener);
            layout_itemContent.setOnClickListener(itemClickListener);
            txtruzhurate.setOnClickListener(itemClickListener);

            tvClose.setOnClickListener(itemClickListener);
            tvOpen.setOnClickListener(itemClickListener);
            // Status 1 shows the open action and the locked label and hides the check image. Any
            // other status shows the close action and the check image. Each branch sets all four
            // views, so recycled rows stay consistent.
            if (merchantBean.getMerchantStatus() == 1) {
                tvOpen.setVisibility(View.VISIBLE);
                tvClose.setVisibility(View.GONE);
                txtLocked.setVisibility(View.VISIBLE);
                imgCheck.setVisibility(View.INVISIBLE);
            } else {
                tvClose.setVisibility(View.VISIBLE);
                tvOpen.setVisibility(View.GONE);
                txtLocked.setVisibility(View.GONE);
                imgCheck.setVisibility(View.VISIBLE);
            }
            // Both counts are cleared first, so a row without details never shows figures left
            // over from a reused view.
            txtOrderNum.setText("");//销售额 /多少单
            txtMachineNameNum.setText("");//多少台设备
            // Details mode numbers rows from 1 (position 0 shows "1") and hides the check image
            // even if the status branch showed it. The order text takes the form "¥" plus the
            // formatted amount, then "/", the order count and "单".
            if (showDetails) {
                txtNo.setText("" + (position + 1));
                txtNo.setVisibility(View.VISIBLE);
                imgCheck.setVisibility(View.GONE);
                txtMachineNameNum.setText(merchantBean.getEquipmentNum() + "台");
                txtOrderNum.setText("¥"+ TextUtil.formatTwoDecimals(merchantBean.getOrderAmount()) +"/"+merchantBean.getOrderNum()+"单");
            }
        }
    }
}
