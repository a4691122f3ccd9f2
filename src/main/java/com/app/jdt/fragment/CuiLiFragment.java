/*
 * Lets staff pick one of four urge-to-leave message options for an order, edit that option's text,
 * send it, and open the order's urge log. onActivityCreated reads the order guid and requests the
 * detail, and onSuccess hands the result to showDetail, which fills the three template texts and
 * the log count. The four checkboxes act as a single-choice group: onCheckedChanged records the
 * choice in selectedIndex and selectedItem, then enables only that option's text and the send
 * button. Clicking the enabled text opens an edit dialog, and clickRight passes the confirmed text
 * through applyRemark. The send button posts selectedItem, and the success reply calls
 * SingleStartHelp.goBackActivity.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CuiLiLogActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.entity.OrderHouseInfoEntity;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CuiliDetailModel;
import com.app.jdt.model.UrgeLeaveModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own listener for checkboxes, clicks, dialogs and network responses, so both
 * requests and every edit dialog report back to this one instance.
 */
public class CuiLiFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, ResponseListener, DialogHelp.ClickTwoConfirmLister {

    CheckBox checkNotArrived;
    CheckBox checkArrived;
    CheckBox checkOverdue;
    CheckBox checkCustom;

    ImageView iconNotArrived;
    ImageView iconArrived;
    ImageView iconOverdue;
    ImageView iconCustom;
    TextView historyText;
    /**
     * Holds the title and content that the send button posts. It is created on the first checkbox
     * change. It keeps its last values when the choice is cleared.
     */
    public ScreenItem selectedItem;
    String orderGuid;
    private TextView notArrivedText;
    private TextView arrivedText;
    private TextView overdueText;
    private TextView customText;
    private View bottomButton;
    // 当前选中项：0 时间未到，1 时间已到，2 时间已超，3 写信息，-1 未选中
    private int selectedIndex = -1;

    /**
     * Holds the last result passed to showDetail. The history click does nothing while this is
     * null.
     */
    private CuiliDetailModel.CuiliEntity detailEntity;

    public static class ScreenItem {
        public String title;
        public String content;
    }

    /**
     * Optional observer that is told after every detail response, including responses that carried
     * no order data.
     */
    protected OnNetLoadListener netLoadListener;
    /**
     * 视图绑定状态
     */
    private void bindViews(View view) {
        // All four option texts use this fragment as their click listener, and onClick tells them
        // apart by view id.
        checkNotArrived = (CheckBox) view.findViewById(R.id.cb_sjwd);
        checkArrived = (CheckBox) view.findViewById(R.id.cb_sjyd);
        checkOverdue = (CheckBox) view.findViewById(R.id.cb_sjyc);
        checkCustom = (CheckBox) view.findViewById(R.id.cb_xxx);
        notArrivedText = (TextView) view.findViewById(R.id.cb_sjwd_pre);
        arrivedText = (TextView) view.findViewById(R.id.cb_sjyd_pre);
        overdueText = (TextView) view.findViewById(R.id.cb_sjyc_pre);
        customText = (TextView) view.findViewById(R.id.cb_xxx_pre);
        iconNotArrived = (ImageView) view.findViewById(R.id.iv_sjwd);
        iconArrived = (ImageView) view.findViewById(R.id.iv_sjyd);
        iconOverdue = (ImageView) view.findViewById(R.id.iv_sjyc);
        iconCustom = (ImageView) view.findViewById(R.id.iv_xxx);
        historyText = (TextView) view.findViewById(R.id.tv_cuili_history);
        bottomButton = view.findViewById(R.id.btn_bottom);
        bottomButton.setOnClickListener(this);

        checkNotArrived.setOnCheckedChangeListener(this);
        checkArrived.setOnCheckedChangeListener(this);
        checkOverdue.setOnCheckedChangeListener(this);
        checkCustom.setOnCheckedChangeListener(this);
        // The log count reads 0 until showDetail replaces it with the size of the loaded log list.
        historyText.setText(String.format(getResources().getString(R.string.cuili_history), 0));
        historyText.setOnClickListener(this);

        notArrivedText.setOnClickListener(this);
        arrivedText.setOnClickListener(this);
        overdueText.setOnClickListener(this);
        customText.setOnClickListener(this);
        // With selectedIndex still at -1, this disables all four texts, so no edit dialog can open
        // before an option is chosen.
        updateTextEnabled();
    }

    private void applyRemark(String remark) {
        // An empty remark is ignored, so confirming an empty dialog keeps the previous text on
        // screen and in selectedItem.
        if (TextUtil.isEmpty(remark))
            return;
        // Only the text of the current choice is enabled, so the confirmed dialog was opened from
        // the view this index names. With -1, no view changes.
        switch (selectedIndex) {
            case 0:
                notArrivedText.setText(remark);
                break;
            case 1:
                arrivedText.setText(remark);
                break;
            case 2:
                overdueText.setText(remark);
                break;
            case 3:
                customText.setText(remark);
                break;
        }
        // selectedItem is only created in onCheckedChanged; the message texts stay disabled until
        // a checkbox is checked, so it is set by the time a dialog reaches here.
        selectedItem.content = remark;
    }

