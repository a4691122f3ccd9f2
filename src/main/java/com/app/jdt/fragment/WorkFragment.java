/*
 * Builds the home work tab: a header with the hotel name, the user's date, department, name and
 * avatar, a carousel of hotel images with indicator dots, and a grid of shortcut icons split into
 * pages. onCreateView binds the views, attaches both pager adapters, and fills the header and
 * carousel from JdtConstant's shared hotel and user objects. onResume reloads the icon pages from
 * the server each time. Both adapters read this fragment's lists directly and report
 * POSITION_NONE, so notifyDataSetChanged rebuilds every page after a list is refilled.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.TodayCleanActivity;
import com.app.jdt.activity.TodayHouseStatusActivity;
import com.app.jdt.activity.home.HomeHotelListActivity;
import com.app.jdt.activity.home.ShortIconSetActivity;
import com.app.jdt.adapter.HomeWorkGridViewAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.NoScrollViewPager;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HomeWorkModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-工作：酒店名称、个人信息、酒店轮播图和快捷图标(每页12个)
 */
public class WorkFragment extends BaseFragment {
    @Bind(R.id.btn_left)
    ImageView btnLeft;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_equivalent_value)
    ImageView ivEquivalentValue;
    @Bind(R.id.iv_clean)
    ImageView ivClean;
    @Bind(R.id.viewPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.btn_screen)
    ImageView btnScreen;
    @Bind(R.id.viewpager_ads)
    ViewPager viewpagerAds;
    @Bind(R.id.dot_layout)
    LinearLayout dotLayout;
    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.tv_person_info)
    TextView tvPersonInfo;

    /**
     * Set by the host through setClickImageListener and may be null; while it is null, avatar
     * clicks do nothing.
     */
    private IClickImageListener clickImageListener;

    /** 快捷图标，每页一个列表 **/
    private List<List<HomeWorkBean>> workPages = new ArrayList<>();

    /** 轮播图片地址 **/
    private List<String> carouselUrls = new ArrayList<>();

    /**
     * 点击头像的监听
     */
    public interface IClickImageListener {
        void onImageClick();
    }

    public void setClickImageListener(IClickImageListener clickImageListener) {
        this.clickImageListener = clickImageListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_work, container, false);
        // Binding must come before the adapter and listener setup below, since that setup uses the
        // injected view fields.
        ButterKnife.bind(this, root);
        // The adapters are attached while the lists are still empty; later loads refill the lists
        // in place and notify these same adapters.
        viewPager.setAdapter(new WorkPagerAdapter());
        viewpagerAds.setAdapter(new CarouselAdapter());
        // Keeps the indicator dots in step with swipes; after rebuilding the dots, loadCarousel
        // separately marks the one for the current page.
        viewpagerAds.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        // The header and carousel come from cached shared objects and are filled once per view
        // creation; only the icons are fetched again in onResume.
        refreshPersonInfo();
        loadCarousel();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the icon pages are fetched again each time the fragment returns
        // to the foreground, for example after coming back from an activity opened here.
        loadShortIcons();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields back to null; the null checks in refreshPersonInfo,
        // loadCarousel and the network callback rely on this to skip work once the view is gone.
        ButterKnife.unbind(this);
    }

    /**
     * 刷新酒店名称和个人信息(日期 部门 / 姓名)、头像
     */
    public void refreshPersonInfo() {
        // tvTitle serves as the sign that the views are bound, so a call before onCreateView or
        // after onDestroyView does nothing.
        if (tvTitle == null) {
            return;
        }
        // The title and the user info are handled independently: a missing hotel leaves the old
        // title, and a missing user leaves the old info text and avatar.
        if (JdtConstant.hotelBean != null) {
            tvTitle.setText(JdtConstant.hotelBean.getHotelName());
        }
        if (JdtConstant.hotelUser == null) {
            return;
        }
        // Builds three runs, each with its own style: the date, then a space and the department
        // ending in a newline, then the name, which therefore sits on its own line.
        SpannableStringBuilder ssb = FontFormat.buildThreePartText(getActivity(), R.style.font_medium_less_dark_yellow,
                JdtConstant.hotelUser.getCurrentDate(), R.style.font_medium_less_black,
                " " + JdtConstant.hotelUser.getDeptName() + "\n", R.style.font_medium_black,
                JdtConstant.hotelUser.getName());
        tvPersonInfo.setText(ssb);
        HeadImageUtils.loadHeadImage(getActivity(), JiudiantongUtil.buildUrl(JdtConstant.hotelUser
                .getHeadImg()), imgHead);
    }

    /**
     * 加载酒店轮播图(酒店信息中以逗号分隔的图片地址)
     */
    public void loadCarousel() {
        // The same bound-view guard as in refreshPersonInfo, keyed on the carousel pager.
        if (viewpagerAds == null) {
            return;
        }
        // The list is cleared even when the hotel or its image string is missing, so in that case
        // the carousel shows no pages and no dots.
        carouselUrls.clear();
        if (JdtConstant.hotelBean != null && !TextUtil.isEmpty(JdtConstant.hotelBean.getCarouselImages())) {
            // Each comma-separated entry is trimmed and blank entries are dropped; for example
            // "a.jpg, ,b.jpg" gives two pages and two dots.
            for (String path : JdtConstant.hotelBean.getCarouselImages().split(",")) {
                if (!TextUtil.isEmpty(path.trim())) {
                    carouselUrls.add(JiudiantongUtil.buildUrl(path.trim()));
                }
            }
        }
        viewpagerAds.getAdapter().notifyDataSetChanged();
        // The dots are rebuilt from scratch, one per URL, so after this method their count equals
        // the page count.
        dotLayout.removeAllViews();
        for (int i = 0; i < carouselUrls.size(); i++) {
            ImageView dot = new ImageView(getActivity());
            dot.setImageResource(R.drawable.select_dot);
            dotLayout.addView(dot);
        }
        // Marks the dot for whichever page the pager now shows, since rebuilding left every dot
        // unselected.
        selectDot(viewpagerAds.getCurrentItem());
    }

    /**
     * Sets the selected state on the single dot at position and clears it on every other dot; a
     * position outside the range clears them all.
     */
    private void selectDot(int position) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            dotLayout.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * 获取快捷图标
     */
    private void loadShortIcons() {
        // The reply may arrive after the view is destroyed, so the callback checks viewPager first
        // and drops the reply when it is null.
        CommonRequest.forFragment(this).sendHomeWork(new HomeWorkModel(), new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                if (viewPager == null) {
                    return;
                }
                // The response model supplies the icons already grouped into pages; each inner
                // list becomes one grid page, and a null result leaves zero pages.
                List<List<HomeWorkBean>> pages = ((HomeWorkModel) responseModel).getWorkBeansList();
                workPages.clear();
                if (pages != null) {
                    workPages.addAll(pages);
                }
                viewPager.getAdapter().notifyDataSetChanged();
                // The page-turn button appears only when there is more than one page; with one
                // page or none it is hidden.
                btnScreen.setVisibility(workPages.size() > 1 ? View.VISIBLE : View.GONE);
            }

            // Errors are ignored, which leaves the pages already shown in place.
            @Override
            public void onError(BaseModel requestModel, JdtException e) {
            }
        });
    }

    @OnClick({R.id.btn_left, R.id.iv_equivalent_value, R.id.iv_clean, R.id.btn_screen, R.id.img_head, R.id.seting_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left://酒店列表
                startActivity(new Intent(getActivity(), HomeHotelListActivity.class));
                break;
            case R.id.iv_equivalent_value://今日房态
                startActivity(new Intent(getActivity(), TodayHouseStatusActivity.class));
                break;
            case R.id.iv_clean://今日清洁
                startActivity(new Intent(getActivity(), TodayCleanActivity.class));
                break;
            case R.id.btn_screen://快捷图标翻页
                // Steps to the next icon page and wraps around after the last: with 3 pages,
                // current page 2 becomes (2 + 1) % 3 = 0.
                if (workPages.size() > 1) {
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % workPages.size());
                }
                break;
            case R.id.img_head:
                // Forwarded to the host; nothing happens if no listener has been set.
                if (clickImageListener != null) {
                    clickImageListener.onImageClick();
                }
                break;
            case R.id.seting_image://快捷图标管理
                startActivity(new Intent(getActivity(), ShortIconSetActivity.class));
                break;
        }
    }

    /**
     * 快捷图标分页，每页一个GridView
     */
    private class WorkPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return workPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and
            // recreate all pages, which is how a refilled workPages list reaches the screen.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView gridView = new GridView(getActivity());
            // Four columns per grid page; a page of twelve icons therefore fills three rows.
            gridView.setNumColumns(4);
            // Each page gets its own grid adapter over that page's list, created fresh whenever
            // the page is instantiated.
            gridView.setAdapter(new HomeWorkGridViewAdapter(getActivity(), workPages.get(position)));
            container.addView(gridView);
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 酒店轮播图
     */
    private class CarouselAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return carouselUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // The same full rebuild on notify as in the icon pager, so a refilled carouselUrls
            // list replaces every image page.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getActivity());
            // CENTER_CROP fills the page and trims the overflow while keeping the image's aspect
            // ratio.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            OkHttp.loadImageWithMode(getActivity(), carouselUrls.get(position), imageView, R.mipmap.menu_big_default_icon, true);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
