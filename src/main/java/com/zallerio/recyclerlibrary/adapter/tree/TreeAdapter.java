/*
 * Shows a tree of TreeNode objects as a flat RecyclerView list. nodeItems holds the visible nodes
 * in depth-first order, built from the root's children by getShownNodes. refreshItems rebuilds the
 * whole list. A click on a node with children splices that node's visible descendants into or out
 * of nodeItems right after it and sends the matching range notification. Adapter positions and
 * nodeItems indices differ by headerCount on the click and notification paths, so that value must
 * match the number of rows placed before the tree.
 */
package com.zallerio.recyclerlibrary.adapter.tree;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;
import com.zallerio.recyclerlibrary.callback.OnNodeItemClickListener;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Tree list adapter: shows the nodes under the root, and the children of each expanded node under it.
 * A click on a node with children opens or shuts it; a click on a leaf goes to the OnNodeItemClickListener.
 */
public abstract class TreeAdapter<E> extends RecyclerView.Adapter<CacheViewHolder> {
    /** the nodes the list shows, in order */
    protected final ArrayList<TreeNode<E>> nodeItems = new ArrayList<>();
    protected final TreeNode<E> rootNode;
    private final LayoutInflater layoutInflater;
    /**
     * Offset between adapter positions and nodeItems indices: it is subtracted from the clicked
     * position and added back to notified ranges. It stays 0 unless set.
     */
    private int headerCount;
    private OnNodeItemClickListener<E> listener;

    public TreeAdapter(Context context, TreeNode<E> rootNode) {
        this.layoutInflater = null == context ? null : LayoutInflater.from(context);
        this.rootNode = rootNode;
        refreshItems();
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * The nodes shown below this node: its children, each followed by its own shown nodes when expanded.
     */
    private ArrayList<TreeNode<E>> getShownNodes(TreeNode<E> node) {
        ArrayList<TreeNode<E>> shown = new ArrayList<>();
        // The queue works as a stack. Taking from the front and pushing an expanded node's
        // children onto the front in reverse order gives a pre-order walk, so each expanded
        // subtree follows its node directly. Example: root children [A, B], with A expanded over
        // [A1, A2]: the queue goes [A, B], then [A1, A2, B], giving A, A1, A2, B. The starting
        // node itself is never included.
        LinkedList<TreeNode<E>> queue = new LinkedList<>(node.children);
        while (!queue.isEmpty()) {
            TreeNode<E> next = queue.pollFirst();
            shown.add(next);
            if (next.expand) {
                for (int i = next.children.size() - 1; i >= 0; i--) {
                    queue.offerFirst(next.children.get(i));
                }
            }
        }
        return shown;
    }

    /**
     * Rebuilds the shown nodes from the root, after the tree was changed from outside.
     */
    public void refreshItems() {
        nodeItems.clear();
        if (null != rootNode) {
            nodeItems.addAll(getShownNodes(rootNode));
        }
    }

    public abstract void onBindViewHolder(CacheViewHolder holder, TreeNode<E> node, E item, int viewType, int position);

    @Override
    public void onBindViewHolder(final CacheViewHolder holder, int position) {
        TreeNode<E> node = getNode(position);
        onBindViewHolder(holder, node, node.item, getItemViewType(position), position);
        // A new listener is set on every bind and reads the holder's position when clicked, so it
        // stays right after rows above are inserted or removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION means the row is being removed or its position is pending, so there
                // is no node to act on.
                if (RecyclerView.NO_POSITION == holder.getAdapterPosition()) {
                    return;
                }
                int itemPosition = holder.getAdapterPosition() - headerCount;
                TreeNode<E> node = getNode(itemPosition);
                if (!node.children.isEmpty()) {
                    toggleNode(node, holder, itemPosition);
                } else if (null != listener) {
                    listener.onNodeItemClick(node, v, itemPosition);
                }
            }
        });
    }

    private void toggleNode(TreeNode<E> node, CacheViewHolder holder, int itemPosition) {
        // Descendants keep their own expand flags when a node shuts, so reopening it brings back
        // the nested branches that were open.
        boolean expand = !node.expand;
        ArrayList<TreeNode<E>> changed;
        if (expand) {
            node.expand = true;
            changed = getShownNodes(node);
            // A node's visible descendants always sit right after it in one run. That is why they
            // go in at itemPosition + 1, and why the removal notice covers the same range.
            nodeItems.addAll(itemPosition + 1, changed);
        } else {
            changed = getShownNodes(node);
            node.expand = false;
            nodeItems.removeAll(changed);
        }
        // Runs after nodeItems has changed but before the adapter is notified.
        onNodeExpand(node, holder, expand);
        if (expand) {
            notifyItemRangeInserted(itemPosition + 1 + headerCount, changed.size());
        } else {
            notifyItemRangeRemoved(itemPosition + 1 + headerCount, changed.size());
        }
    }

    /**
     * Called when a node is opened (expand true) or shut by a click.
     */
    protected void onNodeExpand(TreeNode<E> node, CacheViewHolder holder, boolean expand) {
    }

    public TreeNode<E> getNode(int position) {
        return nodeItems.get(position);
    }

    public E getItem(int position) {
        return nodeItems.get(position).item;
    }

    @Override
    public int getItemCount() {
        return nodeItems.size();
    }

    public void setOnNodeItemClickListener(OnNodeItemClickListener<E> listener) {
        this.listener = listener;
    }

    protected View createView(ViewGroup parent, int layout) {
        return layoutInflater.inflate(layout, parent, false);
    }

    /**
     * A node of the tree; the root's level is 0 and each child is one deeper than its parent.
     */
    public static class TreeNode<E> {
        public boolean expand;
        public int level;
        public E item;
        public TreeNode<E> parent;
        public ArrayList<TreeNode<E>> children = new ArrayList<>();

        public TreeNode(E item) {
            this(null, item);
        }

        public TreeNode(TreeNode<E> parent, E item) {
            this.parent = parent;
            this.item = item;
            // The level is fixed here from the parent's level. The constructor does not add the
            // node to parent.children, so the caller must do that for the node to be shown.
            this.level = null == parent ? 0 : parent.level + 1;
        }
    }
}
