/*
 * Builds outgoing chat messages (text, image and voice, one-to-one or group) and the Chat
 * conversation records they update, and parses the REST-style paths and JSON content those
 * messages carry. Each message builder calls a shared private builder that stamps a braced random
 * UUID, the current ImConstant.userId as sender, a sending status and the current time. It then
 * appends a path such as "/chat/<id>/txt" or "/zchat/<groupId>/img" and stores the content as a
 * JSON map through updateMessageText or updateMessageVoice. Most helpers compare ids against
 * ImConstant.userId, so that value must be set before they are used. Parsing helpers catch their
 * own exceptions and return "", null or false instead of throwing.
 */
package com.sm.im.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.GroupInfo;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.entity.MsgType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImUtil {


    /**
     * 转化成有效的会话对象
     * @param chat 需要更新或者重新初始化的会话对象,空则初始化
     * @param logo 初始化会话时的chatLogo, 为空则不进行logo赋值
     * @param chatName 初始化会话时的chatName, 为空则不进行name赋值
     * @param message 会话需要更新的Message
     * @param isGroup 初始化会话时的群组标识
     * @return 更新后的会话
     */
    public static Chat creatChat(Chat chat,String logo ,String chatName,Message message, int isGroup){
        // Only a new Chat gets chatId, group flag, logo and name; an existing chat keeps its own,
        // and a null or empty logo or name leaves that field unset.
        if(chat == null){
           chat = new Chat();
            chat.setChatId(message.getChatId());
            chat.setIsGroup(isGroup);

            if(logo != null && ! logo.isEmpty()){
                chat.setChatLogo(logo);
            }
            if(chatName != null && ! chatName.isEmpty()){
                chat.setChatName(chatName);
            }



         }
        // The fields from here on are refreshed on every call, whether the chat is new or passed
        // in.
        chat.setMyUserId(ImConstant.userId);

        //设置ToUserId
        String toUserId = "";
        // For group messages the peer id is the message's gzz field rather than the sender or
        // receiver.
        if(TextUtils.equals(MsgType.CHAT_GROUP, message.getMsgType())){
            toUserId = message.getGzz();
        }else if(TextUtils.equals(MsgType.PUSH, message.getMsgType()) ){
            // The peer id gets "|" plus the push type, e.g. current user "u1" sending to "u2" with
            // restUrl "/push/a/12/txt" gives "u2|12".
            String type ="|" + ImUtil.getPushType(message.getRestUrl()) ;
            if(TextUtils.equals(message.getSender(), ImConstant.userId)){
                toUserId = message.getReceiver()+type;
            }else if(TextUtils.equals(message.getReceiver(), ImConstant.userId)){
                toUserId =  message.getSender()+type;
            }
        }else{
            // The peer is whichever side is not the current user; if neither side is, toUserId
            // stays "".
            if(TextUtils.equals(message.getSender(), ImConstant.userId)){
                toUserId = message.getReceiver();
            }else if(TextUtils.equals(message.getReceiver(), ImConstant.userId)){
                toUserId =  message.getSender();
            }
        }
        chat.setToUserId(toUserId);
        // creatTime is set to the current time, not taken from the message.
        chat.setLastMsgId(message.getGuid());
        chat.setCreatTime(getCurrentTime());
        return chat;
    }

    /**
     * Shared base for group messages: msgType CHAT_GROUP, delSeconds -1, marked locally read and
     * in sending state, with logo and name describing the sender.
     */
    private static Message creatGroupMessage(@Nullable Chat chat, @Nullable GroupInfo groupInfo ,
                                             String logo,
                                              String name, String contentType){
        Message message = new Message();
        message.setGuid(getGuid());
        message.setMyUserId(ImConstant.userId);
        message.setContentType(contentType);
        message.setDelSeconds(-1);
        message.setSender(ImConstant.userId);
        message.setMsgType(MsgType.CHAT_GROUP);
        message.setLocalIsRead(Message.LOCAL_ISREAD);
        message.setLocalVoiceIsRead(Message.LOCAL_ISREAD);
        message.setMessageName(name);
        message.setMessageLogo(logo);
        message.setSendStatus(Message.STATUS_SENDING);

        // A non-empty chat id from the existing Chat takes precedence; otherwise the group's guid
        // becomes the chat id.
        String chatId = (chat==null ? null:chat.getChatId());

        if(chatId != null && ! chatId.isEmpty()){
            message.setChatId(chatId);
        }else{
            message.setChatId(groupInfo.getGuid());
        }

        // Receiver, chat logo and chat name come from groupInfo when given and fall back to the
        // Chat only when groupInfo is null.
        if(groupInfo != null){
            message.setReceiver(groupInfo.getGuid());
            message.setChatLogo(groupInfo.getLogoPath());
            message.setChatName(groupInfo.getTitle());

        }else if(chat != null){
            message.setReceiver(chat.getChatId());
            message.setChatLogo(chat.getChatLogo());
            message.setChatName(chat.getChatName());
        }


        message.setCreatTime(getCurrentTime());

        return message;
    }


    /**
     * 创建一条群组图片消息
     */
    public static Message creatImageGroupMessage(@Nullable Chat chat,
                                                 @NonNull GroupInfo groupInfo,
                                                 String content,
                                                 String logo, String name){


        // The path uses the group guid, or the chat id without a group, e.g. group "g1" gives
        // "/zchat/g1/img".
        Message message = creatGroupMessage(chat, groupInfo,  logo, name, "img");

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("/zchat");
        stringBuffer.append("/");
        if(groupInfo != null){
            stringBuffer.append(groupInfo.getGuid());
        }else if(chat != null){
            stringBuffer.append(chat.getChatId());
        }

        stringBuffer.append("/");
        stringBuffer.append("img");

        message.setRestUrl(stringBuffer.toString());

        // The content becomes a JSON map holding the image content under "body", or "" when
        // content is empty.
        updateMessageText(message,content);

        return message;
    }

    /**
     * 创建一条图片消息
     * @param chat 消息所在的chat
     * @param chatId 接收消息的用户id
     * @param content 消息内容
     * @param logo 发消息的人头像
     * @param name 发消息的人昵称
     * @return 新建的消息
     */
    public static Message creatImageMessage(@Nullable Chat chat, String chatId, String content,
                                            String logo,
                                            String name){

        // For peer "u2" the path is "/chat/u2/img".
        Message message = creatMessage(chat, chatId,  logo, name, "img");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("/chat");
        stringBuffer.append("/");
        stringBuffer.append(chatId);
        stringBuffer.append("/");
        stringBuffer.append("img");
        message.setRestUrl(stringBuffer.toString());
        updateMessageText(message,content);

        return message;
    }




    /**
     * Shared base for one-to-one messages: the chatId argument becomes the receiver, msgType is
     * CHAT, and the message is marked locally read and in sending state.
     */
    private static Message creatMessage(@Nullable Chat chat, String chatId,
                                              String logo,
                                              String name, String contentType){
        Message message = new Message();
        message.setGuid(getGuid());
        message.setMyUserId(ImConstant.userId);
        message.setContentType(contentType);
        message.setDelSeconds(-1);
        message.setReceiver(chatId);
        message.setSendStatus(Message.STATUS_SENDING);
        message.setSender(ImConstant.userId);
        message.setMsgType(MsgType.CHAT);
        message.setLocalIsRead(Message.LOCAL_ISREAD);
        message.setLocalVoiceIsRead(Message.LOCAL_ISREAD);
        message.setMessageLogo(logo);
        message.setMessageName(name);

        // A non-empty chat id from the existing Chat is reused; otherwise the no-argument
        // setChatId is called.
        String chatID = chat== null ? null : chat.getChatId();
        if(chatID != null && !chatID.isEmpty()){
            message.setChatId(chatID);
        }else{
            message.setChatId();
        }
        message.setCreatTime(getCurrentTime());

        return message;
    }


    /**
     * 创建一条群组文本消息
     */
    public static Message creatTextGroupMessage(@Nullable Chat chat, @Nullable GroupInfo groupInfo,
                                      String content,
                                      String logo,
                                      String name){

        // For group "g1" the path is "/zchat/g1/txt".
        Message message = creatGroupMessage(chat, groupInfo,  logo, name, "txt");

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("/zchat");
        stringBuffer.append("/");
        if(groupInfo != null){
            stringBuffer.append(groupInfo.getGuid());
        }else if(chat != null){
            stringBuffer.append(chat.getChatId());
        }

        stringBuffer.append("/");
        stringBuffer.append("txt");
        message.setRestUrl(stringBuffer.toString());
        updateMessageText(message,content);

        return message;
    }



    /**
     * 创建一条文本消息
     * @param chat 消息所在的chat
     * @param chatId  接收消息的用户id
     * @param body  消息内容
     * @param logo 发送者头像
     * @param name 发送者昵称
     * @return 新建的消息
     */
    public static Message creatTextMessage(@Nullable Chat chat, String chatId, String body,
                                      String logo,
                                      String name ){


        // For peer "u2" the path is "/chat/u2/txt".
        Message message = creatMessage(chat, chatId,  logo, name, "txt");

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("/chat");
        stringBuffer.append("/");
        stringBuffer.append(chatId);
        stringBuffer.append("/");
        stringBuffer.append("txt");
        message.setRestUrl(stringBuffer.toString());

        updateMessageText(message, body);

        return message;
    }


    /**
     * Returns the KEY_BODY entry as a string; a null or empty map gives "".
     */
    public static String getBody( Map<String, Object> map )
    {
        if (map != null && !map.isEmpty()) {
            return map.get( Message.KEY_BODY ).toString();
        } else {
            return "";
        }
    }



    /**
     * The current user always comes first: sender "u2" with receiver "u1" (current user) gives
     * "u1|u2". It returns "" if either id is blank or neither side is the current user.
     */
    public static String getChatId(String senderid, String receiverId){
      if(senderid == null || receiverId == null || senderid.isEmpty() || receiverId.isEmpty()){
          return "";
      }
      String chatId = "";
      if(TextUtils.equals(senderid, ImConstant.userId)){
          chatId = senderid+"|"+receiverId;
      }else if(TextUtils.equals(receiverId, ImConstant.userId)){
          chatId = receiverId +"|"+ senderid;
      }
      return chatId;
    }




    /**
     * The time comes from SyncServiceTimeUtils' millisecond value, not the device clock directly.
     */
    public static Date getCurrentTime()
    {
        return new Date(SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds());
    }



    /**
     * "/group/logout/g1" splits into "", "group", "logout", "g1", so index 3 is the group id.
     */
    public static String getGroupIdForRestUrl( String strRestUrl ) {

        String groupId = "";

        try {

            if (pattenMacth( "/group/logout/\\S*", strRestUrl )) {
                String[] strings = strRestUrl.split( "/" );
                groupId = strings[3];
            }
        } catch (Exception ex) {
            // A null URL, or "/group/logout/" with nothing after it (too few segments), ends here
            // and returns "".
            ex.printStackTrace();
        }

        return groupId;
    }




    /**
     * Gives a 38-character id: the 36-character UUID wrapped in braces.
     */
    public static String getGuid()
    {
        try {
            return "{" + UUID.randomUUID().toString() + "}";
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return "";
    }


    public static String getMsgTypeForRestUrl( String strRestUrl ) {

        // Each key of MsgType.PattenMap is a regex that must match the whole URL; the first
        // matching key's value is returned, else "".
        for( String key: MsgType.PattenMap.keySet() )
        {
            Pattern p = Pattern.compile(key);
            Matcher m = p.matcher(strRestUrl);

            boolean matched = m.matches();

            if ( matched )
            {
                return MsgType.PattenMap.get(key);
            }
        }

        return "";
    }

    /**
     * The push type is the numeric segment, which callers compare with codes such as "281".
     * "/push/a/b/12/img" gives index 4 "12", and "/push/a/12/txt" gives index 3 "12". The longer
     * form is tested first because the shorter pattern's \S* would also match it.
     */
    public static String getPushType( String strRestUrl ) {

        String strPushType = "";
        String[] strings;

        try {

            if (pattenMacth( "/push/\\S*/\\S*/\\d*/(txt|img|mp4|mp3)\\S*", strRestUrl )) {
                strings = strRestUrl.split( "/" );
                strPushType = strings[4];
            } else if (pattenMacth( "/push/\\S*/\\d*/(txt|img|mp4|mp3)\\S*", strRestUrl )) {
                strings = strRestUrl.split( "/" );
                strPushType = strings[3];
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return strPushType;
    }


    /**
     * Takes an "a|b" pair and returns the half that is not the current user, e.g. "u1|u2" with
     * current user "u1" gives "u2"; empty input, input without "|", or a pair without the current
     * user comes back unchanged.
     */
    public static String getToUserId( String strMsgType ) {

        if( TextUtils.isEmpty(strMsgType) )
        {
            return strMsgType;
        }

        // "[|]" is needed because a bare "|" is regex alternation and would split between every
        // character.
        String[] arrMsgType = strMsgType.split( "[|]" );
        if (arrMsgType.length > 1)
        {
            if ( TextUtils.equals(arrMsgType[0], ImConstant.userId) ) {
                strMsgType = arrMsgType[1];
            } else if ( TextUtils.equals(arrMsgType[1], ImConstant.userId) ) {
                strMsgType = arrMsgType[0];
            }
        }
        return strMsgType;
    }


    /**
     * Compares the MsgPack's own push type; a null MsgPack is caught and gives false.
     */
    public static boolean isPushType( String strPushType, MsgPack msgPack ) {

        try {
            String _strPushType = msgPack.getPushType();
            return TextUtils.equals( _strPushType, strPushType );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static Map contentToMap( String strContent )
    {
        Map map = null;

        // Null or empty content gives null, and so does unparseable JSON, because the caught
        // exception leaves map null.
        if (strContent == null || strContent.length() <= 0)
            return null;

        try {
            map = JSON.parseObject( strContent, Map.class );
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return map;
    }


    public static String mapToContent(Map<String, Object> map
    )
    {
        String strContent = "";

        // A null or empty map, or a serialization failure, gives "".
        if (map != null && ! map.isEmpty()) {
            try {
                strContent = JSON.toJSONString( map );
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return strContent;
    }


    /**
     * MessageList 转化成 Map ，这个map的key为 chatID
     * @param list 消息列表
     * @return 按chatID分组的消息, 列表为空时返回null
     */
    public static Map messageToMap(List<Message> list){
        if(list == null || list.isEmpty()){
            return null;
        }
        // Messages are grouped by chat id, keeping their list order within each group; a null chat
        // id is a valid HashMap key.
        Map map  = new HashMap<>();
        for (Message message : list){
            List<Message> msgList = (List<Message>) map.get(message.getChatId());
            if(msgList == null){
                msgList  = new ArrayList<>();
                map.put(message.getChatId(),msgList);
            }
            msgList.add(message);
        }
        return map;
    }

    private static boolean pattenMacth( String strPattern, String strRestUrl ) {

        // Uses matches(), so the pattern must cover the whole URL; the regex is compiled on each
        // call.
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strRestUrl);

        return m.matches();
    }


    public static void updateMessageText(Message message, String body){
        // Empty text is stored as "" rather than as a JSON map.
        if(TextUtils.isEmpty(body)){
            message.setContent("");
        }else{
            Map<String, Object> map = new HashMap<>();
            map.put("body",body);
            message.setContent(ImUtil.mapToContent(map));
        }
    }

    /**
     * Content is stored only when both values are non-empty; otherwise it is "".
     */
    public static void updateMessageVoice(Message message, String voiceLength, String serverFileId){
        if(TextUtils.isEmpty(voiceLength) || TextUtils.isEmpty(serverFileId)){
            message.setContent("");
        }else{
            Map<String, Object> map = new HashMap<>();
            map.put(Message.KEY_BODY,voiceLength);
            map.put(Message.KEY_FILE_LENGTH,serverFileId);
            message.setContent(ImUtil.mapToContent(map));
        }
    }

    /**
     * 创建一条语音消息
     * @param chatId 接收消息的用户id
     * @param body 消息内容
     */
    public static Message  creatVoiceMessage(@Nullable Chat chat, String chatId, String body, String fileLength,
                                             String logo,
                                             String name){
        // For peer "u2" the path is "/chat/u2/mp3"; body and fileLength go into the JSON content.
        Message message = creatMessage(chat, chatId,  logo, name, "mp3");

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("/chat");
        stringBuffer.append("/");
        stringBuffer.append(chatId);
        stringBuffer.append("/");
        stringBuffer.append("mp3");
        message.setRestUrl(stringBuffer.toString());

        updateMessageVoice(message, body,fileLength);

        return message;

    }





    /**
     * 创建一条群组语音消息
     */
    public static Message  creatVoiceGroupMessage(@Nullable Chat chat, @NonNull GroupInfo groupInfo, String body,
                                                      String fileLength,
                                             String logo,
                                             String name){
        // For group "g1" the path is "/zchat/g1/mp3".
        Message message = creatGroupMessage(chat, groupInfo,  logo, name, "mp3");

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("/zchat");
        stringBuffer.append("/");
        if(groupInfo != null){
            stringBuffer.append(groupInfo.getGuid());
        }else if(chat != null){
            stringBuffer.append(chat.getChatId());
        }
        stringBuffer.append("/");
        stringBuffer.append("mp3");
        message.setRestUrl(stringBuffer.toString());

        updateMessageVoice(message, body,fileLength);

        return message;

    }


    /**
     * The push type is parsed from the URL by getPushType; an unmatched URL yields "", which
     * equals only an empty expected type.
     */
    public static boolean isPushType(String pushType, String restUrl) {
        try {
            String _strPushType = ImUtil.getPushType(restUrl);
            return TextUtils.equals( _strPushType, pushType );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
