/*
 * Shows one row per room of a group order. Each row has a room line, the summed new daily price
 * and, when the base info has a non-empty Ttmc, the summed old daily price. getView inflates or
 * reuses a row, reads the GroupOrderRoomInfoResult at that position and fills the holder. The row
 * layout carries the result as its tag, so the click listener set from outside can tell which room
 * was tapped.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.GroupOrderRoomInfoResult;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class GroupOverstayPriceChangeAdapter extends BaseAdapter {

    private Context context;
    private List<GroupOrderRoomInfoResult> resultList;
    private View.OnClickListener itemClickListener;

    public GroupOverstayPriceChangeAdapter(Context context, List<GroupOrderRoomInfoResult> resultList) {
        this.context = context;
        this.resultList = resultList;
    }

    /**
     * Must be set before rows are bound, because each row takes the listener it sees at bind time.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the element; code that needs the data reads the row tag
        // instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.group_item_price_chang, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupOrderRoomInfoResult result = resultList.get(position);
        if (result.getBaseInfo() != null) {
            String roomInfo = result.getBaseInfo().getMph() + "房  " + result.getBaseInfo().getHymc() + TextUtil.prependZeroIfSingle(result.getBaseInfo().getLouceng()) + "楼  ";
            // When the current and original house guids differ, the room line gets a two-style
            // suffix marking a room change; otherwise it gets a plain same-room suffix. A null
            // baseInfo leaves the text a reused row last had.
            if (!TextUtil.contentEquals((CharSequence) result.getBaseInfo().getHouseGuid(), (CharSequence) result.getBaseInfo().getOhouseGuid())) {
                /*用多种字体显示数据*/
                SpannableStringBuilder sb = FontFormat.buildTwoPartText(context, R.style.style_font_gray_small, roomInfo, R.style.style_font_orange_small, "（换房）");
                holder.txtRoomInfo.setText(sb);
            }else{
                holder.txtRoomInfo.setText(roomInfo+"（同房）");
            }

        }
        /*新价格 和 原价格求和*/
        double newPriceSum = 0;
        double oldPriceSum = 0;
        List<Ddfjxx> dayList = result.getDayList();
        // A null day list leaves both sums at 0, so the row shows ¥0.0, because Java prints a
        // whole double with a trailing .0.
        if (dayList != null) {
            for (Ddfjxx item : result.getDayList()) {
                newPriceSum = MathExtend.add2(newPriceSum, item.getQrfj());
                oldPriceSum = MathExtend.add2(oldPriceSum, item.getQrxyj());
            }
        }
        holder.txtNewPrice.setText("¥" + newPriceSum);
        // Like the room line above, this checks baseInfo for null; without it the old price is
        // hidden.
        if (result.getBaseInfo() != null && !TextUtil.isEmpty(result.getBaseInfo().getTtmc())) {
            holder.txtOldPrice.setVisibility(View.VISIBLE);
            holder.txtOldPrice.setText("¥" + oldPriceSum);
        } else {
            holder.txtOldPrice.setVisibility(View.GONE);
        }

        // The tag is set here because the shared listener receives only the clicked view and must
        // read the result from it.
        holder.laoutItem.setTag(result);
        holder.laoutItem.setOnClickListener(itemClickListener);
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.txt_roomInfo)
        TextView txtRoomInfo;
        @Bind(R.id.txt_new_price)
        TextView txtNewPrice;
        @Bind(R.id.txt_old_price)
        TextView txtOldPrice;
        @Bind(R.id.laout_item)
        LinearLayout laoutItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
