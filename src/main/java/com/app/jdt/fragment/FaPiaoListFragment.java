/*
 * Shows a pull-to-refresh list of invoice records and lets the user open an order's detail screen
 * or confirm invoicing from each row. loadData sends invoiceModel, which setInvoiceModel must set
 * first, and hands the returned rows to updateListData. bindItemView then renders each
 * OrderInvoiceDetailBean through a fresh ViewHolder. The detail screen is started with request
 * code 190; an OK result from it, or a successful invoice save, reloads page 0. An optional
 * Callback hears when setup is done, when a row is tapped and how each load ended.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.OrderInvoiceDetailBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderInvoiceDetailModel;
import com.app.jdt.model.SaveFapiaoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class  FaPiaoListFragment extends BaseSwipListFragment<OrderInvoiceDetailBean> {

    /**
     * Optional listener; every call site checks it for null, so it may be left unset.
     */
    protected Callback callback;

    /**
     * Relays a row tap from bindItemView to the callback, if one is set.
     */
    public void forwardItemClick(View view, int position, OrderInvoiceDetailBean bean) {
        if (callback!=null){
            callback.onItemClick(view,position,bean);
        }
    }

    /**
     * Request body sent by every load. Each row's stay text also reads its date, so it must be set
     * before loading or binding.
     */
    protected OrderInvoiceDetailModel invoiceModel;

    /**
     * The request does not use page: the same invoiceModel is sent each time, and page is only
     * passed on to updateListData.
     */
    @Override
    public void loadData(final int page) {
        CommonRequest.forFragment(this).sendOrderInvoiceDetail( invoiceModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                OrderInvoiceDetailModel result = (OrderInvoiceDetailModel) response;
                // A null response or a null result list counts as a failure, the same as a network
                // error: the error view shows and onLoadFailed fires.
                if (result == null || result.getResult() == null || result.getResult() == null) {
                    showError();
                    if (callback!=null){
                        callback.onLoadFailed();
                    }
                    return;
                }
                updateListData(result.getResult(),page);
                if (callback!=null){
                    // The listener gets the whole response model, not just the rows.
                    callback.onLoadSuccess(result);
                }
            }

            @Override
            public void onError(BaseModel request,JdtException e) {
                showError();
                if (callback!=null){
                    callback.onLoadFailed();
                }
            }
        });
    }

    @Override
    public void initData() {
        emptyText = getString(R.string.no_data);
        tvError.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray2));
        // Only pull-down is enabled, so the refresh gesture reaches onPullDownToRefresh alone.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new RefreshListener());
        // A transparent blank footer of c_padding_100 height leaves empty space after the last
        // row.
        View view = new View(getContext());
        view.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.c_padding_100)));
        view.setBackgroundColor(Color.parseColor("#00000000"));
        refreshListView.getRefreshableView().addFooterView(view);
        if (callback!=null){
            callback.onReady();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 190 matches the request code used when opening the order detail screen. An OK result
        // there reloads from page 0; any other code or result is ignored.
        if (requestCode == 190 && resultCode == Activity.RESULT_OK) {
            loadData( 0);
        }
    }

    @Override
    public View createItemView(int position, ViewGroup parent) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.item_xpgl_fapiao, null);
    }

    @Override
    public void bindItemView(final OrderInvoiceDetailBean item, final int position, View view) {
        // A new holder is built on every bind, so the ButterKnife lookups run each time.
        final ViewHolder holder = new ViewHolder(view);
        // Status "2" marks an issued invoice: the stamp shows, the line names the operator, and
        // the room texts turn green. Any other status hides the stamp, names the applicant, and
        // uses black and gray.
        if (TextUtil.contentEquals(item.getInvoiceStatus(), "2")) {//已开发票，显示已开印章
            holder.orderStatusImage.setVisibility(View.VISIBLE);
            holder.orderStatusImage.setImageResource(R.mipmap.label_fp_ykp);
            if (TextUtil.isEmpty(item.getOperateTime())) {
                holder.tvCaozuoren.setText("");
            } else {
                // The time is cut at its last colon, so "14:30:45" shows as "14:30". A non-empty
                // time is expected to hold a colon, since lastIndexOf otherwise returns -1 and
                // substring throws.
                holder.tvCaozuoren.setText("操作人：" + item.getOperateName() + " / " + item.getOperateTime().substring(0, item.getOperateTime().lastIndexOf(":")));
            }
            holder.tvFjh.setTextColor(ContextCompat.getColor(getContext(), R.color.light_green_64));
            holder.tvLoudong.setTextColor(ContextCompat.getColor(getContext(), R.color.light_green_64));
            holder.tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.light_green_64));
        } else {
            holder.orderStatusImage.setVisibility(View.GONE);
            if (TextUtil.isEmpty(item.getApplyDate())) {
                holder.tvCaozuoren.setText("");
            } else {
                holder.tvCaozuoren.setText("申请人：" + item.getApplyBy() + " / " + item.getApplyDate().substring(0, item.getApplyDate().lastIndexOf(":")));
            }
            holder.tvFjh.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            holder.tvLoudong.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_2));
            holder.tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_2));
        }
        // Numbers count down from the list size. With 5 items, position 0 shows "5" and position 4
        // shows "1".
        holder.tvPosition.setText(items.size() - position + "");
        // The room label comes from FontFormat.buildBoldSuffixText with an empty prefix, the room
        // number and a one-character suffix.
        SpannableStringBuilder builder = FontFormat.buildBoldSuffixText("", item.getFjh(), "\u623f");
        holder.tvFjh.setText(builder);
        holder.tvLoudong.setText(item.getHymc() + TextUtil.prependZeroIfSingle(item.getLouceng()) + "楼");
        // Order type "1" shows the stay in hours with the icon visible. Any other type shows it in
        // nights and hides the icon. Both read the date from invoiceModel, not from the item.
        if (TextUtil.contentEquals(item.getOrderType(), "1")) {
            holder.tvTime.setText(DateUtilFormat.fullChineseDate(invoiceModel.getDate()) + " " + item.getRzts() + "小时");
            holder.ivZdfIcon.setVisibility(View.VISIBLE);
        } else {
            holder.tvTime.setText(DateUtilFormat.fullChineseDate(invoiceModel.getDate()) + " " + item.getRzts() + "晚");
            holder.ivZdfIcon.setVisibility(View.GONE);
        }
        // Take types "11" and "12" each pick a label image; any other value leaves ivFapiaoType as
        // it was inflated.
        if (TextUtil.contentEquals(item.getTakeType(), "11")) {
            holder.ivFapiaoType.setImageResource(R.mipmap.label_fp_qtqp);
        } else if (TextUtil.contentEquals(item.getTakeType(), "12")) {//送票上门
            holder.ivFapiaoType.setImageResource(R.mipmap.label_fp_spsm);
        }
        holder.tvZje.setText(getString(R.string.rmb) + " " + item.getZje());
        holder.tvSj.setText(getString(R.string.rmb) + " " + item.getMoney());
        // The confirm button is offered only while the invoice is not yet issued.
        if (TextUtil.contentEquals("2", item.getInvoiceStatus())) {
            holder.btnQrkp.setVisibility(View.GONE);
        } else {
            holder.btnQrkp.setVisibility(View.VISIBLE);
        }

        holder.btnOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("ddguid", item.getOrderGuid());
                // 190 is the request code that onActivityResult checks before reloading.
                startActivityForResult(intent, 190);
            }
        });

        holder.btnQrkp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button only closes the dialog; the right button saves the invoice for
                // this row.
                DialogHelp.confirmDialog(activity, getString(R.string.cancel),
                        getString(R.string.sure_button),
                        item.getFjh() + "房" + TextUtil.prependZeroIfSingle(item.getLouceng()) + "楼\n确认开票？", new DialogHelp.ClickTwoConfirmLister() {
                            @Override
                            public void clickLeft(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRight(BaseDialog dialog) {
                                dialog.dismiss();
                                // The loading indicator shows before the request and is cancelled
                                // in both outcomes.
                                showLoadingOnUi();
                                SaveFapiaoModel saveModel = new SaveFapiaoModel();
                                // The save is keyed by the order guid as zbguid and by the invoice
                                // row's own guid.
                                saveModel.setZbguid(item.getOrderGuid());
                                saveModel.setGuid(item.getGuid());
                                CommonRequest.forActivity(activity).sendSaveFapiaoWithGuid(saveModel, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        cancelLoadingOnUi();
                                        DialogHelp.successDialog(activity,
                                                item.getFjh() + "房" + TextUtil.prependZeroIfSingle(item.getLouceng()) + "楼\n发票已开！").show();
                                        // Reloads from page 0 so the row comes back with its new
                                        // status and without the confirm button.
                                        loadData( 0);
                                    }

                                    @Override
                                    public void onError(BaseModel request,JdtException e) {
                                        cancelLoadingOnUi();
                                    }
                                });
                            }
                        }).show();
            }
        });
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardItemClick(v,position,item);
            }
        });
        // Closes the swipe layout on each bind, so the row shows closed whatever state it was in.
        holder.swipe.close();
    }

    @Override
    public int getItemType(int position) {
        return R.id.swipe;
    }
    /**
     * Pull-down reloads page 0; pull-up does nothing.
     */
    class RefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(
                PullToRefreshBase<ListView> refreshView) {
            loadData( 0);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        }

    }

    public void setInvoiceModel(OrderInvoiceDetailModel invoiceModel) {
        this.invoiceModel = invoiceModel;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    static class ViewHolder {
        @Bind(R.id.rl_layout)
        RelativeLayout rlLayout;
        @Bind(R.id.order_status_image)
        ImageView orderStatusImage;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_fjh)
        TextView tvFjh;
        @Bind(R.id.tv_loudong)
        TextView tvLoudong;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_zdf_icon)
        ImageView ivZdfIcon;
        @Bind(R.id.tv_caozuoren)
        TextView tvCaozuoren;
        @Bind(R.id.ll_content)
        LinearLayout llContent; //子标题
        @Bind(R.id.iv_arr)
        ImageView ivArr;//子标题旁边箭头
        @Bind(R.id.iv_fapiao_type)
        ImageView ivFapiaoType;//发票类型
        @Bind(R.id.tv_zje)
        TextView tvZje;//总金额
        @Bind(R.id.tv_sj)
        TextView tvSj;//实际金额
        @Bind(R.id.swipe)
        SwipeLayout swipe;
        @Bind(R.id.btn_order_detail)
        Button btnOrderDetail;
        @Bind(R.id.btn_qrkp)
        Button btnQrkp;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Events for the host: onReady at the end of initData, onItemClick on a row tap, onLoadSuccess
     * with the response model, and onLoadFailed on an error or an empty result.
     */
    public interface Callback{
        void onReady();
        void onItemClick(View view,int position,OrderInvoiceDetailBean bean);
        void onLoadSuccess(BaseModel baseModel);
        void onLoadFailed();
    }
}
