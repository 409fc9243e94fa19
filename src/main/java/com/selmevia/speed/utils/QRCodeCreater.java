/*
 * Encodes a text as a QR code with ZXing and copies the module matrix, pixel by pixel, into an
 * ARGB bitmap.
 */
package com.selmevia.speed.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Turns a text into a QR code picture, black modules on white.
 */
public class QRCodeCreater {

    /**
     * Requested width and height in pixels; ZXing can return a larger matrix when the code needs
     * more room, which is why the loops use the matrix's own size.
     */
    private static final int SIZE = 400;

    /**
     * Returns null when the text can't be encoded.
     */
    public static Bitmap createQRCode(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        } catch (WriterException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: with width 400, pixel x=3, y=2 goes to 2*400+3 = 803.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
