/*
 * Searches abnormal orders by keyword and shows the results in a pull-to-refresh list that loads
 * one page at a time. doSearch builds the shared query model and loads page 1. After that, pulling
 * down reloads page 1 and pulling up asks for the next page, with pageNo tracking which page the
 * next response belongs to. Every list load goes through loadOrders, which replaces the list on
 * page 1, appends on later pages and sets whether paging is allowed. When another screen returns,
 * gobackResult either refetches one order by guid and swaps it into the list, or reloads page 1.
 */
package com.app.jdt.activity.abnormalorder;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.adapter.AbnormalOrdersForSearchAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetAbnormalOrderListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;
import java.util.Map;

public class AbnormalOrdersForSearchActivity extends BaseSearchActivity implements
        IUpdateMessage,SingleStartHelp.GoBackInterface
{

    /**
     * The status filter sent with every list query. It is read from the "state" extra and defaults
     * to "1_all".
     */
    private String status;
    @Bind(R.id.lv_date) PullToRefreshListView lvDate;
    AbnormalOrdersForSearchAdapter adapter;

    /**
     * The 1-based page that the request in flight, or the last one, asked for. Success and error
     * handlers read it to decide between replacing and appending.
     */
    private int pageNo=1;

    /**
     * The shared query model. It stays null until doSearch creates it, so loadPage and
     * reloadFirstPage need a search to have run first.
     */
    GetAbnormalOrderListModel orderListModel;

    @Override
    public int getContentLayoutRes()
    {
        return R.layout.search_abnormal;
    }

    @Override
    public void initSearchListener()
    {
        super.initSearchListener();

        setSearchHint("订单号 / 房间号");
        lvDate.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        // The list starts without pull-up paging. updateRefreshMode turns on both directions only
        // once results exist.
        lvDate.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);

        adapter = new AbnormalOrdersForSearchAdapter(this, this, this);
        lvDate.setAdapter(adapter);

        lvDate.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>()
        {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                // The page number is raised before the request. If the page comes back empty or
                // fails, loadOrders lowers it again, so a later pull asks for the same page.
                pageNo++;
                loadPage(pageNo);
            }

            @Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {

                reloadFirstPage();
            }
        });
    }


    @Override  protected void initData()
    {
        super.initData();

        status = getIntent().getStringExtra("state");
        if(TextUtils.isEmpty(status))
        {
            status = "1_all";
        }
    }

    /**
     * ==============================================
     * 业务
     * ==============================================
     */

    private void reloadFirstPage()
    {
        pageNo = 1;
        loadPage(pageNo);
    }

    private void loadPage(int page)
    {
        // Only the page changes here. Filter, status and other criteria from the last doSearch are
        // kept.
        orderListModel.setPageNo(page);
        // Passing false means no loading dialog is shown, since the pull-to-refresh indicator
        // already shows progress.
        loadOrders(false);
    }

    private void updateRefreshMode(boolean hasData)
    {
        if(hasData == true)
        {
            setNoDataVisible(false);
            // Mode BOTH lets the user pull down to reload and pull up for the next page. With no
            // data, paging is turned off and the empty-state view is shown.
            lvDate.setMode(PullToRefreshBase.Mode.BOTH);
        }else {
            setNoDataVisible(true);
            lvDate.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        }
    }



    @Override
    public void gobackResult(SingleStartHelp start)
    {
        Map<String,Object> data = start.getObjectMap();

        // A non-null guid means only that order needs refreshing in place. Anything else reloads
        // the whole first page.
        String order_guid = (String) data.get("AbnormalOrderGuid");
        if(order_guid != null)
        {
            loadAndUpdateOrder(order_guid,data);
        }else {
            reloadFirstPage();
        }

    }

    @Override public void doSearch(String keyword)
    {

        if(orderListModel == null){
            orderListModel = new GetAbnormalOrderListModel();
        }
        // Each search resets the paging and clears dateFlag, code and sort, so only status and the
        // keyword filter the results.
        orderListModel.setStatus(status);
        pageNo = 1;
        orderListModel.setPageNo(pageNo);
        orderListModel.setDateFlag(null);
        orderListModel.setFilter(keyword);
        orderListModel.setCode(null);
        orderListModel.setSort(null);
        loadOrders(true);

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
          // Only a successful return from request code 1 marks this screen's result OK and reloads
          // page 1.
          if(resultCode == RESULT_OK && requestCode == 1)
         {
             //刷新本页
             setResultOk();
             reloadFirstPage();
         }
    }

    @Override protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Every new intent marks the result OK. An audit or reject message then shows a success
        // dialog and reloads page 1. Otherwise the intent is handed on to SingleStartHelp.
        setResultOk();
        // 处理返回结果
        String haveAudit = intent.getStringExtra("haveAudit");
        if(!TextUtils.isEmpty(haveAudit))
        {
            DialogHelp.successDialog(this, haveAudit).show();
            reloadFirstPage();
            return;
        }

        String reject = intent.getStringExtra("reject");
        if(!TextUtils.isEmpty(reject))
        {
            DialogHelp.successDialog(this, reject).show();
            reloadFirstPage();
            return;
        }

    SingleStartHelp.executeBackImp(this);
    }


    private void loadOrders(final boolean showLoading)
    {
        if(showLoading)
        {
            showLoading();
        }

        // The callbacks read the field pageNo when the response arrives, not the page that was
        // requested, so the two must not drift while a request is in flight.
        CommonRequest.forActivity(this).sendAbnormalOrderList(orderListModel, new ResponseListener()
        {
            @Override public void onSuccess(BaseModel request, BaseModel resultModel)
            {
                if(showLoading)
                {
                    //加载完毕
                    cancelLoading();
                }

                lvDate.onRefreshComplete();   //停止刷新

                // 数据填充
                GetAbnormalOrderListModel response = (GetAbnormalOrderListModel)resultModel;
                List<AbnormalOrder> orders = response.getResult();
                // Example: pageNo goes from 2 to 3 on a pull-up. An empty page 3 sets pageNo back
                // to 2 and leaves the list as it was. A non-empty page 3 is appended. Page 1
                // always replaces the list, even with null.
                if (pageNo == 1) {
                    adapter.setOrders(orders);
                    adapter.notifyDataSetChanged();
                } else if (orders == null || orders.size() == 0) {
                    pageNo--;
                } else {
                    adapter.addOrders(orders);
                    adapter.notifyDataSetChanged();
                }
                int count = adapter.getCount();
                Log.i("tag", "size:"+count);
                // The mode follows the adapter's total count, so an empty later page keeps paging
                // on while earlier results remain.
                updateRefreshMode(count > 0 ? true : false);
            }

            @Override public void onError(BaseModel request, JdtException error)
            {
                if(showLoading)
                {
                    //加载完毕
                    cancelLoading();
                }

                lvDate.onRefreshComplete();   //停止刷新

                if (pageNo == 1) {
                    // A failed page 1 empties the list. A failed later page only rolls pageNo back
                    // and keeps what is shown.
                    adapter.setOrders(null);
                    adapter.notifyDataSetChanged();
                } else {
                    pageNo--;
                }
                // The size check guards against null because setOrders(null) may leave the
                // adapter's list null.
                updateRefreshMode((adapter.getOrders() == null ? 0 : adapter.getOrders().size()) > 0 ? true : false);
            }
        });
    }


    /**
     * 刷新一个订单信息
     * @param ordersId
     */
    private void loadAndUpdateOrder(String ordersId,final Map<String,Object> result)
    {
        // A separate local model is used so that the shared query model and pageNo are left
        // unchanged. The guid is put in the status field and page 1 is asked for.
        GetAbnormalOrderListModel orderListModel = new GetAbnormalOrderListModel();
        orderListModel.setStatus(ordersId);
        orderListModel.setPageNo(1);

        CommonRequest.forActivity(this).sendAbnormalOrderList(orderListModel ,new ResponseListener()
        {
            @Override public void onSuccess(BaseModel request, BaseModel resultModel)
            {

                //加载完毕
                cancelLoading();

                GetAbnormalOrderListModel order = (GetAbnormalOrderListModel)resultModel;
                List<AbnormalOrder> list = order.getResult();
                // Only the first returned order is used. An empty or null result, or a null first
                // element, leaves the list unchanged.
                if(list != null && list.size()>0)
                {
                    AbnormalOrder abnormalOrder = list.get(0);
                    if(abnormalOrder != null)
                    {
                        onOrderLoaded(abnormalOrder,result);
                    }
                }
            }

            @Override public void onError(BaseModel request, JdtException error)
            {
                //加载完毕
                cancelLoading();
            }
        });

    }

    /**
     * 订单获取完成
     * @param order
     * @param result
     */
    private void onOrderLoaded(AbnormalOrder order, Map<String,Object> result)
    {
        replaceOrder(order);
    }



    public void replaceOrder(final AbnormalOrder order)
    {
        //刷新之前先找到对应的索引
        List<AbnormalOrder> orderList = adapter.getOrders();
        int index =-1;
        // The first order with a matching guid is replaced in place. If none matches, index stays
        // -1 and nothing is redrawn.
        for (int i = 0; i < orderList.size(); i++) {
            if (TextUtils.equals(orderList.get(i).getGuid(), order.getGuid())) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            orderList.set(index, order);
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * Message updates are ignored here.
     */
    @Override
    public void onMessageUpdate(int type, String message) {}
}
