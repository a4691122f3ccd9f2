/*
 * Runs a chat screen for one-to-one or group conversations. It reads the conversation from the
 * launching intent, loads stored messages into a list of ChatType rows shown by ChatAdapter, and
 * sends text, image and voice messages through the IM manager. Outgoing rows are appended at once
 * with a sending status and updated later by the socket callback or the upload listener.
 * Pull-to-refresh first pages older messages from the local store and asks the server for history
 * when none are left. Incoming messages arrive through the NotifyListener built in createImManager
 * and are either appended or counted as unread.
 */
package com.app.jdt.activity.message;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.home.PhotoAlbumActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.adapter.ChatAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.customview.InputInterceptorPullToRefreshRecyclerView;
import com.app.jdt.customview.emoticons.AppBean;
import com.app.jdt.customview.emoticons.AppsAdapter;
import com.app.jdt.customview.emoticons.SimpleAppsGridView;
import com.app.jdt.customview.emoticons.SimpleUserdefEmoticonsKeyBoard;
import com.app.jdt.entity.ChatType;
import com.app.jdt.help.ChatHelp;
import com.app.jdt.help.ChatUiHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.okhttp.ProgressListener;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.emoticons.Constants;
import com.app.jdt.util.emoticons.SimpleCommonUtils;
import com.sj.emoji.EmojiBean;
import com.sm.im.chat.ImConstant;
import com.sm.im.chat.ImExceotion;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.GroupInfo;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.GroupDaoManager;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

/**
 * 聊天
 */
