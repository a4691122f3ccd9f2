/*
 * A dialog for choosing a photo source, opened from FapiaoActivity. Its four text views all route
 * through onClick, which either closes the dialog, starts the camera, or asks the activity to open
 * its photo album. For camera capture, the code makes a new sample file path, keeps it in
 * photoPath, and passes it as the output target. The caller reads the image from that path once
 * result code 10 comes back to the fragment, or to the activity when no fragment is set. dismiss
 * unbinds the ButterKnife fields.
 */
package com.app.jdt.dialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.FapiaoActivity;
import com.app.jdt.fragment.BaseFragment;
import com.app.jdt.util.FileUtils;

import java.io.File;

public class FjPictureDialog extends BaseDialog implements View.OnClickListener {

    @Bind(R.id.dup_txt_select_from_camera)
    public TextView dupTxtSelectFromCamera;


public AllPhotosFolderDialog folderDialog;
    public FjPictureDialog(FapiaoActivity context, int size) {
        super(context, R.style.Dialog, 0.8f, 0.50f);
        // Runs after the super call so the dialog exists before the required-view lookups, which
        // fail if any bound id is absent.
        ButterKnife.bind(this);
    }

    //拍照
    public String photoPath;
    /**
     * When this is non-null, the camera result goes to this fragment's onActivityResult instead of
     * the activity's.
     */
    public BaseFragment fragment;
    private void launchCamera() {
        FileUtils utils = new FileUtils();
        String path = utils.createSamplePhotoPath();
        File file = new File(path);
        // Saved before the camera starts so the caller can find the captured file later. The same
        // path goes out as EXTRA_OUTPUT and as the "filePath" extra.
        photoPath = file.getAbsolutePath();
        final Intent intent = new Intent();
        Uri fileUri = FileUtils.getFileUri(context, file, intent);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        intent.putExtra("filePath", photoPath);
        // Both branches use request code 10, so the result handler must check for 10 whichever
        // component receives it.
        if (null == fragment){
            ((BaseActivity) context).startActivityForResult(intent, 10);
        }else {
            fragment.startActivityForResult(intent, 10);

        }
    }
    @Override
    public void setContentLayout() {
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_fj_picture, null));
    }


    /**
     * Does nothing when no folder dialog has been assigned.
     */
    public void cancelFolderDialog() {
        if (null!=folderDialog){
            folderDialog.cancel();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding after dismiss sets dupTxtSelectFromCamera to null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.dp_txt_close, R.id.dup_txt_select_from_camera, R.id.dup_txt_select_from_photos, R.id.dup_txt_del_photos})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dp_txt_close:
                cancel();
                break;
            // Unlike the album case, this leaves the dialog open while the camera runs.
            case R.id.dup_txt_select_from_camera:
                launchCamera();
                break;
            // The cast depends on context being the FapiaoActivity passed to the constructor. The
            // dialog closes once the album is requested.
            case R.id.dup_txt_select_from_photos:
                ((FapiaoActivity)context).openPhotoAlbum();
                cancel();
                break;
            case R.id.dup_txt_del_photos:
                cancel();
                break;
        }
    }
}
