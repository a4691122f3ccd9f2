/*
 * Supplies grid cells for a home work menu from a list of HomeWorkBean items: each cell shows the
 * item's icon, loaded from the common image base URL, its name and an unread-count badge, and a
 * tap hands the item to ShorticonClickHelp. getView reuses a recycled cell's holder through the
 * view tag, so every call must set each part of the cell again.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.app.jdt.R;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.help.ShorticonClickHelp;
import com.app.jdt.okhttp.OkHttp;

import java.util.List;

public class HomeWorkGridViewAdapter extends BaseAdapter {
    private List<HomeWorkBean> items;
    private Context context;
    private ShorticonClickHelp clickHelper;

    /**
     * Reused on each getView call and only valid within that call; the click listener captures
     * item, not this holder.
     */
    private ViewHolder currentHolder;

    public HomeWorkGridViewAdapter(Context context, List<HomeWorkBean> list) {
        this.context = context;
        this.items = list;

        clickHelper=new ShorticonClickHelp();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HomeWorkBean item = items.get(position);
        View contentView;
        // A new cell is inflated only when no recycled view is given, and its holder is stored as
        // the tag for reuse later.
        if (convertView == null) {
            contentView = View.inflate(context, R.layout.home_work_menu_item, null);
            currentHolder = new ViewHolder(contentView);
            contentView.setTag(currentHolder);
        } else {
            contentView = convertView;
            currentHolder = (ViewHolder) contentView.getTag();
        }
        String url = CommonURL.imageBaseUrl + item.getIcon();


        OkHttp.loadImageWithMode(context,url, currentHolder.workIconImage,
                R.mipmap.menu_big_default_icon,true);

        currentHolder.workMenuText.setText(item.getName());
        // Replaced on each call so a recycled cell opens its current item; any failure while
        // opening is printed instead of thrown.
        currentHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    //点击时间打开
                    clickHelper.startActivity(context, item);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Counts above 99 show "99+", so 150 shows "99+" and 7 shows "7"; zero or below hides the
        // badge, which recycled cells need to clear an old count.
        if (item.getUnReadCount() > 0) {
            if (item.getUnReadCount() > 99) {
                currentHolder.workIconImage.showTextBadge("99+");
            } else {
                currentHolder.workIconImage.showTextBadge("" + item.getUnReadCount());
            }
        } else {
            currentHolder.workIconImage.hiddenBadge();
        }
        return contentView;
    }


    static class ViewHolder {
        @Bind(R.id.work_icon_image)
        BGABadgeImageView workIconImage;
        @Bind(R.id.work_menu_text)
        TextView workMenuText;
        @Bind(R.id.main_layout)
        LinearLayout mainLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
