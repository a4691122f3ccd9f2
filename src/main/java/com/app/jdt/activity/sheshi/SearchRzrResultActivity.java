/*
 * Shows the search results in a CustomSelectRzrFragment built from the launching intent's extras
 * and returns one chosen person to the caller. The fragment reports each pick through the listener
 * from createSelectionListener, which stores it as a GroupMember, writes a name / card type /
 * phone summary into the bottom bar and shows that bar. A null pick hides the bar. The right
 * bottom button turns the stored member into a Ddrzr and finishes with RESULT_OK and that object
 * under "ddrzr", while the Close button finishes with no result.
 */
package com.app.jdt.activity.sheshi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.entity.BaseSelectedBean;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.entity.VipMember;
import com.app.jdt.fragment.CustomSelectRzrFragment;
import com.app.jdt.fragment.OrderCustomerFragment;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.NewModelUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**欲住人查询结果
 *
 */
public class SearchRzrResultActivity extends CustomBaseActivity{
    @Bind(R.id.img_right)
    ImageView mImgRight;
    @Bind(R.id.btn_screen)
    Button mBtnScreen;
    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.tv_bottom_left)
    TextView mTvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView mTvBottomRight;
    @Bind(R.id.tv_confirm_now)
    TextView mTvConfirmNow;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Declared as the base fragment type, but initViews always assigns a CustomSelectRzrFragment.
     */
    private OrderCustomerFragment fragment;
    /**
     * Null until the fragment reports a GroupMember or VipMember; a later null pick only hides the
     * bar and leaves the last member here.
     */
    private GroupMember selectedMember;
    protected Ddrzr result;

    @Override
    public void loadScreenData() {
        super.loadScreenData();
    }

    /**
     * The view binder attaches a debounced listener to tv_bottom_right that calls this method; the
     * view argument is not inspected.
     */
    @OnClick(R.id.tv_bottom_right)
    public void onViewClicked(View view) {
        confirmSelection();
    }
    @Override
    protected void initViews() {
        super.initViews();
        mImgRight.setVisibility(View.GONE);
        mBtnScreen.setVisibility(View.VISIBLE);
        mBtnScreen.setText("关闭");
        // Close finishes without setResult, so the caller receives RESULT_CANCELED and no data.
        mBtnScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Zero ids remove every compound drawable the button had, leaving only its text.
        mBtnScreen.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        if (mTitleTvTitle!=null)
            mTitleTvTitle.setText("查询结果");
        //添加带有参数的fragment
        fragment = new CustomSelectRzrFragment();
        // The fragment's arguments are exactly the extras this activity was launched with.
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_content,fragment)
                .commit();
        fragment.setOnSelectedListener(createSelectionListener());
        // The bar starts hidden and appears only after onItemSelected receives a non-null pick.
        llBottom.setVisibility(View.GONE);
        mTvBottomRight.setText("确定");
    }

    protected OrderCustomerFragment.OnSelectedLinstener createSelectionListener() {
        return new OrderCustomerFragment.OnSelectedLinstener<BaseSelectedBean>() {
            @Override
            public void onListSelected(List list, boolean isCheckBox) {
            }

            @Override
            public int getSelectedCount() {
                return 1;
            }

            @Override
            public void onItemSelected(BaseSelectedBean selected) {
                if (selected==null){
                    llBottom.setVisibility(View.GONE);
                }else {
                    // A VipMember is wrapped in a new GroupMember so confirmSelection deals with
                    // one type; a pick of any other type leaves selectedMember unchanged.
                    if (selected instanceof GroupMember){
                        selectedMember = (GroupMember) selected;

                    }else if (selected instanceof VipMember){
                        selectedMember = new GroupMember((VipMember)selected);
                    }
                    // Parts are appended only when non-empty: name N with card type T and phone P
                    // gives "N / T / P", and with no phone just "N / T".
                    String txt = selectedMember.getXm();
                    if (!TextUtil.isEmpty(CardTypeEnum.getStatusName(selectedMember.getZjlx()))){
                        txt += " / "+ CardTypeEnum.getStatusName(selectedMember.getZjlx());
                    }
                    if (!TextUtil.isEmpty(selectedMember.getLxdh())){
                        txt += " / " + selectedMember.getLxdh();
                    }
                    mTvBottomLeft.setText(txt);
                    llBottom.setVisibility(View.VISIBLE);
                }
            }
        };
    }
    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        intent.getStringExtra("guid");
    }

    /**
     * 将选中的GroupMember转换成Ddrzr并作为结果返回
     */
    private void confirmSelection() {
        // Without a stored member a toast is shown and the screen stays open, so the caller gets
        // no result yet.
        if (selectedMember!=null){
            result = NewModelUtil.groupMemberToDdrzr(selectedMember);
            Intent intent = new Intent();
            // The caller reads this back under the key "ddrzr", the same key SearchXfrActivity
            // returns its Ddrzr under.
            intent.putExtra("ddrzr", result);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }else {
            JiudiantongUtil.showShortToast(SearchRzrResultActivity.this, "订单客人为空!");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_rzr_result;
    }
}
