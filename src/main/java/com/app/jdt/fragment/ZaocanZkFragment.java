/*
 * Shows breakfast consumption per room for one day, with a date bar, a QR scan button and a filter
 * menu. loadData sends the day held in calendar, plus the optional sort key of selectedScreen. On
 * reply it fills either groups, shown in an expandable list, or children, shown in a flat list,
 * and makes only that list visible; showTotals then writes the summary line. After a successful
 * load, loadSortList fetches the filter options into sorts. The iv_more button turns these into a
 * bottom dialog, and picking one sets selectedScreen and reloads. initViews must run after view
 * binding, and onResume reloads on every resume.
 */
package com.app.jdt.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanCalenderActivity;
import com.app.jdt.activity.sheshi.ZaocanJuaListActivity;
import com.app.jdt.adapter.ZaocanZkExpandAdapter;
import com.app.jdt.adapter.ZaocanZkRecycleAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.SheshiBreakFirstChild;
import com.app.jdt.entity.SheshiBreakFirstGroup;
import com.app.jdt.entity.SheshiZaocanSort;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SheshiBreakFirstModel;
import com.app.jdt.model.SheshiBreakFirstSortModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.app.jdt.zxing.CaptureActivity;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZaocanZkFragment extends BaseFragment {
	/**
	 * Request code used when opening the scanner in onPermissionsGranted; onActivityResult matches
	 * it to recognise the scan reply.
	 */
	public static int scanRequestCode = 1001;
	@Bind(R.id.calender_zaocan_zk)
	ImageView calenderZaocanZk;
	@Bind(R.id.saomiao_menu)
	ImageView saomiaoMenu;
	@Bind(R.id.calender_left_button)
	ImageView calenderLeftButton;
	@Bind(R.id.calender_text)
	TextView calenderText;
	@Bind(R.id.calender_right_button)
	ImageView calenderRightButton;
	@Bind(R.id.house_zaocan_expandRefresh)
	PullToRefreshExpandRecyclerView houseZaocanExpandRefresh;
	
	@Bind(R.id.house_zaocan_torefresh)
	PullToRefreshRecyclerView houseZaocanTorefresh;
	@Bind(R.id.tv_count)
	TextView tvCount;

	@Bind(R.id.iv_more)
	ImageView ivMore;

	/**
	 * Day that is shown and requested. The arrow buttons move it by one day, and a calendar-picker
	 * result overwrites it.
	 */
	public Calendar calendar;

	/**
	 * Shared with expandAdapter, which receives this list in initViews. buildExpandEntries
	 * rebuilds it in place, so it must not be reassigned.
	 */
	private List<ExpandAdapter.Entry<SheshiBreakFirstGroup, List<SheshiBreakFirstChild>>> expandEntries;

	private ZaocanZkExpandAdapter expandAdapter;
	private ZaocanZkRecycleAdapter recycleAdapter;


	/**
	 * groups and children are likewise filled in place on each load, and showTotals reads them.
	 * Only one of the two is non-empty after a successful load.
	 */
	private List<SheshiBreakFirstGroup> groups;
	private List<SheshiBreakFirstChild> children;
	/**
	 * Stays null until the first successful loadSortList; the iv_more handler does nothing while
	 * it is null or empty.
	 */
	private List<SheshiZaocanSort> sorts;
	/**
	 * Null means no filter. A non-null value with a non-empty srcKey sends that key as the sort
	 * and switches the display to the flat list.
	 */
	public Screen selectedScreen;

	/**
	 * Uses the bound views, so it must run after ButterKnife.bind. The lists are created before
	 * the adapters because expandAdapter keeps expandEntries. Both lists get an empty footer view,
	 * and pulling either one to refresh calls loadData.
	 */
	private void initViews() {
		groups = new ArrayList<>();
		children = new ArrayList<>();

		expandEntries = new ArrayList<>();		
		ivMore.setImageResource(R.mipmap.px_01);

		expandAdapter = new ZaocanZkExpandAdapter(this, expandEntries);
		recycleAdapter = new ZaocanZkRecycleAdapter(this);

		// Starts on the current day; the header text is formatted from the same calendar.
		calendar = DateUtilFormat.currentCalendarSync();
		calenderText.setText(DateUtilFormat.formatDay(calendar));

		houseZaocanExpandRefresh.setItemAnimator(new FadeInDownAnimator());
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		houseZaocanExpandRefresh.setLayoutManager(manager);

		houseZaocanExpandRefresh.setAdapter(expandAdapter);
		houseZaocanExpandRefresh.addFooterView(ViewUtils.createEmptyView(getContext()));

		LinearLayoutManager torefreshManager = new LinearLayoutManager(getActivity());
		torefreshManager.setOrientation(LinearLayoutManager.VERTICAL);
		houseZaocanTorefresh.setItemAnimator(new FadeInDownAnimator());
		houseZaocanTorefresh.setLayoutManager(torefreshManager);
		houseZaocanTorefresh.setAdapter(recycleAdapter);
		houseZaocanTorefresh.addFooterView(ViewUtils.createEmptyView(getContext()));

		houseZaocanExpandRefresh.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
			@Override
			public void onRefresh() {
				loadData();
			}
		});

		houseZaocanTorefresh.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
			@Override
			public void onRefresh() {
				loadData();
			}
		});

		ButtOnclick onclick = new ButtOnclick();
		calenderZaocanZk.setOnClickListener(onclick);
		saomiaoMenu.setOnClickListener(onclick);
		calenderLeftButton.setOnClickListener(onclick);
		calenderRightButton.setOnClickListener(onclick);
		ivMore.setOnClickListener(onclick);

		saomiaoMenu.setOnClickListener(onclick);
	}
	
	/**
	 * Builds the line "共N间 已消费：M间 （used/total）" from whichever list the last load filled, and
	 * resets to zeros when both are empty. Each figure is summed through MathExtend.addStrings.
	 * usedCount counts rooms whose usedNum parses above zero, so rooms with usedNum "0", "2" and
	 * "1" give M = 2. A usedNum that is null or not an integer makes Integer.parseInt throw.
	 */
	public void showTotals() {
		int usedCount = 0;
		String roomCount = "0";
		String totalNum = "0";
		String userNum = "0";
		
		if (groups != null && !groups.isEmpty()){
			for(SheshiBreakFirstGroup group : groups){
				roomCount = MathExtend.addStrings(group.getHouseNumber(),roomCount);
				totalNum  = MathExtend.addStrings(group.getVoucherTotalNum(),totalNum);
				userNum   = MathExtend.addStrings(group.getVoucherUsedNum(),userNum);		
				// In grouped mode the rooms are each group's breakfastHouses, so this list must be
				// non-null.
				List<SheshiBreakFirstChild> list = group.getBreakfastHouses();
				for(SheshiBreakFirstChild child: list){
					if(Integer.parseInt(child.getUsedNum())>0){
						usedCount++;
					}
				}
			}
		} else if (children != null && !children.isEmpty()){
			// In flat mode the room count is simply the number of rows.
			roomCount = "" + children.size();
			
			for(SheshiBreakFirstChild child : children){
				totalNum  = MathExtend.addStrings(child.getTotalNum(),totalNum);
				userNum   = MathExtend.addStrings(child.getUsedNum(),userNum);
				
				if(Integer.parseInt(child.getUsedNum())>0){
					usedCount++;
				}
			}
		}
	
		String title = "共" + roomCount + "间 已消费："+usedCount+"间 （" +userNum+"/"+totalNum+"）";
		// The active filter's name is appended, and the icon switches between px_01 and px_02 to
		// show whether a filter is set.
		if( selectedScreen != null ) {
			title = title + " " +selectedScreen.name;
		}
		
		SpannableStringBuilder style = FontFormat.buildStyledText(getContext(), R.style.style_white_medium_less,  title);
		tvCount.setText(style);
		if( selectedScreen == null ) {
			ivMore.setImageResource(R.mipmap.px_01);
		} else {
			ivMore.setImageResource(R.mipmap.px_02);
		}
	}


	public void updateDateText() {
		calenderText.setText(DateUtilFormat.formatDay(this.calendar));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A scan reply carries a comma-separated string. A first field of 1 passes zxType, ddGuid
		// and rzrGuid. A first field of 2 also passes juanGuid, so "2,a,b,c" gives juanGuid c. Any
		// other number starts the activity with no extras. A non-numeric first field or too few
		// fields throws inside the try, and no activity starts.
		if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
			String result = data.getStringExtra("result");
			//分割 早餐消费，
			String[] split = result.split(",");
			try {				
				Intent intent = new Intent(getContext(), ZaocanJuaListActivity.class);		
				if (Integer.parseInt(split[0]) == 1) {
					intent.putExtra("zxType", Integer.parseInt(split[0]));
					intent.putExtra("ddGuid", split[1]);
					intent.putExtra("rzrGuid", split[2]);
				} else if (Integer.parseInt(split[0]) == 2) {
					intent.putExtra("zxType", Integer.parseInt(split[0]));
					intent.putExtra("ddGuid", split[1]);
					intent.putExtra("rzrGuid", split[2]);
					intent.putExtra("juanGuid", split[3]);
				}
				getContext().startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (1003 == requestCode && 1003 == resultCode) {
			String stringExtra = data.getStringExtra("clickDate");
			Date date = DateUtilFormat.parseDayOrNull(stringExtra);
			calendar.setTime(date);
			updateDateText();
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_zaocan_manager_zk, container, false);
		// Binding must precede initViews, which dereferences the bound fields.
		ButterKnife.bind(this, view);
		initViews();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound widgets; see the binder's unbind.
		ButterKnife.unbind(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, including the first display, so data set up in initViews is
		// loaded here.
		this.loadData();
	}

	/**
	 * Runs after each successful loadData and replaces sorts with the server's options. Both
	 * outcomes cancel the loading indicator.
	 */
	public void loadSortList() {
		SheshiBreakFirstSortModel model = new SheshiBreakFirstSortModel();
		CommonRequest.forFragment(ZaocanZkFragment.this).sendSheshiBreakFirstSort(model, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				SheshiBreakFirstSortModel sortRsponse = (SheshiBreakFirstSortModel) response;
				
				sorts = sortRsponse.getResult();

				ZaocanZkFragment.this.cancelLoadingOnUi();
			}

			@Override
			public void onError(BaseModel request, JdtException e) {
				ZaocanZkFragment.this.cancelLoadingOnUi();
			}
		});
	}

	public void loadData() {
		showLoadingOnUi();
		// Cleared before the request so that totals never mix the previous day's rows with the new
		// reply.
		groups.clear();
		children.clear();

		SheshiBreakFirstModel model = new SheshiBreakFirstModel();
		model.setDateFlag(DateUtilFormat.formatDay(this.calendar));
		if( selectedScreen != null ) {
			String srcKey = selectedScreen.srcKey;
			if( srcKey != null && !srcKey.isEmpty() ){				
				// An empty or null srcKey sends no sort, which is the same as having no filter.
				model.setSort(selectedScreen.srcKey);
			}
		}
		CommonRequest.forFragment(ZaocanZkFragment.this).sendSheshiBreakFirst(model, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				// The loading indicator is cancelled here, before the sort request, which shows it
				// again.
				ZaocanZkFragment.this.cancelLoadingOnUi();
				ZaocanZkFragment.this.loadSortList();
				
				SheshiBreakFirstModel rsponse = (SheshiBreakFirstModel) response;
				
				String result = rsponse.getResult();

				expandEntries.clear();
				children.clear();
								
				String srcKey = "";
				// Mode choice: a screen with a non-empty srcKey uses the flat list. A null screen,
				// or one whose srcKey is "", uses the grouped list.
				if( selectedScreen != null && (srcKey = selectedScreen.srcKey)!= null && !srcKey.isEmpty()){
					houseZaocanExpandRefresh.setVisibility(View.GONE);		
					houseZaocanTorefresh.setVisibility(View.VISIBLE);
					// result is only checked for emptiness; the rows come from getChildResult or
					// getGroupResult.
					if (result != null && !result.isEmpty()) {				
						children.addAll(rsponse.getChildResult());						  		
						recycleAdapter.setData(children);
					}
					recycleAdapter.notifyDataSetChanged();				
				}else{
					houseZaocanExpandRefresh.setVisibility(View.VISIBLE);		
					houseZaocanTorefresh.setVisibility(View.GONE);
					if (result != null && !result.isEmpty()) {				
						groups.addAll(rsponse.getGroupResult());
						buildExpandEntries(groups);						   
						expandAdapter.expandGroup(expandAdapter.expandedPosition);				
					}
					expandAdapter.expandGroup(expandAdapter.expandedPosition);
					expandAdapter.notifyDataSetChanged();
				}
				// Both views end their refresh state, whichever one triggered the pull.
				houseZaocanExpandRefresh.onRefreshComplete();
				houseZaocanTorefresh.onRefreshComplete();
				showTotals();
			}

			// groups was cleared in loadData, so the grouped branch rebuilds an empty list and the
			// totals show zeros.
			@Override
			public void onError(BaseModel request, JdtException e) {
				ZaocanZkFragment.this.cancelLoadingOnUi();
				expandEntries.clear();
				children.clear();
				

				String srcKey = "";
				if( selectedScreen != null && (srcKey = selectedScreen.srcKey)!= null && !srcKey.isEmpty()){
					houseZaocanExpandRefresh.setVisibility(View.GONE);
					houseZaocanTorefresh.setVisibility(View.VISIBLE);
					recycleAdapter.notifyDataSetChanged();
				}else{
					houseZaocanExpandRefresh.setVisibility(View.VISIBLE);
					houseZaocanTorefresh.setVisibility(View.GONE);
					buildExpandEntries(groups);
					expandAdapter.expandGroup(expandAdapter.expandedPosition);
					expandAdapter.notifyDataSetChanged();
				}
				houseZaocanExpandRefresh.onRefreshComplete();
				houseZaocanTorefresh.onRefreshComplete();
				showTotals();
			}
		});	
	}

	@Override
	protected void onPermissionsDenied() {
		super.onPermissionsDenied();
		JiudiantongUtil.showShortToast(this.getContext(), "没有开启拍照权限,无法扫描.");
	}

	@Override
	protected void onPermissionsGranted() {
		super.onPermissionsGranted();	
		// The scan reply returns through onActivityResult under scanRequestCode.
		startActivityForResult(new Intent(getContext(), CaptureActivity.class), scanRequestCode);
	}
	
	/**
	 * One listener serves all header buttons and dispatches by view id.
	 */
	class ButtOnclick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.calender_zaocan_zk:
					try {
						Intent intent = new Intent(getContext(), ZaocanCalenderActivity.class);
						startActivityForResult(intent, 1003);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.saomiao_menu:
					// The camera permission is requested first; onPermissionsGranted or
					// onPermissionsDenied continues the flow.
					requestRuntimePermission(Manifest.permission.CAMERA,
							"\u5fc5\u987b\u5f00\u542f\u62cd\u7167\u6743\u9650\n\u624d\u80fd\u4f7f\u7528");
					break;
				case R.id.calender_left_button:
					// Calendar.add rolls across month ends, so the 1st of a month becomes the last
					// day of the previous month. Both lists stay hidden until the reply picks one.
					calendar.add(Calendar.DATE, -1);
					houseZaocanExpandRefresh.setVisibility(View.GONE);		
					houseZaocanTorefresh.setVisibility(View.GONE);
					calenderText.setText(DateUtilFormat.formatDay(calendar));
					loadData();
					break;
				case R.id.calender_right_button:
					calendar.add(Calendar.DATE, 1);
					houseZaocanExpandRefresh.setVisibility(View.GONE);		
					houseZaocanTorefresh.setVisibility(View.GONE);
					calenderText.setText(DateUtilFormat.formatDay(calendar));
					loadData();
					break;
				case R.id.iv_more: {
					if (sorts == null || sorts.isEmpty()) {
						return;
					}
					List<Screen> screens = new ArrayList<>();
					
					for(SheshiZaocanSort sort: sorts){
						Screen screen = new Screen();
						screen.srcKey = sort.getCode();
						screen.name   = sort.getState();
						// Marks the current choice: the option whose code equals the selected key,
						// or, when nothing is selected, the option with an empty code.
						if( selectedScreen != null && TextUtil.contentEquals( screen.srcKey, selectedScreen.srcKey)){
							screen.status = 1;
						}else if(selectedScreen == null && screen.srcKey.isEmpty()){
							screen.status = 1;
						}else{
							screen.status = 0;
						}
						screens.add(screen);
					}
					
					ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(getContext(),screens, new ListPullFromBottonDialog.OnResultListener() {
						@Override
						public void onResult(Screen screen) {
							// The chosen option becomes the filter, and the list reloads in the
							// matching mode.
							selectedScreen = screen;	
							loadData();
						}
					});					
					dialog.show();
				}
					break;
			}

		}
	}

	/**
	 * Pairs each group with its breakfastHouses as children. Null or empty input leaves the shared
	 * list empty, which clears the expandable view on the next notify.
	 */
	public void buildExpandEntries(List<SheshiBreakFirstGroup> result) {
		expandEntries.clear();
		if (result == null || result.isEmpty()) {
			return;
		}
		for (SheshiBreakFirstGroup group : result) {
			ExpandAdapter.Entry<SheshiBreakFirstGroup, List<SheshiBreakFirstChild>> entry = new ExpandAdapter.Entry<SheshiBreakFirstGroup, List<SheshiBreakFirstChild>>(group, group.getBreakfastHouses());
			expandEntries.add(entry);
		}
	}
}
