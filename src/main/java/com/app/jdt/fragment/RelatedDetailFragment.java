/*
 * Shows the contract relation between an owner and a house as a list whose header holds owner
 * info, contract type, deposit, payment date and remark, and whose footer offers cancelling the
 * relation. onCreateView binds mRcv. onActivityCreated then reads the house and owner from the
 * arguments and, only when both are present, builds the list and fills the header. Clicks on the
 * remark, the monthly rent row and the cancel button all go through onClick. The cancel request
 * reports back to onSuccess or onError, and both close the loading indicator.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.activity.owner.OwnerMonthlyRentDetailActivity;
import com.app.jdt.activity.owner.OwnerRoomActivity;
import com.app.jdt.adapter.RelatedDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerAdapter;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancelRelatedHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

/**
 * 关联合同界面
 */
public class RelatedDetailFragment extends BaseFragment implements View.OnClickListener, ResponseListener {

    @Bind(R.id.rcv)
    RecyclerView mRcv;

    /**
     * Data
     */
    RelatedDetailAdapter adapter;
    XRecyclerAdapter wrapperAdapter;
    /**
     * Filled in onActivityCreated from the arguments under the keys "onwerInfor" and "house".
     */
    private OwnerDetail onwerInfor;
    private House house;
    /**
     * Set to "" when the owner or house is missing from the arguments, and left null when there
     * are no arguments at all; both guids go to the detail screen, the remark screen and the
     * cancel request.
     */
    private String ownerGuid;//业主guid
    private String houseGuid;//房间guid
    /**
     * headerView控件
     */
    private TextView tvPersonInfor;//业主信息
    /**
     * Like the other header and footer view fields, assigned only in initRecyclerView, so they are
     * null until updateHeaderViews has built the list.
     */
    private TextView tvHtlx;//合同类型
    private TextView tvYj;//押金
    private LinearLayout llFkrq;//付款日期-根据合同类型是否显示
    private TextView tvFkrq;//付款日期
    private TextView tvRemark;
    private View llRemark;

    /**
     * footerView控件
     */
    private LinearLayout llQxgl;//取消关联按钮
    private TextView tvQxgl;//取消关联按钮

    /**
     * Draws a divider of size 1 in line_color between rows, and also after the last row because of
     * showLastDivider.
     */
    private HorizontalDividerItemDecoration createDivider() {
        Resources resource = getResources();
        return new HorizontalDividerItemDecoration
                .Builder(mRcv.getContext())
                .color(resource.getColor(R.color.line_color))
                .size(1f)
                .showLastDivider()
                .build();
    }

