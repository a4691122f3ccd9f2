/*
 * Drives the room-card screen for one order. It gets the card data either from the launching
 * intent or from the server, and shows the dates, the guests and the card count. From there the
 * user can write a room card or authorize an ID card to open the door. onCreate first asks the
 * server whether ID-card door opening is allowed, then fills the screen and starts a looping hint
 * animation one second later. roomCardBean is the shared state most actions read; it stays null
 * until the intent supplies it or loadRoomCard succeeds, and several click paths return early
 * while it is null. The animation set is paused in onStop, resumed in onStart and cancelled in
 * onDestroy.
 */
package com.app.jdt.activity.roomcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.MakeRoomCardResult;
import com.app.jdt.entity.RoomCardBean;
import com.app.jdt.entity.RoomCardBuildingBean;
import com.app.jdt.entity.TextStyle;
import com.app.jdt.help.CardCustomHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.IdCardOpenDoorModel;
import com.app.jdt.model.MakeRoomCardModel;
import com.app.jdt.model.RoomCardModel;
import com.app.jdt.model.ServerReadIdCradModel;
import com.app.jdt.okhttp.RequestCallBack;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.TextUtil;

/**
 * 制房卡 - 动画 房卡详情
 */
public class RoomCardAnimaActivity extends BaseActivity {

