/*
 * Shows one row per PayType from payTypes, with extra parts that appear only when the set employee
 * is the signed-in hotel user. getView inflates item_beiyongjin once per recycled row view, keeps
 * a ViewHolder in the view's tag and calls bindPayType. bindPayType reads the PayType at that
 * position and fills names, amounts, a verify label and a cash handover block. The employee from
 * setEmployee and the listener from setItemClickListener are read at bind time, so a change shows
 * only on rows bound afterwards.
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
import com.app.jdt.entity.DailyHandoverBean.Employee;
import com.app.jdt.entity.DailyHandoverBean.PayType;
import com.app.jdt.entity.PersonalCashStatisticsBean;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class ShoukuanAdapter extends BaseAdapter {


    /**
     * One listener shared by all rows; it is attached to each row layout, which is tagged with its
     * PayType, and to each handover block, which gets no tag here.
     */
    private View.OnClickListener itemClickListener;
    private Context context;
    public List<PayType> payTypes;
    /**
     * While this is null every row hides its verify label and its handover block.
     */
    Employee employee;
    /**
     * Holds the views of one row; as an inner class it reads the adapter's employee, context and
     * listener directly when binding.
     */
    class ViewHolder {
        @Bind(R.id.item_txt_name) TextView itemTxtName;
        @Bind(R.id.item_txt_skSL) TextView itemTxtSkSL;
        @Bind(R.id.img_sk_check) ImageView imgSkCheck;
        @Bind(R.id.txt_item_byj) TextView txtItemByj;
        @Bind(R.id.item_txt_skMoney) TextView itemTxtSkMoney;
        @Bind(R.id.item_img) ImageView itemImg;
        @Bind(R.id.layout_item) RelativeLayout layoutItem;

        @Bind(R.id.item_txt_jiaojie_name) TextView itemTxtJiaojieName;
        @Bind(R.id.item_txt_jiaojie_detail) TextView itemTxtJiaojieDetail;
        @Bind(R.id.item_jiaojie_img) ImageView itemJiaojieImg;
        @Bind(R.id.layout_item_jiaojie) LinearLayout layoutItemJiaojie;
        @Bind(R.id.view_item_jiaojie) View viewItemJiaojie;

         ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The first three visibilities are reset on each call because a recycled row keeps
         * whatever its previous position set.
         */
        void bindPayType(int position){

            final PayType payType = getItem(position);
            itemImg.setVisibility(View.VISIBLE);
            itemTxtSkSL.setVisibility(View.VISIBLE);
            imgSkCheck.setVisibility(View.VISIBLE);
            if (payType!=null){
                itemTxtName.setText(payType.getTypeName()==null?"":payType.getTypeName());
                itemTxtSkMoney.setText(context.getResources().getString(R.string.rmb) + payType.getTotalAmount());
                itemTxtSkSL.setText("(" + payType.getTotalNum() + ")");

                // An empty string stands for "no getPettyCash amount": zero gives "", and any
                // other value gives the bracketed text. The visibility below follows that choice,
                // so 0 hides the line, while 50 shows it with 50 in the text.
                String yuanjinStr = payType.getPettyCash().doubleValue()==0 ?"":"(含备用金：¥" + payType.getPettyCash() + ")";
                if(TextUtil.isEmpty(yuanjinStr)){
                    txtItemByj.setVisibility(View.GONE);
                }else {
                    txtItemByj.setVisibility(View.VISIBLE);
                }
                txtItemByj.setText(yuanjinStr);

                itemTxtSkMoney.setText("          ¥" + payType.getTotalAmount());
                itemImg.setBackground(null);
                itemImg.setImageResource(R.mipmap.arrow_12);
                // The tag lets the shared click listener tell which PayType the tapped row shows.
                layoutItem.setTag(payType);
                layoutItem.setOnClickListener(itemClickListener);

                // The set employee's login id is compared with JdtConstant.hotelUser. Only on a
                // match is the verify label shown: labels_yh when verify is 1 and labels_wh for
                // any other value.
                if (employee!=null&&employee.getLoginId().equals(JdtConstant.hotelUser.getLoginId())) {// 是本人
                    imgSkCheck.setVisibility(View.VISIBLE);
                    if (payType.getVerify() == 1) {
                        imgSkCheck.setBackground(null);
                        imgSkCheck.setImageResource(R.mipmap.labels_yh);
                    } else {
                        imgSkCheck.setBackground(null);
                        imgSkCheck.setImageResource(R.mipmap.labels_wh);
                    }
                } else {
                    imgSkCheck.setVisibility(View.INVISIBLE);
                }
            }
            // The handover part needs the same login-id match, a non-null PayType and the type
            // name "现金" together. The separator viewItemJiaojie then shows even when the
            // statistics are null, while the block itself shows only when statistics exist.
            if(employee!=null&&employee.getLoginId().equals(JdtConstant.hotelUser.getLoginId())&&payType!=null&&"现金".equals(payType.getTypeName())){//现金
                viewItemJiaojie.setVisibility(View.VISIBLE);
                PersonalCashStatisticsBean personalCashStatistics = payType.getPersonalCashStatistics();
                if(personalCashStatistics!=null){
                    layoutItemJiaojie.setVisibility(View.VISIBLE);
                    itemTxtJiaojieName.setText("现金交接：¥" + personalCashStatistics.getCashBalance());
                    itemTxtJiaojieDetail.setText(" (未接：¥ " + personalCashStatistics.getUnReceiveMoney() + "   交财务：¥ " + personalCashStatistics.getToFinanceMoney() + ")");
                }else{
                    layoutItemJiaojie.setVisibility(View.GONE);
                }
            } else {
                layoutItemJiaojie.setVisibility(View.GONE);
                viewItemJiaojie.setVisibility(View.GONE);
            }
            // The listener is set on every bind, including when the block is hidden.
            layoutItemJiaojie.setOnClickListener(itemClickListener);
        }


    }

    /**
     * payTypes is kept by reference, so getCount and getItem read the caller's list and need
     * notifyDataSetChanged after it changes.
     */
    public ShoukuanAdapter(Context context, String name,
                           List<PayType> payTypes) {
        this.context = context;
        this.payTypes = payTypes;
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public PayType getItem(int position) {
        return payTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows the position, not the PayType, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view gets its holder stored as the tag and a recycled one reuses it, so
        // inflation and ButterKnife binding happen once per row view.
        if ( convertView == null ) {
            convertView = View.inflate(context, R.layout.item_beiyongjin,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindPayType(position);
        return convertView;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
