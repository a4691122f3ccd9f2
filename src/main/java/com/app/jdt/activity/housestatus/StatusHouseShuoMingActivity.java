/*
 * Shows a read-only legend of room states: a grid header of eight colored sample cells above an
 * expandable list with two groups, each fully expanded. onCreate binds the views and calls
 * initViews. initViews wires the back button, creates the public groups and childGroups lists,
 * adds the header grid, fills both lists through loadData and then hands the activity to
 * ShuomingAdapter. Group i in groups lines up with child list i in childGroups. Pull-to-refresh is
 * turned off and group clicks are consumed, so the list can neither refresh nor collapse.
 */
package com.app.jdt.activity.housestatus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ShuomingAdapter;
import com.app.jdt.customview.CustomGridView;
import com.app.jdt.customview.TodayHouseLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 *	客房状态说明
 */
public class StatusHouseShuoMingActivity extends BaseActivity {
	/**
	 * These fields are set by the generated ViewBinder when onCreate calls ButterKnife.bind, and
	 * are null until then.
	 */
	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.shuoming_list_view)
	PullToRefreshExpandableListView shuomingListView;
	
	
	/**
	 * Created in initViews after loadData, so both data lists are already full when it receives
	 * the activity.
	 */
	private ShuomingAdapter adapter;
	/** 父级 */
	public List<GroupShuoming> groups;  
    /** 子级 */
    public List<List<ChildShuoming>> childGroups;
    
    
    /**
     * Groups are loaded before children, so both lists grow in the same order. Each loader clears
     * its list first, so calling loadData again rebuilds the lists instead of appending.
     */
    private void loadData()
	{
		
		loadGroups(); 
      
		loadChildren();
	}
    
	/**
	 * Fills the two parent rows in display order. The child lists built in loadChildren are
	 * added in the same order, so group index i matches childGroups index i.
	 */
	private void loadGroups()
	{
	    //添加父级数据  
	    groups.clear();  
	    // Titles come from string resources, so they follow the device locale.
	    GroupShuoming group = new GroupShuoming();  
	    group.setTitle(getResources().getString(R.string.full_room));  
	    GroupShuoming group1 = new GroupShuoming();  
	    group1.setTitle(getResources().getString(R.string.hour_room));  
	    groups.add(group);  
	    groups.add(group1);  
	}
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set and bound before initViews runs, because initViews uses the bound
		// fields at once.
		setContentView(R.layout.activity_housestatus_shuoming);
		ButterKnife.bind(this);
		// Any exception during setup is only printed, so the activity stays open with whatever
		// part of the screen was already built.
		try {
			initViews();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
    
    /**
     * Eight labels in a fixed order. HeaderAdapter.getView styles each cell by its position, so
     * reordering these strings changes which color goes with which label.
     */
    private List<String> buildHeaderLabels() {
    	List<String> headerLabels = new ArrayList<>();
    	headerLabels.add("空房");  
    	headerLabels.add("有订单");  
    	headerLabels.add("不可订");  
    	headerLabels.add("余款未结");  
    	headerLabels.add("订单余额");  
    	headerLabels.add("NOSHOW");  
    	headerLabels.add("选择");  
    	headerLabels.add("关联订单");  
        return headerLabels;
    }

    private View createHeaderGrid() {
        // If any setup step throws, the error is printed and the grid is still returned, possibly
        // without an adapter.
        GridView gridView = new CustomGridView(this);
        try {
	        List<String> headerLabels = buildHeaderLabels();
	
	        gridView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.c_padding_20), 0,getResources().getDimensionPixelSize(R.dimen.c_padding_20));
	
	        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
	        // With five columns, the eight labels fill one row of five and a second row of three.
	        gridView.setNumColumns(5);
	        gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.c_padding_35));
	        gridView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.c_padding_16));
	        HeaderAdapter screen = new HeaderAdapter(headerLabels);
	        gridView.setAdapter(screen);
	        // A transparent selector means touched cells show no highlight.
	        gridView.setSelector(R.color.transparent);
        }catch (Exception e){
			e.printStackTrace();
		}
        return gridView;
    }

    /**
     * Adapter for the header grid: each cell shows one label and a sample cell styled by that
     * label's position.
     */
    class HeaderAdapter extends BaseAdapter {

        private List<String> labels;

        public HeaderAdapter(List<String> labels) {
            super();
            this.labels = labels;
        }

        public int getCount() {
            return labels.size();
        }

        public String getItem(int position) {
            return labels.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Views are recycled through the ViewHolder tag, so every call first resets the shared
         * state: the image is hidden, the NOSHOW text is gone and its animation is cleared.
         * Without that reset, a recycled cell could keep the image or blinking text of the
         * position it showed before.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
        	ViewHolder viewHolder = null;
            if (convertView == null) {
            	convertView = View.inflate(StatusHouseShuoMingActivity.this, R.layout.status_house_shuoming_top, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
            	viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.smText.setText(getItem(position));
            viewHolder.smImage.setVisibility(View.INVISIBLE);
            viewHolder.nsText.setVisibility(View.GONE);
            viewHolder.nsText.clearAnimation();
            // Cases match label positions from buildHeaderLabels; for example, position 5 is
            // "NOSHOW" and position 7 gets its own image. Any position beyond 7 falls to default
            // and keeps only the reset state.
            switch (position) {
                case 0:
                	viewHolder.smTopLayout.setBackColor(getResources().getColor(R.color.white));
                	viewHolder.smTopLayout.setStrokColor(getResources().getColor(R.color.text_hint_color));
                    break;

                case 1:
                	viewHolder.smTopLayout.setBackColor(getResources().getColor(R.color.color_ceffca));
                	viewHolder.smTopLayout.setStrokColor(getResources().getColor(R.color.color_ceffca));
                    break;

                case 2:
                	viewHolder.smTopLayout.setBackColor(getResources().getColor(R.color.gray_lock));
                	viewHolder.smTopLayout.setStrokColor(getResources().getColor(R.color.gray_lock));
                    break;

                // Position 5 replaces the image with the text view and makes that text blink.
                case 5:
                	viewHolder.smTopLayout.setBackColor(getResources().getColor(R.color.white));
                	viewHolder.smTopLayout.setStrokColor(getResources().getColor(R.color.text_hint_color));
                    viewHolder.nsText.setVisibility(View.VISIBLE);
                    viewHolder.smImage.setVisibility(View.GONE);
                    // Fades from full to half opacity over 500 ms. A repeat count of -1 is
                    // Animation.INFINITE, so it runs until clearAnimation on the next bind of this
                    // view.
                    AlphaAnimation animation=new AlphaAnimation(1.0f, 0.5f);
                    animation.setRepeatCount(-1);
                    animation.setDuration(500);
                    viewHolder.nsText.startAnimation(animation);
                    break;

                case 3:
                	viewHolder.smTopLayout.setBackColor(getResources().getColor(R.color.white));
                	viewHolder.smTopLayout.setStrokColor(getResources().getColor(R.color.yellow_house));
                    break;

                case 4:
                	viewHolder.smTopLayout.setBackColor(getResources().getColor(R.color.white));
                	viewHolder.smTopLayout.setStrokColor(getResources().getColor(R.color.light_green_64));
                    break;

                case 6:
                	viewHolder.smTopLayout.setBackColor(getResources().getColor(R.color.white));
                	viewHolder.smTopLayout.setStrokColor(getResources().getColor(R.color.orange_red1));
                	viewHolder.smImage.setVisibility(View.VISIBLE);
                    break;

                case 7:
                	viewHolder.smTopLayout.setBackColor(getResources().getColor(R.color.white));
                	viewHolder.smTopLayout.setStrokColor(getResources().getColor(R.color.text_hint_color));
                    viewHolder.smImage.setImageResource(R.mipmap.glxz);
                    viewHolder.smImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return convertView;
        }
        
    	/**
    	 * Holds the four cell views so recycled cells skip the lookups. The constructor binds them
    	 * through the generated ViewBinder.
    	 */
    	class ViewHolder {
			@Bind(R.id.sm_image)
			ImageView smImage;
			@Bind(R.id.sm_top_layout)
			TodayHouseLayout smTopLayout;
			@Bind(R.id.sm_text)
			TextView smText;
			@Bind(R.id.ns_text)
			TextView nsText;
			ViewHolder(View view) {
				ButterKnife.bind(this, view);
			}
		}
    }
    
    /**
     * Parent row data: only a title, set in loadGroups.
     */
    public class GroupShuoming {  
        /** 父级名称 */  
        private String title;  
  
         
  
        public String getTitle()  
        {  
            return title;  
        }  
  
       
  
        public void setTitle(String title)  
        {  
            this.title = title;  
        }  
  
       
    }  
  
    /**
     * One legend entry: an image resource id and its caption, paired by index in loadChildren.
     */
    public class ChildShuoming {  
    	private int imageRes;  
    	private String text;
  
        public int getImageRes() {
			return imageRes;
		}

		public String getText() {
			return text;
		}

		public void setImageRes(int imageRes) {
			this.imageRes = imageRes;
		}

		public void setText(String text) {
			this.text = text;
		}
        
    }  
    
    private void initViews(){
    	// The back button only closes this screen.
    	titleBtnLeft.setOnClickListener(new View.OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			finish();
    		}
    	});
		// The lists are created here, before loadData fills them. Calling loadGroups or
		// loadChildren earlier would hit null lists.
		groups = new ArrayList<StatusHouseShuoMingActivity.GroupShuoming>();
		childGroups = new ArrayList<List<StatusHouseShuoMingActivity.ChildShuoming>>();
    	titleTvTitle.setText(getResources().getString(R.string.today_house_shuoming));
    	// Disabled mode turns off the pull gestures, so the list never enters a refresh state.
    	shuomingListView.setMode(PullToRefreshBase.Mode.DISABLED);
        View headerView = createHeaderGrid();
        // The header is added before setAdapter, the order that older ListView releases require
        // for header views.
        shuomingListView.getRefreshableView().addHeaderView(headerView);
        loadData();
        adapter = new ShuomingAdapter(this);
        shuomingListView.getRefreshableView().setAdapter(adapter);
        // A null indicator hides the expand arrow beside each group title.
        shuomingListView.getRefreshableView().setGroupIndicator(null);
        // Expands every group the adapter reports, once, right after the adapter is attached.
        for(int i=0; i<adapter.getGroupCount(); i++)  
        {  
        	shuomingListView.getRefreshableView().expandGroup(i);  
        }
        
        shuomingListView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener()
		{

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id)
			{
				// Returning true marks the click as handled, so ExpandableListView skips its
				// default expand and collapse, and the groups expanded above stay open.
				return true;
			}
		});
    }
    
    /**
     * Builds two child lists from parallel lists of image ids and captions that are joined by
     * index.
     */
    private void loadChildren() {
    	childGroups.clear();  
    	
        // The thirty-three entries here must match the thirty-three captions below one for one,
        // because the loop walks homeLabels.size() and reads the caption at the same index.
        List<Integer> homeLabels = new ArrayList<Integer>();
        homeLabels.add(R.mipmap.state_04);
        homeLabels.add(R.mipmap.state_11);
        homeLabels.add(R.mipmap.state_39);
        homeLabels.add(R.mipmap.state_05);
        homeLabels.add(R.mipmap.state_14);
        
        homeLabels.add(R.mipmap.state_21);
        homeLabels.add(R.mipmap.state_01);
        homeLabels.add(R.mipmap.state_15);
        homeLabels.add(R.mipmap.state_24);
        homeLabels.add(R.mipmap.state_02_32);
        
        homeLabels.add(R.mipmap.state_33_02);
        homeLabels.add(R.mipmap.state_25);
        homeLabels.add(R.mipmap.state_31_32);
        homeLabels.add(R.mipmap.state_17);
        homeLabels.add(R.mipmap.state_16);
        
        homeLabels.add(R.mipmap.state_07);
        homeLabels.add(R.mipmap.state_18);
        homeLabels.add(R.mipmap.state_34_02);
        homeLabels.add(R.mipmap.state_41);
        homeLabels.add(R.mipmap.state_19);
        
        
        homeLabels.add(R.mipmap.state_35);
        homeLabels.add(R.mipmap.state_09);
        homeLabels.add(R.mipmap.state_20);
        homeLabels.add(R.mipmap.state_37);
        homeLabels.add(R.mipmap.state_10);
        
        homeLabels.add(R.mipmap.state_38);
        homeLabels.add(R.mipmap.state_40);
        homeLabels.add(R.mipmap.state_08);
        homeLabels.add(R.mipmap.state_22);
        // Entry 29 pairs id 0 with the single-space caption added at the same place below.
        homeLabels.add(0);
        
        homeLabels.add(R.mipmap.state_29_02);
        homeLabels.add(R.mipmap.state_23_02);
        homeLabels.add(0);
        
        List<String> homeLabelsStr = new ArrayList<String>();
        homeLabelsStr.add("预订房");
        homeLabelsStr.add("洁房");
        homeLabelsStr.add("待住");
        homeLabelsStr.add("已订房");
        homeLabelsStr.add("不合格");
        
        homeLabelsStr.add("已住");
        homeLabelsStr.add("自用房");
        homeLabelsStr.add("脏房（已分配）");
        homeLabelsStr.add("在住");
        homeLabelsStr.add("免费房");
        
        homeLabelsStr.add("脏房（未分配）");
        homeLabelsStr.add("续住");
        homeLabelsStr.add("长包房");
        homeLabelsStr.add("责任人查房");
        homeLabelsStr.add("预离");
        
        homeLabelsStr.add("维修房");
        homeLabelsStr.add("其他人查房");
        homeLabelsStr.add("逾期未离");
        homeLabelsStr.add("停用房");
        homeLabelsStr.add("查房OK");
        
        homeLabelsStr.add("已退房");
        homeLabelsStr.add("锁定");
        homeLabelsStr.add("查房有问题");
        homeLabelsStr.add("强制退房");
        homeLabelsStr.add("锁房");
        
        homeLabelsStr.add("蓝牙门锁");
        homeLabelsStr.add("钟点房");
        homeLabelsStr.add("NOSHOW");
        homeLabelsStr.add("未住");
        homeLabelsStr.add(" ");
        
        homeLabelsStr.add("催查");
        homeLabelsStr.add("客人到店");
        homeLabelsStr.add(" ");
        
        // Example: index 0 takes the first image id and the first caption, and index 32 takes the
        // last id, 0, with the last blank caption.
        List<ChildShuoming> childShuomings = new ArrayList<StatusHouseShuoMingActivity.ChildShuoming>();
        for(int i=0;i<homeLabels.size();i++) {
        	ChildShuoming childShuoming = new ChildShuoming();
        	childShuoming.setImageRes(homeLabels.get(i));
        	childShuoming.setText(homeLabelsStr.get(i));
        	childShuomings.add(childShuoming);
        }
        childGroups.add(childShuomings);
        
        // The scratch lists are cleared for reuse. childShuomings is replaced rather than cleared,
        // because the first group's list is already stored in childGroups.
        homeLabels.clear();
        homeLabelsStr.clear();
        childShuomings = new ArrayList<StatusHouseShuoMingActivity.ChildShuoming>();
        homeLabels.add(R.mipmap.x1);
        homeLabels.add(R.mipmap.x5);
        homeLabels.add(R.mipmap.x2);
        
        homeLabels.add(R.mipmap.x3);
        homeLabels.add(R.mipmap.x4);
        homeLabels.add(R.mipmap.zsm_39);
        homeLabels.add(R.mipmap.lyb_39);
        homeLabels.add(0);
        homeLabels.add(0);
        
        homeLabelsStr.add("已订");
        homeLabelsStr.add("启钟");
        homeLabelsStr.add("已住");
        
        homeLabelsStr.add("加钟");
        homeLabelsStr.add("超时");
        homeLabelsStr.add("单数");
        homeLabelsStr.add("留言板信息");
        homeLabelsStr.add("");
        homeLabelsStr.add("");
        
        // The bound is fixed at 9, matching the nine ids and nine captions added above. Both lists
        // need at least nine entries, and any entry beyond nine is skipped.
        for(int i=0;i<9;i++) {
        	ChildShuoming childShuoming = new ChildShuoming();
        	childShuoming.setImageRes(homeLabels.get(i));
        	childShuoming.setText(homeLabelsStr.get(i));
        	childShuomings.add(childShuoming);
        }
        // Added second, so it matches group1, the second title added in loadGroups.
        childGroups.add(childShuomings);
    }
}
