/*
 * Lets the user pick a salesman from a fetched list and returns the pick to the caller. onCreate
 * reads an optional preselected salesman from the mSalesMan extra and starts the request.
 * onSuccess fills the list and marks the preselected row, and row taps change the marked position.
 * The confirm text sends the marked salesman back with result code 103.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.SalesManDialogAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.SalesMan;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SalesManModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesManActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ResponseListener {
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.dcs_lv_customer_source)
    ListView dcsLvCustomerSource;
    @Bind(R.id.dcs_txt_sure)
    TextView dcsTxtSure;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    private List<SalesMan> salesManList;
    private SalesManDialogAdapter adapter;
    private SalesMan selectedSalesMan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_man);
        ButterKnife.bind(this);
        // The caller must start this activity with extras, but the mSalesMan value itself may be
        // absent.
        Bundle extras = getIntent().getExtras();
        selectedSalesMan = (SalesMan) extras.getSerializable("mSalesMan");
        loadSalesManList();
        if (selectedSalesMan != null)
            dcsTxtSure.setVisibility(View.VISIBLE);
    }

    /**
     * Matches by substring, not equality, and returns the first hit: for the name "AB" with
     * entries "A" then "AB", the result is 0. A null or empty name, or no hit, gives -1.
     */
    private int findSalesManIndex(String name) {
        if (name == null || "".equals(name)) {
            return -1;
        }
        for (int i = 0; i < salesManList.size(); i++) {
            if (name.contains(salesManList.get(i).getName()))
                return i;
        }
        return -1;
    }

    @Override
    public void onSuccess(BaseModel req, BaseModel res) {
        if (req instanceof SalesManModel) {
            SalesManModel model = (SalesManModel) res;
            // Appends to the list the adapter was built on in loadSalesManList, so the adapter
            // shows the new rows after notifyDataSetChanged.
            salesManList.addAll(model.getResult());
            // The index is -1 when nothing was preset or no name matched; the confirm button
            // treats -1 as no choice.
            int index = findSalesManIndex(selectedSalesMan == null ? null : selectedSalesMan.getName());
            adapter.setSelectedPosition(index);
            adapter.notifyDataSetChanged();
            dcsLvCustomerSource.setSelection(index);
        }
    }

    @Override
    public void onError(BaseModel req, JdtException e) {

    }

    @OnClick({R.id.title_btn_left, R.id.dcs_txt_sure, R.id.img_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.dcs_txt_sure:
                // Three outcomes: -1 shows a prompt; an index inside the list returns that
                // salesman under the saleman key with code 103 and closes; any larger index does
                // nothing.
                int index = adapter.getSelectedPosition();
                if (index == -1) {
                    JiudiantongUtil.showShortToast(SalesManActivity.this, "请选择业务员");
                } else if (index < salesManList.size()) {
                    SalesMan salesMan = salesManList.get(index);
                    //把选中的业务员返回
                    Intent salesManIntent = new Intent(SalesManActivity.this, ConfirmOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("saleman", salesMan);
                    salesManIntent.putExtras(bundle);
                    setResult(103, salesManIntent);
                    finish();
                }
                break;
            case R.id.img_right:
                JiudiantongUtil.showShortToast(SalesManActivity.this, "正在开发中");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int which, long l) {
        // Stores the tapped row as the choice and reveals the confirm text so the choice can be
        // sent back.
        adapter.setSelectedPosition(which);
        dcsTxtSure.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the list only if it is missing, so a second call keeps the earlier rows, while the
     * adapter and the row listener are set up afresh on each call.
     */
    public void loadSalesManList() {
        if (salesManList == null) {
            salesManList = new ArrayList<SalesMan>();
        }
        imgRight.setImageResource(R.mipmap.search);
        CommonRequest.forActivity(this).sendSalesMan(this);

        titleTvTitle.setText(getString(R.string.yewuyuan));
        adapter = new SalesManDialogAdapter(SalesManActivity.this, salesManList, 0);
        dcsLvCustomerSource.setAdapter(adapter);
        dcsLvCustomerSource.setOnItemClickListener(this);

    }
}
