/*
 * Lets the user pick, edit and restore stock replies to hotel comments and returns the chosen text
 * to the caller. loadCommonReplies fetches the defaults for the current user's csId and replaces
 * each one with a locally saved edit, stored under "COMMON_REPLY_" plus its index, when such an
 * edit exists. replies drives the list, defaultReplies keeps the server text for restoring, and
 * selectedReply tracks the current choice through item clicks, edits and restores. Edits go to
 * CommentReplyActivity under request 1002 and come back through onActivityResult, which saves them
 * under the adapter's selected position.
 */
package com.app.jdt.activity.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CommentCommonReplyAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelCommentOperationModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentCommonReplyActivity extends BaseActivity implements OnCustomItemClickListener {

    @Bind(R.id.rv_common_reply_list)
    RecyclerView rvCommonReplyList;
    @Bind(R.id.btn_edit)
    Button btnEdit;
    @Bind(R.id.btn_reply)
    Button btnReply;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_btn_save)
    Button titleBtnSave;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    CommentCommonReplyAdapter adapter;
    /**
     * Null until replies load or an item is clicked, and the reply button returns it as it is.
     */
    String selectedReply;
    /**
     * Changed in place and then the adapter is notified. Index i here matches the saved key
     * COMMON_REPLY_i.
     */
    List<String> replies = new ArrayList<>();
    /**
     * Server text in server order, read only by the restore button.
     */
    List<String> defaultReplies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_common_reply);
        ButterKnife.bind(this);

        loadCommonReplies();
    }

    @OnClick({R.id.btn_edit, R.id.btn_reply, R.id.title_btn_left, R.id.title_btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                // Opens the editor with the current choice, and its answer comes back to
                // onActivityResult as request 1002.
                Intent intent = new Intent(this, CommentReplyActivity.class);
                intent.putExtra("isReplyOrSave", false);
                intent.putExtra("response", selectedReply);
                startActivityForResult(intent, 1002);
                break;
            case R.id.btn_reply: {
                // Hands the chosen text back under "reply" with RESULT_OK and closes. If nothing
                // was loaded or picked, the returned value is null.
                Intent i = new Intent();
                i.putExtra("reply", selectedReply);
                setResult(Activity.RESULT_OK, i);
                finish();
                break;
            }
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:// 还原
                // Saving null for each current index wipes every stored edit. Example: with three
                // replies and position 1 selected, keys COMMON_REPLY_0 to COMMON_REPLY_2 are
                // cleared, the list becomes the three defaults and selectedReply becomes the
                // second default.
                for(int i = 0; i < replies.size(); i++) {
                    SharedPreferencesHelper.saveString(this, "COMMON_REPLY_" + i, (String) null);
                }
                replies.clear();
                replies.addAll(defaultReplies);
                // A selected position past the end of the list leaves selectedReply unchanged, and
                // a negative one falls back to index 0.
                if(adapter.getSelectedPosition() < replies.size()) {
                    selectedReply = replies.get(adapter.getSelectedPosition() >= 0 ? adapter.getSelectedPosition() : 0);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClick(int position, Object object) {
        // position is ignored, and the item object must be a String.
        selectedReply = (String) object;
    }

    protected void loadCommonReplies() {
        titleTvTitle.setText("常用回复");
        titleBtnRight.setText("还原");
        rvCommonReplyList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentCommonReplyAdapter(this, this);
        adapter.setData(replies);
        rvCommonReplyList.setAdapter(adapter);

        HotelCommentOperationModel model = new HotelCommentOperationModel();
        // JdtConstant.hotelUser must already be set when this screen opens.
        model.setCsId(JdtConstant.hotelUser.getCsId());
        CommonRequest.forActivity(this).sendHotelCommentByCsId(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel response, BaseModel extra) {
                HotelCommentOperationModel model = (HotelCommentOperationModel) extra;
                // Both lists are rebuilt from scratch, so a repeated load does not append
                // duplicates.
                replies.clear();
                defaultReplies.clear();
                if (model != null && model.getResult() != null && !model.getResult().isEmpty()) {
                    for (int index = 0; index < model.getResult().size(); index++) {
                        HotelCommentOperationModel.CommonReplyBean bean =
                                model.getResult().get(index);
                        defaultReplies.add(bean.getContent());
                        // Edits are matched by index, not by content. Example: server replies [A,
                        // B] with a saved COMMON_REPLY_1 of B2 give replies [A, B2], defaults [A,
                        // B] and selectedReply A. If the server order changes, the saved edits
                        // attach to whatever entries now sit at those indexes. This local shadows
                        // the field, hence the qualified assignment below.
                        String selectedReply = SharedPreferencesHelper.getString2
                                (CommentCommonReplyActivity.this, "COMMON_REPLY_" + index, (String) null);
                        if (TextUtil.isEmpty(selectedReply)) {
                            replies.add(bean.getContent());
                        } else {
                            replies.add(selectedReply);
                        }
                        if (index == 0) {
                            CommentCommonReplyActivity.this.selectedReply = replies.get(0);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            // On failure nothing changes, so after a failed first load the list stays empty and
            // selectedReply stays null.
            @Override
            public void onError(BaseModel response, JdtException exception) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1002) {
                selectedReply = data.getStringExtra("reply");
                // The edit replaces the entry at the adapter's selected position and is stored
                // under that same index, so it lasts until restored. That position must be a valid
                // index of replies.
                replies.set(adapter.getSelectedPosition(), selectedReply);
                SharedPreferencesHelper.saveString(this, "COMMON_REPLY_" + adapter.getSelectedPosition(), selectedReply);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
