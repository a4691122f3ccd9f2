/*
 * Loads tutorial operations from the server and shows those of the currently chosen system in an
 * expandable pull-to-refresh list. initView hands expandEntries to the adapter and sends the first
 * request. onSuccess refills operations and screens, then buildExpandEntries filters operations by
 * systemKey into expandEntries. Tapping the option title opens a chooser built from screens;
 * picking an item updates systemKey and the title and rebuilds the entries. The three lists are
 * only changed in place, never reassigned, since the adapter holds the expandEntries reference.
 */
package com.app.jdt.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.MyTutorialListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.HotelOperation;
import com.app.jdt.entity.Screen;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelOperationModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyTutorialActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshExpandRecyclerView pullRefreshList;

    MyTutorialListAdapter adapter;

    protected List<Screen> screens = new ArrayList<>();

    protected List<HotelOperation> operations = new ArrayList<>();

    public List<ExpandAdapter.Entry<HotelOperation, List<HotelOperation>>> expandEntries
            = new ArrayList<>();

    // System whose tutorials are currently listed
    public String systemKey = "酒店通-APP";

    /**
     * Example: with systemKey "S", take operation A (system "S", children m1 with model name
     * "Intro" and m2 with an empty model name) and operation B (system "T"). The result is one
     * entry, m1 paired with m1's own children. m2 is skipped for its empty name and B for its
     * system. A top-level operation is never itself an entry, only its children.
     */
    private void buildExpandEntries() {
        // Returning when operations is empty leaves expandEntries unchanged. onSuccess clears it
        // beforehand, so an empty result still ends with an empty list.
        if (operations.isEmpty()) return;
        expandEntries.clear();
        for (HotelOperation operation : operations) {
            if (TextUtil.contentEquals((CharSequence) systemKey, (CharSequence) operation.getSystemName())) {
                if (operation.getList() == null || operation.getList().isEmpty())
                    continue;
                for (HotelOperation operation1 : operation.getList()) {
                    if (TextUtil.isEmpty(operation1.getModelName())) continue;
                    expandEntries.add(new ExpandAdapter.Entry(operation1, operation1.getList()));
                }
            }
        }
        // -1 is passed as the expand position before notifying, because any earlier position
        // indexed entries that were just replaced.
        adapter.setExpandPosition(-1);
        adapter.notifyDataSetChanged();
    }

    protected void showSystemDialog() {
        // screens is filled only by onSuccess, so before the first successful response a tap does
        // nothing.
        if (screens.isEmpty()) return;
        // Statuses are recomputed on every open because systemKey may have changed since screens
        // were built.
        for (Screen screen : screens) {
            if (TextUtil.contentEquals((CharSequence) systemKey, (CharSequence) screen.srcKey)) {
                screen.status = 1;
            } else {
                screen.status = 0;
            }
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this,
                screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen result) {
                systemKey = result.srcKey;
                titleTvOption.setText(result.name);
                buildExpandEntries();
            }
        });
        dialog.show();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        pullRefreshList.onRefreshComplete();
        cancelLoading();
        if (response instanceof HotelOperationModel) {
            HotelOperationModel model = (HotelOperationModel) response;
            // All three lists are emptied and the adapter notified before refilling, so a result
            // with no rows leaves an empty list rather than the previous system's tutorials.
            screens.clear();
            expandEntries.clear();
            operations.clear();
            adapter.setExpandPosition(-1);
            adapter.notifyDataSetChanged();
            if (model != null && model.getResult() != null && !model.getResult().isEmpty()) {
                operations.addAll(model.getResult());
                for (HotelOperation operation : operations) {
                    // Operations with an empty system name stay in operations but get no chooser
                    // item.
                    if (TextUtil.isEmpty(operation.getSystemName())) continue;
                    screens.add(new Screen(
                            operation.getSystemName(), "",
                            TextUtil.contentEquals((CharSequence) systemKey,
                                    (CharSequence) operation.getSystemName()) ? 1 : 0,
                            operation.getSystemName()));
                }
                buildExpandEntries();
            }
        }
    }

    public void requestOperations(String name) {
        HotelOperationModel model = new HotelOperationModel();
        model.setTitle(name);
        // The response comes back to this activity's own onSuccess or onError, because the
        // activity implements ResponseListener.
        CommonRequest.forActivity((RxFragmentActivity) this).sendHotelOperationTitle(model, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tutorial);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initView() {
        titleTvOption.setText(systemKey);
        adapter = new MyTutorialListAdapter(this, expandEntries);
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setItemAnimator(new FadeInDownAnimator());
        pullRefreshList.setLayoutManager(new LinearLayoutManager(this));
        pullRefreshList.addItemDecoration(ViewUtils.createDivider(this));
        pullRefreshList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                requestOperations(null);
            }
        });
        // The first load runs at creation without waiting for a pull, using the same null title
        // the pull uses.
        requestOperations(null);
    }

    @Override
    public void onError(BaseModel request, JdtException err) {
        // On failure only the spinners stop; the lists and the shown entries stay as they were.
        pullRefreshList.onRefreshComplete();
        cancelLoading();
    }

    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.title_tv_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                startActivity(new Intent(this, MyTutorialSearchActivity.class));
                break;
            case R.id.title_tv_option:
                showSystemDialog();
                break;
        }
    }
}
