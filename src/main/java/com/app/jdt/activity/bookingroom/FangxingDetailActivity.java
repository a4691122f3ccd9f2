/*
 * Shows the attributes of one room type or one room and manages its photos in a two-column grid
 * whose first cell is a '+' placeholder. initViews reads the intent's 'type' extra to pick the
 * entity, fills the label and value columns, and sets type1, type2 and guid, which are stamped
 * onto picked photos and saved records. Deleting or re-covering a photo with a server path also
 * sends an operation request. The right title button collects the non-placeholder paths, asks for
 * confirmation and hands them to uploadPics. onUploadFinished turns the returned paths into one
 * batch-add request and goes back.
 */
package com.app.jdt.activity.bookingroom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.HasSelectPicActivity;
import com.app.jdt.adapter.BaseProxyAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.imagewatcher.ImageWatcher;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.VerticalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.House;
import com.app.jdt.entity.PhotoItem;
import com.app.jdt.entity.UploadPic;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BatchAddHotelPhotoModel;
import com.app.jdt.model.OerationPhotoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FangxingDetailActivity extends HasSelectPicActivity implements IAdapterProxy<PhotoItem> , ImageWatcher.OnPictureLongPressListener, com.app.jdt.interfaces.Callback, View.OnClickListener {

	@Bind(R.id.text_name)
	TextView textName;
	@Bind(R.id.text_Value)
	TextView textValue;
	@Bind(R.id.text_pic_num)
	TextView textPicNum;
	@Bind(R.id.rcv_imgList)
	XRecyclerView rcvImgList;
	@Bind(R.id.title_btn_left)
	Button titleBtnLeft;
	@Bind(R.id.title_btn_right)
	Button titleBtnRight;
	@Bind(R.id.title_btn_save)
	Button titleBtnSave;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;

    /**
     * Built with this activity as its IAdapterProxy, so cells come from getLayoutId and convert.
     */
    private BaseProxyAdapter<PhotoItem> photoAdapter;
	/**
	 * Backing list. The '+' placeholder sits first, followed by existing photos and then newly
	 * picked or taken ones.
	 */
	private List<PhotoItem> photoItems;
	
	Fangxing fangxing;
	House house;
	ImageWatcher imageWatcher;
	
	boolean picChanged;//图片有更改

	/**
	 * A bigpath containing this segment is treated as a server path. It is built into a URL before
	 * loading, and deleting it or making it the cover also sends a request. Other paths are
	 * treated as local files.
	 */
	String localPathPrefix = "/WEB-INF/";
	
	/**
	 * Read from the intent's 'type' extra. Any value other than 0 takes the room branch.
	 */
	int type = 0;//0 房型 1房间
	/**
	 * type1, type2 and guid are copied onto photo records created here. Type 0 sets them to 'C',
	 * the room-type name and its guid. Otherwise they become 'D', a building/floor/room label and
	 * the room's guid.
	 */
	private String type1 = "C";
	private String type2 = "";
	String guid = "";
	
	/**
	 * Cover value that marks the cover photo. convert compares it with equals, so an item whose
	 * cover is 1 gets the green highlight.
	 */
	Integer defaultCover = 1;
	@Override
	protected void initViews() {
		super.initViews();
		photoItems = new ArrayList<PhotoItem>();
		// Defaults to 0 when the extra is missing, so the room-type branch is taken.
		type = getIntent().getIntExtra("type", 0);
		// The placeholder is added before any existing photos so it stays at position 0.
		PhotoItem p = new PhotoItem();
		p.setBigpath("+");
		photoItems.add(p);
		if(type == 0){//房型规格
			fangxing = (Fangxing) getIntent().getSerializableExtra("fangxing");
			if(fangxing != null){
				titleTvTitle.setText(fangxing.getFxmc() == null ? "" : fangxing.getFxmc());
				if (fangxing.getHotelPhotos() != null) {
					photoItems.addAll(fangxing.getHotelPhotos());
				}
				// Values are joined with newlines in the same order as the eight labels in
				// nameStr, so each value line sits beside its label. A null object field shows as
				// the text 'null'.
				String valueStr = fangxing.getFxmc() + "\n" + fangxing.getHx() + "\n" + fangxing.getJg() + "\n" + fangxing.getChaoxiang() + "\n" + fangxing.getCx() + "\n" + fangxing.getMj() + "\n" + fangxing.getKzrs()+ "\n" + fangxing.getFg();
				textValue.setText(valueStr);
				type2 = fangxing.getFxmc();
				guid = fangxing.getGuid();
			}
			String nameStr = "房型\n户型\n景观\n朝向\n床型\n面积\n可住人数\n风格";
			textName.setText(nameStr);
			type1 = "C";
			subPath = "houseType";
		}else{//房间
			house = (House) getIntent().getSerializableExtra("house");
			type1 = "D";
			subPath = "house";
			if(house != null){
				titleTvTitle.setText(house.toRoomInfo());
				if(house.getPhotos() != null && house.getPhotos().getD() != null){
					photoItems.addAll(house.getPhotos().getD());
				}
				String valueStr = "";
				// Without a huayuan, the value column stays empty and type2 keeps its default
				// empty string.
				if(house.getHuayuan() != null){
					valueStr = house.getFangxing() + "\n" +house.getHuayuan().getHymc() + "\n" + house.getLouceng() + "\n" + house.getFjh() + "\n" + house.getFwmj() + "\n" + house.getFx() + "\n" + house.getChuangxing() +  "\n" + house.getJingguan() ;
				}
				textValue.setText(valueStr);
				if(house.getHuayuan() != null){
					type2 = house.getHuayuan().getHymc() + " " + TextUtil.padTwoDigits(house.getLouceng()) + "楼 " +TextUtil.padTwoDigits(house.getFjh()) + "房  ";
				}
				guid = house.getGuid();
			}
			String nameStr = "房型名称\n栋/单元\n楼层\n房间号\n面积\n户型\n床型\n景观";
			textName.setText(nameStr);
		}
		// Two columns scrolling vertically. The decorations add c_padding_10 gaps between rows and
		// columns in the app background colour.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2,GridLayoutManager.VERTICAL,false);
		rcvImgList.setLayoutManager(gridLayoutManager);
		rcvImgList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.c_padding_10).colorResId(R.color.app_bg).marginResId(R.dimen.c_padding_10).build());
		rcvImgList.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).sizeResId(R.dimen.c_padding_10).showLastDivider().colorResId(R.color.app_bg).build());

		photoAdapter = new BaseProxyAdapter<>(this, this);
		rcvImgList.setAdapter(photoAdapter);
		photoAdapter.setData(photoItems);
	}
	
	@Override
	protected void onPhotoTaken(String imagePath) {
		// Unlike onPhotoPicked, a taken photo gets only its path. type1, type2 and fid are left
		// unset on the item.
		PhotoItem p = new PhotoItem();
		p.setBigpath(imagePath);
		photoAdapter.getItems().add(p);
		photoAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onPhotoPicked(String paths) {
		// paths holds one path or several joined by commas. It returns early when TextUtil.isEmpty
		// reports it empty.
		if(TextUtil.isEmpty(paths)) return;
		// Example: 'a.jpg,b.jpg' splits into two items, each tagged with type1, type2 and guid. A
		// plain 'a.jpg' takes the single-item branch.
		if(paths.contains(",")){
			String[] pathArr = paths.split(",");
			List<PhotoItem> phpDatas = new ArrayList<PhotoItem>();
			for (String onePath : pathArr) {
				PhotoItem p = new PhotoItem();
				p.setBigpath(onePath);
				p.setType1(type1);
				p.setType2(type2);
				p.setFid(guid);
				phpDatas.add(p);
			}
			photoAdapter.getItems().addAll(phpDatas);
		}else {
			PhotoItem p = new PhotoItem();
			p.setBigpath(paths);
			p.setType1(type1);
			p.setType2(type2);
			p.setFid(guid);
			photoAdapter.getItems().add(p);
		}
		photoAdapter.notifyDataSetChanged();
	}

	@Override
	@OnClick({R.id.title_btn_left,R.id.title_btn_right })
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_btn_left: {
				finish();
				break; 
			}
			case R.id.title_btn_right: {
				// Builds the upload list from every adapter item except the '+' placeholder. A
				// null cover is sent as 0.
				ArrayList<UploadPic> picsList = new ArrayList<>();
				List<PhotoItem> dataList = photoAdapter.getItems();
				for (PhotoItem p : dataList) {
					String picPath = p.getBigpath();
					if("+".equals(picPath)){
						continue;
					}
					picsList.add(new UploadPic(p.getBigpath(), p.getCover() == null ? 0 : p.getCover()));
				}
				// When only the placeholder is left the list is empty, so a toast is shown and no
				// confirmation opens.
				if(picsList.size() == 0){
					JiudiantongUtil.showShortToast(FangxingDetailActivity.this, "请选择你要上传的图片！");
					return;
				}
				confirmAddPics(picsList);
				break;
			}
			default:
				break;
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The viewer shows full-size previews, uses error_picture when a load fails and reports
		// long presses to onPictureLongPress.
		ImageWatcher.Helper h = ImageWatcher.Helper.with(this);
		h.setErrorImageRes(R.mipmap.error_picture);
		h.setOnPictureLongPressListener(this);
		imageWatcher = h.create();
	}
	
	@Override
	protected  int getContentLayoutId(){
		return R.layout.activity_fangxing_detail;
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The new intent itself is not read. SingleStartHelp.executeBackImp handles the return
		// instead.
		SingleStartHelp.executeBackImp(this);
	}

	@Override
	public int getLayoutId() {
		// Item layout for each grid cell, filled in by convert.
		return R.layout.item_upload_pic;
	}

	@Override
	public void convert(XBaseViewHolder holder, final PhotoItem item, int position) {
		holder.setOnClickListener(R.id.tv_upload_tip, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Worked example: with a limit of 5 and 3 cells (placeholder plus 2 photos), 5
				// - 3 + 1 = 3 > 0, so the picker opens for 3 more. The placeholder is counted by
				// getItemCount, hence the +1.
				if((5 - photoAdapter.getItemCount()) + 1 > 0){
					maxSelectCount = (5 - photoAdapter.getItemCount()) + 1;
					showSelectDialog();
				}else{
					JiudiantongUtil.showShortToast(FangxingDetailActivity.this, "达到上传上限");
				}

			}
		});
		holder.getView(R.id.iv_icon_clean).setTag(item);
		// Cells are recycled, so the cover background and selected state are reset before the
		// cover check reapplies them. Without the reset, a reused cell could keep another item's
		// green highlight.
		holder.setBackgroundColorRes(R.id.layout_fengmian,R.color.color_gray31);
		holder.getView(R.id.cb_select).setSelected(false);
		if(item.getCover() != null && item.getCover().equals(defaultCover)){
			holder.setBackgroundColorRes(R.id.layout_fengmian,R.color.lign_green);
			holder.getView(R.id.cb_select).setSelected(true);
		}
		holder.setOnClickListener(R.id.iv_icon_clean, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final WarningDialog dialog = new WarningDialog(FangxingDetailActivity.this);
				dialog.buttomLayout.setVisibility(View.VISIBLE);
				dialog.warningIconImage.setVisibility(View.VISIBLE);
				dialog.textRemark.setText("确定删除图片吗？");
				dialog.rightButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Paths containing localPathPrefix are server photos and also get a type
						// '0' operation request. Local picks are only removed from the list.
						String picPath = item.getBigpath() == null ? "" : item.getBigpath();
						//网络地址
						if (picPath.contains(localPathPrefix)) {
							showLoading();
							OerationPhotoModel model = new OerationPhotoModel();
							model.setType("0");
							// The whole PhotoItem is serialized with fastjson as the request
							// payload.
							model.setPhotoStr(JSON.toJSONString(item));
							CommonRequest.forActivity(FangxingDetailActivity.this).sendOperationPhotoFlag(model, new ResponseListener() {
	                            @Override
	                            public void onSuccess(BaseModel reqmodel, BaseModel respmodel) {
	                                cancelLoading();
									photoAdapter.getItems().remove(item); photoAdapter.notifyDataSetChanged();
									picChanged = true;
	                            }

	                            @Override
	                            public void onError(BaseModel reqmodel, JdtException error) {
	                                cancelLoading();
	                                JiudiantongUtil.showShortToast(FangxingDetailActivity.this, error.getErrMsg());
	                            }
	                        });
						}
						// This removal runs at once for both kinds, before any server response,
						// and the dialog closes. The loading indicator stays until the request
						// returns.
						photoAdapter.getItems().remove(item); photoAdapter.notifyDataSetChanged();
						dialog.cancel();
					}
				});
				dialog.leftButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.cancel();
					}
				});
				dialog.show();
			}
		});
		
		// The image listener is cleared first so a recycled cell that becomes the placeholder
		// drops the previous photo's preview handler.
		holder.setOnClickListener(R.id.iv_item_pic, null);
		String picPath = item.getBigpath() == null ? "" : item.getBigpath();
		holder.setVisible(R.id.layout_fengmian, true);
		// Placeholder cell: no image, not clickable, and the delete icon and cover control are
		// hidden.
		if("+".equals(picPath)){
			holder.setImageResource(R.id.iv_item_pic, 0);
			holder.setClickable(R.id.iv_item_pic, false);
			holder.setVisible(R.id.iv_icon_clean, false);
			holder.setVisible(R.id.layout_fengmian, false);
		}else {
			//网络地址
			if (picPath.contains(localPathPrefix)) {
				try {
					picPath = JiudiantongUtil.buildUrl(picPath);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Glide.with(this)
                    .load(picPath).centerCrop().crossFade()
                    .into((ImageView) holder.getView(R.id.iv_item_pic));
			// Copied into a final local so the preview listener captures the resolved URL rather
			// than the raw path.
			final String picPath1 = picPath;
			holder.setClickable(R.id.iv_item_pic, true);
			holder.setVisible(R.id.iv_icon_clean, true);
		holder.setOnClickListener(R.id.iv_item_pic, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPicture((ImageView) holder.getView(R.id.iv_item_pic),picPath1);
			}
		});
			holder.setOnClickListener(R.id.layout_fengmian, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sets every item's cover to 0, then sets 1 on items whose bigpath equals this
					// cell's. Example: items [+, a, b] with b as cover; tapping a leaves + at 0, a
					// at 1 and b at 0, and coverItem is a.
					PhotoItem coverItem = null;
					for(int i=0;i<photoAdapter.getItems().size();i++){
						PhotoItem onePhoto = photoAdapter.getItems().get(i);
						onePhoto.setCover(0);

						if(item.getBigpath().equals(onePhoto.getBigpath())){
							if(onePhoto.getCover() == 1) return;
							onePhoto.setCover(1);
							coverItem = onePhoto;
						}else{
							onePhoto.setCover(0);
						}
					}
					String picPath = item.getBigpath() == null ? "" : item.getBigpath();
					// Only a server photo sends a type '1' request carrying the new cover item.
					// For a local photo, the cover value travels with the next upload.
					if(coverItem != null){
						//网络地址
						if (picPath.contains(localPathPrefix)) {
							showLoading();
							OerationPhotoModel model = new OerationPhotoModel();
							model.setType("1");
							model.setPhotoStr(JSON.toJSONString(coverItem));
							CommonRequest.forActivity(FangxingDetailActivity.this).sendOperationPhotoFlag(model, new ResponseListener() {
								@Override
								public void onSuccess(BaseModel reqmodel, BaseModel respmodel) {
									cancelLoading();
								}

								@Override
								public void onError(BaseModel reqmodel, JdtException error) {
									cancelLoading();
									JiudiantongUtil.showShortToast(FangxingDetailActivity.this, error.getErrMsg());
								}
							});
						}
					}
					// Redraws all cells so the old cover loses its highlight and the new one gains
					// it, without waiting for the request.
					photoAdapter.notifyDataSetChanged();
				}
			});
		}
		
	}
	
	/**
	 * Wraps the single view and URL in one-element lists so the preview opens through
	 * onImagesChosen.
	 */
	public void showPicture(ImageView imageView, String url) {
        List<ImageView> imageList = new ArrayList<>();
        imageList.add(imageView);
        List<String> urlList = new ArrayList<>();
        urlList.add(url);
        onImagesChosen(imageView, imageList, urlList);
    }
	
	@Override
	public void onImagesChosen(ImageView imageView, List<ImageView> imageList, List<String> urlList) {
		// Empty lists return without opening the viewer.
		if(imageList.isEmpty() || urlList.isEmpty()){
			return;
		}
		imageWatcher.show(imageView, imageList, urlList);
	}

	@Override
	public void onPictureLongPress(ImageView pictureView, String pictureUrl,int index) {
	}
	
	public void confirmAddPics(final ArrayList<UploadPic> pics){
		// The right button confirms and the left cancels. The centre button is hidden so only
		// these two show.
		final WarningDialog dialog = new WarningDialog(FangxingDetailActivity.this);
		dialog.buttomLayout.setVisibility(View.VISIBLE);
		dialog.warningIconImage.setVisibility(View.VISIBLE);
		
		dialog.textRemark.setText(" 确定添加吗?");
		dialog.rightButton.setVisibility(View.VISIBLE);
		dialog.leftButton.setVisibility(View.VISIBLE);
		dialog.centerButton.setVisibility(View.GONE);
		dialog.rightButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				dialog.cancel();
				// The dialog closes before uploadPics starts. The paths collected in onClick go to
				// the base class unchanged.
				uploadPics(pics);
			}
		});
		dialog.leftButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * 批量增加酒店图片
	 */
	@Override
	protected void onUploadFinished(FileUploadBean uploadBean) {
		
		// The toast appears before the result is checked, so it shows even when no paths come
		// back.
		JiudiantongUtil.showToast(FangxingDetailActivity.this, "上传图片成功，正在保存数据",
				0, 200);
		ArrayList<UploadPic> picsList = new ArrayList<UploadPic>();
		
		// 动态绑定上传的图片
		if(uploadBean != null){
			// The five path/cover slot pairs are read in order. A slot with an empty path is
			// skipped, and each kept slot's cover string is parsed with Integer.valueOf.
			if(!TextUtils.isEmpty(uploadBean.getGrfjPic0()))
				picsList.add(new UploadPic(uploadBean.getGrfjPic0(), Integer.valueOf(uploadBean.getGrfjPic0cover())));
			if(!TextUtils.isEmpty(uploadBean.getGrfjPic1()))
				picsList.add(new UploadPic(uploadBean.getGrfjPic1(), Integer.valueOf(uploadBean.getGrfjPic1cover())));
			if(!TextUtils.isEmpty(uploadBean.getGrfjPic2()))
				picsList.add(new UploadPic(uploadBean.getGrfjPic2(), Integer.valueOf(uploadBean.getGrfjPic2cover())));
			if(!TextUtils.isEmpty(uploadBean.getGrfjPic3()))
				picsList.add(new UploadPic(uploadBean.getGrfjPic3(), Integer.valueOf(uploadBean.getGrfjPic3cover())));
			if(!TextUtils.isEmpty(uploadBean.getGrfjPic4()))
				picsList.add(new UploadPic(uploadBean.getGrfjPic4(), Integer.valueOf(uploadBean.getGrfjPic4cover())));
		}
		// With no uploaded paths, loading ends and the screen goes back without a batch request.
		if (picsList.isEmpty()) {
			cancelLoading();
			//直接返回去了
			SingleStartHelp.goBackActivity(FangxingDetailActivity.this);
		} else {// 上传图片成功后
			List<PhotoItem> hotelPics = new ArrayList<PhotoItem>();
			for (int i = 0; i < picsList.size(); i++) {
				// Each returned path becomes a PhotoItem tagged with type1, type2 and guid and
				// keeping its returned cover value. The whole list is sent as one fastjson string.
				PhotoItem p = new PhotoItem();
				p.setType1(type1);
				p.setType2(type2);
				p.setFid(guid);
				p.setCover(picsList.get(i).getCover());
				p.setBigpath(picsList.get(i).getPicPath());
				hotelPics.add(p);
				
			}
			String hotelPhotosStr = JSON.toJSONString(hotelPics);
			
			BatchAddHotelPhotoModel model = new BatchAddHotelPhotoModel();
			model.setHotelPhotos(hotelPhotosStr);
			CommonRequest.forActivity(FangxingDetailActivity.this).sendBatchAddHotelPhoto(model, new ResponseListener() {

				@Override
				public void onSuccess(BaseModel reqmodel, BaseModel respmodel) {
					cancelLoading();
					JiudiantongUtil.showShortToast(FangxingDetailActivity.this, "上传成功");
					// The saved message uses the room-type name for type 0 and toRoomInfo
					// otherwise. It is stored under 'succeseMsg' before going back.
					SingleStartHelp.putMap("succeseMsg",type == 0 ? fangxing.getFxmc() +"\n已保存！" : house.toRoomInfo() + "\n已保存！");
					SingleStartHelp.goBackActivity(FangxingDetailActivity.this);
				}

				@Override
				public void onError(BaseModel reqmodel, JdtException error) {
					// On failure only the loading indicator is cleared, and the screen stays open.
					cancelLoading();
				}
			});
		}
	}

}
