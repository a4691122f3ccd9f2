/*
 * Shows the related information for one house, handed over through the intent, inside the frame
 * arc_fm_right. onCreate binds the views, readExtras pulls the house, owner detail and flag, and
 * initView then builds the title and the fragments. With flag "1", RelatedDetailFragment and
 * RelatedFragment are both added with the detail one visible, and the right title button switches
 * to RelatedFragment. With any other flag, including null, only RelatedFragment is added and that
 * button is hidden. Activity results are passed on to RelatedFragment alone.
 */
package com.app.jdt.activity.owner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.entity.PayCycleEntry;
import com.app.jdt.fragment.RelatedDetailFragment;
import com.app.jdt.fragment.RelatedFragment;
import com.app.jdt.help.SingleStartHelp;

import java.util.ArrayList;

public class RelatedInforActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_save)
    Button titleBtnSave;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    public House house;
    OwnerDetail ownerDetail;
    RelatedFragment relatedFragment;
    RelatedDetailFragment relatedDetailFragment;
    @Bind(R.id.arc_fm_right)
    FrameLayout arcFmRight;
    String houseGuid;
    String flag;


    /**
     * Must run after readExtras, which fills house, flag and houseGuid from the intent;
     * house is read here before its null check, so flag "1" with no house extra throws.
     */
    private void initView() {
        if ("1".equals(flag)) {
            // When htms is "2", the house's pay-cycle list is replaced by a single entry. It is
            // built from houseGuid, fcbl (turned into text by string concatenation) and the
            // contract begin and end dates.
            if ("2".equals(house.getHtms())) {
                ArrayList<PayCycleEntry> payCycleEntries = new ArrayList<>();
                PayCycleEntry payCycleEntry = new PayCycleEntry();
                payCycleEntry.setHouseGuid(houseGuid);
                payCycleEntry.setGains(house.getFcbl() + "");
                payCycleEntry.setBeginDate(house.getContractBegin());
                payCycleEntry.setEndDate(house.getContractEnd());
                payCycleEntries.add(payCycleEntry);
                house.setPayCycleList(payCycleEntries);
            }
        }
        if (house != null) {
            titleTvTitle.setText(house.toRoomInfoStr(this));
        }

        // Both fragments get the intent's extras as their arguments, and those extras hold the
        // keys put in start.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = getIntent().getExtras();
        relatedFragment = new RelatedFragment();
        relatedFragment.setArguments(bundle);
        if ("1".equals(flag)) {
            titleBtnRight.setText("修改");
            titleBtnRight.setOnClickListener(this);

            relatedDetailFragment = new RelatedDetailFragment();
            relatedDetailFragment.setArguments(bundle);
            // Adding RelatedFragment first and then hiding it in the same transaction leaves only
            // the detail fragment visible in the shared container.
            fragmentTransaction.add(R.id.arc_fm_right, relatedFragment)
                    .add(R.id.arc_fm_right, relatedDetailFragment)
                    .hide(relatedFragment)
                    .commit();
        } else {
            // INVISIBLE keeps the button's space in the title bar, unlike the GONE used after
            // switching fragments.
            titleBtnRight.setVisibility(View.INVISIBLE);
            fragmentTransaction.add(R.id.arc_fm_right, relatedFragment)
                    .commit();
        }
    }


    /**
     * The extra keys here must match those read in readExtras, including the "onwerInfor"
     * spelling; renaming one side alone makes the extra read back as null.
     */
    public static void start(final Context context, final House house,
                             final OwnerDetail ownerDetail, final String flag) {
        Intent intent = new Intent(context, RelatedInforActivity.class);
        intent.putExtra("house", house);
        intent.putExtra("onwerInfor", ownerDetail);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_related_infor);
        // Views must be bound before initView, which writes to titleTvTitle and titleBtnRight.
        ButterKnife.bind(this);
        readExtras();
        initView();
    }

    private void readExtras() {
        Intent intent = getIntent();
        house = (House) intent.getSerializableExtra("house");
        ownerDetail = (OwnerDetail) intent.getSerializableExtra("onwerInfor");
        flag = intent.getStringExtra("flag");
        // If either extra is missing, houseGuid stays null; with a house but no owner detail, the
        // pay-cycle entry built in initView then gets a null house guid.
        if (house == null || ownerDetail == null) return;
        ownerDetail.getGuid();
        houseGuid = house.getGuid();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // hideKeyboard comes from BaseActivity and runs each time the activity stops.
        hideKeyboard();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this already running activity is handed to
        // SingleStartHelp.executeBackImp instead of reloading the extras.
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RelatedFragment is told of results; relatedFragment is set in initView, so this
        // relies on onCreate having finished.
        relatedFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the left button is bound through the annotation; the right button gets this listener in
     * initView, and only in detail mode.
     */
    @OnClick(R.id.title_btn_left)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // The switch is one-way: the detail fragment is hidden, RelatedFragment is shown
                // and the button is removed with GONE, and no shown code reverses it.
                fragmentTransaction.hide(relatedDetailFragment)
                        .show(relatedFragment)
                        .commit();
                titleBtnRight.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
