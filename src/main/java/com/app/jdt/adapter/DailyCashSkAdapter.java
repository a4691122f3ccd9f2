/*
 * Renders Fwddsk payment records as rows of item_daily_sk_person, each showing a 1-based index,
 * the receipt time, the payer name, a shortened serial and a source label, plus the amount. A
 * row's checked state is kept on the Fwddsk itself through isChoose. onClick flips that flag and
 * calls notifyDataSetChanged, and getView redraws the colours and check icon from it. Taps on the
 * detail icon and the amount go to the listener passed to setClickListener, which getView reads at
 * draw time, so it should be set before the list is shown. Taps on the check area and the name
 * text go to this adapter's own onClick.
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
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class DailyCashSkAdapter extends BaseAdapter implements View.OnClickListener {

    Context context;

    public List<Fwddsk> items;

    private View.OnClickListener clickListener;

    /**
     * Only consulted for the logged-in employee's own records, where it decides between VISIBLE
     * and GONE for the check area.
     */
    boolean showCheckBox;//是否显示checkBox

    /**
     * Compared by login id with JdtConstant.hotelUser. When it is null, getView leaves the check
     * area's visibility as the layout or the recycled row had it.
     */
    DailyHandoverBean.Employee employee;

    public DailyCashSkAdapter(Context context, List<Fwddsk> list, DailyHandoverBean.Employee employee, boolean showCheckBox) {
        this.context = context;
        this.items = list;
        this.employee = employee;
        this.showCheckBox = showCheckBox;
    }


    /*设置监听*/
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getCount() {
        // items must be non-null, because the list size is read directly.
        return items.size();
    }

    @Override
    public Fwddsk getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Position 0 shows as "1 ", so the index is always one more than the position.
        int xuhao=i+1;
        if (view == null) {
            // The holder is bound once per inflated row and kept in the view tag, so recycled rows
            // skip the lookups.
            view = View.inflate(context, R.layout.item_daily_sk_person, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Fwddsk fwddsk = getItem(i);
        if (fwddsk != null) {
            // Writes the row index back onto the entity, so code that receives it through a view
            // tag can know its position.
            fwddsk.setPosition(i);
            String name = DateUtilFormat.formatHourMinuteMillis(DateUtilFormat.parseTimeMillis(fwddsk.getSksj()));
            name += "  " + fwddsk.getXm();
            if (!TextUtil.isEmpty(fwddsk.getLsh())) {
                String str = "";
                // For example, a 14-character serial shows its first 10 characters plus "...",
                // while one of 10 characters or fewer is shown whole, in parentheses on a new
                // line.
                if (fwddsk.getLsh().length() > 10) {
                    str += fwddsk.getLsh().substring(0, 10) + "...";
                }else {
                    str+=fwddsk.getLsh();
                }
                name += "\n(" + str + ")";
            }

            holder.txtXh.setText(xuhao+" ");//序号

            // Re-enabled on every draw because a recycled row may still carry the disabled state
            // set by the source-3 branch below.
            holder.imgUndisposedHn.setEnabled(true);

            //1 订单  2 记账簿  3 备用金  4 会员充值  其余为其他
            if (fwddsk.getPaymentSource() == 1) {
                name += "(订单)";
                holder.imgUndisposedHn.setVisibility(View.VISIBLE);
            } else if (fwddsk.getPaymentSource() == 4) {
                name += "(会员充值)";
                holder.imgUndisposedHn.setVisibility(View.VISIBLE);
            }  else if (fwddsk.getPaymentSource() == 2) {
                name += "(记账簿)";
                holder.imgUndisposedHn.setVisibility(View.VISIBLE);
            } else if (fwddsk.getPaymentSource() == 3) {
                name += "(备用金)";
                //备用金不可查看详情
                holder.imgUndisposedHn.setVisibility(View.INVISIBLE);
                holder.imgUndisposedHn.setEnabled(false);
                holder.layoutItemBm.setClickable(false);//点击事件禁止
            } else {
                name += "(其他)";
                holder.layoutItemBm.setClickable(true);
            }
            holder.txtBm.setText(name);

            holder.imgUndisposedHn.setTag(fwddsk);
            holder.imgUndisposedHn.setOnClickListener(clickListener);
            // The amount is shown as the rmb resource string followed by getSkje.
            holder.txtHs.setText(context.getResources().getString(R.string.rmb) + fwddsk.getSkje());

            // Chosen rows draw black with the check_07 icon and unchosen rows draw gray with
            // check_08. Both branches set every affected view, so a recycled row never keeps stale
            // colours.
            if (fwddsk.isChoose()) {
                holder.txtXh.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtBm.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtHs.setTextColor(context.getResources().getColor(R.color.black));
                holder.imgCheck.setBackground(null);
                holder.imgCheck.setImageResource(R.mipmap.check_07);
            } else {
                holder.txtXh.setTextColor(context.getResources().getColor(R.color.gray));
                holder.txtBm.setTextColor(context.getResources().getColor(R.color.gray));
                holder.txtHs.setTextColor(context.getResources().getColor(R.color.gray));
                holder.imgCheck.setBackground(null);
                holder.imgCheck.setImageResource(R.mipmap.check_08);
            }

            // 仅登录者本人的收款记录处理勾选框显示
            if (employee!=null&& employee.getLoginId().equals(JdtConstant.hotelUser.getLoginId())){
                if (fwddsk.getSklxguid() != null && !fwddsk.getSklxguid().equals("1") && !fwddsk.getSklxguid().equals("0")) {
                    holder.layoutImgCheck.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutImgCheck.setVisibility(View.INVISIBLE);
                }

                // This result replaces the sklxguid-based visibility just above, so showCheckBox
                // alone decides what is displayed.
                if (showCheckBox){//是否显示勾选框
                    holder.layoutImgCheck.setVisibility(View.VISIBLE);
                }else {
                    holder.layoutImgCheck.setVisibility(View.GONE);
                }
            }

            holder.imgUndisposedHn.setTag(fwddsk);
            holder.imgUndisposedHn.setOnClickListener(clickListener);

            holder.txtHs.setTag(fwddsk);
            holder.txtHs.setOnClickListener(clickListener);

            holder.layoutImgCheck.setTag(fwddsk);
            // Unlike the detail icon and the amount, the check area and name text are handled by
            // this adapter, so these taps toggle selection.
            holder.layoutImgCheck.setOnClickListener(this);

            holder.txtBm.setTag(fwddsk);
            holder.txtBm.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Returns without toggling when JiudiantongUtil.isDoubleClick reports a repeated tap.
        if (JiudiantongUtil.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {// 根据触发View的Id来判断执行哪个方法
            case R.id.layout_img_check://某一条收款记录选中
            case R.id.txt_bm:
                // The tag holds the row's Fwddsk, set in getView. Flipping the flag and then
                // notifying makes getView repaint every visible row from the new state.
                Fwddsk fwddsk = (Fwddsk) v.getTag();
                fwddsk.setChoose(!fwddsk.isChoose());
                notifyDataSetChanged();
                break;
        }
    }


    /**
     * A non-static inner class whose fields are filled by the generated ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    class ViewHolder {
        //选择框
        @Bind(R.id.img_check)
        ImageView imgCheck;
        @Bind(R.id.layout_img_check)
        LinearLayout layoutImgCheck;

        //序号
        @Bind(R.id.txt_xh)
        TextView txtXh;

        @Bind(R.id.txt_bm)
        TextView txtBm;
        @Bind(R.id.txt_zhdian)
        ImageView txtZhdian;

        //状态
        @Bind(R.id.txt_zt)
        TextView txtZt;

        //收款金额
        @Bind(R.id.txt_hs)
        TextView txtHs;

        //详情按钮
        @Bind(R.id.img_undisposed_hn)
        ImageView imgUndisposedHn;
        //收款条目容器
        @Bind(R.id.layout_item_bm)
        LinearLayout layoutItemBm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
