/*
 * Base search screen: onCreate forces the soft keyboard visible, calls initData, inflates the
 * subclass content layout into the vs_content stub, binds views, then installs the Enter-key
 * listener. Pressing Enter passes the trimmed box text to doSearch, or shows a toast when it is
 * blank. The right title button closes the screen unless onRightButtonClick is overridden.
 */
package com.app.jdt.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.util.JiudiantongUtil;

/**
 * 描述：搜索的界面
 */
public abstract class BaseSearchActivity extends BaseActivity {

    @Bind(R.id.et_title_search)
    protected DeleteEditText etTitleSearch;
    @Bind(R.id.btn_title_right)
    protected Button btnTitleRight;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    @Bind(R.id.rl_order_nodata_w)
    RelativeLayout rlOrderNodataW;
    @Bind(R.id.fl_search_content)
    protected FrameLayout flSearchContent;

    public abstract void doSearch(String searchText);

    public void initSearchListener() {
        etTitleSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter is acted on, so one press triggers one search; the
                // key-down returns false and passes through.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    BaseActivity baseActivity = BaseSearchActivity.this;
                    if (baseActivity.isKeyboardShown) {
                        baseActivity.hideKeyboard();
                    }
                    // Trimming makes input of only spaces count as empty, which shows the toast.
                    String searchText = etTitleSearch.getText().toString()
                            .trim();
                    if (TextUtils.isEmpty(searchText)) {
                        baseActivity.getBaseActivity();
                        JiudiantongUtil.showShortToast(baseActivity, "查询条件不能为空！");
                    } else {
                        doSearch(searchText);
                    }
                    // Returning true consumes the Enter release so the edit box does not also
                    // handle it.
                    return true;
                }
                return false;
            }
        });
    }

    public void setNoDataVisible(boolean visible) {
        rlOrderNodataW.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSearchHint(String hint) {
        etTitleSearch.setHint(hint);
    }

    public void setNoDataText(String noDateText) {
        tvNoData.setText(noDateText);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public abstract int getContentLayoutRes();

    /**
     * Final, so subclasses shape setup only through initData, getContentLayoutRes and the
     * overridable hooks.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // 自动弹出键盘
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        super.onCreate(savedInstanceState);
        // Runs before any layout exists, so initData must not touch bound views; it does run
        // before getContentLayoutRes is called.
        initData();
        setContentView(R.layout.activity_base_search);
        ViewStub viewStub = (ViewStub) findViewById(R.id.vs_content);
        viewStub.setLayoutResource(getContentLayoutRes());
        viewStub.inflate();
        // Bound after the stub is inflated, so views inside the subclass layout can be found.
        ButterKnife.bind(this);
        initSearchListener();
    }

    protected void initData() {
    }

    protected void onRightButtonClick() {
        finish();
    }

    @OnClick({R.id.btn_title_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_right:
                onRightButtonClick();
                break;
            default:
                break;
        }
    }

}
