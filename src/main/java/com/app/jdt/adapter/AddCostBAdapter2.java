/*
 * Adapts a list of houses to an animated expandable list: each house is a group and its cost
 * entries are child rows with an editable amount. Group and child views are inflated once and
 * recycled through holders kept in the view tag. Each amount field keeps one AddDelTextWatch in
 * its tag, which turns the text into the entry's money without any digit limit. Tapping a row's
 * delete area removes that entry by position and calls the activity's buildCostBeans.
 */
package com.app.jdt.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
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
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.CostType;
import com.app.jdt.entity.House;

import java.util.List;

/**
 * Desc: B端-费用录入adapter
 */
public class AddCostBAdapter2 extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Shared by each group's add text, tagged with the group position, and each child's right-hand
     * area, tagged with its CostType.
     */
    private View.OnClickListener addClickListener;
    private AddCostBActivity activity;
    private EdtTextResult edtTextResult;

    public List<House> houses;

    public interface EdtTextResult{
        void onTextResult();
    }

    @Override
    public int getGroupCount() {
        return houses.size();
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // A house without a cost list reports no children, so it still appears as a bare header.
        if (houses.get(groupPosition).getListCostType() != null) {
            return houses.get(groupPosition).getListCostType().size();
        } else {
            return 0;
        }
    }

    @Override
    public House getGroup(int groupPosition) {
        return houses.get(groupPosition);
    }

    @Override
    public CostType getChild(int groupPosition, int childPosition) {
        // Valid only for positions below getRealChildrenCount, which is 0 when the list is null.
        return houses.get(groupPosition).getListCostType().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions and not stable, so they shift whenever an entry is removed.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // The first call inflates the row and stores its holder in the tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_group_addcost_b, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        House house = getGroup(groupPosition);
        if (house != null) {
            String homeNo = house.getMph() + "房";
            homeNo += "  " + house.getHuayuan().getHymc() + house.getLouceng() + "楼  ";
            String homeInfo = house.getFx() + "/" + house.getChuangxing() + "/" + house.getFwmj() + "/" + house.getFangxing();

            // Numbering is 1-based, so group 0 shows "1".
            vh.txtXlh.setText((groupPosition+1)+"");
            vh.txtHomeNo.setText(homeNo);
            vh.txtHomeInfo.setText(homeInfo);

        }
        vh.txtAdd.setOnClickListener(addClickListener);
        // The tag tells the shared listener which group's add text was tapped.
        vh.txtAdd.setTag(groupPosition);
        return convertView;
    }

    @Override
    public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder vh;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_child_addcost_b, null);
            vh = new ChildViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ChildViewHolder) convertView.getTag();
        }
        CostType costType = getChild(groupPosition, childPosition);
        Log.e("=============", costType.toString()+"------"+groupPosition+"--"+childPosition);
        if (costType != null) {
            vh.txtCostName.setText(costType.getItemName() == null ? "" : costType.getItemName());
            // Dot icon when the entry has a remark or attached files, arrow otherwise.
            if ((costType.getBeizhu() != null && costType.getBeizhu().length() > 0) || (costType.getHotelFile() != null && costType.getHotelFile().size() > 0)) {
                vh.imgBz.setBackground(null);
                vh.imgBz.setImageResource(R.mipmap.point_24);
            } else {
                vh.imgBz.setBackground(null);
                vh.imgBz.setImageResource(R.mipmap.arrow_06);
            }
        }
        vh.edtMoney.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

        vh.layoutRightB.setOnClickListener(addClickListener);
        vh.layoutRightB.setTag(costType);
        // Removes the previous row's watcher from a recycled field, otherwise the setText below
        // would overwrite that entry's money.
        if (vh.edtMoney.getTag() != null) {
            vh.edtMoney.removeTextChangedListener((AddDelTextWatch) vh.edtMoney.getTag());
        }
        // "000000" is the empty marker written by the watcher, shown as a blank field.
        if (costType.getMoney().equals("000000")) {
            vh.edtMoney.setText("");
        } else {
            vh.edtMoney.setText(costType.getMoney() + "");
        }
        // Attached after setText so loading the saved amount is not written back.
        AddDelTextWatch etw = new AddDelTextWatch(costType);
        vh.edtMoney.addTextChangedListener(etw);
        vh.edtMoney.setTag(etw);


        vh.orderItemDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the childPosition captured at bind time; the refresh rebinds the rows
                // so later clicks capture current positions.
                houses.get(groupPosition).getListCostType().remove(childPosition);
                notifyDataSetChanged();
                activity.buildCostBeans();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one child row's views, found once by ButterKnife when the row is inflated.
     */
    class ChildViewHolder {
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

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ============================ 添加 删除 ================================
     */
    class AddDelTextWatch implements TextWatcher {
        /**
         * The entry this watcher writes to; a new watcher is made for each bind of a row.
         */
        CostType costType;

        public AddDelTextWatch(CostType costType) {
            this.costType = costType;
        }

        //内容改变时自动执行
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        //内容改变前
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        //内容改变后
        public void afterTextChanged(Editable s) {
            // The watcher only reads s and never edits it, so it can stay attached while it runs.
            String cs = s.toString();
            if (cs.length() > 0) {
                // A trailing point is dropped from the stored value only: typing "3." stores "3"
                // while the field still shows "3.".
                String firstLetter = cs.substring(cs.length() - 1);
                if (firstLetter != null && firstLetter.length() > 0) {
                    String firstKey = firstLetter.subSequence(0, 1).toString();
                    if (firstKey.equals(".")) {
                        cs = cs.replace(".", "");
                    }
                }
            }

            if (cs.length() != 0) {
                // All minus signs are removed and one is put in front; a lone "-" becomes "-0.0".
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
                // Empty text, including a lone point after stripping, stores the "000000" marker.
                costType.setMoney("000000");
            }
            // The listener field is never assigned in this class, so it is only called when
            // present.
            if (edtTextResult != null) {
                edtTextResult.onTextResult();
            }
        }
    }
}
