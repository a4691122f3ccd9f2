/*
 * Holds one content view and lets the user drag it down from its top to reveal a refresh header.
 * Vertical drags are taken over in onInterceptTouchEvent only when the content is at its top or
 * the header is already showing; onTouchEvent then passes each move distance to the
 * HeaderStrategy. The strategy moves the header and content, while setPullProgress turns the
 * pulled share into RefreshState changes that are passed on to the RefreshHeader. Scroll
 * animations run on a Scroller that computeScroll advances frame by frame. onFinishInflate must
 * pick the content view before the header is placed, and onRefreshComplete ends a refresh that the
 * listener started.
 */
package cz.privemex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import cz.privemex.header.DisplayHeader;
import cz.privemex.header.IndicatorHeader;
import cz.privemex.header.MaterialHeader;
import cz.privemex.header.RefreshHeader;
import cz.privemex.headerstrategy.HeaderFollowStrategy;
import cz.privemex.headerstrategy.HeaderStrategy;

/**
 * Layout holding one content view; pulling the content down past the top shows a header, and
 * releasing it with the header fully shown starts a refresh (OnPullToRefreshListener.onRefresh).
 * The refresh ends with onRefreshComplete.
 */
public class PullToRefreshLayout<V extends View> extends ViewGroup {
    /**
     * Values of pull_headerType: the constructor builds MaterialHeader for 2 and DisplayHeader for
     * 3, and an IndicatorHeader for any other value, HEADER_FLIP included.
     */
    public static final int HEADER_INDICATOR = 0;
    public static final int HEADER_FLIP = 1;
    public static final int HEADER_MATERIAL = 2;
    public static final int HEADER_DISPLAY = 3;
    /**
     * Used when pull_pullMaxSize is not set; getDimension returns pixels, so this is 400 px.
     */
    private static final float DEFAULT_PULL_MAX_HEIGHT = 400f;

    private final Scroller scroller;
    private final int scaledMinimumFlingVelocity;
    private final int scaledMaximumFlingVelocity;
    private final int touchSlop;
    /**
     * Shared with the header strategy through getRefreshState and setRefreshState;
     * setPullProgress, computeScroll and onTouchEvent move it between NONE, PULL_START,
     * RELEASE_START and the refreshing states.
     */
    private RefreshState refreshState = RefreshState.NONE;
    private RefreshMode refreshMode = RefreshMode.getDefault();
    private float resistance;
    private int scrollDuration;
    private float pullMaxHeight;
    /**
     * Set through setReleasing; computeScroll reads it once, after the current scroll animation
     * has finished, and then clears it.
     */
    private boolean releasing;
    /**
     * True once this layout has taken the current gesture from the content; it is cleared on up,
     * cancel and onRefreshComplete.
     */
    private boolean intercepting;
    /**
     * downX and downY mark where the gesture started and feed the touch-slop test; lastY is the
     * previous event's y and gives the distance of each move.
     */
    private float lastY, downX, downY;
    /**
     * Exists only during a gesture that onTouchEvent handles and is null otherwise, so
     * getVelocityTracker can return null.
     */
    private VelocityTracker velocityTracker;
    private OnPullToRefreshListener listener;
    private RefreshHeader refreshHeader;
    private final HeaderStrategy headerStrategy;
    protected V targetView;