    private void loadDetail() {
        // The loading indicator shown here is cancelled in onSuccess or onError.
        showLoadingOnUi();
        CuiliDetailModel model = new CuiliDetailModel();
        model.setOrderGuid(orderGuid);
        // The send request uses this same listener, so onSuccess tells the two replies apart by
        // response type.
        CommonRequest.forFragment((RxFragment) this).sendCuiliDetail(model, this);
    }

    private void updateTextEnabled() {
        // Disabled views receive no clicks, which keeps each edit dialog tied to the selected
        // option.
        notArrivedText.setEnabled(selectedIndex == 0);
        arrivedText.setEnabled(selectedIndex == 1);
        overdueText.setEnabled(selectedIndex == 2);
        customText.setEnabled(selectedIndex == 3);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoadingOnUi();
        if (response instanceof CuiliDetailModel) {
            CuiliDetailModel detailModel = (CuiliDetailModel) response;
            final CuiliDetailModel.CuiliEntity cuiliEntity = detailModel.getResult();
            // A missing result or missing order-house info counts as no data: the server message
            // is toasted and the screen keeps its current texts.
            if (null == cuiliEntity || null == cuiliEntity.getOrderHouseInfo()) {
                JiudiantongUtil.showShortToast(getContext(),detailModel.getMsg());
            } else {
                showDetail(cuiliEntity);
            }
            // This fires for every detail response, including the no-data case above.
            if (netLoadListener != null) {
                netLoadListener.onLoadSuccess(request, response);
            }

        } else if (response instanceof UrgeLeaveModel){
            // A send counts as successful only when the reply carries exactly this message text.
            // Any other message is toasted and the screen stays open.
            if ("操作成功".equals(response.getMsg())){
                SingleStartHelp.goBackActivity(getContext());
            }else{
                JiudiantongUtil.showShortToast(getContext(),response.getMsg());
            }
        }
    }

    @Override
    public void clickLeft(BaseDialog dialog) {
        dialog.cancel();
    }

