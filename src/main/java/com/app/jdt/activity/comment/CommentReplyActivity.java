/*
 * Lets staff write or edit a comment reply and hands the text back to the caller as an activity
 * result. initReplyFromIntent reads the preset text and mode from the launching intent and sets
 * the title and button labels. onViewClicked either cancels or returns the trimmed text.
 */
package com.app.jdt.activity.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.ContainsEmojiEditText;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class CommentReplyActivity extends BaseActivity {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;

    @Bind(R.id.tv_note)
    ContainsEmojiEditText tvNote;
    boolean replyMode;//回复信息还是常用回复
    String response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_reply);
        ButterKnife.bind(this);

        initReplyFromIntent();
    }


    @OnClick({
            R.id.title_tv_left,
            R.id.title_tv_right,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:
                // Finishing without setResult leaves the default RESULT_CANCELED, so the caller
                // gets no reply text.
                finish();
                break;
            case R.id.title_tv_right:

                // Text that is empty or only whitespace shows a toast and keeps the screen open;
                // otherwise the trimmed text is returned under the "reply" extra.
                if (TextUtil.isEmpty(tvNote.getText().toString().trim())) {
                    JiudiantongUtil.showShortToast(this, "回复信息不能为空！");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("reply", tvNote.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    protected void initReplyFromIntent() {
        response = getIntent().getStringExtra("response");

        // A missing "isReplyOrSave" extra defaults to false, which gives the common-reply title
        // and a save button.
        replyMode = getIntent().getBooleanExtra("isReplyOrSave",false);

        titleTvLeft.setText(R.string.cancel);
        if (replyMode){
            titleTvTitle.setText("回复信息");
            titleTvRight.setText(R.string.btn_text_send);
        }else {
            titleTvTitle.setText("常用回复");
            titleTvRight.setText(R.string.save);
        }
        tvNote.setText(response);
        // The cursor goes to the end of the preset text: a five-character response gives selection
        // 5, and a null or empty one gives 0.
        tvNote.setSelection(TextUtil.isEmpty(response) ? 0 : response.length());
        tvNote.setFocusable(true);
        tvNote.setFocusableInTouchMode(true);

    }

}
