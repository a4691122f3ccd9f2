/*
 * Lists tutorial search results and colours every occurrence of the keyword in each title.
 * setKeyword and setData only store their input and do not notify the adapter, so the caller must
 * refresh the list after calling them. A tap on a title opens the tutorial through
 * MyTutorialListAdapter.openTutorial. Rows reuse the child layout of the grouped tutorial list.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.HotelOperation;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教程搜索结果，标题中的关键字高亮
 */
public class MyTutorialSearchAdapter extends RecyclerView.Adapter<MyTutorialSearchAdapter.ViewHolder> {

    private final Context context;
    /**
     * This is a private copy; setData clears it and copies the given list in, and a null list
     * leaves it empty.
     */
    private final List<HotelOperation> data = new ArrayList<>();
    private String keyword;

    public MyTutorialSearchAdapter(Context context) {
        this.context = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setData(List<HotelOperation> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tutorial_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotelOperation tutorial = data.get(position);
        // A null title becomes an empty string, so indexOf finds nothing and no span is added.
        String title = tutorial.getTitle() == null ? "" : tutorial.getTitle();
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        // With no keyword the title shows uncoloured. The match is case-sensitive, because it uses
        // String.indexOf.
        if (!TextUtil.isEmpty(keyword)) {
            // Matches do not overlap, because each search starts after the previous match. For
            // title "ab ab" and keyword "ab", spans cover 0-2 and 3-5, then the search from 5
            // returns -1. For "aaa" and "aa", only 0-2 is coloured.
            int start = title.indexOf(keyword);
            while (start >= 0) {
                // A new span object is made for each match, because setting the same span object
                // again would move it instead of adding a second one.
                builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.a_keyword_highlight)),
                        start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = title.indexOf(keyword, start + keyword.length());
            }
        }
        holder.tvTitle.setText(builder);
        holder.tvTime.setText(tutorial.getCreateTime());
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTutorialListAdapter.openTutorial(context, tutorial);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
