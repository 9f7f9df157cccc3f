/*
 * Renders a string as a square QR code bitmap using ZXing. Dark modules are painted opaque black
 * and the rest stay zero, which in ARGB_8888 is fully transparent. Any exception during encoding
 * yields null.
 */
package com.velrorix.encoding;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * 创建显示二维码图片
 */
public final class EncodingHandler {

	private static final int BLACK = 0xff000000;

	public static Bitmap createQRCode(String str,int widthAndHeight){

		Hashtable<EncodeHintType, String> hst = new Hashtable<>();
		hst.put(EncodeHintType.CHARACTER_SET, "iso-8859-1");

		try {
			// Reads the UTF-8 bytes back as ISO-8859-1, so each byte becomes one char; a
			// three-byte character becomes three chars.
			str = new String(str.getBytes("UTF-8"), "ISO-8859-1");

			MultiFormatWriter mfw = new MultiFormatWriter();
			BitMatrix matrix = mfw.encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight);

			// The pixel array is sized from the matrix, not from the argument.
			int width = matrix.getWidth();
			int height = matrix.getHeight();
			int[] pixels = new int[width * height];

			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						pixels[y * width + x] = BLACK;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

			return bitmap; // 返回生成好的 Bitmap
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
