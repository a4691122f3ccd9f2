/*
 * Lets the user pick one cost category and passes it on to AddCostActivity. onCreate reads any
 * earlier choice from the "costType" extra into selectedType, then loadCostTypes sends a search
 * request; onSuccess turns the returned code-to-name map into rows, marks the row whose name
 * matches selectedType (or the first row), and installs AddCostAdapter. Row clicks move the
 * selection and update selectedType, and the top-right view's click sends selectedType on in a
 * Bundle. Both request callbacks cancel the loading dialog that loadCostTypes shows.
 */
package com.app.jdt.activity.owner;

import android.content.Context;
import android.content.Intent;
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
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SearchModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * 选择费用类别
 */
public class CostTypeActivity extends BaseActivity implements ResponseListener,View.OnClickListener{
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
     * Shared by onCreate, onSuccess, row clicks and onClick; stays null when no extra was passed
     * and the result is empty.
     */
    private CostType selectedType;      //选中费用类别
    AddCostAdapter costAdapter;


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
        SearchModel responseModel = null;
        responseModel = (SearchModel) resultModel;
        // Each key becomes a row's code and its value the row's name, in the map's insertion
        // order; for {"A":"x","B":"y"} the rows are A/x then B/y.
        LinkedHashMap<String, String> result = responseModel.getResult();
        List<CostType> costTypes = new ArrayList<>();
        // A null or empty result leaves costTypes empty, so the list shows no rows.
        if (result != null && result.size() > 0) {
            Set<String> strings = result.keySet();
            for (String s : strings) {
                CostType costType = new CostType();
                costType.setCode(s);
                costType.setItemName(result.get(s));
                costTypes.add(costType);
            }
        }
        // Matching is by item name, not code: with selectedType named "y", row B is selected and A
        // cleared. If no name matches, no row is marked but selectedType is kept.
        if (selectedType != null) {       //选中其中一个
            for (CostType costType : costTypes) {
                if (costType.getItemName().equals(selectedType.getItemName())) {
                    costType.setSelect(true);
                } else {
                    costType.setSelect(false);
                }
            }
        } else if (!costTypes.isEmpty()) {        //默认选中第一个
            costTypes.get(0).setSelect(true);
            selectedType = costTypes.get(0);
        }
        // A new adapter is built on every response, holding the same list whose flags the row
        // clicks change.
        costAdapter = new AddCostAdapter(this, costTypes);
        lvCostType.setAdapter(costAdapter);

    }

    /**
     * An inner class, so its click handlers can write the activity's selectedType and txtTopRight.
     */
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
            // The listener is set again on every call because a recycled row view may now show
            // another position; it captures this position's costType.
            viewHolder.layoutItemPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every flag and sets only rows whose name equals the clicked one,
                    // keeping a single selection; notifyDataSetChanged then repaints the rows
                    // through getView.
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setSelect(false);
                        if (costType.getItemName().equals(items.get(i).getItemName())){
                            items.get(i).setSelect(true);
                            selectedType = costType;
                            txtTopRight.setBackgroundColor(context.getResources().getColor(R.color.dark_green));   //确定按钮变色
                        }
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
     * Reached through the view binder's listeners for both views. With no rows, selectedType can
     * still be null when it is put into the Bundle.
     */
    @Override
    @OnClick({R.id.title_btn_left, R.id.txt_top_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.txt_top_right:
                Intent intent = new Intent(this,AddCostActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("costType",selectedType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The layout is set before binding so the views exist, and selectedType is read before
     * loadCostTypes so onSuccess can match against it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_type);
        ButterKnife.bind(this);
        imgRight.setVisibility(View.GONE);
        titleTvTitle.setText("费用类别");
        selectedType = (CostType) getIntent().getSerializableExtra("costType");
        loadCostTypes();
    }

    /**
     * Only closes the dialog; the list keeps whatever adapter it had, or stays empty.
     */
    @Override
    public void onError(BaseModel requestModel, JdtException e) {
        loadingDialog.cancel();
    }


}
