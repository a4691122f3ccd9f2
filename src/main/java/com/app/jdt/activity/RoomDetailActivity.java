/*
 * Shows the details of one house under a tab row whose detail tab hosts a RoomDetailFragment.
 * start puts a house id and a flag into the Intent under the keys that handleIntent reads back.
 * initViews sets the title bar, marks the detail tab active and places the fragment.
 * loadScreenData then asks the server for the house, with this activity as the listener. onSuccess
 * passes the house and flag to the fragment and writes a room, floor and garden label into the
 * left title button, while onError clears the loading indicator and shows a toast.
 */
package com.app.jdt.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.fragment.RoomDetailFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HouseDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * 类说明：房间详情界面
 */
public class RoomDetailActivity extends CustomBaseActivity implements ResponseListener, View.OnClickListener {
    /**
     * Each tab pairs a label, whose selected state marks it active, with an image that is visible
     * only while that tab is active.
     */
    @Bind(R.id.title_btn_left)
    Button mTitleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView mTitleTvTitle;
    @Bind(R.id.title_btn_right)
    Button mTitleBtnRight;
    @Bind(R.id.romm_detail_button)
    TextView mRommDetailButton;
    @Bind(R.id.room_detail_image)
    ImageView mRoomDetailImage;
    @Bind(R.id.romm_review_button)
    TextView mRommReviewButton;
    @Bind(R.id.romm_review_image)
    ImageView mRommReviewImage;
    @Bind(R.id.romm_photo_button)
    TextView mRommPhotoButton;
    @Bind(R.id.romm_photo_image)
    ImageView mRommPhotoImage;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;

    private boolean isBaozhu;
    String houseGuid;
    /**
     * Fragment currently shown in fl_content; onClick compares against it to skip switching to the
     * tab already on screen.
     */
    Fragment currentFragment;
    RoomDetailFragment roomDetailFragment;

    public static void start(Context context, String houseGuid, Boolean isBaozhu) {
        Intent starter = new Intent(context, RoomDetailActivity.class);
        starter.putExtra("isBaozhu", isBaozhu);
        starter.putExtra("houseGuid", houseGuid);
        context.startActivity(starter);
    }

    /**
     * Requests the house detail once the views are built. It relies on handleIntent having
     * already filled houseGuid, and the loading indicator is cleared in onSuccess.
     */
    @Override
    public void loadScreenData() {
        showLoading();
        HouseDetailModel model = new HouseDetailModel();
        model.setHouseGuid(houseGuid);
        // The cast requires this activity to be an RxFragmentActivity and throws
        // ClassCastException otherwise.
        CommonRequest.forActivity((RxFragmentActivity) this).sendHouseDetail(model, this);

    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBtnRight.setVisibility(View.INVISIBLE);
        mTitleTvTitle.setVisibility(View.INVISIBLE);
        mTitleBtnLeft.setVisibility(View.VISIBLE);
        mTitleBtnLeft.setText("");
        mRommDetailButton.setSelected(true);
        mRoomDetailImage.setVisibility(View.VISIBLE);
        mRommPhotoButton.setSelected(false);
        mRommPhotoImage.setVisibility(View.INVISIBLE);
        mRommReviewButton.setSelected(false);
        mRommReviewImage.setVisibility(View.INVISIBLE);
        // Created here rather than when the response arrives, so that onSuccess has a fragment to
        // bind the house to.
        roomDetailFragment = new RoomDetailFragment();
        // replace puts the fragment in fl_content right away, so a later switchFragment finds it
        // already added and shows it instead of adding it again.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, roomDetailFragment).commit();
        currentFragment = roomDetailFragment;

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_room_detail;
    }

    @Override
    protected void handleIntent(Intent intent) {
        houseGuid = intent.getStringExtra("houseGuid");
        // A missing isBaozhu extra defaults to true.
        isBaozhu = intent.getBooleanExtra("isBaozhu",true);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.romm_detail_button:
                // The detail tab is already showing, so the tab state and fragment are left as
                // they are.
                if (currentFragment == roomDetailFragment)
                    return;
                mRommDetailButton.setSelected(true);
                mRoomDetailImage.setVisibility(View.VISIBLE);
                mRommPhotoButton.setSelected(false);
                mRommPhotoImage.setVisibility(View.INVISIBLE);
                mRommReviewButton.setSelected(false);
                mRommReviewImage.setVisibility(View.INVISIBLE);
                switchFragment(currentFragment, roomDetailFragment);
                setCurrentFragment(roomDetailFragment);

                break;
            case R.id.romm_review_button:
                // The review and photo tabs only show a "feature in development" toast and change
                // neither the tab state nor the fragment.
                JiudiantongUtil.showShortToast(this, "功能开发中");
                break;
            case R.id.romm_photo_button:
                JiudiantongUtil.showShortToast(this, "功能开发中");
                break;

        }

    }

    @Override
    public void onSuccess(BaseModel request, BaseModel res) {
        // Only a HouseDetailModel response clears the loading indicator; other response types are
        // ignored here.
        if (res instanceof HouseDetailModel) {
            cancelLoading();
            HouseDetailModel model = (HouseDetailModel) res;
            House result = model.getResult().getHouse();
            roomDetailFragment.bindHouse(result,isBaozhu);
            Huayuan huayuan = result.getHuayuan();
            // For example, mph 1203, floor 12 and garden name East give "1203房 12楼 East"; without
            // a garden the label ends in "楼 " followed by an empty name.
            String te = result.getMph() + "房 " + result.getLouceng() + "楼 " + (huayuan == null ? "" : huayuan.getHymc());
            // The whole label, from index 0 to its length, is set to size 25.
            mTitleBtnLeft.setText(FontFormat.createSizedSpannable(25, te, 0, te.length()));
        }

    }

    /**
     * Clears the loading indicator shown in loadScreenData and tells the user the request failed.
     */
    @Override
    public void onError(BaseModel request, JdtException error) {
        cancelLoading();
        JiudiantongUtil.showShortToast(this, "加载失败");
    }

    /**
     * 在Fragment之间切换
     *
     * @param from Fragment
     * @param to   Fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // If either fragment is null, nothing is committed. Otherwise from is hidden rather than
        // removed, so its state survives, and to is added on first use and only shown after that.
        if (from != null && to != null) {
            // 先判断是否被add过
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                beginTransaction.hide(from).add(R.id.fl_content, to).commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                beginTransaction.hide(from).show(to).commit();
            }
        }
    }


    /**
     * Accepts only a RoomDetailFragment, so this method cannot set currentFragment to any other
     * kind of fragment.
     */
    public void setCurrentFragment(RoomDetailFragment currentFragment) {
        this.currentFragment = currentFragment;
    }
}
