/*
 * Lets the end of a CustomListFragment's refresh be scheduled as a Runnable.
 */
package com.app.jdt.fragment;

/**
 * Stops the pull-to-refresh animation of the given fragment when run.
 */
class FinishRefreshRunnable implements Runnable {

	final CustomListFragment fragment;

	FinishRefreshRunnable(CustomListFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void run() {
		// mRfv is read at run time, so it must still be set when this runs.
		fragment.mRfv.finishRefresh();
	}
}
