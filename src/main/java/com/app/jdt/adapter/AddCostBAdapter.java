/*
 * Shows houses as expandable groups whose children are swipeable cost rows with an editable
 * amount, and writes each typed amount straight back into its CostType. Group rows get a 1-based
 * number, a title and a detail line, and tapping one toggles which group is expanded. A child's
 * delete control removes its CostType from the house and then calls the activity's buildCostBeans.
 * Each amount field carries one AddDelTextWatch in its tag, which enforces the digit limits,
 * stores the value and calls the EdtTextResult callback.
 */
package com.app.jdt.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.owner.AddCostBActivity;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.CostType;
import com.app.jdt.entity.House;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * Desc: B端-费用录入adapter
 */
public class AddCostBAdapter extends CommExpandSwipeAdapter<House,CostType> {

    /**
     * Tags tell the two sources apart: the group add text carries its group position as an
     * Integer, and the child right-hand area carries its CostType.
     */
    private View.OnClickListener addClickListener;
    private AddCostBActivity activity;
    /**
     * Must be set through setEdtTextResult before any amount is edited, since the watcher calls it
     * on every change.
     */
    private EdtTextResult edtTextResult;
    /*允许输入的最大位数*/
    public int maxIntegerDigits = 5;
    /**
     * Digits allowed after the point; with five integer digits the largest amount that fits is
     * 99999.99.
     */
    private int maxDecimalDigits = 2;
    public List<ExpandAdapter.Entry<House, List<CostType>>> groups;

    public AddCostBAdapter(AddCostBActivity activity, List<ExpandAdapter.Entry<House, List<CostType>>> groups, OnCustomItemClickListener listener) {
        super(activity, groups);
        this.activity = activity;
        this.groups = groups;
    }

