/*
 * Shows the user's cart of room bookings in a pull-to-refresh list and lets the user select rows,
 * delete a row, and submit the selected rows for a booking check. Every server call goes through
 * CommonRequest with this activity as the listener, and onSuccess routes each reply by the
 * request's model type. A cart load refills the list, a delete removes selectedBean, a check leads
 * to an overbooking dialog, an order page or a confirm dialog, and an unlock reloads the cart. The
 * adapter's selectedList holds the checked rows and drives both the bottom total bar and the
 * select-all button.
 */
package com.app.jdt.activity.bookingroom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ShopCartAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.OrderSureDialog;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.entity.ShopCartBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DeleteShoppingCartModel;
import com.app.jdt.model.ShoppingCartCheckModel;
import com.app.jdt.model.ShoppingCartModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**购物车
 */

public class ShopCartActivity extends BaseActivity implements ResponseListener, View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.lv_info)
    PullToRefreshListView lvInfo;
    @Bind(R.id.txt_order_sure)
    TextView txtOrderSure;
    @Bind(R.id.txt_bottom_right)
    TextView txtBottomRight;
    @Bind(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.txt_noResult)
    TextView txtNoResult;

    /**
     * Last cart returned by the server; each load replaces it rather than merging, and when it is
     * null or empty refreshList shows the empty-cart text.
     */
    List<ShopCartBean> cartList;
    ShopCartAdapter cartAdapter;
    /**
     * Row whose delete request is in flight; the DeleteShoppingCartModel branch of onSuccess uses
     * it to know which row to drop, so it must be set before sendDeleteShoppingCart.
     */
    ShopCartBean selectedBean;


    //提交订单
    private void submitOrder() {

        // Nothing is sent until initCartList has created the adapter.
        if (cartAdapter != null) {
            List<ShopCartBean> listSelectGoods = cartAdapter.selectedList;
            ShoppingCartCheckModel request = new ShoppingCartCheckModel();
            // The four buffers build parallel comma-separated lists in selection order, so index i
            // in each list describes the same row; e.g. two rows give houseGuids "h1,h2",
            // begindates "r1,r2", enddates "t1,t2" and shopcarGuids "g1,g2". With no row selected
            // these fields stay unset, but the request is still sent.
            if (listSelectGoods.size() > 0) {
                ShopCartBean goodsInfo = null;
                StringBuffer buffer1 = new StringBuffer();
                StringBuffer buffer2 = new StringBuffer();
                StringBuffer buffer3 = new StringBuffer();
                StringBuffer buffer4 = new StringBuffer();
                for (int i = 0; i < listSelectGoods.size(); i++) {
                    goodsInfo = listSelectGoods.get(i);
                    buffer1.append(goodsInfo.getHouse().getGuid());
                    buffer2.append(goodsInfo.getRzrq());
                    buffer3.append(goodsInfo.getTfrq());
                    buffer4.append(goodsInfo.getGuid());
                    // The separator goes only between items, so the strings carry no trailing
                    // comma.
                    if (i < listSelectGoods.size() - 1) {
                        buffer1.append(",");
                        buffer2.append(",");
                        buffer3.append(",");
                        buffer4.append(",");
                    }
                }
                request.setHouseGuids(buffer1.toString() == null ? "" : buffer1.toString());
                request.setBegindates(buffer2.toString() == null ? "" : buffer2.toString());
                request.setEnddates(buffer3.toString() == null ? "" : buffer3.toString());
                request.setShopcarGuids(buffer4.toString() == null ? "" : buffer4.toString());
            }
            request.setUserName(JdtConstant.hotelUser.getUserName());
            request.setUserId(JdtConstant.hotelUser.getUserId() + "");
            request.setType("1");
            showLoading();
            // The reply arrives in onSuccess as a ShoppingCartCheckModel and is passed to
            // handleCheckResult.
            CommonRequest.forActivity((RxFragmentActivity) this).sendShoppingCartCheck(request, this);
        }
    }

    /**
     * The total adds each room price in full, so a price of 199.5 counts as 199.5.
     */
    private void updateBottomBar() {
        // Sums each selected row's house price with MathExtend.add2; e.g. rows at 200 and 150 give
        // a label of 房间(2) 总额¥ followed by the formatted 350. With nothing selected, the whole
        // bottom bar, including the confirm button, is hidden.
        if (cartAdapter.selectedList.size() > 0) {
            double total = 0;
            for (ShopCartBean cartBean : cartAdapter.selectedList) {
                total = MathExtend.add2(total, cartBean.getHouse().getHousePrice().getPrice().doubleValue());
            }
            txtBottomRight.setText("房间(" + cartAdapter.selectedList.size() + ") 总额" + "\u00a5" + MathExtend.formatTrimmed(total));
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Selected state here means the button offers 全选: true shows 全选 and false shows 取消全选. The
     * btn_screen case in onClick reads isSelected to decide which action a tap performs.
     */
    private void setSelectAllState(boolean isChecked) {
        btnScreen.setSelected(isChecked);
        if (isChecked) {
            btnScreen.setCompoundDrawablePadding(10);
            btnScreen.setCompoundDrawables(null, null, null, null);
            btnScreen.setText(" 全选 ");
            btnScreen.setTextColor(getResources().getColor(R.color.white));
        } else {
            btnScreen.setCompoundDrawables(null, null, null, null);
            btnScreen.setText("取消全选");
            btnScreen.setTextColor(getResources().getColor(R.color.white));
        }

    }

    //取消房源锁定
    private void unlockHouse(String orderGuids) {
        // An empty guid string sends nothing and leaves the loading indicator off.
        if (!TextUtil.isEmpty(orderGuids)) {
            showLoading();
            UnLockHouseModel request = new UnLockHouseModel();
            request.setOrderGuids(orderGuids.toString());
            CommonRequest.forActivity((RxFragmentActivity) this).sendUnLockHouse(request, this);
        }
    }

    /**
     * Builds the adapter over an empty list and passes this activity to it as click listener. The
     * tv_order_details and img_check cases in onClick expect the clicked view's tag to hold its
     * ShopCartBean. Only a pull-down reloads; a pull-up does nothing.
     */
    public void initCartList() {
        cartList = new ArrayList<>();
        cartAdapter = new ShopCartAdapter(this, cartList);
        cartAdapter.setClickListener(this);

        lvInfo.setAdapter(cartAdapter);
        lvInfo.getRefreshableView().setSelector(R.color.transparent);
        lvInfo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadCart();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        titleTvTitle.setText("购物车");
        btnScreen.setText(" 全选 ");
        imgRight.setImageResource(R.mipmap.btn_screening_06);
        btnScreen.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.GONE);
        loadCart();
    }


    /*加载购物车列表**/
    public void loadCart() {
        // The reply comes back through onSuccess or onError, and both end the loading indicator
        // and the pull-to-refresh animation.
        showLoading();
        ShoppingCartModel shoppingCartModel = new ShoppingCartModel();
        CommonRequest.forActivity((RxFragmentActivity) this).sendShoppingCart(shoppingCartModel, this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        btnScreen.setText("全选");
        // A fresh load clears the adapter rows before refreshList(0) repopulates them, and the
        // bottom bar stays hidden until a row is selected again.
        if (request instanceof ShoppingCartModel) {//加载购物车
            cartAdapter.dataList.clear();
            lvInfo.onRefreshComplete();
            cartList = ((ShoppingCartModel) response).getResult();
            layoutBottom.setVisibility(View.GONE);
            refreshList(0);
        } else if (request instanceof DeleteShoppingCartModel) {
            // Drops the deleted row from the selection by guid, then from both row lists by
            // identity. refreshList(1) then updates the title count from the adapter rows without
            // copying cartList in again.
            if (cartAdapter.selectedList.size() > 0) {
                for (int i = 0; i < cartAdapter.selectedList.size(); i++) {
                    if (cartAdapter.selectedList.get(i).getGuid().equals(selectedBean.getGuid())) {
                        cartAdapter.selectedList.remove(i);
                    }
                }
            }
            cartList.remove(selectedBean);
            cartAdapter.dataList.remove(selectedBean);
            refreshList(1);
            cartAdapter.closeAllItems();
            cartAdapter.notifyDataSetChanged();
            // The row count changed, so the select-all button is re-evaluated against the new
            // sizes.
            syncSelectAllButton();
        } else if (request instanceof ShoppingCartCheckModel) {
            ShoppingCartCheckModel checkModel = (ShoppingCartCheckModel) response;
            cancelLoading();
            handleCheckResult(checkModel);
        } else if (request instanceof UnLockHouseModel) {
            // The cart is reloaded whether or not the unlock succeeded, so the rows show the
            // server's current state.
            UnLockHouseModel model = (UnLockHouseModel) response;
            if (TextUtils.equals(model.getRetCode(), "1")) {
                JiudiantongUtil.showShortToast(this, "取消订单锁定成功！");
            } else {
                JiudiantongUtil.showShortToast(this, "取消订单锁定失败！");
            }
            loadCart();
        }

    }

    /**
     * A value of 0 means a fresh load: the selection is cleared and cartList is copied into the
     * adapter. Any other value only refreshes the title count, empty view and select-all
     * visibility from rows already in the adapter; e.g. after deleting one of three rows the title
     * reads 购物车(2).
     */
    public void refreshList(int is) {
        if (cartList != null && cartList.size() > 0) {
            if (is == 0) {
                cartAdapter.selectedList.clear();
                cartAdapter.dataList.addAll(cartList);
            }
            titleTvTitle.setText("购物车" + "(" + cartAdapter.dataList.size() + ")");
            txtNoResult.setVisibility(View.GONE);
            btnScreen.setVisibility(View.VISIBLE);
        } else {
            titleTvTitle.setText("购物车");
            txtNoResult.setVisibility(View.VISIBLE);
            btnScreen.setVisibility(View.GONE);
        }
        cartAdapter.notifyDataSetChanged();
        updateBottomBar();
    }

    @OnClick({R.id.title_btn_left, R.id.txt_order_sure, R.id.btn_screen})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.txt_order_sure:
                submitOrder();
                break;
            // Row delete: the clicked view's tag must carry the ShopCartBean, which is kept in
            // selectedBean for the success handler.
            case R.id.tv_order_details:// 删除房型
                selectedBean = (ShopCartBean) v.getTag();
                DeleteShoppingCartModel model = new DeleteShoppingCartModel();
                model.setGuid(selectedBean.getGuid());
                showLoading();
                CommonRequest.forActivity((RxFragmentActivity) this).sendDeleteShoppingCart(model, this);
                break;
            // The row checkbox toggles one row, then the select-all button is resynced in case
            // this completed or broke a full selection.
            case R.id.img_check:
                ShopCartBean bean = (ShopCartBean) v.getTag();
                toggleCheck(bean);
                syncSelectAllButton();
                break;
            case R.id.btn_screen:
                // The tap flips the button first, then applies the opposite state to the rows. If
                // the button now offers 全选, every row is unchecked and the selection stays empty.
                // If it offers 取消全选, every row is checked, but only rows whose status is not "1"
                // join the selection; e.g. three rows with one of status "1" give a selection of
                // two.
                boolean ischecked = !btnScreen.isSelected();
                setSelectAllState(ischecked);
                cartAdapter.selectedList.clear();
                for (ShopCartBean bean1 : cartList) {
                    bean1.setChecked(!ischecked);
                    if (!ischecked) {
                        if (!bean1.getStatus().equals("1")) {
                            cartAdapter.selectedList.add(bean1);
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged();
                updateBottomBar();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        // Binding must come before initCartList, which uses the bound views.
        ButterKnife.bind(this);
        initCartList();
        // Starts with the button offering 全选, matching the empty selection.
        setSelectAllState(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * This only syncs the select-all button: when every row is selected it
     * offers "取消全选".
     */
    public void syncSelectAllButton() {
        // Compares sizes only, so with an empty cart 0 equals 0 and the button offers 取消全选.
        if (cartAdapter.selectedList.size() == cartAdapter.dataList.size()) {
            setSelectAllState(false);
        } else {
            setSelectAllState(true);
        }
    }

    public void toggleCheck(ShopCartBean bean) {//勾选
        if (bean != null) {
            // The flipped flag decides whether the row joins or leaves selectedList, so checking
            // adds the row once and unchecking removes it.
            boolean ischeck = bean.isChecked();
            ischeck = !bean.isChecked();
            bean.setChecked(ischeck);
            if (ischeck) {//勾选
                cartAdapter.selectedList.add(bean);
            } else {
                cartAdapter.selectedList.remove(bean);
            }
            updateBottomBar();
            cartAdapter.notifyDataSetChanged();
        }

    }

    public void handleCheckResult(ShoppingCartCheckModel model) {
        if (model != null) {
            final ShoppingCartCheckModel.ShoppingCartCheckResult result = model.getResult();
            // A value of -1 means the request is overbooked. Each room type gets one line with its
            // name, bookable count and overbooked count, each part passed through
            // truncateWithEllipsis with 8, and a missing count shows as 0. The dialog shows these
            // lines and no order is opened.
            if (result.getIsConfirm() == -1) {//超订
                String title = getString(R.string.do_lock_outnum_title);
                SpannableStringBuilder content = new SpannableStringBuilder();
                if (result.getFangxingInfo() != null && !result.getFangxingInfo().isEmpty()) {
                    for (Fangxing info : result.getFangxingInfo()) {
                        // A newline goes before every line except the first.
                        if (!TextUtil.isEmpty(content.toString())) {
                            content.append("\n");
                        }
                        String name = JiudiantongUtil.truncateWithEllipsis(8, info.getFxmc());
                        int roomNum = info.getCanBookNum() == null ? 0 : info.getCanBookNum().intValue();
                        int canOrder = info.getYzfnum() == null ? 0 : info.getYzfnum().intValue();
                        String content1 = JiudiantongUtil.truncateWithEllipsis(8, "可订：" + roomNum);
                        String content2 = JiudiantongUtil.truncateWithEllipsis(8, "超订：" + canOrder);
                        content.append(FontFormat.buildTwoPartText(this, R.style.style_font_black_medium, name + content1, R.style.style_font_orange_medium_1, content2));
                    }
                }
                DialogHelp.roomNumMoreDialog(this, title).textContent.setText(content);
                return;
            }

            ArrayList<House> gotHouse = result.getKdHouseInfo();
            ArrayList<House> lockedHouse = result.getYdHouseInfo();
            // The order opens directly only when some houses are bookable and none are already
            // locked. Otherwise, including when nothing is bookable, OrderSureDialog lets the user
            // unlock all orders, unlock given ones, or continue to the order page.
            int availNum = gotHouse.size();
            int lockedNum = lockedHouse.size();
            if (availNum > 0 && lockedNum == 0) {//有可订房源
                jumpToOrder(result.getOrderGuids());
            } else {
                Dialog orderSureDialog = new OrderSureDialog(this, model, new OrderSureDialog.IOnclickListener() {
                    @Override
                    public void onConfirm() {
                        ShopCartActivity.this.unlockOrders(model);
                    }

                    @Override
                    public void onCancel() {
                        ShopCartActivity.this.jumpToOrder(result.getOrderGuids());
                    }

                    @Override
                    public void onCancel(String orderGuids) {
                        ShopCartActivity.this.unlockHouse(orderGuids);
                    }
                });
                // Touching outside the dialog does not dismiss it, so one of its callbacks decides
                // the next step.
                orderSureDialog.setCanceledOnTouchOutside(false);
                orderSureDialog.show();
            }

        }
    }

    /**
     * Joins every order guid from the check result with commas, e.g. [a, b, c] becomes "a,b,c",
     * and sends one unlock request; onSuccess then reloads the cart.
     */
    private void unlockOrders(ShoppingCartCheckModel model) {
        if (model == null) return;
        StringBuffer orders = new StringBuffer();
        ArrayList<String> list = model.getResult().getOrderGuids();
        for (int i = 0; i < list.size(); i++) {
            orders.append(list.get(i));
            if (i < list.size() - 1) {
                orders.append(",");
            }
        }
        showLoading();
        UnLockHouseModel unLockHouseModel = new UnLockHouseModel();
        unLockHouseModel.setOrderGuids(orders.toString());
        CommonRequest.forActivity((RxFragmentActivity) this).sendUnLockHouse(unLockHouseModel, this);
    }

    /**
     * Several guids open ConfirmOrderActivity with the whole list and roomType as the string "1".
     * Exactly one guid opens QuickBookingActivity with that single guid and roomType as the int 0.
     * A null or empty list does nothing.
     */
    public void jumpToOrder(ArrayList<String> listGuids) {
        if (listGuids != null && listGuids.size() > 0) {
            if (listGuids.size() > 1) {
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putStringArrayListExtra("orderGuids", listGuids);
                intent.putExtra("roomType", "1");
                startActivity(intent);
            } else {
                Intent intent1 = new Intent(this, QuickBookingActivity.class);
                intent1.putExtra("orderGuids", listGuids.get(0));
                intent1.putExtra("roomType", 0);
                startActivity(intent1);
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        btnScreen.setText("全选");
        JiudiantongUtil.showShortToast(this, e.getErrMsg());
        layoutBottom.setVisibility(View.GONE);
        btnScreen.setText("");
        lvInfo.onRefreshComplete();
    }

}
