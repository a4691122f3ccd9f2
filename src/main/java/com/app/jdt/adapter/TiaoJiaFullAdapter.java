/*
 * Lists room types as expandable group rows with their rooms as child rows, and opens the price
 * calendar when a row is tapped. The library calls the create methods to inflate rows into
 * ButterKnife-bound holders, then the bind methods fill them through bindGroup and bindChild. Each
 * bind attaches a fresh GroupClick or ChildClick, which calls openCalendar to start
 * FxfjTiaojiaCalenderActivity for a result through the owning fragment. It matches
 * TiaoJiaHourAdapter except that it sends the calendar type "0" instead of "1".
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.tiaojia.FxfjTiaojiaCalenderActivity;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.fragment.TiaoJiaFullFragment;
import com.app.jdt.util.FontFormat;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * [调价] 调价全日
 */
public class TiaoJiaFullAdapter extends CommExpandSwipeAdapter<Fangxing, House> {
    /**
     * Set to the group position on expand and to 0 on any collapse, so an expanded first group and
     * no expanded group both read 0.
     */
    public int expandedGroup;
    /**
     * Owning fragment: gives the Context and the price text size, and starts the calendar so the
     * result reaches this fragment.
     */
    public TiaoJiaFullFragment fragment;

    public TiaoJiaFullAdapter(TiaoJiaFullFragment fragment, List<ExpandAdapter.Entry<Fangxing, List<House>>> entities) {
        // getContext() is read here, so the fragment should be attached before the adapter is
        // built or the base class receives a null Context.
        super(fragment.getContext(), entities);
        this.fragment = fragment;
    }

