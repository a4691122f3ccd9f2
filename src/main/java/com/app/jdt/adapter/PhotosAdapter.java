/*
 * Shows photo folders in an AdapterView. Each cell displays the folder's first photo through
 * Glide, center-cropped with a placeholder, plus a marker that reflects the folder's select flag.
 * Clicking a cell toggles that flag on the PhotoFolder objects in the list passed in. In
 * single-select mode all other folders are cleared first. In multi-select mode a new selection
 * beyond maxSelectCount is refused, unless the limit is -1. Each toggle redraws the list.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.jdt.R;
import com.app.jdt.entity.PhotoFolder;
import com.app.jdt.util.JiudiantongUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.util.List;

public class PhotosAdapter extends BaseAdapter {

    private Context context;
    private List<PhotoFolder> photoFolders;
    private boolean multiSelect;
    /**
     * Upper bound on selected folders in multi-select mode, where -1 means unlimited.
     */
    private int maxSelectCount;

    public PhotosAdapter(Context context, List<PhotoFolder> photoFolders, boolean multiSelect, int maxSelectCount) {
        this.context = context;
        this.photoFolders = photoFolders;
        this.multiSelect = multiSelect;
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    public int getCount() {
        return photoFolders.size();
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
        ViewHolder holder = null;
        // Recycled rows reuse the holder stored in the view's tag, which skips inflation and the
        // id lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_photo, null);
            holder.ivPhoto = (ImageView) convertView.findViewById(R.id.ip_iv_photo);
            holder.ivSelect = (ImageView) convertView.findViewById(R.id.ip_iv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PhotoFolder photoFolder = photoFolders.get(position);

        DrawableRequestBuilder<String> requestBuilder = Glide.with(context).load(photoFolder.getFirstPhotoPath());
        requestBuilder.centerCrop();
        requestBuilder.placeholder(R.mipmap.logo_01);
        requestBuilder.into(holder.ivPhoto);
        holder.ivSelect.setSelected(photoFolder.isSelect());


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting a folder is never limited.
                if (photoFolder.isSelect()) {
                    photoFolder.setSelect(false);
                } else {
                    if (multiSelect) {
                        if (maxSelectCount != -1) {
                            // The count starts at 1 to include the folder being added. Example:
                            // with maxSelectCount 3 and three folders already selected, the total
                            // is 4, so a toast is shown and nothing changes.
                            int selectedCount = 1;
                            for (PhotoFolder item : photoFolders) {
                                if (item.isSelect()) {
                                    selectedCount++;
                                }
                            }
                            if (selectedCount > maxSelectCount) {
                                JiudiantongUtil.showShortToast(context, "选中项已超限，无法再进行选中");
                                return;
                            }
                        }
                    } else {
                        // Single-select clears every flag, so once this folder is set exactly one
                        // is selected.
                        for (PhotoFolder item : photoFolders) {
                            item.setSelect(false);
                        }
                    }
                    photoFolder.setSelect(true);
                }

                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView ivPhoto;
        ImageView ivSelect;
    }
}
