/*
 * Shows the stored messages of the chat passed in the intent and loads them from the local
 * database in pages of twenty, using a creation-time cursor. Tapping a message marks it read,
 * saves it, lowers the chat's unread count and saves the chat. Only after both saves does it pick
 * a target screen from the push-type code in the message's rest URL and the fields of its content
 * map. Early-checkout messages take their own path: the order is fetched from the server and
 * checked, then an accept or reject request is sent and a result dialog is shown. A title-bar menu
 * either filters the list to unread messages or marks the whole chat read, and lastTime is shared
 * by paging and filtering.
 */
package com.app.jdt.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.CostDetailActivity;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.activity.lockhouse.LockRoomAlreadyListActivity;
import com.app.jdt.activity.notify.OrderListForGuidActivity;
import com.app.jdt.activity.notify.OtherCardDocActivity;
import com.app.jdt.activity.notify.VerifyPhotoNotifyActivity;
import com.app.jdt.activity.roomservice.TodayCleanNewActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.PushNoticeAdapter;
import com.app.jdt.adapter.PushNoticeScreenAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.TiqianTuifangSqModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.ChatDaoManager;
import com.sm.im.chat.greendao.MdaoManager;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives row callbacks through onItemClick, where position is used as an action code (0, 1 or 2)
 * chosen by the adapter rather than as a list index; position 1 means reject for early-checkout
 * messages.
 */
public class PushNoticeActivity extends BaseActivity implements OnCustomItemClickListener {


    @Bind(R.id.prrv_list)
    PullToRefreshRecyclerView prrvList;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    PushNoticeAdapter adapter;

    /**
     * Backs the adapter. It is cleared and refilled in place so the adapter keeps the same
     * reference. It stays null when no chat extra was given.
     */
    List<Message> messages;

    /**
     * The chat whose unread count is changed and saved when messages are opened or the chat is
     * marked read.
     */
    Chat chat;
    /**
     * Copied from chat in initView. It stays null when the activity is started without
     * a "chat" extra.
     */
    String chatId;

    /**
     * 增量更新时间
     */
    long lastTime;

    /**
     * Message store used for paged loads, the unread filter and saving the read flag.
     */
    MdaoManager msgDaoManager;
    private ChatDaoManager chatDaoManager;

    /**
     * Footer button that fetches the next page. It is hidden while the unread filter is shown and
     * made visible again by pull-to-refresh.
     */
    Button moreButton;