    //RecyclerView有新的item时候，开发者在此方法中返回一个代表这个新item的ViewHolder子类
    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parentView) {
        // Group and child rows use different layouts, and each holder's ButterKnife bind needs its
        // ids present in its own layout.
        return new GroupHolder(inflateView(parentView, R.layout.tiaojia_fangxing_group));

    }

    //RecyclerView有新的item时候，开发者在此方法中返回一个代表这个新item的ViewHolder子类
    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parentView) {
        return new ChildHolder(inflateView(parentView, R.layout.tiaojia_fangxing_child));
    }

    //将数据填充到到item中
    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean isFold) {
        // The holder is cast to GroupHolder, so only holders made by createGroupViewHolder may reach this
        // method.
        Fangxing group = getGroup(groupPosition);
        bindGroup((GroupHolder) holder, group);
    }

    //将数据填充到到item中，返回holder
    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The cast depends on child positions receiving only holders from createChildViewHolder;
        // the same holder is returned after binding.
        ChildHolder childHolder = (ChildHolder) holder;
        House child = getChild(groupPosition, childPosition);
        bindChild(childHolder, child);
        return childHolder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean isExpand, int groupPosition) {
        // The base class updates its own expand state first; this override then mirrors it on the
        // arrow and in expandedGroup.
        super.onGroupExpandChanged(holder, isExpand, groupPosition);
        GroupHolder groupHolder = (GroupHolder) holder;
        groupHolder.arrowDownUpButton.setSelected(isExpand);
        // For example, expanding group 3 stores 3, and collapsing it afterwards stores 0.
        if (isExpand) {
            expandedGroup = groupPosition;
        } else {
            expandedGroup = 0;
        }
    }

    /**
     * Listener for a room row, made on each bind so it holds the House shown by that row at bind
     * time.
     */
    class ChildClick implements View.OnClickListener{

        private House house;

        public ChildClick(House house) {
            this.house = house;
        }

        @Override
        public void onClick(View view) {
            String fjhStr = FontFormat.getHouseDisplayNo(house);
            // Type 2 asks for one room; the label is the display number plus 房, e.g. "201" becomes
            // "201房".
            openCalendar(house.getGuid(),2,"0",fjhStr+"房");
        }
    }

    /**
     * Listener for a room-type header, holding the Fangxing of its bind.
     */
    class GroupClick implements View.OnClickListener{

        private Fangxing fangxing;

        public GroupClick(Fangxing fangxing) {
            this.fangxing = fangxing;
        }

        @Override
        public void onClick(View view) {
            // Type 1 asks for the whole room type, titled with its fxmc.
            openCalendar(fangxing.getGuid(),1,"0",fangxing.getFxmc());
        }
    }

    /**
     * Each House must carry a non-null huayuan and housePrice, since both are read without checks.
     */
    private void bindChild(ChildHolder holder, House house) {
        String fjhStr = FontFormat.getHouseDisplayNo(house);
        holder.childFjhText.setText(fjhStr);
        // For example, louceng 5 is shown as "5楼".
        holder.childLouceng.setText(house.getLouceng() + "楼");
        holder.childDongText.setText(house.getHuayuan().getHymc());
        SpannableString priceStr = FontFormat.createSizedSpannable((int) fragment.getResources().getDimension(R.dimen.text_size_small_less),
                "\u00a5" + house.getHousePrice().getYuanjia(), 0, 1);
        holder.childFangxingPriceText.setText(priceStr);
        // Replaced on every bind so a recycled row never keeps another room's listener.
        holder.mainTiaojiaLayout.setOnClickListener(new ChildClick(house));
    }

    private void bindGroup(GroupHolder holder, Fangxing fangxing) {
        // houseCount stays 0 for a null or empty list; the null check keeps size() from being
        // called on null.
        int houseCount = 0;
        if (fangxing.getHouse() != null) {
            if (!fangxing.getHouse().isEmpty()) {
                houseCount = fangxing.getHouse().size();
            }
        }
        // Builds "jg / cx / breakfast", adding " / 宽带" only when kuandai equals "1"; a null jg or
        // cx is appended as the text null.
        StringBuffer peizhi = new StringBuffer();
        peizhi.append(fangxing.getJg());
        peizhi.append(" / ");
        peizhi.append(fangxing.getCx());
        peizhi.append(" / ");

        // TextUtils.equals accepts null, so a null zaocan, like any value other than "0", yields
        // 含早.
        if (TextUtils.equals(fangxing.getZaocan(), "0")) {
            peizhi.append("无早");
        } else {
            peizhi.append("含早");
        }
        if (TextUtils.equals(fangxing.getKuandai(), "1")) {
            peizhi.append(" / ");
            peizhi.append("宽带");
        }
        // For example, fxmc "A" with 3 houses shows "A(3间)".
        holder.fangxingNameText.setText(fangxing.getFxmc() + "(" + houseCount + "间)");
        holder.fangxingPeizhi.setText(peizhi.toString());
        // Same price format as child rows, but from the room type's price.
        SpannableString priceStr = FontFormat.createSizedSpannable((int) fragment.getResources().getDimension(R.dimen.text_size_small_less),
                "\u00a5" + fangxing.getPrice(), 0, 1);
        holder.fangxingPriceText.setText(priceStr);
        holder.contentLayout.setOnClickListener(new GroupClick(fangxing));
    }

    /**
     * 打开日历
     *
     * @param type 1房型 2房间
     * @param downTime 0全日
     */
    private void openCalendar(String guid, int type, String downTime, String fjhFx) {
        Intent intent = new Intent(fragment.getContext(), FxfjTiaojiaCalenderActivity.class);
        intent.putExtra("guid", guid);
        // The key "type" carries downTime, while the type argument goes under "fxfjType".
        intent.putExtra("type", downTime);
        intent.putExtra("fxfjType",type);//1房型，2房间
        intent.putExtra("fjhFx", fjhFx);
        // Started through the fragment, not the Context, so the result with request code 1002
        // comes back to the fragment.
        fragment.startActivityForResult(intent, 1002);
    }

    @Override
    public int getSwipeLayoutResourceId(int childPosition) {
        // The rows hold no swipe layout.
        return 0;
    }

    //GroupViewHolder的实现
    class GroupHolder extends BaseViewHolder {

        @Bind(R.id.arrow_down_up_button)
        ImageView arrowDownUpButton;
        @Bind(R.id.fangxing_name_text)
        TextView fangxingNameText;
        @Bind(R.id.fangxing_peizhi)
        TextView fangxingPeizhi;
        @Bind(R.id.fangxing_price_text)
        TextView fangxingPriceText;
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;


        GroupHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before any bind call reaches the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    //ChildViewHolder的实现
    class ChildHolder extends BaseViewHolder {
        @Bind(R.id.child_fjh_text)
        TextView childFjhText;
        @Bind(R.id.child_louceng)
        TextView childLouceng;
        @Bind(R.id.child_dong_text)
        TextView childDongText;
        @Bind(R.id.child_fangxing_price_text)
        TextView childFangxingPriceText;
        @Bind(R.id.main_tiaojia_layout)
        LinearLayout mainTiaojiaLayout;

        ChildHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
