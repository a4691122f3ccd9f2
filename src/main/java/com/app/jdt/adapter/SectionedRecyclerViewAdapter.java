/*
 * Turns sections into one flat RecyclerView list, where each section is a header row, its item
 * rows, then an optional footer row. refreshIndex counts the positions, allocates four parallel
 * arrays, and fills them so each adapter position maps to its section, its index inside that
 * section, and whether it is a header or footer. The index is rebuilt on attach, on the data
 * observer's onChanged, and when a header or footer lookup finds it unbuilt. Subclasses supply the
 * section counts, footers, view holders and binding. Only onChanged is overridden in the observer,
 * so only full-change notifications rebuild the index.
 */
package com.app.jdt.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These four arrays share one index, the adapter position, and are always allocated and filled
     * together by refreshIndex.
     */
    private int[] sectionIndexes;
    private int[] itemIndexes;
    private boolean[] headerFlags;
    private boolean[] footerFlags;
    /**
     * Cached by refreshIndex. getItemCount reports 0 until the first refresh.
     */
    private int totalItemCount;

    public SectionedRecyclerViewAdapter() {
        sectionIndexes = null;
        itemIndexes = null;
        headerFlags = null;
        footerFlags = null;
        totalItemCount = 0;
        registerAdapterDataObserver(new SectionDataObserver());
    }

    /**
     * Each section counts one header, its items, and a footer if it has one. For example, sections
     * of 3 items with a footer and 0 items without one give (1+3+1)+(1+0) = 6.
     */
    private int countTotalItems() {
        int sectionCount = getSectionCount();
        int itemCount = 0;
        for (int s = 0; s < sectionCount; s++) {
            int itemCountInSection = getItemCountInSection(s);
            itemCount += 1 + itemCountInSection;
            if (hasFooter(s)) {
                itemCount++;
            }
        }

        return itemCount;
    }

    /**
     * The position counter i runs across all sections. Headers and footers get item index 0. For
     * the 3-and-0 example, position 0 is the header of section 0, 1 to 3 are items 0 to 2, 4 is
     * its footer, and 5 is the header of section 1.
     */
    private void buildIndex() {
        int sectionCount = getSectionCount();
        for (int s = 0, i = 0; s < sectionCount; s++) {
            setPositionInfo(i++, true, false, s, 0);
            for (int j = 0; j < getItemCountInSection(s); j++) {
                setPositionInfo(i++, false, false, s, j);
            }
            if (hasFooter(s)) {
                setPositionInfo(i++, false, true, s, 0);
            }
        }
    }

    private void refreshIndex() {
        totalItemCount = countTotalItems();
        // The arrays are sized from the count before buildIndex writes into them. The abstract
        // count methods must return the same values in both passes, or buildIndex writes past the
        // end or leaves slots unset.
        allocateIndex(totalItemCount);
        buildIndex();
    }

    private void allocateIndex(int totalItemCount) {
        sectionIndexes = new int[totalItemCount];
        itemIndexes = new int[totalItemCount];
        headerFlags = new boolean[totalItemCount];
        footerFlags = new boolean[totalItemCount];
    }

    /**
     * A null array triggers a full rebuild before the lookup.
     */
    public boolean isFooterPosition(int position) {
        if (footerFlags == null)
            refreshIndex();
        return footerFlags[position];
    }

    public int getItemCount() {
        return totalItemCount;
    }

    /**
     * The header test runs before the footer test, and anything else is an item. With the default
     * types, headers are -1, footers -2 and items -3.
     */
    public int getItemViewType(int position) {
        if (sectionIndexes == null)
            refreshIndex();
        int section = sectionIndexes[position];
        int index = itemIndexes[position];
        if (isHeaderPosition(position))
            return getHeaderViewType(section);
        if (isFooterPosition(position))
            return getFooterViewType(section);
        else
            return getItemViewType2(section, index);
    }

    public boolean isHeaderPosition(int position) {
        if (headerFlags == null)
            refreshIndex();
        return headerFlags[position];
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        refreshIndex();
    }

    /**
     * Reads the arrays directly and relies on an index already built by attach or an earlier
     * lookup. The casts assume the holder was created for this position's kind of row.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionIndexes[position];
        int index = itemIndexes[position];
        if (isHeaderPosition(position))
            bindHeaderViewHolder((H) holder, section);
        else
            if (isFooterPosition(position))
                bindFooterViewHolder((F) holder, section);
            else
                bindItemViewHolder((VH) holder, section, index);
    }

    /**
     * The choice depends only on isHeaderViewType and isFooterViewType. A subclass that returns
     * other header or footer types must override those tests as well.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (isHeaderViewType(viewType))
            viewHolder = createHeaderViewHolder(parent, viewType);
        else
            if (isFooterViewType(viewType))
                viewHolder = createFooterViewHolder(parent, viewType);
            else
                viewHolder = createItemViewHolder(parent, viewType);
        return viewHolder;
    }

    /**
     * Writes one slot in each of the four arrays for the same position, keeping them in step.
     */
    private void setPositionInfo(int position, boolean isHeader, boolean isFooter, int sectionIndex, int itemIndex) {
        headerFlags[position] = isHeader;
        footerFlags[position] = isFooter;
        sectionIndexes[position] = sectionIndex;
        itemIndexes[position] = itemIndex;
    }

    protected abstract VH createItemViewHolder(ViewGroup viewgroup, int i);

    protected abstract F createFooterViewHolder(ViewGroup viewgroup, int i);

    protected abstract H createHeaderViewHolder(ViewGroup viewgroup, int i);

    protected abstract void bindHeaderViewHolder(H vh, int i);

    protected abstract void bindFooterViewHolder(F vh, int i);

    protected abstract void bindItemViewHolder(VH vh, int i, int i1);

    protected abstract int getSectionCount();

    protected abstract int getItemCountInSection(int i);

    protected abstract boolean hasFooter(int i);

    /**
     * Default type for every header row, and the value isHeaderViewType checks for.
     */
    protected int getHeaderViewType(int sectionIndex) {
        return -1;
    }

    protected int getFooterViewType(int sectionIndex) {
        return -2;
    }

    /**
     * Default type for every item row. Any value other than -1 and -2 is treated as an item by
     * onCreateViewHolder.
     */
    protected int getItemViewType2(int sectionIndex, int index) {
        return -3;
    }

    protected boolean isHeaderViewType(int viewType) {
        return viewType == -1;
    }

    protected boolean isFooterViewType(int viewType) {
        return viewType == -2;
    }

    /**
     * Registered in the constructor, so every notifyDataSetChanged rebuilds the position index
     * before the list asks for counts again.
     */
    class SectionDataObserver extends RecyclerView.AdapterDataObserver {

        public void onChanged() {
            refreshIndex();
        }

        SectionDataObserver() {
        }
    }

}
