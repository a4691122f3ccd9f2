/*
 * Runs the order-placing screen for a restaurant order. It fetches the menu for resId and
 * orderGuid, shows the categories in rvMenu and the dishes of the selected category in
 * rvMenuChild, and keeps the chosen dishes in selectedFoods, which feeds the lvDate panel and the
 * running total. Adapter events arrive through onItemClick: type 3 switches category, and types
 * -1, 0, 1 and 2 act on a dish by its index in foodItems. The three lists are created once in
 * initViews and afterwards only changed in place, each change followed by notifyDataSetChanged on
 * the matching adapter. Submitting goes through a confirm dialog, sends the dishes as JSON and, on
 * success, opens nextActivityClass if it is set, then finishes.
 */
package com.app.jdt.activity.restaurant;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.RestaurantMenuClassifyPlaceOrderAdapter;
import com.app.jdt.adapter.RestaurantMenuItemPlaceOrderAdapter;
import com.app.jdt.adapter.RightPlaceOrderAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.AdaptiveHeightListView;
import com.app.jdt.customview.BottomDisplayMenuLayout;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerAdapter;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Food;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.entity.RestaurantFoodsBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.AddFoodsModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RestaurantFoodsListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaceOrderActivity extends BaseActivity implements OnCustomItemClickListener {

    @Bind(R.id.rv_menu)
    RecyclerView rvMenu;
    @Bind(R.id.rv_menu_child)
    RecyclerView rvMenuChild;
    @Bind(R.id.lv_date)
    AdaptiveHeightListView lvDate;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_total_info)
    TextView tvTotalInfo;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.bdm_layout)
    BottomDisplayMenuLayout bdmLayout;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    //分类Adapter数据
    private List<RestaurantFoodsListModel.HotelRestaurantResult> classifyResults;
    //菜品item的Adapter数据列表
    private List<RestaurantFoodsBean> foodItems;
    //选中的菜品列表
    private List<RestaurantFoodsBean> selectedFoods;
    //菜品分类adapter
    private RestaurantMenuClassifyPlaceOrderAdapter classifyAdapter;
    //菜品分类Child数据adapter
    private RestaurantMenuItemPlaceOrderAdapter itemAdapter;
    private RightPlaceOrderAdapter rightAdapter;

    /**
     * Read from the "orderGuid" extra in onCreate. It is sent with the menu request and with the
     * order, and copied into deskDetail after a successful submit.
     */
    protected String orderGuid;

    /**
     * Static, so every instance shares it, and other code has to set it before this screen
     * submits. When it is null, a successful order just closes the screen.
     */
    public static Class<? extends BaseActivity> nextActivityClass = null;


    //餐厅id
    protected int resId = RestaurantManageActivity.restaurantGuid;
    /**
     * Recomputed from zero by updateTotalMoney after each selection change. confirmOrder and
     * submitOrder reuse the last computed value instead of summing again.
     */
    private double totalMoney;
    private String orderName;
    /**
     * Comes from the "detailBean" extra and is passed on to nextActivityClass with its money and
     * guid overwritten.
     */
    RestaurantDeskDetailBean deskDetail;

    /**
     * 加载菜品数据
     */
    private void loadFoods() {
        // The loading indicator is dismissed in both callbacks, so every outcome of the request
        // ends it.
        showLoading();
        RestaurantFoodsListModel request = new RestaurantFoodsListModel();
        request.setResId(resId);
        request.setOrderGuid(orderGuid);
        CommonRequest.forActivity(this).sendRestaurantFoodsList(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // A response of any other type is ignored: the lists stay untouched and only the
                // loading indicator is dismissed.
                if (response instanceof RestaurantFoodsListModel) {
                    RestaurantFoodsListModel foodsResult = (RestaurantFoodsListModel) response;
                    // Both lists are cleared before they are refilled, so an empty or missing
                    // result shows empty menus rather than stale data.
                    classifyResults.clear();
                    foodItems.clear();
                    if (foodsResult != null) {
                        if (foodsResult.getResult() != null && !foodsResult.getResult().isEmpty()) {
                            // References are unified before the lists are filled, so the category
                            // view and the dish view both hold the merged objects.
                            unifyFoodReferences(foodsResult.getResult());
                            classifyResults.addAll(foodsResult.getResult());
                            // The previously selected category index is kept across reloads. If
                            // the new result has fewer categories, the dish list stays empty; for
                            // example, selected index 3 with 2 categories loads no dishes.
                            if (classifyAdapter.getSelectedPosition() < foodsResult.getResult().size())
                                foodItems.addAll(foodsResult.getResult().get(classifyAdapter.getSelectedPosition()).getHotelRestaurantFoods());
                        }
                    }
                    classifyAdapter.notifyDataSetChanged();
                    itemAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                classifyResults.clear();
                classifyAdapter.notifyDataSetChanged();

                foodItems.clear();
                itemAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        classifyResults = new ArrayList<>();
        foodItems = new ArrayList<>();
        selectedFoods = new ArrayList<>();
        titleTvTitle.setText("下单 （ " + orderName + " ）");
        //分类adapter
        classifyAdapter = new RestaurantMenuClassifyPlaceOrderAdapter(this, classifyResults);
        classifyAdapter.setOnItemClickListener(this);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setItemAnimator(null);
        // The RecyclerView holds the footer-wrapped adapter, while this class calls
        // notifyDataSetChanged on the inner classifyAdapter and itemAdapter.
        XRecyclerAdapter baseAdapter = ViewUtils.addFootView(this, classifyAdapter);
        rvMenuChild.setHasFixedSize(true);
        rvMenu.setAdapter(baseAdapter);

        //菜品Item adapter
        itemAdapter = new RestaurantMenuItemPlaceOrderAdapter(this);
        itemAdapter.setItemClickListener(this);
        itemAdapter.setData(foodItems);

        rvMenuChild.setLayoutManager(new LinearLayoutManager(this));
        HorizontalDividerItemDecoration hDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .margin(getResources().getDimensionPixelOffset(R.dimen.c_padding_28), getResources().getDimensionPixelOffset(R.dimen.c_padding_20))
                .size(1.0F)
                .color(getResources().getColor(R.color.line_color)).build();
        rvMenuChild.addItemDecoration(hDecoration);
        rvMenuChild.setHasFixedSize(true);
        XRecyclerAdapter baseAdapterItem = ViewUtils.addFootView(this, itemAdapter);
        rvMenuChild.setAdapter(baseAdapterItem);

        //已选菜品adapter
        rightAdapter = new RightPlaceOrderAdapter(this);
        rightAdapter.setData(selectedFoods);
        lvDate.setAdapter(rightAdapter);

        bdmLayout.setArrowView(ivArrow);

    }

    //下单提交
    private void confirmOrder() {
        // An empty selection stops here with a toast, so submitOrder is never reached with an
        // empty list.
        if (selectedFoods.size() == 0) {
            JiudiantongUtil.showShortToast(this, "请添加菜单.");
            return;
        }
        DialogHelp.confirmDialog(this, "取消", "确定"
                , selectedFoods.size() + "项 , " + "金额" + "¥" + " " + TextUtil.formatTwoDecimals(totalMoney) + "\n" + orderName + ",确定下单?"
                , new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        // The dialog is closed first and the order is sent after. Only the right
                        // button submits; the left one just closes.
                        submitOrder();
                    }
                }).show();



    }

    private void submitOrder() {
        showLoading();
        AddFoodsModel model = new AddFoodsModel();
        model.setOrderGuid(orderGuid);
        List<Food> foods = new ArrayList<>();
        Food food;
        for (RestaurantFoodsBean bean : selectedFoods) {
            food = new Food();
            // The quantity is the count cast to int, while the line money is computed with
            // MathExtend.multiply2 from the price and the count as returned.
            food.setNum(((int) bean.getCount()));
            food.setMoney(MathExtend.multiply2(bean.getPrice(), bean.getCount()));
            food.setPrice(bean.getPrice());
            food.setFoodGuid(bean.getMaterialGuid());
            food.setRemark(bean.getReMark());
            food.setOtherItem(bean.getOtherItem());
            foods.add(food);
        }
        // The whole dish list travels as one JSON string that fastjson builds from the Food
        // objects.
        model.setFoodList(JSON.toJSONString(foods));
        CommonRequest.forActivity(this).sendAddFoods(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                StringBuilder builder = new StringBuilder();
                builder.append(selectedFoods.size()).append("项,").append("金额").append("¥").append(" ").append(TextUtil.formatTwoDecimals((totalMoney))).append("\n").append(orderName).append(",下单完成!");

                // The confirmation text is used only as the "dialogMsg" extra for the next screen.
                // The activity finishes whether or not a next screen was opened.
                if (nextActivityClass != null) {
                    Intent intent = new Intent(PlaceOrderActivity.this, nextActivityClass);
                    intent.putExtra("dialogMsg", builder.toString());
                    intent.putExtra("from", "placeOrder");
                    deskDetail.setMoney(totalMoney);
                    deskDetail.setGuid(orderGuid);
                    intent.putExtra("mDetailBean", deskDetail);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // On failure the screen stays open with the selection intact, so the order can be
                // submitted again.
                cancelLoading();
            }
        });
    }


    /**
     * 计算已选菜品总金额
     */
    private void updateTotalMoney() {
        // Example: a bean with count 2 at price 18.5 and one with count 1 at price 12 give
        // products 37 and 12, which add2 sums into totalMoney.
        totalMoney = 0;
        for (RestaurantFoodsBean bean : selectedFoods) {
            totalMoney = MathExtend.add2(totalMoney, bean.getCount() * bean.getPrice());
        }
        tvTotalInfo.setText(selectedFoods.size() + "项 金额 ¥ " + TextUtil.formatTwoDecimals(totalMoney));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // This applies only while the detail panel is shown and only to ACTION_DOWN. A press whose
        // raw coordinates fall outside the panel's global visible rectangle hides the panel and is
        // consumed, so no other view receives that press.
        if (bdmLayout.getmShowItemDetail() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            Rect outRect = new Rect();//获取View的边界矩形
            bdmLayout.getGlobalVisibleRect(outRect);
            if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) { //判断触摸位置是否在控件内
                bdmLayout.hideItemDetail();
                return true; //拦截事件传递,从而事件不会向下传递
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderGuid = getIntent().getStringExtra("orderGuid");
        deskDetail = (RestaurantDeskDetailBean) getIntent().getSerializableExtra("detailBean");
        orderName = getIntent().getStringExtra("name");
        setContentView(R.layout.activity_place_order);
        // Binding must come before initViews, and initViews must come before loadFoods, because
        // the request callback uses the lists and adapters made there.
        ButterKnife.bind(this);
        initViews();
        loadFoods();

    }

    @OnClick({R.id.title_btn_left, R.id.tv_submit, R.id.iv_arrow, R.id.title_tv_title})
    public void onViewClicked(View view) {
        // title_tv_title is bound to this method but has no case here, so clicking the title does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_submit:
                confirmOrder();
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_arrow:
                bdmLayout.toggleItemDetail();
                break;
        }
    }


    //统一数据引用
    private void unifyFoodReferences(List<RestaurantFoodsListModel.HotelRestaurantResult> foodsData) {
        // Dishes are keyed by materialGuid. When the same dish appears in several categories, the
        // later put overwrites the earlier one, so the object from the last category becomes the
        // shared one.
        Map<String, RestaurantFoodsBean> foodMap = new HashMap<>();

        //缓存
        for (RestaurantFoodsListModel.HotelRestaurantResult result : foodsData) {
            for (RestaurantFoodsBean item : result.getHotelRestaurantFoods()) {
                foodMap.put(item.getMaterialGuid(), item);
            }
        }

        //统一引用
        for (RestaurantFoodsListModel.HotelRestaurantResult result : foodsData) {
            // Each category's list is rebuilt from the map, so all lists hold the same object for
            // a given materialGuid. Example: if dish X is in categories A and B, the map keeps B's
            // object and A's list is pointed at it, so a count changed through either category
            // shows in both.
            List<RestaurantFoodsBean> restaurantFoods = result.getHotelRestaurantFoods();
            if (restaurantFoods != null && restaurantFoods.size() > 0) {
                List<RestaurantFoodsBean> newData = new ArrayList<>(restaurantFoods.size());
                for (RestaurantFoodsBean foodsBean : result.getHotelRestaurantFoods()) {
                    RestaurantFoodsBean originalBean = foodMap.get(foodsBean.getMaterialGuid());
                    if (originalBean != null) {
                        newData.add(originalBean);
                    }
                }
                // The original list is refilled in place rather than replaced, so each category
                // keeps its own list instance.
                restaurantFoods.clear();
                restaurantFoods.addAll(newData);
                newData.clear();
            }
        }

        //清空
        foodMap.clear();
    }

    @Override
    public void onItemClick(int type, Object data) {
        // Type 3 carries a category index, and indexes past the end of classifyResults are
        // ignored.
        if (type == 3) {
            int index = (Integer) data;

            if (index >= classifyResults.size()) return;

            //classify item
            RestaurantFoodsListModel.HotelRestaurantResult result = classifyResults.get(index);

            // The highlight goes to the first category whose guid matches the clicked one, so when
            // guids are duplicated an earlier category can be highlighted.
            for (int i = 0; i < classifyResults.size(); i++) {
                if (android.text.TextUtils.equals(result.getGuid(), classifyResults.get(i).getGuid())) {
                    classifyAdapter.setSelectedPosition(i);
                    break;
                }
            }
            classifyAdapter.notifyDataSetChanged();

            foodItems.clear();
            foodItems.addAll(result.getHotelRestaurantFoods());
            itemAdapter.notifyDataSetChanged();
        } else if (type == 1
                || type == -1
                || type == 0
                || type == 2
                ) {
            // Dish events index into foodItems, which holds the dishes of the currently shown
            // category. The category adapter is also refreshed after the selection update.
            RestaurantFoodsBean item = foodItems.get((Integer) data);
            updateFoodSelection(item, type);
            classifyAdapter.notifyDataSetChanged();
        }
    }

    //选择菜品
    private void updateFoodSelection(RestaurantFoodsBean item, int type) {
        // Membership is decided by guid. A selected dish is removed only on type 0, and an
        // unselected dish is added only on a positive type (1 or 2). Every other combination, such
        // as -1, leaves membership alone but still refreshes the panel and recomputes the total
        // from the beans' current counts.
        boolean isUpdated = false;

        RestaurantFoodsBean selectedFood = findFoodByGuid(item, selectedFoods);
        if (selectedFood != null) {
            if (type == 0) {
                selectedFoods.remove(selectedFood);
                isUpdated = true;
            }
        } else if (type > 0) {
            selectedFoods.add(item);
            isUpdated = true;
        }

        // The panel's layout and bdmLayout's has-items flag are touched only when membership
        // actually changed.
        if (isUpdated) {
            rightAdapter.notifyDataSetChanged();
            lvDate.requestLayout();
            bdmLayout.setHasItems(selectedFoods.size() > 0);
        } else {
            rightAdapter.notifyDataSetChanged();
        }
        updateTotalMoney();
    }

    //查找菜品
    protected RestaurantFoodsBean findFoodByGuid(RestaurantFoodsBean item, List<RestaurantFoodsBean> foodsBeanList) {
        // A linear search that compares getGuid through TextUtils.equals, so two null guids count
        // as equal. It returns the first match, or null when none matches.
        for (RestaurantFoodsBean selectedFood : foodsBeanList) {
            if (android.text.TextUtils.equals(item.getGuid(), selectedFood.getGuid())) {
                return selectedFood;
            }
        }
        return null;
    }
}
