/*
 * Shows a sheet's non-cash confirmation details in a pull-to-refresh list for a
 * VerificationSheetActivity host. onCreateView inflates the layout and binds pullRefreshList;
 * setupList then creates the adapter over details and connects its callbacks and the refresh
 * gesture to the host's loadSheetDetail and updateMoneyTitle. The host pushes new rows through
 * updateData, which replaces the contents of details in place so the adapter keeps the same list.
 * gobackResult applies results from a started screen by reloading or by editing one row, and
 * onDestroyView unbinds the views.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.finance.VerificationSheetActivity;
import com.app.jdt.adapter.VerificationSheetListAdapter;
import com.app.jdt.entity.NonCashConfirmDetail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class VerificationSheetFragment extends BaseFragment {

    @Bind(R.id.pull_refresh_list)
    public PullToRefreshListView pullRefreshList;
    public VerificationSheetListAdapter adapter;
    /**
     * This list is only ever cleared and refilled, never replaced. That keeps the adapter, which
     * is built over it, and callers of getDataList looking at the same instance.
     */
    protected List<NonCashConfirmDetail> details = new ArrayList<>();
    private VerificationSheetActivity activity;

    public void gobackResult(SingleStartHelp startHelp) {
        if (startHelp.getObjectMap().containsKey("dialog_msg")) {
            String msg = startHelp.getObjectMap().get("dialog_msg").toString();
            if (!TextUtil.isEmpty(msg))
                DialogHelp.successDialog(activity, msg, null).show();
            // Runs even when the message is empty, so the sheet detail is reloaded after every
            // dialog_msg result.
            activity.loadSheetDetail();
        } else if (startHelp.getObjectMap().containsKey("confirmDetail")) {
            // Only the first row whose ddskGuid matches is changed. Its new status follows from
            // the adapter status that updateData last set from currentCheckId.
            NonCashConfirmDetail confirmDetail = (NonCashConfirmDetail) startHelp.getObjectMap().get
                    ("confirmDetail");
            // 修改数据
            for (NonCashConfirmDetail detail : details) {
                if (!TextUtil.contentEquals(detail.getDdskGuid(), confirmDetail.getDdskGuid())) continue;
                detail.setRejectRemark(confirmDetail.getRejectRemark());
                if (adapter.getStatus() == 1)
                    detail.setStatus("4");
                else if (adapter.getStatus() == 4)
                    detail.setStatus("5");
                else if (adapter.getStatus() == 0) detail.setStatus("1");

                break;

            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes reaches the adapter on its
     * next notify.
     */
    public List<NonCashConfirmDetail> getDataList() {
        return details;
    }


    protected void setupList() {
        activity = (VerificationSheetActivity) getActivity();
        adapter = new VerificationSheetListAdapter(activity, details);
        adapter.setCallbacks(activity, new VerificationSheetListAdapter.NonCashConfirmDetailInterface
                () {

            @Override
            public void onListChanged(List<NonCashConfirmDetail> items) {
                activity.updateMoneyTitle(items);
            }

            @Override
            public void onItemRemoved() {
                activity.loadSheetDetail();
            }
        });
        // Pull is only allowed from the top, and a refresh makes the host reload the sheet detail
        // from the server.
        pullRefreshList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                activity.loadSheetDetail();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_verification_sheet, null);

        // Binding has to happen before setupList, because setupList uses pullRefreshList.
        ButterKnife.bind(this, view);
        try {
            setupList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * synchronized keeps the clear-then-add pair from interleaving with another updateData call on
     * the same fragment. Before setupList has created the adapter, only details is filled; the
     * adapter still shows these rows because it is later built over the same list.
     */
    public synchronized void updateData(List<NonCashConfirmDetail> items, int currentCheckId) {

        details.clear();
        details.addAll(items);
        if (adapter != null) {
            adapter.setData(details);
            // currentCheckId becomes the adapter status that gobackResult later maps to a row
            // status.
            adapter.setStatus(currentCheckId);
            adapter.notifyDataSetChanged();
        }
    }

}
