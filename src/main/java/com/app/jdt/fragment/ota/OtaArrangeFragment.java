/*
 * Lets the user assign rooms to the house details of an order and then submit that assignment. The
 * order comes from an OtaArrangeEvent and its details fill the adapter. Tapping an item asks
 * ArrangeRoomPresenterCompl to choose a room. The presenter reports back through ArrangeRoomView:
 * onRoomChanged tags the item, rebuilds the comma-joined detail guids in arrangeRoomModel and
 * updates the confirm button. Confirming sends arrangeRoomModel, reloads the order detail into the
 * host OtaDetailActivity and switches to tab 0. Leaving with picks still pending first unlocks
 * their orders' houses.
 */
package com.app.jdt.fragment.ota;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.order.ota.OtaDetailActivity;
import com.app.jdt.adapter.ota.OtaArrangeAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.GridSpacingItemDecoration;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.onclick.OnClickUpdateListener;
import com.app.jdt.interfaces.ota.ArrangeRoomView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.model.ota.OtaArrangeRoomModel;
import com.app.jdt.model.ota.OtaDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.ota.ArrangeRoomPresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;

import cz.privemex.RefreshMode;

/**
 * Ota房间安排界面
 */
public class OtaArrangeFragment extends BaseOtaFragment {
    /**
     * Supplies the order this screen works on. It is read once, in initData.
     */
    public interface OtaArrangeEvent {
        OtaOrder getOrder();
    }

    @Bind(R.id.fraOtaArrange_RV)
    PullToRefreshRecyclerView orderRV;
    @Bind(R.id.fraOtaArrange_sure_TV)
    TextView sureTV;

    /**
     * Must be set through setEvent before initData runs, or the list stays empty and no main guid
     * is set.
     */
    private OtaArrangeEvent event;
    private ArrangeRoomPresenterCompl arrangePresenter;
    private OtaArrangeAdapter arrangeAdapter;
    /**
     * The working order. In initData it is the clone from the event; showArrangeOrder later
     * replaces it with a reloaded order.
     */
    private OtaOrder order;
    /**
     * The detail most recently reported by onRoomChanged. While it is non-null, a later pick first
     * unlocks the previous lock on the matching item, and leaveArrange may unlock.
     */
    private OrderOtaHouseDetail selectedDetail;
    /**
     * Created lazily in onArrangeComplete and reused for every detail reload, including the one
     * after confirming.
     */
    private OtaDetailModel detailModel;
    private OtaArrangeRoomModel arrangeRoomModel;

