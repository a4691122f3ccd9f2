/*
 * Drives the recycler library's adapters and lists inside Robolectric: ExpandAdapter groups,
 * TreeAdapter nodes, DragRecyclerView's move and swipe callbacks, and header and footer wrapping
 * in PullToRefreshRecyclerView. Each adapter gets a minimal subclass that makes bare TextView
 * holders and binds nothing, because only counts, positions and item lookups are asserted. Where a
 * click on a row is what opens a group or node, show lays the list out first so a bound holder
 * exists to click.
 */
package com.zallerio.recyclerlibrary;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zallerio.recyclerlibrary.adapter.BaseViewAdapter;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Application;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.application;

    /** lays the adapter out in a list, so its rows are bound and can be clicked */
    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // An exact 480 by 800 measure and layout make the layout manager create and bind holders
        // for the visible rows; without it findViewHolderForAdapterPosition would find no holder
        // to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    static class Groups extends ExpandAdapter<String, String> {
        Groups(Context context, List<Entry<String, List<String>>> items) {
            super(context, items);
        }

        @Override
        public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
            return new BaseViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public BaseViewHolder createChildViewHolder(ViewGroup parent) {
            return new BaseViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, boolean expand) {
        }

        @Override
        public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
            return holder;
        }
    }

    @Test
    public void expandAdapterShowsChildrenOnlyOfOpenGroups() {
        List<ExpandAdapter.Entry<String, List<String>>> entries = new ArrayList<>();
        entries.add(new ExpandAdapter.Entry<String, List<String>>("101", Arrays.asList("a", "b")));
        entries.add(new ExpandAdapter.Entry<String, List<String>>("102", Arrays.asList("c", "d", "e")));
        Groups adapter = new Groups(context, entries);
        // With every group closed, each group is one row.
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getGroupPosition(1));

        // Clicking the row of the second group, 102, opens it.
        show(adapter).findViewHolderForAdapterPosition(1).itemView.performClick();
        // the second group is open: 101, 102, c, d, e
        assertEquals(5, adapter.getItemCount());
        // Rows are 101, 102, c, d, e, so row 3 is child 1 of group 1, which is d.
        assertEquals(ExpandAdapter.CHILD_ITEM, adapter.getItemViewType(3));
        assertEquals(1, adapter.getGroupPosition(3));
        assertEquals(1, adapter.getChildPosition(3));
        assertEquals("d", adapter.getChild(1, adapter.getChildPosition(3)));
        assertEquals(true, adapter.getGroupExpand(1));

        // Swapping in the entries again leaves every group closed, back to 2 rows.
        adapter.swapItems(entries);
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void expandGroupOpensOnlyThatGroupOfTheCallersList() {
        List<ExpandAdapter.Entry<String, List<String>>> entries = new ArrayList<>();
        entries.add(new ExpandAdapter.Entry<String, List<String>>("101", Arrays.asList("a", "b")));
        Groups adapter = new Groups(context, entries);
        // the caller refills its own list and tells the adapter (HadAllotFragment, ContactPersonListAcitivty)
        entries.add(new ExpandAdapter.Entry<String, List<String>>("102", Arrays.asList("c", "d", "e")));
        // Two groups plus three children make 5. This only holds if the adapter reads the caller's
        // list, which gained the second group after the adapter was built.
        adapter.expandGroup(1);
        assertEquals(5, adapter.getItemCount());
        assertEquals(false, adapter.getGroupExpand(0));
        // Opening group 0 closes group 1: 2 groups plus 2 children make 4.
        adapter.expandGroup(0);
        assertEquals(4, adapter.getItemCount());
        // -1 opens no group, so only the 2 group rows remain.
        adapter.expandGroup(-1);
        assertEquals(2, adapter.getItemCount());
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }

    static class Tree extends TreeAdapter<String> {
        Tree(Context context, TreeNode<String> root) {
            super(context, root);
        }

        @Override
        public void onBindViewHolder(CacheViewHolder holder, TreeNode<String> node, String item, int viewType, int position) {
        }

        @Override
        public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CacheViewHolder(new TextView(parent.getContext()));
        }
    }

    @Test
    public void treeAdapterOpensAndShutsANodeWithItsOpenDescendants() {
        // The root itself is never a row; its children are the top rows. level follows the parent
        // chain, so team, two steps below the root, is level 2.
        TreeAdapter.TreeNode<String> root = new TreeAdapter.TreeNode<>("all");
        TreeAdapter.TreeNode<String> dept = new TreeAdapter.TreeNode<>(root, "front desk");
        root.children.add(dept);
        root.children.add(new TreeAdapter.TreeNode<>(root, "housekeeping"));
        TreeAdapter.TreeNode<String> team = new TreeAdapter.TreeNode<>(dept, "team");
        dept.children.add(team);
        team.children.add(new TreeAdapter.TreeNode<>(team, "Zhang"));
        // team is already open, so opening front desk shows team's child as well.
        team.expand = true;
        assertEquals(2, team.level);

        Tree adapter = new Tree(context, root);
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder holder = show(adapter).findViewHolderForAdapterPosition(0);
        // Clicking front desk gives front desk, team, team's child and housekeeping: 4 rows.
        holder.itemView.performClick();
        // front desk, team, Zhang, housekeeping
        assertEquals(4, adapter.getItemCount());
        assertEquals("Zhang", adapter.getItem(2));
        // A second click on the same row shuts front desk together with its open descendants,
        // leaving 2 rows with housekeeping at 1.
        holder.itemView.performClick();
        assertEquals(2, adapter.getItemCount());
        assertEquals("housekeeping", adapter.getItem(1));
    }

    static class Rows extends BaseViewAdapter<String> {
        Rows(Context context, List<String> items) {
            super(context, items);
        }

        @Override
        public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CacheViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(CacheViewHolder holder, int position) {
        }
    }

    @Test
    public void dragMovesAndSwipeRemovesItemsOfTheAdapter() {
        // A mutable list, because the moves and the swipe are expected to change the caller's list
        // in place.
        List<String> items = new ArrayList<>(Arrays.asList("A", "B", "C", "D"));
        DragRecyclerView list = new DragRecyclerView(context);
        list.setAdapter(new Rows(context, items));
        // Moving 0 to 2 takes A out and puts it at index 2: B, C, A, D. Then 3 to 0 gives D, B, C,
        // A, and a swipe at 1 removes B.
        list.onItemMove(0, 2);
        assertEquals(Arrays.asList("B", "C", "A", "D"), items);
        list.onItemMove(3, 0);
        assertEquals(Arrays.asList("D", "B", "C", "A"), items);
        list.onItemSwiped(1);
        assertEquals(Arrays.asList("D", "C", "A"), items);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void refreshListKeepsHeadersAndFootersAroundTheRows() {
        PullToRefreshRecyclerView list = new PullToRefreshRecyclerView(context);
        list.setAdapter(new Rows(context, new ArrayList<>(Arrays.asList("A", "B"))));
        View header = new View(context);
        View footer = new View(context);
        list.addHeaderView(header);
        list.addFooterView(footer);
        // The refresh list's inner adapter wraps the rows: 1 header, 2 rows and 1 footer make 4.
        assertEquals(4, list.getRefreshView().getAdapter().getItemCount());
        assertEquals(1, list.getHeaderViewCount());
        // Removing the footer must also take it out of the count.
        list.removeFooterView(footer);
        assertEquals(0, list.getFooterViewCount());
    }
}
