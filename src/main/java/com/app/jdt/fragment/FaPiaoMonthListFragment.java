/*
 * Shows invoice records in a plain list with pulling disabled, reusing row views through a
 * ViewHolder kept in each view's tag. requestData sends invoiceModel, which must be set first, and
 * passes the returned rows to setListData. getItemView renders each OrderInvoiceDetailBean into
 * its row. A Callback, if set, hears about setup, row taps and load results. An OK result for
 * request code 190 reloads page 0.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.OrderInvoiceDetailBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderInvoiceDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class  FaPiaoMonthListFragment extends BaseListFragment<OrderInvoiceDetailBean> {


    /**
     * Sent unchanged with each request; it must be set before requestData.
     */
    protected OrderInvoiceDetailModel invoiceModel;
    protected Callback callback;

    /**
     * page is not sent; it only goes to setListData.
     */
    @Override
    public void requestData(final int page) {
        CommonRequest.forFragment(this).sendOrderInvoiceDetail( invoiceModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                OrderInvoiceDetailModel result = (OrderInvoiceDetailModel) response;
                // A null response or a null result list is treated as a failure, the same as
                // onError.
                if (result == null || result.getResult() == null || result.getResult() == null) {
                    showErrorView();
                    if (callback!=null){
                        callback.onLoadFailed();
                    }
                    return;
                }
                setListData(result.getResult(),page);
                if (callback!=null){
                    callback.onLoadSuccess(result);
                }

            }

            @Override
            public void onError(BaseModel request,JdtException e) {
                showErrorView();
                if (callback!=null){
                    callback.onLoadFailed();
                }
            }
        });
    }

    @Override
    public void setupViews() {
        emptyMessage = getString(R.string.no_data);
        tvError.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray2));
        // Pulling is disabled, so a pull gesture cannot refresh this list.
        refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        if (callback!=null){
            callback.onReady();
        }
    }


    /**
     * Reloads page 0 when a screen started with request code 190 returns OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 190 && resultCode == Activity.RESULT_OK) {
            requestData(0);
        }
    }

    @Override
    public void onItemClicked(View view, int position, OrderInvoiceDetailBean bean) {
        if (callback!=null){
            callback.onItemClick(view,position,bean);
        }
    }

    @Override
    public View getItemView(OrderInvoiceDetailBean bean,int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row view keeps its holder in the tag, so inflation and the ButterKnife
        // lookups happen only when view is null.
        if (view == null) {
            view = View.inflate(baseActivity, R.layout.item_xpgl_fapiao_month, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Status "2" is an issued invoice: the line shows the issue time, then the operator, and
        // the room texts are green. Otherwise it shows the application time, then the applicant,
        // in gray. Unlike the swipe list, the time comes before the name here.
        if (TextUtil.contentEquals(bean.getInvoiceStatus(),"2")) {//已开发票
            if (TextUtil.isEmpty(bean.getOperateTime())) {
                holder.tvCaozuoren.setText("");
            }else{
                // The time is cut at its last colon, so "14:30:45" becomes "14:30".
                holder.tvCaozuoren.setText("开票时间：" + bean.getOperateTime().substring(0, bean.getOperateTime().lastIndexOf(":"))+" / "+bean.getOperateName());
            }
            holder.tvFjh.setTextColor(ContextCompat.getColor(baseActivity, R.color.light_green_64));
            holder.tvLoudong.setTextColor(ContextCompat.getColor(baseActivity, R.color.light_green_64));
        } else {
            if (TextUtil.isEmpty(bean.getApplyDate())) {
                holder.tvCaozuoren.setText("");
            }else{
                holder.tvCaozuoren.setText("申请时间：" + bean.getApplyDate().substring(0, bean.getApplyDate().lastIndexOf(":"))+" / "+bean.getApplyBy());
            }
            holder.tvFjh.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray_2));
            holder.tvLoudong.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray_2));
        }
        // Each text is set on every call, because a reused view still holds the previous row's
        // content.
        SpannableStringBuilder builder = FontFormat.buildBoldSuffixText("", bean.getFjh(), "\u623f");
        holder.tvFjh.setText(builder);
        holder.tvLoudong.setText(bean.getHymc() + TextUtil.prependZeroIfSingle(bean.getLouceng()) + "楼");
        holder.tvZje.setText(getString(R.string.rmb) + " " + bean.getZje());
        holder.tvSj.setText(getString(R.string.rmb) + " " + bean.getMoney());
        return view;
    }


    public void setInvoiceModel(OrderInvoiceDetailModel invoiceModel) {
        this.invoiceModel = invoiceModel;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Row views for item_xpgl_fapiao_month; swipe is declared here as a LinearLayout.
     */
    static class ViewHolder {
        @Bind(R.id.tv_fjh)
        TextView tvFjh;
        @Bind(R.id.tv_loudong)
        TextView tvLoudong;
        @Bind(R.id.tv_caozuoren)
        TextView tvCaozuoren;
        @Bind(R.id.ll_content)
        LinearLayout llContent; //子标题
        @Bind(R.id.iv_arr)
        ImageView ivArr;//子标题旁边箭头
        @Bind(R.id.tv_zje)
        TextView tvZje;//总金额
        @Bind(R.id.tv_sj)
        TextView tvSj;//实际金额
        @Bind(R.id.swipe)
        LinearLayout swipe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same events as the swipe list's Callback, declared separately for this fragment.
     */
    public interface Callback{
        void onReady();
        void onItemClick(View view, int position, OrderInvoiceDetailBean bean);
        void onLoadSuccess(BaseModel baseModel);
        void onLoadFailed();
    }
}
