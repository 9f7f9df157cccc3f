// Stand-in for Phoenix (com.guoxiaoxing.phoenix), not served by any registry: only the members this app calls.
package com.guoxiaoxing.phoenix.core;

import android.app.Activity;

import com.guoxiaoxing.phoenix.picker.Phoenix;

/**
 * The picker's settings, set fluently and ended with start(). The picking itself is done by the
 * device's own picker (see Phoenix), so the settings of the library's own picker screen (theme,
 * columns, preview, camera, animation, thumbnail size, click sound, compression and size/time
 * filters) are kept but have no screen to act on; the file type and the pick count are used.
 */
public class PhoenixOption {

    public static final int THEME_DEFAULT = 0;

    private int theme = THEME_DEFAULT;
    private int fileType;
    private int maxPickNumber = 1;
    private int minPickNumber;
    private int spanCount;
    private boolean enablePreview;
    private boolean enableCamera;
    private boolean enableAnimation;
    private boolean enableCompress;
    private int compressPictureFilterSize;
    private int compressVideoFilterSize;
    private int thumbnailHeight;
    private int thumbnailWidth;
    private boolean enableClickSound;
    private int videoFilterTime;
    private int mediaFilterSize;

    public PhoenixOption theme(int theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption maxPickNumber(int maxPickNumber) {
        this.maxPickNumber = maxPickNumber;
        return this;
    }

    public PhoenixOption minPickNumber(int minPickNumber) {
        this.minPickNumber = minPickNumber;
        return this;
    }

    public PhoenixOption spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public PhoenixOption enablePreview(boolean enablePreview) {
        this.enablePreview = enablePreview;
        return this;
    }

    public PhoenixOption enableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }

    public PhoenixOption enableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
        return this;
    }

    /** KB below which pictures are not compressed. */
    public PhoenixOption compressPictureFilterSize(int compressPictureFilterSize) {
        this.compressPictureFilterSize = compressPictureFilterSize;
        return this;
    }

    /** KB below which videos are not compressed. */
    public PhoenixOption compressVideoFilterSize(int compressVideoFilterSize) {
        this.compressVideoFilterSize = compressVideoFilterSize;
        return this;
    }

    public PhoenixOption thumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
        return this;
    }

    public PhoenixOption thumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
        return this;
    }

    public PhoenixOption enableClickSound(boolean enableClickSound) {
        this.enableClickSound = enableClickSound;
        return this;
    }

    /** Seconds: longer videos are not offered. */
    public PhoenixOption videoFilterTime(int videoFilterTime) {
        this.videoFilterTime = videoFilterTime;
        return this;
    }

    /** KB: larger files are not offered. */
    public PhoenixOption mediaFilterSize(int mediaFilterSize) {
        this.mediaFilterSize = mediaFilterSize;
        return this;
    }

    public int getFileType() {
        return fileType;
    }

    public int getMaxPickNumber() {
        return maxPickNumber;
    }

    /**
     * Opens the picker; the result comes back to activity.onActivityResult under requestCode and
     * is read with Phoenix.result(data). type is the library's start type; only picking (1) is
     * offered, so it is not used.
     */
    public void start(Activity activity, int type, int requestCode) {
        Phoenix.launch(activity, this, requestCode);
    }
}
