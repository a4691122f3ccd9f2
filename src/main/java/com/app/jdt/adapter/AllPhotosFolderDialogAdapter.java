/*
 * Lists photo folders with a thumbnail, name and count, and opens a PhotosDialog for the folder
 * that was tapped. getView reuses rows through a tag-held holder and loads the first photo as a
 * Bitmap that is set on the ImageView by hand. A tap builds the dialog in multi-select mode, with
 * morePicSelectListener and maxSelect, or in single-select mode, with picSelectListener, depending
 * on multiSelect. Only one dialog is kept in the dialog field, and a new one is built only when
 * none exists or the last one is not showing.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.dialog.PhotosDialog;
import com.app.jdt.entity.PhotoFolder;
import com.app.jdt.interfaces.ISelectMorePicPath;
import com.app.jdt.interfaces.ISelectPicPath;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

public class AllPhotosFolderDialogAdapter extends BaseAdapter {

    private Context  context;
    private List<PhotoFolder> folders;
    private ISelectPicPath picSelectListener;
    private ISelectMorePicPath morePicSelectListener;
    private boolean multiSelect;
    private PhotosDialog dialog;
    /**
     * Used only when multiSelect is true, as the limit passed to PhotosDialog.
     */
    private int maxSelect;
    /**
     * Used as both the width and the height of every thumbnail request.
     */
    private int thumbSize;

    @Override
    public int getCount() {
        // folders must not be null.
        return folders.size();
    }

    class ViewHolder{
        ImageView photoView;
        TextView nameView;
        TextView countView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_photos_folder, null);
            holder.photoView = (ImageView) convertView.findViewById(R.id.ipf_iv_photo);
            holder.nameView = (TextView) convertView.findViewById(R.id.ipf_tv_name);
            holder.countView = (TextView) convertView.findViewById(R.id.ipf_tv_count);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhotoFolder folder = folders.get(position);
        holder.nameView.setText(folder.getName());
        holder.countView.setText("(" + folder.getCount() + ")");
        // asBitmap makes Glide deliver a decoded Bitmap to the SimpleTarget below, instead of
        // loading straight into the view.
        BitmapTypeRequest<String> builder = Glide.with(this.context).load(
                folder.getFirstPhotoPath()).asBitmap();
        builder.dontAnimate();
        builder.override(thumbSize, thumbSize);
        builder.placeholder(R.mipmap.state_02);

        final ViewHolder viewHolder = holder;
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                // The bitmap is set only if the holder found an ImageView with that id in the row.
                if(viewHolder.photoView !=null){
                    viewHolder.photoView.setImageBitmap(bitmap);
                }
            }
        });

        // The listener is replaced on each bind so that it captures this row's folder.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the previous dialog is still showing is ignored, so two folder
                // dialogs never stack.
                if(dialog==null || !dialog.isShowing()){
                    if(multiSelect){
                        // 显示多选照片
                        dialog=new PhotosDialog(context, folder.getId(),
                                morePicSelectListener, maxSelect);
                    }else{
                        // 显示单选照片
                        dialog=new PhotosDialog(context, folder.getId(), picSelectListener);
                    }
                    dialog.show();
                }
            }
        });

        return convertView;
    }

    @Override
    public PhotoFolder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }
}