    public PullToRefreshLayout(Context context) {
        this(context, null, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        scaledMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        scaledMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, com.app.jdt.R.styleable.PullToRefreshLayout);
        resistance = a.getFloat(com.app.jdt.R.styleable.PullToRefreshLayout_pull_resistance, 2f);
        scrollDuration = a.getInteger(com.app.jdt.R.styleable.PullToRefreshLayout_pull_duration, 300);
        pullMaxHeight = a.getDimension(com.app.jdt.R.styleable.PullToRefreshLayout_pull_pullMaxSize, DEFAULT_PULL_MAX_HEIGHT);
        int headerType = a.getInt(com.app.jdt.R.styleable.PullToRefreshLayout_pull_headerType, HEADER_INDICATOR);
        int mode = a.getInt(com.app.jdt.R.styleable.PullToRefreshLayout_pull_refreshMode, RefreshMode.getDefault().ordinal());
        a.recycle();
        // The mode ordinal indexes RefreshMode.values() directly, so a value outside the enum's
        // range throws here.
        refreshMode = RefreshMode.values()[mode];
        // Only the follow strategy is in this library, so every pull_headerStrategy value uses it.
        headerStrategy = new HeaderFollowStrategy(this);
        if (HEADER_MATERIAL == headerType) {
            refreshHeader = new MaterialHeader(context, this);
        } else if (HEADER_DISPLAY == headerType) {
            refreshHeader = new DisplayHeader(context, this);
        } else {
            refreshHeader = new IndicatorHeader(context, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // When no content has been set, the last child is used; any earlier children are measured
        // as the header.
        if (null == targetView && 0 < getChildCount()) {
            setRefreshView((V) getChildAt(getChildCount() - 1));
        }
    }

    /**
     * Sets the content view (added to this layout if it isn't in it yet) and puts the header above it.
     */
    protected void setRefreshView(V view) {
        targetView = view;
        if (view.getParent() != this) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Runs after targetView is assigned, so the strategy sees the content when it installs the
        // header.
        headerStrategy.setHeader(refreshHeader);
    }

    public V getRefreshView() {
        return targetView;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public void setOnPullToRefreshListener(OnPullToRefreshListener listener) {
        this.listener = listener;
    }

    public RefreshMode getRefreshMode() {
        return refreshMode;
    }

    public void setRefreshMode(RefreshMode refreshMode) {
        this.refreshMode = refreshMode;
    }

    public RefreshState getRefreshState() {
        return refreshState;
    }

    public void setRefreshState(RefreshState refreshState) {
        this.refreshState = refreshState;
    }

    public float getResistance() {
        return resistance;
    }

    public float getPullMaxHeight() {
        return pullMaxHeight;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public VelocityTracker getVelocityTracker() {
        return velocityTracker;
    }

    public int getScaledMinimumFlingVelocity() {
        return scaledMinimumFlingVelocity;
    }

    public void setReleasing(boolean releasing) {
        this.releasing = releasing;
    }

    /**
     * Takes the pulled share of the header height (capped at 1) and moves the state on: a full pull
     * turns PULL_START into RELEASE_START, a smaller one turns it back; while refreshing, a smaller
     * pull is RELEASE_REFRESHING_START until the header is full again.
     */
    public void setPullProgress(float progress) {
        RefreshState newState = refreshState;
        // Example: progress 0.6 in PULL_START leaves the state unchanged; 1.0 turns it into
        // RELEASE_START, and a later 0.9 turns it back into PULL_START. In any other state the
        // progress is ignored.
        if (RefreshState.PULL_START == refreshState && 1f <= progress) {
            newState = RefreshState.RELEASE_START;
        } else if (RefreshState.RELEASE_START == refreshState && 1f > progress) {
            newState = RefreshState.PULL_START;
        } else if (RefreshState.START_REFRESHING == refreshState && 1f > progress) {
            newState = RefreshState.RELEASE_REFRESHING_START;
        } else if (RefreshState.RELEASE_REFRESHING_START == refreshState && 1f <= progress) {
            newState = RefreshState.START_REFRESHING;
        }
        // The header hears only about real changes, not about every pull step.
        if (newState != refreshState) {
            refreshState = newState;
            refreshHeader.onStateChanged(newState);
        }
    }

    /**
     * Scrolls this layout from (startX, startY) by (dx, dy) over duration ms.
     */
    public void animateScroll(int startX, int startY, int dx, int dy, int duration) {
        // Aborting stops any running animation where it is, so only one scroll runs at a time,
        // starting from the given start point.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        scroller.startScroll(startX, startY, dx, dy, duration);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame jumps to the scroller's position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        } else if (releasing) {
            releasing = false;
            if (RefreshState.PULL_START == refreshState) {
                refreshState = RefreshState.NONE;
                refreshHeader.onStateChanged(RefreshState.NONE);
            }
        }
    }

    public void notifyRefreshing() {
        if (null != listener) {
            listener.onRefresh();
        }
    }

    /**
     * Ends the refresh that is showing: the header goes back up and the state is NONE.
     */
    public void onRefreshComplete() {
        intercepting = false;
        headerStrategy.reset();
    }

    /**
     * Shows the header refreshing and calls the listener, as a pull would (animated if manually).
     */
    public void autoRefreshing(boolean manually) {
        headerStrategy.startRefreshing(manually);
    }

    /**
     * Whether the content is at its top (can't scroll further up).
     */
    public boolean isTop() {
        // canScrollVertically(-1) is false when the content can't scroll further up; with no
        // content set, the layout counts as at its top.
        return null == targetView || !targetView.canScrollVertically(-1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == targetView) {
                // The content fills the layout exactly, while every other child gets the full
                // width and an unspecified height so it takes its natural height.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (null != targetView) {
            // The strategy places all children, in this layout's own coordinates from (0, 0) to
            // (width, height).
            headerStrategy.onLayout(changed, 0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With the header disabled by the mode, or with no content, every event goes to the
        // children.
        if (!refreshMode.enableHeader() || null == targetView) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                // A scroll above 0 means the header is still showing, so the gesture is taken at
                // once and any running animation stops where it is, letting the user grab the
                // header mid-animation.
                intercepting = getScrollY() < 0;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // Example: with touchSlop 8, a move of dy 20 and dx 5 asks the strategy, which
                // decides from the direction; resetting lastY makes the first move in onTouchEvent
                // measure from here, not from the down point.
                if (!intercepting && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    intercepting = headerStrategy.shouldIntercept(dy);
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                intercepting = false;
                break;
        }
        return intercepting;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null == targetView || !refreshMode.enableHeader()) {
            return false;
        }
        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves down, measured from the previous event.
                float distanceY = event.getY() - lastY;
                lastY = event.getY();
                if (RefreshState.NONE == refreshState) {
                    refreshState = RefreshState.PULL_START;
                    refreshHeader.onStateChanged(refreshState);
                }
                headerStrategy.onPull(distanceY);
                // Pushing back up to scrollY 0 or beyond while still in PULL_START ends the pull.
                if (0 <= getScrollY() && distanceY < 0 && RefreshState.PULL_START == refreshState) {
                    // pushed back above the top: the content scrolls again
                    scrollTo(0, 0);
                    refreshState = RefreshState.NONE;
                    refreshHeader.onStateChanged(refreshState);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the system's maximum fling speed; it is
                // computed while the tracker is still alive, before it is recycled below.
                velocityTracker.computeCurrentVelocity(1000, scaledMaximumFlingVelocity);
                intercepting = false;
                // The state at release decides the outcome: RELEASE_START calls the listener, and
                // the strategy then receives that same state to animate the header to its resting
                // place.
                RefreshState state = refreshState;
                if (RefreshState.RELEASE_START == state) {
                    notifyRefreshing();
                }
                headerStrategy.onStateChanged(state);
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
        }
        return true;
    }

    public interface OnPullToRefreshListener {
        void onRefresh();
    }
}
