/*
 * Shows the bookkeeping list for one period and filter, with totals, and lets the user change the
 * period or filter or add an entry. Each period or filter change goes through setDateRange or
 * refreshSortIcon, which write into the shared bookListModel and call loadBookList. The reply
 * arrives in onSuccess, which fills bookInfos and bookListResult and calls refreshSummary to push
 * them into the BookkeepingFragment's adapter and the tvCount summary. requestSearchFilters
 * fetches the filter options alongside, and onSuccess turns them into the screens list used by the
 * filter dialog.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.activity.bookingroom.SupermarketActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.AddCostDialog;
import com.app.jdt.dialog.BookkeepingDetailDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.BookInfoBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.BookkeepingFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookInfoItemModel;
import com.app.jdt.model.BookListModel;
import com.app.jdt.model.BookSearchFilterModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Package com.app.jdt.activity.finance
 * @Description: 记账簿页面
 */
public class BookkeepingActivity extends BaseActivity implements ResponseListener, SingleStartHelp.GoBackInterface {
    /**
     * Month shown in month mode; the arrow buttons move it, and setDateRange formats it into the
     * request's year-month.
     */
    private Calendar calendar;//标准時期
    FragmentManager fragmentManager;
    BookkeepingFragment bookkeepingFragment;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;//头部左按钮
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;//头部标题文本
    @Bind(R.id.img_right)
    ImageView imgRight;//新增按钮图标

    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;//时期左按钮图标
    @Bind(R.id.calender_text)
    TextView calenderText;//时期显示文本
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;//时期右按钮图标
    @Bind(R.id.calender_btn_date)
    ImageView calenderBtnDate;//向下拉的选择时期按钮
    @Bind(R.id.ll_done_date_selector)
    RelativeLayout llDoneDateSelector;//时期选择
    @Bind(R.id.tv_done_date)
    TextView tvDoneDate;//指定的时期间
    @Bind(R.id.rl_done_date)
    RelativeLayout rlDoneDate;//指定时期根布局

    @Bind(R.id.fl_parent)
    FrameLayout flParent;//账单列表容器

    @Bind(R.id.tv_count)//账单合计信息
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

    private String bookKeepingGuid;
    /**
     * Label of the chosen filter, used as the prefix of the tvCount summary and to choose its
     * one-line or two-line form.
     */
    private String screenName = "全部";
    /**
     * Options for the filter dialog, rebuilt from each non-empty filter response; empty until the
     * first one arrives.
     */
    private List<Screen> screens = new ArrayList<>();
    /**
     * Request model shared by every list load; the date range, year-month and book item set on it
     * persist between requests.
     */
    BookListModel bookListModel = new BookListModel();
    /**
     * Entries shown in the fragment's list; cleared and refilled on each list response so the
     * adapter sees the latest load.
     */
    public List<BookInfoBean> bookInfos = new ArrayList<>();
    private ArrayList<BookInfoItemModel> bookInfoItems = new ArrayList<>();
    /**
     * Totals of the last non-empty list response; null makes income and expense both show as 0.
     */
    private BookListModel.BookListResult bookListResult;

    private void initViews() {
        titleTvTitle.setText("记账簿");
        // calendar must be set before setDateRange below, because the month branch there formats
        // it.
        calendar = DateUtilFormat.currentCalendarSync();
        calenderBtnDate.setVisibility(View.VISIBLE);

        ivSort.setImageResource(R.mipmap.screen_01);
        ivScreen.setImageResource(R.mipmap.ssx50);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        bookkeepingFragment = new BookkeepingFragment();
        transaction.replace(R.id.fl_parent, bookkeepingFragment);
        // The commit is carried out later, so the fragment's list and adapter may not exist yet
        // when the first results arrive; refreshSummary checks for that.
        transaction.commit();

        // When started with a guid, the detail dialog for that entry opens over the list; the same
        // guid is later passed to the supermarket screen.
        bookKeepingGuid = getIntent().getStringExtra("bookKeepingGuid");
        if (!TextUtil.isEmpty(bookKeepingGuid)) {
            BookkeepingDetailDialog dialog = new BookkeepingDetailDialog(this, bookKeepingGuid);
            dialog.show();
        }

        // Starts with whatever range the fresh model holds; if either date is empty this falls to
        // month mode for the current month, and it also issues the first list load.
        setDateRange(bookListModel.getBeginDate(), bookListModel.getEndDate());
        requestSearchFilters();

    }

    private void openDateSelector() {
        Intent intent = new Intent(this, CommonDateSelectorActivity.class);
        // Passes the current range so the selector can preselect it; the reply comes back in
        // onActivityResult under REQUEST_CODE_PICK_DATE.
        intent.putExtra("startDate", bookListModel.getBeginDate());
        intent.putExtra("endDate", bookListModel.getEndDate());
        startActivityForResult(intent, BookkeepingActivity.REQUEST_CODE_PICK_DATE);
    }

