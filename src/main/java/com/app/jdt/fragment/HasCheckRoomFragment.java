/*
 * Shows an expandable, pull-to-refresh list of checked rooms for one day, using data held by the
 * hosting RushCheckRoomActivity. The fragment keeps a Calendar day that the two arrow buttons move
 * back or forward. Each move and each pull asks the activity to load rooms for that day, passing
 * DateUtilFormat.formatDay of it. refreshList redraws the adapter over the activity's list.
 * onCreateView binds the views before initViews uses them, and onDestroyView unbinds them.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.roomservice.RushCheckRoomActivity;
import com.app.jdt.adapter.RushCheckRoomHasAdapter;
import com.app.jdt.util.DateUtilFormat;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;

import java.util.Calendar;

public class HasCheckRoomFragment extends BaseFragment{

    private RushCheckRoomHasAdapter adapter;
    /**
     * Host activity, set in initViews. onClick relies on it, so the arrow buttons work only after
     * initViews has run.
     */
    private RushCheckRoomActivity activity;
    @Bind(R.id.house_recycler_view)
    public PullToRefreshExpandRecyclerView houseRecyclerView;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    /**
     * Day currently shown and loaded. It is null until initViews sets it.
     */
    private Calendar date;

    private void initViews() {
        activity = (RushCheckRoomActivity) getActivity();
        // The adapter is handed the activity's hasCheckList rather than a list of its own, so what
        // the activity stores there is what the list draws.
        adapter = new RushCheckRoomHasAdapter(activity, ((RushCheckRoomActivity) getActivity()).hasCheckList);
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecyclerView.setLayoutManager(manager);
        houseRecyclerView.setAdapter(adapter);
        houseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the day currently selected with the arrows, not the current date.
                activity.loadHasCheckRooms( DateUtilFormat.formatDay(date));
            }
        });
        // The item_empty layout is always attached as a footer, whether or not the list has rows.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty, houseRecyclerView, false);
        houseRecyclerView.addFooterView(emptyView);

        // Starts on the current day. The same formatDay string is used for the header text and as
        // the load key.
        date= DateUtilFormat.currentCalendarSync();
        calenderText.setText(DateUtilFormat.formatDay(date));
    }


    /**
     * Re-expands the group recorded in expandedGroupPosition, then redraws. It does nothing when
     * adapter is null, for example when initViews threw before creating it.
     */
    public void refreshList() {
        if(adapter!=null){
            adapter.expandGroup(adapter.expandedGroupPosition);
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.calender_left_button, R.id.calender_right_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.calender_right_button:
                // Each arrow shifts the day by one, updates the header, then asks the activity to
                // load that day. date must already be set by initViews.
                date= DateUtilFormat.nextDay(date);
                calenderText.setText(DateUtilFormat.formatDay(date));
                activity.loadHasCheckRooms(DateUtilFormat.formatDay(date));
                break;
            case R.id.calender_left_button:

                date=DateUtilFormat.previousDay(date);
                calenderText.setText(DateUtilFormat.formatDay(date));
                activity.loadHasCheckRooms(DateUtilFormat.formatDay(date));
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = View.inflate(getContext(), R.layout.fragment_has_check_room, null);
        ButterKnife.bind(this, layout);
        // A failure in initViews is only printed; the layout is still returned, with the list left
        // unwired.
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
