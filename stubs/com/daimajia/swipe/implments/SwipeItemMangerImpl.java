// Working replacement for com.daimajia.swipe.implments.SwipeItemMangerImpl (AndroidSwipeLayout, not
// served): remembers which positions stand open (one at a time in Single mode: opening a row closes the
// others) and gives each recycled row the state of the position it now shows.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Offers closing calls but no way to open a position. The library's manager also has openItem,
 * getOpenItems, getOpenLayouts and removeShownLayouts, none of which this stub declares.
 */
public abstract class SwipeItemMangerImpl implements SwipeItemMangerInterface {
    public static final int INVALID_POSITION = -1;

    private Attributes.Mode mode = Attributes.Mode.Single;
    protected int openPosition = INVALID_POSITION;
    protected final Set<Integer> openPositions = new HashSet<Integer>();
    protected final Set<SwipeLayout> shownLayouts = new HashSet<SwipeLayout>();
    private final SwipeAdapterInterface swipeAdapter;

    protected SwipeItemMangerImpl(Object adapter) {
        if (!(adapter instanceof SwipeAdapterInterface)) {
            throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
        }
        this.swipeAdapter = (SwipeAdapterInterface) adapter;
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        openPositions.clear();
        openPosition = INVALID_POSITION;
        for (SwipeLayout layout : shownLayouts) {
            layout.close(false);
        }
    }

    public boolean isOpen(int position) {
        return mode == Attributes.Mode.Multiple ? openPositions.contains(position) : openPosition == position;
    }

    /** Closes the row of that position. */
    public void closeItem(int position) {
        if (mode == Attributes.Mode.Multiple) {
            openPositions.remove(position);
        } else if (openPosition == position) {
            openPosition = INVALID_POSITION;
        }
        SwipeLayout shown = shownLayout(position);
        if (shown != null) {
            shown.close();
        }
    }

    private SwipeLayout shownLayout(int position) {
        for (SwipeLayout layout : shownLayouts) {
            Object tag = layout.getTag(swipeAdapter.getSwipeLayoutResourceId(position));
            if (tag instanceof SwipeMemory && ((SwipeMemory) tag).position == position) {
                return layout;
            }
        }
        return null;
    }

    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout s : new ArrayList<SwipeLayout>(shownLayouts)) {
            if (s != layout) {
                s.close();
            }
        }
    }

    @Override
    public void closeAllItems() {
        if (mode == Attributes.Mode.Multiple) {
            openPositions.clear();
        } else {
            openPosition = INVALID_POSITION;
        }
        for (SwipeLayout s : new ArrayList<SwipeLayout>(shownLayouts)) {
            s.close();
        }
    }

    /** Registers a new row for its position. */
    protected void initialize(View target, int position) {
        int resId = swipeAdapter.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = findSwipeLayout(target, resId);
        SwipeMemory memory = new SwipeMemory(position);
        swipeLayout.addSwipeListener(memory);
        swipeLayout.setTag(resId, memory);
        shownLayouts.add(swipeLayout);
        apply(swipeLayout, position);
    }

    /** Moves a recycled row to its new position and gives it that position's state. */
    protected void updateConvertView(View target, int position) {
        int resId = swipeAdapter.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = findSwipeLayout(target, resId);
        Object tag = swipeLayout.getTag(resId);
        if (!(tag instanceof SwipeMemory)) {
            initialize(target, position);
            return;
        }
        ((SwipeMemory) tag).position = position;
        apply(swipeLayout, position);
    }

    private void apply(SwipeLayout swipeLayout, int position) {
        SwipeMemory memory = (SwipeMemory) swipeLayout.getTag(swipeAdapter.getSwipeLayoutResourceId(position));
        memory.applying = true;
        if (isOpen(position)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        memory.applying = false;
    }

    private static SwipeLayout findSwipeLayout(View target, int resId) {
        View view = target.getId() == resId ? target : target.findViewById(resId);
        if (!(view instanceof SwipeLayout)) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        return (SwipeLayout) view;
    }

    private class SwipeMemory implements SwipeLayout.SwipeListener {
        int position;
        boolean applying;

        SwipeMemory(int position) {
            this.position = position;
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (!applying && mode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (applying) {
                return;
            }
            if (mode == Attributes.Mode.Multiple) {
                openPositions.add(position);
            } else {
                closeAllExcept(layout);
                openPosition = position;
            }
        }

        @Override
        public void onStartClose(SwipeLayout layout) {
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (applying) {
                return;
            }
            if (mode == Attributes.Mode.Multiple) {
                openPositions.remove(position);
            } else if (openPosition == position) {
                openPosition = INVALID_POSITION;
            }
        }
    }
}
