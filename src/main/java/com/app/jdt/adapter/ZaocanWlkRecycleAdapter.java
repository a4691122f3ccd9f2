/*
 * Backs a list of the fragment's wlkList records. Each row shows its index, pay time with person
 * count, serial number followed by guest name and phone when a guest is present, and the formatted
 * money. Tapping a row opens ZaocanWlkDetailActivity with that record as the "wlkItem" extra. The
 * adapter keeps no copy of the list; count and items are read from fragment.wlkList on every call,
 * so changes to that list appear on the next refresh.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanWlkDetailActivity;
import com.app.jdt.entity.SheshiBreakFirstWlkList;
import com.app.jdt.fragment.ZaocanWlkFragment;
import com.app.jdt.util.FontFormat;

public class ZaocanWlkRecycleAdapter extends BaseAdapter {
    private ZaocanWlkFragment fragment;
    /**
     * Reassigned on every getView call and only valid during that call.
     */
    ViewHolder viewHolder=null;
    public ZaocanWlkRecycleAdapter(ZaocanWlkFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public int getCount() {
        return fragment.wlkList.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.wlkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its holder stored as the tag; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            convertView = View.inflate(fragment.getContext(), R.layout.sheshi_zaocan_childwlk_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        SheshiBreakFirstWlkList  sheshiBreakFirstWlkList=fragment.wlkList.get(position);
        // One-based with a trailing dot, for example position 0 shows "1.".
        viewHolder.itemNum.setText((position+1)+".");
        // Pay time followed by the person count in full-width parentheses.
        viewHolder.timeText.setText(sheshiBreakFirstWlkList.getPayTime()+"（"+sheshiBreakFirstWlkList.getPersonNum()+"人）");
        String serialNo = sheshiBreakFirstWlkList.getSerialNo();
        SpannableStringBuilder serialNoBuild=null;
        // With a guest, the serial uses black medium text and the guest part in parentheses uses
        // gray small text; without one, only the serial is shown.
        if(sheshiBreakFirstWlkList.getDdrzr()!=null){
            String ddrzr ="("+ sheshiBreakFirstWlkList.getDdrzr().getXm()+" "+ sheshiBreakFirstWlkList.getDdrzr().getLxdh()+")";
            serialNoBuild=FontFormat.buildTwoPartText(fragment.getContext(), R.style.style_font_black_medium, serialNo, R.style.style_gray_small, ddrzr);
        }else{
            serialNoBuild=FontFormat.buildStyledText(fragment.getContext(), R.style.style_font_black_medium, serialNo);
        }
        viewHolder.serialNoText.setText(serialNoBuild);
        // getMoney is parsed as a float and formatted by the float_num string resource. A null or
        // non-numeric value throws here.
        viewHolder.serialPrice.setText(fragment.getContext().getString(R.string.float_num,Float.parseFloat(sheshiBreakFirstWlkList.getMoney())));


        // A fresh listener per bind ties the click to this row's current record, not to a recycled
        // one.
        ButtOnclick buttOnclick=new ButtOnclick(sheshiBreakFirstWlkList);
        viewHolder.zaocanWlkLayout.setOnClickListener(buttOnclick);
        return convertView;
    }
    public class ViewHolder{
        @Bind(R.id.item_num)
        TextView itemNum;
        @Bind(R.id.time_text)
        TextView timeText;
        @Bind(R.id.serialNo_text)
        TextView serialNoText;
        @Bind(R.id.serial_price)
        TextView serialPrice;
        @Bind(R.id.zaocan_wlk_layout)
        LinearLayout zaocanWlkLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    class ButtOnclick implements View.OnClickListener{
        private SheshiBreakFirstWlkList wlkItem;
        public ButtOnclick(SheshiBreakFirstWlkList wlkItem) {
            this.wlkItem=wlkItem;
        }
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(fragment.getContext(), ZaocanWlkDetailActivity.class);
            // The record is passed as an extra, so its type must be Serializable or Parcelable for
            // this call to compile.
            intent.putExtra("wlkItem",wlkItem);
            fragment.getContext().startActivity(intent);
        }
    }
}
