/*
 * Searches bookkeeping records by a free-text term typed into the title bar and shows the matches
 * in a BookkeepingFragment. Pressing Enter sends the term as a BookSearchListModel request. The
 * reply arrives through onSuccess or onError, which refill the shared bookList and then call
 * showResults. showResults switches between the result area and the no-data view, and it pushes
 * the list into the fragment's adapter once the fragment's views exist.
 */
package com.app.jdt.activity.finance;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.BookInfoBean;
import com.app.jdt.fragment.BookkeepingFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookSearchListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.List;

public class BookkeepingSearchActivity extends BaseActivity implements ResponseListener{

    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.ll_order_content_w)
    LinearLayout llOrderContentW;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;

    FragmentManager fragmentManager;

    /**
     * Created and added in initView; because the fragment transaction commits asynchronously, its
     * recycler view and adapter can still be null just after the commit.
     */
    BookkeepingFragment bookkeepingFragment;

    /**
     * Holds the last search's results. Each response replaces the contents instead of appending to
     * them, and an empty list means the no-data view is shown.
     */
    public List<BookInfoBean> bookList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_verification_search);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Emptiness alone picks the visible panel. The fragment is updated only in the non-empty
     * branch, so after an empty result it keeps its earlier rows behind the hidden container.
     */
    private void showResults(){

        if(!bookList.isEmpty()){
            llOrderContentW.setVisibility(View.VISIBLE);
            rlOrderNodataW.setVisibility(View.GONE);
            if(bookkeepingFragment!=null){
                // Both checks are needed because a fast response can arrive before the fragment
                // has created its views.
                if(bookkeepingFragment.houseRecyclerView!=null&&bookkeepingFragment.adapter!=null){
                    bookkeepingFragment.houseRecyclerView.onRefreshComplete();
                    bookkeepingFragment.adapter.setData(bookList);
                    bookkeepingFragment.adapter.notifyDataSetChanged();
                }
            }
        }else{
            llOrderContentW.setVisibility(View.GONE);
            rlOrderNodataW.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the result fragment and installs the Enter-key search.
     */
    private void initView(){
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        bookkeepingFragment = new BookkeepingFragment();
        transaction.replace(R.id.fl_parent,bookkeepingFragment);
        transaction.commit();
        etTitleSearch.setHint("订单号/收款单号/渠道单号/收款人");
        etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each Enter press once, since the listener also
                // receives the key-down event.
                if(keyCode==KeyEvent.KEYCODE_ENTER&&event.getAction()==KeyEvent.ACTION_UP){ //输入完毕后的处理
                    if(BookkeepingSearchActivity.this.isKeyboardShown){
                        hideKeyboard();
                    }
                    String searchContent = etTitleSearch.getText().toString();
                    // A blank term sends nothing and shows a toast; returning false then leaves
                    // the key event to the view's default handling.
                    if(!TextUtils.isEmpty(searchContent)){
                        BookSearchListModel searchListModel = new BookSearchListModel();
                        searchListModel.setItemName(searchContent);
                        // Every search from this screen sends book type "1".
                        searchListModel.setBookType("1");
                        // This activity is the listener, so the reply comes back through onSuccess
                        // or onError below.
                        CommonRequest.forActivity(BookkeepingSearchActivity.this).sendBookSearchList(searchListModel,BookkeepingSearchActivity.this);
                    }else{
                        JiudiantongUtil.showShortToast(BookkeepingSearchActivity.this,"查询条件不能为空！");
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.btn_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_title_right:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // cancelLoading runs first on both success and error, before the result is handled.
        cancelLoading();
        // Responses of any other model type are ignored and leave bookList and the display
        // unchanged.
        if(response instanceof BookSearchListModel){
            BookSearchListModel listModel = (BookSearchListModel)response;
            // A null or empty result clears the list, so showResults shows the no-data view
            // instead of stale rows.
            if(listModel.getResult()!=null&&listModel.getResult()!=null&&!listModel.getResult().isEmpty()){
                bookList.clear();
                bookList.addAll(listModel.getResult());
            }else{
                bookList.clear();
            }
            showResults();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        // A failed search clears the list the same way an empty result does, so the no-data view
        // replaces any earlier matches.
        if(request instanceof BookSearchListModel){
            bookList.clear();
            showResults();
        }
    }
}
