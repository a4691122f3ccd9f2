/*
 * Shows HomeWorkBean menu entries as rows with a name, an icon fetched over the network and an
 * optional count text. getView reuses rows through a ViewHolder in the view tag. The count text
 * depends on the static SystemFragment.iconFlag, which is read only in getView, so the list must
 * be redrawn before a change to that flag shows.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.fragment.SystemFragment;
import com.app.jdt.okhttp.OkHttp;

import java.util.List;

public class SystemLeftMenuAdapter extends BaseAdapter {
	private List<HomeWorkBean> menuItems;
	public Context context;

	public SystemLeftMenuAdapter(Context context,List<HomeWorkBean> menuItems){
		this.context = context;
		this.menuItems = menuItems;
	}
	@Override
	public int getCount() {
		return menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		return menuItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeWorkBean bean = menuItems.get(position);
		ViewHolder vh;
		if(convertView == null){
			convertView = View.inflate(context, R.layout.item_systemleft_menu, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		vh.txtMenuName.setText(bean.getName());
		//加载图片
		String url = CommonURL.imageBaseUrl+bean.getIcon();
		StringBuffer stringBuffer = new StringBuffer(url);
		// The suffix _2 goes in before the last dot of the whole URL, so an icon path ending in
		// menu.png is loaded as menu_2.png.
		stringBuffer.insert(url.lastIndexOf("."), "_2");
		OkHttp.loadImageWithMode(context,stringBuffer.toString(),vh.imgMenuIcon, R.mipmap.menu_small_default_icon,true);
		// Flag 1 shows getShortIconSize over getTotalSize, such as 3/10, and flag 2 hides the
		// text. Any other value leaves the text as the recycled row last had it.
		if (SystemFragment.iconFlag==1){
			vh.rightText.setText(bean.getShortIconSize() + "/" + bean.getTotalSize());
			vh.rightText.setVisibility(View.VISIBLE);
		}else if (SystemFragment.iconFlag==2){
			vh.rightText.setVisibility(View.GONE);
		}
		return convertView;

	}

	class ViewHolder{
		@Bind(R.id.img_menuIcon) ImageView imgMenuIcon;
		@Bind(R.id.txt_menuName) TextView txtMenuName;
		@Bind(R.id.img_go) ImageView imgGo;
		@Bind(R.id.layout_itemleftMenu) RelativeLayout mainLayout;
		@Bind(R.id.line) View line;
		@Bind(R.id.right_text) TextView rightText;
		ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
	}
}
