/*
 * Presenter whose dismissLoading hides the PreAuthorizedVeiw progress indicator, and does nothing
 * when view is null.
 */
package com.app.jdt.presenter;

import com.app.jdt.interfaces.PreAuthorizedVeiw;

public class PreAuthorizedPresenterCompl extends BasePresenterCompl implements
		PreAuthorizedPresenter {
	PreAuthorizedVeiw view;

	protected void dismissLoading() {
		if (view != null) {
			view.showProgress(false);
		}
	}

}
