/*
 * Shows a list of agreement units fetched from the server and returns the one the user picks to
 * the caller. onCreate reads a CustomerSourceSelect from the intent, then the title and search box
 * are set up and an unfiltered query is sent. Each query, whether sent at start or by Enter in the
 * search box, shows a loading indicator and comes back through onSuccess or onError, which both
 * hide it. onSuccess refills agreementUnits and refreshes the adapter; tapping a row marks it
 * selected and reveals the confirm button. Confirming copies that unit's fields into the
 * CustomerSourceSelect and finishes with result code 102.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.AgreementUnitDialogAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.AgreementUnit;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.model.AgreementUnitModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:协议单位列表
 */
public class AgreementUnitActivity extends BaseActivity implements ResponseListener, View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    public ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.dau_lv_customer_source)
    ListView dauLvCustomerSource;
    @Bind(R.id.dau_txt_sure)
    public TextView dauTxtSure;

    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.layout_search_top)
    LinearLayout layoutSearchTop;
    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    /**
     * Filled only by onSuccess, which clears and refills this same instance rather than replacing
     * it; initUnitList builds the adapter over it.
     */
    protected List<AgreementUnit> agreementUnits;
    protected AgreementUnitDialogAdapter adapter;
    protected CustomerSourceSelect customerSourceSelect;
    /**
     * Name of the last confirmed unit, used by findUnitIndex to restore the highlighted row after
     * a query; it starts null, which gives index -1.
     */
    protected String selectedUnitName;

    /**
     * Returns the index of the first unit whose dwmc occurs inside name, or -1 for a null or empty
     * name or no match. The test is containment, not equality, so name "North Hotel Group" matches
     * a unit named "Hotel" if that unit comes first in the list.
     */
    private int findUnitIndex(String name) {
        if (null == name || "".equals(name)) {
            return -1;
        }
        int size = agreementUnits.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            if (name.contains(agreementUnits.get(i).getDwmc())) {
                index = i;
                break;
            }
        }
        return index;
    }

    public void initTitleAndSearch() {
        setTitleText(customerSourceSelect.getPtmc());
        imgRight.setBackground(null);
        imgRight.setImageResource(R.mipmap.btn_search);
        etTitleSearch.setHint("协议单位名称");
        // Searches only on the Enter key's release, so one press sends one query; returning false
        // when the box is empty lets the key event go on to other handlers.
        etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    if (isKeyboardShown)
                        hideKeyboard();
                    String content = etTitleSearch.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        JiudiantongUtil.showShortToast(AgreementUnitActivity.this, "查询条件不能为空！");
                        return false;
                    }
                    queryUnits(content);
                    return true;
                }
                return false;
            }
        });
        // This sets up the list adapter and sends the first, unfiltered query.
        initUnitList();
    }


    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // Only AgreementUnitModel requests are handled; any other request type still has the
        // loading indicator hidden above but changes nothing else.
        if (request instanceof AgreementUnitModel) {
            // The old rows are cleared before the result is checked, so an empty result leaves an
            // empty list rather than the previous rows.
            agreementUnits.clear();
            AgreementUnitModel unitModel = (AgreementUnitModel) response;
            if (unitModel.getResult().size() == 0) {
                JiudiantongUtil.showShortToast(context, "没有查询到数据！");
                adapter.notifyDataSetChanged();
            } else {
                agreementUnits.addAll(unitModel.getResult());
                // Looks up the remembered unit again among the new rows, because positions from
                // the previous result do not carry over; no match clears the selection with -1.
                int index = findUnitIndex(selectedUnitName);
                adapter.setSelectedPosition(index);
                adapter.notifyDataSetChanged();
                dauLvCustomerSource.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The activity itself is the response listener, so the answer arrives in onSuccess or onError,
     * each of which hides the loading indicator shown here. initUnitList passes null for its
     * unfiltered first query.
     */
    public void queryUnits(String keyword) {
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendAgreementUnitByName(keyword, this);
    }

    public void setTitleText(String title) {
        titleTvTitle.setText(title);
    }

    @Override
    @OnClick({R.id.btn_title_right, R.id.dau_txt_sure, R.id.img_right, R.id.title_btn_left})
    public void onClick(View view) {
        switch (view.getId()) {
            // Leaves search mode by hiding the search bar and bringing back the title and list,
            // without touching the confirm button that img_right hid.
            case R.id.btn_title_right: {
                layoutSearchTop.setVisibility(View.GONE);
                layoutTitle.setVisibility(View.VISIBLE);
                dauLvCustomerSource.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.dau_txt_sure: {
                // The adapter holds the selection, set either by a row tap or by onSuccess through
                // findUnitIndex.
                int selectedIndex = adapter.getSelectedPosition();
                if (selectedIndex == -1) {
                    JiudiantongUtil.showShortToast(AgreementUnitActivity.this, "请选择协议单位");
                    return;
                }
                // An index past the end of the current list is ignored rather than throwing. For
                // example, an empty search result clears the list but leaves the old selection in
                // the adapter, so index 2 against size 0 falls through here.
                if (selectedIndex < agreementUnits.size()) {
                    AgreementUnit selectedUnit = agreementUnits.get(selectedIndex);
                    selectedUnitName = selectedUnit.getDwmc();
                    customerSourceSelect.setSecondName(selectedUnit.getDwmc());
                    customerSourceSelect.setCompanyGuid(selectedUnit.getGuid());
                    customerSourceSelect.setZk(selectedUnit.getZk());
                    customerSourceSelect.setHzfs(selectedUnit.getHzfs());
                    customerSourceSelect.setPriceDetail(selectedUnit.getPriceDetail());
                    customerSourceSelect.setArrearslive(selectedUnit.getArrearslive());
                    customerSourceSelect.setCheckoutTime(selectedUnit.getCheckoutTime());
                    customerSourceSelect.setNeedDeposit(selectedUnit.getNeedDeposit());
                    customerSourceSelect.setLxr(selectedUnit.getLxr());
                    customerSourceSelect.setSj(selectedUnit.getSj());
                    // The whole updated CustomerSourceSelect goes back under the key
                    // "selectedName" with result code 102, which the caller's result handling has
                    // to match.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_ASSIST);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectedName", customerSourceSelect);
                    intent.putExtras(bundle);
                    this.setResult(102, intent);
                    finish();
                }
                break;
            }
            // Enters search mode so only the search bar stays visible; the confirm button stays
            // hidden until a row is tapped again.
            case R.id.img_right: {
                layoutSearchTop.setVisibility(View.VISIBLE);
                layoutTitle.setVisibility(View.GONE);
                dauLvCustomerSource.setVisibility(View.GONE);
                dauTxtSure.setVisibility(View.GONE);
            }
            break;
            case R.id.title_btn_left: {
                finish();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_unit);
        ButterKnife.bind(this);
        customerSourceSelect = (CustomerSourceSelect) getIntent().getExtras().getSerializable("selecteName");
        // initTitleAndSearch reads customerSourceSelect and the bound views, so it must run after binding
        // and after the extra is read.
        initTitleAndSearch();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping any row replaces the selection and reveals the confirm button; the adapter
        // refresh redraws the highlight.
        adapter.setSelectedPosition(position);
        dauTxtSure.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    public void initUnitList() {
        // Creates the list only once, so a second call keeps the existing rows.
        if (agreementUnits == null) {
            agreementUnits = new ArrayList<>();
        }
        // With no confirmed name yet this gives -1, so the adapter starts with nothing
        // highlighted.
        int index = findUnitIndex(selectedUnitName);
        adapter = new AgreementUnitDialogAdapter(AgreementUnitActivity.this, agreementUnits, index);
        dauLvCustomerSource.setAdapter(adapter);
        dauLvCustomerSource.setOnItemClickListener(this);
        queryUnits(null);
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        cancelLoading();
    }

}
