/*
 * Turns a string into a 320 x 320 black-and-white QR code image. It can either return a Bitmap or
 * show the code in an ImageView with an optional logo centred on top. Each public method encodes
 * the content with MyQRCodeWriter, using the highest error correction and UTF-8, and copies the
 * resulting BitMatrix into an int buffer with one opaque black or white ARGB value per pixel. The
 * logo variants also blank a white box in the centre and record the logo size in the shared static
 * fields. They then pass the QR bitmap and the logo to overlayBitmaps, which draws the logo at the
 * corner of that box.
 */
package com.app.jdt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrBitmap {

    /**
     * Logo size in pixels, overwritten on every call to a show method (zero when there is no logo)
     * and read right after to centre the logo and its white box.
     */
    private static int logoWidth;
    private static int logoHeight;
    /**
     * Fixed output size for the encoded matrix, the pixel buffer and every bitmap; 320 x 320 is
     * 102400 pixels.
     */
    private static int qrWidth = 320;
    private static int qrHeight = 320;

    /**
     * Allocates a buffer sized for encodeToBitmap, so a caller can pass the same buffer on each
     * call.
     */
    public static int[] createPixelBuffer(){
        return new int[qrWidth * qrHeight];
    }

    /**
     * Fills caller-supplied storage: pixels must hold at least qrWidth * qrHeight ints, and a
     * non-null qrBitmap must be mutable and at least 320 x 320, because setPixels writes the whole
     * area.
     */
    public static Bitmap encodeToBitmap(String content, @Nullable Bitmap qrBitmap, int[] pixels){
        // Null or empty content yields null without encoding.
        if (content == null || "".equals(content) || content.length() < 1) {
            return null;
        }
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();
        // Level H is the highest QR error-correction level, leaving the most redundancy for
        // modules later covered by a logo.
        hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");

        //生成二维码矩阵信息
        BitMatrix matrix;
        try {
            MyQRCodeWriter writer = new MyQRCodeWriter();
            matrix = writer.encode(content, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hashtable);
        } catch (WriterException e) {
            e.printStackTrace();
            // An encoding failure, such as content too large for a QR code, logs the stack trace
            // and returns null.
            return null;
        }

        // Row-major fill: pixel (x, y) lands at index y * qrWidth + x, so (5, 2) goes to index
        // 645; set modules become opaque black and the rest opaque white.
        for (int y = 0; y < qrHeight; y++) {
            for (int x = 0; x < qrWidth; x++) {
                if (matrix.get(x, y)) {
                    //这里可以自由修改二维码颜色
                    pixels[y * qrWidth + x] = 0xff000000;
                } else {
                    pixels[y * qrWidth + x] = 0xffffffff;
                }
            }
        }

        if (qrBitmap == null){
            // A new bitmap is made only when none is passed; RGB_565 suffices because every pixel
            // is opaque.
            qrBitmap= Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.RGB_565);
        }
        qrBitmap.setPixels(pixels, 0, qrWidth, 0, 0,
                qrWidth, qrHeight);
        return qrBitmap;
    }

    /**
     * 生成带logo的二维码图片并显示到imageView
     *
     * @param context
     * @param content ：二维码信息
     * @param imageView
     * @param logoBitmapResid:logo图片资源id，为-1时不绘制logo
     */
    public static void showQrWithLogoResource(Context context, String content, ImageView imageView, int logoBitmapResid) {
        if (content == null || "".equals(content) || content.length() < 1) {
            return;
        }
        //创建一个hashtable用于保存编码信息
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();
        hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");

        //生成二维码矩阵信息
        BitMatrix matrix = null;
        try {
            MyQRCodeWriter writer = new MyQRCodeWriter();
            matrix = writer.encode(content, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hashtable);
        } catch (WriterException e) {
            e.printStackTrace();
            return;
        }

        int[] pixels = new int[qrWidth * qrHeight];
        Bitmap[] bitmaps;
        // A resource id of -1 means no logo; the array then holds only the QR bitmap, and
        // overlayBitmaps draws just that.
        if(-1 != logoBitmapResid){
            //获取logo图片
            Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoBitmapResid);
            // The decoded logo is used at its natural size, so the white box matches its pixel
            // dimensions.
            logoWidth = logoBitmap.getWidth();
            logoHeight = logoBitmap.getHeight();
            bitmaps = new Bitmap[2];//稍后绘制二维码和logo图片
            bitmaps[1] = logoBitmap;
        }else{
            bitmaps = new Bitmap[1];//仅仅绘制二维码
            logoWidth = 0;
            logoHeight = 0;
        }

        //logo的绘制位置
        int logoLeft = qrWidth / 2 - logoWidth / 2;
        int logoTop = qrHeight / 2 - logoHeight / 2;

        for (int y = 0; y < qrHeight; y++) {
            for (int x = 0; x < qrWidth; x++) {
                // The strict comparisons clear x and y from logoLeft + 1 to logoLeft + logoWidth -
                // 1, which is 104 to 216 in the 114-pixel case.
                if (x > logoLeft && x < logoLeft + logoWidth && y > logoTop && y < logoTop + logoHeight) {
                    pixels[y * qrWidth + x] = 0xffffffff;//logo图片区域填充白色
                } else {
                    if (matrix.get(x, y)) {
                        //这里可以自由修改二维码颜色
                        pixels[y * qrWidth + x] = 0xff000000;
                    } else {
                        pixels[y * qrWidth + x] = 0xffffffff;
                    }
                }

            }
        }

        Bitmap qrCodeBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.RGB_565);
        qrCodeBitmap.setPixels(pixels, 0, qrWidth, 0, 0,
                qrWidth, qrHeight);
        bitmaps[0] = qrCodeBitmap;
        Bitmap bitmap = overlayBitmaps(bitmaps, logoLeft, logoTop);
        imageView.setImageBitmap(bitmap);
    }

    public static void showQrWithLogoBitmap(Context context, String content, ImageView imageView, Bitmap logoBitmap) {
        if (content == null || "".equals(content) || content.length() < 1) {
            return;
        }
        //创建一个hashtable用于保存编码信息
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<EncodeHintType, Object>();
        hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");

        //生成二维码矩阵信息
        BitMatrix matrix = null;
        try {
            MyQRCodeWriter writer = new MyQRCodeWriter();
            matrix = writer.encode(content, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hashtable);
        } catch (WriterException e) {
            e.printStackTrace();
            return;
        }

        int[] pixels = new int[qrWidth * qrHeight];
        Bitmap[] bitmaps;
        if(null != logoBitmap){
            //获取logo图片
            bitmaps = new Bitmap[2];//稍后绘制二维码和logo图片
            bitmaps[1] = logoBitmap;

            // Width and height are capped at 114 separately, so a 200 x 80 logo becomes 114 x 80,
            // and that size is passed to BitmapUtils.scaleBitmap.
            logoWidth = bitmaps[1].getWidth() > 114 ? 114 : bitmaps[1].getWidth();
            logoHeight = bitmaps[1].getHeight() > 114 ? 114 : bitmaps[1].getHeight();
            bitmaps[1] = BitmapUtils.scaleBitmap(logoBitmap, logoWidth, logoHeight);
        }else{
            bitmaps = new Bitmap[1];//仅仅绘制二维码
            logoWidth = 0;
            logoHeight = 0;
        }

        //logo的绘制位置
        int logoLeft = qrWidth / 2 - logoWidth / 2;
        int logoTop = qrHeight / 2 - logoHeight / 2;

        for (int y = 0; y < qrHeight; y++) {
            for (int x = 0; x < qrWidth; x++) {
                if (x > logoLeft && x < logoLeft + logoWidth && y > logoTop && y < logoTop + logoHeight) {
                    pixels[y * qrWidth + x] = 0xffffffff;//logo图片区域填充白色
                } else {
                    if (matrix.get(x, y)) {
                        //这里可以自由修改二维码颜色
                        pixels[y * qrWidth + x] = 0xff000000;
                    } else {
                        pixels[y * qrWidth + x] = 0xffffffff;
                    }
                }

            }
        }

        Bitmap qrCodeBitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        qrCodeBitmap.setPixels(pixels, 0, qrWidth, 0, 0,
                qrWidth, qrHeight);
        bitmaps[0] = qrCodeBitmap;
        Bitmap bitmap = overlayBitmaps(bitmaps, logoLeft, logoTop);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Draws bitmaps[0] at the origin of a new bitmap of the same size, then each later entry with
     * its top-left at (left, top), painting over what came before.
     */
    private static Bitmap overlayBitmaps(Bitmap[] bitmaps, int left, int top){

        // RGB_565 has no alpha, so transparent logo pixels blend with the white box beneath them.
        Bitmap bitmap = Bitmap.createBitmap(bitmaps[0].getWidth(), bitmaps[0].getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        for (int i = 0; i < bitmaps.length; ++i) {
            if (i == 0){
                canvas.drawBitmap(bitmaps[0], 0, 0, null);
            }else{
                canvas.drawBitmap(bitmaps[i], left, top, null);
            }
            canvas.save( Canvas.ALL_SAVE_FLAG );
            canvas.restore();
        }

        return bitmap;
    }
}
