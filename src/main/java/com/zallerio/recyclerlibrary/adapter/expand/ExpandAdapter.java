/*
 * Shows each group row followed by its children while the group is expanded. Every list position
 * is mapped back to a group and child index by walking the groups from the start. Expansion is
 * kept per group in groupExpand, which grows only as groups are toggled, with defaultExpand
 * standing in for the rest. Click handlers read the holder's live position minus headerCount,
 * toggles notify only the children's range, and subclasses supply and bind the view holders.
 */
package com.zallerio.recyclerlibrary.adapter.expand;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.callback.OnExpandItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Two-level list adapter: each group row is followed by its children while the group is expanded.
 * A click on a group row toggles it; a click on a child row goes to the OnExpandItemClickListener.
 */
public abstract class ExpandAdapter<K, E> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int GROUP_ITEM = 0;
    public static final int CHILD_ITEM = 1;
    private final LayoutInflater layoutInflater;
    /** the caller's list itself: callers change it and then notify the adapter */
    private List<Entry<K, List<E>>> items;
    /**
     * Indexed by group; an index beyond its size means defaultExpand. Cleared whenever the groups
     * are replaced.
     */
    private final ArrayList<Boolean> groupExpand = new ArrayList<>();
    /** expand state of a group not toggled yet */
    private boolean defaultExpand;
    private OnExpandItemClickListener listener;
    /**
     * Subtracted from holder positions in clicks and added to the ranges toggleGroup notifies.
     */
    private int headerCount;

    /**
     * Groups follow the map's own iteration order.
     */
    public ExpandAdapter(Context context, Map<K, List<E>> items) {
        this(context, toEntries(items), false);
    }

    public ExpandAdapter(Context context, List<Entry<K, List<E>>> items) {
        this(context, items, false);
    }

    public ExpandAdapter(Context context, List<Entry<K, List<E>>> items, boolean expand) {
        layoutInflater = LayoutInflater.from(context);
        setItems(items, expand);
    }

    private static <K, E> List<Entry<K, List<E>>> toEntries(Map<K, List<E>> items) {
        List<Entry<K, List<E>>> entries = new ArrayList<>();
        // A null map gives no groups; the entries hold the map's child lists themselves.
        if (null != items) {
            for (Map.Entry<K, List<E>> entry : items.entrySet()) {
                entries.add(new Entry<>(entry.getKey(), entry.getValue()));
            }
        }
        return entries;
    }

    private void setItems(List<Entry<K, List<E>>> items, boolean expand) {
        // null becomes an empty list, so the position walks never see null.
        this.items = null == items ? new ArrayList<Entry<K, List<E>>>() : items;
        groupExpand.clear();
        defaultExpand = expand;
    }

    private void setGroupExpand(int groupPosition, boolean expand) {
        // Pads with defaultExpand so untouched groups keep their state; e.g. an empty list with
        // default false and set(2, true) becomes [false, false, true].
        while (groupExpand.size() <= groupPosition) {
            groupExpand.add(defaultExpand);
        }
        groupExpand.set(groupPosition, expand);
    }

    private int getShownChildCount(int groupPosition) {
        List<E> children = items.get(groupPosition).items;
        // A null child list and a shut group both show no child rows.
        return null == children || !getGroupExpand(groupPosition) ? 0 : children.size();
    }

    /** list position of a group row */
    private int getGroupStart(int groupPosition) {
        // E.g. with 3, 0 and 2 children shown, the groups start at 0, 4 and 5.
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += 1 + getShownChildCount(i);
        }
        return start;
    }

    /**
     * Number of views the list shows above this adapter's rows (headers of a PullToRefreshRecyclerView).
     */
    public void setHeaderViewCount(int count) {
        this.headerCount = count;
    }

    public int getGroupCount() {
        return items.size();
    }

    public int getChildrenCount(int groupPosition) {
        List<E> children = items.get(groupPosition).items;
        return null == children ? 0 : children.size();
    }

    public K getGroup(int groupPosition) {
        return items.get(groupPosition).k;
    }

    public List<E> getGroupItems(int groupPosition) {
        return items.get(groupPosition).items;
    }

    public E getChild(int groupPosition, int childPosition) {
        return getGroupItems(groupPosition).get(childPosition);
    }

    public boolean getGroupExpand(int groupPosition) {
        return groupPosition < groupExpand.size() ? groupExpand.get(groupPosition) : defaultExpand;
    }

    /**
     * Group index of a list position (the last group whose row is at or above it).
     */
    public int getGroupPosition(int position) {
        // With those counts, positions 0 to 3 give group 0, 4 gives group 1, and 5 to 7 give group
        // 2. A position past the end gives the last group, and with no groups the result is 0.
        int start = 0;
        for (int i = 0; i < items.size(); i++) {
            int next = start + 1 + getShownChildCount(i);
            if (position < next) {
                return i;
            }
            start = next;
        }
        return Math.max(0, items.size() - 1);
    }

    /**
     * Child index of a list position inside its group; -1 for the group row itself.
     */
    public int getChildPosition(int position) {
        // E.g. position 6 lies in group 2, which starts at 5, so it is child 0; position 4 gives
        // -1 for group 1's own row.
        return position - getGroupStart(getGroupPosition(position)) - 1;
    }

    @Override
    public int getItemCount() {
        // Every group has one row plus its shown children; the example above gives 3 + 5 = 8.
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            count += 1 + getShownChildCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return 0 > getChildPosition(position) ? GROUP_ITEM : CHILD_ITEM;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return GROUP_ITEM == viewType ? createGroupViewHolder(parent) : createChildViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final int groupPosition = getGroupPosition(position);
        if (GROUP_ITEM == getItemViewType(position)) {
            bindGroupViewHolder(holder, groupPosition, getGroupExpand(groupPosition));
            // The click reads the holder's live position, because toggling other groups shifts
            // rows without rebinding this one, which would leave the bound position stale.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int groupPosition = getGroupPosition(holder.getAdapterPosition() - headerCount);
                    toggleGroup(holder, groupPosition);
                }
            });
        } else {
            final int childPosition = getChildPosition(position);
            bindChildViewHolder(holder, groupPosition, childPosition);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A child click is ignored while the holder has no position, e.g. during
                    // removal.
                    if (null != listener && RecyclerView.NO_POSITION != holder.getAdapterPosition()) {
                        int position = holder.getAdapterPosition() - headerCount;
                        listener.onExpandItemClick(v, getGroupPosition(position), getChildPosition(position));
                    }
                }
            });
        }
    }

    /**
     * Opens a closed group or closes an open one, telling the subclass first and then the list.
     */
    protected void toggleGroup(BaseViewHolder holder, int groupPosition) {
        // The clicked group row is not rebound, so onGroupExpandChanged, which gets its holder, is
        // where that row can show the new state.
        boolean expand = !getGroupExpand(groupPosition);
        setGroupExpand(groupPosition, expand);
        onGroupExpandChanged(holder, expand, groupPosition);
        // Only earlier groups decide a group's start, so computing it after the flip is still
        // right. E.g. a group starting at 4 with 2 children and one header inserts 2 rows at
        // position 6.
        int groupRow = getGroupStart(groupPosition);
        int childCount = getChildrenCount(groupPosition);
        if (0 < childCount) {
            if (expand) {
                notifyItemRangeInserted(groupRow + 1 + headerCount, childCount);
            } else {
                notifyItemRangeRemoved(groupRow + 1 + headerCount, childCount);
            }
        }
    }

    /**
     * Opens only this group and shuts all others (-1 shuts them all), then redraws the list.
     */
    public void expandGroup(int groupPosition) {
        // Rebuilt for every group, so any index outside the groups, such as -1, shuts them all.
        groupExpand.clear();
        for (int i = 0; i < items.size(); i++) {
            groupExpand.add(i == groupPosition);
        }
        // Several ranges may change at once, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Called when a group row is clicked open (expand true) or shut, before the list changes.
     */
    protected void onGroupExpandChanged(BaseViewHolder holder, boolean expand, int groupPosition) {
    }

    public abstract BaseViewHolder createGroupViewHolder(ViewGroup parent);

    public abstract BaseViewHolder createChildViewHolder(ViewGroup parent);

    public abstract void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean expand);

    public abstract BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * Replaces all groups, each shut, and redraws the list.
     */
    public void swapItems(List<Entry<K, List<E>>> items) {
        // The default expand state is reset to false, even if the adapter was built with true.
        setItems(items, false);
        notifyDataSetChanged();
    }

    /**
     * Drops all groups.
     */
    public void clear() {
        swapItems(null);
    }

    protected View inflateView(ViewGroup parent, int layout) {
        // attachToRoot is false, so RecyclerView attaches the view itself while parent still
        // supplies the layout parameters.
        return layoutInflater.inflate(layout, parent, false);
    }

    public void setOnExpandItemClickListener(OnExpandItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * One group: its own item and the list of its children.
     */
    public static class Entry<K, E> {
        /**
         * The group value and its child list, both stored as given.
         */
        public final K k;
        public final E items;

        public Entry(K k, E items) {
            this.k = k;
            this.items = items;
        }
    }
}
