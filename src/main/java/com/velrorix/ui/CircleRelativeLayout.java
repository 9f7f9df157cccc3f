/*
 * onDraw paints the circle first and then lets the layout draw its own content on top; both
 * setters invalidate so the change shows on the next frame.
 */
package com.velrorix.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout drawn on a filled circle (life-cycle icons in the bottle detail list). The circle
 * colour comes from setColor and its opacity (0-255) from setAlhpa, which a later setColor keeps.
 */
public class CircleRelativeLayout extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.TRANSPARENT;
    private int alpha = 255;

    public CircleRelativeLayout(Context context) {
        this(context, null);
    }

    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        // ViewGroups skip onDraw by default; clearing this flag is what makes the circle appear.
        setWillNotDraw(false);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setAlhpa(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(color);
        // The final opacity multiplies the colour's own alpha by alpha/255 in integer arithmetic:
        // colour alpha 255 with alpha 128 gives 128, and colour alpha 128 with alpha 128 gives 64.
        // With the default transparent colour nothing shows until setColor is called.
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        int w = getWidth();
        int h = getHeight();
        // Radius is half the shorter side, centred in the view.
        canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
        super.onDraw(canvas);
    }
}
