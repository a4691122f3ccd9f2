/*
 * Runs a keyword search for tutorials and shows the matches in a RecyclerView. doSearch shows a
 * loading state and calls requestTutorials, which sends the key as the title of a
 * HotelOperationModel request through CommonRequest. The success callback flattens the nested
 * result into hotelOperations and hands it to the adapter, together with the current search text.
 * The list is created in initData and the adapter in initSearchListener, so both must exist before
 * a reply arrives.
 */
package com.app.jdt.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.adapter.MyTutorialSearchAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelOperation;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelOperationModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

public class MyTutorialSearchActivity extends BaseSearchActivity {

    @Bind(R.id.fl_content)
    FrameLayout flContent;
    @Bind(R.id.rv_tutorial_list)
    RecyclerView rvTutorialList;

    MyTutorialSearchAdapter adapter;
    List<HotelOperation> hotelOperations;

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        etTitleSearch.setHint("关键字");
        adapter = new MyTutorialSearchAdapter(this);
        rvTutorialList.setLayoutManager(new LinearLayoutManager(this));
        rvTutorialList.setAdapter(adapter);
    }


    @Override
    protected void initData() {
        hotelOperations = new ArrayList<>();
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_my_tutorial_search;
    }


    public void showContent(boolean isFound) {
        // INVISIBLE rather than GONE keeps the frame's layout space while the base class's no-data
        // view is shown instead.
        flContent.setVisibility(isFound ? View.VISIBLE : View.INVISIBLE);
        setNoDataVisible(!isFound);
    }


    @Override
    public void doSearch(String key) {
        showLoading();
        requestTutorials(key);
    }

    public void requestTutorials(String key) {
        HotelOperationModel api = new HotelOperationModel();
        api.setTitle(key);
        CommonRequest.forActivity(this).sendHotelOperationTitle(api, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel order, BaseModel res) {
                    cancelLoading();
                    HotelOperationModel model = (HotelOperationModel) res;
                    // The same list is reused between searches and handed to the adapter, so it is
                    // cleared first. Example: a result with two groups, the first holding sublists
                    // of 2 and 1 tutorials and the second with a null list, yields 3 entries.
                    hotelOperations.clear();
                    // flatten the three-level tutorial tree into a single list
                    for (int i = 0; model.getResult() != null && i < model.getResult().size(); i++) {
                        for (int j = 0; model.getResult().get(i).getList() != null && j < model.getResult().get(i).getList().size(); j++) {
                            for (int k = 0; model.getResult().get(i).getList().get(j).getList() != null && k < model.getResult().get(i).getList().get(j).getList().size(); k++) {
                                HotelOperation hotel = model.getResult().get(i).getList().get(j).getList().get(k);
                                hotelOperations.add(hotel);
                            }
                        }
                    }
                    showContent(!hotelOperations.isEmpty());
                    // The keyword is the trimmed search box text, not the key argument.
                    adapter.setKeyword(etTitleSearch.getText().toString().trim());
                    adapter.setData(hotelOperations);
                    adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseModel order, JdtException e) {
                // On failure the list keeps its previous entries, but the frame is hidden and the
                // no-data view shown.
                cancelLoading();
                showContent(false);
            }
        });
    }

}
