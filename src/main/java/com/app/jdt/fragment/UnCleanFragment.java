/*
 * Loads the uncleaned-room list through sendTodayCleanList and rebuilds the expandable adapter
 * from the reply in onSuccess. The adapter is handed goBackListener, so when a screen it starts
 * reports back, the list reloads with the fragment's current sortKey and filterKey.
 */
package com.app.jdt.fragment;

import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.adapter.TodayCleanBaseAdapter;
import com.app.jdt.adapter.UnCleanAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayCleanModel;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class UnCleanFragment extends CleanTaskBaseFragment {
	private GoBackImp goBackListener = new GoBackImp();

	@Override
	public void loadData(String sort, String filter) {
		TodayCleanModel model = new TodayCleanModel();
		model.setSort(sort);
		model.setFilter(filter);
		CommonRequest.forFragment(this)
				.sendTodayCleanList(model, this);
	}

	@Override
	public ExpandAdapter<TodayCleanModel.ResultEntry, TodayCleanModel.HoltelCleanHouse> createAdapter() {
		return new UnCleanAdapter(getContext(), entries, goBackListener, this);
	}

	@Override
	public void onSuccess(BaseModel request, BaseModel response) {
		super.onSuccess(request, response);
		cancelLoadingOnUi();

		if (mPecv != null)
			mPecv.onRefreshComplete();
		TodayCleanModel model = (TodayCleanModel) response;
		List<TodayCleanModel.ResultEntry> result = model.getResult();
		if (result != null) {
			// entries is cleared only when a result arrives; a null result keeps the previous
			// groups.
			entries.clear();
			for (final TodayCleanModel.ResultEntry entry : result) {
				entries.add(new ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>(entry, entry.getHotelCleanHouses()));
			}
		}
		// drop the cached adapter so a fresh one is built
		adapter = null;

		TodayCleanBaseAdapter baseAdapter = (TodayCleanBaseAdapter) getAdapter();
		mPecv.setAdapter(getAdapter());

		// The field is reset to -1, so no row stays selected after a reload.
		baseAdapter.expandedPosition = -1;
		baseAdapter.notifyDataSetChanged();

		// The count line shows the group count, then either the adapter's average score with one
		// decimal (for example 4.25 prints as 4.3) when no screen is selected, or the selected
		// screen's name.
		TextView countView = mTvCount;
		Screen screen = selectedScreen;
		countView.setText(getString(R.string.all_num, adapter.getGroupCount()) + (screen == null ? "分值" + String.format("%.1f", baseAdapter.getAverageScore())
				: screen.name));

	}

	@Override
	protected void showNoScreenData() {

	}

	@Override
	protected void onNextClick(View view) {

	}

	/**
	 * Passed to UnCleanAdapter in createAdapter; each callback requests the list again, and the
	 * reply ends in onSuccess rebuilding the adapter.
	 */
	public class GoBackImp implements SingleStartHelp.GoBackInterface {
		@Override
		public void gobackResult(SingleStartHelp helpBean) {
			loadData(sortKey, filterKey);
		}
	}
}
