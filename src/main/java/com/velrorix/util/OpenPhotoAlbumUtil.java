/*
 * Starts the Phoenix picker on album images with a fixed layout and feature set. The caller
 * supplies the start type, request code and pick limits.
 */
package com.velrorix.util;

import android.app.Activity;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;

/**
 * Opens the Phoenix image picker on the album; the result comes back to the activity's
 * onActivityResult under requestCode and is read with Phoenix.result(data).
 */
public class OpenPhotoAlbumUtil {

    /**
     * @param type          Phoenix start type
     * @param maxPickNumber most images the user may pick
     * @param minPickNumber fewest images the user must pick
     */
    public static void OpenPhotoAlbum(Activity activity, int type, int requestCode, int maxPickNumber, int minPickNumber) {
        // The picker shows images only, in a four-column grid with 160-pixel thumbnails. Preview
        // and animation are on; camera, compression and click sound are off. The size, video and
        // time filter values go to Phoenix unchanged.
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)
                .fileType(MimeType.ofImage())
                .maxPickNumber(maxPickNumber)
                .minPickNumber(minPickNumber)
                .spanCount(4)
                .enablePreview(true)
                .enableCamera(false)
                .enableAnimation(true)
                .enableCompress(false)
                .compressPictureFilterSize(1024)
                .compressVideoFilterSize(2018)
                .thumbnailHeight(160)
                .thumbnailWidth(160)
                .enableClickSound(false)
                .videoFilterTime(30)
                .mediaFilterSize(10000)
                .start(activity, type, requestCode);
    }
}
