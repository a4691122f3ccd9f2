/*
 * Lists FollowupEntity rows using the CustomListFragment base, with refresh and load-more switched
 * off and a bottom bar holding sort and filter icons. The filter icon fetches per-category counts
 * from the server for the order status chosen by the flag argument, turns them into Screen options
 * and shows them in a bottom dialog; picking an option stores its srcKey in screenKey. The sort
 * icon shows sortOptions in a bottom single-select dialog and stores the picked key in sortKey.
 * Tapping a row opens OrderDetailActivity for result.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.FollowupEntity;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FollowUpFilterModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TodayFollowUpFragment extends CustomListFragment<FollowupEntity> {

    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.iv_sort)
    ImageView mIvSort;
    @Bind(R.id.iv_screen)
    ImageView mIvScreen;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout mLayoutBottomScreenSort;

    /**
     * Starts empty; onSortClick opens the sort dialog only when this list has items.
     */
    private List<Screen> sortOptions = new ArrayList<>();// 底部排序选项
    private String sortKey;// 排序key
    /**
     * Starts as an empty string so that createScreen can call equals on it before any option has
     * been picked.
     */
    private String screenKey = "";// 底部筛选选项

    private List<Screen> screenList = new ArrayList<>();// 筛选数据
    /**
     * Read from the "flag" argument in parseArguments, and stays 0 when there are no arguments.
     */
    int flag;

    private void loadScreenCounts() {
        showLoadingOnUi();
        final FollowUpFilterModel model = new FollowUpFilterModel();
        // A flag of 1 sends "110"; any other value, including the default 0, sends "330".
        model.setOrderStatus(flag == 1 ? "110" : "330");
        model.setUrl(CommonURL.FOLLOW_UP_FILTER);
        CommonRequest.forFragment(this)
                .sendFollowUpFilter(model, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel reqeust, BaseModel result) {
                        cancelLoadingOnUi();
                        LinkedHashMap<String, Integer> data = ((FollowUpFilterModel) result).getResult();
                        // The list is cleared before refilling, so repeated taps do not stack
                        // duplicate options.
                        screenList.clear();
                        // The status is read back from the request. Only "110" adds options, so
                        // for "330" the dialog opens with an empty list.
                        if ("110".equals(((FollowUpFilterModel) reqeust).getOrderStatus())) {
                            // The order of these calls sets the order in the dialog. A key missing
                            // from the map gives null, and createScreen then shows its value as
                            // the text "null".
                            screenList.add(createScreen("totalNum", data.get("totalNum")));
                            screenList.add(createScreen("wgjNum", data.get("wgjNum")));
                            screenList.add(createScreen("lNum", data.get("lNum")));
                            screenList.add(createScreen("blNum", data.get("blNum")));
                            screenList.add(createScreen("bqdNum", data.get("bqdNum")));
                        }
                        showScreenDialog();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoadingOnUi();
                    }
                });

    }


    private void showSortDialog() {
        DialogHelp.bottomSingleSelectDialog(getContext(),
                sortOptions, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        // A null choice or an option without a key is ignored; otherwise the key
                        // is stored.
                        if (screen != null && screen.srcKey != null) {
                            sortKey = screen.srcKey;
                            showLoadingOnUi();
                        }
                    }
                })
                .show();
    }

    @Override
    public void requestData(boolean success, int curent) {

    }



    @OnClick({R.id.iv_sort, R.id.iv_screen})
    public void onClick(View view) {
        // Both bottom-bar icons share this handler, which picks the action by view id.
        switch (view.getId()) {
            case R.id.iv_sort:
                onSortClick();
                break;
            case R.id.iv_screen:
                loadScreenCounts();
                break;
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        // Returning false for both refresh and load-more leaves the base list without pull or
        // paging behaviour.
        return false;
    }

    /**
     * 设置组件是否启用加载更多的功能
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_followup;
    }

    @Override
    protected int getBottomLayoutRes() {
        return R.layout.includ_bar_bottom_screen_sort;
    }

    @Override
    protected HorizontalDividerItemDecoration createDivider() {
        return new HorizontalDividerItemDecoration.Builder(getContext())
                .color(getResources().getColor(R.color.line_color))
                .marginResId(R.dimen.c_padding_half)
                .showLastDivider().build();
    }


    public void onSortClick() {
        if (sortOptions.isEmpty()) {
            showLoadingOnUi();
        } else {
            showSortDialog();
        }
    }

        protected void showScreenDialog(){
            new ListPullFromBottonDialog(getContext(),
                    screenList, new ListPullFromBottonDialog.OnResultListener() {
                @Override
                public void onResult(Screen screen) {
                    // Same guard as in the sort dialog: only an option with a key replaces
                    // screenKey.
                    if (screen != null && screen.srcKey != null) {
                        screenKey = screen.srcKey;
                        showLoadingOnUi();
                    }
                }
            })
                    .show();
        }


    @Override
    protected void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // A null bundle leaves flag at 0, which later selects status "330".
        if (null != bundle) {
            flag = bundle.getInt("flag");
        }
    }

    @Override
    public void convert(XBaseViewHolder holder, FollowupEntity obj, final int position) {
        // The listener is set again each time a row is bound; it starts the detail screen with
        // request code 90 and adds no extras.
        holder.setOnClickListener(R.id.ll_order_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                startActivityForResult(intent, 90);
            }
        });
    }


    /**
     * 将筛选数据转为界面数据
     */
    private Screen createScreen(String srcKey, Integer sum) {
        Screen s = new Screen();
        // Maps each server count key to a label and a filter type. An unknown key gets the label
        // "未催" and leaves type unset. For example, ("lNum", 5) gives name "来", type "来" and value
        // "5".
        switch (srcKey) {
            case "wgjNum":
                s.name = "未跟进";
                s.type = "未跟进";
                break;
            case "totalNum":
                s.name = "全部";
                s.type = "";
                break;
            case "lNum":
                s.name = "来";
                s.type = "来";
                break;
            case "blNum":
                s.name = "不来";
                s.type = "不来";
                break;
            case "bqdNum":
                s.name = "不确定";
                s.type = "不确定";
                break;
            // wccNum and wclNum carry the types "1" and "2" instead of repeating their labels.
            case "wccNum":
                s.name = "未催查";
                s.type = "1";
                break;
            case "wclNum":
                s.name = "未催离";
                s.type = "2";
                break;
            default:
                s.name = "未催";
                break;
        }
        s.value = sum + "";
        s.srcKey = srcKey;
        // Status is 1 for the key chosen last time and 0 for all others; before any choice, every
        // option gets 0.
        s.status = screenKey.equals(srcKey) ? 1 : 0;
        return s;
    }
}