public class ChatActivity2 extends ChatDbManageActivity
		implements SingleStartHelp.GoBackInterface, InputInterceptorPullToRefreshRecyclerView.ClickDownListener,
		ChatAdapter.ShowMoreFunctionListener, FuncLayout.OnFuncKeyBoardListener {
	/**
	 * Shown as the text of the left title button. It is set from the store result when the chat
	 * loads and incremented for incoming messages that belong to other conversations.
	 */
	private int unreadCount;// 未读消息
	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.img_right)
	ImageView imgRight;
	@Bind(R.id.all_content)
	SimpleUserdefEmoticonsKeyBoard ekBar;
	@Bind(R.id.prrv_list)
	InputInterceptorPullToRefreshRecyclerView prrvList;
	/**
	 * Rows backing the adapter in display order, with time separator rows mixed in. Its last index
	 * is the scroll target whenever the list jumps to the bottom.
	 */
	List<ChatType> chatTypes;
	/**
	 * Filled in pairs with imageMessageIds: each image message adds its path here and its guid
	 * there, so index i in one list matches index i in the other.
	 */
	public List<String> localImagePaths;
	public List<String> imageMessageIds;
	private ChatAdapter chatAdapter;
	@Bind(R.id.fl_checkin_info)
	View flCheckinInfo;

	@Bind(R.id.tv_checkin_info)
	TextView tvCheckinInfo;
	@Bind(R.id.iv_status)
	ImageView ivStatus;
	private Chat chat;
	private String chatId;
	private MessageUser messageUser;
	private GroupInfo groupInfo;
	/**
	 * Set once from the first message converted and never replaced by later batches. createMessage
	 * reads its sender and receiver to find the other party of a one-to-one chat.
	 */
	private Message firstMessage;// 第一个消息
	/**
	 * Holds Chat.GROUP_NO or Chat.GROUP_TES. It picks the message builders, the send parameters,
	 * the title icon and the check-in bar. It stays 0 when neither the chat nor the groupInfo
	 * extra sets it, and then createMessage returns null for every send.
	 */
	private int chatType;
	/**
	 * Target file of the camera capture, kept between openCamera and onActivityResult.
	 */
	private String cameraImagePath;

	/**
	 * The delete key removes text from the input. An emoji or a text emoticon inserts its text.
	 * Null items, empty content and image-type emoticons are ignored.
	 */
	EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
		@Override
		public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
			if (isDelBtn) {
				SimpleCommonUtils.onDeleteClick((EditText) ekBar.getEtChat());
			} else {
				if (o == null) {
					return;
				}
				if (actionType != Constants.EMOTICON_CLICK_IMAGE) {
					String content = null;
					if (o instanceof EmojiBean) {
						content = ((EmojiBean) o).emoji;
					} else if (o instanceof EmoticonEntity) {
						content = ((EmoticonEntity) o).getContent();
					}

					if (TextUtils.isEmpty(content)) {
						return;
					}
					// Inserting at the selection start puts the emoticon where the cursor is
					// rather than at the end of the text.
					int index = ekBar.getEtChat().getSelectionStart();
					Editable editable = ekBar.getEtChat().getText();
					editable.insert(index, content);
				}
			}
		}
	};

	/**
	 * Sets up the whole input bar: the emoticon adapter, a permission check before voice mode, the
	 * app grid, the send button and the record button. Called once from getVolumeLevel, after
	 * ButterKnife has bound the views.
	 */
	private void updateVolumeIcon() {
		SimpleCommonUtils.initEmoticonsEditText(ekBar.getEtChat());
		ekBar.setiInterceptClickVoiceListener(new SimpleUserdefEmoticonsKeyBoard.IInterceptClickVoiceListener() {
			@Override
			public void onInterceptVoiceClick() {
				// Voice mode is not opened here; it appears only after the grant, when
				// onPermissionsGranted calls showVoiceMode.
				requestPermission(Manifest.permission.RECORD_AUDIO, "需要开启录音权限.");
			}
		});
		ekBar.setAdapter(SimpleCommonUtils.createEmoticonAdapter(this, emoticonClickListener));

		// 监听弹出
		ekBar.addOnFuncKeyBoardListener(this);

		AppsAdapter.IClickItemListener itemListener = new AppsAdapter.IClickItemListener() {
			@Override
			public void onItemClick(int position, AppBean appBean) {
				// Grid positions: 0 opens the photo album with up to 5 picks, 1 asks for camera
				// permission (the grant then opens the camera), and 2 and 3 only show a
				// coming-soon toast.
				switch (position) {
				case 0:
					Class<PhotoAlbumActivity> clz = PhotoAlbumActivity.class;
					// The picked paths come back to gobackResult under the key picturePath, which
					// onNewIntent triggers through SingleStartHelp.executeBackImp.
					SingleStartHelp.startForActivity(ChatActivity2.this, clz, null, ChatActivity2.this);
					Intent intent = new Intent(ChatActivity2.this, PhotoAlbumActivity.class);
					intent.putExtra("maxSelectCount", 5);
					intent.putExtra("isOneEdite", false);
					startActivity(intent);
					break;
				case 1:
					requestPermission(Manifest.permission.CAMERA, "必须开启拍照权限\n才能使用");
					break;

				case 2:
				case 3:
					JiudiantongUtil.showComingSoonToast(ChatActivity2.this);
					break;
				}
			}
		};

		ekBar.addFuncView(new SimpleAppsGridView(this, itemListener));

		// When the input grows in height the list gets shorter, so the list scrolls again to keep
		// the last row visible.
		ekBar.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
			@Override
			public void onSizeChanged(int w, int h, int oldw, int oldh) {
				scrollToBottom();
			}
		});

		ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The input is cleared whatever the send result. Empty text never reaches the
				// network because sendTextMessage returns early.
				sendTextMessage(ekBar.getEtChat().getText().toString());
				ekBar.getEtChat().setText("");
			}
		});

		setupRecordButton(ekBar.getBtnVoice());
	}

	/**
	 * Builds a voice message with no body, shows it as sending, then uploads the file;
	 * ChatVoiceUploadListener takes over after that. The duration arrives in milliseconds and is
	 * shown in whole seconds: 4700 becomes 4.
	 */
	@Override
	protected void onRecordComplete(File file, long timerLength) {
		// Null means no receiver could be found or the chat type is unknown; the recording is then
		// dropped without a row.
		Message message = createMessage((String)null, "mp3", null);
		if (message == null) {
			return;
		}

		ChatType voiceItem = new ChatType(message.getGuid(), ChatType.TYPE_VOICE_RIGHT);
		voiceItem.setFileUrl(file.getAbsolutePath());
		voiceItem.setTime((int) (timerLength / 1000));
		voiceItem.setLocalVoiceIsRead(message.getLocalVoiceIsRead());
		voiceItem.setSendStatus(Message.STATUS_SENDING); // 发送中

		// bindChatType appends the row, plus a time separator when one is needed, and returns the
		// row's index, which is passed on to the upload.
		int position = bindChatType(message, voiceItem);
		uploadVoice(position, voiceItem, message, timerLength);
	}

	private void scrollToBottom() {
		// 滚动到 输入框上方
		prrvList.requestLayout();
		// The scroll is posted after requestLayout so it runs once the list has been laid out at
		// its new size.
		prrvList.post(new Runnable() {
			@Override
			public void run() {
				if (chatTypes != null) {
					prrvList.getRefreshView().scrollToPosition(chatTypes.size() - 1);
				}
			}
		});
	}

	@Override
	public void OnFuncPop(int i) {
		scrollToBottom();
	}

	/**
	 * Keeps the last message in view when the soft keyboard opens or closes. The size check avoids
	 * scrolling to index -1 on an empty list.
	 */
	@Override
	protected void onKeyboardStateChanged(boolean isKeyboardShown, int heightDifference) {
		super.onKeyboardStateChanged(isKeyboardShown, heightDifference);
		if (prrvList != null) {
			if (chatTypes.size() > 0) {
				int lastPosition = chatTypes.size() - 1;
				prrvList.getRefreshView().scrollToPosition(lastPosition);
			}
		}
	}

	@Override
	public void OnFuncClose() {

	}

	/**
	 * Creation time of the last message passed through convertMessage. The gap from it decides
	 * whether a separator row goes in before the next message. It starts at 0 and carries over
	 * between batches.
	 */
	private long lastMessageTime = 0;

	/**
	 * Reads the extras chat, chatId, userBean and groupInfo. groupInfo on its own marks a group
	 * chat. A chat extra overrides both chatId and chatType, and a null isGroup counts as
	 * one-to-one.
	 */
	private void initIntentData() {
		chat = (Chat) getIntent().getSerializableExtra("chat");
		chatId = getIntent().getStringExtra("chatId");
		messageUser = (MessageUser) getIntent().getSerializableExtra("userBean");
		groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
		if (groupInfo != null) {
			chatType = Chat.GROUP_TES;
		}
		if (chat != null) {
			chatId = chat.getChatId();
			chatType = (chat.getIsGroup() == null ? Chat.GROUP_NO : chat.getIsGroup());
		}
	}

	/**
	 * markChatReadAndLoad takes three listeners: one for the unread count, one for the chat record
	 * and one for the messages. When the chat lookup finds a stored chat, chat is set and this
	 * method runs again with it. A group opened without groupInfo also loads its group record by
	 * chatId.
	 */
	private void loadChatData() {
		markChatReadAndLoad(chat, chatId, new BaseDaoListener<String>() {
			@Override
			public void errorListener(Throwable e) {
				super.errorListener(e);
				unreadCount = 0;
				updateTitleUnread();
			}

			@Override
			public void successListener(String... values) {
				super.successListener(values);
				if (values != null && values.length > 0) {
					// The first value is the unread count; a value that is not a number throws
					// NumberFormatException.
					unreadCount = Integer.parseInt(values[0]);
					updateTitleUnread();
				}
			}
		}, new BaseDaoListener<Chat>() {
			@Override
			public void errorListener(Throwable e) {
				chat = null;
			}

			@Override
			public void queryListener(List<Chat> chats) {
				if (chats != null && chats.size() > 0) {
					chat = chats.get(0);
					loadChatData();
				}
			}
		}, new BaseDaoListener<Message>() {
			@Override
			public void errorListener(Throwable e) {
				super.errorListener(e);
			}

			@Override
			public void queryListener(List<Message> messages) {
				super.queryListener(messages);
				// Stored messages go in at the top of the list, and then the list jumps to the
				// newest row.
				prependMessages(messages);
				chatAdapter.notifyDataSetChanged();
				prrvList.getRefreshView().scrollToPosition(chatTypes.size() - 1);
			}
		});

		// Group details supply the logo and title passed by sendMessage, and the group message
		// builders need them.
		if (chatType == Chat.GROUP_TES && groupInfo == null) {
			GroupDaoManager.builder(this).loadGroupById(chatId, new BaseDaoListener<GroupInfo>() {
				@Override
				public void errorListener(Throwable e) {
					super.errorListener(e);
				}

				@Override
				public void queryUnique(GroupInfo groupInfo) {
					super.queryUnique(groupInfo);
					ChatActivity2.this.groupInfo = groupInfo;
				}
			});
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
			// The x position of every down and move event is saved so showMore can center its
			// popup on the finger.
			touchX = (int) ev.getX();
		}
		return super.dispatchTouchEvent(ev);
	}

	private int touchX;
	private int popupWidth = 0;
	private int popupHeight = 0;
	/**
	 * The popup size is measured on the first showMore and reused afterwards. popupLocation is a
	 * buffer reused by getLocationInWindow.
	 */
	private int[] popupLocation = new int[2];

	/**
	 * Shows a copy/forward popup centered on the last touch x, with its bottom 5 px above the
	 * row's top. Example: touchX 400, popupWidth 200, row top 900, popupHeight 120 gives (300,
	 * 775).
	 */
	@Override
	public void showMore(View itemView, ChatType data) {
		PopupWindow popupWindow = new PopupWindow();
		View contentView = LayoutInflater.from(this).inflate(R.layout.popup_chat, null);
		if (popupWidth == 0 || popupHeight == 0) {
			int w = View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST);
			int h = View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST);
			contentView.measure(w, h);

			popupWidth = contentView.getMeasuredWidth();
			popupHeight = contentView.getMeasuredHeight();
		}
		contentView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copies data.getMessage(), the text body of the row.
				cmb.setPrimaryClip(ClipData.newPlainText("lable", data.getMessage()));
				JiudiantongUtil.showShortToast(ChatActivity2.this,"复制成功");
				popupWindow.dismiss();
			}
		});
		contentView.findViewById(R.id.tv_forward).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				JiudiantongUtil.showShortToast(ChatActivity2.this,"转发功能正在开发中...");
			}
		});

		popupWindow.setContentView(contentView);
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		// On older Android versions setOutsideTouchable only works when a background drawable is
		// set, so an empty ColorDrawable is used.
		popupWindow.setBackgroundDrawable(new ColorDrawable());

		itemView.getLocationInWindow(popupLocation);
		int x = touchX - popupWidth / 2;
		int y = popupLocation[1] - popupHeight - 5;
		popupWindow.showAtLocation(itemView, Gravity.TOP | Gravity.LEFT, x, y);
	}

	/**
	 * Ends the refresh and scrolls so the rows that were on screen stay near view after older rows
	 * are inserted above them. Example: 8 visible children and 12 added gives position 17; 1 and 1
	 * gives -1, which is clamped to 0.
	 */
	private void scrollAfterInsert(int markPosition, int addCount) {
		prrvList.onRefreshComplete();
		int newPosition = markPosition + addCount - 3;
		if (newPosition < 0) {
			newPosition = 0;
		}
		prrvList.getRefreshView().scrollToPosition(newPosition);
		chatAdapter.notifyDataSetChanged();
	}

	private int prependMessages(List<Message> messages) {
		return addMessages(messages, true);
	}

	/**
	 * Converts the messages to rows and inserts them all at the top of chatTypes. With pre the
	 * input is walked from last to first, otherwise in the given order. Returns the number of rows
	 * added, separators included. The adapter is not notified here; callers do that.
	 */
	private int addMessages(List<Message> messages, boolean pre) {
		List<ChatType> addedList = new ArrayList<>();
		if (pre) {
			for (int i = messages.size() - 1; i >= 0; i--) {
				convertMessage(messages, addedList, i, pre, messages.get(i));
			}
		} else {
			for (int i = 0; i < messages.size(); i++) {
				convertMessage(messages, addedList, i, pre, messages.get(i));
			}
		}

		if (addedList.size() > 0) {
			chatTypes.addAll(0, addedList);
		}

		return addedList.size();
	}

	/**
	 * @return true when the message could not be converted
	 */
	private boolean convertMessage(List<Message> messages, List<ChatType> addedList, int topIndex, boolean pre, Message msg) {
		// The first message processed in the batch (the last index when pre, index 0 otherwise) is
		// recorded through setTopMessage with its time and guid.
		if (topIndex == (pre ? messages.size() - 1 : 0)) {
			setTopMessage(msg.getCreatTime().getTime(), msg.getGuid());
		}

		if (firstMessage == null) {
			firstMessage = msg;
		}

		long creatTime = msg.getCreatTime().getTime();

		// 5分钟, 显示时间
		long timeCount = creatTime - lastMessageTime;
		String dateString = DateUtilFormat.formatDate(msg.getCreatTime(), "yyyy-MM-dd HH:mm");

		// A separator goes before the first message processed in the batch, and wherever the gap
		// to the previous message is over 5 minutes. Example: previous 10:00:00, this one 10:06:00
		// gives 360000 ms, more than 300000, so a separator is added.
		if (topIndex == (pre ? messages.size() - 1 : 0) || timeCount > 5 * 60 * 1000) {
			ChatType timeType = new ChatType(DateUtilFormat.formatSmartWithTime(msg.getCreatTime(), true));
			addedList.add(timeType);
		}

		ChatType chatType;
		// If the row cannot be built, the method returns true without adding it and without moving
		// lastMessageTime.
		try {
			chatType = new ChatType(msg.getGuid(), msg.getMessageName(), JiudiantongUtil.buildUrl(msg.getMessageLogo()), dateString);
			// A missing send status counts as sent.
			chatType.setSendStatus(msg.getSendStatus() == null ? Message.STATUS_SENDSUCESS : msg.getSendStatus());// 发送成功
		} catch (Exception e) {
			e.printStackTrace();
			return true;
		}

		if ("txt".equals(msg.getContentType())) {
			// 文本
			chatType.setType(TextUtils.equals(msg.getSender(), ImConstant.userId) ? 2 : 1);
			chatType.setMessage(msg.getContentBody());
		} else if ("img".equals(msg.getContentType())) {
			// 图片
			chatType.setType(TextUtils.equals(msg.getSender(), ImConstant.userId) ? 4 : 3);

			String uri = msg.getContentBody();
			String imageFilePath;
			// Images still on the device keep their local path. Others keep the server path, and
			// the full URL goes to the viewer list.
			if (ChatUiHelp.isImLocalImagePath(uri)) {
				imageFilePath = ChatUiHelp.getImLocalImagePath(uri);
				chatType.setLocalImageFileUrl(imageFilePath);
			} else {
				imageFilePath = JiudiantongUtil.buildUrl(uri);
				chatType.setImageUrl(uri);
			}

			// Both viewer lists are updated together, and only for a resolved path.
			if (imageFilePath != null) {
				imageMessageIds.add(msg.getGuid());
				localImagePaths.add(imageFilePath);
			}
		} else if ("mp3".equals(msg.getContentType())) {
			// 语音
			chatType.setType(TextUtils.equals(msg.getSender(), ImConstant.userId) ? 6 : 5);
			String uri = msg.getContentBody();
			chatType.setFileUrl(uri);

			// The voice length is read in milliseconds from the content map under KEY_FILE_LENGTH
			// and shown in whole seconds: "3500" becomes 3. A missing entry gives 0; a value that
			// is not a number throws.
			Map map = ImUtil.contentToMap(msg.getContent());
			int fileTime = 0;
			if (map != null && !map.isEmpty()) {
				Object mapTime = map.get(Message.KEY_FILE_LENGTH);
				if (mapTime != null) {
					fileTime = Integer.parseInt(mapTime.toString());
				}
			}
			chatType.setTime(fileTime / 1000);
			chatType.setLocalVoiceIsRead(msg.getLocalVoiceIsRead());
		}

		addedList.add(chatType);
		lastMessageTime = creatTime;
		return false;
	}

	/**
	 * Builds a text message, appends an outgoing row, then sends it. The socket callback sets the
	 * row to sent or failed and redraws it through ChatUiHelp. After the first successful send in
	 * a new conversation, the chat record is loaded by chatId.
	 */
	private void sendTextMessage(final String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}
		// 构建发送的对象
		Message message = buildMessage(content, "txt");
		if (message == null) {
			return;
		}

		// 界面列表添加消息
		final ChatType chatType = createChatType(message, ChatType.TYPE_TEXT_RIGHT);
		sendMessage(message, new WsCallBack() {
			@Override
			public void success(MsgPack message, MsgPack result) {
				Log.i("tag", "发送成功：" + content);
				chatType.setSendStatus(Message.STATUS_SENDSUCESS);
				ChatUiHelp.updateMessageStatus(prrvList, chatType, chatTypes);

				if (chat == null) {
					loadChatsForIds(chatId, new BaseDaoListener<Chat>() {
						@Override
						public void queryListener(List<Chat> chats) {
							super.queryListener(chats);
							if (chats!= null && chats.size()>0) {
								chat = chats.get(0);
							}
						}
					});
				}
			}

			@Override
			public void error(MsgPack message, MsgPack result, ImExceotion exceotion) {
				Log.i("tag", "发送失败：" + content);
				chatType.setSendStatus(Message.STATUS_SENDFIAL);
				ChatUiHelp.updateMessageStatus(prrvList, chatType, chatTypes);
			}
		});
	}

	/**
	 * Builds an image message with no body and appends an outgoing row showing the local file at
	 * progress 0. The path goes into the viewer lists, then the upload starts;
	 * ChatImageUploadListener receives the result.
	 */
	private void sendImageMessage(String picturePath) {
		// 构建发送的对象
		Message message = buildMessage(null, "img");
		if (message == null) {
			return;
		}

		ChatType chatType = new ChatType(message.getGuid(), ChatType.TYPE_PIC_RIGHT);
		chatType.setLocalImageFileUrl(picturePath);
		chatType.setFileUpdateProgress(0);

		int position = bindChatType(message, chatType);

		try {
			localImagePaths.add(picturePath);
			imageMessageIds.add(message.getGuid());
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		Log.i("tag", "开始上传：" + position);
		uploadImage(position, chatType, message);
	}

	private Message buildMessage(String content, String messageType) {
		return createMessage(content, messageType, null);
	}

	/**
	 * Static entry that forwards to the private sendMessage for a given activity instance.
	 */
	static void access$5100(ChatActivity2 activity, Message message, WsCallBack back) {
		activity.sendMessage(message, back);
	}

	/**
	 * Group sends pass the group's logo and title. One-to-one sends pass the other user's logo and
	 * name. Either may be null while that info is not loaded.
	 */
	private void sendMessage(Message message, WsCallBack callBack) {
		if (chatType == Chat.GROUP_TES) {
			imManager.sendMessage(chat, groupInfo != null ? groupInfo.getLogoPath() : null, groupInfo != null ? groupInfo.getTitle() : null, message, chatType, callBack);
		} else {
			imManager.sendMessage(chat, messageUser != null ? messageUser.getLogoPath() : null, messageUser != null ? messageUser.getUserName() : null, message, chatType, callBack);
		}
	}

	private ChatType createChatType(Message message, int type) {
		ChatType chatType = new ChatType(message.getGuid(), type);
		chatType.setSendStatus(message.getSendStatus() == null ? Message.STATUS_SENDSUCESS : message.getSendStatus());
		bindChatType(message, chatType);
		return chatType;
	}

	/**
	 * Fills the name, avatar URL and body from the message, then appends the row with its creation
	 * time formatted to the minute. Returns the new row's index. An avatar URL failure is only
	 * logged.
	 */
	private int bindChatType(Message message, ChatType chatType) {
		chatType.setName(message.getMessageName());

		try {
			chatType.setHeaderUrl(JiudiantongUtil.buildUrl(message.getMessageLogo()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		chatType.setMessage(message.getContentBody());

		Calendar createdAt = Calendar.getInstance();
		createdAt.setTime(message.getCreatTime());

		String createTime = DateUtilFormat.formatCalendar(createdAt, "yyyy-MM-dd HH:mm");
		return addChatType(createTime, chatType, createdAt);
	}

	/**
	 * Picks a builder by chat type and content type ("txt", "img", "mp3"); any other combination
	 * returns null. The sender's avatar and name come from JdtConstant.hotelUser, and time is used
	 * only for voice.
	 */
	private Message createMessage(String content, String messageType, String time) {
		if (chatType == Chat.GROUP_NO) {
			String receiverId;
			if (chat != null && firstMessage != null) {
				// If the current user sent the first message, the other party is its receiver;
				// otherwise it is its sender.
				boolean isLocalSender = TextUtils.equals(ImConstant.userId, firstMessage.getSender());
				receiverId = isLocalSender ? firstMessage.getReceiver() : firstMessage.getSender();
			} else if (messageUser != null) {
				receiverId = messageUser.getUserId();
			} else {
				Log.e("tag", "条件不满足,无法发送：mChat = null && mUserBean = null");
				return null;
			}

			if (TextUtils.equals("txt", messageType)) {
				return ImUtil.creatTextMessage(chat, receiverId, content, JdtConstant.hotelUser.getHeadImg(), JdtConstant.hotelUser.getName());
			} else if (TextUtils.equals("img", messageType)) {
				return ImUtil.creatImageMessage(chat, receiverId, content, JdtConstant.hotelUser.getHeadImg(), JdtConstant.hotelUser.getName());
			} else if (TextUtils.equals("mp3", messageType)) {
				return ImUtil.creatVoiceMessage(chat, receiverId, content, time, JdtConstant.hotelUser.getHeadImg(), JdtConstant.hotelUser.getName());
			} else {
				return null;
			}
		} else if (chatType == Chat.GROUP_TES) {
			if (TextUtils.equals("txt", messageType)) {
				return ImUtil.creatTextGroupMessage(chat, groupInfo, content, JdtConstant.hotelUser.getHeadImg(), JdtConstant.hotelUser.getName());
			} else if (TextUtils.equals("img", messageType)) {
				return ImUtil.creatImageGroupMessage(chat, groupInfo, content, JdtConstant.hotelUser.getHeadImg(), JdtConstant.hotelUser.getName());
			} else if (TextUtils.equals("mp3", messageType)) {
				return ImUtil.creatVoiceGroupMessage(chat, groupInfo, content, time, JdtConstant.hotelUser.getHeadImg(), JdtConstant.hotelUser.getName());
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Appends a row at the end, after a separator row when the list is empty or the gap from the
	 * last row's minute-precision date is over UPDATE_TIME. Example: last row dated 10:00 and a
	 * message at 10:05:30 gives 330000 ms, so a separator is added. It notifies the inserted
	 * range, smooth-scrolls, and returns the index of the added row.
	 */
	private int addChatType(String showTime, ChatType chatType, Calendar calendar) {
		int insetCount = 0;

		long time = 0;
		int count = chatTypes.size();

		if (count > 0) {
			ChatType lastChat = chatTypes.get(count - 1);
			String lastTime = lastChat.getDate();
			long currentTime = calendar.getTimeInMillis();
			long lastMillis = DateUtilFormat.parseMillis(lastTime, "yyyy-MM-dd HH:mm");
			time = currentTime - lastMillis;
			if (time > UPDATE_TIME) {
				ChatType timeChat = new ChatType(DateUtilFormat.formatSmartWithTime(calendar.getTime(), true));
				chatTypes.add(timeChat);
				insetCount++;
			}
		} else {
			ChatType chat = new ChatType(DateUtilFormat.formatSmartWithTime(calendar.getTime(), true));
			chatTypes.add(chat);
			insetCount++;
		}

		// An empty list means this row is the topmost one.
		if (count == 0) {
			setTopMessage(calendar.getTimeInMillis(), chatType.getGuid());
		}

		chatType.setDate(showTime);
		chatTypes.add(chatType);
		insetCount++;

		chatAdapter.notifyItemRangeInserted(count, insetCount);
		prrvList.getRefreshView().smoothScrollToPosition(count + insetCount);

		return chatTypes.size() - 1;
	}

	/**
	 * Sends one file as a multipart upload to CommonURL.UPLOAD_FILE, with fields indexed files[0].
	 * The file name is sent Base64-encoded only when it contains Chinese characters. An empty
	 * fileUri still sends the request, with no file.
	 */
	private void uploadFiles(String fileUri, String subPath, ResponseListener listener, ProgressListener progressListener) {
		HashMap<String, String> params = new HashMap<>();
		HashMap<String, File> files = new HashMap<>();
		int i = 0;
		File file = null;
		if (!TextUtils.isEmpty(fileUri)) {
			file = new File(fileUri);

			files.put("files[" + i + "].file", file);
			params.put("files[" + i + "].type", "grfjPic" + i);
			params.put("files[" + i + "].isToSystem", "0");
			params.put("files[" + i + "].subPath", subPath);

			String fileName = file.getName();
			if (TextUtil.containsChinese(fileName)) {
				params.put("files[" + i + "].fileName", JiudiantongUtil.encodeBase64(fileName));
			}
		}

		PicUploadModel model = new PicUploadModel();
		model.setFileMaps(files);
		model.setStringMaps(params);
		model.setIsToTotalSystem("1");
		model.setUrl(CommonURL.UPLOAD_FILE);

		CommonRequest.forActivity(this).uploadPicture(model, listener, progressListener, true);
	}

	protected void uploadImage(final int position, final ChatType imageItem, final Message message) {
		uploadFiles(imageItem.getLocalImageFileUrl(), "chat/img", new ChatImageUploadListener(this, imageItem, message), new ProgressListener() {
			@Override
			protected void onProgress(long progress, long total) {
				// The percentage rounds down and is forced to 100 when done: 512 of 2048 gives 25.
				int pro = progress == total ? 100 : (int) (progress * 100.0f / total);

				ChatUiHelp.updateImageProgress(prrvList, imageItem, pro, chatTypes);
			}
		});
	}

	/**
	 * Each path becomes its own message and its own upload.
	 */
	private void sendImages(List<String> paths) {
		for(String filepath :paths) {
			sendImageMessage(filepath);
		}
	}
	/**
	 * Voice files go under chat/amr with no progress listener. ChatVoiceUploadListener receives
	 * the message, the duration and the row.
	 */
	private void uploadVoice(final int position, final ChatType voiceItem, final Message message, final long duration) {
		uploadFiles(voiceItem.getFileUrl(), "chat/amr", new ChatVoiceUploadListener(this, message, duration, voiceItem), null);
	}

	private void updateTitleUnread() {
		// The text is empty when nothing is unread.
		titleBtnLeft.setText(unreadCount > 0 ? unreadCount + "" : "");
	}
	/**
	 * The check-in bar shows only for a one-to-one chat whose user has no csId but has a zbGuid.
	 * The room is houseNo; without it, the floor through TextUtil.prependZeroIfSingle followed by
	 * fjh. The text is empty when no room is found.
	 */
	private void updateCheckinInfo() {
		if (chatType == Chat.GROUP_NO && messageUser != null && TextUtils.isEmpty(messageUser.getCsId()) && !TextUtil.isEmpty(messageUser.getZbGuid())){
			flCheckinInfo.setVisibility(View.VISIBLE);
			ivStatus.setImageResource(ChatHelp.messageOrderStatusImageUser(messageUser));
			String roomNo = "";
			if(TextUtil.isEmpty(messageUser.getHouseNo())){
				if(!TextUtil.isEmpty(messageUser.getFjh())){
					roomNo = TextUtil.prependZeroIfSingle(messageUser.getLouceng()) + messageUser.getFjh();
				}
			}else{
				roomNo = messageUser.getHouseNo();
			}
			tvCheckinInfo.setText(TextUtil.isEmpty(roomNo) ? "" : (roomNo + "房" + " " + (TextUtil.isEmpty(messageUser.getHymc()) ? "" :  messageUser.getHymc()) + TextUtil.prependZeroIfSingle(messageUser.getLouceng()) + "楼"));
		}else{
			flCheckinInfo.setVisibility(View.GONE);
		}
	}

	/**
	 * Collapses the input panels on a touch of the list and returns whether the soft keyboard was
	 * showing before the reset.
	 */
	@Override
	public boolean onTouchDown() {
		boolean isShow = isKeyboardShown;
		if(ekBar!=null){
			ekBar.reset();
		}
		return isShow;
	}

	/**
	 * picturePath holds one path, or several separated by commas; each path is sent as its own
	 * image message.
	 */
	@Override
	public void gobackResult(SingleStartHelp singleStartHelp) {
		if(singleStartHelp!=null){
			if(singleStartHelp.getObjectMap()!=null && !singleStartHelp.getObjectMap().isEmpty()){
				if(singleStartHelp.getObjectMap().containsKey("picturePath")){
					String img = singleStartHelp.getObjectMap().get("picturePath").toString();
					if(!TextUtil.isEmpty(img)) {
						if (img.contains(",")) {
							sendImages(Arrays.asList(img.split(",")));
						} else {
							sendImageMessage(img);
						}
					}
				}
			}
		}
	}

	/**
	 * After a grant the action that asked goes on: camera permission opens the capture, and audio
	 * permission switches the input bar to voice mode.
	 */
	@Override
	protected void onPermissionsGranted() {
		super.onPermissionsGranted();
		if(isCurrentPermission(Manifest.permission.CAMERA)){
			//拍照
			openCamera();
		}else if(isCurrentPermission(Manifest.permission.RECORD_AUDIO)){
			if(ekBar!=null){
				ekBar.showVoiceMode();
			}
		}
	}

	@Override
	protected void onCancelSettings() {
		super.onCancelSettings();
		if(isCurrentPermission(Manifest.permission.CAMERA)){
			JiudiantongUtil.showShortToast(this,"没有开启拍照权限,无法拍照.");
		}else if(isCurrentPermission(Manifest.permission.RECORD_AUDIO)){
			JiudiantongUtil.showShortToast(this,"没有开启录音权限,无法使用语言.");
		}
	}

	/**
	 * Creates a target path, wraps it in a Uri through FileUtils.getFileUri, and starts the
	 * capture with request code 100. onActivityResult then sends the saved file.
	 */
	private void openCamera(){
		new FileUtils();
		cameraImagePath = FileUtils.createSamplePhotoPath();
		Intent cameraIntent = new Intent();

		Uri imageUri = FileUtils.getFileUri(this, new File(cameraImagePath), cameraIntent);
		cameraIntent.setAction("android.media.action.IMAGE_CAPTURE");
		cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 将拍摄的照片保存到指定URI
		startActivityForResult(cameraIntent, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful capture is sent; after a cancel cameraImagePath is not used.
		if(requestCode == 100 && resultCode == RESULT_OK){
			sendImageMessage(cameraImagePath);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getWindow().setBackgroundDrawable(null);
		// Intent data is read before super.onCreate, so chat type and ids are set before the
		// parent's setup runs. getVolumeLevel needs bound views, so it runs after
		// ButterKnife.bind.
		initIntentData();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_2);
		ButterKnife.bind(this);
		getVolumeLevel();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Runs pending SingleStartHelp callbacks, such as gobackResult after the album returns.
		SingleStartHelp.executeBackImp(this);

	}
	@OnClick({R.id.title_btn_left, R.id.img_right, R.id.tv_checkin_info})
	public void onViewClicked(View view) {
		// The left button closes the screen. The group icon opens the member screen with chatId.
		// The check-in text opens the order detail for the user's zbGuid.
		switch (view.getId()) {
		case R.id.title_btn_left:
			finish();
			break;
		case R.id.img_right:
			Intent intent = new Intent(this, ChatUserGroupActivity.class);
			intent.putExtra("groupChatId", chatId);
			startActivity(intent);
			break;
		case R.id.tv_checkin_info:
			if(messageUser !=null){
				OrderDetailActivity.start(this,messageUser.getZbGuid(),null,-1);
			}
			break;
		}
	}

	/**
	 * Does the screen setup: input bar, title (user name, else group title, else chat name), group
	 * icon, check-in bar, list and adapter, pull refresh, then the data load. chatTypes and the
	 * viewer lists are created here, so this must run before any load callback.
	 */
	protected void getVolumeLevel() {
		updateVolumeIcon();

		if (messageUser != null) {
			titleTvTitle.setText(messageUser.getUserName());
		} else if (groupInfo != null) {
			titleTvTitle.setText(groupInfo.getTitle());
		} else if (chat != null) {
			chatId = chat.getChatId();
			titleTvTitle.setText(chat.getChatName());
		}

		if (chatType == Chat.GROUP_TES) {
			imgRight.setImageResource(R.mipmap.qun50);
			imgRight.setVisibility(View.VISIBLE);
		} else {
			imgRight.setVisibility(View.GONE);
		}
		updateCheckinInfo();

		prrvList.setLayoutManager(new LinearLayoutManager(this));
		prrvList.setRefreshMode(RefreshMode.PULL_FROM_START);
		((SimpleItemAnimator) prrvList.getItemAnimator()).setSupportsChangeAnimations(false);
		chatTypes = new ArrayList<>();
		localImagePaths = new ArrayList<>();
		imageMessageIds = new ArrayList<>();
		chatAdapter = new ChatAdapter(this,  chatType == Chat.GROUP_TES, messageUser, this);
		chatAdapter.setData(chatTypes);
		prrvList.setAdapter(chatAdapter);
		prrvList.getRefreshView().scrollToPosition(chatTypes.size() - 1);

		prrvList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
			@Override
			public void onRefresh() {

				// A pull first pages older stored messages. When the store returns none, server
				// history is requested and added in the order received.
				loadMessages(chatId, new BaseDaoListener<Message>() {
					@Override
					public void queryListener(List<Message> messages) {
						super.queryListener(messages);

						// The number of child views currently laid out is the anchor passed to
						// scrollAfterInsert.
						int markPosition = prrvList.getRefreshView().getChildCount();

						int addCount = prependMessages(messages);

						if (addCount > 0) {
							scrollAfterInsert(markPosition, addCount);
						} else {
							loadHistory(chatId, chatType == 1, new WsCallBack() {
								@Override
								public void success(MsgPack message, MsgPack result) {
									prrvList.onRefreshComplete();

									List<Message> messages = result.getMsgHistory();
									if (messages == null || messages.isEmpty()) {
										return;
									}

									int markPosition = prrvList.getRefreshView().getChildCount();
									// 向上插入消息
									int addCount = addMessages(messages, false);

									if (addCount > 0) {
										scrollAfterInsert(markPosition, addCount);
									}
								}

								@Override
								public void error(MsgPack message, MsgPack result, ImExceotion exceotion) {
									prrvList.onRefreshComplete();
								}
							});
						}
					}
				});

			}
		});
		prrvList.setClickDownListener(this);

		loadChatData();
		loadUserIntoAdapter(ChatHelp.createChatIdByUser(String.valueOf(JdtConstant.hotelUser.getUserId())), chatAdapter);
	}
	/**
	 * Five minutes in milliseconds: the gap after which addChatType inserts a separator row.
	 */
	private static final int UPDATE_TIME = 5 * 60 * 1000;

	/**
	 * Offline batches and online messages go to handleMessage, and a userinfo reply refreshes the
	 * user's order status. When the service connects, the other user is fetched if a one-to-one
	 * chat was opened without user info.
	 */
	@Override
	public ImManager createImManager() {
		ImManager imManager = ImManager.builder(this, new NotifyListener() {
			// Messages of this conversation with type /chat or /zchat are appended by content
			// type, and the chat is marked read. Messages of other conversations only raise the
			// unread count.
			private void handleMessage(Message message) {
				if (isNotify(message)) {
					// 二级消息,单人消息，群消息
					if (TextUtil.contentEquals("/chat", message.getMsgType()) || TextUtil.contentEquals("/zchat", message.getMsgType())) {
						if (TextUtils.equals(message.getContentType(), "txt")) {
							// 文本
							createChatType(message, ChatType.TYPE_TEXT_LEFT);
						} else if (TextUtils.equals(message.getContentType(), "img")) {
							// 图片
							ChatType chatType = new ChatType(message.getGuid(), ChatType.TYPE_PIC_LEFT);
							chatType.setImageUrl(message.getContentBody());
							try {
								localImagePaths.add(JiudiantongUtil.buildUrl(message.getContentBody()));
								// The image watcher is reset so the new picture is included.
								resetImageWatcher();
								imageMessageIds.add(message.getGuid());
							} catch (Exception ex) {
								ex.printStackTrace();
							}

							bindChatType(message, chatType);
						} else if (TextUtils.equals(message.getContentType(), "mp3")) {
							// 音频
							ChatType chatType = new ChatType(message.getGuid(), ChatType.TYPE_VOICE_LEFT);
							chatType.setFileUrl(message.getContentBody());

							Map map = ImUtil.contentToMap(message.getContent());
							long fileTime = 0;
							if (map != null && !map.isEmpty()) {
								Object mapTime = map.get(Message.KEY_FILE_LENGTH);
								if (mapTime != null) {
									fileTime = Long.parseLong(mapTime.toString());
								}
							}
							chatType.setTime((int) (fileTime / 1000));

							bindChatType(message, chatType);
						}

						chatAdapter.notifyDataSetChanged();
						prrvList.getRefreshView().scrollToPosition(chatTypes.size() - 1);

						// When marking returns the stored chat record, it replaces chat and the
						// mark is repeated with that record.
						markChatRead(chat, chatId, new BaseDaoListener<Chat>() {
							@Override
							public void queryListener(List<Chat> chats) {
								super.queryListener(chats);
								if (chats != null && chats.size() > 0) {
									chat = chats.get(0);
									markChatRead(chat, chatId, this);
								}
							}
						});
					}
				} else {
					unreadCount++;
					updateTitleUnread();
				}
			}

			// One-to-one: the conversation id built from sender and receiver by ImUtil.getChatId
			// must equal chatId. Group: the message's own chatId must equal chatId.
			public boolean isNotify(Message message) {
				if (chatType == Chat.GROUP_NO) {
					String sender = message.getSender();
					String receiver = message.getReceiver();
					String conversationId = ImUtil.getChatId(sender, receiver);
					return TextUtils.equals(chatId, conversationId);
				} else {
					return TextUtils.equals(chatId, message.getChatId());
				}
			}

			@Override
			public void reciveMessage(MsgPack msgPack) {
				String type = ImUtil.getMsgTypeForRestUrl(msgPack.getRestUrl());
				if (TextUtil.contentEquals(type, "/getofflinemsg")) {// 收到离线消息
					List<Message> messageList = msgPack.getOfflineMessages().getList();
					for (Message message : messageList) {
						handleMessage(message);
					}
				} else if (TextUtil.contentEquals(type, "/userinfo/get")) {
					MessageUser newUser = msgPack.getMessageUser();
					if(messageUser!=null && newUser!=null){
						messageUser.setOrderStatus(newUser.getOrderStatus());
						updateCheckinInfo();
						chatAdapter.updatePersonDialog(messageUser);
					}
				} else {// 在线消息
					Message msgInfo = msgPack.getMessage();
					handleMessage(msgInfo);
				}
			}
		});
		imManager.setServiceConnect(new ImManager.ImServerConnect() {
			@Override
			public void serviceConnect() {
				// Runs only for a one-to-one chat with no user loaded and a chat present, fetching
				// by the chat's toUserId. Success stores the user and failure clears it; either
				// way the adapter and the check-in bar are refreshed.
				if (chatType == Chat.GROUP_NO && messageUser == null && chat != null) {
					// 用户不存在
					fetchUserInfo(chat.getToUserId(), new WsCallBack() {
						@Override
						public void success(MsgPack message, MsgPack result) {
							messageUser = result.getMessageUser();
							chatAdapter.setRightUser(messageUser);
							chatAdapter.notifyDataSetChanged();
							updateCheckinInfo();
						}

						@Override
						public void error(MsgPack message, MsgPack result, ImExceotion exceotion) {
							messageUser = null;
							chatAdapter.setRightUser(messageUser);
							chatAdapter.notifyDataSetChanged();
							updateCheckinInfo();
						}
					});
				}
			}
		});
		return imManager;
	}

}
