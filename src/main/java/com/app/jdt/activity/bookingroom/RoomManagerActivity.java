/*
 * Shows the hotel's rooms in one expandable list, grouped either by fangxing or by huayuan, with a
 * room count, and lets the user switch grouping, open search or open a room's detail screen.
 * onCreate binds views and builds both lists and adapters. Every onResume then requests one
 * grouping, and onSuccess refills the matching list, puts its adapter on the shared list view and
 * recounts the rooms. The bottom dialog stores the user's choice in selectedScreen, which picks
 * the request at once and again on later resumes. Row taps come back through the adapters into
 * onClick.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.app.jdt.activity.searchorder.SearchRoomAcitivty;
import com.app.jdt.adapter.RoomManagerFangxingAdapter;
import com.app.jdt.adapter.RoomManagerHuayuanAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FangxingRoomModel;
import com.app.jdt.model.HuanyuanRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomManagerActivity extends BaseActivity implements ResponseListener, View.OnClickListener, SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    List<Huayuan> huayuanList;

    List<Fangxing> fangxingList;

    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.hotel_infor_expandList)
    AnimatedExpandableListView hotelInforExpandList;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    @Bind(R.id.iv_sort)
    ImageView ivSort;

    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    private List<Screen> screenList;
    RoomManagerHuayuanAdapter huayuanAdapter;
    RoomManagerFangxingAdapter fangxingAdapter;

    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.img_right)
    ImageView imgRight;


    private Screen selectedScreen;
    int roomCount = 0;

    /**
     * The two entries are built only on the first open. Later opens reuse them and set status 1 on
     * the entry whose srcKey equals the last choice and 0 on the others, so nothing changes until
     * a choice has been made.
     */
    private void showGroupingDialog() {
        if (screenList == null || screenList.size() == 0) {
            screenList = new ArrayList<>();
            Screen screen = new Screen("按房型", "", 1, "");
            screenList.add(screen);
            Screen screen1 = new Screen("按栋/单元", "", 0, "1");
            screenList.add(screen1);
        } else {
            if (selectedScreen != null) {
                for (Screen sc : screenList) {
                    if (TextUtils.equals(selectedScreen.srcKey, sc.srcKey)) {
                        sc.status = 1;
                    } else {
                        sc.status = 0;
                    }
                }
            }
        }
        getBaseActivity();
        ListPullFromBottonDialog.OnResultListener listener = new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // Remembers the choice for onResume, then loads right away. A choice named with
                // the first entry's label goes to loadFangxingRooms; any other goes to
                // loadHuayuanRooms.
                selectedScreen = screen;
                if (selectedScreen.name == "按房型") {//按房型
                    loadFangxingRooms("");
                } else {
                    loadHuayuanRooms("");
                }
            }
        };
        new ListPullFromBottonDialog(this, screenList, listener).show();
    }


    @Override
    public void onSuccess(BaseModel req, BaseModel res) {
        // Closes the loading shown by either load method. The request model's type tells which
        // grouping answered, and if both are pending, the later response decides which adapter is
        // shown.
        cancelLoading();
        if (req instanceof FangxingRoomModel) {
            List<Fangxing> vos = ((FangxingRoomModel) res).getResult();
            // Clears and refills the list in place, so the adapter built in initRoomLists
            // keeps the same list instance.
            fangxingList.clear();
            fangxingList.addAll(vos);
            // The list view is shared by both groupings, so the adapter is set again on every
            // result rather than once.
            hotelInforExpandList.setAdapter(fangxingAdapter);
            fangxingAdapter.notifyDataSetChanged();

            // Counts houses across all groups and skips groups whose list is null. For example,
            // groups with 3, 2 and null houses give roomCount 5 and the text 全部( 5间 ) 按房型.
            roomCount = 0;
            for (Fangxing fx : vos) {
                if (fx.getHouse() != null) {
                    roomCount += fx.getHouse().size();
                }
            }
            tvCount.setText("全部( " + roomCount + "间 ) 按房型");
        } else if (req instanceof HuanyuanRoomModel) {
            List<Huayuan> vos = ((HuanyuanRoomModel) res).getResult();
            huayuanList.clear();
            huayuanList.addAll(vos);
            hotelInforExpandList.setAdapter(huayuanAdapter);
            huayuanAdapter.notifyDataSetChanged();
            // Same count as above, taken over each Huayuan's house list.
            roomCount = 0;
            for (Huayuan hy : vos) {
                if (hy.getHouseList() != null) {
                    roomCount += hy.getHouseList().size();
                }
            }

            tvCount.setText("全部( " + roomCount + "间 ) 按栋/单元");
        }
    }

    /**
     * A null key is sent as an empty mph, and the calls in this class pass an empty string.
     * Loading is shown after the request is handed off and is closed in onSuccess or onError.
     */
    public void loadFangxingRooms(String key) {
        FangxingRoomModel fangxingmodel = new FangxingRoomModel();
        key = (key == null ? "" : key);
        fangxingmodel.setMph(key);
        //查询可住房
        fangxingmodel.setIssale(1);
        CommonRequest.forActivity(this).sendFangxingRoom(fangxingmodel, this);
        showLoading();
    }

    /**
     * Same request as loadFangxingRooms, sent through sendHuanyuanRoom and answered as a
     * HuanyuanRoomModel.
     */
    public void loadHuayuanRooms(String key) {
        HuanyuanRoomModel huayuanmodel = new HuanyuanRoomModel();
        key = (key == null ? "" : key);
        huayuanmodel.setMph(key);
        //查询可住房
        huayuanmodel.setIssale(1);
        CommonRequest.forActivity(this).sendHuanyuanRoom(huayuanmodel, this);
        showLoading();
    }

    @Override
    public void onError(BaseModel req, JdtException e) {
        cancelLoading();
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // Shows the success dialog only when the helper's object map holds a non-empty succeseMsg
        // entry; otherwise returning here does nothing.
        String succesedMsg = (String) singleStartHelp.getObjectMap().get("succeseMsg");
        if(!TextUtil.isEmpty(succesedMsg)){
            getBaseActivity();
            DialogHelp.successDialog(RoomManagerActivity.this,succesedMsg).show();
        }
    }

    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.ll_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_right:
                startActivity(new Intent(this, SearchRoomAcitivty.class));
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.ll_right:
                this.showGroupingDialog();
                break;
            // R.id.layout_arrow and R.id.layout_childItem arrive through the adapters' click
            // listeners. Each case records a back entry with SingleStartHelp.startForActivity,
            // which starts nothing (on the way back only this opener and its gobackResult are
            // used, so the arrow's entry naming JiejiActivity opens no pickup screen), and then
            // starts FangxingDetailActivity once.
            case R.id.layout_arrow:
                SingleStartHelp.startForActivity(this, JiejiActivity.class, null, this);
                // The tag is cast to Fangxing. If it is null, the detail screen still opens, with
                // a null fangxing extra and no type extra.
                Fangxing fangxing = (Fangxing) v.getTag();
                Intent intent1 = new Intent(context, FangxingDetailActivity.class);
                intent1.putExtra("fangxing", fangxing);
                if (fangxing != null) {
                    intent1.putExtra("type", fangxing.getType());
                }
                context.startActivity(intent1);
                break;
            case R.id.layout_childItem:
                SingleStartHelp.startForActivity(this, FangxingDetailActivity.class, null, this);
                // Same as the arrow case, but it passes the tapped House under the house key.
                House house = (House) v.getTag();
                Intent intent = new Intent(context, FangxingDetailActivity.class);
                intent.putExtra("house", house);
                if (house != null) {
                    intent.putExtra("type", house.getType());
                }
                context.startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, since it uses the bound views. It also runs before the
        // first onResume load, so the lists and adapters exist when a result arrives.
        initRoomLists();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is handed to SingleStartHelp; the data reload still happens in the onResume
        // that follows.
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reference comparison, as in showGroupingDialog. Any other or unmatched choice falls back to
        // loading by room type. Data is loaded again on every resume.
        if (selectedScreen != null && selectedScreen.name == "按栋/单元") {
            loadHuayuanRooms("");
        } else {
            loadFangxingRooms("");
        }

    }

    /**
     * This only sets up the title, the search icon, the two lists with their
     * adapters and the list's look. It must run before any load result arrives.
     */
    public void initRoomLists() {
        // Clears the image's background so only the search icon shows.
        imgRight.setBackground(null);
        imgRight.setImageResource(R.mipmap.btn_search);

        titleTvTitle.setText("房间管理");
        huayuanList = new ArrayList<>();
        fangxingList = new ArrayList<>();
        huayuanAdapter = new RoomManagerHuayuanAdapter(this, huayuanList);
        fangxingAdapter = new RoomManagerFangxingAdapter(this, fangxingList);
        // Both adapters share this activity as their listener, so onClick must handle IDs coming
        // from either grouping.
        fangxingAdapter.setClickListener(this);
        huayuanAdapter.setClickListener(this);
        //房态显示
        hotelInforExpandList.setGroupIndicator(null);
        hotelInforExpandList.setDividerHeight(0);
    }
}
