package com.zallerio.recyclerlibrary.callback;

import android.view.View;

import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;

/**
 * Reports a click on a tree row, with its TreeNode and position.
 */
public interface OnNodeItemClickListener<E> {
    void onNodeItemClick(TreeAdapter.TreeNode<E> node, View view, int position);
}
