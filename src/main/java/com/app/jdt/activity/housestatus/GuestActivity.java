/*
 * Shows and extends the message board of one order, either a guest order (type 0, guid from the
 * Fwddzb extra) or a group order (type 1, guid from the GroupOrder extra). onCreate fixes
 * orderGuid and the title, then initView attaches LogAdapter to the shared messages list and
 * starts loadMessageBoard, which refills that list in place. The add button and each row both go
 * through openRemarkDetail to CommonRemarkActivity, editable or read-only. RemarkBack receives the
 * edited text and files, fills picPaths, and submitWithPics, submitBoard and sendMessage post the
 * entry, after which a successful post reloads the board.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.House;
import com.app.jdt.entity.MessageBoard;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MessageBoardModel;
import com.app.jdt.model.ReqMessageBoardModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 留言板展示界面
 */
public class GuestActivity extends BaseActivity {
    LogAdapter logAdapter;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.to_guest_button)
    TextView toGuestButton;
    @Bind(R.id.guest_list)
    ListView guestList;
    /**
     * The same list instance is handed to LogAdapter, and loadMessageBoard clears and refills it
     * in place, so replacing the object would leave the adapter showing a stale list.
     */
    public List<MessageBoard> messages;
    private Fwddzb fwddzb;
    private House house;
    GroupOrder groupOrder;
    /**
     * Order key sent both when loading the board and when posting a new message.
     */
    String orderGuid;
    /**
     * Refilled by RemarkBack from the returned files, after being cleared, and read by
     * submitWithPics.
     */
    protected ArrayList<String> picPaths = new ArrayList<String>();//图片路径数组
    int messageType = 0;//0：散客，1：团队

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        ButterKnife.bind(this);
        try {
            String title = "";
            // A missing "type" extra defaults to 0, so the guest-order branch is taken.
            messageType = getIntent().getIntExtra("type", 0);
            if (messageType == 1) {
                groupOrder = (GroupOrder) getIntent().getSerializableExtra("groupOrder");
                orderGuid = groupOrder.getGuid();
                // For example a group named "A" with serial "12" gives the title "A-12", to which
                // initView appends " 留言板".
                title = groupOrder.getGroupName() + "-" + groupOrder.getSerialNo();
            } else {
                house = (House) getIntent().getSerializableExtra(
                        "house");
                fwddzb = (Fwddzb) getIntent().getSerializableExtra(
                        "fwddzb");
                // The guid comes from fwddzb, not house, so a guest order needs both extras.
                orderGuid= fwddzb.getGuid();
                if (house == null) {
                    Log.e("GuestActivity", "房间或订单为空!");
                    finish();
                }
                title = FontFormat.getHouseDisplayNo(house) + "房  ";
            }

            // Runs only if the branch above completed; any exception is printed and skips
            // initView, leaving the list unbound and the buttons without listeners.
            initView(title);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent is handed to SingleStartHelp.executeBackImp instead of re-reading
        // the extras.
        SingleStartHelp.executeBackImp(this);
    }

    private void initView(String title) {
        messages = new ArrayList<>();
        titleTvTitle.setText(title + " 留言板");
        logAdapter = new LogAdapter(messages);
        guestList.setAdapter(logAdapter);
        ButtOnclik listener = new ButtOnclik();
        titleBtnLeft.setOnClickListener(listener);
        toGuestButton.setOnClickListener(listener);
        // This starts the message board request.
        loadMessageBoard();
    }

    /**
     * The back button closes the screen; the add button opens an empty, editable remark screen
     * with no files.
     */
    class ButtOnclik implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.to_guest_button:
                    openRemarkDetail(true, "", "", null);
                    break;
            }
        }
    }

    /**
     * 界面关闭
     */
    public void finish() {
        // RESULT_OK is set on every close, including the title back button.
        setResult(RESULT_OK);
        super.finish();
    }


    /**
     * 获取留言板
     */
    public void loadMessageBoard() {
        // The loading state is closed by cancelLoading in both callbacks below.
        showLoading();
        ReqMessageBoardModel messageBoardModel = new ReqMessageBoardModel();
        messageBoardModel.setOrderGuid(orderGuid);
        CommonRequest.forActivity(this).sendReqMessageBoard(messageBoardModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Called first on both paths so the loading state started by showLoading is
                // closed even if the result handling throws.
                cancelLoading();
                List<MessageBoard> results = ((ReqMessageBoardModel) response).getResult();
                // A null or empty result leaves the previous entries on screen rather than
                // clearing them.
                if (results != null && !results.isEmpty()) {
                    messages.clear();
                    messages.addAll(results);
                    logAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
                // No data (SERVER_NO_DATA) gets no toast; every other failure shows one.
                if (error.getErrCode() != JdtException.SERVER_NO_DATA) {
                    JiudiantongUtil.showShortToast(GuestActivity.this, "留言板获取失败!");
                }
            }
        });
    }

    class LogAdapter extends BaseAdapter {
        private List<MessageBoard> messages;

        public LogAdapter(List<MessageBoard> list) {
            this.messages = list;
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public MessageBoard getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, since the list is always replaced wholesale.
            return position;
        }

        @Override
        public View getView(int idx, View convertView, ViewGroup parent) {
            ViewHolder vh;
            MessageBoard guest = getItem(idx);
            // Rows are recycled: a new row stores its ViewHolder as the view tag, and a reused row
            // reads it back.
            if (convertView == null) {
                convertView = View.inflate(GuestActivity.this,
                        R.layout.dialog_guest_logitem, null);
                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            try {
                StringBuffer nameTime = new StringBuffer();
                // The label is the 1-based index, the add time, a space and the author, e.g. index
                // 0 by author "B" at time "T" gives "1.T B".
                nameTime.append(idx + 1 + ".");
                nameTime.append(guest.getAddTime() + " ");
                nameTime.append(guest.getMessagePeople());
                vh.guestNameTime.setText(nameTime.toString());
                // A fresh listener is set on every bind because a recycled row may now show a
                // different message.
                vh.guestItemLayout.setOnClickListener(new ImageOnclick(guest));
            } catch (Exception e) {
                e.printStackTrace();
            }


            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.guest_name_time)
            TextView guestNameTime;
            @Bind(R.id.log_image)
            ImageView logImage;
            @Bind(R.id.guest_item_layout)
            LinearLayout guestItemLayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Opens the tapped message read-only, with "author/add time" as the info line and its
         * attached files.
         */
        class ImageOnclick implements View.OnClickListener {
            private MessageBoard item;

            public ImageOnclick(MessageBoard item) {
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                try {
                    List<HotelFileEntry> imageUrls = item.getHotelFile();
                    openRemarkDetail(false, item.getMessage(), item.getMessagePeople() + "/" + item.getAddTime(), imageUrls);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 跳转详情(查看)
     *
     * @param canEdit     是否能编辑
     * @param content     传入编辑内容
     * @param fileEntrys  图片文件集合（url文件路径）
     */
    public void openRemarkDetail(boolean canEdit, String content, String remarkInfo, List<HotelFileEntry> fileEntrys) {
        // RemarkBack is registered through SingleStartHelp before the remark screen is started
        // with the extras built below.
        SingleStartHelp.startForActivity(GuestActivity.this,
                CommonRemarkActivity.class, null, new RemarkBack());
        Intent intent = new Intent(GuestActivity.this, CommonRemarkActivity.class);
        intent.putExtra("remark", content);
        intent.putExtra("remarkType", 0);
        intent.putExtra("isEdit", canEdit);
        intent.putExtra("mSubPath", "t2410");
        intent.putExtra("remarkInfor", remarkInfo);
        intent.putExtra("titleCenter", "留言详情");
        // Only files of type 1 are kept, each path followed by a comma, e.g. two images "a" and
        // "b" give "a,b,". A non-null list with no such file sends "", and a null list sends no
        // "pics" extra.
        if (fileEntrys!=null){
            String urlPaths="";
            for (HotelFileEntry fileEntry:fileEntrys){
                if (fileEntry.getFileType()==1){
                    urlPaths+=fileEntry.getFilePath()+",";
                }
            }
            intent.putExtra("pics",urlPaths);
        }
        startActivity(intent);
    }


    /**
     * Receives what the remark screen returned and posts it as a new message.
     */
    class RemarkBack implements SingleStartHelp.GoBackInterface {

        @Override
        public void gobackResult(SingleStartHelp singleStartHelp) {
            Map<String, Object> map = singleStartHelp.getObjectMap();
            // With no returned map nothing is submitted and picPaths keeps its old contents.
            if (map != null) {
                String msg = (String) map.get("remark");
                List<HotelFileEntry> fileEntryList = (ArrayList<HotelFileEntry>) map.get("fileEntryList");

                picPaths.clear();
                if (fileEntryList != null && !fileEntryList.isEmpty()) {
                    for (HotelFileEntry fileEntry : fileEntryList) {
                        picPaths.add(fileEntry.getFilePath());
                    }
                }
                submitWithPics(msg);
            }
        }
    }

    /**
     * Each path becomes a type 1 HotelFileEntry with an empty remark, and the list is serialized
     * to a JSON array; with no paths the file JSON is "".
     */
    public void submitWithPics(String msg) {
        String jsonPics = "";
        if (picPaths != null && !picPaths.isEmpty()) {
            List<HotelFileEntry> fullPics = new ArrayList<>();
            for (String pic : picPaths) {
                HotelFileEntry fileEntry = createFileEntry(pic);
                fullPics.add(fileEntry);
            }
            jsonPics = JSON.toJSONString(fullPics);
        }
        submitBoard(msg, jsonPics);
    }

    /**
     * The message is serialized as a MessageBoard JSON carrying the order guid, the guest/group
     * type and the text.
     */
    public void submitBoard(String message, String pics) {
        MessageBoard board = new MessageBoard();
        board.setOrderGuid(orderGuid);
        board.setMessageType(messageType);
        board.setMessage(message);
        sendMessage(JSON.toJSONString(board), pics);
    }

    private HotelFileEntry createFileEntry(String path) {
        HotelFileEntry hotelFileEntry = new HotelFileEntry();
        hotelFileEntry.setFilePath(path);
        hotelFileEntry.setFileType(1);
        hotelFileEntry.setRemark("");
        return hotelFileEntry;
    }

    /**
     * 留言板提交
     *
     * @param messages 留言板整体
     * @param picPath  文件信息（JSON）
     */
    public void sendMessage(String messages, String picPath) {
        showLoading();
        MessageBoardModel messageBoardModel = new MessageBoardModel();
        messageBoardModel.setMessage(messages);
        // The file JSON is attached only when non-empty, so a text-only message sends no file
        // field.
        if (picPath!=null&&picPath.length() > 0) {
            messageBoardModel.setHotelFile(picPath);
        }
        CommonRequest.forActivity(this).sendMessageBoard(messageBoardModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // On success the board is reloaded so the new entry appears; an error only closes
                // the loading state, with no message.
                loadMessageBoard();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }
}
