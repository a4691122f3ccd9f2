/*
 * Shows one merchant's details, passed in by intent, and opens related screens from its rows.
 * onCreate reads the MerchantBean and the isEdit flag, then showMerchantInfo fills the text views.
 * onClick starts the edit, contact, equipment, order and balance screens using the merchant's guid
 * or bean, so every branch except back needs merchant to be set. onActivityResult updates the
 * contact count when the contact list returns (105) and reloads the whole merchant when the edit
 * screen returns (106).
 */
package com.app.jdt.activity.checkinmachine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.MerchantBean;
import com.app.jdt.entity.MerchantGroupBean;
import com.app.jdt.entity.MerchantUserBean;

/**
 * 商户详情
 */
public class UpdateBusinessActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_save)
    Button titleBtnSave;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.txt_businessName)
    TextView txtBusinessName;
    @Bind(R.id.layout_item_name)
    LinearLayout layoutItemName;
    @Bind(R.id.txt_address)
    TextView txtAddress;
    @Bind(R.id.layout_item_address)
    LinearLayout layoutItemAddress;
    @Bind(R.id.txt_person)
    TextView txtPerson;
    @Bind(R.id.img_arrow)
    ImageView imgArrow;
    @Bind(R.id.layout_item_person)
    LinearLayout layoutItemPerson;
    @Bind(R.id.txt_equipment_num)
    TextView txtEquipmentNum;
    @Bind(R.id.layout_item_equipment)
    LinearLayout layoutItemEquipment;
    @Bind(R.id.txt_order_num)
    TextView txtOrderNum;
    @Bind(R.id.layout_item_order_num)
    LinearLayout layoutItemOrderNum;
    @Bind(R.id.txt_order_totalMoney)
    TextView txtOrderTotalMoney;
    @Bind(R.id.layout_item_order_money)
    LinearLayout layoutItemOrderMoney;
    @Bind(R.id.txt_order_yj_money)
    TextView txtOrderYjMoney;
    @Bind(R.id.layout_item_yj_money)
    LinearLayout layoutItemYjMoney;
    @Bind(R.id.txt_yj_ye)
    TextView txtYjYe;
    @Bind(R.id.layout_item_yj_ye)
    LinearLayout layoutItemYjYe;
    //当前选择的商户
    MerchantBean merchant;
    /**
     * onCreate overwrites this from the "isEdit" extra, which defaults to true; false makes
     * showMerchantInfo hide the edit button and disable the address field.
     */
    boolean editable = true;
    @Override
    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.layout_item_person, R.id.layout_item_equipment,
            R.id.layout_item_order_num,R.id.layout_item_yj_ye})
    public void onClick(View view) {
        // it stays null only for the back button branch.
        Intent it = null;
        switch (view.getId()) {
            case R.id.layout_item_yj_ye:
                // The balance row opens the report detail for this merchant's guid, with no result
                // expected.
                it = new Intent(this,BusinessReportDetailActivity.class);
                it.putExtra("merchantGuid",merchant.getGuid());
                startActivity(it);
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                //跳转到修改
                it = new Intent(this,AddBusinessActivity.class);
                it.putExtra("merchantBean", merchant);
                it.putExtra("currentMerchantGuid", merchant.getGuid());
                // Code 106 makes onActivityResult reload the merchant from the edit screen's
                // reply.
                startActivityForResult(it, 106);
                break;
            case R.id.layout_item_person:
                //跳转到联系人列表
                it = new Intent(this,ContactPersonListAcitivty.class);
                it.putExtra("currentMerchantGuid", merchant.getGuid());
                it.putExtra("isAdd",false);
                // Code 105 brings the contact groups back so onActivityResult can recount
                // contacts; isAdd false is passed to that screen.
                startActivityForResult(it, 105);
                break;
            case R.id.layout_item_equipment:
                //跳转到设备列表
                it = new Intent(this,EquipmentListActivity.class);
                it.putExtra("currentMerchant", merchant);
                startActivity(it);
                break;
            case R.id.layout_item_order_num:
                it = new Intent(this, CheckinMachineLookDetailActivity.class);
                // The order detail screen receives the merchant's guid under the key
                // "equipmentGuid", with isMerchant true alongside it.
                it.putExtra("equipmentGuid", merchant.getGuid());
                it.putExtra("isOrderCommission", true);
                it.putExtra("isMerchant", true);
                startActivity(it);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_business);
        ButterKnife.bind(this);
        // getSerializableExtra returns null when the extra is absent, and showMerchantInfo then
        // leaves every view as laid out.
        merchant = (MerchantBean) getIntent().getSerializableExtra("merchantBean");
        editable = getIntent().getBooleanExtra("isEdit",true);
        showMerchantInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && requestCode == 105){
            //获取商户联系人数量
            MerchantUserBean bean = (MerchantUserBean)data.getSerializableExtra("merchantUserBean");
            // The count is summed over all groups. For example, groups with 3 and 2 users give 5,
            // shown as "5". A null bean gives 0.
            int count = 0;
            if(bean!=null){
                for (MerchantGroupBean g:bean.getListMerchant()){
                    count += g.getUsers().size();
                }
            }
            txtPerson.setText(count+"");
            merchant.setUserNum(count);
        }else if(resultCode == Activity.RESULT_OK && requestCode == 106){
            // The result Intent is checked for null before any extra is read from it.
            if(data != null){
                // A missing "userNum" extra counts as 0 contacts.
                int person = data.getIntExtra("userNum",0);//联系人数量
                merchant.setUserNum(person);
                //更新商户信息
                merchant = (MerchantBean)data.getSerializableExtra("merchantBean");
                showMerchantInfo();
                txtPerson.setText(person+"人");
            }
        }
    }


    public void showMerchantInfo() {
        if (merchant != null) {
            // A null name shows as empty text rather than "null", in both the title and the name
            // row.
            titleTvTitle.setText(merchant.getMerchantName() == null ? "" : merchant.getMerchantName());
            titleBtnRight.setText("编辑");
            // Nothing re-shows these views; since editable is only set in onCreate, they stay
            // hidden and disabled for the life of the screen.
            if(!editable){
                titleBtnRight.setVisibility(View.GONE);
                txtAddress.setEnabled(false);
            }
            txtBusinessName.setText(merchant.getMerchantName() == null ? "" : merchant.getMerchantName());
            txtAddress.setText(merchant.getMerchantAddress() == null ? "" : merchant.getMerchantAddress());
            // Counts carry unit suffixes and amounts a "¥" prefix. For example, userNum 3 shows
            // "3人" and a balance of 12.5 shows "¥12.5".
            txtPerson.setText(merchant.getUserNum()+"人");
            txtOrderNum.setText(merchant.getOrderNum()+"");
            txtOrderTotalMoney.setText("¥"+merchant.getOrderAmount());//订单金额
            txtOrderYjMoney.setText("¥"+merchant.getCommissionAmount());//佣金金额
            txtYjYe.setText("¥"+merchant.getBalance());//佣金余额
            txtEquipmentNum.setText(merchant.getEquipmentNum()+"台");//设备数量
        }
    }
}
