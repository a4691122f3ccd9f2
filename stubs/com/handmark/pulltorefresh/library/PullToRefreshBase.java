// Working replacement for com.handmark.pulltorefresh.library.PullToRefreshBase (Android-PullToRefresh, not
// served): wraps a scrolling view; pulled down at its top (or up at its end) past the header's height and
// released, it refreshes (or loads more) through its listener until onRefreshComplete.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    static final float FRICTION = 2.0f;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullToRefresh() {
            return !(this == DISABLED || this == MANUAL_REFRESH_ONLY);
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, MANUAL_REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int touchSlop;
    private final int loadingHeight;
    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean beingDragged;
    private float initialX;
    private float initialY;
    private float lastX;
    private float lastY;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        setMode(mode);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull threshold and the refreshing height are fixed at 60 dp here, where the library
        // uses the loading layout's measured size. At density 2 that is 120 px, so with FRICTION 2
        // the finger must travel past 240 px to reach RELEASE_TO_REFRESH.
        loadingHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
        headerLayout = new LoadingLayout(context, true);
        footerLayout = new LoadingLayout(context, false);
        refreshableView = createRefreshableView(context, attrs);
        // Header and footer start at height 0 and are shown by resizing them through showLoading.
        // The library instead keeps them laid out beyond the edges and scrolls the whole view.
        super.addView(headerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        super.addView(footerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        showLoading(headerLayout, 0);
        showLoading(footerLayout, 0);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view stands at its top, so a pull down starts a refresh. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view stands at its end, so a pull up starts a load. */
    protected abstract boolean isReadyForPullEnd();

    /** Views declared inside this one in a layout go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
        currentMode = mode != Mode.BOTH ? mode : Mode.PULL_FROM_START;
    }

    public final State getState() {
        return state;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING || state == State.MANUAL_REFRESHING;
    }

    public final boolean isPullToRefreshEnabled() {
        return mode.permitsPullToRefresh();
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    public LoadingLayout getHeaderLayout() {
        return headerLayout;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        LoadingLayoutProxy proxy = new LoadingLayoutProxy();
        if (includeStart) {
            proxy.addLayout(headerLayout);
        }
        if (includeEnd) {
            proxy.addLayout(footerLayout);
        }
        return proxy;
    }

    /** Ends a refresh or load: the header and footer go away. */
    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Starts a refresh as if pulled: the loading layout shows and the listener is called. */
    public final void setRefreshing(boolean doScroll) {
        // doScroll is ignored here: the listener is called at once either way. The library, given
        // true, first scrolls the loading layout into view and calls the listener when that scroll
        // ends.
        if (!isRefreshing()) {
            setState(State.MANUAL_REFRESHING);
        }
    }

    private void setState(State newState) {
        state = newState;
        switch (newState) {
            case RESET:
                beingDragged = false;
                headerLayout.reset();
                footerLayout.reset();
                showLoading(headerLayout, 0);
                showLoading(footerLayout, 0);
                break;
            case PULL_TO_REFRESH:
                loadingFor(currentMode).pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                loadingFor(currentMode).releaseToRefresh();
                break;
            case REFRESHING:
            case MANUAL_REFRESHING:
                // Only one layout is set refreshing here. The library calls refreshing() on every
                // layout its mode shows, so in BOTH mode the header and footer both change.
                if (mode.showHeaderLoadingLayout() && currentMode != Mode.PULL_FROM_END && currentMode != Mode.MANUAL_REFRESH_ONLY) {
                    headerLayout.refreshing();
                    showLoading(headerLayout, loadingHeight);
                } else if (mode.showFooterLoadingLayout()) {
                    footerLayout.refreshing();
                    showLoading(footerLayout, loadingHeight);
                }
                callRefreshListener();
                break;
            default:
                break;
        }
    }

    private LoadingLayout loadingFor(Mode m) {
        return m == Mode.PULL_FROM_END ? footerLayout : headerLayout;
    }

    private void showLoading(LoadingLayout layout, int height) {
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        lp.height = Math.max(0, height);
        layout.setLayoutParams(lp);
        layout.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_START) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private boolean isReadyForPull() {
        switch (mode) {
            case PULL_FROM_START:
                return isReadyForPullStart();
            case PULL_FROM_END:
                return isReadyForPullEnd();
            case BOTH:
                return isReadyForPullStart() || isReadyForPullEnd();
            default:
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && beingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                if (isRefreshing()) {
                    return false;
                }
                if (isReadyForPull()) {
                    float y = event.getY();
                    float x = event.getX();
                    float diff = y - lastY;
                    if (Math.abs(diff) > touchSlop && Math.abs(diff) > Math.abs(x - lastX)) {
                        if (mode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                            lastY = y;
                            lastX = x;
                            beingDragged = true;
                            if (mode == Mode.BOTH) {
                                currentMode = Mode.PULL_FROM_START;
                            }
                        } else if (mode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                            lastY = y;
                            lastX = x;
                            beingDragged = true;
                            if (mode == Mode.BOTH) {
                                currentMode = Mode.PULL_FROM_END;
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    lastY = initialY = event.getY();
                    lastX = initialX = event.getX();
                    beingDragged = false;
                }
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isPullToRefreshEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    // no child took the touch: the pull starts here as it would by interception
                    onInterceptTouchEvent(event);
                }
                if (beingDragged) {
                    lastY = event.getY();
                    lastX = event.getX();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    lastY = initialY = event.getY();
                    lastX = initialX = event.getX();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (beingDragged) {
                    beingDragged = false;
                    if (state == State.RELEASE_TO_REFRESH && (onRefreshListener != null || onRefreshListener2 != null)) {
                        setState(State.REFRESHING);
                        return true;
                    }
                    if (isRefreshing()) {
                        return true;
                    }
                    setState(State.RESET);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Shows the loading layout as far as it is pulled (half the finger's way), with the pull or release text. */
    private void pullEvent() {
        float distance = currentMode == Mode.PULL_FROM_END
                ? Math.max(initialY - lastY, 0) / FRICTION
                : Math.max(lastY - initialY, 0) / FRICTION;
        int height = Math.round(distance);
        showLoading(loadingFor(currentMode), height);
        if (height != 0 && !isRefreshing()) {
            // RELEASE_TO_REFRESH is entered from any other state here, while the library enters it
            // only from PULL_TO_REFRESH.
            if (state != State.PULL_TO_REFRESH && loadingHeight >= height) {
                setState(State.PULL_TO_REFRESH);
            } else if (state != State.RELEASE_TO_REFRESH && loadingHeight < height) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }
}
