/*
 * Shows two lists of Fwddsk entries from the intent: "fwddskList" in listviewCaiwu and
 * "verifyList" in lvYhSk, with radioRoom switching between them. Row clicks and title clicks all
 * arrive at onClick. A row opens ShoukuanDetailActivity with request 1001, editable unless
 * radioYihe is checked. When that screen returns 1002, any changed entry replaces its row and the
 * activity finishes with result 1006 and the new type name. The right title button finishes with
 * 1005, and the left one finishes without a result.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.DailyCashSkAdapter;
import com.app.jdt.dialog.CashSkDialog;
import com.app.jdt.entity.DailyHandoverBean;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.util.JdtConstant;

import java.io.Serializable;
import java.util.List;

public class CashSkActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.listview_caiwu)
    ListView listviewCaiwu;
    @Bind(R.id.radio_room)
    RadioGroup radioRoom;
    @Bind(R.id.radio_weihe)
    RadioButton radioWeihe;
    @Bind(R.id.radio_yihe)
    RadioButton radioYihe;
    @Bind(R.id.lv_yh_sk)
    ListView lvYhSk;
    /**
     * Shared with caiwuAdapter, so onActivityResult replaces entries in place and then notifies
     * the adapter.
     */
    List<Fwddsk> caiwuList;

    List<Fwddsk> yhList;
    String title;
    public DailyHandoverBean.Employee currentEmployee;
    public DailyCashSkAdapter caiwuAdapter;
    public DailyCashSkAdapter yhAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_sk);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("name");
        caiwuList = (List<Fwddsk>) getIntent().getSerializableExtra("fwddskList");
        currentEmployee = (DailyHandoverBean.Employee) getIntent().getSerializableExtra("currentEmployee");
        // The list lookups are unchecked casts; a wrong element type would only fail later, when
        // an item is read.
        yhList = (List<Fwddsk>) getIntent().getSerializableExtra("verifyList");
        initView();
    }



    private void initView() {
        titleTvLeft.setText("取消");
        titleTvRight.setText("核实");
        titleTvTitle.setText(title);
        radioRoom.setOnCheckedChangeListener(this);
        // The right button is shown only when the passed employee is the logged-in user, so only
        // that user can end with the 1005 result.
        if (currentEmployee != null && currentEmployee.getLoginId().equals(JdtConstant.hotelUser.getLoginId())) {
            titleTvRight.setVisibility(View.VISIBLE);
        } else {
            titleTvRight.setVisibility(View.GONE);
        }
        // Each adapter is created only for a non-empty list; the adapter for an absent or empty
        // list stays null, which is why onResume checks for null.
        if (caiwuList != null && caiwuList.size() > 0) {
            caiwuAdapter = new DailyCashSkAdapter(CashSkActivity.this, caiwuList, currentEmployee, true);
            caiwuAdapter.setClickListener(CashSkActivity.this);
            listviewCaiwu.setAdapter(caiwuAdapter);
        }
        if (yhList != null && yhList.size() > 0) {
            yhAdapter = new DailyCashSkAdapter(CashSkActivity.this, yhList, currentEmployee, false);
            lvYhSk.setAdapter(yhAdapter);
            yhAdapter.setClickListener(CashSkActivity.this);
        }
    }

    /**
     * Stays null until the detail screen returns a changed entry. onActivityResult and the right
     * button both read it to report the new type name.
     */
    private String selectedTypeName = null;

    @SuppressWarnings({"unchecked"})
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request sent from onClick; 1002 is the detail screen's result code.
        if (requestCode == 1001 && resultCode == 1002) {
            Fwddsk fwddsk = (Fwddsk) data.getSerializableExtra("fwddsk");
            if (fwddsk != null) {
                selectedTypeName = fwddsk.getSklx();
                // Keeps the first space-separated word of the title and appends the new type. For
                // example, "Zhang Cash" with sklx "Card" becomes "Zhang Card".
                title = title.split(" ")[0] + " " + fwddsk.getSklx();
                titleTvTitle.setText(title);
                // Removing and then adding at the same index replaces the row; getPosition must be
                // a valid index in caiwuList.
                caiwuList.remove(fwddsk.getPosition());
                caiwuList.add(fwddsk.getPosition(), fwddsk);
            }

            caiwuAdapter.notifyDataSetChanged();
            Intent intent = new Intent();
            // Reports an empty string rather than null when no entry came back.
            intent.putExtra("typeName", selectedTypeName == null ? "" : selectedTypeName);
            setResult(1006, intent);
            finish();
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (caiwuAdapter != null)
            caiwuAdapter.notifyDataSetChanged();
    }


    /**
     * A serializable option record that compares to CashSkDialog.Screen by srcKey; a null srcKey
     * makes compareTo return 0. Every constructor chains to the six-argument one. Defaults are
     * status 0, a null srcKey, and both flags true. isSelected returns isClickEnable, and type is
     * never set by any constructor.
     */
    public static class Screen implements Comparable<CashSkDialog.Screen>, Serializable {
        public boolean isClickEnable = true;
        public boolean isLongClick = true;
        public String type;
        public String srcKey;
        public String name;
        public String value;
        public int status;

        public boolean isLongClick() {
            return isLongClick;
        }

        public boolean isSelected() {
            return isClickEnable;
        }

        public Screen() {

            this(null, null, 0);
        }

        public Screen(final String name, final String value, final int status) {
            this(name, value, status, null);
        }

        @Override
        public int compareTo(final CashSkDialog.Screen screen) {
            if (srcKey == null) return 0;
            return srcKey.compareTo(screen.srcKey);
        }

        public Screen(final String name, final String value, final int status, final String srcKey) {
            this(name, value, status, srcKey, true);
        }

        public Screen(final String name, final String value, final int status, final String srcKey,
                      final boolean isClickEnable) {
            this(name, value, status, srcKey, isClickEnable, true);
        }

        public Screen(final String name, final String value, final int status, final String srcKey,
                      final boolean isClickEnable, final boolean isLongClick) {
            super();
            this.name = name;
            this.value = value;
            this.status = status;
            this.srcKey = srcKey;
            this.isClickEnable = isClickEnable;
            this.isLongClick = isLongClick;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A check on radioWeihe shows the caiwu list; any other id, including radioYihe, shows
        // lvYhSk instead.
        if (group == radioRoom) {
            if (checkedId == radioWeihe.getId()) {
                lvYhSk.setVisibility(View.GONE);
                listviewCaiwu.setVisibility(View.VISIBLE);
            } else {
                lvYhSk.setVisibility(View.VISIBLE);
                listviewCaiwu.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @OnClick({R.id.title_tv_left, R.id.title_tv_right})
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.title_tv_right:
                intent = new Intent();
                // 如果修改过收款类型. typeName is added only when a changed entry was returned; type is
                // always 1 here.
                if (selectedTypeName != null)//如果修改过收款类型
                    intent.putExtra("typeName", selectedTypeName);
                intent.putExtra("type", 1);
                setResult(1005, intent);
                finish();
                break;
            case R.id.title_tv_left:
                finish();
                break;

            // These ids come from list rows through the adapters' click listener, and each row
            // view carries its Fwddsk as the tag.
            case R.id.txt_hs:
            case R.id.img_undisposed_hn:
                Fwddsk fwddsk = (Fwddsk) v.getTag();
                // Entries with paymentSource 3 do not open the detail screen.
                if(fwddsk.getPaymentSource()==3){
                    return;
                }
                intent = new Intent(this, ShoukuanDetailActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("fwddsk", fwddsk);
                bundle.putSerializable("currentEmployee", currentEmployee);
                // On the radioYihe side the detail screen opens read-only; on the other side it is
                // editable.
                if (radioYihe.isChecked()) {
                    bundle.putBoolean("isEditable", false);
                } else {
                    bundle.putBoolean("isEditable", true);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
                break;
        }
    }
}
