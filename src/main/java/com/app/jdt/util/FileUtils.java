/*
 * Builds paths and files under one storage root for photos, voice recordings, the screen head
 * image and arbitrary named files, and writes streams and bitmaps into them. The constructor sets
 * the shared static root that every other method appends to, so an instance must be created before
 * any method here, static ones included, is called. Time-stamped names come from
 * formatCurrentTime, and voice paths also need the current hotel user. getFileUri turns a
 * resulting file into a Uri that can be handed to another app through an intent.
 */
package com.app.jdt.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.sm.im.chat.SyncServiceTimeUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {
    /**
     * Shared by all instances and static methods and assigned only in the constructor; it ends
     * with a slash, so callers append subfolder names directly.
     */
    public static String rootDir;

    public FileUtils() {
        // 文件根目录
        rootDir = Environment.getExternalStorageDirectory() + "/sm/jdt/";

        File file = new File(rootDir);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
    }

    /**
     * The name only resolves to seconds, so two photos taken in the same second get the same name;
     * the millisecond variant avoids that.
     */
    private static String createPhotoFileName() {
        return formatCurrentTime("'IMG'_yyyyMMdd_HHmmss'.jpg'");
    }

    private static String createPhotoFileNameWithMillis() {
        return formatCurrentTime("'IMG'_yyyyMMddHHmmssSSS'.jpg'");
    }

    /**
     * Creates the samphoto folder if needed but not the file itself; the result is a full path for
     * a caller to write to.
     */
    public static String createSamplePhotoPath() {
        String sb = rootDir +
                "samphoto/";
        File dir = new File(sb);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileUri = sb +
                createPhotoFileName();
        return fileUri;
    }

    private static String createVoiceFileName() {
        return formatCurrentTime("yyyyMMddHHmmssSSS'.m4a'");
    }

    public File getFileInDir(String subDir, String name) {
        // An empty or null subDir means the root itself; only the folder is created, so the
        // returned File may not exist yet.
        File dir = TextUtils.isEmpty(subDir) ? new File(rootDir) : new File(rootDir, subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return new File(dir, name);
    }

    /**
     * 在根目录下新建文件, 已存在则直接返回
     */
    public File createFile(String name) throws IOException {
        // createNewFile returns false when the file already exists; that result is ignored, so an
        // existing file comes back unchanged.
        File file = getRootFile(name);
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public File getRootFile(String name) {
        return getFileInDir("", name);
    }

    public File getVoiceFile(String fullUrl) {
        if (TextUtils.isEmpty(fullUrl)) {
            return null;
        }
        String name = fullUrl;
        // Keeps only the text after the last slash, so "a/b/c.m4a" maps to c.m4a in the user's
        // voices folder; a name without a slash is used as is.
        int pos = name.lastIndexOf("/");
        if (pos != -1) {
            name = name.substring(pos + 1);
        }
        // Voice files are grouped per user, so JdtConstant.hotelUser must be set before this is
        // called.
        return getFileInDir("voices/" + JdtConstant.hotelUser.getUserId(), name);
    }

    private static String formatCurrentTime(String format) {
        // The time comes from SyncServiceTimeUtils rather than the device clock, and quoted parts
        // of the pattern are copied literally.
        Date currentDate = new Date(SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds());
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(currentDate);
    }

    public String createSamplePhotoPathWithMillis() {
        String sb = rootDir +
                "samphoto/";
        File dir = new File(sb);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileUri = sb +
                createPhotoFileNameWithMillis();
        return fileUri;
    }

    public File createVoiceFile() {
        // Uses the same per-user folder as getVoiceFile, with a millisecond-stamped .m4a name.
        return getFileInDir("voices/" + JdtConstant.hotelUser.getUserId(), createVoiceFileName());
    }

    // 屏幕头像
    public String getScreenHeadPath() {
        String sb = rootDir;
        File file = new File(sb);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is fixed, so each save to this path replaces the previous screen head
        // image.
        String fullPath = sb +
                "IMG_screen_head.jpg";
        return fullPath;
    }

    public File getRootFileForName(String name) {
        return getRootFile(name);
    }

    /**
     * The input is read to its end in 4 KiB chunks but never closed here, so the caller owns it;
     * an IOException is only printed and destFile is still returned, possibly partly written.
     */
    public File copyStreamToFile(File destFile, InputStream srcInputStream) {
        OutputStream output = null;
        try {
            output = new FileOutputStream(destFile);
            byte[] buffer = new byte[4 * 1024]; // or other buffer size
            int read;

            while ((read = srcInputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }

            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return destFile;
    }

    /**
     * Writes a full-quality JPEG to a new time-stamped samphoto path; an empty string, not null,
     * signals a failed write.
     */
    public String saveBitmapToPath(Bitmap bitmap) {
        String path = createSamplePhotoPath();
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(path);
            BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return path;
    }

    /**
     * 保存图片至samphoto目录
     */
    public File saveBitmapToSamplePhoto(Bitmap bitmap, String name) {
        File dir = new File(rootDir + "samphoto/");
        File file = new File(dir, name);
        FileOutputStream fileOutputStream;
        try {
            // An existing file with this name is deleted and recreated, so saving under the same
            // name overwrites; any failure is printed and the File is returned regardless.
            if (file.exists()) {
                file.delete();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file.createNewFile();

            fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 获取文件的Uri
     * <p>
     * 在Android 7.0以上通过FileProvider获取Uri，并为intent授予读取该Uri的权限
     *
     * @param context 上下文
     * @param file    当前Uri的File文件
     * @param intent  当前的intent
     * @return 文件的Uri
     */
    public static Uri getFileUri(@NonNull Context context, @NonNull File file, @NonNull Intent intent) {
        // Below Android 7.0 a plain file Uri is returned and the intent is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        } else {
            // The authority must match a FileProvider declared as the package name plus
            // ".fileProvider", and the file must lie in a path that provider exposes, or
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri;
        }
    }
}
