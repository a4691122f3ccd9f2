/*
 * Shows non-cash confirmation details for a VerificationActivity host, reusing the parent
 * fragment's list and data handling but sending every reload and total update to that host
 * instead. onCreateView binds pullRefreshList, then setupList builds the adapter over the shared
 * details list and wires pull-to-refresh and the adapter callbacks to activity.loadData and
 * activity.updateTotals. The host pushes rows in through updateData, which refills details through
 * the parent, ends any running refresh and recomputes totals. gobackResult handles results from a
 * started screen, either reloading everything or patching one row in place.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.finance.VerificationActivity;
import com.app.jdt.adapter.VerificationSheetListAdapter;
import com.app.jdt.entity.NonCashConfirmDetail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

public class VerificationSheetAllFragment extends VerificationSheetFragment {

    /**
     * Set in setupList. The parent's own activity field is only assigned in the parent's
     * setupList, which is overridden here, so it stays null; every method that needs the host
     * therefore has to use this field.
     */
    private VerificationActivity activity;

    @Override
    public void gobackResult(SingleStartHelp startHelp) {
        // A dialog_msg result shows the message only when it is non-empty, but reloads from the
        // host in either case.
        if (startHelp.getObjectMap().containsKey("dialog_msg")) {
            String msg = startHelp.getObjectMap().get("dialog_msg").toString();
            if (!TextUtil.isEmpty(msg))
                DialogHelp.successDialog(activity, msg, null).show();

            activity.loadData();

        } else if (startHelp.getObjectMap().containsKey("confirmDetail")) {
            // A confirmDetail result edits the first row with the same ddskGuid rather than
            // reloading. It copies the reject remark and sets the status from the adapter's
            // current status: 1 gives "4", 4 gives "5", 0 gives "1", and any other value leaves
            // the status unchanged.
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
            // Redraws even when no row matched.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setupList() {
        activity = (VerificationActivity) getActivity();
        adapter = new VerificationSheetListAdapter(activity, details);
        adapter.setCallbacks(activity, new VerificationSheetListAdapter.NonCashConfirmDetailInterface
                () {
            @Override
            public void onListChanged(List<NonCashConfirmDetail> items) {
                activity.updateTotals(items);
            }

            @Override
            public void onItemRemoved() {
                activity.loadData();
            }
        });
        pullRefreshList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                activity.loadData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_verification_sheet, null);

        ButterKnife.bind(this, view);
        try {
            // If setup throws, for example because the host is not a VerificationActivity and the
            // cast fails, the error is printed and the view is still returned without an adapter.
            setupList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    @Override
    public synchronized void updateData(List<NonCashConfirmDetail> items, int currentCheckId) {
        super.updateData(items,currentCheckId);
        // Stops the refresh indicator once new data has arrived, then totals are computed from the
        // refilled details list.
        pullRefreshList.onRefreshComplete();
        activity.updateTotals(details);
    }

}
