/*
 * Builds the OTA order filter lists on top of FilterSelectorActivity. Left keys name three
 * categories, and rightKeys gets one option list per category, added in the same order.
 * initFilterData resets the shared collections and calls loadCustomerSources. That method either
 * reuses a FilterSelectorBean passed in the intent or requests customer sources;
 * buildCustomerSourceKeys then fills the lists and may start an agreement-unit request that
 * appends the last option list. bindLists and cancelLoading run once the last list in a path is
 * ready. When a text selection arrives, FilterImp stores the current lists back into the intent
 * and finishes with RESULT_OK.
 */
package com.app.jdt.activity.order.ota;

import android.content.Intent;

import com.app.jdt.activity.lockhouse.FilterSelectorActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.AgreementUnit;
import com.app.jdt.entity.CustomerSourceBean;
import com.app.jdt.entity.FilterSelectorBean;
import com.app.jdt.model.AgreementUnitModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CustomerSourceModle;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtaOrderFilterActivity extends FilterSelectorActivity {


    /**
     * Fetches agreement units and turns each one into a key with its dwmc text, its guid as id,
     * and the same type string as the third left key, then appends that list as the last entry of
     * rightKeys. When buildCustomerSourceKeys found an agreement source, binding and cancelLoading
     * happen here; on error only the loading state is closed.
     */
    private void loadAgreementUnits() {
        CommonRequest.forActivity(this).sendAgreementUnit(new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel response) {
                AgreementUnitModel unitModel = (AgreementUnitModel) response;
                List<ScreenKeys> sources = new ArrayList<ScreenKeys>();
                if (unitModel.getResult() != null) {

                    for (AgreementUnit bean : unitModel.getResult()) {
                        ScreenKeys unitKey = new ScreenKeys();
                        unitKey.setText(bean.getDwmc());
                        unitKey.setType("协议单位");
                        unitKey.setId(bean.getGuid());
                        sources.add(unitKey);
                    }

                    rightKeys.add(sources);
                }
                bindLists(leftKeys, rightKeys);
                cancelLoading();
            }

            @Override
            public void onError(BaseModel model, JdtException exception) {
                cancelLoading();
            }
        });
    }


    /**
     * Filter state read from and written back to the "filterSource" intent extra; it is null when
     * the activity was opened without one.
     */
    private FilterSelectorBean filterSource;

    private void loadCustomerSources() {
        // onTextSelected writes this same key. When the bean carries both lists, they are bound
        // right away and no request is sent.
        filterSource = (FilterSelectorBean) getIntent().getSerializableExtra("filterSource");
        if (filterSource != null) {
            this.leftKeys = filterSource.getLeftSources();
            this.rightKeys = filterSource.getRightSources();
        }


        if (filterSource != null && leftKeys != null && rightKeys != null) {
            bindLists(leftKeys, rightKeys);
            return;
        }

        // From here both lists are rebuilt from scratch, replacing any partial lists taken from
        // the bean.
        showLoading();

        leftKeys = new ArrayList<ScreenKeys>();
        rightKeys = new ArrayList<List<ScreenKeys>>();

        CustomerSourceModle customerSourceModle = new CustomerSourceModle();
        customerSourceModle.setIsSystem("0");
        CommonRequest.forActivity(this).sendCustomerSource(customerSourceModle, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model, BaseModel response) {
                CustomerSourceModle modle = (CustomerSourceModle) response;
                // An empty response closes the loading state the same way onError does.
                if (modle == null || modle.getResult() == null) {
                    cancelLoading();
                    return;
                }
                buildCustomerSourceKeys(modle.getResult());
            }

            @Override
            public void onError(BaseModel model, JdtException exception) {
                cancelLoading();
            }
        });
    }

    /**
     * Fills the lists in a fixed order: three left categories, then the option list for the first
     * category, then the general-sources list for the second. The third category's list arrives
     * later from loadAgreementUnits.
     */
    private void buildCustomerSourceKeys(List<CustomerSourceBean> result) {
        leftKeys.add(new ScreenKeys("排房状态", "排房状态"));
        leftKeys.add(new ScreenKeys("普通来源", "普通来源"));
        leftKeys.add(new ScreenKeys("协议单位", "协议单位"));

        List<ScreenKeys> paifangKeys = new ArrayList<ScreenKeys>();
        paifangKeys.add(new ScreenKeys("排房状态", "-1", "不限"));
        paifangKeys.add(new ScreenKeys("排房状态", "0", "未排房"));
        paifangKeys.add(new ScreenKeys("排房状态", "1", "排房中"));
        paifangKeys.add(new ScreenKeys("排房状态", "2", "已排房"));
        rightKeys.add(paifangKeys);
        List<ScreenKeys> sources = new ArrayList<ScreenKeys>();
        boolean hasAgreement = false;
        for (CustomerSourceBean bean : result) {
            ScreenKeys keys = new ScreenKeys();
            keys.setText(bean.getPtmc());
            // Only beans whose xylx falls to the default case become general sources, with their
            // guid as id. Beans with "1" or "2" add nothing, and each "3" bean starts its own
            // agreement-unit request.
            switch (bean.getXylx()) {
                case "1":

                    break;
                case "2":

                    break;
                case "3":

                    // 协议单位另行请求
                    hasAgreement = true;
                    loadAgreementUnits();
                    break;
                default:
                    keys.setId(bean.getGuid());
                    keys.setType("普通来源");
                    sources.add(keys);

                    break;
            }
        }


        rightKeys.add(sources);
        // While an agreement request is pending, binding and cancelLoading are left to its
        // callback, so the lists are bound only after the third option list is added.
        if (!hasAgreement) {
            bindLists(leftKeys, rightKeys);
            cancelLoading();
        }

    }


    /**
     * Recreates every selection collection before loading so the screen starts empty, then
     * installs FilterImp to receive the results.
     */
    @Override
    public void initFilterData() {
        titleTvTitle.setText("筛选");
        leftKeys = new ArrayList<ScreenKeys>();
        rightKeys = new ArrayList<List<ScreenKeys>>();
        selectedTexts = new HashMap<String, String>();
        selectedKeys = new HashMap<String, ScreenKeys>();
        selectedMultiKeys = new HashMap<String, List<ScreenKeys>>();
        loadCustomerSources();
        setFilterResult(new FilterImp());//截取返回内容
    }

    public class FilterImp implements FilterResult {

        @Override
        public void onKeysSelected(Map<String, ScreenKeys> selectedSingleKeys, List<ScreenKeys> leftSource, List<List<ScreenKeys>> rightKeys) {

        }

        @Override
        public void onTextSelected(Map<String, String> seletedText, List<ScreenKeys> leftSourcen, List<List<ScreenKeys>> rihtKeys) {
            FilterSelectorBean filterBean = new FilterSelectorBean();
            if (leftKeys != null) {
                leftKeys = leftSourcen;
            }
            if (rihtKeys != null) {
                OtaOrderFilterActivity.this.rightKeys = rihtKeys;
            }
            filterBean.setLeftSources(leftKeys);
            filterBean.setRightSources(rightKeys);
            // The result goes back on the activity's own launching intent, so its existing extras
            // travel with it. It also carries the updated filterSource and the text of
            // txtTypeContent under "OtaScreen".
            Intent copyIntent = getIntent();
            copyIntent.putExtra("filterSource", filterBean);
            copyIntent.putExtra("OtaScreen", txtTypeContent.getText().toString());
            setResult(RESULT_OK, copyIntent);
            finish();
        }
    }

}
