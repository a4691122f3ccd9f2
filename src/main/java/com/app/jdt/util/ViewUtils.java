/*
 * Builds pieces for list screens: a blank fixed-height spacer view, an adapter wrapper with an
 * empty footer appended, and a thin gray row divider for RecyclerView. Each call creates new
 * objects and keeps no state.
 */
package com.app.jdt.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.app.jdt.R;
import com.app.jdt.customview.xrecycleview.XRecyclerAdapter;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;

public class ViewUtils {
    @NonNull
    public static View createEmptyView(Context mContext) {
        View view = new View(mContext);
        // Width fills the parent and the height is the integer resource taken as raw pixels;
        // AbsListView parameters suit ListView-style containers.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContext.getResources().getInteger(R.integer.int_100)));
        return view;
    }


    public static XRecyclerAdapter addFootView(Context context, RecyclerView.Adapter adapter) {
        XRecyclerAdapter xAdapter = new XRecyclerAdapter(adapter);
        // Inflated with no parent, so the layout_ sizes on the layout's root are not applied
        // against a container.
        View footview_empty = View.inflate(context, R.layout.item_footview_empty, null);
        // The footer belongs to the wrapper, so the caller has to set the returned wrapper, not
        // the original adapter, on the RecyclerView.
        xAdapter.addFooterView(footview_empty);
        return xAdapter;
    }

    /**
     * One-pixel gray line between the rows of a list.
     */
    public static RecyclerView.ItemDecoration createDivider(Context context) {
        return new HorizontalDividerItemDecoration.Builder(context).color(context.getResources().getColor(R.color.gray_4)).size(1).build();
    }

}
