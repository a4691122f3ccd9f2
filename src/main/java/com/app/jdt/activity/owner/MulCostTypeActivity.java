/*
 * Lets the user pick any number of cost categories and hands them back as a map keyed by code.
 * onCreate clears selectedMap, starts loadCostTypes, and fills the map from the listCost of any
 * incoming "costType" extra. onSuccess builds rows from the returned code-to-name map and marks
 * those found among the map's values, or selects and stores the first row when the map is empty.
 * Row clicks add or remove map entries, and the top-right view stores the map under "costMap"
 * before going back.
 */
package com.app.jdt.activity.owner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.CostType;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SearchModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择费用类别
 */
public class MulCostTypeActivity extends BaseActivity implements ResponseListener,View.OnClickListener{
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.txt_top_right)
    TextView txtTopRight;
    @Bind(R.id.lv_costType)
    ListView lvCostType;

    /**
     * Only read in onCreate to reach the earlier picks in listCost.
     */
    private CostType costType;      //选中费用类别
    AddCostAdapter costAdapter;
    /**
     * The picks passed in earlier; stays null when there was no extra or it had no list.
     */
    List<CostType> listCost;
    LinkedHashMap<String,String> resultMap;
    /**
     * Keyed by code, so there is one entry per code and a second click on the same row removes it;
     * shared by onCreate, onSuccess, row clicks and onClick.
     */
    public Map<String, CostType> selectedMap = new HashMap<>();

    /**
     * The loading dialog is shown before sending so onSuccess and onError have one to cancel; any
     * exception while building or sending is only printed.
     */
    private void loadCostTypes() {
        try {
            SearchModel model = new SearchModel();
            model.setType("1");
            showLoading();
            CommonRequest.forActivity((RxFragmentActivity) this)
                    .sendSearch(model, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
        loadingDialog.cancel();
        // Kept in a field; each key becomes a row's code and its value the row's name, in
        // insertion order.
        resultMap = ((SearchModel) resultModel).getResult();
        List<CostType> costTypes = new ArrayList<>();
        if (resultMap != null && resultMap.size() > 0) {
            Set<String> strings = resultMap.keySet();
            for (String s : strings) {
                CostType costType = new CostType();
                costType.setCode(s);
                costType.setItemName(resultMap.get(s));
                costTypes.add(costType);
            }
        }
        // containsValue compares through CostType's equals, so a freshly built row is marked only
        // if it equals a stored value; having its code as a key is not enough.
        if (selectedMap != null && selectedMap.size() > 0) {       //标记已选中的
            for (CostType costType : costTypes) {
                if (selectedMap.containsValue(costType)) {
                    costType.setSelect(true);
                } else {
                    costType.setSelect(false);
                }
            }
        } else if (!costTypes.isEmpty()) {        //默认选中第一个
            costTypes.get(0).setSelect(true);
            selectedMap.put(costTypes.get(0).getCode(),costTypes.get(0));
            selectedMap.put(costTypes.get(0).getCode(),costTypes.get(0));
        }
        // A new adapter is built on every response, holding the same list whose flags the row
        // clicks change.
        costAdapter = new AddCostAdapter(this, costTypes);
        lvCostType.setAdapter(costAdapter);
    }

    class AddCostAdapter extends BaseAdapter {
        List<CostType> items;
        Context context;

        public AddCostAdapter(Context context, List<CostType> items) {
            this.items = items;
            this.context = context;
        }

        /**
         * Reassigned on every getView call, so it only refers to the row currently being built.
         */
        ViewHolder viewHolder = null;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CostType getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row reuses the holder stored in its tag; a new row stores its holder
            // there for later reuse.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.dialog_item_pay_type, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final CostType costType = items.get(position);
            //公共属性
            if (costType != null) {
                //名称
                viewHolder.txtTypeName.setText(costType.getItemName() == null ? "" : costType.getItemName());
                // Both colour branches are needed because a recycled row may still carry the
                // colour of the position it showed before.
                viewHolder.imgTypeChoose.setSelected(costType.isSelect());
                if(costType.isSelect()){
                    viewHolder.txtTypeName.setTextColor(context.getResources().getColor(R.color.font_orange));
                }else{
                    viewHolder.txtTypeName.setTextColor(context.getResources().getColor(R.color.black));
                }
            }
            // Toggles only this row, leaving the others alone: with A chosen, clicking B gives {A,
            // B}, and clicking A then gives {B}. The map can end up empty.
            viewHolder.layoutItemPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (costType.isSelect()) {
                        costType.setSelect(false);
                        selectedMap.remove(costType.getCode());
                    } else {
                        costType.setSelect(true);
                        selectedMap.put(costType.getCode(),costType);
                    }
                    notifyDataSetChanged();//刷新数据
                }
            });
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.img_typeChoose)
            ImageView imgTypeChoose;
            @Bind(R.id.txt_typeName)
            TextView txtTypeName;
            @Bind(R.id.view02)
            View view02;
            @Bind(R.id.layout_item_payType)
            RelativeLayout layoutItemPayType;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Reached through the view binder's listeners for both views; the top-right path stores
     * selectedMap under "costMap" before going back, even when it is empty.
     */
    @Override
    @OnClick({R.id.title_btn_left, R.id.txt_top_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.txt_top_right:
                SingleStartHelp.putMap("costMap", selectedMap);
                SingleStartHelp.goBackActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * The map is cleared before it is refilled, so entries left over from an earlier use of this
     * activity are dropped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_type);
        ButterKnife.bind(this);
        imgRight.setVisibility(View.GONE);
        titleTvTitle.setText("费用类别");
        costType = (CostType) getIntent().getSerializableExtra("costType");
        if(costType != null) {
            listCost = costType.getListCost();
        }
        selectedMap.clear();
        loadCostTypes();
        // Each earlier pick is flagged with setChoosed, which is separate from the select flag the
        // rows use, and stored by code; two picks with the same code leave only the later one.
        if(listCost != null && listCost.size() > 0){
            for(CostType costType1 : listCost){
                costType1.setChoosed(true);
                selectedMap.put(costType1.getCode(),costType1);
            }
        }
    }

    /**
     * Only closes the dialog; the list keeps whatever adapter it had, or stays empty.
     */
    @Override
    public void onError(BaseModel requestModel, JdtException e) {
        loadingDialog.cancel();
    }
}