    private void showScreenDialog() {
        for (Screen screen : screens) {
            // Marks the option whose srcKey equals the current book item with status 1 and all
            // others with 0, so the dialog can show the active filter.
            screen.status = TextUtil.contentEquals((CharSequence) bookListModel.getBookItem(), (CharSequence) screen.srcKey) ? 1 : 0;
        }
        new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // Picking an option stores its srcKey as the book item and then reloads through
                // refreshSortIcon → loadBookList.
                bookListModel.setBookItem(screen.srcKey);
                screenName = screen.name;

                // The no-limit option is shown under the same label as the default, 全部.
                if (TextUtil.contentEquals((CharSequence) screenName, (CharSequence) "不限")) {
                    screenName = "全部";
                }
                refreshSortIcon();
            }
        }).show();
    }

    private void refreshSortIcon() {
        // The icon switches to its active variant whenever a book item is set, and the list then
        // reloads with that filter.
        if (TextUtils.isEmpty(bookListModel.getBookItem())) {
            ivSort.setImageResource(R.mipmap.screen_01);
        } else {
            ivSort.setImageResource(R.mipmap.screen_02);
        }
        loadBookList();
    }

    /**
     * 刷新合計
     */
    private void refreshSummary() {
        // Each part is checked because the fragment's views are created after the deferred commit
        // in initViews; until then only the summary text is updated.
        if (bookkeepingFragment != null && bookkeepingFragment.houseRecyclerView != null && bookkeepingFragment.adapter != null) {
            bookkeepingFragment.houseRecyclerView.onRefreshComplete();
            //加载列表
            bookkeepingFragment.adapter.setData(bookInfos);
            bookkeepingFragment.adapter.notifyDataSetChanged();
        }

        double income = 0;
        double expend = 0;
        if (bookListResult != null) {
            income = bookListResult.getTotalInAmount();
            expend = bookListResult.getTotalOutAmount();
        }

        // Net amount; for example, income 500 and expense 120 give 380.
        double total = income - expend;


        // With 收入 or 支出 chosen, the text is one line such as 收入（3单） 金额： followed by the amount;
        // for any other filter a second, smaller line adds the separate income and expense totals.
        if(TextUtil.contentEquals((CharSequence) "收入",(CharSequence) screenName) ||
                TextUtil.contentEquals((CharSequence) "支出",(CharSequence) screenName) ){
            tvCount.setText(screenName + "（" + bookInfos.size() + "单） 金额：" + getString(R.string.txt_rmb_money, total ));
        }else{

            tvCount.setText(FontFormat.buildTwoPartText(this, R.style.style_white_medium_less,
                    screenName + "（" + bookInfos.size() + "单） 金额：" + getString(R.string.txt_rmb_money, total),
                    R.style.style_white_small, "\n收入" + getString(R.string.txt_rmb_money, income) + " / 支出" + getString(R.string.txt_rmb_money, expend)));
       }
    }

    /**
     * 查询账单列表
     */

    public void loadBookList() {
        showLoading();
        // Book type 1 is set on every load, so the shared model carries it whatever was changed
        // before.
        bookListModel.setBookType("1");
        // This activity is the listener, so the reply lands in onSuccess or onError.
        CommonRequest.forActivity((RxFragmentActivity) this).sendBookList(bookListModel, this);
    }

    public void requestSearchFilters() {
        showLoading();
        BookSearchFilterModel model = new BookSearchFilterModel();
        model.setFilter("1");
        CommonRequest.forActivity((RxFragmentActivity) this).sendBookSearchFilter(model, this);
    }
    /**
     * 接收新增记账返回的数据，刷新账簿数据
     *
     * @param singleStartHelp
     */
    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // Acts only when the returned map exists; an itemName key means a new entry with an
        // amount, an addConsumeType key carries a ready message, and in either case the current
        // range is reloaded.
        if (null != singleStartHelp && singleStartHelp.getObjectMap() != null) {
            if (singleStartHelp.getObjectMap().containsKey("itemName")) {
                // The message is the item name, the amount formatted with txt_rmb_money, and a
                // line saying it was added.
                DialogHelp.successDialog(this, singleStartHelp.getObjectMap().get("itemName") + " " + getString(R.string.txt_rmb_money, Double.parseDouble(singleStartHelp.getObjectMap().get("amount").toString())) + "\n已新增!").show();
            } else if (singleStartHelp.getObjectMap().containsKey("addConsumeType")) {
                DialogHelp.successDialog(this, singleStartHelp.getObjectMap().get("addConsumeType").toString()).show();
            }
            setDateRange(bookListModel.getBeginDate(), bookListModel.getEndDate());
            requestSearchFilters();
        }
    }

    /**
     * Ties the result of openDateSelector to its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_DATE = 10026;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, leave the current range unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_DATE:
                    if (data != null) {
                        // Two non-empty dates switch the screen to range mode; otherwise
                        // setDateRange falls back to month mode.
                        setDateRange(data.getStringExtra("startDate"), data.getStringExtra("endDate"));
                        requestSearchFilters();
                    }
                    break;
                default:
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is layout, then binding, then initViews, because initViews uses the bound
        // fields.
        setContentView(R.layout.activity_bookkeeping);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets SingleStartHelp act on this activity when a new intent brings it back, such as
        // after the add screens started from showAddBookDialog.
        SingleStartHelp.executeBackImp(this);
    }

    @OnClick({R.id.title_btn_left, R.id.tv_done_date, R.id.calender_btn_date, R.id.img_right, R.id.calender_left_button, R.id.calender_right_button, R.id.iv_screen, R.id.iv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen:
                startActivity(new Intent(this, BookkeepingSearchActivity.class));
                break;

            case R.id.iv_sort:
                showScreenDialog();
                break;

            case R.id.title_btn_left:
                finish();
                break;

            case R.id.calender_left_button:
                // Moves calendar to the previous month; setDateRange with no dates then formats
                // that month into the request and reloads.
                DateUtilFormat.previousMonthFirst(calendar);
                setDateRange(null, null);
                break;

            case R.id.tv_done_date:
                // Tapping the shown range clears it and returns to month mode for the month held
                // in calendar.
                setDateRange(null, null);
                break;

            case R.id.img_right:
                showAddBookDialog();
                break;

            case R.id.calender_btn_date:
                openDateSelector();
                break;

            case R.id.calender_right_button:
                DateUtilFormat.nextMonthFirst(calendar);

                setDateRange(null, null);
                break;
        }
    }

    public void showAddBookDialog() {
        final AddCostDialog addCostDialog = new AddCostDialog(this);
        // The dialog's first button is relabelled for bookkeeping; each button closes the dialog
        // after starting its screen.
        addCostDialog.btnAddConsume.setText("新增记账");
        addCostDialog.show();
        addCostDialog.btnAddConsume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookkeepingActivity.this, BookkeepingAddActivity.class);
                // Registers this activity with SingleStartHelp, passing it as the GoBackInterface,
                // for the add screen.
                SingleStartHelp.startForActivity(BookkeepingActivity.this, BookkeepingAddActivity.class, null, BookkeepingActivity.this);
                startActivity(intent);
                addCostDialog.cancel();
            }
        });
        addCostDialog.btnAddSupermarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookkeepingActivity.this, SupermarketActivity.class);
                SingleStartHelp.startForActivity(BookkeepingActivity.this, SupermarketActivity.class, null, BookkeepingActivity.this);
                // The supermarket screen gets the guid this activity was started with, and type 1.
                intent.putExtra("guids", bookKeepingGuid);
                intent.putExtra("type", 1);
                startActivity(intent);
                addCostDialog.cancel();
            }
        });

    }

    /**
     * Stores both dates on the model first. When both are non-empty, the range row is shown and
     * year-month is cleared so the request uses the range; otherwise the month row shows
     * calendar's year-month and that is sent. Every call ends with a list load.
     */
    private void setDateRange(String beginDate, String endDate) {
        bookListModel.setBeginDate(beginDate);
        bookListModel.setEndDate(endDate);
        if (!TextUtil.isEmpty(beginDate) && !TextUtil.isEmpty(endDate)) {
            tvDoneDate.setVisibility(View.VISIBLE);
            llDoneDateSelector.setVisibility(View.GONE);
            tvDoneDate.setText(beginDate + " / " + endDate);
            bookListModel.setYearMonth(null);
        } else {
            //获取标准年月格式
            bookListModel.setYearMonth(DateUtilFormat.formatYearMonth(calendar));
            calenderText.setText(bookListModel.getYearMonth());

            tvDoneDate.setVisibility(View.GONE);
            llDoneDateSelector.setVisibility(View.VISIBLE);
        }
        loadBookList();
    }


    @Override
    public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
        if (responseModel instanceof BookListModel) {
            cancelLoading();
            // This local variable shadows the field, so the response does not touch the field's
            // request settings.
            BookListModel bookListModel = (BookListModel) responseModel;//账簿列表model
            // A missing result or an empty info list clears both the totals and the list, so the
            // summary shows zero bills and 0 amounts.
            if (bookListModel.getResult() == null || bookListModel.getResult().getInfo() == null || bookListModel.getResult().getInfo().isEmpty()) {
                bookListResult = null;
                bookInfos.clear();
            } else {
                bookListResult = bookListModel.getResult();
                bookInfos.clear();
                bookInfos.addAll(bookListModel.getResult().getInfo());
            }
            refreshSummary();
        } else if (responseModel instanceof BookSearchFilterModel) {
            BookSearchFilterModel bookSearchFilterModel = (BookSearchFilterModel) responseModel;
            // An empty or missing filter result keeps the previous options.
            if (bookSearchFilterModel.getResult() != null && !bookSearchFilterModel.getResult().isEmpty()) {
                bookInfoItems.clear();
                bookInfoItems.addAll(bookSearchFilterModel.getResult());

                screens.clear();
                for (BookInfoItemModel itemModel : bookInfoItems) {
                    // Each option shows the item name and carries the item code as srcKey, which
                    // showScreenDialog and onResult compare against the model's book item.
                    screens.add(new Screen(itemModel.getItemName(), "", 0, itemModel.getCode()));
                }
            }
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException e) {
        cancelLoading();
        // Only list failures reset the data; a failed filter request keeps the old options.
        if (requestModel instanceof BookListModel) {
            bookListResult = null;
            bookInfos.clear();
            refreshSummary();
        }
    }
}
