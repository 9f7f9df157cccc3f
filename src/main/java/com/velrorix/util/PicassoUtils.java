/*
 * Loads remote pictures into image views with Picasso.
 */
package com.velrorix.util;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.velrorix.activity.CimsApplication;
import com.velrorix.app.R;

/**
 * Picasso shortcuts.
 */
public class PicassoUtils {

    /**
     * Loads a user photo; the default user image shows while loading, on error and for a null url.
     */
    public static void loadImage(String url, ImageView imageView) {
        // The application context keeps the request from holding an activity. Picasso fills the
        // view asynchronously.
        Picasso.with(CimsApplication.getInstance())
                .load(url)
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into(imageView);
    }
}
