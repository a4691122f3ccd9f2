// Working replacement for com.daimajia.swipe.interfaces.SwipeAdapterInterface (AndroidSwipeLayout, not
// served): the adapter names the SwipeLayout's id inside each row.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
