/*
 * Asks a server to read an ID card when the button is tapped. On success it passes the returned
 * guest record to the hosting IDCardActivity; on error it shows a warning dialog. Meanwhile it
 * loops a card-insertion animation: initViews schedules the first build one second after view
 * creation, and onStart and onStop resume and pause the set once it exists. View fields come from
 * ButterKnife and are nulled in onDestroyView, which the animation code checks before touching
 * views.
 */
package com.app.jdt.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ReadIdCradModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.LogUtil;

public class IDCardServerFragment extends BaseFragment {

    @Bind(R.id.iv_id_card_machine)
    ImageView ivIdCardMachine;
    @Bind(R.id.iv_id_card)
    ImageView ivIdCard;
    @Bind(R.id.iv_id_card_arrow)
    ImageView ivIdCardArrow;
    @Bind(R.id.btn_read_idcard)
    Button btnReadIdcard;
    @Bind(R.id.fl_idcard)
    FrameLayout flIdcard;
    private IDCardActivity activity;
    private AnimatorSet animatorSet;


    /**
     * Must run after ButterKnife.bind, because it sets a listener on the bound button and posts on
     * flIdcard. The one-second delay gives layout time to fix the sizes the animation reads.
     */
    private void initViews() {
        activity = (IDCardActivity) getActivity();
        btnReadIdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readIdCard();
            }
        });
        flIdcard.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCardAnimation();
            }
        }, 1000);
    }

    /**
     * Each tap sends a new request. The loading state is cleared by cancelLoading on both
     * success and error.
     */
    private void readIdCard() {
        activity.showLoading();
        ReadIdCradModel readIdCradModel = new ReadIdCradModel();
        readIdCradModel.setIdCardType("INVS");
        CommonRequest.forFragment(this).sendReadIdCard(readIdCradModel, false, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                activity.cancelLoading();
                // The response is cast to ReadIdCradModel; any other response type throws
                // ClassCastException here.
                Ddrzr guestInfoResult = ((ReadIdCradModel) response).getResult();
                activity.onDdrzrResult(guestInfoResult);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                activity.cancelLoading();
                WarningDialog warningDialog;
                warningDialog = new WarningDialog(activity);
                warningDialog.textRemark.setText("证件读取失败！");
                warningDialog.buttomLayout.setVisibility(View.GONE);
                warningDialog.show();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_idcard_server, container, false);
        // Binding comes before initViews, which dereferences the bound views.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null until the first delayed startCardAnimation has run, so the first onStart does
        // nothing here.
        if (animatorSet != null) {
            animatorSet.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pausing keeps the set's current position, so onStart resumes from the same point.
        if (animatorSet != null) {
            animatorSet.pause();
        }
    }

    /**
     * Builds the looping animation once; later calls resume it. In each cycle the arrow bounces
     * twice, 500 ms each, while a 10 ms animator returns the card to 0. The card then slides down
     * by cardMoveHeight over 1200 ms, and one second after the set ends it starts again.
     */
    private void startCardAnimation() {

        if (animatorSet != null) {
            animatorSet.resume();
            return;
        }
        if (ivIdCardArrow == null || ivIdCard == null || ivIdCardMachine == null) {
            return;
        }
        animatorSet = new AnimatorSet();
        // Integer division applies to the machine term, so a 560 px tall machine adds 20. With
        // machine top 500, card bottom 300 and card height 150, cardMoveHeight is 500 - 300 + 150
        // + 20 = 370, and moveHeight is about 123.3.
        float cardMoveHeight = ivIdCardMachine.getTop() - ivIdCard.getBottom() + ivIdCard.getHeight() + ivIdCardMachine.getHeight() / 28;
        float moveHeight = cardMoveHeight / 3;
        LogUtil.logDebug("moveHeight：" + moveHeight);
        LogUtil.logDebug("cardMoveHeight：" + cardMoveHeight);
        ObjectAnimator moveArrowDownAnimator = ObjectAnimator.ofFloat(ivIdCardArrow, "translationY", 0f, moveHeight, 0);
        moveArrowDownAnimator.setRepeatCount(1);
        moveArrowDownAnimator.setDuration(500);
        moveArrowDownAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (ivIdCardArrow != null) {
                    // Hides the arrow for the slide. The set's onAnimationStart makes it opaque
                    // again.
                    ivIdCardArrow.setAlpha(0f);
                }
            }
        });
        ObjectAnimator moveSlopeAnimator = ObjectAnimator.ofFloat(ivIdCard, "translationY", 0f, cardMoveHeight);
        moveSlopeAnimator.setDuration(1200);
        ObjectAnimator reSetAnimator = ObjectAnimator.ofFloat(ivIdCard, "translationY", 0f, 0);
        reSetAnimator.setDuration(10);
        // with() binds to the played animator, so the reset runs alongside the arrow bounce at the
        // start of each cycle.
        animatorSet.play(moveArrowDownAnimator).before(moveSlopeAnimator).with(reSetAnimator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A null flIdcard means the views were unbound, so the loop is not rescheduled.
                if (flIdcard != null) {
                    flIdcard.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animatorSet.start();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if(ivIdCardArrow!=null){
                    ivIdCardArrow.setAlpha(1f);
                }

            }
        });

    }

}
