/*
 * Shows one owner's cost entries for a chosen month, with a count, a total and a sort option.
 * onCreate reads the owner from the intent, sets the month title from a calendar, then starts the
 * list request and two option searches. loadCostList reads the month from the title text and the
 * current orderBy and screenParam, then fills the list or shows an empty placeholder. The month
 * arrows and the sort dialog change that shared state and reload. Tapping a row fetches that
 * entry's detail before opening a detail screen, and returning from the add screen reloads the
 * list and may show a success dialog.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.app.jdt.adapter.AddBaseCostBAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.FeiyongListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.encode.BaseEncoder;
import com.app.jdt.encode.CommonEncoder;
import com.app.jdt.entity.CostBean;
import com.app.jdt.entity.CostResultBean;
import com.app.jdt.entity.OwnerMapBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerEarningsSingleModel;
import com.app.jdt.model.SearchCostModel;
import com.app.jdt.model.SearchModel;
import com.app.jdt.okhttp.JdtRequest;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener so that initView can register the activity itself on views that
 * ButterKnife does not wire, and GoBackInterface so that SingleStartHelp can report back when the
 * add screen returns.
 */
public class XiaofeiListActivity extends BaseActivity implements View.OnClickListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.txt_total)
    TextView txtTotal;
    @Bind(R.id.txt_add)
    TextView txtAdd;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.widgetCalendar_imgForeMonth)
    ImageView widgetCalendarImgForeMonth;
    @Bind(R.id.widgetCalendar_txtTitle)
    TextView widgetCalendarTxtTitle;
    @Bind(R.id.widgetCalendar_imgNextMonth)
    ImageView widgetCalendarImgNextMonth;
    @Bind(R.id.ll_owner_top)
    LinearLayout llOwnerTop;
    @Bind(R.id.lv_cost)
    ListView lvCost;
    @Bind(R.id.activity_add_cost)
    LinearLayout activityAddCost;
    @Bind(R.id.txt_noXiaofei)
    TextView txtNoXiaofei;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_count_detail)
    TextView tvCountDetail;
    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.iv_screen_line)
    View ivScreenLine;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    /**
     * Both come from the "ownerGuid" and "ownerName" intent extras and can be null if those are
     * missing. They are sent on to the add screen under "guid" and "ownerName".
     */
    String ownerGuid;
    String ownerName;
    /**
     * The calendar holds the month on screen; each arrow click moves it by exactly one month
     * before the title is rewritten.
     */
    Calendar calendar;
    AddBaseCostBAdapter costAdapter;
    LinkedHashMap<String, String> incomeOptions;
    LinkedHashMap<String, String> sortOptions;
    /**
     * The list comes from the latest successful response. Row clicks index into it by position,
     * which lines up with the adapter built from this same list.
     */
    List<CostBean> costList;
    Screen selectedScreen;
    /**
     * Both start at "99" and go into every list request. orderBy is replaced by the srcKey of
     * whatever the sort dialog returns.
     */
    private String orderBy = "99";
    private String screenParam = "99";
    /**
     * Sort entries are cached here once they are built, and the dialog's result list replaces them
     * after each choice.
     */
    private List<Screen> screenList = new ArrayList<Screen>();
    FeiyongListPullFromBottonDialog filterDialog;

    @Override
    @OnClick({R.id.title_btn_left, R.id.txt_add})
    public void onClick(View view) {
        // Only title_btn_left and txt_add reach this through ButterKnife. iv_sort and the two
        // month arrows reach it because initView registers this activity as their plain click
        // listener.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.txt_add:
                // The activity registers with SingleStartHelp as the GoBackInterface before it
                // launches AddCostBActivity, so gobackResult can run when this activity is brought
                // back.
                SingleStartHelp.startForActivity(XiaofeiListActivity.this, XiaofeiListActivity.class, null, this);
                Intent intent = new Intent(XiaofeiListActivity.this, AddCostBActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("guid", ownerGuid);
                bundle.putString("ownerName", ownerName);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.iv_sort:
                showSortDialog(3, sortOptions);
                break;

            case R.id.widgetCalendar_imgForeMonth:
                // Moving the calendar changes the title text, and the reload reads its month from
                // that text. The title must therefore be set before loadCostList runs.
                calendar.add(Calendar.MONTH, -1);
                String monthPre = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
                widgetCalendarTxtTitle.setText(monthPre);
                loadCostList();
                break;
            case R.id.widgetCalendar_imgNextMonth:
                calendar.add(Calendar.MONTH, 1);
                String monthNext = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
                widgetCalendarTxtTitle.setText(monthNext);
                loadCostList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_base_cost_b);
        ButterKnife.bind(this);
        this.ownerGuid = getIntent().getStringExtra("ownerGuid");
        this.ownerName = getIntent().getStringExtra("ownerName");
        // The calendar has to exist before initView, which formats it into the month title that
        // the first list request reads.
        calendar = DateUtilFormat.currentCalendarSync();
        initView();
        // These three requests are issued together and do not wait for each other. Each pairs its
        // own showLoading with a cancelLoading. The sort dialog can only open once the type 3
        // search has filled sortOptions.
        loadCostList();
        loadScreenOptions(2);
        loadScreenOptions(3);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 检查是否是返回
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        loadCostList();
        // 获取是否添加成功信息
        String dialogMsg = (String) singleStartHelp.getObjectMap().get("dialogMsg");
        if (TextUtil.isEmpty(dialogMsg)) {
            return;
        }
        // The owner-list refresh flag is raised only when a message came back, not on a plain
        // return.
        JdtConstant.refreshOwnerList = true;
        WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.buttomLayout.setVisibility(View.GONE);
        warningDialog.warningIconImage.setImageResource(R.mipmap.win_02);
        // The check is i > 0, so the text is split only when the character appears after position
        // 0. For "X房..." i is 1: "X" gets the big bold style and the rest is passed with -1. A
        // message that starts with the character, or lacks it, is shown unstyled.
        int i = dialogMsg.indexOf("房");
        if (i > 0) {
            SpannableStringBuilder builder = FontFormat.buildTwoPartText(this, R.style.style_font_black_big_bold_1, dialogMsg.substring(0, i)
                    , -1, dialogMsg.substring(i));
            warningDialog.textRemark.setText(builder);
        } else {
            warningDialog.textRemark.setText(dialogMsg);
        }
        warningDialog.show();
    }

    /**
     * Loads the cost list for the month in widgetCalendarTxtTitle, using
     * the current screenParam and orderBy values.
     */
    public void loadCostList() {
        // Any exception while building or sending the request is printed and otherwise ignored, so
        // the screen keeps what it showed before.
        try {
            BaseEncoder commonEncoder = new CommonEncoder();
            SearchCostModel model = new SearchCostModel();
            model.setOwnerGuid(ownerGuid);
            // The date is the "yyyy-MM" title text, so the month shown always matches the month
            // requested.
            model.setDate(widgetCalendarTxtTitle.getText().toString());
            model.setScreenPrarm(screenParam);
            model.setOrderBy(orderBy);
            model.setUrl(CommonURL.COST_LIST_URL);
            showLoading();
            JdtRequest request = commonEncoder.buildTokenRequest(model,
                    //这个数组用意：就是需要endode的model字段id
                    new String[]{"ownerGuid", "date", "screenPrarm", "orderBy"},
                    new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel request, BaseModel response) {
                            // cancelLoading runs in both onSuccess and onError, so every
                            // showLoading call gets matched with exactly one of them.
                            cancelLoading();
                            SearchCostModel costModel = (SearchCostModel) response;
                            CostResultBean resultBean = costModel.getResult();
                            costList = resultBean.getResultList();
                            // A non-empty list gets a new adapter on every load. A null or empty
                            // list hides the ListView and shows the placeholder, and the two count
                            // lines are left as they were.
                            if (costList != null && costList.size() > 0) {
                                costAdapter = new AddBaseCostBAdapter(XiaofeiListActivity.this, costList);
                                lvCost.setAdapter(costAdapter);
                                txtNoXiaofei.setVisibility(View.GONE);
                                lvCost.setVisibility(View.VISIBLE);
                                // The total is income combined with expenditure through
                                // MathExtend.calculateTotal. Expenditure is formatted with
                                // formatTwoDecimals, but income in the detail line is printed raw.
                                tvCount.setText("全部(" + costList.size() + "单)    总金额: ¥ " + TextUtil.formatTwoDecimals(MathExtend
                                        .add2(resultBean.getIncome(), resultBean.getExpenditure())));
                                tvCountDetail.setText("收费 ¥ " + resultBean.getIncome() + "/支出 ¥ " + TextUtil.formatTwoDecimals(resultBean
                                        .getExpenditure()));
                            } else {
                                txtNoXiaofei.setVisibility(View.VISIBLE);
                                lvCost.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(BaseModel request, JdtException error) {
                            cancelLoading();
                        }
                    });
            request.execute(request.getRequestType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadScreenOptions(final int type) {
        try {
            final SearchModel searchModel = new SearchModel();
            searchModel.setUrl(CommonURL.SEARCH);
            // The search type travels as a string, "2" or "3" from onCreate.
            searchModel.setType(type + "");
            showLoading();
            CommonRequest.forActivity(this).sendSearch(searchModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    // Type 2 fills incomeOptions; every other type, 3 from onCreate, fills
                    // sortOptions, which the sort dialog reads.
                    if (type == 2) {
                        incomeOptions = ((SearchModel) response).getResult();
                    } else {
                        sortOptions = ((SearchModel) response).getResult();
                    }
                }

                @Override
                public void onError(BaseModel request, JdtException error) {
                    cancelLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        // The title is only rewritten when an owner name came with the intent.
        if (ownerName != null) {
            titleTvTitle.setText("新增费用(" + ownerName + ")");
        }
        // The screen icon and its separator are hidden, leaving only the sort control in the
        // bottom bar.
        ivScreen.setVisibility(View.GONE);
        ivScreenLine.setVisibility(View.GONE);
        widgetCalendarImgForeMonth.setOnClickListener(this);
        widgetCalendarImgNextMonth.setOnClickListener(this);
        ivSort.setOnClickListener(this);
        String month = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
        widgetCalendarTxtTitle.setText(month);
        lvCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final OwnerEarningsSingleModel costs = new OwnerEarningsSingleModel();
                // The entry is taken from the list by position, and its add time, item, owner,
                // house and guid become the detail request.
                final CostBean cost = costList.get(position);
                costs.setDate(cost.getAddTime());
                costs.setItem(cost.getIncomeItem());
                costs.setOwnerGuid(cost.getOwnerGuid());
                costs.setHouseGuid(cost.getHouseGuid());
                costs.setIncomeGuid(cost.getGuid());
                CommonRequest.forActivity(XiaofeiListActivity.this).sendOwnerEarningsSingle(costs, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        if (response instanceof OwnerEarningsSingleModel) {
                            OwnerEarningsSingleModel based = (OwnerEarningsSingleModel) response;
                            // Navigation happens only on a non-empty result; the first element is
                            // cast to a LinkedHashMap and wrapped so it can travel as an extra. An
                            // empty result does nothing.
                            if (based.getResult() != null && !based.getResult().isEmpty()) {
                                Intent intent = new Intent(XiaofeiListActivity.this, OwnerEarningsItemDetailActivity.class);
                                OwnerMapBean mapBean = new OwnerMapBean();
                                mapBean.setLinkedHashMap((LinkedHashMap) (based.getResult().get(0)));
                                intent.putExtra("incomeItem", cost.getItemName());
                                intent.putExtra("ownerMapBean", mapBean);
                                // The house guid goes under its own key, next to the item name.
                                intent.putExtra("houseGuid", cost.getHouseGuid());
                                startActivity(intent);
                            }
                        }

                    }

                    @Override
                    public void onError(BaseModel request, JdtException error) {
                        // Errors only show the server message as a toast; this request shows no
                        // loading indicator.
                        JiudiantongUtil.showShortToast(XiaofeiListActivity.this, error.getErrMsg());
                    }
                });
            }
        });
    }

    private void showSortDialog(int type, LinkedHashMap<String, String> screenOptions) {
        // Options are built once from the loaded map and then reused
        if (screenList.size() == 0 && screenOptions != null) {
            for (Map.Entry<String, String> m : screenOptions.entrySet()) {
                // Each map entry's value becomes the shown name and its key the srcKey. The third
                // constructor argument is 1 only for the entry whose key is empty. If sortOptions
                // is still null, the cache stays empty and no dialog opens.
                screenList.add(new Screen(m.getValue(), "", TextUtils.equals("", m.getKey()) ? 1 : 0, m.getKey()));
            }
        }

        if (screenList.size() > 0) {
            filterDialog = new FeiyongListPullFromBottonDialog(this, selectedScreen, screenList, new FeiyongListPullFromBottonDialog.OnResultListener() {
                @Override
                public void onResult(Screen selectedScreen, List<Screen> screenList) {
                    // The chosen srcKey becomes the next request's orderBy, and the dialog's list
                    // replaces the cache so the next opening reflects the choice.
                    orderBy = selectedScreen.srcKey;
                    XiaofeiListActivity.this.screenList = screenList;
                    if (!TextUtil.isEmpty(screenParam)) {
                        // Any choice other than "默认排序" switches the icon to px_02; that option
                        // restores px_01. This happens only while screenParam is non-empty.
                        if (!TextUtil.contentEquals((CharSequence) "默认排序", (CharSequence) selectedScreen.name)) {
                            ivSort.setBackground(null);
                            ivSort.setImageResource(R.mipmap.px_02);
                        } else {
                            ivSort.setBackground(null);
                            ivSort.setImageResource(R.mipmap.px_01);
                        }
                    }
                    // The reload starts before the dialog is dismissed, with the orderBy just set.
                    loadCostList();
                    filterDialog.dismiss();
                }
            });
            filterDialog.show();
        }
    }
}
