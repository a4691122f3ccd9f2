/*
 * Lets the user pick a customer source and returns it to the caller as "selectedName" with result
 * code 102. Sources are loaded from the server into a list that the adapter shares; in edit mode,
 * sources whose xylx is 1, 2 or 3 are dropped. Tapping a row or confirming calls selectSource.
 * Those three types go on to AgreementUnitActivity, whose result is passed straight back, while
 * other types return at once with discount and secondary fields reset. The caller's current choice
 * is preselected by name.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CustomerSourceDialogAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.CustomerSourceBean;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CustomerSourceModle;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerSourceActivity extends BaseActivity implements View.OnClickListener,
		ResponseListener, AdapterView.OnItemClickListener {

	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.dcs_lv_customer_source)
	ListView dcsLvCustomerSource;
	@Bind(R.id.dcs_txt_sure)
	TextView dcsTxtSure;
	/**
	 * Shared with sourceAdapter, so filling it in onSuccess and calling notifyDataSetChanged
	 * updates the list without a new adapter.
	 */
	private List<CustomerSourceBean> customerSources;

	private CustomerSourceDialogAdapter sourceAdapter;
	/**
	 * Selection passed in by the caller; selectSource overwrites its fields and sends this same
	 * object back.
	 */
	private CustomerSourceSelect selectedSource;

	/**
	 * From the "isEdit" extra; when true, sources with xylx 1, 2 or 3 are left out of the list.
	 */
	private boolean isEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_source);
		ButterKnife.bind(this);
		selectedSource = (CustomerSourceSelect) getIntent().getSerializableExtra("selectedName");
		isEdit = getIntent().getBooleanExtra("isEdit", false);
		titleTvTitle.setText("客户来源");
		loadCustomerSources();

	}



	@Override
	@OnClick({R.id.title_btn_left, R.id.dcs_txt_sure})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.dcs_txt_sure:

			// The adapter's selection is -1 when nothing is chosen, including when the preset name
			// matched no source.
			int position = sourceAdapter.getSelectedPosition();
			if(position == -1) {
				JiudiantongUtil.showShortToast(CustomerSourceActivity.this,"请选择客户来源");
			}else if(position < customerSources.size()){
				selectSource(customerSources.get(position));
			}
			break;
		}

	}

	private void selectSource(CustomerSourceBean bean) {
		// For these types the choice needs a further step, so the partly filled selection goes to
		// AgreementUnitActivity and the answer arrives in onActivityResult under request code 102.
		if ("1".equals(bean.getXylx()) || "2".equals(bean.getXylx()) ||"3".equals(bean.getXylx())) {
			selectedSource.setPtmc(bean.getPtmc());
			selectedSource.setXylx(bean.getXylx());
			selectedSource.setGuid(bean.getGuid());
			Intent intent = new Intent(CustomerSourceActivity.this,AgreementUnitActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("selecteName", selectedSource);
			intent.putExtras(bundle);
			startActivityForResult(intent, 102);
		} else {
			// Other types carry no company or discount, so those fields are reset before the
			// selection is returned directly.
			selectedSource.setCompanyGuid(null);
			selectedSource.setPtmc(bean.getPtmc());
			selectedSource.setXylx(bean.getXylx());
			selectedSource.setGuid(bean.getGuid());
			selectedSource.setZk(0.00);
			selectedSource.setSecondName("");
			selectedSource.setHzfs("0");
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("selectedName", selectedSource);
			intent.putExtras(bundle);
			setResult(102, intent);
			finish();
			finish();
		}
	}

	@Override
	public void onSuccess(BaseModel baseModel1, BaseModel data) {
		cancelLoading();
		// Branches on the first argument's type but reads the result list from the second.
		if (baseModel1 instanceof CustomerSourceModle) {//客户来源
			CustomerSourceModle sourceModle = (CustomerSourceModle) data;
			if (isEdit && sourceModle.getResult() != null) {
				for (CustomerSourceBean bean:sourceModle.getResult()) {
					if (!("1".equals(bean.getXylx()) || "2".equals(bean.getXylx()) ||"3".equals(bean.getXylx()))) {
						customerSources.add(bean);
					}
				}

			} else {
				customerSources.addAll(sourceModle.getResult());
			}
			if(selectedSource != null){
				// Preselects the caller's current source; position -1 leaves no row selected.
				int position = findSourceIndex(selectedSource.getPtmc());
				this.sourceAdapter.setSelectedPosition(position);
				dcsLvCustomerSource.setSelection(position);
			}
			sourceAdapter.notifyDataSetChanged();

		}
	}

	/**
	 * Returns the first index whose ptmc is contained in name, so an earlier shorter entry wins.
	 * For name "ABC" with sources "A" at 0 and "ABC" at 1, the result is 0. A null or empty name
	 * gives -1.
	 */
	private int findSourceIndex(String name){
		if(name != null && !"".equals(name)){
			for (int i = 0; i < customerSources.size(); i++) {
				if(name.contains(customerSources.get(i).getPtmc()))
					return i;
			}
		}

		return -1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code and a non-null intent are checked, not the result code; the
		// selection from the agreement screen is forwarded unchanged as this screen's result.
		if (requestCode == 102 && data != null) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("selectedName",
					(CustomerSourceSelect) data.getExtras().getSerializable("selectedName"));
			intent.putExtras(bundle);
			setResult(102, intent);
			finish();
		}
	}

	public void loadCustomerSources() {
		// Created only once, so the adapter and onSuccess work on the same list instance.
		if (customerSources == null) {
			customerSources = new ArrayList<>();
		}
		sourceAdapter = new CustomerSourceDialogAdapter(CustomerSourceActivity.this,
				customerSources, 0);
		dcsLvCustomerSource.setAdapter(sourceAdapter);
		dcsLvCustomerSource.setOnItemClickListener(this);
		showLoading();
		CustomerSourceModle sourceModle = new CustomerSourceModle();
		sourceModle.setIsSystem("0");
		// This activity is the listener, so the response arrives in onSuccess or onError, and each
		// of them ends the loading shown above.
		CommonRequest.forActivity((RxFragmentActivity) this).sendCustomerSource(sourceModle, CustomerSourceActivity.this);

	}

	@Override
	public void onError(BaseModel model, JdtException e) {
		cancelLoading();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A tap marks the row and selects it at once, without waiting for the confirm button.
		sourceAdapter.setSelectedPosition(position);
		selectSource(customerSources.get(position));
	}

	public interface ICustomerSource {
		
	}

}
