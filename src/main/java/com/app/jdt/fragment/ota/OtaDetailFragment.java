/*
 * Shows the house details of an OTA order in a list. It can also open an item's order detail, and
 * can delete the whole OTA record after confirmation. Details from the event's order are shown at
 * once, then OtaDetailPresenterCompl reloads them and reports back through OtaDetailView. Each
 * reload replaces the list, writes the list back into the event's order, and hands it to the
 * host's cost summary. Most methods read event.getOrder(), so setEvent must be called before they
 * are used.
 */
package com.app.jdt.fragment.ota;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.order.ota.OtaDetailActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.ota.OtaDetailAdapter;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.onclick.OnClickSelectListener;
import com.app.jdt.interfaces.ota.OtaDetailView;
import com.app.jdt.presenter.ota.OtaDetailPresenterCompl;

import java.util.List;

/**
 * 订单Ota信息界面
 */
public class OtaDetailFragment extends BaseOtaFragment {
    /**
     * Supplies the order whose details are shown. The order's details list is overwritten by
     * showDetails.
     */
    public interface OtaDetailEvent {
        OtaOrder getOrder();
    }

    @Bind(R.id.fraOtaDetail_RV)
    RecyclerView detailRV;

    private OtaDetailPresenterCompl presenter;
    private OtaDetailAdapter detailAdapter;

    private OtaDetailEvent event;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_ota_detail;
    }

    @Override
    protected void initData() {
        // The cached details are shown first, so the list is not empty while the fresh load is in
        // flight.
        if (event != null) {
            showDetails(event.getOrder().details);
            presenter.loadOtaDetail(event.getOrder().guid);
        }
    }

    @Override
    protected void initViews() {
        presenter = new OtaDetailPresenterCompl((BaseActivity) getActivity(), new OtaDetailView() {
            @Override
            public void showProgress(boolean isLoading) {
                if (isLoading) {
                    showLoadingOnUi();
                } else {
                    cancelLoadingOnUi();
                }
            }

            @Override
            public void showHouseDetails(List<OrderOtaHouseDetail> details) {
                showDetails(details);
                // The cost summary is refreshed only when the host is an OtaDetailActivity; other
                // hosts get the list alone.
                if (getActivity() instanceof OtaDetailActivity) {
                    ((OtaDetailActivity) getActivity()).showCostSummary(details);
                }
            }
        });
        detailAdapter = new OtaDetailAdapter();
        detailRV.setHasFixedSize(true);
        detailRV.setLayoutManager(new LinearLayoutManager(context));
        detailRV.setAdapter(detailAdapter);
        detailAdapter.setSelectListener(new OnClickSelectListener<OrderOtaHouseDetail>() {
            @Override
            public void onSelected(OrderOtaHouseDetail detail) {
                // Nothing opens until an event is set. The order guid is passed under the "ddguid"
                // extra.
                if (event != null) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("ddguid", detail.orderGuid);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 确认删除对话框
     */
    public void confirmDelete() {
        // The prompt shows the platform name and platform number from the event's order, so event
        // must be set before this is called.
        DialogHelp.warningDialog(context,
                String.format("%s：%s\n确定删除？", event.getOrder().platformName, event.getOrder().platformNo),
                new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog baseDialog) {
                baseDialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog baseDialog) {
                // The deletion is started with the order guid, and the dialog closes without
                // waiting for the result.
                presenter.deleteOta(event.getOrder().guid);
                baseDialog.dismiss();
            }
        });
    }

    public void refresh() {
        // Does nothing before initViews has created the presenter; after that it needs a non-null
        // event.
        if (presenter != null) {
            presenter.loadOtaDetail(event.getOrder().guid);
        }
    }

    public void setEvent(OtaDetailEvent event) {
        this.event = event;
    }

    /**
     * 展示详情
     */
    public void showDetails(List<OrderOtaHouseDetail> details) {
        // Only a non-null list, with the adapter already created, replaces the items and is
        // written back into the event's order.
        if (detailAdapter != null && details != null) {
            detailAdapter.clear();
            detailAdapter.addItems(details);
            event.getOrder().details = details;
        } else if (details == null) {
            // A null list empties the list but leaves the event's order details unchanged.
            detailAdapter.clear();
        }
    }
}
