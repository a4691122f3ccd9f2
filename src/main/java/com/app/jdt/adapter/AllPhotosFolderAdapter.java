/*
 * Shows each photo folder as a row with a thumbnail of its first photo and a label made of its
 * name and photo count. getView reuses row views through a holder kept in the view tag and builds
 * the two-style label. It then loads the thumbnail with Glide at a fixed square size that the
 * constructor computes once.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.PhotoFolder;
import com.app.jdt.util.DisplayUtil;
import com.app.jdt.util.FontFormat;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class AllPhotosFolderAdapter extends BaseAdapter {

    private Context context;
    private List<PhotoFolder> folders;
    private int thumbSize;

    public AllPhotosFolderAdapter(Context context, List<PhotoFolder> folders) {
        super();
        this.context = context;
        this.folders = folders;
        // The c_padding_120 dimension is converted by DisplayUtil.px2dip, and the result is used
        // as both the width and the height of every thumbnail request.
        thumbSize = DisplayUtil.px2dip(context, context.getResources().getDimension(R.dimen.c_padding_120)); // 缩略图大小
    }

    @Override
    public int getCount() {
        // A null folder list counts as zero rows.
        return folders == null ? 0 : folders.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_photo_album, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoFolder folder = folders.get(position);
        // Example: a folder named "Camera" with 12 photos shows "Camera" in font_medium_black,
        // followed by " ( 12 ) " in font_small_gray_049.
        SpannableStringBuilder ssb_name = FontFormat.buildTwoPartText(context, R.style.font_medium_black,
                folder.getName(), R.style.font_small_gray_049, " ( " + folder.getCount() + " ) ");
        holder.tvName.setText(ssb_name);

        DrawableRequestBuilder<String> builder = Glide.with(context).load(folder.getFirstPhotoPath());
        // Glide does no fade. The image is cropped to fill the square, and the placeholder shows
        // until the photo loads. Loading into the row's ImageView lets Glide replace the earlier
        // request when the row is reused.
        builder.dontAnimate();
        builder.override(thumbSize, thumbSize);
        builder.centerCrop();
        builder.placeholder(R.mipmap.default_picture);
        builder.into(holder.ivPhoto);

        return convertView;
    }

    @Override
    public PhotoFolder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        @Bind(R.id.iv_photo)
        ImageView ivPhoto;
        @Bind(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
