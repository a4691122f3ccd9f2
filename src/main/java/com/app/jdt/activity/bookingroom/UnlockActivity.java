/*
 * Shows an unlock screen whose unlock button opens a bottom list dialog offering two choices.
 * onCreate sets the layout, binds the views and fills screenList. onClick then hands that list to
 * ListPullFromBottonTwoDialog, whose result listener receives the chosen Screen.
 */
package com.app.jdt.activity.bookingroom;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.dialog.ListPullFromBottonTwoDialog;
import com.app.jdt.entity.Screen;

import java.util.ArrayList;
import java.util.List;

public class UnlockActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    @Bind(R.id.img_person)
    ImageView imgPerson;

    @Bind(R.id.txt_sf_date)
    TextView txtSfDate;

    @Bind(R.id.txt_days)
    TextView txtDays;
    @Bind(R.id.txt_auto_sjTime)
    TextView txtAutoSjTime;
    @Bind(R.id.txt_czr)
    TextView txtCzr;
    @Bind(R.id.btn_search)
    Button btnSearch;
    @Bind(R.id.btn_zd_unlock)
    Button btnZdUnlock;
    /**
     * initUnlockOptions appends two entries each time it runs, so it should run only once per instance
     * or the options will repeat.
     */
    List<Screen> screenList = new ArrayList<Screen>();

    public void initUnlockOptions() {
        addUnlockOptions();
    }


    @Override
    @OnClick(R.id.btn_zd_unlock)
    public void onClick(View view) {
        // Only btn_zd_unlock is wired to this listener, so the switch has a single case and any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.btn_zd_unlock:

                ListPullFromBottonTwoDialog popWindow = new ListPullFromBottonTwoDialog(UnlockActivity.this, screenList, false, true,
                        new ListPullFromBottonTwoDialog.OnResultListener() {
                            @Override
                            public void onResult(Screen type) {
                                //选择的类型
                            }
                        });
                // The title is set after construction and before show, so the dialog's tvTitle
                // field must already exist when the constructor returns.
                popWindow.tvTitle.setText("确定解锁1?");
                popWindow.show();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock);
        ButterKnife.bind(this);
        // Runs once per created instance after binding, so screenList holds two entries when the
        // dialog opens.
        initUnlockOptions();

    }


    /**
     * Appends two Screen entries, tagged first and all, in the order the dialog lists them.
     */
    public void addUnlockOptions() {
        Screen screen = new Screen("仅解锁第一天", null, 0, "first");
        Screen screen2 = new Screen("解锁全部天数", null, 0, "all");
        screenList.add(screen);
        screenList.add(screen2);

    }


}
