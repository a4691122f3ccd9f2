/*
 * Hosts the owner list, shown by a single OwnerManageFragment in fl_parent. The activity steers
 * that fragment through its fields: the tabs set validOnly, the sort dialog sets orderBy, and
 * every change ends in loadOwners. The sort labels come from a type "6" search whose reply fills
 * screenOptions, and the sort dialog turns them into Screen rows the first time it has data. The
 * list is reloaded on RESULT_OK from a child activity, on every onNewIntent, and in onResume when
 * the global JdtConstant.refreshOwnerList flag is set. The "add" dialog leads either into the ID
 * card flow for a new owner or into the cost type screen.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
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
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.OwnerManageFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SearchModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Owner list screen with two tabs (current and expired owners) that share one fragment, plus sort,
 * search and "add" entry points. Sort options are fetched from the server once in
 * loadSortOptions.
 */
public class OwnerManageActivity extends BaseActivity implements ResponseListener, SingleStartHelp.GoBackInterface {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;
    @Bind(R.id.right_button)
    ImageView rightButton;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.tv_count)
    public TextView tvCount;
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
    public LinearLayout layoutBottomScreenSort;

    /**
     * Sort code to label, in the order the server returned them; a key is what gets stored in
     * ownerFragment.orderBy. It is replaced only by a non-empty reply in onSuccess.
     */
    private LinkedHashMap<String, String> screenOptions = new LinkedHashMap<String, String>();
    /**
     * Built from screenOptions only while it is still empty, so it is filled on the first
     * sort-dialog opening that finds options loaded; later openings only refresh each row's
     * status.
     */
    private List<Screen> screens = new ArrayList<>();

    FragmentManager fragmentManager;
    /**
     * One instance serves both tabs; the tab listener, sort dialog, search button and refresh
     * paths all read or write its fields.
     */
    OwnerManageFragment ownerFragment;

    /**
     * Must run after ButterKnife.bind, because every line uses the bound views.
     */
    private void initViews() {
        rbTitleTabLeft.setText("当前业主");
        rbTitleTabRight.setText("失效业主");

        rightButton.setImageResource(R.mipmap.add);
        // Starts the counter at zero owners and zero rooms; nothing in this class updates it
        // afterwards.
        tvCount.setText("业主（" + 0 + "）房间（" + 0 + "）");

        ivScreen.setImageResource(R.mipmap.ssx50);
        fragmentManager = getSupportFragmentManager();
        // The first commit shows the fragment with whatever validOnly and orderBy it starts with;
        // the tab listener below sets both on every tab change.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ownerFragment = new OwnerManageFragment();
        transaction.replace(R.id.fl_parent, ownerFragment);
        transaction.commit();
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Re-creates the fragment if it is ever null, so the field writes below cannot
                // fail.
                if (ownerFragment == null) {
                    ownerFragment = new OwnerManageFragment();
                }
                // The left tab lists current owners (validOnly true) and the right tab lists
                // expired owners (validOnly false).
                if (checkedId == rbTitleTabLeft.getId()) {
                    ownerFragment.validOnly = true;
                } else if (checkedId == rbTitleTabRight.getId()) {
                    ownerFragment.validOnly = false;
                }
                // A tab switch always drops back to sort code "99", the code that applySortOrder
                // shows with the px_01 icon.
                ownerFragment.orderBy = "99";
                ownerFragment.loadOwners();
                // Replacing fl_parent with the same instance it already holds keeps one fragment
                // for both tabs.
                transaction.replace(R.id.fl_parent, ownerFragment);
                transaction.commit();
            }
        });
        // This only requests the sort options, the type "6" search.
        loadSortOptions();
    }

    /**
     * A single OnClickListener instance handles all four buttons and closes the dialog after any
     * of them.
     */
    private void showAddDialog() {
        CommDialog dialog = new CommDialog(this, R.layout.dialog_line_button, 0.856f, 0.42f);
        OnClickListener onClickListener = new OnClickListener(dialog);
        dialog.findViewById(R.id.img_warn).setVisibility(View.GONE);
        dialog.findViewById(R.id.text_remark).setVisibility(View.GONE);
        TextView btnTop1 = (TextView) dialog.findViewById(R.id.btn_top1);
        btnTop1.setText("新增业主");
        btnTop1.setOnClickListener(onClickListener);

        TextView btnTop2 = (TextView) dialog.findViewById(R.id.btn_top2);
        btnTop2.setText("新增费用");
        btnTop2.setOnClickListener(onClickListener);
        TextView btnTop3 = (TextView) dialog.findViewById(R.id.btn_top3);
        btnTop3.setText("取消");
        btnTop3.setOnClickListener(onClickListener);
        dialog.findViewById(R.id.du_txt_close).setOnClickListener(onClickListener);
        dialog.show();
    }

    /**
     * Lets the user pick a sort order from a bottom sheet and applies it at once. Example: with
     * orderBy "99" and options keyed "99" and "1", the row with srcKey "99" gets status 1 and the
     * other row gets 0.
     */
    private void showSortDialog() {
        if (screens.isEmpty()) {
            for (Map.Entry<String, String> m : screenOptions.entrySet()) {
                screens.add(new Screen(m.getValue(), "", TextUtils.equals(ownerFragment.orderBy, m.getKey()) ? 1 : 0, m.getKey()));
            }
        }
        // Re-marks the selection on every opening, since orderBy may have changed since the rows
        // were built, for instance through a tab switch that reset it to "99".
        for (Screen s : screens) {
            s.status = TextUtil.contentEquals((CharSequence) ownerFragment.orderBy, (CharSequence) s.srcKey) ? 1 : 0;
        }
        new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen s) {
                // The chosen row's key becomes the fragment's sort code; applySortOrder then
                // updates the icon and reloads.
                ownerFragment.orderBy =s.srcKey;
                applySortOrder();
            }
        }).show();
    }

    /**
     * Guards against a fragment that has not been created yet.
     */
    private void refreshFragment() {
        if (ownerFragment != null) {
            ownerFragment.loadOwners();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return reloads the list; a cancelled child leaves it as it is.
        if (resultCode == RESULT_OK) {
            refreshFragment();
        }
    }

    /**
     * Sort code "99" shows the px_01 icon and any other code shows px_02, for example "1" gives
     * px_02; the list is then reloaded with the new order.
     */
    public void applySortOrder() {
        if (TextUtils.equals(ownerFragment.orderBy, "99")) {
            ivSort.setImageResource(R.mipmap.px_01);
        } else {
            ivSort.setImageResource(R.mipmap.px_02);
        }
        ownerFragment.loadOwners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and bind must run before initViews reads
        // the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_manage);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Runs when an intent is delivered to this existing instance instead of starting a new one. A
     * non-empty "addSuccess" extra is shown in a success dialog. The list is always reloaded here,
     * and the refresh flag is cleared first so the onResume that follows does not load it a second
     * time.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
        String successMessage = intent.getStringExtra("addSuccess");
        LogUtil.logDebug("successMessage:" + successMessage);
        if (!TextUtils.isEmpty(successMessage)) {
            DialogHelp.successDialog(this, successMessage).show();
        }
        JdtConstant.refreshOwnerList = false;
        refreshFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Consumes the global flag, so one request from another screen causes a single reload.
        if (JdtConstant.refreshOwnerList) {
            refreshFragment();
            JdtConstant.refreshOwnerList = false;
        }
    }

    /**
     * Bound both by this annotation and by the generated binder. The search button passes the
     * current tab as "isCurrent", so the search screen lists the same owner group.
     */
    @OnClick({R.id.right_button, R.id.title_btn_left, R.id.iv_sort, R.id.iv_screen})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.right_button:
                showAddDialog();
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_sort:
                showSortDialog();
                break;
            case R.id.iv_screen:
                intent = new Intent(this, OwnerManageSearchActivity.class);
                intent.putExtra("isCurrent", ownerFragment.validOnly);
                startActivity(intent);
                break;
        }
    }

    /**
     * Asks for the sort options with a type "6" search and passes this activity as the listener,
     * so the reply arrives in onSuccess or onError. Any exception thrown while building or sending
     * the request is only printed.
     */
    public void loadSortOptions() {
        try {
            showLoading();
            SearchModel searchModel = new SearchModel();
            searchModel.setType("6");
            CommonRequest.forActivity((RxFragmentActivity) this).sendSearch(searchModel, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onSuccess(BaseModel reqBean, BaseModel resultBean) {
        // Replies that are not SearchModel, or that carry a null or empty result, leave the
        // current options untouched.
        if (resultBean instanceof SearchModel) {
            SearchModel returnBean = (SearchModel) resultBean;
            if (returnBean.getResult() != null && !returnBean.getResult().isEmpty()) {
                screenOptions.clear();
                screenOptions.putAll(returnBean.getResult());
            }
        }
        // Called on both success and error, likely to end the loading state that showLoading
        // started.
        cancelLoading();
    }

    @Override
    public void onError(BaseModel reqBean, JdtException jdte) {
        cancelLoading();
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        String message = (String) singleStartHelp.getObjectMap().get("dialogMsg");
        if (TextUtil.isEmpty(message)) {
            return;
        }
        WarningDialog waringDialog = new WarningDialog(this);
        waringDialog.buttomLayout.setVisibility(View.GONE);
        waringDialog.warningIconImage.setImageResource(R.mipmap.win_02);
        // Style the text in front of the room part differently
        int index = message.indexOf("房");
        // Only a "房" after the first character splits the text. Example: "A房101" gives index 1, so
        // "A" is styled big and bold and "房101" follows unstyled. An index of 0, or -1 when there
        // is no "房", shows the message unchanged.
        if (index > 0) {
            SpannableStringBuilder styledText = FontFormat.buildTwoPartText(this, R.style.style_font_black_big_bold, message.substring(0, index), -1,
                    message.substring(index));
            waringDialog.textRemark.setText(styledText);
        } else {
            waringDialog.textRemark.setText(message);
        }
        waringDialog.show();
    }

    /**
     * Receives clicks for the add dialog; it keeps the dialog so that every button closes it.
     */
    class OnClickListener implements View.OnClickListener {
        private CommDialog dialog;

        public OnClickListener(CommDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The close button and the cancel button (btn_top3) only fall through to dismiss.
                case R.id.du_txt_close:
                    break;
                case R.id.btn_top1:
                    // Resets CheckInManager with no records before opening IDCardActivity, and the
                    // "action_add_owner" action marks the ID card flow as adding an owner.
                    CheckInManager.getInstance().init(null, null, OwnerManageActivity.this);
                    Intent intent = new Intent(OwnerManageActivity.this, IDCardActivity.class);
                    intent.setAction("action_add_owner");
                    startActivity(intent);
                    break;
                case R.id.btn_top2:
                    // Hands this activity to SingleStartHelp as its GoBackInterface, then starts
                    // CostTypeActivity with a plain intent.
                    SingleStartHelp.startForActivity(OwnerManageActivity.this, CostTypeActivity.class, null, OwnerManageActivity.this);
                    Intent costIntent = new Intent(OwnerManageActivity.this, CostTypeActivity.class);
                    startActivity(costIntent);
                    break;
                case R.id.btn_top3:
                    break;
            }
            dialog.dismiss();
        }
    }
}
