/*
 * Lists a restaurant's booked orders for a date, desk type and status, and lets the user search
 * them or filter them by status. onCreate binds the views, reads the extras and sends a list
 * request. The list request and the sort-count request both report back through onSuccess or
 * onError, which tell them apart by the request model's type. The deskDetails list is shared with
 * the adapter and changed in place. The showBottomSort flag carries the wanted bottom-bar
 * visibility from the action that started a list request to the handler of its result.
 */
package com.app.jdt.activity.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.RestaurantBookedAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.BookSortBean;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RestaurantBookModel;
import com.app.jdt.model.RestaurantBookSortModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the network response listener and as the click listener for its own buttons and for the
 * adapter's rows.
 */
public class BookRestaurantActivity extends BaseActivity implements ResponseListener, View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.layout_topTitle)
    LinearLayout layoutTopTitle;
    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.layout_search_item)
    LinearLayout layoutSearchItem;
    /**
     * deskDate, deskType and destStatus come from the launch extras; destStatus is later replaced
     * by the filter the user picks.
     */
    String deskDate;
    String deskType;
    String destStatus;
    int restaurantGuid;
    @Bind(R.id.warning_icon_image)
    ImageView warningIconImage;
    @Bind(R.id.warning_title)
    LinearLayout warningTitle;
    @Bind(R.id.text_remark)
    TextView textRemark;
    @Bind(R.id.text_content)
    TextView textContent;
    @Bind(R.id.layout_noResult)
    LinearLayout layoutNoResult;
    @Bind(R.id.lv_restaurant)
    ListView lvRestaurant;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.iv_screen_line)
    View ivScreenLine;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    /**
     * The adapter receives this same list instance, so results must be cleared and added in place
     * rather than assigned, or the list view would keep showing the old list.
     */
    List<RestaurantDeskDetailBean> deskDetails;
    RestaurantBookedAdapter adapter;
    /**
     * Replaced by the list from each sort response and read only by showScreenDialog.
     */
    List<BookSortBean> bookSorts;
    /**
     * Rebuilt from bookSorts each time the filter dialog opens.
     */
    List<Screen> screens = new ArrayList<>();

    /**
     * Read once by the next list success to show or hide the bottom bar, then reset to false.
     */
    boolean showBottomSort = true;

    /**
     * Extras are read back in initView under these same keys; restaurantGuid falls back to 0
     * when absent, and deskType must not be null because initView calls equals on it.
     */
    public static void start(BaseActivity mContext, int restaurantGuid, String deskType, String destStatus, String deskDate) {
        Intent intent = new Intent(mContext, BookRestaurantActivity.class);
        intent.putExtra("deskType", deskType).putExtra("restaurantGuid", restaurantGuid).putExtra("destStatus", destStatus).putExtra("deskDate", deskDate);
        mContext.startActivity(intent);
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.btn_title_right, R.id.iv_screen})
    public void onClick(View view) {
        // Row clicks arrive here too, because the adapter is given this activity as its click
        // listener and stores the row's bean as the view's tag.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                // Enters search mode: the old rows are cleared and showBottomSort is set to false,
                // so the results of a search keep the bottom bar hidden.
                layoutTopTitle.setVisibility(View.GONE);
                clearBookList();
                layoutBottomScreenSort.setVisibility(View.GONE);
                layoutSearchItem.setVisibility(View.VISIBLE);
                showBottomSort = false;
                break;
            case R.id.btn_title_right:
                // Leaves search mode and reloads the list with no search text; showBottomSort set
                // to true makes that result show the bottom bar.
                layoutBottomScreenSort.setVisibility(View.VISIBLE);
                layoutSearchItem.setVisibility(View.GONE);
                layoutTopTitle.setVisibility(View.VISIBLE);
                showBottomSort = true;
                requestBookList("");
                break;
            case R.id.iv_screen:
                // The dialog is not opened here; it opens in onSuccess once the sort counts have
                // come back.
                requestBookSorts();
                break;
            case R.id.item_main_layout:
                RestaurantDeskDetailBean bean = (RestaurantDeskDetailBean) view.getTag();
                String status = this.destStatus;
                // Rows open the order detail only when the status filter is null or differs from
                // "1700_0_0".
                if (status == null || !status.equals("1700_0_0")) {
                    RestaurantOrderDetailActivity.launch(this, bean.getGuid(), bean.getDeskGuid(), deskDate);
                    break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_restaurant);
        // Binding must follow setContentView so the views can be found, and initView must follow
        // binding because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
        // Initial load with no search text; showBottomSort is still true here, so this first
        // result shows the bottom bar.
        requestBookList("");
    }

    public void initView() {
        this.imgRight.setBackground(null);
        this.imgRight.setImageResource(R.mipmap.btn_search);
        this.layoutSearchItem.setVisibility(View.GONE);
        // Created before the adapter so the adapter holds this exact list instance.
        this.deskDetails = new ArrayList();
        this.deskDate = getIntent().getStringExtra("deskDate");
        this.deskType = getIntent().getStringExtra("deskType");
        this.destStatus = getIntent().getStringExtra("destStatus");
        this.restaurantGuid = getIntent().getIntExtra("restaurantGuid", 0);
        this.adapter = new RestaurantBookedAdapter(this, this.deskDetails, this.deskType);
        this.bookSorts = new ArrayList();
        this.adapter.setClickListener(this);
        this.lvRestaurant.setAdapter(this.adapter);
        this.ivSort.setVisibility(View.GONE);
        this.ivSortLine.setVisibility(View.GONE);
        this.ivScreenLine.setVisibility(View.GONE);
        // deskType "200" and "100" select their own titles, and any other value takes the else
        // branch; onSuccess treats an empty deskType as that same case and adds the order count to
        // the title.
        if (this.deskType.equals(String.valueOf(200))) {
            this.titleTvTitle.setText("已订订单");
        } else if (this.deskType.equals(String.valueOf(100))) {
            this.titleTvTitle.setText("预订订单");
        } else {
            this.titleTvTitle.setText("外卖");
        }
        this.etTitleSearch.setHint("台号/单号/姓名/手机号/房间号");
        this.etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to Enter on key release, so one press does not send two requests.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (BookRestaurantActivity.this.isKeyboardShown) {
                        BookRestaurantActivity.this.hideKeyboard();
                    }
                    String keyword = etTitleSearch.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        JiudiantongUtil.showShortToast(BookRestaurantActivity.this, "查询条件不能为空！");
                        // An empty query shows a toast and returns false, leaving the key event
                        // unconsumed and sending no request.
                        return false;
                    }
                    BookRestaurantActivity.this.requestBookList(keyword);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Only clears the list and resets the summary line to zero orders and
     * ¥0.
     */
    public void clearBookList() {
        this.deskDetails.clear();
        this.adapter.notifyDataSetChanged();
        this.tvCount.setText("全部(" + this.deskDetails.size() + "单)    总金额：¥0");
        // Hides the sort indicators again, matching the state initView sets up.
        this.ivSortLine.setVisibility(View.GONE);
        this.ivSort.setVisibility(View.GONE);
        this.ivScreenLine.setVisibility(View.GONE);
    }

    /**
     * Each null field is sent as an empty string; deskType goes out as the order status and
     * destStatus as the status filter.
     */
    public void requestBookList(String search) {
        RestaurantBookModel bookModel = new RestaurantBookModel();
        // The loading indicator shown here is dismissed in onSuccess or onError.
        showLoading();
        String str = this.destStatus;
        if (str == null) {
            str = "";
        }
        bookModel.setStatus(str);
        str = this.deskDate;
        if (str == null) {
            str = "";
        }
        bookModel.setDate(str);
        str = this.deskType;
        if (str == null) {
            str = "";
        }
        bookModel.setOrderStatus(str);
        if (search == null) {
            search = "";
        }
        bookModel.setSearchValue(search);
        bookModel.setResId(this.restaurantGuid);
        // The result comes back to this activity through onSuccess or onError with bookModel as
        // the request model.
        CommonRequest.forActivity((RxFragmentActivity) this).sendRestaurantBook(bookModel, this, false);
    }

    @Override
    public void onError(BaseModel returnBaseModel, JdtException e) {
        // On a failed list request the old rows are cleared and the empty-result layout shown;
        // failures of the sort request only run cancelLoading.
        cancelLoading();
        if (returnBaseModel instanceof RestaurantBookModel) {
            clearBookList();
            this.layoutNoResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the list request, this sends no status or search value, so the counts cover the
     * restaurant, date and desk type as a whole.
     */
    private void requestBookSorts() {
        showLoading();
        RestaurantBookSortModel sortModel = new RestaurantBookSortModel();
        String str = this.deskDate;
        if (str == null) {
            str = "";
        }
        sortModel.setDate(str);
        str = this.deskType;
        if (str == null) {
            str = "";
        }
        sortModel.setOrderStatus(str);
        sortModel.setResId(this.restaurantGuid);
        CommonRequest.forActivity((RxFragmentActivity) this).sendRestaurantBookSort(sortModel, this);
    }

    private void showScreenDialog() {
        // Clearing first means the isEmpty check always passes, so the entries are rebuilt from
        // the latest bookSorts on every call; for example, a sort bean of type "A" with count 3 is
        // labelled "A(3)".
        this.screens.clear();
        if (this.screens.isEmpty()) {
            for (BookSortBean sortBean : this.bookSorts) {
                this.screens.add(new Screen(sortBean.getType() + "(" + sortBean.getNum() + ")", null, 0, sortBean.getStatus()));
            }
        }
        for (Screen screen : this.screens) {
            // Marks as selected the entry whose key matches the current status filter, and clears
            // the mark on all others.
            screen.status = TextUtil.contentEquals(this.destStatus, screen.srcKey) ? 1 : 0;
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, this.screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // The picked entry's key becomes the new status filter; an empty key gets the
                // first screen icon and any other key the second.
                BookRestaurantActivity.this.destStatus = screen.srcKey;
                if (TextUtil.isEmpty(BookRestaurantActivity.this.destStatus)) {
                    BookRestaurantActivity.this.ivScreen.setImageResource(R.mipmap.screen_01);
                } else {
                    BookRestaurantActivity.this.ivScreen.setImageResource(R.mipmap.screen_02);
                }
                BookRestaurantActivity.this.requestBookList("");
            }
        });
        // Set before the dialog is shown, so the reload that follows a pick shows the bottom bar.
        this.showBottomSort = true;
        dialog.show();
    }

    @Override
    public void onSuccess(BaseModel requestBaseModel, BaseModel returnBaseModel) {
        cancelLoading();
        if (requestBaseModel instanceof RestaurantBookModel) {
            this.deskDetails.clear();
            this.deskDetails.addAll(((RestaurantBookModel) returnBaseModel).getResult());
            // Totals are summed as strings through MathExtend.addStrings starting from "", e.g. money
            // 12.5 and 7.5 give "20"; the exact text depends on MathExtend and TextUtil.formatTwoDecimals.
            if (this.deskDetails != null && this.deskDetails.size() > 0) {
                this.layoutNoResult.setVisibility(View.GONE);
                // When the result is empty the summary line is reset to zero and the empty-result
                // layout is shown instead.
                String total = "";
                for (RestaurantDeskDetailBean desk : this.deskDetails) {
                    total = MathExtend.addStrings(total, TextUtil.formatTwoDecimals(desk.getMoney()));
                }
                this.tvCount.setText("全部(" + this.deskDetails.size() + "单)    总金额：¥" + total);
                // The takeout title gets its order count only when deskType is empty.
                if (this.deskType.equals("")) {
                    this.titleTvTitle.setText("外卖 (" + this.deskDetails.size() + ")");
                }
                // The visibility set here is overridden below by showBottomSort.
                this.layoutBottomScreenSort.setVisibility(View.VISIBLE);
            } else {
                this.tvCount.setText("全部(0单)    总金额：¥0");
                if (this.deskType.equals("")) {
                    this.titleTvTitle.setText("外卖 (0)");
                }
                this.layoutNoResult.setVisibility(View.VISIBLE);
            }
            this.adapter.notifyDataSetChanged();
            // Consumes the flag: after the first load, only the return from search and a filter
            // pick set it back to true, so a search result hides the bar.
            if (this.showBottomSort) {
                this.layoutBottomScreenSort.setVisibility(View.VISIBLE);
            } else {
                this.layoutBottomScreenSort.setVisibility(View.GONE);
            }
            this.showBottomSort = false;
        } else if (requestBaseModel instanceof RestaurantBookSortModel) {
            this.bookSorts.clear();
            // bookSorts is pointed at the response's list, which showScreenDialog then reads to
            // build the dialog entries.
            this.bookSorts = ((RestaurantBookSortModel) returnBaseModel).getResult();
            showScreenDialog();
        }
    }
}
