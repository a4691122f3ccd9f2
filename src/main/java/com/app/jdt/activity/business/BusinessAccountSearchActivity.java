/*
 * Searches the merchant's account flow records by order or withdrawal number and lists them in the
 * inherited search screen. searchOrders sends the query with the merchant guid, fills the adapter
 * from the response and toggles the no-data view. Each row shows the source, a trimmed trade date,
 * a colored amount and a number, and opens a detail dialog on tap.
 */
package com.app.jdt.activity.business;

import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.order.SearchOrderTableActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.xrecycleview.RecyclerAdapter;
import com.app.jdt.dialog.AccountDetialDialog;
import com.app.jdt.entity.AccountFlowList;
import com.app.jdt.entity.AccountFlowListBean;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.AccountFlowListModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class BusinessAccountSearchActivity extends SearchOrderTableActivity {

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        setSearchHint("订单号/提现单号");

    }

    @Override
    public RecyclerAdapter getAdapter() {
        // The adapter is built once and reused, so searchOrders and the base screen share the same
        // instance and its data.
        if (adapter == null) {
            adapter = new RecyclerAdapter<AccountFlowList>(this) {

                @Override
                protected int getItemLayoutId(int viewType) {
                    return R.layout.item_netaccount;
                }

                @Override
                public void onBindViewHolder(XBaseViewHolder holder, int position) {

                    final AccountFlowList item = getItems().get(position);
                    holder.setVisible(R.id.loginline,View.GONE);
                    holder.setText(R.id.tv_middle_top, item.getSourceName());

                    String date=null;
                    // Dates longer than 16 characters keep characters 5 to 15: a value shaped
                    // "YYYY-MM-DD hh:mm:ss" becomes "MM-DD hh:mm", dropping year and seconds;
                    // shorter values are shown whole.
                    if(item.getTradeDate().length()>16){
                        date = item.getTradeDate().substring(5, 16);
                    }else{
                        date = item.getTradeDate();
                    }

                    // Type "1" rows show the amount in green with the order number, type "2" rows
                    // show it in brown with the withdrawal number; for any other type these two
                    // views are not set in this bind.
                    if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) item.getType())){
                        holder.setTextColorRes(R.id.tv_right_money, R.color.dark_green);
                        holder.setText(R.id.tv_right_money, context.getString(R.string.txt_rmb_money, item.getIntoMoney()));
                        holder.setText(R.id.tv_middle_bottom, date+"  订单号："+item.getTradeNo());
                    }else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) item.getType())){
                        holder.setTextColorRes(R.id.tv_right_money, R.color.brown_1);
                        holder.setText(R.id.tv_right_money, context.getString(R.string.txt_rmb_money, item.getIntoMoney()));
                        holder.setText(R.id.tv_middle_bottom, date+"  提现单号："+item.getTradeNo());
                    }

                    holder.itemView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The dialog receives the row's guid, lyguid and type and loads the
                            // detail itself.
                            new AccountDetialDialog(context,item.getGuid(), item.getLyguid(),item.getType()).loadAccountDetail();
                        }
                    });
                }
            };
        }
        return adapter;
    }

    @Override
    protected void searchOrders(String query) {
        AccountFlowListModel model = new AccountFlowListModel();
        model.setOwnerGuid(JdtConstant.hotelUser.getMerchantGuid());
        model.setSearchValue(query);

        CommonRequest.forActivity((RxFragmentActivity)this).sendAccountFlowList(model, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel request, BaseModel baseModel) {
                // Both outcomes stop the loading and the pull-to-refresh animation before touching
                // the list.
                cancelLoading();
                mRfv.finishRefresh();
                AccountFlowListModel resultModel = (AccountFlowListModel) baseModel;
                AccountFlowListBean result = resultModel.getResult();
                getAdapter().setData(result.getList());
                
                // An empty result list shows the no-data view; any entry hides it.
                if (result.getList().size()>0) {
                    setNoDataVisible(false);
                }else{
                    setNoDataVisible(true);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException baseModel) {
                cancelLoading();
                mRfv.finishRefresh();
                // On error the list is emptied, but the no-data view keeps its previous state.
                getAdapter().clearData();
            }
        });
        
    }

}
