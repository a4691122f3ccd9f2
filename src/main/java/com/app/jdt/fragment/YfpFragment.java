/*
 * Shows the rooms already allotted for cleaning, grouped into expandable entries, and lets the
 * user pick rooms and then either cancel their allotment or move them to clean. loadData posts a
 * YfpModel with this fragment as listener, and onSuccess rebuilds entryList and a fresh
 * YfpSwipAdapter from the reply. The adapter reports ticked rooms through onItemsSelected, which
 * stores them in selectedEntities for the score, guid and confirm helpers. onNextClick confirms
 * the action, picks completeClean or cancelAllot by filterKey, and both paths end in the base
 * class reset(). showNoScreenData fills the filter choices from a separate allot-state request.
 */
package com.app.jdt.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.adapter.YfpSwipAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.OnSelectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancleAllotModel;
import com.app.jdt.model.ComplateCleanModel;
import com.app.jdt.model.SearchAllotModel;
import com.app.jdt.model.YfpModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class YfpFragment extends CleanFpFragment implements OnSelectListener {

    /**
     * Backing list shared with the adapter: one entry per result group, pairing the group with its
     * room list; cleared and refilled on every YfpModel reply.
     */
    private List<ExpandAdapter.Entry<YfpModel.ResultEntry, List<HotelCleanScheduleDetailsEntity>>> entryList = new ArrayList<>();

    /**
     * Exposed so a SingleStartHelp flow can hand back a callback that resets this screen when it
     * returns.
     */
    public Goback goBackHelper = new Goback();

    @Override public void loadData(String sort, String filter) {
        YfpModel model = new YfpModel();
        model.setSort(sort);
        model.setFilter(filter);
        // The reply comes back to this fragment's onSuccess, which tells it apart from cancel
        // replies by the response type.
        CommonRequest.forFragment(this).sendArrangeClean(model, this);
    }

    /**
     * Builds the adapter lazily over entryList and registers this fragment as its selection
     * listener, so selection changes reach onItemsSelected; onSuccess nulls the field to force a
     * rebuild.
     */
    @Override protected ExpandAdapter getAdapter() {
        if (adapter == null) {
            adapter = new YfpSwipAdapter(getContext(), entryList,this);
            ((YfpSwipAdapter) adapter).setSelectListener(this);
        }
        return adapter;
    }

    @Override protected void showNoScreenData() {
        showLoadingOnUi();
        SearchAllotModel model = new SearchAllotModel();
        // Each returned state becomes a Screen, with the state as its label and the code as its
        // filter key. The old screens are cleared first, so an empty or null result leaves no
        // choices and opens no dialog.
        CommonRequest.forFragment(this).sendSearchAllot(model, new ResponseListener() {
            @Override public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                screens.clear();
                List<SearchAllotModel.ResultEntry> result = ((SearchAllotModel) response).getResult();
                if (result != null && !result.isEmpty()) {
                    for (SearchAllotModel.ResultEntry resultEntry : result) {
                        Screen sc = new Screen();
                        sc.name = resultEntry.getState();
                        sc.srcKey = resultEntry.getCode();
                        screens.add(sc);
                    }
                    showFilterDialog();
                }
            }

            @Override public void onError(BaseModel repuest, JdtException e) {
                cancelLoadingOnUi();
            }
        });
    }

    /**
     * Starts the action button on the cancel-allotment label and colour; onItemsSelected switches
     * it once a selection and filterKey are known.
     */
    @Override protected void initRecyclerView() {
        super.initRecyclerView();
        mTvNext.setText("取消分配");
        mTvNext.setBackgroundColor(getResources().getColor(R.color.brown_1));
    }

    @Override protected void onNextClick(final View v) {
        // filter "3000_1" switches the action from cancelling the allotment to marking rooms clean
        final boolean transfer = "3000_1".equals(filterKey);
        final WarningDialog dialog = new WarningDialog(getContext());
        // The prompt shows the room count and the summed score to one decimal, e.g. two rooms
        // scoring 1.5 and 2 read "2" and "3.5".
        dialog.textRemark.setText("已选房间" + selectedEntities.size() + "间，分值" + String.format("%.1f", getTotalScore()) + "\n确认" + (transfer ? "转洁房" : "取消分配") + "吗？");
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.cancel();
                if (transfer)
                {
                    String remarkTip="房间 "+selectedEntities.size()+"间，分值"+String.format("%.1f", getTotalScore())+"\n已转洁房！";
                    completeClean(remarkTip);
                }
                else cancelAllot();
            }
        });
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.show();
    }


    /**
     * Null until the adapter first reports a selection; holds the adapter's set as given and is
     * read by the count, score and guid helpers.
     */
    protected HashSet<HotelCleanScheduleDetailsEntity> selectedEntities;

    /**
     * A null or empty selection hides the bottom bar; otherwise it shows the count and total
     * score. The button label and colour follow filterKey on every call.
     */
    @Override public void onItemsSelected(HashSet<HotelCleanScheduleDetailsEntity> selects) {
        selectedEntities=selects;
        if (selects == null)
        {
            mLlBottom.setVisibility(View.GONE);
            return;
        }
        mLlBottom.setVisibility(selects.size() != 0 ? View.VISIBLE : View.GONE);

        if (selects.size() != 0) {
            mLlBottom.setVisibility(View.VISIBLE);
            mTvBottomInfo.setText(getString(R.string.select_house, selects.size() + "", getTotalScore()));
        } else {
            mLlBottom.setVisibility(View.GONE);
        }

        if ("3000_1".equals(filterKey)) {
            mTvNext.setText("转洁房");
            mTvNext.setBackgroundColor(getResources().getColor(R.color.dark_green));
        } else {
            mTvNext.setText("取消分配");
            mTvNext.setBackgroundColor(getResources().getColor(R.color.brown_1));
        }
    }


    //拼接住房幢键值
    protected String joinSelectedHouseGuids() {
        String houseGuidsStrs = "";
        if (selectedEntities != null && selectedEntities.size() != 0) {
            for (HotelCleanScheduleDetailsEntity en : selectedEntities) {
                houseGuidsStrs += en.getHouse().getGuid() + ",";
            }
            if (houseGuidsStrs.length() > 0) houseGuidsStrs = houseGuidsStrs.substring(0, houseGuidsStrs.length() - 1);
        }
        return houseGuidsStrs;
    }

    /**
     * Same joining as joinSelectedHouseGuids, but over each schedule entry's own guid rather than
     * its house guid.
     */
    protected String getGuids() {
        String houseGuidsStrs = "";
        if (selectedEntities != null && selectedEntities.size() != 0) {
            for (HotelCleanScheduleDetailsEntity en : selectedEntities) {
                houseGuidsStrs += en.getGuid() + ",";
            }
            if (houseGuidsStrs.length() > 0) houseGuidsStrs = houseGuidsStrs.substring(0, houseGuidsStrs.length() - 1);
        }
        return houseGuidsStrs;
    }


    /**
     * Sums each selected room's score through MathExtend.add2, starting at 0.0, so a null or empty
     * selection yields 0.0.
     */
    protected double getTotalScore() {
        double score = 0.0;
        if (selectedEntities != null && selectedEntities.size() != 0) {
            for (HotelCleanScheduleDetailsEntity en : selectedEntities) {
                score = MathExtend.add2(score, en.getScore());
            }
        }
        return score;
    }

    /**
     * Sends both the entry guids and the house guids; on success it shows the prepared tip and
     * resets. Errors only close the loading indicator, because this uses its own listener rather
     * than the fragment's onError.
     */
    private void completeClean(final String remarkTip) {
        showLoadingOnUi();
        ComplateCleanModel model = new ComplateCleanModel();
        model.setGuids(getGuids());
        model.setHouseGuid(joinSelectedHouseGuids());
        CommonRequest.forFragment(this).sendComplateClean(model, new ResponseListener() {
            @Override public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                DialogHelp.successDialog(getContext(), remarkTip + "").show();
                reset();
            }

            @Override public void onError(BaseModel repuest, JdtException e) {
                cancelLoadingOnUi();
            }
        });
    }

    /**
     * Passes the fragment itself as listener, so success is handled in the CancleAllotModel branch
     * of onSuccess and failure in onError's toast.
     */
    private void cancelAllot() {
        showLoadingOnUi();
        CancleAllotModel model = new CancleAllotModel();
        model.setGuids(getGuids());
        CommonRequest.forFragment(this).sendCancleAllot(model, this);
    }

    @Override public void onSuccess(BaseModel request, BaseModel response) {
        super.onSuccess(request, response);
        if (response instanceof YfpModel) {
            cancelLoadingOnUi();
            if (mPecv != null) mPecv.onRefreshComplete();
            List<YfpModel.ResultEntry> result = ((YfpModel) response).getResult();
            entryList.clear();
            for (YfpModel.ResultEntry entry : result) {
                entryList.add(new ExpandAdapter.Entry<>(entry, entry.getHotelCleanHouseList()));
            }
            // Clearing adapter first forces getAdapter to build a fresh YfpSwipAdapter over
            // entryList, otherwise the old instance would be returned unchanged.
            adapter = null;
            adapter = getAdapter();
            mPecv.setAdapter(adapter);
            // A footer view is inflated from item_empty and appended after the new adapter is set.
            mPecv.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.item_empty, mPecv, false));
            // Shows the current filter name, the number of groups and the sort name.
            mTvCount.setText(getString(R.string.bottom_data_infor, filterName, adapter.getGroupCount(), sortName));
            if (netLoadListener != null) netLoadListener.onLoadSuccess(request, response);
        } else if (response instanceof CancleAllotModel) {
            // Built before reset(), so the count and score still reflect the rooms just cancelled.
            String remarkTip="已选房间" + selectedEntities.size() + "间，分值" + String.format("%.1f", getTotalScore())+ "\n已取消分配";
            DialogHelp.successDialog(getContext(),remarkTip).show();
            reset();
        }
    }

    @Override public void onError(BaseModel request, JdtException e) {
        super.onError(request, e);
        // Only cancel failures show the server message; load failures are left to the base class.
        if (request instanceof CancleAllotModel) {
            JiudiantongUtil.showShortToast(getContext(), e.getErrMsg());
        }
    }

    /**
     * Any change to filter or sort reloads with the current keys rather than the values passed in.
     */
    @Override public void onStateChanged(boolean isFilter, int position) {
        loadData(sortKey, filterKey);
    }


    /**
     * Resets this fragment when SingleStartHelp delivers a go-back result.
     */
    public class Goback implements SingleStartHelp.GoBackInterface
    {
        //返回结果
        @Override public void gobackResult(SingleStartHelp helpObject) {
            reset();
        }
    }

}
