/*
 * Item click listener that adds nothing to the position and data callback of onUpdate.
 */
package com.app.jdt.interfaces.onclick;

public interface OnItemClickListener<D> extends OnClickUpdateListener<D> {
}
