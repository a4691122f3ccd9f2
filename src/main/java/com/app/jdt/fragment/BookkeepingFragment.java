/*
 * Shows a bookkeeping list and, on an item click, runs a two-step refund. After the user confirms,
 * sendRefund pays the amount back; only when that succeeds does submitRefundEntry save a negated
 * copy of the entry as a new bookkeeping record. The host loads the list itself: pull-to-refresh
 * and the end of a refund call BookkeepingActivity.loadBookList when the host is one, and
 * otherwise just end the refresh. The fragment is its adapter's item-click listener, and the
 * activity captured in initRecyclerView is used for every dialog and reload.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.BookkeepingActivity;
import com.app.jdt.adapter.BookkeepingListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.BookInfoBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookSaveInfoModel;
import com.app.jdt.model.RefundModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

public class BookkeepingFragment extends BaseFragment implements OnCustomItemClickListener {

    public BookkeepingListAdapter adapter;
    @Bind(R.id.house_recycler_view)
    public PullToRefreshRecyclerView houseRecyclerView;
    /**
     * Host captured once in initRecyclerView; used for dialogs, requests and deciding how to
     * reload.
     */
    BaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so inflate does not apply the root view's layout params from
        // the XML.
        View v = inflater.inflate(R.layout.fragment_bookkeeping,null);
        ButterKnife.bind(this, v);
        try {
            initRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initRecyclerView() {

        activity = ((BaseActivity) getActivity());
        // The fragment is passed as the OnCustomItemClickListener, so adapter clicks arrive in
        // onItemClick.
        adapter = new BookkeepingListAdapter(activity, this);

        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecyclerView.setLayoutManager(layoutManager);
        houseRecyclerView.addItemDecoration(ViewUtils.createDivider(getActivity()));

        houseRecyclerView.setAdapter(adapter);

        // pull refresh
        houseRecyclerView.setOnPullToRefreshListener(new cz.privemex.PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {

                // Only a BookkeepingActivity host can reload the list; any other host just ends
                // the refresh.
                if (activity instanceof BookkeepingActivity)
                    ((BookkeepingActivity) activity).loadBookList();
                else
                    houseRecyclerView.onRefreshComplete();
            }
        });

    }

    @Override
    public void onItemClick(int position, Object data) {

        adapter.closeAllItems();

        // data must be a BookInfoBean; any other type throws a ClassCastException here.
        final BookInfoBean bean = (BookInfoBean) data;

        // The message embeds the amount formatted with txt_rmb_money; the left button only
        // dismisses the dialog.
        DialogHelp.confirmDialog(activity,
                null,
                null,
                "确定备用金退款" + getString(R.string.txt_rmb_money, bean.getAmount()) + "？",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();

                        showLoadingOnUi();

                        RefundModel model = new RefundModel();
                        // The refund is tied to the record from getFwddsk(): its guid, and its lsh
                        // as the trade number; the fee is the bean's amount as text.
                        model.setFwddskGuid(bean.getFwddsk().getGuid());
                        model.setRefundFee(String.valueOf(bean.getAmount()));
                        model.setTradeNo(bean.getFwddsk().getLsh());


                        CommonRequest.forActivity(activity)
                                .sendRefund(model, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        cancelLoadingOnUi();
                                        DialogHelp.successDialog(activity,
                                                "备用金" + getString(R.string.txt_rmb_money, bean.getAmount()) +"\n已退款！").show();

                                        // The bookkeeping entry is written only after the refund
                                        // succeeded; a failed refund writes nothing.
                                        submitRefundEntry(bean);
                                    }

                                    @Override
                                    public void onError(BaseModel request, JdtException e) {
                                        cancelLoadingOnUi();
                                        // The failure prompt uses the warn_01 icon and an empty
                                        // button text.
                                        DialogHelp.promptDialog(activity,
                                                R.mipmap.warn_01,
                                                "",
                                                "备用金" + getString(R.string.txt_rmb_money, bean.getAmount()) +"\n退款失败！").show();

                                    }
                                });
                    }
                }).show();


    }

    /**
     * submit Refund Entry
     * @param bean
     */
    private void submitRefundEntry(final BookInfoBean bean) {
        showLoadingOnUi();

        BookSaveInfoModel bookSaveInfoModel = new BookSaveInfoModel();

        bookSaveInfoModel.setBookItem(bean.getBookItem());
        bookSaveInfoModel.setSerialNumber(bean.getSerialNumber());
        // Price and amount are negated so the new record offsets the original: an amount of 200 is
        // saved as -200, while the quantity keeps its sign.
        bookSaveInfoModel.setPrice(-bean.getPrice());
        bookSaveInfoModel.setQuantity(bean.getQuantity());
        bookSaveInfoModel.setAmount(-bean.getAmount());
        bookSaveInfoModel.setRemark(bean.getRemark());
        bookSaveInfoModel.setSklxguid("-3");
        // The lsh links this record to the same payment record the refund used.
        bookSaveInfoModel.setLsh(bean.getFwddsk().getLsh());
        bookSaveInfoModel.setBookType("1");


        CommonRequest.forFragment(this)
                .sendBookSaveInfo(bookSaveInfoModel,
                        new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {

                                cancelLoadingOnUi();

                                // After saving, the list is reloaded through the host so that the
                                // new negative entry appears.
                                if (activity instanceof BookkeepingActivity)
                                    ((BookkeepingActivity) activity).loadBookList();
                                else
                                    houseRecyclerView.onRefreshComplete();

                            }

                            @Override
                            public void onError(BaseModel request, JdtException e) {
                                cancelLoadingOnUi();
                                // The money has already been refunded at this point, so the prompt
                                // says so and reports the bookkeeping failure, and the list is
                                // still reloaded.
                                DialogHelp.promptDialog(activity,
                                        R.mipmap.warn_01,
                                        "",
                                        "备用金" + getString(R.string.txt_rmb_money, bean.getAmount()) + "\n已退款，记账失败！").show();

                                if (activity instanceof BookkeepingActivity)
                                    ((BookkeepingActivity) activity).loadBookList();
                                else
                                    houseRecyclerView.onRefreshComplete();
                            }
                        });

    }
}