    /**
     * Does nothing unless both house and owner are known. initRecyclerView must run first because
     * it creates the header views the following lines write into. is1Htms is true only when the
     * contract mode is exactly "1"; that adds the monthly rent row and shows the payment-date
     * line.
     */
    private void updateHeaderViews() {
        if (house != null && onwerInfor != null) {
            boolean is1Htms = "1".equals(house.getHtms());
            initRecyclerView(is1Htms);
            tvPersonInfor.setText(formatOwnerInfo(onwerInfor));
            tvHtlx.setText(UtilsStateTransition.getRoomTypeName(house.getHtms()));
            // Rounds the deposit to the nearest whole number by adding 0.5 before truncating, e.g.
            // 1999.6 becomes 2000.1 and then 2000.
            tvYj.setText("¥" + (int) (house.getYajin() + 0.5));
            boolean noRemark = isRemarkEmpty();
            // Without a remark the text reads "无" and the icon is removed. With one, the text is
            // cleared and a right-hand icon is shown instead, and tapping it opens the full remark
            // from onClick.
            if (noRemark) {
                tvRemark.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvRemark.setText("无");
            } else {
                tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.msg_01, 0);
                tvRemark.setText("");
            }
            llFkrq.setVisibility(is1Htms ? View.VISIBLE : View.GONE);
            // Day, hour and minute are each padded to two digits, e.g. 5, 9 and 30 give
            // "05日09时30分".
            tvFkrq.setText(padTwoDigits(house.getFkrq()) + "日" + padTwoDigits(house.getFkxs()) + "时" + padTwoDigits(house.getFkfz()) + "分");
        }
    }

    private boolean isRemarkEmpty() {
        // Shared by the header display and the remark click, so both agree on whether a remark
        // exists.
        return TextUtil.isEmpty(house.getBz());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound mRcv, so updateHeaderViews can build the list straight
        // away.
        Bundle bundle = getArguments();
        if (bundle != null) {
            house = (House) bundle.getSerializable("house");
            onwerInfor = (OwnerDetail) bundle.getSerializable("onwerInfor");
            ownerGuid = onwerInfor == null ? "" : onwerInfor.getGuid();
            houseGuid = house != null ? house.getGuid() : "";
        }
        updateHeaderViews();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_yzmx:
                // Opens the monthly rent detail in modify mode for this owner and house; roomStr
                // is the room number followed by "房".
                Intent intent = new Intent(getContext(), OwnerMonthlyRentDetailActivity.class)
                        .putExtra("ownerGuid", ownerGuid)
                        .putExtra("houseGuid", houseGuid)
                        .putExtra("isModify", true)
                        .putExtra("roomStr", house.getMph() + "房");
                getContext().startActivity(intent);
                break;
            case R.id.tv_qxgl://取消关联
                // The left button only closes the dialog. The right button closes it, shows the
                // loading indicator and sends the cancel request with this fragment as listener,
                // so the outcome arrives in onSuccess or onError.
                DialogHelp.confirmDialog((BaseActivity) getContext(), "取消", "确定", "确定取消订单关联？", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        showLoadingOnUi();
                        CancelRelatedHouseModel model = new CancelRelatedHouseModel();
                        model.setHouseGuid(houseGuid);
                        model.setOwnerGuid(ownerGuid);
                        CommonRequest.forActivity((BaseActivity) getContext()).sendCancelRelatedHouse(model, RelatedDetailFragment.this);
                    }
                }).show();
                break;
            case R.id.ll_remark:
                // There is nothing to open when the remark is empty, which matches the "无" shown
                // in the header.
                if (isRemarkEmpty()) {
                    return;
                }
                intent = new Intent(getContext(), CommonRemarkActivity.class);
                intent.putExtra("parentGuid", houseGuid);
                intent.putExtra("remark", house.getBz());
                // Opens the remark read-only (isEdit false), with remark type 1 and the house guid
                // as parent.
                intent.putExtra("remarkType", 1);
                intent.putExtra("isEdit", false);
                startActivity(intent);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        // Binds mRcv through the view binder; onDestroyView sets it back to null, so code touching
        // mRcv must run between these two calls.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Builds a vertical list whose wrapper adapter holds one header and the cancel footer. For
     * contract mode "1" the monthly rent row is added at footer index 0. The contract mode and the
     * pay cycle list are given to the inner adapter before the wrapper is attached.
     */
    private void initRecyclerView(boolean is1Htms) {
        mRcv.setLayoutManager(new LinearLayoutManager(mRcv.getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new RelatedDetailAdapter(mRcv.getContext());
        wrapperAdapter = new XRecyclerAdapter(adapter);
        //添加头布局
        View header = View.inflate(getContext(), R.layout.item_headerview_related_detail, null);
        tvPersonInfor = (TextView) header.findViewById(R.id.tv_person_infor);
        tvHtlx = (TextView) header.findViewById(R.id.tv_htlx);
        tvYj = (TextView) header.findViewById(R.id.tv_yj);
        llFkrq = (LinearLayout) header.findViewById(R.id.ll_fkrq);
        tvFkrq = (TextView) header.findViewById(R.id.tv_fkrq);
        tvRemark = (TextView) header.findViewById(R.id.tv_remark_icon);
        llRemark = header.findViewById(R.id.ll_remark);
        llRemark.setOnClickListener(this);
        wrapperAdapter.addHeaderView(header);

        //添加底布局 取消关联
        View footer = View.inflate(getContext(), R.layout.item_footview_cancle_related, null);
        llQxgl = (LinearLayout) footer.findViewById(R.id.ll_qxgl);
        tvQxgl = (TextView) footer.findViewById(R.id.tv_qxgl);
        tvQxgl.setOnClickListener(this);
        wrapperAdapter.addFooterView(footer);

        //添加月租明细
        if (is1Htms) {
            View ymxView = LayoutInflater.from(getContext()).inflate(R.layout.item_footview_yzmx, mRcv, false);
            ymxView.setOnClickListener(this);
            wrapperAdapter.addFooterView(0, ymxView);
        }
        adapter.setHtms(house.getHtms());
        adapter.setPayCycleList(house.getPayCycleList());
        mRcv.addItemDecoration(createDivider());
        mRcv.setAdapter(wrapperAdapter);
    }

    /**
     * 补零
     */
    public String padTwoDigits(int i) {
        if (i > 9) {
            return i + "";
        } else {
            return "0" + i;
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // Handles only responses to the cancel-relation request, and closes the loading indicator
        // before checking the return code.
        if (response instanceof CancelRelatedHouseModel) {
            String retCode = response.getRetCode();
            // Only return code "1" moves on to the room list. Other codes go to onError, which shows
            // the server's message; a reply without a code only closes the loading indicator.
            cancelLoadingOnUi();
            if ("1".equals(retCode)) {
                // On code "1", opens the room list with a message built from the room number, the
                // garden name (empty if there is no garden) and the floor padded to two digits,
                // e.g. room 302 on floor 3 ends in "302房 " plus the garden name plus "03楼！".
                Intent intent = new Intent(getContext(), OwnerRoomActivity.class);
                Huayuan huayuan = house.getHuayuan();
                intent.putExtra("dialogMsg", "已取消关联\n" + house.getMph() + "房 " + (huayuan == null ? "" : huayuan.getHymc()) + padTwoDigits(house.getLouceng()) + "楼！");
                startActivity(intent);
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // A failed request only closes the loading indicator that was opened before sending.
        cancelLoadingOnUi();
    }


    /**
     * 拼接业主信息
     * 姓名/性别/电话
     */
    private String formatOwnerInfo(OwnerDetail onwerInfor) {
        // A null owner yields an empty string; otherwise name, sex and mobile phone are joined
        // with "/".
        if (onwerInfor == null) {
            return "";
        }
        return onwerInfor.getName() + "/" + onwerInfor.getSex() + "/" + onwerInfor.getMobilePhone();
    }
}
