/*
 * Lists tutorials grouped by module in an expandable RecyclerView adapter. Group rows show the
 * module name and an arrow whose selected state follows expansion. Child rows show title and time,
 * and a tap on the title starts WebViewActivity with the tutorial's local URL. openTutorial is
 * package-visible so the search adapter opens tutorials the same way.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.WebViewActivity;
import com.app.jdt.entity.HotelOperation;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

/**
 * 我的教程：按模块分组的教程列表，点击教程打开教程页面
 */
public class MyTutorialListAdapter extends ExpandAdapter<HotelOperation, HotelOperation> {

    private final Context context;
    /**
     * This is the same list object given to super, kept so setExpandPosition can hand it back to
     * swapItems.
     */
    private final List<Entry<HotelOperation, List<HotelOperation>>> entries;

    public MyTutorialListAdapter(Context context, List<Entry<HotelOperation, List<HotelOperation>>> entries) {
        super(context, entries);
        this.context = context;
        this.entries = entries;
    }

    /**
     * 重新读取分组数据，分组全部收起(调用方传-1)
     */
    public void setExpandPosition(int position) {
        // position is not read. swapItems gets the list kept from the constructor, so changes the
        // caller made to that same list are picked up.
        swapItems(entries);
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        return new BaseViewHolder(inflateView(parent, R.layout.item_tutorial_group));
    }

    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        return new BaseViewHolder(inflateView(parent, R.layout.item_tutorial_child));
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean expand) {
        HotelOperation group = getGroup(groupPosition);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(group.getModelName());
        // The arrow's selected state marks an open group. It is set on every bind and again in
        // onGroupExpandChanged, so recycled rows never show a stale arrow.
        holder.itemView.findViewById(R.id.iv_arrow).setSelected(expand);
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean expand, int groupPosition) {
        holder.itemView.findViewById(R.id.iv_arrow).setSelected(expand);
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final HotelOperation tutorial = getChild(groupPosition, childPosition);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(tutorial.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(tutorial.getCreateTime());
        // Only the title text is clickable, not the whole row.
        holder.itemView.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTutorial(context, tutorial);
            }
        });
        return holder;
    }

    /**
     * 打开教程页面
     */
    static void openTutorial(Context context, HotelOperation tutorial) {
        // The tutorial's local URL goes in the "url" extra, and the activity is started from the
        // given context.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", tutorial.getLocalUrl());
        context.startActivity(intent);
    }
}
