// Working replacement for com.daimajia.swipe.interfaces.SwipeItemMangerInterface (AndroidSwipeLayout, not
// served): what an adapter with swipe rows offers its users.
package com.daimajia.swipe.interfaces;

public interface SwipeItemMangerInterface {
    void closeAllItems();
}