    @Override
    public void clickRight(BaseDialog dialog) {
        dialog.cancel();
        // The cast holds because every dialog this fragment opens with itself as listener comes
        // from DialogHelp.beizhuDialog.
        BeizhuDialog mDialog = (BeizhuDialog) dialog;
        applyRemark(mDialog.getRemark());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must be non-null here. This runs after onViewCreated, so the views are
        // bound before the detail response can arrive.
        this.orderGuid = getArguments().getString("mOrderGuid");
        loadDetail();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (selectedItem == null)
            selectedItem = new ScreenItem();
        if (isChecked) {
            // Unchecking the previously checked box re-enters this method with isChecked false,
            // which briefly sets selectedIndex to -1 and disables the button. Calls that leave a
            // box's state unchanged fire nothing.
            checkNotArrived.setChecked(checkNotArrived == buttonView);
            checkArrived.setChecked(checkArrived == buttonView);
            checkOverdue.setChecked(checkOverdue == buttonView);
            checkCustom.setChecked(checkCustom == buttonView);

            // The switch runs after the setChecked calls so its index overwrites the -1 from that
            // nested callback. For example, moving from the first box to the second ends with
            // selectedIndex 1 and the button enabled.
            switch (buttonView.getId()) {
                case R.id.cb_sjwd:
                    selectedIndex = 0;
                    selectedItem.title = "时间未到";
                    // The content is taken from the option's current text, so an edit confirmed
                    // earlier is kept when the option is chosen again.
                    selectedItem.content = notArrivedText.getText().toString();
                    break;
                case R.id.cb_sjyd:
                    selectedIndex = 1;
                    selectedItem.title = "时间已到";
                    selectedItem.content = arrivedText.getText().toString();
                    break;

                case R.id.cb_sjyc:
                    selectedIndex = 2;
                    selectedItem.title = "时间已超";
                    selectedItem.content = overdueText.getText().toString();
                    break;

                case R.id.cb_xxx:
                    selectedIndex = 3;
                    selectedItem.title = "写信息";
                    selectedItem.content = customText.getText().toString();
                    break;

            }
        } else {
            // Unchecking the current box leaves no choice: selectedItem keeps its old values, but
            // the send button becomes disabled.
            selectedIndex = -1;
        }
        updateTextEnabled();
        bottomButton.setEnabled(selectedIndex != -1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bottom:
                // This guards a click that comes before any checkbox change has created
                // selectedItem.
                if (selectedItem == null)
                    return;
                showLoadingOnUi();
                UrgeLeaveModel model = new UrgeLeaveModel();
                model.setOrderGuid(orderGuid);
                // This posts the text as it was at selection time, or as set by the last confirmed
                // edit.
                model.setContent(selectedItem.content);
                model.setTitle(selectedItem.title);
                CommonRequest.forFragment((RxFragment) this).sendUrgeLeave(model, this);
                break;
            case R.id.cb_sjwd_pre:
                // Each dialog is prefilled with its option's current text. A confirmed result is
                // written back by applyRemark to the selected option.
                final BeizhuDialog dialog =  DialogHelp.beizhuDialog(getContext(),"输入信息内容","写信息",notArrivedText.getText().toString(),this);
                    dialog.duTxtTitle.setGravity(Gravity.CENTER);
                dialog.show();
                break;
            case R.id.cb_sjyd_pre:
                final BeizhuDialog dialog2 =  DialogHelp.beizhuDialog(getContext(),"输入信息内容","写信息",arrivedText.getText().toString(),this);
                    dialog2.duTxtTitle.setGravity(Gravity.CENTER);
                dialog2.show();
                break;
            case R.id.cb_sjyc_pre:
                final BeizhuDialog dialog3 =  DialogHelp.beizhuDialog(getContext(),"输入信息内容","写信息",overdueText.getText().toString(),this);
                    dialog3.duTxtTitle.setGravity(Gravity.CENTER);
                dialog3.show();
                break;
            case R.id.cb_xxx_pre:
                final BeizhuDialog dialog4 =  DialogHelp.beizhuDialog(getContext(),"输入信息内容","写信息",customText.getText().toString(),this);
                    dialog4.duTxtTitle.setGravity(Gravity.CENTER);
                dialog4.show();
                break;
            case R.id.tv_cuili_history:
                // The click is ignored until a detail response has gone through showDetail.
                if (detailEntity == null){ return;}
                OrderHouseInfoEntity orderHouseInfoEntity = detailEntity.getOrderHouseInfo();
                List<CuiliDetailModel.HotelUrgeLeaveLog> logItems = detailEntity.getHotelUrgeLeaveLogList();
                // The first part is the room number followed by the log label, or empty without
                // order-house info. The second part is the log count in full-width brackets, 0
                // when the list is null.
                SpannableStringBuilder builder = FontFormat.buildTwoPartText(getContext(),-1,orderHouseInfoEntity == null ? "":(orderHouseInfoEntity.getMph()+"房-催离日志"),R.style.font_medium_white,"（"+(logItems == null ? 0:logItems.size())+"）");
                // The logs are copied into a new ArrayList, left empty when there are none,
                // because CuiLiLogActivity.start is given an ArrayList.
                ArrayList<CuiliDetailModel.HotelUrgeLeaveLog> urgeLeaveLogArrayList = new ArrayList<>();
                if (logItems != null){
                    urgeLeaveLogArrayList.addAll(logItems);
                }
                CuiLiLogActivity.start((BaseActivity) getActivity(),urgeLeaveLogArrayList,builder);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cuili_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews needs the inflated view, and it must finish before the detail response reaches
        // showDetail.
        bindViews(view);

    }
    /**
     * 请求网络数据回调失败接口，子类可根据业务需求去实现或不实现
     *
     * @param model 请求的Model类型对象
     * @param ex    JdtException类型对象
     */
    @Override
    public void onError(BaseModel model, JdtException ex) {
        // This only hides the loading indicator: no message is shown and all fields keep their
        // values.
        cancelLoadingOnUi();
    }

    public void showDetail(CuiliDetailModel.CuiliEntity entity) {
        this.detailEntity = entity;
        List<CuiliDetailModel.MsgtemplateListEntity> list = entity.getMsgtemplateList();
        if (list != null && !list.isEmpty()) {

            for (CuiliDetailModel.MsgtemplateListEntity model : list) {
                String content = model.getContent();
                String title = model.getTitle();
                // Template titles are matched against three option names. The custom option gets
                // no template, and any other title is skipped.
                switch (title) {
                    case "时间未到":
                        notArrivedText.setText(content);
                        break;
                    case "时间已到":
                        arrivedText.setText(content);
                        break;
                    case "时间已超":
                        overdueText.setText(content);
                        break;
                }
            }
        }
        List<CuiliDetailModel.HotelUrgeLeaveLog> logs = entity.getHotelUrgeLeaveLogList();
        // The same format string as in bindViews, now with the real log count.
        historyText.setText(String.format(getResources().getString(R.string.cuili_history), logs == null ? 0 : logs.size()));
    }

    public void setNetLoadListener(OnNetLoadListener netLoadListener) {
        this.netLoadListener = netLoadListener;
    }
}
