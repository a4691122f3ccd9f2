/*
 * Lists the guests (Ddrzr) for one day through TravelSystemFragment and lets the user step through
 * days, filter by Xb and select guests. The selection can be added to order zbGuid, replace guest
 * rzrGuid on the server, be handed back to the caller, or be deleted. onCreate reads the intent
 * extras and initView installs the fragment, which calls back onInitialized to build travelModel
 * and start the first request. onDataLoaded and onDataEmpty refresh the counters, onArrowClick
 * changes the shared selectedList, and the confirm and delete buttons open dialogs that end in
 * CommonRequest calls. Every reload clears selectedList, so a selection never survives a change of
 * day, filter or list.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.NewOrderActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.TravelSystemFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BindingIdcardOrNoModel;
import com.app.jdt.model.DeleteMutilDdrzrByGuidModel;
import com.app.jdt.model.ReplaceRzrByTsModel;
import com.app.jdt.model.TravelSystemModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the click listener for its own buttons and as the fragment's callback. The fragment
 * reports load results and row taps here.
 */
public class TravelSystemActivity extends BaseActivity
        implements View.OnClickListener, TravelSystemFragment.Callback {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;

    @Bind(R.id.title_tv_right)
    TextView titleTvRight;

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;

    @Bind(R.id.calender_text)
    TextView calenderText;

    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;

    @Bind(R.id.fl_content)
    FrameLayout flContent;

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

    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @Bind(R.id.btn_travel_delete)
    Button btnTravelDelete;

    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;

    @Bind(R.id.btn_travel_confirm)
    Button btnTravelConfirm;

    /**
     * Created in initView. Every request and list refresh goes through this instance.
     */
    protected TravelSystemFragment fragment;
    /**选中的房客*/
    private ArrayList<Ddrzr> selectedList;

    /**
     * Read from the "zbguid" extra. It is sent with add requests and returned to the caller as
     * "ddguid" in goBackWithCount.
     */
    protected String zbGuid;
    /**
     * The day being shown. The arrows move it one day at a time, and DateUtilFormat.formatDay
     * turns it into the model's operateTime.
     */
    protected Calendar calendar;
    /**
     * An empty string means no filter. Otherwise it holds the srcKey of the option picked in the
     * filter dialog.
     */
    protected String sexFilter = "";

    /**
     * Reused across dialog openings and rebuilt each time, so the checked flag follows the current
     * Xb value.
     */
    private List<Screen> screens;

    /**
     * Null until onInitialized runs. The filter dialog, the arrows and updateCountView all read or
     * change it.
     */
    protected TravelSystemModel travelModel;

    /**
     * When non-empty, forces single selection and makes confirm replace this guest on the server
     * instead of returning the pick.
     */
    private String rzrGuid;
    /**是否单选*/
    private boolean singleSelect;
    /**最大可添加上限*/
    private int maxSize = Integer.MAX_VALUE;
    /**
     * Keeps the dialog that is showing so its own listener can dismiss it. Both dialog methods
     * overwrite this field.
     */
    private WarningDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_system);
        ButterKnife.bind(this);

        calendar = DateUtilFormat.currentCalendarSync();
        zbGuid = getIntent().getStringExtra("zbguid");
        // The default of Integer.MAX_VALUE means no limit, so the over-limit check in onClick
        // never triggers without this extra.
        maxSize = getIntent().getIntExtra("maxSize", Integer.MAX_VALUE);
        singleSelect = getIntent().getBooleanExtra("isSingleSelete", false);
        rzrGuid = getIntent().getStringExtra("rzrGuid");
        // A guest to replace always forces single selection, whatever the "isSingleSelete" extra
        // said.
        if (!TextUtil.isEmpty(rzrGuid)) {
            singleSelect = true;
        }

        selectedList = new ArrayList<Ddrzr>();

        initView();
    }


    /**
     * Hides the sort controls and the right title button, since only the filter is used here. The
     * fragment's callback is set so it can report onInitialized and load results back to this
     * activity.
     */
    private void initView() {
        ivSortLine.setVisibility(View.GONE);
        ivSort.setVisibility(View.GONE);
        titleTvRight.setVisibility(View.GONE);
        titleTvLeft.setOnClickListener(this);
        calenderLeftButton.setOnClickListener(this);
        calenderRightButton.setOnClickListener(this);
        ivScreen.setOnClickListener(this);
        btnTravelDelete.setOnClickListener(this);
        btnTravelConfirm.setOnClickListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = new TravelSystemFragment();
        transaction.replace(R.id.fl_content, fragment);
        transaction.commit();
        fragment.setCallback(TravelSystemActivity.this);

        titleTvTitle.setText(getString(R.string.travel_system));
        titleTvLeft.setText(getString(R.string.cancel));
    }

    /**
     * Builds the query once the fragment is ready. The orderBy string sorts by zbGuid, then by
     * operateTime newest first. Xb is seeded from sexFilter, and the loading indicator stays until
     * onDataLoaded or onDataEmpty cancels it.
     */
    @Override
    public void onInitialized() {
        travelModel = new TravelSystemModel();
        travelModel.setOrderBy("zbGuid,operateTime desc");
        travelModel.setSource("6");
        travelModel.setOperateTime(DateUtilFormat.formatDay(calendar));
        travelModel.setFilter("");
        travelModel.setXb(sexFilter);
        showLoading();
        fragment.setModel(travelModel);
        fragment.requestData(0);
    }

    /**
     * Offers three options whose third Screen argument is 1 only for the one matching the current
     * Xb. For example, with Xb "女" only the second option is marked, and with Xb "" only "不限" is.
     */
    protected void showSexFilterDialog() {
        if (screens == null) {
            screens = new ArrayList<>();
        }
        screens.clear();
        screens.add(new Screen("男性", "", ("男".equals(travelModel.getXb()) ? 1 : 0), "男"));
        screens.add(new Screen("女性", "", ("女".equals(travelModel.getXb())? 1 : 0), "女"));
        screens.add(new Screen("不限", "", ("".equals(travelModel.getXb())? 1 : 0), ""));

        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen dataBean) {
                // A new filter means a new list, so the old selection is dropped before reloading
                // with the option's srcKey.
                selectedList.clear();
                sexFilter = dataBean.srcKey;
                travelModel.setXb(sexFilter);
                fragment.requestData(0);
            }
        });
        dialog.show();
    }

    /**
     * Shows a count of 0. The selection is cleared first, so the bottom area goes back to the
     * filter/sort bar.
     */
    @Override
    public void onDataEmpty() {
        cancelLoading();
        selectedList.clear();
        updateCountView(0);
    }

    /**
     * Takes the count from the result list size, but only when the fragment passes a
     * TravelSystemModel. Other model types leave the count unchanged.
     */
    @Override
    public void onDataLoaded(BaseModel model) {
        cancelLoading();
        calenderText.setText(DateUtilFormat.formatDay(calendar));
        selectedList.clear();
        if (model instanceof TravelSystemModel) {
            int size = ((TravelSystemModel) model).getResult().size();
            updateCountView(size);
        }
    }

    /**
     * Sets the date text, the count label and the filter icon. For example, sexFilter "男" with 3
     * results gives "男性（3人）" and the screen_02 icon, while an empty Xb gives "全部（3人）" with
     * screen_01. With a non-empty selection, the selection bar rlBottom replaces the filter bar.
     */
    private void updateCountView(int size) {
        calenderText.setText(DateUtilFormat.formatDay(calendar));
        if (TextUtil.isEmpty(travelModel.getXb())) {
            tvCount.setText("全部（" + size + "人）");
            ivScreen.setImageResource(R.mipmap.screen_01);
        }
        else {
            tvCount.setText(sexFilter + "性（" + size + "人）");
            ivScreen.setImageResource(R.mipmap.screen_02);
        }
        if (selectedList.size() > 0) {
            rlBottom.setVisibility(View.VISIBLE);
            layoutBottomScreenSort.setVisibility(View.GONE);
            tvSelectCount.setText("已选择（" + selectedList.size() + "人）");
        } else {
            rlBottom.setVisibility(View.GONE);
            layoutBottomScreenSort.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only guests whose zbGuid equals the current hotel bean's Cs_Id can be selected. Tapping a
     * selected one deselects it. In single-select mode the other entries lose their flag before
     * this one is added, so at most one stays selected.
     */
    @Override
    public void onArrowClick(Ddrzr ddrzr) {
        if(ddrzr.getZbGuid().equals(JdtConstant.hotelBean.getCs_Id()))
        {
            if (ddrzr.isSelect()) {
                ddrzr.setSelect(false);
                selectedList.remove(ddrzr);
            }
            else {
                if (singleSelect) {
                    for (Ddrzr info : selectedList) {
                        info.setSelect(false);
                    }
                    selectedList.clear();
                    ddrzr.setSelect(true);
                    selectedList.add(ddrzr);
                }
                else {
                    ddrzr.setSelect(true);
                    selectedList.add(ddrzr);
                }
            }
            // Redraws the rows so the changed select flags show.
            fragment.initListView();

            // Same bottom-bar switch as updateCountView, using the selection size just changed.
            if (selectedList.size() > 0) {
                rlBottom.setVisibility(View.VISIBLE);
                layoutBottomScreenSort.setVisibility(View.GONE);
                tvSelectCount.setText("已选择（" + selectedList.size() + "人）");
            }
            else {
                rlBottom.setVisibility(View.GONE);
                layoutBottomScreenSort.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Otherwise open the order this guest belongs to
            SingleStartHelp.startForActivity(this, NewOrderActivity.class, null, null);
            Intent intent = new Intent(this, NewOrderActivity.class);
            // The order screen receives the guest's zbGuid as "ddguid" and the day being viewed as
            // "currday".
            intent.putExtra("ddguid", ddrzr.getZbGuid());
            intent.putExtra("currday", travelModel.getOperateTime());
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity against the bound fields.
        if (v == titleTvLeft) {
            this.finish();
        }
        else if (v == calenderLeftButton) {
            // Calendar.add carries across month ends. For example, moving back from the 1st lands
            // on the last day of the previous month, and formatDay then updates operateTime before
            // the reload.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            travelModel.setOperateTime(DateUtilFormat.formatDay(calendar));
            selectedList.clear();
            fragment.requestData(0);
        }
        else if (v == calenderRightButton) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            travelModel.setOperateTime(DateUtilFormat.formatDay(calendar));
            selectedList.clear();
            fragment.requestData(0);
        }
        else if (v == ivScreen) {
            showSexFilterDialog();
        }
        else if (v == btnTravelConfirm) {
            // The limit is checked first. For example, maxSize 2 with 3 selected shows the
            // over-limit toast, and 0 selected shows "未选中入住人！".
            if (maxSize >= selectedList.size()) {
                if (selectedList != null && selectedList.size() > 0) {
                    showAddConfirmDialog();
                } else {
                    JiudiantongUtil.showShortToast(this, "未选中入住人！");
                }
            } else {
                JiudiantongUtil.showShortToast(this, "已超出房间可入住人数上限！");
            }
        }
        else if (v == btnTravelDelete) {
            // Deletion also needs a non-empty selection. The guid string used for the request is
            // built inside the delete dialog.
            if (selectedList != null && selectedList.size() > 0) {
                String guids = "";
                for (Ddrzr info : selectedList) {
                    if (guids.equals("")) {
                        guids = info.getGuid();
                    } else {
                        guids += ("," + info.getGuid());
                    }
                }
                showDeleteConfirmDialog();
            } else {
                JiudiantongUtil.showShortToast(this, "未选中入住人！");
            }
        }
    }

    /**
     * Called with the single selected guest. With rzrGuid set, the request pairs the guest being
     * replaced (rzrGuid) with the chosen guest's guid. On success it returns an addCount of 0. On
     * error it only hides loading, leaving the screen open.
     */
    public void replaceRzr(final Ddrzr ddrzr) {
        // Without a guest to replace, the selection is handed back to the caller
        if (TextUtil.isEmpty(rzrGuid)) {
            SingleStartHelp.putMap("ddrzr",ddrzr);
            SingleStartHelp.goBackActivity(this);
            finish();
        }
        else {
            showLoading();
            ReplaceRzrByTsModel mode = new ReplaceRzrByTsModel();
            mode.setRzrGuid(rzrGuid);
            mode.setTsRzrGuid(ddrzr.getGuid());
            CommonRequest.forActivity(this).sendReplaceRzrByTs(mode, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel result, BaseModel raw) {
                    cancelLoading();
                    goBackWithCount(0);
                }

                @Override
                public void onError(BaseModel result, JdtException error) {
                    cancelLoading();
                }
            });
        }
    }

    /**
     * Stores count under "addCount" for the previous screen, returns to it with zbGuid as
     * "ddguid", then closes this one.
     */
    public void goBackWithCount(int count) {
        SingleStartHelp.putMap("addCount",count);
        SingleStartHelp.goBackActivity(this, "ddguid", zbGuid);
        finish();
    }

    /**
     * Opened only by onClick when the selection is non-empty, so get(0) has an entry. In
     * single-select mode that entry is the only one and goes to replaceRzr.
     */
    private void showAddConfirmDialog() {
        confirmDialog = DialogHelp.confirmDialog(this, getString(R.string.cancel), getString(R.string.sure_button), "已选择" + selectedList.size() + "人，确定添加？",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        Ddrzr guestInfo = selectedList.get(0);
                        if (singleSelect) {
                            replaceRzr(guestInfo);
                            confirmDialog.dismiss();
                        } else {
                            // Joins the guids with commas. For example, guids a, b and c become
                            // "a,b,c", with no leading comma because the first one is assigned
                            // directly.
                            String guids = "";
                            for (Ddrzr info : selectedList) {
                                if (guids.equals("")) {
                                    guids = info.getGuid();
                                } else {
                                    guids += ("," + info.getGuid());
                                }
                            }
                            confirmDialog.dismiss();
                            addRzrs(guids);
                        }
                    }
                });
        confirmDialog.show();
    }

    /**
     * Same comma-joined guid string as adding, sent to deleteRzrs after the dialog closes.
     */
    private void showDeleteConfirmDialog() {
        confirmDialog = DialogHelp.confirmDialog(this, getString(R.string.cancel), getString(R.string.sure_button), "已选择" + selectedList.size() + "人，确定删除？",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        String guids = "";
                        for (Ddrzr info : selectedList) {
                            if (guids.equals("")) {
                                guids = info.getGuid();
                            } else {
                                guids += ("," + info.getGuid());
                            }
                        }
                        confirmDialog.dismiss();
                        deleteRzrs(guids);
                    }
                });
        confirmDialog.show();
    }

    /**
     * Sends the guid list together with zbGuid. On success it returns the selection size as
     * addCount. On error it only hides loading and stays on this screen.
     */
    protected void addRzrs(String guids) {
        showLoading();
        BindingIdcardOrNoModel model = new BindingIdcardOrNoModel();
        model.setGuids(guids);
        model.setZbguid(zbGuid);
        CommonRequest.forActivity(this).sendBindingIdcardOrNo(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel result, BaseModel raw) {
                cancelLoading();
                goBackWithCount(selectedList.size());
            }

            @Override
            public void onError(BaseModel result, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * On success it clears the selection and reloads the day. The loading indicator from
     * showLoading is left for onDataLoaded or onDataEmpty to cancel when the reload reports back.
     */
    protected void deleteRzrs(String guids) {
        showLoading();
        DeleteMutilDdrzrByGuidModel model = new DeleteMutilDdrzrByGuidModel();
        model.setGuids(guids);
        CommonRequest.forActivity(this).sendDeleteMutilDdrzrByGuid(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel result, BaseModel raw) {
                selectedList.clear();
                fragment.requestData(0);
            }

            @Override
            public void onError(BaseModel result, JdtException error) {
                // On failure the selection and list stay as they were, and only the loading
                // indicator is removed.
                cancelLoading();
            }
        });
    }
}
