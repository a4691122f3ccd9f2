/*
 * Lists Fwddzb orders for the handover detail, using the same item_daily_sk_person row layout as
 * DailyCashSkAdapter. Each row shows a 1-based index, the application number, status text and an
 * amount picked by displayMode. Tapping the row container opens OrderDetailActivity for that
 * order's guid. The detail icon forwards to the listener given to setClickListener, which getView
 * reads when drawing, so it should be set first.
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
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.List;

/**
 * 交班详情部分
 */
public class DailyOrderListAdapter extends BaseAdapter {

    Context context;

    public List<Fwddzb> items;

    private View.OnClickListener clickListener;

    /**
     * Mode 1 shows getYk in orange and mode 2 shows getYk in dark green. Any other mode shows
     * getZje and leaves the text colour unchanged.
     */
    int displayMode=0;//1、2 显示余款，其余显示总金额

    public DailyOrderListAdapter(Context context, List<Fwddzb> list,int mode) {
        this.context = context;
        this.items = list;
        this.displayMode = mode;
    }

    /*设置监听*/
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fwddzb getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        int xuhao=i+1;
        if (view == null) {
            view = View.inflate(context, R.layout.item_daily_sk_person, null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) view.getTag();
        }

        final Fwddzb order=getItem(i);
        if (order != null) {

            String zt = "";
            // getOrderType must be non-null here. For type "1", only the status is shown and the
            // icon appears. For other types, the night count is appended, e.g. rzts 2 gives
            // "(status)2晚", and the icon is hidden.
            if (order.getOrderType().equals("1")) {
                // An empty status text leaves zt as "", so no brackets are shown.
                if (!TextUtil.isEmpty(UtilsStateTransition.getRoomStatusText(order.getOrderStatus()))) {
                    zt = "(" + UtilsStateTransition.getRoomStatusText(order.getOrderStatus()) + ")";
                }
                viewHolder.txtZhdian.setVisibility(View.VISIBLE);

            } else {
                if (!TextUtil.isEmpty(UtilsStateTransition.getRoomStatusText(order.getOrderStatus()))) {
                    zt = "(" + UtilsStateTransition.getRoomStatusText(order.getOrderStatus()) + ")" + order.getRzts() + "晚";
                }
                viewHolder.txtZhdian.setVisibility(View.GONE);
            }

            // Position 0 shows as "1.".
            viewHolder.txtXh.setText(xuhao + ".");//序号
            viewHolder.txtBm.setText(order.getSqdh() == null ? "" : order.getSqdh());
            viewHolder.txtZt.setText(zt);
            viewHolder.txtZt.setVisibility(View.VISIBLE);

            viewHolder.imgUndisposedHn.setTag(order);
            viewHolder.imgUndisposedHn.setOnClickListener(clickListener);

            //模式1、2显示余款，其余显示总金额
            if (displayMode==1){
                viewHolder.txtHs.setTextColor(context.getResources().getColor(R.color.font_orange));
                viewHolder.txtHs.setText(context.getResources().getString(R.string.rmb) + order.getYk());
            }else if (displayMode==2){
                viewHolder.txtHs.setTextColor(context.getResources().getColor(R.color.dark_green));
                viewHolder.txtHs.setText(context.getResources().getString(R.string.rmb) + order.getYk());
            }else {
                // Because this branch sets no colour, a recycled row keeps whatever colour it was
                // last drawn with.
                viewHolder.txtHs.setText(context.getResources().getString(R.string.rmb) + order.getZje());
            }

            //订单详情
            viewHolder.layoutItemBm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailActivity.start(context,order.getGuid(),null,1);
                }
            });

        }
        return view;
    }


    /**
     * Static, so the holder keeps no reference to the adapter. Its fields are filled by the
     * generated ViewBinder.
     */
    static
    class ViewHolder {

        @Bind(R.id.txt_xh)
        TextView txtXh;//序号

        @Bind(R.id.txt_zhdian)
        ImageView txtZhdian;

        @Bind(R.id.txt_bm)
        TextView txtBm;//申请单号

        @Bind(R.id.txt_zt)
        TextView txtZt;//状态

        @Bind(R.id.txt_hs)
        TextView txtHs;//金额

        //详情按钮
        @Bind(R.id.img_undisposed_hn)
        ImageView imgUndisposedHn;
        //订单条目容器
        @Bind(R.id.layout_item_bm)
        LinearLayout layoutItemBm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
