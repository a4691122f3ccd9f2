/*
 * Hosts three tabs, chosen with a radio group, each shown as a fragment inside
 * actXuanPeiManager_FL. switchTabFragment maps the checked button to a fragment and to tabType 0,
 * 1 or 2. The search button passes that value to XuanPeiManagerSearchActivity, together with the
 * day of faPiaoFragment.calendar. onCreate binds views, creates all three fragments and a
 * presenter whose view callback feeds lists into jieSongFragment, shows the checked tab, and
 * requests the invoice backlog that toggles the fapiao tip icon.
 */
package com.app.jdt.activity.xuanpei;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.XuanPeiJieSong;
import com.app.jdt.fragment.FaPiaoFragment;
import com.app.jdt.fragment.XuanPeiJieSongFragment;
import com.app.jdt.fragment.xuanpei.XuanPeiJiaChuangFragment;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.XuanPeiView;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderInvoiceBacklogModel;
import com.app.jdt.model.XuanPeiJieSongModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.presenter.XuanPeiManagerPresenterCompl;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.util.Calendar;
import java.util.List;

/**
 * 酒店选配主界面
 */
public class XuanPeiManagerActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;

    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;

    @Bind(R.id.rb_title_tab_center)
    RadioButton rbTitleTabCenter;

    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;

    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;

    @Bind(R.id.right_button)
    ImageView rightButton;

    @Bind(R.id.iv_tip_fapiao)
    ImageView ivTipFapiao;

    @Bind(R.id.iv_tip_jiachuang)
    ImageView ivTipJiachuang;

    @Bind(R.id.iv_tip_jieji)
    ImageView ivTipJieji;

    /**
     * Must be assigned before switchTabFragment runs; onCreate sets it before the first call, and
     * no check change can happen between bindListeners and that assignment.
     */
    private FragmentManager fragmentManager;

    /**
     * Keeps the last shown fragment, so a checked id that matches no case shows it again.
     */
    private Fragment currentFragment;
    private FaPiaoFragment faPiaoFragment;
    private XuanPeiJieSongFragment jieSongFragment;
    private XuanPeiJiaChuangFragment jiaChuangFragment;
    /**
     * Mirrors the checked tab as 0, 1 or 2; it is read only in onClick, where it becomes the
     * "SearchType" extra.
     */
    private int tabType;
    private XuanPeiManagerPresenterCompl presenter;

    /**
     * onCreate creates all three fragments up front, so the null guards normally reuse the same
     * instances. replace removes the previous fragment from the container, but its instance stays
     * in its field for the next switch.
     */
    private void switchTabFragment() {
        switch (rgTitleTab.getCheckedRadioButtonId()) {
            case R.id.rb_title_tab_left:
                if (faPiaoFragment == null) {
                    faPiaoFragment = new FaPiaoFragment();
                }
                currentFragment = faPiaoFragment;
                tabType = 0;
                break;
            case R.id.rb_title_tab_center:
                if (jieSongFragment == null) {
                    jieSongFragment = new XuanPeiJieSongFragment();
                }
                currentFragment = jieSongFragment;
                tabType = 1;
                break;
            case R.id.rb_title_tab_right:
                if (jiaChuangFragment == null) {
                    jiaChuangFragment = new XuanPeiJiaChuangFragment();
                }
                currentFragment = jiaChuangFragment;
                tabType = 2;
                break;
            default:
                break;
        }
        // On the first call with no button checked, this falls back to the invoice fragment while
        // tabType keeps its default of 0.
        if (currentFragment == null) {
            currentFragment = faPiaoFragment;
        }
        if (currentFragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.actXuanPeiManager_FL, currentFragment);
            // commit only schedules the transaction, so the fragment's view exists only after the
            // main thread runs it.
            ft.commit();
        }
    }

    /**
     * Any non-zero backlog result shows the tip icon and 0 hides it; for example, a result of 3
     * shows it. Errors, a null response or another response type leave the icon unchanged.
     */
    private void loadInvoiceBacklog() {
        OrderInvoiceBacklogModel model = new OrderInvoiceBacklogModel();
        CommonRequest.forActivity(this).sendOrderInvoiceBacklog(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                if (response == null || !(response instanceof OrderInvoiceBacklogModel)) {
                    return;
                }
                OrderInvoiceBacklogModel backlogModel = (OrderInvoiceBacklogModel) response;
                if (backlogModel.getResult() != 0) {
                    ivTipFapiao.setVisibility(View.VISIBLE);
                } else {
                    ivTipFapiao.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {

            }
        });
    }

    /**
     * Runs after ButterKnife.bind, because the fields are null before it. The radio listener fires
     * on every check change, including changes made in code, and rebuilds the shown tab.
     */
    private void bindListeners() {
        titleBtnLeft.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switchTabFragment();
            }
        });

    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.right_button})
    public void onClick(View v) {
        // Identity comparison against the bound fields tells the two buttons apart.
        if (v == titleBtnLeft) {
            finish();
        }  else if (v == rightButton) {
            Intent intent = new Intent(this, XuanPeiManagerSearchActivity.class);
            // The date always comes from the invoice fragment's calendar, whichever tab is active.
            intent.putExtra("date", DateUtilFormat.formatDay(faPiaoFragment.calendar));
            //传递参数告诉跳转到那个类型搜索界面
            intent.putExtra("SearchType",tabType);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuanpei_manager);

        ButterKnife.bind(this);
        bindListeners();
        fragmentManager = getSupportFragmentManager();

        faPiaoFragment = new FaPiaoFragment();
        jieSongFragment = new XuanPeiJieSongFragment();
        jiaChuangFragment = new XuanPeiJiaChuangFragment();
        // showXuanPeiList writes into jieSongFragment even while another tab is on screen, so its
        // list is already current when that tab is chosen.
        presenter = new XuanPeiManagerPresenterCompl(this, new XuanPeiView() {
            @Override
            public void showProgress(boolean isLoading) {
                if (isLoading) {
                    showLoading();
                } else {
                    cancelLoading();
                }
            }

            @Override
            public void showXuanPeiList(List<XuanPeiJieSong> songList) {
                jieSongFragment.setSongs(songList);
            }
        });

        // Shows the initially checked tab and sets tabType before any search click.
        switchTabFragment();
        loadInvoiceBacklog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch that delivers a new intent is handed to SingleStartHelp.executeBackImp; the
        // new intent itself is not read.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Sends the calendar's day as dateFlag to the presenter built in onCreate, whose XuanPeiView
     * forwards lists to jieSongFragment.
     */
    public void loadJieSongByDate(Calendar calendar) {
        XuanPeiJieSongModel jieSongModel = new XuanPeiJieSongModel();
        jieSongModel.setDateFlag(DateUtilFormat.formatDay(calendar));
        presenter.fetchXuanPei(jieSongModel);
    }
}
