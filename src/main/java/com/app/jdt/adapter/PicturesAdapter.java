/*
 * Shows photo folders as cells without click handling. Each cell displays the folder's first photo
 * through Glide, center-cropped with a default placeholder, and a marker whose selected state
 * mirrors the folder's select flag. Selection changes made elsewhere appear only after the adapter
 * is refreshed.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.PhotoFolder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class PicturesAdapter extends BaseAdapter {

    private Context context;
    private List<PhotoFolder> photoFolders;

    public PicturesAdapter(Context context, List<PhotoFolder> photoFolders) {
        this.context = context;
        this.photoFolders = photoFolders;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return photoFolders == null ? 0 : photoFolders.size();
    }

    @Override
    public PhotoFolder getItem(int position) {
        return photoFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows inflate the layout and bind a holder once. Recycled rows fetch the holder from
        // the tag.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoFolder photoFolder = photoFolders.get(position);

        DrawableRequestBuilder<String> requestBuilder = Glide.with(context).load(photoFolder.getFirstPhotoPath());
        requestBuilder.centerCrop();
        requestBuilder.placeholder(R.mipmap.default_picture);
        requestBuilder.into(holder.ipIvPhoto);
        holder.ipIvSelect.setSelected(photoFolder.isSelect());
        return convertView;
    }

    /**
     * The constructor binds both fields through ButterKnife, which fails if the layout lacks
     * either id.
     */
    static class ViewHolder {
        @Bind(R.id.ip_iv_photo)
        ImageView ipIvPhoto;
        @Bind(R.id.ip_iv_select)
        ImageView ipIvSelect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
