/*
 * Searches owners by reusing OwnerManageFragment inside fl_content. initData reads which owner
 * group to search, initSearchListener creates the fragment with that group, and each doSearch
 * stores the key in the fragment and reloads it.
 */
package com.app.jdt.activity.owner;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.fragment.OwnerManageFragment;

public class OwnerManageSearchActivity extends BaseSearchActivity {

    @Bind(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Taken from the "isCurrent" extra and defaults to true when the extra is absent;
     * initSearchListener needs it already set when it creates the fragment.
     */
    boolean isCurrent;

    OwnerManageFragment ownerFragment;

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_owner_manage_search;
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        etTitleSearch.setHint("姓名 / 手机号 / 证件号 / 房间号");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ownerFragment = new OwnerManageFragment();
        ownerFragment.validOnly = isCurrent;
        ownerFragment.loaded = true;
        transaction.replace(R.id.fl_content, ownerFragment);
        transaction.commit();
    }

    @Override
    protected void initData() {
        isCurrent = getIntent().getBooleanExtra("isCurrent", true);
    }

    /**
     * Shows either the result list or the no-data view, never both.
     */
    public void setListVisible(boolean isShow) {
        flContent.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        setNoDataVisible(!isShow);
    }

    @Override
    public void doSearch(String searchKey) {
        ownerFragment.searchParam = searchKey;
        ownerFragment.loadOwners();
    }
}
