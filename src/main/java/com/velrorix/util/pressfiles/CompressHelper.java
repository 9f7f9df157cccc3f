/*
 * Decodes an image at reduced size, scales it to fit 720 x 960 and saves it as a JPEG in the cache
 * folder "compressed". Whenever a step fails it returns the input file instead. getDefault builds
 * one shared instance from the application context. compressToFile reads only the bounds first,
 * then picks a power-of-two sample size and decodes. It then scales down exactly and writes under
 * the source name with a .jpg ending, recycling each bitmap once it is replaced or written.
 */
package com.velrorix.util.pressfiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload: the image is scaled to fit within 720 x 960 (never enlarged) and
 * written as a JPEG of quality 80 into the app's cache folder "compressed", keeping the file name.
 */
public class CompressHelper {

    private static final int MAX_WIDTH = 720;
    private static final int MAX_HEIGHT = 960;
    private static final int QUALITY = 80;

    /**
     * Volatile so that a thread passing the unlocked null check in getDefault sees a fully built
     * instance.
     */
    private static volatile CompressHelper sDefault;

    private final File destinationDir;

    private CompressHelper(Context context) {
        // Only the path is set here; the folder is created on the first compressToFile call.
        destinationDir = new File(context.getCacheDir(), "compressed");
    }

    public static CompressHelper getDefault(Context context) {
        if (sDefault == null) {
            synchronized (CompressHelper.class) {
                if (sDefault == null) {
                    // The application context is kept rather than the caller's, so the shared
                    // instance holds no activity.
                    sDefault = new CompressHelper(context.getApplicationContext());
                }
            }
        }
        return sDefault;
    }

    /**
     * Returns the compressed copy, or the original file when it cannot be decoded or written.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds no bitmap is built, only outWidth and outHeight are filled; a
        // file that cannot be read as an image leaves them non-positive.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file;
        }
        int sampleSize = 1;
        // The sample doubles only while both halved sides stay at or above the limits. For 4000 x
        // 3000: 2000 x 1500 passes, 1000 x 750 fails on height, so sampleSize is 2 and about 2000
        // x 1500 is decoded.
        while (options.outWidth / (sampleSize * 2) >= MAX_WIDTH && options.outHeight / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        // Capped at 1 so small images are never enlarged. Continuing 2000 x 1500: min(720/2000,
        // 960/1500) = 0.36, giving 720 x 540.
        float scale = Math.min(1f, Math.min((float) MAX_WIDTH / bitmap.getWidth(), (float) MAX_HEIGHT / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can hand back the same bitmap; recycling it then would destroy
            // the result.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        if (!destinationDir.exists() && !destinationDir.mkdirs()) {
            return file;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // "photo.png" becomes "photo.jpg"; dot > 0 keeps a leading-dot name like ".img" whole,
        // giving ".img.jpg". Sources with the same name overwrite one output.
        File out = new File(destinationDir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } catch (IOException e) {
            return file;
        } finally {
            // Runs on both the success and the error path, so the bitmap is always released here.
            bitmap.recycle();
        }
        return out;
    }
}
