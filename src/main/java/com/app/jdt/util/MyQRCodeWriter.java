/*
 * Encodes text as a QR code with the ZXing Encoder and scales the module grid into a BitMatrix of
 * the requested size. It checks the arguments, chooses error correction level L unless a hint
 * overrides it, and renders the result. No quiet-zone margin is added: the only border is the
 * centering slack left after integer scaling.
 */
package com.app.jdt.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

public final class MyQRCodeWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
            throws WriterException {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType,?> hints) throws WriterException {
        // Rejects null or empty text, any format other than QR_CODE, and negative sizes; a width
        // or height of 0 is allowed and gives the natural module size.
        if (contents == null || contents.length() == 0) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        if (hints != null) {
            // The hint value must be an ErrorCorrectionLevel, or this cast throws
            // ClassCastException.
            ErrorCorrectionLevel requestedECLevel = (ErrorCorrectionLevel) hints.get(EncodeHintType.ERROR_CORRECTION);
            if (requestedECLevel != null) {
                errorCorrectionLevel = requestedECLevel;
            }
        }
        QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
        return renderMatrix(code, width, height);
    }

    /**
     * @param width  如果数据需要二维码而言的长度大于图片长度 ,直接取数据长度为比例  否则取自定义长度 且二维码居中
     */
    private static BitMatrix renderMatrix(QRCode code, int width, int height) {
        ByteMatrix input = code.getMatrix();
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        // The output is never smaller than the module grid, so a requested size below the grid
        // size gives one pixel per module.
        int qrWidth =   Math.max(width, inputWidth);
        int qrHeight =  Math.max(height, inputHeight);
        // The integer scale keeps every module square: a 25-module code at 210x210 gives multiple
        // 8, a 200-pixel code, and 5 pixels of padding on each side.
        int multiple = Math.min(qrWidth / inputWidth, qrHeight / inputHeight);
        int leftPadding = (qrWidth - (inputWidth * multiple)) / 2;
        int topPadding = (qrHeight - (inputHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(qrWidth, qrHeight);
        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                if (input.get(inputX, inputY) == 1) {
                    // Each dark module becomes a multiple-by-multiple block of set bits at its
                    // scaled, padding-offset position.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

}
