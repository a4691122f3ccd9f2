/*
 * Edits the introduction text of one facility. The text arrives in the "DOC" extra and goes back
 * to the server under the "ID" extra. Cancel closes the screen without a result. Save sends an
 * update request and finishes with RESULT_OK only when it succeeds.
 */
package com.app.jdt.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UpdateServiceInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

/**
 * 设施简介：编辑 "DOC" 传入的简介，保存到 "ID" 对应的设施，成功后以 RESULT_OK 返回。
 */
public class DocActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.et_doc)
    EditText etDoc;

    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc);
        ButterKnife.bind(this);
        // A missing "ID" gives 0, and save then sends id 0 as it is.
        id = getIntent().getIntExtra("ID", 0);
        String doc = getIntent().getStringExtra("DOC");
        titleTvTitle.setText("简介");
        titleTvLeft.setText("取消");
        titleTvRight.setText("保存");
        // A null "DOC" starts the editor empty instead of failing.
        etDoc.setText(doc == null ? "" : doc);
        titleTvLeft.setOnClickListener(this);
        titleTvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view identity, since both title texts share this listener.
        if (view == titleTvLeft) {
            finish();
        } else if (view == titleTvRight) {
            save();
        }
    }

    /**
     * The loading indicator stays up until one of the two callbacks runs. On error the screen
     * stays open with the typed text kept, so the user can retry.
     */
    private void save() {
        showLoading();
        UpdateServiceInfoModel model = new UpdateServiceInfoModel();
        model.setId(id);
        model.setIntroduction(etDoc.getText().toString());
        CommonRequest.forActivity(this).sendUpdateServiceInfo(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // Only this path sets a result, so a cancelled screen returns RESULT_CANCELED to
                // the caller.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }
}