    /**
     * Number of adapter items tagged -255. It is recomputed from scratch after each room change
     * and drives the button text and its visibility.
     */
    private int arrangedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_ota_arrange;
    }

    @Override
    protected void initData() {
        // Relies on initViews having already created arrangePresenter, arrangeAdapter and
        // arrangeRoomModel. Those fields stay null until then.
        if (event != null) {
            order = event.getOrder().clone();
            // The presenter is given the cloned order before the adapter is filled, so the list is
            // built from order.details as that call leaves them.
            arrangePresenter.removeArrangedRooms(order);
            arrangeAdapter.addItems(order.details);
            // The main guid is set once here; onRoomChanged later adds only the detail guids to
            // the same model.
            arrangeRoomModel.setMainGuid(order.guid);
        }
        // The button stays hidden until onRoomChanged counts at least one arranged item.
        sureTV.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.fraOtaArrange_sure_TV})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.fraOtaArrange_sure_TV:
                String platform = order.platformName;
                String orderNO = order.platformNo;
                // When xydwGuid is set, the protocol unit's name replaces the platform name in the
                // prompt; the order number is always the platform number.
                if (!TextUtil.isEmpty(order.xydwGuid)) {
                    platform = order.protocolunitName;
                }
                String message = String.format("%s：%s\n确定排房？", platform, orderNO);
                DialogHelp.warningDialog(context, message, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        // The dialog is dismissed right after this request starts, without waiting
                        // for its result. Failures only cancel the loading state, so the list and
                        // its picks stay on screen.
                        arrangePresenter.arrangeRoom(arrangeRoomModel, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
                                showLoadingOnUi();
                                // After a successful arrangement the order detail is fetched
                                // again, so the host activity can show the updated order.
                                CommonRequest.forFragment(OtaArrangeFragment.this).sendOtaDetail(detailModel, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
                                        OtaDetailModel detailModel = (OtaDetailModel) resultModel;
                                        if (getActivity() instanceof OtaDetailActivity) {
                                            // An empty result still moves the host's order to
                                            // state 2, so the host does not keep showing the
                                            // order's previous state.
                                            if (detailModel.result != null) {
                                                ((OtaDetailActivity) getActivity()).order = detailModel.result;
                                            } else {
                                                ((OtaDetailActivity) getActivity()).order.state = 2;
                                            }
                                        }
                                        // needConfirm is false, so the host switches to tab 0 with
                                        // no unlocking; the arranged rooms are kept.
                                        leaveArrange(0, false);
                                        cancelLoadingOnUi();
                                    }

                                    @Override
                                    public void onError(BaseModel requestModel, JdtException exception) {
                                        cancelLoadingOnUi();
                                    }
                                });
                            }

                            @Override
                            public void onError(BaseModel requestModel, JdtException exception) {
                                cancelLoadingOnUi();
                            }
                        });
                        dialog.dismiss();
                    }
                });
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void initViews() {
        arrangeAdapter = new OtaArrangeAdapter();
        orderRV.setLayoutManager(new LinearLayoutManager(context));
        // One column with c_padding_18 spacing, edges included, gives each card even vertical gaps
        // in the list.
        orderRV.getRefreshView()
                .addItemDecoration(new GridSpacingItemDecoration(
                        1,
                        context.getResources().getDimensionPixelSize(R.dimen.c_padding_18),
                        true));
        // Pull-to-refresh is disabled; reloading happens only through onArrangeComplete and
        // showArrangeOrder.
        orderRV.setRefreshMode(RefreshMode.DISABLED);
        orderRV.addFooterView(ViewUtils.createEmptyView(context));
        orderRV.setAdapter(arrangeAdapter);
        // An item tap only forwards its position and data to the presenter. The screen changes
        // when the presenter calls onRoomChanged.
        arrangeAdapter.setOnClickUpdateListener(new OnClickUpdateListener<OrderOtaHouseDetail>() {
            @Override
            public void onUpdate(int pos, OrderOtaHouseDetail itemData) {
                arrangePresenter.chooseRoom(pos, itemData);
            }
        });
        // The presenter is created after the adapter, so its callbacks can safely use
        // arrangeAdapter. arrangeRoomModel is created last, at the end of initViews.
        arrangePresenter = new ArrangeRoomPresenterCompl((BaseActivity) getActivity(), new ArrangeRoomView() {
            @Override
            public void onRoomChanged(int pos, OrderOtaHouseDetail detail, SaveChangeRoomResult result) {
                if (detail != null) {
                    // On a repeat pick, the lock already held for this detail's order is released
                    // first. The item is matched by guid in the adapter, and only a non-empty
                    // order guid triggers the unlock.
                    if (selectedDetail != null) {
                        OrderOtaHouseDetail matchedDetail = null;
                        for (OrderOtaHouseDetail item : arrangeAdapter.getItems()) {
                            if (TextUtil.contentEquals(item.guid, detail.guid)) {
                                matchedDetail = item;
                                break;
                            }
                        }
                        if (matchedDetail != null && !TextUtil.isEmpty(matchedDetail.getOrderGuid())) {
                            unlockHouses(matchedDetail.getOrderGuid(), new ResponseListener() {
                                @Override
                                public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
                                    cancelLoadingOnUi();
                                }

                                @Override
                                public void onError(BaseModel requestModel, JdtException exception) {
                                    cancelLoadingOnUi();
                                }
                            });
                        }
                    }

                    // Requires result and its house info to be non-null. If the house's fxguid
                    // equals the detail's fxGuid, newFxName is reset to empty, which clears any
                    // earlier marker.
                    if (!TextUtil.contentEquals(result.getHouseInfo().getFxguid(), detail.fxGuid)) {
                        // 排入房型与原房型不同时，记录新房型名称
                        detail.newFxName = "（" + result.getHouseInfo().getFangxing() + "）";
                    } else {
                        detail.newFxName = "";
                    }
                    selectedDetail = detail;
                    // -255 tags a detail as arranged. The loops below and leaveArrange select
                    // items only by this value.
                    selectedDetail.isArrange = -255;
                    // The item at pos is removed and the reported detail is appended, so each
                    // arranged item moves to the end of the list.
                    arrangeAdapter.getItems().remove(pos);
                    arrangeAdapter.getItems().add(detail);
                    arrangeAdapter.notifyDataSetChanged();
                    // The count and guid list are rebuilt from every tagged item, not just the new
                    // one. For example, tagged guids a and b build "a,b,", and trimming gives
                    // "a,b" with a count of 2.
                    arrangedCount = 0;
                    StringBuilder detailBuffer = new StringBuilder();
                    for (OrderOtaHouseDetail item : arrangeAdapter.getItems()) {
                        if (item.isArrange == -255) {
                            detailBuffer.append(item.guid).append(",");
                            arrangedCount++;
                        }
                    }
                    // The check skips trimming when nothing is tagged, so an empty buffer yields
                    // "" and a count of 0, which hides the button.
                    if (detailBuffer.length() > 1) {
                        detailBuffer.deleteCharAt(detailBuffer.length() - 1);
                    }
                    arrangeRoomModel.setDetailGuids(detailBuffer.toString());
                    // With a count of 2 the text reads 确定排房（2间）.
                    sureTV.setText(String.format("确定排房（%d间）".toLowerCase(), arrangedCount));
                    sureTV.setVisibility(arrangedCount > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void showProgress(boolean isLoading) {
                if (isLoading) {
                    showLoadingOnUi();
                } else {
                    cancelLoadingOnUi();
                }
            }

            // Clears every pick: the guids sent for arrangement, the list, the count and the
            // button. The detail is then reloaded, and the list is refilled through showArrangeOrder.
            @Override
            public void onArrangeComplete() {
                // Reloads the order by its guid through the presenter; the result comes back
                // through showArrangeOrder.
                if (detailModel == null) {
                    detailModel = new OtaDetailModel();
                }
                detailModel.setGuid(order.guid);
                arrangePresenter.loadOtaDetail(detailModel);
                arrangeRoomModel.setDetailGuids("");
                arrangeAdapter.clear();
                arrangedCount = 0;
                sureTV.setText("确定排房");
                sureTV.setVisibility(View.GONE);
            }

            @Override
            public void showArrangeOrder(OtaOrder newOrder) {
                // A null newOrder keeps the current order, so the list is refilled from the order
                // already held.
                if (newOrder != null) {
                    order = newOrder;
                }
                // The host activity's order is updated so that it matches what this list shows.
                if (getActivity() instanceof OtaDetailActivity) {
                    ((OtaDetailActivity) getActivity()).order = order;
                }
                arrangeAdapter.clear();
                arrangeAdapter.addItems(order.details);
            }
        });
        arrangeRoomModel = new OtaArrangeRoomModel();
    }

    /**
     * Must be called before initData runs; a later call has no effect until initData runs again.
     */
    public void setEvent(OtaArrangeEvent event) {
        this.event = event;
    }

    /**
     * 请求解锁房间
     *
     * @param listener 响应监听器
     */
    private void unlockHouses(String orderGuids, ResponseListener listener) {
        // Turns the loading state on; the listener passed in is responsible for turning it off on
        // both success and error.
        showLoadingOnUi();
        UnLockHouseModel model = new UnLockHouseModel();
        model.setOrderGuids(orderGuids);
        CommonRequest.forFragment(this).sendUnLockHouse(model, listener);
    }

    /**
     * Assumes the host activity is an OtaDetailActivity, since every path casts to it to switch
     * tabs.
     */
    public void leaveArrange(final int position, boolean needConfirm) {
        // Unlocking happens only when the caller asks for confirmation, the button is showing (at
        // least one tagged item) and a room has been chosen. In every other case the tab switches
        // at once.
        if (needConfirm && sureTV.getVisibility() == View.VISIBLE && selectedDetail != null) {
            // 解锁已选择的房间
            StringBuilder detailBuffer = new StringBuilder();
            // Unlike onRoomChanged, which joins detail guids, this joins the order guids of the
            // tagged items, because unlocking works per order.
            for (OrderOtaHouseDetail item : arrangeAdapter.getItems()) {
                if (item.isArrange == -255) {
                    detailBuffer.append(item.getOrderGuid()).append(",");
                }
            }
            if (detailBuffer.length() > 1) {
                detailBuffer.deleteCharAt(detailBuffer.length() - 1);
            }
            // The tab switches only after the unlock succeeds; on error the user stays on this
            // screen with the picks still tagged.
            unlockHouses(detailBuffer.toString(), new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
                    cancelLoadingOnUi();
                    ((OtaDetailActivity) getActivity()).switchTab(position);
                }

                @Override
                public void onError(BaseModel requestModel, JdtException exception) {
                    cancelLoadingOnUi();
                }
            });
        } else {
            ((OtaDetailActivity) getActivity()).switchTab(position);
        }
    }
}
