package com.app.jdt.fragment;

/**
 * Stops the pull-to-refresh animation of the given fragment when run.
 */
class CustomListFragmentClosure3 implements Runnable {

	final CustomListFragment fragment;

	CustomListFragmentClosure3(CustomListFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void run() {
		fragment.mRfv.finishRefresh();
	}
}
