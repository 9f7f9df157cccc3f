/*
 * Starts a Glide load of a URL into an ImageView, showing one drawable while loading and another
 * if the load fails.
 */
package zuo.biao.library.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide 加载图片
 */
public class GlideUtil {

    public static void loadImage(String url, ImageView imageView, int placeholderResId, int errorResId) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(imageView);
    }
}
