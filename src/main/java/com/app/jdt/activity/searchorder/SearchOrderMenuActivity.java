/*
 * Menu screen for looking up orders: its rows lead to a typed order search, order history, an ID
 * card read or a room card read. onCreate inflates the layout, binds views and then calls
 * setupViews, which routes clicks to onClick; onClick dispatches by comparing view references.
 * Each card read shows the searching text, starts an asynchronous read and hides the text in its
 * callback. The callback then opens a result screen or, for the room card, shows a retry dialog
 * that calls the read again. The dialog is kept in warningDialog, set by showConfirmDialog and
 * cancelled by cancelWarningDialog.
 */
package com.app.jdt.activity.searchorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.help.CardCustomHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ReadIdCradModel;
import com.app.jdt.model.RoomCardSearchOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

/**
 * 查询订单
 */
public class SearchOrderMenuActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    @Bind(R.id.title_btn_right)
    Button titleBtnRight;

    @Bind(R.id.ll_search_order)
    LinearLayout llSearchOrder;

    @Bind(R.id.ll_search_idcard)
    LinearLayout llSearchIdcard;

    @Bind(R.id.ll_search_roomcard)
    LinearLayout llSearchRoomcard;

    @Bind(R.id.ll_search_vcode)
    LinearLayout llSearchVcode;

    @Bind(R.id.tv_searcing)
    TextView tvSearcing;

    /**
     * Every read callback calls this first, whether the read succeeded or failed.
     */
    private void hideSearching() {
        tvSearcing.setVisibility(View.GONE);
    }

    /**
     * Relies on the fields already being bound, so onCreate calls it only after ButterKnife.bind.
     */
    private void setupViews() {
        titleTvTitle.setText(getString(R.string.search_order_scanning));
        titleBtnRight.setText(getString(R.string.history_order));

        titleBtnLeft.setOnClickListener(this);
        titleBtnRight.setOnClickListener(this);
        llSearchOrder.setOnClickListener(this);
        llSearchIdcard.setOnClickListener(this);
        llSearchRoomcard.setOnClickListener(this);
        llSearchVcode.setOnClickListener(this);
    }

    /**
     * Holds only the newest dialog from showConfirmDialog; a later call replaces it, so
     * cancelWarningDialog reaches just that one.
     */
    WarningDialog warningDialog;

    /**
     * 搜索房卡
     */
    private void searchRoomCard() {
        // The indicator is shown before the read starts and hidden only by hideSearching in a
        // callback, so a listener that never fires leaves it visible.
        showSearching();
        // The same class serves as the request and as the response type; the result is read from
        // responseModel, not from this object.
        final RoomCardSearchOrderModel roomCardSearchOrderModel = new RoomCardSearchOrderModel();
        CardCustomHelp cardCustomHelp = new CardCustomHelp(this);
        cardCustomHelp.readRoomCard(roomCardSearchOrderModel, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel baseModel, BaseModel responseModel) {
                hideSearching();

                RoomCardSearchOrderModel orderModel = (RoomCardSearchOrderModel) responseModel;
                String house_guid = orderModel.getResult();
                // An empty house guid means no order matched the card, so a retry dialog appears
                // instead of navigation.
                if (TextUtil.isEmpty(house_guid)) {
                    String message = "房卡查询结果\n没有相关订单！";
                    showConfirmDialog(message
                            , new DialogHelp.ClickTwoConfirmLister() {
                                @Override
                                public void clickLeft(BaseDialog dialog) {
                                    cancelWarningDialog();
                                }

                                @Override
                                public void clickRight(BaseDialog dialog) {
                                    cancelWarningDialog();
                                    // The right button is the re-search one: the dialog is closed
                                    // first, then the read restarts and shows the searching text
                                    // again.
                                    searchRoomCard();
                                }
                            });
                } else {
                    Intent intent = new Intent(SearchOrderMenuActivity.this, RoomCardSearchOrderActivity.class);
                    // The guid goes to RoomCardSearchOrderActivity under the extra key house_guid.
                    intent.putExtra("house_guid", house_guid);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(BaseModel baseModel, JdtException exception) {
                hideSearching();

                String message = "未查询到房卡\n查询失败！";
                showConfirmDialog(message
                        , new DialogHelp.ClickTwoConfirmLister() {
                            @Override
                            public void clickLeft(BaseDialog dialog) {
                                cancelWarningDialog();
                            }

                            @Override
                            public void clickRight(BaseDialog dialog) {
                                cancelWarningDialog();
                                searchRoomCard();
                            }
                        });
            }
        });
    }

    /**
     * 查询身份证
     */

    private void searchIdCard() {
        showSearching();
        ReadIdCradModel readIdCradModel = new ReadIdCradModel();
        readIdCradModel.setIdCardType("INVS");
        CommonRequest.forActivity(this).sendReadIdCard(readIdCradModel, false, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel baseModel, BaseModel responseModel) {
                hideSearching();

                ReadIdCradModel readIdCradModel = (ReadIdCradModel) responseModel;
                final Ddrzr idCard = readIdCradModel.getResult();
                Intent intent = new Intent(SearchOrderMenuActivity.this, SearchOrderResultActivity.class);
                // Passed under the key ddrzr, which SearchOrderResultActivity reads; with no card
                // extra set, that screen fills its header from this object.
                intent.putExtra("ddrzr", idCard);
                startActivity(intent);
            }

            @Override
            public void onError(BaseModel baseModel, JdtException exception) {
                hideSearching();

                JiudiantongUtil.showShortToast(SearchOrderMenuActivity.this, "查询失败");
                // On failure there is no retry dialog: after the toast, IDCardActivity opens with
                // action_chadan, the same action the result screen uses for rescanning.
                Intent intent = new Intent(SearchOrderMenuActivity.this, IDCardActivity.class);
                intent.setAction("action_chadan");
                startActivity(intent);
            }
        });
    }

    private void showSearching() {
        tvSearcing.setVisibility(View.VISIBLE);
    }

    /**
     * Only cancels the current warning dialog, if one has been created.
     */
    private void cancelWarningDialog() {
        if (warningDialog != null) {
            warningDialog.cancel();
        }
    }

    @Override
    public void onClick(View v) {

        // Clicks are matched by object identity against the bound views; a view with no matching
        // branch does nothing.
        if (v == titleBtnLeft) {
            finish();
        } else if (v == titleBtnRight) {
            Intent intent = new Intent(this, SearchOrderActivity.class);
            // searchType 2 is the value the result screen uses for its history tab, and 1 below is
            // the value of its valid-order tab.
            intent.putExtra("searchType", "2");
            startActivity(intent);
        } else if (v == llSearchOrder) {
            Intent intent = new Intent(this, SearchOrderActivity.class);
            intent.putExtra("searchType", "1");
            startActivity(intent);
        } else if (v == llSearchIdcard) {
            searchIdCard();
        } else if (v == llSearchRoomcard) {
            searchRoomCard();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_menu);
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * The left button says cancel and the right one says re-search. The dialog is stored before
     * show, so its button callbacks can cancel it through warningDialog.
     */
    private void showConfirmDialog(String message, DialogHelp.ClickTwoConfirmLister clickConfirmLister) {
        warningDialog = DialogHelp.confirmDialog(this, getString(R.string.cancel), getString(R.string.re_search)
                , message, clickConfirmLister);
        warningDialog.show();
    }
}
