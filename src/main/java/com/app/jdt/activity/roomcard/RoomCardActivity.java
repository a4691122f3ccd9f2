/*
 * Hosts a RoomCardFragment under a two-tab title bar and asks it to load room cards or lock
 * orders, depending on which tab is checked. initView labels the tabs, finds the fragment in the
 * layout and reloads it on each tab change. onResume reloads for the currently checked tab, so the
 * data is fetched again every time the screen comes back to the front.
 */
package com.app.jdt.activity.roomcard;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.fragment.RoomCardFragment;

public class RoomCardActivity extends BaseActivity {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;

    FragmentManager fragmentManager;
    RoomCardFragment roomFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_card);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //修改rgTitleTab两个标签的文字
        rbTitleTabLeft.setText("房卡管理");
        rbTitleTabRight.setText("蓝牙门锁");

        fragmentManager = getSupportFragmentManager();
        // The fragment is declared in the layout, so it is looked up by id rather than added here;
        // both the tab listener and onResume call into it.
        roomFragment = (RoomCardFragment) fragmentManager.findFragmentById(R.id.fragment_room_list);

        rgTitleTab
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // checkedId is compared with the buttons' own ids; a value matching
                        // neither, such as -1 when the group is cleared, loads nothing.
                        if (checkedId == rbTitleTabLeft.getId()) {
                            roomFragment.loadRoomCards();
                        } else if (checkedId == rbTitleTabRight.getId()) {
                            roomFragment.loadLockOrders();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any state other than the left tab being checked, including no tab checked, loads lock
        // orders.
        if (rbTitleTabLeft.isChecked()) {
            roomFragment.loadRoomCards();
        } else {
            roomFragment.loadLockOrders();
        }
    }

    @OnClick({R.id.title_btn_left})
    public void onViewClicked(View view) {
        // Only the back button is wired to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.title_btn_left:
                this.finish();
                break;
        }
    }
}