    @Bind(R.id.tv_start_date)
    TextView tvStartDate;
    @Bind(R.id.tv_end_date)
    TextView tvEndDate;
    @Bind(R.id.ll_set_time)
    LinearLayout llSetTime;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.tv_rzr)
    TextView tvRzr;
    @Bind(R.id.ll_rzr)
    LinearLayout llRzr;
    @Bind(R.id.frca_num)
    TextView frcaNum;
    @Bind(R.id.iv_id_card_machine)
    ImageView ivIdCardMachine;
    @Bind(R.id.iv_id_card)
    ImageView ivIdCard;
    @Bind(R.id.iv_id_card_arrow)
    ImageView ivIdCardArrow;
    @Bind(R.id.fl_idcard)
    FrameLayout flIdcard;
    @Bind(R.id.rel_id_card_layout)
    RelativeLayout relIdCardLayout;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.ll_order_detail)
    LinearLayout llOrderDetail;
    /**
     * Built once, on the first startIdCardAnimation call that finds the views bound; later calls
     * and onStart only resume it.
     */
    private AnimatorSet animatorSet;

    /**
     * Replaced on each successful loadRoomCard, including the reload after the time-set screen
     * returns.
     */
    public RoomCardBean roomCardBean;
    /**
     * Read from the "isBackType" extra and only passed on unchanged to RoomCardTimeSetActivity.
     */
    public boolean backType;

    /**
     * The order id sent with the ID-card door request and with room-card reloads.
     */
    private String orderGuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_card_anima);
        ButterKnife.bind(this);
        // Runs before initData, so the loading shown here may be cleared by whichever callback
        // returns first; every callback ends in cancelLoading.
        checkIdCardState();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled time-set screen leaves the current data as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 1001 is the request code used when opening RoomCardTimeSetActivity, and the card is
            // fetched again so the changed end date shows. roomCardBean is set here because that
            // launch path returns early without it.
            case 1001:
                orderGuid = roomCardBean.getOrderGuid();
                loadRoomCard(orderGuid);
                break;
        }
    }

    private void initData() {
        mIdCardBT.setVisibility(View.GONE);
        mHintTV.setVisibility(View.GONE);

        // A bean passed in the intent is shown at once with no request; only without it is the
        // "orderGuid" extra used to fetch the data.
        roomCardBean = (RoomCardBean) getIntent().getSerializableExtra("roomCardBean");
        backType = getIntent().getBooleanExtra("isBackType", false);
        if (roomCardBean != null) {
            orderGuid = roomCardBean.getOrderGuid();
            refreshCardInfo();
        } else {
            orderGuid = getIntent().getStringExtra("orderGuid");
            loadRoomCard(orderGuid);
        }

        // startIdCardAnimation computes its distances from view positions, which read as zero
        // before layout; the one-second delay runs it after the screen has been laid out.
        flIdcard.postDelayed(new Runnable() {
            @Override
            public void run() {
                startIdCardAnimation();
            }
        }, 1000);
    }

    @Bind(R.id.actRoomCardAnima_hint_TV)
    TextView mHintTV;
    @Bind(R.id.actRoomCardAnima_hintMesg_TV)
    TextView mHintMesgTV;
    @Bind(R.id.actRoomCardAnima_idCard_BT)
    Button mIdCardBT;
    @Bind(R.id.btn_make_card)
    Button btnMakeCard;

    /**
     * On a true result the ID-card button appears and the hint message explains both card and
     * ID-card use. On false, or on error, the button and hint stay hidden as initData left them.
     */
    private void checkIdCardState() {
        showLoading();
        CommonRequest.forActivity(this).sendIdCardOpenDoorInfo(new RequestCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean isAuthorized) {
                cancelLoading();
                if (isAuthorized) {
                    mIdCardBT.setVisibility(View.VISIBLE);
                    mHintTV.setVisibility(View.GONE);

                    // Five styled pieces are joined into one text, with the two device items in
                    // bold.
                    SpannableStringBuilder builder = FontFormat.buildFromTextStyles(
                            context,
                            new TextStyle("将"),
                            new TextStyle("房卡", R.style.font_bold_style),
                            new TextStyle("平放于设备上然后点击“制房卡”按钮，或\n将"),
                            new TextStyle("二代身份证", R.style.font_bold_style),
                            new TextStyle("平放于设备上，然后点击“授权身份证”按钮")
                    );

                    mHintMesgTV.setText(builder);
                } else {
                    mHintTV.setVisibility(View.GONE);
                    mIdCardBT.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errCode, String errMessage, JdtException ex) {
                cancelLoading();
            }
        });
    }

    /**
     * The loading shown here is not cleared on success. It stays up through openDoor, whose
     * callbacks end it, so the read and the door-open requests appear as one wait.
     */
    private void readIdCard() {
        showLoading();
        // isCloud is true only when the hotel's isCloudHotel value equals "1"; it selects the
        // server read path in the request.
        boolean isCloud = TextUtil.contentEquals((CharSequence) JdtConstant.hotelBean.getIsCloudHotel(), (CharSequence) "1");
        ServerReadIdCradModel<String> model = new ServerReadIdCradModel<>();
        model.setIdCardType("INVS");
        model.setAction("1");
        CommonRequest.forActivity(this).sendServerReadIdCard(model, isCloud, new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                openDoor(result);
            }

            @Override
            public void onError(int errCode, String errMessage, JdtException ex) {
                cancelLoading();
            }
        });
    }

    /**
     * Needs all three views still bound; if any is null, nothing is built.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void startIdCardAnimation() {
        if (animatorSet != null) {
            animatorSet.resume();
        } else if (ivIdCardArrow != null && ivIdCard != null && ivIdCardMachine != null) {
            animatorSet = new AnimatorSet();
            // Example with card bottom 300, card height 150, machine top 400 and machine height
            // 280: (400 − 300) + 150 + 280/28 = 100 + 150 + 10 = 260 pixels for the card, and
            // 260/3 ≈ 86.7 for the arrow. The machine term uses integer division, so a height of
            // 290 also gives 10.
            float cardGo = (ivIdCardMachine.getTop() - ivIdCard.getBottom()) + ivIdCard.getHeight() + ivIdCardMachine.getHeight() / 28;
            float arrowGo = cardGo / 3;
            LogUtil.logDebug("moveHeight：" + arrowGo);
            LogUtil.logDebug("cardMoveHeight：" + cardGo);
            // The arrow bobs down and back in 500 ms and plays twice; its end listener then makes
            // it invisible until the next cycle starts.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(ivIdCardArrow, "translationY", 0, arrowGo, 0);
            objectAnimator1.setRepeatCount(1);
            objectAnimator1.setDuration(500);
            objectAnimator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (ivIdCardArrow != null)
                        ivIdCardArrow.setAlpha(0f);
                }
            });

            // The card slide runs only after the arrow has finished both plays.
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(ivIdCard, "translationY", 0, cardGo);
            objectAnimator3.setDuration(1200);
            // A 10 ms animator that holds the card at 0. with() ties it to the arrow animator
            // passed to play(), so each cycle begins by snapping the card back to the top.
            ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(ivIdCard, "translationY", 0, 0);
            objectAnimator5.setDuration(10);

            animatorSet.play(objectAnimator1)
                    .before(objectAnimator3)
                    .with(objectAnimator5);
            animatorSet.start();


            // When the set ends, it is started again after a one-second pause, so the hint loops
            // for as long as the screen lives. onAnimationStart undoes the arrow's fade from the
            // previous cycle.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // After unbind flIdcard is null, so a cancel in onDestroy ends the loop
                    // instead of scheduling another start.
                    if (flIdcard != null)
                        flIdcard.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animatorSet.start();
                            }
                        }, 1000);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    if (ivIdCardArrow != null)
                        ivIdCardArrow.setAlpha(1f);
                }
            });

        }
    }

    /**
     * cardId is the value readIdCard got from the server, and the door request pairs it with this
     * screen's orderGuid. Errors only clear the loading, with no message.
     */
    private void openDoor(String cardId) {
        IdCardOpenDoorModel<Object> model = new IdCardOpenDoorModel<>();
        model.setOrderGuid(orderGuid);
        model.setCardId(cardId);

        CommonRequest.forActivity(this).sendIdCardOpenDoor(model, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                cancelLoading();
                showMakeCardSuccess();
            }

            @Override
            public void onError(int errCode, String errMessage, JdtException ex) {
                cancelLoading();
            }
        });
    }

    private void makeCard() {

        // Before the card data has loaded, the button does nothing.
        if (roomCardBean == null) {
            return;
        }

        if (roomCardBean.isExpirationTime()) {
            JiudiantongUtil.showShortToast(this, "当前时间晚于发卡结束时间，发卡失败！");
            return;
        }

        showLoading();

        // The card is written with the bean's current dates, so changes saved in the time-set
        // screen apply only after the reload in onActivityResult.
        MakeRoomCardModel model = new MakeRoomCardModel();
        model.setBeginDate(roomCardBean.getBeginDate());
        model.setEndDate(roomCardBean.getEndDate());
        model.setOrderGuid(roomCardBean.getOrderGuid());


        CardCustomHelp cardCustomHelp = new CardCustomHelp(this);
        cardCustomHelp.startCustomCard(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel bm, BaseModel response) {
                cancelLoading();
                // The server's card count replaces the shown count badge before the success dialog
                // appears.
                MakeRoomCardResult result = ((MakeRoomCardModel) response).getResult();
                setCardNum(result.getNum());
                showMakeCardSuccess();
            }

            @Override
            public void onError(BaseModel bm, JdtException ex) {
                cancelLoading();
                JiudiantongUtil.showShortToast(RoomCardAnimaActivity.this, ex.getErrMsg());
            }
        });
    }

    /**
     * Adds the room line only when roomCardBean is loaded; a door may be opened by ID card before
     * the order has loaded.
     */
    private void showMakeCardSuccess() {
        String mesg = roomCardBean == null ? "" : roomCardBean.getFjh() + "房  "
                + roomCardBean.getHymc() + roomCardBean.getLouceng() + "楼\n";
        DialogHelp.successDialog(
                this,
                mesg + getString(R.string.make_card_ok))
                .show();
    }

    /**
     * Shows loading until the reply arrives. On an empty or failed reply, the previous
     * roomCardBean, if any, stays in place.
     */
    private void loadRoomCard(String orderGuid) {
        showLoading();
        RoomCardModel model = new RoomCardModel();
        model.setOrderGuid(orderGuid);
        CommonRequest.forActivity(this).sendRoomCard(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel bm, BaseModel response) {
                cancelLoading();
                RoomCardModel roomCardModel = (RoomCardModel) response;
                if (roomCardModel.getResult() == null || roomCardModel.getResult().size() == 0) {
                    JiudiantongUtil.showShortToast(RoomCardAnimaActivity.this, "无制房卡数据！");
                    return;
                }

                // Only the first order of the first building in the reply is used.
                RoomCardBuildingBean roomCardBuildingBean = roomCardModel.getResult().get(0);
                roomCardBean = roomCardBuildingBean.getOrderList().get(0);
                // Order type "1" marks an hourly room; RoomCardTimeSetActivity uses this flag in
                // isHourRoomMode.
                roomCardBean.setHourRoom(TextUtil.contentEquals((CharSequence) "1", (CharSequence) roomCardBean.getOrderType()));
                refreshCardInfo();
            }

            @Override
            public void onError(BaseModel bm, JdtException ex) {
                cancelLoading();
                JiudiantongUtil.showShortToast(RoomCardAnimaActivity.this, "无制房卡数据！");
            }
        });
    }

    /**
     * unbind runs before cancel, so the end listener that cancel triggers finds flIdcard null and
     * does not restart the loop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Does nothing on the first start, since the set is only built a second after onCreate.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onStart() {
        super.onStart();

        if (animatorSet != null) {
            animatorSet.resume();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onStop() {
        super.onStop();

        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    /**
     * Three of the five ids need roomCardBean: make-card returns inside makeCard, while set-time
     * and order-detail return here when it is null.
     */
    @OnClick({R.id.title_btn_left, R.id.ll_set_time, R.id.ll_order_detail, R.id.actRoomCardAnima_idCard_BT, R.id.btn_make_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_make_card:
                makeCard();
                break;
            case R.id.actRoomCardAnima_idCard_BT:
                readIdCard();
                break;
            case R.id.ll_set_time:
                if (roomCardBean == null) {
                    return;
                }
                Intent intent = new Intent(this, RoomCardTimeSetActivity.class);
                intent.putExtra("orderGuid", roomCardBean.getOrderGuid());
                intent.putExtra("isBackType", backType);
                // This request code must match the 1001 case in onActivityResult for the reload to
                // happen.
                startActivityForResult(intent, 1001);
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.ll_order_detail:
                if (roomCardBean == null) {
                    return;
                }
                Intent intentOrder = new Intent(this, OrderDetailActivity.class);
                intentOrder.putExtra("ddguid", roomCardBean.getOrderGuid());
                startActivity(intentOrder);
                break;
        }
    }


    /**
     * Called only once roomCardBean is set, by initData or loadRoomCard; the title has the form
     * fjh + "房  " + hymc + louceng + "楼".
     */
    public void refreshCardInfo() {
        titleTvTitle.setText(roomCardBean.getFjh() + "房  "
                + roomCardBean.getHymc() + roomCardBean.getLouceng()
                + "楼");
        tvStartDate.setText(roomCardBean == null ? "" : roomCardBean.getBeginDate());
        tvEndDate.setText(roomCardBean == null ? "" : roomCardBean.getEndDate());
        tvRzr.setText(String.format(getString(R.string.room_card_rzr),
                roomCardBean == null ? 0 : roomCardBean.getRzrs())
                + (roomCardBean == null ? "" : roomCardBean.getRzrxm()));

        frcaNum.setVisibility(roomCardBean.getNum() > 0 ? View.VISIBLE : View.GONE);
        frcaNum.setText(roomCardBean == null ? "" : "" + roomCardBean.getNum());
    }

    /**
     * Updates the bean as well as the badge, so a later refreshCardInfo shows the same count. For
     * example, num 2 shows "2" and num 0 hides the badge.
     */
    public void setCardNum(int num) {
        roomCardBean.setNum(num);
        frcaNum.setVisibility(roomCardBean.getNum() > 0 ? View.VISIBLE : View.GONE);
        frcaNum.setText("" + roomCardBean.getNum());
    }
}
