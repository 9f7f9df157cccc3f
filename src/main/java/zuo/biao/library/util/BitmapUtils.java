/*
 * Produces Bitmaps from a local file path or from a URL. The URL path copies the whole response
 * into memory in 4 KB chunks and then decodes the bytes. The stream helpers close both streams in
 * every case and turn read failures into a logged null result.
 */
package zuo.biao.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapUtils {
    private static final int IO_BUFFER_SIZE = 4 * 1024;

    /**
     * 从本路径取文件
     */
    public static Bitmap getBitMapFromPath(String path) {
        File file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // decodeFile returns null when the file is missing or isn't a decodable image; the Options
        // keep their defaults.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    // 从网上加载图片
    public static Bitmap loadBitmap(String url) {
        Bitmap bitmap = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;

        try {
            in = new BufferedInputStream(new URL(url).openStream(),
                    IO_BUFFER_SIZE);

            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
            copy(in, out);
            // The BufferedOutputStream can still hold up to 4 KB, so without this flush
            // toByteArray would miss the tail of the image.
            out.flush();

            final byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            Logger.e("Could not load Bitmap from: " + url);
        } finally {
            closeStream(in);
            closeStream(out);
        }

        // Stays null when an IOException occurred or when the downloaded bytes could not be
        // decoded.
        return bitmap;
    }

    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Logger.e("Could not close stream", e);
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[IO_BUFFER_SIZE];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }
}
