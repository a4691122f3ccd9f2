/*
 * Shows a room-number search screen. Pressing Enter with a non-empty keyword sends a room query,
 * and the reply fills a list of houses or shows a no-result message. onCreate binds the views and
 * then calls initSearchViews, which builds the adapter over houseList. searchRooms sends the
 * request and shows a loading indicator, and onSuccess or onError hides it. Tapping a row opens
 * that house's detail screen, and gobackResult repeats the last search when that flow returns.
 */
package com.app.jdt.activity.searchorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.FangxingDetailActivity;
import com.app.jdt.adapter.SearchRoomListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FangxingRoomModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchRoomAcitivty extends BaseActivity implements ResponseListener,
        android.view.View.OnClickListener ,SingleStartHelp.GoBackInterface {
    @Bind(R.id.et_title_search)
    DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    Button btnTitleRight;
    @Bind(R.id.lv_room)
    ListView lvRoom;
    @Bind(R.id.txt_no_result)
    TextView txtNoResult;

    /**
     * The adapter holds the same houseList instance, so notifyDataSetChanged after editing the
     * list is enough to refresh the rows.
     */
    SearchRoomListAdapter roomAdapter;
    List<House> houseList;
    /**
     * Holds the last submitted keyword for gobackResult to reuse; it stays empty until Enter is
     * pressed with text.
     */
    String searchKeyword = "";

    @Override
    public void onSuccess(BaseModel model, BaseModel resultModel) {
        cancelLoading();
        //查询房型
        if (model instanceof FangxingRoomModel) {
            // Clearing first makes each reply replace the previous rows instead of appending to
            // them.
            houseList.clear();
            FangxingRoomModel fmodel = (FangxingRoomModel)resultModel;
            List<Fangxing> flist = fmodel.getResult();
            if(null != flist && flist.size() > 0){
                txtNoResult.setVisibility(View.GONE);
                lvRoom.setVisibility(View.VISIBLE);
                for (final Fangxing f : flist) {
                    // Entries without a house list are skipped. A non-empty reply whose entries
                    // all lack houses still hides the no-result text and shows an empty list.
                    if(null != f.getHouse()) {
                        houseList.addAll(f.getHouse());
                    }
                }
            }else{
                txtNoResult.setVisibility(View.VISIBLE);
                lvRoom.setVisibility(View.GONE);
            }
            roomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the loading indicator is hidden; the list keeps the rows from the previous reply.
     */
    @Override
    public void onError(BaseModel model, JdtException e) {
        cancelLoading();
    }



    public void searchRooms(String searchKeyword){
        FangxingRoomModel fangxingRoomModel = new FangxingRoomModel();
        // A null keyword becomes empty, so setMph always receives a non-null value.
        if(searchKeyword == null){
            searchKeyword = "";
        }
        fangxingRoomModel.setMph(searchKeyword);
        fangxingRoomModel.setIssale(1);
        CommonRequest.forActivity((RxFragmentActivity) this).sendFangxingRoom(fangxingRoomModel, this);
        showLoading();
    }

    public void initSearchViews() {


        houseList = new ArrayList<>();
        roomAdapter = new SearchRoomListAdapter(this,houseList);
        roomAdapter.setClickListener(this);
        lvRoom.setAdapter(roomAdapter);
        btnTitleRight.setOnClickListener(this);
        etTitleSearch.setHint("房间号");

        etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the ACTION_UP of Enter reacts, so one key press triggers one search rather
                // than one each for down and up.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)  && (event.getAction() == KeyEvent.ACTION_UP)) {

                    // 先隐藏键盘
                    if (isKeyboardShown) {
                        hideKeyboard();
                    }
                    searchKeyword = etTitleSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchKeyword)) {

                         searchRooms(searchKeyword);
                    } else {
                        JiudiantongUtil.showShortToast(SearchRoomAcitivty.this,"查询条件不能为空！");
                        // With an empty box the Enter event is left unconsumed; a started search
                        // consumes it by returning true.
                        return false;
                    }
                    return true;
                }

                return false;
            }
        });

    }

    @Override
    @OnClick(R.id.btn_title_right)
    public void onClick(View view) {
        switch (view.getId()) {
            // Row clicks arrive here with the House stored in the view's tag. The house is sent
            // with type 1 to FangxingDetailActivity, and this activity is registered with
            // SingleStartHelp as the go-back receiver.
            case R.id.layout_childItem:
                SingleStartHelp.startForActivity(this, FangxingDetailActivity.class, null,this);
                Intent intent = new Intent(context, FangxingDetailActivity.class);
                House h = (House) view.getTag();
                intent.putExtra("house", h);
                intent.putExtra("type", 1);
                context.startActivity(intent);
                break;
            // The right title button closes this screen.
            case R.id.btn_title_right:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_room_acitivty);
        ButterKnife.bind(this);
        initSearchViews();
    }

    @Override
    public void gobackResult(SingleStartHelp helper) {
        String succeseMsg = (String)helper.getObjectMap().get("succeseMsg");
        // A non-empty succeseMsg from the returning screen shows a success dialog. The list is
        // refreshed with the last keyword either way.
        if (!TextUtil.isEmpty(succeseMsg)) {
            cancelLoading();
            DialogHelp.successDialog(this, succeseMsg).show();
        }
        searchRooms(searchKeyword);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-entering this activity with a new intent hands control to SingleStartHelp's go-back
        // handling.
        SingleStartHelp.executeBackImp(this);
    }
}
