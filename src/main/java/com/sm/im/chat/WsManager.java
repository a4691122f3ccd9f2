/*
 * Owns one WebSocket connection, tracks its status and matches server text messages to pending
 * requests by guid. connect builds a socket with this listener and marks it CONNECTING, and
 * onConnected marks it CONNECT_SUCCESS. Only then does sendText transmit; otherwise the request
 * fails at once. Sent requests that expect an answer wait in a deque and also get a delay-queue
 * entry for timeouts. Incoming messages are parsed and routed either to ImService notifications or
 * to the matching request's callback. A connect error or disconnect clears the token, marks the
 * status failed and starts the reconnection thread.
 */
package com.sm.im.chat;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.entity.MsgType;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WsManager {
    private static final String TAG = WsManager.class.getName();
    /**
     * Connect timeout in milliseconds, passed to createSocket.
     */
    private int CONNECT_TIMEOUT =  5000;//连接超时
    /**
     * Passed to setFrameQueueSize, which limits how many outgoing frames the library queues before
     * a send call waits.
     */
    private int FRAME_QUEUE_SIZE =  5;

    private ImWsStatus wsStatus;

    public WebSocket webSocket;
    /**
     * Pending requests awaiting a server answer, always accessed while synchronized on the deque
     * itself. Reply requests are never added.
     */
    private Deque<ImRequest> requests = new ArrayDeque<>();
    /**
     * When false, both connect and startReconnectionThread return without doing anything.
     */
    public boolean isNeedConnect =true;
    private ImService imService;

    private ReconnectionThread reconnection;

    private DelayQueueManager delayQueueManager;

    public WsManager(ImService imService){
        reconnection = new ReconnectionThread(imService,this);
        this.imService=imService;
        this.delayQueueManager = DelayQueueManager.getInstance(this);
    }

    /**
     * websocket连接
     */
    public void connect(){
        // Skips when already connected or connecting so a second socket is not opened. The initial
        // null status passes this check.
        if (getWsStatus() !=ImWsStatus.CONNECT_SUCCESS && getWsStatus() != ImWsStatus.CONNECTING&&isNeedConnect) {
            Log.i(TAG,"websocket异步连接....连接地址："+ ImConstant.websocketUrl);
            try {
            WebSocket ws = new WebSocketFactory()
                    .createSocket(ImConstant.websocketUrl,CONNECT_TIMEOUT);
                ws.setFrameQueueSize(FRAME_QUEUE_SIZE);
                // Lets the connection end without a close frame from the server instead of
                // treating that as an error.
                ws.setMissingCloseFrameAllowed(true);
                ws.addListener(wsListener);
                webSocket=ws;
                // Set before the asynchronous connect so a call arriving during the handshake is
                // turned away by the guard above.
                setWsStatus(ImWsStatus.CONNECTING);
                webSocket.connectAsynchronously();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 重连线程
     */
    public void startReconnectionThread(){
        if (!isNeedConnect)return;
        synchronized (reconnection){
            Log.d(TAG,"进入重连方法......reconnection.isAlive():"+reconnection.isAlive());
            // A finished Thread cannot be started again, so a new ReconnectionThread is created
            // whenever the previous one is no longer running.
            if (reconnection==null||!reconnection.isAlive()){
                reconnection = new ReconnectionThread(imService,this);
                reconnection.start();
            }
        }
    }

    /**
     * 断开连接
     */
    public void disconnect(){
        Log.i(TAG,"websocket将要断开连接....");
        if (webSocket!=null){
            webSocket.disconnect();
        }
    }

    public ImWsStatus getWsStatus() {
        return wsStatus;
    }

    public void setWsStatus(ImWsStatus wsStatus) {
        this.wsStatus = wsStatus;
    }

    /**
     * 取消请求
     */
    public void cancleRequest(String guid){
        // Removes only the first request with this guid and stops iterating right away, because
        // continuing over an ArrayDeque after removing from it would throw.
        synchronized (requests){
            for (ImRequest request:requests){
                if (TextUtils.equals(guid,request.getGuid())){
                    requests.remove(request);
                    break;
                }
            }
        }
    }

    public void sendText(ImRequest request){
            // All three must hold: the socket exists, it is open, and onConnected has set
            // CONNECT_SUCCESS.
            if(webSocket!=null&&webSocket.isOpen()&&getWsStatus()==ImWsStatus.CONNECT_SUCCESS){
                if (request!=null){
                    String text = request.toReqJson();
                    Log.d(TAG,"发送文本消息:"+text);
                    webSocket.sendText(text);
                    // Replies expect no answer, so they are not kept for matching.
                    if (!request.isReply()){ synchronized (requests){ requests.add(request); } }
                    // The deadline is the request's socket timeout plus 2000 ms, so a 10000 ms
                    // timeout expires 12000 ms from now. Replies get an entry as well.
                    delayQueueManager.addQueue(new WsDelay(request.getSocketTimeOut()+2000,request));
                }
            }else {
               // When not connected, the request fails immediately with NET_ERR_CODE. fialHandler
               // also marks a stored chat message as failed.
               if (request!=null&&request.getCallBack()!=null) {
                   ImExceotion exceotion = new ImExceotion(ImExceotion.NET_ERR_CODE);
                   request.getCallBack().fialHandler(request, null,exceotion,imService.mdaoManager);
               }
            }
    }

    private WsListener wsListener = new WsListener();

    class WsListener extends WebSocketAdapter{


        /**
         * Looks up the pending request by guid and removes both it and its delay entry, so each
         * response is matched at most once. Returns null when nothing matches or the lookup
         * throws.
         */
        public ImRequest getRequest(String guid){
            ImRequest request = null;
            try {
            synchronized (requests){
            Iterator<ImRequest> iter = requests.iterator();
            while (iter.hasNext()) {
                ImRequest item = iter.next();
                if (TextUtils.equals(guid,item.getGuid())) {
                    request = item;
                    requests.remove(request);
                    delayQueueManager.removeDelay(request.getGuid());
                    return request;
                }
            }
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return request;
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            setWsStatus(ImWsStatus.CONNECT_SUCCESS);
            Log.i(TAG,"websocket连接成功.....");
            // Requests left over from a previous connection are dropped once a new connection is
            // up.
            synchronized (requests){ requests.clear(); }
            imService.imExecutorManager.runTask();
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            super.onConnectError(websocket, exception);
            exception.printStackTrace();
            // The failed attempt is cleared before reconnecting, so connect's guard allows a new
            // attempt.
            clearStatus();
            imService.imExecutorManager.runTask();
            Log.i(TAG,"websocket连接失败.....");
            startReconnectionThread();
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            clearStatus();
            Log.i(TAG,"websocket断开连接.......");
            startReconnectionThread();
        }

        /**
         * 清除状态
         */
        private void clearStatus(){
            // Every connect failure or disconnect discards the token along with the status.
            ImConstant.token=null;
            setWsStatus(ImWsStatus.CONNECT_FAIL);
        }


        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            Log.i(TAG,"收到消息："+text);
            resultPasre(text);
        }

        @Override
        public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {
            super.onTextMessageError(websocket, cause, data);
            Log.i(TAG,"收到异常消息："+cause.getMessage());
            // The undecodable payload is parsed as JSON only to recover its guid, so the matching
            // request can fail with SERVER_ERR_CODE. new String uses the platform default charset.
            JSONObject jsonObject = JSON.parseObject(new String(data), JSONObject.class);
            ImRequest request = getRequest(jsonObject.getString("guid"));
            if (request!=null){
                if (request.getCallBack()!=null) {
                    ImExceotion exceotion = new ImExceotion(ImExceotion.SERVER_ERR_CODE);
                    request.getCallBack().fialHandler(request, null,exceotion,imService.mdaoManager);
                }
            }
        }

        private void resultPasre(final String result){
            RxJavaUtil.flowable(new FlowableOnSubscribe<MsgPack>() {
                @Override
                public void subscribe(@NonNull FlowableEmitter<MsgPack> e) {
                    // Null or empty text emits nothing, so the consumer below is not called. A
                    // JSON parse exception goes to the error consumer at the end.
                    if (result!=null&&!result.isEmpty()) {
                        e.onNext(JSON.parseObject(result, MsgPack.class));
                        e.onComplete();
                    }
                }
            }).subscribe(new Consumer<MsgPack>() {
                @Override
                public void accept(@NonNull MsgPack msgPack ) throws Exception {
                    if (msgPack==null)return;
                    String type = ImUtil.getMsgTypeForRestUrl(msgPack.getRestUrl());
                    // The lookup runs before the type check, so any message whose guid matches a
                    // pending request removes it, even when it is routed as a notification.
                    ImRequest request = getRequest(msgPack.getGuid());
                    // Routing order: pushes, and chat or group-chat messages whose msgReply is not
                    // "1", go to onNotify. Logout pushes go next. GET_USERINFO with no pending
                    // request is passed to userInfoGet. Everything else is handled as a response.
                    if (TextUtils.equals(MsgType.PUSH, type)||((TextUtils.equals(MsgType.CHAT, type)||TextUtils.equals(MsgType.CHAT_GROUP, type))&&!TextUtils.equals(msgPack.getMsgReply(),"1"))){
                        imService.onNotify(msgPack);
                    }else if (TextUtils.equals(MsgType.PUSH_LOGOUT, type)){//登出消息
                            imService.logoutNotify(msgPack);
                    }else if (TextUtils.equals(MsgType.GET_USERINFO, type)&&request==null) {
                        imService.userInfoGet(msgPack,true);
                    }  else {
                        try {
                            // On success businessRespons runs first, and its exception is caught
                            // here so the request's success callback still runs.
                            if (SUCESS_STATUS==msgPack.getStatus()) {//请求成功
                                try {
                                    imService.businessRespons(msgPack);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (request!=null&&request.getCallBack()!=null)request.getCallBack().successHandler(request,msgPack,imService.mdaoManager);
                            }else {
                                // This business status also closes the socket, which leads to
                                // onDisconnected and a reconnection attempt.
                                if (TextUtils.equals("1002",msgPack.getbStatus())){
                                    disconnect();
                                }
                                if (request!=null&&request.getCallBack()!=null) {
                                    ImExceotion exceotion = new ImExceotion(ImExceotion.BUSINESS_ERR_CODE);
                                    // The response content's text becomes the error message passed
                                    // to the failure callback.
                                    if (msgPack.getContent()!=null)exceotion.setErrMsg(msgPack.getContent().toString());
                                    request.getCallBack().fialHandler(request, msgPack, exceotion,imService.mdaoManager);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                    Log.e(TAG,throwable.getMessage());
                }
            });
        }
    }

    /**
     * Status value that resultPasre treats as a successful response.
     */
    public static final int SUCESS_STATUS=200;
}
