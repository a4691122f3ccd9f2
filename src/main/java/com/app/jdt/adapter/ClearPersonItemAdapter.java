/*
 * Lists hotel users as swipeable rows, each marked on duty or off duty. The swipe status text and
 * the content area both carry the user as their tag and share one click listener given through
 * setClickListener. That listener tells users apart by reading the tagged view's tag.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.HotelUser;
import com.daimajia.swipe.SwipeLayout;

/**
 * Description : 清扫员名字适配器
 */
public class ClearPersonItemAdapter  extends  ObBaseRecyclerSwipeAdapter<HotelUser> {

    /**
     * Shared by every row. Rows bound before setClickListener is called keep the listener they
     * were given, which may be null.
     */
    private View.OnClickListener clickListener;

    public ClearPersonItemAdapter(Context context) {
        super(context);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_clear_person;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        HotelUser user = getData().get(position);
        // Ties the row to its position in the swipe manager, so a row's open or closed state
        // follows its position across rebinds.
        swipeManager.bind(viewHolder.itemView, position);
        // A null user leaves the reused holder showing the previous row's name, colors and tags.
        if (user != null){
            viewHolder.tvName.setText(user.getName() == null?"":user.getName());
            // Only a workStatus of 1 counts as on duty; any other value takes the off-duty branch.
            if (user.getWorkStatus() == 1){//上班中
                viewHolder.imgIcon.setImageDrawable(null);
                viewHolder.imgIcon.setBackgroundResource(R.mipmap.qj_xb);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.dark_green));
                viewHolder.tvStatus.setBackgroundResource(R.drawable.btn_dark_green_solid);
                // The swipe action always offers the opposite of the current state: 下班 for someone
                // on duty and 上班 for someone off duty.
                viewHolder.tvSwipStatus.setText("下班");
                viewHolder.tvStatus.setText("上班中");
                viewHolder.tvSwipStatus.setBackgroundColor(context.getResources().getColor(R.color.gray));
            }else {
                viewHolder.imgIcon.setBackgroundResource(R.mipmap.qj_sb);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.gray));
                viewHolder.tvStatus.setBackgroundResource(R.drawable.btn_gray_solid_60);
                viewHolder.tvStatus.setText("已下班");
                viewHolder.tvSwipStatus.setText("上班");
                viewHolder.tvSwipStatus.setBackgroundColor(context.getResources().getColor(R.color.light_green));
            }
            viewHolder.tvSwipStatus.setTag(user);
            // The swipe status view receives its text, color, tag and listener, but is then hidden
            // on every bind.
            viewHolder.tvSwipStatus.setVisibility(View.GONE);
            viewHolder.tvSwipStatus.setOnClickListener(clickListener);
            viewHolder.llContent.setTag(user);
            viewHolder.llContent.setOnClickListener(clickListener);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_swip_status)
        TextView tvSwipStatus;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.sw_layout)
        SwipeLayout swLayout;
        @Bind(R.id.img_icon)
        ImageView imgIcon;
        public ViewHolder(View view ) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Returns sw_layout for every position, matching the SwipeLayout field bound in ViewHolder.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sw_layout;
    }

}
