/*
 * Customer search screen that hands the actual search and the list to an OrderCustomerFragment.
 * initData reads the source type and the noSearchVip flag from the intent. initSearchListener
 * creates the fragment through createFragment, places it in fl_content, and listens to its counts
 * to toggle the no-data view. Each search calls applyFilter with the parsed source type, the
 * keyword, the flag and, for source type "2", the all-items Screen. Subclasses can override
 * createFragment, getSelectedListener and onBottomRightClick; the bottom bar is hidden here.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.OrderCustomerFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class SearchCustomerActivity extends BaseSearchActivity {
    @Bind(R.id.tv_bottom_left)
    protected TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    protected TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    protected LinearLayout llBottom;

    protected int resultCount;//搜索到的结果个数
    protected String sourceType;//来源类型，"2" 时可按酒店会员号搜索
    protected String noSearchVip;
    protected String keyword;//搜索关键字
    protected OrderCustomerFragment orderFragment;
    /**
     * A single shared filter, passed to the fragment only when sourceType is "2".
     */
    protected final Screen allScreen = new Screen("全部", "", 1, "0");

    @Override
    public int getContentLayoutRes() {
        return R.layout.search_order_customer;
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        //创建fragment
        orderFragment = createFragment();
        // Clearing the box through the delete control turns off pull-to-refresh in the fragment.
        etTitleSearch.setOnDeleteListener(new DeleteEditText.OnDeleteListener() {
            @Override
            public void onDelete() {
                //禁用刷新
                orderFragment.setRefreshMode(PullToRefreshBase.Mode.DISABLED);
            }
        });
        //加载fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, orderFragment).commit();
        orderFragment.setCountListener(new OrderCustomerActivity.IcountLister() {
            @Override
            public void onCountUpdated(int position, int countReservation, int countTodayRoom, double countNetAccountPreble) {
                // A full update replaces the count, and the no-data view shows only when the count
                // is exactly 0.
                resultCount = countReservation;
                setNoDataVisible(resultCount == 0);
            }

            @Override
            public void onCountAdded(int position, int count) {
                // Incremental updates accumulate: a total of 5 followed by an added -5 reaches 0
                // and shows the no-data view.
                resultCount += count;
                setNoDataVisible(resultCount <= 0);
            }
        });
        orderFragment.setOnSelectedListener(getSelectedListener());
        //修改hint
        setSearchHint(TextUtils.equals(sourceType, "2") ? "姓名 / 手机号 / 证件号 / 酒店会员号" : "姓名 / 手机号 / 证件号");
        flSearchContent.setBackgroundColor(getResources().getColor(R.color.white));
        llBottom.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        sourceType = getIntent().getStringExtra("sourceType");
        // Defaults to "0" so that the later Integer.parseInt calls get a number; a non-numeric
        // extra would make them throw NumberFormatException.
        if (sourceType == null) {
            sourceType = "0";
        }
        noSearchVip = getIntent().getStringExtra("noSearchVip");

    }

    public Screen getScreen() {
        return TextUtils.equals(sourceType, "2") ? allScreen : null;
    }

    @NonNull
    protected OrderCustomerFragment createFragment() {
        return new OrderCustomerFragment();
    }

    @Override
    public void doSearch(String text) {
        keyword = text;
        orderFragment.applyFilter(Integer.parseInt(sourceType), keyword, noSearchVip, getScreen());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned intent carries a member's guid and phone, which are patched into the
        // fragment. Without one, the last search is run again with the stored keyword.
        if (data != null) {
            String guid = data.getStringExtra("guid");
            String phone = data.getStringExtra("phone");
            orderFragment.updateMemberPhone(guid, phone);
        } else {
            orderFragment.applyFilter(Integer.parseInt(sourceType), keyword, noSearchVip, getScreen());
        }
    }

    @Override
    @OnClick(R.id.tv_bottom_right)
    public void onClick(View view) {
        super.onClick(view);
        // The base class handles its own views first; only the bottom-right label reaches the
        // hook.
        if (view.getId() == R.id.tv_bottom_right) {
            onBottomRightClick();
        }
    }

    /**
     * Empty hook for subclasses.
     */
    protected void onBottomRightClick() {
    }

    protected OrderCustomerFragment.OnSelectedLinstener getSelectedListener() {
        // Sets no selection listener here; subclasses may return one.
        return null;
    }
}
