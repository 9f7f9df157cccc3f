// Stand-in for Phoenix (com.guoxiaoxing.phoenix), not served by any registry: only the members this app calls.
package com.guoxiaoxing.phoenix.picker.ui.camera.util;

import android.content.Context;
import android.util.TypedValue;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** dp to whole pixels for this device's screen density. */
    public static int convertDipToPixels(Context context, float dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }
}