    public void setEdtTextResult(EdtTextResult edtTextResult) {
        this.edtTextResult = edtTextResult;
    }
    public interface EdtTextResult{
        void onTextResult();
    }
    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_group_addcost_b, parent, false);
        return new ViewHolder(view);
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_child_addcost_b, parent, false);
        return new ChildViewHolder(view);
    }

    /**
     * The title joins mph with 房, then the garden name and floor with 楼; the detail line joins
     * four house fields with slashes.
     */
    @Override
    public void bindGroupViewHolder(BaseViewHolder viewHolder, final int groupPosition, final boolean isExpanded) {
        ViewHolder vh = (ViewHolder) viewHolder;
        House house = getGroup(groupPosition);
        if (house != null) {
            String homeNo = house.getMph() + "房";
            homeNo += "  " + house.getHuayuan().getHymc() + house.getLouceng() + "楼  ";
            String homeInfo = house.getFx() + "/" + house.getChuangxing() + "/" + house.getFwmj() + "/" + house.getFangxing();

            vh.txtXlh.setText((groupPosition + 1) + "");
            vh.txtHomeNo.setText(homeNo);
            vh.txtHomeInfo.setText(homeInfo);
        }
        vh.txtAdd.setOnClickListener(addClickListener);
        vh.txtAdd.setTag(groupPosition);

        vh.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isExpanded is the state when this row was bound: tapping an open group sets
                // expandedPosition to -1, tapping a closed one sets it to this group; expandGroup
                // gets that value and every row is redrawn.
                expandedPosition = isExpanded ? -1 : groupPosition;
                expandGroup(expandedPosition);
                AddCostBAdapter.this.notifyDataSetChanged();
            }
        });
    }

    class ViewHolder extends BaseViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @Bind(R.id.txt_home_no)
        TextView txtHomeNo;
        @Bind(R.id.txt_home_info)
        TextView txtHomeInfo;
        @Bind(R.id.txt_add)
        TextView txtAdd;
        @Bind(R.id.item_root)
        RelativeLayout itemRoot;
        @Bind(R.id.txt_xlh)
        TextView txtXlh;
    }
    /**
     * Returns null when the house has no cost entries or the entry at childPosition is null;
     * otherwise returns the filled holder.
     */
    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder viewHolder, final int groupPosition, final int childPosition) {
        ChildViewHolder vh = (ChildViewHolder) viewHolder;

        List<CostType> costTs = getGroup(groupPosition).getListCostType();
        if (costTs != null && costTs.size() > 0) {
            CostType costType = costTs.get(childPosition);
            swipeManager.bind(vh.itemView ,childPosition);
            if (costType != null) {
                vh.txtCostName.setText(costType.getItemName() == null ? "" : costType.getItemName());
                if ((costType.getBeizhu() != null && costType.getBeizhu().length() > 0) || (costType.getHotelFile() != null && costType.getHotelFile().size() > 0)) {
                    vh.imgBz.setBackground(null);
                    vh.imgBz.setImageResource(R.mipmap.point_24);
                } else {
                    vh.imgBz.setBackground(null);
                    vh.imgBz.setImageResource(R.mipmap.arrow_06);

                }
                vh.edtMoney.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

                vh.layoutRightB.setOnClickListener(addClickListener);
                vh.layoutRightB.setTag(costType);
                // A recycled row still carries the previous row's watcher in its tag; removing it
                // first stops the setText below from overwriting that other CostType's money.
                if (vh.edtMoney.getTag() != null) {
                    vh.edtMoney.removeTextChangedListener((AddDelTextWatch) vh.edtMoney.getTag());
                }
                // "000000" is what the watcher stores for an empty field, so it is shown as empty
                // text again.
                if (costType.getMoney().equals("000000")) {
                    vh.edtMoney.setText("");
                } else {
                    vh.edtMoney.setText(costType.getMoney() + "");
                }
                // Added only after setText, so loading the saved amount neither writes it back nor
                // fires the callback.
                AddDelTextWatch etw = new AddDelTextWatch(costType, vh.edtMoney);
                vh.edtMoney.addTextChangedListener(etw);
                vh.edtMoney.setTag(etw);


                vh.orderItemDelet.setTag(costType);
                vh.orderItemDelet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is read from the tag and removed with List.remove(Object), so
                        // the right one goes even if positions shifted since binding.
                        CostType costType = (CostType) v.getTag();
                        getGroup(groupPosition).getListCostType().remove(costType);
                        // The group is expanded again before the refresh, any open swipe is
                        // closed, and only then is the activity's buildCostBeans called.
                        expandGroup(groupPosition);
                        notifyDataSetChanged();
                        closeAllItems();
                        activity.buildCostBeans();
                    }
                });
                if (TextUtil.contentEquals(costType.getItemName(),"-11")) {
                    vh.swipeLayout.setVisibility(View.GONE);
                } else {
                    vh.swipeLayout.setVisibility(View.VISIBLE);
                }
                return vh;
            }
        }
        return null;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sw_layout;
    }

    class ChildViewHolder extends BaseViewHolder {
        public ChildViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Bind(R.id.order_item_delet)
        LinearLayout orderItemDelet;
        @Bind(R.id.txt_costName)
        TextView txtCostName;
        @Bind(R.id.edt_money)
        DeleteEditText edtMoney;
        @Bind(R.id.img_bz)
        ImageView imgBz;
        @Bind(R.id.layout_rightB)
        LinearLayout layoutRightB;
        @Bind(R.id.item_root)
        LinearLayout itemRoot;
        @Bind(R.id.sw_layout)
        SwipeLayout swipeLayout;
    }

    /**
     * ============================ 添加 删除 ================================
     */
    class AddDelTextWatch implements TextWatcher {
        CostType costType;
        /**
         * Text before the latest edit, captured in beforeTextChanged and restored when an edit
         * breaks a digit limit.
         */
        CharSequence previousText;
        DeleteEditText editText;

        public AddDelTextWatch(CostType costType, DeleteEditText editText) {
            this.costType = costType;
            this.editText = editText;
        }

        //内容改变时自动执行
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        //内容改变前
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.subSequence(0, s.length());
        }

        //内容改变后
        public void afterTextChanged(Editable s) {
            // The watcher detaches itself while it may clear and refill s, so those edits don't
            // call it again, and reattaches at the end.
            editText.removeTextChangedListener(this);
            String cs = s.toString();
            if (!"".equals(cs)) {
                if (cs.length() > 0) {
                    // Checks the last character: a trailing point is removed from the stored value
                    // only, so typing "12." keeps "12." on screen while money becomes "12".
                    String firstLetter = cs.substring(cs.length() - 1);
                    if (firstLetter != null && firstLetter.length() > 0) {
                        String firstKey = firstLetter.subSequence(0, 1).toString();
                        if (firstKey.equals(".")) {
                            cs = cs.replace(".", "");
                        }
                    }
                }
                int l = cs.indexOf(".");
                // Without a point, more than maxIntegerDigits characters reverts, e.g. "123456"
                // goes back to "12345"; a minus sign counts as one of the characters.
                if (l < 0) {
                    /*没有.*/
                    if (cs.length() > maxIntegerDigits) {
                        s.clear();
                        s.append(previousText);
                        cs = s.toString();
                    }
                } else {
                    // The point's index equals the integer length: "123456.7" has it at 6, which
                    // exceeds 5 and reverts.
                    if (l > maxIntegerDigits) {//整数部分判断
                        s.clear();
                        s.append(previousText);
                        cs = s.toString();
                    }
                    // The decimal count is length minus index minus one: "12.345" gives 6 - 2 - 1
                    // = 3 > 2 and reverts to "12.34".
                    if (cs.length() - l - 1 > maxDecimalDigits) {//小数点后判断,
                        s.clear();
                        s.append(previousText);
                        cs = s.toString();
                    }
                }
                if (cs.length() != 0) {
                    // Every minus is stripped and a single one put in front; a lone "-" is stored
                    // as "-0.0".
                    if (cs.contains("-")) {
                        cs = cs.replace("-", "");
                        if (cs.length() == 0) {
                            cs = "0.0";
                        }
                        costType.setMoney("-" + cs);
                    } else {
                        costType.setMoney(cs);
                    }
                } else {
                    // Reached when only a point was typed, since stripping it leaves nothing; the
                    // empty marker is stored.
                    costType.setMoney("000000");
                }
            } else {
                costType.setMoney("000000");
            }
            edtTextResult.onTextResult();
            editText.addTextChangedListener(this);
        }
    }
}