    /**
     * Entries for the title-bar menu. Their srcKey values ("0", "1") are what onClick compares
     * against.
     */
    List<Screen> screens = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notice);
        // Views must be bound and both managers built before initView, because initView sets views
        // and starts a load through msgDaoManager.
        ButterKnife.bind(this);
        chatDaoManager = ChatDaoManager.builder(this);
        msgDaoManager = MdaoManager.builder(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is still null when initView returned early for a missing chat, so this guard
        // prevents a crash on resume.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    private void initView() {
        titleTvRight.setText("编辑");
        Chat mChat = (Chat) getIntent().getSerializableExtra("chat");

        // Without a chat the screen stays empty: no adapter, no listeners and no menu entries are
        // set up.
        if (mChat == null) {
            return;
        }

        this.chat = mChat;
        this.chatId = chat.getChatId();

        titleTvTitle.setText(chat.getChatName());

        messages = new ArrayList<>();
        adapter = new PushNoticeAdapter(this, this);
        adapter.setData(messages);
        prrvList.setRefreshMode(RefreshMode.PULL_FROM_START);
        prrvList.setItemAnimator(new FadeInDownAnimator());
        prrvList.setLayoutManager(new LinearLayoutManager(this));
        //底部“更多”按钮，加载更早的消息
        View view = getLayoutInflater().inflate(R.layout.item_push_notice_bottom, null);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        moreButton = (Button) view.findViewById(R.id.btn_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the current lastTime, so each press asks for the page that follows the last
                // message already shown.
                loadMessages(chatId);
            }
        });
        prrvList.addFooterView(view);
        prrvList.setAdapter(adapter);
        prrvList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor makes the next result replace the list instead of being
                // appended, and the footer is restored in case the unread filter had hidden it.
                lastTime = 0;
                loadMessages(chatId);
                moreButton.setVisibility(View.VISIBLE);
            }
        });

        // Starts from cursor 0 so the first result fills an empty list.
        lastTime = 0;

        loadMessages(chatId);

        screens.add(new Screen("未读消息", null, 0, "0"));
        screens.add(new Screen("全部标记已读", null, 0, "1"));
    }

    protected void loadMessages(String chatId) {
        // Requests up to 20 messages after the lastTime cursor. The callback appends them and
        // moves the cursor, so repeated calls page through the chat.
        msgDaoManager.loadMsgByChatId(chatId, 20, lastTime, new BaseDaoListener<Message>() {
            @Override
            public void errorListener(Throwable error) {
                super.errorListener(error);
                // Stops the pull-to-refresh indicator on failure too, otherwise it would keep
                // spinning.
                prrvList.onRefreshComplete();
            }

            @Override
            public void queryListener(List<Message> objects) {
                super.queryListener(objects);
                prrvList.onRefreshComplete();
                // An empty page leaves the list and cursor unchanged, even on a refresh with
                // lastTime 0, so the old messages stay on screen.
                if (objects == null || objects.isEmpty()) {
                    JiudiantongUtil.showShortToast(PushNoticeActivity.this, "已加载全部数据！");
                    return;
                }
                // lastTime is 0 only on the first load or a refresh, so only then is the old list
                // dropped.
                if (lastTime == 0) {
                    messages.clear();
                }
                messages.addAll(objects);
                int size = messages.size();
                // The title shows the number of messages loaded so far, not the chat total. For
                // example, two pages of 20 give "（40）".
                titleTvTitle.setText(chat.getChatName() + "（" + size + "）");
                // Here the list is non-empty, so the pre-decrement turns size into the last index.
                // With 40 messages, the creation time of messages.get(39) becomes the next cursor.
                if (size > 0 && (--size >= 0)) {
                    lastTime = messages.get(size).getCreatTime().getTime();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the whole list with every unread message of the chat in one query, without paging,
     * and also moves lastTime to the last unread message.
     */
    protected void loadUnRead(@NonNull String chatId) {
        msgDaoManager.loadUnReadByChatId(chatId, new BaseDaoListener() {
            @Override
            public void errorListener(Throwable error) {
                super.errorListener(error);
            }

            @Override
            public void queryListener(List objects) {
                super.queryListener(objects);
                messages.clear();
                messages.addAll(objects);
                int size = messages.size();
                titleTvTitle.setText(chat.getChatName() + "（" + size + "）");
                if (size > 0 && (--size >= 0)) {
                    lastTime = messages.get(size).getCreatTime().getTime();
                }
                // Hiding the footer stops a page of all messages from being appended to the
                // filtered list. Pull-to-refresh shows it again and reloads from cursor 0.
                moreButton.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.title_btn_left, R.id.title_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_tv_right:
                // The menu results carry the srcKey values set up in initView: "0"
                // filters to unread messages and "1" marks all as read.
                ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(PushNoticeActivity.this, screens, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen result) {
                        if (TextUtil.contentEquals(result.srcKey, "0")) {
                            loadUnRead(chatId);
                        } else if (TextUtil.contentEquals(result.srcKey, "1")) {
                            clearUnReadCount(chat, chatId);
                        }
                    }
                });
                // Replaces the dialog's default list adapter with the one that draws these menu
                // entries.
                dialog.replaceAdapter(new PushNoticeScreenAdapter(PushNoticeActivity.this, screens));
                dialog.show();
                break;
        }
    }

    /**
     * Zeroes the unread count and saves the chat. Any follow-up after the save is handled by
     * MarkChatReadAndReloadListener, which gets this activity and chatId. A null chat leaves
     * everything unchanged.
     */
    protected void clearUnReadCount(@Nullable Chat chat, @NonNull String chatId) {
        if (chat == null) {
            return;
        }
        chat.setUnReadCount(0);
        chatDaoManager.saveChat(chat, new MarkChatReadAndReloadListener(this, chatId));
    }

    /**
     * 消息点击
     */
    public void handleMessageClick(final Message message, boolean isClickDetailButton) {
        // Read before the flag is set, so the unread count drops only for a message that was
        // unread. A null flag is not equal to 1 and counts as unread.
        final boolean wasRead = Integer.valueOf(1).equals(message.getLocalIsRead());
        message.setLocalIsRead(1);
        // The list is redrawn at once with the read state, before the asynchronous save finishes.
        adapter.notifyDataSetChanged();
        msgDaoManager.saveMessage(message, new BaseDaoListener() {
            @Override
            public void successListener(String... args) {
                super.successListener(args);
                //更新chat
                if (!wasRead) {
                    // Clamps at zero: a count of 3 becomes 2, and a count of 0 stays 0.
                    chat.setUnReadCount((chat.getUnReadCount() - 1) < 0 ? 0 : (chat.getUnReadCount() - 1));
                }
                // The chat is saved even when nothing changed, because navigation runs only in
                // this second save's success callback.
                chatDaoManager.saveChat(chat, new BaseDaoListener() {
                    @Override
                    public void successListener(String... args) {
                        super.successListener(args);

                        // Every branch below reads its ids from this map of the message content. A
                        // missing key makes the toString call throw.
                        Map map = ImUtil.contentToMap(message.getContent());
                        //有跳转页面，需要处理
                        if (!TextUtil.isEmpty(message.getRestUrl())) {
                            if (ImUtil.isPushType("281", message.getRestUrl())
                                    || ImUtil.isPushType("282", message.getRestUrl())) {
                                // Only the detail button opens the document screen. A tap
                                // elsewhere on these rows falls through to order detail.
                                if (isClickDetailButton) {
                                    Intent intent = new Intent(PushNoticeActivity.this, OtherCardDocActivity.class);
                                    intent.putExtra("rzrGuid",
                                            map.get("ddrzrGuid").toString());
                                    startActivity(intent);
                                    return;
                                }
                            } else if (ImUtil.isPushType("167", message.getRestUrl())) {
                                // These rows are only marked read here. Their actions go through
                                // onItemClick and handleEarlyCheckout.
                                return;
                            } else if (ImUtil.isPushType("169", message.getRestUrl())) {
                                if (isClickDetailButton) {
                                    // The remark field holds JSON whose total becomes the default
                                    // amount in the top-up dialog.
                                    JSONObject orderObj = JSON.parseObject(map
                                            .get("remark").toString());
                                    UpdateDepositDialog dialog = DialogHelp.updateMsgDialog(PushNoticeActivity.this,
                                            "账户充值", "输入充值金额", orderObj.getString("total"),
                                            new UpdateDialog.IOnUpdateComfirmListener() {
                                                @Override
                                                public void onConfirm(String newCondition) {
                                                    PayType mPayType = new PayType();
                                                    mPayType.setSklxmc("聚合支付");
                                                    mPayType.setSklxguid("{879CD551-A0F4-11E8-A035-FCAA140950AF}");
                                                    // Starts a QR payment for the order, using a fixed
                                                    // pay type and the amount entered in the dialog.
                                                    QRCodePayHelp payHelpQr = new QRCodePayHelp(mPayType, map.get("orderGuid").toString(), newCondition, PushNoticeActivity.this);
                                                    payHelpQr.showPayDialog();
                                                }


                                                @Override
                                                public void onConfirmValues(int... args) {
                                                }

                                            }, InputType.TYPE_NUMBER_FLAG_DECIMAL |
                                            InputType.TYPE_CLASS_NUMBER);
                                    dialog.setHintMessage("充值金额不得小于应退款金额");
                                    dialog.show();
                                    return;
                                }
                            } else if (ImUtil.isPushType("170", message.getRestUrl())
                                    || ImUtil.isPushType("411", message.getRestUrl())) {
                                Intent intent = new Intent(PushNoticeActivity.this, TodayCleanNewActivity.class);
                                startActivity(intent);
                                return;
                            } else if (ImUtil.isPushType("243", message.getRestUrl())) {
                                String orderGuid = map.get("orderGuid").toString();
                                OrderOtherPay orderOtherPay = JSON.parseObject(map
                                        .get("orderOtherPay").toString(), OrderOtherPay.class);

                                Intent intent = new Intent(PushNoticeActivity.this, CostDetailActivity.class);
                                intent.putExtra("orderOtherPay", orderOtherPay);
                                intent.putExtra("guids", orderGuid);
                                startActivity(intent);
                                return;
                            } else if (ImUtil.isPushType("284", message.getRestUrl())) {
                                openPayActivity(map);
                                return;
                            } else if (ImUtil.isPushType("283", message.getRestUrl())) {
                                openPayActivity(map);
                                return;
                            } else if (ImUtil.isPushType("286", message.getRestUrl())) {
                                return;
                            } else if (ImUtil.isPushType("900", message.getRestUrl())) {
                                return;
                            } else if (ImUtil.isPushType("289", message.getRestUrl())) {
                                String rzrqTime = map.get("rzrqTime").toString();

                                Intent intent = new Intent(PushNoticeActivity.this, LockRoomAlreadyListActivity.class);
                                intent.putExtra("rzrqTime", rzrqTime);
                                startActivity(intent);
                                return;
                            } else if (ImUtil.isPushType("261", message.getRestUrl())) {
                                // Several order guids are joined by "|". For example, "a|b"
                                // becomes "a,b" and opens the list screen, while a single guid
                                // falls through to the order-detail screen.
                                String orderGuids = ImUtil.contentToMap(message.getContent()).get("orderGuid").toString()
                                        .replace("|", ",");
                                if (orderGuids.contains(",")) {
                                    Intent intent = new Intent(PushNoticeActivity.this, OrderListForGuidActivity.class);
                                    intent.putExtra("orderGuids", orderGuids);
                                    startActivity(intent);
                                    return;
                                }
                            } else if (ImUtil.isPushType("280", message.getRestUrl())) {
                                //验证图片
                                VerifyPhotoNotifyActivity.launch(JdtConstant.context, message.getContent());
                                return;
                            } else if (ImUtil.isPushType("293", message.getRestUrl())
                                    || ImUtil.isPushType("292", message.getRestUrl())) {
                                return;
                            }
                        }

                        //订单处理
                        Intent intent = new Intent(PushNoticeActivity.this, OrderDetailActivity.class);
                        intent.putExtra("ddguid",
                                map.get("orderGuid").toString());
                        startActivity(intent);
                    }
                });
            }
        });

    }

    /**
     * Opens the payment screen for an order from the message content. orderGuid and uniqueKey must
     * be present. paySource defaults to "1" and payType to "5" when absent.
     */
    private void openPayActivity(Map map) {
        String orderGuid = map.get("orderGuid").toString();
        String uniqueKey = map.get("uniqueKey").toString();
        String paySource = "1";
        if (map.get("paySource") != null) {
            paySource = map.get("paySource").toString();
        }
        // Turns the payTypeList value back into JSON text so it can be parsed into PayType objects
        // below.
        String payArrayS = JSON.toJSONString(map.get("payTypeList"));
        String sklxguidS = null;
        if (map.get("payTypeGuid") != null) {
            sklxguidS = map.get("payTypeGuid").toString();
        }
        PayType payType = null;
        String payTypeS = "5";
        if (map.get("payType") != null) {
            payTypeS = map.get("payType").toString();
        }

        if (sklxguidS != null && !sklxguidS.isEmpty() && (payArrayS != null && !payArrayS.isEmpty())) {
            List<PayType> payTypes = JSON.parseArray(payArrayS, PayType.class);

            // The loop does not stop early, so if several entries share the guid the last one
            // wins. With no match, payType stays null and a null model is put in the bundle.
            for (int i = 0; i < payTypes.size(); i++) {
                PayType pt = payTypes.get(i);
                if (TextUtil.contentEquals(pt.getSklxguid(), sklxguidS)) {
                    payType = pt;
                }
            }
        }

        // The branch depends only on whether a pay-type guid was given, not on whether it matched
        // an entry.
        if (sklxguidS != null && !sklxguidS.isEmpty()) {
            //指定了支付方式，传入对应的支付类型
            Intent intent = new Intent(PushNoticeActivity.this, PayActivity.class);
            intent.putExtra("payType", payTypeS);
            intent.putExtra("guids",
                    orderGuid);
            // The two branches send the same extras. They differ in the payTypeModel they send and
            // in the extra total for payType "20".
            intent.putExtra("saomiao", true);
            intent.putExtra("uniqueKey", uniqueKey);
            intent.putExtra("paySource", paySource);

            Bundle bundle = new Bundle();
            bundle.putSerializable("payTypeModel", payType);
            intent.putExtra("isBack", false);
            intent.putExtra("contextFrom", 1);

            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            //未指定支付方式，默认现金
            Intent intent = new Intent(PushNoticeActivity.this, PayActivity.class);
            intent.putExtra("payType", payTypeS);
            intent.putExtra("guids",
                    orderGuid);
            intent.putExtra("uniqueKey", uniqueKey);
            intent.putExtra("saomiao", true);
            intent.putExtra("paySource", paySource);

            Bundle bundle = new Bundle();
            // With no guid given, a cash pay type is built and pre-selected, with sklxguid "1".
            PayType payTypeXJ = new PayType();
            payTypeXJ.setSelect(true);
            payTypeXJ.setSklxmc("现金");
            payTypeXJ.setSklxguid("1");

            bundle.putSerializable("payTypeModel",
                    payTypeXJ);
            intent.putExtra("isBack", false);
            intent.putExtra("contextFrom", 1);
            intent.putExtras(bundle);

            //延迟账单，单独传参
            if (TextUtil.contentEquals(payTypeS, "20")) {
                JSONObject orderObj = JSON.parseObject(map
                        .get("remark").toString());
                intent.putExtra("totalMoneyDelay", orderObj.getString("total"));
            }

            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(int position, Object object) {

        Message message = (Message) object;
        if (message == null) {
            return;
        }


        Map map;
        // Empty content gives an empty map, so the map is never null. Branches that read orderGuid
        // still need the key to exist.
        if (TextUtil.isEmpty(message.getContent())) {
            map = new HashMap<>();
        } else {
            map = ImUtil.contentToMap(message.getContent());
        }

        switch (position) {
            case 0:
                // Early-checkout rows ignore action 0 and are handled only through actions 1 and
                // 2.
                if (ImUtil.isPushType("167", message.getRestUrl())) { //提前退房
                    return;
                }
                handleMessageClick(message, true);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                // For document rows, action 1 opens the detail screen as action 0 does. Other
                // types fall through to case 2.
                if (ImUtil.isPushType("281", message.getRestUrl())
                        || ImUtil.isPushType("282", message.getRestUrl())) {
                    handleMessageClick(message, true);
                    adapter.notifyDataSetChanged();
                    return;
                }
                //其余类型与 case 2 相同处理
            case 2:
                // Early checkout first fetches the current order from the server so its status can
                // be checked before anything is sent. position goes along so handleEarlyCheckout
                // can tell reject (1) from accept (2).
                if (ImUtil.isPushType("167", message.getRestUrl())) { //提前退房
                    showLoading();
                    String orderGuid = map.get("orderGuid").toString();
                    JSONObject orderObj = JSON.parseObject(map
                            .get("remark").toString());

                    OrderDetailModel orr = new OrderDetailModel();
                    orr.setGuid(orderGuid);
                    CommonRequest.forActivity(this).sendOrderDetail(orr, new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel model, BaseModel response) {
                            cancelLoading();
                            OrderDetailModel detailModel = (OrderDetailModel) response;
                            Fwddzb order = detailModel.getResult();
                            handleEarlyCheckout(order, message, map, orderObj, position);
                        }

                        @Override
                        public void onError(BaseModel model, JdtException mis) {
                            // On failure the loading indicator is hidden and nothing else happens.
                            // The message stays unread.
                            cancelLoading();

                        }
                    });
                    return;
                }
                handleMessageClick(message, false);
                adapter.notifyDataSetChanged();
                break;
            default:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Accepts or rejects an early-checkout request for the fetched order. The order must have
     * status "320", or only a toast is shown.
     */
    private void handleEarlyCheckout(Fwddzb order, final Message message, final Map map,
                                     JSONObject orderObj, final int position) {
        if (!TextUtil.contentEquals("320", order.getOrderStatus())) {
            JiudiantongUtil.showShortToast(PushNoticeActivity.this, "订单已不在住, 不能操作！");
            return;
        }

        String messageS = order.getMessage();
        String type = "";
        String status = "";

        // Scans the order's message array. type and status are set only from "tqtf" entries, so
        // entries of other types do not affect the already-processed check below. A parse failure
        // leaves both empty, and processing goes on.
        try {
            JSONArray j = JSON.parseArray(messageS);

            for (int i = 0; i < j.size(); i++) {
                JSONObject info = (JSONObject) j.get(i);

                if (TextUtil.contentEquals("tqtf", info.getString("type"))) {
                    type = "tqtf";
                    status = info.getString("status");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Proceeds only when there is no tqtf entry or its status is "0". For example,
        // [{"type":"tqtf","status":"2"}] shows the rejected toast and stops. A status other than
        // 0, 1 or 2 stops with no toast.
        if ((TextUtil.contentEquals("tqtf", type) && !TextUtil.contentEquals("0", status))) {
            //提前退房申请已处理过，则提示
            if (TextUtil.contentEquals("1", status)) {
                JiudiantongUtil.showShortToast(PushNoticeActivity.this, "提前退房申请已核准！");
            } else if (TextUtil.contentEquals("2", status)) {
                JiudiantongUtil.showShortToast(PushNoticeActivity.this, "提前退房申请已驳回！");
            }
            return;
        }

        //2代表拒绝
        if (position == 1) {
            submitEarlyCheckout("0", "2", message, map);
            return;
        }

        // The remark's total pre-fills the compensation dialog with a "¥" prefix. The prefix is
        // stripped on confirm, so "¥120.5" is sent as "120.5".
        String newDefaultAmount = orderObj.getString("total");


        UpdateDepositDialog mDialog =
                DialogHelp.updateMsgDialog(PushNoticeActivity.this, "提前退房补偿金",
                        "输入补偿金额", null, new UpdateDialog.IOnUpdateComfirmListener() {
                            @Override
                            public void onConfirm(String newCondition) {
                                //1代表接受
                                submitEarlyCheckout(newCondition.replace("¥", ""),
                                        "1", message, map);

                            }


                            @Override
                            public void onConfirmValues(int... args) {

                            }

                        },
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);


        mDialog.setInputText("¥" + newDefaultAmount);
        mDialog.setHintMessage("如无补偿金请填写数字\"0\"");
        mDialog.show();
    }

    //处理提前退房申请
    public void submitEarlyCheckout(String amount, String status, final Message message, final Map<String, Object> map) {
        try {
            showLoading();

            TiqianTuifangSqModel rr = new TiqianTuifangSqModel();
            rr.setGuid(map.get("orderGuid").toString());
            rr.setTqtfje(amount);
            rr.setStatus(status);
            CommonRequest.forActivity(this).sendTiqianTuifangSq(rr, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel model, BaseModel contact) {
                    cancelLoading();

                    handleMessageClick(message, false);

                    showEarlyCheckoutResult(map, amount, status);
                }

                @Override
                public void onError(BaseModel model, JdtException mis) {
                    cancelLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the success dialog from the remark JSON fields louceng, mph, huayuan and hourly. The
     * room number is shown in a larger style, followed by the status text.
     */
    private void showEarlyCheckoutResult(Map<String, Object> map, String amount, String status) {
        JSONObject result = JSON.parseObject(map.get("remark").toString());
        String amountS = amount;
        String floor = result.getString("louceng");
        String roomNo = result.getString("mph");
        String newGuid = result.getString("huayuan");
        String text = "";

        if (TextUtil.contentEquals("1", status)) {
            // Accept text: the amount string is parsed as a double for the money format. For
            // example, "120.5" gives 120.5, and a non-numeric amount would throw here.
            text = "提前" + result.getString("hourly") + "晚退房，"
                    + "补偿金" + getString(R.string.txt_rmb_money,
                    Double.parseDouble(amountS)) + "\n已发送！";
        } else if (TextUtil.contentEquals("2", status)) {
            text = "暂无法提前退房，详情请咨询客服\n驳回已发送！";
        }


        DialogHelp.successDialog(PushNoticeActivity.this, FontFormat.buildTwoPartText(JdtConstant.context, R.style.size_big_less, roomNo,
                R.style.font_medium_black, "房 " + newGuid + floor + "楼\n "
                        + text)).show();
    }

}
