/*
 * Drives the OTA order list screen. It fetches and caches sort fields, opens the filter and add
 * screens through ActivityLauncher, and deletes orders. The last filter returned by the filter
 * screen is kept in filterSelector and sent back into that screen on the next openFilter call, so
 * the user's choices carry over between openings. Network calls turn the view's progress indicator
 * on at the start and off in both callbacks.
 */
package com.app.jdt.presenter.ota;

import android.app.Activity;
import android.content.Intent;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.order.ota.OtaAddActivity;
import com.app.jdt.activity.order.ota.OtaOrderFilterActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.FilterSelectorBean;
import com.app.jdt.entity.ota.OtaOrderDetail;
import com.app.jdt.entity.ota.OtaSortField;
import com.app.jdt.interfaces.ota.OtaListView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ota.OtaSortFieldModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.BasePresenterCompl;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.activity.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class OtaListPresenterCompl extends BasePresenterCompl implements OtaListPresenter {
    private BaseActivity activity;
    private OtaListView view;

    /**
     * Cached sort fields, loaded once from the server and reused by later loadSortFields calls
     * while the list is non-empty.
     */
    private List<OtaSortField> sortFields;
    private FilterSelectorBean filterSelector; //筛选器实体

    public OtaListPresenterCompl(BaseActivity activity, OtaListView view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadSortFields() {
        if (sortFields != null && sortFields.size() > 0) {
            if (view != null) {
                view.showSortFields(sortFields);
            }
        } else {
            // The list is created before the request returns. A second call made while the request
            // is pending, after a failure, or after a success with a null view still sees an empty
            // list and sends the request again.
            sortFields = new ArrayList<>();
            showLoading();
            CommonRequest.forActivity(activity).sendOtaSortField(new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    OtaSortFieldModel model = (OtaSortFieldModel) response;
                    if (model != null && view != null) {
                        // Results are appended to the shared list, so later calls hand the view
                        // this same list object.
                        sortFields.addAll(model.result);
                        view.showSortFields(sortFields);
                    }
                    hideLoading();
                }

                @Override
                public void onError(BaseModel request, JdtException e) {
                    hideLoading();
                }
            });
        }
    }

    protected void showLoading() {
        if (view != null) {
            view.showProgress(true);
        }
    }

    protected void hideLoading() {
        if (view != null) {
            view.showProgress(false);
        }
    }

    public void openFilter() {
        final Intent intent = new Intent(activity, OtaOrderFilterActivity.class);
        // The current selection is passed in, null on the first open, so the filter screen starts
        // from the previous choices.
        intent.putExtra("filterSource", filterSelector);
        ActivityLauncher.create(activity).launch(intent, new ActivityLauncher.Callback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && null != data && view != null) {
                    // A returned result replaces the stored filter. A null extra clears it, and
                    // the view is then not updated.
                    filterSelector = (FilterSelectorBean) data.getSerializableExtra("filterSource");
                    if (filterSelector != null) {
                        view.showFilter(filterSelector);
                    }
                }
            }
        });
    }

    public void deleteOta(String guid) {
        showLoading();
        CommonRequest.forActivity(activity).sendDeleteOtaOrder(guid, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                if (view != null) {
                    // After a delete the view is told to show its empty state; the list is not
                    // reloaded.
                    view.showEmpty();
                }
                hideLoading();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                hideLoading();
            }
        });
    }

    public void addOta() {
        final Intent intent = new Intent(activity, OtaAddActivity.class);
        ActivityLauncher.create(activity).launch(intent, new ActivityLauncher.Callback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && data != null && view != null) {
                    // The new order comes back as a serializable extra and may be null; it is
                    // passed to the view as is.
                    OtaOrderDetail result = (OtaOrderDetail) data.getSerializableExtra("OtaOrderResult");
                    view.showOrderDetail(result);
                }
            }
        });
    }

}
