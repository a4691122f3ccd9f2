/*
 * Form for adding a merchant, or for editing one passed in under the "merchantBean" extra,
 * covering name, address, contact persons and rank. onCreate may request the contact groups for an
 * incoming guid, then fills the form and loads the rank choices. The rank is picked in a bottom
 * list dialog. Contacts are edited in ContactPersonListAcitivty, which returns a MerchantUserBean
 * for request code 103. The right title button validates the inputs and sends an update or an add
 * request. onSuccess then branches on the request model's type to store contacts, finish, or
 * return the edited merchant.
 */
package com.app.jdt.activity.checkinmachine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.MerchantBean;
import com.app.jdt.entity.MerchantGroupBean;
import com.app.jdt.entity.MerchantUserBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.model.AddMerchantModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MerchantUserModel;
import com.app.jdt.model.SearchModel;
import com.app.jdt.model.UpdateMerchantModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 添加转改商家
 */
public class AddBusinessActivity extends BaseActivity implements View.OnClickListener, ResponseListener {


    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.layout_item_name)
    LinearLayout layoutItemName;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    @Bind(R.id.layout_item_address)
    LinearLayout layoutItemAddress;
    @Bind(R.id.txt_person)
    TextView txtPerson;
    @Bind(R.id.img_arrow)
    ImageView imgArrow;
    @Bind(R.id.layout_item_person)
    LinearLayout layoutItemPerson;
    @Bind(R.id.txt_lever)
    TextView txtLever;
    @Bind(R.id.layout_item_business_lever)
    LinearLayout layoutItemBusinessLever;

    /**
     * Created empty in onCreate and filled only by loadRanks, so it stays empty until the rank
     * response arrives.
     */
    private List<Screen> rankList;//商家级别

    /**
     * Set either from the merchant's stored rank while ranks load or from the dialog; it is
     * required before saving, and its srcKey is the rank key that gets sent.
     */
    private Screen selectedRank;

    /**
     * Starts as an empty bean in onCreate. It receives the groups from the contact-list response
     * and is replaced by the bean returned from the contact screen.
     */
    MerchantUserBean merchantUser;

    /**
     * Null means add mode; non-null means edit mode, in which updateMerchant runs and the edited
     * bean is returned.
     */
    MerchantBean merchant;

    /**
     * Replaced in onCreate by the intent extra, which may be null, and again by the merchant's
     * guid in fillMerchantForm.
     */
    String merchantGuid = "";

    /**
     * Sends a search request with type "5" and turns each entry of the returned ordered map into a
     * Screen named key + "级  " + value with srcKey = key. For example, key "3" with value V gives
     * the name "3级  V". The entry whose key equals the merchant's rank gets status 1, becomes
     * selectedRank and is shown in txtLever. The list is then sorted by Screen's own ordering.
     */
    private void loadRanks() {
        SearchModel searchModel = new SearchModel();
        searchModel.setType("5");
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendSearchType(searchModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                loadingDialog.cancel();
                SearchModel jsonResult = (SearchModel) response;
                LinkedHashMap<String, String> rankMap = jsonResult.getResult();
                if (rankMap != null && rankMap.size() > 0) {
                    Iterator iter = rankMap.keySet().iterator();
                    while (iter.hasNext()) {
                        Object key = iter.next();
                        Object val = rankMap.get(key);
                        Screen info = new Screen(key + "级  " + val, null, 0, (String) key);
                        if (merchant != null && TextUtils.equals((String) key, merchant.getRank())) {
                            info.status = 1;
                            selectedRank = info;
                            txtLever.setText(selectedRank.name);
                        }
                        rankList.add(info);
                    }
                }
                // Runs even when the map is null or empty, which leaves rankList empty.
                Collections.sort(rankList);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                loadingDialog.cancel();
            }
        });
    }

    /**
     * 显示商家级别选择器
     */
    private void showRankDialog() {
        // With no ranks loaded, showing the dialog is refused and a toast reports that the rank
        // data failed to load.
        if (rankList == null || rankList.size() == 0) {
            JiudiantongUtil.showShortToast(AddBusinessActivity.this, "商家级别数据获取失败");
            return;
        }
        // Resets the flags so only the selected rank carries status 1; for example, moving from
        // key "2" to key "3" sets the "2" entry back to 0.
        if (selectedRank != null) {
            for (Screen Screen : rankList) {
                Screen.status = TextUtils.equals(selectedRank.srcKey, Screen.srcKey) ? 1 : 0;
            }
        }
        hideKeyboard();
        ListPullFromBottonDialog customDateTimeDialog = new ListPullFromBottonDialog(AddBusinessActivity.this, rankList, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen customTime) {
                // In edit mode the choice is also written into merchant, so the bean returned
                // after a successful update carries the new rank.
                selectedRank = customTime;
                txtLever.setText(selectedRank.name);
                if (merchant != null) {
                    merchant.setRank(selectedRank.srcKey);
                }
            }
        });
        customDateTimeDialog.show();
    }


    /**
     * In edit mode this copies name and address into the inputs, shows userNum followed by "人",
     * and replaces merchantGuid with the merchant's guid. loadRanks runs last, once merchant is
     * known, so its rank matching can mark the stored rank.
     */
    public void fillMerchantForm() {
        titleTvTitle.setText("商家信息");
        if (merchant != null) {
            if (!TextUtil.isEmpty(merchant.getMerchantName())) {
                edtName.setText(merchant.getMerchantName());
            }
            if (!TextUtil.isEmpty(merchant.getMerchantAddress())) {
                edtAddress.setText(merchant.getMerchantAddress());
            }
            txtPerson.setText(merchant.getUserNum() + "人");
            merchantGuid = merchant.getGuid();
        }
        loadRanks();
    }

    /**
     * 获取联系人列表
     */
    public void loadContacts() {
        MerchantUserModel model = new MerchantUserModel();
        // Called from onCreate before fillMerchantForm, so this uses the guid from the intent
        // extra rather than the merchant's own guid.
        model.setMerchantGuid(merchantGuid);
        CommonRequest.forActivity((RxFragmentActivity) this).sendMerchantUser(model, this);
    }

    /**
     * Only called in edit mode, so merchant is non-null here. Name and address are also written
     * into merchant so that onSuccess returns the edited values.
     */
    public void updateMerchant() {
        showLoading();
        UpdateMerchantModel updateMerchantModel = new UpdateMerchantModel();
        updateMerchantModel.setGuid(merchant.getGuid());
        if (selectedRank != null) {
            updateMerchantModel.setRank(selectedRank.srcKey);
        }
        updateMerchantModel.setMerchantAddress(edtAddress.getText().toString() == null ? "" : edtAddress.getText().toString());
        updateMerchantModel.setMerchantName(edtName.getText().toString() == null ? "" : edtName.getText().toString());
        merchant.setMerchantName(edtName.getText().toString() == null ? "" : edtName.getText().toString());
        merchant.setMerchantAddress(edtAddress.getText().toString() == null ? "" : edtAddress.getText().toString());
        // Only users flagged as newly added are sent, per getContactUsers(true).
        updateMerchantModel.setUserInfo(JSON.toJSONString(getContactUsers(true)));
        CommonRequest.forActivity((RxFragmentActivity) this).sendUpdateMerchant(updateMerchantModel, this);
    }

    /**
     * 获取user List
     */
    public List<MerchantUserBean> getContactUsers(boolean isFilter) {
        // Always returns a new list, empty when merchantUser or its group list is null. For
        // example, with two groups of 2 and 3 users, one of them new, false gives 5 users and true
        // gives 1.
        List<MerchantUserBean> userList = new ArrayList<>();
        if (merchantUser != null && merchantUser.getListMerchant() != null) {
            for (MerchantGroupBean group : merchantUser.getListMerchant()) {
                if (isFilter) {//过滤此商家原有的人员，只接收新增的人员
                    for (MerchantUserBean user : group.getUsers()) {
                        if (user.isNewAdd()) {
                            userList.add(user);
                        }
                    }
                } else {
                    userList.addAll(group.getUsers());
                }
            }
        }
        return userList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the request code used when the person row opens the contact list.
        if(requestCode==103 &&  resultCode==RESULT_OK){
            // Replaces the whole bean, so contacts loaded in onCreate are kept only if the contact
            // screen sends them back.
            merchantUser = (MerchantUserBean) data.getSerializableExtra("merchantUserBean");
            if(merchantUser!=null && getContactUsers(false)!=null){
                txtPerson.setText(getContactUsers(false).size()+"人");
            }
        }
    }

    @Override
    @OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.layout_item_person,R.id.layout_item_business_lever})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:
                finish();
                break;
            // Passes the current guid and contacts to the contact screen, which edits them and
            // returns a bean that onActivityResult reads.
            case R.id.layout_item_person:
                Intent intent = new Intent(AddBusinessActivity.this, ContactPersonListAcitivty.class);
                intent.putExtra("currentMerchantGuid", merchantGuid);
                intent.putExtra("merchantUserBean", merchantUser);
                startActivityForResult(intent, 103);
                break;
            case R.id.layout_item_business_lever:
                showRankDialog();
                break;
            case R.id.title_tv_right:
                // Checks run in the order name, address, rank, contacts; the first failure shows a
                // toast and stops the save.
                if(TextUtil.isEmpty(edtName.getText().toString())){
                    JiudiantongUtil.showShortToast(AddBusinessActivity.this,"商家名称不能为空！");
                    return;
                }
                if(TextUtil.isEmpty(edtAddress.getText().toString())){
                    JiudiantongUtil.showShortToast(AddBusinessActivity.this,"商家地址不能为空！");
                    return;
                }
                if(selectedRank==null){
                    JiudiantongUtil.showShortToast(AddBusinessActivity.this,"请选择商家级别！");
                    return;
                }
                // At least one contact is needed, counting existing and newly added users across
                // all groups.
                if(merchantUser==null||getContactUsers(false)==null || getContactUsers(false).size()==0 ){
                    JiudiantongUtil.showShortToast(AddBusinessActivity.this,"请添加联系人");
                    return;
                }
                // An existing merchant means edit; otherwise addMerchant submits a new
                // merchant.
                if (merchant != null) {
                    updateMerchant();
                }else{
                    addMerchant();
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come first, because fillMerchantForm and the request callbacks write into
        // the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_business);
        ButterKnife.bind(this);
        merchantGuid = getIntent().getStringExtra("currentMerchantGuid");
        // merchantUser and rankList are created before any request is sent, so the response
        // handlers always have a target to fill.
        merchantUser = new MerchantUserBean();
        merchant = (MerchantBean) getIntent().getSerializableExtra("merchantBean");
        rankList = new ArrayList<>();
        // Contacts are loaded only when the caller passed a guid; in add mode the form starts with
        // no contacts.
        if (merchantGuid != null) {
            loadContacts();
        }
        fillMerchantForm();
    }


    /**
     * 提交新增商家
     */
    public void addMerchant() {
        // A new merchant has no guid to send, and every listed contact is new, so all users are
        // sent unfiltered.
        showLoading();
        AddMerchantModel addMerchantModel = new AddMerchantModel();
        if (selectedRank != null) {
            addMerchantModel.setRank(selectedRank.srcKey);
        }
        addMerchantModel.setMerchantAddress(edtAddress.getText().toString() == null ? "" : edtAddress.getText().toString());
        addMerchantModel.setMerchantName(edtName.getText().toString() == null ? "" : edtName.getText().toString());
        addMerchantModel.setUserInfo(JSON.toJSONString(getContactUsers(false)));
        CommonRequest.forActivity((RxFragmentActivity) this).sendAddMerchant(addMerchantModel, this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        if (request instanceof AddMerchantModel) {
            finish();
        } else if (request instanceof MerchantUserModel) {//获取联系人列表
            MerchantUserModel jsonModel = (MerchantUserModel) response;
            List<MerchantGroupBean> result = jsonModel.getResult();
            merchantUser.setListMerchant(result);
        }  else if (request instanceof UpdateMerchantModel) {
            Intent intent = new Intent();
            intent.putExtra("userNum", getContactUsers(false).size());
            intent.putExtra("merchantuserBean", merchantUser);
            intent.putExtra("merchantBean", merchant);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
    }
}
