/*
 * Builds a vertical screen in code (title bar, a picture filling the free height, a hint line),
 * and on every resume asks CameraStandIn for a picture path and passes it through scan. scan loads
 * the file into a bitmap, shows it and hands it to decode. decode turns the pixels into a ZXing
 * luminance source, binarizes it and tries every format the reader knows. Only a found text ends
 * the activity; any other outcome leaves the screen open until the next resume runs scan again.
 */
package com.velrorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.velrorix.app.R;

import java.util.EnumMap;
import java.util.Map;

import devices.CameraStandIn;
import zuo.biao.library.view.TitleLayout;

/**
 * Barcode / QR code scanner. Takes the camera's picture, decodes it with ZXing and hands the text
 * back to the caller as the "result" extra with RESULT_OK. Leaving without a code returns
 * RESULT_CANCELED.
 */
public class MyCaptureActivity extends Activity {

    private ImageView mIvFrame;
    private TextView mTvHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleLayout titleLayout = new TitleLayout(this, null);
        titleLayout.setActivity(this);
        titleLayout.setTitle(getString(R.string.scan_code_remind));
        // setTitle keeps the layout's tab switcher; this screen shows only its title.
        titleLayout.findViewById(R.id.ll_titlebar_layout_switcher).setVisibility(View.GONE);
        root.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mIvFrame = new ImageView(this);
        mIvFrame.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Height 0 with weight 1 gives the image all the height the title bar and hint leave over.
        root.addView(mIvFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mTvHint = new TextView(this);
        mTvHint.setGravity(Gravity.CENTER);
        mTvHint.setText(R.string.scan_code_remind);
        root.addView(mTvHint, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // scan runs on each resume rather than in onCreate, so the first attempt happens once the
        // screen is shown, and coming back to the screen tries again.
        scan();
    }

    /**
     * Decodes the camera's current picture. Without a picture, or without a code in it, the screen
     * stays open and waits.
     */
    private void scan() {
        String path = CameraStandIn.takePicture();
        if (path == null) {
            return;
        }
        Bitmap frame = BitmapFactory.decodeFile(path);
        if (frame == null) {
            return;
        }
        // The picture is shown before decoding, so a picture without a code stays visible while
        // the screen waits.
        mIvFrame.setImageBitmap(frame);
        String text = decode(frame);
        if (text == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("result", text);
        Intent data = new Intent();
        data.putExtras(bundle);
        // The caller reads the text from the "result" extra; finish only happens on this path, so
        // RESULT_CANCELED stays the outcome when the user leaves first.
        setResult(RESULT_OK, data);
        finish();
    }

    /** The text of the first barcode or QR code found in the picture, or null. */
    private static String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One int per pixel, so memory grows with the picture: 1920 by 1080 gives 2,073,600 ints,
        // about 8 MB.
        int[] pixels = new int[width * height];
        // Stride equal to width packs the rows back to back, the layout RGBLuminanceSource
        // expects.
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        // HybridBinarizer picks black and white per block of the image rather than with one
        // threshold, which copes with uneven light.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER trades decoding time for accuracy; CHARACTER_SET tells the reader how to turn
        // byte segments into text.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(bitmap, hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
