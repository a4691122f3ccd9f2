/*
 * Shows rooms awaiting a rush room check on one tab and rooms already checked on another, each as
 * a fragment placed in the same container. Switching to the unchecked tab reloads rooms for the
 * current status filter (orderState), and switching to the checked tab loads today's checked
 * rooms. Both requests report to this activity's onSuccess. It rebuilds the public noCheckList or
 * hasCheckList as group-and-children entries, then asks the matching fragment to redraw from that
 * list. The screen icon fetches the status options into a bottom dialog, and the chosen option
 * sets screenName and orderState and triggers a reload.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.CheckRoomResult;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.HasCheckRoomFragment;
import com.app.jdt.fragment.NoCheckRoomFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RushCheckRoomHasModel;
import com.app.jdt.model.RushCheckRoomModel;
import com.app.jdt.model.RushCheckRoomScreenModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the ResponseListener for both list requests, so onSuccess has to tell
 * them apart by the type of the response.
 */
public class RushCheckRoomActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.rb_tab_no_check)
    RadioButton rbTabNoCheck;
    @Bind(R.id.rb_tab_has_check)
    RadioButton rbTabHasCheck;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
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
    public GoBackImp goBackImp;
    /**
     * Status key sent as the unchecked-room filter. It is also compared with each dialog option's
     * key to mark the option currently in effect.
     */
    private String orderState = "all";//设置默认 所有的订单信息查询
    /**
     * Label of the chosen filter, shown in the count text. The default matches the all label, so
     * the first count shows the unfiltered total.
     */
    private String screenName = "全部";

    FragmentManager fragmentManager;
    NoCheckRoomFragment noCheckRoomFragment;
    HasCheckRoomFragment hasCheckRoomFragment;
    //绑定数据
    public List<ExpandAdapter.Entry<CheckRoomResult, List<CheckRoomResult.TfcfList>>> noCheckList = new ArrayList<>();
    /**
     * Both lists are public so the fragments can read them. Each entry pairs a CheckRoomResult
     * group with its TfcfList children.
     */
    public List<ExpandAdapter.Entry<CheckRoomResult, List<CheckRoomResult.TfcfList>>> hasCheckList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and bind before initView, because
        // initView uses the bound fields straight away.
        setContentView(R.layout.activity_rush_check_room);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        goBackImp = new GoBackImp();
        titleTvTitle.setText("催查查房");
        ivSortLine.setVisibility(View.GONE);
        ivSort.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        noCheckRoomFragment = new NoCheckRoomFragment();
        // The unchecked fragment is placed at once so the container is never empty. Checking the
        // unchecked tab below then runs the listener, which replaces it again and starts the first
        // load.
        transaction.replace(R.id.fl_parent, noCheckRoomFragment);
        transaction.commit();
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int index) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // index is the id of the checked button, not its position, so it is compared with
                // the buttons' view ids.
                if (index == rbTabNoCheck.getId()) {
                    if (noCheckRoomFragment == null) noCheckRoomFragment = new NoCheckRoomFragment();
                    transaction.replace(R.id.fl_parent, noCheckRoomFragment);
                    transaction.commit();
                    // Re-applying the current filter goes through setOrderState, so returning to
                    // this tab refreshes the icon and reloads the data for the filter chosen
                    // earlier.
                    setOrderState(orderState);
                    layoutBottomScreenSort.setVisibility(View.VISIBLE);
                } else if (index == rbTabHasCheck.getId()) {
                    if (hasCheckRoomFragment == null)
                        hasCheckRoomFragment = new HasCheckRoomFragment();
                    transaction.replace(R.id.fl_parent, hasCheckRoomFragment);
                    transaction.commit();
                    // The filter and sort bar applies only to unchecked rooms, so it is hidden
                    // while the checked tab is shown.
                    layoutBottomScreenSort.setVisibility(View.GONE);
                    // Checked rooms are requested for the current day, as formatted by
                    // DateUtilFormat.formatDay.
                    loadHasCheckRooms(DateUtilFormat.formatDay(DateUtilFormat.currentCalendarSync()));
                }
            }
        });
        rbTabNoCheck.setChecked(true);

    }

    /**
     * The dialog is built only after the status-count request succeeds. On error, only the loading
     * indicator is cancelled and no dialog appears.
     */
    private void showScreenDialog() {
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendRushCheckRoomScreen(new RushCheckRoomScreenModel(), new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                List<RushCheckRoomScreenModel.CheckRoomScreenResult> list = ((RushCheckRoomScreenModel) response).getResult();
                List<Screen> screens = new ArrayList<Screen>();
                for (RushCheckRoomScreenModel.CheckRoomScreenResult result : list) {
                    // A status key that matches none of the known keys falls back to the all label
                    // but keeps its own key as srcKey.
                    String name = "全部";
                    if (TextUtil.contentEquals((CharSequence) "all", (CharSequence) result.getWczt())) {
                        name = "全部";
                    } else if (TextUtil.contentEquals((CharSequence) "yuli", (CharSequence) result.getWczt())) {
                        name = "预离";
                    } else if (TextUtil.contentEquals((CharSequence) "cuicha", (CharSequence) result.getWczt())) {
                        name = "催查";
                    } else if (TextUtil.contentEquals((CharSequence) "chafangzhong", (CharSequence) result.getWczt())) {
                        name = "查房中";
                    } else if (TextUtil.contentEquals((CharSequence) "kerendaodian", (CharSequence) result.getWczt())) {
                        name = "客人到店";
                    }
                    // status is 1 only for the option whose key equals orderState. isSelected is
                    // overridden to report true whenever the Screen's value field differs from
                    // "0", independent of that status.
                    Screen screen = new Screen(name, result.getCount(), TextUtil.contentEquals((CharSequence) orderState, (CharSequence) result.getWczt()) ? 1 : 0, result.getWczt()) {
                        @Override
                        public boolean isSelected() {
                            return !TextUtils.equals(this.value, "0");
                        }
                    };
                    screens.add(screen);
                }
                new ListPullFromBottonDialog(RushCheckRoomActivity.this, screens, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen s) {
                        // screenName is set before setOrderState because the reload's onSuccess
                        // reads it when building the count label.
                        screenName = s.name;
                        setOrderState(s.srcKey);

                    }
                })
                        .show();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();

            }
        });

    }

    /**
     * The one path for changing the filter. It stores the key, shows the plain screen icon for
     * "all" and the other icon for any other key, and always reloads unchecked rooms, even when
     * the key is unchanged.
     */
    private void setOrderState(String state) {
        this.orderState = state;
        if (TextUtils.equals(state, "all")) {
            ivScreen.setImageResource(R.mipmap.screen_01);
        } else {
            ivScreen.setImageResource(R.mipmap.screen_02);
        }
        this.loadUncheckedRooms();
    }

    /**
     * Sends the checked-room request for the given date with this activity as listener. Unlike
     * loadUncheckedRooms, it shows no loading indicator first.
     */
    public void loadHasCheckRooms(String date) {
        RushCheckRoomHasModel requestModel = new RushCheckRoomHasModel();
        requestModel.setDate(date);
        CommonRequest.forActivity((RxFragmentActivity) this).sendRushCheckRoomHas(requestModel, this);
    }

    @OnClick({R.id.title_btn_left, R.id.iv_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_screen:
                showScreenDialog();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Only sends the unchecked-room request for the current orderState.
     */
    public void loadUncheckedRooms() {
        showLoading();
        RushCheckRoomModel requestModel = new RushCheckRoomModel();
        requestModel.setOrderSt(orderState);
        CommonRequest.forActivity((RxFragmentActivity) this).sendRushCheckRoom(requestModel, this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (response instanceof RushCheckRoomModel) {
            RushCheckRoomModel model = (RushCheckRoomModel) response;
            // The list is cleared before refilling so rooms from an earlier filter do not remain.
            noCheckList.clear();
            for (CheckRoomResult data : model.getResult()) {
                noCheckList.add(new ExpandAdapter.Entry<>(data, data.getTfcfList()));
            }

            // The count sums the child entries of every group rather than counting the groups. For
            // example, groups with 2 and 3 children show 5.
            int count = 0;
            for (CheckRoomResult data : model.getResult()) {
                count += data.getTfcfList().size();
            }
            if (TextUtil.contentEquals((CharSequence) "全部", (CharSequence) screenName))
                tvCount.setText("全部（" + count + "）");
            else
                tvCount.setText(screenName + "（" + count + "）");

            // The null check covers a fragment that has not been created. When it exists, its
            // pull-to-refresh state is ended and the list is redrawn from the shared list.
            if (noCheckRoomFragment != null) {
                noCheckRoomFragment.houseRecyclerView.onRefreshComplete();
                noCheckRoomFragment.refreshList();
            }
        } else if (response instanceof RushCheckRoomHasModel) {
            RushCheckRoomHasModel model = (RushCheckRoomHasModel) response;
            hasCheckList.clear();
            for (CheckRoomResult data : model.getResult()) {
                hasCheckList.add(new ExpandAdapter.Entry<>(data, data.getTfcfList()));
            }

            // hasCheckRoomFragment is created lazily on first selection of the checked tab, so it
            // can still be null here.
            if (hasCheckRoomFragment != null) {
                hasCheckRoomFragment.houseRecyclerView.onRefreshComplete();
                hasCheckRoomFragment.refreshList();
            }

        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        cancelLoading();
    }

    @RequiresApi(api = 19)
    public class GoBackImp implements SingleStartHelp.GoBackInterface {

        @Override
        public void gobackResult(SingleStartHelp urlManager) {
            Map<String, Object> map = urlManager.getObjectMap();
            String msg = (String) map.get("fjh_msg");
            String louceng_msg = (String) map.get("louceng_msg"); //楼层信息
            String rounds_msg = (String) map.get("rounds_msg");
            // A success dialog appears only when fjh_msg is non-empty. Its text combines that
            // value with the floor value, and rounds_msg is passed to the dialog separately.
            if (!TextUtil.isEmpty(msg)) {
                SpannableStringBuilder content = FontFormat.buildStyledMiddleText(1, "", "房 " + louceng_msg + "楼\n查房完成！", msg);
                DialogHelp.successDialog(RushCheckRoomActivity.this, content, rounds_msg).show();
            }
            // The unchecked list is reloaded with the current filter whether or not the dialog was
            // shown.
            setOrderState(orderState);
        }
    }
}
