/*
 * Base activity for screens that let the user add pictures by camera or from an album, then upload
 * them. showSelectDialog opens a mode dialog. The camera choice asks for CAMERA permission, and
 * onPermissionsGranted starts a capture into a file whose path is kept in photoPath;
 * onActivityResult passes that path to onPhotoTaken. The album choice starts PhotoAlbumActivity
 * with this activity registered with SingleStartHelp; onNewIntent hands control to
 * SingleStartHelp.executeBackImp, and gobackResult passes a "picturePath" entry to onPhotoPicked.
 * uploadPics compresses local images, builds indexed multipart fields and gives the server result
 * to onUploadFinished, which subclasses implement along with both photo callbacks.
 */
package com.app.jdt.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.app.jdt.activity.home.PhotoAlbumActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.SelectImageModeDialog;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.UploadPic;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.ImageUtil;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public abstract class HasSelectPicActivity extends CustomBaseActivity implements SingleStartHelp.GoBackInterface ,SelectImageModeDialog.IClickListener{

    /**
     * Kept so onPermissionsGranted can close the dialog before the camera opens.
     */
    protected SelectImageModeDialog imageModeDialog;
    /**
     * Set by takePhoto and read back in onActivityResult, so it must survive until the camera
     * returns.
     */
    private String photoPath;//全路径
    /**
     * Sent to the album screen as the "maxSelectCount" extra.
     */
    protected int maxSelectCount = 200;//相册选择图片时，最大的可多选张数.
    /**
     * Sent with every uploaded file as its subPath field; subclasses can change it.
     */
    protected String subPath ="services";
    /**
     * Sent with every file as its isToSystem field, and once more on the upload model as
     * setIsToTotalSystem.
     */
    protected String isToSystem = "1";//是否传太空图床所需参数
    /**
     * 拍照
     */
    private void takePhoto() {
        // Each capture gets a new path, so an earlier photo is not overwritten.
        photoPath = FileUtils.createSamplePhotoPath();

        Intent headerIntent= new Intent();
        File desFile = new File(photoPath);
        // The empty file is created so getFileUri has a real file to wrap; an IOException is only
        // printed, and the capture is still started.
        if (!desFile.exists()) {
            try {
                desFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Uri uriForFile = FileUtils.getFileUri(this, desFile, headerIntent);
        headerIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        headerIntent.addCategory(Intent.CATEGORY_DEFAULT);
        headerIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        // Request code 200 is the one onActivityResult checks for.
        startActivityForResult(headerIntent, 200);
    }

    /**
     * 显示拍照/相册选择框
     */
    public void showSelectDialog() {
        imageModeDialog = new SelectImageModeDialog(this, this);
        imageModeDialog.show();
    }

    /**
     * 拍照
     */
    @Override
    public void onTop1Click(SelectImageModeDialog dialog) {
        // The dialog passed in replaces the stored one, so the dialog that was tapped is the one
        // that gets cancelled once permission is granted.
        imageModeDialog = dialog;
        // If permission is granted, onPermissionsGranted below takes the photo; onCancelSettings
        // below shows a toast instead.
        requestPermission(Manifest.permission.CAMERA, "必须开启拍照权限\n才能使用");
    }

    /**
     * 相册
     */
    @Override
    public void onTop2Click(SelectImageModeDialog dialog) {
        // This activity is passed to SingleStartHelp as its GoBackInterface, so a picked path can
        // come back to gobackResult.
        SingleStartHelp.startForActivity(this, PhotoAlbumActivity.class, null, this);
        // The explicit Intent carries the album options: the selection limit, activityType 0 and
        // isOneEdite false.
        Intent intent = new Intent(this,PhotoAlbumActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("activityType", 0);
        intent.putExtra("isOneEdite", false);
        startActivity(intent);
    }

    /**
     * 第三个选项，不做处理
     */
    @Override
    public void onTop3Click(SelectImageModeDialog dialog) {
    }

    /**
     * 子页面返回当前页面
     * @param helpDate
     */
    @Override
    public void gobackResult(SingleStartHelp helpDate) {
         // Nothing happens when the helper, its map or the map's contents are missing.
         if (helpDate!=null && helpDate.getObjectMap()!=null && !helpDate.getObjectMap().isEmpty()){
             if (helpDate.getObjectMap().containsKey("picturePath")){
                 onPhotoPicked(helpDate.getObjectMap().get("picturePath").toString());
             }
         }
    }

    @Override
    protected void onCancelSettings() {
        super.onCancelSettings();
        JiudiantongUtil.showShortToast(this, "没有开启拍照权限,无法拍照.");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the capture result is handled here; other request codes go to super. If the capture
        // is cancelled, onPhotoTaken is not called and the empty file from takePhoto stays in
        // place.
        if (requestCode == 200){
            if (Activity.RESULT_OK == resultCode){
                onPhotoTaken(photoPath);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        // Closes the mode dialog if it is still open before the camera starts.
        if (imageModeDialog != null && imageModeDialog.isShowing()) {
            imageModeDialog.cancel();
        }
        takePhoto();
    }
    /**
     * Set in uploadPics and read later in the asynchronous onSuccess, so it is a field and not a
     * local variable.
     */
    String coverPicKey = "";
    /**
     * 上传图片到图床
     *
     * @param picList
     */
    protected void uploadPics(List<UploadPic> picList) {
        showLoading();
        HashMap<String,String> stringMaps = new HashMap<>();
        HashMap<String,File> fileMaps = new HashMap<>();
        PicUploadModel picUploadModel = new PicUploadModel();
        coverPicKey="";
        int uploadIndex = 0;
        String compressPic = "";
        for (int i = 0; i < picList.size(); i++) {
            // Paths that contain "/WEB-INF/" are treated as already on the server and use no
            // index. For example, the list [server, local, local] gives the two local images
            // indexes 0 and 1.
            if (!picList.get(i).getPicPath().contains("/WEB-INF/")) { /*图片不带服务器基地址*/
                //处理图片
                compressPic = ImageUtil.compressImage(picList.get(i).getPicPath(), new FileUtils().createSamplePhotoPathWithMillis(), 80);

                // If compression returns empty, nothing is added for this image, but uploadIndex still
                // advances, so the indexes can have gaps.
                if (!TextUtils.isEmpty(compressPic)) {
                    // The compressed path is written back into the caller's list, so the caller
                    // sees which file was sent.
                    picList.get(i).setPicPath(compressPic);
                    File file = new File(compressPic);
                    // Each file and its fields share the "files[n]." prefix, which is how the
                    // server groups them.
                    fileMaps.put("files[" + uploadIndex + "].file",file);
                    if (picList.get(i).getCover() == 1) {//封面
                        // Keyed by uploadIndex, not list position i; with one local image after
                        // a server image, the cover is grfjPic0.
                        coverPicKey = "grfjPic"+uploadIndex;
                    }
                    stringMaps.put("files[" + uploadIndex + "].type", "grfjPic" + uploadIndex);
                    stringMaps.put("files[" + uploadIndex + "].isToSystem", isToSystem);//是否传太空图床所需参数
                    stringMaps.put("files[" + uploadIndex + "].subPath", subPath);//子目录
                    String fileName = file.getName();
                    // The file name is sent Base64-encoded only when it contains Chinese
                    // characters; other names are not sent as a field.
                    if (TextUtil.containsChinese(fileName)) {
                        stringMaps.put("files[" + uploadIndex + "].fileName", JiudiantongUtil.encodeBase64(fileName));//文件名称
                    }
                }
                uploadIndex++;
            }

        }

        // uploadIndex counts local images tried, not files added, so if every compression fails an empty
        // request is still sent.
        if (uploadIndex!=0) {
            picUploadModel.setFileMaps(fileMaps);
            picUploadModel.setStringMaps(stringMaps);
            picUploadModel.setIsToTotalSystem(isToSystem);
            picUploadModel.setUrl(CommonURL.UPLOAD_FILE);
            CommonRequest.forActivity(this).uploadPicture(picUploadModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel req, BaseModel resp) {
                    // Only retCode "1" reaches onUploadFinished; any other code does nothing here.
                    if (resp != null && resp.getRetCode().equals("1")) {//返回数据请放入 onUploadFinished方法中
                        FileUploadBean fileLists = ((PicUploadModel) resp).getResult();
                        if (!TextUtil.isEmpty(coverPicKey)){
                            // Only grfjPic0 to grfjPic4 map to a cover flag. A cover at
                            // uploadIndex 6 sets no flag.
                            if (coverPicKey.equals("grfjPic0")){
                                fileLists.setGrfjPic0cover(1);
                            }else if (coverPicKey.equals("grfjPic1")){
                                fileLists.setGrfjPic1cover(1);
                            }else if (coverPicKey.equals("grfjPic2")){
                                fileLists.setGrfjPic2cover(1);
                            }else if (coverPicKey.equals("grfjPic3")){
                                fileLists.setGrfjPic3cover(1);
                            }else if (coverPicKey.equals("grfjPic4")){
                                fileLists.setGrfjPic4cover(1);
                            }
                        }
                        onUploadFinished(fileLists);
                    }
                }
                @Override
                public void onError(BaseModel req, JdtException e) {
                    cancelLoading();
                }
            }, null, true);
            // The toast is shown once the upload call has returned, before the response arrives.
            JiudiantongUtil.showToast(this, "正在开始上传图片，请稍后...", 0, 200);
        } else {
            // With no local images, no request is made and subclasses get null.
            onUploadFinished(null);
        }
    }

    /**
     * Receives the server's file list with any cover flag set, or null when there was nothing
     * local to upload.
     */
    protected abstract void onUploadFinished(FileUploadBean fileLists);
    /**
     * 拍照之后 回调
     *
     * @param picturePath 拍摄成功的图片路径
     */
    protected abstract void onPhotoTaken(String picturePath);

    /**
     * 选择图片后的回调
     *
     * @param picturePath 选择成功的图片路径
     */
    protected abstract void onPhotoPicked(String picturePath);


}
