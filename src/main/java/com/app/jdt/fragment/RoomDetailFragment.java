/*
 * Shows one house in a scrolling detail screen: a photo gallery, a page counter and caption, lists
 * of room and facility rows, a second photo pager, and buttons that fold sections open or shut.
 * onCreateView binds the views, and initViews builds the adapters. Data only arrives when a caller
 * invokes bindHouse. That method stores the house's Photos in the shared photos field, which the
 * gallery adapters read whenever they are asked for a count or a page. It also builds SimpleItem
 * lists for the two facility adapters and fills the second pager. bindHouse must therefore run
 * after onCreateView, because the adapters it feeds are null before initViews.
 */
package com.app.jdt.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.AnnexImageActivity;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.owner.OwnerMonthlyRentDetailActivity;
import com.app.jdt.activity.owner.OwnerOrderCalenderActivity;
import com.app.jdt.customview.CustomGridView;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.entity.PhotoItem;
import com.app.jdt.entity.Photos;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnPageChangeListener itself so that the gallery's page events update mTvPosition and
 * mPicType3 directly. showPhotos also calls onPageSelected(0) by hand after it swaps the adapter.
 */
public class RoomDetailFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    @Bind(R.id.scrv)
    ScrollView mScrv;
    @Bind(R.id.rg_pics)
    RadioGroup mRgPics;
    @Bind(R.id.room_detail_photo)
    RadioButton mRoomDetailPhoto;
    @Bind(R.id.room_detail_f_photo)
    RadioButton mRoomDetailFPhoto;
    @Bind(R.id.room_detail_pager_gallery)
    ViewPager mRoomDetailPagerGallery;
    @Bind(R.id.rl_tese)
    RelativeLayout mRlTese;
    @Bind(R.id.fwMore_button)
    Button mFwMoreButton;
    @Bind(R.id.jdfw_gridview)
    CustomGridView mJdfwGridview;
    @Bind(R.id.tv_position)
    TextView mTvPosition;
    @Bind(R.id.yhzc_text)
    TextView mYhzcText;
    @Bind(R.id.yhMoreButton)
    Button mYhMoreButton;
    @Bind(R.id.yhListview)
    CustomListView mYhListview;
    @Bind(R.id.remark_text)
    TextView mRemarkText;
    @Bind(R.id.tv_jdfw)
    TextView mTvJdfw;
    @Bind(R.id.fjgs_text)
    TextView mFjgsText;
    @Bind(R.id.ssMore_button)
    Button mSsMoreButton;
    @Bind(R.id.lv_fjss)
    ListView mLvFjss;
    @Bind(R.id.fjss_text)
    TextView fjssText;
    @Bind(R.id.fjss_gridview)
    CustomGridView fjssGridview;
    @Bind(R.id.ll_fjss)
    LinearLayout mLlFjss;
    @Bind(R.id.tsfw_text)
    TextView tsfwText;
    @Bind(R.id.tsListview)
    CustomListView tsListview;
    @Bind(R.id.tsMoreButton)
    Button mTsMoreButton;
    @Bind(R.id.jdssListview)
    CustomListView mJdssListview;
    @Bind(R.id.jdssMoreButton)
    Button mJdssMoreButton;
    @Bind(R.id.rzxz_text)
    TextView rzxzText;
    @Bind(R.id.rzxz_list)
    CustomListView rzxzList;
    @Bind(R.id.tv_fxmc)
    TextView mTvFxmc;
    @Bind(R.id.tv_tslx)
    TextView mTvTslx;
    @Bind(R.id.iv_calander)
    ImageView mIvCalander;
    @Bind(R.id.vp_fjgs)
    ViewPager mVpFjgs;
    @Bind(R.id.pic_type3)
    TextView mPicType3;
    @Bind(R.id.tv_fjgs)
    TextView mTvFjgs;
    /**
     * Both gallery adapters are anonymous and are created in initViews. They share one ViewPager,
     * and onPageSelected tells them apart by reference equality.
     */
    private PagerAdapter roomPhotoAdapter;
    private PagerAdapter otherPhotoAdapter;
    /**
     * Set only by bindHouse. While it is null, both gallery adapters report zero pages and
     * showPhotos does nothing.
     */
    private Photos photos;
    private FjStoryPicAdapter storyPicAdapter;
    /**
     * Maps policy keys to display labels. The constructor fills it once per instance.
     */
    Map<String, String> policyLabels = new HashMap<String, String>();
    /**
     * openImage looks for this marker inside a photo path to choose the isUrl flag it passes on.
     */
    private String webInfPath = "WEB-INF";

    /**
     * Fills both lookup maps in the constructor. iconResources is declared further down with no
     * initializer, so the map assigned here is the one that stays.
     */
    public RoomDetailFragment() {
        policyLabels.put("breakFast", "膳食安排");
        policyLabels.put("cancelPolicy", "取消政策");
        policyLabels.put("invoice", "住宿发票");
        policyLabels.put("liveDeposit", "住宿押金");
        policyLabels.put("liveLeave", "入住离店");
        policyLabels.put("deposit", "预付定金");
        policyLabels.put("payway", "支付");
        policyLabels.put("pet", "宠物");
        policyLabels.put("receiveGuests", "接待外宾");
        policyLabels.put("serviceChoise", "服务选择");
        policyLabels.put("smoke", "吸烟");

        iconResources = new HashMap<>();
        iconResources.put("返现", R.mipmap.i_fuli_01);
        iconResources.put("立减", R.mipmap.i_fuli_02);
        iconResources.put("送礼", R.mipmap.i_fuli_03);
        iconResources.put("折扣", R.mipmap.i_fuli_04);
        iconResources.put("接送服务", R.mipmap.i_r_s_01);
        iconResources.put("租车服务", R.mipmap.i_r_s_02);
        iconResources.put("免费停车场", R.mipmap.i_r_s_03);
        iconResources.put("收费停车场", R.mipmap.i_r_s_04);
        iconResources.put("免费WIFI", R.mipmap.i_r_s_05);
        // Both WIFI titles share the i_r_s_05 icon on purpose, so one image serves both.
        iconResources.put("收费WIFI", R.mipmap.i_r_s_05);
        iconResources.put("餐厅", R.mipmap.i_r_s_06);
        iconResources.put("儿童乐园", R.mipmap.i_r_s_07);
        iconResources.put("健身房", R.mipmap.i_r_s_08);
        iconResources.put("KTV", R.mipmap.i_r_s_09);
        iconResources.put("SPA", R.mipmap.i_r_s_10);
        iconResources.put("游泳池", R.mipmap.i_r_s_11);
        iconResources.put("24小时大堂服务", R.mipmap.i_r_s_12);
        iconResources.put("叫醒服务", R.mipmap.i_r_s_13);
        iconResources.put("洗衣服务", R.mipmap.i_r_s_14);
        iconResources.put("旅游票务服务", R.mipmap.i_r_s_15);
        iconResources.put("行李寄存", R.mipmap.i_r_s_16);
        iconResources.put("传真/复印", R.mipmap.i_r_s_17);
        iconResources.put("电梯", R.mipmap.i_r_s_18);
        iconResources.put("客人休息区", R.mipmap.i_r_s_19);
        iconResources.put("免费旅游交通图", R.mipmap.i_r_s_20);
        iconResources.put("大堂免费报纸", R.mipmap.i_r_s_21);
        iconResources.put("公共区域监视系统", R.mipmap.i_r_s_22);
        iconResources.put("外币兑换服务", R.mipmap.i_r_s_23);
        iconResources.put("鲜花店", R.mipmap.i_r_s_24);
        iconResources.put("医务室", R.mipmap.i_r_s_27);
        iconResources.put("中餐厅", R.mipmap.i_r_s_25);
        iconResources.put("西餐厅", R.mipmap.i_r_s_26);
        iconResources.put("酒吧", R.mipmap.i_r_s_28);
        iconResources.put("自动取款机", R.mipmap.i_r_s_29);
        iconResources.put("图书馆", R.mipmap.i_r_s_30);
        iconResources.put("温泉", R.mipmap.i_r_s_31);
        iconResources.put("商场", R.mipmap.i_r_s_32);
        iconResources.put("棋牌室", R.mipmap.i_r_s_33);
        iconResources.put("游戏室", R.mipmap.i_r_s_35);
        iconResources.put("烧烤", R.mipmap.i_r_s_34);
    }

    /**
     * Takes type 1 for the getD() gallery and type 2 for the getB() gallery. Any other value keeps
     * the current adapter but still resets the counter. It returns early while photos is null, so
     * a radio change before bindHouse leaves the pager alone.
     */
    private void showPhotos(int type) {
        if (photos == null) {
            return;
        }

        if (1 == type) {
            mRoomDetailPagerGallery.setAdapter(roomPhotoAdapter);
        } else if (2 == type) {
            mRoomDetailPagerGallery.setAdapter(otherPhotoAdapter);
        }
        // setAdapter puts the pager back on page 0. Calling onPageSelected(0) here makes the
        // counter and caption show the new adapter's first page, for example "1/4" for a
        // four-photo list.
        onPageSelected(0);
    }

    /**
     * Opens the viewer activity for one photo path. path must be non-null, because contains is
     * called on it directly.
     */
    private void openImage(String path) {
        Intent intent = new Intent(getActivity(), AnnexImageActivity.class);
        intent.putExtra("fj", path);
        // Paths that contain the marker are sent with isUrl 0. Every other path is sent with isUrl
        // 1.
        if (path.contains(webInfPath)) {
            intent.putExtra("isUrl", 0);
        } else {
            intent.putExtra("isUrl", 1);
        }
        intent.putExtra("fromStartActivity", "image");
        startActivity(intent);
    }

    /**
     * Handles all five "more" buttons. Each click flips the button's selected state, which also
     * picks its label.
     */
    @OnClick({R.id.fwMore_button,
            R.id.ssMore_button,
            R.id.tsMoreButton,
            R.id.jdssMoreButton,
            R.id.yhMoreButton})
    public void onClick(View view) {

        if (view instanceof Button) {
            Button button = (Button) view;
            button.setSelected(!view.isSelected());
            button.setText(button.isSelected() ? "隐藏" : "展开");
            AbsListView target = null;
            // Only three of the button ids map to a view. tsMoreButton and yhMoreButton leave
            // target null, so for them animateToggle returns at once and only the label changes.
            switch (view.getId()) {
                case R.id.ssMore_button:
                    target = mLvFjss;
                    break;
                case R.id.fwMore_button:
                    target = mJdfwGridview;
                    break;
                case R.id.jdssMoreButton:
                    target = mJdssListview;
                    break;
            }
            // Reads isSelected() after the flip, so a button that just became selected expands its
            // section and one that was deselected collapses it.
            animateToggle(view.isSelected(), target, view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.room_detail_right_roomdetail, container, false);
        // Binding has to happen before initViews, because initViews calls setAdapter on the bound
        // fields.
        ButterKnife.bind(this, view);
        // An exception in initViews is printed and swallowed, so the view is still returned even
        // if some adapters were not created.
        try {

            initViews(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound view references that were set in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Rewrites the counter while a drag is in progress. Addition runs left to right, so
        // position 2 with 5 pages gives 3 and then the string "3/5".
        mTvPosition.setText(position + 1 + "/" + mRoomDetailPagerGallery.getAdapter().getCount());
    }

    @Override
    public void onPageSelected(int position) {
        mTvPosition.setText(position + 1 + "/" + mRoomDetailPagerGallery.getAdapter().getCount());
        // Chooses the caption source by comparing the pager's current adapter with the two stored
        // adapters. The size check skips the update when position is past the end of the list.
        if (mRoomDetailPagerGallery.getAdapter() == roomPhotoAdapter) {
            if (photos != null && photos.getD() != null && photos.getD().size() > position) {
                mPicType3.setText("" + photos.getD().get(position).getType3());
            }
        } else if (mRoomDetailPagerGallery.getAdapter() == otherPhotoAdapter) {
            if (photos != null && photos.getB() != null && photos.getB().size() > position) {
                mPicType3.setText("" + photos.getB().get(position).getType3());
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initViews(View view) {
        // Serves one ImageView per entry of photos.getD(). It reads photos each time it is called,
        // so a new bindHouse shows up once the adapter is reset.
        roomPhotoAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                if (photos != null && photos.getD() != null) {
                    return photos.getD().size();
                }
                return 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is
                // enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the page is built, so the click opens the
                        // full-size path of that same entry.
                        openImage(photos.getD().get(position).getBigpath());
                    }
                });
                try {
                    // The image is loaded from the URL that buildUrl makes from the path. If
                    // building the request throws, the exception is printed and the page is added
                    // with no image.
                    String picUrl = JiudiantongUtil.buildUrl(photos.getD().get(position).getBigpath());
                    DrawableRequestBuilder builder = Glide.with(RoomDetailFragment.this).load(picUrl);
                    builder.fitCenter();
                    builder.crossFade();
                    builder.placeholder(R.mipmap.default_750_560);
                    builder.into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                container.addView(imageView);
                return imageView;
            }
        };

        // Mirrors roomPhotoAdapter but reads photos.getB() instead of getD(). Here addView is also
        // wrapped in its own try block.
        otherPhotoAdapter = new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                if (photos != null && photos.getB() != null) {
                    return photos.getB().size();
                }
                return 0;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openImage(photos.getB().get(position).getBigpath());
                    }
                });
                try {
                    String picUrl = JiudiantongUtil.buildUrl(photos.getB().get(position).getBigpath());
                    DrawableRequestBuilder builder = Glide.with(RoomDetailFragment.this).load(picUrl);
                    builder.fitCenter();
                    builder.crossFade();
                    builder.placeholder(R.mipmap.default_750_560);
                    builder.into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    container.addView(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return imageView;
            }
        };

        // The gallery starts on the getD() adapter, which matches what bindHouse later asks for
        // with showPhotos(1).
        mRoomDetailPagerGallery.setAdapter(roomPhotoAdapter);

        mRoomDetailPagerGallery.addOnPageChangeListener(this);

        mRgPics.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than room_detail_photo maps to type 2.
                showPhotos(R.id.room_detail_photo == checkedId ? 1 : 2);
            }
        });


        fjssAdapter = new FjssAdapter();
        fjssGridview.setAdapter(fjssAdapter);

        fjssHideAdapter = new FjssHideAdapter();
        mLvFjss.setAdapter(fjssHideAdapter);

        storyPicAdapter = new FjStoryPicAdapter();
        mVpFjgs.setAdapter(storyPicAdapter);
        // The second pager stays hidden until bindHouse finds at least one photo in getG().
        mVpFjgs.setVisibility(View.GONE);
    }

    /**
     * Shows the list from buildRoomItems, one row per item. With no items it reports zero rows.
     */
    class FjssAdapter extends BaseAdapter {

        private ArrayList<SimpleItem> items;

        public void setItems(ArrayList<SimpleItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the view tag, so the layout is inflated only
            // for new rows.
            if (convertView == null) {
                convertView = View.inflate(RoomDetailFragment.this.getActivity(), R.layout.roomdetail_fjss_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Shades positions in pairs. Positions 0 and 1 get f8f8f8, 2 and 3 get white, 4 and 5
            // get f8f8f8 again, and so on.
            if (position % 4 < 2) {
                holder.fjssLayout.setBackgroundResource(R.color.whit_f8f8f8);
            } else {
                holder.fjssLayout.setBackgroundResource(R.color.white);
            }

            holder.bindItem(items.get(position));
            return convertView;
        }


        class ViewHolder {
            @Bind(R.id.fjss_layout)
            LinearLayout fjssLayout;
            @Bind(R.id.ss_name)
            TextView ssName;
            @Bind(R.id.ss_value)
            TextView ssValue;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindItem(SimpleItem item) {
                // Places the icon on the start side of the name. An iconRes of 0 draws no icon.
                ssName.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                ssName.setText(item.title);
                ssValue.setText(item.value);

            }
        }
    }

    /**
     * Both adapters are created in initViews and stay null until then. bindHouse calls setItems on
     * them directly.
     */
    FjssAdapter fjssAdapter;
    FjssHideAdapter fjssHideAdapter;

    /**
     * Always returns the same twelve fixed rows first, at indices 0 to 11. For a non-null house,
     * extra facility names follow from index 12. FjssHideAdapter depends on this layout, because
     * it reads items 10 and 11 by index and counts the extras from 12.
     */
    private ArrayList<SimpleItem> buildFacilityItems(House house) {
        ArrayList<SimpleItem> items = new ArrayList<>();
        if (house == null) {
            items.add(new SimpleItem(R.mipmap.i_r_s_47, "宽带", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_55, "加床", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_48, "洗浴", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_56, "洗浴用品", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_28, "迷你吧", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_57, "吸烟", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_13, "洗衣服务", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_12, "提醒服务", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_49, "窗户", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_59, "阳台", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_50, "户型详情", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_51, "房型详情", ""));
        } else {
            Fangxing fangxing = house.getFangxingInfo();
            String kuandai = house.getKuandai();
            // Each fixed flag has three states. "1" gives the positive text, null or empty gives
            // an empty value, and any other value, for example "0", gives the negative text.
            items.add(new SimpleItem(R.mipmap.i_r_s_47, "宽带", "1".equals(kuandai) ? "有" : TextUtil.isEmpty(kuandai) ? "" : "无"));
            String sfjc = house.getSfjc();
            items.add(new SimpleItem(R.mipmap.i_r_s_55, "加床", "1".equals(sfjc) ? "可加床" : TextUtil.isEmpty(sfjc) ? "" : "不可加床"));
            String hotwater = house.getHotwater();
            items.add(new SimpleItem(R.mipmap.i_r_s_48, "洗浴", "1".equals(hotwater) ? "24小时免费热水" : TextUtil.isEmpty(hotwater) ? "" : "分时段热水"));
            String washsupplies = house.getWashsupplies();
            items.add(new SimpleItem(R.mipmap.i_r_s_56, "洗漱用品", "1".equals(washsupplies) ? "有" : TextUtil.isEmpty(washsupplies) ? "" : "无"));
            String miniba = house.getMiniba();
            items.add(new SimpleItem(R.mipmap.i_r_s_28, "迷你吧", "1".equals(miniba) ? "有" : TextUtil.isEmpty(miniba) ? "" : "无"));

            // The smoking flag comes from the Fangxing object, not from the House. A missing
            // Fangxing leaves the value empty.
            String sfyy = fangxing == null ? null : fangxing.getSfyy();
            items.add(new SimpleItem(R.mipmap.i_r_s_57, "吸烟", "1".equals(sfyy) ? "可吸烟" : TextUtil.isEmpty(sfyy) ? "" : "不可吸烟"));
            String washClothes = house.getWashclothes();
            items.add(new SimpleItem(R.mipmap.i_r_s_13, "洗衣服务", "1".equals(washClothes) ? "有" : TextUtil.isEmpty(washClothes) ? "" : "无"));
            String remind = house.getRemind();
            items.add(new SimpleItem(R.mipmap.i_r_s_12, "提醒服务", "1".equals(remind) ? "有" : TextUtil.isEmpty(remind) ? "" : "无"));
            String sfyc = house.getSfyc();
            items.add(new SimpleItem(R.mipmap.i_r_s_49, "窗户", "1".equals(sfyc) ? "有" : TextUtil.isEmpty(sfyc) ? "" : "无"));
            String ywyt = house.getYwyt();
            items.add(new SimpleItem(R.mipmap.i_r_s_59, "阳台", "1".equals(ywyt) ? "有" : TextUtil.isEmpty(ywyt) ? "" : "无"));

            // Joins only the non-zero counts. For example, Shi 2, Ting 1, Chu 0 and Wei 1 give "2室
            // 1厅 1卫", and all four at zero give "".
            items.add(new SimpleItem(R.mipmap.i_r_s_50, "户型详情", (house.getHxxqShi() == 0 ? "" : house.getHxxqShi() + "室 ") + (house.getHxxqTing() == 0 ? "" : house.getHxxqTing() + "厅 ") +
                    (house.getHxxqChu() == 0 ? "" : house.getHxxqChu() + "厨 ") + (house.getHxxqWei() == 0 ? "" : house.getHxxqWei() + "卫")));
            items.add(new SimpleItem(R.mipmap.i_r_s_51, "房型详情", house.getCxxq() + ""));

            String bathroomFacility = house.getBathroomfacilities();
            String buildingFacility = house.getBuildingfacilities();
            String serviceFacility = house.getServicefacilities();
            // Joins up to three comma lists and skips any that are empty. Bathroom "A,B", building
            // empty and service "C" give "A,B,C", which splits into three extra rows.
            String fjss = (TextUtil.isEmpty(bathroomFacility) ? "" : (bathroomFacility + ","))
                    + (TextUtil.isEmpty(buildingFacility) ? "" : (buildingFacility + ",")) + (TextUtil.isEmpty(serviceFacility) ? "" : serviceFacility);
            if (!TextUtil.isEmpty(fjss)) {
                // split with no limit drops trailing empty strings. A leftover comma such as "A,"
                // when the service list is empty therefore yields just ["A"].
                String[] fajss = fjss.split(",");

                for (int i = 0; i < fajss.length; i++) {
                    // Each extra row uses the generic base icon and an empty value.
                    items.add(new SimpleItem(R.mipmap.i_r_s_base, fajss[i], ""));
                }
            }
        }
        return items;
    }

    /**
     * Fills every section from one house. A null house is ignored and the previous content stays.
     * hourRoom decides both the calendar image and which screen the calendar click opens.
     */
    public void bindHouse(final House house, final boolean hourRoom) {
        if (house == null) {
            return;
        }

        mIvCalander.setImageResource(hourRoom ? R.mipmap.btn_date_textt : R.mipmap.btn_date_text);
        mIvCalander.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hourRoom) {
                    Intent intent = new Intent(getActivity(), OwnerMonthlyRentDetailActivity.class);
                    intent.putExtra("houseGuid", house.getGuid());
                    intent.putExtra("roomStr", house.getMph() + "房");
                    intent.putExtra("selectDate", "");
                    startActivity(intent);
                } else {
                    // Casts the host activity to BaseActivity, so this fragment has to be hosted
                    // by one for the non-hourly click to work.
                    OwnerOrderCalenderActivity.start((BaseActivity) getActivity(), house.getMph(), house.getGuid());
                }

            }
        });


        // Stored before showPhotos(1), so the gallery adapters count and load from this house's
        // photos.
        photos = house.getPhotos();
        mRlTese.setVisibility("1".equals(house.getTeshe()) ? View.VISIBLE : View.GONE);
        mTvFxmc.setText(house.getFangxing() + "");
        Fangxing fangxing = house.getFangxingInfo();
        String remark = "";
        if (fangxing != null) {
            String zc = fangxing.getZaocan();
            // Only the exact value "有" gives the first label. Null or any other text gives the
            // second.
            zc = "有".equals(zc) ? "含早" : "无早";
            // Joins five parts with "/". When there is no Fangxing, the remark stays empty.
            remark = fangxing.getJg() + "/" + house.getFx() + "/" + house.getChuangxing() + "/" + zc
                    + "/" + ("1".equals(fangxing.getKuandai()) ? "宽带" : "无宽带");
        }
        mRemarkText.setText(remark);
        showPhotos(1);
        mTvTslx.setText("" + house.getTslx());

        //房间设施
        ArrayList<SimpleItem> fjss = buildRoomItems(house);
        // Needs initViews to have run, since fjssAdapter is assigned there.
        fjssAdapter.setItems(fjss);

        //房间更多设施
        ArrayList<SimpleItem> moreFs = buildFacilityItems(house);
        fjssHideAdapter.setItems(moreFs);

        Photos phs = house.getPhotos();
        // The story pager is GONE unless the house has at least one G photo.
        if (phs != null && phs.getG() != null && phs.getG().size() > 0) {
            mVpFjgs.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mVpFjgs.getLayoutParams();
            // Converts the dimension resources to whole pixels, rounding to the nearest by adding
            // 0.5 before truncating.
            params.width = (int) (getResources().getDimension(R.dimen.c_padding_637) + 0.5);
            params.height = (int) (getResources().getDimension(R.dimen.c_padding_504) + 0.5);
            mVpFjgs.setLayoutParams(params);
            storyPicAdapter.setPhotos(phs.getG());
        } else {
            mVpFjgs.setVisibility(View.GONE);
            // Passing null empties the adapter's list, so the hidden pager also holds no pages.
            storyPicAdapter.setPhotos(null);
        }


        if (house != null) {
            mTvFjgs.setText("" + house.getFjgs());
        }
        new ArrayList<>();
        // Posted rather than called directly, so the jump to the top runs in a later UI loop pass,
        // after the content changes above.
        mScrv.post(new Runnable() {
            @Override
            public void run() {
                mScrv.smoothScrollTo(0, 0);
            }
        });
    }


    /**
     * Title-to-icon lookup that the constructor fills.
     */
    Map<String, Integer> iconResources;

    /**
     * Plain row model shared by every list adapter here. iconRes is a drawable id, and 0 means no
     * icon. Placeholder rows use "" as the value.
     */
    public class SimpleItem {
        public int iconRes;
        public String title;
        public String value;

        public SimpleItem(int iconRes, String title, String value) {
            this.iconRes = iconRes;
            this.title = title;
            this.value = value;
        }
    }

    /**
     * Always returns ten fixed rows in the same order. A null house gives the same titles with
     * empty values.
     */
    private ArrayList<SimpleItem> buildRoomItems(House house) {
        ArrayList<SimpleItem> items = new ArrayList<>();
        if (house == null) {
            items.add(new SimpleItem(R.mipmap.i_r_s_43, "房名", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_42, "房间特色", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_44, "楼层", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_52, "面积", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_45, "景观", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_53, "朝向", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_46, "人数", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_54, "装饰风格", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_05, "WIFI", ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_06, "早餐", ""));
        } else {
            items.add(new SimpleItem(R.mipmap.i_r_s_43, "房名", TextUtil.isEmpty(house.getFjmc()) ? "" : house.getFjmc()));
            items.add(new SimpleItem(R.mipmap.i_r_s_42, "房间特色", TextUtil.isEmpty(house.getTslx()) ? "" : house.getTslx()));
            // These rows append a unit even when the underlying value is missing, so the suffix
            // always shows.
            items.add(new SimpleItem(R.mipmap.i_r_s_44, "楼层", house.getLouceng() + "楼"));
            items.add(new SimpleItem(R.mipmap.i_r_s_52, "面积", house.getFwmj() + "m²"));
            items.add(new SimpleItem(R.mipmap.i_r_s_45, "景观", house.getJingguan() + ""));
            items.add(new SimpleItem(R.mipmap.i_r_s_53, "朝向", TextUtil.isEmpty(house.getChaoxiang()) ? "" : house.getChaoxiang()));
            items.add(new SimpleItem(R.mipmap.i_r_s_46, "人数", "可住" + house.getRsxz() + "人"));
            items.add(new SimpleItem(R.mipmap.i_r_s_54, "装饰风格", TextUtil.isEmpty(house.getFg()) ? "" : house.getFg()));
            // Unlike the three-state flags in buildFacilityItems, only "0" gives "无" here. Null,
            // empty and every other value give "有".
            items.add(new SimpleItem(R.mipmap.i_r_s_05, "WIFI", "0".equals(house.getKuandai()) ? "无" : "有"));
            items.add(new SimpleItem(R.mipmap.i_r_s_06, "早餐", "0".equals(house.getZaocan()) ? "无" : "有"));
        }
        return items;
    }

    /**
     * Packs buildFacilityItems' list into rows. Rows 0 to 4 hold items 0 to 9 in pairs. Rows 5 and
     * 6 each hold one item, 10 and 11. From row 7 on, rows hold the extras in pairs. It needs at
     * least twelve items, which buildFacilityItems always returns.
     */
    class FjssHideAdapter extends BaseAdapter {
        private ArrayList<SimpleItem> items;

        public FjssHideAdapter() {
        }

        @Override
        public int getCount() {
            // Adds seven fixed rows to half the extras, rounded up. With 12 items there are 0
            // extras and 7 rows. With 13 items, 0.5 plus 0.5 truncates to 1, giving 8 rows. With
            // 15 items, 1.5 plus 0.5 gives 2, making 9 rows.
            return items == null ? 0 : ((int) ((items.size() - 12) * 1f / 2 + 0.5)) + 7;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setItems(ArrayList<SimpleItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                TextView tv = new TextView(getContext());
                tv.setText("position  " + position);
                convertView = View.inflate(getContext(), R.layout.roomdetail_fjss_hide_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // With no items, a row keeps whatever it showed before, because bindPosition is
            // skipped.
            if (items != null) {
                holder.bindPosition(position);
            }
            return convertView;
        }


        class ViewHolder {
            @Bind(R.id.fjss_layout)
            LinearLayout mFjssLayout;
            @Bind(R.id.ss_name)
            TextView mSsName;
            @Bind(R.id.ss_value)
            TextView mSsValue;
            @Bind(R.id.fjss_layout_right)
            LinearLayout mFjssLayoutRight;
            @Bind(R.id.ss_name_right)
            TextView mSsNameRight;
            @Bind(R.id.ss_value_right)
            TextView mSsValueRight;
            @Bind(R.id.ll_gen)
            LinearLayout mLlGen;
            @Bind(R.id.ll_left)
            LinearLayout mLlLeft;
            @Bind(R.id.ll_right)
            LinearLayout mLlRight;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * Resets a recycled row to the paired-row defaults first. Rows 5 to 6 and rows from 7
             * change the margin and widths, and a reused view would otherwise carry those changes
             * into other positions.
             */
            private void applyLayout(int position) {
                // Both halves shade by row parity: even rows are white and odd rows f8f8f8.
                mFjssLayout.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.whit_f8f8f8);
                mFjssLayoutRight.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.whit_f8f8f8);
                mLlGen.setBackgroundResource(R.color.white);
                int leftRight = (int) (getResources().getDimension(R.dimen.c_padding_200) + 0.5);
                ViewGroup.LayoutParams lp = mLlLeft.getLayoutParams();
                lp.width = leftRight;
                mLlLeft.setLayoutParams(lp);

                lp = mLlRight.getLayoutParams();
                lp.width = leftRight;
                mLlRight.setLayoutParams(lp);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFjssLayout.getLayoutParams();
                params.rightMargin = (int) (getResources().getDimension(R.dimen.c_padding_18) + 0.5);
                mFjssLayout.setLayoutParams(params);
            }

            public void bindPosition(int position) {
                applyLayout(position);
                // Rows 5 and 6 take the full width: the right margin is dropped, the right half is
                // GONE, and each shows one item, 10 or 11.
                if (position >= 5 && position <= 6) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFjssLayout.getLayoutParams();
                    params.rightMargin = 0;
                    mFjssLayout.setLayoutParams(params);

                    mFjssLayoutRight.setVisibility(View.GONE);
                    mSsValue.setVisibility(View.VISIBLE);

                    SimpleItem item = position == 5 ? items.get(10) : items.get(11);
                    mSsName.setText(item.title);
                    mSsName.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                    mSsValue.setText(item.value);

                } else {
                    mFjssLayoutRight.setVisibility(View.VISIBLE);
                    SimpleItem item;
                    if (position < 5) {
                        mSsValue.setVisibility(View.VISIBLE);
                        mSsValueRight.setVisibility(View.VISIBLE);
                        // Row p shows items 2p and 2p+1 here, so row 4 shows items 8 and 9.
                        item = items.get(position * 2);
                    } else {
                        // Rows from 7 shrink both halves to their content and hide both value
                        // texts, so these rows show only icon and name.
                        ViewGroup.LayoutParams lp = mLlLeft.getLayoutParams();
                        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mLlLeft.setLayoutParams(lp);

                        lp = mLlRight.getLayoutParams();
                        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mLlRight.setLayoutParams(lp);
                        mLlGen.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.whit_f8f8f8);
                        mSsValue.setVisibility(View.GONE);
                        mSsValueRight.setVisibility(View.GONE);
                        // Row 7 starts at item 12, and row 8 starts at item 14.
                        item = items.get(position * 2 - 2);
                    }

                    mSsName.setText(item.title);
                    mSsName.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                    mSsValue.setText(item.value);

                    // rows after the two single-item rows are shifted back by two items
                    int rightIndex = position < 5 ? position * 2 + 1 : position * 2 - 1;
                    // With 15 items, row 8 asks for right index 15, which does not exist. The
                    // right half then becomes INVISIBLE instead of GONE, so it keeps its space and
                    // the left half keeps its position.
                    if (items.size() > rightIndex) {
                        item = items.get(rightIndex);
                        mSsNameRight.setText(item.title);
                        mSsNameRight.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                        mSsValueRight.setText(item.value);
                        mFjssLayoutRight.setVisibility(View.VISIBLE);
                    } else {
                        mFjssLayoutRight.setVisibility(View.INVISIBLE);
                    }

                }
            }
        }


    }


    /**
     * Pager for the getG() photos. It keeps its own list, filled by setPhotos, so getCount never
     * sees null.
     */
    public class FjStoryPicAdapter extends PagerAdapter {

        private List<PhotoItem> photos;

        public FjStoryPicAdapter() {
            photos = new ArrayList<>();
        }

        public void setPhotos(List<PhotoItem> photos) {
            // Copies the given entries into the adapter's own list. Later changes to the caller's
            // list do not alter what the pager shows.
            this.photos.clear();
            if (photos != null && photos.size() > 0) {
                this.photos.addAll(photos);
            }
            this.notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a layout from item_fjgs_pic, and the image goes into its iv_story_pic
            // view.
            View view = View.inflate(container.getContext(), R.layout.item_fjgs_pic, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_story_pic);
            // The size check allows an index past the end: the page is still added, just with no
            // image.
            if (photos.size() > position) {
                PhotoItem item = photos.get(position);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                try {
                    // Loads with the same URL building and Glide settings as the gallery pages,
                    // with failures printed and the page kept.
                    DrawableRequestBuilder builder = Glide.with(RoomDetailFragment.this)
                            .load(JiudiantongUtil.buildUrl(item.getBigpath()));
                    builder.fitCenter();
                    builder.crossFade();
                    builder.placeholder(R.mipmap.default_750_560);
                    builder.into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The inflated root, not the inner ImageView, is added and returned, and
            // isViewFromObject matches on that root.
            container.addView(view);
            return view;
        }
    }

    /**
     * List adapter with an icon, title and content per row. It takes its Context from the fragment
     * field, so that field must be assigned before any row is built.
     */
    class JdssAdapter extends BaseAdapter {

        private ArrayList<SimpleItem> items;
        RoomDetailFragment fragment;

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {

            return position;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(fragment.getContext(), R.layout.roomdetail_yhzc_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The bounds check leaves a row unbound rather than reading past the end of items.
            if (items != null && items.size() > position) {
                holder.bindItem(items.get(position));
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.iv_icon)
            ImageView mIvIcon;
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_content)
            TextView mTvContent;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindItem(SimpleItem item) {
                mIvIcon.setImageResource(item.iconRes);
                mTvTitle.setText(item.title);
                mTvContent.setText(item.value);
            }
        }
    }

    /**
     * Adapter whose rows show only an icon and title. getCount reports zero while expanded is
     * false, whatever items holds.
     */
    class JdfwAdapter extends BaseAdapter {

        private boolean expanded;
        protected ArrayList<SimpleItem> items;
        RoomDetailFragment fragment;

        @Override
        public int getCount() {
            if (!expanded) {
                return 0;
            }
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(fragment.getContext(), R.layout.roomdetail_fjss_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Same pairwise shading as FjssAdapter: positions 0 and 1 are shaded, 2 and 3 are
            // white, and the pattern repeats.
            if (position % 4 < 2) {
                holder.mFjssLayout.setBackgroundResource(R.color.whit_f8f8f8);
            } else {
                holder.mFjssLayout.setBackgroundResource(R.color.white);
            }

            if (items != null && items.size() > position) {
                holder.bindItem(items.get(position));
            }
            return convertView;
        }


        public class ViewHolder {
            @Bind(R.id.ss_name)
            TextView mSsName;
            @Bind(R.id.ss_value)
            TextView mSsValue;
            @Bind(R.id.ll_left)
            public LinearLayout mLlLeft;
            @Bind(R.id.fjss_layout)
            public LinearLayout mFjssLayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindItem(SimpleItem item) {

                // Sets the left block to wrap its content, so the title is not held to a fixed
                // column width.
                ViewGroup.LayoutParams lp = mLlLeft.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mLlLeft.setLayoutParams(lp);
                mSsName.setText(item.title);
                mSsName.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0);
                // The value text is always hidden, so these rows never show SimpleItem.value.
                mSsValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows or hides a section by scaling it vertically over 200 ms. A null target or button does
     * nothing.
     */
    private void animateToggle(boolean expand, View target, final View button) {
        if (target == null || button == null)
            return;
        // A pivot of 0 makes the section grow down from and shrink up into its top edge, instead
        // of around its middle.
        target.setPivotY(0.0F);
        ObjectAnimator objectAnimator = null;
        if (expand) {
            objectAnimator = ObjectAnimator.ofFloat(target, "scaleY", 0.0F, 1.0F);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(target, "scaleY", 1.0F, 0.0F);
        }
        objectAnimator.setDuration(200);

        final boolean finalExpand = expand;
        final View finalTarget = target;
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Copies the current scaleY value into alpha, so the section fades in step with
                // its height, from 0 to 1 on expand and from 1 to 0 on collapse.
                finalTarget.setAlpha((float) animation.getAnimatedValue());
            }
        });
        // The listener receives this fragment, the button, the direction and the target. The
        // animation starts only after it is attached.
        objectAnimator.addListener(new MoreSectionToggleAnimatorListener(this, button, finalExpand, finalTarget));
        objectAnimator.start();
    }

}
