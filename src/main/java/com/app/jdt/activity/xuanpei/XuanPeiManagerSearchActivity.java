/*
 * Search screen opened with "date" and "SearchType" extras. onCreate reads both, and
 * setupListFragment puts the list fragment for that type into fl_content and sets the field's
 * hint. Pressing Enter validates the text, and performSearch then sends type 1 to the presenter
 * with the date and text. Type 2 sends no request, and every other type runs an invoice search
 * through FaPiaoListFragment, whose Callback methods report back here. Tapping an invoice loads
 * its order and opens FapiaoActivity with request code 261; an OK result reloads the invoice list.
 */
package com.app.jdt.activity.xuanpei;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.FapiaoActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderInvoiceDetailBean;
import com.app.jdt.entity.XuanPeiJieSong;
import com.app.jdt.fragment.BaseFragment;
import com.app.jdt.fragment.FaPiaoListFragment;
import com.app.jdt.fragment.xuanpei.JieShongListFragment;
import com.app.jdt.interfaces.XuanPeiView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.OrderInvoiceDetailModel;
import com.app.jdt.model.XuanPeiJieSongModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.XuanPeiManagerPresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店选配查询主界面
 */
public class XuanPeiManagerSearchActivity extends BaseActivity implements View.OnClickListener, FaPiaoListFragment.Callback{

    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    private FragmentManager fragmentManager;

    /**
     * Created in onReady with searchDate; searchFaPiao reuses it and replaces only its keywords on
     * each search.
     */
    private OrderInvoiceDetailModel searchModel;
    private FaPiaoListFragment faPiaoListFragment;
    private String searchDate;

    private JieShongListFragment jieShongListFragment;

    //区分搜索类型
    private int searchType;
    /**
     * Refreshed by every validateSearchInput call and read right after by the search methods.
     */
    private String searchText;

    private XuanPeiManagerPresenterCompl presenter;

    //三种类型查询
    public void performSearch() {
        // The default branch covers type 0 and any unlisted value, so they all run the invoice
        // search.
        switch (searchType) {
            default:
                searchFaPiao();
                break;
            case 1:
                searchXuanPei();
                break;
            case 2:
                noSearch();
                break;
        }
    }

    /**
     * Stores the trimmed-free field text in searchText and returns false for empty text after a
     * toast. The Enter path calls it before performSearch, and the search methods call it again,
     * so the field is re-read just before use.
     */
    private boolean validateSearchInput() {
        searchText = etTitleSearch.getText().toString();
        if (TextUtils.isEmpty(searchText)) {
            JiudiantongUtil.showShortToast(this, "查询条件不能为空！");
        }
        return !TextUtils.isEmpty(searchText);
    }

    private void bindListeners() {
        btnTitleRight.setOnClickListener(this);
        etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps one Enter press from triggering twice. Returning
                // false for empty text lets the field handle the key further, and true consumes
                // it.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (isKeyboardShown) {
                        hideKeyboard();
                    }
                    if (!validateSearchInput()) {
                        return false;
                    }
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Creates one list fragment per screen. Type 2 uses the same JieShongListFragment as type 1,
     * with a room-only hint.
     */
    private void setupListFragment() {
        String hint;
        BaseFragment fm = null;
        switch (searchType) {
            default:
                fm = faPiaoListFragment = new FaPiaoListFragment();
                hint = "房间号/申请人/开票人";
                break;
            case 1:
                fm = jieShongListFragment = new JieShongListFragment();
                hint = "房间号/接送人/接送人电话";
                break;
            case 2:
                fm = jieShongListFragment = new JieShongListFragment();
                hint = "房间号";
                break;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_content, fm);
        transaction.commit();
        // Only the invoice fragment takes the callback. It is set right after commit, which only
        // schedules the transaction, so it is in place before the fragment's lifecycle runs.
        if (faPiaoListFragment != null) {
            faPiaoListFragment.setCallback(this);
        }
        etTitleSearch.setHint(hint);
    }

    //搜索发票
    private void searchFaPiao() {
        // Loading is shown after loadData and closed by onLoadSuccess or onLoadFailed.
        if (faPiaoListFragment != null && validateSearchInput()) {
            searchModel.setKeywords(searchText);
            faPiaoListFragment.setInvoiceModel(searchModel);
            faPiaoListFragment.loadData(0);
            showLoading();
        }
    }

    private void searchXuanPei() {
        if (jieShongListFragment != null && validateSearchInput()) {
            XuanPeiJieSongModel model = new XuanPeiJieSongModel();
            model.setDateFlag(searchDate);
            model.setSearchValue(searchText);
            presenter.refreshXuanPei(model);
        } else if (jieShongListFragment != null) {
            jieShongListFragment.updateSongs(new ArrayList<XuanPeiJieSong>());
        }
    }

    private void noSearch(){}

    /**
     * Closes the loading opened by searchFaPiao or onActivityResult.
     */
    @Override
    public void onLoadSuccess(BaseModel response) {
        cancelLoading();
    }

    @Override
    public void onLoadFailed() {
        cancelLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other result codes leave the list untouched. An OK result for 261 or for
        // any other request code reloads the invoice list the same way.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 261) {
            if (faPiaoListFragment != null) {
                faPiaoListFragment.loadData(0);
                showLoading();
            }
        } else {
            if (faPiaoListFragment != null) {
                faPiaoListFragment.loadData(0);
                showLoading();
            }
        }
    }

    /**
     * Called by the invoice fragment; builds the model with only the date, and keywords are added
     * later in searchFaPiao.
     */
    @Override
    public void onReady() {
        searchModel = new OrderInvoiceDetailModel();
        searchModel.setDate(searchDate);
    }

    @Override
    public void onItemClick(View view, int position, OrderInvoiceDetailBean item) {
        // Loading is closed in both callbacks; a null order result closes it without opening
        // anything.
        showLoading();
        OrderDetailModel model = new OrderDetailModel();
        model.setGuid(item.getOrderGuid());
        CommonRequest.forActivity(XuanPeiManagerSearchActivity.this).sendOrderDetail(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                OrderDetailModel orderDetailModel = (OrderDetailModel)response;
                Fwddzb dzb = orderDetailModel.getResult();
                if (dzb != null) {
                    Intent intent = new Intent(XuanPeiManagerSearchActivity.this, FapiaoActivity.class);
                    intent.putExtra("fwddzb", dzb);
                    // 261 is the request code checked in onActivityResult to reload the list.
                    startActivityForResult(intent, 261);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == btnTitleRight) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fapiao);
        ButterKnife.bind(this);

        // A missing "date" leaves searchDate null, and a missing "SearchType" gives 0, the invoice
        // search. Both are read before setupListFragment, which depends on searchType.
        searchDate = getIntent().getStringExtra("date");
        searchType = getIntent().getIntExtra("SearchType",0);
        bindListeners();
        presenter = new XuanPeiManagerPresenterCompl(this, new XuanPeiView() {
            @Override
            public void showProgress(boolean isLoading) {
                if (isLoading)
                    showLoading();
                else
                    cancelLoading();
            }

            @Override
            public void showXuanPeiList(List<XuanPeiJieSong> responses) {
                // Lists from the presenter go into jieShongListFragment, which setupListFragment
                // creates for types 1 and 2.
                jieShongListFragment.updateSongs(responses);
            }
        });
        fragmentManager = getSupportFragmentManager();
        setupListFragment();
    }
}
