/*
 * Resolves one picture directory when the class is loaded, so the application instance must
 * already exist. The path keeps a trailing slash, so callers can append a file name directly.
 */
package zuo.biao.library.util;

import android.content.Context;
import android.os.Environment;

import com.velrorix.activity.CimsApplication;

import java.io.File;

/**
 * 本地数据目录
 */
public class DataKeeper {

    /** 图片目录（裁剪输出等），以 "/" 结尾 */
    public static final String imagePath = initImagePath();

    private static String initImagePath() {
        Context context = CimsApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; the fallback is an
        // "image" folder in internal storage.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "image");
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
