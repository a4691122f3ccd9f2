/*
 * Lets the user pick cleaning staff for a set of rooms passed in through the intent, then submits
 * the assignment. onCreate reads the room count, total score and room guids, and initView sets up
 * the list and calls loadData. loadData fetches staff and duty data and builds a three-level tree
 * (info entry, person, house) for CleanAssignedThreeAdapter. The adapter reports selection changes
 * through updateSelectedCount, which stores selectedCount for the confirm dialog. Confirming calls
 * submitAssign; on success it sets result code 1 with the room count and score and finishes, and
 * any result returned to this activity triggers loadData again.
 */
package com.app.jdt.activity.roomservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CleanAssignedThreeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.CleanAssigne;
import com.app.jdt.entity.DoAssignModel;
import com.app.jdt.entity.GetCleanPersonAndDutyInfo;
import com.app.jdt.entity.GetCleanPersonAndDutyInfoRoot;
import com.app.jdt.entity.HotelCleanHouseList;
import com.app.jdt.entity.HotelCleanPersonList;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetCleanPersonAndDutyInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.zallerio.recyclerlibrary.adapter.tree.TreeAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

public class CleanAssignedToActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.rv_list)
    RecyclerView rvList;
    @Bind(R.id.tv_select_count)
    TextView tvSelectCount;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Number of selected people, updated by the adapter through updateSelectedCount and shown in
     * the confirm dialog; it starts at 0.
     */
    private int selectedCount;
    /**
     * Values from the launching intent, which fall back to 0 when missing; guids is passed
     * unchanged to the assign request.
     */
    private int roomCount;
    private double allSource;
    private String guids;
    private CleanAssignedThreeAdapter adapter;
    /**
     * Tree rebuilt by buildTree on each successful load.
     */
    private TreeAdapter.TreeNode<BaseBean> rootNode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_assigned_to);
        ButterKnife.bind(this);
        roomCount = getIntent().getIntExtra("roomCount", 0);
        allSource = getIntent().getDoubleExtra("allSource", 0);
        guids = getIntent().getStringExtra("guids");
        initView();
    }

    private void initView() {
        // Header shows the chosen rooms and their total score, e.g. roomCount 3 and allSource 12.5
        // give 已选房间 ( 3 )  分值 12.5.
        btnBack.setText("已选房间 ( " + roomCount + " )  分值 " + allSource);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Rows fade in, and add and remove animations are kept short at 100 ms.
        rvList.setItemAnimator(new FadeInDownAnimator());
        rvList.getItemAnimator().setAddDuration(100);
        rvList.getItemAnimator().setRemoveDuration(100);
        loadData();
    }

    private void loadData() {
        showLoading();
        CommonRequest.forActivity(this).sendGetCleanPersonAndDutyInfo(new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                // Called first in both callbacks, before any early exit, so the loading state
                // opened by showLoading() is always closed.
                cancelLoading();
                GetCleanPersonAndDutyInfoModel infoModel = (GetCleanPersonAndDutyInfoModel) result;
                rootNode = buildTree(infoModel);
                // The adapter and its selection listener are created only on the first successful
                // load; later loads, such as after returning from scheduling, take the else
                // branch.
                if (adapter == null) {
                    adapter = new CleanAssignedThreeAdapter(CleanAssignedToActivity.this, rootNode, new CleanAssignedThreeAdapter.OnChangeListener() {
                        @Override
                        public void onSelectedCountChanged(int count) {
                            updateSelectedCount(count);
                        }
                    });
                    rvList.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
                // No data: cleaning staff have no schedule yet
                if (exception.getErrCode() == JdtException.SERVER_NO_DATA) {
                    showWarningDialog();
                } else {
                    // Any other error is shown as a short toast with the server's message, and the
                    // list stays as it was.
                    JiudiantongUtil.showShortToast(getBaseActivity(), exception.getErrMsg());
                }
            }
        });
    }

    /**
     * Launch helper: the three values become the extras read in onCreate and request code 1 is
     * used; on success the caller gets result code 1 from submitAssign.
     */
    public static void start(Activity activity, int roomCount, double allSource, String guids) {
        Intent intent = new Intent(activity, CleanAssignedToActivity.class);
        intent.putExtra("roomCount", roomCount);
        intent.putExtra("allSource", allSource);
        intent.putExtra("guids", guids);
        activity.startActivityForResult(intent, 1);
    }


    @OnClick({R.id.btn_back, R.id.tv_assigned_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_assigned_to:
                // Assigning goes through a confirmation first, and nothing is sent until its right
                // button is pressed.
                showConfirmDialog();
                break;
        }
    }

    private void showConfirmDialog() {
        // The left button only closes the dialog; the right one closes it and calls submitAssign.
        // The message uses the current selectedCount, e.g. 3 rooms scored 12.5 assigned to 2
        // people.
        DialogHelp.confirmDialog(CleanAssignedToActivity.this, "取消", "确定",
                "已选房间" + roomCount + "间,分值" + allSource + "\n确定分配给" + selectedCount + "人",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        CleanAssignedToActivity.this.submitAssign();
                    }

                }).show();
    }

    private void showWarningDialog() {
        // Shown when the server reports no data. The left button and the close button both finish
        // this activity. The right button opens CleanSchedulingActivity for a result, so
        // onActivityResult reloads the staff list on return.
        final WarningDialog warningDialog = DialogHelp.confirmDialog(CleanAssignedToActivity.this, "取消", "清洁排班",
                "清洁人员未排班,无法分配!", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                        CleanAssignedToActivity.this.finish();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        startActivityForResult(new Intent(CleanAssignedToActivity.this, CleanSchedulingActivity.class), 1);
                        dialog.cancel();
                    }
                });
        // Outside touches are ignored, so the dialog cannot be dismissed that way without choosing
        // one of its actions.
        warningDialog.setCanceledOnTouchOutside(false);
        // The close button is rewired to also finish the activity, matching the left button.
        warningDialog.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                warningDialog.cancel();
                CleanAssignedToActivity.this.finish();
            }
        });
        warningDialog.show();
    }

    private void submitAssign() {
        showLoading();
        DoAssignModel model = new DoAssignModel();
        // Selected person ids come from the adapter and room guids from the launching intent; this
        // relies on adapter having been set by a successful load.
        model.setEaGuids(adapter.getSelectedPersonIds());
        model.setGuids(guids);
        CommonRequest.forActivity(this).sendDoAssign(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();
                Intent intent = new Intent();
                // Result code 1 with house count and total score is what
                // CleanDistributorActivity.onActivityResult checks before it shows its success
                // dialog.
                intent.putExtra(CleanDistributorActivity.KEY_HOUSE_COUNT, roomCount);
                intent.putExtra(CleanDistributorActivity.KEY_TOTAL_SCORE, allSource);
                setResult(1, intent);
                CleanAssignedToActivity.this.finish();
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                // On failure only the loading state is closed, and the activity stays open.
                cancelLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads regardless of request or result code, so returning from CleanSchedulingActivity
        // picks up any scheduling changes.
        loadData();
    }

    /**
     * Wraps the result list in a GetCleanPersonAndDutyInfoRoot so addChildNodes can recurse from
     * the root, then appends one CleanAssigne node as the last root child, after all info entries.
     */
    private TreeAdapter.TreeNode<BaseBean> buildTree(GetCleanPersonAndDutyInfoModel infoModel) {
        GetCleanPersonAndDutyInfoRoot rootNode = new GetCleanPersonAndDutyInfoRoot();
        rootNode.setResult(infoModel.getResult());
        TreeAdapter.TreeNode<BaseBean> root = new TreeAdapter.TreeNode<>(rootNode);
        addChildNodes(root);
        root.children.add(new TreeAdapter.TreeNode<BaseBean>(root,new CleanAssigne()));
        return root;
    }

    /**
     * Recursion dispatches on the bean type: the root gets one node per info entry, an info entry
     * one node per person, and a person one leaf per house. House nodes get no children, which
     * ends the recursion. E.g. 2 entries, each with 3 persons holding 4 houses, give 2 + 6 + 24
     * nodes below the root, plus the CleanAssigne node.
     */
    private void addChildNodes(TreeAdapter.TreeNode<BaseBean> parentNode) {
        BaseBean bean = parentNode.item;
        if (bean instanceof GetCleanPersonAndDutyInfoRoot) {
            for (GetCleanPersonAndDutyInfo item : ((GetCleanPersonAndDutyInfoRoot) bean).getResult()) {
                TreeAdapter.TreeNode<BaseBean> childNode = new TreeAdapter.TreeNode<>(parentNode, item);
                parentNode.children.add(childNode);
                addChildNodes(childNode);
            }
        } else if (bean instanceof GetCleanPersonAndDutyInfo) {
            for (HotelCleanPersonList subItem : ((GetCleanPersonAndDutyInfo) bean).getHotelCleanPersonList()) {
                TreeAdapter.TreeNode<BaseBean> subChildNode = new TreeAdapter.TreeNode<>(parentNode, subItem);
                parentNode.children.add(subChildNode);
                addChildNodes(subChildNode);
            }
        } else if (bean instanceof HotelCleanPersonList) {
            for (HotelCleanHouseList houseItem : ((HotelCleanPersonList) bean).getHotelCleanHouseList()) {
                TreeAdapter.TreeNode<BaseBean> houseNode = new TreeAdapter.TreeNode<>(parentNode, houseItem);
                parentNode.children.add(houseNode);
            }
        }
    }

    private void updateSelectedCount(int count) {
        this.selectedCount = count;

        // The bottom bar is hidden while nobody is selected, e.g. count 0 gives GONE and count 1
        // gives VISIBLE.
        llBottom.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
        tvSelectCount.setText("已选人员 ( " + selectedCount + " )");
    }
}
